/*
 * Holds drawing-tool colour settings as a tree of plain beans. The tree has a canvas colour group
 * with lock and level fields, a frame group with draw and feed frame lists, frame icons, a
 * paintbrush colour list and a URL string. Every class here implements Serializable and only
 * carries data through getters and setters, with no validation, so nulls and any int values pass
 * through unchanged. None declares serialVersionUID, so Java derives one from each class's shape,
 * and adding or changing fields can make earlier serialized forms fail to load.
 */
package com.zalvotec.who.nativegame.bean;

import java.io.Serializable;
import java.util.List;

public class ColorConfigBean implements Serializable {

    /**
     * CanvasColorConfigBean implements Serializable, so this bean can be serialized with a non-null
     * value here.
     */
    private CanvasColorConfigBean canvasColorConfig;
    /**
     * FrameBean implements Serializable as well, so a non-null value here also serializes.
     */
    private FrameBean frame;
    /**
     * FrameConfigBean implements Serializable too, so the same applies to this field.
     */
    private FrameConfigBean frameConfig;
    private String jumpBugVipUrl;

    /**
     * The declared type List is not itself Serializable, so serializing this bean requires the
     * runtime list here, and those inside the nested beans, to be serializable; otherwise writing
     * fails with NotSerializableException.
     */
    private List<ColorBean> paintbrushColorList;

    public CanvasColorConfigBean getCanvasColorConfig() {
        return canvasColorConfig;
    }

    public FrameBean getFrame() {
        return frame;
    }

    public FrameConfigBean getFrameConfig() {
        return frameConfig;
    }

    public String getJumpBugVipUrl() {
        return jumpBugVipUrl;
    }

    public List<ColorBean> getPaintbrushColorList() {
        return paintbrushColorList;
    }

    public void setCanvasColorConfig(CanvasColorConfigBean canvasColorConfig) {
        this.canvasColorConfig = canvasColorConfig;
    }

    public void setFrame(FrameBean frame) {
        this.frame = frame;
    }

    public void setFrameConfig(FrameConfigBean frameConfig) {
        this.frameConfig = frameConfig;
    }

    public void setJumpBugVipUrl(String jumpBugVipUrl) {
        this.jumpBugVipUrl = jumpBugVipUrl;
    }

    public void setPaintbrushColorList(List<ColorBean> paintbrushColorList) {
        this.paintbrushColorList = paintbrushColorList;
    }

    public static class CanvasColorConfigBean implements Serializable {

        /**
         * Uses the same ColorBean type as paintbrushColorList, so canvas and brush entries carry
         * the same fields.
         */
        private List<ColorBean> canvasConfig;
        private String lockDesc;
        /**
         * Both levels are raw ints that stay 0 when never set; nothing in this class compares them
         * or derives a lock from them.
         */
        private int releaseGameLevel;
        private int userGameLevel;

        public List<ColorBean> getCanvasConfig() {
            return canvasConfig;
        }

        public String getLockDesc() {
            return lockDesc;
        }

        public int getReleaseGameLevel() {
            return releaseGameLevel;
        }

        public int getUserGameLevel() {
            return userGameLevel;
        }

        public void setCanvasConfig(List<ColorBean> canvasConfig) {
            this.canvasConfig = canvasConfig;
        }

        public void setLockDesc(String lockDesc) {
            this.lockDesc = lockDesc;
        }

        public void setReleaseGameLevel(int releaseGameLevel) {
            this.releaseGameLevel = releaseGameLevel;
        }

        public void setUserGameLevel(int userGameLevel) {
            this.userGameLevel = userGameLevel;
        }

    }

    public static class FrameBean implements Serializable {
        private List<DrawFrameBean> drawFrame;
        private List<FeedFrameBean> feedFrame;

        public List<DrawFrameBean> getDrawFrame() {
            return drawFrame;
        }

        public List<FeedFrameBean> getFeedFrame() {
            return feedFrame;
        }

        public void setDrawFrame(List<DrawFrameBean> drawFrame) {
            this.drawFrame = drawFrame;
        }

        public void setFeedFrame(List<FeedFrameBean> feedFrame) {
            this.feedFrame = feedFrame;
        }

        /**
         * FeedFrameBean and DrawFrameBean declare the same four fields but are separate types. One
         * cannot be passed where the other is expected, and a change to one does not reach the
         * other.
         */
        public static class FeedFrameBean implements Serializable {
            private int id;
            private int minLevel;
            private int state;
            private String url;

            public int getId() {
                return id;
            }

            public int getMinLevel() {
                return minLevel;
            }

            public int getState() {
                return state;
            }

            public String getUrl() {
                return url;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMinLevel(int minLevel) {
                this.minLevel = minLevel;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class DrawFrameBean implements Serializable {
            private int id;
            private int minLevel;
            private int state;
            private String url;

            public int getId() {
                return id;
            }

            public int getMinLevel() {
                return minLevel;
            }

            public int getState() {
                return state;
            }

            public String getUrl() {
                return url;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMinLevel(int minLevel) {
                this.minLevel = minLevel;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Holds two icon strings only; it holds no link to the entries of the frame lists.
     */
    public static class FrameConfigBean implements Serializable {
        private String feedIcon;
        private String icon;

        public String getFeedIcon() {
            return feedIcon;
        }

        public String getIcon() {
            return icon;
        }

        public void setFeedIcon(String feedIcon) {
            this.feedIcon = feedIcon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }

    /**
     * One selectable colour entry, used by both the canvas list and the paintbrush list. Its
     * fields are set independently, and nothing here keeps lock, isVip, minLevel and state
     * consistent with each other.
     */
    public static class ColorBean implements Serializable {
        private String color;
        private String desc;
        private String icon;
        private int index;
        /**
         * A boolean here, whereas ColorListBean.ColorList keeps its lock as an int.
         */
        private boolean lock;
        /**
         * Read through isChecked() and written through setChecked, so its bean property name is
         * checked rather than isChecked. The same applies to isVip, read through isVip() and
         * written through setVip.
         */
        private boolean isChecked;
        private boolean isVip;
        private int paintType;
        private int minLevel;
        private String tipHint;
        private String originColor;
        private int state;
        private int id;

        public boolean isChecked() {
            return isChecked;
        }

        public String getColor() {
            return color;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public int getIndex() {
            return index;
        }

        public int getPaintType() {
            return paintType;
        }

        public int getMinLevel() {
            return minLevel;
        }

        public String getTipHint() {
            return tipHint;
        }

        public boolean isLock() {
            return lock;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getOriginColor() {
            return originColor;
        }

        public int getState() {
            return state;
        }

        public int getId() {
            return id;
        }

        public boolean isVip() {
            return isVip;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setLock(boolean lock) {
            this.lock = lock;
        }

        public void setPaintType(int paintType) {
            this.paintType = paintType;
        }

        public void setMinLevel(int minLevel) {
            this.minLevel = minLevel;
        }

        public void setTipHint(String tipHint) {
            this.tipHint = tipHint;
        }

        public void setOriginColor(String originColor) {
            this.originColor = originColor;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setVip(boolean vip) {
            isVip = vip;
        }

    }
}
