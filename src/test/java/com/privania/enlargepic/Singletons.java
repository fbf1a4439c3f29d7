package com.privania.enlargepic;

import razerdp.basepopup.BasePopupInitializer;

import org.robolectric.Robolectric;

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
        // Screens of earlier tests stay registered on the default EventBus (LoginActivity).
        setStatic("org.greenrobot.eventbus.EventBus", "defaultInstance", null);
        // ButterKnife's click debounce is re-enabled by a main-looper task that a test may leave
        // unrun; without this every later ButterKnife click would be dropped.
        setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        // BasePopup keeps the first app in a static and, through it, the activity in front for
        // pops built on the application context: start its provider afresh on this test's app.
        setStatic("razerdp.basepopup.BasePopupSDK", "mApplicationContext", null);
        Robolectric.setupContentProvider(BasePopupInitializer.class);
    }

    private static void setStatic(String className, String fieldName, Object value) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
