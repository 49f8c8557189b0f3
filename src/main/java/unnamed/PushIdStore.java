package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Job ids of scheduled local pushes, kept in SharedPreferences: a running counter for the next
 * id and the id given to each pushId.
 */
public class PushIdStore {
    private static final String PREFS = "local_push_ids";
    private static final String KEY_NEXT_ID = "next_job_id";
    private static volatile PushIdStore instance;
    private final SharedPreferences preferences;

    private PushIdStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static PushIdStore getInstance(Context context) {
        if (instance == null) {
            synchronized (PushIdStore.class) {
                if (instance == null) {
                    instance = new PushIdStore(context);
                }
            }
        }
        return instance;
    }

    public synchronized int nextId() {
        int id = preferences.getInt(KEY_NEXT_ID, 1);
        preferences.edit().putInt(KEY_NEXT_ID, id + 1).apply();
        return id;
    }

    public void save(String pushId, int jobId) {
        preferences.edit().putInt(pushId, jobId).apply();
    }
}
