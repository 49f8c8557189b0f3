/*
 * Shows one line of update-time text in a ranking list: bindData writes a fixed label into
 * timeText, followed by the username field of the given SortPeopleInfo. onBindingCreated gives the
 * rank_time_item layout this object as its item.
 */
package com.zalvotec.who.nativegame.items;

import android.content.Context;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.SortPeopleInfo;
import com.zalvotec.who.nativegame.databinding.RankTimeItemBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class RankTimeItem extends BaseMvvmItemViewModel<SortPeopleInfo, RankTimeItemBinding> {


    public RankTimeItem(@NonNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getLayoutId() {
        return R.layout.rank_time_item;
    }

    @Override
    public void onBindingCreated() {
        binding.setItem(this);
    }

    @Override
    public void bindData(@Nullable MvvmViewHolder<SortPeopleInfo> holder, @Nullable SortPeopleInfo data, int position) {
        super.bindData(holder, data, position);
        binding.timeText.setText("更新时间："+(data!=null?data.username:null));
    }
}
