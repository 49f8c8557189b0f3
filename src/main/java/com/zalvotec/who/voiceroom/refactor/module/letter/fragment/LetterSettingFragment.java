/*
 * Fetches the note settings from the letter API, builds one radio group per option list in code,
 * and saves on every tap. configId and friendConfigId hold the current choice of each group.
 * bindConfig seeds them from the server's selected flags, and each tap overwrites one of them
 * before sending both, so a save carries the other group's last known choice. Every request goes
 * into one CompositeSubscription that is cleared in onDestroyView, where content is also nulled so
 * late callbacks skip rebuilding.
 */
package com.zalvotec.who.voiceroom.refactor.module.letter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonElement;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.refactor.module.letter.bean.LetterConfig;
import com.zalvotec.who.voiceroom.refactor.module.letter.bean.LetterConfigList;
import com.zalvotec.who.voiceroom.refactor.module.letter.bean.LetterTypeConfig;

import java.util.List;

import rx.subscriptions.CompositeSubscription;
import unnamed.HttpResultCallback;
import unnamed.LetterApi;
import unnamed.SchedulerProvider;
import unnamed.AppToastUtil;

/**
 * 小纸条设置：读取 getNoteConfig 的两组选项（configList 与 friendConfigList），每组单选，
 * 选中后用 saveNoteConfig(configId, friendConfigId) 保存。
 */
public class LetterSettingFragment extends DialogFragment {
    /**
     * Holds every in-flight load and save so onDestroyView can cancel them together. clear, unlike
     * unsubscribe, leaves the container usable if the view is created again.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private LinearLayout content;
    /**
     * Stays empty until a config arrives with a selected entry. A tap in one group before the
     * other group has any selection saves the other id as an empty string.
     */
    private String configId = "";
    private String friendConfigId = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.letter_setting_fragment, container, false);
        // The options are built in code, so this vertical container is added to the inflated root
        // to hold the radio groups.
        content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        root.addView(content);
        loadConfig();
        return root;
    }

    private void loadConfig() {
        subscriptions.add(LetterApi.INSTANCE.provideLetterApi().getNoteConfig()
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<LetterConfigList>() {
                    @Override
                    public void onSuccess(@Nullable LetterConfigList data, @Nullable String msg) {
                        // content is null once onDestroyView has run, so a response that still
                        // arrives after that adds no views.
                        if (data != null && content != null) {
                            bindConfig(data);
                        }
                    }

                    @Override
                    public void onFail(int code, @Nullable String msg, @Nullable LetterConfigList data) {
                        AppToastUtil.show(msg);
                    }

                    @Override
                    public void onException(@NonNull Throwable ex) {
                        AppToastUtil.show(ex.getMessage());
                    }
                }));
    }

    private void bindConfig(LetterConfigList data) {
        // A reload after a failed save replaces the groups instead of stacking a second copy under
        // the first.
        content.removeAllViews();
        List<LetterConfig> configs = data.getConfigList();
        if (configs != null) {
            RadioGroup group = new RadioGroup(getContext());
            for (final LetterConfig config : configs) {
                // If several entries are flagged as selected, the last flagged one sets the id.
                if (config.isSelected()) {
                    configId = String.valueOf(config.getConfigId());
                }
                // Each listener captures its own final loop variable, so a tap saves that entry's
                // id. Because the save happens on the tap, switching options three times sends
                // three requests.
                group.addView(option(config.getDesc(), config.isSelected(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        configId = String.valueOf(config.getConfigId());
                        save();
                    }
                }));
            }
            content.addView(group);
        }
        List<LetterTypeConfig> friendConfigs = data.getFriendConfigList();
        if (friendConfigs != null) {
            RadioGroup group = new RadioGroup(getContext());
            for (final LetterTypeConfig config : friendConfigs) {
                if (config.isSelected()) {
                    friendConfigId = String.valueOf(config.getConfigId());
                }
                group.addView(option(config.getDesc(), config.isSelected(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        friendConfigId = String.valueOf(config.getConfigId());
                        save();
                    }
                }));
            }
            content.addView(group);
        }
    }

    private TextView option(String text, boolean checked, View.OnClickListener listener) {
        RadioButton button = new RadioButton(getContext());
        // RadioGroup tracks its checked child by view id, so each button gets its own generated
        // id.
        button.setId(View.generateViewId());
        button.setText(text);
        button.setChecked(checked);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * Sends both current ids together. On success nothing is done, because the checked button
     * already shows the choice. A server failure only shows its message, while an exception also
     * reloads so the buttons go back to what the server holds.
     */
    private void save() {
        subscriptions.add(LetterApi.INSTANCE.provideLetterApi().saveNoteConfig(configId, friendConfigId)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(@Nullable JsonElement data, @Nullable String msg) {
                    }

                    @Override
                    public void onFail(int code, @Nullable String msg, @Nullable JsonElement data) {
                        AppToastUtil.show(msg);
                    }

                    @Override
                    public void onException(@NonNull Throwable ex) {
                        AppToastUtil.show(ex.getMessage());
                        // Reloads only while the view still exists, since the reloaded result
                        // needs content to bind into.
                        if (content != null) {
                            loadConfig();
                        }
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes pending load and save requests so their callbacks stop running against a
        // destroyed view.
        subscriptions.clear();
        content = null;
    }
}
