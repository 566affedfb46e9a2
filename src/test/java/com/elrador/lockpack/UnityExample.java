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
        System.out.println("Screen on: " + (activity.getWindow().getAttributes().flags & 128));
        Locky.clearWakeLock();
        System.out.println("Screen on: " + (activity.getWindow().getAttributes().flags & 128));
        Locky.runGarbageCollector();
        System.out.println("Packages: " + Locky.getPackages());
    }
}
