/*
 * Row view for one device: it caches its child views once at construction and, on each bind, shows
 * the device name and id and toggles a deletion marker.
 */
package com.pelremex.liberty.app.ui.widgets.service;

import res.AppIds;
import res.AppLayouts;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelremex.liberty.app.model.entities.services.Device;

public class DeviceItemView extends RelativeLayout {

    private TextView mName;
    private TextView mId;
    private View mForDeleting;
    
    public DeviceItemView(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Inflates the row layout into this view and keeps the three children that bind writes to.
     */
    private void initViews(Context context) {
        View itemView = inflate(context, AppLayouts.deviceItem, this);
        mName = itemView.findViewById(AppIds.deviceName);
        mId = itemView.findViewById(AppIds.deviceId);
        mForDeleting = itemView.findViewById(AppIds.forDeleting);
    }

    /**
     * Every call overwrites both texts and the marker visibility, so a reused row keeps no earlier
     * state.
     */
    public void bind(Device device, boolean forDeleting) {
        mName.setText(device.getDeviceName());
        mId.setText(device.getDeviceId());
        mForDeleting.setVisibility(forDeleting ? VISIBLE : GONE);
    }
    
}
