/*
 * Shows instructions for one portal code as HTML in a WebView, with a description and title taken
 * from the launching intent. onCreate inflates the binding that every other method uses, so it
 * must run first. onFirstResume configures the WebView, and onRestoreState starts the request
 * whose reply, through showInstructions, fills the page. The inner chrome client moves full-screen
 * web content into an overlay and back, sharing the customView and customViewCallback fields.
 */
package com.pelremex.liberty.app.ui.activities.services;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import callbacks.CallbackFactory;
import app.ui.binding.OverlayScreenBinding;
import app.ui.HtmlTemplate;
import res.ResourceIds;

import com.pelremex.liberty.app.model.requestbody.GetInstructionBody;
import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

public class InfoDetailsActivity extends InfoDetailsActivityBase {

    private OverlayScreenBinding binding;
    private String portalCode;
    private String description;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * The spinner is shown before the call, and showInstructions hides it again when the reply
     * arrives.
     */
    private void fetchInstruction(String code) {
        showProgress();
        api.getInstruction(
                new GetInstructionBody(code),
                CallbackFactory.create(
                        this::showInstructions
                )
        );
    }

    /**
     * The spinner is hidden first, so it goes away whatever the outcome. A null response, success
     * part, parameters or HTML leaves the page unchanged, and throwable is not read.
     */
    private void showInstructions(BaseResponse response, Throwable throwable) {
        hideProgress();

        if (response == null || response.getSuccess() == null) return;

        SuccessResponse successResponse = response.getSuccess();
        SuccessResponse.Parameters parameters = successResponse.getParameters();
        if (parameters == null) return;

        String html = parameters.getHtml();
        if (html == null) return;

        html = HtmlTemplate.wrapHtml(html);

        binding.contentPanel.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @Override
    protected void onFirstResume(boolean firstTime) {
        // Settings are applied only on the first resume, so later resumes keep the same WebView
        // configuration.
        if (firstTime) {
            WebSettings settings = binding.contentPanel.webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(true);
            settings.setUseWideViewPort(true);
            settings.setSaveFormData(true);

            // With overview mode off, the starting zoom comes from the initial scale of 1 percent.
            // Built-in zoom stays usable, but its on-screen buttons are hidden below.
            settings.setLoadWithOverviewMode(false);
            binding.contentPanel.webView.setInitialScale(1);

            binding.contentPanel.webView.setWebChromeClient(new CustomViewChromeClient());

            settings.setDisplayZoomControls(false);
        }
    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState, boolean firstTime) {
        // Extras are read only on the first call; later calls reuse the values already held in the
        // fields.
        if (firstTime) {
            portalCode = getIntent().getStringExtra("CODE_PORTAL");
            description = getIntent().getStringExtra("DESCRIPTION");
        }

        // The request is sent on every call while a code is present, so each restore reloads the
        // HTML.
        if (portalCode != null) {
            fetchInstruction(portalCode);
        }

        if (description != null) {
            binding.contentPanel.descriptionText.setText(description);
        }

        // Only the code fixed_ip, compared without case, replaces the title; a null code fails the
        // comparison.
        if ("fixed_ip".equalsIgnoreCase(portalCode)) {
            binding.title.setText(ResourceIds.StringRes.fixed_ip_title);
        }
    }

    private void showProgress() {
        binding.spinner.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        binding.spinner.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = OverlayScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    private class CustomViewChromeClient extends WebChromeClient {
        private View loadingView;

        public CustomViewChromeClient() {
            super();
        }

        @Override
        public View getVideoLoadingProgressView() {
            // The loading view is inflated once, and the same instance is returned on later calls.
            if (loadingView == null) {
                loadingView = LayoutInflater.from(InfoDetailsActivity.this).inflate(ResourceIds.LayoutRes.video_loading_progress, null);
            }
            return loadingView;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();

            // Without a shown view there is nothing to undo, so the WebView and overlay stay as
            // they are.
            if (customView == null) return;

            binding.contentPanel.webView.setVisibility(View.VISIBLE);
            binding.overlay.setVisibility(View.GONE);
            customView.setVisibility(View.GONE);
            binding.overlay.removeView(customView);
            // The WebView is told the view is gone, and clearing customView lets the next
            // onShowCustomView be accepted.
            customViewCallback.onCustomViewHidden();
            customView = null;
        }

        @Override
        public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
            // The requested orientation is ignored, and the call goes through the two-argument
            // path.
            onShowCustomView(view, callback);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Only one custom view is shown at a time. A second request is refused by reporting it
            // hidden at once.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }

            customView = view;
            binding.contentPanel.webView.setVisibility(View.GONE);
            binding.overlay.setVisibility(View.VISIBLE);
            binding.overlay.addView(view);
            customViewCallback = callback;
        }
    }
}
