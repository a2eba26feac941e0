/*
 * Opens a support screen for one section. start puts the caption and the section identifier into
 * the intent, and onCreate sets the caption as the title and places a SupportSearchFragment built
 * from both values in the fragment container.
 */
package com.pelremex.liberty.app.ui.activities.support;

import resources.ResourceIds;

import app.ui.binding.ContainerBinding;

import app.ui.support.SupportSearchFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class SubsectionsActivity extends SubsectionsBaseActivity {
    public static void start(Context context, String caption, String section) {
        context.startActivity(
                new Intent(context, SubsectionsActivity.class)
                        .putExtra("KEY_CAPTION", caption)
                        .putExtra("KEY_SECTION_UID", section)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContainerBinding root = ContainerBinding.inflate(getLayoutInflater());
        setContentView(root.getRoot());

        Intent intent = getIntent();
        String caption = intent.getStringExtra("KEY_CAPTION");
        String section = intent.getStringExtra("KEY_SECTION_UID");
        root.titleText.setText(caption);

        // This is skipped when restoring from saved state, because the fragment manager brings
        // back the fragment it already holds, and replacing it would discard that instance.
        if (savedInstanceState == null) {
            SupportSearchFragment fragment =
                    SupportSearchFragment.Companion.newInstance(caption, section);
            getSupportFragmentManager().beginTransaction().replace(ResourceIds.fragmentContainer, fragment).commit();
        }
    }
}
