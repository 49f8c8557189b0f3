package com.zalvotec.core.gift.core.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotec.core.gift.core.adapter.GiftPopListAdapter;
import com.zalvotec.core.gift.core.bean.GiftInfoBean;
import com.zalvotec.core.gift.core.bean.prop.GiftPopDataBean;
import com.zalvotec.core.gift.databinding.LayoutNormalGiftPopwindowBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The popup that offers the gift counts under the panel's count button. The panels open it
 * (showing) and dismiss it on a touch elsewhere or when the panel closes. It lists the gift info's
 * recommended counts (giftRcmdCount) and, last, the "other count" entry (layout_normal_gift_popwindow).
 */
public class SelectNumPopWindow extends PopupWindow {

    /**
     * Told of the chosen entry (isOther for the "other count" entry) and when the popup closes.
     */
    public interface OnSelectListener {
        void onSelect(GiftPopDataBean popDataBean);

        void onDismiss();
    }

    private final Context context;
    private final List<GiftPopDataBean> dataList = new ArrayList<>();
    private OnSelectListener listener;

    public SelectNumPopWindow(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    /**
     * Builds the count list of the gift info; the popup is shown against the panel's root view.
     */
    public void init(View rootView, GiftInfoBean giftInfo) {
        dataList.clear();
        if (giftInfo != null && giftInfo.getGiftRcmdCount() != null) {
            for (GiftInfoBean.GiftRcmdCountBean item : giftInfo.getGiftRcmdCount()) {
                GiftPopDataBean bean = new GiftPopDataBean(false);
                bean.setNumber(item.getCount());
                bean.setGiftPopTv(item.getDesc());
                dataList.add(bean);
            }
        }
        dataList.add(new GiftPopDataBean(true));
        LayoutNormalGiftPopwindowBinding binding = LayoutNormalGiftPopwindowBinding.inflate(LayoutInflater.from(context));
        GiftPopListAdapter adapter = new GiftPopListAdapter(context, dataList);
        adapter.setListener(new GiftPopListAdapter.OnPopClickListener() {
            @Override
            public void onPopClick(GiftPopDataBean data) {
                if (listener != null) {
                    listener.onSelect(data);
                }
                // 其他数量: 弹窗留着, 输入完成后由面板关闭
                if (!data.isOther()) {
                    dismiss();
                }
            }
        });
        binding.giftPop.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.giftPop.setAdapter(adapter);
        setContentView(binding.getRoot());
    }

    /**
     * True once init has built the list.
     */
    public boolean canShow() {
        return getContentView() != null && !dataList.isEmpty();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
