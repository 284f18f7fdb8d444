/*
 * Orders two annotations by the value a named member returns, delegating value extraction and the
 * natural-order comparison to ComparableValue.
 */
package io.github.dorvevex.annotator.comparator;

import java.lang.annotation.Annotation;
import java.util.Comparator;

@SuppressWarnings({"unused"})
public class AnnotationComparator implements Comparator<Annotation> {
    private final String method;

    public AnnotationComparator(String method) {
        this.method = method;
    }

    public static AnnotationComparator invokingMethod(String method) {
        return new AnnotationComparator(method);
    }

    @Override

    public int compare(Annotation o1, Annotation o2) {
        // Builds a new extractor on every call; a missing member throws from ComparableValue.
        return Comparator.comparing(ComparableValue.invokingMethod(method)).compare(o1, o2);
    }

}
