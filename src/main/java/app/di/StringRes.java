package app.di;

import com.pelremex.liberty.app.R;

public final class StringRes {
    public static final int action_finish = R.string.action_finish;
    public static final int action_resend_code = R.string.action_resend_code;
    public static final int action_send_sms = R.string.action_send_sms;
    public static final int appScheme = R.string.appScheme;
    public static final int button_send = R.string.button_send;
    public static final int cancel = R.string.cancel;
    public static final int changePhoneNumber = R.string.changePhoneNumber;
    public static final int codeResendAvailableTitle = R.string.codeResendAvailableTitle;
    public static final int codeResentTitle = R.string.codeResentTitle;
    public static final int codeSentTitle = R.string.codeSentTitle;
    public static final int completed_message = R.string.completed_message;
    public static final int deepLinkHost = R.string.deepLinkHost;
    public static final int deepLinkScheme = R.string.deepLinkScheme;
    public static final int defaultError = R.string.defaultError;
    public static final int enter_confirmation_code = R.string.enter_confirmation_code;
    public static final int enterPhoneTitle = R.string.enterPhoneTitle;
    public static final int getCode = R.string.getCode;
    public static final int hint_phone_number = R.string.hint_phone_number;
    public static final int login = R.string.login;
    public static final int resendCode = R.string.resendCode;
    public static final int resendCodeIn = R.string.resendCodeIn;
    public static final int store_value = R.string.store_value;
    public static final int title = R.string.title;
    public static final int wrong_confirmation_code = R.string.wrong_confirmation_code;
    public static final int tsu_price_text = R.string.tsu_price_text;
    public static final int common_error = R.string.common_error;
    public static final int sms_error = R.string.sms_error;
    public static final int ok = R.string.ok;
    public static final int resendTimer = R.string.resendTimer;
    public static final int attemptsLeft = R.string.attemptsLeft;
    public static final int contractDatePrefix = R.string.contractDatePrefix;
    public static final int notConfirmedText = R.string.notConfirmedText;
    public static final int confirmLinkText = R.string.confirmLinkText;
    public static final int phoneTooShort = R.string.phoneTooShort;
    public static final int phoneInvalidPrefix = R.string.phoneInvalidPrefix;
    public static final int dialog_ok = R.string.ok;
    public static final int DEFAULT_COPY_MESSAGE = R.string.copy_message;
}
