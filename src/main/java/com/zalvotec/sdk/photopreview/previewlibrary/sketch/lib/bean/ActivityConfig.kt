/*
 * Passes the settings for an image preview screen through a Parcel. writeToParcel writes every
 * field in a fixed order, and ActivityConfigCreator.createFromParcel reads them back in that same
 * order. The nullable list and position are each preceded by an int flag, where 0 means null, and
 * booleans travel as 1 or 0. Any new field must be written and read at the same position in both
 * methods.
 */
package com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ClassOnlyMarker

@Keep
@ClassOnlyMarker
data class ActivityConfig(
        var imageBeans: List<ImageBean>? = null,
        var position: Int? = null,
        var autoLoadTarget: Boolean = true,
        //Whether to hide the bar
        var hideBar: Boolean = true,
        //Whether to show the sharing component
        var showShare: Boolean = false,
        //Whether sharing is forbidden
        var forbiddenShare: Boolean = false,
        //Reason for forbidden sharing
        var forbiddenShareReason: String? = "",
        //Whether to show the indicator
        var showIndicator: Boolean = false,
        //Name of the current process
        var currentProcessName: String = ""
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // A null list writes only the flag 0. Otherwise it writes the flag 1, then the size, then each
    // bean. For example, two beans give 1, 2, bean, bean.
    if (imageBeans == null) {
      out.writeInt(0)
    } else {
      val imageBeans = this.imageBeans
      out.writeInt(1)
      out.writeInt(imageBeans!!.size)
      for (beans in imageBeans) {
        out.writeParcelable(beans, flags)
      }
    }
    if (position == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      position?.let { out.writeInt(it) }
    }
    out.writeInt(if (autoLoadTarget) 1 else 0)
    out.writeInt(if (hideBar) 1 else 0)
    out.writeInt(if (showShare) 1 else 0)
    out.writeInt(if (forbiddenShare) 1 else 0)
    // forbiddenShareReason may be null here, and writeString and readString carry a null through
    // unchanged.
    out.writeString(forbiddenShareReason)
    out.writeInt(if (showIndicator) 1 else 0)
    out.writeString(currentProcessName)
  }

  class ActivityConfigCreator : Parcelable.Creator<ActivityConfig> {

    override fun createFromParcel(parcel: Parcel): ActivityConfig {
      val autoLoadTarget: Boolean
      val hideBar: Boolean
      val showShare: Boolean
      val imageBeans: List<ImageBean>?
      val image_beans_count = parcel.readInt()
      imageBeans = if (image_beans_count == 0) {
        null
      } else {
        // presence flag is followed by the list size
        val imageBeansSize = parcel.readInt()
        ArrayList<ImageBean>(imageBeansSize).apply {
          for (i in 0 until imageBeansSize) {
            // ActivityConfig's class loader is used to resolve ImageBean. The !! throws if an
            // element reads back as null.
            add(parcel.readParcelable<ImageBean>(ActivityConfig::class.java.classLoader)!!)
          }
        }
      }
      // The flag is read first, and the value is read only when the flag is nonzero, mirroring the
      // write of position.
      val position: Int? = if (parcel.readInt() != 0) parcel.readInt() else null

      autoLoadTarget = parcel.readInt() != 0
      hideBar = parcel.readInt() != 0
      showShare = parcel.readInt() != 0
      val forbiddenShare: Boolean = parcel.readInt() != 0
      val forbiddenShareReason = parcel.readString()
      val showIndicator: Boolean = parcel.readInt() != 0
      // The !! holds because currentProcessName is declared non-null, so writeString always
      // receives a string.
      val currentProcessName = parcel.readString()!!
      return ActivityConfig(imageBeans, position, autoLoadTarget, hideBar, showShare, forbiddenShare, forbiddenShareReason, showIndicator, currentProcessName)
    }

    override fun newArray(size: Int): Array<ActivityConfig?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ActivityConfig> = ActivityConfigCreator()
  }
}
