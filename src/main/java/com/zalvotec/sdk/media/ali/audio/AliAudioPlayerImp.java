/*
 * Wraps an Aliyun AliPlayer as an AudioPlayer, driven by a volatile status field (FREE, PLAYING,
 * PAUSE, STOPING) that the public methods check before acting and the player's state callback
 * updates. init must create the player first. play then sets the URL source, registers state, info
 * and error listeners and calls prepare; the prepared callback seeks to the offset stored by seek,
 * starts playback and records the duration in seconds. While playing, an Rx interval ticks once a
 * second and turns the last position reported by the info listener into seconds for onProgress.
 * releasePlayer stops and discards the player and ends the timer, so init is needed again before
 * the next play.
 */
package com.zalvotec.sdk.media.ali.audio;

import android.content.Context;

import androidx.annotation.Keep;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.zalvotec.core.media.audio.AudioPlayMode;
import com.zalvotec.core.media.audio.AudioPlayStatus;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import rx.Observable;

import unnamed.SchedulerProvider;
import unnamed.PolarisLogger;
import unnamed.Logger;
import unnamed.PlayerListener;
import unnamed.ReportAudioFeedErrorListener;
import unnamed.RxMapper;
import unnamed.AudioCache;
import unnamed.AudioPlayer;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@Keep
public class AliAudioPlayerImp implements AudioPlayer {

	private String mAudioPath;

	/**
	 * Created by init and set to null by releasePlayer; while it is null, play reports FILEERROR
	 * instead of playing.
	 */
	private AliPlayer aLiYunPlayer;

	private PlayerListener audioPlayListener;

	/**
	 * Length of the current item in whole seconds, set when preparation completes; used for the
	 * remaining time in onProgress and by getSoundFileLength.
	 */
	private int maxDuration;

	//当前播放毫秒数
	private long mCurrentPosition;

	//播放时间进度
	private CompositeSubscription compositeSubscription = new CompositeSubscription();

	private boolean isPause;

	/**
	 * Start offset in milliseconds applied once preparation completes; releasePlayer resets it to
	 * 0.
	 */
	private long mSeek;

	/**
	 * Written from the player's state callback and read by the timer's filter as well as by
	 * callers, hence volatile.
	 */
	private volatile AudioPlayStatus status = AudioPlayStatus.FREE;

	public static final int PLAYING = 1;

	@Override
	public void play(String audioPath, AudioPlayMode audioPlayMode) {
		play(audioPath, audioPlayMode, false);
	}

	/**
	 * Unless switchContentUrl is true, a call made while PLAYING or PAUSE is reported to the
	 * listener and ignored. switchContentUrl skips these checks and loads the new URL into the
	 * same player.
	 */
	public synchronized void play(final String audioPath, AudioPlayMode audioPlayMode, boolean switchContentUrl) {
		try {
			if (status == AudioPlayStatus.PLAYING && !switchContentUrl) {
				PolarisLogger.i("AliAudioPlayerImp", "LK Ali ====PLAYING");
				if (audioPlayListener != null) {
					audioPlayListener.onException(new RuntimeException("is Playing"), "播放中");
				}
				return;
			}
			if (status == AudioPlayStatus.PAUSE && !switchContentUrl) {
				if (audioPlayListener != null) {
					PolarisLogger.i("AliAudioPlayerImp", "LK Ali ====PAUSE");
					audioPlayListener.onException(new RuntimeException("is Pause"), "播放已暂停");
				}
				return;
			}
			// Unlike the two checks above, this one does not return, so after the notice playback
			// is set up anyway.
			if (status == AudioPlayStatus.STOPING && !switchContentUrl) {
				PolarisLogger.i("AliAudioPlayerImp", "LK Ali ====STOPING");
				if (audioPlayListener != null) {
					audioPlayListener.onException(new RuntimeException("is Stoping"), "播放停止中");
				}
			}
			// Marked PLAYING before prepare, so a second plain play call made during preparation
			// is rejected by the first check.
			status = AudioPlayStatus.PLAYING;
			this.mAudioPath = audioPath;
			Logger.i("AliAudioPlayerImp", "LK Ali === " + audioPath + "------audioFile");
			if (aLiYunPlayer != null) {
				PolarisLogger.i("AliAudioPlayerImp", "LK Ali ====555");
				UrlSource urlSource = new UrlSource();
				urlSource.setUri(audioPath);
				aLiYunPlayer.setDataSource(urlSource);
			    // Listeners are registered again on every play, replacing the ones from the
			    // previous call.
			    aLiYunPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
					@Override
					public void onStateChanged(int newState) {
						// The state -1 is handled like a stop.
						if (-1 == newState) {
							status = AudioPlayStatus.STOPING;
							Logger.d("AliAudioPlayerImp", "阿里云播放器停止播放, state:" + newState);
						} else {
							switch (newState) {
								// 准备完成
								case 2:
									Logger.d("AliAudioPlayerImp", "阿里云播放器开始播放：Seek - " + mSeek);
									// Seeks before start, so playback begins at the offset from
									// seek(), or at 0 after a release.
									aLiYunPlayer.seekTo(mSeek);
									aLiYunPlayer.start();
									DecimalFormat decimalFormat = new DecimalFormat("#");
									String p = decimalFormat.format(aLiYunPlayer.getDuration() * 1.0 / 1000); //format 返回的是字符串
									// Milliseconds to rounded seconds: a duration of 185400 gives
									// 185.4, which the "#" pattern formats as "185", so
									// maxDuration is 185.
									maxDuration = Integer.parseInt(p);
									if (audioPlayListener != null) {
										PolarisLogger.i("AliAudioPlayerImp", "LK Ali ====777");
										audioPlayListener.onStart();
									}
									break;
								//播放中。
								case 3:
									status = AudioPlayStatus.PLAYING;
									PolarisLogger.i("AliAudioPlayerImp", "LK Ali ====888");
									Logger.d("AliAudioPlayerImp", "阿里云播放器播放中, state:" + newState);
									// Restarts the progress timer each time the player reports it
									// is playing, for example after resuming from a pause.
									refreshTime();
									break;
								//暂停播放。
								case 4:
									status = AudioPlayStatus.PAUSE;
									Logger.d("AliAudioPlayerImp", "阿里云播放器暂停播放, state:" + newState);
									break;
								//停止播放。
								case 5:
								case 7:
									status = AudioPlayStatus.STOPING;
									Logger.d("AliAudioPlayerImp", "阿里云播放器停止播放, state:" + newState);
									break;
								//播放结束。
								case 6:
									if (audioPlayListener != null) {
										audioPlayListener.onComplete();
									}
									if (compositeSubscription != null) {
										// clear stops the ticks but leaves the container usable
										// for the next refreshTime.
										compositeSubscription.clear();
									}
									break;
								default:
									break;
							}
						}
					}
				});

                  // 当前播放位置信息
				aLiYunPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
					@Override
					public void onInfo(InfoBean infoBean) {
						//CurrentPosition标示当前的播放位置，毫秒为单位，如果需要seek到指定位置，调用seekTo(long position)的接口
						if (infoBean.getCode() == InfoCode.CurrentPosition){
							//infoBean.getExtraValue()是当前进度位置，比如12000，表示第12秒
							mCurrentPosition = infoBean.getExtraValue();
						}
					}
				});

				aLiYunPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
					@Override
					public void onError(ErrorInfo errorInfo) {
						if (audioPlayListener != null) {
							// A null error is still passed on, as code -1 with an empty message.
							if (errorInfo != null) {
								audioPlayListener.onError(errorInfo.getCode().getValue(), errorInfo.getMsg());
							} else {
								audioPlayListener.onError(-1, "");
							}
						}
					}
				});
				Logger.d("AliAudioPlayerImp", "aLiYunPlayer.prepare(), audioFile:" + audioPath);
				// 阿里云播放器准备
				aLiYunPlayer.prepare();
			} else {
				// The release and the FILEERROR report happen only when a listener is set; the
				// status reset does not depend on one.
				status = AudioPlayStatus.FREE;
				if (audioPlayListener != null) {
					releasePlayer();
					audioPlayListener.onException(new RuntimeException("ERR"), "FILEERROR");
				}
			}
		} catch (Exception e1) {
			// Any exception during setup releases the player and is reported as a generic error,
			// but only when a listener is set.
			if (audioPlayListener != null) {
				releasePlayer();
				PolarisLogger.i("AliAudioPlayerImp", "IOException====" + e1);
				audioPlayListener.onException(new RuntimeException("ERR"), "播放出错111");
			}
		}
	}

	@Override
	public void seekTo(long position){
		// Moves the live player at once, unlike seek, which only stores the offset for the next
		// preparation.
		aLiYunPlayer.seekTo(position);
	}

	@Override
	public void continuePlay() {
		// The FREE and STOPING notices do not return, so the status still becomes PLAYING and
		// start is called on any existing player.
		if (status == AudioPlayStatus.FREE) {
			if (audioPlayListener != null) {
				audioPlayListener.onException(new RuntimeException("is Free"), "未在播放中===continuePlay");
			}
		}
		if(status == AudioPlayStatus.STOPING){
			if (audioPlayListener != null) {
				audioPlayListener.onException(new RuntimeException("is Free"), "播放已经停止");
			}
		}
		status = AudioPlayStatus.PLAYING;
		try {
			if (aLiYunPlayer != null) {
				aLiYunPlayer.start();
				if (audioPlayListener != null) {
					audioPlayListener.onStart();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getAudioPath() {
		return mAudioPath;
	}

	/**
	 * clear drops earlier ticks. After releasePlayer has unsubscribed the container, RxJava would
	 * unsubscribe anything added to it at once, so a fresh one is made.
	 */
	private void refreshTime() {
		compositeSubscription.clear();
		if (compositeSubscription.isUnsubscribed()) {
			compositeSubscription = new CompositeSubscription();
		}
		//计时
		compositeSubscription.add(Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
				.map(new RxMapper<Long, Integer>() {
					@Override
					public Integer call(Long aLong) {
						if(aLiYunPlayer != null) {
							// A reported position of 12000 ms gives progress 12.
							int progress = (int) (mCurrentPosition * 1.0 / 1000);
							return progress;
						} else {
							return 0;
						}
					}
				})
				.filter(new RxMapper<Integer, Boolean>() {
					@Override
					public Boolean call(Integer integer) {
						// Drops ticks while paused or stopped, or when no listener is set, so
						// onProgress below can use the listener without a null check.
						return AliAudioPlayerImp.this.status == AudioPlayStatus.PLAYING
								&& audioPlayListener != null;
					}
				})
				.observeOn(SchedulerProvider.mainThread())
				.subscribe(new Action1<Integer>() {
							@Override
							public void call(Integer progress) {
								PolarisLogger.i("AliAudioPlayerImp", "LK Ali ==progress===" + progress);
								audioPlayListener
										.onProgress(progress, maxDuration - progress);
							}
						}, new Action1<Throwable>() {
							// Timer errors are swallowed.
							@Override
							public void call(Throwable throwable) {
							}
						}
				));
	}

	@Override
	public PlayerListener getAudioPlayListener() {
		return audioPlayListener;
	}


	@Override
	public synchronized void stop() {
		if (status == AudioPlayStatus.FREE) {
			if (audioPlayListener != null) {
				audioPlayListener.onException(new RuntimeException("is Free"), "未在播放中===stop");
			}
			PolarisLogger.i("AliAudioPlayerImp", "==stop=未在播放中===stop");
			return;
		} else if (status == AudioPlayStatus.PAUSE) {
			if (audioPlayListener != null) {
				audioPlayListener.onException(new RuntimeException("is Pause"), "播放已暂停");
			}
			PolarisLogger.i("AliAudioPlayerImp", "==stop=播放已暂停===stop");
			return;
		} else if (status == AudioPlayStatus.STOPING) {
			if (audioPlayListener != null) {
				audioPlayListener.onException(new RuntimeException("is Stoping"), "播放停止中");
			}
			PolarisLogger.i("AliAudioPlayerImp", "==stop=播放停止中===stop");
			return;
		}
		status = AudioPlayStatus.STOPING;
		releasePlayer();
		if (audioPlayListener != null) {
			audioPlayListener.onStop();
		}
	}

	@Override
	public void putErr(Exception e, String url) {

	}

	@Override
	public void stopNoListener() {
		if (status == AudioPlayStatus.FREE) {
			if (audioPlayListener != null) {
				audioPlayListener.onException(new RuntimeException("is Free"), "未在播放中==stopNoListener");
			}
		} else if (status == AudioPlayStatus.PAUSE) {
			if (audioPlayListener != null) {
				audioPlayListener.onException(new RuntimeException("is Pause"), "播放已暂停");
			}
		} else if (status == AudioPlayStatus.STOPING) {
			if (audioPlayListener != null) {
				audioPlayListener.onException(new RuntimeException("is Stoping"), "播放停止中");
			}
		} else {
			status = AudioPlayStatus.STOPING;
			releasePlayer();
		}
	}

	@Override
	public void setAudioPlayListener(PlayerListener audioPlayListener) {
		this.audioPlayListener = audioPlayListener;
	}

	@Override
	public void seek(long pos) {
		// Only stored; it takes effect at the next completed preparation, not on the current
		// playback.
		mSeek = pos;
	}

	@Override
	public void setIsPause(boolean isPause) {
		this.isPause = isPause;
	}

	@Override
	public String getSoundFileLength(String audioPath) {
		// Ignores its argument and returns the duration of the last prepared item, or "0" before
		// any preparation.
		return String.valueOf(maxDuration);
	}

	@Override
	public void releasePlayer() {
		// The status becomes FREE only when a player existed; the timer is unsubscribed in either
		// case.
		try {
			if (aLiYunPlayer != null) {
			    aLiYunPlayer.stop();
			    status = AudioPlayStatus.FREE;
                aLiYunPlayer.release();
                aLiYunPlayer = null;
                mSeek = 0;
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		if (compositeSubscription != null) {
			compositeSubscription.unsubscribe();
		}
	}

	@Override
	public boolean isPlaying() {
		try {
			// True only when a player exists and the tracked status is PLAYING.
			if (aLiYunPlayer != null && status == AudioPlayStatus.PLAYING) {
				return true;
			}
		} catch (IllegalStateException e1) {
			e1.printStackTrace();
		}
		return false;
	}

	@Override
	public void pause() {
		if (status == AudioPlayStatus.FREE) {
			if (audioPlayListener != null) {
				audioPlayListener.onException(new RuntimeException("is Free"), "未在播放中===pause");
			}
		} else if (status == AudioPlayStatus.STOPING) {
			if (audioPlayListener != null) {
				audioPlayListener.onException(new RuntimeException("is Free"), "播放已经停止");
			}
		} else {
			// Reached from PLAYING or PAUSE, so pausing twice calls pause on the player again.
			status = AudioPlayStatus.PAUSE;
			try {
				if (aLiYunPlayer != null) {
					aLiYunPlayer.pause();
					if (audioPlayListener != null) {
						audioPlayListener.onPause();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Runs even if the player throws, so progress ticks always stop after a pause.
				compositeSubscription.clear();
			}
		}
	}

	@Override
	public void setAudioCache(AudioCache downloadCache) {

	}

	@Override
	public void switchContentUrl(String audioPath){
		// Bypasses play's status checks; the player must still exist, otherwise FILEERROR is
		// reported.
		play(audioPath, null, true);
	}

	@Override
	public void setReportAudioFeedError(ReportAudioFeedErrorListener feedErrorReporter) {

	}

	@Override
	public void init(Context context) {
		// Must run before play, and again after any releasePlayer.
		aLiYunPlayer = AliPlayerFactory.createAliPlayer(context);
	}

	@Override
	public void setMute(boolean isMute){
		if (aLiYunPlayer != null) {
			aLiYunPlayer.setMute(isMute);
		}
	}

	@Override
	public AudioPlayStatus getStatus() {
		return this.status;
	}

	@Override
	public void deleteAudio(String s) {

	}
}
