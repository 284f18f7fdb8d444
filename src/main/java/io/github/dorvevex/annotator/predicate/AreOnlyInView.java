/*
 * Tests whether an object's view member exactly equals the given view name; unlike
 * AreInDefaultOrInView, it ignores any default view.
 */
package io.github.dorvevex.annotator.predicate;

import io.github.dorvevex.annotator.accessor.Accessor;
import io.github.dorvevex.annotator.annotator.Annotator;

import java.util.function.Predicate;

public class AreOnlyInView<M> implements Predicate<M> {

    private final String viewValue;

    public AreOnlyInView(String viewValue) {
        this.viewValue = viewValue;
    }

    public static <M> AreOnlyInView<M> of(String viewValue) {
        return new AreOnlyInView<>(viewValue);
    }

    @Override
    public boolean test(M m) {
        Accessor viewAcc = Annotator.of(m).getAccessor("view");
        if (viewAcc == null) {
            // Objects without a view member never match, the reverse of AreInDefaultOrInView,
            // which lets them through.
            return false;
        } else {
            Object actualValue = viewAcc.get(m);
            return viewValue.equals(actualValue);
        }
    }


}
