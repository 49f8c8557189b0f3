/*
 * Models a game-center payload as nested plain beans. The root holds a list of DataBean sections,
 * a PopupsConfig and a scene string, and each DataBean holds a type, a hasMore flag and a list of
 * ListBean entries. ListBean carries string and int fields for one entry, plus nested
 * OperationPosition items, a RedDot counter, back and help icon/option pairs and UserGameInfo
 * rows. ListBean and OperationPosition share the same RedDot, GetMissionCountBean and
 * RemoveRedDotBean types, so changing one of those shapes affects both levels. The only logic is
 * in the two getKeyPath methods, which put /v3/ in front of the stored path; everything else
 * stores and returns values as given.
 */
package com.zalvotec.who.nativegame.bean;

import com.google.gson.JsonObject;
import com.zalvotec.common.widget.topic.TagModuleBySceneBean;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.util.List;

/**
 * The three root fields are independent, and no method checks one against another.
 */
public class GameCenterList {

    /**
     * An absent list stays null rather than empty, so callers need a null test before iterating.
     */
    private List<DataBean> data;
    /**
     * scene : USER_CENTER
     */

    private PopupsConfig popupsConfig;
    /**
     * Plain string; no set of allowed values is enforced here.
     */
    private String scene;

    public List<DataBean> getData() {
        return data;
    }

    public PopupsConfig getPopupsConfig() {
        return popupsConfig;
    }

    public String getScene() {
        return scene;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setPopupsConfig(PopupsConfig popupsConfig) {
        this.popupsConfig = popupsConfig;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    /**
     * Four independent strings. Nothing ties type to whether jumpUrl or callbackFunction is meant
     * to be used, so any combination, including all null, can be held.
     */
    public static class PopupsConfig {
        /**
         * callbackFunction : goToDialog
         * text : 拉取数据弹窗
         * type : html
         */

        private String callbackFunction;
        private String jumpUrl;
        private String text;
        private String type;

        public String getCallbackFunction() {
            return callbackFunction;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getText() {
            return text;
        }

        public String getType() {
            return type;
        }

        public void setCallbackFunction(String callbackFunction) {
            this.callbackFunction = callbackFunction;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One section of the root list. type and hasMore are raw ints with no range check, and both
     * read 0 when never set, which cannot be told apart from an explicit 0.
     */
    public static class DataBean {
        /**
         * hasMore : 1
         * type : 2
         */

        private int hasMore;
        /**
         * Null when absent, not an empty list; each element is a separate ListBean with its own
         * nested beans.
         */
        private List<ListBean> list;
        private int type;

        public int getHasMore() {
            return hasMore;
        }

        public List<ListBean> getList() {
            return list;
        }

        public int getType() {
            return type;
        }

        public void setHasMore(int hasMore) {
            this.hasMore = hasMore;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * One entry within a section. It mixes direct string and int values with nested beans. The
         * left and right option, image and button-name fields are stored independently, so setting
         * one side leaves the other untouched.
         */
        public static class ListBean {

            private String avatarUrl;
            private BackBean back;
            private String bgImage;
            private String buttonName;
            private String gameSceneUrl;
            /**
             * Typed with OperationPosition's nested class, so this entry and its operation
             * positions share one mission-count shape, including the /v3/ prefixing in getKeyPath.
             */
            private OperationPosition.GetMissionCountBean getMissionCount;
            private HelpBean help;
            private String icon;
            private String image;
            /**
             * An int rather than a boolean: any value is accepted, and it reads 0 when unset.
             */
            private int isMoreButton;
            private String leftButtonName;
            private String leftImage;
            private String leftOption;
            private int memberLevel;
            private String moduleName;
            private String moreOpt;
            /**
             * Each element is a full OperationPosition with its own mission-count, red-dot and
             * bubble data, separate from the same-named fields on this ListBean.
             */
            private List<OperationPosition> operationPosition;
            private String option;
            private String pageName;
            /**
             * Same RedDot type that OperationPosition's redDot uses, so both levels read red and
             * count the same way.
             */
            private RedDot redDot;
            private OperationPosition.RemoveRedDotBean removeRedDot;
            private String rightOption;
            private String rightButtonName;
            private String rightImage;
            private int showFriendRoom;
            private int showLbs;
            private String svgaImage;
            /**
             * Public and without accessors, so it is read and written directly. It is the only
             * field of this class not reached through a getter/setter pair.
             */
            public TagModuleBySceneBean tagModuleBySceneBean;
            private String text;
            private int type;

            /**
             * List of HeadDressBean from the header-dress SDK package, held by reference like the
             * other lists here.
             */
            private List<HeadDressBean> headDressList;
            /**
             * color : #1c2031
             * desc : 胜率17%
             * textColor : #1c2031
             * title : 谁是卧底
             */

            private List<UserGameInfo> gameInfo;
            /**
             * False until setSelected is called. Its accessors are isSelected and setSelected, so
             * the JavaBeans property name is selected while the field is isSelected.
             */
            private boolean isSelected;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public BackBean getBack() {
                return back;
            }

            public String getBgImage() {
                return bgImage;
            }

            public String getButtonName() {
                return buttonName;
            }

            public String getGameSceneUrl() {
                return gameSceneUrl;
            }

            public OperationPosition.GetMissionCountBean getGetMissionCount() {
                return getMissionCount;
            }

            public List<HeadDressBean> getHeadDressList() {
                return headDressList;
            }

            public HelpBean getHelp() {
                return help;
            }

            public String getIcon() {
                return icon;
            }

            public String getImage() {
                return image;
            }

            public int getIsMoreButton() {
                return isMoreButton;
            }

            public String getLeftButtonName() {
                return leftButtonName;
            }

            public String getLeftImage() {
                return leftImage;
            }

            public String getLeftOption() {
                return leftOption;
            }

            public int getMemberLevel() {
                return memberLevel;
            }

            public String getModuleName() {
                return moduleName;
            }

            public String getMoreOpt() {
                return moreOpt;
            }

            public List<OperationPosition> getOperationPosition() {
                return operationPosition;
            }

            public String getOption() {
                return option;
            }

            public String getPageName() {
                return pageName;
            }

            public RedDot getRedDot() {
                return redDot;
            }

            public OperationPosition.RemoveRedDotBean getRemoveRedDot() {
                return removeRedDot;
            }

            public String getRightOption() {
                return rightOption;
            }

            public String getRightButtonName() {
                return rightButtonName;
            }

            public String getRightImage() {
                return rightImage;
            }

            public int getShowFriendRoom() {
                return showFriendRoom;
            }

            public int getShowLbs() {
                return showLbs;
            }

            public String getSvgaImage() {
                return svgaImage;
            }

            public String getText() {
                return text;
            }

            public int getType() {
                return type;
            }

            /**
             * Returns the gameInfo field, while the accessor pair is named UserGameInfo. Anything
             * that maps by field name sees gameInfo, and anything that maps by accessor sees
             * userGameInfo.
             */
            public List<UserGameInfo> getUserGameInfo() {
                return gameInfo;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setBack(BackBean back) {
                this.back = back;
            }

            public void setBgImage(String bgImage) {
                this.bgImage = bgImage;
            }

            public void setButtonName(String buttonName) {
                this.buttonName = buttonName;
            }

            public void setGameSceneUrl(String gameSceneUrl) {
                this.gameSceneUrl = gameSceneUrl;
            }

            public void setGetMissionCount(OperationPosition.GetMissionCountBean getMissionCount) {
                this.getMissionCount = getMissionCount;
            }

            public void setHeadDressList(List<HeadDressBean> headDressList) {
                this.headDressList = headDressList;
            }

            public void setHelp(HelpBean help) {
                this.help = help;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIsMoreButton(int isMoreButton) {
                this.isMoreButton = isMoreButton;
            }

            public void setLeftButtonName(String leftButtonName) {
                this.leftButtonName = leftButtonName;
            }

            public void setLeftImage(String leftImage) {
                this.leftImage = leftImage;
            }

            public void setLeftOption(String leftOption) {
                this.leftOption = leftOption;
            }

            public void setMemberLevel(int memberLevel) {
                this.memberLevel = memberLevel;
            }

            public void setModuleName(String moduleName) {
                this.moduleName = moduleName;
            }

            public void setOperationPosition(List<OperationPosition> operationPosition) {
                this.operationPosition = operationPosition;
            }

            public void setOption(String option) {
                this.option = option;
            }

            public void setPageName(String pageName) {
                this.pageName = pageName;
            }

            public void setRedDot(RedDot redDot) {
                this.redDot = redDot;
            }

            public void setRemoveRedDot(OperationPosition.RemoveRedDotBean removeRedDot) {
                this.removeRedDot = removeRedDot;
            }

            public void setRightOption(String rightOption) {
                this.rightOption = rightOption;
            }

            public void setRightButtonName(String rightButtonName) {
                this.rightButtonName = rightButtonName;
            }

            public void setRightImage(String rightImage) {
                this.rightImage = rightImage;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public void setShowLbs(int showLbs) {
                this.showLbs = showLbs;
            }

            public void setSvgaImage(String svgaImage) {
                this.svgaImage = svgaImage;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUserGameInfo(List<UserGameInfo> gameInfo) {
                this.gameInfo = gameInfo;
            }

            /**
             * An icon and option string pair. HelpBean below has the identical fields but is a
             * separate type, so a BackBean cannot be passed where a HelpBean is expected.
             */
            public static class BackBean {

                private String icon;
                private String option;

                public String getIcon() {
                    return icon;
                }

                public String getOption() {
                    return option;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setOption(String option) {
                    this.option = option;
                }
            }

            public static class HelpBean {

                private String icon;
                private String option;

                public String getIcon() {
                    return icon;
                }

                public String getOption() {
                    return option;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setOption(String option) {
                    this.option = option;
                }
            }

            /**
             * Two ints, both 0 when unset. Nothing keeps them consistent, so count can be nonzero
             * while red is 0.
             */
            public static class RedDot {
                private int red;
                private int count;

                public int getCount() {
                    return count;
                }

                public int getRed() {
                    return red;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public void setRed(int red) {
                    this.red = red;
                }
            }

            /**
             * One operation-position item: button text, icon, option, page and module names, svga
             * image and text, plus mission-count and remove-red-dot beans, a red dot and a bubble.
             * It refers to ListBean's RedDot rather than defining its own.
             */
            public static class OperationPosition {
                /**
                 * moduleName : MainGamePlayOperationPosition
                 * pageName : MainGamePlayPage
                 * getMissionCount : {"param":{"gameType":105},"keyPath":"game/count"}
                 * removeRedDot : {"param":{"gameType":104},"keyPath":"red/remove"}
                 */

                private String buttonName;
                private String icon;
                private String moduleName;
                private String option;
                private String pageName;
                private String svgaImage;
                private String text;
                private GetMissionCountBean getMissionCount;
                private RemoveRedDotBean removeRedDot;
                /**
                 * red : 1
                 * count : 1
                 */

                private RedDot redDot;

                /**
                 * Null when no bubble data is set; BubbleInfo holds only a jump URL and a text.
                 */
                private BubbleInfo showBubble;

                public String getButtonName() {
                    return buttonName;
                }

                public GetMissionCountBean getGetMissionCount() {
                    return getMissionCount;
                }

                public String getIcon() {
                    return icon;
                }

                public String getModuleName() {
                    return moduleName;
                }

                public String getOption() {
                    return option;
                }

                public String getPageName() {
                    return pageName;
                }

                public RedDot getRedDot() {
                    return redDot;
                }

                public RemoveRedDotBean getRemoveRedDot() {
                    return removeRedDot;
                }

                public BubbleInfo getShowBubble() {
                    return showBubble;
                }

                public String getSvgaImage() {
                    return svgaImage;
                }

                public String getText() {
                    return text;
                }

                public void setButtonName(String buttonName) {
                    this.buttonName = buttonName;
                }

                public void setGetMissionCount(GetMissionCountBean getMissionCount) {
                    this.getMissionCount = getMissionCount;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setModuleName(String moduleName) {
                    this.moduleName = moduleName;
                }

                public void setOption(String option) {
                    this.option = option;
                }

                public void setPageName(String pageName) {
                    this.pageName = pageName;
                }

                public void setRedDot(RedDot redDot) {
                    this.redDot = redDot;
                }

                public void setRemoveRedDot(RemoveRedDotBean removeRedDot) {
                    this.removeRedDot = removeRedDot;
                }

                public void setShowBubble(BubbleInfo showBubble) {
                    this.showBubble = showBubble;
                }

                public void setSvgaImage(String svgaImage) {
                    this.svgaImage = svgaImage;
                }

                public void setText(String text) {
                    this.text = text;
                }

                /**
                 * Pairs a relative keyPath with a raw JsonObject param, plus red, redHotCount and
                 * a click flag; RemoveRedDotBean lacks those three extra fields.
                 */
                public static class GetMissionCountBean {
                    /**
                     * param : {"gameType":105}
                     * keyPath : game/count
                     */

                    private String keyPath;
                    /**
                     * Kept as a Gson JsonObject rather than ParamBean, so whatever keys it holds
                     * pass through untouched. It is public with no accessors, so it is read and
                     * set directly.
                     */
                    public JsonObject param;
                    private int red;
                    private int redHotCount;
                    /**
                     * False until setClick(true). The accessors isClick and setClick give it the
                     * JavaBeans property name click.
                     */
                    private boolean isClick;

                    /**
                     * Builds the path on every call by putting /v3/ before the stored value: a
                     * stored game/count returns /v3/game/count. A null keyPath returns the text
                     * /v3/null.
                     */
                    public String getKeyPath() {
                        return "/v3/"+keyPath;
                    }

                    public int getRed() {
                        return red;
                    }

                    public int getRedHotCount() {
                        return redHotCount;
                    }

                    public boolean isClick() {
                        return isClick;
                    }

                    public void setClick(boolean click) {
                        isClick = click;
                    }

                    /**
                     * Stores the value as given, so it is not symmetric with getKeyPath. Passing
                     * /v3/game/count would later read back as /v3//v3/game/count.
                     */
                    public void setKeyPath(String keyPath) {
                        this.keyPath = keyPath;
                    }

                    public void setRed(int red) {
                        this.red = red;
                    }

                    public void setRedHotCount(int redHotCount) {
                        this.redHotCount = redHotCount;
                    }

                    /**
                     * A typed view of a single gameType int. param is declared as JsonObject, so
                     * getting this type from it takes a separate conversion.
                     */
                    public static class ParamBean {
                        /**
                         * gameType : 105
                         */

                        private int gameType;

                        public int getGameType() {
                            return gameType;
                        }

                        public void setGameType(int gameType) {
                            this.gameType = gameType;
                        }
                    }
                }

                /**
                 * Same keyPath-plus-param shape and /v3/ prefixing as GetMissionCountBean, without
                 * the count or click fields.
                 */
                public static class RemoveRedDotBean {
                    /**
                     * param : {"gameType":104}
                     * keyPath : red/remove
                     */

                    private String keyPath;
                    public JsonObject param;

                    /**
                     * For example, a stored red/remove returns /v3/red/remove; setKeyPath should
                     * be given the path without the prefix.
                     */
                    public String getKeyPath() {
                        return "/v3/"+keyPath;
                    }

                    public void setKeyPath(String keyPath) {
                        this.keyPath = keyPath;
                    }

                    /**
                     * Same single gameType int as ParamBean, under a separate type name.
                     */
                    public static class ParamBeanX {
                        /**
                         * gameType : 104
                         */

                        private int gameType;

                        public int getGameType() {
                            return gameType;
                        }

                        public void setGameType(int gameType) {
                            this.gameType = gameType;
                        }
                    }
                }

                public static class BubbleInfo {
                    private String jumpUrl;
                    private String text;

                    public String getJumpUrl() {
                        return jumpUrl;
                    }

                    public String getText() {
                        return text;
                    }

                    public void setJumpUrl(String jumpUrl) {
                        this.jumpUrl = jumpUrl;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }
                }
            }

            /**
             * One row of four strings stored verbatim. The color fields are not parsed here, so a
             * malformed color only shows up where it is used.
             */
            public static class UserGameInfo {
                private String color;
                private String desc;
                private String textColor;
                private String title;

                public String getColor() {
                    return color;
                }

                public String getDesc() {
                    return desc;
                }

                public String getTextColor() {
                    return textColor;
                }

                public String getTitle() {
                    return title;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setTextColor(String textColor) {
                    this.textColor = textColor;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
