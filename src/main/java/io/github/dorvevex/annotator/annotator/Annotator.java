package io.github.dorvevex.annotator.annotator;

import io.github.dorvevex.annotator.accessor.Accessor;

import java.lang.annotation.Annotation;

/**
 * Finds the members of an object: an annotation's elements, a record's components or any
 * public method that takes no argument.
 */
public class Annotator {

    private final Class<?> type;

    public Annotator(Class<?> type) {
        this.type = type;
    }

    public static Annotator of(Object object) {
        // An annotation's members are read through its type, not through its proxy class.
        return new Annotator(object instanceof Annotation
                ? ((Annotation) object).annotationType() : object.getClass());
    }

    /**
     * Returns null when the object has no public method of that name without arguments.
     */
    public Accessor getAccessor(String name) {
        try {
            return new Accessor(type.getMethod(name));
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
