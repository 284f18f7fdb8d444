/*
 * Calls a no-argument method on a target, turning reflective failures into IllegalStateException.
 */
package io.github.dorvevex.annotator.accessor;

import java.lang.reflect.Method;

public class Accessor {

    private final Method method;

    public Accessor(Method method) {
        // Types that the caller declares without public are read too.
        method.setAccessible(true);
        this.method = method;
    }

    public Object get(Object target) {
        try {
            // An IllegalArgumentException from a target of the wrong type is not caught here.
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + method + " of " + target, e);
        }
    }
}
