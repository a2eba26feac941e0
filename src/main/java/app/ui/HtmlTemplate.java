/*
 * Embeds an HTML fragment in a full UTF-8 document with a device-width viewport, zoom up to 5x,
 * fixed colors and no body margin or padding. The fragment replaces %s unchanged.
 */
package app.ui;

public abstract class HtmlTemplate {
    public static String wrapHtml(String html) {
        String htmlTemplate = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "<meta charset=\"UTF-8\">\n" +
                "<meta name='viewport' content='width=device-width; initial-scale=1; maximum-scale=5.0;'>\n" +
                "</head>\n" +
                "<body style=\"background-color:#ffffff; margin:0; padding: 0; color:#4a5159;\">\n" +
                "%s\n" +
                "</body>\n" +
                "</html>";
        return String.format(htmlTemplate, html);
    }
}
