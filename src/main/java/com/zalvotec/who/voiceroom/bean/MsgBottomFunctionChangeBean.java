/*
 * Holds one nested payload with no logic beyond getters and setters: an outer object with a single
 * BottomFunctionChangeBean, which carries a change type, a function id, a room id and a
 * ResultBean. The ResultBean splits into three groups, gangUp, live and record. Each group holds
 * four lists: onPosition, roomManage, voiceView and an untyped roomOwner. Every typed list holds
 * entries with funcName, functionId, icon, option, type and weight. Data moves down this tree only
 * by reference: each getter returns exactly what the matching setter last stored, or null or 0 if
 * it was never called.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.List;

/**
 * Outer wrapper with one field. A new instance has bottomFunctionChange set to null, so readers
 * must null-check it before reaching changeType, functionId, roomId or result.
 */
public class MsgBottomFunctionChangeBean {

    private BottomFunctionChangeBean bottomFunctionChange;

    /**
     * Returns the same object reference that setBottomFunctionChange stored, with nothing copied,
     * so edits made through the returned object are seen by every holder of this wrapper.
     */
    public BottomFunctionChangeBean getBottomFunctionChange() {
        return bottomFunctionChange;
    }

    public void setBottomFunctionChange(BottomFunctionChangeBean bottomFunctionChange) {
        this.bottomFunctionChange = bottomFunctionChange;
    }

    /**
     * Change record made of two int codes, a room id and a ResultBean. Nothing here checks that
     * functionId matches any functionId inside the result lists, or that changeType falls in a
     * given range; any int is stored as given.
     */
    public static class BottomFunctionChangeBean {

        /**
         * Defaults to 0 when never set, so reading this field alone cannot tell 0 apart from an
         * absent value.
         */
        private int changeType;
        private int functionId;
        /**
         * Null until setResult is called; the three groups inside it are likewise null until their
         * own setters run.
         */
        private ResultBean result;
        /**
         * Stored with no format check, so it may be null or empty.
         */
        private String roomId;

        public int getChangeType() {
            return changeType;
        }

        public int getFunctionId() {
            return functionId;
        }

        public ResultBean getResult() {
            return result;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setChangeType(int changeType) {
            this.changeType = changeType;
        }

        public void setFunctionId(int functionId) {
            this.functionId = functionId;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        /**
         * Groups the function lists under three keys: gangUp, live and record. The three groups
         * have the same shape, four lists each, but they are separate classes whose entry types
         * differ (suffix XX, no suffix, suffix X). A list from one group therefore cannot be
         * assigned to another without copying each item.
         */
        public static class ResultBean {

            /**
             * Each of the three may be null on its own, so a present live group does not imply
             * that gangUp or record is present.
             */
            private GangUpBean gangUp;
            private LiveBean live;
            private RecordBean record;

            /**
             * Returns the stored GangUpBean or null. A chain such as getGangUp().getOnPosition()
             * needs a null check at both steps.
             */
            public GangUpBean getGangUp() {
                return gangUp;
            }

            public LiveBean getLive() {
                return live;
            }

            public RecordBean getRecord() {
                return record;
            }

            public void setGangUp(GangUpBean gangUp) {
                this.gangUp = gangUp;
            }

            public void setLive(LiveBean live) {
                this.live = live;
            }

            public void setRecord(RecordBean record) {
                this.record = record;
            }

            /**
             * Four lists for this group. Three are typed, while roomOwner is a wildcard list, so
             * its elements can only be read as Object and must be cast by the caller.
             */
            public static class GangUpBean {
                /**
                 * Keeps list order exactly as the setter received it; nothing in this class sorts
                 * entries by weight or removes duplicates.
                 */
                private List<OnPositionBeanXX> onPosition;
                private List<RoomManageBeanXX> roomManage;
                private List<?> roomOwner;
                private List<VoiceViewBeanXX> voiceView;

                /**
                 * Returns the stored list, not a copy, so adding, removing or reordering through
                 * the result changes this bean's contents.
                 */
                public List<OnPositionBeanXX> getOnPosition() {
                    return onPosition;
                }

                public List<RoomManageBeanXX> getRoomManage() {
                    return roomManage;
                }

                /**
                 * The element type is not fixed by this class, so callers must check or cast each
                 * element they read.
                 */
                public List<?> getRoomOwner() {
                    return roomOwner;
                }

                public List<VoiceViewBeanXX> getVoiceView() {
                    return voiceView;
                }

                /**
                 * Keeps the caller's list object, so later changes the caller makes to that list
                 * show up here too. Passing null clears the field.
                 */
                public void setOnPosition(List<OnPositionBeanXX> onPosition) {
                    this.onPosition = onPosition;
                }

                public void setRoomManage(List<RoomManageBeanXX> roomManage) {
                    this.roomManage = roomManage;
                }

                /**
                 * Accepts a list of any element type, for example a List<String> or a
                 * List<Integer>, because the parameter is a wildcard.
                 */
                public void setRoomOwner(List<?> roomOwner) {
                    this.roomOwner = roomOwner;
                }

                public void setVoiceView(List<VoiceViewBeanXX> voiceView) {
                    this.voiceView = voiceView;
                }

                /**
                 * One function entry with six fields: two ints and four strings. All nine entry
                 * classes in this file share these exact fields, but none extends another. Shared
                 * handling therefore needs either code for each class or a field-by-field copy
                 * into a common type.
                 */
                public static class OnPositionBeanXX {

                    /**
                     * funcName, icon, option and type are null until set, and none is checked for
                     * format or emptiness.
                     */
                    private String funcName;
                    /**
                     * Separate from the functionId of the enclosing change record; no code here
                     * links the two values.
                     */
                    private int functionId;
                    private String icon;
                    private String option;
                    private String type;
                    /**
                     * Plain int, 0 by default. This class neither sorts by it nor limits its
                     * range, so negative values are stored as given.
                     */
                    private int weight;

                    public String getFuncName() {
                        return funcName;
                    }

                    public int getFunctionId() {
                        return functionId;
                    }

                    public String getIcon() {
                        return icon;
                    }

                    public String getOption() {
                        return option;
                    }

                    public String getType() {
                        return type;
                    }

                    public int getWeight() {
                        return weight;
                    }

                    public void setFuncName(String funcName) {
                        this.funcName = funcName;
                    }

                    public void setFunctionId(int functionId) {
                        this.functionId = functionId;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public void setOption(String option) {
                        this.option = option;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public void setWeight(int weight) {
                        this.weight = weight;
                    }
                }

                /**
                 * Same six fields as OnPositionBeanXX, held in the roomManage list of the gangUp
                 * group.
                 */
                public static class RoomManageBeanXX {

                    private String funcName;
                    private int functionId;
                    private String icon;
                    private String option;
                    private String type;
                    private int weight;

                    public String getFuncName() {
                        return funcName;
                    }

                    public int getFunctionId() {
                        return functionId;
                    }

                    public String getIcon() {
                        return icon;
                    }

                    public String getOption() {
                        return option;
                    }

                    public String getType() {
                        return type;
                    }

                    public int getWeight() {
                        return weight;
                    }

                    public void setFuncName(String funcName) {
                        this.funcName = funcName;
                    }

                    public void setFunctionId(int functionId) {
                        this.functionId = functionId;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public void setOption(String option) {
                        this.option = option;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public void setWeight(int weight) {
                        this.weight = weight;
                    }
                }


                /**
                 * Same six fields again, held in the voiceView list of the gangUp group.
                 */
                public static class VoiceViewBeanXX {

                    private String funcName;
                    private int functionId;
                    private String icon;
                    private String option;
                    private String type;
                    private int weight;

                    public String getFuncName() {
                        return funcName;
                    }

                    public int getFunctionId() {
                        return functionId;
                    }

                    public String getIcon() {
                        return icon;
                    }

                    public String getOption() {
                        return option;
                    }

                    public String getType() {
                        return type;
                    }

                    public int getWeight() {
                        return weight;
                    }

                    public void setFuncName(String funcName) {
                        this.funcName = funcName;
                    }

                    public void setFunctionId(int functionId) {
                        this.functionId = functionId;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public void setOption(String option) {
                        this.option = option;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public void setWeight(int weight) {
                        this.weight = weight;
                    }
                }
            }

            /**
             * Live group with the same four lists as gangUp. Its typed lists use the unsuffixed
             * entry classes, so a list taken from GangUpBean cannot be passed to these setters
             * directly.
             */
            public static class LiveBean {
                private List<OnPositionBean> onPosition;
                private List<RoomManageBean> roomManage;
                /**
                 * Wildcard list, like roomOwner in the other two groups; elements read back as
                 * Object.
                 */
                private List<?> roomOwner;
                private List<VoiceViewBean> voiceView;

                public List<OnPositionBean> getOnPosition() {
                    return onPosition;
                }

                public List<RoomManageBean> getRoomManage() {
                    return roomManage;
                }

                public List<?> getRoomOwner() {
                    return roomOwner;
                }

                public List<VoiceViewBean> getVoiceView() {
                    return voiceView;
                }

                /**
                 * Stores the given reference without copying, as the gangUp setters do.
                 */
                public void setOnPosition(List<OnPositionBean> onPosition) {
                    this.onPosition = onPosition;
                }

                public void setRoomManage(List<RoomManageBean> roomManage) {
                    this.roomManage = roomManage;
                }

                public void setRoomOwner(List<?> roomOwner) {
                    this.roomOwner = roomOwner;
                }

                public void setVoiceView(List<VoiceViewBean> voiceView) {
                    this.voiceView = voiceView;
                }

                /**
                 * Entry type for live.onPosition. Its fields mirror OnPositionBeanXX one to one,
                 * so converting between them means copying funcName, functionId, icon, option,
                 * type and weight.
                 */
                public static class OnPositionBean {

                    private String funcName;
                    private int functionId;
                    private String icon;
                    private String option;
                    private String type;
                    private int weight;

                    public String getFuncName() {
                        return funcName;
                    }

                    public int getFunctionId() {
                        return functionId;
                    }

                    public String getIcon() {
                        return icon;
                    }

                    public String getOption() {
                        return option;
                    }

                    public String getType() {
                        return type;
                    }

                    public int getWeight() {
                        return weight;
                    }

                    public void setFuncName(String funcName) {
                        this.funcName = funcName;
                    }

                    public void setFunctionId(int functionId) {
                        this.functionId = functionId;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public void setOption(String option) {
                        this.option = option;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public void setWeight(int weight) {
                        this.weight = weight;
                    }
                }

                /**
                 * Entry type for live.roomManage, with the same fields as the other entry classes.
                 */
                public static class RoomManageBean {

                    private String funcName;
                    private int functionId;
                    private String icon;
                    private String option;
                    private String type;
                    private int weight;

                    public String getFuncName() {
                        return funcName;
                    }

                    public int getFunctionId() {
                        return functionId;
                    }

                    public String getIcon() {
                        return icon;
                    }

                    public String getOption() {
                        return option;
                    }

                    public String getType() {
                        return type;
                    }

                    public int getWeight() {
                        return weight;
                    }

                    public void setFuncName(String funcName) {
                        this.funcName = funcName;
                    }

                    public void setFunctionId(int functionId) {
                        this.functionId = functionId;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public void setOption(String option) {
                        this.option = option;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public void setWeight(int weight) {
                        this.weight = weight;
                    }
                }

                /**
                 * Entry type for live.voiceView, with the same fields as the other entry classes.
                 */
                public static class VoiceViewBean {

                    private String funcName;
                    private int functionId;
                    private String icon;
                    private String option;
                    private String type;
                    private int weight;

                    public String getFuncName() {
                        return funcName;
                    }

                    public int getFunctionId() {
                        return functionId;
                    }

                    public String getIcon() {
                        return icon;
                    }

                    public String getOption() {
                        return option;
                    }

                    public String getType() {
                        return type;
                    }

                    public int getWeight() {
                        return weight;
                    }

                    public void setFuncName(String funcName) {
                        this.funcName = funcName;
                    }

                    public void setFunctionId(int functionId) {
                        this.functionId = functionId;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public void setOption(String option) {
                        this.option = option;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public void setWeight(int weight) {
                        this.weight = weight;
                    }
                }
            }

            /**
             * Record group, which uses the X-suffixed entry classes. As in the other groups, each
             * list stays null until its setter runs, so an empty list and an absent list remain
             * distinguishable (empty versus null).
             */
            public static class RecordBean {
                private List<OnPositionBeanX> onPosition;
                private List<RoomManageBeanX> roomManage;
                private List<?> roomOwner;
                private List<VoiceViewBeanX> voiceView;

                public List<OnPositionBeanX> getOnPosition() {
                    return onPosition;
                }

                public List<RoomManageBeanX> getRoomManage() {
                    return roomManage;
                }

                public List<?> getRoomOwner() {
                    return roomOwner;
                }

                public List<VoiceViewBeanX> getVoiceView() {
                    return voiceView;
                }

                /**
                 * Stores the caller's list reference; later changes to that list are visible
                 * through getOnPosition.
                 */
                public void setOnPosition(List<OnPositionBeanX> onPosition) {
                    this.onPosition = onPosition;
                }

                public void setRoomManage(List<RoomManageBeanX> roomManage) {
                    this.roomManage = roomManage;
                }

                public void setRoomOwner(List<?> roomOwner) {
                    this.roomOwner = roomOwner;
                }

                public void setVoiceView(List<VoiceViewBeanX> voiceView) {
                    this.voiceView = voiceView;
                }

                /**
                 * Entry type for record.onPosition, field-for-field the same as the entries of the
                 * other groups.
                 */
                public static class OnPositionBeanX {

                    private String funcName;
                    private int functionId;
                    private String icon;
                    private String option;
                    private String type;
                    private int weight;

                    public String getFuncName() {
                        return funcName;
                    }

                    public int getFunctionId() {
                        return functionId;
                    }

                    public String getIcon() {
                        return icon;
                    }

                    public String getOption() {
                        return option;
                    }

                    public String getType() {
                        return type;
                    }

                    public int getWeight() {
                        return weight;
                    }

                    public void setFuncName(String funcName) {
                        this.funcName = funcName;
                    }

                    public void setFunctionId(int functionId) {
                        this.functionId = functionId;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public void setOption(String option) {
                        this.option = option;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public void setWeight(int weight) {
                        this.weight = weight;
                    }
                }

                /**
                 * Entry type for record.roomManage, with the same six fields.
                 */
                public static class RoomManageBeanX {

                    private String funcName;
                    private int functionId;
                    private String icon;
                    private String option;
                    private String type;
                    private int weight;

                    public String getFuncName() {
                        return funcName;
                    }

                    public int getFunctionId() {
                        return functionId;
                    }

                    public String getIcon() {
                        return icon;
                    }

                    public String getOption() {
                        return option;
                    }

                    public String getType() {
                        return type;
                    }

                    public int getWeight() {
                        return weight;
                    }

                    public void setFuncName(String funcName) {
                        this.funcName = funcName;
                    }

                    public void setFunctionId(int functionId) {
                        this.functionId = functionId;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public void setOption(String option) {
                        this.option = option;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public void setWeight(int weight) {
                        this.weight = weight;
                    }
                }

                /**
                 * Entry type for record.voiceView, with the same six fields.
                 */
                public static class VoiceViewBeanX {

                    private String funcName;
                    private int functionId;
                    private String icon;
                    private String option;
                    private String type;
                    private int weight;

                    public String getFuncName() {
                        return funcName;
                    }

                    public int getFunctionId() {
                        return functionId;
                    }

                    public String getIcon() {
                        return icon;
                    }

                    public String getOption() {
                        return option;
                    }

                    public String getType() {
                        return type;
                    }

                    public int getWeight() {
                        return weight;
                    }

                    public void setFuncName(String funcName) {
                        this.funcName = funcName;
                    }

                    public void setFunctionId(int functionId) {
                        this.functionId = functionId;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public void setOption(String option) {
                        this.option = option;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public void setWeight(int weight) {
                        this.weight = weight;
                    }
                }
            }
        }
    }
}
