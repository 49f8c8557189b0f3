/*
 * Decides whether an audio action must be refused, using status flags from
 * CyraBexAudioCheckManager: it returns true after showing a toast when the action is refused, and
 * false when the action may go on.
 */
package unnamed;

import com.zalvotec.common.psm.media.check.CyraBexAudioCheckManager;

import java.util.Map;

public class AudioPlaybackGuard implements PairPredicate {
    @Override
    public boolean check(int i, int i2) {
        Map<Integer, Boolean> checkStatusMap = CyraBexAudioCheckManager.getInstance().getCheckStatusMap();
        // Keys 1, 2, 4 and 5 must all be in the map, because a missing key unboxes null and
        // throws.
        boolean booleanValue = checkStatusMap.get(1).booleanValue();
        boolean onMicLink = checkStatusMap.get(2).booleanValue();
        boolean inGame = checkStatusMap.get(4).booleanValue();
        boolean booleanValue4 = checkStatusMap.get(5).booleanValue();
        // When flag 1 is set, an i of 1 interrupts the voice room and allows the action, and any
        // other i is refused.
        if (booleanValue) {
            if (1 == i) {
                VoiceRecorderHelper.getInstance().interruptVoiceRoom();
                if (1 == i2) {
                    CyraBexAudioCheckManager.getInstance().getTypeEnabledMap().put(1, true);
                }
            } else {
                AppToastUtil.showToast("实时语音中，不能进行此操作");
                return true;
            }
        } else if (onMicLink) {
            AppToastUtil.showToast("连麦中，不能播放");
            return true;
        } else if (inGame) {
            AppToastUtil.showToast("游戏中，不能播放");
            return true;
        }
        return false;
    }
}
