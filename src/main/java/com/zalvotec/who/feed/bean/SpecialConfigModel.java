/*
 * Holds feature switches and config for feed screens: ints used as on/off values, audit and guide
 * info, dynamic tab configs and a map of relation colors. A static map built on first use supplies
 * default colors for keys 0 through 6. It is parsed once from a fixed JSON string with the shared
 * Gson instance.
 */
package com.zalvotec.who.feed.bean;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.GsonHolder;

public class SpecialConfigModel implements Serializable {

    public int enablePublishVote;
    public int sendRosePanelAB;
    public int panelShowVideo;
    public int commentDetail;//信息流评论详情是否显示评论点赞数 0不显示 1显示
    public AuditInfo auditInfo;
    public GuideConfig guideConfig;
    public List<TabsConfig> dynamicTabsConfig;
    /**
     * String keys map to color strings. Code that needs a fallback for a missing map or key can
     * read getDefaultFeedRelationColorConfig.
     */
    public Map<String, String> feedRelationColorConfig;//0-6的key

    private static Map<String, String> defaultFeedRelationColorConfig;

    /**
     * Seven entries with keys 0 to 6, each an 8-digit hex color with alpha first; for example, key
     * 1 maps to #FFFF005D.
     */
    private static final String defaultFeedRelationColorConfigStr = "{\"0\":\"#FF21DB9E\",\"1\":\"#FFFF005D\",\"2\":\"#FF00C1FF\",\"3\":\"#FFFF4C9F\",\"4\":\"#FFBA66FF\",\"5\":\"#FFFFA100\",\"6\":\"#FF0DC5CD\"}";

    /**
     * Parses the default string on the first call and caches the result. Later calls return the
     * same map instance, so every caller shares one map.
     */
    public static Map<String, String> getDefaultFeedRelationColorConfig() {
        if (null == defaultFeedRelationColorConfig) {
            // The anonymous TypeToken subclass captures Map<String, String> as a generic type,
            // which a plain Map.class could not express to Gson.
            defaultFeedRelationColorConfig =GsonHolder.getGson().fromJson(defaultFeedRelationColorConfigStr,new TypeToken<Map<String, String>>() {
            }.getType());
        }
        return defaultFeedRelationColorConfig;
    }

    public static class AuditInfo implements Serializable {
        public boolean showAuditInfo;
        public String auditDesc;
    }

    public static class GuideConfig implements Serializable {

        public String guideUnifyJump;//统一跳转

        public String guideDesc;//描述
        public String guideNightIcon;//夜间模式图标
        public String guideDayIcon;//日间模式图标
    }

    public static class TabsConfig implements Serializable {

        public String name;
        public String url;
        public String sourceName;

        /**
         * Each tab config may carry nested FeedTabModel children, so tabs can form a two-level
         * tree.
         */
        public List<FeedTabModel> childTabs;

        /**
         *  0信息流详情tab
         *  2动态根页面动态tab
         *  3夜店根页面夜店动态tab
         *  4当前页面刷新，刷新 banner、ugc tab以及feedlsit
         *  5当前页面刷新，刷新feedlist
         */
        public int tabKey;//标识哪个页面属性拉取的tab

        /**
         * 默认选中的标志
         */
        public int selected;

        /**
         * 刷新场景，；
         * 1：首页刷新(tem刷新)
         * 2：广场刷新
         * 3：信息流详情
         * 4：语音房挂麦相关功能
         * 5:俱乐部主页刷新
         * 6:俱乐部帖子刷新
         *
         */
        public int flushType;

        /**
         * 多设备对时
         */
        public HashMap<String,Object> extInfo;
    }
}
