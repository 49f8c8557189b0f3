/*
 * Binds the list of people who grabbed a red packet, showing each one's avatar, name, amount with
 * its unit and a best-luck badge. Throttled avatar taps open that user's detail page. The unit
 * comes from the constructor and falls back to a string resource when it is empty.
 */
package com.zalvotec.who.friend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.ReceiveInfoReqBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;

public class RedPacketItemAdapter extends BaseAdapter<ReceiveInfoReqBean.ReceiveInfoBean.RobPacketInfoListBean> {
    public Context context;
    public String moneyUnit;

    public RedPacketItemAdapter(Context context, List<ReceiveInfoReqBean.ReceiveInfoBean.RobPacketInfoListBean> list,String moneyUnit) {
        super(context, list);
        this.context = context;
        this.moneyUnit = moneyUnit;
    }

    @Override
    public int getItemViewLayoutId(int position, ReceiveInfoReqBean.ReceiveInfoBean.RobPacketInfoListBean perks) {
        return R.layout.item_red_packet;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, ReceiveInfoReqBean.ReceiveInfoBean.RobPacketInfoListBean bean, int postion) {
        if (bean == null) return;
        // The skin is applied only when the item layout has a cl_root view.
        if (holder.getView(R.id.cl_root)!=null) {
            SkinManager.getInstance().applySkin(holder.getView(R.id.cl_root));
        }
        ImageLoader.loadUrlCropped(context,bean.getIconImg(),(ImageView)holder.getView(R.id.iv_avatar));
        holder.setText(R.id.tv_name,TextUtils.isEmpty(bean.getUserName())?"":bean.getUserName());
        // The amount and unit are joined with no separator; for example, a grab of 5 with an empty
        // moneyUnit shows 5 followed directly by the resource text.
        holder.setText(R.id.tv_get_money,bean.getRobNum()+(TextUtils.isEmpty(moneyUnit)?context.getString(R.string.str_red_packet_get_money):moneyUnit));
        // The badge shows only when getBestOfLuck() is exactly 1.
        holder.setVisible(R.id.iv_bast_luck,bean.getBestOfLuck()==1);
        // throttleFirst lets the first tap in each 500 ms window through and drops the rest, so a
        // quick double tap opens one page.
        RxView.clicks(holder.getView(R.id.iv_avatar)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Navigation needs a FragmentActivity and a non-empty uid; 1000 is the request
                // code, so the result comes back to that activity.
                if (context!=null && context instanceof FragmentActivity && !TextUtils.isEmpty(bean.getUid())) {
                    ARouter.getInstance().build("/user/showUserDetail")
                            .withString("uid", bean.getUid())
                            .navigation((FragmentActivity) context, 1000);
                }
            }
        });
    }
}
