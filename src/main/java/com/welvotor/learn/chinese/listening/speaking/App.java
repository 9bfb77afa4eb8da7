/*
 * Sets up one greenDAO session over a SQLite file and keeps the single banner view and
 * interstitial that all screens share. On create, the database is copied from the assets if it is
 * not there yet. It is then opened read-write and wrapped, so LessonDao and SentenceDao share one
 * connection and one session-scoped identity cache. Screens call _loadBanner from onResume, which
 * records the calling activity and moves the one banner view into that screen's container.
 * showInterstitialAd later shows over the activity recorded there.
 */
package com.welvotor.learn.chinese.listening.speaking;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;

import com.welvotor.learn.chinese.listening.speaking.entities.DaoSession;
import com.welvotor.learn.chinese.listening.speaking.entities.LessonDao;
import com.welvotor.learn.chinese.listening.speaking.entities.SentenceDao;
import com.welvotor.learn.chinese.listening.speaking.helper.TrungstormsixHelper;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import adstandin.BannerAd;
import adstandin.InterstitialAd;

/**
 * Opens the lesson database, copied from the assets on first start, and drives the ads of the
 * free build: one banner that moves into the banner container of the screen in front, and an
 * interstitial.
 */
public class App extends Application {
    private static final String DB_NAME = "lesson.db";

    private DaoSession daoSession;
    private InterstitialAd interstitialAd;
    private BannerAd banner;
    private Activity adActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // getDatabasePath gives a path in the app's databases folder, which may not exist yet on a
        // fresh install; that is why copyDatabase calls mkdirs.
        File file = getDatabasePath(DB_NAME);
        // Copying only when the file is missing keeps any writes made on earlier runs; while the
        // old file exists, a newer asset is not copied over it.
        if (!file.exists()) {
            copyDatabase(file);
        }
        Database db = new StandardDatabase(SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE));
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs = new HashMap<>();
        configs.put(LessonDao.class, new DaoConfig(db, LessonDao.class));
        configs.put(SentenceDao.class, new DaoConfig(db, SentenceDao.class));
        // With IdentityScopeType.Session, loading the same key twice in this session returns the
        // same entity object.
        daoSession = new DaoSession(db, IdentityScopeType.Session, configs);
    }

    private void copyDatabase(File file) {
        file.getParentFile().mkdirs();
        // Try-with-resources closes both streams, including when a read or write throws.
        try (InputStream in = getAssets().open(DB_NAME); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream. With the 8 KB buffer, a 20000-byte asset
            // is copied in three chunks of 8192, 8192 and 3616 bytes.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Rethrown unchecked because onCreate cannot declare IOException, and without the file
            // there is no database to open.
            throw new IllegalStateException("The lesson database could not be copied", e);
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public void loadInterstitialAd() {
        // In the pro build no interstitial is made, so interstitialAd stays null and
        // showInterstitialAd does nothing.
        if (!AppConfig.IS_PRO)
            interstitialAd = new InterstitialAd();
    }

    /**
     * Shows the interstitial over the screen that last took the banner.
     */
    public void showInterstitialAd() {
        if (interstitialAd != null && adActivity != null)
            interstitialAd.show(adActivity);
    }

    public void _loadBanner(Activity activity, TrungstormsixHelper helper) {
        adActivity = activity;
        // Only one banner is made, then reused across screens until _reloadFaceBanner drops it.
        if (banner == null)
            banner = new BannerAd(this);
        // A view can have only one parent, so it is detached from the previous screen's container
        // first; adding it while it is still attached would throw IllegalStateException.
        if (banner.getParent() != null)
            ((ViewGroup) banner.getParent()).removeView(banner);
        ((ViewGroup) activity.findViewById(R.id.banner)).addView(banner);
    }

    /**
     * Closes the banner with the screen that shows it; the next screen loads a new one.
     */
    public void _reloadFaceBanner() {
        if (banner != null && banner.getParent() != null)
            ((ViewGroup) banner.getParent()).removeView(banner);
        banner = null;
        // With the activity cleared, showInterstitialAd does nothing until some screen calls
        // _loadBanner again.
        adActivity = null;
    }
}
