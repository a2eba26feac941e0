package com.pelremex.liberty.app.ui.widgets.banner;

/**
 * Shared timing constants for the banner slider widgets.
 */
public class BannerUtil {
    // Time between change slide automatically
    public final static int UPDATE_SLIDE_TIME = 10000;
}
