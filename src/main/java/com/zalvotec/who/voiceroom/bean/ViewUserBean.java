/*
 * Holds the profile data shown for one user in a voice room: ids, follow and fan flags, identity,
 * VIP, decorations, background, relationship, gift, signature, CP and seal details. The class has
 * no behaviour. Nested types group related fields and are reached only through the outer object's
 * fields. Most fields are public and start as null or 0. Background and Decoration keep their
 * fields private behind getters and setters. Each nested type implements Serializable, so it can
 * sit inside a serialized ViewUserBean.
 */
package com.zalvotec.who.voiceroom.bean;

import com.zalvotec.common.psm.state.StateInfo;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.io.Serializable;
import java.util.List;

public class ViewUserBean implements Serializable{
        public String uid;

        public String niceRoomId;

        public String roomId;
        /** 是否是帮主 0否 1是 */
        public int isFansAuth;
        /** 是不是粉丝  0不是 1是 */
        public int isFans;
        /** 是不是关注 0未关注 1已关注*/
        public int isFollower;

        /** 身份信息*/
        public  IdentityInfo identityInfo;

        public VipInfo vipInfo;

        public Decoration decoration;

        /**
         * Uses the same Decoration type as decoration, so both have the same name, propId,
         * resourceUrl and type fields.
         */
        public Decoration doubleHeadDecoration;

        public Background background;

        /**
         * 关系信息
         */
        public FunRelationShipInfo funRelationship;

        /**
         * Marked deprecated, so any use gives a compiler warning, but it is still public and still
         * settable.
         */
        @Deprecated
        public StateInfo userState;

        /** 礼物收藏信息*/
        public GiftCollectInfo giftCollectInfo;

        public String niceRoomIcon;

        /** 靓号用户名特效 */
        public String usernameEffect;

        /**
         * Its type is nested in AudioClubInfo, so its shape is defined there, not here.
         */
        public AudioClubInfo.NamePlateNew fansClubInfo;

        /** 用户签名*/
        public UserSignatureInfo userSignatureInfo;

    public ShowUserHeadInfo showUserHeadInfo;
    /**新CP
     * 是否有CP true 有CP  false 没有CP
     */
    public String haveCp;
    public CpInfo cpInfo;
    /**
     * Carries its own uid and icon next to the outer uid. headDressList stays null until it is
     * assigned.
     */
    public static class ShowUserHeadInfo  implements Serializable {
        public String uid;
        public String userIcon;
        public RelationInfo relationInfo;
        public List<HeadDressBean> headDressList;
    }
    /**
     * Every field is a String, including relationLevel and cpSpace, so numeric use needs parsing
     * and handling of null or non-numeric text.
     */
    public static class CpInfo implements Serializable{
        /** 关系动态图标*/
        public String relationIconDynamic;

        /** 信物动态图片url*/
        public String keepsakeIconDynamic;

        /** 信物静态图片url*/
        public String keepsakeIcon;

        /** 静态图标*/
        public String icon;

        public String relationIcon;
        /** 当前关系等级 */
        public String relationLevel;
        /**当前关系次数 */
        public String cpSpace;
        /** 新增的 文案展示*/
        public String showText;

    }

        /** 多人放印章信息 */
    public RevealSealInfo sealInfo;

        /**
         * Has the same four fields and accessors as Decoration but is a separate type, so the two
         * can't be swapped. An unset instance returns null strings and 0 ints.
         */
        public static class Background implements Serializable{
        private String name;

        private int propId;

        private String resourceUrl;

        private int type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPropId() {
            return propId;
        }

        public void setPropId(int propId) {
            this.propId = propId;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public void setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

    }

        public static class Decoration implements Serializable{
        private String name;

        private int propId;

        private String resourceUrl;

        private int type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPropId() {
            return propId;
        }

        public void setPropId(int propId) {
            this.propId = propId;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public void setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

    }

    /**
     * Plain text and URL holder. Any field may be null when absent.
     */
    public static class IdentityInfo  implements Serializable {
            public  String title;
            public  String desc;
            public  String icon;
            /** 显示 [title, desc, log] 图片解析 title, desc, log */
            public  String imageUrl;
            /** 跳转url */
            public  String btnUrl;
            /** 显示的文字 */
            public  String btnText;
    }

    public static class VipInfo  implements Serializable {
        /** 贵族图标*/
        public String vipIcon;
        /** 贵族名称*/
        public String vipTitle;
    }


    /**
     * Repeats the relation and keepsake icon fields that also appear in CpInfo, in static and
     * dynamic forms.
     */
    public static class RelationInfo  implements Serializable {
        public String relationIcon;
        public String keepsakeIcon;
        /** 动态图标 */
        public String relationIconDynamic;
        /** 动态信物 */
        public String keepsakeIconDynamic;
    }

    public static class RevealSealInfo  implements Serializable {
        /** 印章图标*/
        public String sealIcon;

    }

    /**
     * Pairs one url with a list of items that each hold one image string. info may be null or
     * empty.
     */
    public static class FunRelationShipInfo  implements Serializable {
        public String url;
        public List<Item> info;
        public static class Item implements Serializable {
            public String image;
        }
    }

    public static class GiftCollectInfo  implements Serializable {
        /** 礼物收藏icon*/
        public String iconUrl;
        /** 跳转URL*/
        public String jumpUrl;
    }

    /**
     * Holds its own uid separate from ViewUserBean.uid, plus signature text, font colour and
     * effect URL.
     */
    public static class UserSignatureInfo  implements Serializable {
        public String uid;
        /** 用户签名*/
        public String signature;
        /** 签名字体颜色*/
        public String signatureFrontColor;
        /** 签名特效*/
        public String signatureSvgaUrl;
    }
}
