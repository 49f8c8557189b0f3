/*
 * Shows the users of one shared game as a grid of avatars with head dress, gender icon and name,
 * and opens a user's profile on tap. Each bind stores the row's user as a view tag, and the
 * adapter, as the single click listener for every cell, reads that tag back to find the tapped
 * user. Names come from an asynchronous remark lookup, and taps across all cells share one 1000 ms
 * rate limit. setDataList must be called before the grid is laid out, because getItemCount reads
 * the list directly.
 */
package com.zalvotec.who.user.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.storage.db.cache.DWCallBack;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.ThosePlayUserList;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.GameRouter;
import unnamed.ImageUrlUtil;
import unnamed.RateLimiter;
import unnamed.SkinManager;

/**
 * 最近一起玩的人GridView
 */

public class ThoseGridAdapter extends RecyclerView.Adapter<ThoseGridAdapter.ThoseGridViewHolder> implements View.OnClickListener {

    public List<ThosePlayUserList> dataList;
    public Context context;
    /**
     * Every cell uses the same key, so one accepted tap anywhere blocks the other cells for 1000
     * ms.
     */
    public RateLimiter<String> clickThrottle = new RateLimiter<>(1000, TimeUnit.MILLISECONDS);


    public ThoseGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public List<ThosePlayUserList> getDataList() {
        return dataList;
    }

    @Override
    public void onBindViewHolder(final ThoseGridViewHolder holder, int position) {
        // The adapter is the listener for every cell; the tapped user is identified by the view
        // tag set below.
        holder.itemView.setOnClickListener(this);
        // The name stays hidden unless this user has a non-empty username, so a recycled cell does
        // not show the last user's name.
        holder.nameView.setVisibility(View.INVISIBLE);
        SkinManager.getInstance().applySkin(holder.nameView);
        // The tag is cleared first so that a null entry leaves no earlier user for onClick to
        // open.
        holder.itemView.setTag(R.id.those_grid_item_view, null);
        final ThosePlayUserList userInfo = dataList.get(position);
        if(userInfo!=null){
            holder.itemView.setTag(R.id.those_grid_item_view,userInfo);
            ImageLoader.loadImage(context,ImageUrlUtil.resize(userInfo.getIconImg(),150),holder.avatarView);
            HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(context).setTarget(holder.avatarView).setDressType(1), userInfo.getHeadDressList(), holder);
            // Only "m" and "f" set a gender icon; any other value leaves the image view unchanged.
            if (userInfo.getGender().equals("m")) {
                holder.genderView.setImageResource(com.zalvotec.business.base.R.drawable.arrow_male);
            } else if (userInfo.getGender().equals("f")) {
                holder.genderView.setImageResource(com.zalvotec.business.base.R.drawable.arrow_female);
            }
            if (!TextUtils.isEmpty(userInfo.getUsername())) {
                holder.nameView.setVisibility(View.VISIBLE);
                // 这有备注就查看备注名称，没有备注就直接显示用户的昵称
                RemarkDWManager.getInstance().get(userInfo.getUid(), userInfo.getUsername(), new DWCallBack<RemarkDWDataResult>() {
                    @Override
                    public void callBack(RemarkDWDataResult result) {
                        if (result != null && result.isHasRemark && !TextUtils.isEmpty(result.remark)) {
                            holder.nameView.setText(result.remark);
                        } else {
                            holder.nameView.setText(userInfo.getUsername());
                        }
                    }
                });
            }
        }
    }

    @Override
    public ThoseGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.those_play_grid_item, parent, false);
        return new ThoseGridViewHolder(view);
    }

    public static class ThoseGridViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public ImageView genderView;
        public TextView nameView;

        public ThoseGridViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.grid_item_txid);
            genderView = (ImageView) itemView.findViewById(R.id.grid_item_sexid);
            nameView = (TextView) itemView.findViewById(R.id.grid_item_nameid);
        }
    }

    public void setDataList(List<ThosePlayUserList> dataList) {
        this.dataList = dataList;
    }

    @Override
    public void onClick(View v) {
        // tryAcquire fails while the shared key is still inside its 1000 ms window, and the tap is
        // then dropped.
        if (!clickThrottle.tryAcquire("clickTag")) {
            return;
        }
        Object object = v.getTag(R.id.those_grid_item_view);
        // Cells bound to a null user carry no tag, so taps on them are ignored.
        if(!(object instanceof ThosePlayUserList)){
            return;
        }
        ThosePlayUserList userInfo= (ThosePlayUserList) object;
        String uid = userInfo.getUid();
        String imgUrl = userInfo.getIconImg();
        if(!TextUtils.isEmpty(uid)){
            // The adapter's context must be an Activity, as the cast requires; an empty uid opens
            // nothing.
            GameRouter.openUserProfileWithUrl((Activity) context, uid, "partner_record_more", "playGame", imgUrl);
        }
    }
}
