package com.cloud.im.storage;

import android.content.Context;

/**
 * The IM database ("im.db") and its DaoSession, one per process.
 */
public class DaoSessionProvider {
    private static final String DB_NAME = "im.db";

    private static DaoSessionProvider instance;

    private final Context context;
    private final DaoSession daoSession;

    private DaoSessionProvider(Context context) {
        this.context = context;
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context, DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized DaoSessionProvider getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A process has one application; a new one (each Robolectric test) gets its own database.
        if (instance == null || instance.context != appContext) {
            instance = new DaoSessionProvider(appContext);
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
