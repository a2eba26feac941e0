/*
 * Gives typed access to the eight views of the checkout layout under a ConstraintLayout root.
 * inflate creates the view tree from LayoutIds.checkoutScreen and passes the root to bind. bind
 * looks up each child by id in a fixed order, then either builds the binding or throws naming the
 * first id it could not find. Every view field is final and set once, so a binding stays tied to
 * the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.ResourceIds.ViewIds;
import app.di.ResourceIds.LayoutIds;
import androidx.viewbinding.ViewBindings;

public final class CheckoutScreenBinding {
    private final ConstraintLayout rootView;

    public final TextView titleText;

    public final CheckBox checkBox;

    public final ImageView iconView;

    public final Button actionButton;

    public final ProgressBar progressBar;

    public final ScrollView scrollView;

    public final TextView subtitleText;

    public final TextView footerText;

    private CheckoutScreenBinding(ConstraintLayout rootView, TextView titleText,
            CheckBox checkBox, ImageView iconView, Button actionButton, ProgressBar progressBar,
            ScrollView scrollView, TextView subtitleText, TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each step stores the id before the lookup, so when a lookup returns null the break leaves id
     * holding exactly that missing id and later lookups are skipped. Example: if the title and
     * checkbox are found but ViewIds.icon is not, the block exits with id == ViewIds.icon and the
     * message names that resource.
     */
    public static CheckoutScreenBinding bind(View view) {
        int id;
        missingId: {
            id = ViewIds.checkoutTitle;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.checkoutCheckBox;
            CheckBox checkBox = ViewBindings.findChildViewById(view, id);
            if (checkBox == null) {
                break missingId;
            }
            id = ViewIds.icon;
            ImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }
            id = ViewIds.checkoutButton;
            Button actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }
            id = ViewIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }
            id = ViewIds.checkoutScroll;
            ScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = ViewIds.checkoutSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }
            // footerText is read from ViewIds.subtitle, the same id ListItemIconBinding uses for
            // its subtitle, while subtitleText comes from ViewIds.checkoutSubtitle.
            id = ViewIds.subtitle;
            TextView footerText = ViewBindings.findChildViewById(view, id);
            if (footerText == null) {
                break missingId;
            }
            // The cast requires the passed view to be a ConstraintLayout; otherwise
            // ClassCastException is thrown after all lookups have succeeded.
            return new CheckoutScreenBinding((ConstraintLayout) view, titleText, checkBox, iconView, actionButton, progressBar, scrollView, subtitleText, footerText);
        }
        // getResourceName gives the package:type/entry name for the message and throws
        // Resources.NotFoundException if the id is unknown to the resources.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CheckoutScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than parent, which is
        // what bind expects, while parent still supplies layout params; attaching happens
        // afterwards, and a true attachToParent with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.checkoutScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
