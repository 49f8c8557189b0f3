/*
 * Binds protect entries for picking, each with an avatar, a nickname that a remark replaces when
 * one exists, and throttled row taps passed to a listener. The remark answers asynchronously, so
 * each row is tagged with its bean and late answers for recycled rows are rejected. The listener
 * is read at tap time, so it can be set after binding.
 */
package com.zalvotec.who.friend.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.common.core.storage.db.cache.DWCallBack;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.ProtectBean;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.SkinManager;
import unnamed.AppStringUtils;
import com.jakewharton.rxbinding.view.RxView;

public class SelectProtectAdapter extends BaseAdapter<ProtectBean.ProtectListBean> {

    /**
     * May be null, in which case taps are ignored.
     */
    public ProtectSelectListener listener;

    public SelectProtectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, ProtectBean.ProtectListBean protectListBean) {
        return R.layout.item_select_protect;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, ProtectBean.ProtectListBean bean, int postion) {
        holder.loadAvatar(R.id.iv_avatar,bean.getIcon());
        // The remark is shown only when present and non-empty; otherwise, including a null result,
        // the plain name is used.
        // A late answer for a protect no longer bound to this row is ignored.
        holder.itemView.setTag(R.id.tv_nick_name, bean);
        RemarkDWManager.getInstance().get(bean.getProtectedUid(), bean.getName(), new DWCallBack<RemarkDWDataResult>() {
            @Override
            public void callBack(RemarkDWDataResult data) {
                if (holder.itemView.getTag(R.id.tv_nick_name) != bean) {
                    return;
                }
                if (data != null && data.isHasRemark && !TextUtils.isEmpty(data.remark)){
                    holder.setText(R.id.tv_nick_name, AppStringUtils.safeText(data.remark));
                }else{
                    holder.setText(R.id.tv_nick_name,bean.getName());
                }
            }
        });
        // throttleFirst passes the first tap in each 500 ms window and drops the rest, so a quick
        // double tap selects the entry once.
        RxView.clicks(holder.getView(R.id.ll_root)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (listener!=null){
                    listener.onProtectSelected(bean);
                }
            }
        });
        // Only the nickname view is skinned, not the whole row.
        SkinManager.getInstance().applySkin(holder.getView(R.id.tv_nick_name));
    }

    /**
     * Replaces any earlier listener; rows that are already bound use the new one on their next
     * tap.
     */
    public void setListener(ProtectSelectListener listener) {
        this.listener = listener;
    }

    public interface ProtectSelectListener{
        void onProtectSelected(ProtectBean.ProtectListBean protect);
    }
}
