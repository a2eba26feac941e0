/*
 * Opens the channel list of Digital TV Basic through its static starter and filters it by typing
 * into the first EditText found in the view tree. The filter is judged by "Sport" being absent
 * once "Kino" is shown. The first listed channel's description is then opened and waited on for
 * "Kino", and its texts are printed.
 */
package com.pelremex.liberty.app.services;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.ui.activities.services.ChannelDescriptionActivity;
import com.pelremex.liberty.app.ui.activities.services.ChannelsListActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import types.ServicePriority;

/** A base service's channels are listed and searched; a channel opens its description. */
@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    @Test
    public void searchesChannelsAndOpensOne() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            ChannelsListActivity.start(main.get(), "tm-dtv-base", "Digital TV Basic", "DTV", ServicePriority.BASE);
            Intent intent = AppRun.awaitStarted(main.get(), ChannelsListActivity.class);
            try (ActivityController<ChannelsListActivity> channels = Robolectric.buildActivity(ChannelsListActivity.class, intent).setup()) {
                AppRun.awaitTexts(channels.get(), "Digital TV Basic", "News 24", "Kino", "Sport");
                ((EditText) MacAddressTest.find(channels.get().getWindow().getDecorView(), EditText.class)).setText("Kin");
                List<String> texts = AppRun.awaitTexts(channels.get(), "Kino");
                assertFalse(texts.toString(), texts.contains("Sport"));
                ListView list = (ListView) MacAddressTest.find(channels.get().getWindow().getDecorView(), ListView.class);
                // After filtering, position 0 holds Kino, so this item click opens its
                // description.
                list.performItemClick(list.getChildAt(0), 0, 0);
                Intent description = AppRun.awaitStarted(channels.get(), ChannelDescriptionActivity.class);
                try (ActivityController<ChannelDescriptionActivity> channel = Robolectric.buildActivity(ChannelDescriptionActivity.class, description).setup()) {
                    // awaitTexts returns all texts on the screen, and printing them puts the
                    // description's content in the test output.
                    System.out.println("TEXTS " + AppRun.awaitTexts(channel.get(), "Kino"));
                }
            }
        } finally {
            run.stop();
        }
    }
}
