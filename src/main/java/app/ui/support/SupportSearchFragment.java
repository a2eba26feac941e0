/*
 * Shows a support section's subsections and, once text is searched, the matching answers. A
 * SupportViewModel's LiveData streams feed the view. onViewCreated requests subsections for the
 * section UID taken from the arguments, then observes the subsections, loading and search-result
 * streams. Each list replaces the items and the click handler of a single SupportAnswersAdapter.
 * Erasing the search shows the cached subsections again, or reloads them if none are cached. The
 * binding, view model, section UID and caption are built lazily on first use and reused
 * afterwards.
 */
package app.ui.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import adapters.SupportAnswersAdapter;
import app.ui.binding.RecyclerListBinding3;
import app.ui.AndroidExtensionsKt;
import app.config.SupportViewModel;

import com.pelremex.liberty.app.model.entities.support.SearchResultCategory;
import com.pelremex.liberty.app.model.entities.support.interfaces.HelpItem;
import com.pelremex.liberty.app.ui.activities.support.QuestionsActivity;
import com.pelremex.liberty.app.ui.activities.support.SupportAnswerActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SupportSearchFragment extends HiltFragment {
    /**
     * Shared factory that builds instances carrying a caption and a section UID as arguments.
     */
    public static final Factory Companion = new Factory();
    private static final String KEY_CAPTION = "KEY_CAPTION";
    private static final String KEY_SECTION_UID = "KEY_SECTION_UID";
    /**
     * Inflated with the fragment's own layout inflater on the first getBinding call; later calls
     * return the same binding.
     */
    private final Lazy binding = LazyKt.lazy(() -> createBinding(this));
    private final Lazy viewModel = LazyKt.lazy(() -> createViewModel(this));
    /**
     * Read from the arguments on first access only, so later changes to the arguments are not
     * seen.
     */
    private final Lazy sectionUid = LazyKt.lazy(() -> readSectionUid(this));
    private final Lazy caption = LazyKt.lazy(() -> readCaption(this));

    @NonNull
    private static RecyclerListBinding3 createBinding(@NonNull SupportSearchFragment fragment) {
        return RecyclerListBinding3.inflate(fragment.getLayoutInflater());
    }

    /**
     * Reuses the RecyclerView's adapter if it is a SupportAnswersAdapter, and otherwise installs a
     * new one. Subsections and answers therefore share one adapter whose click listener is
     * swapped.
     */
    @NonNull
    private SupportAnswersAdapter getAnswersAdapter() {
        RecyclerView.Adapter adapter = getBinding().recyclerView.getAdapter();
        SupportAnswersAdapter value;
        if (adapter instanceof SupportAnswersAdapter) {
            value = (SupportAnswersAdapter) adapter;
        } else {
            value = null;
        }
        if (value == null) {
            SupportAnswersAdapter adapter2 = new SupportAnswersAdapter();
            getBinding().recyclerView.setAdapter((RecyclerView.Adapter) adapter2);
            return adapter2;
        }
        return value;
    }

    private RecyclerListBinding3 getBinding() {
        return (RecyclerListBinding3) this.binding.getValue();
    }

    private String getSectionUid() {
        return (String) this.sectionUid.getValue();
    }

    private SupportViewModel getViewModel() {
        return (SupportViewModel) this.viewModel.getValue();
    }

    private void observeViewModel() {
        // A null subsection list is ignored and leaves the current items in place.
        getViewModel().getSubsectionsLiveData().observe(getViewLifecycleOwner(), new FunctionObserver(given -> {
            List subsections = (List) given;
            if (subsections == null) {
                return Unit.INSTANCE;
            }
            showHelpItems(subsections);
            return Unit.INSTANCE;
        }));
        getViewModel().getLoadingLiveData().observe(getViewLifecycleOwner(), new FunctionObserver(given -> {
            Boolean loading = (Boolean) given;
            // True shows the progress bar, and false shows the list again.
            if (loading) {
                showProgress();
            } else {
                showResults();
            }
            return Unit.INSTANCE;
        }));
        // Flattens the categories' articles into one list in order. For example, categories with 1
        // and 2 articles show 3 answers.
        getViewModel().getSearchResultsLiveData().observe(getViewLifecycleOwner(), new FunctionObserver(given -> {
            List result = (List) given;
            if (result == null) {
                return Unit.INSTANCE;
            }
            // A category whose article list is null is skipped, as SupportFragment
            // does with such categories.
            List answers = new ArrayList();
            Iterator it = result.iterator();
            while (it.hasNext()) {
                List articles = (List) ((SearchResultCategory) it.next()).getArticles();
                if (articles != null) CollectionsKt.addAll(answers, articles);
            }
            showAnswers(answers);
            return Unit.INSTANCE;
        }));
    }

    @Override
    protected ListView getListView() {
        // This screen lists items in a RecyclerView, so it offers no ListView.
        return null;
    }

    @Override
    public void onEraseSearch() {
        super.onEraseSearch();
        // Cached subsections are reused. Only a null or empty value triggers a new load for the
        // section.
        List<HelpItem> items = (List) getViewModel().getSubsectionsLiveData().getValue();
        if (items == null || items.isEmpty()) {
            search(getSectionUid());
        } else {
            showHelpItems(items);
        }
    }

    @Nullable
    @Override
    public FrameLayout onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The passed inflater is not used; the view comes from the lazily built binding.
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The load is requested before the observers are attached. LiveData hands an active
        // observer its latest value, so an early result is still delivered.
        search(getSectionUid());
        observeViewModel();
    }

    public void showResults() {
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setVisibility(View.VISIBLE);
        View progressBar = getBinding().progressBar;
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        // The no-results text is hidden as well, so it does not show beside the progress bar.
        View noResultsTextView = getBinding().noResultsTextview;
        noResultsTextView.setVisibility(View.GONE);
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setVisibility(View.GONE);
        View progressBar = getBinding().progressBar;
        progressBar.setVisibility(View.VISIBLE);
    }

    private void search(String id) {
        // A null section UID sends no request.
        if (id != null) getViewModel().loadSubsections(id);
    }

    @Override
    protected void loadSearchResults(String searchText) {
        this.searchText = searchText;
        // A null text is stored, but no search is started.
        if (searchText != null) getViewModel().search(searchText);
    }

    /**
     * For an empty list, the items are cleared and the empty view is shown, and the click listener
     * is left unchanged. Otherwise, a click opens QuestionsActivity with the caption, the section
     * UID and the item UID.
     */
    private void showHelpItems(List<? extends HelpItem> items) {
        if (items.isEmpty()) {
            getAnswersAdapter().setItems(items);
            showEmptyView();
        } else {
            getAnswersAdapter().setOnItemClickListener(given -> {
                HelpItem it = (HelpItem) given;
                Bundle args = getArguments();
                // The caption is read from the arguments on each click.
                QuestionsActivity.start(requireContext(), args != null ? args.getString("KEY_CAPTION") : null, getSectionUid(), it.getUid());
                return Unit.INSTANCE;
            });
            getAnswersAdapter().setItems(items);
        }
    }

    /**
     * For an empty list, the items and results are cleared. Otherwise, a click opens
     * SupportAnswerActivity with the item and its UID.
     */
    private void showAnswers(List<? extends HelpItem> items) {
        if (items.isEmpty()) {
            getAnswersAdapter().setItems(items);
            clearResults();
        } else {
            getAnswersAdapter().setOnItemClickListener(given -> {
                HelpItem it = (HelpItem) given;
                SupportAnswerActivity.start(requireContext(), it, it.getUid());
                return Unit.INSTANCE;
            });
            getAnswersAdapter().setItems(items);
        }
    }

    private static String readSectionUid(SupportSearchFragment fragment) {
        Bundle args = fragment.getArguments();
        return args == null ? null : args.getString(KEY_SECTION_UID);
    }

    private static String readCaption(SupportSearchFragment fragment) {
        Bundle args = fragment.getArguments();
        return args == null ? null : args.getString(KEY_CAPTION);
    }

    private static SupportViewModel createViewModel(SupportSearchFragment fragment) {
        return new ViewModelProvider(fragment).get(SupportViewModel.class);
    }

    public static final class Factory {
        /**
         * The private constructor leaves Companion as the only Factory instance.
         */
        private Factory() {
        }

        public final SupportSearchFragment newInstance(final String caption, final String sectionUid) {
            return (SupportSearchFragment) AndroidExtensionsKt.putArguments(new SupportSearchFragment(), given -> {
                Bundle it = (Bundle) given;
                // These keys match KEY_CAPTION and KEY_SECTION_UID, which readCaption and
                // readSectionUid read back.
                it.putString("KEY_CAPTION", caption);
                it.putString("KEY_SECTION_UID", sectionUid);
                return Unit.INSTANCE;
            });
        }
    }
}
