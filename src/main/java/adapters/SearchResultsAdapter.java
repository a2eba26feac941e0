/*
 * Lists support search answers in an ArrayAdapter, drawing every row with a
 * SupportQuestionsListItem view.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.pelremex.liberty.app.model.entities.support.SearchResultAnswer;
import com.pelremex.liberty.app.ui.widgets.support.SupportQuestionsListItem;

import java.util.List;

/**
 * Support search results: one row with the title of each article found.
 */
public class SearchResultsAdapter extends ArrayAdapter<SearchResultAnswer> {

    public SearchResultsAdapter(@NonNull Context context, @NonNull List<SearchResultAnswer> answers) {
        // Resource id 0 is passed because getView builds its own rows and never inflates a layout.
        super(context, 0, answers);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The recycled view is reused only when it is a SupportQuestionsListItem; anything else
        // gets a fresh row.
        SupportQuestionsListItem row = convertView instanceof SupportQuestionsListItem
                ? (SupportQuestionsListItem) convertView : new SupportQuestionsListItem(getContext());
        row.bind(getItem(position));
        return row;
    }
}
