/*
 * Binds each answer option of a one-stop question into a list row. It sets the row background from
 * the selection flag, shows the option letter and text, and shows a right or wrong status icon
 * based on the correctness and selection flags.
 */
package com.zalvotec.who.voiceroom.adapter.partytop;

import android.content.Context;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.OneStopOptionBean;

/**
 * 选择答案适配器
 */
public class OneStopAnsAdapter extends BaseAdapter<OneStopOptionBean> {

    public OneStopAnsAdapter(Context context) {
        super(context);
    }


    @Override
    public int getItemViewLayoutId(int viewType, OneStopOptionBean data) {
        return R.layout.one_stop_ans_but_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, OneStopOptionBean dataModel, int position) {
        holder.itemView.setBackgroundResource(dataModel.isSelected == 1 ?  R.drawable.ans_seleted_bg : R.drawable.ans_nomal_bg);
        // The status icon is made visible when isRight is 1, or when isRight is nonzero and the
        // option is selected. For example, isRight=1 with isSelected=0 shows right_icon. isRight=2
        // with isSelected=1 shows wrong_icon. isRight=0 passes false to setInVisible.
        holder.setInVisible(R.id.ans_status_iv, (dataModel.isRight != 0 && dataModel.isSelected == 1) || dataModel.isRight == 1)
                .setText(R.id.ans_tv, dataModel.option + "." + dataModel.content)
                .setImageResource(R.id.ans_status_iv, dataModel.isRight == 1 ? R.drawable.right_icon : R.drawable.wrong_icon);
    }

}
