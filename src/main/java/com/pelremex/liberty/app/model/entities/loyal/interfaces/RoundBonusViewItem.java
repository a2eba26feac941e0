package com.pelremex.liberty.app.model.entities.loyal.interfaces;

import android.os.Parcelable;

/**
 * Parcelable, so implementations can be passed through Android Intents and Bundles.
 */
public interface RoundBonusViewItem extends Parcelable {
    int getBonusCost();

    String getCode();

    String getDescription();

    String getId();

    String getPicturePath();

    String getShortDescription();

    String getTitle();

    String getTypeOffer();

    boolean isSubServices();
}
