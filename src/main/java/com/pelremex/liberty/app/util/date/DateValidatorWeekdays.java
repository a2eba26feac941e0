/*
 * Material date picker constraint that accepts only Monday to Friday. isValid reads the day of the
 * week for the given millisecond instant on a UTC calendar. The parceling pair writes and reads a
 * single int, so the validator is restored as a fresh instance.
 */
package com.pelremex.liberty.app.util.date;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

/**
 * Валидатор календарной не принимающий выходные (пн-пт)
 */
public final class DateValidatorWeekdays implements CalendarConstraints.DateValidator {

    /**
     * One calendar is reused by every isValid call, so calls on the same instance share and
     * overwrite its time.
     */
    private final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

    @Override
    public boolean isValid(long date) {
        calendar.setTimeInMillis(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // For example, 0 ms (the start of the epoch) is a Thursday in UTC and is valid, while any
        // Saturday or Sunday returns false.
        return dayOfWeek != Calendar.SATURDAY && dayOfWeek != Calendar.SUNDAY;
    }

    public static final Parcelable.Creator<DateValidatorWeekdays> CREATOR = new ParcelCreator();
    public static final int stable = 8;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only one int is written; createFromParcel reads it back and discards it, because the
        // validator keeps no state.
        dest.writeInt(1);
    }

    public static final class ParcelCreator implements Parcelable.Creator<DateValidatorWeekdays> {

        @Override
        public final DateValidatorWeekdays createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new DateValidatorWeekdays();
        }

        @Override
        public final DateValidatorWeekdays[] newArray(int size) {
            return new DateValidatorWeekdays[size];
        }
    }

}
