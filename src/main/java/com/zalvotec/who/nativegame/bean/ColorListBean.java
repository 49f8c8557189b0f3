/*
 * Holds a colour picker response with lock text and two game levels at the top level. It also
 * holds colour and canvas entries that share the ColorList type, a frame URL, a brush effect
 * string and a URL string. Unlike ColorConfigBean, these classes do not implement Serializable,
 * and ColorList stores its lock flag as an int rather than a boolean. All members are plain
 * accessors with no validation.
 */
package com.zalvotec.who.nativegame.bean;

import java.util.List;

public class ColorListBean {

    private String lockDesc;
    /**
     * Both levels are plain ints that default to 0; this class never compares them.
     */
    private int releaseGameLevel;
    private int userGameLevel;
    private List<ColorList> colorList;
    /**
     * Shares the ColorList type with colorList, so canvas entries carry the same fields as colour
     * entries, including paintType and toast.
     */
    private List<ColorList> canvasList;
    private FrameBean frame;
    private BrushBean brush;
    private String jumpBugVipUrl;

    public String getLockDesc() {
        return lockDesc;
    }

    public int getReleaseGameLevel() {
        return releaseGameLevel;
    }

    public int getUserGameLevel() {
        return userGameLevel;
    }

    public List<ColorList> getColorList() {
        return colorList;
    }

    public List<ColorList> getCanvasList() {
        return canvasList;
    }

    public FrameBean getFrame() {
        return frame;
    }

    public BrushBean getBrush() {
        return brush;
    }

    public String getJumpBugVipUrl() {
        return jumpBugVipUrl;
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

    public void setColorList(List<ColorList> colorList) {
        this.colorList = colorList;
    }

    public void setCanvasList(List<ColorList> canvasList) {
        this.canvasList = canvasList;
    }

    public void setFrame(FrameBean frame) {
        this.frame = frame;
    }

    public void setBrush(BrushBean brush) {
        this.brush = brush;
    }

    public void setJumpBugVipUrl(String jumpBugVipUrl) {
        this.jumpBugVipUrl = jumpBugVipUrl;
    }

    public static class ColorList {
        private String color;
        private String hint;
        private String icon;
        private int index;
        /**
         * Kept as an int. isLock reads it as a flag, while getLock and setLock expose the raw
         * value.
         */
        private int lock;
        private String originColor;
        private int paintType;
        private String toast;
        /**
         * Neither flag is tied to lock; each is set on its own. As seen through
         * isChecked/setChecked and isVip/setVip, their bean property names are checked and vip.
         */
        private boolean isChecked;
        private boolean isVip;

        public String getColor() {
            return color;
        }

        public String getHint() {
            return hint;
        }

        public String getIcon() {
            return icon;
        }

        public int getIndex() {
            return index;
        }

        /**
         * Only the value 1 counts as locked: lock 1 gives true, while 0, 2 or -1 all give false.
         */
        public boolean isLock() {
            return lock==1?true:false;
        }

        public int getLock() {
            return lock;
        }

        public String getOriginColor() {
            return originColor;
        }

        public int getPaintType() {
            return paintType;
        }

        public String getToast() {
            return toast;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public boolean isVip() {
            return isVip;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setLock(int lock) {
            this.lock = lock;
        }

        public void setOriginColor(String originColor) {
            this.originColor = originColor;
        }

        public void setPaintType(int paintType) {
            this.paintType = paintType;
        }

        public void setToast(String toast) {
            this.toast = toast;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setVip(boolean vip) {
            isVip = vip;
        }
    }

    /**
     * Unrelated to ColorConfigBean.FrameBean apart from the simple name: this one holds a single
     * frame URL string and is not Serializable.
     */
    public static class FrameBean {
        private String frameUrl;

        public String getFrameUrl() {
            return frameUrl;
        }

        public void setFrameUrl(String frameUrl) {
            this.frameUrl = frameUrl;
        }
    }

    public static class BrushBean {
        private String brushEffect;

        public String getBrushEffect() {
            return brushEffect;
        }

        public void setBrushEffect(String brushEffect) {
            this.brushEffect = brushEffect;
        }
    }
}
