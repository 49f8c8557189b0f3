/*
 * Holds a serializable vote with its options, plus a nested PK theme that converts to and from a
 * JSON topic string through the shared Gson instance. convertToPkTopic packs the theme title and
 * the red then blue viewpoints into a PkTopic list. restoreFeedPkThemeFromJson reads that list
 * back by position, so both methods depend on red staying first and blue second.
 */
package com.zalvotec.who.feed.bean

import android.text.TextUtils
import androidx.annotation.Keep
import com.zalvotec.sdk.log.WBLogger
import java.io.Serializable
import unnamed.GsonHolder

@Keep
data class FeedPkVote(
    val voteId: String? = "",
    val topic: String? = "",
    var status: Int = 0,
    var type: Int = 1,
    var options: List<Option>? = emptyList<Option>(),
    val totalVotes: Int,
    val voteStatus: Int,
    var voteOption: String? = ""
) : Serializable {

    @Keep
    data class FeedPkTheme(val pkTheme: String? = "", val redViewPoint: String? = "", val blueViewPoint: String? = "") : Serializable {
        companion object {
            fun convertToPkTopic(feedPkTheme: FeedPkTheme?): String {
                if (feedPkTheme == null) {
                    return ""
                }
                // All three fields must be non-empty, or the result is an empty string with no
                // partial JSON.
                if (!TextUtils.isEmpty(feedPkTheme.pkTheme) &&
                    !TextUtils.isEmpty(feedPkTheme.redViewPoint) &&
                    !TextUtils.isEmpty(feedPkTheme.blueViewPoint)
                ) {
                    val options =
                        ArrayList<String>().apply {
                            // Red goes at index 0 and blue at index 1, the positions the restore
                            // method reads.
                            add(feedPkTheme.redViewPoint!!)
                            add(feedPkTheme.blueViewPoint!!)
                        }
                    val pkTopic = PkTopic(feedPkTheme.pkTheme, options)
                    return GsonHolder.getGson().toJson(pkTopic)
                }
                return ""
            }

            fun restoreFeedPkThemeFromJson(pkTopicJson: String?): FeedPkTheme? {
                if (TextUtils.isEmpty(pkTopicJson)) {
                    return null
                }
                val gson = GsonHolder.getGson()
                var pkTopic = try {
                    gson.fromJson(pkTopicJson, PkTopic::class.java)
                } catch (e: Exception) {
                    // Malformed JSON is logged and then handled like empty input, returning null.
                    WBLogger.Local.tag("PublishFeedFragment").d(e)
                    null
                } ?: return null
                val options = pkTopic.options
                // Fewer than two options gives null, and any options past the first two are
                // dropped: ["a","b","c"] restores red "a" and blue "b".
                if (options.size < 2) {
                    return null
                }
                return FeedPkTheme(
                    pkTopic.topic,
                    options[0],
                    options[1]
                )
            }
        }
    }


    @Keep
    data class Option(val optionId: String? = "", var fontColor: String? = "", var backgroundColor: String? = "", val content: String? = "", val voteCount: Int) :
        Serializable

    @Keep
    data class PkTopic(val topic: String?, val options: List<String>) :
        Serializable
}
