/*
 * View binding for a layout whose root is itself a CropImageView. inflate builds the view and
 * optionally attaches it, then bind wraps it, exposing the one view as both root and
 * cropImageView.
 */
package app.ui.cropper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.canhub.cropper.CropImageView;

import d3.LayoutIds;

public final class CropImageViewBinding {
    private final CropImageView rootView;
    public final CropImageView cropImageView;

    private CropImageViewBinding(CropImageView rootView, CropImageView cropImageView) {
        this.rootView = rootView;
        this.cropImageView = cropImageView;
    }

    public CropImageView getRoot() {
        return rootView;
    }

    public static CropImageViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CropImageViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View hierarchy = inflater.inflate(LayoutIds.cropImageView, parent, false);
        // Inflated unattached and added by hand, so bind always gets the inflated root;
        // attachToParent true with a null parent throws.
        if (attachToParent) parent.addView(hierarchy);
        return bind(hierarchy);
    }

    public static CropImageViewBinding bind(View rootView) {
        if (rootView == null) throw new NullPointerException("rootView");
        // Throws ClassCastException if the layout root is not a CropImageView.
        CropImageView cropImageView = (CropImageView) rootView;
        return new CropImageViewBinding(cropImageView, cropImageView);
    }
}
