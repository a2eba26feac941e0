/*
 * Lists settings topics as tappable rows that show each topic's name, and calls a navigation
 * callback with the tapped topic. The adapter keeps the list reference it is given and reads it by
 * position on each bind, with no diffing. Each row's click listener is set again on bind, so a
 * recycled row always reports the topic it currently shows.
 */
package app.ui.adapters3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitledDividerBinding;

import com.pelremex.liberty.app.model.entities.settings.SettingsTopic;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {

    private final List<SettingsTopic> topics;
    private final Function1<SettingsTopic, Unit> gotoTopicAction;

/**
 * Every element must be a SettingsTopic: the raw list is stored unchecked, and a wrong element
 * fails with ClassCastException only when it is bound.
 */
public TopicAdapter(@NonNull List topics, @NonNull Function1<SettingsTopic, Unit> gotoTopicAction) {
        this.topics = topics;
        this.gotoTopicAction = gotoTopicAction;
        }

@NonNull
@Override
public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return TopicViewHolder.factory.create(parent);
        }

@Override
public void onBindViewHolder(
@NonNull TopicViewHolder holder,
final int position) {
        // Position runs from 0 to getItemCount() - 1, and getItemCount follows the current size of
        // the same list.
        holder.bind(topics.get(position), gotoTopicAction);
        }

@Override
public int getItemCount() {
        return topics.size();
        }

public static final class TopicViewHolder extends RecyclerView.ViewHolder {

public static final int $stable = 8;

private final TitledDividerBinding binding;

public static final TopicViewHolder.Factory factory = new TopicViewHolder.Factory();

public TopicViewHolder(@NonNull TitledDividerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        }

/**
 * The listener is replaced on each bind so that a recycled row never reports the topic it showed
 * before.
 */
public final void bind(SettingsTopic topic, Function1<? super SettingsTopic, Unit> gotoTopicAction) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        Intrinsics.checkNotNullParameter(gotoTopicAction, "gotoTopicAction");
        binding.titleText.setText(topic.getName());
        // The whole row is the click target, not only the title text.
        binding.getRoot().setOnClickListener(v -> TopicAdapter.TopicViewHolder.onItemClicked(gotoTopicAction, topic, v));
        }

private static final void onItemClicked(Function1<? super SettingsTopic, Unit> gotoTopicAction, SettingsTopic topic, View v) {
        // The clicked view is ignored, and only the captured topic is passed on.
        gotoTopicAction.invoke(topic);
        }

public static final class Factory {
private Factory() {
        }

public final TopicViewHolder create(@NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new TopicViewHolder(TitledDividerBinding.inflate(
        LayoutInflater.from(parent.getContext()),
        parent,
        false));
        }
        }
        }
        }
