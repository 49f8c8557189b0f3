/*
 * Drives the voice-room background picker. refresh opens the setting dialog under the tag
 * audioThemeSetting. A preset chosen through setBackground, or an album or camera image uploaded
 * via ImageUrlUtil after dismiss starts the picker, goes to submitBackgroundChange. The server
 * result is pushed back into the dialog through updateState or updateDialogTheme and reported to
 * StatTracker by reportThemeSelection. The module also handles the backgroundImageChange command
 * by applying the pushed background to the room fragment and clearing the dialog's loading state.
 * Dialog lookups and the picker only run when the context is a FragmentActivity, and requests are
 * collected in the shared CompositeSubscription.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonElement;
import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.common.widget.pickerimage.CyrabexPickerImage;
import com.zalvotec.core.gamestart.bean.GameType;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.bean.AudioBgBean;
import com.zalvotec.who.voiceroom.bean.BackGroundChange;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;
import com.zalvotec.who.voiceroom.fragment.AudioRoomFragment;
import com.zalvotec.who.voiceroom.fragment.AudioThemeSettingDialogFragment;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class AudioThemeModule extends BaseRoomModule implements VoiceRoomView {
    /**
     * Every lookup and refresh use the same literal directly, so changing this constant alone does
     * not rename the tag.
     */
    @NonNull
    public static final String FRAGMENT_TAG = "audioThemeSetting";
    /**
     * Expected to be the hosting activity; methods that need fragments or the picker do nothing
     * for any other Context.
     */
    @NonNull
    public final Context context;
    /**
     * Passed in by the caller; each background request is added here so it can be unsubscribed
     * together with the rest.
     */
    @NonNull
    public final CompositeSubscription compositeSubscription;

    public AudioThemeModule(@NonNull Context context, @NonNull CompositeSubscription compositeSubscription) {
        super();
        this.context = context;
        this.compositeSubscription = compositeSubscription;
    }

    private void uploadImage(String path) {
        // A failed upload is reported as an album pick with an empty bgId and no bean. On success,
        // the key is turned into a thumbnail URL and a full image URL, which are submitted with a
        // null roomId and with continuePlay and uploadNow set to true.
        ImageUrlUtil.upload(path, new ImageUrlUtil.UploadCallback() {
            @Override
            public void fail(ResponseInfo resp) {
                AudioThemeModule.this.reportThemeSelection("", null, true, "failure");
                AppToastUtil.show("图片上传失败!");
            }

            @Override
            public void success(String key) {
                String thumbnailUrl = ImageUrlUtil.getThumbnailUrl(key);
                String imageUrl = ImageUrlUtil.getImageUrl(key);
                // The thumbnail URL goes into the background parameter and the full URL into
                // thumbBackground, the same positions setBackground uses for imageSmall and
                // imageLarge.
                AudioThemeModule.this.submitBackgroundChange(null, thumbnailUrl, imageUrl, true, null, true);
            }
        }, null, null);
    }

    @Override
    public void updateState(boolean success, boolean continuePlay) {
        // Only an attached dialog receives restoreBackground, so a request result that arrives
        // after the dialog has closed is dropped.
        Context context = this.context;
        if (context instanceof FragmentActivity) {
            Fragment fragment = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag("audioThemeSetting");
            AudioThemeSettingDialogFragment dialog = fragment instanceof AudioThemeSettingDialogFragment ? (AudioThemeSettingDialogFragment) fragment : null;
            if (dialog != null && dialog.isAdded()) {
                dialog.restoreBackground(success, continuePlay);
            }
        }
    }

    @Override
    @NonNull
    public String getName2() {
        return "AudioRoomThemeModule";
    }

    @Override
    public void refresh() {
        Context context = this.context;
        if (context instanceof FragmentActivity) {
            // The dialog is added only when the stored VoiceRoomBasic has a voiceRoom, but the
            // transaction is committed either way. commitAllowingStateLoss keeps the commit from
            // throwing if the activity state was already saved.
            FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            AppConfig appConfig = AppConfig.INSTANCE;
            VoiceRoomBasic basic = appConfig.getVoiceRoomBasic();
            IAudioRoomBottomModule bottomModule = null;
            if ((basic != null ? basic.voiceRoom : null) != null) {
                transaction.add(AudioThemeSettingDialogFragment.Companion.newInstance(basic.owner, basic.roomId, appConfig.getCurrentBackground()),
                        "audioThemeSetting");
            }
            transaction.commitAllowingStateLoss();
            // The bottom module's chat fragments are dismissed after the commit, whether or not
            // the dialog was added; a missing or differently typed module is skipped.
            BaseView module = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomBottomModule");
            if (module instanceof IAudioRoomBottomModule) {
                bottomModule = (IAudioRoomBottomModule) module;
            }
            if (bottomModule != null) {
                bottomModule.dismissChatFragments();
            }
        }
    }

    @Override
    @NonNull
    public List<String> getCommandList() {
        // Must match the command named on handleBackgroundChange's CommandSubscribe annotation.
        return ListUtils.listOf("backgroundImageChange");
    }

    public final void reportThemeSelection(String bgId, AudioBgBean.BgBean bgBean, boolean isFromAlbum, String status) {
        // url is album for uploads; otherwise it is the bean's source, or empty when there is no
        // bean.
        String url = isFromAlbum ? "album" : bgBean != null ? bgBean.source : "";
        // lastSelectedBg is static state shared with the dialog. Its id, with an underscore and
        // the name appended when a name exists, is reported as the previous background; for
        // example, id 12 with name Sky gives 12_Sky.
        AudioBgBean.BgBean lastBg = AudioThemeSettingDialogFragment.lastSelectedBg;
        String lastBgId;
        if (lastBg != null) {
            lastBgId = lastBg.id;
            if (!TextUtils.isEmpty(AudioThemeSettingDialogFragment.lastSelectedBg.name)) {
                lastBgId = lastBgId + "_" + AudioThemeSettingDialogFragment.lastSelectedBg.name;
            }
        } else {
            lastBgId = null;
        }
        String newBgId;
        if (bgBean != null) {
            newBgId = bgBean.id;
            if (!TextUtils.isEmpty(bgBean.name)) {
                newBgId = newBgId + "_" + bgBean.name;
            }
        } else {
            // Without a bean, the new id is this fixed album label rather than a background id.
            newBgId = "相册添加";
        }
        // Cleared after each report, so a later report sends a null previous id unless the field
        // is set again in the meantime.
        AudioThemeSettingDialogFragment.lastSelectedBg = null;
        // The game type is sent as the decimal string of GameType.LIVE_ROOM's value, together with
        // the room id and room type from AppConfig.
        String s1 = String.valueOf(GameType.LIVE_ROOM.getValue());
        AppConfig appConfig = AppConfig.INSTANCE;
        StatTracker.trackBackgroundChange(s1, url, status, appConfig.getRoomId(), appConfig.getRoomType(), bgId, lastBgId, newBgId);
    }

    public final void showImagePicker() {
        Context context = this.context;
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        // Single selection with the camera shown. Only the first album path or the camera path is
        // uploaded, and empty or null results are ignored.
        CyrabexPickerImage.withActivity((Activity) context).setCropOptions(false, 1, 4).setSelectType(0).setShowCamera(true)
                .setSelectMode(CyrabexPickerImage.SelectMode.SINGLE, 0)
                .setResultListener(new CyrabexPickerImage.ResultListener() {
                    @Override
                    public void onAlbumResult(List<String> filePaths) {
                        if (filePaths != null && !filePaths.isEmpty()) {
                            uploadImage(filePaths.get(0));
                        }
                    }

                    @Override
                    public void onCameraResult(String filePath) {
                        if (filePath != null) {
                            uploadImage(filePath);
                        }
                    }
                }).build().start();
    }

    @NonNull
    public final CompositeSubscription getCompositeSubscription() {
        return this.compositeSubscription;
    }

    @NonNull
    public final Context getContext() {
        return this.context;
    }

    @CommandSubscribe(
            command = "backgroundImageChange"
    )
    public final void handleBackgroundChange(@Nullable BackGroundChange backGroundChange) {
        Context context = this.context;
        if (context instanceof FragmentActivity) {
            // A pushed change is applied only when the host is AudioRoomActivity with an attached
            // room fragment. A null change skips this step but still reaches the dialog reset
            // below.
            if (backGroundChange != null && context instanceof AudioRoomActivity) {
                AudioRoomFragment roomFragment = ((AudioRoomActivity) context).getAudioRoomFragment();
                if (roomFragment != null && roomFragment.isAdded()) {
                    roomFragment.applyBackground(backGroundChange);
                }
            }

            // The dialog's loading state is reset for every command delivered to a
            // FragmentActivity host, whether or not a background was applied.
            Fragment fragment = ((FragmentActivity) this.context).getSupportFragmentManager().findFragmentByTag("audioThemeSetting");
            AudioThemeSettingDialogFragment dialog = fragment instanceof AudioThemeSettingDialogFragment ? (AudioThemeSettingDialogFragment) fragment : null;
            if (dialog != null && dialog.isAdded()) {
                dialog.resetLoadingStatus();
            }
        }
    }

    public final void updateDialogTheme() {
        Context context = this.context;
        if (context instanceof FragmentActivity) {
            Fragment fragment = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag("audioThemeSetting");
            AudioThemeSettingDialogFragment dialog = fragment instanceof AudioThemeSettingDialogFragment ? (AudioThemeSettingDialogFragment) fragment : null;
            // The list from AppConfig is reloaded whenever a dialog with the tag is found, without
            // the isAdded check the other lookups use.
            if (dialog != null) {
                dialog.loadBgList(AppConfig.INSTANCE.getBackgroundList());
            }
        }
    }

    /**
     * 提交背景修改，并根据结果刷新设置弹窗和上报
     */
    public final void submitBackgroundChange(String roomId, String background, String thumbBackground, boolean continuePlay,
                                             AudioBgBean.BgBean bean, boolean uploadNow) {
        // Without a VoiceRoomBasic no request is made, so neither updateState nor the report runs.
        AppConfig appConfig = AppConfig.INSTANCE;
        VoiceRoomBasic basic = appConfig.getVoiceRoomBasic();
        if (basic == null) {
            return;
        }
        // The service receives AppConfig's room id, the owner, the roomId argument (a preset id,
        // or null for uploads), then thumbBackground and background. Threading comes from
        // SchedulerProvider2.
        compositeSubscription.add(LiveServiceLocator.getLiveService().setBackground(appConfig.getRoomId(), basic.owner, roomId, thumbBackground, background)
                .compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement element, String msg) {
                        if (msg != null) {
                            AppToastUtil.show(msg);
                        }
                        AudioThemeModule.this.updateState(true, continuePlay);
                        // thumbBackground is reported as the bgId, and uploadNow decides whether
                        // the report counts as an album pick.
                        AudioThemeModule.this.reportThemeSelection(thumbBackground, bean, uploadNow, "success");
                    }

                    @Override
                    public void onFail(int errorNo, String errorMsg, JsonElement errorData) {
                        if (errorMsg != null) {
                            AppToastUtil.show(errorMsg);
                        }
                        // For error 20100 the dialog reloads its background list instead of
                        // restoring; every other failure calls updateState(false) before
                        // reporting.
                        if (errorNo == 20100) {
                            AudioThemeModule.this.updateDialogTheme();
                            AudioThemeModule.this.reportThemeSelection(thumbBackground, bean, uploadNow, "failure");
                            return;
                        }
                        AudioThemeModule.this.updateState(false, continuePlay);
                        AudioThemeModule.this.reportThemeSelection(thumbBackground, bean, uploadNow, "failure");
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        throwable.printStackTrace();
                        // Every exception counts as a failure; only the toast is skipped when
                        // isHttpCode_429 matches the throwable.
                        if (!isHttpCode_429(throwable)) {
                            AppToastUtil.show("网络异常，重新试试吧～");
                        }
                        AudioThemeModule.this.updateState(false, continuePlay);
                        AudioThemeModule.this.reportThemeSelection(thumbBackground, bean, uploadNow, "failure");
                    }
                }));
    }

    @Override
    public boolean isPlaying() {
        // True only while a dialog with the tag is attached under a FragmentActivity host.
        Context context = this.context;
        if (!(context instanceof FragmentActivity)) {
            return false;
        }
        Fragment fragment = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag("audioThemeSetting");
        Fragment dialog = fragment instanceof AudioThemeSettingDialogFragment ? (AudioThemeSettingDialogFragment) fragment : null;
        return dialog != null && dialog.isAdded();
    }

    @Override
    public void setBackground(@Nullable AudioBgBean.BgBean bgBean, @Nullable String bgUrl) {
        // Only beans with a large image are submitted, with the bean's id as roomId. continuePlay
        // and uploadNow are false, so the report uses the bean's source.
        if ((bgBean != null ? bgBean.imageLarge : null) != null) {
            this.submitBackgroundChange(bgBean.id, bgBean.imageSmall, bgBean.imageLarge, false, bgBean, false);
        }
    }

    @Override
    public void dismiss() {
        // Opens the image picker; the selected file continues through uploadImage.
        showImagePicker();
    }
}
