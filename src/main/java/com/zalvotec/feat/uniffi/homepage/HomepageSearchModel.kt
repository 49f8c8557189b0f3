/*
 * Groups a search module's type, its button list and two name strings; every field is nullable,
 * the list included.
 */
package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

@Keep
data class HomepageSearchModel(
    /**允许为空*/
  var moduleType: Long?,
  var buttons: List<HomepageSearchButton>?,
    /**允许为空*/
  var dataButtonName: String?,
    /**允许为空*/
  var dataModuleName: String?
) {
  companion object;
}
