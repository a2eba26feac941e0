package com.pelremex.liberty.app.model.entities.support.interfaces;

import android.os.Parcelable;

/**
 * Parcelable, so items can travel in Android bundles; each exposes a title and a uid.
 */
public interface HelpItem extends Parcelable {
    String getTitle();
    String getUid();
}
