/*
 * Shows the photo upload screen and places a DocumentChoiceFragment in its container. Injection
 * comes from InjectableActivity, and Companion.start launches the screen from any Context.
 */
package com.pelremex.liberty.app.ui.activities.photoupload;

import app.di.ResourceIdsA;
import app.di.ResourceIdsB;
import event.ShowSuccessMessageEvent;
import app.onboarding.DocumentChoiceFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class UploadPhotoActivity extends InjectableActivity {

    public static final int $stable = 8;

    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIdsB.activityUploadPhoto);
        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            showDocumentChooser();
        }
    }

    private void showDocumentChooser() {
        // The tag lets the fragment be found later by the name "DocumentChooserFragment".
        getSupportFragmentManager().beginTransaction().add(ResourceIdsA.fragmentContainer, DocumentChoiceFragment.FACTORY.newInstance(), "DocumentChooserFragment").commit();
    }

    @Override
    public void onSuccess(ShowSuccessMessageEvent event) {
        // Success events are ignored on this screen
    }

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context) {
            context.startActivity(new Intent(context, UploadPhotoActivity.class));
        }
    }
}
