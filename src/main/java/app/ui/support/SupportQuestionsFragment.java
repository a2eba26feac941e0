/*
 * Lists the questions of one support subsection and switches the list to search results while the
 * user searches. newInstance stores the caption and the two uids as arguments. onRestoreState
 * reads them and requests the subsection's questions, whose callback fills and caches the list.
 * Searches run through loadSearchResults and onSearchLoaded, which flatten every category's
 * articles into one list. Erasing the search shows the cached questions again or reloads them, and
 * tapping a subsection question opens SupportAnswerActivity.
 */
package app.ui.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import callbacks.CallbackFactory;
import app.ui.adapters.QuestionAdapter;

import com.pelremex.liberty.app.model.entities.support.SearchResultAnswer;
import com.pelremex.liberty.app.model.entities.support.SearchResultCategory;
import com.pelremex.liberty.app.model.entities.support.SupportQuestionTitle;
import com.pelremex.liberty.app.model.response.SearchResponse;
import com.pelremex.liberty.app.model.response.support.SubsectionQuestionsResponse;
import com.pelremex.liberty.app.ui.activities.support.SupportAnswerActivity;

import app.ui.binding.ListStateBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.AndroidExtensionsKt;
import app.di.StringRes;

/**
 * Fragment for list of support section questions.
 * Displays list of questions from support section.
 */
public
class SupportQuestionsFragment extends BaseHiltFragment {
    private static final String KEY_SECTION_UID = "KEY_SECTION_UID";
    private static final String KEY_SUBSECTION_UID = "KEY_SUBSECTION_UID";
    private static final String KEY_CAPTION = "KEY_CAPTION";

    private String caption;
    private String sectionUid;
    /**
     * Last loaded subsection questions, so erasing a search can redisplay them without another
     * request.
     */
    private List<SupportQuestionTitle> questions;

    private ListStateBinding binding;

    public static
    SupportQuestionsFragment newInstance(String caption, String sectionUid, String subsectionUid) {
        Bundle args = new Bundle();
        args.putString(KEY_CAPTION, caption);
        args.putString(KEY_SECTION_UID, sectionUid);
        args.putString(KEY_SUBSECTION_UID, subsectionUid);
        SupportQuestionsFragment fragment = new SupportQuestionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public
    View onCreateView(@NonNull
                      LayoutInflater inflater, @Nullable
                      ViewGroup container, @Nullable
                      Bundle savedInstanceState) {
        // getListView and the progress methods read views from this binding, so they need
        // onCreateView to have run.
        this.binding = ListStateBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    protected
    ListView getListView() {
        return this.binding.listView;
    }

    @Override
    public
    void showProgress() {
        // Hides the empty view first so an old error or no-results message does not show behind
        // the spinner.
        hideEmptyView();
        this.binding.progressBar.setVisibility(View.VISIBLE);
    }

    public
    void hideProgress() {
        this.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public
    void onEraseSearch() {
        super.onEraseSearch();
        hideProgress();
        hideEmptyView();

        if (questions != null && !questions.isEmpty()) {
            //no need to reload data
            showQuestions(questions);
        } else {
            //load questions if no data in memory
            onRestoreState(null, false);
        }
    }

    @Override
    protected
    void loadSearchResults(String request) {
        showProgress();
        //keep request
        searchText = request;

        getRepository().loadSmmUserSearch(request, CallbackFactory.<SearchResponse>create(this::onSearchLoaded));
    }

    @Override
    protected
    void onRestoreState(@Nullable Bundle savedState, boolean isRestored) {
        // Arguments are reread on every call, including the reload from onEraseSearch with a null
        // state. Without a subsection uid nothing is requested and no progress is shown.
        Bundle args = requireArguments();
        sectionUid = args.getString(KEY_SECTION_UID);
        String subsectionUid = args.getString(KEY_SUBSECTION_UID);
        caption = args.getString(KEY_CAPTION);
        if (subsectionUid == null) {
            return;
        }

        showProgress();
        //receive subsection questions by uuid and show them in list
        getRepository().loadSubsectionQuestions(subsectionUid, CallbackFactory.<SubsectionQuestionsResponse>create(this::onSubsectionLoaded));
    }

    /**
     * On failure the earlier results are cleared and the empty view shows the error.
     */
    private
    void onSearchLoaded(SearchResponse result, Throwable error) {
        // A result takes priority over an error. showSearchResults hides the progress bar itself,
        // so the early return leaves nothing spinning.
        if (result != null) {
            showSearchResults(result.getCategories());
            return;
        }

        if (error != null) {
            clearResults();
            emptyView.setText(StringRes.common_error);
        }
        // Reached on error, and also when both result and error are null; in that case the list is
        // left as it was.
        hideProgress();
    }

    private
    void showSearchResults(@Nullable List<SearchResultCategory> categories) {
        if (categories != null) {
            ArrayList<SearchResultAnswer> newQuestions = new ArrayList<>();
            // Articles of all categories go into one flat list, and categories with a null article
            // list are skipped. Categories with 2, null and 1 articles give 3 rows.
            for (SearchResultCategory category : categories) {
                List<SearchResultAnswer> articles = category.getArticles();
                if (articles != null) {
                    newQuestions.addAll(articles);
                }
            }

            // Categories holding no articles clear the list, as a null category list does.
            if (newQuestions.isEmpty()) {
                clearResults();
            } else {
                adapter = new QuestionAdapter(getActivity(), newQuestions);
                binding.listView.setAdapter(adapter);
                binding.listView.setOnItemClickListener(onItemClickListener);
            }
        } else {
            clearResults();
        }
        binding.progressBar.setVisibility(View.GONE);
    }

    private
    void onSubsectionLoaded(SubsectionQuestionsResponse result, Throwable error) {
        if (result != null && result.getData() != null) {
            showQuestions(result.getData());
        }

        // Questions already shown stay in place. On a network error onLoadData is called and the
        // progress bar is not hidden here.
        if (AndroidExtensionsKt.isNetworkError(error)) {
            onLoadData();
        } else {
            hideProgress();
        }
    }

    private
    void showQuestions(List<SupportQuestionTitle> newQuestions) {
        // A null list or a fragment without an activity leaves the list and the cache untouched.
        if (newQuestions == null) {
            return;
        }

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Copies into a fresh list so the cache does not share the response's list.
        this.questions = new ArrayList<>();
        questions.addAll(newQuestions);
        adapter = new QuestionAdapter(activity, this.questions);
        binding.listView.setAdapter(adapter);
        // The listener keeps the activity found above and starts the answer screen from it.
        binding.listView.setOnItemClickListener((parent, view, position, id) -> onQuestionClicked(activity, parent, view, position, id));
    }

    private
    void onQuestionClicked(FragmentActivity activity, AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the current adapter. A null item is ignored.
        SupportQuestionTitle question = (SupportQuestionTitle) adapter.getItem(position);
        if (question == null) {
            return;
        }

        SupportAnswerActivity.start(activity, question, sectionUid);
    }
}
