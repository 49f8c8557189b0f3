/*
 * Holds the parameters of a share target: a kind code, whichever target object or id applies, room
 * and game details, image lists and platform data. Each constructor fills only the fields its
 * arguments cover and leaves the rest at Java defaults, except imageUrl, which starts empty.
 * Constructors taking a WBShareModel mostly call applyShareModel, which copies room, game, team,
 * group, image, ext, content type and platform values out of the model. Where that call comes
 * before the constructor's own assignments, those assignments win.
 */
package unnamed;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Group;

import java.util.List;
import java.util.Map;

public class ShareTargetParams {
    /**
     * Meant to hold KIND_USER, KIND_GROUP or KIND_ROOM; the constructors store whatever is passed
     * without checking.
     */
    public int type;
    public static final int KIND_USER = 1;
    public static final int KIND_GROUP = 2;
    public static final int KIND_ROOM = 3;

    public UserInfo user;
    public Friend friend;
    public Group group;
    public String targetId;
    /**
     * Set only from the model's content in applyShareModel; no constructor takes it directly.
     */
    public long groupId;
    public String roomId;
    public String gameTypeId;
    public String gameSubType;
    public String gameSubType1;
    public String extraId;
    public String remark;
    /**
     * Zero means unset; applyShareModel falls back to the content's team id only while this is
     * still 0.
     */
    public long teamId;

    public List<String> imageUrls;
    public List<String> imagePaths;

    public Map<String, String> ext;

    /**
     * Starts empty rather than null. applyShareModel replaces it with the content's image URL when
     * content exists, and the list constructors replace it with their url argument.
     */
    public String imageUrl = "";

    public int contentType;

    public int sharePlatform;

    public WBShareModel shareModel;


    public ShareTargetParams(int type, UserInfo user) {
        this.type = type;
        this.user = user;
    }

    public ShareTargetParams(int type, UserInfo user,WBShareModel model) {
        this.type = type;
        this.user = user;
        applyShareModel(model);
    }

    public ShareTargetParams(int type, Friend friend) {
        this.type = type;
        this.friend = friend;
    }

    public ShareTargetParams(int type, String targetId) {
        this.type = type;
        this.targetId = targetId;
    }

    public ShareTargetParams(int type, Group group) {
        this.type = type;
        this.group = group;
    }
    /**
     * Only stores the model; none of its values are copied into the fields.
     */
    public ShareTargetParams(int type, WBShareModel model) {
        this.type = type;
        this.shareModel = model;
    }
    public ShareTargetParams(int type, String targetId, String roomId, String gameTypeId, String gameSubType) {
        this.type = type;
        this.targetId = targetId;
        this.roomId = roomId;
        this.gameTypeId = gameTypeId;
        this.gameSubType = gameSubType;
    }
    public ShareTargetParams(int type, String targetId,  String roomId, String gameTypeId, String gameSubType, String extraId) {
        this.type = type;
        this.targetId = targetId;
        this.roomId = roomId;
        this.gameTypeId = gameTypeId;
        this.gameSubType = gameSubType;
        this.extraId = extraId;
    }

    /**
     * applyShareModel runs first, so the assignments below overwrite the roomId, gameTypeId and
     * gameSubType it copied, even with null.
     */
    public ShareTargetParams(int type, String targetId, String roomId, String gameTypeId, String gameSubType, String extraId,WBShareModel model) {
        this.type = type;
        applyShareModel(model);
        this.targetId = targetId;
        this.roomId = roomId;
        this.gameTypeId = gameTypeId;
        this.gameSubType = gameSubType;
        this.extraId = extraId;
    }

    public ShareTargetParams(int type, Group group, String roomId, String gameTypeId, String gameSubType) {
        this.type = type;
        this.group = group;
        this.roomId = roomId;
        this.gameTypeId = gameTypeId;
        this.gameSubType = gameSubType;
    }

    public ShareTargetParams(int type, Group group, String roomId, String gameTypeId, String gameSubType, String remark) {
        this.type = type;
        this.group = group;
        this.roomId = roomId;
        this.gameTypeId = gameTypeId;
        this.gameSubType = gameSubType;
        this.remark = remark;
    }

    /**
     * As above, the explicit room and game arguments replace whatever the model supplied.
     */
    public ShareTargetParams(int type, Group group, String roomId, String gameTypeId, String gameSubType, String remark,WBShareModel model) {
        this.type = type;
        applyShareModel(model);
        this.group = group;
        this.roomId = roomId;
        this.gameTypeId = gameTypeId;
        this.gameSubType = gameSubType;
        this.remark = remark;
    }

    public ShareTargetParams(int type, String targetId,WBShareModel model,String extraId) {
        this.type = type;
        this.targetId = targetId;
        this.extraId = extraId;
        applyShareModel(model);
    }
    public ShareTargetParams(int type, String extraId, String remark,WBShareModel model) {
        this.type = type;
        this.extraId = extraId;
        this.remark = remark;
        applyShareModel(model);
    }

    public ShareTargetParams(int type, Group group,WBShareModel model,String remark) {
        this.type = type;
        this.group = group;
        this.remark = remark;
        applyShareModel(model);
    }

    public ShareTargetParams(List<String> urls,List<String> localPaths, WBShareModel model) {
        this.imageUrls = urls;
        this.imagePaths = localPaths;
        applyShareModel(model);
    }

    public ShareTargetParams(List<String> urls,List<String> localPaths, int shareType, int sharePlatform, String url) {
        this.imageUrls = urls;
        this.imagePaths = localPaths;
        this.contentType = shareType;
        this.sharePlatform = sharePlatform;
        this.imageUrl = url;
    }

    /**
     * Stores the model without calling applyShareModel, so room, game, team and ext are not copied
     * from it; contentType, sharePlatform and imageUrl come from the arguments.
     */
    public ShareTargetParams(List<String> urls,List<String> localPaths, int shareType, int sharePlatform, String url,WBShareModel model) {
        this.imageUrls = urls;
        this.imagePaths = localPaths;
        this.contentType = shareType;
        this.sharePlatform = sharePlatform;
        this.imageUrl = url;
        this.shareModel = model;
    }

    /**
     * Does nothing for a null model. Values are taken in layers: the model's own fields first,
     * then content fills any still null (or teamId still 0), then point fills gameTypeId and
     * gameSubType. Example: with model.gameTypeId null, content gameType "x" and point gameTypeId
     * "y", the result is "x".
     */
    public final void applyShareModel(WBShareModel model){
        if(model != null){
            this.shareModel = model;

            this.teamId = model.teamId;

            this.roomId = model.roomId;
            this.gameTypeId = model.gameTypeId;
            this.gameSubType = model.gameSubType;
            this.gameSubType1 = model.gameSubType1;
            if(model.getContent() != null){
                // Content values only fill gaps, so a non-null model value wins; the content's
                // gameSubType goes to gameSubType1, not gameSubType.
                this.roomId = this.roomId == null ? model.getContent().roomId : this.roomId;
                this.gameTypeId = this.gameTypeId == null ? model.getContent().gameType : this.gameTypeId;
                this.teamId = this.teamId == 0 ? model.getContent().teamId : this.teamId;
                this.gameSubType1 = this.gameSubType1 == null ? model.getContent().gameSubType : this.gameSubType1;
                // Taken from content whenever content exists, with no gap check; it stays 0 when
                // content is null.
                this.groupId = model.getContent().groupId;
            }
            if(model.point != null){
                this.gameTypeId = this.gameTypeId ==  null ? model.point.gameTypeId : this.gameTypeId;
                this.gameSubType = this.gameSubType ==  null ? model.point.gameSubType : this.gameSubType;
                // Inside the point branch a gameSubType still null becomes "0"; without point it
                // can stay null.
                this.gameSubType = this.gameSubType == null ? "0" : this.gameSubType;
            }

            if(model.getContent() != null){
                this.imageUrl =model.getContent().getImageUrl();
            }
            // A null or empty map from the model leaves ext unchanged.
            if(model.getExt() != null && model.getExt().size() > 0){
                this.ext = model.getExt();
            }
            // Copied unconditionally, replacing any value set earlier.
            this.contentType = model.getContentType();
            this.sharePlatform = model.getSharePlatform();
        }
    }
}
