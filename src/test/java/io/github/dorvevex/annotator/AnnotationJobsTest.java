/*
 * Tests the view predicates, Match and the three ways of reading a member, using annotations on
 * this class's own fields as data. Column gives a String view and an int order; Numbered has an
 * int view and no order, so it covers a member of the wrong type and a missing one.
 */
package io.github.dorvevex.annotator;

import io.github.dorvevex.annotator.comparator.AnnotationComparator;
import io.github.dorvevex.annotator.comparator.ComparableValue;
import io.github.dorvevex.annotator.comparator.IntValue;
import io.github.dorvevex.annotator.matcher.Match;
import io.github.dorvevex.annotator.predicate.AreInDefaultOrInView;
import io.github.dorvevex.annotator.predicate.AreOnlyInView;
import org.junit.jupiter.api.Test;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class AnnotationJobsTest {

    @Retention(RetentionPolicy.RUNTIME)
    @interface Column {
        String view();

        int order();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface Numbered {
        int view();
    }

    @Column(view = "list", order = 3)
    int list;
    /**
     * Written in capitals, yet the tests below count it as the default view.
     */
    @Column(view = "DEFAULT", order = 1)
    int standard;
    @Column(view = "edit", order = 2)
    int edit;
    @Numbered(view = 1)
    int numbered;

    static Annotation on(String field) throws NoSuchFieldException {
        // Each field has exactly one annotation, so index 0 is it; annotations compare equal by
        // type and values, so repeated calls match in assertEquals.
        return AnnotationJobsTest.class.getDeclaredField(field).getDeclaredAnnotations()[0];
    }

    @Test
    void areOnlyInViewKeepsTheExactViewAlone() throws Exception {
        assertTrue(AreOnlyInView.of("list").test(on("list")));
        assertFalse(AreOnlyInView.of("list").test(on("edit")));
        assertFalse(AreOnlyInView.of("list").test(on("standard")));
        // The int view 1 does not match the text "1".
        assertFalse(AreOnlyInView.of("1").test(on("numbered")));
        // A String has no view member, so it is never only in a view; AreInDefaultOrInView keeps
        // it instead.
        assertFalse(AreOnlyInView.of("list").test("no view member"));
    }

    @Test
    void areInDefaultOrInViewAlsoKeepsDefaultAndObjectsWithoutView() throws Exception {
        assertTrue(AreInDefaultOrInView.of("list").test(on("list")));
        assertTrue(AreInDefaultOrInView.of("list").test(on("standard")));
        assertTrue(AreInDefaultOrInView.of("list").test("no view member"));
        assertFalse(AreInDefaultOrInView.of("list").test(on("edit")));
    }

    @Test
    void matchYieldsTheArgumentOnlyWhenThePredicateHolds() throws Exception {
        Match<Annotation> match = Match.the(AreOnlyInView.of("list"));
        assertEquals(Collections.singletonList(on("list")), match.match(on("list")).collect(Collectors.toList()));
        assertEquals(0, match.match(on("edit")).count());
    }

    @Test
    @SuppressWarnings("unchecked")
    void intValueReadsAMemberAndCountsAMissingOneAsZero() throws Exception {
        assertEquals(3, IntValue.invokingMethod("order").applyAsInt(on("list")));
        // Numbered has no order, which reads as 0 rather than failing.
        assertEquals(0, IntValue.invokingMethod("order").applyAsInt(on("numbered")));
    }

    @Test
    void comparableValueReadsAMemberAndRefusesAMissingOne() throws Exception {
        assertEquals("list", ComparableValue.invokingMethod("view").apply(on("list")));
        assertThrows(IllegalArgumentException.class,
                () -> ComparableValue.invokingMethod("order").apply(on("numbered")));
    }

    @Test
    void annotationComparatorSortsByAMemberAndRefusesAMissingOne() throws Exception {
        List<Annotation> columns = Arrays.asList(on("list"), on("standard"), on("edit"));
        columns.sort(AnnotationComparator.invokingMethod("order"));
        // Orders 3, 1 and 2 sort to 1, 2, 3: standard, edit, list.
        assertEquals(Arrays.asList(on("standard"), on("edit"), on("list")), columns);
        assertThrows(IllegalArgumentException.class,
                () -> AnnotationComparator.invokingMethod("order").compare(on("list"), on("numbered")));
    }
}
