/*
 * Opens a screen for one base service. It packs the service id and ServiceType into intent extras,
 * and onCreate unpacks them into BaseServiceDetailFragment. Callers either build the intent with
 * createIntent, for example to start it for a result, or call start directly. The fragment goes
 * into android.R.id.content, so the activity needs no layout of its own.
 */
package com.pelremex.liberty.app.ui.activities.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelremex.liberty.app.enums.ServiceType;
import app.services.BaseServiceDetailFragment;

/**
 * Hosts BaseServiceDetailFragment for one base service. The fragment sets RESULT_OK and finishes
 * this activity after the service was replaced.
 */
public class BaseServiceDetailsActivity extends BaseServiceDetailsBaseActivity {
    /**
     * Both keys are prefixed with the class name so they do not clash with other extras in the
     * same intent.
     */
    private static final String KEY_SERVICE_ID = "BaseServiceDetailsActivity.KEY_SERVICE_ID";
    private static final String KEY_SERVICE_TYPE = "BaseServiceDetailsActivity.KEY_SERVICE_TYPE";

    /**
     * ServiceType is an enum, so it travels as a Serializable extra and is read back with
     * getSerializableExtra.
     */
    public static Intent createIntent(Context context, String serviceId, ServiceType serviceType) {
        return new Intent(context, BaseServiceDetailsActivity.class)
                .putExtra(KEY_SERVICE_ID, serviceId)
                .putExtra(KEY_SERVICE_TYPE, serviceType);
    }

    public static void start(Context context, String serviceId, ServiceType serviceType) {
        context.startActivity(createIntent(context, serviceId, serviceType));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // Uses replace, so the content view holds only this fragment. A missing extra reaches
            // newInstance as null.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, BaseServiceDetailFragment.newInstance(
                            getIntent().getStringExtra(KEY_SERVICE_ID),
                            (ServiceType) getIntent().getSerializableExtra(KEY_SERVICE_TYPE)))
                    .commit();
        }
    }
}
