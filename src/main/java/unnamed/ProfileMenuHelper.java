/*
 * Supplies the profile page's menu: default groups and a top row of items, each with a string id,
 * localized text and a jump URL, plus icon lookups keyed by those ids. One shared instance holds a
 * map from item id to the last item state the user has seen, read from a JSON string in user
 * preferences when the instance is created. hasNewRedDot and hasTagChanged compare an incoming
 * item against that map. updateItem writes the item back and saves the whole map again as JSON, so
 * callers check first and update once the user has seen the item.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.ProfileGetMySelfPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人中心菜单动态数据处理帮助类
 */
public class ProfileMenuHelper {

    /**
     * Seen-state cache keyed by item id. Each value is a whole item whose redDotId and tagUrl are
     * compared against fresh items from the server. Because it is shared through the singleton,
     * every caller reads and writes the same map.
     */
    public Map<String, ProfileGetMySelfPage.ListBean.ItemsBean> itemCache;

    public ProfileMenuHelper() {
        String json = UserInfoSPManager.getInstance().getProfileMenuCache();
        // An empty or absent saved string starts with an empty map. Any exception while parsing
        // also falls back to an empty map, so a corrupt saved value only resets seen state and
        // does not fail construction.
        if (TextUtils.isEmpty(json)) {
            itemCache = new HashMap<>();
        } else {
            try {
                // The anonymous TypeToken subclass keeps the generic Map type at runtime, so Gson
                // builds ItemsBean values instead of generic maps.
                itemCache = GsonProvider.getGson().fromJson(
                        json, new TypeToken<Map<String, ProfileGetMySelfPage.ListBean.ItemsBean>>() {
                        }.getType());
            } catch (Exception e) {
                itemCache = new HashMap<>();
            }
        }
    }

    public static ProfileMenuHelper instance;

    /**
     * Creates the instance on first call, so the saved cache is read from preferences once; later
     * calls return the same object without taking the lock.
     */
    public static ProfileMenuHelper getInstance() {
        if (instance == null) {
            synchronized (ProfileMenuHelper.class) {
                // Rechecked inside the lock because another thread may have created the instance
                // between the first check and acquiring the lock.
                if (instance == null) {
                    instance = new ProfileMenuHelper();
                }
            }
        }
        return instance;
    }

    /**
     * A red dot is new when the item has a nonzero redDotId that the cache has not recorded for
     * this id. Cached 5 with incoming 7 gives true, cached 7 with incoming 7 gives false, an
     * uncached id with incoming 7 gives true, and incoming 0 gives false whatever is cached.
     */
    public boolean hasNewRedDot(ProfileGetMySelfPage.ListBean.ItemsBean item) {
        return item.redDotId != 0 && (!itemCache.containsKey(item.id) || itemCache.get(item.id).redDotId != item.redDotId);
    }

    /**
     * Reports a tag as changed when the item carries a tagUrl that differs from the cached one for
     * its id. TextUtils.equals is used, so a cached null against a nonempty url counts as changed.
     */
    public boolean hasTagChanged(ProfileGetMySelfPage.ListBean.ItemsBean item) {
        // An item with no tagUrl never reports a changed tag, even if the cache held a tag for it
        // before.
        if (TextUtils.isEmpty(item.tagUrl)) {
            return false;
        }

        // A missing or empty cache means nothing has been seen yet, so any item with a tag counts
        // as changed.
        if (itemCache == null || itemCache.size() <= 0) {
            return true;
        }

        // Example: cached tagUrl "a" with incoming "b" gives true, an id absent from a nonempty
        // cache gives true, and equal urls fall through to false.
        if (!itemCache.containsKey(item.id) || !TextUtils.equals(itemCache.get(item.id).tagUrl, item.tagUrl)) {
            return true;
        }

        return false;
    }

    /**
     * Marks the item's current red dot and tag as seen. The cache entry is the whole item; the tag
     * branch keeps the previously cached redDotId when vanishingStrategy is nonzero. Each branch
     * persists the full map only when something changed.
     */
    public void updateItem(ProfileGetMySelfPage.ListBean.ItemsBean item) {
        // Without a map there is nowhere to record seen state, so nothing is stored or saved.
        if (itemCache == null) {
            return;
        }
        boolean needUpdateCache = false;

        // Only items with a red dot and vanishingStrategy 0 record their red dot here. For a
        // nonzero strategy this branch is skipped, and the tag branch stores the old redDotId, so
        // hasNewRedDot keeps reporting a differing nonzero redDotId as new after this call.
        if (item.redDotId != 0 && item.vanishingStrategy == 0) {
            // Example: cached redDotId 3 with incoming 3 leaves the flag false and skips the save;
            // incoming 4, or an id not yet cached, stores the item.
            if (itemCache.containsKey(item.id)) {
                needUpdateCache = itemCache.get(item.id).redDotId != item.redDotId;
            } else {
                if (!itemCache.containsKey(item.id)) {
                    needUpdateCache = true;
                }
            }
            if (needUpdateCache) {
                // The caller's own item object is put in the map, so later changes to that object
                // also change the cached entry until the map is next read from preferences.
                itemCache.put(item.id, item);
                // The whole map is serialized after the put, so the saved string matches the full
                // map including this entry.
                String json = new Gson().toJson(itemCache);
                UserInfoSPManager.getInstance().saveProfileMenuCache(json);
            }
        }

        // Reset so the tag branch decides on its own. When the red dot branch has just stored this
        // same item, its tagUrl now equals the cached one, so the tag branch finds no change and
        // skips a second save.
        needUpdateCache = false;

        // Items without a tag leave the cache alone here; an id not yet cached counts as a change.
        if (!TextUtils.isEmpty(item.tagUrl)) {
            if (itemCache.containsKey(item.id)) {
                needUpdateCache = !TextUtils.equals(itemCache.get(item.id).tagUrl, item.tagUrl);
            } else {
                needUpdateCache = true;
            }
            if (needUpdateCache) {
                ProfileGetMySelfPage.ListBean.ItemsBean cached = item;
                if (item.vanishingStrategy != 0) {
                    // The Gson round trip makes a separate copy, so overwriting redDotId below
                    // does not alter the caller's item. Example: cached redDotId 2, incoming
                    // redDotId 5 with a new tagUrl and vanishingStrategy 1 stores the new tagUrl
                    // with redDotId 2.
                    cached = new Gson().fromJson(new Gson().toJson(item), ProfileGetMySelfPage.ListBean.ItemsBean.class);
                    ProfileGetMySelfPage.ListBean.ItemsBean old = itemCache.get(item.id);
                    // An id with no cached entry stores 0; since hasNewRedDot treats any nonzero
                    // incoming redDotId against a cached 0 as new, the dot keeps being reported.
                    cached.redDotId = old != null ? old.redDotId : 0;
                }
                // Stores either the caller's item or the copy; other entries stay as they are, and
                // the save below rewrites the whole JSON.
                itemCache.put(item.id, cached);
                String json = new Gson().toJson(itemCache);
                UserInfoSPManager.getInstance().saveProfileMenuCache(json);
            }
        }
    }

    /**
     * Builds the default groups from new objects on each call, in display order: personal center
     * with ids 16, 21, 22, 3, 4 and 18; my account with 5, 6 and 12; my services with 8, 9, 10, 11
     * and 14. getIconRes maps each of these ids to an icon.
     */
    public List<ProfileGetMySelfPage.ListBean> buildProfileGroups(Context context) {
        List<ProfileGetMySelfPage.ListBean> groupList = new ArrayList<>();
        ProfileGetMySelfPage.ListBean personalCenterGroup = new ProfileGetMySelfPage.ListBean();
        personalCenterGroup.groupName = context.getString(R.string.str_default_profile_personal_center);

        List<ProfileGetMySelfPage.ListBean.ItemsBean> personalCenterItems = new ArrayList<>();
        ProfileGetMySelfPage.ListBean.ItemsBean personalCenterItemsBean16 = new ProfileGetMySelfPage.ListBean.ItemsBean();
        personalCenterItemsBean16.text = context.getString(R.string.str_default_profile_grade_center);
        personalCenterItemsBean16.id = "16";
        personalCenterItemsBean16.unifyJumpUrl = "cyrabex://webview/inner?_info=eyJhd2FyZFNoYXJlSW5mbyI6IiIsInNob3VsZFNoYXJlIjowLCJ0aXRsZSI6IiIsInVybCI6Imh0dHBzOi8vd3d3LndvZGlkYXNoaS5jb20vd2ViL2Zyb250LWFwcC9hcHAvcGVyc29uLWNlbnRlci9pbmRleC5odG1sIn0=";
        personalCenterItems.add(personalCenterItemsBean16);

        ProfileGetMySelfPage.ListBean.ItemsBean personalCenterItemsBean21 = new ProfileGetMySelfPage.ListBean.ItemsBean();
        personalCenterItemsBean21.text = context.getString(R.string.str_default_profile_achievement);
        personalCenterItemsBean21.id = "21";
        // Adding before the URL is set still yields a filled item, because the list holds the same
        // object that the next line changes.
        personalCenterItems.add(personalCenterItemsBean21);
        personalCenterItemsBean21.unifyJumpUrl = "cyrabex://welfare/honor";

        ProfileGetMySelfPage.ListBean.ItemsBean personalCenterItemsBean22 = new ProfileGetMySelfPage.ListBean.ItemsBean();
        personalCenterItemsBean22.text = context.getString(R.string.str_default_profile_honor);
        personalCenterItemsBean22.id = "22";
        personalCenterItemsBean22.unifyJumpUrl = "cyrabex://welfare/honor";
        personalCenterItems.add(personalCenterItemsBean22);
        //分享好友
        ProfileGetMySelfPage.ListBean.ItemsBean shareItemBean = new ProfileGetMySelfPage.ListBean.ItemsBean();
        shareItemBean.id = "3";
        shareItemBean.text = context.getString(R.string.str_default_profile_invite_friend);
        shareItemBean.unifyJumpUrl = "cyrabex://webview/inner?_info=eyJzaG91bGRTaGFyZSI6MCwidGl0bGUiOiIiLCJ1cmwiOiJodHRwczovL3d3dy53b2RpZGFzaGkuY29tL3dlYi9mcm9udC1hcHAvYXBwL2ludml0ZVNoYXJlMi9hcHAuaHRtbCJ9";
        personalCenterItems.add(shareItemBean);
        ProfileGetMySelfPage.ListBean.ItemsBean prizeItemBean = new ProfileGetMySelfPage.ListBean.ItemsBean();
        prizeItemBean.text = context.getString(R.string.str_default_profile_prize_problem);
        prizeItemBean.id = "4";
        prizeItemBean.unifyJumpUrl = "cyrabex://webview/inner?_info=eyJ1cmwiOiJodHRwczovL3d3dy53b2RpZGFzaGkuY29tL3dlYi9mcm9udC1hcHAvYXBwL25ldy1jb250cmlidXR0b3BpYy9lbnRyeS5odG1sIiwid2ViRnVsbFNjcmVlbiI6MX0=";
        personalCenterItems.add(prizeItemBean);

        //访客记录
        ProfileGetMySelfPage.ListBean.ItemsBean visitorItemBean = new ProfileGetMySelfPage.ListBean.ItemsBean();
        visitorItemBean.text = context.getString(R.string.str_default_profile_visitor);
        visitorItemBean.id = "18";
        visitorItemBean.unifyJumpUrl = "cyrabex://webview/inner?_info=eyJhd2FyZFNoYXJlSW5mbyI6IiIsInNob3VsZFNoYXJlIjowLCJ0aXRsZSI6IiIsInVybCI6Imh0dHBzOi8vd3d3LndvZGlkYXNoaS5jb20vd2ViL2Zyb250LWFwcC9hcHAvdmlzaXRvci1yZWNvcmQvaW5kZXguaHRtbCJ9";
        personalCenterItems.add(visitorItemBean);

        // The group takes the list itself, so the group's items are exactly the entries added
        // above in that order.
        personalCenterGroup.items = personalCenterItems;
        groupList.add(personalCenterGroup);

        //我的账号
        ProfileGetMySelfPage.ListBean myAccountGroup = new ProfileGetMySelfPage.ListBean();
        myAccountGroup.groupName = context.getString(R.string.str_default_profile_my_account);
        List<ProfileGetMySelfPage.ListBean.ItemsBean> accountItems = new ArrayList<>();
        //账号安全
        ProfileGetMySelfPage.ListBean.ItemsBean accountSafeBean = new ProfileGetMySelfPage.ListBean.ItemsBean();
        accountSafeBean.text = context.getString(R.string.str_default_profile_account_security);
        // isFirst is set on account security, settings and the complaint item; every other item
        // leaves it unset.
        accountSafeBean.isFirst = true;
        accountSafeBean.id = "5";
        accountSafeBean.unifyJumpUrl = "cyrabex://personal/bindingAccount";
        accountItems.add(accountSafeBean);

        //青少年模式
        ProfileGetMySelfPage.ListBean.ItemsBean teenagerBean = new ProfileGetMySelfPage.ListBean.ItemsBean();
        teenagerBean.text = context.getString(R.string.str_default_profile_adolescent_model);
        teenagerBean.id = "6";
        teenagerBean.unifyJumpUrl = "cyrabex://webview/inner?_info=eyJhd2FyZFNoYXJlSW5mbyI6IiIsInNob3VsZFNoYXJlIjowLCJ0aXRsZSI6IumdkuWwkeW5tOaooeW8j+iuvue9riIsInVybCI6Imh0dHBzOi8vd3d3LndvZGlkYXNoaS5jb20vd2ViL2Zyb250LWFwcC9hcHAvdGVlbmFnZXIvaW5kZXguaHRtbCJ9";
        accountItems.add(teenagerBean);

        //设置
        ProfileGetMySelfPage.ListBean.ItemsBean settingBean = new ProfileGetMySelfPage.ListBean.ItemsBean();
        settingBean.text = context.getString(R.string.str_default_profile_setting);
        settingBean.isFirst = true;
        settingBean.id = "12";
        settingBean.unifyJumpUrl = "cyrabex://personal/setting";
        accountItems.add(settingBean);

        myAccountGroup.items = accountItems;
        groupList.add(myAccountGroup);

        ProfileGetMySelfPage.ListBean myServicesGroup = new ProfileGetMySelfPage.ListBean();
        myServicesGroup.groupName = context.getString(R.string.str_default_profile_my_service);
        List<ProfileGetMySelfPage.ListBean.ItemsBean> servicesItem = new ArrayList<>();
        //投诉举报
        ProfileGetMySelfPage.ListBean.ItemsBean complaintBean = new ProfileGetMySelfPage.ListBean.ItemsBean();
        complaintBean.text = context.getString(R.string.str_default_profile_complaint);
        complaintBean.isFirst = true;
        complaintBean.id = "8";
        complaintBean.unifyJumpUrl = "cyrabex://feedback/enter";
        servicesItem.add(complaintBean);

        //怎么玩
        ProfileGetMySelfPage.ListBean.ItemsBean howToPlayBean = new ProfileGetMySelfPage.ListBean.ItemsBean();
        context.getString(R.string.str_default_profile_how_to_play);
        howToPlayBean.id = "9";
        howToPlayBean.text = "怎么玩";
        howToPlayBean.unifyJumpUrl = "cyrabex://webview/inner?_info=eyJzaG91bGRTaGFyZSI6MCwidGl0bGUiOiLmgI7kuYjnjqkiLCJ1cmwiOiJodHRwczovL3d3dy53b2RpZGFzaGkuY29tL3dlYi9mcm9udC1hcHAvYXBwL2ZhcS9pbmRleC5odG1sIn0=";
        servicesItem.add(howToPlayBean);

        //小助理
        ProfileGetMySelfPage.ListBean.ItemsBean subsecretaryBean = new ProfileGetMySelfPage.ListBean.ItemsBean();
        subsecretaryBean.text = context.getString(R.string.str_default_profile_small_assistant);
        subsecretaryBean.id = "10";
        subsecretaryBean.unifyJumpUrl = "cyrabex://webview/inner?_info=eyJhd2FyZFNoYXJlSW5mbyI6IiIsInNob3VsZFNoYXJlIjowLCJ0aXRsZSI6IuWwj+WKqeeQhiIsInVybCI6Imh0dHBzOi8vd3d3LndvZGlkYXNoaS5jb20vd2ViL2Zyb250LWFwcC9hcHAvc2VydmljZS9pbmRleDMuaHRtbCJ9";
        servicesItem.add(subsecretaryBean);

        //官方群
        ProfileGetMySelfPage.ListBean.ItemsBean officialGroupBean = new ProfileGetMySelfPage.ListBean.ItemsBean();
        officialGroupBean.text = context.getString(R.string.str_default_profile_office_group);
        officialGroupBean.id = "11";
        officialGroupBean.unifyJumpUrl = "cyrabex://webview/inner?_info=eyJhd2FyZFNoYXJlSW5mbyI6IiIsInNob3VsZFNoYXJlIjowLCJ0aXRsZSI6IuWumOaWuee+pCIsInVybCI6Imh0dHBzOi8vd3d3LndvZGlkYXNoaS5jb20vd2ViL2Zyb250LWFwcC9hcHAvZ3JvdXAvaW5kZXguaHRtbCJ9";
        servicesItem.add(officialGroupBean);
        //问卷调查
        ProfileGetMySelfPage.ListBean.ItemsBean questionnaireBean = new ProfileGetMySelfPage.ListBean.ItemsBean();
        questionnaireBean.text = context.getString(R.string.str_default_profile_questionnaire);
        questionnaireBean.id = "14";
        questionnaireBean.unifyJumpUrl = "cyrabex://webview/inner?_info=eyJhd2FyZFNoYXJlSW5mbyI6IiIsInNob3VsZFNoYXJlIjowLCJ0aXRsZSI6IuWhq+mXruWNtyIsInVybCI6Imh0dHBzOi8vd3d3LndvZGlkYXNoaS5jb20vd2ViL2Zyb250LWFwcC9hcHAvcXVlc3Rpb25uYWlyZVN0YXIvaW5kZXguaHRtbD91cmw9aHR0cHM6Ly9tb3FpcG9iaW5nLndqeC5jbi9qcS80MjU5Mjk3Ni5hc3B4In0=";
        servicesItem.add(questionnaireBean);

        // The three groups are added in the order personal center, my account, my services, which
        // is the order of the returned list.
        myServicesGroup.items = servicesItem;
        groupList.add(myServicesGroup);
        return groupList;
    }

    /**
     * Maps the menu ids from the group builders to icon drawables. An unknown id returns 0, which
     * is not a valid resource id. A null id throws NullPointerException, since a switch on a
     * String calls hashCode on it.
     */
    public int getIconRes(String itemBeanId) {
        switch (itemBeanId) {
            case "3":
                return R.drawable.ic_profile_invite;
            case "4":
                return R.drawable.ic_profile_prize_problem;
            case "5":
                return R.drawable.ic_profile_account_securiy;
            case "6":
                return R.drawable.ic_profile_adolescent_mode;
            case "8":
                return R.drawable.ic_profile_complaint;
            case "9":
                return R.drawable.ic_profile_howtoplay;
            case "10":
                return R.drawable.ic_profile_assistant;
            case "11":
                return R.drawable.ic_profile_office_group;
            case "12":
                return R.drawable.ic_profile_setting;
            case "14":
                return R.drawable.ic_profile_questionnaire;
            case "16":
                return R.drawable.ic_profile_grade_center;
            case "18":
                return R.drawable.ic_profile_visitor;
            case "21":
                return R.drawable.ic_profile_achivement;
            case "22":
                return R.drawable.ic_profile_honor;
            default:
                return 0;
        }
    }

    /**
     * Builds the top row of five new items with ids 1, 2, 19, 13 and 20 in that order;
     * getTopIconRes maps each of these ids to an icon.
     */
    public List<ProfileGetMySelfPage.ListBean.ItemsBean> buildTopItems(Context context) {
        List<ProfileGetMySelfPage.ListBean.ItemsBean> topList = new ArrayList<>();
        ProfileGetMySelfPage.ListBean.ItemsBean topBean1 = new ProfileGetMySelfPage.ListBean.ItemsBean();
        topBean1.text = context.getString(R.string.str_default_profile_recharge);
        topBean1.id = "1";
        topBean1.unifyJumpUrl = "cyrabex://shopcenter/enter?_info=eyJ0eXBlIjowLCJ1cmwiOiJodHRwczovL3d3dy53b2RpZGFzaGkuY29tIn0=";
        topList.add(topBean1);

        ProfileGetMySelfPage.ListBean.ItemsBean topBean2 = new ProfileGetMySelfPage.ListBean.ItemsBean();
        topBean2.text = context.getString(R.string.str_default_profile_shopping);
        topBean2.id = "2";
        topBean2.unifyJumpUrl = "cyrabex://webview/inner?_info=eyJib3VuY2VzIjowLCJ1cmwiOiJodHRwczovL3d3dy53b2RpZGFzaGkuY29tL3dlYi9mcm9udC1hcHAvYXBwL3N0b3JlLWluZGV4L2luZGV4Lmh0bWw/c291cmNlPUhvbWVQYWdlIiwid2ViRnVsbFNjcmVlbiI6MX0=";
        topList.add(topBean2);

        ProfileGetMySelfPage.ListBean.ItemsBean topBean3 = new ProfileGetMySelfPage.ListBean.ItemsBean();
        topBean3.text = context.getString(R.string.str_default_profile_MOYO);
        topBean3.id = "19";
        // The concatenated literals form a single string constant at compile time, so the URL is
        // the same as if written on one line.
        topBean3.unifyJumpUrl = "cyrabex://joingame/byinfo?" +
                "_info=eyJ1cmwiOiJodHRwczovL3d3dy53b2RpZGFzaGkuY29tL3dlYi9mcm9udC1iaXotYXZh" +
                "dGFyL2F2YXRhci9hdmF0YXIvaW5kZXguaHRtbD9zb3VyY2U9bWVfYXZhdGFyX21veW8mb3Bf" +
                "dHlwZT1lbnRlcl9hdmF0YXJfbW95byZzb3VyY2VTbj0yJmp1bXBUeXBlPWF2YXRhciIsImdh" +
                "bWVJbmZvIjp7ImV4dCI6eyJzb3VyY2VTbiI6MiwianVtcFR5cGUiOiJhdmF0YXIiLCJzb3Vy" +
                "Y2UiOiJtZV9hdmF0YXJfbW95byIsIm9wX3R5cGUiOiJlbnRlcl9hdmF0YXJfbW95byJ9LCJn" +
                "YW1lVHlwZSI6MTQwMiwiZ2FtZU5hbWUiOiJhdmF0YXIiLCJ0eXBlIjozfX0=";
        topList.add(topBean3);

        ProfileGetMySelfPage.ListBean.ItemsBean topBean4 = new ProfileGetMySelfPage.ListBean.ItemsBean();
        topBean4.id = "13";
        topBean4.text = context.getString(R.string.str_default_profile_package);
        topBean4.unifyJumpUrl = "cyrabex://webview/inner?_info=eyJhd2FyZFNoYXJlSW5mbyI6IiIsInNob3VsZFNoYXJlIjowLCJi" +
                "b3VuY2VzIjowLCJ0aXRsZSI6IiIsInVybCI6Imh0dHBzOi8vd3d3LndvZGlkYXNoaS5j" +
                "b20vd2ViL2Zyb250LWFwcC9hcHAva25hcHNhY2svaW5kZXguaHRtbCJ9";
        topList.add(topBean4);

        ProfileGetMySelfPage.ListBean.ItemsBean topBean5 = new ProfileGetMySelfPage.ListBean.ItemsBean();
        topBean5.text = context.getString(R.string.str_default_profile_yard);
        topBean5.id = "20";
        topBean5.unifyJumpUrl = "cyrabex://webview/inner?_info=eyJ1cmwiOiJodHRwczovL3d3dy53b2RpZGFzaGkuY29tL3dlYi9mcm9udC1iaXotaGFyZW0vYXZhdGFyL2hhcmVtL2luZGV4Lmh0bWwiLCJ3ZWJGdWxsU2NyZWVuIjoxfQ==";
        topList.add(topBean5);

        return topList;
    }

    /**
     * Unlike getIconRes, an unknown id falls back to the recharge icon, so every top item gets
     * some image; a null id throws here as well.
     */
    public int getTopIconRes(String itemId) {
        switch (itemId) {
            case "1":
                return R.drawable.ic_profile_top_recharge;
            case "2":
                return R.drawable.ic_profile_top_shopping;
            case "13":
                return R.drawable.ic_profile_top_package;
            case "19":
                return R.drawable.ic_profile_top_moyo;
            case "20":
                return R.drawable.ic_profile_top_yard;
            default:
                return R.drawable.ic_profile_top_recharge;
        }
    }

    /**
     * Returns only the my account group, with the same ids 5, 6 and 12, texts, isFirst flags and
     * URLs as the matching group in buildProfileGroups, built as new objects on each call.
     */
    public List<ProfileGetMySelfPage.ListBean> buildAccountGroups(Context context) {
        List<ProfileGetMySelfPage.ListBean> groupList = new ArrayList<>();

        //我的账号
        ProfileGetMySelfPage.ListBean myAccountGroup = new ProfileGetMySelfPage.ListBean();
        myAccountGroup.groupName = context.getString(R.string.str_default_profile_my_account);
        List<ProfileGetMySelfPage.ListBean.ItemsBean> accountItems = new ArrayList<>();
        //账号安全
        ProfileGetMySelfPage.ListBean.ItemsBean accountSafeBean = new ProfileGetMySelfPage.ListBean.ItemsBean();
        accountSafeBean.text = context.getString(R.string.str_default_profile_account_security);
        accountSafeBean.isFirst = true;
        accountSafeBean.id = "5";
        accountSafeBean.unifyJumpUrl = "cyrabex://personal/bindingAccount";
        accountItems.add(accountSafeBean);

        //青少年模式
        ProfileGetMySelfPage.ListBean.ItemsBean teenagerBean = new ProfileGetMySelfPage.ListBean.ItemsBean();
        teenagerBean.text = context.getString(R.string.str_default_profile_adolescent_model);
        teenagerBean.id = "6";
        teenagerBean.unifyJumpUrl = "cyrabex://webview/inner?_info=eyJhd2FyZFNoYXJlSW5mbyI6IiIsInNob3VsZFNoYXJlIjowLCJ0aXRsZSI6IumdkuWwkeW5tOaooeW8j+iuvue9riIsInVybCI6Imh0dHBzOi8vd3d3LndvZGlkYXNoaS5jb20vd2ViL2Zyb250LWFwcC9hcHAvdGVlbmFnZXIvaW5kZXguaHRtbCJ9";
        accountItems.add(teenagerBean);

        //设置
        ProfileGetMySelfPage.ListBean.ItemsBean settingBean = new ProfileGetMySelfPage.ListBean.ItemsBean();
        settingBean.text = context.getString(R.string.str_default_profile_setting);
        settingBean.isFirst = true;
        settingBean.id = "12";
        settingBean.unifyJumpUrl = "cyrabex://personal/setting";
        accountItems.add(settingBean);

        myAccountGroup.items = accountItems;
        groupList.add(myAccountGroup);
        return groupList;
    }

    /**
     * Returns one my account group holding ids 5, 6, 12 and then 10; item 10 here has a different
     * jump URL from the id 10 item in buildProfileGroups.
     */
    public List<ProfileGetMySelfPage.ListBean> buildSimpleGroups(Context context) {
        List<ProfileGetMySelfPage.ListBean> groupList = new ArrayList<>();

        //我的账号
        ProfileGetMySelfPage.ListBean myAccountGroup = new ProfileGetMySelfPage.ListBean();
        myAccountGroup.groupName = context.getString(R.string.str_default_profile_my_account);
        List<ProfileGetMySelfPage.ListBean.ItemsBean> accountItems = new ArrayList<>();
        //账号安全
        ProfileGetMySelfPage.ListBean.ItemsBean accountSafeBean = new ProfileGetMySelfPage.ListBean.ItemsBean();
        accountSafeBean.text = context.getString(R.string.str_default_profile_account_security);
        accountSafeBean.isFirst = true;
        accountSafeBean.id = "5";
        accountSafeBean.unifyJumpUrl = "cyrabex://personal/bindingAccount";
        accountItems.add(accountSafeBean);

        //青少年模式
        ProfileGetMySelfPage.ListBean.ItemsBean teenagerBean = new ProfileGetMySelfPage.ListBean.ItemsBean();
        teenagerBean.text = context.getString(R.string.str_default_profile_adolescent_model);
        teenagerBean.id = "6";
        teenagerBean.unifyJumpUrl = "cyrabex://webview/inner?_info=eyJhd2FyZFNoYXJlSW5mbyI6IiIsInNob3VsZFNoYXJlIjowLCJ0aXRsZSI6IumdkuWwkeW5tOaooeW8j+iuvue9riIsInVybCI6Imh0dHBzOi8vd3d3LndvZGlkYXNoaS5jb20vd2ViL2Zyb250LWFwcC9hcHAvdGVlbmFnZXIvaW5kZXguaHRtbCJ9";
        accountItems.add(teenagerBean);

        //设置
        ProfileGetMySelfPage.ListBean.ItemsBean settingBean = new ProfileGetMySelfPage.ListBean.ItemsBean();
        settingBean.text = context.getString(R.string.str_default_profile_setting);
        settingBean.isFirst = true;
        settingBean.id = "12";
        settingBean.unifyJumpUrl = "cyrabex://personal/setting";

        accountItems.add(settingBean);

        myAccountGroup.items = accountItems;
        groupList.add(myAccountGroup);


        //小助理
        ProfileGetMySelfPage.ListBean.ItemsBean subsecretaryBean = new ProfileGetMySelfPage.ListBean.ItemsBean();
        subsecretaryBean.text = context.getString(R.string.str_default_profile_small_assistant);
        subsecretaryBean.id = "10";
        subsecretaryBean.unifyJumpUrl = "cyrabex://webview/inner?_info=eyJ1cmwiOiJodHRwczovL21vcWlwb2JpbmcudWRlc2suY24vaW1fY2xpZW50Lz93ZWJfcGx1Z2luX2lkPTkxOTgyIn0=";
        // The group was already added to the result above, but it holds this same list, so item 10
        // still appears as its fourth entry.
        accountItems.add(subsecretaryBean);

        return groupList;
    }
}
