/*
 * Shows one AvailableEquipment item as a frameless dialog with its name, image and short
 * description, plus whichever of a buy and an instalment option the item allows. Companion.show
 * puts the item into the fragment arguments and shows the fragment, and the Lazy equipment holder
 * reads it back on first use. Each action button starts ConfirmEquipmentActivity through the
 * single launcher, passing a mode string and the item's TM code. An OK result closes the dialog.
 * The binding is inflated once on first access, and onCreateView and onViewCreated share it, so
 * both work on the same views.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import com.pelremex.liberty.app.model.entities.services.AvailableEquipment;
import com.pelremex.liberty.app.ui.activities.services.ConfirmEquipmentActivity;

import app.di.StringRes;
import app.di.StyleRes;
import app.ui.binding.ProfileBinding;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import app.ui.AndroidExtensionsKt;

import config.ApiConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContracts;

public final class AddEquipmentDialog extends DialogFragment {
    /**
     * Inflated on the first getValue() rather than at construction. That same binding is returned
     * for the rest of this fragment instance's life, including the root that onCreateView hands
     * out.
     */
    private final Lazy binding;
    /**
     * Read from the arguments on first access. The constant key has to match the one putEquipment
     * writes.
     */
    private final Lazy equipment;
    /**
     * Registered in the constructor because registerForActivityResult has to be called before the
     * fragment reaches the created state. Both the buy click and the instalment click launch
     * through it.
     */
    private final ActivityResultLauncher launcher;
    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a new dialog, stores item in its arguments through putArguments, and shows it
         * under the tag AddEquipmentDialogFragment. A null fm or item throws before anything is
         * created.
         */
        public final void show(FragmentManager fm, AvailableEquipment item) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(item, "item");
            ((AddEquipmentDialog) AndroidExtensionsKt.putArguments(new AddEquipmentDialog(), given -> putEquipment(item, (Bundle) given)))
                    .show(fm, "AddEquipmentDialogFragment");
        }

        /**
         * Receives the Bundle as the receiver of the putArguments block and writes item under the
         * key that readEquipment reads back.
         */
        private static final Unit putEquipment(AvailableEquipment item, Bundle args) {
            Intrinsics.checkNotNullParameter(args, "$this$args");
            args.putParcelable("AddEquipmentDialogFragment.AvailableEquipment", item);
            return Unit.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    static {
        $stable = 8;
    }

    public AddEquipmentDialog() {
        Lazy b;
        Lazy b2;
        // Binding and equipment both sit behind Lazy holders, so the constructor calls neither getLayoutInflater()
        // nor requireArguments() directly.
        b = LazyKt.lazy(() -> ProfileBinding.inflate(getLayoutInflater()));
        this.binding = b;
        b2 = LazyKt.lazy(() -> readEquipment(this));
        this.equipment = b2;
        ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onActivityResult(this, (ActivityResult) result));
        Intrinsics.checkNotNullExpressionValue(resultLauncher, "registerForActivityResult(...)");
        this.launcher = resultLauncher;
    }

    /**
     * Receives the result of ConfirmEquipmentActivity for both the BUY and the INSTALLMENTS
     * launch.
     */
    private static final void onActivityResult(AddEquipmentDialog this$0, ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only a result whose getResultCode() equals -1 leads to dismissAllowingStateLoss(). Any other value does nothing here.
        if (it.getResultCode() == Activity.RESULT_OK) {
            // dismissAllowingStateLoss commits without the state-saved check, so it does not throw
            // when the result arrives after onSaveInstanceState.
            this$0.dismissAllowingStateLoss();
        }
    }

    /**
     * requireArguments throws if there are no arguments, and checkNotNull throws if no
     * AvailableEquipment is stored under the key. A dialog created without the item in its
     * arguments therefore fails on its first getEquipment().
     */
    private static final AvailableEquipment readEquipment(AddEquipmentDialog this$0) {
        Object a = BundleCompat.getParcelable(this$0.requireArguments(), "AddEquipmentDialogFragment.AvailableEquipment", AvailableEquipment.class);
        Intrinsics.checkNotNull(a);
        return (AvailableEquipment) a;
    }

    private final ProfileBinding getBinding() {
        return (ProfileBinding) binding.getValue();
    }

    private final AvailableEquipment getEquipment() {
        return (AvailableEquipment) equipment.getValue();
    }

    /**
     * The instalment button becomes INVISIBLE and keeps its layout space, while both instalment
     * price texts become GONE and take none.
     */
    private final void hideInstalment() {
        View instalmentButton = getBinding().instalmentButton;
        Intrinsics.checkNotNullExpressionValue(instalmentButton, "instalmentButton");
        instalmentButton.setVisibility(View.INVISIBLE);
        View instalmentPrice = getBinding().instalmentPrice;
        Intrinsics.checkNotNullExpressionValue(instalmentPrice, "instalmentPrice");
        instalmentPrice.setVisibility(View.GONE);
        View instalmentPricePeriod = getBinding().instalmentPricePeriod;
        Intrinsics.checkNotNullExpressionValue(instalmentPricePeriod, "instalmentPricePeriod");
        instalmentPricePeriod.setVisibility(View.GONE);
    }

    /**
     * All three purchase views become GONE, so the buy row takes no space when isSale() is false.
     */
    private final void hidePurchaseViews() {
        View price = getBinding().price;
        Intrinsics.checkNotNullExpressionValue(price, "price");
        price.setVisibility(View.GONE);
        View pricePeriod = getBinding().pricePeriod;
        Intrinsics.checkNotNullExpressionValue(pricePeriod, "pricePeriod");
        pricePeriod.setVisibility(View.GONE);
        View buyButton = getBinding().buyButton;
        Intrinsics.checkNotNullExpressionValue(buyButton, "buyButton");
        buyButton.setVisibility(View.GONE);
    }

    private static final void onCancelClicked(AddEquipmentDialog this$0, View it) {
        this$0.dismiss();
    }

    /**
     * Shows the instalment views and fills in the formatted instalment price. For example, with
     * getInstallmentPeriod() of 12, getString receives Integer 12 as the only format argument of
     * StringRes.installmentPeriod. The button is then wired to onInstalmentClicked.
     */
    private final void showInstalment() {
        View instalmentButton = getBinding().instalmentButton;
        Intrinsics.checkNotNullExpressionValue(instalmentButton, "instalmentButton");
        instalmentButton.setVisibility(View.VISIBLE);
        View instalmentPrice = getBinding().instalmentPrice;
        Intrinsics.checkNotNullExpressionValue(instalmentPrice, "instalmentPrice");
        instalmentPrice.setVisibility(View.VISIBLE);
        View instalmentPricePeriod = getBinding().instalmentPricePeriod;
        Intrinsics.checkNotNullExpressionValue(instalmentPricePeriod, "instalmentPricePeriod");
        instalmentPricePeriod.setVisibility(View.VISIBLE);
        getBinding().instalmentPrice.setText(getEquipment().getFormattedInstallmentPrice());
        getBinding().instalmentPricePeriod.setText(getString(StringRes.installmentPeriod, Integer.valueOf(getEquipment().getInstallmentPeriod())));
        getBinding().instalmentButton.setOnClickListener(view -> onInstalmentClicked(this, view));
    }

    private static final void onInstalmentClicked(AddEquipmentDialog this$0, View it) {
        // Starts the confirm screen in INSTALLMENTS mode for this item's TM code. The result comes
        // back through the launcher to onActivityResult.
        this$0.launcher.launch(ConfirmEquipmentActivity.createIntent(this$0.requireContext(), "INSTALLMENTS", this$0.getEquipment().getTmCode()));
    }

    /**
     * Counterpart of showInstalment for a one-off purchase. It sets the formatted price, shows the
     * price, period and buy button, and wires the buy click.
     */
    private final void showPurchase() {
        getBinding().price.setText(getEquipment().getFormattedPrice());
        View pricePeriod = getBinding().pricePeriod;
        Intrinsics.checkNotNullExpressionValue(pricePeriod, "pricePeriod");
        pricePeriod.setVisibility(View.VISIBLE);
        View price = getBinding().price;
        Intrinsics.checkNotNullExpressionValue(price, "price");
        price.setVisibility(View.VISIBLE);
        View buyButton = getBinding().buyButton;
        Intrinsics.checkNotNullExpressionValue(buyButton, "buyButton");
        buyButton.setVisibility(View.VISIBLE);
        getBinding().buyButton.setOnClickListener(view -> onBuyClicked(this, view));
    }

    private static final void onBuyClicked(AddEquipmentDialog this$0, View it) {
        // Same launch as onInstalmentClicked, but with the mode string BUY.
        this$0.launcher.launch(ConfirmEquipmentActivity.createIntent(this$0.requireContext(), "BUY", this$0.getEquipment().getTmCode()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before onCreateDialog builds the dialog, which is why it is called
        // in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, StyleRes.dialogTheme);
    }

    @Override
    public ConstraintLayout onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Returns the root of the Lazy binding, which is inflated here on first access. The
        // inflater passed in is not used.
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getBinding().closeButton.setOnClickListener(view2 -> onCancelClicked(this, view2));
        // The first getEquipment() call is what triggers the read from the arguments.
        getBinding().name.setText(getEquipment().getName());
        ImageView image = getBinding().image;
        Intrinsics.checkNotNullExpressionValue(image, "image");
        // The item's image path is appended to ApiConfig.baseUrl by plain string concatenation,
        // and no separator is inserted between them.
        String str = ApiConfig.baseUrl + getEquipment().getImageURL();
        // enqueue returns at once through the app-wide image loader. The image is filled in when
        // the request completes.
        SingletonImageLoader.get(image.getContext()).enqueue(ImageRequests_androidKt.target(new ImageRequest.Builder(image.getContext()).data(str), image).build());
        getBinding().shortDescription.setText(getEquipment().getShortDescription());
        // The sale check and the instalment check are independent, so both options, one of them,
        // or neither may be shown.
        if (getEquipment().isSale()) {
            showPurchase();
        } else {
            hidePurchaseViews();
        }
        if (getEquipment().isInstallment()) {
            showInstalment();
        } else {
            hideInstalment();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "onCreateDialog(...)");
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            // 1 is Window.FEATURE_NO_TITLE. requestFeature has to run before the dialog's content
            // is added, so it is done here rather than in onViewCreated.
            window.requestFeature(1);
        }
        return onCreateDialog;
    }
}
