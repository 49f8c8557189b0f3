/*
 * Records microphone audio to AMR-NB files, plays audio files back one at a time, and derives a
 * volume level and a chat-bubble width from sound data. A shared instance comes from getInstance,
 * and init must supply the context before startRecording, because generateRecordPath needs it to
 * find the output folder. The recorder and player fields hold the active MediaRecorder and
 * MediaPlayer between calls. startRecording and stopRecording bracket a recording, and
 * getVolumeLevel polls the recorder while it runs. play and stopPlaying report state changes
 * through the caller's PlayStatusInterface.
 */
package com.zalvotec.common.util.sound;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.TextUtils;

import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import com.michael.corelib.coreutils.SubDirPathManager;
import com.zalvotec.who.R;

import java.io.IOException;
import java.text.DecimalFormat;

public class AMRSoundUtils implements SingleInstanceManager.SingleInstanceBase {
	/**
	 * Ends of the level scale that getVoiceMessageWidth maps onto the bubble width range.
	 */
	private static final int MIN_LEVEL = 1;
	private static final int MAX_LEVEL = 60;

	private MediaRecorder recorder;
	private MediaPlayer player;
	private boolean isPlaying;

	private String recordPath;
	private String playingPath;
	
	private Context context;
	
	public static AMRSoundUtils getInstance() {
		return SingleInstanceManager.getSingleInstanceByClass(AMRSoundUtils.class);
	}

	@Override
	public void init(Context context) {
		this.context = context;
	}

	/**
	 * 开始录音
	 * @return 录音文件路径
	 */
	public String startRecording() {
		// Each call picks a fresh time-stamped path, so a new recording does not reuse an earlier
		// file name.
		recordPath = generateRecordPath();
		
		if (recorder == null) {
			recorder = new MediaRecorder();
		} else {
			// reset returns a reused recorder to its idle state so it can be configured again.
			recorder.reset();
		}
		
		// MediaRecorder needs this order: source, then output format, then output file and
		// encoder, then prepare before start.
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
		recorder.setOutputFile(recordPath);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		try {
			recorder.prepare();
			recorder.start();
		} catch (IOException e) {
			// If prepare fails the error is only printed, and the path is still returned.
			e.printStackTrace();
		}
		
		return recordPath;
	}

	/**
	 * 停止并保存录音
	 * @return 录音文件路径，未在录音时为 null
	 */
	public String stopRecording() {
		String savePath = null;
		if (recorder != null) {
			// After release the field is nulled, so the next startRecording builds a new recorder
			// and getVolumeLevel returns 0 in the meantime.
			recorder.setOnErrorListener(null);
			recorder.stop();
			recorder.release();
			recorder = null;
			savePath = recordPath;
		}
		return savePath;
	}

	/**
	 * 获取音频文件的时长（秒）
	 */
	public String getAudioDuration(String path){
		String duration = null;
		
		if(!TextUtils.isEmpty(path)){
			MediaPlayer mediaPlayer = new MediaPlayer();
			try {
		        mediaPlayer.setDataSource(path);
		        mediaPlayer.prepare();
		        // getDuration gives milliseconds, and "#.00" formats seconds with two decimals,
		        // e.g. 2500 ms gives "2.50", while 500 ms gives ".50" because the integer digit is
		        // optional.
		        duration = new DecimalFormat("#.00").format(mediaPlayer.getDuration() * 1.0 / 1000.0);
			} catch (IOException e) {e.printStackTrace();} 
			finally {
				if(mediaPlayer != null){
					mediaPlayer.release();
				}
			}
		}
	
		// Null when the path is empty or the file cannot be read.
		return duration;
	}
	
	/**
	 * 播放音频文件
	 */
	public void play(String path, final PlayStatusInterface listerner) {
		if (!TextUtils.isEmpty(path)) {
			if (player != null) {
				// The STOPPED callback here still carries the previous playingPath, since
				// playingPath is replaced only afterwards.
				stopPlaying(listerner);
			}

			playingPath = path;
			if (listerner != null) {
				// PLAYING is reported before the file is prepared, so a file that fails to open
				// produces PLAYING followed by STOPPED.
				listerner.onStatusChanged(playingPath, PlayStatusInterface.STATUS_PLAYING);
			}

			try {
				player = new MediaPlayer();
				player.setDataSource(path);
				player.prepare();
				player.start();
				player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						stopPlaying(listerner);
					}
				});
			} catch (IOException e) {
				// player is nulled first, so the following stopPlaying only sends the STOPPED
				// callback.
				player.release();
				player = null;
				stopPlaying(listerner);
			}
		}
	}

	/**
	 * 停止播放
	 * @param listerner 回调
	 */
	public void stopPlaying(PlayStatusInterface listerner) {
		// STOPPED is sent whenever a listener is given, even when nothing is playing.
		if (listerner != null) {
			listerner.onStatusChanged(playingPath, PlayStatusInterface.STATUS_STOPPED);
		}
		
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	}

	/**
	 * 生成音频文件保存路径
	 */
	public String generateRecordPath() {
		String voicePath = SubDirPathManager.tryToFetchPath(context, "sound_amr");
		return voicePath + String.valueOf(System.currentTimeMillis()) + "_sound.amr";
	}

	/**
	 * 获取音量level
	 */
	private int amplitudeScale = 600;
	/**
	 * The peak amplitude since the previous call is divided by 600 (integer division), turned into
	 * decibels and divided by 4. For example, 32767 gives 54, then 20·log10(54) ≈ 34.6, cast to
	 * 34, then 34/4 = 8. Any reading below 1200 gives level 0.
	 */
	public int getVolumeLevel() {
		int level = 0;
		if (recorder != null) {
			try {
				int amplitude = recorder.getMaxAmplitude() / amplitudeScale;
				if (amplitude > 1) {
					double range = 20 * Math.log10(amplitude);
					// The cast applies to range alone, so the division by 4 is integer division.
					level = (int) range / 4;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return level;
	}

	/**
	 * 语音消息的展示宽度
	 * @param context
	 * @param levelStep
	 */
	public static double getVoiceMessageWidth(Context context, int levelStep) {
		int minWidth = context.getResources().getDimensionPixelSize(R.dimen.voice_message_min_width);
		int maxWidth = context.getResources().getDisplayMetrics().widthPixels * 2 / 3;
		
		// Interpolates on a log10(n+1) scale: levelStep 1 gives minWidth, 60 gives two thirds of
		// the screen width, and 10 lands about halfway, since (log10 11 − log10 2)/(log10 61 −
		// log10 2) ≈ 0.50. Values outside 1..60 are not clamped.
		double width = minWidth + (maxWidth - minWidth) / (logScale(MAX_LEVEL) - logScale(MIN_LEVEL)) * (logScale(levelStep) - logScale(MIN_LEVEL));
		return width;
	}
	
	private static double logScale(int n) {
		// Adding 1 keeps n = 0 finite, since log10(1) is 0.
		return Math.log10(n + 1);
	}

	public interface PlayStatusInterface {
		public static final int STATUS_PLAYING =  1000;
		public static final int STATUS_STOPPED =  1001;

		public void onStatusChanged(String path, int status);
	}
}
