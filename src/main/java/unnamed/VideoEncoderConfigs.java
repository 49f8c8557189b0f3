/*
 * Converts the app's VideoEncoderConfig into the RTC library's VideoEncoderConfiguration, mapping
 * frame rate and orientation mode and passing the bitrate through unchanged.
 */
package unnamed;

import com.zalvotec.core.media.rtc.agora.AgoraVideoEncoderConfiguration;

import io.agora.rtc2.video.VideoEncoderConfiguration;

public class VideoEncoderConfigs {

  public static VideoEncoderConfiguration toAgoraConfig(
      VideoEncoderConfig videoConfig) {
    // Only 1, 7, 10, 15, 24 and 30 fps map directly; any other value, such as 20, keeps the 15 fps
    // default.
    VideoEncoderConfiguration.FRAME_RATE frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15;
    switch (videoConfig.frameRate) {
      case 1:
        frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_1;
        break;

      case 7:
        frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_7;
        break;

      case 10:
        frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_10;
        break;

      case 15:
        frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15;
        break;

      case 24:
        frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24;
        break;

      case 30:
        frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30;
        break;
    }

    int bitrate = videoConfig.bitrate;

    VideoEncoderConfiguration.ORIENTATION_MODE mode =
        toOrientationMode(videoConfig.orientationMode);
    // The longer side always goes first and the shorter second, so width 720 and height 1280
    // become (1280, 720).
    return new VideoEncoderConfiguration(
        Math.max(videoConfig.width, videoConfig.height), Math.min(videoConfig.width, videoConfig.height),
        frameRate, bitrate, mode);
  }

  public static VideoEncoderConfiguration.ORIENTATION_MODE toOrientationMode(AgoraVideoEncoderConfiguration.ORIENTATION_MODE orientationMode) {
    // A null mode throws NullPointerException here, as any switch on a null enum does, and any
    // mode outside the three listed falls back to adaptive.
    switch (orientationMode) {
      case ORIENTATION_MODE_ADAPTIVE:
        return VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE;
      case ORIENTATION_MODE_FIXED_LANDSCAPE:
        return VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE;
      case ORIENTATION_MODE_FIXED_PORTRAIT:
        return VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
    }
    return VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE;
  }
}
