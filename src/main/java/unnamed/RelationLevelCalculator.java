/*
 * Maps a relation change to 1, 2 or 3, the values of LEVEL_NORMAL, LEVEL_UP and LEVEL_TOP.
 */
package unnamed;

import com.zalvotec.common.psm.common.bean.RelationLabel;

public class RelationLevelCalculator {
    public static final int LEVEL_NORMAL = 1;
    public static final int LEVEL_TOP = 3;
    public static final int LEVEL_UP = 2;

    /**
     * Checks run in order: a previous score of -1 gives 1 even at max level; max level or a full
     * type-0 score gives 3; a same-type rise such as 50 to 70 gives 2; with no previous relation,
     * a positive scoreGain gives 2.
     */
    public static int computeLevel(RelationLabel.Relation relation, RelationLabel.Relation previousRelation, int scoreGain) {
        if (relation != null) {
            if (previousRelation != null && previousRelation.currentScore == -1) {
                return 1;
            }
            if (relation.getIsMaxLevel() == 1) {
                return 3;
            }
            if (relation.relationType == 0 && relation.maxScore == relation.currentScore) {
                return 3;
            }
            if (previousRelation != null) {
                return (previousRelation.relationType != relation.relationType || relation.currentScore - previousRelation.currentScore <= 0) ? 1 : 2;
            } else {
                return scoreGain > 0 ? 2 : 1;
            }
        } else {
            return 1;
        }
    }
}
