package com.zalvotec.who.feed.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Actions for the tag owner and for users, plus the tags they apply to.
 */
public class TagOwnerOptListModel implements Serializable {

    public List<TagOwnerOptListBean> userOptList;
    public List<TagOwnerOptListBean> tagOwnerOptList;
    public List<TagsInfoBean> tagsInfo;

    /**
     * Serializable like the outer class, so serializing a non-empty list works at
     * runtime.
     */
    public static class TagOwnerOptListBean implements Serializable {
        //1修改类型   2类似置顶帖
        public int type;
        //操作名称
        public String optname;
        //描述
        public String desc;
        public int userOptType;
        /**
         * 圈主用户端接口影响的字段
         */
        public String apiURI;
        public String userOptName;
    }

    /**
     * Serializable, for the same reason as TagOwnerOptListBean.
     */
    public static class TagsInfoBean implements Serializable {
        public int id;
        public String name;

    }
}
