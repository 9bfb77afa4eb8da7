/*
 * Wraps one activity with small helpers: typed reads and writes of the "settings" preferences, a
 * network check, short toasts, and a rate dialog in which every button finishes that activity.
 * Each constructor call reassigns the static prefs field to the same application-level file, so
 * the static and instance accessors all use one store. Whether ads and popups show depends only on
 * AppConfig.IS_PRO, not on any stored preference.
 */
package com.welvotor.learn.chinese.listening.speaking.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import com.welvotor.learn.chinese.listening.speaking.AppConfig;

/**
 * Made with its Activity: preferences, connectivity, toasts, the rate prompt and the download
 * folder. The preferences are shared by all screens, so the static getters work once any helper
 * has been made.
 */
public class TrungstormsixHelper {
    /**
     * Null until the first helper is constructed; calling getStringPref or setStringPref before
     * then throws NullPointerException.
     */
    private static SharedPreferences prefs;
    private final Activity activity;

    public TrungstormsixHelper(Activity activity) {
        this.activity = activity;
        // Android returns one SharedPreferences object per file name within a process, so each new
        // helper stores the same instance again.
        prefs = activity.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static String getStringPref(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static void setStringPref(String key, String value) {
        // apply writes to disk in the background, but the new value can be read from prefs at
        // once, as a screen resuming right after the language tap needs.
        prefs.edit().putString(key, value).apply();
    }

    public int getIntPref(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void setIntPref(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public boolean getBooleanPref(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void setBooleanPref(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean isInternetConnected() {
        return isInternetConnected(activity);
    }

    public static boolean isInternetConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, and the method returns false.
        return info != null && info.isConnected();
    }

    public boolean isShowAd() {
        // Reads a compile-time constant, so with IS_PRO false this always returns true.
        return !AppConfig.IS_PRO;
    }

    public boolean isShowPopup() {
        return !AppConfig.IS_PRO;
    }

    /**
     * Asks for a rating on the way out. Each answer closes the screen: Rate opens this app's store
     * page, and "Don't show again" stores dontShowRate = 1 so the prompt stays away.
     */
    public void rateUsFinish() {
        // The dialog is cancelable by default, so a back press or an outside tap closes it without
        // finishing the activity.
        new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("If you enjoy learning with this app, please rate it.")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName())));
                        activity.finish();
                    }
                })
                .setNeutralButton("Don't show again", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Saved with apply before finish, so the flag is kept even though the
                        // screen closes right away.
                        setIntPref("dontShowRate", 1);
                        activity.finish();
                    }
                })
                .setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .show();
    }

    public void toast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public void toast(int resId) {
        Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * The folder that downloaded lesson audio is kept in.
     */
    public static String getFileDir(Context context) {
        // Internal app storage, which needs no storage permission and is removed when the app is
        // uninstalled.
        return context.getFilesDir().getAbsolutePath();
    }
}
