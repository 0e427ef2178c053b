/*
 * Robolectric tests for the launcher entry: the package's launch intent must resolve to
 * StartActivity. After its splash delay it starts MainActivity, or WebActivity with a "url" extra
 * when Constant.startUrl is set, and then finishes.
 */
package com.velmedex.lhqh;

import android.content.Intent;
import android.os.Looper;

import com.velmedex.lhqh.mvp.activity.MainActivity;
import com.velmedex.lhqh.mvp.activity.StartActivity;
import com.velmedex.lhqh.mvp.activity.WebActivity;
import com.velmedex.lhqh.util.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void tearDown() {
        // Constant.startUrl is static, so it is reset here to keep one test's value from reaching
        // the next.
        Constant.startUrl = "";
    }

    private StartActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(StartActivity.class, launch).setup().get();
    }

    @Test
    public void launcherReachesMainAfterSplash() {
        StartActivity start = launch();
        // 2900 ms, then 200 ms more, puts the switch between 2.9 s and 3.1 s after setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(start).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void startPageOpensWebActivity() {
        Constant.startUrl = "http://localhost/start";
        StartActivity start = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://localhost/start", next.getStringExtra("url"));
        assertTrue(start.isFinishing());
    }
}
