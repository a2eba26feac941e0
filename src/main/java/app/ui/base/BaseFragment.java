package app.ui.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.pelremex.liberty.app.model.entities.Notification;
import com.pelremex.liberty.app.model.response.AdultAgreementResponse;

import com.pelremex.liberty.app.R;
import app.logging.LoggingHelper;
import app.model.enums.NotificationTag;
import enums.NotificationType;
import app.prefs.AppPreferences;
import app.repository.ServiceRepository;
import app.core.AppContainer;
import app.ui.agreement.AdultAgreementListener;
import app.ui.dialogs.NotificationDialog;

/**
 * Base for fragments. It tracks whether the fragment was created without saved state and tells
 * AdultAgreementListener implementations when the adult agreement changes.
 */
public abstract class BaseFragment extends Fragment {
    public static String TAG;
    public static String KEY_URI_HOST = "URI_HOST";
    /** KEY_URI_HOST under the name the tabs screens read it by. */
    public static final String uriHostKey = "URI_HOST";
    public static String KEY_URI_FULL = "URI_FULL";
    /** The URI host key under the name the offers tabs read. */
    public static final String URI_HOST_KEY = KEY_URI_HOST;
    protected AppPreferences prefs;
    protected ServiceRepository repository;
    protected LoggingHelper loggingHelper;
    private boolean isFirstCreation;
    private boolean viewResumed;
    private final Observer<AdultAgreementResponse> adultAgreementObserver = this::onAdultAgreementResponse;

    public BaseFragment() {
        // TAG is static, so each new instance overwrites it with its own class name.
        TAG = getClass().getName();
    }

    private void onAdultAgreementResponse(AdultAgreementResponse response) {
        if (this instanceof AdultAgreementListener) {
            ((AdultAgreementListener) this).onAdultAgreementUpdated();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean firstCreation;
        // A null bundle means no saved state, which counts as first creation.
        if (bundle == null) {
            firstCreation = true;
        } else {
            firstCreation = false;
        }
        // Stored so onResumed reports the same flag on every resume.
        isFirstCreation = firstCreation;
        onCreated(bundle, firstCreation);
    }

    public ServiceRepository getRepository() {
        return repository;
    }

    /** The repository under the names the support and offices screens call it by. */
    public ServiceRepository getApi() {
        return repository;
    }

    public ServiceRepository getEncryptedPrefs() {
        return repository;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        viewResumed = false;
        onRestoreState(bundle, isFirstCreation);
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumed(isFirstCreation);
        if (!viewResumed) {
            viewResumed = true;
            onFirstResume(isFirstCreation);
        }
    }

    /** A screen without an injecting base takes the members its host activity was injected with. */
    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        if (prefs == null && context instanceof BaseActivity) {
            BaseActivity host = (BaseActivity) context;
            prefs = host.mPrefs;
            repository = host.repository;
            loggingHelper = host.loggingHelper;
        }
    }

    /** The screens' view models take the app's singletons: the host activity's factory builds them. */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    /** Runs once the view is created, with the saved state (null on a fresh start). */
    protected void onRestoreState(Bundle bundle, boolean firstCreation) {}

    /** Runs on the first resume after the view is created. */
    protected void onFirstResume(boolean firstCreation) {}

    /** Runs when the screen's data could not be loaded for want of a network. */
    public void onLoadData() {}

    protected void showNoInternetDialog(Consumer<Notification> callback) {
        showNoInternetNotification(callback);
    }

    protected final void logMoveEvent(LoggingHelper.EventType type) {
        loggingHelper.logMoveEvent(type, java.util.Collections.emptyList());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The response value is not read. Any update triggers the listener.
        AppContainer.getInstance().getAdultAgreement().observe(this, adultAgreementObserver);
    }

    protected void logEvent(LoggingHelper.EventType type) {
        // loggingHelper is set by the injector and stays null until then.
        loggingHelper.logEvent(type);
    }

    protected void onResumed(boolean firstCreation) {}

    protected void onCreated(Bundle bundle, boolean firstCreation) {}

    protected void logEventFinished(LoggingHelper.EventType type) {
        loggingHelper.logEventFinished(type);
    }

    public void refresh() {}

    protected void showNoInternetNotification(Consumer<Notification> callback) {
        Activity activity = getActivity();
        // Shown only while the host activity exists and is not finishing.
        if (activity != null && !activity.isFinishing()) {
            NotificationDialog.showDialog(activity,
                    new Notification(getString(R.string.no_internet_title), getString(R.string.no_internet_message),
                            NotificationType.INFORMATION, NotificationTag.NO_INTERNET.name()),
                    callback);
        }
    }
}
