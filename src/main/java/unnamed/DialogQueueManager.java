/*
 * Holds pending push dialogs in eight source lists and picks which one to show next. Beans enter
 * through the addQueue methods, which all route through addToList for de-duplication by advId.
 * Each peekQueue method except peekQueueA copies a fixed set of source lists into its own scratch
 * list, sorts it by the beans' natural order and returns the head without removing it. The caller
 * can then hand that bean to the removeFrom method covering the same sources, which deletes it
 * there and empties that scratch list. All state lives in one lazily created singleton.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.core.dialog.PushDialogBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DialogQueueManager {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile DialogQueueManager instance;

    /**
     * These are the eight source lists, normalQueueA and queueB through queueH; only they count
     * toward isAllEmpty, and only they are reset by clearAll.
     */
    public final List<PushDialogBean> normalQueueA = new ArrayList<>();
    public final List<PushDialogBean> queueB = new ArrayList<>();

    public final List<PushDialogBean> queueC = new ArrayList<>();
    public final List<PushDialogBean> queueD = new ArrayList<>();
    public final List<PushDialogBean> queueE = new ArrayList<>();
    public final List<PushDialogBean> queueF = new ArrayList<>();

    public final List<PushDialogBean> queueG = new ArrayList<>();
    public final List<PushDialogBean> queueH = new ArrayList<>();
    /**
     * Shared by every queue and keyed by advId. Once a showOnce bean is accepted into any list,
     * later showOnce beans with that advId are refused everywhere until clearAll, even after
     * removeByAdvId.
     */
    public final Map<String, PushDialogBean> advIdMap = new HashMap<>();//showOnce 的集合

    /**
     * Scratch lists, one per peek method from J to P, rebuilt from the source lists on every peek.
     */
    public final List<PushDialogBean> tempQueueJ = new ArrayList<>();//临时队列
    public final List<PushDialogBean> tempQueueK = new ArrayList<>();
    public final List<PushDialogBean> tempQueueL = new ArrayList<>();
    public final List<PushDialogBean> tempQueueM = new ArrayList<>();
    public final List<PushDialogBean> tempQueueN = new ArrayList<>();
    public final List<PushDialogBean> tempQueueO = new ArrayList<>();
    public final List<PushDialogBean> tempQueueP = new ArrayList<>();

    public static DialogQueueManager getInstance() {
        if (instance == null) {
            synchronized (DialogQueueManager.class) {
                if (instance == null) {
                    instance = new DialogQueueManager();
                }
            }
        }
        return instance;
    }

    /**
     * Merges queueC and then normalQueueA, sorts, and returns the head without removing it, or
     * null when both are empty. Collections.sort is stable, so on equal rank a queueC bean wins
     * over a normalQueueA bean.
     */
    public PushDialogBean peekQueueL() {
        tempQueueL.clear();
        tempQueueL.addAll(queueC);
        tempQueueL.addAll(normalQueueA);
        Collections.sort(tempQueueL);
        if (!tempQueueL.isEmpty()) {
            return tempQueueL.get(0);
        }
        return null;
    }

    /**
     * Merges H, F, C and A in that order; on a tie the bean from the earlier list comes first.
     */
    public PushDialogBean peekQueueN() {
        tempQueueN.clear();
        tempQueueN.addAll(queueH);
        tempQueueN.addAll(queueF);
        tempQueueN.addAll(queueC);
        tempQueueN.addAll(normalQueueA);
        Collections.sort(tempQueueN);
        if (!tempQueueN.isEmpty()) {
            return tempQueueN.get(0);
        }
        return null;
    }

    /**
     * Sums only the eight source lists; the scratch lists and advIdMap are ignored.
     */
    public boolean isAllEmpty() {
        return normalQueueA.size() + queueB.size() + queueC.size() + queueD.size()
            + queueE.size() + queueF.size() + queueG.size() + queueH.size() == 0;
    }

    /**
     * Resets the source lists and the showOnce registry; the scratch lists keep their contents
     * until the next peek rebuilds them.
     */
    public void clearAll() {
        queueH.clear();
        queueE.clear();
        queueF.clear();
        queueG.clear();
        queueD.clear();
        queueC.clear();
        normalQueueA.clear();
        queueB.clear();
        advIdMap.clear();
    }

    /**
     * Deletes every bean with this advId from all eight source lists but leaves advIdMap
     * untouched.
     */
    public void removeByAdvId(String advId) {
        removeByAdvIdFrom(queueH, advId);
        removeByAdvIdFrom(normalQueueA, advId);
        removeByAdvIdFrom(queueB, advId);
        removeByAdvIdFrom(queueC, advId);
        removeByAdvIdFrom(queueD, advId);
        removeByAdvIdFrom(queueE, advId);
        removeByAdvIdFrom(queueF, advId);
        removeByAdvIdFrom(queueG, advId);
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null advId removes beans whose advId is
     * null. Removing through the iterator avoids ConcurrentModificationException while deleting
     * all matches.
     */
    public final void removeByAdvIdFrom(List<PushDialogBean> queue, String advId) {
        if (queue == null || queue.isEmpty()) return;
        Iterator<PushDialogBean> it = queue.iterator();
        while (it.hasNext()) {
            PushDialogBean bean = it.next();
            if (TextUtils.equals(bean.getAdvId(), advId)) {
                it.remove();
            }
        }
    }

    public void addQueueG(PushDialogBean pushDialogBean) {
        addToList(queueG, pushDialogBean);
    }

    /**
     * Applies two de-duplication rules. A showOnce bean is added only if its advId is not yet in
     * advIdMap, across all lists. Any other bean is added only if the target list lacks that
     * advId. For example, showOnce "x" added to queueG blocks a later showOnce "x" for
     * normalQueueA, while a plain "y" may sit in both normalQueueA and queueB but only once in
     * each.
     */
    public final void addToList(List<PushDialogBean> list, PushDialogBean pushDialogBean) {
        if (pushDialogBean.isShowOnce()) {
            PushDialogBean record = advIdMap.get(pushDialogBean.getAdvId());
            if (record == null) {
                advIdMap.put(pushDialogBean.getAdvId(), pushDialogBean);
                list.add(pushDialogBean);
            }
        } else {
            //同一 advId 不重复入队
            if (list.size() == 0) {
                list.add(pushDialogBean);
            } else {
                // Becomes true when an entry with the same advId is found; the loop scans the
                // whole list. The incoming bean's advId must be non-null here, or equals throws.
                boolean isAdd = false;
                for (int i = 0; i < list.size(); i++) {
                    if (pushDialogBean.getAdvId().equals(list.get(i).getAdvId())) {
                        isAdd = true;
                    }
                }
                if (!isAdd) {
                    list.add(pushDialogBean);
                }
            }
        }
    }

    public void addQueueA(PushDialogBean pushDialogBean) {
        addToList(normalQueueA, pushDialogBean);
    }

    public void addQueueB(PushDialogBean pushDialogBean) {
        addToList(queueB, pushDialogBean);
    }

    public void addQueueD(PushDialogBean pushDialogBean) {
        addToList(queueD, pushDialogBean);
    }

    public void addQueueH(PushDialogBean pushDialogBean) {
        addToList(queueH, pushDialogBean);
    }

    public void addQueueE(PushDialogBean pushDialogBean) {
        addToList(queueE, pushDialogBean);
    }

    public void addQueueC(PushDialogBean pushDialogBean) {
        addToList(queueC, pushDialogBean);
    }

    public void addQueueF(PushDialogBean pushDialogBean) {
        addToList(queueF, pushDialogBean);
    }

    /**
     * Drops every bean in queueB without touching copies in other lists or advIdMap.
     */
    public void clearQueueB() {
        if (!queueB.isEmpty()) {
            queueB.clear();
        }
    }

    /**
     * Counterpart of peekQueueO: removes the bean from G, C, A and H. List.remove(Object) deletes
     * only the first equal element in each list, and tempQueueO is cleared even for a null bean.
     */
    public void removeFromGACH(PushDialogBean peek) {
        if (peek != null) {
            queueG.remove(peek);
            queueC.remove(peek);
            normalQueueA.remove(peek);
            queueH.remove(peek);
        }
        tempQueueO.clear();
    }

    /**
     * Unlike the combined removers, this one clears no scratch list.
     */
    public void removeFromA(PushDialogBean peek) {
        if (peek != null) {
            normalQueueA.remove(peek);
        }
    }

    /**
     * Counterpart of peekQueueJ; it removes the bean from B and A.
     */
    public void removeFromBA(PushDialogBean peek) {
        if (peek != null) {
            queueB.remove(peek);
            normalQueueA.remove(peek);
        }
        tempQueueJ.clear();
    }

    /**
     * Counterpart of peekQueueK; it covers the same four lists D, C, A and H.
     */
    public void removeFromDCAH(PushDialogBean peek) {
        if (peek != null) {
            queueD.remove(peek);
            queueC.remove(peek);
            normalQueueA.remove(peek);
            queueH.remove(peek);
        }
        tempQueueK.clear();
    }

    /**
     * Like removeFromA, this touches a single list and no scratch list.
     */
    public void removeFromH(PushDialogBean peek) {
        if (peek != null) {
            queueH.remove(peek);
        }
    }

    /**
     * Counterpart of peekQueueM, covering E, C, A and H.
     */
    public void removeFromECAH(PushDialogBean peek) {
        if (peek != null) {
            queueE.remove(peek);
            queueC.remove(peek);
            normalQueueA.remove(peek);
            queueH.remove(peek);
        }
        tempQueueM.clear();
    }

    /**
     * Counterpart of peekQueueL, covering C and A.
     */
    public void removeFromCA(PushDialogBean peek) {
        if (peek != null) {
            queueC.remove(peek);
            normalQueueA.remove(peek);
        }
        tempQueueL.clear();
    }

    /**
     * Counterpart of peekQueueN, covering F, C, A and H.
     */
    public void removeFromFCAH(PushDialogBean peek) {
        if (peek != null) {
            queueF.remove(peek);
            queueC.remove(peek);
            normalQueueA.remove(peek);
            queueH.remove(peek);
        }
        tempQueueN.clear();
    }

    /**
     * Returns the live list, so a caller's changes alter the manager's state directly.
     */
    public List<PushDialogBean> getQueueB() {
        return queueB;
    }

    /**
     * Merges H, G, C and A; on a tie the bean from the earlier list comes first.
     */
    public PushDialogBean peekQueueO() {
        tempQueueO.clear();
        tempQueueO.addAll(queueH);
        tempQueueO.addAll(queueG);
        tempQueueO.addAll(queueC);
        tempQueueO.addAll(normalQueueA);
        Collections.sort(tempQueueO);
        if (!tempQueueO.isEmpty()) {
            return tempQueueO.get(0);
        }
        return null;
    }

    /**
     * Merges queueH and then normalQueueA; removeFromH and removeFromA delete from these two
     * separately.
     */
    public PushDialogBean peekQueueP() {
        tempQueueP.clear();
        tempQueueP.addAll(queueH);
        tempQueueP.addAll(normalQueueA);
        Collections.sort(tempQueueP);
        if (!tempQueueP.isEmpty()) {
            return tempQueueP.get(0);
        }
        return null;
    }

    /**
     * Sorts normalQueueA itself in place, so its order changes as a side effect; no scratch list
     * is used.
     */
    public PushDialogBean peekQueueA() {
        Collections.sort(normalQueueA);
        if (!normalQueueA.isEmpty()) {
            return normalQueueA.get(0);
        }
        return null;
    }

    /**
     * Merges queueB and then normalQueueA.
     */
    public PushDialogBean peekQueueJ() {
        tempQueueJ.clear();
        tempQueueJ.addAll(queueB);
        tempQueueJ.addAll(normalQueueA);
        Collections.sort(tempQueueJ);
        if (!tempQueueJ.isEmpty()) {
            return tempQueueJ.get(0);
        }
        return null;
    }

    /**
     * Merges H, D, C and A, in that tie-breaking order.
     */
    public PushDialogBean peekQueueK() {
        tempQueueK.clear();
        tempQueueK.addAll(queueH);
        tempQueueK.addAll(queueD);
        tempQueueK.addAll(queueC);
        tempQueueK.addAll(normalQueueA);
        Collections.sort(tempQueueK);
        if (!tempQueueK.isEmpty()) {
            return tempQueueK.get(0);
        }
        return null;
    }

    /**
     * Merges H, E, C and A, in that tie-breaking order.
     */
    public PushDialogBean peekQueueM() {
        tempQueueM.clear();
        tempQueueM.addAll(queueH);
        tempQueueM.addAll(queueE);
        tempQueueM.addAll(queueC);
        tempQueueM.addAll(normalQueueA);
        Collections.sort(tempQueueM);
        if (!tempQueueM.isEmpty()) {
            return tempQueueM.get(0);
        }
        return null;
    }
}
