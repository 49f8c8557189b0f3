/*
 * Keeps the user's chat bubble and voice bubble records in two in-memory maps keyed by bubble id,
 * mirrored to two serialized files under the app cache directory. init must run first: it creates
 * the maps, the lock and the file paths, then starts asynchronous loads that merge each file into
 * its map. fetchUserBubbles asks the server for the current user's bubble, records its ids through
 * UserInfoSPManager, and adds the entry to a map when its key is absent, then rewrites that map's
 * file. Both save methods share one lock, so only one of them writes at a time.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.friend.bean.BubbleInfo;
import com.zalvotec.who.friend.bean.UserBubblerInfo;
import com.zalvotec.who.friend.bean.VoiceBubbleInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import rx.Subscriber;

/**
 * 背景泡泡的本地缓存
 */
public class BubbleCacheManager {
    /**
     * Appended to the cache directory path together with CACHE_SUFFIX, so the last segment "cache"
     * becomes the file name: the bubble file is "<cacheDir>/bubble/cache.sc" and the voice file is
     * "<cacheDir>/voicebubble/cache.sc".
     */
    public static final String BUBBLE_CACHE_DIR = File.separator + "bubble" + File.separator + "cache";
    public static final String VOICE_BUBBLE_CACHE_DIR = File.separator + "voicebubble" + File.separator + "cache";
    public static final String CACHE_SUFFIX = ".sc";
    public static final int CACHE_VERSION = 1;
    /**
     * Null until init runs; fetchUserBubbles checks for null and then skips caching, while still
     * updating the stored ids.
     */
    public Map<String, BubbleInfo> bubbleInfos;
    public Map<String, VoiceBubbleInfo> voiceBubbleInfos;
    public String bubbleFilePath;
    /**
     * Shared by saveBubbles and saveVoiceBubbles, so a bubble save and a voice save never write at
     * the same time.
     */
    public ReentrantLock lock;
    public String voiceBubbleFilePath;

    /**
     * Created eagerly, but its maps, lock and paths stay null until init is called.
     */
    public static final BubbleCacheManager INSTANCE = new BubbleCacheManager();

    public static BubbleCacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * Re-fetches from the server; it does not reload the files.
     */
    public void refresh() {
        fetchUserBubbles();
    }

    /**
     * Returns the live map itself, so callers see later loads and fetches; it is null before init.
     */
    public Map<String, BubbleInfo> getBubbleInfos() {
        return bubbleInfos;
    }

    public Map<String, VoiceBubbleInfo> getVoiceBubbleInfos() {
        return voiceBubbleInfos;
    }

    public final void fetchUserBubbles() {
        FriendChatApiClient.getInstance().getUserBubbleInfo().subscribe(new HttpResultCallback<UserBubblerInfo>() {
            @Override
            public void onSuccess(UserBubblerInfo userBubblerInfo, String durl) {
                // A null response, a missing bubbleInfo or an empty bubbleId all count as "no
                // bubble" and clear both stored ids.
                if (userBubblerInfo == null || null == userBubblerInfo.bubbleInfo || TextUtils.isEmpty(userBubblerInfo.bubbleInfo.bubbleId)) {
                    //error setting
                    UserInfoSPManager.getInstance().setBubbleId(null);
                    UserInfoSPManager.getInstance().setVoiceBubbleId(null);
                    return;
                }

                //背景泡泡
                UserInfoSPManager.getInstance().setBubbleId(userBubblerInfo.bubbleInfo.bubbleId);
                // Adds the entry only if the id is new, so a cached id keeps its old record, and
                // the file is rewritten only when the map changed.
                if (null != bubbleInfos && !bubbleInfos.containsKey(userBubblerInfo.bubbleInfo.bubbleId)) {
                    bubbleInfos.put(userBubblerInfo.bubbleInfo.bubbleId, userBubblerInfo.bubbleInfo);
                    saveBubbles();
                }
                if (null != userBubblerInfo.bubbleInfo.voice) {
                    // A voice object with an empty id clears the stored voice id, just as a
                    // missing voice object does.
                    if (!TextUtils.isEmpty(userBubblerInfo.bubbleInfo.voice.bubbleId)) {
                        UserInfoSPManager.getInstance().setVoiceBubbleId(userBubblerInfo.bubbleInfo.voice.bubbleId);
                    } else {
                        UserInfoSPManager.getInstance().setVoiceBubbleId(null);
                    }
                    // The voice map is keyed by the outer bubble id, not the voice's own id; for
                    // example, bubble "b1" with voice id "v9" is stored under "b1".
                    if (null != voiceBubbleInfos && !voiceBubbleInfos.containsKey(userBubblerInfo.bubbleInfo.bubbleId)) {
                        voiceBubbleInfos.put(userBubblerInfo.bubbleInfo.bubbleId, userBubblerInfo.bubbleInfo.voice);
                        saveVoiceBubbles();
                    }
                } else {
                    UserInfoSPManager.getInstance().setVoiceBubbleId(null);
                }
            }

            @Override
            public void onFail(int code, String msgm, UserBubblerInfo obj) {
                // A failed request clears both stored ids, unlike onException below, which leaves
                // them unchanged.
                UserInfoSPManager.getInstance().setBubbleId(null);
                UserInfoSPManager.getInstance().setVoiceBubbleId(null);
            }

            @Override
            public void onException(Throwable e) {

            }
        });
    }

    /**
     * The maps and the lock must exist before the loads, because the loads merge into the maps;
     * the paths must be set first because the loads read them.
     */
    public void init() {
        bubbleInfos = new ConcurrentHashMap<>();
        voiceBubbleInfos = new ConcurrentHashMap<>();
        lock = new ReentrantLock();
        bubbleFilePath = WBContext.getContext().getCacheDir().getPath() + BUBBLE_CACHE_DIR + CACHE_SUFFIX;
        voiceBubbleFilePath = WBContext.getContext().getCacheDir().getPath() + VOICE_BUBBLE_CACHE_DIR + CACHE_SUFFIX;
        loadBubbles();
        loadVoiceBubbles();
    }

    /**
     * Reads the bubble file in the background and merges it into bubbleInfos with putAll, so
     * entries added before the load finishes survive unless the file has the same key.
     */
    public final void loadBubbles() {
        rx.Observable.create(new rx.Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                ObjectInputStream oi = null;
                try {
                    File file = new File(bubbleFilePath);
                    // With no file yet, for example on first run, the map is left as it is.
                    if (!file.exists()) {
                        return;
                    }
                    FileInputStream fi = new FileInputStream(file);
                    try {
                        // If the stream header can't be read, oi stays null and the finally block
                        // can't close anything, so the raw stream is closed here before the error
                        // is rethrown.
                        oi = new ObjectInputStream(fi);
                    } catch (IOException e) {
                        fi.close();
                        throw e;
                    }

                    // The file holds the ConcurrentHashMap written by saveBubbles; the cast is
                    // unchecked.
                    ConcurrentHashMap<String, BubbleInfo> tmpBubbleInfos = (ConcurrentHashMap<String, BubbleInfo>) oi.readObject();
                    if (null != tmpBubbleInfos) {
                        bubbleInfos.putAll(tmpBubbleInfos);
                    }
                } catch (IOException e) {
                    // Read and class errors are only printed; the map keeps whatever it already
                    // held.
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    if (null != oi) {
                        try {
                            oi.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).subscribeOn(IoScheduler.computation()).observeOn(SchedulerProvider.getScheduler()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

    /**
     * Merges the file into the map again without clearing it first, so keys no longer in the file
     * remain.
     */
    public void reloadBubbles() {
        loadBubbles();
    }

    /**
     * Does the same work as loadBubbles, but for the voice file and voiceBubbleInfos.
     */
    public final void loadVoiceBubbles() {
        rx.Observable.create(new rx.Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                ObjectInputStream oi = null;
                try {
                    File file = new File(voiceBubbleFilePath);
                    if (!file.exists()) {
                        return;
                    }
                    FileInputStream fi = new FileInputStream(file);
                    try {
                        oi = new ObjectInputStream(fi);
                    } catch (IOException e) {
                        fi.close();
                        throw e;
                    }
                    ConcurrentHashMap<String, VoiceBubbleInfo> tmpVoiceBubbleInfos = (ConcurrentHashMap<String, VoiceBubbleInfo>) oi.readObject();
                    if (null != tmpVoiceBubbleInfos) {
                        voiceBubbleInfos.putAll(tmpVoiceBubbleInfos);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    if (null != oi) {
                        try {
                            oi.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).subscribeOn(IoScheduler.computation()).observeOn(SchedulerProvider.getScheduler()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

    public void reload() {
        fetchUserBubbles();
    }

    /**
     * Serializes the whole bubbleInfos map in the background, replacing the file's previous
     * contents.
     */
    public final void saveBubbles() {
        rx.Observable.create(new rx.Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                // Taken before any file work and released in the innermost finally, so it is freed
                // even if the write or the close throws.
                lock.lock();
                ObjectOutputStream oo = null;
                try {
                    File file = new File(bubbleFilePath);
                    if (!file.exists()) {
                        // On the first save this creates the "<cacheDir>/bubble" directory that
                        // the file sits in.
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    // FileOutputStream truncates the existing file, so the file holds only the
                    // current map.
                    oo = new ObjectOutputStream(new FileOutputStream(file));
                    oo.writeObject(bubbleInfos);
                    oo.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (null != oo) {
                            oo.close();
                        }
                        // Completion is signalled even when the write failed, since IOException is
                        // caught above.
                        subscriber.onCompleted();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        lock.unlock();
                    }
                }
            }
        }).subscribeOn(IoScheduler.computation()).observeOn(SchedulerProvider.getScheduler()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

    /**
     * Routes to the voice save for true and the bubble save for false.
     */
    public void save(boolean isVoiceBubble) {
        if (isVoiceBubble) {
            saveVoiceBubbles();
        } else {
            saveBubbles();
        }
    }

    /**
     * Does the same work as saveBubbles, but writes voiceBubbleInfos to the voice file under the
     * same shared lock.
     */
    public final void saveVoiceBubbles() {
        rx.Observable.create(new rx.Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                lock.lock();
                ObjectOutputStream oo = null;
                try {
                    File file = new File(voiceBubbleFilePath);
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    oo = new ObjectOutputStream(new FileOutputStream(file));
                    oo.writeObject(voiceBubbleInfos);
                    oo.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (null != oo) {
                            oo.close();
                        }
                        subscriber.onCompleted();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        lock.unlock();
                    }
                }
            }
        }).subscribeOn(IoScheduler.computation()).observeOn(SchedulerProvider.getScheduler()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onNext(Object o) {

            }
        });
    }
}
