/*
 * Serializable response bean for a device-ban notice. It holds a block value, title and content
 * text, and a list of buttons, each with an int action, button text and an opt string. @Keep on
 * both classes stops code shrinking from removing or renaming them.
 */
package com.zalvotec.common.core.protocol.http.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 封设备 返回数据
 */
@Keep
public class ForbiddenDeviceData implements Serializable {
    /**
     * An int field, so it reads 0 whenever it has not been set.
     */
    private int block;

    private List<ButtonConfig> buttonList;

    private String content;

    private String title;

    /**
     * Explicit no-argument constructor; all fields start as 0 or null until the setters fill them.
     */
    public ForbiddenDeviceData() {
    }

    public int getBlock() {
        return block;
    }

    public List<ButtonConfig> getButtonList() {
        return buttonList;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setBlock(int block) {
        this.block = block;
    }

    public void setButtonList(List<ButtonConfig> buttonList) {
        this.buttonList = buttonList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Static nested class, so buttons can be created without an outer ForbiddenDeviceData. It is
     * Serializable because the serializable parent holds it in buttonList.
     */
    @Keep
    public static class ButtonConfig implements Serializable {
        private int action;
        private String button;
        private String opt;

        public ButtonConfig() {
        }

        public int getAction() {
            return action;
        }

        public String getButton() {
            return button;
        }

        public String getOpt() {
            return opt;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public void setOpt(String opt) {
            this.opt = opt;
        }
    }
}
