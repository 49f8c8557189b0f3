/*
 * Binds one intimacy relation option into an MVVM list row and reports its selection. bindData
 * maps the bean's relation type 1 to 5 onto a matching background and fixed description and loads
 * the relation icon from the bean's URL; notifyCallback later passes that type to the
 * RelationCallback.
 */
package com.zalvotec.who.friend.adapter;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.common.psm.common.bean.IntimacyApproveBean;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.databinding.ItemIntimacyApproveBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class IntimacyApproveItem extends BaseMvvmItemViewModel<IntimacyApproveBean, ItemIntimacyApproveBinding> {
    public static final int stabilityBits = 8;

    public @Nullable RelationCallback callback;

    public IntimacyApproveItem(@Nullable Context context, @NonNull RelationCallback callback) {
        super(context);
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_intimacy_approve;
    }

    /**
     * Sets this item as the binding's item variable so the layout can reference it.
     */
    @Override
    public void onBindingCreated() {
        binding.setItem(this);
    }

    @Override
    public void bindData(@Nullable MvvmViewHolder<IntimacyApproveBean> holder, @Nullable IntimacyApproveBean bean, int index) {
        super.bindData(holder, bean, index);
        Integer relType = bean != null ? bean.getRelationType() : null;
        // Nested conditionals pick the background: 1 gives cp_relation_item_bg, 2 jiyou, 3 guimi,
        // 4 zhiji, 5 baozi; null or any other value gives 0, which clears the background of a
        // recycled row.
        int bgId = relType == null || relType != 1 ? relType == null || relType != 2 ? relType == null || relType != 3 ? relType == null || relType != 4 ? relType == null || relType != 5 ? 0 : R.drawable.baozi_relation_item_bg : R.drawable.zhiji_relation_item_bg : R.drawable.guimi_relation_item_bg : R.drawable.jiyou_relation_item_bg : R.drawable.cp_relation_item_bg;
        this.binding.ivBg.setBackgroundResource(bgId);

        String url = bean != null ? bean.getRelationTypeUrl() : null;
        ImageLoader.loadUrl(this.context, url, this.binding.ivIntimacyIcon);

        relType = bean != null ? bean.getRelationType() : null;
        // Same mapping for the description: each type from 1 to 5 has its own phrase, e.g. type 3
        // gets the third; null or other values give empty text.
        String text = relType == null || relType != 1 ? relType == null || relType != 2 ? relType == null || relType != 3 ? relType == null || relType != 4 ? relType == null || relType != 5 ? "" : "果汁分你一半" : "胜过千百泛泛之交" : "一声姐妹大过天" : "好兄弟，一辈子" : "双向奔赴，才有意义";
        this.binding.descTv.setText(text);
    }

    public final @Nullable RelationCallback getCallback() {
        return this.callback;
    }

    /**
     * Precondition: data must be set and have a non-null relation type, since getRelationType() is
     * unboxed to int here. A null callback just skips the call.
     */
    public final void notifyCallback() {
        int relType = this.data.getRelationType();
        RelationCallback item = this.callback;
        if (item != null) {
            item.onRelationSelected(relType);
        }
    }

    public final void setCallback(@Nullable RelationCallback callback) {
        this.callback = callback;
    }

    public static interface RelationCallback {
        public void onRelationSelected(int relseq);
    }
}
