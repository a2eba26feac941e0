/*
 * Lists help items in an ArrayAdapter, drawing each row as a SupportQuestionsListItem bound to the
 * item at its position.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.pelremex.liberty.app.model.entities.support.interfaces.HelpItem;
import com.pelremex.liberty.app.ui.widgets.support.SupportQuestionsListItem;

import java.util.List;

/**
 * Questions of a support subsection, or the articles a search found: one title per row.
 */
public class QuestionAdapter extends ArrayAdapter<HelpItem> {

    @SuppressWarnings("unchecked")
    public QuestionAdapter(@NonNull Context context, @NonNull List<? extends HelpItem> items) {
        // The unchecked cast lets a list of any HelpItem subtype back the adapter. The 0 layout
        // resource is never used, because getView builds its rows itself.
        super(context, 0, (List<HelpItem>) items);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        SupportQuestionsListItem row = convertView instanceof SupportQuestionsListItem
                ? (SupportQuestionsListItem) convertView : new SupportQuestionsListItem(getContext());
        row.bind(getItem(position));
        return row;
    }
}
