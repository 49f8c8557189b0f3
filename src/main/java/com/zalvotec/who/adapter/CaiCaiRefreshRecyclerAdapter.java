/*
 * Binds CaiCai.Lotter items into rows of the SDK BaseAdapter. bindDataToItemView and
 * getItemViewLayoutId cast each item and hand it to the protected hooks bindLotter and
 * getLotterLayout, which subclasses can override. Tapping a row's avatar fetches that round's host
 * user through the apiService and opens the user detail screen, with the adapter's context cast to
 * CaiCaiActivity.
 */
package com.zalvotec.who.adapter;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.beldavia.bean.CaiCai;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.model.UserInfo;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.CaiCaiActivity;

public class CaiCaiRefreshRecyclerAdapter extends BaseAdapter {

    public CaiCaiRefreshRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * The cast requires every entry in the data source to be a CaiCai.Lotter.
     */
    @Override
    public void bindDataToItemView(BaseViewHolder holder, Object item, int position) {
        bindLotter(holder, (CaiCai.Lotter) item, position);
    }

    @Override
    public int getItemViewLayoutId(int position, Object item) {
        return getLotterLayout(position, (CaiCai.Lotter) item);
    }

    protected void bindLotter(BaseViewHolder holder, CaiCai.Lotter info, final int position) {
        // The header is shown only when type is non-null and is hidden otherwise, so a recycled
        // row never keeps another item's header.
        if (info.type != null) {
            holder.setVisible(R.id.tv_head, true);
            holder.setText(R.id.tv_head, (CharSequence) info.type);
        } else {
            holder.setVisible(R.id.tv_head, false);
        }

        holder.setText(R.id.tv_name, (CharSequence) info.username);
        holder.setText(R.id.tv_content, (CharSequence) info.content);
        holder.setText(R.id.tv_time, (CharSequence) info.desc);
        holder.loadAvatar(R.id.iv_user_icon, info.iconImg);
        // Both branches set visibility explicitly, because holders are reused across items.
        if (info.finished()) {
            holder.setVisible(R.id.finished, true);
        } else {
            holder.setVisible(R.id.finished, false);
        }

        // topic_url_small is preferred; when it is null or empty, the cover falls back to iconImg,
        // the same image used for the avatar.
        if (TextUtils.isEmpty(info.topic_url_small)) {
            holder.loadImage(R.id.caicai_icon, info.iconImg);
        } else {
            holder.loadImage(R.id.caicai_icon, info.topic_url_small);
        }

        // The position is captured when the row is bound, and the item is looked up in
        // getDataSource() at click time to read its host_uid.
        holder.setOnClickListener(R.id.iv_user_icon, new View.OnClickListener() {
            private int itemPosition = position;

            @Override
            public void onClick(View v) {
                fetchUserInfo(((CaiCai.Lotter) getDataSource().get(itemPosition)).host_uid);
            }
        });
    }

    /**
     * Returns one layout for every position; a subclass can return other layouts per item.
     */
    protected int getLotterLayout(int position, CaiCai.Lotter info) {
        return R.layout.item_lv_caicai;
    }

    /**
     * A failed request is ignored with no feedback. On success the context must be a
     * CaiCaiActivity, or the cast in showUserInfo throws.
     */
    private void fetchUserInfo(String host_uid) {
        ApplicationComponent.Instance.get().apiService().getUserInfo(host_uid, "android")
                .compose(RxUtil.<UserInfo>ioMainTransformer())
                .subscribe(new ResultCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        showUserInfo(userInfo);
                    }

                    @Override
                    protected void onFailure(ApiException e) {

                    }

                    public void showUserInfo(UserInfo userInfo) {
                        AppRuntimeUtils.openUserDetail((CaiCaiActivity) getContext(), userInfo);
                    }
                });
    }
}
