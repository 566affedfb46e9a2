/*
 * Robolectric tests for Locky. Each test builds a fresh activity and passes it to Locky.setContext
 * before any other Locky call, so the static helpers act on that activity's window, package
 * manager and log. The tests check both the returned status codes and the side effects those calls
 * leave behind.
 */
package com.elrador.lockpack;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.util.Log;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LockyTest
{
    private Activity activity;

    @Before
    public void setUp()
    {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Locky.setContext(activity);
    }

    @Test
    public void wakeLock()
    {
        assertEquals(1, Locky.setWakeLock());
        // Masking with 128 isolates a single window flag, so the check ignores any other flags the
        // activity already carries.
        assertEquals(128, activity.getWindow().getAttributes().flags & 128);
        assertEquals(1, Locky.clearWakeLock());
        assertEquals(0, activity.getWindow().getAttributes().flags & 128);
    }

    @Test
    public void getPackages()
    {
        // Removing the activity's own package leaves the package manager empty, which makes the
        // empty string the baseline.
        shadowOf(activity.getPackageManager()).removePackage(activity.getPackageName());
        assertEquals("", Locky.getPackages());
        for (String name : new String[] {"a", "b"})
        {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(activity.getPackageManager()).installPackage(info);
        }
        // Each name is followed by a comma, the last one included.
        assertEquals("a,b,", Locky.getPackages());
    }

    @Test
    public void quickLogAndGarbageCollector()
    {
        ShadowLog.clear();
        assertEquals(1, Locky.quickLog("hello"));
        assertEquals(1, Locky.runGarbageCollector());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Unity Locky");
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("hello", logs.get(0).msg);
        assertEquals("Running gc.", logs.get(1).msg);
        assertEquals("Running gc complete.", logs.get(2).msg);
    }
}
