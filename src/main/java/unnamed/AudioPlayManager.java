/*
 * Keeps one lazily created manager that owns an AudioPlayer, wired in the constructor to an
 * AudioCacheImpl and an error reporter, and forwards playback commands to it. play() records the
 * requested path and time, drops requests within playInterval ms of the last accepted one, and
 * runs the player call on a cached thread pool. stop() ignores calls within stopInterval ms of any
 * play request. destroy() stops the player, nulls it and the executor and clears the singleton, so
 * getInstance() then builds a fresh manager.
 */
package unnamed;

import android.content.Context;

import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.core.media.audio.AudioPlayMode;
import com.zalvotec.core.media.audio.AudioPlayStatus;
import com.zalvotec.core.media.audio.impl.AudioPlayImp;
import com.zalvotec.sdk.log.WBLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioPlayManager {

	public final static String TAG = "AudioPlayManager";
	public String info;
	public AudioPlayer player;
	public AudioCache audioCache;
	public ExecutorService executor;
	/**
	 * Volatile so the double-checked locking in getInstance() publishes a fully constructed object
	 * to other threads.
	 */
	public volatile static AudioPlayManager instance;
	public String extra;
	/**
	 * Static, so shared by every instance; set by each play request, including ones the interval
	 * check then drops.
	 */
	public static String playingPath;//当前播放的音频地址
	public long playInterval = 500;
	public long stopInterval = 20;

	/**
	 * Updated only by accepted play requests, while lastRequestTime below changes on every
	 * request.
	 */
	public long lastPlayTime;
	public long lastRequestTime;

	/**
	 * Set by init() and cleared at the start of every stop(), even one that the interval check
	 * skips.
	 */
	public volatile boolean initialized = false;

	/**
	 * 获取单例对象
	 *
	 * @return 单例
	 */
	public static AudioPlayManager getInstance() {
		if (null == instance) {
			synchronized (AudioPlayManager.class) {
				if (null == instance) {
					instance = new AudioPlayManager();
				}
			}
		}
		return instance;
	}

	public AudioPlayManager() {
		player = new AudioPlayImp();
		player.setReportAudioFeedError(new ReportAudioFeedErrorListener() {
			@Override
			public void onReportError(int status, int errorCode) {
				TrackEventReporter.reportDevLog(BaseApplication.getApplication(), status, errorCode);
			}
		});
		audioCache = new AudioCacheImpl();
		player.setAudioCache(audioCache);
		// A cached pool starts threads as needed, so tasks from play() and switchContent() may run
		// in parallel with no fixed order.
		executor = Executors.newCachedThreadPool();
	}

	public AudioPlayManager init(Context app) {
		player.init(app.getApplicationContext());
		initialized = true;
		return this;
	}

	public AudioPlayManager play(String audioPath, Context context, AudioPlayMode mode) {
		playingPath = audioPath;
		lastRequestTime = System.currentTimeMillis();

		// 忽略间隔过短的重复播放请求
		long curTime = System.currentTimeMillis();
		// Example: with lastPlayTime 1000, a request at 1400 gives 400 <= 500 and is dropped,
		// keeping 1000; one at 1600 plays. A time equal to or earlier than lastPlayTime is never
		// dropped.
		if (curTime > lastPlayTime && curTime - lastPlayTime <= playInterval) {
			return this;
		}
		lastPlayTime = curTime;

		executor.execute(new Runnable() {
			@Override
			public void run() {
				final String path = audioPath;
				// The player is looked up when the task runs, not when play() was called.
				getPlayer().play(path, mode);
				WBLogger.Remote.logCustom(2, TAG, "AudioPlay  play()  audioPath "+path+" mode "+mode);
			}
		});
		return this;
	}

	public AudioPlayManager setPlayListener(PlayerListener listener) {
		if (player != null) {
			player.setAudioPlayListener(listener);
		}
		return this;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public AudioPlayManager stop() {
		initialized = false;
		// 紧跟在播放请求之后的停止请求不执行
		long cur = System.currentTimeMillis();
		// Example: play requested at 1000, stop at 1015 gives 15 <= 20 and the player keeps
		// playing; stop at 1025 stops it.
		if (cur > lastRequestTime && cur - lastRequestTime <= stopInterval) {
			WBLogger.Logcat.tag(TAG).d("==stop=1111");
			return this;
		}
		WBLogger.Logcat.tag(TAG).d("==stop=222");
		player.stop();
		WBLogger.Remote.logCustom(2, TAG, "stop()  isInit " + initialized);
		return this;
	}

	public void stopIfPlaying() {
		if (isPlaying()) {
			stop();
			// The listener is cleared even when stop() skipped the player because of stopInterval.
			clearPlayListener();
		}
	}


	public void stopWithoutListener() {
		// Bypasses the stopInterval check and leaves initialized unchanged.
		player.stopNoListener();
	}

	public void switchContent(final String contentUrl) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				getPlayer().switchContentUrl(contentUrl);
			}
		});

	}

	public AudioPlayManager resume() {
		player.continuePlay();
		return this;
	}

	public void destroy() {
		WBLogger.Remote.logCustom(2, TAG, "destroy()");
		// Detached before stop() so no listener is attached while the player stops; shutdownNow()
		// then interrupts running tasks and drops queued ones.
		player.setAudioPlayListener(null);
		player.stop();
		player = null;
		executor.shutdownNow();
		executor = null;
		instance = null;
	}

	public PlayerListener getPlayListener() {
		return player.getAudioPlayListener();
	}

	public String getPlayingPath() {
		// Returns the last requested path, even a throttled one, rather than asking the player;
		// null after destroy() or before any play request.
		if (player == null) {
			return null;
		} else {
			return playingPath;
		}
	}

	public String getExtra() {
		return extra;
	}

	public AudioPlayStatus getStatus() {
		return player.getStatus();
	}

	public String getFileLength(String path) {
		return player.getSoundFileLength(path);
	}

	public String getInfo() {
		return info;
	}

	public AudioPlayer getPlayer() {
		return player;
	}

	public boolean isInitialized() {
		return initialized;
	}

	public boolean isPlaying() {
		// Both the status and the player's own flag must report playing.
		return player.getStatus() == AudioPlayStatus.PLAYING && player.isPlaying();
	}

	/**
	 * 检测传入的音频是否正在播放
	 *
	 * @param audioPath 音频路径
	 * @return true在播放传入的音频，否则：没在播放传入的音频
	 */
	public boolean isPlayingPath(String audioPath) {
		WBLogger.Logcat.tag(TAG).d("---audiopath:" + audioPath + "\nAudioPlaying:" + player.getAudioPath());
		// Compares with the player's own path, not the static playingPath.
		return player.getStatus() == AudioPlayStatus.PLAYING && player.getAudioPath().equals(audioPath);
	}

	public AudioPlayManager seekTo(long seek) {
		player.seekTo(seek);
		return this;
	}

	public AudioPlayManager pause() {
		player.pause();
		return this;
	}

	public void clearPlayListener() {
		player.setAudioPlayListener(null);
	}

	public void clearExtra() {
		extra = null;
	}

	public AudioPlayManager seek(long seek) {
		player.seek(seek);
		return this;
	}

	public AudioPlayManager setAudioCache(AudioCache cache) {
		player.setAudioCache(cache);
		return this;
	}

	public AudioPlayManager setPlayer(AudioPlayer player) {
		// The replacement does not get the cache or error reporter attached in the constructor.
		this.player = player;
		return this;
	}

	public AudioPlayManager setPaused(boolean pause) {
		player.setIsPause(pause);
		return this;
	}

	public AudioPlayManager setMute(boolean mute) {
		player.setMute(mute);
		return this;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}
}
