/*
 * Shows a list of user applications in a RecyclerView and turns each position into a row through
 * UserApplicationViewHolder. DiffUtil treats two items as the same entry when their uids match,
 * and as unchanged only when the whole objects are equal. Every row is bound with one shared date
 * format, the caller's Actions callbacks, and a flag that is true when the item's uid is in the
 * current id set.
 */
package app.applications;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.model.entities.UserApplication;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class UserApplicationAdapter extends ListAdapter {
	private final UserApplicationViewHolder.Actions actions;
	private final SimpleDateFormat dateFormat;
	/**
	 * Set of uids used to flag rows. It starts empty, so rows bound before setAppIds are never
	 * flagged.
	 */
	private Set appIds;

	public UserApplicationAdapter(UserApplicationViewHolder.Actions actions) {
		super(new DiffCallback());
		this.actions = actions;
		// Built once and shared by every row. The pattern gives day, full month name and year,
		// with month names taken from the "uk" locale.
		this.dateFormat = new SimpleDateFormat("d MMMM yyyy", new Locale("uk"));
		this.appIds = SetsKt.emptySet();
	}

	public void bind(UserApplicationViewHolder holder, int i) {
		final UserApplication app = (UserApplication) this.getItem(i);
		holder.bind(app, dateFormat, actions, CollectionsKt.contains((Iterable) appIds, app.getUid()));
	}

	@Override
	public UserApplicationViewHolder onCreateViewHolder(ViewGroup parent, int i) {
		return UserApplicationViewHolder.companion.create(parent);
	}

	public final void setAppIds(Set appIds) {
		this.appIds = appIds;
		// The id set is not part of the list items, so DiffUtil cannot see it change. Every row
		// must be rebound to pick up the new flags.
		this.notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
		this.bind((UserApplicationViewHolder) holder, i);
	}

	private static final class DiffCallback extends DiffUtil.ItemCallback {
		public DiffCallback() {
			super();
		}

		@Override
		public boolean areContentsTheSame(Object oldItem, Object newItem) {
			return isSameContent((UserApplication) oldItem, (UserApplication) newItem);
		}

		@Override
		public boolean areItemsTheSame(Object oldItem, Object newItem) {
			return isSameItem((UserApplication) oldItem, (UserApplication) newItem);
		}

		public boolean isSameContent(UserApplication oldItem, UserApplication newItem) {
			Intrinsics.checkNotNullParameter(oldItem, "oldItem");
			Intrinsics.checkNotNullParameter(newItem, "newItem");
			return Intrinsics.areEqual(oldItem, newItem);
		}

		public boolean isSameItem(UserApplication oldItem, UserApplication newItem) {
			Intrinsics.checkNotNullParameter(oldItem, "oldItem");
			Intrinsics.checkNotNullParameter(newItem, "newItem");
			// Matching uids let DiffUtil update a row in place rather than remove and re-insert
			// it. The full equality check above then decides whether that row is rebound.
			return Intrinsics.areEqual(newItem.getUid(), oldItem.getUid());
		}
	}
}
