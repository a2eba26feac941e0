/*
 * Shows a profile's contacts and lets the user edit and confirm the mobile phone and e-mail.
 * onViewCreated attaches listeners once, then observes the view model's loading, profile and
 * status values, then asks it to load. Each profile emission is bound to the views and ends edit
 * mode. The edit buttons switch into edit mode, and the confirm button sends the fields to
 * validateContacts. The confirm links start e-mail confirmation, or a pre-SMS dialog followed by
 * an SMS code dialog whose code goes to verifyCode. The binding and the view model are lazy and
 * live as long as the fragment.
 */
package app.contacts;

import app.analytics.EventLogger;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.pelremex.liberty.app.model.entities.Notification;
import com.pelremex.liberty.app.model.entities.Profile;

import app.ui.binding.ProgressScreenBinding;

import dialogs.SmsConfirmDialog;

import formatters.BirthDayPrinter;
import formatters.ContractDatePrinter;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.dialogs.NotificationDialog;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;

import app.di.AppColors;
import app.di.StringRes;

import app.ui.AndroidExtensionsKt;
import app.ui.AppUtils;
import app.ui.PhoneNumberFormatter;

public final class ProfileFragment extends HiltBaseFragment {

    /**
     * Factory holder. newInstance builds a fragment whose arguments carry the given extras.
     */
    public static final FragmentCompanion Companion = new FragmentCompanion(null);
    /**
     * Inflated on first access through requireContext, so it must not be touched before the
     * fragment is attached. The same binding, and so the same root view, serves every view the
     * fragment creates.
     */
    private final Lazy<ProgressScreenBinding> binding = LazyKt.lazy(() -> createBinding(this));
    /**
     * Resolved on first use through a ViewModelProvider scoped to this fragment.
     */
    private final Lazy<ContactsViewModel> viewModel = LazyKt.lazy(() -> createViewModel(this));
    /**
     * True while the correction controls are shown. Only setEditMode writes it.
     */
    private boolean editMode;
    private boolean listenersAttached;

    public static final class FragmentCompanion {
        public FragmentCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private FragmentCompanion() {
        }

        /**
         * Copies every extra into the new argument bundle. Null extras leave the arguments empty.
         */
        private static final Unit copyExtras(Bundle extras, Bundle args) {
            if (extras != null) {
                args.putAll(extras);
            }
            return Unit.INSTANCE;
        }

        public final ProfileFragment newInstance(Bundle extras) {
            return (ProfileFragment) AndroidExtensionsKt.putArguments(new ProfileFragment(), args -> copyExtras(extras, (Bundle) args));
        }
    }

    private static final ProgressScreenBinding createBinding(ProfileFragment fragment) {
        return ProgressScreenBinding.inflate(LayoutInflater.from(fragment.requireContext()));
    }

    private static final ContactsViewModel createViewModel(ProfileFragment fragment) {
        return new ViewModelProvider(fragment).get(ContactsViewModel.class);
    }

    private final ContactsViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logMoveEvent(EventLogger.EventType.MOVE_TO_CONTACTS);
        setupListeners();
        observeViewModel();
        // The load is requested after the observers are registered, so the loading, profile and
        // status updates it triggers reach this view.
        getViewModel().loadProfile();
    }

    @Override
    public RelativeLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the root of the lazily built binding, the same instance each time, instead of
        // inflating a new view from the inflater.
        RelativeLayout root = getBinding().getRoot();
        return root;
    }

    private final ProgressScreenBinding getBinding() {
        return this.binding.getValue();
    }

    public final void showProgress() {
        View progressBar = getBinding().progressBar;
        progressBar.setVisibility(View.VISIBLE);
    }

    public final void hideProgress() {
        // Also stops the swipe-to-refresh spinner, so a pull-triggered reload ends its animation
        // when loading turns false.
        getBinding().refreshLayout.setRefreshing(false);
        View progressBar = getBinding().progressBar;
        progressBar.setVisibility(View.GONE);
    }

    private final void observeViewModel() {
        // Each observer is tied to the view lifecycle. Repeating these calls for each new view
        // therefore does not stack observers from earlier views.
        getViewModel().getLoading().observe(getViewLifecycleOwner(), new FunctionObserver(loading -> onLoadingChanged(this, (Boolean) loading)));
        getViewModel().getProfile().observe(getViewLifecycleOwner(), new FunctionObserver(profile -> onProfileChanged(this, (Profile) profile)));
        getViewModel().getStatus().observe(getViewLifecycleOwner(), new FunctionObserver(status -> onStatusChanged(this, (ContactsViewModel.Status) status)));
    }

    private static final Unit onLoadingChanged(ProfileFragment fragment, Boolean loading) {
        if (loading.booleanValue()) {
            fragment.showProgress();
        } else {
            fragment.hideProgress();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onProfileChanged(ProfileFragment fragment, Profile profile) {
        // A null profile is ignored, so the views keep what they last showed.
        if (profile != null) {
            fragment.bindProfile(profile);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onStatusChanged(ProfileFragment fragment, ContactsViewModel.Status status) {
        if (status != null) {
            fragment.handleEvent(status);
        }
        return Unit.INSTANCE;
    }

    private final void handleEvent(ContactsViewModel.Status status) {
        // Only a Failure status opens a dialog, and its callback reloads the profile. clearStatus
        // then runs for every non-null status, whatever its type.
        if (status instanceof ContactsViewModel.Status.Failure) {
            showNoInternetDialog(notification -> retryLoading(this, (Notification) notification));
        }
        getViewModel().clearStatus();
    }

    private static final void retryLoading(ProfileFragment fragment, Notification notification) {
        fragment.getViewModel().loadProfile();
    }

    private final void setupListeners() {
        // The binding and its views outlive view recreation, so listeners are attached only once.
        if (this.listenersAttached) {
            return;
        }
        this.listenersAttached = true;
        SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
        swipeRefreshLayout.setOnRefreshListener(() -> refreshProfile(this));
        // 0 is SwipeRefreshLayout.LARGE, which selects the large refresh spinner.
        swipeRefreshLayout.setSize(0);
        getBinding().overlay.tvCancelCorrection.setOnClickListener(view -> cancelCorrection(this, view));
        getBinding().overlay.tvConfirmCorrection.setOnClickListener(view -> confirmCorrection(this, view));
        TextInputEditText phone = getBinding().overlay.phone;
        phone.setOnEditorActionListener((view, actionId, event) -> onPhoneEditorAction(view, actionId, event));
        phone.setOnFocusChangeListener((view, hasFocus) -> onPhoneFocusChanged(this, view, hasFocus));
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                View view = ProfileFragment.this.getBinding().overlay.tvConfirmCorrection;
                PhoneNumberFormatter.Companion companion = PhoneNumberFormatter.COMPANION;
                boolean enabled;
                // Exactly ten digits always enable confirm. Otherwise a stored cell number
                // disables it. Example: with a stored number, 7 typed digits give disabled. With
                // no stored number, a cleared field gives 0 digits and enabled.
                if (companion.getDigits(phone).length() != 10) {
                    // Reads the profile the view model last emitted. This is null before any
                    // profile has been set.
                    Profile value = (Profile) ProfileFragment.this.getViewModel().getProfile().getValue();
                    String cellNumber;
                    if (value != null) {
                        cellNumber = value.getCellNumber();
                    } else {
                        cellNumber = null;
                    }
                    if (cellNumber == null || StringsKt.isBlank(cellNumber)) {
                        // Without a stored number the field may also be left empty
                        enabled = companion.getDigits(phone).length() == 0;
                    } else {
                        enabled = false;
                    }
                } else {
                    enabled = true;
                }
                view.setEnabled(enabled);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        getBinding().overlay.emailInput.setOnFocusChangeListener((view, hasFocus) -> onEmailFocusChanged(this, view, hasFocus));
        getBinding().overlay.mobilePhoneEdit.setOnClickListener(view -> editMobilePhone(this, view));
        getBinding().overlay.emailEdit.setOnClickListener(view -> editEmail(this, view));
        getBinding().iconView.setOnClickListener(view -> onIconClicked(this, view));
        PhoneNumberFormatter.Companion companion = PhoneNumberFormatter.COMPANION;
        TextInputEditText phone2 = getBinding().overlay.phone;
        PhoneNumberFormatter.Companion.attachFormatterWithMode$default(companion, phone2, false, 2, null);
    }

    private static final void onEmailFocusChanged(ProfileFragment fragment, View v, boolean hasFocus) {
        // Switches the e-mail box background between the focused and default resources as focus
        // moves.
        fragment.getBinding().overlay.emailBackground.setBackgroundResource(hasFocus ? AppColors.focusedBackground : AppColors.defaultBackground);
    }

    private static final void editMobilePhone(ProfileFragment fragment, View v) {
        // setEditMode(true) already hides both confirm links and enables both inputs. This method
        // then only moves focus to the phone input.
        fragment.setEditMode(true);
        View phoneConfirmText = fragment.getBinding().overlay.phoneConfirmText;
        phoneConfirmText.setVisibility(View.GONE);
        fragment.getBinding().overlay.phoneInput.setEnabled(true);
        fragment.getBinding().overlay.phoneInput.requestFocus();
    }

    private static final void editEmail(ProfileFragment fragment, View v) {
        // Same flow as editMobilePhone, but the focus goes to the e-mail input.
        fragment.setEditMode(true);
        View emailConfirmText = fragment.getBinding().overlay.emailConfirmText;
        emailConfirmText.setVisibility(View.GONE);
        fragment.getBinding().overlay.emailInput.setEnabled(true);
        fragment.getBinding().overlay.emailInput.requestFocus();
    }

    private static final void onIconClicked(ProfileFragment fragment, View v) {
        // Icon taps go to dialNumber, which copies the footer text rather than dialling.
        fragment.dialNumber();
    }

    private static final void refreshProfile(ProfileFragment fragment) {
        // A pull-to-refresh reloads the profile through the same loadProfile call as the first
        // load.
        fragment.getViewModel().loadProfile();
    }

    private static final void cancelCorrection(ProfileFragment fragment, View it) {
        // Discards edits by rebinding the view model's current profile. Before any profile has
        // loaded, the tap does nothing.
        Profile current = (Profile) fragment.getViewModel().getProfile().getValue();
        if (current != null) {
            fragment.resetProfile(current);
        }
    }

    private static final void confirmCorrection(ProfileFragment fragment, View it) {
        // Edit mode ends before validation starts, so the inputs are disabled and the edit buttons
        // are back whatever the result.
        fragment.setEditMode(false);
        ContactsViewModel viewModel = fragment.getViewModel();
        Editable editable = fragment.getBinding().overlay.emailInput.getText();
        String email = editable != null ? editable.toString() : null;
        PhoneNumberFormatter.Companion companion = PhoneNumberFormatter.COMPANION;
        TextInputEditText phone = fragment.getBinding().overlay.phone;
        // Sends the e-mail text, with a null Editable passed as a null e-mail, and only the digits
        // of the phone field. It also passes callbacks that show the pre-SMS dialog or a plain
        // notification.
        viewModel.validateContacts(email, companion.getDigits(phone), new ShowPreSmsDialogRef(fragment), new ShowNotificationRef(fragment));
    }

    private static final boolean onPhoneEditorAction(TextView view, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE. Only that action hides the keyboard and returns true to
        // consume the event; any other action falls through to default handling.
        if (actionId == 6) {
            AppUtils.hideKeyboard(view);
            return true;
        }
        return false;
    }

    private static final void onPhoneFocusChanged(ProfileFragment fragment, View v, boolean hasFocus) {
        fragment.getBinding().overlay.phoneBackground.setBackgroundResource(hasFocus ? AppColors.focusedBackground : AppColors.defaultBackground);
    }

    private final void bindProfile(Profile profile) {
        // Binds every section first, then leaves edit mode. This lets updateCorrectionViews set
        // link visibility from the freshly bound field text.
        bindContractDate(profile);
        bindBirthDay(profile);
        bindDefaultNumber();
        bindName(profile);
        bindAddress(profile);
        bindEmail(profile);
        bindPhones(profile);
        setEditMode(false);
    }

    private final void bindName(Profile profile) {
        // Joins first name, patronymic and last name with single spaces and no length limit, then
        // trims only the ends. Example: "", "P", "L" joins to " P L" and trims to "P L".
        this.binding.getValue().overlay.nameText.setText(StringsKt.trim(CollectionsKt.joinToString(CollectionsKt.listOf(profile.getFirstName(), profile.getPatronymic(), profile.getLastName()), " ", "", "", -1, "...", null)).toString());
    }

    private final void bindContractDate(Profile profile) {
        // A new formatter is built on each bind, using the device's default locale.
        DateTimeFormatter formatter = new DateTimeFormatterBuilder().append(new ContractDatePrinter(Locale.getDefault())).toFormatter();
        Date date = profile.getContractDate();
        // Without a contract date the subtitle is not touched and keeps any earlier text.
        if (date != null) {
            TextView textView = getBinding().subtitleText;
            String string = getString(StringRes.contractDatePrefix);
            String dateTime = new DateTime(date).toString(formatter);
            Object[] objArr = {string, dateTime};
            // The prefix and the formatted date are joined with one space.
            String str = String.format("%s %s", Arrays.copyOf(objArr, objArr.length));
            textView.setText(str);
        }
    }

    private final void bindAddress(Profile profile) {
        String value = profile.getAddress();
        // A null or blank address hides the whole address row. A present address shows the row
        // again, since an earlier bind may have hidden it.
        if (value == null || StringsKt.isBlank(value)) {
            View addressLayout = getBinding().overlay.addressLayout;
            addressLayout.setVisibility(View.GONE);
            return;
        }
        getBinding().overlay.addressLayout.setVisibility(View.VISIBLE);
        getBinding().overlay.addressText.setText(value);
    }

    private final void bindBirthDay(Profile profile) {
        DateTimeFormatter formatter = new DateTimeFormatterBuilder().append(new BirthDayPrinter(Locale.getDefault())).toFormatter();
        Date date = profile.getBirthDay();
        // A missing birthday hides both the caption and the value. A present one shows them again.
        if (date == null) {
            View captionText = getBinding().overlay.profileDateBirthdayCaption;
            captionText.setVisibility(View.GONE);
            View birthdayText = getBinding().overlay.profileDateBirthday;
            birthdayText.setVisibility(View.GONE);
            return;
        }
        getBinding().overlay.profileDateBirthdayCaption.setVisibility(View.VISIBLE);
        getBinding().overlay.profileDateBirthday.setVisibility(View.VISIBLE);
        getBinding().overlay.profileDateBirthday.setText(new DateTime(date).toString(formatter));
    }

    private final void bindDefaultNumber() {
        TextView textView = getBinding().footerText;
        // The footer shows the value read from prefs.getMsisdn(), not a field of the profile.
        textView.setText((CharSequence) prefs.getMsisdn().get());
    }

    private final void bindEmail(Profile p) {
        // The primary e-mail is used when it is not blank. Otherwise the auxiliary e-mail is used,
        // or an empty string when that is null.
        String value = p.getEmailPrime();
        if (value == null || StringsKt.isBlank(value)) {
            TextView textView = getBinding().overlay.emailInput;
            String emailAux = p.getEmailAux();
            if (emailAux == null) {
                emailAux = "";
            }
            textView.setText(emailAux);
        } else {
            getBinding().overlay.emailInput.setText(value);
        }
        View emailLayout = getBinding().overlay.emailLayout;
        emailLayout.setVisibility(View.VISIBLE);
        if (this.editMode) {
            View emailLayout2 = getBinding().overlay.emailLayout;
            emailLayout2.setVisibility(View.VISIBLE);
        }
        // Only an explicit FALSE sets the link text. A null or true flag leaves emailConfirmText
        // as it was.
        if (Intrinsics.areEqual(p.isEmailConfirm(), Boolean.FALSE)) {
            getBinding().overlay.emailConfirmText.setText(buildClickableText(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ContactsViewModel viewModel = ProfileFragment.this.getViewModel();
                    // Sends whatever the e-mail field holds at click time, not the bound value.
                    // Results come back through showNotification.
                    Editable editable = ProfileFragment.this.getBinding().overlay.emailInput.getText();
                    viewModel.updateEmail(editable != null ? editable.toString() : null, new SpanNotificationRef(ProfileFragment.this));
                }
            }));
            // LinkMovementMethod is needed for the ClickableSpan in this text to receive taps.
            getBinding().overlay.emailConfirmText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    final void showNotification(String value) {
        // A null message is dropped and no dialog is shown.
        if (value == null) {
            return;
        }
        NotificationDialog.Companion companion = NotificationDialog.companion;
        Context requireContext = requireContext();
        NotificationDialog.Companion.showWithDefaults$default(companion, requireContext, new Notification(null, value, null, null, null, null, 60, null), null, null, null, 28, null);
    }

    private final void bindPhones(Profile p) {
        String mobilePhone = p.getCellNumber();
        String phoneText = p.getPhoneNumber();
        // The mobile number goes into the editable field as is. The landline row is shown only for
        // a non-empty number.
        this.binding.getValue().overlay.phone.setText(mobilePhone);
        if (TextUtils.isEmpty(phoneText)) {
            View phoneLayout = this.binding.getValue().overlay.phoneLayout;
            phoneLayout.setVisibility(View.GONE);
        } else {
            View phoneLayout2 = this.binding.getValue().overlay.phoneLayout;
            phoneLayout2.setVisibility(View.VISIBLE);
            this.binding.getValue().overlay.phoneNumberText.setText(phoneText);
        }
        if (this.editMode) {
            View mobilePhoneLayout = getBinding().overlay.mobilePhoneLayout;
            mobilePhoneLayout.setVisibility(View.VISIBLE);
        }
        // As with e-mail, only an explicit FALSE installs the confirm link.
        if (Intrinsics.areEqual(p.isMobilePhoneConfirm(), Boolean.FALSE)) {
            getBinding().overlay.phoneConfirmText.setText(buildClickableText(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ContactsViewModel viewModel = ProfileFragment.this.getViewModel();
                    PhoneNumberFormatter.Companion companion = PhoneNumberFormatter.COMPANION;
                    TextInputEditText phone = ProfileFragment.this.getBinding().overlay.phone;
                    String digits = companion.getDigits(phone);
                    // The digits read at click time go to updatePhone. The message it returns
                    // opens the pre-SMS dialog.
                    viewModel.updatePhone(digits, message -> {
                        ProfileFragment.this.showPreSmsDialog((String) message);
                        return Unit.INSTANCE;
                    });
                }
            }));
            getBinding().overlay.phoneConfirmText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    final void showPreSmsDialog(String value) {
        NotificationDialog.Companion companion = NotificationDialog.companion;
        Context requireContext = requireContext();
        // The listener passed here opens the SMS code dialog once this dialog closes.
        NotificationDialog.Companion.showWithDefaults$default(companion, requireContext, new Notification(null, value, null, null, null, null, 60, null), null, null, dialog -> onPreSmsDialogClosed(this, dialog), 12, null);
    }

    private static final void onPreSmsDialogClosed(ProfileFragment fragment, DialogInterface it) {
        PhoneNumberFormatter.Companion companion = PhoneNumberFormatter.COMPANION;
        TextInputEditText phone = fragment.getBinding().overlay.phone;
        // The digits are read again at close time, so they reflect the phone field at that moment.
        fragment.showSmsConfirmDialog(companion.getDigits(phone));
    }

    private final void showSmsConfirmDialog(String digits) {
        SmsConfirmDialog dialog = SmsConfirmDialog.newInstance(digits);
        // Not cancelable, so a back press or a tap outside does not dismiss it.
        dialog.setCancelable(false);
        dialog.setOnConfirmListener((code, confirmedDigits) -> onCodeConfirmed(this, code, confirmedDigits));
        dialog.show(getParentFragmentManager(), "SMSConfirmDialog");
    }

    private static final void onCodeConfirmed(ProfileFragment fragment, String code, String digits) {
        // Passes the entered code along with the digits the dialog reports back.
        fragment.getViewModel().verifyCode(code, digits);
    }

    private final void setEditMode(boolean state) {
        this.editMode = state;
        updateCorrectionViews(state);
    }

    /**
     * In edit mode, cancel and confirm are shown, the confirm links and edit buttons are hidden,
     * and both inputs are enabled. Outside edit mode it is the reverse, except that a confirm link
     * appears only when its field is not blank. Example: leaving edit mode with an empty e-mail
     * field and 10 phone digits shows only the phone link.
     */
    private final void updateCorrectionViews(boolean value) {
        View cancelCorrection = getBinding().overlay.tvCancelCorrection;
        cancelCorrection.setVisibility(value ? View.VISIBLE : View.GONE);
        View confirmCorrection = getBinding().overlay.tvConfirmCorrection;
        confirmCorrection.setVisibility(value ? View.VISIBLE : View.GONE);
        View emailConfirmText = getBinding().overlay.emailConfirmText;
        Editable editable;
        boolean showEmailConfirm = !value
                && (editable = getBinding().overlay.emailInput.getText()) != null
                && !StringsKt.isBlank(editable);
        emailConfirmText.setVisibility(showEmailConfirm ? View.VISIBLE : View.GONE);
        View phoneConfirmText = getBinding().overlay.phoneConfirmText;
        boolean showPhoneConfirm;
        if (!value) {
            PhoneNumberFormatter.Companion companion = PhoneNumberFormatter.COMPANION;
            TextInputEditText phone = getBinding().overlay.phone;
            showPhoneConfirm = !StringsKt.isBlank(companion.getDigits(phone));
        } else {
            showPhoneConfirm = false;
        }
        phoneConfirmText.setVisibility(showPhoneConfirm ? View.VISIBLE : View.GONE);
        View mobilePhoneEdit = getBinding().overlay.mobilePhoneEdit;
        mobilePhoneEdit.setVisibility(!value ? View.VISIBLE : View.GONE);
        View emailEdit = getBinding().overlay.emailEdit;
        emailEdit.setVisibility(!value ? View.VISIBLE : View.GONE);
        getBinding().overlay.emailInput.setEnabled(value);
        getBinding().overlay.phoneInput.setEnabled(value);
    }

    private final void resetProfile(Profile p) {
        setEditMode(false);
        bindProfile(p);
    }

    private final void dialNumber() {
        // Passes the footer text to copyToClipboard. Nothing happens when there is no text or no
        // context.
        CharSequence text = getBinding().footerText.getText();
        if (text != null) {
            String value = text.toString();
            if (value != null) {
                Context context = getContext();
                if (context != null) {
                    AndroidExtensionsKt.copyToClipboard(context, value, null, 2, null);
                }
            }
        }
    }

    private final SpannableString buildClickableText(ClickableSpan linkSpan) {
        String str = getString(StringRes.notConfirmedText);
        SpannableString text = new SpannableString(str + " " + getString(StringRes.confirmLinkText));
        // The link span covers only the second string, starting just after the space. Example: a
        // 13-character first string puts the link at index 14 through the end.
        AppUtils.applyLinkStyle(text, str.length() + 1, text.length(), linkSpan, false);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take
        // the link colour.
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), AppColors.linkColor)), str.length() + 1, text.length(), 33);
        return text;
    }
}
