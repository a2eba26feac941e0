/*
 * Hosts the Alrarel ordering flow as a stack of fragments in one container. On first creation it
 * shows the list fragment with no back-stack entry. Each public show method then replaces the
 * container with the next step, built from the AlrarelTmItem and any phone or code value passed
 * in, and pushes it on the back stack under its tag so Back returns to the previous step.
 */
package com.pelremex.liberty.app.ui.activities;

import resources.Ids;
import resources.Layouts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelremex.liberty.app.model.entities.alrarel.AlrarelTmItem;

import app.alrarel.AlrarelAgreementFragment;
import app.alrarel.AlrarelConfirmOrderFragment;
import app.alrarel.AlrarelSmsFragment;
import app.alrarel.AlrarelSmsSimpleFragment;
import app.alrarel.AlrarelTmCheckPhoneFragment;
import app.alrarel.AlrarelTmDetailFragment;
import app.alrarel.AlrarelTmListFragment;

import event.ShowErrorEvent;
import event.ShowSuccessMessageEvent;

/**
 * Every Alrarel step targets Ids.fragment_container with a string tag. Each step after the list
 * also passes that tag a second time.
 */
public class AlrarelTmActivity
    extends AlrarelBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply Ids.fragment_container before any transaction below targets it.
        setContentView(Layouts.activity_alrarel_tm);
        // After recreation the fragment manager restores the current steps itself, so adding the
        // list again would stack a duplicate.
        if (savedInstanceState == null) {
            showListFragment();
        }
    }

    private void showListFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment listFragment = fragmentManager.findFragmentByTag("AlrarelTmListFragment");
        // When a list fragment is already present, the back stack is popped instead of a second
        // list being added.
        if (listFragment != null) {
            fragmentManager.popBackStack(listFragment.getId(), 1);
        } else {
            // The list is not added to the back stack, so it is the root step and Back from it
            // leaves the activity.
            fragmentManager.beginTransaction()
                .replace(Ids.fragment_container, AlrarelTmListFragment.newInstance(), "AlrarelTmListFragment")
                .commit();
        }
    }

    /**
     * Package-private entry point that starts the flow with no extras.
     */
    static void start(Context context) {
        context.startActivity(new Intent(context, AlrarelTmActivity.class));
    }

    public void showCheckPhoneFragment(AlrarelTmItem item) {
        getSupportFragmentManager().beginTransaction()
            .replace(Ids.fragment_container, AlrarelTmCheckPhoneFragment.newInstance(item), "AlrarelTmCheckPhoneFragment")
            .addToBackStack("AlrarelTmCheckPhoneFragment")
            .commit();
    }

    /**
     * Passes a null phone; showConfirmOrderForPhone opens the same fragment under the same tag
     * with a phone value.
     */
    public void showConfirmOrderFragment(AlrarelTmItem item) {
        getSupportFragmentManager().beginTransaction()
            .replace(Ids.fragment_container, AlrarelConfirmOrderFragment.newInstance(item, null), "AlrarelConfirmOrderFragment")
            .addToBackStack("AlrarelConfirmOrderFragment")
            .commit();
    }

    public void showConfirmOrderForPhone(AlrarelTmItem item, String phone) {
        getSupportFragmentManager().beginTransaction()
            .replace(Ids.fragment_container, AlrarelConfirmOrderFragment.newInstance(item, phone), "AlrarelConfirmOrderFragment")
            .addToBackStack("AlrarelConfirmOrderFragment")
            .commit();
    }

    /**
     * The fragment receives the arguments reordered as item, phone, tmph, with tmph passed on
     * unchanged.
     */
    public void showSmsMainFragment(String phone, AlrarelTmItem item, int tmph) {
        getSupportFragmentManager().beginTransaction()
            .replace(Ids.fragment_container, AlrarelSmsFragment.newInstance(item, phone, tmph), "AlrarelSmsMainFragment")
            .addToBackStack("AlrarelSmsMainFragment")
            .commit();
    }

    /**
     * The tag names the simple SMS step, which uses AlrarelSmsSimpleFragment.
     */
    public void showSmsSimpleFragment(String phone, AlrarelTmItem item) {
        getSupportFragmentManager().beginTransaction()
            .replace(Ids.fragment_container, AlrarelSmsSimpleFragment.newInstance(item, phone), "AlrarelSmsSimpleFragment")
            .addToBackStack("AlrarelSmsSimpleFragment")
            .commit();
    }

    public void showDetailFragment(AlrarelTmItem item) {
        getSupportFragmentManager().beginTransaction()
            .replace(Ids.fragment_container, AlrarelTmDetailFragment.newInstance(item), "AlrarelTmDetailFragment")
            .addToBackStack("AlrarelTmDetailFragment")
            .commit();
    }

    /**
     * The fragment receives the item first and pshn second, the reverse of this method's parameter
     * order.
     */
    public void showAgreementFragment(String pshn, AlrarelTmItem item) {
        getSupportFragmentManager().beginTransaction()
            .replace(Ids.fragment_container, AlrarelAgreementFragment.newInstance(item, pshn), "AlrarelAgreementFragment")
            .addToBackStack("AlrarelAgreementFragment")
            .commit();
    }

    /**
     * Empty override, so this screen takes no action on error events.
     */
    @Override
    public void onError(ShowErrorEvent event) {
    }

    /**
     * Empty override, so success messages produce no reaction here either.
     */
    @Override
    public void onSuccess(ShowSuccessMessageEvent event) {
    }
}
