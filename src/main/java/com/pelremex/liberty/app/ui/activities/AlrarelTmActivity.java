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
import app.alrarel.AlrarelSmsFragment2;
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
        setContentView(Layouts.activity_alrarel_tm);
        // Only on a fresh start. When state is restored, the list step is not set up again here.
        if (savedInstanceState == null) {
            showListFragment();
        }
    }

    private void showListFragment() {
        FragmentManager fragmentManager = k0();
        // This literal must match the tag used when adding the list below; otherwise an existing
        // list never takes the first branch.
        Fragment listFragment = fragmentManager.n0("AlrarelTmListFragment");
        if (listFragment != null) {
            fragmentManager.c1(listFragment.Y(), 1);
        } else {
            fragmentManager.r()
                .p(Ids.fragment_container, AlrarelTmListFragment.newInstance(), "AlrarelTmListFragment")
                .g();
        }
    }

    /**
     * Starts with no extras, so the flow always opens on the list.
     */
    static void start(Context context) {
        context.startActivity(new Intent(context, AlrarelTmActivity.class));
    }

    public void showCheckPhoneFragment(AlrarelTmItem item) {
        k0().r()
            .p(Ids.fragment_container, AlrarelTmCheckPhoneFragment.newInstance(item), "AlrarelTmCheckPhoneFragment")
            .f("AlrarelTmCheckPhoneFragment")
            .g();
    }

    /**
     * Shares its tag with showConfirmOrderForPhone. This entry passes a null phone.
     */
    public void showConfirmOrderFragment(AlrarelTmItem item) {
        k0().r()
            .p(Ids.fragment_container, AlrarelConfirmOrderFragment.newInstance(item, null), "AlrarelConfirmOrderFragment")
            .f("AlrarelConfirmOrderFragment")
            .g();
    }

    public void showConfirmOrderForPhone(AlrarelTmItem item, String phone) {
        k0().r()
            .p(Ids.fragment_container, AlrarelConfirmOrderFragment.newInstance(item, phone), "AlrarelConfirmOrderFragment")
            .f("AlrarelConfirmOrderFragment")
            .g();
    }

    /**
     * The tag names the main SMS step, not the fragment class. tmph is passed through to the
     * fragment.
     */
    public void showSmsMainFragment(String phone, AlrarelTmItem item, int tmph) {
        k0().r()
            .p(Ids.fragment_container, AlrarelSmsFragment.newInstance(item, phone, tmph), "AlrarelSmsMainFragment")
            .f("AlrarelSmsMainFragment")
            .g();
    }

    /**
     * The tag names the simple SMS step, which uses AlrarelSmsFragment2.
     */
    public void showSmsSimpleFragment(String phone, AlrarelTmItem item) {
        k0().r()
            .p(Ids.fragment_container, AlrarelSmsFragment2.newInstance(item, phone), "AlrarelSmsSimpleFragment")
            .f("AlrarelSmsSimpleFragment")
            .g();
    }

    public void showDetailFragment(AlrarelTmItem item) {
        k0().r()
            .p(Ids.fragment_container, AlrarelTmDetailFragment.newInstance(item), "AlrarelTmDetailFragment")
            .f("AlrarelTmDetailFragment")
            .g();
    }

    public void showAgreementFragment(String pshn, AlrarelTmItem item) {
        k0().r()
            .p(Ids.fragment_container, AlrarelAgreementFragment.newInstance(item, pshn), "AlrarelAgreementFragment")
            .f("AlrarelAgreementFragment")
            .g();
    }

    @Override
    public void onError(ShowErrorEvent event) {
    }

    @Override
    public void onSuccess(ShowSuccessMessageEvent event) {
    }
}
