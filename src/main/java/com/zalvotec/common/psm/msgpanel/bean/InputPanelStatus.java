/*
 * Holds the current state of the chat input panel as plain fields with getters and setters and no
 * logic: the pressed button, chat type, whether the plugin area is open, root background colour,
 * input and voice game types, whether functions are visible, a function icon list and a view. The
 * non-private fields can also be written directly by code in the same package, bypassing the
 * setters.
 */
package com.zalvotec.common.psm.msgpanel.bean;

import android.view.View;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;

import java.io.Serializable;
import java.util.List;

/**
 * 当前InputPanel的状态
 */

public class InputPanelStatus implements Serializable {

    int clickId;//当前点击的按钮
    int uiType;//当前聊天类型

    /**
     * Returns the stored list itself, so changes a caller makes are seen by every other holder of
     * this status.
     */
    public List<V2GameConfig.GameConf.FunctionIconConfig> getFunctionIconConfig() {
        return functionIconConfig;
    }

    private List<V2GameConfig.GameConf.FunctionIconConfig> functionIconConfig;

    boolean isOpenPlugs;//是否展开plug
    int coverLayoutColor;//输入框根部背景
    int inputType;
    int voiceGameType;

    /**
     * Starts true while the other flags start false and the ints 0, so functions show until
     * setFunctionVisible(false) is called.
     */
    boolean isFunctionVisible = true;

    View view;

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setFunctionIconConfig(List<V2GameConfig.GameConf.FunctionIconConfig> functionIconConfig) {
        this.functionIconConfig = functionIconConfig;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public int getUiType() {
        return uiType;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }

    public boolean isOpenPlugs() {
        return isOpenPlugs;
    }

    public void setOpenPlugs(boolean openPlugs) {
        isOpenPlugs = openPlugs;
    }

    public int getCoverLayoutColor() {
        return coverLayoutColor;
    }

    public void setCoverLayoutColor(int coverLayoutColor) {
        this.coverLayoutColor = coverLayoutColor;
    }

    public int getClickId() {
        return clickId;
    }

    public void setClickId(int clickId) {
        this.clickId = clickId;
    }

    public boolean isFunctionVisible() {
        return isFunctionVisible;
    }

    public void setFunctionVisible(boolean functionVisible) {
        isFunctionVisible = functionVisible;
    }

    public void setVoiceGameType(int voiceGameType) {
        this.voiceGameType = voiceGameType;
    }

    public int getVoiceGameType() {
        return voiceGameType;
    }
}
