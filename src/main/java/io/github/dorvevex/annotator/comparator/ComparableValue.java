/*
 * Reads a named member of an annotation through the Annotator accessor lookup and returns it as a
 * Comparable key, so it can feed Comparator.comparing.
 */
package io.github.dorvevex.annotator.comparator;

import io.github.dorvevex.annotator.accessor.Accessor;
import io.github.dorvevex.annotator.annotator.Annotator;

import java.lang.annotation.Annotation;
import java.util.function.Function;

@SuppressWarnings({"unused", "rawtypes", "unchecked"})
public class ComparableValue<T extends Comparable<? super T>> implements Function<Annotation, T> {
    private final String method;

    public ComparableValue(String method) {
        this.method = method;
    }

    public static <R extends Comparable<? super R>> ComparableValue<R> invokingMethod(String method) {
        return new ComparableValue<>(method);
    }

    @Override
    public T apply(Annotation value) {
        Accessor methodAcc = Annotator.of(value).getAccessor(method);
        if (methodAcc != null) {
            // The cast is unchecked, so a value of the wrong type fails only where the caller uses
            // it as T.
            return (T) methodAcc.get(value);
        }
        throw new IllegalArgumentException(" No such method [" + method + "] in " + value);
    }

}
