package com.zalvotec.who.main.task;

import com.zalvotec.sdk.task.TaskNode;

import unnamed.SkinManager;
import unnamed.ShadowColorAttrSetter;
import unnamed.TabLayoutStyler;
import unnamed.ScaleTabAttrBinder;
import unnamed.UserCustomViewAttrBinder;
import unnamed.CommonViewAttrBinder;
import unnamed.IndicatorAttrBinder;
import unnamed.CommentAttrBinder;
import unnamed.CustomViewAttrBinder;
import unnamed.TagBgAttrBinder;
import unnamed.SkinAttrRegistry;

/**
 * Initializes the skin manager before registering attribute binders, so skin attributes under
 * these names can be applied.
 */
public class TaskSkin extends TaskNode {
    @Override
    public void execute() {
        SkinManager.getInstance().init(this.context);
        SkinAttrRegistry.register("slidingTab", new TabLayoutStyler());
        SkinAttrRegistry.register("scaleTab", new ScaleTabAttrBinder());
        SkinAttrRegistry.register("indicator", new IndicatorAttrBinder());
        SkinAttrRegistry.register("comment", new CommentAttrBinder());
        SkinAttrRegistry.register("tagBg", new TagBgAttrBinder());
        SkinAttrRegistry.register("shadow", new ShadowColorAttrSetter());
        SkinAttrRegistry.register("customView", new CustomViewAttrBinder());
        SkinAttrRegistry.register("userCustomView", new UserCustomViewAttrBinder());
        SkinAttrRegistry.register("commonView", new CommonViewAttrBinder());
    }
}
