/*
 * Holds the home game page data as plain mutable objects: the root keeps a list of sections, each
 * section pairs one ExtraBean header with a list of ListBean entries, and each entry carries
 * nested TopList, BannerList and VoiceList items among others. A separate nested type holds a
 * friends-playing list together with its scroll timing. Almost every member is a field with a
 * getter and setter, so values pass through unchanged and nothing is validated. The only methods
 * with logic are BannerList's clone and toString and FriendPlayingBean's hasBubble and
 * getRelationLabel. Gson @SerializedName annotations map JSON keys onto two of the fields.
 */
package com.zalvotec.who.nativegame.bean;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.zalvotec.common.bean.FollowRoomBean;
import com.zalvotec.common.psm.common.bean.TopTabRedBean;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.util.List;

/**
 * Root wrapper for the section list. data stays null until it is set or filled, so code that walks
 * the sections should guard against both a null list and an empty one.
 */
public class NewVersionHomeGameBean {

    private List<GameListBean> data;

    public List<GameListBean> getData() {
        return data;
    }

    public void setData(List<GameListBean> data) {
        this.data = data;
    }

    /**
     * Button data referenced by ListBean.optInfo. Inside ListBean the simple name ButtonBean
     * resolves to this top-level class, while inside ExtraBean it resolves to ExtraBean's own
     * nested ButtonBean. That nested class adds a title and stores the name in button_name instead
     * of buttonName. Under Gson's default field naming the two classes therefore read different
     * JSON keys for the button name.
     */
    public static class ButtonBean {
        private String buttonName;
        private String dataButtonName;
        private String dataModuleName;
        /**
         * opt is kept as raw text; nothing in these classes parses, checks or interprets it.
         */
        private String opt;

        public String getButtonName() {
            return buttonName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public String getDataButtonName() {
            return dataButtonName;
        }

        public void setDataButtonName(String dataButtonName) {
            this.dataButtonName = dataButtonName;
        }

        public String getDataModuleName() {
            return dataModuleName;
        }

        public void setDataModuleName(String dataModuleName) {
            this.dataModuleName = dataModuleName;
        }

        public String getOpt() {
            return opt;
        }

        public void setOpt(String opt) {
            this.opt = opt;
        }
    }

    /**
     * One section of the page: extra describes the section header and list holds its entries. type
     * here is this section's own value and is independent of ExtraBean.type and ListBean.type,
     * which are separate fields that share the name.
     */
    public static class GameListBean {
        //新手游玩城提示
        public boolean firstShow = false;
        // 分页，前端用来置空的，无其他作用
        private boolean show = false;
        private ExtraBean extra;
        private List<ListBean> list;
        private int type;
        /**
         * Accessor for the private show flag. firstShow, by contrast, is a public field with no
         * accessors, so it is read and written directly.
         */
        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Header data for a section. positionId starts at -1 whenever an instance is built through
         * its implicit no-argument constructor, so -1 means nothing has assigned a position yet.
         * homeTitleRedBean and positionId are public fields without accessors, so any code may
         * read or replace them directly.
         */
        public static class ExtraBean {

            private String title;
            //游玩城首页等级Title位置id
            public int positionId = -1;
            private LiveBean live;
            /**
             * Read through isFindPeopleToPlayTitle; it is false unless something sets it.
             */
            private boolean findPeopleToPlayTitle;
            private OftenPlayBean oftenPlay;
            //roommate下的内容类型，1-常用游戏（根据游戏热度来展示最多五个常用游戏，同热度则按照sort排序），2-正版游戏（展示featured内容），3-番茄队休（展示ExclusiveTeam内容），4-热门语音房（展示RoomTopList内容），5-新游预约/游戏预约
            private int moduleType;
            /**
             * This ButtonBean is ExtraBean.ButtonBean, declared below, not the top-level class,
             * because the nearest enclosing declaration of the name wins.
             */
            private ButtonBean button;
            private int type;
            /**
             * Public field with no getter, setter or initializer, so it is null until code assigns
             * it. TopTabRedBean comes from the common module and is only held here.
             */
            public TopTabRedBean homeTitleRedBean;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public LiveBean getLive() {
                return live;
            }

            public void setLive(LiveBean live) {
                this.live = live;
            }

            public OftenPlayBean getOftenPlay() {
                return oftenPlay;
            }

            public void setOftenPlay(OftenPlayBean oftenPlay) {
                this.oftenPlay = oftenPlay;
            }

            /**
             * An unset moduleType reads as 0, which is none of the listed module types, so code
             * branching on it needs a fallback case.
             */
            public int getModuleType() {
                return moduleType;
            }

            public void setModuleType(int moduleType) {
                this.moduleType = moduleType;
            }

            public ButtonBean getButton() {
                return button;
            }

            public void setButton(ButtonBean button) {
                this.button = button;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public boolean isFindPeopleToPlayTitle() {
                return findPeopleToPlayTitle;
            }

            public void setFindPeopleToPlayTitle(boolean findPeopleToPlayTitle) {
                this.findPeopleToPlayTitle = findPeopleToPlayTitle;
            }

            /**
             * The button shape used by ExtraBean.button. Compared with the top-level ButtonBean it
             * adds title and keeps the name in a field called button_name. getButtonName and
             * setButtonName hide that difference from Java callers but not from field-based JSON
             * mapping.
             */
            public static class ButtonBean {
                /**
                 * title : 百日礼包
                 * opt : 0x64
                 * button_name : 8888
                 * dataButtonName : 121212
                 * dataModuleName : 小摸鱼神器
                 */

                private String title;
                private String opt;
                private String button_name;
                private String dataButtonName;
                private String dataModuleName;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getOpt() {
                    return opt;
                }

                public void setOpt(String opt) {
                    this.opt = opt;
                }

                public String getButtonName() {
                    return button_name;
                }

                public void setButtonName(String button_name) {
                    this.button_name = button_name;
                }

                public String getDataButtonName() {
                    return dataButtonName;
                }

                public void setDataButtonName(String dataButtonName) {
                    this.dataButtonName = dataButtonName;
                }

                public String getDataModuleName() {
                    return dataModuleName;
                }

                public void setDataModuleName(String dataModuleName) {
                    this.dataModuleName = dataModuleName;
                }
            }

            /**
             * Live entry data for the section header. icons may be null or empty, and nothing here
             * limits how many entries it holds or what form they take.
             */
            public static class LiveBean {
                /**
                 * button_name : 111
                 * opt : 006
                 * icons : ["dio8","dio9","dio10"]
                 */

                private String button_name;
                private String opt;
                private List<String> icons;

                public String getButtonName() {
                    return button_name;
                }

                public void setButtonName(String button_name) {
                    this.button_name = button_name;
                }

                public String getOpt() {
                    return opt;
                }

                public void setOpt(String opt) {
                    this.opt = opt;
                }

                public List<String> getIcons() {
                    return icons;
                }

                public void setIcons(List<String> icons) {
                    this.icons = icons;
                }
            }

            /**
             * Pairs a title with the PlayBean entries shown under it. oftenPlayList is null when
             * unset, and its order is whatever order was stored, because this class never sorts or
             * trims it.
             */
            public static class OftenPlayBean {
                private String title;
                private List<PlayBean> oftenPlayList;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public List<PlayBean> getOftenPlayList() {
                    return oftenPlayList;
                }

                public void setOftenPlayList(List<PlayBean> oftenPlayList) {
                    this.oftenPlayList = oftenPlayList;
                }
            }

            /**
             * One game entry. gameType and gameSubType are held as strings, not numbers, so
             * comparisons must use string equality; a value such as "3" will not match an int 3
             * without parsing.
             */
            public static class PlayBean {
                /**
                 * gameType : 3
                 * gameSubType : 38
                 * title : 王者荣耀
                 * gameName : 王者荣耀
                 * opt : 0x06
                 */

                private String gameType;
                private String gameSubType;
                private String title;
                private String gameName;
                private String opt;

                public String getGameType() {
                    return gameType;
                }

                public void setGameType(String gameType) {
                    this.gameType = gameType;
                }

                public String getGameSubType() {
                    return gameSubType;
                }

                public void setGameSubType(String gameSubType) {
                    this.gameSubType = gameSubType;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getGameName() {
                    return gameName;
                }

                public void setGameName(String gameName) {
                    this.gameName = gameName;
                }

                public String getOpt() {
                    return opt;
                }

                public void setOpt(String opt) {
                    this.opt = opt;
                }
            }
        }

        /**
         * One entry in a section, stored as a wide, mostly flat record. Any field absent from its
         * data stays null or 0, so every object getter may return null. Several fields reuse names
         * from enclosing classes with different types, such as extra and type.
         */
        public static class ListBean {
            @Nullable
            public ListBean.TagInfo getTagInfo() {
                return tagInfo;
            }

            public void setTagInfo(@Nullable ListBean.TagInfo tagInfo) {
                this.tagInfo = tagInfo;
            }

            @Nullable
            private TagInfo tagInfo;

            /**
             * Tag data for an entry, with an int type, an optional tag text and optional icon
             * strings. It implements Cloneable, but unlike BannerList it does not override clone
             * as public, so it cannot be copied through a public clone call.
             */
            public static class TagInfo implements Cloneable {
                private int type;

                @Nullable
                private String tag;

                @Nullable
                private List<String> iconImgs;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                @Nullable
                public String getTag() {
                    return tag;
                }

                public void setTag(@Nullable String tag) {
                    this.tag = tag;
                }

                @Nullable
                public List<String> getIconImgs() {
                    return iconImgs;
                }

                public void setIconImgs(@Nullable List<String> iconImgs) {
                    this.iconImgs = iconImgs;
                }
            }

            private String bgUrl;
            private String gameName;
            /**
             * gameIcon, gameIconUrl and gameIconDynamicUrl are three independent strings. None
             * falls back to another when empty, so any choice between them happens in the caller.
             */
            private String gameIcon;
            private String gameIconUrl;
            private String gameIconDynamicUrl;
            private String gameSubtitle;
            private String opt;
            private String button_name;
            /**
             * hasIcon is an int rather than a boolean, so it holds whatever number the data
             * carries. 0 is also what an unset field reads as, which makes an unset value and an
             * explicit 0 look the same.
             */
            private int hasIcon;
            private String icon;
            private String title;
            private String subtitle;
            /**
             * rowCount and row, declared below, are two separate ints with their own accessors.
             * Setting one does not change the other.
             */
            private int rowCount;
            private int type;
            private String tagId;//标签id
            private String tagName; //标签
            private String tagImage;//标签背景图
            //位置
            private int dataPosition;
            //接口返回的时间
            private int duration;
            //背景svga
            private String effectBgUrl;
            //游戏模式ICONsvga
            private String effectGameIcon;
            private String gameCornerMark;
            /**
             * feedCount is stored as a string, so it must be parsed before any arithmetic, and a
             * failed parse has to be handled by the caller.
             */
            private String feedCount;
            //玩家图标
            private List<String> userIcons;

            /**
             * The declared type ButtonBean resolves to the top-level
             * NewVersionHomeGameBean.ButtonBean. ExtraBean's nested ButtonBean is not in scope
             * inside ListBean.
             */
            private ButtonBean optInfo;
            /**
             * Exposed through getQuickActionBean and setQuickActionBean, whose names do not match
             * the field. Mapping that reads fields uses the key quickAction, while JavaBeans tools
             * that read accessors would see a property named quickActionBean.
             */
            private QuickActionBean quickAction;
            private RecommendInfo recommendInfo;
            private TopList moreTop;
            private HelpBean help;
            /**
             * A list of TopList, unrelated to GameListBean.extra, which is a single ExtraBean. The
             * same field name carries different types at the two levels, so be careful when
             * renaming or searching.
             */
            private List<TopList> extra;
            private EntranceBean entrance;

            private int itemType;//1 MIni  2 无小框  3 金银
            /**
             *  gameModelList 游戏模式列表
             *  bannerList 轮播图
             *  row 适应数量
             */
            private List<HomeGameModel> gameModelList;
            /**
             * hgmList has the same element type as gameModelList but is a separate list with its
             * own accessors. Filling one leaves the other untouched.
             */
            private List<HomeGameModel> hgmList;
            private List<BannerList> bannerList;
            /**
             * enters, extra and moreTop all use TopList. The same item shape therefore appears in
             * two lists and once as a single item, so a change to TopList affects all three.
             */
            private List<TopList> enters;
            private int row;

            /*相伴声音*/
            private List<VoiceList> voiceList;
            /*玩家区域*/
            private List<PlayerBean> playerList;

            public List<ListBean.VoiceList> getVoiceList() {
                return voiceList;
            }

            public void setVoiceList(List<ListBean.VoiceList> voiceList) {
                this.voiceList = voiceList;
            }

            public List<PlayerBean> getPlayerList() {
                return playerList;
            }

            public void setPlayerList(List<PlayerBean> playerList) {
                this.playerList = playerList;
            }

            public List<BannerList> getBannerList() {
                return bannerList;
            }

            public void setBannerList(List<BannerList> bannerList) {
                this.bannerList = bannerList;
            }

            public int getRow() {return row;}

            public void setRow(int row) {this.row = row;}

            public int getRowCount() {
                return rowCount;
            }

            public void setRowCount(int rowCount) {
                this.rowCount = rowCount;
            }

            public List<HomeGameModel> getHgmList() {return hgmList;}

            public void setHgmList(List<HomeGameModel> hgmList) {this.hgmList = hgmList;}

            /**
             * These accessors sit above the gameBgUrl field they use. Java lets a method refer to
             * a field declared later in the class body, so this order has no effect.
             */
            public String getGameBgUrl() {return gameBgUrl;}

            public void setGameBgUrl(String gameBgUrl) {this.gameBgUrl = gameBgUrl;}

            private String gameBgUrl;

            public int getDataPosition() {
                return dataPosition;
            }

            public void setDataPosition(int dataPosition) {
                this.dataPosition = dataPosition;
            }

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public List<TopList> getEnters() {
                return enters;
            }

            public void setEnters(List<TopList> enters) {
                this.enters = enters;
            }

            public List<TopList> getExtra() {
                return extra;
            }

            public void setExtra(List<TopList> extra) {
                this.extra = extra;
            }

            public TopList getMoreTop() {
                return moreTop;
            }

            public void setMoreTop(TopList moreTop) {
                this.moreTop = moreTop;
            }

            public EntranceBean getEntrance() {
                return entrance;
            }

            public void setEntrance(EntranceBean entrance) {
                this.entrance = entrance;
            }

            public HelpBean getHelp() {
                return help;
            }

            public void setHelp(HelpBean help) {
                this.help = help;
            }

            public ButtonBean getOptInfo() {
                return optInfo;
            }

            public void setOptInfo(ButtonBean optInfo) {
                this.optInfo = optInfo;
            }

            public QuickActionBean getQuickActionBean() {
                return quickAction;
            }

            public void setQuickActionBean(QuickActionBean quickAction) {
                this.quickAction = quickAction;
            }

            public RecommendInfo getRecommendInfo() {
                return recommendInfo;
            }

            public void setRecommendInfo(RecommendInfo recommendInfo) {
                this.recommendInfo = recommendInfo;
            }

            public List<String> getUserIcons() {
                return userIcons;
            }

            public void setUserIcons(List<String> userIcons) {
                this.userIcons = userIcons;
            }

            public List<HomeGameModel> getGameModelList() {
                return gameModelList;
            }
            public void setGameModelList(List<HomeGameModel> gameModelList) {
                this.gameModelList = gameModelList;
            }

            public String getTagId() {
                return tagId;
            }

            public void setTagId(String tagId) {
                this.tagId = tagId;
            }

            public String getTagImage() {
                return tagImage;
            }

            public void setTagImage(String tagImage) {
                this.tagImage = tagImage;
            }

            public String getFeedCount() {
                return feedCount;
            }

            public void setFeedCount(String feedCount) {
                this.feedCount = feedCount;
            }

            /**
             * Stored and returned unchanged. This class does not check the range, so zero and
             * negative values pass through.
             */
            public void setDuration(int duration) {
                this.duration = duration;
            }

            public int getDuration() {
                return duration;
            }

            public String getEffectBgUrl() {
                return effectBgUrl;
            }

            public void setEffectBgUrl(String effectBgUrl) {
                this.effectBgUrl = effectBgUrl;
            }

            public String getEffectGameIcon() {
                return effectGameIcon;
            }

            public void setEffectGameIcon(String effectGameIcon) {
                this.effectGameIcon = effectGameIcon;
            }

            public String getGameCornerMark() {
                return gameCornerMark;
            }

            public void setGameCornerMark(String gameCornerMark) {
                this.gameCornerMark = gameCornerMark;
            }

            public String getBgUrl() {
                return bgUrl;
            }

            public void setBgUrl(String bgUrl) {
                this.bgUrl = bgUrl;
            }

            public String getGameName() {
                return gameName;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public void setGameIcon(String gameIcon) {
                this.gameIcon = gameIcon;
            }

            public String getGameIconUrl() {
                return gameIconUrl;
            }

            public void setGameIconUrl(String gameIconUrl) {
                this.gameIconUrl = gameIconUrl;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public String getGameSubtitle() {
                return gameSubtitle;
            }

            public void setGameSubtitle(String gameSubtitle) {
                this.gameSubtitle = gameSubtitle;
            }

            public String getOpt() {
                return opt;
            }

            public void setOpt(String opt) {
                this.opt = opt;
            }

            public String getButtonName() {
                return button_name;
            }

            public void setButtonName(String button_name) {
                this.button_name = button_name;
            }

            public int getHasIcon() {
                return hasIcon;
            }

            public void setHasIcon(int hasIcon) {
                this.hasIcon = hasIcon;
            }

            public String getIcon() {return icon;}

            public void setIcon(String icon) {this.icon = icon;}

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getGameIconDynamicUrl() {return gameIconDynamicUrl;}

            public void setGameIconDynamicUrl(String gameIconDynamicUrl) {this.gameIconDynamicUrl = gameIconDynamicUrl;}

            /**
             * An item type reused by ListBean.extra, enters and moreTop. Besides the strings and
             * ints it receives from data, it holds exposed, a mutable flag that stays false until
             * it is set. reddot and redBubble are two separate int counters, each 0 when unset.
             */
            public static class TopList implements Cloneable {
                /**
                 * icon : bobo
                 * title : bo1
                 * opt : 002
                 * cornerMarker : n
                 * button_name : 123
                 * dataButtonName : 解锁
                 * hasIcon : 0
                 */

                private String icon;
                private String iconUrl;
                private String title;
                private String opt;
                private String cornerMarker;
                /**
                 * Gson writes this field under button_name and, when reading, also accepts
                 * buttonName. Data using either key spelling therefore fills the same field.
                 * Without the alternate, data keyed buttonName would leave the name null.
                 */
                @SerializedName(value = "button_name", alternate = {"buttonName"})
                private String button_name;
                private String dataButtonName;
                private int hasIcon;
                private int reddot;
                /**
                 * exposed starts false and changes only through setExposed, so a reused TopList
                 * keeps whatever value was last set.
                 */
                private boolean exposed;
                private String enterKey;

                /**
                 * Reads redBubble, declared just below. It is unrelated to reddot, and both
                 * default to 0.
                 */
                public int getRedBubble() {
                    return redBubble;
                }

                public void setRedBubble(int redBubble) {
                    this.redBubble = redBubble;
                }

                private int redBubble;

                public boolean isExposed() {
                    return exposed;
                }

                public void setExposed(boolean exposed) {
                    this.exposed = exposed;
                }

                public String getEnterKey() {
                    return enterKey;
                }

                public void setEnterKey(String enterKey) {
                    this.enterKey = enterKey;
                }

                public int getReddot() {
                    return reddot;
                }

                public void setReddot(int reddot) {
                    this.reddot = reddot;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getIconUrl() {
                    return iconUrl;
                }

                public void setIconUrl(String iconUrl) {
                    this.iconUrl = iconUrl;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getOpt() {
                    return opt;
                }

                public void setOpt(String opt) {
                    this.opt = opt;
                }

                public String getCornerMarker() {
                    return cornerMarker;
                }

                public void setCornerMarker(String cornerMarker) {
                    this.cornerMarker = cornerMarker;
                }

                public String getButtonName() {
                    return button_name;
                }

                public void setButtonName(String button_name) {
                    this.button_name = button_name;
                }

                public String getDataButtonName() {
                    return dataButtonName;
                }

                public void setDataButtonName(String dataButtonName) {
                    this.dataButtonName = dataButtonName;
                }

                public int getHasIcon() {
                    return hasIcon;
                }

                public void setHasIcon(int hasIcon) {
                    this.hasIcon = hasIcon;
                }
            }

            /**
             * An image URL paired with an opt string. Both stay null when absent.
             */
            public static class EntranceBean {

                private String imageUrl;
                private String opt;

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getOpt() {
                    return opt;
                }

                public void setOpt(String opt) {
                    this.opt = opt;
                }
            }

            /**
             * Has the same two fields as EntranceBean, imageUrl and opt, but is a distinct type,
             * so the two are not interchangeable in signatures even though they hold the same kind
             * of data.
             */
            public static class HelpBean {
                /**
                 * imageUrl : image_url
                 * opt : 007
                 */

                private String imageUrl;
                private String opt;

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getOpt() {
                    return opt;
                }

                public void setOpt(String opt) {
                    this.opt = opt;
                }
            }

            /**
             * Holds a title, a jump string and separate day and night logos. The class does not
             * pick between the two logos, so the caller decides which one to use.
             */
            public static class RecommendInfo {
                /**
                 * recommendTitle : 推荐游戏
                 * recommendUnifyJump : unfiy
                 * recommendDayLogo : dayLog
                 * recommendNightLogo : nightLog
                 */

                private String recommendTitle;
                private String recommendUnifyJump;
                private String recommendDayLogo;
                private String recommendNightLogo;

                public String getRecommendTitle() {
                    return recommendTitle;
                }

                public void setRecommendTitle(String recommendTitle) {
                    this.recommendTitle = recommendTitle;
                }

                public String getRecommendUnifyJump() {
                    return recommendUnifyJump;
                }

                public void setRecommendUnifyJump(String recommendUnifyJump) {
                    this.recommendUnifyJump = recommendUnifyJump;
                }

                public String getRecommendDayLogo() {
                    return recommendDayLogo;
                }

                public void setRecommendDayLogo(String recommendDayLogo) {
                    this.recommendDayLogo = recommendDayLogo;
                }

                public String getRecommendNightLogo() {
                    return recommendNightLogo;
                }

                public void setRecommendNightLogo(String recommendNightLogo) {
                    this.recommendNightLogo = recommendNightLogo;
                }
            }

            /**
             * Like the ExtraBean button, it stores its label in button_name behind getButtonName,
             * and it adds an imageUrl.
             */
            public static class QuickActionBean {
                /**
                 * imageUrl : image_url
                 * opt : 006
                 * button_name : 快速匹配
                 */

                private String imageUrl;
                private String opt;
                private String button_name;

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getOpt() {
                    return opt;
                }

                public void setOpt(String opt) {
                    this.opt = opt;
                }

                public String getButtonName() {
                    return button_name;
                }

                public void setButtonName(String button_name) {
                    this.button_name = button_name;
                }
            }

            /**
             * One banner item. It implements Cloneable and overrides clone as public, so callers
             * can copy a banner; the copy is shallow, as described at clone.
             */
            public static class BannerList implements Cloneable{
                private boolean videoShowEnable = false;//轮播图 判断 当前item 是否显示视频
                private String uid;
                private String name;
                private String icon;
                private String bgUrl;
                private String topicId;
                private String videoUrl;
                private String imgUrl;
                /**
                 * type and bannerType are separate ints with separate accessors, and both read 0
                 * when unset.
                 */
                private int type;
                private String effectUrl;
                private String title;
                private int bannerId;
                private String opt;
                private int bannerType;//角标类型
                private String jmpUrl;
                /**
                 * HeadDressBean comes from the SDK module. clone shares this list between the copy
                 * and the original instead of copying it.
                 */
                private List<HeadDressBean> headDressList;

                public boolean isVideoShowEnable() {
                    return videoShowEnable;
                }

                public void setVideoShowEnable(boolean videoShowEnable) {
                    this.videoShowEnable = videoShowEnable;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getBgUrl() {
                    return bgUrl;
                }

                public void setBgUrl(String bgUrl) {
                    this.bgUrl = bgUrl;
                }

                public String getTopicId() {
                    return topicId;
                }

                public void setTopicId(String topicId) {
                    this.topicId = topicId;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public int getType() {return type;}

                public void setType(int type) {
                    this.type = type;
                }

                public String getEffectUrl() {
                    return effectUrl;
                }

                public void setEffectUrl(String effectUrl) {
                    this.effectUrl = effectUrl;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getBannerId() {
                    return bannerId;
                }

                public void setBannerId(int bannerId) {
                    this.bannerId = bannerId;
                }

                public String getOpt() {
                    return opt;
                }

                public void setOpt(String opt) {
                    this.opt = opt;
                }

                public String getJmpUrl() {
                    return jmpUrl;
                }

                public void setJmpUrl(String jmpUrl) {
                    this.jmpUrl = jmpUrl;
                }

                public int getBannerType() {
                    return bannerType;
                }

                public void setBannerType(int bannerType) {
                    this.bannerType = bannerType;
                }

                public List<HeadDressBean> getHeadDressList() {
                    return headDressList;
                }

                public void setHeadDressList(List<HeadDressBean> headDressList) {
                    this.headDressList = headDressList;
                }

                /**
                 * Object.clone makes a field-by-field copy. Ints, booleans and string references
                 * are copied, but headDressList still points to the same list, so adding to it
                 * through the copy also changes the original. Because the class implements
                 * Cloneable, super.clone does not throw here, but callers must still handle
                 * CloneNotSupportedException because it is in the signature.
                 */
                @Override
                public Object clone() throws CloneNotSupportedException {
                    return super.clone();
                }

                @Override
                public String toString() {
                    // Concatenates bannerId, imgUrl and opt with no separator. For example,
                    // bannerId 12, imgUrl "a.png" and opt "x" give "12a.pngx", and a null imgUrl
                    // or opt appears as the text "null". The int becomes text because the next
                    // operand is a String.
                    return bannerId +imgUrl+ opt;
                }
            }

            /**
             * One voice-room entry holding an image, tag, title, a label in button_name, opt, a
             * string roomId and an int hot that reads 0 when unset. Like TagInfo, it implements
             * Cloneable without a public clone override.
             */
            public static class VoiceList implements Cloneable{

                private String imageUrl;
                private String tag;
                private String title;
                private String button_name;
                private String opt;
                private String roomId;
                private int hot;

                public String getRoomId() {
                    return roomId;
                }

                public void setRoomId(String roomId) {
                    this.roomId = roomId;
                }

                public int getHot() {
                    return hot;
                }

                public void setHot(int hot) {
                    this.hot = hot;
                }

                public String getButtonName() {
                    return button_name;
                }

                public void setButtonName(String button_name) {
                    this.button_name = button_name;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getTag() {
                    return tag;
                }

                public void setTag(String tag) {
                    this.tag = tag;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getOpt() {
                    return opt;
                }

                public void setOpt(String opt) {
                    this.opt = opt;
                }
            }
        }
    }

    /**
    * @Description: 游玩城 相思榜
    */
    public static class FriendPlayingListBean {

        /**
         * 怦然心动榜-->Friend
         */
        @SerializedName("friendsNowPlayList")
        private List<FriendPlayingBean> list;
        //整体滚动周期
        private float loopSecond;
        //单步滚动周期
        private float singleSecond;

        /**
         * No-argument constructor: list stays null and both timing values stay 0. Gson can use
         * this form to create instances before filling their fields. Declaring it explicitly is
         * what keeps a no-argument form alongside the three-argument one.
         */
        public FriendPlayingListBean() {

        }

        /**
         * Builds the object directly in code. The list reference is stored as given, not copied,
         * so later changes to the caller's list show here. Neither timing value is checked, so 0
         * or negative seconds pass through.
         */
        public FriendPlayingListBean(List<FriendPlayingBean> list, float loopSecond, float singleSecond) {
            this.list = list;
            this.loopSecond = loopSecond;
            this.singleSecond = singleSecond;
        }

        public List<FriendPlayingBean> getList() {
            return list;
        }

        public void setList(List<FriendPlayingBean> list) {
            this.list = list;
        }

        /**
         * Nothing here relates loopSecond to singleSecond or to the list size; any consistency
         * between them is left to the code that uses them.
         */
        public float getLoopSecond() {
            return loopSecond;
        }

        public void setLoopSecond(float loopSecond) {
            this.loopSecond = loopSecond;
        }

        public float getSingleSecond() {
            return singleSecond;
        }

        public void setSingleSecond(float singleSecond) {
            this.singleSecond = singleSecond;
        }

        /**
         * One friend who is playing now. Besides its data fields it has hasExposed, a flag that
         * starts false and changes only through setHasExposed. Its two methods with logic,
         * hasBubble and getRelationLabel, derive values from bubbleTextList and relationType.
         */
        public static class FriendPlayingBean {
            public boolean isHasExposed() {
                return hasExposed;
            }

            public void setHasExposed(boolean hasExposed) {
                this.hasExposed = hasExposed;
            }

            private boolean hasExposed = false;
            private String gender;
            private String icon;
            private String uid;
            /**
             * relationType feeds getRelationLabel. It is 0 when unset, which maps to stranger.
             */
            private int relationType;
            private String userName;
            private String usernameEffect;
            //气泡list，如果是list，就有val，如果是val，就只有一个
            private List<String> bubbleTextList;

            private FollowRoomBean followRoomInfo;//跟随数据

            private List<HeadDressBean> headDressInfoList;
            private String playIcon;//正在玩新版本的游戏Icon，为空就不显示

            /**
             * True only when bubbleTextList is non-null and holds at least one entry: null gives
             * false, an empty list gives false, and ["hi"] gives true. The null check comes first,
             * so size() is never called on null. Callers should check this before reading elements
             * from getBubbleTextList.
             */
            public boolean hasBubble() {
                return null != bubbleTextList && bubbleTextList.size() > 0;
            }

            public List<String> getBubbleTextList() {
                return bubbleTextList;
            }

            public void setBubbleTextList(List<String> bubbleTextList) {
                this.bubbleTextList = bubbleTextList;
            }

            public FollowRoomBean getFollowRoomInfo() {
                return followRoomInfo;
            }

            public void setFollowRoomInfo(FollowRoomBean followRoomInfo) {
                this.followRoomInfo = followRoomInfo;
            }

            /**
             * Maps relationType to a fixed label: 2 gives close_friend, 1 gives friend, and every
             * other value, including an unset 0 or a negative number, gives stranger. The starting
             * empty string is never returned, because each branch of the switch, default included,
             * assigns res.
             */
            public String getRelationLabel() {
                String res = "";
                switch (relationType) {
                    case 2:
                        res = "close_friend";
                        break;
                    case 1:
                        res = "friend";
                        break;
                    default:
                        res = "stranger";
                        break;
                }
                return res;
            }

            public List<HeadDressBean> getHeadDressInfoList() {
                return headDressInfoList;
            }

            /**
             * The parameter name differs from the field it sets. The stored list is the caller's
             * own list, not a copy.
             */
            public void setHeadDressInfoList(List<HeadDressBean> headDressList) {
                this.headDressInfoList = headDressList;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUsernameEffect() {
                return usernameEffect;
            }

            public void setUsernameEffect(String usernameEffect) {
                this.usernameEffect = usernameEffect;
            }

            public int getRelationType() {
                return relationType;
            }

            public void setRelationType(int relationType) {
                this.relationType = relationType;
            }


            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }


            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            /**
             * Returns playIcon unchanged. This class does not turn an empty string into null or
             * the reverse, so callers must check for both before deciding to hide the icon.
             */
            public String getPlayIcon() {
                return playIcon;
            }

            public void setPlayIcon(String playIcon) {
                this.playIcon = playIcon;
            }
        }
    }
}
