/*
 * Stores itself as a static instance on start, opens enlargepic.db into one shared DaoSession and
 * sets up FileDownloader. getContext and getInstance rely on onCreate having run.
 */
package com.privania.enlargepic.base;

import android.app.Application;
import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;
import com.privania.enlargepic.db.DaoMaster;
import com.privania.enlargepic.db.DaoSession;

public class MyApp extends Application {

    private static MyApp instance;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // DevOpenHelper drops and recreates every table on a version change.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "enlargepic.db")
                .getWritableDb()).newSession();
        FileDownloader.setup(this);
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static MyApp getInstance() {
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
