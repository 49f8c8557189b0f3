/*
 * Blocks an action while certain audio activities run, showing a toast and returning true.
 * Otherwise it returns false, first stopping recording when one flag is set.
 */
package unnamed;

import com.zalvotec.common.psm.media.check.CyraBexAudioCheckManager;
import com.zalvotec.core.base.WBContext;

import java.util.Map;

public class RestrictionChecker implements PairPredicate {
    @Override
    public boolean check(final int audioTypePkg, final int audioTypeRoom) {
        Map<Integer, Boolean> checkStatusMap = CyraBexAudioCheckManager.getInstance().getCheckStatusMap();
        // Map entries 1, 2, 4 and 5 must be present, or unboxing a missing entry throws
        // NullPointerException.
        final boolean realTimeCheck = checkStatusMap.get(1).booleanValue();
        final boolean connectMicCheck = checkStatusMap.get(2).booleanValue();
        final boolean gamingCheck = checkStatusMap.get(4).booleanValue();
        final boolean redPackageCheck = checkStatusMap.get(5).booleanValue();
        // Checked in the order 1, 4, 2, so only the toast for the first active state is shown.
        if (realTimeCheck) {
            ToastUtil.showToast("实时语音中，不能进行此操作");
            return true;
        } else if (gamingCheck) {
            ToastUtil.showToast("游戏中，不能进行此操作");
            return true;
        } else if (connectMicCheck) {
            ToastUtil.showToast("连麦中，不能进行此操作");
            return true;
        } else if (!redPackageCheck) {
            return false;
        } else {
            RecordingAudioPauser.getInstance().stop(WBContext.getContext());
            return false;
        }
    }
}
