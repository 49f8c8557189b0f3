/*
 * Initializes the skin manager, then maps ten skin attribute names to their handlers in
 * SkinAttrRegistry.
 */
package com.zalvotec.who.main.task;

import com.zalvotec.sdk.task.TaskNode;

import unnamed.SkinManager;
import unnamed.ShadowColorAttrSetter;
import unnamed.TabLayoutStyler;
import unnamed.ScaleTabAttrBinder;
import unnamed.ResourceViewBinder;
import unnamed.ColorResourceBinder;
import unnamed.IndicatorAttrBinder;
import unnamed.ViewTextStyler;
import unnamed.TagBgAttrBinder;
import unnamed.SkinAttrRegistry;
import unnamed.BackgroundAttributeHandler;

public class TaskSkin extends TaskNode {
    @Override
    public void execute() {
        // Runs before any attribute handler is registered.
        SkinManager.getInstance().init(this.context);
        SkinAttrRegistry.register("slidingTab", new TabLayoutStyler());
        SkinAttrRegistry.register("scaleTab", new ScaleTabAttrBinder());
        SkinAttrRegistry.register("indicator", new IndicatorAttrBinder());
        // comment and customView each get their own ViewTextStyler instance.
        SkinAttrRegistry.register("comment", new ViewTextStyler());
        SkinAttrRegistry.register("tagBg", new TagBgAttrBinder());
        SkinAttrRegistry.register("shadow", new ShadowColorAttrSetter());
        SkinAttrRegistry.register("customView", new ViewTextStyler());
        SkinAttrRegistry.register("userCustomView", new ResourceViewBinder());
        SkinAttrRegistry.register("commonView", new ColorResourceBinder());
        SkinAttrRegistry.register("bgDrawable", new BackgroundAttributeHandler());
    }
}
