/*
 * Shows one stage of a staged progress task as a list row, with a name text, a progress bar and an
 * icon. ProgressBean carries the current count, the target count, an icon type, an image URL and
 * the overall phase. bindData compares that phase with the row's adapter position to decide
 * whether to draw the stage as finished or as in progress. ProgressBean is an immutable value with
 * data-class style accessors, copy, equality and hashing over all five fields.
 */
package com.zalvotec.who.voiceroom.item;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.databinding.SpiritTaskItemBinding;

import unnamed.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class SpiritTaskItem extends BaseMvvmItemViewModel<SpiritTaskItem.ProgressBean, SpiritTaskItemBinding> {
    public SpiritTaskItem(@NotNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.spirit_task_item;
    }

    @Override
    public void onBindingCreated() {
        binding.setItem(this);
    }

    @Override
    public void bindData(@Nullable MvvmViewHolder<ProgressBean> holder, @Nullable ProgressBean dataModel, int position) {
        super.bindData(holder, dataModel, position);
        if (dataModel == null) return;

        // Rows whose position is below the phase count as finished stages. For example, phase 2
        // marks positions 0 and 1 as done, and position 2 shows live progress. A finished row gets
        // a full bar and a hidden icon.
        if (dataModel.getPhase() > position) {
            binding.nameTv.setText("已完成");
            binding.scoreProgress.setMax(dataModel.getMaxCount());
            binding.scoreProgress.setProgress(dataModel.getMaxCount());
            binding.iconIv.setVisibility(View.GONE);
            return;
        }


        // Progress is capped at max for both the text and the bar. With progress 1500 and max
        // 1000, the text shows the formatted 1000 on both sides of the slash and the bar is full.
        binding.nameTv.setText(NumberFormatter.formatWShort(Math.min(dataModel.getCurrentProgress(), dataModel.getMaxCount())) + "/" + NumberFormatter.formatWShort(dataModel.getMaxCount()));
        binding.scoreProgress.setMax(dataModel.getMaxCount());
        binding.scoreProgress.setProgress(Math.min(dataModel.getCurrentProgress(), dataModel.getMaxCount()));
        // The icon is shown again here because a recycled row may still have it hidden from the
        // finished branch.
        binding.iconIv.setVisibility(View.VISIBLE);

        // Type 0 loads the bean's URL, and types 2 and 3 use fixed drawables. Any other type sets
        // no image, so the icon view keeps whatever image it already held.
        switch (dataModel.getItemType()) {
            case 0:
                ImageLoader.loadUrl(context, dataModel.getImageUrl(), binding.iconIv);
                break;
            case 2:
                binding.iconIv.setImageResource(com.zalvotec.core.gift.R.drawable.gift_diamond);
                break;
            case 3:
                binding.iconIv.setImageResource(com.zalvotec.core.gift.R.drawable.doudou);
                break;
        }
    }

    /**
     * Immutable snapshot of one task stage. Every field is final and set only in the constructor,
     * so copy is the way to get a changed value.
     */
    @StabilityInferred(parameters = 1)
    public static final class ProgressBean {
        public final int progress;
        public final int max;
        public final int type;
        @Nullable
        public final String url;
        public final int phase;

        public ProgressBean(int progress, int max, int type, @Nullable String url, int phase) {
            this.progress = progress;
            this.max = max;
            this.type = type;
            this.url = url;
            this.phase = phase;
        }

        public final int component1() {
            return this.progress;
        }

        public final int component2() {
            return this.max;
        }

        public final int component3() {
            return this.type;
        }

        @Nullable
        public final String component4() {
            return this.url;
        }

        public final int component5() {
            return this.phase;
        }

        public final int getCurrentProgress() {
            return progress;
        }

        public final int getMaxCount() {
            return max;
        }

        public final int getItemType() {
            return type;
        }

        @Nullable
        public final String getImageUrl() {
            return url;
        }

        public final int getPhase() {
            return phase;
        }

        @NotNull
        public final ProgressBean copy(int progress, int max, int type, @Nullable String url, int phase) {
            return new ProgressBean(progress, max, type, url, phase);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof SpiritTaskItem.ProgressBean)) return false;
            ProgressBean progressBean = (ProgressBean) o;
            if (this.progress != progressBean.progress) return false;
            if (this.max != progressBean.max) return false;
            if (this.type != progressBean.type) return false;
            // Intrinsics.areEqual treats two null URLs as equal and otherwise compares with
            // equals.
            if (!Intrinsics.areEqual(this.url, progressBean.url)) return false;
            if (this.phase != progressBean.phase) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields in declaration order with multiplier 31, with a null URL adding
            // 0, so beans that are equal under equals get equal hashes.
            int result = Integer.hashCode(this.progress);
            result = result * 31 + Integer.hashCode(this.max);
            result = result * 31 + Integer.hashCode(type);
            result = result * 31 + (url == null ? 0 : url.hashCode());
            result = result * 31 + Integer.hashCode(this.phase);
            return result;
        }

        @NotNull
        @Override
        public String toString() {
            return "ProgressBean(pro=" + this.progress + ", max=" + this.max + ", type=" + this.type + ", url=" + this.url + ", phase=" + this.phase + ")";
        }
    }
}
