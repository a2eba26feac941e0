package res;

import com.pelremex.liberty.app.R;

public final class ViewIds {
    public static final int contentFrame = R.id.contentFrame;
    public static final int titleText = R.id.titleText;
    public static final int imageView = R.id.imageView;
    public static final int listLayout = R.id.listLayout;
    public static final int listView = R.id.listView;
    public static final int progressBar = R.id.progressBar;
    public static final int searchBar = R.id.searchBar;
    public static final int bottomText = R.id.bottomText;
    public static final int totalWithdrawal = R.id.totalWithdrawal;
    public static final int totalDateCaption = R.id.totalDateCaption;
    public static final int totalDate = R.id.totalDate;
    public static final int totalSum = R.id.totalSum;
    public static final int divider = R.id.divider;
}
