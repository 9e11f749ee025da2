package app.wechat;

import c.c.b.a_2;

/**
 * Excludes a field or class unless its annotation marks it for serialization.
 */
public class SerializeExposeStrategy implements a_2 {

    @Override
    public boolean b(c.c.b.b_2 field) {
        c.c.b.e0.a_2 expose = field.a.getAnnotation(c.c.b.e0.a_2.class);
        return a.q.a_2.v(expose, true);
    }

    @Override
    public boolean a(Class<?> clazz) {
        c.c.b.e0.a_2 expose = clazz.getAnnotation(c.c.b.e0.a_2.class);
        return a.q.a_2.v(expose, true);
    }

}
