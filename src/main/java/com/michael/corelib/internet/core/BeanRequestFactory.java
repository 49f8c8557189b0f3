/*
 * Keeps one process-wide BeanRequestInterface. It is created lazily from
 * BeanRequestDefaultImplInternal unless another one is set first. Both methods lock the class, so
 * the null check and the creation cannot interleave with a replacement.
 */
package com.michael.corelib.internet.core;

import android.content.Context;

public class BeanRequestFactory {

	private static BeanRequestInterface gBeanRequestInterface;

	/**
	 * 获取线程安全的BeanRequest发送器
	 * 
	 * @param context
	 * @return BeanRequestInterface
	 */
	public synchronized static BeanRequestInterface createBeanRequestInterface(
			Context context) {
		if (gBeanRequestInterface == null) {
			// The context only matters on this first creation; contexts passed on later calls are
			// ignored.
			gBeanRequestInterface = BeanRequestDefaultImplInternal
					.getInstance(context);
		}
		return gBeanRequestInterface;
	}

	/**
	 * 设置BeanRequest接口实现
	 * 
	 * @param beanRequestInterfaceImpl
	 */
	public synchronized static void setgBeanRequestInterfaceImpl(
			BeanRequestInterface beanRequestInterfaceImpl) {
		// Passing null clears the instance, so the next create call builds the default one again.
		gBeanRequestInterface = beanRequestInterfaceImpl;
	}
}
