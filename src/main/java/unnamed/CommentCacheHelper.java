/*
 * Holds unsent comment drafts per feedId in a static in-memory map, each draft an ArrayMap of up
 * to three string entries. saveCache replaces a whole draft, removeCache drops one entry, and
 * clearCommentCache drops the draft; these methods and getCache are synchronized on the class. A
 * draft left with no entries is removed from the map, so getCache returns null for it. The forward
 * checkbox state goes to UserInfoSPManager instead.
 */
package unnamed;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.zalvotec.core.media.recoder.AudioRecoder;
import com.zalvotec.core.storage.sp.UserInfoSPManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 评论草稿缓存：按 feedId 存未发出的文字、图片路径、语音（JSON），进程内有效；
 * “同时转发”的勾选状态存在 UserInfoSPManager
 */
public class CommentCacheHelper {

    public static final String KEY_CONTENT = "content";
    public static final String KEY_IMAGE = "imageUrl";
    public static final String KEY_AUDIO = "audioUrl";

    /** removeCache 的类型 */
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_AUDIO = 3;

    public static final Map<String, ArrayMap<String, String>> caches = new HashMap<>();

    public static synchronized ArrayMap<String, String> getCache(String feedId) {
        return caches.get(feedId);
    }

    /**
     * 用当前输入整体覆盖该 feed 的草稿；三项都为空时删掉草稿
     */
    public static synchronized void saveCache(String content, AudioRecoder recoder, String imagePath, String feedId) {
        if (TextUtils.isEmpty(feedId)) {
            return;
        }
        // A fresh map replaces the old draft, so saving only text discards a previously saved
        // image path.
        ArrayMap<String, String> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(content)) {
            map.put(KEY_CONTENT, content);
        }
        if (!TextUtils.isEmpty(imagePath)) {
            map.put(KEY_IMAGE, imagePath);
        }
        if (recoder != null) {
            // The recorder is kept as fastjson text, not as the object.
            map.put(KEY_AUDIO, JSON.toJSONString(recoder));
        }
        if (map.isEmpty()) {
            caches.remove(feedId);
        } else {
            caches.put(feedId, map);
        }
    }

    public static synchronized void removeCache(String feedId, int type) {
        ArrayMap<String, String> map = caches.get(feedId);
        if (map == null) {
            return;
        }
        if (type == TYPE_CONTENT) {
            map.remove(KEY_CONTENT);
        } else if (type == TYPE_IMAGE) {
            map.remove(KEY_IMAGE);
        } else if (type == TYPE_AUDIO) {
            map.remove(KEY_AUDIO);
        }
        // Removing an emptied draft keeps getCache from ever returning an empty map.
        if (map.isEmpty()) {
            caches.remove(feedId);
        }
    }

    public static synchronized void clearCommentCache(String feedId) {
        caches.remove(feedId);
    }

    public static void saveForwardCheck(String feedId, boolean checked) {
        UserInfoSPManager.getInstance().setFeedForwardCheck(feedId, checked);
    }

    public static void clearForwardCache(String feedId) {
        // Clearing writes false rather than removing the stored value.
        UserInfoSPManager.getInstance().setFeedForwardCheck(feedId, false);
    }
}
