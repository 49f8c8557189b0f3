/*
 * Shows navigation entries, each with a 48x48 resized image, a label and a red dot, and reports
 * binds and taps to listeners the host installs. The host sets userId, msgFrom and both listeners;
 * bindDataToItemView reads them on every bind and inside each click. The red dot links bind and
 * click through UserInfoSPManager: a tap on a visible dot stores a per-user, per-entry record with
 * setGroupNavigation, and later binds compare the value read back by getGroupNavigation with the
 * current time to decide whether the dot returns.
 */
package com.zalvotec.who.friend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.ImNatigationBean;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.ImageUrlUtil;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;

public class ImNavigationAdapter extends BaseAdapter<ImNatigationBean> {
    /**
     * Key for the stored red-dot records; a value of 0 or less hides the timed dot on bind and
     * skips storing on click.
     */
    public long userId;
    public NavigationClickListener clickListener;
    public ItemBindListener bindListener;
    /**
     * Only GAME_CHAT stops the skin being applied to item roots; any other value, including null,
     * lets it apply.
     */
    public MsgFrom msgFrom;

    public ImNavigationAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, ImNatigationBean obj) {
        return R.layout.item_im_navigationt;
    }

    /**
     * Runs on every rebind of a row, so bindListener hears about the same entry again each time
     * its row is rebound.
     */
    @Override
    public void bindDataToItemView(final BaseViewHolder holder, final ImNatigationBean bean, final int index) {
        if (bean == null)
            return;

        if (null != bindListener) {
            bindListener.onItemBind(bean);
        }
        if (holder.getView(R.id.cl_root) != null) {
            if (this.msgFrom != MsgFrom.GAME_CHAT)
                SkinManager.getInstance().applySkin(holder.getView(R.id.cl_root));
        }

        View rootView = holder.getView(R.id.cl_root);
        // The first item gets a 3dp left margin and the last item a 10dp right margin. Other
        // positions get 0 (the layout sets none), so a recycled view keeps no stale edge margin.
        if (null != rootView && null != rootView.getLayoutParams()) {
            // The cast requires the root's layout params to be RecyclerView.LayoutParams; any
            // other params type throws ClassCastException here.
            ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) rootView.getLayoutParams();
            lp.leftMargin = 0 == index ? DensityUtils.dip2px(getContext(), 3) : 0;
            lp.rightMargin = getItemCount() - 1 == index ? DensityUtils.dip2px(getContext(), 10) : 0;
            rootView.setLayoutParams(lp);
        }

        holder.loadImage(R.id.iv_img, ImageUrlUtil.getResizedUrl(bean.getImage(), 48, 48));
        holder.setText(R.id.tv_navigation_name, TextUtils.isEmpty(bean.getText()) ? "" : bean.getText());

        // throttleFirst passes the first tap and drops further taps for 500 ms, so a double tap
        // opens the entry once. The dot is handled before the listener runs, so it is already
        // hidden when the host reacts.
        RxView.clicks(holder.getView(R.id.cl_root))
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (holder.getView(R.id.red_dot).getVisibility() == View.VISIBLE) {
                    if (bean.getRedPointStrategy() == 1
                            && userId > 0) {
                        UserInfoSPManager.getInstance().setGroupNavigation(userId, bean.getId());
                    }
                    holder.setVisible(R.id.red_dot, false);
                }
                if (null != clickListener) {
                    clickListener.onNavigationClick(bean);
                }
            }
        });
        // The timed dot needs strategy 1, a positive userId and a positive hour count; every other
        // case hides the dot, which also clears one left on a recycled view.
        if (bean.getRedPointStrategy() == 1 && userId > 0
                && null != bean.getRedPointStrategyModel() && bean.getRedPointStrategyModel().getTime() > 0) {
            long readPointTime = UserInfoSPManager.getInstance().getGroupNavigation(userId, bean.getId());
            long dec = System.currentTimeMillis() - readPointTime;
            // getTime() is treated as hours: with 24 the limit is 24*60*60*1000 = 86,400,000 ms,
            // so the dot returns once more than a day has passed since the stored time.
            if (dec > bean.getRedPointStrategyModel().getTime() * 60 * 60 * 1000) {
                holder.setVisible(R.id.red_dot, true);
            } else {
                holder.setVisible(R.id.red_dot, false);
            }
        } else {
            holder.setVisible(R.id.red_dot, false);
        }
    }


    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setMsgFrom(MsgFrom msgFrom) {
        this.msgFrom = msgFrom;
    }

    public interface NavigationClickListener {
        void onNavigationClick(ImNatigationBean natigationBean);
    }

    public interface ItemBindListener {
        void onItemBind(ImNatigationBean natigationBean);
    }

    public void setClickListener(NavigationClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setBindListener(ItemBindListener bindListener) {
        this.bindListener = bindListener;
    }
}
