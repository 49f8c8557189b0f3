/*
 * Drives the room's tease-expression feature. It requests the "teasecfg" configuration and stores
 * the can-use flag from each reply. On every reply after the first, it can open an
 * AudioExpressionFragment bottom sheet for the selected user. Each tease voice is downloaded into
 * private storage when missing or empty, then loaded into a SoundPlayer created on first use.
 * Picking a tease dismisses the sheet and sends a "teaseuse" event. onUserSelected has to run
 * before a reply, because both showing the sheet and reporting need userInfo.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.voiceroom.bean.AudioRoomExpression;
import com.zalvotec.who.voiceroom.fragment.hu_dong.fragment.expression.AudioExpressionFragment;

import java.io.File;
import java.util.List;

import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class AudioRoomExpressionModule
        extends BaseRoomModule
        implements AudioRoomExpressionView {
    public static final int stabilityFlag = 8;
    @NotNull
    public final Context context;
    @NotNull
    public final ExpressionTeaseConfigCallback callback;
    /**
     * True from construction until the first "teasecfg" reply, which only stores the flag and
     * clears this; later replies notify the callback and may open the sheet.
     */
    public boolean skipInitialUpdate;
    @Nullable
    public AudioExpressionFragment expressionFragment;
    @Nullable
    public SoundPlayer voiceDownloader;
    @Nullable
    public UserInfo userInfo;

    public interface ExpressionTeaseConfigCallback {
        void onTeaseConfigUpdated();
    }

    public AudioRoomExpressionModule(@NotNull Context context, @NotNull ExpressionTeaseConfigCallback callback) {
        super();
        this.context = context;
        this.callback = callback;
        this.skipInitialUpdate = true;
    }


    @Override
    public void onTease(@NotNull AudioRoomExpression.TeaseBean teaseBean) {
        // The reference is kept after dismissing here; only onDismiss clears it.
        BottomSheetDialogFragment fragment = this.expressionFragment;
        if (fragment != null) fragment.dismissAllowingStateLoss();
        this.reportTeaseUsed(teaseBean);
    }

    /**
     * Plays the given path through voiceDownloader; does nothing before the first onRoomEvent has
     * created the player.
     */
    @Override
    public void showToast(@NotNull String filePath) {
        if (voiceDownloader != null) {
            voiceDownloader.play(filePath, false);
        }
    }

    /**
     * Takes the file name from the URL's last "/" segment, starts a download when the stored file
     * is missing or empty, then loads it into the player unless it is already tracked with a
     * nonzero state. For "dir/sub/clip.mp3" the name is "clip.mp3"; a URL ending in "/" gives an
     * empty name.
     */
    @Override
    public void onRoomEvent(@NotNull String fileUrl) {
        if (voiceDownloader == null) {
            voiceDownloader = new SoundPlayer(100, 3);
        }
        String[] array = new String[0];
        List splitResult = StringsKt.split((CharSequence) fileUrl, new String[]{"/"}, false, 0);
        String[] parts = (String[]) splitResult.toArray(array);
        String fileName = parts[parts.length - 1];
        // File.length() returns 0 for a file that does not exist, so this test also catches voices
        // never downloaded.
        if (TextUtils.isEmpty(WBStorageDirectoryManager.getPrivateDownloadExpreesionFilePath(fileName)) || (new File(WBStorageDirectoryManager.getPrivateDownloadExpreesionFilePath(fileName))).length() == 0L) {
            DownloadManager.getInstance().create(fileUrl).setPath(WBStorageDirectoryManager.getPrivateDownloadExpreesionFilePath(fileName)).start();
        }
        // Skip loading when the sound is already known and not in state 0
        if (voiceDownloader.loadedSounds != null && !voiceDownloader.loadedSounds.isEmpty() && voiceDownloader.loadedSounds.get(fileName) != null) {
            Integer loadState = voiceDownloader.loadedSounds.get(fileName);
            if (loadState == null || loadState.intValue() != 0) {
                return;
            }
        }
        voiceDownloader.loadFile(context, fileName, WBStorageDirectoryManager.getPrivateDownloadExpreesionFilePath(fileName));
    }

    @Override
    @NotNull
    public String getName2() {
        return "AudioRoomExpressionModule";
    }

    /**
     * The user is stored before the request so the reply handler can build the sheet for this
     * user.
     */
    @Override
    public void onUserSelected(@Nullable UserInfo userInfo) {
        this.userInfo = userInfo;
        this.requestTeaseConfig();
    }

    @Override
    public void onDismiss() {
        if (this.expressionFragment != null) {
            BottomSheetDialogFragment fragment = this.expressionFragment;
            fragment.dismissAllowingStateLoss();
            // Clearing the field means a later onTease or onDismiss will not dismiss this fragment
            // again.
            this.expressionFragment = null;
        }

    }

    @Override
    public @NotNull List<String> getCommandList() {
        return ListUtils.listOf("teasecfg");
    }

    @CommandSubscribe(command = "teasecfg")
    public final void onTeaseConfigReceived(@Nullable AudioRoomExpression expression) {
        // A null reply leaves the stored can-use flag unchanged but still uses up the first-reply
        // skip.
        if (expression != null) {
            UserInfoSPManager.getInstance().setCanUseTease(expression.getCanUseTease());
        }
        if (this.skipInitialUpdate) {
            this.skipInitialUpdate = false;
        } else {
            this.callback.onTeaseConfigUpdated();
            // The sheet opens only when the tease list is nonempty, a user is selected and the
            // context is a FragmentActivity; otherwise only the callback runs.
            if (expression != null && expression.getTease() != null && expression.getTease().size() != 0) {
                if (this.userInfo != null && this.context instanceof FragmentActivity) {
                    this.expressionFragment = AudioExpressionFragment.newInstance(expression, this.userInfo);
                    BottomSheetDialogFragment fragment = this.expressionFragment;
                    fragment.show(((FragmentActivity) this.context).getSupportFragmentManager(), "audioExpressionFragment");
                    this.downloadAllVoices(expression);
                }

            }
        }
    }

    /**
     * Runs onRoomEvent for every voice that is not empty, which creates the player if needed,
     * downloads and loads. It then walks the list again and loads any file whose state is absent
     * or still 0. The player is only dereferenced inside the same non-empty branch, after the
     * first loop has already created it.
     */
    public final void downloadAllVoices(AudioRoomExpression expression) {
        String fileName;

        List splitResult;
        List<AudioRoomExpression.TeaseBean> teases = expression.getTease();
        String voice;
        String[] array= new String[0];
        for( AudioRoomExpression.TeaseBean teaseBean : teases){
          if (!TextUtils.isEmpty(teaseBean.getVoice())) {
              String teasevoice = teaseBean.getVoice();
              onRoomEvent(teasevoice);
            }
        }

        for(AudioRoomExpression.TeaseBean teaseBean : teases){
            if (!TextUtils.isEmpty(teaseBean.getVoice())) {
                voice = teaseBean.getVoice();
                splitResult = StringsKt.split((CharSequence) voice, new String[]{"/"}, false, 0);
                // Uses the same last-segment naming as onRoomEvent, so both passes key
                // loadedSounds the same way.
                fileName = ((String)splitResult.toArray(array)[((String[])splitResult.toArray(array)).length - 1]);
                if (voiceDownloader.loadedSounds != null && !voiceDownloader.loadedSounds.isEmpty() && voiceDownloader.loadedSounds.get(fileName) != null) {
                    Integer loadState = voiceDownloader.loadedSounds.get(fileName);
                    if (loadState == null || loadState.intValue() != 0) {
                        continue;
                    }
                }
                voiceDownloader.loadFile(context, fileName, WBStorageDirectoryManager.getPrivateDownloadExpreesionFilePath(fileName));
            }

        }


    }

    /**
     * Sends "teasecfg" with an empty payload, the same command onTeaseConfigReceived subscribes
     * to.
     */
    public final void requestTeaseConfig() {
        PkEventSender.INSTANCE.send("teasecfg", MapsKt.emptyMap(), null);
    }


    /**
     * Sends nothing without a selected user; otherwise the tease id, the user's uid and the count
     * go out as strings.
     */
    public final void reportTeaseUsed(AudioRoomExpression.TeaseBean tease) {
        if (this.userInfo == null) {
            return;
        }
        PkEventSender.INSTANCE.send("teaseuse", RoomUtils.sendExpreesion4Map(tease.getId() + "", this.userInfo.uid, tease.getCount() + ""), null);
    }

    public final @NotNull ExpressionTeaseConfigCallback getCallback() {
        return this.callback;
    }

    public final @NotNull Context getContext() {
        return this.context;
    }

    public final boolean isSkipInitialUpdate(){return this.skipInitialUpdate;}

    public final void setSkipInitialUpdate(boolean skipInitialUpdate) {
        this.skipInitialUpdate = skipInitialUpdate;
    }
}
