package com.privania.enlargepic;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Robolectric builds a new MyApp (and database) for each test while static fields live on; this
 * drops the app's singletons so that each test gets ones built on its own MyApp.
 */
public final class Singletons {

    private Singletons() {
    }

    public static void reset(String... classNames) {
        for (String name : classNames) {
            try {
                for (Field field : Class.forName(name).getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && field.getName().equals("instance")) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void resetAll() {
        reset("com.privania.enlargepic.db.ImageUtil", "com.privania.enlargepic.db.ZoomUtil");
    }
}
