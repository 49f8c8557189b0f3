/*
 * Describes a pop-up entrance as a title plus a list of ListBean entries, each with a button name,
 * page name, image and option string. Every field is private and starts null, the list included,
 * so readers must handle a null list before iterating.
 */
package com.zalvotec.common.psm.game.bean;

import java.util.List;

public class GamePopEntranceBean {

    private String title;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Holds one entry's four strings without any check or conversion.
     */
    public static class ListBean {

        private String buttonName;
        private String pageName;
        private String image;
        private String option;

        public String getButtonName() {
            return buttonName;
        }

        public String getImage() {
            return image;
        }

        public String getOption() {
            return option;
        }

        public String getPageName() {
            return pageName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }
    }
}
