/*
 * Gson exclusion strategy that asks AppUtils.excluded whether to skip each field and class. It
 * passes the member's @Expose annotation with false, where SerializeExposeStrategy passes true.
 */
package app.wechat;

import app.util.AppUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.annotations.Expose;

public class DeserializeExposeStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes field) {
        // getAnnotation returns null for a member without @Expose, and that null is handed on
        // unchanged.
        Expose expose = field.getAnnotation(Expose.class);
        return AppUtils.excluded(expose, false);
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        Expose expose = clazz.getAnnotation(Expose.class);
        return AppUtils.excluded(expose, false);
    }

}
