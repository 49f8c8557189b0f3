/*
 * Item view model for a rose in a data-bound list; the binding receives this model, and
 * notifyClick reports the bound rose to an optional listener.
 */
package com.zalvotec.who.friend.adapter;

import android.content.Context;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.Rose;
import com.zalvotec.who.friend.databinding.ItemRoseBinding;

public class RoseItemViewModel extends BaseMvvmItemViewModel<Rose, ItemRoseBinding> {

    public static final String TAG = "RoseItemViewModel" ;
    public RoseClickListener listener;
    public RoseItemViewModel(Context context,RoseClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rose;
    }

    @Override
    public void onBindingCreated() {
        // Hands this model to the generated binding, so the layout can refer to it.
        binding.setViewModel(this);
    }

    @Override
    public void bindData(MvvmViewHolder<Rose> holder, Rose rose, int position) {
        super.bindData(holder, rose, position);
    }

    public void notifyClick(){
        if (listener != null){
            // data is the inherited item; with no listener set, the click is dropped.
            listener.onRoseClick(data);
        }
    }

    public interface RoseClickListener{
        void onRoseClick(Rose rose);
    }
}
