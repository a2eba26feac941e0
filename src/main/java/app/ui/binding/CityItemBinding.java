package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.R;

import app.ui.radio.MaterialRadioButton;

/**
 * Binding for one row of the city list: the city's name and its check mark.
 */
public final class CityItemBinding {
    private final LinearLayout rootView;
    public final MaterialRadioButton checkMark;
    public final TextView cityName;

    private CityItemBinding(LinearLayout rootView, MaterialRadioButton checkMark, TextView cityName) {
        this.rootView = rootView;
        this.checkMark = checkMark;
        this.cityName = cityName;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CityItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.city_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CityItemBinding bind(View rootView) {
        int id = R.id.checkMark;
        MaterialRadioButton checkMark = ViewBindings.findChildViewById(rootView, id);
        if (checkMark != null) {
            id = R.id.cityName;
            TextView cityName = ViewBindings.findChildViewById(rootView, id);
            if (cityName != null) {
                return new CityItemBinding((LinearLayout) rootView, checkMark, cityName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
