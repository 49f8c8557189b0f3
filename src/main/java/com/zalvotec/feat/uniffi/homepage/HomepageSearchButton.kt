/*
 * Pairs an optional opt string with optional button text; both may be null.
 */
package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

@Keep
data class HomepageSearchButton(
    /**允许为空*/
  var opt: String?,
    /**允许为空*/
  var text: String?
) {
  companion object;
}
