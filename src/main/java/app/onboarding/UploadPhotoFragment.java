/*
 * Fragment for capturing one document-page photo and uploading it. Page identity comes from two
 * arguments, an id-card flag and a page position, which lazily resolve to a DocumentType; a
 * position outside the mapped range throws when that type is first read. A photo comes from the
 * camera, after a permission check, or from the photo picker. It is then cropped to 4:3 and stored
 * in an activity-scoped DocumentViewModel under this page's type. The view watches that model's
 * uri map to switch between placeholder and preview and between skip and submit. Submit uploads,
 * and the upload callback either resets the model or offers a retry dialog.
 */
package app.onboarding;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppIcons;
import app.di.StringRes;
import app.documents.DocumentViewModel;
import app.model.DocumentType;
import enums.NotificationType;
import app.ui.AndroidExtensionsKt;
import app.ui.TakePhotoContract;
import app.ui.binding.ItemCardBinding;
import app.ui.dialogs.NotificationDialog;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import com.pelremex.liberty.app.model.entities.Notification;
import com.pelremex.liberty.app.ui.activities.photoupload.PortraitCropImageActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.io.File;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UploadPhotoFragment extends BaseHiltDialogFragment {

    public static final int $stable = 8;
    /**
     * These are the argument keys; Companion.applyArguments writes the same strings as literals,
     * so both must change together.
     */
    private static final String KEY_IS_ID_CARD = "UploadPhotoFragment.IS_ID_CARD";
    private static final String KEY_PAGE_POSITION = "UploadPhotoFragment.POSITION";

    public static final UploadPhotoFragment.Companion FACTORY = new UploadPhotoFragment.Companion(null);

    private ItemCardBinding binding;

    /**
     * Each lazy reads arguments or derived values on first use and caches them. requireArguments
     * throws if the fragment was not built through newInstance.
     */
    private final Lazy isIdCard$delegate = LazyKt.lazy(() -> readIsIdCard(this));

    private final Lazy pagePosition$delegate = LazyKt.lazy(() -> readPagePosition(this));

    private final Lazy documentType$delegate = LazyKt.lazy(() -> resolveDocumentType(this));

    /**
     * Derived from isIdCard and pagePosition, so those two arguments decide whether this page may
     * be skipped or cleared.
     */
    private final Lazy canClearPhoto$delegate = LazyKt.lazy(() -> computeIsSecondaryPassportPage(this));

    /**
     * The model is scoped to the host activity, so every UploadPhotoFragment in that activity
     * shares one model and one uri map.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(() -> createViewModel(this));

    private final ActivityResultLauncher cameraPermissionLauncher;
    private final ActivityResultLauncher cameraLauncher;
    private final ActivityResultLauncher galleryLauncher;
    private final ActivityResultLauncher cropLauncher;


    /**
     * All four launchers are registered during construction, because registerForActivityResult
     * must be called before the fragment is created; registering later throws.
     */
    public UploadPhotoFragment() {
        super();
        this.cameraPermissionLauncher = this.registerCameraPermissionLauncher();
        this.cameraLauncher = this.registerCameraLauncher();
        this.galleryLauncher = this.registerGalleryLauncher();
        this.cropLauncher = this.registerCropLauncher();
    }

    private static final int readPagePosition(UploadPhotoFragment fragment) {
        // A missing key yields 0, which maps to the first page type.
        return fragment.requireArguments().getInt(KEY_PAGE_POSITION);
    }

    private final void requestCameraPermission() {
        this.cameraPermissionLauncher.launch("android.permission.CAMERA");
    }

    private final void launchGalleryPicker() {
        this.galleryLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    private final void launchCamera() {
        try {
            // The temp file name starts with the document type's name and ends in .jpg, and it
            // goes in the cache directory. With no context, the directory argument is null and
            // File.createTempFile falls back to the default temporary directory.
            String name = this.getDocumentType().name();
            Context context = this.getContext();
            File file = File.createTempFile(name, ".jpg", context != null ? context.getCacheDir() : null);
            String str = this.getString(StringRes.file_provider_authority);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
            // The camera app writes into this content uri, so the authority string must match a
            // FileProvider the app declares, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(this.requireContext(), str, file);
            this.cameraLauncher.launch(uri);
        } catch (Throwable thrown) {
            // An IOException from createTempFile is rethrown unchanged and unchecked, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    private final void showFailureToast() {
        Toast.makeText(this.getContext(), StringRes.error_title, Toast.LENGTH_SHORT).show();
    }

    private final void uploadPhoto() {
        View spinner;
        ItemCardBinding itemCardBinding = this.binding;
        // The spinner shows while the upload runs, and both outcomes of the result callback hide
        // it again.
        if (itemCardBinding != null && (spinner = itemCardBinding.spinner) != null) {
            spinner.setVisibility(View.VISIBLE);
        }

        // The view model's boolean result goes to handleCameraPermission: true toasts and resets,
        // and false opens the retry dialog.
        this.getViewModel().uploadDocument(this.requireContext().getContentResolver(), this.getDocumentType(), value -> handleCameraPermission(this, (Boolean) value));
    }

    private static final DocumentViewModel createViewModel(UploadPhotoFragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        return (DocumentViewModel) new ViewModelProvider(activity).get(DocumentViewModel.class);
    }

    private final void clearSelectedPhoto() {
        this.getViewModel().retry();
    }

    private final ActivityResultLauncher registerCameraPermissionLauncher() {
        // Receives the user's answer to the CAMERA permission request as a Boolean.
        ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), value -> onPermissionResult(this, (Boolean) value));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        return launcher;
    }

    private final void showImageSourceDialog() {
        // No chooser is shown: with CAMERA already granted, the camera opens at once; otherwise
        // the permission is requested first.
        this.checkCameraPermission(value -> onSourceChosen(this, (Boolean) value));
    }

    private final ActivityResultLauncher registerCropLauncher() {
        ActivityResultLauncher launcher = this.registerForActivityResult(new PortraitCropImageActivity.CropContract(), result -> onCropResult(this, (CropImageView.CropResult) result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        return launcher;
    }

    private final DocumentType computeDocumentType() {
        // Example: isIdCard false with position 3 gives PASSPORT_FOURTH_PAGE, while isIdCard true
        // with position 4 throws IllegalArgumentException.
        return this.isIdCard() ? this.documentTypeForIdCardPage(this.getPagePosition()) : this.documentTypeForPassportPage(this.getPagePosition());
    }

    private final void cropPhoto(Uri uri) {
        // A null uri, such as a picker closed without a choice, ends here silently, without the
        // failure toast.
        if (uri == null) {
            return;
        }
        CropImageOptions options = new CropImageOptions();
        configureCrop(options);
        // The crop activity's result comes back through cropLauncher to onCropResult.
        this.cropLauncher.launch(new CropImageContractOptions(uri, options));
    }

    private final ActivityResultLauncher registerGalleryLauncher() {
        // Result callback bound to cropPhoto, compared by its function reference
        final class CropPhotoCallback implements ActivityResultCallback, FunctionAdapter {
            @Override
            public void onActivityResult(Object o) {
                onResult((Uri) o);
            }

            public final void onResult(Uri uri) {
                UploadPhotoFragment.onPhotoPicked(UploadPhotoFragment.this, uri);
            }

            @Override
            public final Function getFunctionDelegate() {
                return new FunctionReferenceImpl(1, UploadPhotoFragment.this, UploadPhotoFragment.class, "cropPhoto", "cropPhoto(Landroid/net/Uri;)V", 0);
            }

            @Override
            public final boolean equals(Object o) {
                if (o instanceof ActivityResultCallback && o instanceof FunctionAdapter) {
                    return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }

            @Override
            public final int hashCode() {
                return getFunctionDelegate().hashCode();
            }
        }
        // A picked image goes through onPhotoPicked to cropPhoto, and the picker offers images
        // only.
        ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new CropPhotoCallback());
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        return launcher;
    }

    private final ActivityResultLauncher registerCameraLauncher() {
        // The photo result carries a success flag and the written uri, and onCameraResult checks
        // both.
        ActivityResultLauncher launcher = this.registerForActivityResult(new TakePhotoContract(), result -> onCameraResult(this, (TakePhotoContract.PhotoResult) result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        return launcher;
    }

    private final void bindViews() {
        ItemCardBinding itemCardBinding = this.binding;
        if (itemCardBinding != null) {
            // Observing with the view lifecycle owner stops delivery once the view is destroyed.
            // Each update redraws this page from the shared uri map.
            this.getViewModel().getUriLiveData().observe(this.getViewLifecycleOwner(), new FunctionObserver(update -> updateUi(this, itemCardBinding, (Map) update)));
            itemCardBinding.clearPhoto.setOnClickListener((view) -> { onDeleteClick(this, view); });

            // The title note shows only on passport pages 2 and 3 and keeps its space when hidden.
            // Position 2 gets the third-page note, and any other position gets the fourth-page
            // note.
            itemCardBinding.title.setVisibility(this.canClearPhoto() ? View.VISIBLE : View.INVISIBLE);
            itemCardBinding.title.setText(this.getPagePosition() == 2 ? StringRes.third_page_note : StringRes.fourth_page_note);

            // The subtitle starts the camera path and the footnote starts the gallery path.
            itemCardBinding.subtitle.setOnClickListener((view) -> { onSelectClick(this, view); });

            itemCardBinding.footnote.setOnClickListener((view) -> { onGalleryButtonClick(this, view); });
        }
    }

    private final int getPagePosition() {
        return ((Number) this.pagePosition$delegate.getValue()).intValue();
    }

    private final int getDocumentImageRes(DocumentType documentType) {
        switch (documentType) {
            case IDCARD_FRONT_SIDE:
                return AppIcons.idcard_front_side;
            case IDCARD_BACK_SIDE:
                return AppIcons.idcard_back_side;
            case IDCARD_REGISTRATION:
                return AppIcons.idcard_registration;
            case IDENTIFICATION_CODE:
                return AppIcons.identification_code;
            case PASSPORT_FIRST_PAGE:
                return AppIcons.passport_first_page;
            case PASSPORT_SECOND_PAGE:
                return AppIcons.passport_second_page;
            case PASSPORT_THIRD_PAGE:
                return AppIcons.passport_third_page;
            case PASSPORT_FOURTH_PAGE:
                return AppIcons.passport_fourth_page;
            case PASSPORT_REGISTRATION:
                return AppIcons.passport_registration;
            default:
                // Reached only for a DocumentType that has no icon mapping.
                throw new NoWhenBranchMatchedException();
        }
    }

    private final boolean canClearPhoto() {
        return ((Boolean) this.canClearPhoto$delegate.getValue()).booleanValue();
    }

    private final void showNoPermissionDialog() {
        View spinner;
        ItemCardBinding itemCardBinding = this.binding;
        if (itemCardBinding != null && (spinner = itemCardBinding.spinner) != null) {
            // Hides the spinner because the upload has ended without success.
            spinner.setVisibility(View.GONE);
        }

        Context context = this.requireContext();
        // Warning dialog saying the upload failed, with a try-again button; the callback passed
        // below runs uploadPhoto again.
        Notification notification = new Notification(this.getString(StringRes.error_title), this.getString(StringRes.upload_failed_message), NotificationType.WARNING, null, null, null, 56, null);
        notification.setCustomPositiveButtonText(StringRes.try_again);
        NotificationDialog.Companion.showWithDefaults(NotificationDialog.companion, context, notification, null, null, dialog -> onDialogDismissed(this, dialog), 12, null);
    }

    @Override
    public ConstraintLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is kept so that later callbacks can reach the spinner and the other views.
        this.binding = ItemCardBinding.inflate(inflater);
        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // bindViews needs the view lifecycle owner, which exists only from this point on.
        this.bindViews();
    }

    private final DocumentType getDocumentType() {
        return (DocumentType) this.documentType$delegate.getValue();
    }

    private final DocumentType documentTypeForIdCardPage(int pagePosition) {
        switch (pagePosition) {
            case 0:
                return DocumentType.IDCARD_FRONT_SIDE;
            case 1:
                return DocumentType.IDCARD_BACK_SIDE;
            case 2:
                return DocumentType.IDCARD_REGISTRATION;
            case 3:
                return DocumentType.IDENTIFICATION_CODE;
            default:
                // Id cards have four pages, positions 0 to 3.
                throw new IllegalArgumentException("Wrong page position");
        }
    }

    private final DocumentType documentTypeForPassportPage(int pagePosition) {
        switch (pagePosition) {
            case 0:
                return DocumentType.PASSPORT_FIRST_PAGE;
            case 1:
                return DocumentType.PASSPORT_SECOND_PAGE;
            case 2:
                return DocumentType.PASSPORT_THIRD_PAGE;
            case 3:
                return DocumentType.PASSPORT_FOURTH_PAGE;
            case 4:
                return DocumentType.PASSPORT_REGISTRATION;
            case 5:
                return DocumentType.IDENTIFICATION_CODE;
            default:
                // Passports have six pages, positions 0 to 5. Position 5 shares
                // IDENTIFICATION_CODE with id-card position 3.
                throw new IllegalArgumentException("Wrong page position");
        }
    }

    private static final DocumentType resolveDocumentType(UploadPhotoFragment fragment) {
        return fragment.computeDocumentType();
    }

    private static final Unit configureCrop(CropImageOptions options) {
        Intrinsics.checkNotNullParameter(options, "$this$options");
        options.guidelines = CropImageView.Guidelines.ON;
        // The crop frame is locked to 4:3, and RESIZE_INSIDE scales the result uniformly, so the
        // output is at most 800 wide and 600 high.
        options.outputRequestWidth = 800;
        options.outputRequestHeight = 600;
        options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
        options.fixAspectRatio = true;
        options.aspectRatioX = 4;
        options.aspectRatioY = 3;
        return Unit.INSTANCE;
    }

    public static final void onPhotoPicked(UploadPhotoFragment fragment, Uri it) {
        fragment.cropPhoto(it);
    }

    private final DocumentViewModel getViewModel() {
        return (DocumentViewModel) this.viewModel$delegate.getValue();
    }

    private final boolean isIdCard() {
        return ((Boolean) this.isIdCard$delegate.getValue()).booleanValue();
    }

    private static final void onPermissionResult(UploadPhotoFragment fragment, Boolean success) {
        Intrinsics.checkNotNullParameter(success, "success");
        // Answer to the CAMERA request: granted opens the camera, and denied shows only a short
        // failure toast.
        if (success) {
            fragment.launchCamera();
        } else {
            fragment.showFailureToast();
        }
    }

    private static final Unit onSourceChosen(UploadPhotoFragment fragment, boolean granted) {
        if (granted) {
            fragment.launchCamera();
        } else {
            fragment.requestCameraPermission();
        }
        return Unit.INSTANCE;
    }

    /**
     * The photo is stored under this page's document type only when a uri is present and
     * result.isSuccessful() is true. Any other result shows the failure toast.
     */
    private static final void onCropResult(UploadPhotoFragment fragment, CropImageView.CropResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Uri uri = result.getUriContent();
        if (uri != null) {
            if (!result.isSuccessful()) {
                uri = null;
            }
            if (uri != null) {
                fragment.getViewModel().addDocumentUri(fragment.getDocumentType(), uri);
                return;
            }
        }
        fragment.showFailureToast();
    }

    private static final boolean readIsIdCard(UploadPhotoFragment fragment) {
        return fragment.requireArguments().getBoolean(KEY_IS_ID_CARD);
    }

    private static final boolean computeIsSecondaryPassportPage(UploadPhotoFragment fragment) {
        // True only for passport positions 2 and 3. For example, a passport at position 3 may skip
        // or clear its photo, while no id-card page may.
        return !fragment.isIdCard() && (fragment.getPagePosition() == 2 || fragment.getPagePosition() == 3);
    }

    private static final Unit updateUi(UploadPhotoFragment fragment, ItemCardBinding binding, Map update) {
        // The map is keyed by DocumentType, so only this page's entry matters here.
        Uri uri = (Uri) update.get(fragment.getDocumentType());
        if (uri == null) {
            // No photo: the placeholder icon shows, along with a skip button that is visible only
            // on optional pages and keeps its space when hidden.
            binding.avatar.setImageResource(fragment.getDocumentImageRes(fragment.getDocumentType()));
            binding.submitButton.setVisibility(fragment.canClearPhoto() ? View.VISIBLE : View.INVISIBLE);
            binding.submitButton.setText(StringRes.skip);
            binding.submitButton.setOnClickListener((view) -> { onRemoveClick(fragment, view); });
        } else {
            // Photo present: the preview comes from the uri, and the submit button is made visible
            // and starts the upload.
            binding.avatar.setImageURI(uri);
            View submitButton = binding.submitButton;
            Intrinsics.checkNotNullExpressionValue(submitButton, "submitButton");
            submitButton.setVisibility(View.VISIBLE);
            binding.submitButton.setText(StringRes.submit);
            binding.submitButton.setOnClickListener((view) -> { onSubmitClick(fragment, view); });
        }

        View clearPhoto = binding.clearPhoto;
        Intrinsics.checkNotNullExpressionValue(clearPhoto, "clearPhoto");
        // The clear control needs both a photo and an optional page; otherwise it is GONE and
        // takes no space.
        clearPhoto.setVisibility(uri != null && fragment.canClearPhoto() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

    private static final void onSubmitClick(UploadPhotoFragment fragment, View it) {
        fragment.uploadPhoto();
    }

    private static final void onRemoveClick(UploadPhotoFragment fragment, View it) {
        // The optional-page check is repeated because the skip button still exists, invisible, on
        // the other pages.
        if (fragment.canClearPhoto()) {
            fragment.clearSelectedPhoto();
        }
    }

    private static final Unit handleCameraPermission(UploadPhotoFragment fragment, boolean it) {
        if (it) {
            // true is the upload success path: spinner off, an uploaded toast, and a reset through
            // the view model's retry. false opens the retry dialog.
            fragment.showErrorAndReset();
        } else {
            fragment.showNoPermissionDialog();
        }

        return Unit.INSTANCE;
    }

    private static final void onSelectClick(UploadPhotoFragment fragment, View it) {
        fragment.showImageSourceDialog();
    }

    private static final void onCameraResult(UploadPhotoFragment fragment, TakePhotoContract.PhotoResult result) {
        Intrinsics.checkNotNullParameter(result, "<destruct>");
        // Same gate as onCropResult: only a successful capture with a uri moves on to cropping,
        // and anything else shows the failure toast.
        boolean isSuccessful = result.isSuccess();
        Uri uri = result.getUri();
        if (uri != null) {
            if (!isSuccessful) {
                uri = null;
            }
            if (uri != null) {
                fragment.cropPhoto(uri);
                return;
            }
        }
        fragment.showFailureToast();
    }

    private static final void onGalleryButtonClick(UploadPhotoFragment fragment, View it) {
        fragment.launchGalleryPicker();
    }

    private static final void onDeleteClick(UploadPhotoFragment fragment, View it) {
        // Removes only this page's entry from the shared uri map.
        fragment.getViewModel().removeDocument(fragment.getDocumentType());
    }

    private static final void onDialogDismissed(UploadPhotoFragment fragment, DialogInterface dialog) {
        // Retrying reuses uploadPhoto, so the spinner returns and the same result callback
        // applies.
        fragment.uploadPhoto();
    }

    private final void showErrorAndReset() {
        View spinner;
        ItemCardBinding itemCardBinding = this.binding;
        if (itemCardBinding != null && (spinner = itemCardBinding.spinner) != null) {
            spinner.setVisibility(View.GONE);
        }

        // After the upload succeeds, the selected photo is cleared through the view model's retry.
        Toast.makeText(this.getContext(), StringRes.photo_uploaded, Toast.LENGTH_LONG).show();
        this.clearSelectedPhoto();
    }

    private final void checkCameraPermission(final kotlin.jvm.functions.Function1 callback) {
        // 0 is PackageManager.PERMISSION_GRANTED, and the callback runs synchronously with the
        // answer.
        boolean granted = androidx.core.content.ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.CAMERA") == 0;
        callback.invoke(granted);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {

        private Companion() {}

        public final UploadPhotoFragment newInstance(boolean isIdCard, int pagePosition) {
            // Builds the fragment with both arguments already set, which the lazy getters require
            // later.
            return (UploadPhotoFragment) AndroidExtensionsKt.putArguments(new UploadPhotoFragment(), bundle -> applyArguments(isIdCard, pagePosition, (Bundle) bundle));
        }

        private static final Unit applyArguments(boolean isIdCard, int pagePosition, Bundle args) {
            Intrinsics.checkNotNullParameter(args, "$this$args");
            args.putBoolean("UploadPhotoFragment.IS_ID_CARD", isIdCard);
            args.putInt("UploadPhotoFragment.POSITION", pagePosition);
            return Unit.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
