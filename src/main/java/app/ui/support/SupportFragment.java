/*
 * Runs the support screen, which has category tiles, a search box and a contact button. Search
 * text goes to getApi().searchSupport, and the reply returns through onSearchResult, which lists
 * answers or shows an error. As a search starts, returns or is erased, showProgress, showResults,
 * showEmptyState and hideEmptyState switch the progress bar, list, header and empty view.
 * onViewCreated reads a deep-link URI argument and onRestoreState reads a host argument. Each
 * removes its key once read, so the matching article or tile is opened only once.
 */
package app.ui.support;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import adapters.SearchResultsAdapter;
import app.analytics.EventLogger;
import app.ui.binding.SupportListBinding;
import androidx.core.os.BundleCompat;
import callbacks.CallbackFactory;
import app.core.AppContainer;
import com.pelremex.liberty.app.model.entities.ServiceSettingItem.SettingType;
import app.ui.dialogs.NotificationDialog;
import app.ui.dialogs.ServiceDialogs;
import enums.MenuPosition;
import enums.NotificationType;
import interfaces.AgreementFragment;
import app.di.StringRes;
import res.ViewIds;

import com.pelremex.liberty.app.model.entities.Notification;
import com.pelremex.liberty.app.model.entities.services.BaseService;
import com.pelremex.liberty.app.model.entities.support.SearchResultAnswer;
import com.pelremex.liberty.app.model.entities.support.SearchResultCategory;
import com.pelremex.liberty.app.model.response.SearchResponse;
import com.pelremex.liberty.app.ui.activities.MainActivity;
import com.pelremex.liberty.app.ui.activities.support.SubsectionsActivity;
import com.pelremex.liberty.app.ui.activities.support.SupportAnswerActivity;
import com.pelremex.liberty.app.ui.widgets.support.SupportPrimaryItem;

import java.util.ArrayList;
import java.util.List;

public class SupportFragment extends HiltFragmentAlt implements AgreementFragment {
    /**
     * Name of the deep-link query parameter that handleDeepLink reads the article id from.
     */
    private static String articleParam = "article";
    private SupportListBinding binding;

    /**
     * Flattens every category's articles into one list in category order. For example, categories
     * holding 2, null and 3 articles give 5 answers. A null category list or an empty result
     * clears the results instead.
     */
    private void showCategories(List<SearchResultCategory> categoryList) {
        if (categoryList != null) {
            List<SearchResultAnswer> answerList = new ArrayList<>();
            for (SearchResultCategory category : categoryList) {
                List<SearchResultAnswer> answers = category.getArticles();
                if (answers != null) {
                    answerList.addAll(answers);
                }
            }
            if (answerList.isEmpty()) {
                clearResults();
            } else {
                // The existing adapter is refilled and notified rather than replaced, so the list
                // keeps one adapter across searches.
                if (adapter != null) {
                    adapter.clear();
                    adapter.addAll(answerList);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter = new SearchResultsAdapter(getActivity(), answerList);
                }
                binding.listView.setAdapter(adapter);
            }
        } else {
            clearResults();
        }
        // The progress bar is hidden and the list shown on every path, including the cleared ones.
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.listView.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SupportListBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The URI is removed before handling, so a recreated view with the same arguments does
            // not open the article again.
            Uri uri = (Uri) BundleCompat.getParcelable(bundle, KEY_URI_FULL, Uri.class);
            if (uri != null) {
                bundle.remove(KEY_URI_FULL);
                handleDeepLink(uri);
            }
        }
    }

    private void onTextChanged(Editable text) {
        // The empty state is hidden only once the text is longer than the search threshold. With a
        // threshold of 2, "ab" keeps the header and "abc" hides it.
        if (!TextUtils.isEmpty(text) && text.length() > searchEditText.getSearchThreshold()) {
            hideEmptyState();
        }
    }

    /**
     * Views that are not SupportPrimaryItem are ignored. The tile's section UID decides the
     * target: "tech_diagnosis", in any case, switches MainActivity's menu, and any other UID opens
     * SubsectionsActivity with the tile caption.
     */
    private void onCategoryClick(@NonNull View view) {
        if (view instanceof SupportPrimaryItem) {
            SupportPrimaryItem widget = (SupportPrimaryItem) view;
            String caption = widget.getCaptionTextView().getText().toString();
            String categoryUID = widget.getSectionUID();
            // Tracking runs before the branch, so every handled tap is logged when its UID matches
            // a section string.
            trackCategory(categoryUID);
            if (categoryUID.equalsIgnoreCase("tech_diagnosis")) {
                FragmentActivity activity = getActivity();
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).navigateTo(MenuPosition.TECH_DIAGNOSIS, false);
                }
            } else {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    SubsectionsActivity.start(activity, caption, categoryUID);
                }
            }
        }
    }

    private void onContactClick(@NonNull View view) {
        // The dialog's callback values are cast and passed to showError, which shows the same
        // contact notification whatever they are.
        ServiceDialogs.showSimpleDialog(getParentFragmentManager(), (type, service) -> showError((SettingType) type, (BaseService) service));
    }

    @Override
    public void showProgress() {
        // The header with the category tiles is hidden too, so only the progress bar is visible
        // while a search runs.
        hideEmptyView();
        binding.listView.setVisibility(View.INVISIBLE);
        binding.headerLayout.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    public void showResults() {
        hideEmptyView();
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.listView.setVisibility(View.VISIBLE);
    }

    /**
     * On failure the earlier results are cleared and the empty view shows the error, so they do
     * not stay visible as current results.
     */
    private void onSearchResult(SearchResponse response, Throwable throwable) {
        // A response shows its categories. Without one, the list is shown, and a throwable
        // additionally clears it and puts the common error text in the empty view. If both are
        // null, only showResults runs and the earlier list stays.
        if (response != null) {
            showCategories(response.getCategories());
        } else {
            showResults();
            if (throwable != null) {
                clearResults();
                emptyView.setText(StringRes.common_error);
            }
        }
    }

    /**
     * Compares the UID with each section string in turn. A UID matching none of them logs nothing.
     */
    private void trackCategory(String categoryUID) {
        EventLogger.EventType type = null;
        if (categoryUID.equals(getString(StringRes.sectionInternet)))
            type = EventLogger.EventType.SUPPORT_INTERNET;
        else if (categoryUID.equals(getString(StringRes.sectionDtv)))
            type = EventLogger.EventType.SUPPORT_DTV;
        else if (categoryUID.equals(getString(StringRes.sectionFinance)))
            type = EventLogger.EventType.SUPPORT_FINANCE;
        else if (categoryUID.equals(getString(StringRes.sectionOther)))
            type = EventLogger.EventType.SUPPORT_OTHER;
        if (type != null) logMoveEvent(type);
    }

    public static SupportFragment newInstance(@Nullable Bundle args) {
        SupportFragment fragment = new SupportFragment();
        // Fragments made here always carry a Bundle, even when args is null, so the argument keys
        // can later be read and removed.
        fragment.setArguments(args == null ? new Bundle() : args);
        return fragment;
    }

    private void handleDeepLink(@NonNull Uri uri) {
        // URIs without an "article" parameter are ignored. Otherwise the answer activity gets a
        // stub answer holding only the id, plus the id itself.
        if (!uri.getQueryParameterNames().contains(articleParam)) return;
        String articleId = uri.getQueryParameter(articleParam);
        SearchResultAnswer answer = new SearchResultAnswer(articleId, null, null);
        SupportAnswerActivity.start(getActivity(), answer, articleId);
    }

    /**
     * Returns to the starting layout: the header with tiles is visible, and the list and progress
     * bar are hidden.
     */
    private void showEmptyState() {
        hideEmptyView();
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.listView.setVisibility(View.INVISIBLE);
        binding.headerLayout.setVisibility(View.VISIBLE);
    }

    private void hideEmptyState() {
        hideEmptyView();
        binding.headerLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void loadSearchResults(String searchText) {
        // Progress is shown and the text stored before the asynchronous request, whose callback
        // arrives in onSearchResult.
        showProgress();
        this.searchText = searchText;
        getApi().searchSupport(searchText, CallbackFactory.create((response, error) -> onSearchResult((SearchResponse) response, (Throwable) error)));
    }

    @Override
    public void updateBanner() {
        // This only hides the corner view; nothing here makes it visible again.
        if (AppContainer.getInstance().isBannerHidden()) {
            binding.cornerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onFirstResume(boolean modalStartup) {
        // The listeners are wired on the first resume only, so they are not attached twice.
        searchEditText.setSearchListener(this);
        searchEditText.setAdditionalTextWatcher(given -> onTextChanged((Editable) given));
        binding.listView.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void onEraseSearch() {
        super.onEraseSearch();
        // After the search is erased, the screen goes back to the category tiles.
        showEmptyState();
    }

    @Override
    protected ListView getListView() {
        return binding.listView;
    }

    @Override
    protected void onRestoreState(Bundle args, boolean isAppearing) {
        logMoveEvent(EventLogger.EventType.MOVE_TO_SUPPORT);
        // One listener serves all five tiles; onCategoryClick tells them apart by their section
        // UID.
        View.OnClickListener listener = this::onCategoryClick;
        binding.secondaryItem.setOnClickListener(listener);
        binding.confirmItem.setOnClickListener(listener);
        binding.primaryItem.setOnClickListener(listener);
        binding.actionItem.setOnClickListener(listener);
        binding.cancelItem.setOnClickListener(listener);
        // The contact button is looked up inside the corner view, and if it is absent no click
        // handler is set.
        Button button = (Button) binding.cornerView.findViewById(ViewIds.contactButton);
        if (button != null) {
            button.setOnClickListener(this::onContactClick);
        }
        // Only when appearing does a matching host simulate a tap. That tap runs onCategoryClick,
        // so tracking and navigation happen as for a real one. The host is taken out of the
        // arguments, so a later view of this screen does not tap again.
        if (isAppearing) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                String host = bundle.getString(KEY_URI_HOST);
                bundle.remove(KEY_URI_HOST);
                // The host is matched against four configured host strings. No match, or a null
                // host, simulates no tap, and cancelItem has no host.
                if (getString(StringRes.secondaryItemHost).equals(host)) {
                    binding.secondaryItem.callOnClick();
                } else if (getString(StringRes.confirmItemHost).equals(host)) {
                    binding.confirmItem.callOnClick();
                } else if (getString(StringRes.primaryItemHost).equals(host)) {
                    binding.primaryItem.callOnClick();
                } else if (getString(StringRes.actionItemHost).equals(host)) {
                    binding.actionItem.callOnClick();
                }
            }
        }
    }

    /**
     * Both parameters are ignored; the dialog always shows the contact message as an information
     * notification.
     */
    private void showError(final SettingType settings, final BaseService service) {
        NotificationDialog.Companion.show(requireContext(), new Notification(getString(StringRes.contactMessage), null, NotificationType.INFORMATION));
    }
}
