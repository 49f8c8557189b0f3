/*
 * Screen for recording, replaying and saving a voice signature. onCreate reads the starting voice
 * path, length and sync flag from the arguments. onViewCreated binds the views and wires the
 * recorder panel callbacks, which update the shared fields recording, audioRecoder,
 * currentVoicePath and edited. A save click either uploads a new recording and then posts its URL
 * and duration, or posts empty values when there is no new recording. Every save result is
 * reported to the callback, so setCallback must be called before the user can save.
 */
package com.zalvotec.who.feed.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.gson.JsonElement;
import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.widget.voice.RecoderPanelView;
import com.zalvotec.core.media.recoder.AudioRecoder;
import com.zalvotec.core.media.recoder.AudioRecoderStatus;
import com.zalvotec.core.media.recoder.impl.AudioRecoderImp;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.voice.RecorderEditStatusView;

import java.util.concurrent.TimeUnit;

import unnamed.FeedApiClient;
import unnamed.AudioPlayerManager;
import unnamed.AudioRecordManager;
import rx.functions.Action1;
import unnamed.CountFormatter;
import unnamed.DialogBuilder;
import unnamed.DismissTipsEvent;
import unnamed.HttpResultCallback;
import unnamed.ImageUrlUtil;
import unnamed.FeedPublishCallback;
import unnamed.SchedulerProvider2;
import unnamed.ServiceRunningChecker;
import unnamed.SkinManager;
import unnamed.AppToastUtil;
import com.jakewharton.rxbinding.view.RxView;

public class UserRecordAudioFragment extends BaseFragment {
    public static final String KEY_SYNC_SQUARE = "key_sync_square";
    public static final String KEY_VOICE_PATH = "key_voice_path";
    public static final String KEY_VOICE_LENGTH = "key_voice_length";
    public static final String TAG = "UserRecordAudioFragment";
    public View backView;
    public RecoderPanelView recorderPanel;
    public RecorderEditStatusView editStatusView;
    public TextView publishView;
    public TextView titleView;
    public AppCompatCheckBox checkBox;


    /**
     * Set only when the panel reports FINISH for a new recording. When it is non-null, a save
     * uploads a file instead of posting empty values.
     */
    public AudioRecoder audioRecoder;
    /**
     * Starts as the passed-in path and is replaced by the new recording's file path. hasVoice
     * counts either this field or audioRecoder as a voice being present.
     */
    public String currentVoicePath;
    /**
     * True once there is something to save or discard. It gates the save click and decides whether
     * leaving shows the discard dialog.
     */
    public boolean edited;
    public String voicePath;
    public int voiceLength;
    /**
     * True while the panel reports RECODERING. Back and save are refused while it is set.
     */
    public boolean recording;
    public FeedPublishCallback callback;
    /**
     * Stays true when no arguments are given.
     */
    public boolean syncSquare = true;

    /**
     * Packs the arguments that onCreate reads back. synsSquare is an int: 1 turns syncing to the
     * square on, and any other value turns it off.
     */
    public static UserRecordAudioFragment newInstance(String path, int length, int synsSquare) {
        UserRecordAudioFragment fragment = new UserRecordAudioFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_VOICE_PATH, path);
        bundle.putInt(KEY_VOICE_LENGTH, length);
        bundle.putInt(KEY_SYNC_SQUARE, synsSquare);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stops the shared player only when the feed voice service is not running, so playback owned
     * by that service continues after this screen goes away.
     */
    private void releaseRecorderIfNeeded() {
        if (AudioPlayerManager.getInstance().isPlaying()
                && !ServiceRunningChecker.isServiceRunning(getContext(), ServiceRunningChecker.feedVoiceServiceName)) {
            AudioPlayerManager.getInstance().stop();
        }
    }

    private void bindView(View view) {
        recorderPanel = (RecoderPanelView) view.findViewById(R.id.recoder_panel);
        editStatusView = (RecorderEditStatusView) view.findViewById(R.id.feed_add_record);
        publishView = (TextView) view.findViewById(R.id.publish);
        titleView = (TextView) view.findViewById(R.id.title);
        checkBox = (AppCompatCheckBox) view.findViewById(R.id.check_box);
        backView = view.findViewById(R.id.back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
    }

    private void onBack() {
        if (recording) {
            AppToastUtil.show("录音中，不能退出");
            return;
        }
        tryExit(false);
    }

    /**
     * With no edits, returns true and finishes the activity only when request is false, which lets
     * requestExit leave the closing to its caller. With edits, shows the discard dialog and
     * returns false. The dialog's right button finishes the activity, clears the feed draft parts,
     * content model and voice draft, and then broadcasts a DismissTipsEvent.
     */
    public boolean tryExit(boolean request) {
        if (edited) {
            showConfirmDialog("提示",  "确定放弃已编辑内容吗？", "取消",  "放弃", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    UserInfoSPManager.getInstance().clearFeedDraftPartial();
                    UserInfoSPManager.getInstance().clearFeedContentModel();
                    UserInfoSPManager.getInstance().clearVoiceDraft();
                    AppEventObserveManager.getInstance().notifyDismissTipsEventListener(new DismissTipsEvent());
                }
            });
        } else {
            if (!request) finish();
            return true;
        }
        return false;
    }

    public boolean requestExit() {
        return tryExit(true);
    }

    /**
     * Posts the uploaded URL, the duration and the sync flag. The request is added to
     * mCompositeSubscription. Every outcome reports to callback, so callback must already be set.
     */
    public final void submitVoice(String url, String duration) {
        // sync-to-square flag is sent as "1" or "0"
        String show =  syncSquare ? "1" : "0";

        mCompositeSubscription.add(FeedApiClient.getService().saveVoiceSignature(url, duration, show).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int code, String message, JsonElement jsonElement) {
                AppToastUtil.show(message);
                callback.onFailure();
            }

            @Override
            public void onSuccess(JsonElement model, String message) {
                // Success reports an empty string rather than data from the response.
                callback.onSuccess("");
            }

            @Override
            public void onException(Throwable throwable) {
                callback.onException(throwable);
            }
        }));
    }

    /**
     * Returns the panel and the edit view to their empty-record state and drops any new recording.
     * edited becomes true when a starting voicePath exists, because deleting an existing signature
     * is itself a change to save. For example, opening with a path and then deleting leaves edited
     * true and audioRecoder null, so a save posts "" and "0".
     */
    private void resetRecordState() {
        recorderPanel.resetRecordView();
        recorderPanel.setShowBottomBar(false);
        recorderPanel.stopPlayback(true);
        editStatusView.setVisibility(View.GONE);
        editStatusView.resetToAddRecord();
        recording = false;
        audioRecoder = null;
        currentVoicePath = null;
        edited = !TextUtils.isEmpty(voicePath);
        updateSaveButtonColor(edited);
        UserInfoSPManager.getInstance().clearVoiceDraft();
    }

    private boolean hasVoice() {
        return audioRecoder != null || !TextUtils.isEmpty(currentVoicePath);
    }

    /**
     * Picks the skin colour key "text_t4_color" when there is something to save and
     * "text_t7_color" when there is not.
     */
    public void updateSaveButtonColor(boolean isEdited) {
        if (isEdited) {
            int color = SkinManager.getInstance().getSkinResources().getColor("text_t4_color");
            publishView.setTextColor(color);
        } else {
            int color = SkinManager.getInstance().getSkinResources().getColor("text_t7_color");
            publishView.setTextColor(color);
        }
    }

    public void showConfirmDialog(String title, String content, String left, String right, View.OnClickListener leftClickListener, View.OnClickListener rightClickListener) {

        // Each button passes the dialog's view to its own listener. A null listener means the
        // click runs nothing.
        DialogBuilder.create(getContext(), getChildFragmentManager())
                .setContent(content)
                .setLeftText(left)
                .setRightText(right)
                .setClickListeners(
                        new SystemDialogFragment.ButtonListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment dialog, int clickId) {
                                if (leftClickListener != null) {
                                    leftClickListener.onClick(dialog.getView());
                                }
                            }
                        }, new SystemDialogFragment.ButtonListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment dialog, int clickId) {
                                if (rightClickListener != null) {
                                    rightClickListener.onClick(dialog.getView());
                                }
                            }
                        }).show();
    }

    public void setCallback(FeedPublishCallback callback) {
        this.callback = callback;
    }

    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            voicePath = bundle.getString(KEY_VOICE_PATH);
            // Copying the starting path makes an existing signature count for hasVoice before
            // anything is recorded.
            currentVoicePath = voicePath;
            voiceLength = bundle.getInt(KEY_VOICE_LENGTH);

            // A missing key falls back to 1, so syncing is on by default.
            int sync = bundle.getInt(KEY_SYNC_SQUARE, 1);
            syncSquare = sync == 1;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with a null parent, so the layout is not attached here.
        return inflater.inflate(R.layout.fragment_user_record_audio, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseRecorderIfNeeded();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is stopped only when something is playing and a voice exists. Both views are
        // checked for null because they are set only once onViewCreated binds them.
        if (AudioPlayerManager.getInstance().isPlaying()) {
            if (editStatusView != null && hasVoice()) {
                editStatusView.stopPlayback();
            }
            if (recorderPanel != null && hasVoice()) {
                recorderPanel.onStopClicked();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (recorderPanel != null) {
            recorderPanel.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen during a recording discards it: the manager stops recording and the
        // state is reset, so a partial recording is never kept for saving.
        if (recording) {
            recording = false;
            AudioRecordManager.getInstance().stopRecord(getActivity());
            resetRecordState();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);

        recorderPanel.setIAudioRecoed(new AudioRecoderImp());
        publishView.setText("保存");
        publishView.setBackgroundColor(Color.TRANSPARENT);
        titleView.setText("语音签名");
        titleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

        // The listener below only recolours the text. The checkbox state is copied into syncSquare
        // when a new recording is saved.
        checkBox.setChecked(syncSquare);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (getContext() == null) {
                    return;
                }
                if (isChecked) {
                    int color = SkinManager.getInstance().getSkinResources().getColor("text_t4_color");
                    checkBox.setTextColor(color);
                } else {
                    checkBox.setTextColor(getContext().getResources().getColor(com.zalvotec.core.gift.R.color.color_999999));
                }
            }
        });

        updateSaveButtonColor(edited);

        // Restores an existing signature by showing both views in FINISH mode with its path and
        // length.
        if (!TextUtils.isEmpty(voicePath)) {
            editStatusView.setVoicePath(voicePath);
            editStatusView.setVoiceLength(voiceLength);
            editStatusView.setVisibility(View.VISIBLE);
            editStatusView.setStatusViewModel(RecorderEditStatusView.StatusViewModel.FINISH);
            recorderPanel.setFilePath(voicePath);
            recorderPanel.setVoiceLength(voiceLength);
            recorderPanel.setPanelVisibleModel(RecoderPanelView.PanelModel.FINISH);
        }

        editStatusView.setOnDeleteVoiceListener(new RecorderEditStatusView.OnDeleteVoiceListener() {
            @Override
            public void onDeleteVoice() {
                resetRecordState();
            }
        });

        recorderPanel.setShowFeedVisibility(false);
        recorderPanel.setRecorderStatusListener(new RecoderPanelView.RecorderStatusListener() {
            @Override
            public void onRecorderStatusChanged(AudioRecoderStatus status, AudioRecoder recoder) {
                // RECODERING only raises the recording flag. FINISH keeps the recorder and its
                // file, shows the edit view and marks the screen edited.
                if (status == AudioRecoderStatus.RECODERING) {
                    recording = true;
                } else if (status == AudioRecoderStatus.FINISH) {
                    recording = false;
                    audioRecoder = recoder;
                    currentVoicePath = recoder.getFilePath();
                    editStatusView.setVisibility(View.VISIBLE);
                    editStatusView.setRecorderEditStatus(status, recoder);
                    edited = true;
                    updateSaveButtonColor(true);
                }
            }

            @Override
            public void onRecordReset() {
                resetRecordState();
            }
        });

        // throttleFirst keeps the first tap and drops any further taps within 500 ms, so a quick
        // double tap starts a single save.
        RxView.clicks(publishView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void view) {
                        // Nothing happens when there is nothing to save. While recording, a toast
                        // explains why the save is refused.
                        if (!edited) return;
                        if (recording) {
                            AppToastUtil.show(getResources().getString(R.string.m_feed_audio_recording_cannot_save));
                            return;
                        }
                        // A new recording is uploaded first. Otherwise the screen is edited only
                        // because an existing signature was deleted, so empty values are posted to
                        // clear it.
                        if (audioRecoder != null && currentVoicePath != null) {
                            syncSquare = checkBox.isChecked();
                            // Captures the recorder so that the duration computed after the
                            // asynchronous upload comes from this recording, even if the field
                            // changes in the meantime.
                            final AudioRecoder recoder = audioRecoder;
                            ImageUrlUtil.upload(currentVoicePath, new ImageUrlUtil.UploadCallback() {
                                @Override
                                public void success(String url) {
                                    String audioUrl = ImageUrlUtil.getUrl(url);
                                    // The duration is the recorder's end time minus its start
                                    // time. For example, a start of 1000 and an end of 13500
                                    // passes 12500 ms to the formatter.
                                    String duration = CountFormatter.formatMillisToSeconds(recoder.getEndTime() - recoder.getStartTime());
                                    submitVoice(audioUrl, duration);
                                }

                                @Override
                                public void fail(ResponseInfo info) {
                                    // An upload failure reports to callback without posting
                                    // anything.
                                    AppToastUtil.show("语音上传失败");
                                    callback.onFailure();
                                }
                            });
                        } else {
                            submitVoice("", "0");
                        }
                    }
                });
    }
}
