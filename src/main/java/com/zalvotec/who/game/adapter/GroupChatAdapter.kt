/*
 * Shows a group chat in a RecyclerView, picking a row layout for each ChatMessage from its msgType
 * string. getItemViewType turns the string into an integer code. onCreateViewHolder inflates the
 * matching layout and holder. onBindViewHolder styles the shared name and avatar views first, then
 * fills the view for that type. Voice rows download the clip through DownloadManager and play the
 * saved file with AMRSoundUtils. Click handlers cast the context to Activity, so the adapter
 * expects an Activity context.
 */
package com.zalvotec.who.game.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalvotec.business.base.R
import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils
import com.zalvotec.common.psm.game.bean.ChatMessage
import com.zalvotec.core.storage.file.WBStorageDirectoryManager
import com.zalvotec.sdk.imageloader.transformations.RoundedCornersTransformation
import unnamed.DownloadCallback
import unnamed.DownloadManager
import unnamed.DownloadTask
import unnamed.GameRouter

/**
 * Holds the message list by reference and reads it by position on every call, so item count is
 * simply its size and the caller must call a notify method after changing the list's contents.
 */
class GroupChatAdapter(private val mContext: Context, val mChatMessages: List<ChatMessage>, var chatType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created once from mContext in the init block and reused for every row inflation.
     */
    val inflater: LayoutInflater


    init {
        inflater = LayoutInflater.from(mContext)
    }


    /**
     * Base holder for every row type that shows a sender. The !! means any layout bound here must
     * contain chat_name and user_icon, or construction throws. onBindViewHolder casts each holder
     * to this type before styling the name.
     */
    open class NameHolder(view: View) : RecyclerView.ViewHolder(view) {
        var nameView: TextView = view.findViewById<TextView>(com.zalvotec.who.game.R.id.chat_name)!!
        var avatarView: ImageView = view.findViewById<ImageView>(com.zalvotec.who.game.R.id.user_icon)!!

    }

    /**
     * Used for text rows and also for the fallback of unknown or empty types, since both are
     * inflated from item_group_chat_text.
     */
    class TextHolder(view: View) : NameHolder(view) {
        var textView: TextView = view.findViewById<TextView>(com.zalvotec.who.game.R.id.chat_text)!!
    }

    /**
     * Voice, image and dice ids come from the base module R, while the name, avatar and text ids
     * come from the game module R.
     */
    class VoiceHolder(view: View) : NameHolder(view) {
        var voiceView: ImageView = view.findViewById<ImageView>(R.id.chat_voice)!!
    }

    class ImageHolder(view: View) : NameHolder(view) {
        var imageView: ImageView = view.findViewById<ImageView>(R.id.chat_image)!!
    }

    class DiceHolder(view: View) : NameHolder(view) {
        var diceView: ImageView = view.findViewById<ImageView>(R.id.chat_dice)!!

    }


    /**
     * Has no name or avatar views, unlike each holder that onCreateViewHolder returns.
     */
    class InvalidHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    override fun getItemCount(): Int {
        return mChatMessages.size
    }

    /**
     * Maps msgType to a code: "text" gives 0, "voice" 1, "image" 2 and "dice" 3. A null, empty or
     * unrecognised string gives -1. The match is case-sensitive, so "Text" gives -1. For example,
     * "dice" gives 3, so the row uses item_chat_dice and DiceHolder.
     */
    override fun getItemViewType(position: Int): Int {
        if (TextUtils.isEmpty(mChatMessages[position].msgType)) {
            return -1
        } else {
            when (mChatMessages[position].msgType) {
                "text" -> return GroupChatAdapter.Companion.VIEW_TYPE_TEXT
                "voice" -> return GroupChatAdapter.Companion.VIEW_TYPE_VOICE
                "image" -> return GroupChatAdapter.Companion.ITEM_IMAGE
                "dice" -> return GroupChatAdapter.Companion.ITEM_DICE
                else -> return -1
            }
        }
    }


    /**
     * Recycled holders keep their earlier state, so each step below sets visibility, colour and
     * drawable in both branches, not only when a value is present.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chatMessage = mChatMessages[position]
        if (!TextUtils.isEmpty(chatMessage.username)) {
            (holder as NameHolder).nameView.setVisibility(View.VISIBLE)
            (holder as NameHolder).nameView.setText(chatMessage.username + " : ")
        } else
            (holder as NameHolder).nameView.setVisibility(View.GONE)
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so a
        // non-empty nickColor must be a valid colour string; an empty one gets the default blue.
        if (!TextUtils.isEmpty(chatMessage.nickColor)) {
            (holder as NameHolder).nameView.setTextColor(Color.parseColor(chatMessage.nickColor))
        } else {
            (holder as NameHolder).nameView.setTextColor(Color.parseColor("#FF4FB2F1"))
        }

        // Weak-hint messages turn grey unless they are the last row. In a list of 5, a weak hint
        // at position 4 keeps its colour, while one at position 2 turns grey. This runs after the
        // nickColor step, so it overrides that colour.
        if (1 == chatMessage.isWeakHint && position != itemCount - 1) {
            (holder as NameHolder).nameView.setTextColor(Color.parseColor("#FF666666"))
        }

        // Any nonzero vipLevel puts the VIP drawable at the left of the name; 0 clears it so a
        // recycled row does not keep an old badge.
        if (chatMessage.vipLevel == 0) {
            (holder as NameHolder).nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            (holder as NameHolder).nameView.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.drawable.chat_name_vip, null), null, null, null)
        }


        (holder as NameHolder).nameView.setOnClickListener(View.OnClickListener {
            // Opens the sender's profile by uid; the Activity cast throws ClassCastException if
            // the adapter was built with a non-Activity context.
            GameRouter.showUserDetail(mContext as Activity, chatMessage.uid, 1)
        })
        (holder as NameHolder).avatarView.setOnClickListener(View.OnClickListener {
            GameRouter.showUserDetail(mContext as Activity, chatMessage.uid, 1)
        })
        (holder as NameHolder).avatarView.setOnLongClickListener {
            // Returning false leaves the long press unconsumed, so this listener does not handle
            // it.
            return@setOnLongClickListener false
        }
        (holder as NameHolder).nameView.setOnLongClickListener {
            return@setOnLongClickListener false
        }
        // Derives the type again from the message. This matches the holder chosen in
        // onCreateViewHolder for the same position as long as the list has not changed in between.
        when (getItemViewType(position)) {
            GroupChatAdapter.Companion.VIEW_TYPE_TEXT -> {
                (holder as TextHolder).textView.setText(chatMessage.message)
                if (!TextUtils.isEmpty(chatMessage.msgColor)) {
                    (holder as TextHolder).textView.setTextColor(Color.parseColor(chatMessage.msgColor))
                } else
                    (holder as TextHolder).textView.setTextColor(Color.parseColor("#FFFFFFFF"))

                // Same weak-hint rule as for the name, applied after msgColor so the grey wins.
                if (1 == chatMessage.isWeakHint && position != itemCount - 1) {
                    (holder as TextHolder).textView.setTextColor(Color.parseColor("#FF666666"))
                }

            }
            // Only the click handler is set here. The voice URL is captured at each bind, so a
            // recycled holder plays the current message.
            GroupChatAdapter.Companion.VIEW_TYPE_VOICE -> {
                (holder as VoiceHolder).voiceView.setOnClickListener(View.OnClickListener { playVoice(chatMessage.voiceUrl) })
            }
            GroupChatAdapter.Companion.ITEM_IMAGE -> {
                // Loads the thumbnail with Glide into the row's image view. Glide replaces any
                // earlier load aimed at the same view, so a recycled row shows the new message's
                // image.
                Glide.with(mContext)
                    .load(chatMessage.thumbnailUrl)
                    .transform(RoundedCornersTransformation(20, 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT))
                    .into((holder as ImageHolder).imageView)
                (holder as ImageHolder).imageView.setOnClickListener(View.OnClickListener {
                    // The preview needs both the thumbnail and the large URL; if either is empty,
                    // the click does nothing.
                    if (TextUtils.isEmpty(chatMessage.thumbnailUrl) || TextUtils.isEmpty(chatMessage.urlLarge)) {
                        return@OnClickListener
                    }
                    GameRouter.showImagePreview(mContext as Activity, (holder as ImageHolder).imageView, chatMessage.urlLarge, chatMessage.thumbnailUrl)
                })


            }
            // diceNumber goes through Integer.parseInt, which throws NumberFormatException for
            // null or non-numeric text. Values outside 1 to 6 fall back to the face-one image in
            // getDiceResource.
            GroupChatAdapter.Companion.ITEM_DICE -> {
                (holder as DiceHolder).diceView.setImageResource(getDiceResource(Integer.parseInt(chatMessage.diceNumber)))
            }
            -1 -> {
                (holder as TextHolder).textView.setText(mContext.resources.getString(com.zalvotec.who.game.R.string.invalid_message))
                // The fallback row shows the invalid_message string but keeps the text row's
                // colour and weak-hint rules.
                if (!TextUtils.isEmpty(chatMessage.msgColor)) {
                    (holder as TextHolder).textView.setTextColor(Color.parseColor(chatMessage.msgColor))
                } else
                    (holder as TextHolder).textView.setTextColor(Color.parseColor("#FFFFFFFF"))

                if (1 == chatMessage.isWeakHint && position != itemCount - 1) {
                    (holder as TextHolder).textView.setTextColor(Color.parseColor("#FF666666"))
                }
            }
        }
    }

    /**
     * Inflates with attachToRoot false so RecyclerView can attach the view itself. Every code
     * other than 1, 2 or 3 uses the text layout, including 0 and -1.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            GroupChatAdapter.Companion.VIEW_TYPE_TEXT -> {
                val view = inflater.inflate(com.zalvotec.who.game.R.layout.item_group_chat_text, parent, false)
                return TextHolder(view)
            }
            GroupChatAdapter.Companion.VIEW_TYPE_VOICE -> {
                val view = inflater.inflate(R.layout.item_chat_voice, parent, false)
                return VoiceHolder(view)
            }
            GroupChatAdapter.Companion.ITEM_IMAGE -> {
                val view = inflater.inflate(R.layout.item_chat_image, parent, false)
                return ImageHolder(view)
            }
            GroupChatAdapter.Companion.ITEM_DICE -> {
                val view = inflater.inflate(R.layout.item_chat_dice, parent, false)
                return DiceHolder(view)
            }
            else -> {
                val view = inflater.inflate(com.zalvotec.who.game.R.layout.item_group_chat_text, parent, false)
                return TextHolder(view)
            }
        }
    }

    /**
     * Maps a face value to its drawable: 4 gives dice_4, while 0, 7 or any negative value gives
     * dice_1.
     */
    fun getDiceResource(value: Int): Int {
        when (value) {
            1 -> {
                return R.drawable.dice_1
            }
            2 -> {
                return R.drawable.dice_2
            }
            3 -> {
                return R.drawable.dice_3
            }
            4 -> {
                return R.drawable.dice_4
            }
            5 -> {
                return R.drawable.dice_5
            }
            6 -> {
                return R.drawable.dice_6
            }

            else -> {
                return R.drawable.dice_1
            }
        }
    }


    /**
     * An empty URL returns at once. The file is saved at a path that WBStorageDirectoryManager
     * derives from the URL, so the same URL maps to the same path.
     */
    fun playVoice(url: String) {
        if (TextUtils.isEmpty(url)) return
        if (!TextUtils.isEmpty(url)) {
            DownloadManager.getInstance().create(url).
                    setPath(WBStorageDirectoryManager.getAudioChatPathNameByUrl(url)).
                    setListener(object : DownloadCallback() {
                        override fun onPrepare(task: DownloadTask) {

                        }

                        override fun onStart(task: DownloadTask) {
                            // Playback is requested in onStart with task.path. The refresh is
                            // posted through runOnUiThread so notifyDataSetChanged runs on the
                            // main thread; it redraws every row.
                            AMRSoundUtils.getInstance().play(task.path) { playedPath, resultStatus ->
                                // refresh the list once the player reports status 1001
                                if (resultStatus == 1001) {
                                    (mContext as Activity).runOnUiThread {
                                        this@GroupChatAdapter.notifyDataSetChanged()
                                    }

                                }
                            }
                        }

                        override fun onStarted(task: DownloadTask, etag: String, resumable: Boolean, startIndex: Int, count: Int) {

                        }

                        override fun onError(task: DownloadTask, e: Throwable) {

                        }

                        override fun onDownloadProgress(task: DownloadTask, index: Int, count: Int) {

                        }

                        override fun onDownloadPaused(task: DownloadTask, index: Int, count: Int) {

                        }

                        override fun onDownloadResumed(task: DownloadTask, index: Int, count: Int) {

                        }

                        override fun onRetry(task: DownloadTask, e: Throwable, retry: Int, count: Int) {

                        }

                        override fun onComplete(task: DownloadTask) {

                        }

                    }).start()
        }
    }

    companion object {

        /**
         * VIEW_TYPE_INVALID equals the -1 that getItemViewType returns for empty or unknown types.
         */
        const val VIEW_TYPE_TEXT = 0
        const val VIEW_TYPE_VOICE = 1
        const val VIEW_TYPE_INVALID = -1

        /**
         * ITEM_TEXT and ITEM_VOICE share 0 and 1 with VIEW_TYPE_TEXT and VIEW_TYPE_VOICE, so
         * either name selects the same row type; image and dice exist only under the ITEM_ names.
         */
        const val ITEM_TEXT = 0
        const val ITEM_VOICE = 1
        const val ITEM_IMAGE = 2
        const val ITEM_DICE = 3

    }


}
