/*
 * Exposes static helpers that keep the screen on, request garbage collection and list installed
 * packages through one shared Activity. setContext must run first, because setWakeLock,
 * clearWakeLock and getPackages dereference staticActivity.
 */
package com.elrador.lockpack;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.WindowManager;

import java.util.List;

public class Locky
{
    /**
     * Null until setContext stores it.
     */
    public static Activity staticActivity;

    public static int quickLog(String message)
    {
        Log.i("Unity Locky", message);
        return 1;
    }

    public static int setContext(Activity contextCarrier)
    {
        quickLog("Setting window context...");
        staticActivity = contextCarrier;
        quickLog("Setting window context complete...");
        return 0;
    }

    public static int setWakeLock()
    {
        quickLog("Setting wakelock.");
        // The flag change is only posted to the UI thread, so "complete" can be logged before the
        // flag is set.
        staticActivity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                staticActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
        quickLog("Setting wakelock complete.");
        return 1;
    }

    public static int clearWakeLock()
    {
        quickLog("Clearing wakelock.");
        staticActivity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                staticActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
        quickLog("Clearing wakelock complete.");
        return 1;
    }

    public static int runGarbageCollector()
    {
        quickLog("Running gc.");
        // Only a request, which the runtime may ignore.
        System.gc();
        quickLog("Running gc complete.");
        return 1;
    }

    public static String getPackages()
    {
        List<PackageInfo> mPacks = staticActivity.getPackageManager().getInstalledPackages(PackageManager.GET_ACTIVITIES);
        final String mySplit = ",";
        String delimitedString = "";
        for (int i = 0; i < mPacks.size(); i++)
        {

            // Every name gets a trailing comma, so two packages give "a.b,c.d," and no packages
            // give an empty string.
            delimitedString += mPacks.get(i).packageName + mySplit;

        }
        return delimitedString;
    }

}
