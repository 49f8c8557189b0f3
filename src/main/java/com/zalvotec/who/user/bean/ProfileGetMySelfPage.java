/*
 * Converts the personal page data from the com.zalvotec.feat.uniffi.personal types into mutable
 * beans with public fields. from is the entry point: it fills each top-level field through a
 * nested converter, and each converter maps one source type with a private from method behind a
 * public fromX wrapper. Every converter returns null for a null source, and every list builder
 * returns null for a null list, so absent parts stay null instead of becoming empty lists.
 * Converted lists keep the source order, with one result per source element.
 */
package com.zalvotec.who.user.bean;

import com.zalvotec.core.uniffi.common.HeadDressInfo;
import com.zalvotec.feat.uniffi.personal.MineItem;
import com.zalvotec.feat.uniffi.personal.MineItemGroup;
import com.zalvotec.feat.uniffi.personal.MyselfInfo;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.util.ArrayList;
import java.util.List;

public class ProfileGetMySelfPage {
    public MySelfInfo myselfInfo;
    public BannerInfo bannerInfo;
    public List<ListBean.ItemsBean> funList;
    public List<ListBean> list;

    /**
     * A null element in funList becomes a null entry, because ItemsBean.from returns null for it
     * instead of skipping it.
     */
    private static List<ListBean.ItemsBean> buildFunList(List<MineItem> funList) {
        if (funList == null) return null;
        List<ListBean.ItemsBean> list = new ArrayList<>();
        for (MineItem item : funList) {
            list.add(ListBean.ItemsBean.fromItem(item));
        }
        return list;
    }

    /**
     * Same null handling as buildFunList: a null list gives null, and a null group gives a null
     * entry; each group is converted by ListBean.fromGroup.
     */
    private static List<ListBean> buildList(List<MineItemGroup> list) {
        if (list == null) return null;
        List<ListBean> resultList = new ArrayList<>();
        for (MineItemGroup mineItemGroup : list) {
            resultList.add(ListBean.fromGroup(mineItemGroup));
        }
        return resultList;
    }

    /**
     * Fully qualified names are needed because this class has the same simple name as its source
     * type. The four fields are converted independently, so a missing part of the source leaves
     * only that field null.
     */
    public static com.zalvotec.who.user.bean.ProfileGetMySelfPage from(com.zalvotec.feat.uniffi.personal.ProfileGetMySelfPage source) {
        if (source == null) return null;
        ProfileGetMySelfPage result = new ProfileGetMySelfPage();
        result.myselfInfo = MySelfInfo.fromInfo(source.getMyselfInfo());
        result.funList = buildFunList(source.getFunList());
        result.list = buildList(source.getList());
        result.bannerInfo = BannerInfo.fromInfo(source.getBannerInfo());
        return result;
    }

    /**
     * Flat copy of the source user info; values are taken exactly as the source getters return
     * them, with no formatting or substituted defaults.
     */
    public static class MySelfInfo {
        public String updateNeedScore;
        public String uid;
        public String level;
        public String username;
        public String iconImg;
        public String iconImgLarge;
        public String score;
        public String levelDiffScore;
        public String levelUpBarJumpUrl;
        public int memberLevel;
        public String expediteIcon;
        public String expediteJumpUrl;
        public String expediteButtonDetail;
        public String buttonName;
        public String stateTagName;
        public String stateTagIcon;
        public String stateTagJumpUrl;
        public List<ProfileMyselfInfo.HarvestBean> harvest;
        public List<HeadDressBean> headDressList;

        /**
         * Copies dress sort, URL, URL type and dress type into a new HeadDressBean for each entry.
         * Unlike the other builders, a null element is not handed to a null-tolerant converter, so
         * it throws on its first getter call.
         */
        private static List<HeadDressBean> buildHeadDress(List<HeadDressInfo> source) {
            if (source == null) return null;
            List<HeadDressBean> resultList = new ArrayList<>();
            for (HeadDressInfo headDressInfo : source) {
                HeadDressBean headDressBean = new HeadDressBean();
                headDressBean.setDressSort(headDressInfo.getDressSort());
                headDressBean.setDressUrl(headDressInfo.getDressUrl());
                headDressBean.setUrlType(headDressInfo.getUrlType());
                headDressBean.setDressType(headDressInfo.getDressType());
                resultList.add(headDressBean);
            }
            return resultList;
        }

        public static MySelfInfo fromInfo(MyselfInfo source) {
            return MySelfInfo.from(source);
        }

        /**
         * Copies each field by its getter; headDressList goes through buildHeadDress, so a null
         * source list stays null.
         */
        private static MySelfInfo from(MyselfInfo source) {
            if (source == null) return null;
            MySelfInfo target = new MySelfInfo();
            target.updateNeedScore = source.getUpdateNeedScore();
            target.uid = source.getUid();
            target.level = source.getLevel();
            target.iconImg = source.getIconImg();
            target.iconImgLarge = source.getIconImgLarge();
            target.username = source.getUsername();
            target.score = source.getScore();
            target.levelDiffScore = source.getLevelDiffScore();
            target.levelUpBarJumpUrl = source.getLevelUpBarJumpUrl();
            target.memberLevel = source.getMemberLevel();
            target.headDressList = buildHeadDress(source.getHeadDressList());
            target.expediteIcon = source.getExpediteIcon();
            target.expediteJumpUrl = source.getExpediteJumpUrl();
            target.expediteButtonDetail = source.getExpediteButtonDetail();
            target.buttonName = source.getButtonName();
            target.stateTagName = source.getStateTagName();
            target.stateTagIcon = source.getStateTagIcon();
            target.stateTagJumpUrl = source.getStateTagJumpUrl();
            return target;
        }
    }

    public static class ListBean {
        public String groupName;
        public List<ItemsBean> items;

        /**
         * Converts group items one by one through ItemsBean.fromItem and keeps null elements as
         * null entries.
         */
        private static List<ItemsBean> buildItems(List<MineItem> source) {
            if (source == null) return null;
            List<ItemsBean> resultList = new ArrayList<>();
            for (MineItem mineItem : source) {
                resultList.add(ItemsBean.fromItem(mineItem));
            }
            return resultList;
        }

        public static ListBean fromGroup(MineItemGroup source) {
            return ListBean.from(source);
        }

        /**
         * Returns null for a null group; otherwise it copies the group name and converts the
         * items, which stay null when the source has none.
         */
        private static ListBean from(MineItemGroup source) {
            if (source == null) return null;
            ListBean target = new ListBean();
            target.groupName = source.getGroupName();
            target.items = ListBean.buildItems(source.getItems());
            return target;
        }

        /**
         * One entry of the function list or of a group, built through fromItem; isFirst is not set
         * there and keeps its default false.
         */
        public static class ItemsBean {
            public String id;
            public String icon;
            public String text;
            public String tagUrl;
            public int tagType;
            public int redDotId;
            public int vanishingStrategy;
            public long redisplayInterval;
            public String unifyJumpUrl;
            public String buttonName;
            public String clickCallback;
            public boolean isFirst;

            public static ItemsBean fromItem(MineItem source) {
                return ItemsBean.from(source);
            }

            private static ItemsBean from(MineItem source) {
                if (source == null) return null;
                ItemsBean target = new ItemsBean();
                // The numeric type id is turned into text, so a type id of 12 becomes "12".
                target.id = String.valueOf(source.getTypeId());
                target.icon = source.getIcon();
                target.text = source.getText();
                target.tagUrl = source.getTagUrl();
                target.tagType = source.getTagType();
                target.redDotId = source.getRedDotId();
                target.unifyJumpUrl = source.getUnifyJumpUrl();
                target.buttonName = source.getButtonName();
                target.vanishingStrategy = source.getVanishingStrategy();
                target.clickCallback = source.getClickCallback();
                target.redisplayInterval = source.getRedisplayInterval();
                return target;
            }
        }
    }

    /**
     * Banner block of the page: the banner entries plus a display mode number copied unchanged.
     */
    public static class BannerInfo {
        public List<BannerItem> banner;
        public int showType;

        /**
         * The source BannerItem is written fully qualified because this class's nested BannerItem
         * shares its simple name; a null element yields a null entry.
         */
        private static List<BannerItem> buildBanner(List<com.zalvotec.feat.uniffi.personal.BannerItem> source) {
            if (source == null) return null;
            List<BannerItem> resultList = new ArrayList<>();
            for (com.zalvotec.feat.uniffi.personal.BannerItem bannerItem : source) {
                resultList.add(BannerItem.fromItem(bannerItem));
            }
            return resultList;
        }

        public static BannerInfo fromInfo(com.zalvotec.feat.uniffi.personal.BannerInfo source) {
            return from(source);
        }

        /**
         * A null source gives null; otherwise the banner list is converted and showType is copied.
         */
        private static BannerInfo from(com.zalvotec.feat.uniffi.personal.BannerInfo source) {
            if (source == null) return null;
            BannerInfo target = new BannerInfo();
            target.banner = buildBanner(source.getBanner());
            target.showType = source.getShowType();
            return target;
        }
    }

    public static class BannerItem {
        public String mineBannerIconUrl;
        public String mineBannerJumpUrl;
        public String buryName;
        public String mineBannerSvgaUrl;

        public static BannerItem fromItem(com.zalvotec.feat.uniffi.personal.BannerItem source) {
            return BannerItem.from(source);
        }

        /**
         * Copies the four banner fields unchanged; a null source gives null.
         */
        private static BannerItem from(com.zalvotec.feat.uniffi.personal.BannerItem source) {
            if (source == null) return null;
            BannerItem target = new BannerItem();
            target.mineBannerIconUrl = source.getMineBannerIconUrl();
            target.mineBannerJumpUrl = source.getMineBannerJumpUrl();
            target.buryName = source.getBuryName();
            target.mineBannerSvgaUrl = source.getMineBannerSvgaUrl();
            return target;
        }
    }
}
