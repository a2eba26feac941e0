/*
 * Renders one user application into a two-panel row: title, date with a suffix string, status
 * message with a status icon, and two image buttons. Rows are created by Companion.create, which
 * inflates the binding without attaching it. The adapter then calls bind for each position,
 * handing over the shared date format and the Actions callbacks. Each button's click listener
 * passes the currently bound item to the matching callback. Whether the upload button shows
 * depends on the case code, the document flag and the time of day.
 */
package app.applications;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.model.entities.UserApplication;

import app.di.AppIcons;
import app.di.StringRes;
import app.ui.binding.TwoPanelBinding;

import appstatus.ApplicationStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserApplicationViewHolder extends RecyclerView.ViewHolder {
	public static final Companion companion = new Companion(null);

	public static final int $stable;
	private final TwoPanelBinding binding;

	static {
		$stable = 8;
	}

	public UserApplicationViewHolder(TwoPanelBinding binding) {
		super(binding.getRootView());
		Intrinsics.checkNotNullParameter(binding, "binding");
		this.binding = binding;
	}

	private static final void onUpdateMacsClick(Actions actions, UserApplication userApplication, View view) {
		actions.onUpdateMacs(userApplication);
	}

	private static final void onUploadClick(Actions actions, UserApplication userApplication, View view) {
		actions.onUpload(userApplication);
	}

	/**
	 * Each of the four statuses maps to its own icon, and any other value throws
	 * NoWhenBranchMatchedException. The result can still be null if the drawable cannot be loaded,
	 * which bind checks.
	 */
	private final Drawable statusDrawable(Resources r, ApplicationStatus status) {
		switch (status) {
			case APPROVED:
				return ResourcesCompat.getDrawable(r, AppIcons.statusApproved, null);
			case NOT_APPROVED:
				return ResourcesCompat.getDrawable(r, AppIcons.statusNotApproved, null);
			case DENY:
				return ResourcesCompat.getDrawable(r, AppIcons.statusDenied, null);
			case FINISHED:
				return ResourcesCompat.getDrawable(r, AppIcons.statusFinished, null);
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * Returns true only when the application is active, its case code matches a listed code, its
	 * document is not flagged as loaded, and the current time is past 09:00 on the application
	 * date.
	 */
	private final boolean needsDocumentUpload(UserApplication userApplication) {
		if (userApplication.isInactive()) return false;
		// Check the case is supported.
		List cases = CollectionsKt.listOf("121111", "121112", "121113", "121114", "connATVLife", "connDTVLife", "connInetLife", "connInetTVLife", "connAlrarelPortal", "smartOrder", "DeviceChangeHome", "AbonentDeviceSetting", "NewAddressReconnection");
		if (Objects.nonNull(cases) && !cases.isEmpty()) {
			Iterator iterator = cases.iterator();
			// Returns false once the iterator runs out without a match. On the first
			// case-insensitive match the loop ends and the checks below run; for example, a case
			// code of "SMARTORDER" matches "smartOrder".
			do {
				if (!iterator.hasNext()) {
					return false;
				}
			} while (!StringsKt.equals((String) iterator.next(), userApplication.getCaseCode(), true));
			// Document already loaded.
			if (Intrinsics.areEqual(userApplication.getDocumentLoaded(), true)) return false;
			final Calendar now = Calendar.getInstance();
			final Date applicationDate = userApplication.getDate();
			// Check that 9 o'clock of the application day has passed.
			if (Objects.nonNull(applicationDate)) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(applicationDate);
				// Field 11 is Calendar.HOUR_OF_DAY. Only the hour is changed, so minutes and
				// seconds come from the application date: a date at 14:30:15 becomes 09:30:15 on
				// the same day.
				calendar.set(11, 9);
				long nowMillis = now.getTimeInMillis();
				long applicationMillis = calendar.getTimeInMillis();
				// The comparison is strict, so at exactly that instant the button stays hidden. A
				// missing date also leads to false.
				if (nowMillis > applicationMillis) {
					return true;
				}
			}
		}
		return false;
	}

	public final void bind(UserApplication item, DateFormat dateFormat, Actions actions, boolean selected) {
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
		Intrinsics.checkNotNullParameter(actions, "actions");
		Context ctx = itemView.getContext();
		binding.firstText.setText(item.getTitle());
		// Stays null when the item has no date, so a recycled row's old date text is cleared
		// rather than left showing.
		String dateText = null;
		Date date = item.getDate();
		if (Objects.nonNull(date)) {
			String dateStr = dateFormat.format(date);
			dateText = dateStr + " " + ctx.getString(StringRes.dateSuffix);
		}
		binding.secondText.setText(dateText);
		binding.thirdText.setText(item.getStatusMessage());

		// Clears any icon left over from the item this row showed before. Without it, an item with
		// an unknown status would display a stale icon.
		binding.thirdText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		ApplicationStatus status = ApplicationStatus.fromValue(item.getStatus());
		// Set the status icon.
		if (Objects.nonNull(status)) {
			Resources r = ctx.getResources();
			Intrinsics.checkNotNullExpressionValue(r, "getResources(...)");
			Drawable statusIcon = statusDrawable(r, status);
			if (Objects.nonNull(statusIcon)) {
				binding.thirdText.setCompoundDrawablesWithIntrinsicBounds(statusIcon, null, null, null);
			}
		}

		// Upload/Update document/macs.
		View uploadDocs = binding.secondImage;
		Intrinsics.checkNotNullExpressionValue(uploadDocs, "uploadDocs");
		uploadDocs.setVisibility(needsDocumentUpload(item) ? View.VISIBLE : View.GONE);
		// Listeners are set again on every bind so they capture the current item, not one from an
		// earlier bind of this recycled row.
		binding.secondImage.setOnClickListener(v -> onUploadClick(actions, item, v));

		View updateMacs = binding.firstImage;
		Intrinsics.checkNotNullExpressionValue(updateMacs, "updateMacs");
		// The MAC update button shows only when the item's rebinding flag is true.
		updateMacs.setVisibility(item.getRebinding() ? View.VISIBLE : View.GONE);
		binding.firstImage.setOnClickListener(v -> onUpdateMacsClick(actions, item, v));
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}

		public final UserApplicationViewHolder create(ViewGroup parent) {
			Intrinsics.checkNotNullParameter(parent, "parent");
			// The view is not attached to the parent here because RecyclerView attaches row views
			// itself.
			final TwoPanelBinding binding = TwoPanelBinding.inflateWithParent(
					LayoutInflater.from(parent.getContext()), parent, false);
			Intrinsics.checkNotNullExpressionValue(binding, "let(...)");

			return new UserApplicationViewHolder(binding);
		}
	}

	public interface Actions {
		void onUpdateMacs(UserApplication userApplication);

		void onUpload(UserApplication userApplication);
	}
}
