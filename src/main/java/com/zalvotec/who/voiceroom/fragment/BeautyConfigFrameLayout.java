/*
 * One page of beauty sliders: inflates a layout holding a two-column grid and fills it with
 * configs through BeautyConfigAdaper. Binding an item sets its slider from the config's default
 * value, writes the matching field of the shared BeautyBean and sends the bean to RtcAudioManager.
 * Moving a slider repeats this with the new value and stores it back into the config. Releasing
 * the slider reports the value to StatTracker. Items are told apart by comparing beautyDesc with
 * two fixed strings; any other description still sends the bean but changes no field.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.media.wbrtc.bean.BeautyBean;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.BeautyDefaultConfig;

import java.util.ArrayList;

import unnamed.RtcAudioManager;
import unnamed.StatTracker;

public class BeautyConfigFrameLayout extends FrameLayout {
    public static final String BEAUTY_CONFIG_KEY = "BEAUTY_CONFIG";

    public RecyclerView recyclerView;

    public BeautyConfigAdaper adapter;

    public ArrayList<BeautyDefaultConfig.BeautyConfig> configs;


    public BeautyConfigFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public BeautyConfigFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BeautyConfigFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void findViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.beauty_config_recyler);
    }

    /**
     * The layout is inflated into this view, so findViews searches this; recyclerView must be
     * found before setupRecycler, and running from the constructor means the adapter exists before
     * setData.
     */
    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.beauty_config_layout, this, true);
        findViews(this);
        setupRecycler();
    }

    public void setupRecycler() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // The grid takes no part in nested scrolling with its parents.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BeautyConfigAdaper(getContext());
        recyclerView.setAdapter(adapter);
    }

    public void setData(ArrayList<BeautyDefaultConfig.BeautyConfig> configs) {
        this.configs = configs;
        adapter.addFirstDataSet(configs);
    }

    public static class BeautyConfigAdaper extends BaseAdapter<BeautyDefaultConfig.BeautyConfig> {
        private static final BeautyBean SHARED_BEAUTY_BEAN = new BeautyBean();

        /**
         * Every adapter uses one BeautyBean shared by every item on every page. Each slider updates
         * its own field and re-sends the whole bean, so the other value is kept.
         */
        public BeautyBean beautyBean = SHARED_BEAUTY_BEAN;

        /**
         * Last lightening and smoothness values in the 0 to 1 range, kept alongside the bean
         * fields.
         */
        public float lighteningValue;
        public float smoothnessValue;

        public BeautyConfigAdaper(Context context) {
            super(context);
        }

        @Override
        public int getItemViewLayoutId(int viewType, BeautyDefaultConfig.BeautyConfig item) {
            return R.layout.beauty_item_layout;
        }

        @Override
        public void bindDataToItemView(BaseViewHolder holder, BeautyDefaultConfig.BeautyConfig beautyConfig, int position) {
            holder.setText(R.id.beauty_name_tv, beautyConfig.beautyDesc).loadImage(R.id.beauty_icon_iv, beautyConfig.beautyImg);
            SeekBar seekBar = holder.getView(R.id.beauty_seek);
            // Progress is the default value as a percentage of the right range, truncated: default
            // 3 with range 5 gives 60.
            seekBar.setProgress((int) ((beautyConfig.beautyDefaultValue / (float) beautyConfig.beautyRightRangeValue) * 100));
            // Binding alone applies the default value to the engine, so every rebind re-sends the
            // bean without user input.
            if (TextUtils.equals("\u7f8e\u767d", beautyConfig.beautyDesc)) {
                    lighteningValue = (beautyConfig.beautyDefaultValue / (float) beautyConfig.beautyRightRangeValue);
                    beautyBean.lightening = lighteningValue;
            } else if (TextUtils.equals("\u78e8\u76ae", beautyConfig.beautyDesc)) {
                smoothnessValue = (beautyConfig.beautyDefaultValue / (float) beautyConfig.beautyRightRangeValue);
                beautyBean.smoothness = smoothnessValue;
            }
            // Sent for every bound item, including items that match neither string.
            RtcAudioManager.getInstance().setBeautyParams(beautyBean);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress is divided by 100, so 45 becomes 0.45.
                    float newProgress = progress  / 100.f;
                    if (TextUtils.equals("\u7f8e\u767d", beautyConfig.beautyDesc)) {
                        lighteningValue = newProgress;
                        beautyBean.lightening = newProgress;
                        // The cached value of the other field is refreshed from the shared bean so
                        // that a change on one slider never resets the other.
                        smoothnessValue = beautyBean.smoothness;
                    } else if (TextUtils.equals("\u78e8\u76ae", beautyConfig.beautyDesc)) {
                        smoothnessValue = newProgress;
                        beautyBean.smoothness = newProgress;
                        lighteningValue = beautyBean.lightening;
                    }
                    RtcAudioManager.getInstance().setBeautyParams(beautyBean);
                    // Stored back in the config's own units so a rebind restores the slider: 0.45
                    // with range 200 gives 90, which binds back to progress 45.
                    beautyConfig.beautyDefaultValue = (int) (newProgress * beautyConfig.beautyRightRangeValue );
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Reports the value in config units divided by 100: progress 60 with range 200
                    // gives 0.6 × 200 / 100 = 1.2.
                    float newProgress = seekBar.getProgress() / ((float) 100);
                    newProgress = newProgress * beautyConfig.beautyRightRangeValue / 100;
                    StatTracker.trackVideoSettingClick(getContext(), "meiyan_type", beautyConfig.beautyDesc, newProgress);
                }
            });
        }
    }
}
