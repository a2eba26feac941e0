/*
 * Text view that wraps its own text in an HTML link. After the attributes supply a url, initViews
 * resolves it through ApiConfig and formats it together with the current text using a string
 * resource. It then renders the result as HTML and enables link taps. setUrl repeats these steps
 * with a new url.
 */
package com.pelremex.liberty.app.ui.widgets.textview;

import res.Styleables;
import app.di.StringRes;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import config.ApiConfig;

public class HtmlUrlTextView extends AppCompatTextView {

    private final static String TAG = HtmlUrlTextView.class.getSimpleName();

    private String mUrl;

    private void initializeAttrs(AttributeSet attrs) {
        if (attrs != null) {

            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.HtmlUrlTextView);

            try {
                mUrl = a.getString(Styleables.url);
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            } finally {
                a.recycle();
            }
        }

    }

    protected void initViews() {

        if (mUrl == null) {
            // A missing url attribute becomes an empty string, so resolve and the format receive a
            // string rather than null.
            mUrl = "";
        }

        // The current text is read before setText replaces it, and it is passed to the format
        // along with the resolved url.
        String oldText = this.getText().toString();

        String format = getContext().getString(StringRes.htmlUrlFormat, ApiConfig.resolve(mUrl), oldText);

        this.setText(Html.fromHtml(format));
        // LinkMovementMethod makes the links in the rendered HTML respond to taps.
        this.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public HtmlUrlTextView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        initializeAttrs(attrs);

        initViews();
    }

    public HtmlUrlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initializeAttrs(attrs);

        initViews();
    }

    public void setUrl(String url) {
        mUrl = url;

        initViews();
    }

}
