package com.privania.enlargepic.util;

import android.content.Context;
import android.provider.Settings;

import com.privania.enlargepic.base.MyApp;

import java.util.UUID;

/**
 * Device facts sent to the server.
 */
public class MobileInfoUtil {

    private static final String KEY_DEVICE_ID = "device_id";

    /**
     * A stable id of this device: ANDROID_ID, or when the system gives none, a random UUID made
     * once and kept in the settings.
     */
    public static String getDeviceId() {
        Context context = MyApp.getContext();
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id != null && !id.isEmpty()) return id;
        MainUtil main = MainUtil.getInstance();
        id = main.getString(KEY_DEVICE_ID);
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            main.putString(KEY_DEVICE_ID, id);
        }
        return id;
    }
}
