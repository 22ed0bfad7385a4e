// Stand-in for the Smaato SDK's static injector: fills a class's @Inject static fields with one shared instance per
// field type, made by its no-argument constructor.
package com.smaato.sdk.core;

import com.smaato.sdk.core.util.diinjection.Inject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public final class AndroidsInjector {
    private static final Map<Class<?>, Object> instances = new HashMap<>();

    private AndroidsInjector() {}

    public static synchronized void injectStatic(Class<?> target) {
        try {
            for (Field field : target.getDeclaredFields()) {
                if (field.isAnnotationPresent(Inject.class) && Modifier.isStatic(field.getModifiers())) {
                    Object instance = instances.get(field.getType());
                    if (instance == null) {
                        instance = field.getType().getDeclaredConstructor().newInstance();
                        instances.put(field.getType(), instance);
                    }
                    field.setAccessible(true);
                    field.set(null, instance);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inject " + target.getName(), e);
        }
    }
}
