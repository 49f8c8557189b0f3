/*
 * Tears down the native platform instance, printing any ScimException instead of propagating it.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException

suspend fun destroy() {
	try {
		InterfaceImFfi.pfDestroy()
	} catch (e: ScimException) {
		e.printStackTrace()
	}
}
