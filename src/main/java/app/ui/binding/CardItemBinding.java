/*
 * Wraps an already inflated card layout, given as its root view, in an object whose public final
 * fields hold its five required children: two images, two buttons and a caption. The static bind
 * method is the only way to build one. It looks up each child by an ID from ResourceIdsA and fails
 * with a NullPointerException naming the first ID it cannot find. Only when every lookup succeeds
 * does it call the private constructor. No inflate method exists here, so callers inflate the
 * layout themselves before calling bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.di.ResourceIdsA;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding {
    /**
     * The root given to bind, narrowed to CardView; the final cast in bind throws
     * ClassCastException for any other root type, and it only runs after all five child lookups
     * have passed.
     */
    private final CardView rootView;

    public final ImageView iconView;
    public final ImageView thumbView;
    public final Button positiveButton;
    public final Button negativeButton;
    public final TextView captionText;

    private CardItemBinding(CardView root,
                            ImageView icon,
                            ImageView thumb,
                            Button btn1,
                            Button btn2,
                            TextView caption) {
        this.rootView = root;
        this.iconView = icon;
        this.thumbView = thumb;
        this.positiveButton = btn1;
        this.negativeButton = btn2;
        this.captionText = caption;
    }

    /**
     * Lookups run in field order, and the first absent ID throws at once, so later children are
     * not checked. findChildViewById searches only the subtrees of root's children, never root
     * itself, and returns null when root is not a ViewGroup, so such a root fails on the icon
     * lookup. The exception message appends the full name from getResourceName, which makes the
     * missing layout entry easy to find.
     */
    public static CardItemBinding bind(View root) {
        int id0 = ResourceIdsA.cardIcon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(root, id0);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id0)));
        }

        int id1 = ResourceIdsA.cardThumb;
        ImageView thumb = (ImageView) ViewBindings.findChildViewById(root, id1);
        if (thumb == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id1)));
        }

        int id2 = ResourceIdsA.positiveButton;
        Button btn1 = (Button) ViewBindings.findChildViewById(root, id2);
        if (btn1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id2)));
        }

        int id3 = ResourceIdsA.negativeButton;
        Button btn2 = (Button) ViewBindings.findChildViewById(root, id3);
        if (btn2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id3)));
        }

        int id4 = ResourceIdsA.captionText;
        TextView caption = (TextView) ViewBindings.findChildViewById(root, id4);
        if (caption == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id4)));
        }

        return new CardItemBinding((CardView) root,
                icon,
                thumb,
                btn1,
                btn2,
                caption);
    }
}
