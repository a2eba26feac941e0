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
    public static final int history_error_title = R.string.history_error_title;
    public static final int history_error_message = R.string.history_error_message;
    public static final int paymentRest = R.string.paymentRest;
    public static final int withdrawalPeriod = R.string.withdrawalPeriod;
    public static final int futureWithdrawalCaption = R.string.futureWithdrawalCaption;
    public static final int pastWithdrawalCaption = R.string.pastWithdrawalCaption;
    public static final int balanceGroupTitle = R.string.balanceGroupTitle;
    public static final int rechargeGroupTitle = R.string.rechargeGroupTitle;
    public static final int account_balance_title = R.string.account_balance_title;
    public static final int account_payment_history = R.string.account_payment_history;
    public static final int payment_type_default = R.string.payment_type_default;
    public static final int payment_type_free = R.string.payment_type_free;
    public static final int payment_type_daily = R.string.payment_type_daily;
    public static final int payment_type_monthly = R.string.payment_type_monthly;
}
