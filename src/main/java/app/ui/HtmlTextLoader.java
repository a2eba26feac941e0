/*
 * Renders an HTML string into a TextView in two passes. A quick plain parse is shown on the
 * calling thread, then a fuller parse with an image getter and list tag handler runs on a shared
 * static pool of ten threads, and its result replaces the text on the main thread. Both passes
 * turn CRLF pairs into <br> first, since HTML parsing otherwise drops raw line breaks.
 */
package app.ui;

import android.os.AsyncTask;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import logging.AppLogger;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.xml.sax.XMLReader;

public abstract class HtmlTextLoader {

    /**
     * Log tag used by the nested task through getTag.
     */
    private static final String TAG;
    private static Executor EXECUTOR;

    static {
        TAG = "p";
        EXECUTOR = Executors.newFixedThreadPool(10);
    }

    static String getTag() {
        return TAG;
    }

    /**
     * A null view is ignored; AsyncTask requires executeOnExecutor to be called on the main
     * thread, and onPreExecute runs synchronously inside that call.
     */
    public static void setHtmlText(TextView txt, String html) {
        if (txt == null) {
            return;
        }
        HtmlTextTask task = new HtmlTextTask(txt, html);
        // The params array is null; doInBackground casts it and parseHtml never reads it.
        task.executeOnExecutor(EXECUTOR, null);
    }

    private static class HtmlTextTask extends AsyncTask {

        private TextView textView;
        private String html;
        private HtmlImageGetter imageGetter;

        HtmlTextTask(TextView txt, String html) {
            this.textView = txt;
            this.html = html;
            this.imageGetter = new HtmlImageGetter(txt.getContext());
        }

        /**
         * Runs on a pool thread, so the image getter's work stays off the main thread.
         */
        protected Spanned parseHtml(Void... voids) {
            String sPrepHtmlString = html.replace("\r\n", "<br>");
            return Html.fromHtml(sPrepHtmlString, imageGetter, new ListTagHandler());
        }

        /**
         * Runs on the main thread; any setText failure is logged and swallowed rather than
         * crashing.
         */
        protected void applyText(Spanned spans) {
            try {
                textView.setText(spans);
            } catch (Exception e) {
                AppLogger.e(HtmlTextLoader.getTag(), "load text for textview", e);
            }
        }

        @Override
        protected Object doInBackground(Object[] voids) {
            return parseHtml((Void[])voids);
        }

        @Override
        protected void onPostExecute(Object result) {
            applyText((Spanned)result);
        }

        @Override
        protected void onPreExecute() {
            // Shows the text at once without images or list breaks, until the background parse
            // finishes.
            String sPrepHtmlString = html.replace("\r\n", "<br>");
            textView.setText(Html.fromHtml(sPrepHtmlString));
        }

    }


    /**
     * Html calls this only for tags it does not handle itself; it puts a newline before each <li>
     * and after each closing </ul>, so list items fall on separate lines.
     */
    private static class ListTagHandler
            implements Html.TagHandler {

        ListTagHandler() {
        }

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            if (tag.equals("ul") && ! opening) {
                output.append("\n");
            }
            if (tag.equals("li") && opening) {
                output.append("\n");
            }
        }
    }

}
