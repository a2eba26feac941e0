/*
 * Exposes four view IDs from the app's R.id as static fields in this package.
 */
package app.res;

import com.pelremex.liberty.app.R;

public final class ViewIds {
    public static final int resCheckBox = R.id.resCheckBox;
    public static final int resSubscribeButton = R.id.resSubscribeButton;
    public static final int resTitle = R.id.resTitle;
    public static final int resWebView = R.id.resWebView;
}
