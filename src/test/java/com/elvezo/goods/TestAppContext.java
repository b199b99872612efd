package com.elvezo.goods;

import com.elvezo.goods.common.AppContext;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

/**
 * The application under test (robolectric.properties): AppContext itself, after clearing what
 * its libraries keep in static fields from the previous test in the same JVM — ButterKnife's
 * click debounce, utilcode's activity list and its cached SharedPreferences, EventBus's
 * subscribers, Glide (bound to the previous application) — and of its own: the OSS client, which holds the previous test server's address,
 * and AppConfig's values, which go back to those the first test started with.
 */
public class TestAppContext extends AppContext {
    private static Map<Field, Object> firstConfig;

    @Override
    public void onCreate() {
        try {
            set("butterknife.internal.DebouncingOnClickListener", null, "enabled", true);
            Object lifecycle = get("com.blankj.utilcode.util.UtilsActivityLifecycleImpl", null, "INSTANCE");
            ((Collection<?>) get(null, lifecycle, "mActivityList")).clear();
            ((Map<?, ?>) get("com.blankj.utilcode.util.SPUtils", null, "SP_UTILS_MAP")).clear();
            set("com.blankj.utilcode.util.SPStaticUtils", null, "sDefaultSPUtils", null);
            set("com.elvezo.goods.utils.OssUploader", null, "oss", null);
            set("org.greenrobot.eventbus.EventBus", null, "defaultInstance", null);
            set("com.bumptech.glide.Glide", null, "glide", null);
            set("com.bumptech.glide.Glide", null, "isInitializing", false);
            if (firstConfig == null) {
                firstConfig = new java.util.HashMap<>();
                for (Field f : com.elvezo.goods.api.AppConfig.class.getDeclaredFields()) {
                    if (java.lang.reflect.Modifier.isStatic(f.getModifiers())
                            && !java.lang.reflect.Modifier.isFinal(f.getModifiers())) {
                        f.setAccessible(true);
                        firstConfig.put(f, f.get(null));
                    }
                }
            }
            for (Map.Entry<Field, Object> e : firstConfig.entrySet()) {
                e.getKey().set(null, e.getValue());
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }

    private static Field field(String className, Object owner, String name) throws ReflectiveOperationException {
        Field f = (owner != null ? owner.getClass() : Class.forName(className)).getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static Object get(String className, Object owner, String name) throws ReflectiveOperationException {
        return field(className, owner, name).get(owner);
    }

    private static void set(String className, Object owner, String name, Object value) throws ReflectiveOperationException {
        field(className, owner, name).set(owner, value);
    }
}
