/*
 * Maps an object to an int by reading a named member through the Annotator accessor lookup.
 */
package io.github.dorvevex.annotator.comparator;

import io.github.dorvevex.annotator.accessor.Accessor;
import io.github.dorvevex.annotator.annotator.Annotator;

import java.util.function.ToIntFunction;

@SuppressWarnings({"unused", "rawtypes"})
public class IntValue<A> implements ToIntFunction<A> {
    int value;
    private final String method;

    public IntValue(String method) {
        this.method = method;
    }

    public static IntValue invokingMethod(String method) {
        return new IntValue(method);
    }

    @Override
    public int applyAsInt(A value) {
        Accessor methodAcc = Annotator.of(value).getAccessor(method);
        // A missing member yields 0 instead of an exception.
        if (methodAcc == null) {
            return 0;
        }
        // Casting Object to int unboxes, so the value must be an Integer or this throws.
        return (int) methodAcc.get(value);
    }

}
