/*
 * Shows a screen of support questions. start packs a caption and the section and subsection
 * identifiers into the intent, and onCreate shows the caption as the title and hosts a
 * SupportQuestionsFragment built from the same three values.
 */
package com.pelremex.liberty.app.ui.activities.support;

import resources.ResourceIds;

import app.ui.binding.RelativeItemBinding;

import app.ui.support.SupportQuestionsFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class QuestionsActivity extends QuestionsBaseActivity {
    /**
     * Any of the three strings may be null; onCreate reads them back and forwards them unchanged.
     */
    public static void start(Context context, String caption, String section, String subsection) {
        context.startActivity(
                new Intent(context, QuestionsActivity.class)
                        .putExtra("KEY_CAPTION", caption)
                        .putExtra("KEY_SECTION_UID", section)
                        .putExtra("KEY_SUBSECTION_UID", subsection)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeItemBinding root = RelativeItemBinding.inflate(getLayoutInflater());
        setContentView(root.getRoot());

        Intent intent = getIntent();
        String caption = intent.getStringExtra("KEY_CAPTION");
        root.titleView.setText(caption);

        // This runs only on first creation, because after recreation the fragment manager restores
        // the fragment it already holds, and replacing it would throw away that restored instance.
        if (savedInstanceState == null) {
            SupportQuestionsFragment fragment =
                    SupportQuestionsFragment.newInstance(caption, intent.getStringExtra("KEY_SECTION_UID"), intent.getStringExtra("KEY_SUBSECTION_UID"));
            getSupportFragmentManager().beginTransaction().replace(ResourceIds.fragmentContainer, fragment).commit();
        }
    }
}
