/*
 * Converts the RTC engine's per-speaker volume reports into the app's AudioVolumeInfo array, and
 * turns a PaddingConfig into the engine's watermark options. The volume conversion reuses one
 * static list and clears it at the start of each call. Results are therefore copied into a fresh
 * array before returning, so a caller keeps its array after the next call.
 */
package unnamed;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.video.WatermarkOptions;

import java.util.ArrayList;

public class AgoraHelper {


    /**
     * A reported uid above this value has it subtracted, so 1000000007 becomes 7; a uid of exactly
     * 1000000000 is kept as it is.
     */
    public static final int LOCAL_UID_OFFSET = 1000000000;

    public static ArrayList<AudioVolumeInfo> volumeCache =
            new ArrayList<>(16);
    public static AudioVolumeInfo[] convertVolumeInfos(
            IRtcEngineEventHandler.AudioVolumeInfo[] volumeInfos) {
        // Null input returns null, while an array whose entries are all silent returns an empty
        // array.
        volumeCache.clear();
        if (volumeInfos != null) {
            for (IRtcEngineEventHandler.AudioVolumeInfo info : volumeInfos) {
                // Zero-volume entries are left out, so the result can be shorter than the input.
                if (info.volume != 0) {
                    AudioVolumeInfo volumeInfo = new AudioVolumeInfo();
                    volumeInfo.uid = info.uid;
                    if (volumeInfo.uid > LOCAL_UID_OFFSET) {
                        volumeInfo.uid -= LOCAL_UID_OFFSET;
                    }
                    volumeInfo.vad = info.vad;
                    volumeInfo.volume = info.volume;
                    volumeCache.add(volumeInfo);
                }
            }
            AudioVolumeInfo[] result = new AudioVolumeInfo[volumeCache.size()];
            volumeCache.toArray(result);
            return result;
        }
        return null;
    }

    public static WatermarkOptions buildWatermarkOptions(PaddingConfig padding) {

        WatermarkOptions options = new WatermarkOptions();


        // A null config returns the options with their defaults untouched.
        if (null != padding) {

            WatermarkOptions.Rectangle rectangle = null;
            // Padding fills the landscape rectangle and margin fills the portrait one. Each maps
            // bottom to height, right to width, left to x and top to y, and a missing part leaves
            // that rectangle null.
            if (null != padding.padding) {
                rectangle = new WatermarkOptions.Rectangle();
                rectangle.height = padding.padding.bottom;
                rectangle.width =  padding.padding.right;
                rectangle.x = padding.padding.left;
                rectangle.y = padding.padding.top;
            }

            WatermarkOptions.Rectangle r = null;
            if (null != padding.margin) {
                r = new WatermarkOptions.Rectangle();
                r.height = padding.margin.bottom;
                r.width = padding.margin.right;
                r.x = padding.margin.left;
                r.y = padding.margin.top;
            }

            options.visibleInPreview = padding.enabled;
            options.positionInLandscapeMode = rectangle;
            options.positionInPortraitMode = r;
        }

        return options;
    }
}
