// Stand-in for the maker's dictionary library, which no registry serves: the promotion dialog.
// init takes the promote server's reply, a JSON object naming an app
// ({"name": ..., "package": ..., "description": ...}); show presents it or throws when there is
// nothing to show.
package com.welvotor.dictionarylibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class PromoteApp {
    private final Activity activity;
    private JSONObject app;

    public PromoteApp(Activity activity) {
        this.activity = activity;
    }

    public void init(String reply) {
        try {
            app = new JSONObject(reply);
        } catch (JSONException e) {
            app = null;
        }
    }

    public void show() {
        if (app == null || app.optString("package").isEmpty())
            throw new IllegalStateException("No app to promote");
        final String pkg = app.optString("package");
        new AlertDialog.Builder(activity)
                .setTitle(app.optString("name"))
                .setMessage(app.optString("description"))
                .setPositiveButton("Open", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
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
}
