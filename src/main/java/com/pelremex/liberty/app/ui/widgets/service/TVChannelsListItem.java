/*
 * A RelativeLayout list entry for one TV channel. The constructor inflates the entry layout into
 * this view. bind sets the channel's name as the caption and starts a Coil load of its logo from
 * the API base URL.
 */
package com.pelremex.liberty.app.ui.widgets.service;

import coil.Coil;
import coil.request.ImageRequest;
import coil.target.ImageViewTarget;

import resources.Layouts;
import resources.ViewIds;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelremex.liberty.app.model.entities.services.TVChannel;

import config.ApiConfig;

public class TVChannelsListItem extends RelativeLayout {

    private ImageView mImageView;
    private TextView mCaption;

    public TVChannelsListItem(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        View view = inflate(context, Layouts.tvChannelsListItem, this);

        mImageView = view.findViewById(ViewIds.channelImage);
        mCaption = view.findViewById(ViewIds.caption);
    }

    /**
     * Has no null check, so tvChannel must not be null.
     */
    public void bind(TVChannel tvChannel) {
        mCaption.setText(tvChannel.getName());

        // The image arrives asynchronously. The relative image path is appended to
        // ApiConfig.BASE_URL as it is.
        Coil.imageLoader(getContext()).enqueue(new ImageRequest.Builder(getContext())
                .data(ApiConfig.BASE_URL + tvChannel.getImageURL())
                .target(new ImageViewTarget(mImageView))
                .build());
    }
}
