/*
 * RecyclerView adapter for a single-choice row of labels. Each row shows its short name, but the
 * selected row shows its full name in bold on a selected background. select clamps the requested
 * position and notifies the old and new rows, so only those two are rebound. ChoiceViewHolder
 * inflates a plain text binding and applies text, background and typeface in one bind call.
 */
package ui.tabs;

import app.di.AppIcons;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlainTextBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChoiceAdapter extends RecyclerView.Adapter {

	//region Fields
	private final String[] fullNames, shortNames;
	//endregion

	//region Properties
	private int selectedPosition;
	//endregion

	//region Constructors
	public ChoiceAdapter(@NonNull String[] fullNameList, @NonNull String[] shortNameList) {
		// The item count comes from fullNames, so shortNames must be at least as long, or binding
		// an unselected row past its end throws.
		fullNames = fullNameList;
		shortNames = shortNameList;
	}
	//endregion

	//region Exposed
	public void bind(@NonNull ChoiceViewHolder holder, int position) {
		final boolean isSelected = position == selectedPosition;
		// Example: with selectedPosition 1, row 1 shows fullNames[1] and row 0 shows
		// shortNames[0].
		holder.bind(isSelected, isSelected ? fullNames[position] : shortNames[position]);
	}

	@NonNull
	@Override
	public ChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return ChoiceViewHolder.Companion.create(parent);
	}

	@UiThread
	public void select(int position) {
		// Check bounds for this.
		int min = 0, max = getItemCount() - 1;
		// With 5 items, position 9 becomes 4 and -2 becomes 0. With no items, max is -1 and the
		// result is 0.
		int inBounds = Math.max(min, Math.min(max, position));

		// Selecting the current row again returns early and sends no change notifications.
		if (selectedPosition == inBounds) return;
		// The old row is notified before the field changes so it rebinds as unselected, then the
		// new row rebinds as selected.
		notifyItemChanged(selectedPosition);
		selectedPosition = inBounds;
		notifyItemChanged(selectedPosition);
	}
	//endregion

	// region Recycler View Adapter
	@Override
	public int getItemCount() {
		return fullNames.length;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		bind((ChoiceViewHolder) holder, position);
	}
	//endregion

	public static final class ChoiceViewHolder extends RecyclerView.ViewHolder {

		//region Inner Solids
		public static final class Companion {

			public Companion(DefaultConstructorMarker marker) {
				this();
			}

			private Companion() {
			}

			/**
			 * Inflates without attaching to the parent, because RecyclerView attaches the row view
			 * itself.
			 */
			public @NonNull ChoiceViewHolder create(@NonNull ViewGroup parent) {
				LayoutInflater inflater = LayoutInflater.from(parent.getContext());
				PlainTextBinding binding = PlainTextBinding.inflate(inflater, parent, false);
				return new ChoiceViewHolder(binding);
			}
		}
		//endregion

		//region Statics
		public static final int $stable = 8;
		public static final Companion Companion = new Companion(null);
		//endregion

		//region Fields
		private final @NonNull PlainTextBinding binding;
		//endregion

		//region Behavior
		public ChoiceViewHolder(@NonNull PlainTextBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		public void bind(boolean selected, @NonNull String text) {
			binding.getRoot().setText(text);
			if (selected) {
				binding.getRoot().setBackgroundResource(AppIcons.selectedBackground);
			} else {
				// Clearing the background matters because recycled holders may still carry the
				// selected background from an earlier bind.
				binding.getRoot().setBackground(null);
			}
			binding.getRoot().setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
		}
		//endregion
	}
}
