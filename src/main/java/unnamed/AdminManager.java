/*
 * Holds the room admin set for the process through a single shared instance and sends add, remove
 * and call-admin requests through the live service, with results switched to the main thread.
 * Successful add and remove update the local uid set so isAdmin reflects them without a reload;
 * setAdmins replaces the whole set. Each request ends in onSuccess, or in onFail after a server
 * failure (with a toast of the server message) or an exception (no toast).
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.zalvotec.who.voiceroom.bean.AddAdminResult;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The room's admins as the owner's admin pages change them: add, remove and call (remind) an
 * admin through LiveRoomApi's admin requests, the admin uids known on this device, and the most
 * admins the room may have (from the last admin list). A user also counts as admin when the
 * room's user info marks them manager (AppConfig.isManager).
 */
public final class AdminManager {
    public interface AdminCallback {
        void onSuccess();

        void onFail();
    }

    private static final AdminManager INSTANCE = new AdminManager();
    /**
     * Insertion-ordered and without duplicates; adding an uid already present leaves the set
     * unchanged.
     */
    private final Set<String> adminUids = new LinkedHashSet<>();
    /**
     * Kept only for callers to read; add requests do not check it.
     */
    private int maxCount;

    private AdminManager() {
    }

    public static AdminManager getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces rather than merges: a null list empties the set, so setAdmins(null) after two adds
     * makes getCount() return 0.
     */
    public void setAdmins(@Nullable List<String> uids) {
        adminUids.clear();
        if (uids != null) {
            adminUids.addAll(uids);
        }
    }

    public boolean isAdmin(String uid) {
        // A null uid is never admin; otherwise either the local set or AppConfig's manager flag is
        // enough, so getCount can be lower than the number of users isAdmin accepts.
        return uid != null && (adminUids.contains(uid) || AppConfig.isManager(uid));
    }

    public int getCount() {
        return adminUids.size();
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void addAdmin(String roomId, final String uid, String source, final AdminCallback callback) {
        LiveServiceLocator.getLiveService().addRoomAdmin(roomId, uid, source).compose(SchedulerProvider2.ioToMain())
                .subscribe(new HttpResultCallback<AddAdminResult>() {
                    @Override
                    public void onSuccess(AddAdminResult result, String msg) {
                        // The set changes only after the server accepts, and runs on the main
                        // thread because of ioToMain.
                        adminUids.add(uid);
                        callback.onSuccess();
                    }

                    @Override
                    public void onFail(int code, String msg, AddAdminResult result) {
                        ToastUtil.show(msg);
                        callback.onFail();
                    }

                    @Override
                    public void onException(Throwable e) {
                        callback.onFail();
                    }
                });
    }

    public void removeAdmin(String roomId, final String uid, String source, final AdminCallback callback) {
        LiveServiceLocator.getLiveService().deleteRoomAdmin(roomId, uid, source).compose(SchedulerProvider2.ioToMain())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement result, String msg) {
                        adminUids.remove(uid);
                        callback.onSuccess();
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement result) {
                        ToastUtil.show(msg);
                        callback.onFail();
                    }

                    @Override
                    public void onException(Throwable e) {
                        callback.onFail();
                    }
                });
    }

    /**
     * Calling an admin only sends the request; the local admin set is not touched on success.
     */
    public void callUser(String roomId, String uid, final AdminCallback callback) {
        LiveServiceLocator.getLiveService().callRoomAdmin(roomId, uid).compose(SchedulerProvider2.ioToMain())
                .subscribe(new HttpResultCallback<AddAdminResult>() {
                    @Override
                    public void onSuccess(AddAdminResult result, String msg) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onFail(int code, String msg, AddAdminResult result) {
                        ToastUtil.show(msg);
                        callback.onFail();
                    }

                    @Override
                    public void onException(Throwable e) {
                        callback.onFail();
                    }
                });
    }
}
