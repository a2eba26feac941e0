package com.pelremex.liberty.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.main.MenuTest;
import com.pelremex.liberty.app.ui.activities.MainActivity;
import com.pelremex.liberty.app.ui.activities.services.AddOptionalServiceActivity;
import com.pelremex.liberty.app.ui.activities.services.AdditionalServiceAlrarelActivity;
import com.pelremex.liberty.app.ui.widgets.service.OptionalServiceDetailHeader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A mobile subscriber's services list shows the additional mobile services row, which opens the
 * line's services from the backend; a tap on one opens it, and it is connected there.
 */
@RunWith(RobolectricTestRunner.class)
public class AdditionalMobileServiceTest {
    @Test
    public void mobileServicesRowListsTheLinesServicesAndConnectsOne() throws Exception {
        AppRun run = AppRun.withBackend();
        // The mobile subscriber's e-mail is not confirmed, so they log in with an SMS code.
        ActivityController<? extends Activity> login = run.launch();
        app.abonent.LoginViewModel viewModel = new androidx.lifecycle.ViewModelProvider((androidx.fragment.app.FragmentActivity) login.get())
                .get(app.abonent.LoginViewModel.class);
        viewModel.setPhone("0671112233");
        viewModel.requestPhoneCode();
        AppRun.idle();
        viewModel.confirmOtp(run.backend.lastCode("0671112233"));
        Intent started = AppRun.awaitStarted(login.get(), MainActivity.class);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, started).setup()) {
            MenuTest.openDrawer(main.get());
            AppRun.tap(main.get().findViewById(R.id.navigationServices));
            AppRun.awaitTexts(main.get(), "Internet 500");
            View row = ServicesListTest.find(main.get().getWindow().getDecorView(), "Internet 500");
            while (!(row instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            RecyclerView list = (RecyclerView) row;
            // The balance bars (view type 7) come with the balance's answer: the internet left (the
            // tariff's and the added package's) shows as a bar.
            ProgressBar internet = row(list, 7).findViewById(R.id.firstBar);
            assertEquals(8168, internet.getProgress());
            // The mobile row (view type 5) comes with the mobile services' answer.
            row(list, 5).performClick();
            Intent intent = AppRun.awaitStarted(main.get(), AdditionalServiceAlrarelActivity.class);
            try (ActivityController<AdditionalServiceAlrarelActivity> screen = Robolectric.buildActivity(AdditionalServiceAlrarelActivity.class, intent).setup()) {
                AppRun.awaitTexts(screen.get(), "Mobile", "+10 GB", "50 UAH");
                AppRun.click(screen.get(), "+10 GB");
                Intent service = AppRun.awaitStarted(screen.get(), AddOptionalServiceActivity.class);
                try (ActivityController<AddOptionalServiceActivity> detail = Robolectric.buildActivity(AddOptionalServiceActivity.class, service).setup()) {
                    AppRun.awaitTexts(detail.get(), "+10 GB", "Not connected");
                    MacAddressTest.find(detail.get().getWindow().getDecorView(), OptionalServiceDetailHeader.class)
                            .findViewById(app.di.ResourceIds.ViewIds.actionButton).performClick();
                    AppRun.idle();
                    String optional = com.google.gson.JsonParser.parseString(run.backend.subscriberJson("100200301"))
                            .getAsJsonObject().get("optional").toString();
                    assertTrue(optional, optional.contains("life-opt-10gb"));
                }
            }
        } finally {
            run.stop();
        }
    }

    /** The row of the given view type, once the answer that brings it has come, scrolled into view. */
    private static View row(RecyclerView list, int type) throws InterruptedException {
        for (int tries = 0; tries < 30; tries++) {
            AppRun.idle();
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                if (list.getAdapter().getItemViewType(i) == type) {
                    list.scrollToPosition(i);
                    AppRun.idle();
                    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                    if (holder != null) {
                        return holder.itemView;
                    }
                }
            }
        }
        throw new AssertionError("no row of view type " + type);
    }
}
