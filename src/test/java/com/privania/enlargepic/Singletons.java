package com.privania.enlargepic;

import butterknife.internal.DebouncingOnClickListener;
import razerdp.basepopup.BasePopupInitializer;
import razerdp.basepopup.BasePopupSDK;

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
<<<<<<< HEAD
        // Screens of earlier tests stay registered on the default EventBus (LoginActivity).
        setStatic("org.greenrobot.eventbus.EventBus", "defaultInstance", null);
        // ButterKnife's click debounce is re-enabled by a main-looper task that a test may leave
        // unrun; without this every later ButterKnife click would be dropped.
        setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
    }

    private static void setStatic(String className, String fieldName, Object value) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
=======
        startPopupSdk();
        enableClicks();
    }

    /**
     * ButterKnife drops a click until the main looper has run the runnable that a click posts; a
     * test that ends on a click leaves clicks off for the next test, whose looper starts empty.
     */
    public static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Android starts BasePopup's provider with the app, which records the activity in front for
     * pops built on the application context; Robolectric starts no provider, and the library
     * keeps the first app in a static. This starts it afresh on this test's app.
     */
    public static void startPopupSdk() {
        try {
            Field app = BasePopupSDK.class.getDeclaredField("mApplicationContext");
            app.setAccessible(true);
            app.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(BasePopupInitializer.class);
>>>>>>> tools
    }
}
