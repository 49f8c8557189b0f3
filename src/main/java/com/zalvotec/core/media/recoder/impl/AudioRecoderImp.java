/*
 * Records microphone audio to a file through Android's MediaRecorder, choosing AAC or AMR-WB from
 * a JSON config string and reporting start, amplitude, seconds, success, cancel and errors to one
 * listener. start() moves the status from FREE to RECODERING, sets up and starts the recorder, and
 * posts two runnables on the main-thread handler: one samples loudness every rate milliseconds,
 * the other counts seconds. stop, stopNow, forceStop and cancel each go through STOPING back to
 * FREE, remove both runnables and release the recorder; they differ in the minimum-length rule,
 * the MD5 step and whether the file is kept. setAudioData must be called before start, since start
 * reads the folder, file name, limits and rate from that object.
 */
package com.zalvotec.core.media.recoder.impl;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zalvotec.core.media.recoder.AudioRecoder;
import com.zalvotec.core.media.recoder.AudioRecoderStatus;

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

import unnamed.AudioRecorderApi;
import unnamed.AudioRecorderListener;
import unnamed.ErrorToastCallback;
import unnamed.Md5Utils;
import unnamed.Logger;

/** 这是录音的实现  可以录制 aac 和 amr 格式的录音  */
@Keep
public class AudioRecoderImp implements AudioRecorderApi {

  /**
   * Guards the two runnable fields while they are replaced, posted and removed, so removeCallbacks
   * always gets the instance that is currently queued.
   */
  private final Object lock = new Object();
  private AudioRecoderStatus status;
  /**
   * Bound to the main looper, so both periodic runnables run on the main thread.
   */
  private Handler handler;
  private MediaRecorder mRecorder;
  private AudioRecorderListener audioRecoderListener;
  private AudioRecoder audioRecoderData;
  /**
   * Seconds counted by DurationTimer; every stop path sets it back to 0 so the next recording
   * counts from 1.
   */
  private int mRecordeTime = 0;
  /**
   * Always points at the most recently posted sampler, because each run posts a new instance and
   * stores it here.
   */
  private AmplitudeSampler audioRecoderThread;
  private DurationTimer audioRecoderTimer;
  private ErrorToastCallback onShowErrorToast;
  private String mAudioRecFormatConfig; //音视频格式的配置

  public AudioRecoderImp() {
    status = AudioRecoderStatus.FREE;
    handler = new Handler(Looper.getMainLooper());
  }

  /**
   * Both formats use 16 kHz sampling and 16000 bit/s, and each sets the file suffix on the data
   * object before start builds the path.
   */
  private void switchAAC() {
    mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
    mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
    mRecorder.setAudioSamplingRate(16000);
    mRecorder.setAudioEncodingBitRate(16000);
    audioRecoderData.setSuffix(".aac");
  }

  private void switchAMR() {
    mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_WB); // 必须在设置声音编码格式之前
    mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_WB);
    mRecorder.setAudioSamplingRate(16000);
    mRecorder.setAudioEncodingBitRate(16000);
    audioRecoderData.setSuffix(".amr");
  }

  @Override
  public void showErrorToast(ErrorToastCallback onShowErrorToast) {
    this.onShowErrorToast = onShowErrorToast;
  }

  /** 正常录音 */
  public void start() {
    // A second start while recording is refused with code 9 and leaves the running recorder
    // untouched.
    if (status == AudioRecoderStatus.RECODERING) {
      if (audioRecoderListener != null)
        audioRecoderListener.onError(
            new RuntimeException("AudioRecoder is Running"), "正在录音中", 9);
      return;
    }
    status = AudioRecoderStatus.RECODERING;
    // The recorder and its listeners are built only when none exists; every stop path nulls it, so
    // each recording gets a fresh one.
    if (mRecorder == null) {
      mRecorder = new MediaRecorder();
      mRecorder.setOnErrorListener(
          new MediaRecorder.OnErrorListener() {
            @Override
            public void onError(MediaRecorder mr, int what, int extra) {
              if (audioRecoderListener != null) {
                audioRecoderListener.onError(new RuntimeException("fail"), "录音出错", 9);
              }
            }
          });
      mRecorder.setOnInfoListener(
          new MediaRecorder.OnInfoListener() {
            @Override
            public void onInfo(MediaRecorder mr, int what, int extra) {
              // When the setMaxDuration limit is hit, the normal stop path runs, including its
              // minimum-length check.
              if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                stop();
              }
            }
          });
    }

    try {
      // MediaRecorder needs this order: audio source, then output format, then encoder and rates,
      // then output file, then prepare and start.
      mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
      String format = null;
      // A null or malformed config string is caught here and leaves format null; a missing key
      // gives an empty string, so either way AMR is chosen.
      try {
        JSONObject object = new JSONObject(mAudioRecFormatConfig);
        format = object.optString("audioRecFormat");
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (TextUtils.equals(format, "aac")) {
        switchAAC();
      } else {
        switchAMR();
      }
      // The path is the plain concatenation of folder and file name, so the folder value must
      // already end with a separator.
      audioRecoderData.setFilePath(
          audioRecoderData.getSaveFolderPath() + audioRecoderData.getFileName());
      File filedir = new File(audioRecoderData.getSaveFolderPath());
      if (!filedir.exists()) {
        filedir.mkdirs();
      }
      File file = new File(audioRecoderData.getFilePath());
      if (!file.exists()) {
        file.createNewFile();
      }
      mRecorder.setOutputFile(audioRecoderData.getFilePath());
      mRecorder.setMaxDuration(audioRecoderData.getMaxLen());

      // If prepare or start throws, the status is already RECODERING and is set back to FREE in
      // the matching catch block below.
      mRecorder.prepare();
      mRecorder.start();

      // Start time is kept in milliseconds from the monotonic clock; the stop methods subtract it
      // from the same clock for the length check.
      audioRecoderData.setStartTime(System.nanoTime() / 1000 / 1000);
      if (audioRecoderListener != null) {
        audioRecoderListener.onStart();
      }

      // The sampler first fires after one rate interval and the timer after 1000 ms, so the first
      // onDuration reports 1.
      synchronized (lock) {
        this.audioRecoderThread = new AmplitudeSampler();
        this.audioRecoderTimer = new DurationTimer();
        handler.postDelayed(audioRecoderThread, audioRecoderData.getRate());
        handler.postDelayed(audioRecoderTimer, 1000);
      }
      Logger.i("AudioRecoderImp", "startTime" + audioRecoderData.getStartTime());
    } catch (IllegalStateException e) {
      e.printStackTrace();
      status = AudioRecoderStatus.FREE;
      mRecorder.release();
      mRecorder = null;
      if (audioRecoderListener != null) {
        audioRecoderListener.onError(e, "录音出错", 9);
      }
      Logger.i("AudioRecoderImp", "call startAmr(File mRecAudioFile) failed!" + e.getMessage());
    } catch (IOException e) {
      status = AudioRecoderStatus.FREE;
      mRecorder.release();
      mRecorder = null;
      if (audioRecoderListener != null) {
        audioRecoderListener.onError(e, "录音出错", 9);
      }
      Logger.i("AudioRecoderImp", "call startAmr(File mRecAudioFile) failed!" + e.getMessage());
    } catch (RuntimeException e) {
      e.printStackTrace();
      status = AudioRecoderStatus.FREE;
      mRecorder.release();
      mRecorder = null;
      if (audioRecoderListener != null) {
        audioRecoderListener.onError(e, "录音出错", 9);
      }
      // The extra toast callback fires only for these two exact exception messages from the
      // recorder.
      if(TextUtils.equals(e.getMessage(),"start failed.")||TextUtils.equals(e.getMessage(),"setAudioSource failed.")){
        if(onShowErrorToast!=null){
          onShowErrorToast.show();
        }
      }
    }
  }

  public void setAudioRecoderListener(AudioRecorderListener audioRecoderListener) {
    this.audioRecoderListener = audioRecoderListener;
  }

  @Override
  public void setAudioRecFormatConfig(String audioRecFormatConfig) {
    mAudioRecFormatConfig = audioRecFormatConfig;
  }

  public boolean isRecording() {
    return status == AudioRecoderStatus.RECODERING;
  }

  public void setAudioData(AudioRecoder audioData) {
    this.audioRecoderData = audioData;
  }

  /** 停止录音 */
  public void stop() {
    // Nothing happens if no recorder exists, even when a listener is set.
    if (mRecorder == null) {
      return;
    }
    if (status == AudioRecoderStatus.FREE) {
      if (audioRecoderListener != null)
        audioRecoderListener.onError(
            new RuntimeException("AudioRecoder is FREE"), "录音空闲中,无需停止", 9);
      return;
    }

    if (status == AudioRecoderStatus.STOPING) {
      if (audioRecoderListener != null)
        audioRecoderListener.onError(
            new RuntimeException("AudioRecoder is STOPING"), "录音停止中", 9);
      return;
    }
    // Example: start at 10000 ms, now 10800 ms, minLen 1000: 800 < 1000, so code 1 is reported and
    // the method returns with recording still running and status still RECODERING.
    if (System.nanoTime() / 1000 / 1000 - audioRecoderData.getStartTime()
        < audioRecoderData.getMinLen()) {
      if (audioRecoderListener != null) {
        audioRecoderListener.onError(
            new RuntimeException("AudioRecorder too short"), "说话时间太短啦", 1);
      }
      return;
    }
    // Status goes to STOPING before the handler work, so a nested stop call during this method is
    // refused with the STOPING error.
    mRecordeTime = 0;
    status = AudioRecoderStatus.STOPING;
    synchronized (lock) {
      handler.removeCallbacks(audioRecoderThread);
      handler.removeCallbacks(audioRecoderTimer);
    }

    audioRecoderData.setEndTime(System.nanoTime() / 1000 / 1000);

    try {
      // If the recorder's stop throws, the recorder is still reset and released and the partial
      // file is deleted, so the existence check below skips onSuccess.
      try {
        mRecorder.stop();
        mRecorder.reset();
        mRecorder.release();
        mRecorder = null;
      } catch (RuntimeException e) {
        mRecorder.reset();
        mRecorder.release();
        mRecorder = null;
        File file = new File(audioRecoderData.getFilePath());
        if (file.exists()) {
          file.delete();
        }
      }

      if (audioRecoderData != null
          && audioRecoderData.getFilePath() != null
          && new File(audioRecoderData.getFilePath()).exists()) {
        // Only this normal stop path stores an MD5 of the file before the listener receives a
        // clone of the data object.
        audioRecoderData.setFileMd5(Md5Utils.getFileMd5(new File(audioRecoderData.getFilePath())));
        if (audioRecoderListener != null)
          audioRecoderListener.onSuccess((AudioRecoder) audioRecoderData.clone());
        Logger.i("AudioRecoderImp", audioRecoderData.getFilePath());
      }
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
      if (audioRecoderListener != null) {
        audioRecoderListener.onError(e, "录音出错", 9);
      }
    }
    status = AudioRecoderStatus.FREE;
    // A file of zero length after stopping is reported as code 4; this can follow an onSuccess
    // already sent for the same file.
    if (audioRecoderData != null && audioRecoderData.getFilePath() != null) {
      File file = new File(audioRecoderData.getFilePath());
      Logger.i("AudioRecoderImp", "---ccc---file length:" + file.length());
      if (file.length() <= 0) {
        Logger.i("AudioRecoderImp", "---ccc---recorder permission not allow---");
        if (audioRecoderListener != null) {
          audioRecoderListener.onError(new RuntimeException(), "没有权限", 4);
        }
      }
    }
  }

  /** 比如在录音过程中因为某些原因退出,需要强制停止，此方法是直接强行停止正在录音过程 */
  @Override
  public void stopNow() {
    // Same flow as stop but with no minimum-length check and no MD5, so a recording of any length
    // is ended and delivered.
    if (mRecorder == null) {
      return;
    }
    if (status == AudioRecoderStatus.FREE) {
      if (audioRecoderListener != null)
        audioRecoderListener.onError(
            new RuntimeException("AudioRecoder is FREE"), "录音空闲中,无需停止", 9);
      return;
    }

    if (status == AudioRecoderStatus.STOPING) {
      if (audioRecoderListener != null)
        audioRecoderListener.onError(
            new RuntimeException("AudioRecoder is STOPING"), "录音停止中", 9);
      return;
    }
    mRecordeTime = 0;
    status = AudioRecoderStatus.STOPING;
    synchronized (lock) {
      handler.removeCallbacks(audioRecoderThread);
      handler.removeCallbacks(audioRecoderTimer);
    }

    audioRecoderData.setEndTime(System.nanoTime() / 1000 / 1000);
    try {
      try {
        mRecorder.stop();
        mRecorder.reset();
        mRecorder.release();
        mRecorder = null;
      } catch (RuntimeException e) {
        mRecorder.reset();
        mRecorder.release();
        mRecorder = null;
        File file = new File(audioRecoderData.getFilePath());
        if (file.exists()) {
          file.delete();
        }
      }
      if (audioRecoderData != null
          && audioRecoderData.getFilePath() != null
          && new File(audioRecoderData.getFilePath()).exists()) {
        if (audioRecoderListener != null)
          audioRecoderListener.onSuccess((AudioRecoder) audioRecoderData.clone());
        Logger.i("AudioRecoderImp", audioRecoderData.getFilePath());
      }
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
      if (audioRecoderListener != null) {
        audioRecoderListener.onError(e, "录音出错", 9);
      }
    }
    status = AudioRecoderStatus.FREE;
    if (audioRecoderData != null && audioRecoderData.getFilePath() != null) {
      File file = new File(audioRecoderData.getFilePath());
      Logger.i("AudioRecoderImp", "---ccc---file length:" + file.length());
      if (file.length() <= 0) {
        Logger.i("AudioRecoderImp", "---ccc---recorder permission not allow---");
        if (audioRecoderListener != null) {
          audioRecoderListener.onError(new RuntimeException(), "没有权限", 4);
        }
      }
    }
  }

  /** 提前结束 */
  public void forceStop() {
    if (mRecorder == null) {
      return;
    }
    if (status == AudioRecoderStatus.FREE) {
      if (audioRecoderListener != null)
        audioRecoderListener.onError(
            new RuntimeException("AudioRecoder is FREE"), "录音空闲中,无需停止", 9);
      return;
    }

    if (status == AudioRecoderStatus.STOPING) {
      if (audioRecoderListener != null)
        audioRecoderListener.onError(
            new RuntimeException("AudioRecoder is STOPING"), "录音停止中", 9);
      return;
    }
    // Unlike stop, a too-short recording is reported with code 3 but the method still goes on to
    // stop and deliver the file.
    if (System.nanoTime() / 1000 / 1000 - audioRecoderData.getStartTime()
        < audioRecoderData.getMinLen()) {
      if (audioRecoderListener != null) {
        audioRecoderListener.onError(
            new RuntimeException("AudioRecorder too short"), "录音时间不足3s", 3);
      }
    }
    mRecordeTime = 0;
    status = AudioRecoderStatus.STOPING;
    synchronized (lock) {
      handler.removeCallbacks(audioRecoderThread);
      handler.removeCallbacks(audioRecoderTimer);
    }

    audioRecoderData.setEndTime(System.nanoTime() / 1000 / 1000);
    try {
      try {
        mRecorder.stop();
        mRecorder.reset();
        mRecorder.release();
        mRecorder = null;
      } catch (RuntimeException e) {
        mRecorder.reset();
        mRecorder.release();
        mRecorder = null;
        File file = new File(audioRecoderData.getFilePath());
        if (file.exists()) {
          file.delete();
        }
      }
      // This path also skips an empty path string, not only null, and it does not run the
      // zero-length check.
      if (audioRecoderData != null
          && !TextUtils.isEmpty(audioRecoderData.getFilePath())
          && new File(audioRecoderData.getFilePath()).exists()) {
        if (audioRecoderListener != null)
          audioRecoderListener.onSuccess((AudioRecoder) audioRecoderData.clone());
        Logger.i("AudioRecoderImp", audioRecoderData.getFilePath());
      }
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
      if (audioRecoderListener != null) {
        audioRecoderListener.onError(e, "录音出错", 9);
      }
    }
    // forceStop computes no MD5, so onSuccess carries whatever MD5 the data object already held.
    status = AudioRecoderStatus.FREE;
  }

  /** 如果因为用户或者其他原因中断录音,必须使用此方法结束 */
  public void cancel() {
    if (mRecorder == null) {
      return;
    }
    if (status == AudioRecoderStatus.FREE) {
      if (audioRecoderListener != null)
        audioRecoderListener.onError(
            new RuntimeException("AudioRecoder is FREE"), "录音空闲中,无需停止", 9);
      return;
    }

    if (status == AudioRecoderStatus.STOPING) {
      if (audioRecoderListener != null)
        audioRecoderListener.onError(
            new RuntimeException("AudioRecoder is STOPING"), "录音停止中", 9);
      return;
    }
    mRecordeTime = 0;
    status = AudioRecoderStatus.STOPING;
    synchronized (lock) {
      handler.removeCallbacks(audioRecoderThread);
      handler.removeCallbacks(audioRecoderTimer);
    }

    audioRecoderData.setEndTime(System.nanoTime() / 1000 / 1000);
    // A failure of the recorder's stop is ignored; reset and release still run and the file is
    // deleted in every case.
    try {
      mRecorder.stop();
    } catch (RuntimeException e) {
    }
    mRecorder.reset();
    mRecorder.release();
    mRecorder = null;
    File file = new File(audioRecoderData.getFilePath());
    if (file.exists()) file.delete();
    if (audioRecoderListener != null) audioRecoderListener.onCancel();
    // The path is cleared so that the deleted file is no longer referenced by the shared data
    // object.
    audioRecoderData.setFilePath("");
    status = AudioRecoderStatus.FREE;
  }

  /**
   * 在录音过程中由外部程序终止,并回调错误
   *
   * @param exception
   * @param message
   * @param errorCode
   */
  public void putErr(Exception exception, String message, int errorCode) {
    // stop may refuse a too-short recording and keep it running; the given error is passed to the
    // listener in every case.
    if (status == AudioRecoderStatus.RECODERING) {
      stop();
    }
    if (audioRecoderListener != null) {
      audioRecoderListener.onError(exception, message, errorCode);
    }
  }

  /** 获取振幅，按 audioRecoderData 的 rate 间隔调用 */
  public class AmplitudeSampler implements Runnable {
    @Override
    public void run() {
      if (mRecorder != null) {
        // getMaxAmplitude returns the peak since the last call, up to 32767; dividing by 600
        // scales it to at most 54.
        int amplitude = mRecorder.getMaxAmplitude() / 600;
        int db = 0; // 分贝
        // Example: peak 6000 gives 10 and 20*log10(10) = 20 dB; peak 32767 gives 54 and about 34
        // dB; values of 0 or 1 report 0 dB.
        if (amplitude > 1) {
          db = (int) (20 * Math.log10(amplitude));
        }
        if (audioRecoderListener != null) {
          audioRecoderListener.onAmplitude(db);
        }
        // Once the recorder is nulled by a stop path, the sampler does not repost, so the chain
        // ends by itself.
        synchronized (lock) {
          audioRecoderThread = new AmplitudeSampler();
          handler.postDelayed(audioRecoderThread, audioRecoderData.getRate());
        }
      }
    }
  }

  /** 返回时间 大约一秒回调一次 */
  public class DurationTimer implements Runnable {

    @Override
    public void run() {
      if (mRecorder != null) {
        if (audioRecoderListener != null) {
          // The counter only advances while a listener is set, so seconds without a listener are
          // not counted.
          mRecordeTime++;
          audioRecoderListener.onDuration(mRecordeTime);
        }
        synchronized (lock) {
          // Unlike the sampler, the timer reuses its own instance, which stays stored in
          // audioRecoderTimer.
          if (audioRecoderTimer == null) {
            audioRecoderTimer = new DurationTimer();
          }
          handler.postDelayed(audioRecoderTimer, 1000);
        }
      }
    }
  }

  @Override
  public void reset() {
  }

  /**
   * 停止录音并退出录音功能
   */
  @Override
  public void destroy() {
    // stop releases and nulls the recorder, after which cancel returns at once; if stop refused a
    // short recording, cancel ends it and deletes the file. The listener is cleared only when
    // recording was active.
    if (status == AudioRecoderStatus.RECODERING) {
      stop();
      cancel();
      audioRecoderListener = null;
    }
  }

}
