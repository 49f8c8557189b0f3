package com.zalvotec.who.user.item;

import android.content.Context;

import com.zalvotec.common.support.pay.module.PayList;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.databinding.ItemPayWayBinding;

/**
 * One payment way row of the diamond shop: its icon, mark and name.
 */
public class PayWayItem extends BaseMvvmItemViewModel<PayList.Pay, ItemPayWayBinding> {
    public PayList.Pay pay;

    public PayWayItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pay_way;
    }

    @Override
    public void onBind(MvvmViewHolder<PayList.Pay> viewHolder, PayList.Pay data, int position) {
        this.pay = data;
        binding.setPayWayItem(this);
        super.onBind(viewHolder, data, position);
    }

    /**
     * The title shown for this way: the payment's name.
     */
    public String getDataType() {
        return pay == null ? null : pay.getName();
    }
}
