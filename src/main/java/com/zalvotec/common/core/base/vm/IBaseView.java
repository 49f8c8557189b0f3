package com.zalvotec.common.core.base.vm;

/**
 * @description ：页面加载
 */
public interface IBaseView {

    /**
     * 初始化参数，包括初始化意图参数和Bundle参数
     */
    void initParam();

    /**
     * 初始化 皮肤
     */
    void initSkin();

    /**
     * 初始化界面
     * 观察者模式，观察ViewModel
     */
    void initViewObservable();

    /**
     * 初始化数据，初始化界面传进来的参数
     */
    void initData();

}
