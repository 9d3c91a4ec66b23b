package com.vallaro.paperoper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vallaro.paperoper.biz.login.LoginActivity;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.mydata.SharePrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import okhttp3.OkHttpClient;
import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend stand-in: one server per test JVM, its store
 * reset before each test, and helpers that wait as a person would for the network and follow the
 * screens that the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    protected static StubServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("paperoper.base.url", server.baseUrl());
        }
        server.reset();
        // SharePrefsHelper keeps the first test's preferences for the whole JVM
        Field prefs = SharePrefsHelper.class.getDeclaredField("mSharePrefs");
        prefs.setAccessible(true);
        ((SharedPreferences) prefs.get(SharePrefsHelper.getInstance())).edit().clear().commit();
    }

    @After
    public void resetRouter() throws Exception {
        // ARouter's statics outlive the test's Application
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        // and so does MyAPIHelper's client, which connectionLost() may have replaced
        Field helper = MyAPIHelper.class.getDeclaredField("ourInstance");
        helper.setAccessible(true);
        helper.set(null, null);
    }

    /** From now on every request of the app fails before it reaches the server, as with a lost connection. */
    protected static void connectionLost() throws Exception {
        Field client = MyAPIHelper.class.getDeclaredField("sClient");
        client.setAccessible(true);
        client.set(MyAPIHelper.getInstance(), ((OkHttpClient) client.get(MyAPIHelper.getInstance())).newBuilder()
                .addInterceptor(chain -> {
                    throw new IOException("connection lost");
                }).build());
    }

    /** The server answers this API (a url of APIs) with this body from now on, as a broken proxy might. */
    protected static void answer(String api, String body) {
        synchronized (server.store()) {
            server.store().uploads.put(api.substring(server.baseUrl().length()), body.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Adds an open task of user 1001 to the stand-in's store, with a new id. */
    protected static Store.Task addOpenTask(String taskType, String toiletId) {
        Store store = server.store();
        synchronized (store) {
            Store.Task task = new Store.Task();
            task.task_id = store.newId();
            task.task_type = taskType;
            task.operate_uid = "1001";
            task.toilet_id = toiletId;
            task.state = Store.STATE_OPEN;
            store.tasks.add(task);
            return task;
        }
    }

    /** Stores a logged-in session, as a successful login does. */
    protected void loggedInAs(String operateUid, String userType) {
        SharePrefsHelper.getInstance().putString("operate_uid", operateUid);
        SharePrefsHelper.getInstance().putString("USR_TYPE", userType);
    }

    protected <T extends Activity> T launch(Class<T> activityClass) {
        return launch(activityClass, new Intent(RuntimeEnvironment.getApplication(), activityClass));
    }

    protected <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        idle();
        return activity;
    }

    /** Waits for the next activity that the app starts, and starts it as Android would (null if none). */
    protected Activity follow() throws Exception {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (started[0] == null) {
            return null;
        }
        return launch(Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class), started[0]);
    }

    protected <T extends Activity> T next(Class<T> expected) throws Exception {
        Activity activity = follow();
        assertNotNull("no activity was started", activity);
        assertEquals(expected, activity.getClass());
        return expected.cast(activity);
    }

    /** Types the phone and password on the login screen and taps login, as a person does. */
    protected void logIn(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.edt_usr_account)).setText(phone);
        ((EditText) login.findViewById(R.id.edt_usr_psd)).setText(password);
        click(login.findViewById(R.id.btn_login));
    }

    /** Holds a code before a scanner's camera. */
    protected void scan(Activity scanner, String code) {
        ((ZXingView) scanner.findViewById(R.id.zxingview)).onScanned(code);
        idle();
    }

    /** Taps a view, then lets the main thread run (ButterKnife re-arms its clicks by a post). */
    protected void click(View view) {
        view.performClick();
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger pulled down (dy > 0) or up (dy < 0) across the middle of a refresh layout, once an
     * earlier pull's spinner (2 s) has closed.
     */
    protected void pull(View layout, int dy) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 5f, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    /** Lets the main thread and the network threads run until the condition holds (10 s at most). */
    protected void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The texts that a person sees in a view tree, one per line. */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() > 0 ? text + "\n" : "";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /** Waits for a toast with this text. */
    protected void awaitToast(String text) throws InterruptedException {
        await(() -> ShadowToast.showedToast(text));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
