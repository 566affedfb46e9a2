/*
 * Runs the Locky calls in the order a caller would use them: context first, then wake lock on and
 * off, garbage collection and the package list. It prints the results instead of asserting them.
 */
package com.elrador.lockpack;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityExample
{
    @Test
    public void play()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Locky.setContext(activity);
        Locky.setWakeLock();
        System.out.println("Stay awake: " + ((activity.getWindow().getAttributes().flags & 128) > 0));
        Locky.clearWakeLock();
        System.out.println("Stay awake: " + ((activity.getWindow().getAttributes().flags & 128) > 0));
        Locky.runGarbageCollector();
        System.out.println("Packages: " + Locky.getPackages());
    }
}
