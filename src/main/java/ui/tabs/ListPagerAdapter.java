/*
 * ViewPager2 adapter that always offers six pages. Each page is a new UploadPhotoFragment created
 * with a false flag and its page index.
 */
package ui.tabs;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.onboarding.UploadPhotoFragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ListPagerAdapter extends FragmentStateAdapter {

	//region Statics
	public static final Companion Companion = new Companion(null);
	public static final int $stable = 8;
	//endregion

	//region Constructors
	public ListPagerAdapter(Fragment fragment) {
		super(fragment);
	}
	//endregion

	//region Fragment State Adapter
	@NonNull
	@Override
	public UploadPhotoFragment createFragment(int position) {
		// A new fragment is built for each requested position, and the adapter keeps no per-page
		// state of its own.
		return UploadPhotoFragment.FACTORY.newInstance(false, position);
	}

	@Override
	public int getItemCount() {
		// The page count is fixed, so positions run from 0 to 5.
		return 6;
	}
	//endregion

	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {
		}
	}
}
