package app.di;

import com.pelremex.liberty.app.R;

public final class ResourceIds {
    public static final class StringRes {
        public static final int error_invalid_email = R.string.error_invalid_email;
    }

    public static final int ALRAREL_ERROR_EMPTY = R.string.alrarel_error_empty;
    public static final int ALRAREL_WRONG_PHONE = R.string.alrarel_wrong_phone;
    public static final int ALRAREL_CHECK_INQUIRY_FAIL = R.string.alrarel_check_inquiry_fail;
    public static final int ALRAREL_FAIL_HEADER = R.string.alrarel_fail_header;
    public static final int ALRAREL_ORDER_SUCCESS = R.string.alrarel_order_success;
    public static final int OK = R.string.ok;

    public static final class LayoutIds {
        public static final int withdrawal = R.layout.withdrawal;
        public static final int checkoutScreen = R.layout.checkout_screen;
        public static final int progressScreen = R.layout.progress_screen;
    }

    public static final class ViewIds {
        public static final int frameLayout = R.id.frameLayout;
        public static final int textView = R.id.textView;
        public static final int imageView = R.id.imageView;
        public static final int totalLayout = R.id.totalLayout;
        public static final int progressBar = R.id.progressBar;
        public static final int recyclerView = R.id.recyclerView;
        public static final int checkoutTitle = R.id.checkoutTitle;
        public static final int checkoutCheckBox = R.id.checkoutCheckBox;
        public static final int icon = R.id.icon;
        public static final int checkoutButton = R.id.checkoutButton;
        public static final int checkoutScroll = R.id.checkoutScroll;
        public static final int checkoutSubtitle = R.id.checkoutSubtitle;
        public static final int subtitle = R.id.subtitle;
        public static final int title = R.id.title;
        public static final int progressSubtitle = R.id.progressSubtitle;
        public static final int progressFooter = R.id.progressFooter;
        public static final int progressIcon = R.id.progressIcon;
        public static final int progressOverlay = R.id.progressOverlay;
        public static final int progressScroll = R.id.progressScroll;
        public static final int progressRefresh = R.id.progressRefresh;
        public static final int nameText = R.id.nameText;
        public static final int addressLayout = R.id.addressLayout;
        public static final int addressText = R.id.addressText;
        public static final int profileDateBirthdayCaption = R.id.profileDateBirthdayCaption;
        public static final int profileDateBirthday = R.id.profileDateBirthday;
        public static final int emailLayout = R.id.emailLayout;
        public static final int emailBackground = R.id.emailBackground;
        public static final int emailInput = R.id.emailInput;
        public static final int emailEdit = R.id.emailEdit;
        public static final int emailConfirmText = R.id.emailConfirmText;
        public static final int mobilePhoneLayout = R.id.mobilePhoneLayout;
        public static final int phoneBackground = R.id.phoneBackground;
        public static final int phoneInput = R.id.phoneInput;
        public static final int phone = R.id.phone;
        public static final int mobilePhoneEdit = R.id.mobilePhoneEdit;
        public static final int phoneConfirmText = R.id.phoneConfirmText;
        public static final int phoneLayout = R.id.phoneLayout;
        public static final int phoneNumberText = R.id.phoneNumberText;
        public static final int tvCancelCorrection = R.id.tvCancelCorrection;
        public static final int tvConfirmCorrection = R.id.tvConfirmCorrection;
    }
}
