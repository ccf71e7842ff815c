package com.lannevik.kiosk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevik.kiosk.services.BackendStandIn;
import com.lannevik.kiosk.services.Brand;
import com.lannevik.kiosk.ui.login.LoginActivity;
import com.otaliastudios.cameraview.CameraView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/**
 * Test helper playing the part of the kiosk's host under Robolectric: it runs the backend stand-in,
 * starts the launcher activity, starts each activity the app asks for, finishes and returns results
 * as Android would, and reads and works the screen on top.
 */
public class KioskHost implements AutoCloseable {

    public final BackendStandIn backend;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final Map<String, Function<Intent, Intent>> answers = new HashMap<>();
    private final Set<String> refused = new HashSet<>();
    private android.net.NetworkInfo network;
    /** Intents the app started for screens of other apps (settings and such), which the host does not run. */
    public final List<Intent> outside = new ArrayList<>();
    /** The JPEG the device's camera gives for each picture the app takes: a small one of one colour. */
    public final byte[] picture;

    public KioskHost() throws Exception {
        // The app's component is built with the application, so the stand-in listens where the app looks.
        backend = BackendStandIn.start(URI.create(Brand.getBaseUrl()).getPort());
        // The system tells a newly registered connectivity receiver the current state.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        Bitmap seen = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        seen.eraseColor(Color.rgb(0, 96, 160));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        seen.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        picture = jpeg.toByteArray();
    }

    /** Starts the app as the launcher does. */
    public Activity launch() {
        start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LoginActivity.class), -1);
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * The kiosk's process ends while the top screen is out of sight: Android hands the screen's saved state to the
     * system in a Parcel, and builds the screen again from it when it comes back.
     */
    public void restoreTopScreen() {
        ActivityController<? extends Activity> screen = stack.remove(stack.size() - 1);
        Bundle state = new Bundle();
        screen.pause().stop().saveInstanceState(state).destroy();
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();
        stack.add(Robolectric.buildActivity(screen.get().getClass(), screen.get().getIntent()).setup(restored));
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper and the host's work until the condition holds, or fails after ten seconds. */
    public void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            step();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out; screen shows:\n" + screenText() + "\ndialog: " + dialogText());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the host for the given time, for work that has no sign to wait for. */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public <T extends Activity> T waitFor(Class<T> screen) {
        waitUntil(() -> screen.isInstance(top()));
        return screen.cast(top());
    }

    public void waitForText(String text) {
        waitUntil(() -> screenText().contains(text) || dialogText().contains(text));
    }

    /** Turns the device's connection off or back on, and Android tells the app's receivers. */
    public void connection(boolean on) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        if (!on && network == null) {
            network = manager.getActiveNetworkInfo();
        }
        shadowOf(manager).setActiveNetworkInfo(on ? network : null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        step();
    }

    /** One round of the host: the main looper, then the activities started or finished meanwhile. */
    public void step() {
        ShadowLooper.idleMainLooper();
        Activity top = top();
        if (top == null) {
            return;
        }
        for (ActivityController<? extends Activity> screen : stack) {
            camera(screen.get().getWindow().getDecorView());
        }
        ShadowActivity shadow = shadowOf(top);
        ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
        if (next != null && next.intent.getComponent() == null) {
            outside(top, next);
        } else if (next != null && answers.containsKey(next.intent.getComponent().getClassName())) {
            shadow.receiveResult(next.intent, Activity.RESULT_OK, answers.get(next.intent.getComponent().getClassName()).apply(next.intent));
        } else if (next != null) {
            start(next.intent, next.requestCode);
        } else if (top.isFinishing()) {
            finishTop();
        }
    }

    private void start(Intent intent, int requestCode) {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                destroy(stack.remove(stack.size() - 1));
            }
            requestCodes.clear();
        } else if (!stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            if (below.get().isFinishing()) {
                stack.remove(stack.size() - 1);
                requestCodes.remove(requestCodes.size() - 1);
                destroy(below);
            } else {
                below.pause().stop();
            }
        }
        Class<? extends Activity> screen;
        try {
            screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        stack.add(Robolectric.buildActivity(screen, intent).setup());
        requestCodes.add(requestCode);
        ShadowLooper.idleMainLooper();
    }

    private void finishTop() {
        ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
        int requestCode = requestCodes.remove(requestCodes.size() - 1);
        ShadowActivity shadow = shadowOf(done.get());
        destroy(done);
        if (!stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            if (requestCode >= 0) {
                shadowOf(below.get()).receiveResult(done.get().getIntent(), shadow.getResultCode(), shadow.getResultIntent());
            }
            below.restart().resume();
        }
    }

    private static void destroy(ActivityController<? extends Activity> controller) {
        controller.pause().stop().destroy();
    }

    /**
     * The device's display and camera for CameraView on the screen: a camera preview gets the surface the display gives it,
     * and a picture the app takes comes back as the camera gives it, the JPEG to the picture callback the camera was handed.
     */
    private void camera(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextureView && !((TextureView) view).isAvailable() && ((TextureView) view).getSurfaceTextureListener() != null) {
            SurfaceTexture surface = new SurfaceTexture(0);
            ((TextureView) view).setSurfaceTexture(surface);
            ((TextureView) view).getSurfaceTextureListener().onSurfaceTextureAvailable(surface, view.getWidth(), view.getHeight());
        }
        if (view instanceof CameraView && ((CameraView) view).isTakingPicture()) {
            Camera device = ReflectionHelpers.getField(ReflectionHelpers.getField(view, "mCameraEngine"), "mCamera");
            Camera.PictureCallback jpeg = ReflectionHelpers.getField(device, "mJpegCallback");
            if (jpeg != null) {
                // Once: the camera gives one picture for each takePicture
                ReflectionHelpers.setField(device, "mJpegCallback", null);
                jpeg.onPictureTaken(picture, device);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            camera(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Has the user refuse these permissions when the app asks for them; the others are granted. */
    public void refuse(String... permissions) {
        refused.addAll(Arrays.asList(permissions));
    }

    /** The system's permission prompt answers as the user set with refuse(); other outside screens are only recorded. */
    private void outside(Activity top, ShadowActivity.IntentForResult request) {
        String[] names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        if (names == null) {
            outside.add(request.intent);
            return;
        }
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            if (refused.contains(names[i])) {
                results[i] = PackageManager.PERMISSION_DENIED;
                // Once refused, Android has the app explain the permission before asking again
                shadowOf(top.getPackageManager()).setShouldShowRequestPermissionRationale(names[i], true);
            } else {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names[i]);
            }
        }
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // As the system delivers it, which also lets the activity ask again; its prompt pauses the screen meanwhile
        ActivityController<? extends Activity> asking = stack.get(stack.size() - 1);
        asking.pause();
        ReflectionHelpers.callInstanceMethod(Activity.class, top, "dispatchActivityResult",
                ClassParameter.from(String.class, "@android:requestPermissions:"), ClassParameter.from(int.class, request.requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, answer),
                ClassParameter.from(String.class, "ACTIVITY_RESULT"));
        asking.resume();
    }

    /** Has another app's screen answer the app's requests for it at once: RESULT_OK with what the function makes of the request. */
    public void answer(Class<? extends Activity> screen, Function<Intent, Intent> answer) {
        answers.put(screen.getName(), answer);
    }

    public View view(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        return view != null ? view : top().findViewById(id);
    }

    public void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    public void click(int id) {
        view(id).performClick();
        step();
    }

    /** Taps the visible text on top that reads exactly this text, as a touch reaches the clickable view under it. */
    public void clickText(String text) {
        View view = find(top().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("No " + text + " in:\n" + screenText());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        step();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Logs an employee in on the id login screen, as far as the screen after it. */
    public void login(String badge, String password) {
        waitUntil(() -> top() instanceof LoginActivity && view(R.id.login_id_edit_text) != null);
        type(R.id.login_id_edit_text, badge);
        type(R.id.login_password_edit_text, password);
        click(R.id.login_submit_button);
        waitUntil(() -> !(top() instanceof LoginActivity));
    }

    /** Clicks the row of a list whose text contains the given text. */
    public void clickRow(int listId, String text) {
        AdapterView<?> list = (AdapterView<?>) view(listId);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                step();
                return;
            }
        }
        throw new AssertionError("No row with " + text + " in " + texts(list));
    }

    /** The texts of the visible views of the screen on top, one a line. */
    public String screenText() {
        Activity top = top();
        return top == null ? "" : texts(top.getWindow().getDecorView());
    }

    public String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : "";
    }

    public void dismissDialog() {
        ShadowDialog.getLatestDialog().dismiss();
        step();
    }

    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText().length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Registers the device to the stand-in's customer and picks a terminal, through the screens. */
    public void register(String terminal) {
        launch();
        waitFor(com.lannevik.kiosk.ui.registration.RegistrationActivity.class);
        type(R.id.client_id_edit_text, BackendStandIn.ALIAS);
        type(R.id.pin_edit_text, BackendStandIn.KIOSK_PIN);
        click(R.id.register_button);
        waitFor(com.lannevik.kiosk.ui.registration.terminal.TerminalSelectionActivity.class);
        clickRow(R.id.terminal_list, terminal);
        waitFor(LoginActivity.class);
    }

    /** Pages the calendar on top (R.id.calendarView) to the day's month and taps the day, as the user does. */
    public void pickDate(java.util.Date day) {
        com.prolificinteractive.materialcalendarview.MaterialCalendarView calendar = top().findViewById(R.id.calendarView);
        calendar.setCurrentDate(day);
        settle(50);
        View dayView = findDay(calendar, com.prolificinteractive.materialcalendarview.CalendarDay.from(day));
        if (dayView == null) {
            throw new AssertionError("No " + day + " on the calendar");
        }
        dayView.performClick();
        step();
    }

    private static View findDay(View view, Object day) {
        if (view.getClass().getSimpleName().equals("DayView") && view.getVisibility() == View.VISIBLE) {
            try {
                java.lang.reflect.Method date = view.getClass().getMethod("getDate");
                date.setAccessible(true);
                return day.equals(date.invoke(view)) ? view : null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findDay(((ViewGroup) view).getChildAt(i), day);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Closes every screen, as when the app's task is removed. */
    public void finishAll() {
        while (!stack.isEmpty()) {
            destroy(stack.remove(stack.size() - 1));
        }
        requestCodes.clear();
    }

    /** Puts RxJava's computation scheduler, which the app's timers use, under the test's clock until close. */
    public io.reactivex.schedulers.TestScheduler rxClock() {
        io.reactivex.schedulers.TestScheduler clock = new io.reactivex.schedulers.TestScheduler();
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        return clock;
    }

    @Override
    public void close() {
        finishAll();
        backend.stop();
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(null);
    }
}
