/*
 * Runs the service-centre screen under Robolectric with AppRun's backend. After login it checks
 * the offices and markers of the subscriber's city, then picks another city through
 * CityChoiceActivity's result. It then checks that the list, the markers and a later return to the
 * screen all follow the new city. Markers are read by reflection from the fragment in
 * content_frame.
 */
package com.pelremex.liberty.app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.model.Marker;
import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.CityChoiceActivity;
import com.pelremex.liberty.app.ui.activities.MainActivity;

import app.ui.offices.OfficesMapFragment;
import enums.MenuPosition;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The offices: the list and the map's markers of the chosen city. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OfficesTest.PlayServicesPresent.class, instrumentedPackages = "com.google.android.gms.common")
public class OfficesTest {
    /** A device with Google Play services, which the map asks for before it loads. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        /**
         * Replaces GoogleApiAvailability's check with 0, the success code; instrumentedPackages
         * lets Robolectric shadow that package.
         */
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return 0;
        }
    }

    /**
     * The offices of the subscriber's city show in the list and as markers; the city chosen in
     * the city list is stored and filters both; a row selects its marker.
     */
    @Test
    public void officesOfTheChosenCity() throws Exception {
        // try-with-resources closes the main controller and finally stops the run, even when an
        // assertion fails.
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            Activity activity = main.get();
            ((MainActivity) activity).navigateTo(MenuPosition.SERVICE_CENTERS, false);
            AppRun.awaitTexts(activity, "Kyiv", "Khreshchatyk St. 22", "Peremohy Ave. 40");
            // One marker per Kyiv office listed.
            assertEquals(2, markers(activity).size());
            AppRun.click(activity, "Kyiv");
            // Robolectric only records the started city screen, so the test builds it from this
            // intent and hands its result back.
            Intent choice = shadowOf(activity).getNextStartedActivityForResult().intent;
            // Main is paused while the city screen runs and resumed once receiveResult has called
            // its onActivityResult.
            main.pause();
            ActivityController<CityChoiceActivity> cities = Robolectric.buildActivity(CityChoiceActivity.class, choice).setup();
            AppRun.click(cities.get(), "Lviv");
            shadowOf(activity).receiveResult(choice, shadowOf(cities.get()).getResultCode(), shadowOf(cities.get()).getResultIntent());
            main.resume();
            List<String> texts = AppRun.awaitTexts(activity, "Lviv", "Svobody Ave. 15");
            // The Kyiv address must be gone, not just Lviv's added.
            assertFalse(texts.toString(), texts.contains("Khreshchatyk St. 22"));
            List<Marker> markers = markers(activity);
            assertEquals(1, markers.size());
            assertEquals("Svobody Ave. 15", markers.get(0).getTitle());
            ListView list = activity.findViewById(R.id.listView);
            // A row click must show the info window of the same Marker object the fragment keeps
            // and leave the Map toggle checked.
            list.performItemClick(list.getChildAt(0), 0, 0);
            assertTrue(markers.get(0).isInfoWindowShown());
            android.widget.RadioGroup toggles = activity.findViewById(R.id.toggleGroup);
            assertEquals("Map", ((android.widget.RadioButton) activity.findViewById(toggles.getCheckedRadioButtonId())).getText().toString());
            ((MainActivity) activity).navigateTo(MenuPosition.MAIN, false);
            // Leaving and reopening the screen must still show Lviv, so the chosen city outlives
            // the screen.
            AppRun.idle();
            ((MainActivity) activity).navigateTo(MenuPosition.SERVICE_CENTERS, false);
            texts = AppRun.awaitTexts(activity, "Lviv", "Svobody Ave. 15");
            assertFalse(texts.toString(), texts.contains("Khreshchatyk St. 22"));
        } finally {
            run.stop();
        }
    }

    /** The markers the screen placed for its list (the map stand-in keeps them). */
    @SuppressWarnings("unchecked")
    private static List<Marker> markers(Activity activity) throws Exception {
        // The list returned is the fragment's own, not a copy; a renamed field throws
        // NoSuchFieldException.
        Fragment offices = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        Field field = OfficesMapFragment.class.getDeclaredField("markers");
        field.setAccessible(true);
        return (List<Marker>) field.get(offices);
    }
}
