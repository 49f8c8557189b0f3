/*
 * Shows dialog fragments one at a time through a caller-supplied action that receives the fragment
 * and its display time in milliseconds. fragments and stayTimes are parallel lists kept in step,
 * and index 0 is the entry currently shown. An enqueue displays the new entry immediately only
 * when the queue was empty. Otherwise the caller must call showNext when the current dialog ends,
 * which drops the head and shows the next entry.
 */
package unnamed;

import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.who.voiceroom.bean.BlindDateSuccessBean;
import com.zalvotec.who.voiceroom.bean.BlindHandRankBean;
import com.zalvotec.who.voiceroom.fragment.BlindHanderRankFragment;
import com.zalvotec.who.voiceroom.fragment.BlindSuccessFragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BlindDialogQueue {
    public final List<BaseDialogFragment> fragments;
    public final List<Long> stayTimes;
    public final Function2<BaseDialogFragment, Long, Void> showDialogAction;

    public BlindDialogQueue(Function2<BaseDialogFragment, Long, Void> showDialogAction) {
        this.showDialogAction = showDialogAction;
        fragments = new CopyOnWriteArrayList<>();
        stayTimes = new CopyOnWriteArrayList<>();
    }

    public void enqueueSuccess(BlindDateSuccessBean bean) {
        BlindSuccessFragment fragment = BlindSuccessFragment.newInstance(bean);
        // The emptiness check runs before the add, so the new fragment is shown only if it will
        // become the head; for example, popUpStayTime 2.5 gives 2500 ms.
        if (fragments.isEmpty()) {
            showDialogAction.invoke(fragment, (long) (bean.popUpStayTime * 1000.0));
        } 
        // The cast to long truncates any fraction of a millisecond.
        stayTimes.add((long) (bean.popUpStayTime * 1000.0));
        fragments.add(fragment);
    }

    public void enqueueRank(BlindHandRankBean bean) {
        BlindHanderRankFragment fragment = BlindHanderRankFragment.newInstance(bean);
        if (fragments.isEmpty()) {
            // popUpStayTime is integral here, so 3 becomes 3000 ms.
            showDialogAction.invoke(fragment, bean.popUpStayTime * 1000L);
        }
        stayTimes.add(bean.popUpStayTime * 1000L);
        fragments.add(fragment);
    }

    /**
     * Only the queue entries are dropped; the action is not called, so any dialog already on
     * screen is left to the caller.
     */
    public void clear() {
        fragments.clear();
        stayTimes.clear();
    }
    
    public void showNext() {
        if (!fragments.isEmpty()) {
            // The finished head is removed before the new head is shown; calling this on an empty
            // queue does nothing.
            fragments.remove(0);
            stayTimes.remove(0);
            if (!fragments.isEmpty()) {
                showDialogAction.invoke(fragments.get(0), stayTimes.get(0));
            }
        }
    }

    public List<BaseDialogFragment> getFragments() {
        return fragments;
    }
}
