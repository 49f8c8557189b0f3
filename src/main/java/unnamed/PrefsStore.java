/*
 * Wraps one private SharedPreferences file. Reads go straight to the preferences, while put and
 * remove are staged on a lazily created editor until commit writes them. Unless noTimestamp is
 * set, commit also stores the current time under the reserved key "t", which put and remove refuse
 * to touch. A null context leaves preferences null, which turns every operation into a no-op.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore  {
    public SharedPreferences preferences = null;
    /**
     * Created on first write and kept afterwards, so all staged edits go through this one editor.
     */
    public SharedPreferences.Editor editor = null;
    public boolean noTimestamp;
    public String preferencesName;
    public Context context;

    public PrefsStore(Context context, String namespace, String preferencesName, boolean permanent, boolean noTimestamp) {
        this.noTimestamp = noTimestamp;
        this.preferencesName = preferencesName;
        this.context = context;

        if (context != null) {
            preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        }
    }

    /**
     * Returns "" rather than null when preferences are missing, the key is absent or the stored
     * value is empty.
     */
    public String getString(String key) {
        String value = "";
        if (preferences != null) {
            value = preferences.getString(key, "");
            if (DeviceIdStringUtils.isNullOrEmpty(value)) {
                value = "";
            }
        }

        return value;
    }

    public void putString(String key, String value) {
        // Rejects empty keys and "t", since "t" holds commit's own timestamp.
        if ((DeviceIdStringUtils.isNullOrEmpty(key)) || (key.equals("t"))) {
            return;
        }

        ensureEditor();
        if (editor != null) {
            editor.putString(key, value);
        }
    }


    /**
     * 函数功能: 提交编辑器中的所有偏好设置以及编辑操作;
     * @return 如果提交成功，那么返回true；否则，则返回false
     */
    public boolean commit() {
        // Fixed before committing, so the stored timestamp is the commit's start time.
        long now = System.currentTimeMillis();

        boolean success = true;
        if (this.editor != null) {
            if (!noTimestamp) {
                // Without preferences no editor can exist, so this check only repeats that
                // condition.
                if (this.preferences != null) {
                    this.editor.putLong("t", now);
                }
            }
            // The synchronous commit result decides the return value; with no staged editor it
            // stays true.
            if (!this.editor.commit()) {
                success = false;
            }
        }

        if (this.preferences != null) {
            if (this.context != null) {
                // Reopens the same named file after commit, replacing the held reference.
                this.preferences = this.context.getSharedPreferences(this.preferencesName, Context.MODE_PRIVATE);
            }
        }

        return success;
    }

    /**
     * Does nothing when there are no preferences, which leaves editor null so callers must check
     * it.
     */
    public final void ensureEditor() {
        if ((this.editor == null) && (this.preferences != null)) {
            this.editor = this.preferences.edit();
        }
    }

    public void remove(String key) {
        // Same reserved-key guard as putString; the removal takes effect only at commit.
        if ((DeviceIdStringUtils.isNullOrEmpty(key)) || (key.equals("t"))) {
            return;
        }

        ensureEditor();
        if (editor != null) {
            editor.remove(key);
        }
    }
}
