package io.github.dorvevex.annotator.accessor;

/**
 * A node of a tree, as PositionComparator orders it.
 */
public interface Positionable {

    int getLevel();

    /**
     * Returns null at a root.
     */
    Positionable getParent();

    /**
     * Returns the place among the siblings.
     */
    int getPosition();
}
