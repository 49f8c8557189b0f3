/*
 * Login channels, each carrying a short platform code that toString returns instead of the
 * constant name.
 */
package com.zalvotec.common.psm.login;

public enum LoginType {

	QQ("tx"),
	HUA_WEI("huawei"),
	PHONE_NUM("celln"),
	WE_CHAT("wx"),
	ACCOUNT("cstm"),
    /**
     * 一建登录
     */
    ONE_KEY_LOGIN("celln_direct");

	private String platform;

	LoginType(String platform) {
		this.platform = platform;
	}

	@Override
	public String toString() {
		return this.platform;
	}
}
