package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;

import rx.subscriptions.CompositeSubscription;

/**
 * Enters a voice room from the home and game pages through the voice room provider. The source
 * and the uid of the friend followed in only describe where the entry came from.
 */
public final class RoomEnterHelper {
    public static final RoomEnterHelper INSTANCE = new RoomEnterHelper();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private RoomEnterHelper() {
    }

    public void enterRoom(Context context, String roomId) {
        enterRoom(context, roomId, null, null);
    }

    /**
     * Does nothing without a room id or when the context is not a FragmentActivity.
     */
    public void enterRoom(Context context, String roomId, String source, String followUid) {
        if (TextUtils.isEmpty(roomId) || !(context instanceof FragmentActivity)) {
            return;
        }
        IVoiceroomProvider provider = (IVoiceroomProvider) ARouter.getInstance().build("/voiceroom/provider").navigation();
        if (provider != null) {
            provider.enterRoom(subscriptions, (FragmentActivity) context, roomId);
        }
    }
}
