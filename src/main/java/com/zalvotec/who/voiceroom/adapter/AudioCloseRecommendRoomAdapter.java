/*
 * Fills recommended-room cards that are square and sized from the screen width. Each bind
 * recomputes the card size, then sets the cover, title, formatted user count and live-type flag
 * from one ShowMap, then up to two room labels, up to two tail badges and the host nickname. Label
 * and badge views are reused across rows. Before loading, the bind clears the URL tags that guard
 * the asynchronous Glide loads, and each load's callback compares its URL with the current tag
 * before it touches the view. The video-flag animator is stored on its layout's tag and is started
 * or ended on each bind.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;
import com.zalvotec.who.voiceroom.widget.TailLayout;

import java.util.List;

import unnamed.BitmapTarget;
import unnamed.DensityUtils;
import unnamed.ImageTransition;
import unnamed.ImageUrlUtil;
import unnamed.NumberFormatter;
import unnamed.ViewAnimator;

/**
 * Items are ShowMap entries, every view type inflates the same card layout, and all per-row work
 * happens in bindDataToItemView.
 */
public class AudioCloseRecommendRoomAdapter extends BaseAdapter<LiveRoomListBean.RoomListBean.ShowMap>{

    public Context appContext;
    /**
     * Side of the square card in pixels. It stays 0 until applyItemSize runs on the first bind,
     * and it is recomputed on every bind before the cover request reads it.
     */
    public int itemSize;
    /**
     * This is shared across binds. If formatting throws for an item, "0" is shown.
     */
    public String userCountText = "0";

    /**
     * Created once in the constructor from the BebasNeue asset and applied only to the user-count
     * text, so binds never reload the font.
     */
    public Typeface typeface;

    /**
     * 8dp converted to pixels once, when the adapter is built, using the global context. It is the
     * cover's rounding and the corner radius of colour-drawn type-0 labels.
     */
    public int cornerRadius = DensityUtils.dp2px(WBContext.getContext(), 8f);

    /**
     * Typeface.createFromAsset throws when the font asset cannot be found, so a missing font makes
     * construction fail rather than a later bind.
     */
    public AudioCloseRecommendRoomAdapter(Context context) {
        super(context);
        this.appContext = context;
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue.ttf");
    }

    /**
     * Fills one card in a fixed order: size, title, cover and count first, then the video flag,
     * labels, tails and nickname. A null item returns before any view is touched, so the recycled
     * row keeps whatever it showed before.
     */
    @Override
    public void bindDataToItemView(BaseViewHolder holder, LiveRoomListBean.RoomListBean.ShowMap data, int position) {
        if(data==null){
            return;
        }
        // Views are looked up by id through the holder. Label slots 1 and 2 have the same parts: a
        // container, a background image, an icon and a text.
        View rootView = holder.getView(R.id.root_view);
        RCImageView coverImage = holder.getView(R.id.cover_image);
        TextView roomName = holder.getView(R.id.room_name_tv);
        TextView upvoteCount = holder.getView(R.id.room_viewer_count_tv);


        RelativeLayout roomLabelLayout = holder.getView(R.id.room_label_layout);
        View labelTwo = holder.getView(R.id.label2);
        ImageView labelBg2 = holder.getView(R.id.label_bg2);
        ImageView labelIcon2 = holder.getView(R.id.label_icon2);
        TextView labelText2 = holder.getView(R.id.label_text2);
        View labelOne = holder.getView(R.id.label1);
        ImageView labelBg1 = holder.getView(R.id.label_bg1);
        ImageView labelIcon1 = holder.getView(R.id.label_icon1);
        TextView labelText1 = holder.getView(R.id.label_text1);


        // This call must come before the cover load, because resizeUrl reads itemSize. On a
        // 1080px-wide screen where 37dp is 111px, itemSize becomes (1080 - 111) / 2 = 484.
        applyItemSize(rootView);
        roomName.setText(data.title);
        // The cover is requested at itemSize by itemSize and drawn with cornerRadius rounding
        // through ImageLoader.
        ImageLoader.loadUrlRoundedWithPlaceholder(holder.getContext(), ImageUrlUtil.resizeUrl(data.coverImage, itemSize, itemSize), coverImage,cornerRadius);
        try {
            userCountText = NumberFormatter.formatWShort(data.userCount);
        }catch (Exception e){
            e.printStackTrace();
            userCountText = "0";
        }
        // The count is set from the shared field just written for this item, so the text always
        // matches the current row even though the field itself is overwritten by the next bind.
        upvoteCount.setText(userCountText);
        upvoteCount.setTypeface(typeface);

        //视频直播标签
        LinearLayout videoFlagLayout = holder.getView(R.id.video_flag_layout);
        // liveType 3 is the only value that shows the video flag and runs its swing animation.
        if(data.liveType==3){

            holder.setVisible(R.id.video_flag_layout,true);
            // Keeping the animator on the layout's tag means one ObjectAnimator is created per
            // recycled row, on its first type-3 bind, and the same one is reused after that.
            ObjectAnimator animator = (ObjectAnimator) videoFlagLayout.getTag();
            if(animator==null){
                // The swing is applied to video_flag_iv inside the layout, not to the layout
                // itself. The 500 is passed unchanged to ViewAnimator.swing.
                animator = ViewAnimator.swing(holder.getView(R.id.video_flag_iv),500);
                videoFlagLayout.setTag(animator);
            }
            animator.start();

        }else{
            // A row that has never shown liveType 3 has no animator on its tag, so only rows that
            // created one end it before the flag is hidden.
            ObjectAnimator animator = (ObjectAnimator) videoFlagLayout.getTag();
            if(animator!=null){
                animator.end();
            }
            holder.setVisible(R.id.video_flag_layout,false);

        }


        //房间标签数据设置
        // The URL a label background is loading for is kept on its view, so a load that finishes
        // after the row was rebound is ignored.
        labelBg1.setTag(R.id.label_bg1, null);
        labelBg2.setTag(R.id.label_bg2, null);
        // A null or empty shufTag list hides the whole label area.
        if(data.shufTag!=null && data.shufTag.size()>0){

            // One label fills slot 1 only. Two or more labels fill both slots from the first two.
            roomLabelLayout.setVisibility(View.VISIBLE);
            if(data.shufTag.size()==1){
                labelOne.setVisibility(View.VISIBLE);
                labelTwo.setVisibility(View.GONE);

                // Only types 0 and 1 are styled. For a null tag or any other type, slot 1 keeps
                // the views it had from its previous binding.
                LiveRoomListBean.RoomListBean.ShowMap.ShufTag tag = data.shufTag.get(0);
                if(tag!=null){

                    int type = tag.type;
                    // Type 0 builds the label from data: a solid or two-colour background, a text
                    // colour, the name and an optional left icon.
                    if (type==0) {

                        if(!TextUtils.isEmpty(tag.tagBackColor)){
                            try {
                                GradientDrawable gd = new GradientDrawable();
                                // The radii come in x/y pairs for the top-left, top-right,
                                // bottom-right and bottom-left corners. Only the top-left and
                                // bottom-right corners are rounded, each by cornerRadius.
                                gd.setCornerRadii(new float[]{cornerRadius,cornerRadius,0,0,cornerRadius,cornerRadius,0,0});
                                // With a shade colour, the background becomes a linear gradient
                                // from tagBackColor at the bottom-right to backShadeColor at the
                                // top-left. Without one, it is solid tagBackColor.
                                if(!TextUtils.isEmpty(tag.backShadeColor)){
                                    gd.setColors(new int[]{Color.parseColor(tag.tagBackColor),Color.parseColor(tag.backShadeColor)});
                                    gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                                    gd.setOrientation(GradientDrawable.Orientation.BR_TL);
                                }else{
                                    gd.setColor(Color.parseColor(tag.tagBackColor));
                                }


                                // Color.parseColor throws IllegalArgumentException on a malformed
                                // colour string. That skips this line, so the slot keeps its
                                // previous drawable.
                                labelBg1.setImageDrawable(gd);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }

                        try {
                            // An empty or unparsable text colour leaves the TextView's current
                            // colour in place.
                            if(!TextUtils.isEmpty(tag.tagColor)){
                                labelText1.setTextColor(Color.parseColor(tag.tagColor));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // An empty name collapses the text view, so the label shows only its
                        // background and icon.
                        if(!TextUtils.isEmpty(tag.tagName)){
                            labelText1.setVisibility(View.VISIBLE);
                            labelText1.setText(tag.tagName);
                        }else{
                            labelText1.setVisibility(View.GONE);
                        }
                        // tagLeftImg is optional for both types. Without it the icon view is
                        // collapsed.
                        if(!TextUtils.isEmpty(tag.tagLeftImg)){
                            labelIcon1.setVisibility(View.VISIBLE);
                            ImageLoader.loadUrl(holder.getContext(),tag.tagLeftImg,labelIcon1);
                        }else {
                            labelIcon1.setVisibility(View.GONE);
                        }
                    }else if (type==1) {
                        // Type 1 is image-only. The text is always hidden, and the background
                        // comes from tagBgImg when one is given.
                        labelText1.setVisibility(View.GONE);
                        //加载远程背景图片
                        if(!TextUtils.isEmpty(tag.tagBgImg)){
                            // Loads asynchronously into a plain target, not the view. The URL is
                            // kept on the view so that a result for an earlier item is ignored.
                            labelBg1.setTag(R.id.label_bg1, tag.tagBgImg);
                            // Glide is bound to the global context and loads into a plain target,
                            // so nothing ties the request to this row. That is why the callback
                            // checks the URL itself.
                            Glide.with(WBContext.getContext())
                                    .load(tag.tagBgImg)
                                    .into(new BitmapTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                                            // A row that was rebound to a type-0 label, or to a
                                            // type-1 label without an image, has a null tag after
                                            // the reset at the top of this section. equals(null)
                                            // is false, so that late result is dropped as well.
                                            if(!tag.tagBgImg.equals(labelBg1.getTag(R.id.label_bg1))){
                                                return;
                                            }
                                            int bgheight = resource.getIntrinsicHeight();
                                            int bgWidth = resource.getIntrinsicWidth();
                                            // Every remote label image is drawn at a fixed height
                                            // of 20dp in pixels.
                                            int scaleHeight = DensityUtils.dp2px(WBContext.getContext(),20f);
                                            labelBg1.getLayoutParams().height=scaleHeight;
                                            // The width keeps the aspect ratio. A 120x40 image
                                            // with 20dp = 60px gets width 120 / 40 * 60 = 180px. A
                                            // zero intrinsic height makes the float quotient
                                            // infinite, and the int cast then yields
                                            // Integer.MAX_VALUE.
                                            labelBg1.getLayoutParams().width=(int)(bgWidth*1.0f/bgheight*scaleHeight);
                                            labelBg1.setImageDrawable(resource);
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }
                                    });

                        }

                        if(!TextUtils.isEmpty(tag.tagLeftImg)){
                            labelIcon1.setVisibility(View.VISIBLE);
                            ImageLoader.loadUrl(holder.getContext(),tag.tagLeftImg,labelIcon1);
                        }else {
                            labelIcon1.setVisibility(View.GONE);
                        }


                    }
                }

            }else if(data.shufTag.size()>=2){
                // With two or more labels, only indexes 0 and 1 are read. tag1 feeds slot 1 and
                // tag2 feeds slot 2 through the same type-0 and type-1 steps as the single-label
                // case.
                labelOne.setVisibility(View.VISIBLE);
                labelTwo.setVisibility(View.VISIBLE);
                LiveRoomListBean.RoomListBean.ShowMap.ShufTag tag1 = data.shufTag.get(0);
                LiveRoomListBean.RoomListBean.ShowMap.ShufTag tag2 = data.shufTag.get(1);

                // A null first entry still leaves slot 1 visible, with whatever it showed before.
                if(tag1!=null){

                    int type = tag1.type;
                    if (type==0) {

                        if(!TextUtils.isEmpty(tag1.tagBackColor)){
                            try {
                                GradientDrawable gd = new GradientDrawable();
                                gd.setCornerRadii(new float[]{cornerRadius,cornerRadius,0,0,cornerRadius,cornerRadius,0,0});
                                if(!TextUtils.isEmpty(tag1.backShadeColor)){
                                    gd.setColors(new int[]{Color.parseColor(tag1.tagBackColor),Color.parseColor(tag1.backShadeColor)});
                                    gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                                    gd.setOrientation(GradientDrawable.Orientation.BR_TL);
                                }else{
                                    gd.setColor(Color.parseColor(tag1.tagBackColor));
                                }

                                labelBg1.setImageDrawable(gd);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                        try {
                            if(!TextUtils.isEmpty(tag1.tagColor)){
                                labelText1.setTextColor(Color.parseColor(tag1.tagColor));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }


                        if(!TextUtils.isEmpty(tag1.tagName)){
                            labelText1.setVisibility(View.VISIBLE);
                            labelText1.setText(tag1.tagName);
                        }else{
                            labelText1.setVisibility(View.GONE);
                        }
                        if(!TextUtils.isEmpty(tag1.tagLeftImg)){
                            labelIcon1.setVisibility(View.VISIBLE);
                            ImageLoader.loadUrl(holder.getContext(),tag1.tagLeftImg,labelIcon1);
                        }else {
                            labelIcon1.setVisibility(View.GONE);
                        }
                    }else if (type==1) {

                        labelText1.setVisibility(View.GONE);
                        if(!TextUtils.isEmpty(tag1.tagBgImg)){
                            // The URL is set as the tag before the load starts, which makes it the
                            // only result slot 1 will accept until the next bind.
                            labelBg1.setTag(R.id.label_bg1, tag1.tagBgImg);
                            Glide.with(WBContext.getContext())
                                    .load(tag1.tagBgImg)
                                    .into(new BitmapTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                                            if(!tag1.tagBgImg.equals(labelBg1.getTag(R.id.label_bg1))){
                                                return;
                                            }
                                            int bgheight = resource.getIntrinsicHeight();
                                            int bgWidth = resource.getIntrinsicWidth();
                                            int scaleHeight = DensityUtils.dp2px(WBContext.getContext(),20f);
                                            labelBg1.getLayoutParams().height=scaleHeight;
                                            labelBg1.getLayoutParams().width=(int)(bgWidth*1.0f/bgheight*scaleHeight);
                                            labelBg1.setImageDrawable(resource);
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }
                                    });

                        }
                        if(!TextUtils.isEmpty(tag1.tagLeftImg)){
                            labelIcon1.setVisibility(View.VISIBLE);
                            ImageLoader.loadUrl(holder.getContext(),tag1.tagLeftImg,labelIcon1);
                        }else {
                            labelIcon1.setVisibility(View.GONE);
                        }
                    }
                }

                // tag2 goes through the same steps against the slot-2 views and the label_bg2 tag
                // key. Because the keys differ, each slot checks only its own URL.
                if(tag2!=null){

                    int type = tag2.type;
                    if (type==0) {

                        if(!TextUtils.isEmpty(tag2.tagBackColor)){
                            try {
                                GradientDrawable gd = new GradientDrawable();
                                gd.setCornerRadii(new float[]{cornerRadius,cornerRadius,0,0,cornerRadius,cornerRadius,0,0});
                                if(!TextUtils.isEmpty(tag2.backShadeColor)){
                                    gd.setColors(new int[]{Color.parseColor(tag2.tagBackColor),Color.parseColor(tag2.backShadeColor)});
                                    gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                                    gd.setOrientation(GradientDrawable.Orientation.BR_TL);
                                }else{
                                    gd.setColor(Color.parseColor(tag2.tagBackColor));
                                }

                                labelBg2.setImageDrawable(gd);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }

                        try {
                            if(!TextUtils.isEmpty(tag2.tagColor)){
                                labelText2.setTextColor(Color.parseColor(tag2.tagColor));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        if(!TextUtils.isEmpty(tag2.tagName)){
                            labelText2.setVisibility(View.VISIBLE);
                            labelText2.setText(tag2.tagName);
                        }else{
                            labelText2.setVisibility(View.GONE);
                        }
                        if(!TextUtils.isEmpty(tag2.tagLeftImg)){
                            labelIcon2.setVisibility(View.VISIBLE);
                            ImageLoader.loadUrl(holder.getContext(),tag2.tagLeftImg,labelIcon2);
                        }else {
                            labelIcon2.setVisibility(View.GONE);
                        }
                    }else if (type==1) {

                        labelText2.setVisibility(View.GONE);
                        if(!TextUtils.isEmpty(tag2.tagBgImg)){
                            // Slot 2's guard uses the tag on labelBg2, which was cleared at the
                            // top of the label section together with slot 1's.
                            labelBg2.setTag(R.id.label_bg2, tag2.tagBgImg);
                            Glide.with(WBContext.getContext())
                                    .load(tag2.tagBgImg)
                                    .into(new BitmapTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                                            // A result for slot 2 is applied only while labelBg2
                                            // still carries this exact URL.
                                            if(!tag2.tagBgImg.equals(labelBg2.getTag(R.id.label_bg2))){
                                                return;
                                            }
                                            int bgheight = resource.getIntrinsicHeight();
                                            int bgWidth = resource.getIntrinsicWidth();
                                            int scaleHeight = DensityUtils.dp2px(WBContext.getContext(),20f);
                                            labelBg2.getLayoutParams().height=scaleHeight;
                                            labelBg2.getLayoutParams().width=(int)(bgWidth*1.0f/bgheight*scaleHeight);
                                            labelBg2.setImageDrawable(resource);
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }
                                    });

                        }
                        if(!TextUtils.isEmpty(tag2.tagLeftImg)){
                            labelIcon2.setVisibility(View.VISIBLE);
                            ImageLoader.loadUrl(holder.getContext(),tag2.tagLeftImg,labelIcon2);
                        }else {
                            labelIcon2.setVisibility(View.GONE);
                        }
                    }
                }

            }
        }else{
            roomLabelLayout.setVisibility(View.GONE);
        }


        // levelLayout holds the first tail's badge, made of levelBg1 with its icon and text.
        // boardLayout shows the second tail.
        LinearLayout levelLayout = holder.getView(R.id.level_layout);
        LinearLayout levelBg1 = holder.getView(R.id.level_bg1);
        ImageView levelIcon1 = holder.getView(R.id.level_icon1);
        TextView levelText1 = holder.getView(R.id.level_text1);

        TailLayout boardLayout = holder.getView(R.id.board_layout);
        TextView userName = holder.getView(R.id.user_name);

        //动态徽章数据
        levelBg1.setTag(R.id.level_bg1, null);
        // Tail images use the same URL-on-tag guard as the labels, keyed by R.id.level_bg1, which
        // was cleared just before this check.
        if(data.tails!=null && data.tails.size()>0){
            levelLayout.setVisibility(View.VISIBLE);

            List<LiveRoomListBean.RoomListBean.ShowMap.Tails> tals = data.tails;

            // A single tail shows only the level badge and hides boardLayout.
            if(tals.size() == 1){

                levelBg1.setVisibility(View.VISIBLE);
                boardLayout.setVisibility(View.GONE);

                // The icon and description are set only when present. An empty value leaves what
                // the recycled badge already showed.
                if(!TextUtils.isEmpty(tals.get(0).iconImg)){
                    ImageLoader.loadUrl(holder.getContext(),tals.get(0).iconImg,levelIcon1);
                }
                if(!TextUtils.isEmpty(tals.get(0).tagImg)){
                    // The badge image becomes the LinearLayout's background, so it stretches to
                    // the badge's bounds instead of being scaled by aspect ratio like the label
                    // images.
                    levelBg1.setTag(R.id.level_bg1, tals.get(0).tagImg);
                    Glide.with(WBContext.getContext())
                            .load(tals.get(0).tagImg)
                            .into(new BitmapTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                                    // The callback reads tals.get(0).tagImg again from the
                                    // captured list at delivery time. Unless that list changed,
                                    // this is the URL the load started with.
                                    if(!tals.get(0).tagImg.equals(levelBg1.getTag(R.id.level_bg1))){
                                        return;
                                    }
                                    levelBg1.setBackground(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }

                if(!TextUtils.isEmpty(tals.get(0).desc)){
                    levelText1.setText(tals.get(0).desc);
                }
            }


            // With two or more tails, the first fills the level badge and the second goes to the
            // board layout. Further tails are not shown.
            if(tals.size()>=2){
                // With two or more tails, both the badge and boardLayout are made visible before
                // any data is filled in.
                levelBg1.setVisibility(View.VISIBLE);
                boardLayout.setVisibility(View.VISIBLE);

                if(!TextUtils.isEmpty(tals.get(0).iconImg)){
                    ImageLoader.loadUrl(holder.getContext(),tals.get(0).iconImg,levelIcon1);
                }
                // The same tagged load as the single-tail case sets the first tail's badge
                // background.
                if(!TextUtils.isEmpty(tals.get(0).tagImg)){
                    levelBg1.setTag(R.id.level_bg1, tals.get(0).tagImg);
                    Glide.with(WBContext.getContext())
                            .load(tals.get(0).tagImg)
                            .into(new BitmapTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                                    if(!tals.get(0).tagImg.equals(levelBg1.getTag(R.id.level_bg1))){
                                        return;
                                    }
                                    levelBg1.setBackground(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }
                if(!TextUtils.isEmpty(tals.get(0).desc)){
                    levelText1.setText(tals.get(0).desc);
                }

                // When the second entry is null, boardLayout stays visible but is not rebound.
                // Otherwise its iconImg, tagImgSpecial and desc are passed, with null as the
                // fourth argument.
                if(tals.get(1)!=null){
                    boardLayout.bindData(tals.get(1).iconImg,tals.get(1).tagImgSpecial,tals.get(1).desc,null);
                }

            }

        }else{

            // Without tails, levelLayout is hidden. The nickname check below may still show it.
            levelLayout.setVisibility(View.GONE);
            // Both children are hidden here as well. If a nickname alone later makes levelLayout
            // visible, no badge from an earlier row appears inside it.
            levelBg1.setVisibility(View.GONE);
            boardLayout.setVisibility(View.GONE);
        }

        // An empty nickname clears userName.
        if(!TextUtils.isEmpty(data.nickName)) {
            levelLayout.setVisibility(View.VISIBLE);
            userName.setText(data.nickName);
        }else{
            // Clearing the text stops a recycled row from keeping the previous host's name.
            // levelLayout's visibility stays as the tail section set it.
            userName.setText("");
        }

    }


    /**
     * Every view type and item map to the same card layout.
     */
    @Override
    public int getItemViewLayoutId(int viewType, LiveRoomListBean.RoomListBean.ShowMap showMap) {
        return R.layout.close_room_reconnnend_item_layout;
    }

    /**
     * 根据屏幕宽度动态设置房间封面尺寸（正方形）
     */
    public final void applyItemSize(View itemView) {

        // 37dp is subtracted before halving, so two cards plus 37dp of spacing fill the screen
        // width. Integer division drops an odd leftover pixel. The result is also stored in
        // itemSize for the cover request in the caller.
        itemSize = (DensityUtils.getScreenWidth(getContext())-DensityUtils.dp2px(getContext(),37))/2;
        itemView.getLayoutParams().width = itemSize;
        itemView.getLayoutParams().height = itemSize;
    }
}
