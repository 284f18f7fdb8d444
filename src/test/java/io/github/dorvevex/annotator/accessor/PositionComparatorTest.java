/*
 * Checks that PositionComparator puts each parent before its children and keeps each branch
 * together, ordering siblings by position.
 */
package io.github.dorvevex.annotator.accessor;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PositionComparatorTest {

    static class Node implements Positionable {
        final Node parent;
        final int position;

        Node(Node parent, int position) {
            this.parent = parent;
            this.position = position;
        }

        public int getLevel() {
            // Level is the count of parents above the node.
            return parent == null ? 0 : parent.getLevel() + 1;
        }

        public Positionable getParent() {
            return parent;
        }

        public int getPosition() {
            return position;
        }
    }

    @Test
    void ordersParentsBeforeChildrenThenSiblingsAndBranchesByPosition() {
        Node root = new Node(null, 0);
        Node first = new Node(root, 0);
        Node second = new Node(root, 1);
        // Position 5 only ranks firstChild among its siblings; it still sorts before second, whose
        // branch comes later.
        Node firstChild = new Node(first, 5);
        Node secondChild = new Node(second, 0);
        // Shuffled so children precede parents and the later branch comes first.
        List<Positionable> nodes = Arrays.asList(secondChild, second, firstChild, root, first);
        nodes.sort(new PositionComparator());
        assertEquals(Arrays.asList(root, first, firstChild, second, secondChild), nodes);
    }
}
