package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.m_2;

import com.pelremex.liberty.app.model.entities.services.AvailableEquipment;
import com.pelremex.liberty.app.ui.activities.services.ConfirmEquipmentActivity;

import app.di.StringRes;
import app.di.StyleRes;
import app.ui.binding.ProfileBinding;

import f.b_2;

import i8.Lazy;
import i8.LazyKt;
import i8.Unit;

import app.ui.AndroidExtensionsKt;

import config.ApiConfig;

import z8.DefaultConstructorMarker;
import z8.Intrinsics;

import g.j_2;

/**
 * Dialog for one AvailableEquipment item. It offers a buy path, an instalment path, both or
 * neither, and each path opens ConfirmEquipmentActivity through one shared launcher.
 */
public final class AddEquipmentDialog extends m_2 {
    private final Lazy binding;
    private final Lazy equipment;
    private final b_2 launcher;
    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    public static final class Companion {
        private Companion() {
        }

        public final void show(FragmentManager fm, AvailableEquipment item) {
            Intrinsics.f(fm, "fm");
            Intrinsics.f(item, "item");
            ((AddEquipmentDialog) AndroidExtensionsKt.withArgs(new AddEquipmentDialog(), given -> putEquipment(item, (Bundle) given)))
                    .D2(fm, "AddEquipmentDialogFragment");
        }

        private static final Unit putEquipment(AvailableEquipment item, Bundle args) {
            Intrinsics.f(args, "$this$args");
            // readEquipment reads the item back under this same key.
            args.putParcelable("AddEquipmentDialogFragment.AvailableEquipment", item);
            return Unit.a;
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
        // Binding and equipment both sit behind Lazy holders, so the constructor calls neither Z()
        // nor S1() directly.
        b = LazyKt.b(() -> ProfileBinding.inflate(Z()));
        this.binding = b;
        b2 = LazyKt.b(() -> readEquipment(this));
        this.equipment = b2;
        // The launcher is registered here in the constructor, before any lifecycle callback.
        // onBuyClicked and onInstalmentClicked both reuse it, and both their results come back to
        // onActivityResult.
        b_2 resultLauncher = P1(new j_2(), result -> onActivityResult(this, (ActivityResult) result));
        Intrinsics.e(resultLauncher, "registerForActivityResult(...)");
        this.launcher = resultLauncher;
    }

    private static final void onActivityResult(AddEquipmentDialog this$0, ActivityResult it) {
        Intrinsics.f(it, "it");
        // Only a result whose b() equals -1 leads to q2(). Any other value does nothing here.
        if (it.b() == -1) {
            this$0.q2();
        }
    }

    private static final AvailableEquipment readEquipment(AddEquipmentDialog this$0) {
        // The key must match the one written in putEquipment.
        Object a = r1.b_2.a(this$0.S1(), "AddEquipmentDialogFragment.AvailableEquipment", AvailableEquipment.class);
        Intrinsics.c(a);
        return (AvailableEquipment) a;
    }

    private final ProfileBinding getBinding() {
        return (ProfileBinding) binding.getValue();
    }

    private final AvailableEquipment getEquipment() {
        return (AvailableEquipment) equipment.getValue();
    }

    private final void hideInstalment() {
        View instalmentButton = getBinding().instalmentButton;
        Intrinsics.e(instalmentButton, "instalmentButton");
        // 4 is INVISIBLE, so the instalment button keeps its place in the layout. The two price
        // views use 8 (GONE) and take no space.
        instalmentButton.setVisibility(4);
        View instalmentPrice = getBinding().instalmentPrice;
        Intrinsics.e(instalmentPrice, "instalmentPrice");
        instalmentPrice.setVisibility(8);
        View instalmentPricePeriod = getBinding().instalmentPricePeriod;
        Intrinsics.e(instalmentPricePeriod, "instalmentPricePeriod");
        instalmentPricePeriod.setVisibility(8);
    }

    private final void hidePurchaseViews() {
        View price = getBinding().price;
        Intrinsics.e(price, "price");
        // 8 is GONE, so price, period and buy button take no layout space when the item is not for
        // sale.
        price.setVisibility(8);
        View pricePeriod = getBinding().pricePeriod;
        Intrinsics.e(pricePeriod, "pricePeriod");
        pricePeriod.setVisibility(8);
        View buyButton = getBinding().buyButton;
        Intrinsics.e(buyButton, "buyButton");
        buyButton.setVisibility(8);
    }

    private static final void onCancelClicked(AddEquipmentDialog this$0, View it) {
        this$0.p2();
    }

    private final void showInstalment() {
        View instalmentButton = getBinding().instalmentButton;
        Intrinsics.e(instalmentButton, "instalmentButton");
        // 0 is VISIBLE. The click listener is attached only on this path, so a hidden button never
        // has one.
        instalmentButton.setVisibility(0);
        View instalmentPrice = getBinding().instalmentPrice;
        Intrinsics.e(instalmentPrice, "instalmentPrice");
        instalmentPrice.setVisibility(0);
        View instalmentPricePeriod = getBinding().instalmentPricePeriod;
        Intrinsics.e(instalmentPricePeriod, "instalmentPricePeriod");
        instalmentPricePeriod.setVisibility(0);
        getBinding().instalmentPrice.setText(getEquipment().getFormattedInstallmentPrice());
        // The item's installmentPeriod fills the placeholder of the installmentPeriod string. For
        // example, a period of 12 is formatted into that text.
        getBinding().instalmentPricePeriod.setText(r0(StringRes.installmentPeriod, Integer.valueOf(getEquipment().getInstallmentPeriod())));
        getBinding().instalmentButton.setOnClickListener(view -> onInstalmentClicked(this, view));
    }

    private static final void onInstalmentClicked(AddEquipmentDialog this$0, View it) {
        // Sends mode "INSTALLMENTS" and the item's tmCode.
        this$0.launcher.a(ConfirmEquipmentActivity.createIntent(this$0.T1(), "INSTALLMENTS", this$0.getEquipment().getTmCode()));
    }

    private final void showPurchase() {
        // The text is set before the views become visible. The buy listener is attached only on
        // this path.
        getBinding().price.setText(getEquipment().getFormattedPrice());
        View pricePeriod = getBinding().pricePeriod;
        Intrinsics.e(pricePeriod, "pricePeriod");
        pricePeriod.setVisibility(0);
        View price = getBinding().price;
        Intrinsics.e(price, "price");
        price.setVisibility(0);
        View buyButton = getBinding().buyButton;
        Intrinsics.e(buyButton, "buyButton");
        buyButton.setVisibility(0);
        getBinding().buyButton.setOnClickListener(view -> onBuyClicked(this, view));
    }

    private static final void onBuyClicked(AddEquipmentDialog this$0, View it) {
        // Same as onInstalmentClicked but with mode "BUY".
        this$0.launcher.a(ConfirmEquipmentActivity.createIntent(this$0.T1(), "BUY", this$0.getEquipment().getTmCode()));
    }

    @Override
    public void P0(Bundle savedInstanceState) {
        super.P0(savedInstanceState);
        B2(2, StyleRes.dialogTheme);
    }

    @Override
    public ConstraintLayout T0(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.f(inflater, "inflater");
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.e(root, "getRoot(...)");
        return root;
    }

    @Override
    public void o1(View view, Bundle savedInstanceState) {
        Intrinsics.f(view, "view");
        super.o1(view, savedInstanceState);
        getBinding().closeButton.setOnClickListener(view2 -> onCancelClicked(this, view2));
        getBinding().name.setText(getEquipment().getName());
        ImageView image = getBinding().image;
        Intrinsics.e(image, "image");
        // The item's imageURL is appended straight after ApiConfig.baseUrl with no separator
        // added. A base ending in "/" and a path "img/a.png" give ".../img/a.png".
        String str = ApiConfig.baseUrl + getEquipment().getImageURL();
        G2.D_2.a(image.getContext()).c(V2.l_2.s(new V2.h_2.a_2(image.getContext()).e(str), image).c());
        getBinding().shortDescription.setText(getEquipment().getShortDescription());
        // Sale and instalment are decided independently of each other.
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
    public Dialog u2(Bundle savedInstanceState) {
        Dialog onCreateDialog = super.u2(savedInstanceState);
        Intrinsics.e(onCreateDialog, "onCreateDialog(...)");
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            // 1 is Window.FEATURE_NO_TITLE. requestFeature has to run before the dialog's content
            // is added, so it is done here rather than in o1.
            window.requestFeature(1);
        }
        return onCreateDialog;
    }
}
