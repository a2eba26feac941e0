package com.pelremex.liberty.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.StandInBackend;

/**
 * Runs the app the way a phone would, for the tests and the start command: the stand-in backend
 * on 127.0.0.1 with the app's base-URL setting pointed at it, the manifest's launcher activity
 * started through the Application, and what the screen shows (texts, a PNG).
 */
public final class AppRun {
    public final StandInBackend backend;

    private AppRun(StandInBackend backend) {
        this.backend = backend;
    }

    /** Starts a fresh stand-in backend and points the app at it, on a device with an Android ID. */
    public static AppRun withBackend() {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "3f9a2c1d7e6b5a40");
        // Compose's main-thread dispatcher lives for the whole JVM, but each test has a choreographer
        // of its own and drops the frames that the last test left scheduled: bind it to this one.
        try {
            Object dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain()
                    .get(kotlin.coroutines.ContinuationInterceptor.Key);
            Object clock = ((androidx.compose.ui.platform.AndroidUiDispatcher) dispatcher).getFrameClock();
            for (Object target : new Object[] {dispatcher, clock}) {
                java.lang.reflect.Field choreographer = target.getClass().getDeclaredField("choreographer");
                choreographer.setAccessible(true);
                choreographer.set(target, android.view.Choreographer.getInstance());
            }
            for (String flag : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
                java.lang.reflect.Field field = dispatcher.getClass().getDeclaredField(flag);
                field.setAccessible(true);
                field.setBoolean(dispatcher, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        StandInBackend backend = StandInBackend.start(0);
        System.setProperty("liberty.baseUrl", backend.baseUrl());
        config.ApiConfig.setBaseUrl(backend.baseUrl());
        return new AppRun(backend);
    }

    public void stop() {
        backend.stop();
    }

    /** The launcher activity of the manifest, started with the launcher's intent. */
    public ActivityController<? extends Activity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = intent.getComponent();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    /**
     * Logs in at the launcher with a contract number and password, as the login screen does
     * through its view model, and starts the main screen that the login opens.
     */
    public ActivityController<? extends Activity> login(String contract, String password) throws Exception {
        ActivityController<? extends Activity> login = launch();
        androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) login.get();
        app.abonent.LoginViewModel viewModel = new androidx.lifecycle.ViewModelProvider(activity).get(app.abonent.LoginViewModel.class);
        viewModel.setLogin(contract);
        viewModel.setPassword(password);
        viewModel.loginWithPassword();
        Intent main = awaitStarted(activity, com.pelremex.liberty.app.ui.activities.MainActivity.class);
        // The login screen finishes as it opens the main one; a phone then destroys it.
        login.pause().stop().destroy();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                com.pelremex.liberty.app.ui.activities.MainActivity.class, main).setup();
        idle();
        return controller;
    }

    /** The intent of the given activity once `from` starts it (other started activities are passed over). */
    public static Intent awaitStarted(Activity from, Class<? extends Activity> type) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** Runs the main looper until the backend's answers have been handled. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the activity's window once all the expected ones show (the backend's answers arrive on other threads). */
    public static List<String> awaitTexts(Activity activity, String... expected) throws InterruptedException {
        List<String> texts = null;
        for (int i = 0; i < 30; i++) {
            idle();
            texts = texts(activity.getWindow().getDecorView());
            if (texts.containsAll(List.of(expected))) {
                return texts;
            }
        }
        throw new AssertionError("not shown: " + List.of(expected) + " in " + texts);
    }

    /** Taps what shows the text: the nearest clickable view, or the Compose node with a click action. */
    public static void click(Activity activity, String text) throws InterruptedException {
        awaitTexts(activity, text);
        if (!click(activity.getWindow().getDecorView(), text)) {
            throw new AssertionError(text + " is not clickable");
        }
        idle();
    }

    /** A finger's tap on the middle of a view that shows: a touch down and up, handed to the view. */
    public static void tap(View view) throws InterruptedException {
        tap(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** A finger's tap at a point of a view that shows, in the view's own coordinates. */
    public static void tap(View view, float x, float y) throws InterruptedException {
        if (!view.isShown()) {
            throw new AssertionError(view + " does not show");
        }
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The texts of the dialog shown last, once all the expected ones show. */
    public static List<String> awaitDialogTexts(String... expected) throws InterruptedException {
        List<String> texts = null;
        for (int i = 0; i < 30; i++) {
            idle();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            texts = dialog == null || !dialog.isShowing() ? List.of() : texts(dialog.getWindow().getDecorView());
            if (!texts.isEmpty() && texts.containsAll(List.of(expected))) {
                return texts;
            }
        }
        throw new AssertionError("not shown in a dialog: " + List.of(expected) + " in " + texts);
    }

    /** Taps what shows the text in the dialog shown last. */
    public static void clickInDialog(String text) throws InterruptedException {
        awaitDialogTexts(text);
        if (!click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text)) {
            throw new AssertionError(text + " is not clickable");
        }
        idle();
    }

    /** Taps what shows the text in a dialog's window. */
    public static void click(android.app.Dialog dialog, String text) throws InterruptedException {
        if (!click(dialog.getWindow().getDecorView(), text)) {
            throw new AssertionError(text + " is not clickable in " + texts(dialog.getWindow().getDecorView()));
        }
        idle();
    }

    private static boolean click(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        if (view instanceof ComposeView && ((ComposeView) view).getChildCount() > 0
                && ((ComposeView) view).getChildAt(0) instanceof ViewRootForTest) {
            SemanticsNode node = find(((ViewRootForTest) ((ComposeView) view).getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            for (; node != null; node = node.getParent()) {
                androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> action =
                        SemanticsConfigurationKt.getOrNull(node.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
                if (action != null && action.getAction() != null) {
                    return action.getAction().invoke();
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        List<String> own = new ArrayList<>();
        List<AnnotatedString> shown = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (shown != null) {
            for (AnnotatedString s : shown) {
                own.add(s.getText());
            }
        }
        if (own.contains(text)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Every text the view tree shows, Compose texts included, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ComposeView && ((ComposeView) view).getChildCount() > 0
                && ((ComposeView) view).getChildAt(0) instanceof ViewRootForTest) {
            // Robolectric draws nothing, so nodes composed after the last layout (a pager's pages)
            // are measured and placed here, as Compose's own test rule does.
            ((ViewRootForTest) ((ComposeView) view).getChildAt(0)).measureAndLayoutForTest();
            collect(((ViewRootForTest) ((ComposeView) view).getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString s : text) {
                out.add(s.getText());
            }
        }
        AnnotatedString edited = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
        if (edited != null && edited.length() > 0) {
            out.add(edited.getText());
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    /** Draws a view into a PNG (real pixels under @GraphicsMode(NATIVE)). */
    public static File screenshot(View view, File png) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
