/*
 * Inflates activity_zsu without a parent and ties its LinearLayout root to six child views. bind
 * first checks every id in a fixed list, then looks each view up again and passes them to the
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelremex.liberty.app.R;

/**
 * Binding of the bonus donation screen: the balance, the amount field, back and submit, progress.
 */
public final class ZSUBinding {
    private final LinearLayout rootView;
    public final TextView availableBonusesTv;
    public final ImageView backButton;
    public final TextInputEditText bonusesValueEt;
    public final TextInputLayout bonusesValueLayout;
    public final ProgressBar progressBar;
    public final Button submitButton;

    private ZSUBinding(LinearLayout rootView, TextView availableBonusesTv, ImageView backButton, TextInputEditText bonusesValueEt,
                       TextInputLayout bonusesValueLayout, ProgressBar progressBar, Button submitButton) {
        this.rootView = rootView;
        this.availableBonusesTv = availableBonusesTv;
        this.backButton = backButton;
        this.bonusesValueEt = bonusesValueEt;
        this.bonusesValueLayout = bonusesValueLayout;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the caller attaches getRoot; layout_ attributes on the XML root are
     * ignored.
     */
    public static ZSUBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_zsu, null, false));
    }

    public static ZSUBinding bind(View view) {
        // The order here decides which id is reported when several are absent: the first one in
        // this list.
        int[] ids = {R.id.availableBonusesTv, R.id.backButton, R.id.bonusesValueEt, R.id.bonusesValueLayout, R.id.progressBar, R.id.submitButton};
        // Each id is searched with ViewBindings.findChildViewById, and the first that returns null
        // throws, naming that id's resource.
        for (int id : ids) {
            if (ViewBindings.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // Views are fetched again with findViewById once all are confirmed. The arguments must
        // follow the constructor's parameter order: findViewById infers each type from its slot,
        // so a swap would only fail at run time with ClassCastException.
        return new ZSUBinding((LinearLayout) view, view.findViewById(R.id.availableBonusesTv), view.findViewById(R.id.backButton),
                view.findViewById(R.id.bonusesValueEt), view.findViewById(R.id.bonusesValueLayout), view.findViewById(R.id.progressBar),
                view.findViewById(R.id.submitButton));
    }
}
