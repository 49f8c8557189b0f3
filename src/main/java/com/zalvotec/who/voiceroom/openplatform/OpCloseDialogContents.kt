/*
 * Carries whether closing needs a confirmation dialog, plus that dialog's title and content, as a
 * Parcelable. writeToParcel and ParcelCreator must use the same field order: an int flag, then
 * title, then content.
 */
package com.zalvotec.who.voiceroom.openplatform

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class OpCloseDialogContents (
    // 是否需要弹框确认
    val needDialog: Boolean = false,
    val title: String?,
    val content: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are stored as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        out.writeInt(if (needDialog) 1 else 0)
        out.writeString(title)
        out.writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpCloseDialogContents> = ParcelCreator()
    }

    class ParcelCreator: Parcelable.Creator<OpCloseDialogContents> {
        override fun createFromParcel(source: Parcel): OpCloseDialogContents {
            // Reads in write order; readString can return null, which the nullable title and
            // content accept.
            return OpCloseDialogContents(
                needDialog = source.readInt() != 0,
                title = source.readString(),
                content = source.readString()
            )
        }
        override fun newArray(size: Int): Array<OpCloseDialogContents?> {
            return arrayOfNulls(size)
        }
    }
}
