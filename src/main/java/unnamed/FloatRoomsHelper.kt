package unnamed

import android.os.Handler
import android.os.Looper
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.voiceroom.bean.FloatRecommend
import com.zalvotec.who.voiceroom.databinding.FragmentLiveRoomHomeContainerV2Binding

/**
 * Followed-rooms strip of the hall page: shows one room at a time (cover, owner nick, title) in the
 * float_rooms views and moves to the next one every few seconds while resumed. A null or empty list
 * stops the rotation and keeps the last room on screen.
 */
class FloatRoomsHelper {
    private var binding: FragmentLiveRoomHomeContainerV2Binding? = null
    private var rooms: List<FloatRecommend> = emptyList()
    private var index = 0
    private var resumed = false
    private val handler = Handler(Looper.getMainLooper())
    private val next = object : Runnable {
        override fun run() {
            if (rooms.size > 1) {
                index = (index + 1) % rooms.size
                show()
                handler.postDelayed(this, INTERVAL_MS)
            }
        }
    }

    fun bind(binding: FragmentLiveRoomHomeContainerV2Binding) {
        this.binding = binding
        show()
    }

    fun setRooms(list: List<FloatRecommend>?) {
        handler.removeCallbacks(next)
        rooms = list ?: emptyList()
        index = 0
        show()
        if (resumed) handler.postDelayed(next, INTERVAL_MS)
    }

    fun resume() {
        resumed = true
        handler.removeCallbacks(next)
        handler.postDelayed(next, INTERVAL_MS)
    }

    fun pause() {
        resumed = false
        handler.removeCallbacks(next)
    }

    private fun show() {
        val b = binding ?: return
        val room = rooms.getOrNull(index) ?: return
        // The binding names these views filterImage / marqueeText / titleText (float_cover_image,
        // float_room_nick, float_room_title).
        ImageLoader.loadUrlCircleFallback(b.filterImage.context, room.img, b.filterImage)
        b.marqueeText.text = room.nickName
        b.titleText.text = room.title
    }

    companion object {
        private const val INTERVAL_MS = 3000L
    }
}
