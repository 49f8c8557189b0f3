/*
 * Defines what a pull-to-zoom view exposes: the stretchable root view, the zoom and header views,
 * attribute loading and the zoom and parallax state.
 */
package com.beldavia.view.pulltozoomview;

import android.content.res.TypedArray;
import android.view.View;

/**
 * PullToZoom定义抽象方法,若新建其他风格,继承此接口
 */
public abstract interface IPullToZoom<T extends View>
{

	/**
	 * 将所有属性存入此方法,方便在新建PullToZoom继承相应的View时，获得values中属性值
	 */
	void handleStyledAttributes(TypedArray values);
	/**
	 * The view shown above the pull root, which isHideHeader reports on.
	 */
	View getHeaderView();

	/**
	 * 获取拉伸的View,如ListView,GridView等可拉伸的View
	 */
	T getPullRootView();

	/**
	 * 获取拉伸时显示的View,如:Imageview等
	 */
	View getZoomView();
	boolean isHideHeader();

	/**
	 * 是否允许拉伸缩放
	 */
	boolean isPullToZoomEnabled();
	boolean isParallax();
	boolean isZooming();
}
