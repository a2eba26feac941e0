package res;

import com.pelremex.liberty.app.R;

public final class ViewIds {
    public static final int icon = R.id.icon;
    public static final int screenContainer = R.id.screenContainer;
    public static final int screenButton = R.id.screenButton;
    public static final int screenTitle = R.id.screenTitle;
    public static final int screenSubtitle = R.id.screenSubtitle;
    public static final int screenCaption = R.id.screenCaption;
    public static final int screenDetail = R.id.screenDetail;
    public static final int firstDivider = R.id.firstDivider;
    public static final int secondDivider = R.id.secondDivider;
    public static final int thirdDivider = R.id.thirdDivider;
    public static final int fourthDivider = R.id.fourthDivider;
    public static final int fifthDivider = R.id.fifthDivider;
    public static final int firstLabel = R.id.firstLabel;
    public static final int secondLabel = R.id.secondLabel;
    public static final int thirdLabel = R.id.thirdLabel;
    public static final int fourthLabel = R.id.fourthLabel;
    public static final int fifthLabel = R.id.fifthLabel;
    public static final int sixthLabel = R.id.sixthLabel;
    public static final int seventhLabel = R.id.seventhLabel;
    public static final int eighthLabel = R.id.eighthLabel;
    public static final int ninthLabel = R.id.ninthLabel;
    public static final int footerLayout = R.id.footerLayout;
    public static final int firstFooterText = R.id.firstFooterText;
    public static final int secondFooterText = R.id.secondFooterText;
    public static final int imageView = R.id.imageView;
    public static final int mainButton = R.id.mainButton;
    public static final int extraButton = R.id.extraButton;
    public static final int inputEditText = R.id.inputEditText;
    public static final int inputLayout = R.id.inputLayout;
    public static final int primaryText = R.id.primaryText;
    public static final int secondaryText = R.id.secondaryText;
    public static final int checkBox = R.id.checkBox;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int secondInput = R.id.secondInput;
    public static final int secondInputEditText = R.id.secondInputEditText;
    public static final int secondProgressBar = R.id.secondProgressBar;
    public static final int extraText = R.id.extraText;
    public static final int additionalText = R.id.additionalText;
}
