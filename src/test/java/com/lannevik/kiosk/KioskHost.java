package com.lannevik.kiosk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevik.kiosk.services.BackendStandIn;
import com.lannevik.kiosk.services.Brand;
import com.lannevik.kiosk.ui.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper playing the part of the kiosk's host under Robolectric: it runs the backend stand-in,
 * starts the launcher activity, starts each activity the app asks for, finishes and returns results
 * as Android would, and reads and works the screen on top.
 */
public class KioskHost implements AutoCloseable {

    public final BackendStandIn backend;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();

    public KioskHost() throws Exception {
        // The app's component is built with the application, so the stand-in listens where the app looks.
        backend = BackendStandIn.start(URI.create(Brand.getBaseUrl()).getPort());
        // The system tells a newly registered connectivity receiver the current state.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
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

    /** One round of the host: the main looper, then the activities started or finished meanwhile. */
    public void step() {
        ShadowLooper.idleMainLooper();
        Activity top = top();
        if (top == null) {
            return;
        }
        ShadowActivity shadow = shadowOf(top);
        ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
        if (next != null) {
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
                shadowOf(below.get()).receiveResult(new Intent(), shadow.getResultCode(), shadow.getResultIntent());
            }
            below.restart().resume();
        }
    }

    private static void destroy(ActivityController<? extends Activity> controller) {
        controller.pause().stop().destroy();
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

    /** Registers the device to the stand-in's customer and picks a terminal, through the screens (J1, J2). */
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

    /** Closes every screen, as when the app's task is removed. */
    public void finishAll() {
        while (!stack.isEmpty()) {
            destroy(stack.remove(stack.size() - 1));
        }
        requestCodes.clear();
    }

    @Override
    public void close() {
        finishAll();
        backend.stop();
    }
}
