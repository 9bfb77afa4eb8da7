// Stand-in for the ad network's banner: a visible placeholder that makes no network call.
package adstandin;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class BannerAd extends TextView {
    public BannerAd(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
        setPadding(0, 24, 0, 24);
    }
}
