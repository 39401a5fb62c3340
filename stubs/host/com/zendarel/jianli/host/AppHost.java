/*
 * Stand-in for the Android host that starts the app: starts the resume server stand-in on this
 * machine, points Config's server setting at it, signs the demo user in (a stand-in for sign-in),
 * starts the launcher under Robolectric and prints what the home screen shows.
 * Run: mvn -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false
 */
package com.zendarel.jianli.host;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.util.SPUtils;
import com.zendarel.jianli.Config;
import com.zendarel.jianli.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        ResumeServer server = new ResumeServer(0, Paths.get("stubs/host/users.properties"));
        Config.SERVER_URL = server.url();
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", "demo");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Home screen:");
        print(activity.findViewById(android.R.id.content));
        server.stop();
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
