/*
 * Binds up to five user relations into equally wide cells. Each cell shows a circular avatar,
 * head-dress layers, a relation icon, an optional level and, for one relation type, a name. The
 * cell width is computed once from the screen width in the constructor. Every bind shrinks the
 * avatar by the head-dress default scale ratio, so the avatar plus its dress fits the cell.
 * onCreateViewHolder inflates and skins rows, the holder caches child views, and plain click
 * listeners forward avatar and row taps by position to an optional RelationListener.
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
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.Relation;

import java.util.ArrayList;
import java.util.List;

import unnamed.CropCircleTransformation;
import unnamed.DensityUtils;
import unnamed.ImageUrlUtil;
import unnamed.SkinManager;
import unnamed.ViewSizeUtils;

public class UserRelationAdapter extends RecyclerView.Adapter<UserRelationAdapter.RelationViewHolder> {

    public Context mContext;
    public List<Relation> mRelations;

    public RelationListener mListener;

    /**
     * Cell width in pixels, shared by every row and fixed for the adapter's life.
     */
    public final int itemWidth;

    public UserRelationAdapter(Context context, List<Relation> relations) {
        mContext = context;
        mRelations = relations;
        // The formula subtracts 28 dp and four 13 dp gaps from the screen width and splits the
        // rest five ways. At 1080 px and 3 px per dp, (1080 - 84 - 156) / 5 gives 168 px, with
        // integer division dropping any remainder.
        itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 28) - DensityUtils.dp2px(context, 13) * 4) / 5;
    }

    @Override
    public int getItemCount() {
        // Caps the count at five. Eight relations show 5 cells, and a null or empty list shows
        // none.
        if (mRelations != null && mRelations.size() > 0) {
            if (mRelations.size() > 5) {
                return 5;
            } else {
                return mRelations.size();
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RelationViewHolder holder, final int position) {
        final Relation relation = mRelations.get(position);
        if (relation == null) {
            return;
        }

        if (holder.avatarView != null) {
            try {
                float defaultScaleRatio;
                // The ratio comes from the head-dress config, falling back to 1.214 when no config
                // is loaded.
                if (HeaderDressManager.getInstance().getConfig() == null) {
                    defaultScaleRatio = 1.214f;
                } else {
                    defaultScaleRatio = HeaderDressManager.getInstance().getConfig()
                            .getDefaultScaleRatio();
                }

                // A zero ratio is also replaced by 1.214, because dividing by zero below would
                // give an unusable size.
                if (defaultScaleRatio == 0) {
                    defaultScaleRatio = 1.214f;
                }
                // With a 168 px cell and ratio 1.214, the avatar side is (int)(168 / 1.214), which
                // is 138 px.
                int width = (int)(itemWidth / defaultScaleRatio);
                ViewSizeUtils.setSize(holder.avatarView, mContext, width, width);
            } catch (Exception e) {
                int width = (int)(itemWidth / 1.214f);
                ViewSizeUtils.setSize(holder.avatarView, mContext, width, width);
            }

        }

        // Copies into a fresh list so that adding the dynamic relation layer never changes the
        // Relation's own headDressList.
        List<HeadDressBean> finalHeadDressBeans = new ArrayList<>();
        if (relation.headDressList != null) {
            finalHeadDressBeans.addAll(relation.headDressList);
        }

        // When the dynamic relation applies, it is added as an extra head-dress entry with sort
        // value -10000 and URL type 1, and the static relation icon below is hidden.
        if (relation.shouldShowDynamicRelation()) {
            HeadDressBean dynamicRelationHead = new HeadDressBean();
            dynamicRelationHead.setDressSort(-10000);
            dynamicRelationHead.setUrlType(1);
            dynamicRelationHead.setDressUrl(relation.dynamicRelationIcon);

            finalHeadDressBeans.add(dynamicRelationHead);
        }

        HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(mContext)
                        .setTargetAt(holder.avatarView, 1),
                finalHeadDressBeans, holder);

        // The avatar is loaded as a 141 by 141 bitmap cropped to a circle, with the app-wide
        // avatar placeholder shown until it arrives.
        Glide.with(mContext)
                .asBitmap()
                .load(ImageUrlUtil.getResizedUrl(relation.iconImg, 141, 141))
                .transform(new CropCircleTransformation())
                .placeholder(BaseApplication.sAvatarPlaceholder)
                .into(holder.avatarView);

        // INVISIBLE rather than GONE keeps the icon's space in the cell when no static icon is
        // shown.
        if (!TextUtils.isEmpty(relation.relationIcon) && !relation.shouldShowDynamicRelation()) {
            holder.relationIconView.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .asBitmap()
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

        // setOnClickListener replaces the previous listener, so rebinding a recycled row does not
        // stack handlers. These taps are not throttled, and they pass the position captured at
        // bind time.
        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onAvatarClick(position);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public RelationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_userinfo_relation, parent, false);
        SkinManager.getInstance().applySkin(view);
        return new RelationViewHolder(view);
    }

    public void setListener(RelationListener listener) {
        this.mListener = listener;
    }

    /**
     * Unlike the detail adapter's listener, an avatar tap here receives only the position.
     */
    public interface RelationListener {
        void onAvatarClick(int position);
        void onItemClick(int position);
    }

    public static class RelationViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public ImageView relationIconView;
        public TextView gradeView;
        public TextView relationNameView;
        public View itemView;

        /**
         * Looks up the child views once, so binds reuse them without calling findViewById again.
         */
        public RelationViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            avatarView = (ImageView) itemView.findViewById(R.id.iv_avatar);
            relationIconView = (ImageView) itemView.findViewById(R.id.iv_relation);
            gradeView = (TextView) itemView.findViewById(R.id.tv_grade);
            relationNameView = (TextView) itemView.findViewById(R.id.tv_relation_name);
        }
    }


}
