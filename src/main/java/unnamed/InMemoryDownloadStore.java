/*
 * Keeps download breakpoint records keyed by task id and hands out ids to tasks. findOrCreateId
 * checks the task-to-id cache first, then the stored records, then ids already reserved for tasks
 * that have no record yet. Only after all three does it reserve the lowest free id through
 * nextAvailableId; create later turns that reservation into a record. A record is dropped when its
 * task ends as completed. Writes to the record map, the reservations, the sorted ids and the id
 * cache happen under the store's monitor, while the running-id list is guarded by its own monitor.
 */
package unnamed;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.core.cause.EndCause;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

/**
 * Stores download info in memory maps.
 */
public class InMemoryDownloadStore implements TaskStore {

    /**
     * Lowest id ever handed out; nextAvailableId returns it when no id is taken.
     */
    public static final int FIRST_ID = 1;

    /**
     * Ascending ids that are recorded or reserved. nextAvailableId needs this order to find the
     * lowest gap, and it inserts each new id in place to keep the order.
     */
    public final List<Integer> sortedIds;

    public final SparseArray<BreakpointInfo> infoMap;

    /**
     * Ids added by isPaused and taken out by isDirty. Guarded by synchronizing on the list itself,
     * not on the store.
     */
    public final List<Integer> runningIds;

    /**
     * URL to filename, learned in update for tasks that gave only a parent directory, and read
     * back by findFilename.
     */
    public final HashMap<String, String> fileNameMap;

    /**
     * Ids reserved by findOrCreateId that have no record yet, each mapped to the task's mock(id)
     * value. create drops the entry.
     */
    public final SparseArray<CacheFileInfo> pendingIdentities;
    /**
     * Task-to-id cache. It is filled only when a new id is reserved, and remove clears ids from
     * it.
     */
    @NonNull
    public final DownloadIdCache idIndex;

    public InMemoryDownloadStore() {
        this(new SparseArray<>(),
                new ArrayList<>(),
                new HashMap<>());
    }

    public InMemoryDownloadStore(SparseArray<BreakpointInfo> map, List<Integer> runningIds,
                                 HashMap<String, String> fileNameMap) {
        this.pendingIdentities = new SparseArray<>();
        this.infoMap = map;
        this.runningIds = runningIds;
        this.fileNameMap = fileNameMap;

        this.idIndex = new DownloadIdCache();

        // Rebuilds sortedIds from the ids the given records report, then sorts them, so ids
        // already taken are never handed out again.
        final int size = map.size();
        this.sortedIds = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            this.sortedIds.add(map.valueAt(i).getId());
        }

        Collections.sort(this.sortedIds);
    }

    /**
     * Uses every collection as given, without sorting. sortedIds must already be ascending and
     * agree with the maps.
     */
    public InMemoryDownloadStore(SparseArray<BreakpointInfo> infoMap, List<Integer> runningIds,
                                 HashMap<String, String> fileNameMap, SparseArray<CacheFileInfo> pendingIdentities, List<Integer> sortedIds, DownloadIdCache idIndex) {
        this.pendingIdentities = pendingIdentities;
        this.runningIds = runningIds;
        this.infoMap = infoMap;
        this.fileNameMap = fileNameMap;
        this.sortedIds = sortedIds;
        this.idIndex = idIndex;
    }

    @Override
    public void onTaskStart(int id) {

    }

    @NonNull
    @Override
    public BreakpointInfo create(@NonNull com.liulishuo.okdownload.DownloadTask task) {
        final int id = task.getId();
        final BreakpointInfo info = new BreakpointInfo(
                id, task.getUrl(), task.getParentFile(), task.getFilename());
        // The record is stored and the reservation dropped under one lock. findOrCreateId holds
        // the same lock, so it never sees only one of the two steps done.
        synchronized (this) {
            infoMap.put(id, info);
            pendingIdentities.remove(id);
        }
        return info;
    }

    @Override
    public void onTaskEnd(int id, @NonNull EndCause endCause, @Nullable Exception e) {
        // Only a completed task loses its record; records of tasks that end any other way stay in
        // the store.
        if (endCause == EndCause.COMPLETED) remove(id);
    }

    @Nullable
    @Override
    public String findFilename(String url){
        return fileNameMap.get(url);
    }

    @Override
    public boolean isPaused(int id) {
        // Adds the id to runningIds and returns true only when this call added it; an id already
        // present gives false. The unlocked check skips the lock when the id is there, and the
        // check is repeated under the lock so two callers cannot both add the id.
        if (!runningIds.contains(id)) {
            synchronized (runningIds) {
                if (!runningIds.contains(id)) {
                    runningIds.add(id);
                    return true;
                }
            }
        }
        return false;
    }

    @Nullable
    @Override
    public BreakpointInfo getBlockInfo(int id) {
        // Returns null whatever the id.
        return null;
    }

    @Override
    public boolean update(@NonNull BreakpointInfo info) {
        final String filename = info.getFilename();
        // The URL's filename is stored even when the update is then rejected because the id is
        // unknown.
        if (info.isTaskOnlyProvidedParentPath() && filename != null) {
            fileNameMap.put(info.getUrl(), filename);
        }

        BreakpointInfo oldInfo = infoMap.get(info.getId());

        // Only ids that already have a record can be updated. An unknown id returns false and
        // nothing is inserted into infoMap.
        if (oldInfo != null) {
            if (oldInfo == info) {
                return true;
            } else {
                synchronized (this) {
                    // A different object with the same id is replaced by the result of
                    // info.copy(), not by the caller's object.
                    infoMap.put(info.getId(), info.copy());
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public BreakpointInfo get(int id) {
        return infoMap.get(id);
    }

    @Override
    public boolean supportsResume() {
        return true;
    }

    @Override
    public boolean isRunning(int id) {
        return runningIds.contains(id);
    }

    @Override
    public synchronized int findOrCreateId(@NonNull com.liulishuo.okdownload.DownloadTask task) {
        Integer cachedId = idIndex.getId(task);
        if (cachedId != null) {
            return cachedId;
        }
        BreakpointInfo cacheInfo;
        final int infoCount = infoMap.size();
        for (int i = 0; i < infoCount; i++) {
            cacheInfo = infoMap.valueAt(i);
            if (cacheInfo == null) continue;
            if (cacheInfo.isSameFrom(task)) {
                return cacheInfo.getId();
            }
        }

        final int pendingIdentitiesCount = pendingIdentities.size();
        for (int i = 0; i < pendingIdentitiesCount; i++) {
            CacheFileInfo pendingIdentity = pendingIdentities.valueAt(i);
            if (pendingIdentity == null) continue;
            // A reservation that matches the task apart from its id returns that entry's
            // getVersion() value as the id.
            if (pendingIdentity.compareIgnoreId(task)) {
                return pendingIdentity.getVersion();
            }
        }

        // Nothing matched, so the lowest free id is reserved with the task's mock value and cached
        // for the task, and the next call for this task returns at the cache.
        final int id = nextAvailableId();
        pendingIdentities.put(id, task.mock(id));
        idIndex.put(task, id);

        return id;
    }

    @Override
    public BreakpointInfo findAnother(@NonNull com.liulishuo.okdownload.DownloadTask task, @NonNull BreakpointInfo excludeInfo) {
        final SparseArray<BreakpointInfo> cloneInfoMap;
        synchronized (this) {
            // Scanning a clone taken under the lock lets the loop run unlocked while create or
            // update change the live map.
            cloneInfoMap = infoMap.clone();
        }
        final int size = cloneInfoMap.size();
        for (int i = 0; i < size; i++) {
            BreakpointInfo anotherInfo = cloneInfoMap.valueAt(i);
            // excludeInfo is skipped only when it is the same object; an equal but separate record
            // can still be returned.
            if (anotherInfo == excludeInfo) continue;
            if (anotherInfo.isSameFrom(task)) return anotherInfo;
        }
        return null;
    }

    /**
     * Finds the lowest positive id missing from sortedIds, inserts it there and returns it.
     * Example: [1, 2, 4] moves expect to 1, then 2, then compares 4 with 3, so candidate 3 is
     * inserted at index 2, giving [1, 2, 3, 4].
     */
    public synchronized int nextAvailableId() {
        int candidate = 0;
        int expect = 0;

        for (int i = 0; i < sortedIds.size(); i++) {
            Integer value = sortedIds.get(i);
            // A null entry is treated as a gap right after the last matched id; for example, [1,
            // null] gives 2 at index 1.
            if (value == null) {
                candidate = expect + 1;
                break;
            }

            if (expect == 0) {
                if (value == 1) {
                    expect++;
                } else {
                    // The first id is not 1, so 1 is free; for example, [2, 5] gives 1 at index 0.
                    candidate = 1;
                    break;
                }
            } else {
                if (value == ++expect) {
                    continue;
                } else {
                    candidate = expect;
                    break;
                }
            }
        }

        int index;
        // No gap was found. An empty list gives 1 at index 0, and [1, 2, 3] gives 4, appended at
        // the end.
        if (candidate == 0) {
            if (sortedIds.isEmpty()) {
                candidate = FIRST_ID;
                index = 0;
            } else {
                index = sortedIds.size();
                candidate = 1 + sortedIds.get(index - 1);
            }
        } else {
            // Ids 1 to candidate-1 fill positions 0 to candidate-2, so the candidate belongs at
            // index candidate-1.
            index = candidate - 1;
        }

        sortedIds.add(index, candidate);

        return candidate;
    }

    @Override
    public void readBlock(@NonNull BreakpointInfo info, int blockInd, long bytes) throws IOException {
        final BreakpointInfo oldOne = infoMap.get(info.getId());
        // Checked by identity: the block offset is advanced only on the exact object the store
        // holds, never on an equal copy.
        if (info != oldOne) {
            throw new IOException("Info not on store!");
        }
        oldOne.getBlock(blockInd).increaseCurrentOffset(bytes);
    }

    @Override
    public boolean isDirty(int id) {
        synchronized (runningIds) {
            // The Integer cast selects List.remove(Object), so the id value is removed rather than
            // the element at that index. The result tells whether the id was present.
            return runningIds.remove((Integer) id);
        }
    }

    @Override
    public synchronized void remove(int id) {
        infoMap.remove(id);

        // An id that is still reserved stays in sortedIds, so nextAvailableId cannot hand it out
        // again.
        if (pendingIdentities.get(id) == null) {
            sortedIds.remove((Integer) id);
        }

        idIndex.removeById(id);
    }

}
