/*
 * Displays up to five honor badges, each an image that Glide loads from the honor's light image
 * URL. A null or empty list yields no items.
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.psm.user.bean.HonorsBean;
import com.zalvotec.who.user.R;

import java.util.List;

import unnamed.ImageUrlUtil;

public class ProfileUserHonorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<HonorsBean> honorsBeans;

    public class HonorHolder extends RecyclerView.ViewHolder {

        public ImageView honorImage;

        public HonorHolder(View itemView) {
            super(itemView);
            honorImage = itemView.findViewById(R.id.iv_honor);
        }
    }

    public ProfileUserHonorAdapter(Context context, List<HonorsBean> honorsBeans) {
        this.context = context;
        this.honorsBeans = honorsBeans;
    }

    @Override
    public int getItemCount() {
        // The count is capped at five: 8 honors show 5 items, 3 honors show 3, and a null list
        // shows 0.
        if(honorsBeans != null && honorsBeans.size() > 0){
            return honorsBeans.size() > 5 ? 5 : honorsBeans.size();
        }else{
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HonorHolder(View.inflate(context, R.layout.item_profile_honor, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof HonorHolder){
            HonorHolder honorHolder = (HonorHolder) holder;
            // These checks repeat those in getItemCount. Because the count never exceeds the list
            // size, get(position) stays in range.
            if(honorsBeans != null && honorsBeans.size() > 0){
                HonorsBean honorsBean = honorsBeans.get(position);
                if(honorsBean != null && context != null){

                    // The light image URL goes through ImageUrlUtil.resize with 174 by 174 before
                    // Glide loads it into the badge view. Nothing is loaded for a null bean or a
                    // null context.
                    Glide.with(context).load(ImageUrlUtil.resize(honorsBean.getLightImg(), 174,174)).into(honorHolder.honorImage);
                }
            }
        }
    }

}
