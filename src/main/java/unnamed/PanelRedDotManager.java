/*
 * Keeps one shared manager that holds the message panel configuration and two red-dot caches, one
 * for plugins and one for gifts. The caches are loaded from user preferences with Gson when the
 * object is built. saveMessagePanelBean stores the configuration, rebuilds the map from item code
 * to fragment index and persists the JSON; until then most queries return null, false, an empty
 * string or the fallback list. collectPanelFragments picks the item list for the panel type
 * (single chat, group, match, room) and binds each item to a plugin fragment found or created
 * through the parent fragment manager. The red-dot checks compare the configured dot with the
 * cached one under a key built from type, panel type and uid, and the save methods record the
 * value that has been seen.
 */
package unnamed;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.msgpanel.bean.MessagePanelBean;
import com.zalvotec.common.psm.msgpanel.sendpanel.InputPanelFragment;
import com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PanelRedDotManager {

    /**
     * Key prefixes passed to the key builders. KEY_TYPE_ELEVEN marks the whole-panel gift dot, and
     * KEY_TYPE_ONE with NO_INDEX marks the whole-panel plugin dot; for these two, the save methods
     * store the value read from the configuration instead of the passed dot.
     */
    public static final String KEY_TYPE_ONE = "1";
    public static final String KEY_TYPE_TWO = "2";
    public static final String KEY_TYPE_THREE = "3";
    public static final String KEY_TYPE_ELEVEN = "11";

    /**
     * Item type codes found in the configured panel lists. initTypeToFragmentIndex maps most of
     * them to plugin fragment indices, and collectPanelFragments drops PANEL_CODE_14 items from
     * single chats with an official uid.
     */
    public static final int PANEL_CODE_4 = 4;
    public static final int PANEL_CODE_5 = 5;
    public static final int PANEL_CODE_6 = 6;
    public static final int PANEL_CODE_7 = 7;

    public static final int PANEL_CODE_8 = 8;
    public static final int PANEL_CODE_9 = 9;
    public static final int PANEL_CODE_10 = 10;
    public static final int PANEL_CODE_11 = 11;
    public static final int PANEL_CODE_12 = 12;
    public static final int PANEL_CODE_13 = 13;
    public static final int PANEL_CODE_14 = 14;
    public static final int PANEL_CODE_15 = 15;
    public static final int PANEL_CODE_16 = 16;
    public static final int PANEL_CODE_23 = 23;
    public static final int PANEL_CODE_26 = 26;
    public static final int PANEL_CODE_27 = 27;
    public static final int PANEL_CODE_28 = 28;
    public static final int PANEL_CODE_29 = 29;
    public static final int PANEL_CODE_100 = 100;
    public static final int PANEL_CODE_101 = 101;

    /**
     * Index value that stands for the whole panel in plugin red-dot keys; for example, single chat
     * gives the key "1_2_<session uid>_-1".
     */
    public static final int NO_INDEX = -1;
    /**
     * Created lazily by getInstance; volatile so that a thread reading it without the lock sees a
     * fully constructed object.
     */
    public static volatile PanelRedDotManager instance;
    /**
     * Keyed by buildPluginRedDotKey, with the last seen dot string as the value. savePluginRedDot
     * only changes memory; the map reaches preferences only when saveGiftRedDotCache runs.
     */
    public Map<String, String> pluginRedDotCache; //插件红点缓存
    /**
     * Keyed by buildGiftRedDotKey. saveGiftRedDot writes the whole map back to preferences on
     * every call.
     */
    public Map<String, String> giftRedDotCache; //礼物红点缓存

    /**
     * 消息面板数据
     */
    public MessagePanelBean messagePanelBean;
    /**
     * Stays null until saveMessagePanelBean calls initTypeToFragmentIndex. While it is null,
     * collectPanelFragments takes the tag-based fallback path.
     */
    public Map<Integer, Integer> typeToFragmentIndex;    // type → fragment index

    public PanelRedDotManager() {
        // Gson yields null for a null or empty stored string, and an empty map is used in that
        // case.
        if ((pluginRedDotCache = GsonHolder.getGson().fromJson(UserInfoSPManager.getInstance().getPluginRedDotCache(), HashMap.class)) == null) {
            pluginRedDotCache = new HashMap<>();
        }
        // A parse exception or a null result both leave an empty gift cache, so later get and put
        // calls never see a null map.
        try {
            giftRedDotCache = GsonHolder.getGson().fromJson(UserInfoSPManager.getInstance().getGiftRedDotCache(), HashMap.class);
        } catch (Exception e) {
            giftRedDotCache = new HashMap<>();
        }
        if (giftRedDotCache == null) {
            giftRedDotCache = new HashMap<>();
        }
    }

    /**
     * Double-checked locking: the outer check avoids taking the lock once the instance exists, and
     * the inner check stops two racing threads from both constructing it.
     */
    public static PanelRedDotManager getInstance() {
        if (instance == null) {
            synchronized (PanelRedDotManager.class) {
                if (instance == null) {
                    instance = new PanelRedDotManager();
                }
            }
        }
        return instance;
    }

    /**
     * 按类型收集所有面板中的礼物按钮对应的插件 Fragment
     */
    public final List<PluginItem> findFragmentsByTag(int panelType, InputPanelFragment fragment) {
        // Fallback path that looks up fragments already added under SendPanel.pluginTag for each
        // tab type in the fixed arrays at the end of the class; panel types other than 2 to 5 give
        // an empty list. Each found item's index is its position in the tab array, so for panel
        // type 4 ({1, 2, 0}) tab type 0 gets index 2 even if tab type 1 is missing.
        List<PluginItem> fragments = new ArrayList<>();
        int[] tabTypes = null;

        if (panelType == 2) {
            tabTypes = tabTypesForType2;
        } else if (panelType == 3) {
            tabTypes = tabTypesForType3;
        } else if (panelType == 4) {
            tabTypes = tabTypesForType4;
        } else if (panelType == 5) {
            tabTypes = tabTypesForType5;
        }

        if (tabTypes != null) {
            for (int i = 0; i < tabTypes.length; i++) {
                String pluginTag = SendPanel.pluginTag(tabTypes[i]);
                Fragment pluginFragment = fragment.getFragmentManager().findFragmentByTag(pluginTag);
                // The contains check keeps the same fragment object from being listed twice; a
                // missing fragment is skipped but still uses up its array position.
                if (pluginFragment != null && pluginFragment instanceof PluginItem && !fragments.contains(pluginFragment)) {
                    PluginItem pluginItem = (PluginItem) pluginFragment;
                    pluginItem.setIndex(i);
                    fragments.add(pluginItem);
                }
            }
        }
        return fragments;
    }

    /**
     * 生成红点唯一标识:type + panelType + uid
     */
    public String buildGiftRedDotKey(String type, int panelType, String uid) {
        // Any uid that is not official, including null or empty, is replaced by the session uid.
        // Every ordinary chat of one panel type therefore shares a key: ("11", 2, peer) becomes
        // "11_2_<session uid>", while an official uid keeps its own key.
        StringBuffer buffer = new StringBuffer();
        if (!isOfficialUid(uid)) {
            uid = UserSession.getUid();
        }

        buffer.append(type).append("_").append(panelType).append("_").append(uid);
        return buffer.toString();
    }


    /**
     * 获取当前面板的礼物红点
     */
    public String getGiftRedDot2(int panelType, String uid) {
        // An official single chat reads its own entry in getOfficialPanels, and other single chats
        // read the shared chat entry. Group chats always read getGroupChat here, with no guild
        // case. A missing section throws a NullPointerException that is caught and turned into
        // null, and types other than 2 to 5 also give null.
        if (this.messagePanelBean == null) {
            return null;
        }

        try {
            if (panelType == 2) {
                //单聊
                if (isOfficialUid(uid)) {
                    return messagePanelBean.getOfficialPanels().get(uid).getGiftRedDot();
                } else {
                    return messagePanelBean.getMessagePanels().getChat().getGiftRedDot();
                }
            } else if (panelType == 3) {
                //群聊
                return messagePanelBean.getMessagePanels().getGroupChat().getGiftRedDot();
            } else if (panelType == 4) {
                //匹配面板
                return messagePanelBean.getMessagePanels().getMatchChat().getGiftRedDot();
            } else if (panelType == 5) {
                //房间面板
                return messagePanelBean.getMessagePanels().getRoomChat().getGiftRedDot();
            }

            return null;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 生成红点唯一标识:type + panelType + uid + index
     */
    public String buildPluginRedDotKey(String type, int panelType, String uid, int index) {
        // Uses the same uid rule as buildGiftRedDotKey and appends the index; ("1", 3, peer, 4)
        // gives "1_3_<session uid>_4".
        StringBuffer buffer = new StringBuffer();
        if (!isOfficialUid(uid)) {
            uid = UserSession.getUid();
        }

        buffer.append(type).append("_").append(panelType).append("_").append(uid).append("_").append(index);
        return buffer.toString();
    }

    /**
     * 获取消息面板数据
     */
    public MessagePanelBean getMessagePanelBean() {
        return messagePanelBean;
    }

    /**
     * 获取面板 Fragment
     */
    public List<PluginItem> getFragments(int type, InputPanelFragment fragment, String uid, MsgFrom msgFrom, boolean slide) {
            // Thin entry point; all selection and binding happens in collectPanelFragments.
            return collectPanelFragments(type, fragment, uid, msgFrom, slide);
    }


    /**
     * 获取礼物跳转的链接
     */
    public String getGiftJumpUrl2(int panelType, String uid, int groupType, boolean slide) {
        // Returns the jump URL only when the chosen entry has giftButton equal to 1 and a
        // non-empty URL; otherwise it returns an empty string. Room panels (type 5) and other
        // types also get an empty string. A null messagePanelBean or a missing entry throws a
        // NullPointerException, which the catch turns into an empty string.
        try {
            MessagePanelBean.MessagePanel messagePanelList = messagePanelBean.getMessagePanels();
            if (panelType == 2) {
                //单聊
                int giftButton = 0;
                String giftJumpUrl = "";
                // An official uid uses its own panel entry; for other uids, a slid single chat
                // reads getSlideSingleChat instead of getChat.
                if (isOfficialUid(uid)) {
                    MessagePanelBean.MessagePannelList officialPanel = messagePanelBean.getOfficialPanels().get(uid);
                    giftButton = officialPanel.getGiftButton();
                    giftJumpUrl = officialPanel.getGiftJumpUrl();
                } else {
                    //单聊是否滑动了
                    if (slide) {
                        MessagePanelBean.MessagePannelList chat= messagePanelList.getSlideSingleChat();
                        giftButton = chat.getGiftButton();
                        giftJumpUrl = chat.getGiftJumpUrl();
                    } else {
                        MessagePanelBean.MessagePannelList chat = messagePanelList.getChat();
                        giftButton = chat.getGiftButton();
                        giftJumpUrl = chat.getGiftJumpUrl();
                    }
                }

                // 确保giftJumpUrl不为null或空
                if (giftButton == 1 && !TextUtils.isEmpty(giftJumpUrl)) {
                    return giftJumpUrl;
                } else {
                    return "";
                }
            } else if (panelType == 3) {
                //群聊
                if (groupType == 5) {
                    //公会面板
                    if (messagePanelList.getGuildGroupChat() != null) {
                        int giftButton = messagePanelList.getGuildGroupChat().getGiftButton();
                        String giftJumpUrl = messagePanelList.getGuildGroupChat().getGiftJumpUrl();

                        // 对giftJumpUrl进行null检查
                        if (giftButton == 1 && !TextUtils.isEmpty(giftJumpUrl)) {
                            return giftJumpUrl;
                        } else {
                            return "";
                        }
                    } else {
                        return "";
                    }
                } else {
                    int giftButton = messagePanelList.getGroupChat().getGiftButton();
                    String giftJumpUrl = messagePanelList.getGroupChat().getGiftJumpUrl();

                    // 对giftJumpUrl进行null检查
                    if (giftButton == 1 && !TextUtils.isEmpty(giftJumpUrl)) {
                        return giftJumpUrl;
                    } else {
                        return "";
                    }
                }
            } else if (panelType == 4) {
                //匹配面板
                int giftButton = messagePanelList.getMatchChat().getGiftButton();
                String giftJumpUrl = messagePanelList.getMatchChat().getGiftJumpUrl();

                // 对giftJumpUrl进行null检查
                if (giftButton == 1 && !TextUtils.isEmpty(giftJumpUrl)) {
                    return giftJumpUrl;
                } else {
                    return "";
                }
            }

            return "";
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 验证面板是否可用
     */
    public boolean isPanelEnabled(int type, String key, int panelTabIndex) {
        // Each panel type is gated by its own configuration flag being 1: single chat by getIsSC,
        // guild group (tab index 5) by getIsSGGC, other group tabs by getIsSGC and match by
        // getIsSMC. Room and unknown types are disabled.
        if (messagePanelBean == null) {
            return false;
        }

        if (type == 2) {
            //单聊
            if (messagePanelBean.getIsSC() == 1) {
                // A single chat is enabled when the flag is 1 and the key is not an official uid.
                // A null or empty key, or an empty official list, skips that check; a key equal to
                // an official uid gives false.
                if (messagePanelBean.getOfficialUids() != null && messagePanelBean.getOfficialUids().size()  > 0 && !TextUtils.isEmpty(key)) {
                    for (String s : messagePanelBean.getOfficialUids()) {
                        if (TextUtils.equals(s, key)) {
                            return false;
                        }
                    }
                    return true;
                } else {
                    return true;
                }
            }
            return false;
        } else if (type == 3) {
            //群聊
            if (panelTabIndex == 5) {
                //公会域群聊
                return messagePanelBean.getIsSGGC() == 1;
            } else {
                return messagePanelBean.getIsSGC() == 1;
            }
        } else if (type == 4) {
            //匹配聊天面板聊天
            return messagePanelBean.getIsSMC() == 1;
        }

        return false;
    }

    /**
     * 验证面板是否可用（不传 uid）
     */
    public boolean shouldShowRedDot(int type, int panelTabIndex) {
        // Passing a null key skips the official-uid check, so for single chats only the getIsSC
        // flag decides.
        return isPanelEnabled(type, null, panelTabIndex);
    }

    /**
     * 验证面板是置灰不可点击
     */
    public boolean isDisabled(int type, String key) {
        // Always returns false whatever the arguments, so no panel is reported as greyed out.
        return false;
    }

    /**
     * 判断面板是否需要跳过
     */
    public boolean shouldSkipPanel(int type, String uid, int panelTabIndex, boolean slide) {
        // Gives true only for types 2, 3, 5 and 6 with a non-official uid, except group tab index
        // 0 and slid single chats. For example, type 2 gives true with slide false and false with
        // slide true, and type 5 gives true whatever slide is.
        if ((type != 3) && (type != 5) && (type != 2) && (type != 6)) {
            return false;
        }
        //官方 uid 不跳过
        if (isOfficialUid(uid)) {
            return false;
        }
        if (type == 3 && panelTabIndex == 0) {
            return false;
        }

        return type != 2 || !slide;
    }

    /**
     * 判断是否为群聊且 panelTabIndex 为 0
     */
    public boolean isGroupDefault(int type, int panelTabIndex) {
        // This is the same condition that makes shouldSkipPanel keep group tab 0.
        return type == 3 && panelTabIndex == 0;
    }

    /**
     * 判断新推送的 giftRedDot 是否与缓存不同
     */
    public boolean hasNewGiftRedDot(int panelType, String uid, int panelTabIndex) {
        // A gift dot counts as new when the configured dot is non-empty and differs from the value
        // cached under the KEY_TYPE_ELEVEN key; an empty configured dot never counts. For example,
        // configured "v2" against a cached "v1" or no cached value gives true, and after
        // saveGiftRedDot stores "v2" it gives false. A null configuration or entry throws a
        // NullPointerException that is caught as false.
        try {
            MessagePanelBean.MessagePanel messagePanel = messagePanelBean.getMessagePanels();

            // 获取缓存的 giftRedDot
            String cachedGiftRedDot = giftRedDotCache.get(buildGiftRedDotKey(KEY_TYPE_ELEVEN, panelType, uid));

            if (panelType == 2) {
                //单聊

                // 检查 giftRedDot 是否有效
                if (isOfficialUid(uid)) {
                    String giftRedDot = messagePanelBean.getOfficialPanels().get(uid).getGiftRedDot();
                    if (TextUtils.isEmpty(giftRedDot)) {
                        return false;
                    }
                    return !TextUtils.equals(giftRedDot, cachedGiftRedDot);
                } else {
                    String giftRedDot = messagePanel.getChat().getGiftRedDot();
                    if (TextUtils.isEmpty(giftRedDot)) {
                        return false;
                    }
                    return !TextUtils.equals(giftRedDot, cachedGiftRedDot);
                }
            } else if (panelType == 3) {
                if (panelTabIndex == 5) {
                    //公会域群聊
                    String giftRedDot = messagePanel.getGuildGroupChat().getGiftRedDot();
                    if (TextUtils.isEmpty(giftRedDot)) {
                        return false;
                    }
                    return !TextUtils.equals(giftRedDot, cachedGiftRedDot);
                } else {
                    String giftRedDot = messagePanel.getGroupChat().getGiftRedDot();
                    if (TextUtils.isEmpty(giftRedDot)) {
                        return false;
                    }
                    return !TextUtils.equals(giftRedDot, cachedGiftRedDot);
                }
            } else if (panelType == 4) {
                //匹配群聊
                String giftRedDot = messagePanel.getMatchChat().getGiftRedDot();
                if (TextUtils.isEmpty(giftRedDot)) {
                    return false;
                }
                return !TextUtils.equals(giftRedDot, cachedGiftRedDot);
            } else if (panelType == 5) {
                String giftRedDot = messagePanel.getRoomChat().getGiftRedDot();
                if (TextUtils.isEmpty(giftRedDot)) {
                    return false;
                }
                return !TextUtils.equals(giftRedDot, cachedGiftRedDot);
            }

            return false;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 判断新推送的 pluginRedDot 是否与缓存不同
     */
    public boolean hasNewPluginRedDot(int panelType, String uid) {
        // Uses the same comparison as hasNewGiftRedDot, against the plugin cache under the
        // whole-panel KEY_TYPE_ONE and NO_INDEX key. Group chats always read getGroupChat, and
        // room panels (type 5) always give false.
        try {
            if (messagePanelBean == null) {
                return false;
            }
            MessagePanelBean.MessagePanel messagePanel = messagePanelBean.getMessagePanels();
            // 获取缓存的 pluginRedDot
            String cachedPluginRedDot = pluginRedDotCache.get(buildPluginRedDotKey(KEY_TYPE_ONE, panelType, uid, NO_INDEX));

            if (panelType == 2) {
                // 检查 pluginRedDot 是否有效
                if (isOfficialUid(uid)) {
                    String pluginRedDot = messagePanelBean.getOfficialPanels().get(uid).getPluginRedDot();
                    if (TextUtils.isEmpty(pluginRedDot)) {
                        return false;
                    }
                    return !TextUtils.equals(pluginRedDot, cachedPluginRedDot);
                } else {
                    String pluginRedDot = messagePanel.getChat().getPluginRedDot();
                    if (TextUtils.isEmpty(pluginRedDot)) {
                        return false;
                    }
                    return !TextUtils.equals(pluginRedDot, cachedPluginRedDot);
                }
            } else if (panelType == 3) {
                String pluginRedDot = messagePanel.getGroupChat().getPluginRedDot();
                if (TextUtils.isEmpty(pluginRedDot)) {
                    return false;
                }
                return !TextUtils.equals(pluginRedDot, cachedPluginRedDot);
            } else if (panelType == 4) {
                String pluginRedDot = messagePanel.getMatchChat().getPluginRedDot();
                if (TextUtils.isEmpty(pluginRedDot)) {
                    return false;
                }
                return !TextUtils.equals(pluginRedDot, cachedPluginRedDot);
            }

            return false;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 保存插件红点缓存到 SharedPreferences
     */
    public void saveGiftRedDotCache() {
        // Serializes pluginRedDotCache, not the gift cache, into the plugin preference. This is
        // the only shown write of that cache, so entries from savePluginRedDot persist only after
        // this runs.
        UserInfoSPManager.getInstance().setPluginRedDotCache(GsonHolder.getGson().toJson(pluginRedDotCache));
    }

    /**
     * 基于 messagePanelBean 收集面板 Fragment
     */
    public final List<PluginItem> collectPanelFragments(int type, InputPanelFragment fragment, String uid, MsgFrom msgFrom, boolean slide) {
        // 收集结果
        List<PluginItem> fragments = new ArrayList<>();

        // The configuration path runs only when the bean, its message panels and the index map all
        // exist; any of them missing sends the call to findFragmentsByTag.
        if (messagePanelBean != null && messagePanelBean.getMessagePanels() != null && typeToFragmentIndex != null) {
            List<MessagePanelBean.MessagePanelItem> messagePannelItemList = null;
            if (type == 2) {
                //单聊
                Map<String, MessagePanelBean.OfficialPanels> officialPanelsMap = messagePanelBean.getOfficialPanels();
                MessagePanelBean.MessagePannelList messagePannelList = messagePanelBean.getMessagePanels().getChat();
                MessagePanelBean.MessagePannelList slideMessagePannelList = messagePanelBean.getMessagePanels().getSlideSingleChat();
                //决定取哪个列表
                if (officialPanelsMap != null && !officialPanelsMap.isEmpty() && officialPanelsMap.containsKey(uid)) {
                    messagePannelItemList = officialPanelsMap.get(uid).getList();
                } else {
                    if (slide && slideMessagePannelList != null && slideMessagePannelList.getList() != null && !slideMessagePannelList.getList().isEmpty()) {
                        messagePannelItemList = slideMessagePannelList.getList();
                    } else {
                        if (messagePannelList != null && messagePannelList.getList() != null && !messagePannelList.getList().isEmpty()) {
                            messagePannelItemList = messagePannelList.getList();
                        }
                    }
                }
            } else if (type == 3) {
                //群聊
                //普通群聊和公会域群聊区分
                if (fragment != null && fragment.getGroupTypeValue() == 0 && messagePanelBean.getMessagePanels().getNormalGroupChat() != null && messagePanelBean.getMessagePanels().getNormalGroupChat().getList() != null && messagePanelBean.getMessagePanels().getNormalGroupChat().getList().size() > 0) {
                    messagePannelItemList = messagePanelBean.getMessagePanels().getNormalGroupChat().getList();
                } else if (fragment != null && fragment.getGroupTypeValue() == 5 && messagePanelBean.getMessagePanels().getGuildGroupChat() != null && messagePanelBean.getMessagePanels().getGuildGroupChat().getList() != null && messagePanelBean.getMessagePanels().getGuildGroupChat().getList().size() > 0) {
                    messagePannelItemList = messagePanelBean.getMessagePanels().getGuildGroupChat().getList();
                } else if (messagePanelBean.getMessagePanels().getGroupChat() != null && messagePanelBean.getMessagePanels().getGroupChat().getList() != null && messagePanelBean.getMessagePanels().getGroupChat().getList().size() > 0) {
                    messagePannelItemList = messagePanelBean.getMessagePanels().getGroupChat().getList();
                }
            } else if (type == 4) {
                //匹配面板
                if (messagePanelBean.getMessagePanels().getMatchChat() != null && messagePanelBean.getMessagePanels().getMatchChat().getList() != null && messagePanelBean.getMessagePanels().getMatchChat().getList().size() > 0) {
                    messagePannelItemList = messagePanelBean.getMessagePanels().getMatchChat().getList();
                }
            } else if (type == 5) {
                //房间面板
                if (messagePanelBean.getMessagePanels().getRoomChat() != null && messagePanelBean.getMessagePanels().getRoomChat().getList() != null && messagePanelBean.getMessagePanels().getRoomChat().getList().size() > 0) {
                    messagePannelItemList = messagePanelBean.getMessagePanels().getRoomChat().getList();
                }
            }
            if (messagePannelItemList != null) {
                // The loop position i becomes the item's index, so indices follow the
                // configuration order, not the fragment index.
                for (int i = 0; i < messagePannelItemList.size(); i++) {
                    MessagePanelBean.MessagePanelItem item = messagePannelItemList.get(i);
                    //过滤掉跟官方聊天不显示的面板
                    boolean isBreak = false;
                    // Code 14 items are skipped only in single chats whose uid is official; in
                    // other panel types they stay.
                    if (item.getType() == PANEL_CODE_14) {
                        if (messagePanelBean != null && messagePanelBean.getOfficialUids() != null && messagePanelBean.getOfficialUids().size() > 0) {
                            for (String s : messagePanelBean.getOfficialUids()) {
                                if (TextUtils.equals(s, uid) && type == 2) {
                                    isBreak = true;
                                    break;
                                }
                            }
                            if (isBreak) {
                                continue;
                            }
                        }
                    }

                    // Item codes with no entry in typeToFragmentIndex, such as 100 or 101, have no
                    // fragment and are skipped.
                    if (!typeToFragmentIndex.containsKey(item.getType())) {
                        continue;
                    }

                    // For example, item code 9 maps to fragment index 3, and that index's
                    // pluginTag finds the fragment already added to the parent manager.
                    String tag = SendPanel.pluginTag(typeToFragmentIndex.get(item.getType()));
                    Fragment f = fragment.getParentFragmentManager().findFragmentByTag(tag);

                    // If an earlier item already took the fragment under this tag, a second one is
                    // looked up under the loop index prefixed to the tag (position 3 gives "3" +
                    // tag). If none exists, one is created by the factory for the same fragment
                    // index. With no activity, f stays the duplicate and is rejected below.
                    if (fragments.contains(f)) {
                        // 目标页签位置如果已有其他插件的 Fragment，则用唯一 Tag 新建
                        if (fragment.getActivity() != null) {
                            f = fragment.getParentFragmentManager().findFragmentByTag(i + tag);
                            if (f == null) {
                                f = PluginRegistry.factories.get(typeToFragmentIndex.get(item.getType())).create();

                                // The commit runs asynchronously and tolerates saved state; f is
                                // bound directly below, so it does not need to be findable by tag
                                // yet.
                                fragment.getParentFragmentManager().beginTransaction().add(f, i + tag).commitAllowingStateLoss();
                            }
                        }
                    }

                    // Copies the item's display fields, the source and the host's message sender
                    // onto the plugin. Fragments that are null, not a PluginItem, or already
                    // listed are dropped.
                    if (f != null && f instanceof PluginItem && !fragments.contains(f)) {
                        PluginItem pluginItem = (PluginItem) f;
                        pluginItem.setIndex(i);
                        pluginItem.setIcon(item.getIcon());
                        pluginItem.setName(item.getName());
                        pluginItem.setButtonName(item.getButtonName());
                        pluginItem.setPageName(item.getPageName());
                        pluginItem.bindItem(item);
                        pluginItem.setFrom(msgFrom);
                        pluginItem.setMessageSender(fragment.messageSender);
                        fragments.add(pluginItem);
                    }
                }
            }
        } else {
            // 降级：按 tabType 查找已有的插件 Fragment
            List<PluginItem> fragmentList = findFragmentsByTag(type, fragment);
            if (fragmentList != null) {
                fragments.addAll(fragmentList);
            }
        }

        return fragments;
    }

    /**
     * 保存礼物红点缓存到 SharedPreferences
     */
    public void saveGiftRedDot(String key, int panelType, String uid, String dot) {
        // For KEY_TYPE_ELEVEN, the passed dot is replaced by the currently configured gift dot,
        // which is the value hasNewGiftRedDot later compares against. The whole cache is then
        // written to preferences.
        String giftRedKey = buildGiftRedDotKey(key, panelType, uid);
        String fGiftRedDot = dot;
        if (key == KEY_TYPE_ELEVEN) {
            fGiftRedDot = getGiftRedDot2(panelType, uid);
        }
        giftRedDotCache.put(giftRedKey, fGiftRedDot);
        UserInfoSPManager.getInstance().setGiftRedDotCache(GsonHolder.getGson().toJson(giftRedDotCache));
    }

    /**
     * 记录插件红点缓存
     */
    public void savePluginRedDot(String key, int panelType, String uid, int index, String dot) {
        // For KEY_TYPE_ONE with NO_INDEX, the configured plugin dot replaces the passed one. Only
        // memory is updated; saveGiftRedDotCache must run to persist it.
        String giftRedKey = buildPluginRedDotKey(key, panelType, uid, index);
        String pluginRedDot = dot;
        if (key == KEY_TYPE_ONE && index == NO_INDEX) {
            pluginRedDot = getPluginRedDot2(panelType, uid);
        }
        pluginRedDotCache.put(giftRedKey, pluginRedDot);
    }

    /**
     * 获取当前面板的插件红点
     */
    public String getPluginRedDot2(int panelType, String uid) {
        // Mirrors getGiftRedDot2 for the plugin dot: it returns null with no configuration, an
        // unknown type, or a missing section (caught NullPointerException).
        if (this.messagePanelBean == null) {
            return null;
        }

        try {
            if (panelType == 2) {
                //单聊
                if (isOfficialUid(uid)) {
                    return messagePanelBean.getOfficialPanels().get(uid).getPluginRedDot();
                } else {
                    return messagePanelBean.getMessagePanels().getChat().getPluginRedDot();
                }
            } else if (panelType == 3) {
                //群聊
                return messagePanelBean.getMessagePanels().getGroupChat().getPluginRedDot();
            } else if (panelType == 4) {
                //匹配面板
                return messagePanelBean.getMessagePanels().getMatchChat().getPluginRedDot();
            } else if (panelType == 5) {
                //房间面板
                return messagePanelBean.getMessagePanels().getRoomChat().getPluginRedDot();
            }

            return null;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 保存 messagePanelBean 消息面板数据，并构建索引缓存
     */
    public void saveMessagePanelBean(MessagePanelBean messagePanelBean) {
        // The bean must be stored before the map is rebuilt and before any red-dot or fragment
        // query, since all of them read this field. The map is rebuilt even when the bean is null,
        // and the JSON is then written to preferences.
        this.messagePanelBean = messagePanelBean;
        initTypeToFragmentIndex();

        // 持久化到本地
        String messagePanelBeanJson = GsonHolder.getGson().toJson(messagePanelBean);
        UserInfoSPManager.getInstance().setMessagePanelConfig(messagePanelBeanJson);
    }

    /**
     * 初始化 typeToFragmentIndex 映射表（面板 type → 插件 Fragment 索引）
     */
    public final void initTypeToFragmentIndex() {
        // A new map is built on each call with a fixed code-to-index table; for example 4 maps to
        // 0, 9 to 3 and 7 to 11. Codes 100 and 101 are not mapped.
        typeToFragmentIndex = new HashMap<>();
        typeToFragmentIndex.put(PANEL_CODE_29, 19);
        typeToFragmentIndex.put(PANEL_CODE_28, 18);
        typeToFragmentIndex.put(PANEL_CODE_27, 17);
        typeToFragmentIndex.put(PANEL_CODE_26, 16);
        typeToFragmentIndex.put(PANEL_CODE_23, 15);
        typeToFragmentIndex.put(PANEL_CODE_4, 0);
        typeToFragmentIndex.put(PANEL_CODE_5, 1);
        typeToFragmentIndex.put(PANEL_CODE_6, 2);
        typeToFragmentIndex.put(PANEL_CODE_7, 11);
        typeToFragmentIndex.put(PANEL_CODE_8, 10);
        typeToFragmentIndex.put(PANEL_CODE_9, 3);
        typeToFragmentIndex.put(PANEL_CODE_10, 4);
        typeToFragmentIndex.put(PANEL_CODE_11, 8);
        typeToFragmentIndex.put(PANEL_CODE_12, 7);
        typeToFragmentIndex.put(PANEL_CODE_13, 9);
        typeToFragmentIndex.put(PANEL_CODE_14, 12);
        typeToFragmentIndex.put(PANEL_CODE_15, 13);
        typeToFragmentIndex.put(PANEL_CODE_16, 14);
    }

    /**
     * 判断是否为官方uid
     */
    public final boolean isOfficialUid(String uid) {
        // Returns false for a missing configuration, an empty official list or an empty uid.
        // Otherwise it scans linearly with TextUtils.equals; the key builders, panel checks and
        // fragment filtering all rely on this answer.
        if (messagePanelBean == null || messagePanelBean.getOfficialUids() == null || messagePanelBean.getOfficialUids().size() <= 0 || TextUtils.isEmpty(uid)) {
            return false;
        }
        for (String s : messagePanelBean.getOfficialUids()) {
            if (TextUtils.equals(s, uid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tab types per panel type, read by findFragmentsByTag. An entry's array position becomes that
     * fragment's index.
     */
    public static final int[] tabTypesForType2 = {1, 2, 11, 0, 10, 3, 4, 8};
    public static final int[] tabTypesForType3 = {1, 2, 0, 10, 8, 9};
    public static final int[] tabTypesForType4 = {1, 2, 0};
    public static final int[] tabTypesForType5 = {1, 2};




}
