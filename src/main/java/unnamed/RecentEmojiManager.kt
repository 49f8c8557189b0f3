/*
 * Keeps a most-recent-first list of at most seven emoji, loaded from user preferences on first use
 * of the object, with a fallback that migrates a legacy map-based format. Each addition moves or
 * inserts the emoji at the front and schedules a delayed write on the main looper. The flushIdle
 * flag coalesces writes: while one is pending, further additions schedule nothing, and the single
 * write saves the list as it stands when it fires.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zalvotec.core.widget.emoji.data.EmojiBean

/**
 * 最近使用过的emoji管理类
 */
object RecentEmojiManager {
    private const val MAX_RECENT = 7

    class EmojiBeanListToken : TypeToken<List<EmojiBean>>()

    class EmojiMapListToken : TypeToken<List<Map<String, Any?>>>()

    /**
     * True when no write is pending; cleared by scheduleFlush and set again after the handler
     * saves.
     */
    private var flushIdle = true

    /**
     * Index 0 is the newest entry.
     */
    val recentEmojis = mutableListOf<EmojiBean>()

    init {
        loadRecent()
    }

    fun addRecent(emoji: EmojiBean) {
        // Matching is by the emoji field; an existing match is removed so it can be re-added at
        // the front.
        var found = false
        recentEmojis.iterator().run {
            while (hasNext()) {
                if (next().emoji == emoji.emoji) {
                    remove()
                    found = true
                    break
                }
            }
        }
        // 列表中没有相同的表情且已满时，移除最旧的一个
        if (!found && recentEmojis.size == MAX_RECENT) {
            // E.g. a full list of 7 plus a new emoji drops index 6, the oldest, and the size stays
            // 7.
            recentEmojis.removeAt(MAX_RECENT - 1)
        }
        recentEmojis.add(0, emoji)
        scheduleFlush()
    }

    private const val LEGACY_LIST_KEY = "RecentEmojiList"

    private const val LIST_KEY = "${LEGACY_LIST_KEY}New"

    /**
     * Each legacy map's "b" value becomes an emoji with id 0; non-string values are skipped by the
     * catch.
     */
    private fun parseLegacy(json: String?): List<EmojiBean> {
        if (TextUtils.isEmpty(json)) {
            return emptyList()
        }
        val result = mutableListOf<EmojiBean>()
        val listOfMap = GsonHolder.getGson().fromJson<List<Map<String, Any?>>>(
            json,
            EmojiMapListToken().type
        )
        listOfMap.forEach { emojiMap ->
            emojiMap["b"]?.let {
                try {
                    result.add(EmojiBean(0, it as String))
                } catch (ignored: Exception) {
                }
            }
        }
        // The legacy key is removed after reading, so later loads no longer see it.
        UserPreferences.getInstance().remove(LEGACY_LIST_KEY)
        return result
    }

    private fun loadRecent() {
        val newJson = UserPreferences.getInstance().getString(LIST_KEY)
        val emojis = mutableListOf<EmojiBean>()
        if (TextUtils.isEmpty(newJson)) {
            emojis.addAll(parseLegacy(UserPreferences.getInstance().getString(LEGACY_LIST_KEY)))
        } else {
            GsonHolder.getGson().fromJson<List<EmojiBean>>(
                newJson,
                EmojiBeanListToken().type
            ).let { emojis.addAll(it) }
        }
        // Nothing loaded leaves the list unchanged.
        if (emojis.isEmpty()) return
        recentEmojis.clear()
        recentEmojis.addAll(emojis)
    }

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == WHAT_FLUSH) {
                // Saves the whole current list, including additions made during the delay.
                saveRecent()
                flushIdle = true
            }
        }
    }

    private const val WHAT_FLUSH = 1

    private const val FLUSH_DELAY_MS = 3000L

    private fun saveRecent() {
        UserPreferences.getInstance()
            .setString(LIST_KEY, GsonHolder.getGson().toJson(recentEmojis))
    }

    private fun scheduleFlush() {
        // Calls while a write is pending do nothing.
        if (flushIdle) {
            flushIdle = false
            handler.sendMessageDelayed(
                Message.obtain(handler, WHAT_FLUSH),
                FLUSH_DELAY_MS
            )
        }
    }
}
