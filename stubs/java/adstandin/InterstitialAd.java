// Stand-in for the ad network's interstitial: a plain dialog over the screen, no network call.
package adstandin;

import android.app.Activity;
import android.app.AlertDialog;

public class InterstitialAd {
    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Ad")
                .setMessage("Advertisement")
                .setPositiveButton("Close", null)
                .show();
    }
}
