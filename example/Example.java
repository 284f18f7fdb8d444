/*
 * Runs the annotator library against a small class: it reads the Column annotation of each field
 * of Person, filters that list by view in two ways, sorts it by order and by view, and prints each
 * result. It then builds a small tree of Node records and sorts them with PositionComparator. The
 * columns list is built once and sorted in place twice, so the last print shows the same
 * annotations ranked by their order element.
 */
package example;

import io.github.dorvevex.annotator.accessor.PositionComparator;
import io.github.dorvevex.annotator.accessor.Positionable;
import io.github.dorvevex.annotator.comparator.AnnotationComparator;
import io.github.dorvevex.annotator.comparator.ComparableValue;
import io.github.dorvevex.annotator.comparator.IntValue;
import io.github.dorvevex.annotator.matcher.Match;
import io.github.dorvevex.annotator.predicate.AreInDefaultOrInView;
import io.github.dorvevex.annotator.predicate.AreOnlyInView;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class Example {

    @Retention(RetentionPolicy.RUNTIME)
    @interface Column {
        String view();

        int order();
    }

    static class Person {
        @Column(view = "list", order = 3)
        String name;
        @Column(view = "default", order = 1)
        String id;
        @Column(view = "edit", order = 2)
        String email;
        @Column(view = "list", order = 0)
        String age;
    }

    record Node(String name, Node parent, int position) implements Positionable {
        public int getLevel() {
            // Depth counts the parents up to the root: root is 0, b is 1 and b.0 is 2.
            return parent == null ? 0 : parent.getLevel() + 1;
        }

        public Positionable getParent() {
            return parent;
        }

        public int getPosition() {
            return position;
        }
    }

    @SuppressWarnings("unchecked")
    public static void main(String[] args) {
        // Each declared field of Person carries Column, so no entry is null; the starting order
        // follows getDeclaredFields, which the platform does not fix.
        List<Annotation> columns = Arrays.stream(Person.class.getDeclaredFields())
                .map(field -> field.getAnnotation(Column.class)).collect(Collectors.toList());

        // Match yields its argument only when the predicate holds, so this flatMap works as a
        // filter.
        List<Annotation> onlyList = columns.stream().flatMap(Match.the(AreOnlyInView.<Annotation>of("list"))::match)
                .collect(Collectors.toList());
        System.out.println("only in list: " + onlyList);

        List<Annotation> listOrDefault = columns.stream().filter(AreInDefaultOrInView.of("list"))
                .collect(Collectors.toList());
        listOrDefault.sort(Comparator.comparingInt(IntValue.<Annotation>invokingMethod("order")));
        System.out.println("in list or default, by order: " + listOrDefault);

        columns.sort(Comparator.comparing(ComparableValue.<String>invokingMethod("view")));
        System.out.println("all by view: " + columns);

        columns.sort(AnnotationComparator.invokingMethod("order"));
        System.out.println("all by order: " + columns);

        Node root = new Node("root", null, 0);
        Node b = new Node("b", root, 1);
        Node a = new Node("a", root, 0);
        // Children are listed before their parents and branch b before branch a, so the sort has
        // real work to do.
        List<Node> nodes = Arrays.asList(new Node("b.0", b, 0), b, new Node("a.0", a, 0), root, a);
        nodes.sort(new PositionComparator());
        System.out.println("tree: " + nodes.stream().map(Node::name).collect(Collectors.toList()));
    }
}
