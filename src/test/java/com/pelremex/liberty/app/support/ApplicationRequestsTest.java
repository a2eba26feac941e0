/*
 * Three tests drive the applications menu against the backend. The first switches between the tabs
 * and checks the rows and their status icons. The second opens the MAC update from the first row's
 * start icon and drives its view model through the validation messages and the device choice. It
 * saves, hands the result back to the paused main screen and refreshes the list. The third opens
 * the photo upload from the second row's end icon and answers the gallery and crop screens for six
 * pages. Each test checks the backend's subscriber JSON or the list texts at the end.
 */
package com.pelremex.liberty.app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.MainActivity;
import com.pelremex.liberty.app.ui.activities.macupdate.MacUpdateActivity;
import com.pelremex.liberty.app.ui.activities.photoupload.PortraitCropImageActivity;
import com.pelremex.liberty.app.ui.activities.photoupload.UploadPhotoActivity;
import com.canhub.cropper.CropImage;

import app.mac.MacUpdateViewModel;
import enums.MenuPosition;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The applications screen: its two tabs, and the MAC update and document photos an application asks for. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationRequestsTest {
    /** The closed tab lists the done requests with their status; the active tab lists the open ones again. */
    @Test
    public void activeAndClosedTabs() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            Activity activity = main.get();
            ((MainActivity) activity).navigateTo(MenuPosition.APPLICATIONS, false);
            AppRun.awaitTexts(activity, "Equipment change", "Reconnection at a new address");
            // Rows are read by child index, that is by the rows on screen, with the first two
            // expected as approved and not approved.
            assertEquals(R.drawable.status_approved, statusIcon(activity, 0));
            assertEquals(R.drawable.status_not_approved, statusIcon(activity, 1));
            activity.findViewById(R.id.inactiveTab).performClick();
            // awaitTexts returns the texts it found, which the negative check then uses to show
            // the active request has left this tab.
            List<String> closed = AppRun.awaitTexts(activity, "Technician visit", "Done");
            assertFalse(closed.toString(), closed.contains("Equipment change"));
            assertEquals(R.drawable.status_finished, statusIcon(activity, 0));
            activity.findViewById(R.id.activeTab).performClick();
            AppRun.awaitTexts(activity, "Equipment change", "Upload photos of your passport and the lease");
        } finally {
            run.stop();
        }
    }

    /** The icon that the status of the list's row shows before its text. */
    private static int statusIcon(Activity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.applicationsList);
        // getChildAt takes the row as laid out, so the row must be on screen.
        TextView status = list.getChildAt(row).findViewById(R.id.detailText);
        // getCompoundDrawables returns left, top, right and bottom; index 0 is the icon before the
        // text, and the shadow gives the resource id it was loaded from.
        return shadowOf(status.getCompoundDrawables()[0]).getCreatedFromResId();
    }

    /**
     * The MAC and port are checked, a new router MAC asks for one of the old devices to be ticked,
     * the update is sent and its result handed back to the list, where a pull to refresh shows the
     * new status.
     */
    @Test
    public void macUpdate() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            Activity activity = main.get();
            ((MainActivity) activity).navigateTo(MenuPosition.APPLICATIONS, false);
            AppRun.awaitTexts(activity, "Equipment change");
            RecyclerView list = activity.findViewById(R.id.applicationsList);
            assertNotNull(((android.widget.ImageView) list.getChildAt(0).findViewById(R.id.startImage)).getDrawable());
            list.getChildAt(0).findViewById(R.id.startImage).performClick();
            Intent intent = AppRun.awaitStarted(activity, MacUpdateActivity.class);
            // The request id travels in the App_id extra.
            assertEquals("req-4101", intent.getStringExtra("App_id"));
            // The main screen is paused while the MAC screen runs and resumed once the result is
            // back, in the order a real launch would follow.
            main.pause();
            ActivityController<MacUpdateActivity> mac = Robolectric.buildActivity(MacUpdateActivity.class, intent).setup();
            MacUpdateViewModel model = MacUpdateActivity.viewModelOf(mac.get());
            AppRun.awaitTexts(mac.get(), "MAC address:port", "Save");
            // A 4-digit port makes the input 17 characters instead of the 18 of twelve hex digits,
            // a colon and five digits, and it is reported as too short.
            model.onMacAndPortChanged("A1B2C3D4E5F6:1234");
            AppRun.awaitTexts(mac.get(), "The MAC address is too short.");
            // G is not a hex digit, so the full-length input gets the format message.
            model.onMacAndPortChanged("A1B2C3D4E5G6:12345");
            AppRun.awaitTexts(mac.get(), "Enter 12 hex digits, a colon and a 5-digit port, as in A1B2C3D4E5F6:12345.");
            model.onMacAndPortChanged("A1B2C3D4E5F6:12345");
            // The router MAC is given without colons; the check on the stored state expects it
            // back in colon form.
            model.onMacCpeChanged("5CF4AB107E99");
            AppRun.awaitTexts(mac.get(), "Devices", "A4:5E:60:C1:22:10", "00:1A:2B:3C:4D:5E");
            // The switch stays unavailable until one of the old devices is ticked.
            assertFalse(model.getUiState().getValue().isContractSwitchAvailable());
            AppRun.click(mac.get(), "00:1A:2B:3C:4D:5E");
            assertTrue(model.getUiState().getValue().isContractSwitchAvailable());
            AppRun.click(mac.get(), "Save");
            AppRun.click(ShadowDialog.getLatestDialog(), "OK");
            assertEquals(Activity.RESULT_OK, shadowOf(mac.get()).getResultCode());
            // Robolectric does not pass results between activities built by hand, so the code and
            // intent are delivered to the main screen here.
            shadowOf(activity).receiveResult(intent, shadowOf(mac.get()).getResultCode(), shadowOf(mac.get()).getResultIntent());
            main.resume();
            String state = run.backend.subscriberJson("100200300");
            // The new MAC must be stored as editable, and the ticked old device must be gone.
            assertTrue(state, state.contains("{\"mac\":\"5C:F4:AB:10:7E:99\",\"editable\":true}") && !state.contains("00:1A:2B:3C:4D:5E"));
            SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefresh);
            // mListener is a private field of SwipeRefreshLayout; setRefreshing alone does not
            // call the listener, so it is read by reflection and called directly.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
            AppRun.awaitTexts(activity, "The equipment A1:B2:C3:D4:E5:F6 on port 12345 is registered");
            // The list must turn the spinner off itself once the refresh has loaded.
            assertFalse(swipe.isRefreshing());
        } finally {
            run.stop();
        }
    }

    /**
     * An application asking for documents opens the photo upload: the passport book is chosen, and
     * each page's picture is picked, cropped (the crop screen's result handed back: its bitmap
     * work needs the GPU) and uploaded, then the set is marked done and the screen closes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void documentPhotos() throws Exception {
        // Native graphics mode makes Bitmap.compress write a real PNG.
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            Activity activity = main.get();
            ((MainActivity) activity).navigateTo(MenuPosition.APPLICATIONS, false);
            AppRun.awaitTexts(activity, "Reconnection at a new address");
            RecyclerView list = activity.findViewById(R.id.applicationsList);
            // The second row must show its end icon, which opens the upload.
            assertNotNull(((android.widget.ImageView) list.getChildAt(1).findViewById(R.id.endImage)).getDrawable());
            list.getChildAt(1).findViewById(R.id.endImage).performClick();
            Intent intent = AppRun.awaitStarted(activity, UploadPhotoActivity.class);
            main.pause();
            Activity upload = Robolectric.buildActivity(UploadPhotoActivity.class, intent).setup().get();
            AppRun.click(upload, "Passport book");
            // A file in the cache directory gives a file Uri that both the gallery and crop
            // answers reuse.
            Uri page = Uri.fromFile(new File(upload.getCacheDir(), "page.png"));
            try (OutputStream out = upload.getContentResolver().openOutputStream(page)) {
                // A blank 60 by 80 bitmap is enough as a page; PNG ignores the quality of 100.
                Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Each of the six pages is answered with the same picture.
            for (int i = 0; i < 6; i++) {
                // each of the six pages is named in the title list
                AppRun.awaitTexts(upload, List.of("Passport, first page", "Passport, second page", "Passport, third page",
                        "Passport, fourth page", "Registration page", "Identification code").get(i));
                AppRun.click(upload, "Choose from the gallery");
                // The gallery request is answered with the page Uri, which should lead the screen
                // to start the crop screen.
                shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(page));
                AppRun.idle();
                // After idling, the next started-for-result intent must be the crop screen.
                Intent crop = shadowOf(upload).getNextStartedActivityForResult().intent;
                assertEquals(PortraitCropImageActivity.class.getName(), crop.getComponent().getClassName());
                // The crop result is returned under the extra the upload screen reads, with the
                // page Uri as both the original and the cropped picture.
                shadowOf(upload).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT",
                        new CropImage.ActivityResult(page, page, null, new float[0], new Rect(), 0, new Rect(), 1)));
                AppRun.click(upload, "Submit");
            }
            // After the sixth submit the screen must be finishing.
            assertTrue(upload.isFinishing());
            String state = run.backend.subscriberJson("100200300");
            // The stored state must show the chosen document type, no unmarked page and the
            // documents loaded.
            assertTrue(state, state.contains("\"typeDocument\":\"PASSPORT_REGISTRATION\"") && !state.contains("\"marked\":false")
                    && state.contains("\"documentLoaded\":true"));
        } finally {
            run.stop();
        }
    }
}
