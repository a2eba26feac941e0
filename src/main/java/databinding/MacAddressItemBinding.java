/*
 * Ties one mac_address_item view to its MAC text and settings icon. inflate creates the view, adds
 * it to the parent only when asked, then hands it to bind, which fails on the first child it
 * cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.R;

/**
 * Binding for one MAC address row of the equipment list.
 */
public final class MacAddressItemBinding {
    private final LinearLayout rootView;
    public final TextView macText;
    public final ImageView settingsIv;

    private MacAddressItemBinding(LinearLayout rootView, TextView macText, ImageView settingsIv) {
        this.rootView = rootView;
        this.macText = macText;
        this.settingsIv = settingsIv;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static MacAddressItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the row's layout_ attributes apply, but attach is false; addView
        // below attaches it, so bind gets the row and not the parent.
        View root = inflater.inflate(R.layout.mac_address_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MacAddressItemBinding bind(View rootView) {
        // id always holds the last looked-up id, so the exception names the view that was missing.
        int id = R.id.macText;
        TextView macText = ViewBindings.findChildViewById(rootView, id);
        if (macText != null) {
            id = R.id.settingsIv;
            ImageView settingsIv = ViewBindings.findChildViewById(rootView, id);
            if (settingsIv != null) {
                return new MacAddressItemBinding((LinearLayout) rootView, macText, settingsIv);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
