/*
 * Base class for fragments that search as the user types. onStartSearch records the text and, once
 * it reaches the field's threshold, shows progress and queues a delayed search on one background
 * thread. After the delay, that search loads results only if the text has not changed and differs
 * from the last query. Subclasses supply loadSearchResults and the list view; this class shows the
 * no-results message, clears results and opens a help item's answer when it is tapped.
 */
package app.ui.fragments;

import app.di.StringRes;
import app.di.ViewIds;

import app.ui.base.BaseFragment;
import app.ui.base.ProgressView;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelremex.liberty.app.model.entities.support.interfaces.HelpItem;
import com.pelremex.liberty.app.ui.activities.support.SupportAnswerActivity;
import com.pelremex.liberty.app.ui.widgets.edittext.SearchEditText;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class SearchListFragment extends BaseFragment implements ProgressView, SearchEditText.SearchEditTextListener {

    /**
     * Holds the last query handed to loadSearchResults, or null after an erase; volatile because
     * it is read and written on the executor thread.
     */
    protected volatile String lastQuery;
    /**
     * Written by the listener callbacks and read on the executor thread, hence volatile.
     */
    protected volatile String searchText;

    protected ArrayAdapter adapter;

    /**
     * With a single thread, queued searches run one after another, each waiting out its own delay
     * in turn.
     */
    protected final ExecutorService executor = Executors.newSingleThreadExecutor();
    protected final int searchDelayMs = 2000;

    protected SearchEditText searchEditText;
    protected TextView emptyView;

    private void performDelayedSearch() {
        // Takes a snapshot to compare after the delay. If the search was erased, String.valueOf
        // gives "null", which never equals a null searchText, so the task does nothing.
        String query = String.valueOf(searchText);

        try {
            Thread.sleep(searchDelayMs);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Only the newest text goes ahead. For example, typing "ab" then "abc" within 2000 ms
        // means the "ab" task finds "abc" and stops.
        if (query.equals(searchText)) {
            // This is the first search since an erase.
            if (lastQuery == null && !query.isEmpty()) {
                lastQuery = searchText;
                // loadSearchResults runs on the executor thread, not the main thread.
                loadSearchResults(query);
            } else if (!query.equals(lastQuery)) {
                loadSearchResults(query);
                lastQuery =  searchText;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        searchEditText = view.findViewById(ViewIds.search_edit_text);
        emptyView = view.findViewById(ViewIds.empty_view);

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onFirstResume(boolean firstTime) {
        // firstTime is ignored, so the listener is set each time this method is called.
        searchEditText.setSearchListener(this);
    }

    @Override
    public void onEraseSearch() {
        // A pending task will now find a null searchText and skip, and the next query runs as a
        // first search.
        searchText = null;
        lastQuery = null;
    }

    @Override
    public void onStartSearch(String text) {
        searchText = text;

        // Text below the threshold starts nothing: with a threshold of 3, "ab" neither shows
        // progress nor queues a search.
        if (searchText != null && !searchText.isEmpty() && (searchText.length() >= searchEditText.getSearchThreshold())) {
            showProgress();
            executor.execute(this::performDelayedSearch);
        }
    }

    protected void hideEmptyView() {
        emptyView.setText(null);
        emptyView.setVisibility(View.GONE);
    }

    protected void showEmptyView() {
        // The message is formatted with the current searchText.
        emptyView.setText(getString(StringRes.search_no_results, searchText));
        emptyView.setVisibility(View.VISIBLE);
    }

    protected void clearResults() {
        // The adapter field is nulled as well, and item clicks read from that field.
        adapter = null;

        ListView listView = getListView();
        if (listView != null) {
            listView.setAdapter(null);
        }

        showEmptyView();
    }

    protected abstract void loadSearchResults(String searchText);
    protected abstract ListView getListView();

    protected final AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {

            // The position indexes into the current adapter, and the item must be a HelpItem or
            // the cast fails.
            final HelpItem item = (HelpItem) adapter.getItem(position);
            if (item == null) return;

            SupportAnswerActivity.start(getActivity(), item, null);
        }
    };
}
