/*
 * Gives each Robolectric test a new ResumeServer, points Config.SERVER_URL at it, resets Config's
 * template, colour, cover and user-info state, and stores the token "demo"; the server is stopped
 * after the test. Subclasses drive activities through launch, next and click, talk to the server
 * directly through post, and wait for answers from other threads with await, which keeps running
 * the main looper while it waits.
 */
package com.zendarel.jianli;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.common.util.SPUtils;
import com.zendarel.jianli.bean.AllUserInfoBean;
import com.zendarel.jianli.host.ResumeServer;
import com.zendarel.jianli.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * Runs each test against a fresh resume server stand-in, with the demo user signed in and the
 * app's shared state as at a fresh start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ResumeServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = new ResumeServer(0, Paths.get("stubs/host/users.properties"));
        Config.SERVER_URL = server.url();
        // Config's fields are static, so without these resets one test's choices would carry into
        // the next.
        Config.allUserInfoBean = new AllUserInfoBean();
        Config.SELECT_TEMPLATE_ID = "1";
        Config.SELECT_RESUME_COLOR = "#35394B";
        Config.SHOW_RESUME_COVER = false;
        app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, "token", "demo");
    }

    @After
    public void stopServer() {
        // Runs main-thread tasks the test left queued before the server goes away.
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    protected MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Starts, as Android would, the activity that from started last, checking its class. */
    protected <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails on a null intent if nothing was started, or on the class check if another activity
        // was started.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Posts a form to one of the resume server's actions, as the app does, and returns the answer. */
    protected String post(String action, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "app.php?a=" + action).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Clicks as a person would: ButterKnife ignores a click until the one before it is handled. */
    protected static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
    }

    /** Lets answers from the server and other threads reach the main thread until done holds. */
    protected void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about five seconds, then asserts, so a
        // timeout fails the test instead of passing silently.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(true, done.getAsBoolean());
    }
}
