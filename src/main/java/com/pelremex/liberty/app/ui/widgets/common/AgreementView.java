/*
 * Builds an agreement panel from its layout: image, title, scrolling HTML text in a WebView, a
 * checkbox and a submit button. XML attributes are read into an AgreementResIds holder before the
 * layout is inflated, and initViews then applies every non-zero id and wires the checkbox and
 * button. Both handlers forward to the AgreementBehaviour given to bind; until bind is called the
 * listener is null and clicks do nothing.
 */
package com.pelremex.liberty.app.ui.widgets.common;

import app.di.ResourceIdsA;
import app.di.ResourceIdsB;
import app.di.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.HtmlTemplate;

public class AgreementView extends RelativeLayout {
    public static final String TAG = "AgreementView";

    private final AgreementResIds init = new AgreementResIds();

    private AgreementBehaviour listener;

    private TextView titleTextView;
    private Button submitButton;
    private CheckBox agreeCheckBox;

    public interface AgreementBehaviour {
        void onCheckboxClicked(AgreementView agreementView, boolean checked);

        void onSubmit(AgreementView agreementView, boolean checkboxState);
    }

    public AgreementView(final Context context) {
        super(context);
        inflate(context, ResourceIdsB.agreementViewLayout, this);
        initViews();
    }

    public AgreementView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before initViews, which takes the ids from the holder.
        initializeAttrs(attrs);
        inflate(context, ResourceIdsB.agreementViewLayout, this);
        initViews();
    }


    private void initializeAttrs(final AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleables.agreementView);
            try {
                // An attribute left out of the XML yields 0, which initViews treats as keeping the
                // layout's own text.
                init.imageResId = typedArray.getResourceId(Styleables.agreementViewImage, 0);
                init.titleResId = typedArray.getResourceId(Styleables.agreementViewTitle, 0);
                init.submitTextResId = typedArray.getResourceId(Styleables.agreementViewSubmitText, 0);
                init.checkboxTextResId = typedArray.getResourceId(Styleables.agreementViewCheckboxText, 0);
            } catch (final Exception e) {
                Log.e(TAG, e.toString());
            } finally {
                typedArray.recycle();
            }
        }
    }

    private void initViews() {
        ((ImageView) findViewById(ResourceIdsA.agreementImage)).setImageResource(init.imageResId);
        titleTextView = findViewById(ResourceIdsA.agreementTitle);
        if (init.titleResId != 0) titleTextView.setText(init.titleResId);
        submitButton = findViewById(ResourceIdsA.agreementSubmit);
        if (init.submitTextResId != 0) submitButton.setText(init.submitTextResId);
        agreeCheckBox = findViewById(ResourceIdsA.agreementCheckbox);
        if (init.checkboxTextResId != 0) agreeCheckBox.setText(init.checkboxTextResId);

        init();
    }

    private void initWebView(String text) {
        final WebView agreementText = findViewById(ResourceIdsA.agreementWebView);
        final String injectedHtml = HtmlTemplate.wrapHtml(text);
        // With a null base URL the wrapped HTML loads as UTF-8 text/html data, so the agreement
        // text must arrive already wrapped by HtmlTemplate.
        agreementText.loadDataWithBaseURL(null, injectedHtml, "text/html", "UTF-8", null);
    }

    private void initTitle(String title) {
        titleTextView.setText(title);
    }

    private void init() {
        // Fires on every change of checked state, whether from a tap or from code.
        agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listener != null) {
                listener.onCheckboxClicked(this, isChecked);
            }
        });

        submitButton.setOnClickListener(v -> {
            if (listener != null) {
                // Submit is never blocked here; the listener gets the current checkbox state and
                // decides what an unchecked submit means.
                listener.onSubmit(this, agreeCheckBox.isChecked());
            }
        });
    }

    /**
     * Replaces any earlier listener and overwrites a title set from XML with the given string.
     */
    public void bind(final AgreementBehaviour listener, final String title, final String text) {
        this.listener = listener;

        initTitle(title);
        initWebView(text);
    }

    /**
     * Reloads only the WebView content; the title and listener stay unchanged.
     */
    public void setAgreementText(final String text) {
        initWebView(text);
    }

    public void setSubmitButtonText(final int resId) {
        submitButton.setText(resId);
    }

    /**
     * Carries resource ids from attribute parsing to view setup, where 0 means the attribute was
     * not given.
     */
    private static class AgreementResIds {

        int imageResId;
        int titleResId;
        int submitTextResId;
        int checkboxTextResId;

    }

}
