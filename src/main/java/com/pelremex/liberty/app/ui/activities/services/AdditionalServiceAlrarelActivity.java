package com.pelremex.liberty.app.ui.activities.services;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import ui.services.AdditionalServiceSingletons;

/**
 * Additional mobile service screen, opened from the services list; its Compose content is
 * AdditionalServiceSingletons' lambda (ui/services/ComposeContent).
 */
public class AdditionalServiceAlrarelActivity extends AdditionalServiceAlrarelBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, AdditionalServiceSingletons.instance.getLambda());
    }
}
