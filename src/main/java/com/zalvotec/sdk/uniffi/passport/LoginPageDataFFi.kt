/*
 * Groups an optional list of login type entries with an optional welcome icon configuration.
 */
package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

@Keep
public data class LoginPageDataFFi (
    var `loginTypes`: List<LoginPageTypeConfigFFi>?,
    var `welcomeIconConf`: LoginPageIconConfigFFi?
) {
    public companion object
}
