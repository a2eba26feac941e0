/*
 * Shows one channel's info in a RecyclerView built in code. start packs the channel uid and type
 * into extras. onCreate builds the list and calls loadChannel, which passes both extras to
 * serviceApi.getInfoChannel. onChannelLoaded receives either a response or a throwable. Non-null
 * channel info fills the adapter, and a network error offers a retry that runs loadChannel again.
 * Any other failure leaves the list empty.
 */
package com.pelremex.liberty.app.ui.activities.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.model.response.services.ChannelExtendInfoResponse;

import app.ui.AndroidExtensionsKt;
import app.ui.adapters2.ChannelInfoAdapter;

import callbacks.CallbackFactory;

/**
 * Name, logo and description of one TV channel, loaded from infoChannel.
 */
public class ChannelDescriptionActivity extends ChannelDescriptionBaseActivity {
    private static final String KEY_CHANNEL_UID = "ChannelDescriptionActivity.KEY_CHANNEL_UID";
    private static final String KEY_TYPE = "ChannelDescriptionActivity.KEY_TYPE";

    /**
     * Created in onCreate before loadChannel, so onChannelLoaded always has a list to set its
     * adapter on.
     */
    private RecyclerView recyclerView;

    public static void start(Context context, String channelUid, String type) {
        context.startActivity(new Intent(context, ChannelDescriptionActivity.class)
                .putExtra(KEY_CHANNEL_UID, channelUid)
                .putExtra(KEY_TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        // Loading starts on every creation, including after recreation, since nothing is kept in
        // the saved bundle.
        loadChannel();
    }

    private void loadChannel() {
        serviceApi.getInfoChannel(getIntent().getStringExtra(KEY_CHANNEL_UID), getIntent().getStringExtra(KEY_TYPE),
                CallbackFactory.create(this::onChannelLoaded));
    }

    private void onChannelLoaded(ChannelExtendInfoResponse response, Throwable t) {
        // A response without channel info counts as a failure, and shows nothing unless t is a
        // network error.
        if (response != null && response.getChannelInfo() != null) {
            recyclerView.setAdapter(new ChannelInfoAdapter(response.getChannelInfo()));
        } else if (AndroidExtensionsKt.isNetworkError(t)) {
            // The retry ignores the notification and repeats the whole request with the same
            // extras.
            showRetryNotification(notification -> loadChannel());
        }
    }
}
