package com.zalvotec.who.voiceroom.base.dialog;

import java.io.Serializable;

/**
 * 弹窗参数基类
 */
public abstract class BaseArgs implements Serializable {
}
