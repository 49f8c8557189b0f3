/*
 * Converts messages between the stored model MsgItem and the parcel model MsgParcelItem, then
 * sends them over IPC. Both directions copy the shared header fields one by one and rebuild the
 * body as the matching text, image or voice type on the other side. enqueue and dequeue both
 * convert with toParcelItem; enqueue sends the result as a new chat and dequeue as an updated chat
 * through IpcEventSender. One instance is shared through a nested holder class.
 */
package unnamed;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.model.MsgParcelBodyImage;
import com.zalvotec.common.core.storage.db.model.MsgParcelBodyText;
import com.zalvotec.common.core.storage.db.model.MsgParcelBodyVoice;
import com.zalvotec.core.base.polaris.bean.MsgParcelItem;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyImage;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyText;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyVoice;

/**
 * 转化为 sdk 输送的格式，触发 IPC
 */

public class MsgParcelConverter {

    public static MsgParcelConverter getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * INSTANCE is created when the holder class is first loaded, which happens on the first
     * getInstance call.
     */
    public static class InstanceHolder {
        public static MsgParcelConverter INSTANCE = new MsgParcelConverter();

        public static MsgParcelConverter getInstance() {
            return INSTANCE;
        }
    }

    public MsgParcelConverter() {

    }

    /**
     * Returns null when the item or its body object is null, so callers can tell that nothing was
     * converted.
     */
    public MsgParcelItem toParcelItem(MsgItem msgItem) {
        if (msgItem == null || msgItem.getMsgBody() == null) {
            return null;
        }

        MsgParcelItem parcelItem = new MsgParcelItem();
        parcelItem.setId(msgItem.getId());
        parcelItem.setFromId(msgItem.getFromId());
        parcelItem.setToId(msgItem.getToId());
        parcelItem.setTime(msgItem.getTime());
        parcelItem.setFormat(msgItem.getFormat());
        parcelItem.setState(msgItem.getState());
        parcelItem.setDirection(msgItem.getDirection());
        parcelItem.setChatType(msgItem.getChatType());
        parcelItem.setSid(msgItem.getSid());
        parcelItem.setSessionId(msgItem.getSessionId());
        parcelItem.setBubble(msgItem.getBubble());
        parcelItem.setUserName(msgItem.getUserName());
        parcelItem.setUserAvatar(msgItem.getUserAvatar());
        parcelItem.setMsgType(msgItem.getMsgType());
        parcelItem.setSummary(msgItem.getSummary());
        // The body string is copied separately from the typed body object set below.
        parcelItem.setBody(msgItem.getBody());
        parcelItem.setDiceAnimHasPlay(msgItem.isDiceAnimHasPlay());
        parcelItem.setMemberLevel(msgItem.getMemberLevel());
        parcelItem.setChatbubbleInfo(msgItem.getChatbubbleInfo());

        // A body of any type other than text, image or voice leaves the parcel's body unset, but
        // the item with its header fields is still returned.
        if (msgItem.getMsgBody() instanceof MsgBodyText) {
            MsgBodyText bodyText = (MsgBodyText) msgItem.getMsgBody();
            MsgParcelBodyText parcelBodyText = new MsgParcelBodyText();
            parcelBodyText.setId(bodyText.getId());
            parcelBodyText.setRid(bodyText.getRid());
            parcelBodyText.setMessage(bodyText.getMessage());
            parcelBodyText.setAtUsersArray(bodyText.getAtUsersArray());

            parcelItem.setMsgBody(parcelBodyText);
        } else if (msgItem.getMsgBody() instanceof MsgBodyImage) {
            MsgBodyImage bodyImage = (MsgBodyImage) msgItem.getMsgBody();
            MsgParcelBodyImage parcelBodyImage = new MsgParcelBodyImage();

            parcelBodyImage.setId(bodyImage.getId());
            parcelBodyImage.setRid(bodyImage.getRid());
            // The emoji flag uses different accessor names on the two sides: getIsEmoji here,
            // setEmoji on the parcel.
            parcelBodyImage.setEmoji(bodyImage.getIsEmoji());
            parcelBodyImage.setThumbnailUrl(bodyImage.getThumbnailUrl());
            parcelBodyImage.setUrlLarge(bodyImage.getUrlLarge());
            parcelBodyImage.setImageHeight(bodyImage.getImageHeight());
            parcelBodyImage.setImageWidth(bodyImage.getImageWidth());
            parcelBodyImage.setImgPath(bodyImage.getImgPath());

            parcelItem.setMsgBody(parcelBodyImage);

        } else if (msgItem.getMsgBody() instanceof MsgBodyVoice) {
            MsgBodyVoice bodyVoice = (MsgBodyVoice) msgItem.getMsgBody();
            MsgParcelBodyVoice parcelBodyVoice = new MsgParcelBodyVoice();
            parcelBodyVoice.setId(bodyVoice.getId());
            parcelBodyVoice.setRid(bodyVoice.getRid());
            parcelBodyVoice.setVoiceLength(bodyVoice.getVoiceLength());
            parcelBodyVoice.setVoiceUrl(bodyVoice.getVoiceUrl());
            parcelBodyVoice.setIsRead(bodyVoice.getIsRead());
            parcelBodyVoice.setPlayNext(bodyVoice.isPlayNext());
            parcelBodyVoice.setBegin(bodyVoice.isBegin());

            parcelItem.setMsgBody(parcelBodyVoice);
        }

        return parcelItem;
    }

    /**
     * Mirror of toParcelItem: it copies the same header fields and body fields in the other
     * direction, so a field added to one method must also be added to the other, or that value is
     * dropped on one leg of the IPC trip.
     */
    public MsgItem toMsgItem(MsgParcelItem parcelItem) {
        if (parcelItem == null || parcelItem.getMsgBody() == null) {
            return null;
        }
        MsgItem msgItem = new MsgItem();
        msgItem.setId(parcelItem.getId());
        msgItem.setFromId(parcelItem.getFromId());
        msgItem.setToId(parcelItem.getToId());
        msgItem.setTime(parcelItem.getTime());
        msgItem.setFormat(parcelItem.getFormat());
        msgItem.setState(parcelItem.getState());
        msgItem.setDirection(parcelItem.getDirection());
        msgItem.setChatType(parcelItem.getChatType());
        msgItem.setSid(parcelItem.getSid());
        msgItem.setSessionId(parcelItem.getSessionId());
        msgItem.setBubble(parcelItem.getBubble());
        msgItem.setUserName(parcelItem.getUserName());
        msgItem.setUserAvatar(parcelItem.getUserAvatar());
        msgItem.setMsgType(parcelItem.getMsgType());
        msgItem.setSummary(parcelItem.getSummary());
        msgItem.setBody(parcelItem.getBody());
        msgItem.setDiceAnimHasPlay(parcelItem.isDiceAnimHasPlay());
        msgItem.setMemberLevel(parcelItem.getMemberLevel());
        msgItem.setChatbubbleInfo(parcelItem.getChatbubbleInfo());

        // As in toParcelItem, a body of any other type leaves the rebuilt item without a body.
        if (parcelItem.getMsgBody() instanceof MsgParcelBodyText) {
            MsgParcelBodyText bodyText = (MsgParcelBodyText) parcelItem.getMsgBody();
            MsgBodyText parcelBodyText = new MsgBodyText();
            parcelBodyText.setId(bodyText.getId());
            parcelBodyText.setRid(bodyText.getRid());
            parcelBodyText.setMessage(bodyText.getMessage());
            parcelBodyText.setAtUsersArray(bodyText.getAtUsersArray());

            msgItem.setMsgBody(parcelBodyText);
        } else if (parcelItem.getMsgBody() instanceof MsgParcelBodyImage) {
            MsgParcelBodyImage bodyImage = (MsgParcelBodyImage) parcelItem.getMsgBody();
            MsgBodyImage parcelBodyImage = new MsgBodyImage();

            parcelBodyImage.setId(bodyImage.getId());
            parcelBodyImage.setRid(bodyImage.getRid());
            parcelBodyImage.setIsEmoji(bodyImage.getEmoji());
            parcelBodyImage.setThumbnailUrl(bodyImage.getThumbnailUrl());
            parcelBodyImage.setUrlLarge(bodyImage.getUrlLarge());
            parcelBodyImage.setImageHeight(bodyImage.getImageHeight());
            parcelBodyImage.setImageWidth(bodyImage.getImageWidth());
            parcelBodyImage.setImgPath(bodyImage.getImgPath());

            msgItem.setMsgBody(parcelBodyImage);

        } else if (parcelItem.getMsgBody() instanceof MsgParcelBodyVoice) {
            MsgParcelBodyVoice bodyVoice = (MsgParcelBodyVoice) parcelItem.getMsgBody();
            MsgBodyVoice parcelBodyVoice = new MsgBodyVoice();

            // Same fields as the voice branch of toParcelItem; only the order of the setters
            // differs.
            parcelBodyVoice.setId(bodyVoice.getId());
            parcelBodyVoice.setVoiceLength(bodyVoice.getVoiceLength());
            parcelBodyVoice.setVoiceUrl(bodyVoice.getVoiceUrl());
            parcelBodyVoice.setIsRead(bodyVoice.getIsRead());
            parcelBodyVoice.setPlayNext(bodyVoice.isPlayNext());
            parcelBodyVoice.setBegin(bodyVoice.isBegin());
            parcelBodyVoice.setRid(bodyVoice.getRid());

            msgItem.setMsgBody(parcelBodyVoice);
        }

        return msgItem;
    }

    /**
     * A null item or an item without a body gives a null parcel, so nothing is sent.
     */
    public void enqueue(MsgItem msgItem) {
        MsgParcelItem parcelItem = toParcelItem(msgItem);
        if (parcelItem != null) {
            IpcEventSender.getInstance().sendNewChat(parcelItem);
        }
    }

    /**
     * Converts exactly as enqueue does; only the IPC event differs, an update instead of a new
     * chat.
     */
    public void dequeue(MsgItem msgItem) {
        MsgParcelItem parcelItem = toParcelItem(msgItem);
        if (parcelItem != null) {
            IpcEventSender.getInstance().sendUpdateChat(parcelItem);
        }
    }
}
