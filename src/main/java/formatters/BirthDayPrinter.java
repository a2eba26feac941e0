/*
 * Builds one Joda printer for the pattern "d MMMM yyyy" in the constructor and forwards every
 * print method to it. Each call passes the stored locale in place of the caller's, so the month
 * name follows the constructor's locale whatever locale the formatter passes.
 */
package formatters;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimePrinter;

/**
 * Prints a birthday with the month named in the locale it was made with, e.g. "12 April 1988".
 */
public final class BirthDayPrinter implements DateTimePrinter {
    private final Locale locale;
    private final DateTimePrinter printer;

    public BirthDayPrinter(Locale locale) {
        this.locale = locale;
        // d has no padding and MMMM is the full month name, so 5 April 1988 prints as "5 April
        // 1988" under an English locale.
        this.printer = DateTimeFormat.forPattern("d MMMM yyyy").withLocale(locale).getPrinter();
    }

    @Override
    public int estimatePrintedLength() {
        return printer.estimatePrintedLength();
    }

    @Override
    public void printTo(StringBuffer buf, long instant, Chronology chrono, int displayOffset, DateTimeZone displayZone, Locale ignored) {
        // Here and in each overload below, the locale argument is dropped in favour of the
        // constructor's.
        printer.printTo(buf, instant, chrono, displayOffset, displayZone, locale);
    }

    @Override
    public void printTo(Writer out, long instant, Chronology chrono, int displayOffset, DateTimeZone displayZone, Locale ignored) throws IOException {
        printer.printTo(out, instant, chrono, displayOffset, displayZone, locale);
    }

    @Override
    public void printTo(StringBuffer buf, ReadablePartial partial, Locale ignored) {
        printer.printTo(buf, partial, locale);
    }

    @Override
    public void printTo(Writer out, ReadablePartial partial, Locale ignored) throws IOException {
        printer.printTo(out, partial, locale);
    }
}
