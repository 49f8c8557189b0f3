/*
 * Shows a list of selectable image options. Each row's image is sized from the screen width and
 * loaded with Glide into the view's background. A highlight drawable marks options whose selected
 * flag is set. Taps are throttled and passed, with the option and its bind-time position, to an
 * optional listener. The adapter never changes selection itself: the caller updates the beans, and
 * highlights only change when rows are rebound.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.SelectDiffereListBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BitmapTarget;
import rx.functions.Action1;
import unnamed.ImageTransition;
import unnamed.PlayerUtils;
import com.jakewharton.rxbinding.view.RxView;

public class SelectDiffereUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<SelectDiffereListBean.OptionListBean> optionList;
    private OptionSelectListener optionSelectListener;
    public SelectDiffereUserAdapter(Context context, List<SelectDiffereListBean.OptionListBean> optionList) {
        this.context = context;
        this.optionList = optionList;
    }

    @Override
    public int getItemCount() {
        if(optionList == null){
            return 0;
        }
        return optionList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OptionViewHolder) {
            SelectDiffereListBean.OptionListBean all_imageBean = optionList.get(position);
            OptionViewHolder vh = (OptionViewHolder) holder;

            // Width is the screen width less 110dp, and height is width times a fixed factor.
            // Example: a width of 970px gives a height of (int)(970 * 0.3538...) = 343.
            int vote_layout_height = PlayerUtils.getScreenWidth(context, true) - PlayerUtils.dp2px(context, 110);
            ViewGroup.LayoutParams vote_params = vh.gameBg.getLayoutParams();
            vote_params.width = vote_layout_height;
            vote_params.height = (int) (vote_layout_height * 0.35384615384615387);
            vh.gameBg.setLayoutParams(vote_params);
            // The same size is passed to Glide's override so the decoded image matches the
            // laid-out view.
            loadBackground(all_imageBean.getImage(),vh.gameBg, com.zalvotec.business.base.R.drawable.select_default_bg, vote_layout_height, (int) (vote_layout_height * 0.35384615384615387));

            // Both branches set the background, so a recycled holder loses an old highlight.
            if(all_imageBean.isSeleted()){
                vh.selectBg.setBackground(context.getResources().getDrawable(R.drawable.select_diffrernt_user_share_bg));
            }else{
                vh.selectBg.setBackground(null);
            }
            // A new click subscription is made on each bind. Because position is captured at bind
            // time, the listener receives the position the row had when it was last bound.
            RxView.clicks(vh.gameBg)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if(optionSelectListener != null){
                                optionSelectListener.onOptionSelected(all_imageBean,position);
                            }
                        }
                    });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = new OptionViewHolder(View.inflate(context, R.layout.item_select_user_layout, null));
        return holder;
    }
    public void setOptionSelectListener(OptionSelectListener selectListener){this.optionSelectListener = selectListener;};

    public void setOptionList(List<SelectDiffereListBean.OptionListBean> optionList) {
        // Only the reference is replaced; rows change only after the caller notifies the adapter.
        this.optionList = optionList;
    }

    public static class OptionViewHolder extends RecyclerView.ViewHolder {
        private ImageView gameBg;
        private ImageView selectBg;

        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            gameBg = itemView.findViewById(R.id.game_bg);
            selectBg = itemView.findViewById(R.id.select_bg);
        }
    }

    public interface OptionSelectListener{
        void onOptionSelected(SelectDiffereListBean.OptionListBean optionListBean,int position);
    }

    /**
     * The result becomes the view's background, not its image content. onLoadCleared does nothing,
     * so a cleared request leaves the last background in place.
     */
    public final void loadBackground(String url, final ImageView imageView, int pholder, int width, int height) {
        Glide.with(context)
                .load(url)
                .override(width, height)
                .placeholder(pholder)
                .into(new BitmapTarget<Drawable>(){
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                        imageView.setBackgroundDrawable(resource);
                    }


                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}
