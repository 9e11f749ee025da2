/*
 * Gson exclusion strategy that mirrors DeserializeExposeStrategy but passes true, so each field
 * and class is checked against the serialization side of its @Expose.
 */
package app.wechat;

import app.util.AppUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.annotations.Expose;

/**
 * Excludes only a field or class whose @Expose turns serialization off.
 */
public class SerializeExposeStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes field) {
        // A member without @Expose hands null to excluded.
        Expose expose = field.getAnnotation(Expose.class);
        return AppUtils.excluded(expose, true);
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        Expose expose = clazz.getAnnotation(Expose.class);
        return AppUtils.excluded(expose, true);
    }

}
