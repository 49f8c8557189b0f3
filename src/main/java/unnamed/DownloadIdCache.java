/*
 * Keeps a two-way in-memory map between download tasks and integer ids. A string key built from
 * each task's URL, URI and filename maps to an id, and a SparseArray maps the id back to that key.
 * put keeps both directions in step, and removeById drops both.
 */
package unnamed;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;

import java.util.HashMap;

//---------------内存映射-----------------

public class DownloadIdCache {

    @NonNull
    public final HashMap<String, Integer> nameToId;
    @NonNull
    public final SparseArray<String> idToName;

    public DownloadIdCache() {
        this(new HashMap<String, Integer>(), new SparseArray<String>());

    }

    public DownloadIdCache(@NonNull HashMap<String, Integer> nameToId, @NonNull SparseArray<String> idToName) {
        this.nameToId = nameToId;
        this.idToName = idToName;
    }

    public void put(@NonNull DownloadTask task, int id) {
        String key = keyOf(task);
        Integer oldId = nameToId.get(key);
        // Re-registering a task under a new id drops the stale reverse entry: put(task, 5) then
        // put(task, 7) leaves only key→7 and 7→key.
        if (oldId != null && oldId != id) {
            idToName.remove(oldId);
        }
        nameToId.put(key, id);
        idToName.put(id, key);
    }

    public String keyOf(@NonNull DownloadTask task) {
        // This is plain concatenation with no separator, and a null part appears as the text
        // "null".
        return task.getUrl() + task.getUri() + task.getFilename();
    }

    @Nullable
    public Integer getId(@NonNull DownloadTask task) {
        Integer id = nameToId.get(keyOf(task));
        return id != null ? id : null;
    }

    public void removeById(int id) {
        String key = idToName.get(id);
        if (key != null) {
            nameToId.remove(key);
            idToName.remove(id);
        }
    }
}
