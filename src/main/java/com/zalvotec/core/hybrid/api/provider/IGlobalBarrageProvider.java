/*
 * ARouter provider contract with two no-argument calls, one to show and one to hide a barrage.
 */
package com.zalvotec.core.hybrid.api.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 获取语音房弹幕provider
 */
public interface IGlobalBarrageProvider extends IProvider {

    void showBarrage();

    void hideBarrage();

}
