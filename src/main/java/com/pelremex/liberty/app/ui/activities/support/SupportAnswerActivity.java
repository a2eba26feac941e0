/*
 * Shows one support article with its title, HTML content, optional specifications and related
 * topics, then offers a rating bar. onCreate inflates the binding and reads the HelpItem and
 * section uid from the intent. onRestoreState configures the WebView and fetches the answer
 * through apiClient, and onAnswerLoaded binds the result. Tapping a related topic swaps helpItem
 * and reruns onRestoreState, so the screen reloads in place. A score of 4 or less first collects
 * written feedback in a dialog before the rating is posted. CustomViewChromeClient moves
 * full-screen web content into an overlay and back; the back key and onStop both close it.
 */
package com.pelremex.liberty.app.ui.activities.support;

import app.di.ResourceIdsB;
import app.di.StringRes;

import app.ui.base.ProgressView;
import app.ui.binding.RatingDetailBinding;

import dialogs.ArticleFeedbackDialog;

import app.ui.AndroidExtensionsKt;
import app.ui.HtmlTemplate;
import app.ui.dialogs.BaseResultFragment;
import callbacks.CallbackFactory;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.pelremex.liberty.app.model.entities.support.SupportAnswer;
import com.pelremex.liberty.app.model.entities.support.SupportQuestionTitle;
import com.pelremex.liberty.app.model.entities.support.interfaces.HelpItem;
import com.pelremex.liberty.app.model.requestbody.ArticleRatingBody;
import com.pelremex.liberty.app.model.response.support.SupportAnswerResponse;
import com.pelremex.liberty.app.ui.widgets.support.AnswerSpecificationHolder;
import com.pelremex.liberty.app.ui.widgets.support.RelatedTopicHolder;

import java.util.List;

public class SupportAnswerActivity extends SupportAnswerBaseActivity implements ProgressView {
    /**
     * start stores the whole HelpItem parcelable under this key, and readIntentExtras reads it
     * back.
     */
    private static final String KEY_QUESTION_UID = "KEY_QUESTION_UID";
    private static final String KEY_SECTION_UID = "KEY_SECTION_UID";
    /**
     * Section uid for which bindSpecifications shows the specification list; any other uid, null
     * included, hides it.
     */
    private static final String VISIBLE = "internet";

    private RatingDetailBinding binding;
    /**
     * Replaced by a new instance on each onRestoreState; hideCustomView goes through whichever is
     * current.
     */
    private CustomViewChromeClient chromeClient;
    /**
     * Non-null exactly while a full-screen web view sits in the overlay; CustomViewChromeClient
     * sets and clears it together with customViewCallback.
     */
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private String sectionUid;
    private HelpItem helpItem;

    private void requestRating(ArticleRatingBody body) {
        // Zero means no rating, so a reset to 0 that reaches the listener posts nothing.
        if (getScore() == 0) return;

        // Compares the bar's current float score, not the truncated value in body. For example,
        // 4.5 counts as high and posts "4" without a dialog, while 4 opens the feedback dialog.
        if (getScore() > 4) {
            sendRating(body);
        } else {
            final ArticleFeedbackDialog feedbackDialog = new ArticleFeedbackDialog();

            feedbackDialog.setResultListener(new BaseResultFragment.ResultListener() {
                @Override
                public void onResult(Intent data) {
                    // A null result still posts the rating, just without negative feedback.
                    if (data != null) {
                        body.setNegativeFeedback(data.getStringExtra("ARTICLE_FEEDBACK"));
                    }

                    sendRating(body);
                }
            });

            feedbackDialog.show(getSupportFragmentManager(), "FEEDBACK_DIALOG");
        }
    }

    private void bindAnswer(SupportAnswerResponse response) {
        if (response == null) return;

        SupportAnswer answer = response.getAnswer();

        if (answer == null) return;

        // The title carried in helpItem wins; the answer's own title is used only when that is
        // null or empty.
        if (TextUtils.isEmpty(helpItem.getTitle())) {
            binding.titleView.setText(answer.getTitle());
        } else {
            binding.titleView.setText(helpItem.getTitle());
        }

        bindContent(answer);
        bindSpecifications(answer);
        bindRelatedTopics(answer);
        // Runs on every bound answer, so it undoes the hidden bar that sendRating left for a
        // previous topic.
        showRatingPanel();

        // Returns to the top so that a related-topic reload does not keep the old scroll position.
        binding.scrollView.fullScroll(View.FOCUS_UP);
    }

    private String getQuestionUid() {
        // Returns an empty string when no item was passed, so the rating body never receives a
        // null uid.
        return helpItem != null ? helpItem.getUid() : "";
    }

    private float getScore() {
        return binding.ratingBar.getScore();
    }

    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();

        // Without extras, helpItem stays null and onRestoreState fetches nothing.
        if (extras == null) return;

        sectionUid = extras.getString(KEY_SECTION_UID);
        helpItem = extras.getParcelable(KEY_QUESTION_UID);
    }

    private void onAnswerLoaded(SupportAnswerResponse response, Throwable e) {
        if (response != null) {
            bindAnswer(response);
        }

        // On a network error the progress bar is left showing and onInitData is called instead;
        // every other outcome, success included, hides it.
        if (AndroidExtensionsKt.isNetworkError(e)) {
            onInitData();
        } else {
            hideProgress();
        }
    }

    private void onRelatedTopicClicked(SupportQuestionTitle title, View v) {
        // The clicked title becomes the current item, and the full restore path runs again: score
        // reset, WebView setup and a new fetch.
        helpItem = title;

        onRestoreState(null, true);
    }

    private void onScoreChanged(float score) {
        // The cast truncates toward zero, so 3.5 becomes "3".
        String value = String.valueOf((int) score);
        ArticleRatingBody requestBody = new ArticleRatingBody(getQuestionUid(), value, "");
        requestRating(requestBody);
    }

    private void sendRating(ArticleRatingBody body) {
        // The response and any error are ignored; the toast and panel change below happen without
        // waiting for the request.
        apiClient.rateArticle(body, CallbackFactory.create((r, e) -> { /*do nothing*/ }));

        Toast.makeText(this, StringRes.ratingSentToast, Toast.LENGTH_SHORT).show();
        binding.ratingBar.setVisibility(View.GONE);
        binding.nameView.setText(StringRes.ratingSentTitle);
    }

    private void bindContent(SupportAnswer answer) {
        String answerText = answer.getContent();

        if (!TextUtils.isEmpty(answerText)) {
            binding.webView.setVisibility(View.VISIBLE);
            // The content is wrapped by HtmlTemplate and loaded as UTF-8 HTML with no base or
            // history URL.
            binding.webView.loadDataWithBaseURL(null, HtmlTemplate.wrapHtml(answerText), "text/html", "UTF-8", null);
        } else {
            binding.webView.setVisibility(View.GONE);
        }
    }

    private void showRatingPanel() {
        binding.ratingBar.setVisibility(View.VISIBLE);
        binding.nameView.setText(StringRes.ratingPromptTitle);
    }

    private void bindRelatedTopics(SupportAnswer answer) {
        List<SupportQuestionTitle> relatedTopics = answer.getRelatedTopics();

        // Cleared first so that reloading for a related topic does not append to the previous
        // list.
        binding.footerLayout.removeAllViews();

        if (relatedTopics != null) {
            for (SupportQuestionTitle topic : relatedTopics) {
                RelatedTopicHolder holder = RelatedTopicHolder.build(this);
                holder.bind(topic);

                holder.getView().setOnClickListener(v -> onRelatedTopicClicked(topic, v));
                binding.footerLayout.addView(holder.getView());
            }
        } else {
            // Only a null list hides the footer; an empty list leaves it with no children.
            binding.footerLayout.setVisibility(View.GONE);
        }
    }

    private void bindSpecifications(SupportAnswer answer) {
        // Cleared on every bind, including when the section hides the layout.
        binding.bottomLayout.removeAllViews();

        if (VISIBLE.equals(sectionUid)) {
            binding.bottomLayout.setVisibility(View.VISIBLE);

            List<SupportAnswer.AnswerSpecification> specifications = answer.getSpecifications();

            // A null list leaves the layout visible but empty.
            if (specifications != null) {
                for (SupportAnswer.AnswerSpecification spec : specifications) {
                    AnswerSpecificationHolder holder = AnswerSpecificationHolder.build(this);
                    holder.bind(spec);
                    binding.bottomLayout.addView(holder.getView());
                }
            }
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * sectionUid decides whether the answer screen shows specifications.
     */
    public static void start(Context context, HelpItem questionUid, String sectionUid) {
        context.startActivity(new Intent(context, SupportAnswerActivity.class)
                .putExtra(KEY_QUESTION_UID, questionUid)
                .putExtra(KEY_SECTION_UID, sectionUid));
    }

    public void hideCustomView() {
        chromeClient.onHideCustomView();
    }

    public void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }

    public boolean isCustomViewShowing() {
        return customView != null;
    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState, boolean restarting) {
        // Reset before each load so that a score from the previous topic does not carry over.
        binding.ratingBar.setScore(0);

        WebSettings webSettings = binding.webView.getSettings();
        // JavaScript and built-in pinch zoom are on, while setDisplayZoomControls below hides the
        // on-screen zoom buttons.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSaveFormData(true);
        webSettings.setLoadWithOverviewMode(false);
        binding.webView.setInitialScale(1);
        binding.webView.setWebChromeClient(chromeClient = new CustomViewChromeClient());
        webSettings.setDisplayZoomControls(false);

        // Nothing is fetched, and the progress bar is not shown, when there is no item or the item
        // has no uid.
        if (helpItem != null) {
            String questionUid = helpItem.getUid();

            if (questionUid != null) {
                showProgress();

                apiClient.getSupportAnswer(questionUid, CallbackFactory.create((response, throwable) ->
                        onAnswerLoaded(response, throwable)));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = RatingDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        readIntentExtras();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes a full-screen web view; only when none is showing does the key reach
        // normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && isCustomViewShowing()) {
            hideCustomView();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pauses the WebView along with the activity; onResume resumes it again.
        binding.webView.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The score listener is attached only after this reset.
        binding.ratingBar.setScore(0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);

        binding.ratingBar.setOnScoreChanged(this::onScoreChanged);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Leaving the screen drops any full-screen view, so it is not still shown when the user
        // returns.
        if (isCustomViewShowing()) {
            hideCustomView();
        }
    }

    @Override
    public void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private class CustomViewChromeClient extends WebChromeClient {
        private View videoLoadingView;

        @Override
        public View getVideoLoadingProgressView() {
            // Inflated on the first call and reused on later calls.
            if (videoLoadingView == null) {
                videoLoadingView = LayoutInflater.from(SupportAnswerActivity.this).inflate(ResourceIdsB.videoLoadingProgress, null);
            }
            return videoLoadingView;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();

            // Nothing to undo when no custom view is showing.
            if (customView == null) return;

            binding.webView.setVisibility(View.VISIBLE);
            binding.overlayLayout.setVisibility(View.GONE);

            customView.setVisibility(View.GONE);
            binding.overlayLayout.removeView(customView);
            // The WebView is told the view is gone before the reference is dropped.
            customViewCallback.onCustomViewHidden();
            customView = null;
        }

        @Override
        public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
            // The requested orientation is ignored, and the request is handled like the
            // two-argument form.
            onShowCustomView(view, callback);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Only one custom view is allowed at a time: a second request is reported hidden at
            // once and never shown.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }

            customView = view;
            binding.webView.setVisibility(View.GONE);
            binding.overlayLayout.setVisibility(View.VISIBLE);
            binding.overlayLayout.addView(view);
            customViewCallback = callback;
        }
    }
}
