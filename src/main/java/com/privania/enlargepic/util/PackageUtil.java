package com.privania.enlargepic.util;

import android.content.Context;

/**
 * The app's package name, sent to the server as "bao".
 */
public class PackageUtil {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
