/*
 * Tests whether an object's view member names the given view or the default view; objects with no
 * view member pass.
 */
package io.github.dorvevex.annotator.predicate;

import io.github.dorvevex.annotator.accessor.Accessor;
import io.github.dorvevex.annotator.annotator.Annotator;

import java.util.function.Predicate;

public class AreInDefaultOrInView<M> implements Predicate<M> {

    public static final String DEFAULT = "default";
    private final String viewValue;

    public AreInDefaultOrInView(String viewValue) {
        this.viewValue = viewValue;
    }

    public static <M> AreInDefaultOrInView<M> of(String viewValue) {
        return new AreInDefaultOrInView<>(viewValue);
    }

    @Override
    public boolean test(M m) {
        Accessor viewAcc = Annotator.of(m).getAccessor("view");
        if (viewAcc == null) {
            return true;
        } else {
            Object actualValue = viewAcc.get(m);
            // The view match uses exact equals against the read value, while the default check
            // compares its string form case-insensitively, so DEFAULT or Default also pass.
            return viewValue.equals(actualValue)
                    ||
                    DEFAULT.equalsIgnoreCase(actualValue.toString())
                    ;
        }
    }


}
