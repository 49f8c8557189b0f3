/*
 * Models a dialog payload in four parts: a title, body text, a colored note and a list of colored
 * action entries, matching the sample payload above. Each part is its own Serializable nested bean
 * that holds only string fields.
 */
package com.zalvotec.who.user.bean;

import java.io.Serializable;
import java.util.List;

public class KickDialogBean implements Serializable {

    /**
     * contentInfo : {"words":"您已被今天的房主移出房间<br/>您可以选择重新加入该房间"}
     * noteInfo : {"color":"#F6B8BD","words":"更多精彩敬请期待~"}
     * operationList : [{"color":"#FF80A9","words":"重新加入"},{"color":"#00D5CF","words":"返回登录"}]
     * titleInfo : {"words":"加入房间失败!"}
     */

    private ContentInfoBean contentInfo;
    private NoteInfoBean noteInfo;
    /**
     * Entries keep the order they have in the list. The sample carries two, each with its own
     * color and label. The list starts null, and nothing here guards a null or empty list.
     */
    private List<OperationListBean> operationList;
    private TitleInfoBean titleInfo;

    public ContentInfoBean getContentInfo() {
        return contentInfo;
    }

    public NoteInfoBean getNoteInfo() {
        return noteInfo;
    }

    public List<OperationListBean> getOperationList() {
        return operationList;
    }

    public TitleInfoBean getTitleInfo() {
        return titleInfo;
    }

    public void setContentInfo(ContentInfoBean contentInfo) {
        this.contentInfo = contentInfo;
    }

    public void setNoteInfo(NoteInfoBean noteInfo) {
        this.noteInfo = noteInfo;
    }

    public void setOperationList(List<OperationListBean> operationList) {
        this.operationList = operationList;
    }

    public void setTitleInfo(TitleInfoBean titleInfo) {
        this.titleInfo = titleInfo;
    }

    /**
     * words may carry inline markup, such as the <br/> line break in the sample, and it is stored
     * unchanged.
     */
    public static class ContentInfoBean implements Serializable{
        /**
         * words : 您已被今天的房主移出房间<br/>您可以选择重新加入该房间
         */

        private String words;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }

    /**
     * color holds a hex color string like the sample's. Nothing here parses or validates it.
     */
    public static class NoteInfoBean implements Serializable{
        /**
         * color : #F6B8BD
         * words : 更多精彩敬请期待~
         */

        private String color;
        private String words;

        public String getColor() {
            return color;
        }

        public String getWords() {
            return words;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }

    /**
     * One action entry, holding its label and a hex color, both as raw strings.
     */
    public static class OperationListBean implements Serializable{
        /**
         * color : #FF80A9
         * words : 重新加入
         */
        private String color;
        private String words;

        public String getColor() {
            return color;
        }

        public String getWords() {
            return words;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }

    /**
     * Holds only the title text; unlike NoteInfoBean it has no color.
     */
    public static class TitleInfoBean implements Serializable{
        /**
         * words : 加入房间失败!
         */
        private String words;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}
