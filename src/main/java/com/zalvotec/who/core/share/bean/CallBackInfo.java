/*
 * Serializable holder for one integer callback scene value, kept by @Keep.
 */
package com.zalvotec.who.core.share.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CallBackInfo implements Serializable {

	public int callBackScene;

}
