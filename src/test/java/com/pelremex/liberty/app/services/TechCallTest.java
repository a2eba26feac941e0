/*
 * booksAVisitOnce calls book three times. The first call uses a hook that makes another subscriber
 * take the chosen window straight at the backend over HTTP, so the app's send is refused. The
 * second and third calls have no hook and expect success, then the already-booked answer. book
 * opens the visit screen, picks tomorrow in the date dialog and the first entry of the window
 * popup, runs the hook, submits, and returns the texts of the dialog that answers. takeFirstWindow
 * logs in as a second subscriber, asks for tomorrow's windows and books the first one.
 */
package com.pelremex.liberty.app.services;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.widget.ListPopupWindow;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.fragments.TechCallActivity;

import java.util.Calendar;
import java.util.List;

import app.ui.binding.FormBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A technician visit for tomorrow's first free window is refused when another subscriber took the
 * window meanwhile, then booked on the next free one; a second booking is answered that one exists.
 */
@RunWith(RobolectricTestRunner.class)
public class TechCallTest {
    @Test
    public void booksAVisitOnce() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            // The hook runs inside book after the window is picked and before submit, so the app
            // sends a window that is already taken.
            assertTrue(book(main.get(), () -> takeFirstWindow(run)).contains(main.get().getString(R.string.tech_call_error)));
            assertTrue(book(main.get(), null).contains(main.get().getString(R.string.tech_call_success)));
            // The success must also be stored: the subscriber JSON has to hold the visit notice.
            assertTrue(run.backend.subscriberJson("100200300").contains("The technician will come on"));
            assertTrue(book(main.get(), null).contains(main.get().getString(R.string.tech_call_exists)));
        } finally {
            run.stop();
        }
    }

    /** Opens the visit screen, picks tomorrow and its first window, sends it and returns the answer's texts. */
    private static List<String> book(Activity main, Runnable beforeSending) throws Exception {
        TechCallActivity.start(main);
        Intent intent = AppRun.awaitStarted(main, TechCallActivity.class);
        ActivityController<TechCallActivity> call = Robolectric.buildActivity(TechCallActivity.class, intent).setup();
        // Waits for a fixed text of the screen, so the form is only touched after it has been laid
        // out.
        AppRun.awaitTexts(call.get(), "+380442001020");
        // The first child of the content view is the screen's layout, bound so the fields can be
        // reached by their binding names.
        FormBinding form = FormBinding.bind(((android.view.ViewGroup) call.get().findViewById(android.R.id.content)).getChildAt(0));
        form.subtitleText.performClick();
        // Clicking the subtitle opens the date dialog, which is taken as the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        // Calendar.add rolls over month and year, so the last day of a month becomes the first of
        // the next; the month is passed zero-based, as updateDate takes it.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        form.linkText.performClick();
        // popupWindow is private and read by reflection; renaming that field makes this line throw
        // NoSuchFieldException.
        java.lang.reflect.Field popup = TechCallActivity.class.getDeclaredField("popupWindow");
        popup.setAccessible(true);
        android.widget.ListView list = ((ListPopupWindow) popup.get(call.get())).getListView();
        // The view for position 0 is made by the adapter and clicked as that item, which selects
        // the first window.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        AppRun.idle();
        if (beforeSending != null) {
            beforeSending.run();
        }
        form.submitButton.performClick();
        AppRun.idle();
        // The answer is read from the latest dialog, which book assumes was opened by the submit.
        return AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Another subscriber books tomorrow's first free window, straight at the backend. */
    private static void takeFirstWindow(AppRun run) {
        try {
            // The login POST sends the agreement and credential headers with an empty JSON body.
            java.net.HttpURLConnection login = (java.net.HttpURLConnection) new java.net.URL(run.backend.baseUrl() + "login").openConnection();
            login.setRequestMethod("POST");
            login.setRequestProperty("X-AGREEMENT-KEY", "100200302");
            login.setRequestProperty("X-CREDENTIALS-KEY", "Ivan2024");
            login.setDoOutput(true);
            login.getOutputStream().write("{}".getBytes());
            // Reading a header sends the request and waits for the response; the security token
            // comes back in a header.
            String token = login.getHeaderField("X-SECURITY-TOKEN-KEY");
            // Tomorrow is taken as now plus 86,400,000 ms (24 hours), in the dd-MM-yyyy form the
            // backend takes.
            String day = new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date(System.currentTimeMillis() + 86_400_000L));
            // No method is set here; writing to the output stream of an HttpURLConnection turns
            // the request into a POST.
            java.net.HttpURLConnection book = (java.net.HttpURLConnection) new java.net.URL(run.backend.baseUrl() + "checkTimeVisit").openConnection();
            book.setRequestProperty("X-SECURITY-TOKEN-KEY", token);
            book.setRequestProperty("Content-Type", "application/json");
            book.setDoOutput(true);
            // The day is sent with a midnight time after it, together with the visit uid.
            book.getOutputStream().write(("{\"date\":\"" + day + " 00:00:00\",\"uid\":\"REPRICING_CALL_TECHNIQUE\"}").getBytes());
            // The first entry of data is the first free window; an empty array would throw and
            // fail the test.
            com.google.gson.JsonObject first = com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(book.getInputStream()))
                    .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
            // start and end are epoch milliseconds, shown as HH:mm in the default time zone to
            // match the booking fields.
            java.text.SimpleDateFormat hours = new java.text.SimpleDateFormat("HH:mm");
            book = (java.net.HttpURLConnection) new java.net.URL(run.backend.baseUrl() + "abonentDeviceSetting").openConnection();
            book.setRequestProperty("X-SECURITY-TOKEN-KEY", token);
            book.setRequestProperty("Content-Type", "application/json");
            book.setDoOutput(true);
            book.getOutputStream().write(("{\"telmob\":\"0939876543\",\"completionDate\":\"" + day + "\",\"executionStart\":\""
                    + hours.format(new java.util.Date(first.get("start").getAsLong())) + "\",\"executionFinish\":\""
                    + hours.format(new java.util.Date(first.get("end").getAsLong())) + "\"}").getBytes());
            // The reply must contain success, or the app would not have met a taken window.
            assertTrue(new String(book.getInputStream().readAllBytes()).contains("success"));
        } catch (java.io.IOException e) {
            // A Runnable cannot throw checked exceptions, so any IOException is rethrown as a test
            // failure.
            throw new AssertionError(e);
        }
    }
}
