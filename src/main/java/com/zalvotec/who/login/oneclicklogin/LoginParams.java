/*
 * Empty serializable base type for login option data such as LoginTypeBean.
 */
package com.zalvotec.who.login.oneclicklogin;

import java.io.Serializable;

public class LoginParams implements Serializable {
}
