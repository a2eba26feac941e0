/*
 * Screen that offers a choice between two document flows on a two-button layout. onCreateView
 * inflates the binding and keeps it in a field. onViewCreated then reads that field to attach the
 * back, positive and negative click handlers, so the view must exist before any listener does. The
 * positive button swaps the fragment container to the onboarding fragment tagged IdCardFragment,
 * and the negative one to the onboarding pager tagged OldPassportFragment. Each swap is a
 * back-stack entry, so Back returns to this choice, while the back icon hands off to the host
 * activity's back handling.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.di.ResourceIdsA;
import app.ui.binding.TwoButtonBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentChoiceFragment extends Fragment {

    /**
     * Entry point for creating this fragment through newInstance, which takes no arguments.
     */
    public static final DocumentChoiceFragment.Companion FACTORY = new DocumentChoiceFragment.Companion(null);

    public static final int $stable = 8;
    private TwoButtonBinding binding;

    private static final void onBackClick(DocumentChoiceFragment fragment, View view) {
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, and then the click does nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private static final void onIdCardClick(DocumentChoiceFragment fragment, View view) {
        fragment.navigateToIdCard();
    }

    private static final void onPassportClick(DocumentChoiceFragment fragment, View view) {
        fragment.navigateToPassport();
    }

    private final void navigateToIdCard() {
        // The replacement runs on the parent fragment manager, the one hosting this fragment. The
        // same tag names both the added fragment and its back-stack entry, so popping by that name
        // undoes this step.
        this.getParentFragmentManager().beginTransaction().replace(ResourceIdsA.fragmentContainer, OnboardingFragment.Companion.create(), "IdCardFragment").addToBackStack("IdCardFragment").commit();
    }

    private final void navigateToPassport() {
        this.getParentFragmentManager().beginTransaction().replace(ResourceIdsA.fragmentContainer, OnboardingPagerFragment.Companion.create(), "OldPassportFragment").addToBackStack("OldPassportFragment").commit();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Each listener is set only when the binding and its view are non-null, so a missing view
        // skips that listener instead of failing.
        TwoButtonBinding binding = this.binding;
        if (binding != null) {
            View iconView = binding.iconView;
            if (iconView != null) {
                iconView.setOnClickListener((view1) -> { DocumentChoiceFragment.onBackClick(this, view1); });
            }
        }

        TwoButtonBinding binding2 = this.binding;
        if (binding2 != null) {
            View positiveButton = binding2.positiveButton;
            if (positiveButton != null) {
                positiveButton.setOnClickListener((view1) -> { DocumentChoiceFragment.onIdCardClick(this, view1); });
            }
        }

        TwoButtonBinding binding3 = this.binding;
        if (binding3 != null) {
            View negativeButton = binding3.negativeButton;
            if (negativeButton != null) {
                negativeButton.setOnClickListener((view1) -> { DocumentChoiceFragment.onPassportClick(this, view1); });
            }
        }

    }

    @Override
    public LinearLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = TwoButtonBinding.inflate(inflater);
        LinearLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public static final class Companion {

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final DocumentChoiceFragment newInstance() {
            return new DocumentChoiceFragment();
        }

        private Companion() {
        }
    }
}
