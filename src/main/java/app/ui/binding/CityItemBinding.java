/*
 * Builds the holder for one city row. inflate creates the row from city_item and hands it to bind.
 * bind finds the name text and then the check box, and wraps them with the LinearLayout root.
 * Binding fails with a NullPointerException naming the first child it can't find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.R;

/**
 * Binding for one row of the city list: the city's name and the mark of the chosen city.
 */
public final class CityItemBinding {
    private final LinearLayout rootView;
    public final TextView cityName;
    public final CheckBox checkMark;

    private CityItemBinding(LinearLayout rootView, TextView cityName, CheckBox checkMark) {
        this.rootView = rootView;
        this.cityName = cityName;
        this.checkMark = checkMark;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CityItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params, and it returns
        // the row itself rather than the parent. That is why the row is added separately.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.city_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CityItemBinding bind(View rootView) {
        int id = R.id.cityName;
        TextView cityName = ViewBindings.findChildViewById(rootView, id);
        if (cityName != null) {
            id = R.id.checkMark;
            CheckBox checkMark = ViewBindings.findChildViewById(rootView, id);
            if (checkMark != null) {
                return new CityItemBinding((LinearLayout) rootView, cityName, checkMark);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
