/*
 * Keeps comment drafts in the user preference store behind UserInfoSPManager, with one entry per
 * draft key. A draft is a JSON map with optional "content", "imageUrl" and "audioUrl" parts. It is
 * written with Gson and read back with fastjson into an ArrayMap. A boolean state per key is
 * stored through putBoolean, and a stored key set lists the draft keys so clearAll can find them.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.google.gson.Gson;
import com.zalvotec.core.media.recoder.AudioRecoder;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;

import java.util.HashSet;
import java.util.Iterator;

public class CommentCacheUtils {
    /**
     * 文字
     */
    public static final int TYPE_CONTENT = 1;
    /**
     * 图片
     */
    public static final int TYPE_IMAGE = 2;
    /**
     * 声音
     */
    public static final int TYPE_AUDIO = 3;

    /**
     * Removes the data and state of each listed key. Each key is deleted through the iterator,
     * because removing it from the HashSet directly during the loop would throw
     * ConcurrentModificationException. commit runs once after the loop, and nothing is committed
     * when no key set is stored.
     */
    public static void clearAll()
    {
        HashSet keySet = (HashSet) UserInfoSPManager.getInstance().getKeySet();
        if(keySet == null) return;
        Iterator iterator = keySet.iterator();
        while(iterator.hasNext())
        {
            String key = (String) iterator.next();
            UserInfoSPManager.getInstance().removeData(key);
            UserInfoSPManager.getInstance().removeState(key);
            iterator.remove();
        }
        UserInfoSPManager.getInstance().commit();
    }

    public static void removeCommentData(String key)
    {
        UserInfoSPManager.getInstance().removeData(key);
    }

    public static void removeCommentState(String key)
    {
        UserInfoSPManager.getInstance().removeState(key);
    }

    /**
     * type takes TYPE_CONTENT, TYPE_IMAGE or TYPE_AUDIO (1, 2, 3) to choose the part to drop, and
     * the rest is written back under the same key. Example: a draft with content "hi" and imageUrl
     * "a.png" keeps only content for type 2. An unknown type, or a key with no draft, changes
     * nothing.
     */
    public static void removeCommentPart(String key,int type){
        Gson gson = GsonHolder.getGson();
        //获取详情对象
        ArrayMap arrayMap = getCommentMap(key);
        switch (type) {
            //文字
            case 1:
                if(arrayMap != null){
                    arrayMap.remove("content");
                    String commentJson = gson.toJson(arrayMap);
                    removeCommentData(key);
                    UserInfoSPManager.getInstance().putString(key,commentJson);
                }
                break;
            //图片
            case 2:
                if(arrayMap != null){
                    arrayMap.remove("imageUrl");
                    String commentJson = gson.toJson(arrayMap);
                    removeCommentData(key);
                    UserInfoSPManager.getInstance().putString(key,commentJson);
                }
                break;
            //声音
            case 3:
                if(arrayMap != null){
                    arrayMap.remove("audioUrl");
                    String commentJson = gson.toJson(arrayMap);
                    removeCommentData(key);
                    UserInfoSPManager.getInstance().putString(key,commentJson);
                }
                break;
        }
    }

    /**
     * Returns null when nothing, or an empty string, is stored for key.
     */
    public static ArrayMap getCommentMap(String key){
        String commentJson = UserInfoSPManager.getInstance().getString(key);
        if(!TextUtils.isEmpty(commentJson)){
            ArrayMap commentMap = JSON.parseObject(commentJson, ArrayMap.class);
            return commentMap;
        }
        return null;
    }

    public static HashSet<String> getCommentKeys(){
        return (HashSet) UserInfoSPManager.getInstance().getKeySet();
    }

    /**
     * Old data for key is removed first, and only non-empty parts go into the map. With content
     * "hi", a null recorder and an empty imageUrl, the stored JSON holds content alone. The
     * recorder is stored as its Gson JSON under "audioUrl", and the key set is written before the
     * draft.
     */
    public static void saveComment(String content, AudioRecoder audioRecoder, String imageUrl, String key){
        WBLogger.Logcat.tag("CommentCacheUtils").e("content====="+content+"====imageUrl===="+imageUrl);
        //如果有以前的数据先清除数据
        removeCommentData(key);
        Gson gson = GsonHolder.getGson();
        String audioJson = "";
        if(audioRecoder != null){
            audioJson  = gson.toJson(audioRecoder);

        }
        SimpleArrayMap simpleArrayMap = new ArrayMap();
        if(!TextUtils.isEmpty(content)){
            simpleArrayMap.put("content",content);
        }
        if(!TextUtils.isEmpty(audioJson)){
            simpleArrayMap.put("audioUrl",audioJson);
        }
        if(!TextUtils.isEmpty(imageUrl)){
            simpleArrayMap.put("imageUrl",imageUrl);
        }
        String commentJson = gson.toJson(simpleArrayMap);
        //获取以往存储草稿的ID标识
        HashSet<String> keySet = CommentCacheUtils.getCommentKeys();
        keySet.add(key);
        UserInfoSPManager.getInstance().putStringSet(keySet);
        UserInfoSPManager.getInstance().putString(key,commentJson);
    }

    /**
     * Stores isOpen under key and adds key to the set that getCommentKeys returns.
     */
    public static void saveCommentState(String key, boolean isOpen){
        HashSet<String> keySet = CommentCacheUtils.getCommentKeys();
        keySet.add(key);
        UserInfoSPManager.getInstance().putBoolean(key, isOpen);
    }
}
