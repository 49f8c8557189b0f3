package unnamed;

import com.zalvotec.common.psm.common.bean.RelationLabel;

/**
 * The relation (intimacy) with a user changed: the user, the new relation if sent, and the page
 * url to open or refresh.
 */
public class RelationRefreshEvent {
    public String uid;
    public RelationLabel.Relation relation;
    public String jumpUrl;
}
