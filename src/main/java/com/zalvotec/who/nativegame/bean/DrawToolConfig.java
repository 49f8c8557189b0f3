/*
 * Holds the draw tool's canvas and paintbrush configuration, each grouped into named scenes as a
 * list of scene group names plus a map from string keys to lists of entries. All nested classes
 * are non-static inner classes. Each instance therefore keeps a reference to its enclosing
 * instance and can only be created in Java through that instance, as in config.new
 * CanvasColorConfig(). The classes only carry data through getters and setters and do no checks.
 */
package com.zalvotec.who.nativegame.bean;

import java.util.List;
import java.util.Map;

public class DrawToolConfig {

    private CanvasColorConfig canvasColorConfig;
    /**
     * The field is named defaultPaintbrushColorList, but its accessors are getPaintbrushColorList
     * and setPaintbrushColorList. Code that reflects on fields and code that reflects on bean
     * properties will therefore see two different names.
     */
    private PaintbrushColorList defaultPaintbrushColorList;

    public CanvasColorConfig getCanvasColorConfig() {
        return canvasColorConfig;
    }

    public void setCanvasColorConfig(CanvasColorConfig canvasColorConfig) {
        this.canvasColorConfig = canvasColorConfig;
    }

    public PaintbrushColorList getPaintbrushColorList() {
        return defaultPaintbrushColorList;
    }

    public void setPaintbrushColorList(PaintbrushColorList defaultPaintbrushColorList) {
        this.defaultPaintbrushColorList = defaultPaintbrushColorList;
    }

    /**
     * Non-static, so constructing one needs a DrawToolConfig, and each CanvasConfig in turn needs
     * a CanvasColorConfig.
     */
    public class CanvasColorConfig {

        private String lockDesc;
        private int releaseGameLevel;
        private int userGameLevel;
        /**
         * The name list and the map keys are stored independently. Nothing here checks that each
         * key appears in sceneGroupNameList or keeps any order between them, and a key missing
         * from the map gives null from Map.get.
         */
        private List<String> sceneGroupNameList;
        private Map<String, List<CanvasConfig>> canvasConfig;

        public String getLockDesc() {
            return lockDesc;
        }

        public void setLockDesc(String lockDesc) {
            this.lockDesc = lockDesc;
        }

        public int getReleaseGameLevel() {
            return releaseGameLevel;
        }

        public void setReleaseGameLevel(int releaseGameLevel) {
            this.releaseGameLevel = releaseGameLevel;
        }

        public int getUserGameLevel() {
            return userGameLevel;
        }

        public void setUserGameLevel(int userGameLevel) {
            this.userGameLevel = userGameLevel;
        }

        public List<String> getSceneGroupNameList() {
            return sceneGroupNameList;
        }

        public void setSceneGroupNameList(List<String> sceneGroupNameList) {
            this.sceneGroupNameList = sceneGroupNameList;
        }

        public Map<String, List<CanvasConfig>> getCanvasConfig() {
            return canvasConfig;
        }

        public void setCanvasConfig(Map<String, List<CanvasConfig>> canvasConfig) {
            this.canvasConfig = canvasConfig;
        }

        /**
         * Each entry has its own releaseGameLevel alongside the group-level releaseGameLevel and
         * userGameLevel of CanvasColorConfig. No method here compares them or derives lock from
         * them.
         */
        public class CanvasConfig {

            private String color;
            private String desc;
            private String icon;
            private int index;
            private boolean lock;
            private int releaseGameLevel;
            private String tipHint;

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public boolean isLock() {
                return lock;
            }

            public void setLock(boolean lock) {
                this.lock = lock;
            }

            public int getReleaseGameLevel() {
                return releaseGameLevel;
            }

            public void setReleaseGameLevel(int releaseGameLevel) {
                this.releaseGameLevel = releaseGameLevel;
            }

            public String getTipHint() {
                return tipHint;
            }

            public void setTipHint(String tipHint) {
                this.tipHint = tipHint;
            }
        }
    }

    /**
     * Same shape as CanvasColorConfig without the lock text and level fields: scene names plus a
     * map of entry lists, with the same independence between the two.
     */
    public class PaintbrushColorList {
        private List<String> sceneGroupNameList;
        private Map<String, List<PaintbrushConfig>> paintbrushConfig;

        public List<String> getSceneGroupNameList() {
            return sceneGroupNameList;
        }

        public void setSceneGroupNameList(List<String> sceneGroupNameList) {
            this.sceneGroupNameList = sceneGroupNameList;
        }

        public Map<String, List<PaintbrushConfig>> getPaintbrushConfig() {
            return paintbrushConfig;
        }

        public void setPaintbrushConfig(Map<String, List<PaintbrushConfig>> paintbrushConfig) {
            this.paintbrushConfig = paintbrushConfig;
        }

        /**
         * Mirrors CanvasConfig plus a paintType field, but it is a separate inner class of
         * PaintbrushColorList, so the two entry types are not interchangeable.
         */
        public class PaintbrushConfig {

            private String color;
            private String desc;
            private String icon;
            private int index;
            /**
             * A plain boolean, unlike the int lock of ColorListBean.ColorList, and set
             * independently of releaseGameLevel.
             */
            private boolean lock;
            private int paintType;
            private int releaseGameLevel;
            private String tipHint;

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public boolean isLock() {
                return lock;
            }

            public void setLock(boolean lock) {
                this.lock = lock;
            }

            public int getPaintType() {
                return paintType;
            }

            public void setPaintType(int paintType) {
                this.paintType = paintType;
            }

            public int getReleaseGameLevel() {
                return releaseGameLevel;
            }

            public void setReleaseGameLevel(int releaseGameLevel) {
                this.releaseGameLevel = releaseGameLevel;
            }

            public String getTipHint() {
                return tipHint;
            }

            public void setTipHint(String tipHint) {
                this.tipHint = tipHint;
            }
        }
    }
}
