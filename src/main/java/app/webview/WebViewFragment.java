/*
 * Fragment that shows a web page in a WebView with a progress bar. After the view is created, it
 * subscribes to the view model's progress and page URL. fetchPage then reads the share URL from
 * prefs and asks the view model to load it, and the URL that comes back through LiveData is loaded
 * into the WebView. Page start and finish events from the WebView client also toggle the progress
 * bar. Without a network connection it shows a notification dialog whose callback calls fetchPage
 * again.
 */
package app.webview;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.EventLogger;
import app.di.StringRes;
import enums.NotificationType;
import app.ui.AppUtils;
import app.ui.binding.WebViewDiagnosticsBinding;
import app.ui.dialogs.NotificationDialog;
import com.pelremex.liberty.app.model.entities.Notification;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewFragment extends BaseHiltFragment {
    public static final FragmentCompanion Companion = new FragmentCompanion(null);

    public static final int $stable = 8;
    private WebViewDiagnosticsBinding binding;
    private final Lazy viewModel;

    public static final class FragmentCompanion {

        private FragmentCompanion() {
        }

        public FragmentCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final WebViewFragment newInstance() {
            return new WebViewFragment();
        }
    }

    public WebViewFragment() {
        WebViewFragment fragment = this;
        // The view model is created on first access and scoped to this fragment through
        // ViewModelProvider, so it is not built until getViewModel runs.
        this.viewModel = LazyKt.lazy(() -> createViewModel(fragment));
    }

    private final WebViewModel getViewModel() {
        return (WebViewModel) viewModel.getValue();
    }

    /**
     * Uses the view lifecycle owner, so observers stop with the view; this must run after
     * onCreateView, since getViewLifecycleOwner throws when there is no view.
     */
    private final void observeViewModel() {
        LiveData progressLiveData = getViewModel().getProgress();
        LifecycleOwner owner = getViewLifecycleOwner();
        Function1 progressCallback = isProgress -> updateProgress((Boolean) isProgress);

        progressLiveData.observe(owner, new FunctionObserver(progressCallback));

        LiveData urlLiveData = getViewModel().getPageUrl();
        LifecycleOwner urlOwner = getViewLifecycleOwner();
        Function1 urlCallback = url -> onUrlChanged((String) url);

        urlLiveData.observe(urlOwner, new FunctionObserver(urlCallback));
    }

    private final Unit updateProgress(Boolean isProgress) {
        // Only Boolean.TRUE shows the bar; false and null both hide it.
        if (Intrinsics.areEqual(isProgress, Boolean.TRUE)) {
            showProgress();
        }else {
            hideProgress();
        }
        return Unit.INSTANCE;
    }

    private final Unit onUrlChanged(String url) {
        String url2 = url;
        // A null URL leaves the WebView on its current page.
        if (url2 != null) {
            loadUrl(url2);
        }
        return Unit.INSTANCE;
    }


    /**
     * Does nothing when the binding or its WebView is absent. Otherwise it reapplies the settings
     * and clients on every call before loading, so each new URL gets the same configuration.
     */
    private final void loadUrl(String url) {
        WebView webView;
        WebViewDiagnosticsBinding webViewBinding = binding;
        if (webViewBinding != null && (webView = webViewBinding.webView) != null) {
            WebSettings mWebSettings = webView.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setAllowFileAccess(false);
            mWebSettings.setPluginState(WebSettings.PluginState.ON);
            mWebSettings.setDomStorageEnabled(true);
            mWebSettings.setAllowContentAccess(true);
            mWebSettings.setAllowFileAccessFromFileURLs(false);
            mWebSettings.setAllowUniversalAccessFromFileURLs(false);
            mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new WebChromeClient());
            // This client replaces the one set just above and ties the progress bar to page start
            // and finish, so the bar also tracks navigations inside the WebView.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    hideProgress();
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    showProgress();
                }

                // http(s) links are handed to an external app; other schemes stay in the WebView
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    if (request != null) {
                        Uri uri = request.getUrl();
                        if (uri == null) {
                            return false;
                        }
                        String url2 = uri.toString();
                        if (url2 == null) {
                            return false;
                        }
                        boolean mHttp = StringsKt.startsWith(url2, "http://", false);
                        boolean mHttps = StringsKt.startsWith(url2, "https://", false);
                        if (!mHttp && !mHttps) {
                            return false;
                        }

                        if (view != null) {
                            Context context = view.getContext();
                            if (context != null) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url2));
                                context.startActivity(intent);
                            }
                        }
                        // Returning true tells the WebView not to load the link itself, even when
                        // no context was available to start the external activity.
                        return true;
                    }
                    return false;
                }
            });
            webView.loadUrl(url);
        }
    }

    private final void fetchPage() {
        // The language comes from a fixed Ukrainian locale, so lang is "uk" regardless of device
        // settings.
        String urlForShare = (String) prefs.getShareUrl().get();
        Locale locale = new Locale("uk");
        String lang = locale.getLanguage();
        if (AppUtils.isNetworkConnected(requireContext())) {
            // When online with no stored share URL, nothing loads and no dialog appears.
            if (urlForShare != null) {
                WebViewModel viewModel = getViewModel();
                Intrinsics.checkNotNull(lang);
                viewModel.loadPage(urlForShare, lang);
            }
        } else {
            NotificationDialog.Companion companion = NotificationDialog.companion;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // When offline, shows a no-connection dialog; its callback reruns fetchPage, so each
            // callback while still offline shows another dialog.
            NotificationDialog.Companion.showWithDefaults(
                companion,
                requireContext,
                new Notification(
                    getString(StringRes.noConnectionTitle),
                    getString(StringRes.noConnectionMessage),
                    NotificationType.INFORMATION,
                    null,
                    null,
                    null,
                    56,
                    null
                ),
                    it -> onNotificationDismissed((Notification) it),
                null,
                null,
                24,
                null
            );
        }
    }

    /**
     * Restarts the whole fetch, including the network check.
     */
    private final void onNotificationDismissed(Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "it");
        fetchPage();
    }

    private static final WebViewModel createViewModel(WebViewFragment fragment) {
        return (WebViewModel) new ViewModelProvider(fragment).get(WebViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is kept in a field because loadUrl, showProgress and hideProgress reach the
        // WebView and the progress bar through it.
        binding = WebViewDiagnosticsBinding.inflate(inflater);
        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Called from page-finish events and from the progress observer; does nothing when the binding
     * or its progress view is missing.
     */
    public final void hideProgress() {
        WebViewDiagnosticsBinding webViewBinding = binding;
        if (webViewBinding != null) {
            View progressBar = webViewBinding.progress;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Observers are registered before fetchPage starts the load, so the URL the view model
        // publishes reaches onUrlChanged.
        observeViewModel();
        fetchPage();
    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState, boolean restored) {
        // Ignores both arguments and only logs a DIAGNOSIS event.
        logMoveEvent(EventLogger.EventType.DIAGNOSIS);
    }

    /**
     * Like hideProgress, does nothing when the binding or its progress view is missing.
     */
    public final void showProgress() {
        WebViewDiagnosticsBinding webViewBinding = binding;
        if (webViewBinding != null) {
            View progressBar = webViewBinding.progress;
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }
}
