/*
 * Binds up to three user relations into RecyclerView rows. Each row shows an avatar with
 * head-dress layers, a relation icon, an optional level text and, for one relation type, a name.
 * onCreateViewHolder inflates and skins each row, the holder caches its four child views, and
 * onBindViewHolder fills them from the Relation at that position. setRelations swaps the list and
 * redraws every row. Taps go to the DetailRelationListener set through setListener and are ignored
 * while none is set.
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.Relation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.ImageUrlUtil;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;

public class UserDetailRelationAdapter extends RecyclerView.Adapter<UserDetailRelationAdapter.DetailRelationViewHolder> {

    public Context mContext;
    public List<Relation> mRelations;

    public DetailRelationListener mListener;

    public UserDetailRelationAdapter(Context context, List<Relation> relations) {
        mContext = context;
        mRelations = relations;
    }

    @Override
    public int getItemCount() {
        // Caps the count at three. A list of 7 relations shows 3 rows, and a null or empty list
        // shows none, so onBindViewHolder is never called for it.
        if (mRelations != null && mRelations.size() > 0) {
            if (mRelations.size() > 3) {
                return 3;
            } else {
                return mRelations.size();
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(DetailRelationViewHolder holder, final int position) {
        // A null entry returns before anything is bound, so the recycled row keeps whatever its
        // previous binding put there.
        final Relation relation = mRelations.get(position);
        if (relation == null) {
            return;
        }

        // Copies into a fresh list so that adding the dynamic relation layer below never changes
        // the Relation's own headDressList.
        List<HeadDressBean> finalHeadDressBeans = new ArrayList<>();
        if (relation.headDressList != null) {
            finalHeadDressBeans.addAll(relation.headDressList);
        }

        // When the dynamic relation applies, it is added as one more head-dress entry with sort
        // value -10000 and URL type 1, and the static relation icon further down is hidden.
        if (relation.shouldShowDynamicRelation()) {
            HeadDressBean dynamicRelationHead = new HeadDressBean();
            dynamicRelationHead.setDressSort(-10000);
            dynamicRelationHead.setUrlType(1);
            dynamicRelationHead.setDressUrl(relation.dynamicRelationIcon);

            finalHeadDressBeans.add(dynamicRelationHead);
        }

        // The head-dress layers target the avatar view and are passed this holder, so the load is
        // tied to the row being bound.
        HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(mContext)
                        .setTargetAt(holder.avatarView, 1),
                finalHeadDressBeans, holder);

        // The avatar is requested as a 141 by 141 resized image.
        ImageLoader.loadUrl(mContext, ImageUrlUtil.getResizedUrl(relation.iconImg, 141, 141), holder.avatarView);

        // INVISIBLE rather than GONE keeps the icon's space in the row when no static icon is
        // shown.
        if (!TextUtils.isEmpty(relation.relationIcon) && !relation.shouldShowDynamicRelation()) {
            holder.relationIconView.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(ImageUrlUtil.getResizedUrl(relation.relationIcon, 171, 171))
                    .into(holder.relationIconView);
        } else {
            holder.relationIconView.setVisibility(View.INVISIBLE);
        }

        // The level text appears only when the stored intimacy flag equals 1. Any other value
        // removes it with GONE.
        int addRelation = UserInfoSPManager.getInstance().getIntimacyAddRelation();
        if(addRelation == 1){
            holder.gradeView.setVisibility(View.VISIBLE);
            holder.gradeView.setText(relation.levelDesc);
        }else{
            holder.gradeView.setVisibility(View.GONE);
        }

        holder.relationNameView.setVisibility(View.VISIBLE);
        holder.relationNameView.setText(relation.relationName);

        // Only relationType 5 keeps the name visible. For every other type, the name set just
        // above ends up hidden.
        if (relation.relationType == 5) {
            holder.relationNameView.setVisibility(View.VISIBLE);
            holder.relationNameView.setText(relation.relationName);
        } else {
            holder.relationNameView.setVisibility(View.GONE);
        }

        // throttleFirst passes the first avatar tap and drops further taps for the next 500 ms.
        // The position handed on is the one captured when this row was bound.
        RxView.clicks(holder.avatarView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        if (mListener != null) {
                            mListener.onAvatarClick(relation, position);
                        }
                    }
                });


        // Row taps get the same 500 ms throttle and report only the position.
        RxView.clicks(holder.itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        if (mListener != null) {
                            mListener.onItemClick(position);
                        }
                    }
                });
    }

    @Override
    public DetailRelationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_userdetail_relation, parent, false);
        // The skin is applied once per inflated view, not on each bind.
        SkinManager.getInstance().applySkin(view);
        return new DetailRelationViewHolder(view);
    }

    /**
     * Replaces the list reference and rebinds every row. The count is still capped at three.
     */
    public void setRelations(List<Relation> relations) {
        mRelations = relations;
        notifyDataSetChanged();
    }

    public void setListener(DetailRelationListener listener) {
        this.mListener = listener;
    }

    /**
     * onAvatarClick also receives the Relation, so the receiver does not have to look it up by
     * position.
     */
    public interface DetailRelationListener {
        void onAvatarClick(Relation relation, int position);
        void onItemClick(int position);
    }

    public static class DetailRelationViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public ImageView relationIconView;
        public TextView gradeView;
        public TextView relationNameView;
        public View itemView;

        /**
         * Looks up the child views once, so binds reuse them without calling findViewById again.
         */
        public DetailRelationViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            avatarView = (ImageView) itemView.findViewById(R.id.user_iv_avatar);
            relationIconView = (ImageView) itemView.findViewById(R.id.user_iv_relation);
            gradeView = (TextView) itemView.findViewById(R.id.user_tv_grade);
            relationNameView = (TextView) itemView.findViewById(R.id.user_tv_relation_name);
        }
    }

}
