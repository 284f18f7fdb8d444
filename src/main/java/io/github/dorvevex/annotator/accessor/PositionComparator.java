package io.github.dorvevex.annotator.accessor;

import java.util.Comparator;
import java.util.Objects;

public class PositionComparator implements Comparator<Positionable> {

    public static final int SWITCH_PARENT_BEFORE_CHILDREN = 1;

    @Override
    public int compare(Positionable pos1, Positionable pos2) {
        // Positive by one for each level pos1 climbs and negative by one for each level pos2
        // climbs, so its sign tells which side was deeper.
        int advance = 0;
        //First equalize levels.
        while (pos1.getLevel() != pos2.getLevel()) {
            if (pos1.getLevel() > pos2.getLevel()) {
                pos1 = pos1.getParent();
                advance++;
            } else {
                pos2 = pos2.getParent();
                advance--;
            }
        }
        //case 1 - one and the same path.
        if (pos1 == pos2 && advance != 0) {
            // Meeting the same node means one is an ancestor of the other. The deeper, climbed
            // side sorts after it, so the parent comes before its children.
            return SWITCH_PARENT_BEFORE_CHILDREN * advance;
        }
        //This works when level1 == level2
        while (!Objects.equals(pos1.getParent(), pos2.getParent())) {
            pos1 = pos1.getParent();
            pos2 = pos2.getParent();
        }
        //pos1 and pos2 parents are the same
        return Integer.compare(pos1.getPosition(), pos2.getPosition());
    }
}
