/*
 * Renders one voice room card: a square cover with title and people count, up to two promo labels,
 * an optional animated badge, and either listener avatars or a level chip with an optional board.
 * onCreateViewHolder inflates the card layout, and onBindViewHolder sets its parts from
 * item.showMap on each bind, since holders are reused for other rooms. Glide loads that finish
 * late compare a URL stored under R.id.room_image on their target view, so a result requested for
 * an earlier room is dropped. Clicks go to the OnRoomClickListener given through setListener.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.adapter.VoiceRoomViewHolder;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.widget.FlowAvatarLayout;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;
import com.zalvotec.who.voiceroom.widget.TailLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Binder typed on RoomListBean items and VoiceRoomViewHolder; the public fields below are read
 * during binding, so changing them after construction only affects binds that happen afterwards.
 */
public class RoomCoverAdapter extends ItemViewBinder<LiveRoomListBean.RoomListBean, VoiceRoomViewHolder> {

    /**
     * Read when a click happens, not when binding, so a listener set after cards are bound still
     * receives their clicks; while it is null, clicks do nothing.
     */
    public OnRoomClickListener listener;
    /**
     * BebasNeue font loaded from assets by each constructor and applied only to the people count.
     */
    public Typeface displayTypeface;
    /**
     * Corner radius in pixels from 8 dp, used both for the rounded cover load and for the rounded
     * corners of type 0 label backgrounds.
     */
    public float coverRadius;
    /**
     * Side of the square cover in pixels: screen width less 37 dp, halved with integer division.
     * With a 1080 px screen and 111 px for 37 dp, (1080 - 111) / 2 = 484.
     */
    public int coverSize;
    /**
     * Gates the board that shows the second tail; with a single tail the board is hidden
     * regardless of this flag.
     */
    public boolean showBoard;
    /**
     * Gates the animated lower-right badge; when false the badge is hidden and its player torn
     * down even if the room supplies an icon.
     */
    public boolean showVideoBox;

    /**
     * Default card with both the board and the badge enabled.
     */
    public RoomCoverAdapter() {
        displayTypeface = Typeface.createFromAsset(WBContext.getContext().getAssets(),"fonts/BebasNeue.ttf");
        coverRadius = DensityUtils.dp2px(WBContext.getContext(),8);
        coverSize = (DensityUtils.getScreenWidth(WBContext.getContext())-DensityUtils.dp2px(WBContext.getContext(),37))/2;
        showBoard = true;
        showVideoBox = true;
    }
    /**
     * Same font, radius and cover sizing as the default constructor, with the board and badge
     * switched by the caller.
     */
    public RoomCoverAdapter(boolean showBoard,boolean showVideoBox){
        displayTypeface = Typeface.createFromAsset(WBContext.getContext().getAssets(),"fonts/BebasNeue.ttf");
        coverRadius = DensityUtils.dp2px(WBContext.getContext(),8);
        coverSize = (DensityUtils.getScreenWidth(WBContext.getContext())-DensityUtils.dp2px(WBContext.getContext(),37))/2;
        this.showBoard = showBoard;
        this.showVideoBox = showVideoBox;
    }

    @Override
    public void onBindViewHolder(@NonNull final VoiceRoomViewHolder holder, @NonNull final LiveRoomListBean.RoomListBean item) {
        // A null item or showMap returns before any view is touched, leaving the card exactly as
        // its previous bind set it.
        if(item == null || item.showMap == null)
            return;

        FrameLayout coverLayout = (FrameLayout) holder.getView(R.id.cover_layout);
        RCImageView coverIv = (RCImageView) holder.getView(R.id.cover_image);
        TextView roomPeople = (TextView) holder.getView(R.id.room_people);
        TextView roomName = (TextView) holder.getView(R.id.room_name);

        RelativeLayout roomLabelLayout = (RelativeLayout) holder.getView(R.id.room_label_layout);

        FrameLayout label2 = (FrameLayout) holder.getView(R.id.label2);
        ImageView labelBg2 = (ImageView) holder.getView(R.id.label_bg2);
        ImageView labelIcon2 = (ImageView) holder.getView(R.id.label_icon2);
        TextView labelText2 = (TextView) holder.getView(R.id.label_text2);

        FrameLayout label1 = (FrameLayout) holder.getView(R.id.label1);
        ImageView labelBg1 = (ImageView) holder.getView(R.id.label_bg1);
        ImageView labelIcon1 = (ImageView) holder.getView(R.id.label_icon1);
        TextView labelText1 = (TextView) holder.getView(R.id.label_text1);

        SVGAPlayerImageView videoRedBox = (SVGAPlayerImageView) holder.getView(R.id.video_red_box_iv);

        LinearLayout levelLayout = (LinearLayout) holder.getView(R.id.level_layout);
        LinearLayout levelBg1 = (LinearLayout) holder.getView(R.id.level_bg1);
        ImageView levelIcon1 = (ImageView) holder.getView(R.id.level_icon1);
        TextView levelText1 = (TextView) holder.getView(R.id.level_text1);

        TextView userName = (TextView) holder.getView(R.id.user_name);

        FlowAvatarLayout flowAvatarLayout = (FlowAvatarLayout) holder.getView(R.id.user_layout);

        TailLayout tailLayout = (TailLayout) holder.getView(R.id.board_layout);
        // Clearing these URL tags first makes any image load still pending from an earlier bind
        // fail its tag check, so it cannot paint over this room; only the type 1 label branches
        // and the tail loads set a new tag.
        labelBg1.setTag(R.id.room_image, null);
        labelBg2.setTag(R.id.room_image, null);
        levelBg1.setTag(R.id.room_image, null);

        // The existing params object is edited in place, making the cover a square of coverSize on
        // each side.
        ViewGroup.LayoutParams layoutParams = coverLayout.getLayoutParams();
        layoutParams.width = coverSize;
        layoutParams.height = coverSize;

        // A fresh listener is set on every bind; it captures this item, but the position is read
        // only at click time, so it reflects moves made since binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onRoomClick(item,holder.getLayoutPosition());
                }
            }
        });
        // Live type 3 shows the swinging video flag; any other type ends the animator if one
        // exists and hides the flag.
        if(item.showMap.liveType == 3){
            holder.setVisible(R.id.video_flag_layout,true);
            // The animator is built once per holder, passing the flag view and 500 to
            // ViewAnimator.swing, and is reused on later binds of that holder.
            if(holder.objectAnimator == null){
                holder.objectAnimator = ViewAnimator.swing(holder.getView(R.id.video_flag_iv),500);
            }
            holder.objectAnimator.start();
        }else {
            if (holder.objectAnimator != null) {
                // Ending here stops an animation left running by a type 3 room bound earlier to
                // this holder.
                holder.objectAnimator.end();
            }
                holder.setVisible(R.id.video_flag_layout,false);
        }




        roomName.setText(item.showMap.title);
        // The shared typeface is reapplied on every bind; the count is turned into text by string
        // concatenation.
        roomPeople.setTypeface(displayTypeface);
        roomPeople.setText(item.showMap.userCount+"");
        // The cover URL tag on coverIv is never cleared, so rebinding the same cover skips the
        // load; a new URL is resized for coverSize and loaded with coverRadius corners.
        if(!TextUtils.equals((String) coverIv.getTag(R.id.room_image),item.showMap.coverImage))
            ImageLoader.loadUrlRoundedDownsampled(holder.getContext(),ImageUrlUtil.getResizedUrl(item.showMap.coverImage,coverSize),coverIv,(int)coverRadius);
        coverIv.setTag(R.id.room_image,item.showMap.coverImage);

        List<LiveRoomListBean.RoomListBean.ShowMap.ShufTag> shufTag = item.showMap.shufTag;

        // A list of size 1 fills label1. Larger lists fill both labels from the first two tags.
        if(shufTag != null && shufTag.size() >0){
            // The label row is shown only for a non-null, non-empty tag list; the matching else at
            // the end hides it.
            roomLabelLayout.setVisibility(View.VISIBLE);

            // Exactly one tag: label2 is hidden and only the first tag is drawn into label1.
            if(item.showMap.shufTag.size() == 1){
                    label1.setVisibility(View.VISIBLE);
                    label2.setVisibility(View.GONE);
                LiveRoomListBean.RoomListBean.ShowMap.ShufTag shufTag1 = item.showMap.shufTag.get(0);

                if(shufTag1 != null){
                    // Type 0 draws a colored background with optional text and left icon; type 1
                    // draws an image background with only the left icon; any other type leaves
                    // label1's children as they were.
                    if(shufTag1.type == 0){
                       if(!TextUtils.isEmpty(shufTag1.tagBackColor)){
                           // Color.parseColor throws on a malformed color string; the catch prints
                           // it and keeps the previous background, while the text and icon steps
                           // below still run.
                           try {
                               GradientDrawable gradientDrawable = new GradientDrawable();
                               // Radii pairs run top-left, top-right, bottom-right, bottom-left,
                               // so only the top-left and bottom-right corners are rounded by
                               // coverRadius.
                               gradientDrawable.setCornerRadii(new float[]{coverRadius,coverRadius,0,0,coverRadius,coverRadius,0,0});
                               if(!TextUtils.isEmpty(shufTag1.backShadeColor)){
                                   // With a shade color the fill is a linear gradient from
                                   // tagBackColor at the bottom right to backShadeColor at the top
                                   // left; without one it is solid tagBackColor.
                                   gradientDrawable.setColors(new int[]{Color.parseColor(shufTag1.tagBackColor),Color.parseColor(shufTag1.backShadeColor)});
                                   //渐变方向
                                   gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                                   gradientDrawable.setOrientation(GradientDrawable.Orientation.BR_TL);
                               }else{
                                   gradientDrawable.setColor(Color.parseColor(shufTag1.tagBackColor));
                               }
                               // Restoring MATCH_PARENT undoes the fixed 20 dp height and computed
                               // width that a type 1 image may have set on this reused view.
                               labelBg1.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                               labelBg1.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                               labelBg1.setImageDrawable(gradientDrawable);
                           }catch (Exception e){
                               e.printStackTrace();
                           }
                       }
                      try {
                          // An empty tagColor skips the call, so the text keeps whatever color the
                          // view already had.
                          if (!TextUtils.isEmpty(shufTag1.tagColor))
                              labelText1.setTextColor(Color.parseColor(shufTag1.tagColor));
                      }catch (Exception e){
                          e.printStackTrace();
                      }
                       if(!TextUtils.isEmpty(shufTag1.tagName)){
                           labelText1.setVisibility(View.VISIBLE);
                           labelText1.setText(shufTag1.tagName);
                       }else{
                           labelText1.setVisibility(View.GONE);
                       }
                       if(!TextUtils.isEmpty(shufTag1.tagLeftImg)){
                           labelIcon1.setVisibility(View.VISIBLE);
                           ImageLoader.loadUrl(holder.getContext(),shufTag1.tagLeftImg,labelIcon1);
                       }else{
                           labelIcon1.setVisibility(View.GONE);
                       }
                    }else if(shufTag1.type == 1){
                        // Type 1 hides the text; the background size is taken from the loaded
                        // image instead of the layout.
                        labelText1.setVisibility(View.GONE);
                        if(!TextUtils.isEmpty(shufTag1.tagBgImg)){
                            // The load is bound to the application context, not the view, so it is
                            // not cancelled on recycle. The URL tag makes a result for another
                            // room skip this view.
                            labelBg1.setTag(R.id.room_image, shufTag1.tagBgImg);
                            // Glide loads into a custom target rather than the ImageView, so the
                            // view's size can be set from the image before the drawable is shown.
                            Glide.with(WBContext.getContext()).load(shufTag1.tagBgImg).into(new BitmapTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> glideAnimation) {
                                    if(!TextUtils.equals((String) labelBg1.getTag(R.id.room_image), shufTag1.tagBgImg))
                                        return;
                                    // Height is fixed at 20 dp and width follows the image's
                                    // aspect ratio: a 120 by 40 image gives a ratio of 3, so with
                                    // 60 px for 20 dp the width becomes 180 px.
                                    int temp1 = resource.getIntrinsicHeight();
                                    int temp2 = resource.getIntrinsicWidth();
                                    float temp3 = temp2 * 1.0f /temp1;
                                    int temp4 = DensityUtils.dp2px(WBContext.getContext(),20);

                                    labelBg1.getLayoutParams().height = temp4;
                                    labelBg1.getLayoutParams().width = (int) (temp3*temp4);
                                    labelBg1.setImageDrawable(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                        }
                        if(!TextUtils.isEmpty(shufTag1.tagLeftImg)){
                            labelIcon1.setVisibility(View.VISIBLE);
                            ImageLoader.loadUrl(holder.getContext(),shufTag1.tagLeftImg,labelIcon1);
                        }else{
                            labelIcon1.setVisibility(View.GONE);
                        }
                    }
                }
            }

        // Still inside the non-empty check, so the list is non-null here; this size test excludes
        // the single-tag case above, and tags after the second are ignored.
        if(item.showMap.shufTag.size() >= 2){
                label1.setVisibility(View.VISIBLE);
                label2.setVisibility(View.VISIBLE);
           // The first tag gets the same styling as in the single-tag branch; a change to one copy
           // must be repeated in the other and in the label2 block.
           LiveRoomListBean.RoomListBean.ShowMap.ShufTag shufTag1 = item.showMap.shufTag.get(0);
            LiveRoomListBean.RoomListBean.ShowMap.ShufTag shufTag2 = item.showMap.shufTag.get(1);
            if(shufTag1 != null){
                if(shufTag1.type == 0){
                    if(!TextUtils.isEmpty(shufTag1.tagBackColor)){
                        try {
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setCornerRadii(new float[]{coverRadius,coverRadius,0,0,coverRadius,coverRadius,0,0});
                            if(!TextUtils.isEmpty(shufTag1.backShadeColor)){
                                gradientDrawable.setColors(new int[]{Color.parseColor(shufTag1.tagBackColor),Color.parseColor(shufTag1.backShadeColor)});
                                //渐变方向
                                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                                gradientDrawable.setOrientation(GradientDrawable.Orientation.BR_TL);
                            }else{
                                gradientDrawable.setColor(Color.parseColor(shufTag1.tagBackColor));
                            }
                            labelBg1.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                            labelBg1.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                            labelBg1.setImageDrawable(gradientDrawable);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    try {
                        if (!TextUtils.isEmpty(shufTag1.tagColor))
                            labelText1.setTextColor(Color.parseColor(shufTag1.tagColor));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if(!TextUtils.isEmpty(shufTag1.tagName)){
                        labelText1.setVisibility(View.VISIBLE);
                        labelText1.setText(shufTag1.tagName);
                    }else{
                        labelText1.setVisibility(View.GONE);
                    }
                    if(!TextUtils.isEmpty(shufTag1.tagLeftImg)){
                        labelIcon1.setVisibility(View.VISIBLE);
                        ImageLoader.loadUrl(holder.getContext(),shufTag1.tagLeftImg,labelIcon1);
                    }else{
                        labelIcon1.setVisibility(View.GONE);
                    }
                }else if(shufTag1.type == 1){
                    labelText1.setVisibility(View.GONE);
                    if(!TextUtils.isEmpty(shufTag1.tagBgImg)){
                        // The tag is stored before the load starts, so the callback's comparison
                        // sees this URL unless a later bind replaces or clears it.
                        labelBg1.setTag(R.id.room_image, shufTag1.tagBgImg);
                        Glide.with(WBContext.getContext()).load(shufTag1.tagBgImg).into(new BitmapTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> glideAnimation) {
                                if(!TextUtils.equals((String) labelBg1.getTag(R.id.room_image), shufTag1.tagBgImg))
                                    return;
                                int temp1 = resource.getIntrinsicHeight();
                                int temp2 = resource.getIntrinsicWidth();
                                // Same 20 dp height and aspect-derived width as the single-tag
                                // branch.
                                float temp3 = temp2 * 1.0f /temp1;
                                int temp4 = DensityUtils.dp2px(WBContext.getContext(),20);

                                labelBg1.getLayoutParams().height = temp4;
                                labelBg1.getLayoutParams().width = (int) (temp3*temp4);
                                labelBg1.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                    }
                    if(!TextUtils.isEmpty(shufTag1.tagLeftImg)){
                        labelIcon1.setVisibility(View.VISIBLE);
                        ImageLoader.loadUrl(holder.getContext(),shufTag1.tagLeftImg,labelIcon1);
                    }else{
                        labelIcon1.setVisibility(View.GONE);
                    }
                }
            }
            // The second tag fills label2 by the same rules, using labelBg2's own URL tag for its
            // late-load check.
            if(shufTag2 != null){
                if(shufTag2.type == 0){
                    if(!TextUtils.isEmpty(shufTag2.tagBackColor)){
                        try {
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setCornerRadii(new float[]{coverRadius,coverRadius,0,0,coverRadius,coverRadius,0,0});
                            if(!TextUtils.isEmpty(shufTag2.backShadeColor)){
                                gradientDrawable.setColors(new int[]{Color.parseColor(shufTag2.tagBackColor),Color.parseColor(shufTag2.backShadeColor)});
                                //渐变方向
                                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                                gradientDrawable.setOrientation(GradientDrawable.Orientation.BR_TL);
                            }else{
                                gradientDrawable.setColor(Color.parseColor(shufTag2.tagBackColor));
                            }
                            labelBg2.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                            labelBg2.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                            labelBg2.setImageDrawable(gradientDrawable);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    try {
                        if (!TextUtils.isEmpty(shufTag2.tagColor))
                            labelText2.setTextColor(Color.parseColor(shufTag2.tagColor));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if(!TextUtils.isEmpty(shufTag2.tagName)){
                        labelText2.setVisibility(View.VISIBLE);
                        labelText2.setText(shufTag2.tagName);
                    }else{
                        labelText2.setVisibility(View.GONE);
                    }
                    if(!TextUtils.isEmpty(shufTag2.tagLeftImg)){
                        labelIcon2.setVisibility(View.VISIBLE);
                        ImageLoader.loadUrl(holder.getContext(),shufTag2.tagLeftImg,labelIcon2);
                    }else{
                        labelIcon2.setVisibility(View.GONE);
                    }
                }else if(shufTag2.type == 1){
                    labelText2.setVisibility(View.GONE);
                    if(!TextUtils.isEmpty(shufTag2.tagBgImg)){
                        // labelBg2 carries its own tag, so a late result for label1 never matches
                        // here and the reverse.
                        labelBg2.setTag(R.id.room_image, shufTag2.tagBgImg);
                        Glide.with(WBContext.getContext()).load(shufTag2.tagBgImg).into(new BitmapTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> glideAnimation) {
                                if(!TextUtils.equals((String) labelBg2.getTag(R.id.room_image), shufTag2.tagBgImg))
                                    return;
                                int temp1 = resource.getIntrinsicHeight();
                                int temp2 = resource.getIntrinsicWidth();
                                float temp3 = temp2 * 1.0f /temp1;
                                // Same 20 dp height with width scaled by the image's
                                // width-to-height ratio.
                                int temp4 = DensityUtils.dp2px(WBContext.getContext(),20);

                                labelBg2.getLayoutParams().height = temp4;
                                labelBg2.getLayoutParams().width = (int) (temp3*temp4);
                                labelBg2.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                    }
                    if(!TextUtils.isEmpty(shufTag2.tagLeftImg)){
                        labelIcon2.setVisibility(View.VISIBLE);
                        ImageLoader.loadUrl(holder.getContext(),shufTag2.tagLeftImg,labelIcon2);
                    }else{
                        labelIcon2.setVisibility(View.GONE);
                    }
                }
            }
        }

        }else{
            // Without tags the whole row is hidden; label1 and label2 keep the visibility an
            // earlier bind gave them.
            roomLabelLayout.setVisibility(View.GONE);
        }



        // The badge needs both a non-empty lowerRightTagIcon and showVideoBox.
        if(item.showMap != null && !TextUtils.isEmpty(item.showMap.lowerRightTagIcon) && showVideoBox){
            videoRedBox.setVisibility(View.VISIBLE);
            // Playback is not restarted if this recycled view is already playing the same
            // badge URL.
            if(!videoRedBox.isPlaying() || !TextUtils.equals((String) videoRedBox.getTag(R.id.room_image), item.showMap.lowerRightTagIcon)){
                // Storing the URL lets the check above recognize this badge on the next bind of
                // this view.
                videoRedBox.setTag(R.id.room_image, item.showMap.lowerRightTagIcon);
                videoRedBox.loadUrl(item.showMap.lowerRightTagIcon)
                        .play(true, null);
            }
            // With the badge shown the nickname is capped at a quarter of coverSize, 121 px for a
            // 484 px cover; without it the cap is half, 242 px.
            userName.setMaxWidth((int)(coverSize*1.0f/4));
        }else{
            // Besides hiding the badge, the player is stopped, cleared, released and reset, so no
            // animation carries over to the next room shown in this card.
            videoRedBox.setParseCompleted(false);
            videoRedBox.setVisibility(View.GONE);
            videoRedBox.stopAnimation(true);
            videoRedBox.clearContent();
            videoRedBox.release();
            videoRedBox.reset();
            userName.setMaxWidth((int)(coverSize*1.0f/2));
        }


        // Live type 2 shows listener avatars and hides the level layout; every other type shows
        // tails and the nickname instead.
        if(item.showMap.liveType == 2){
            levelLayout.setVisibility(View.GONE);
            List<LiveRoomListBean.RoomListBean.ShowMap.Users> users = item.showMap.users;
            if(users!= null && users.size() > 0){
                flowAvatarLayout.setVisibility(View.VISIBLE);
                // Collects each user's iconImg in list order, then reverses it: users A, B, C are
                // passed as C, B, A.
                List<String> iconList = new ArrayList<>();
                for(int j=0;j<item.showMap.users.size();j++){
                    iconList.add(item.showMap.users.get(j).iconImg);
                }
                Collections.reverse(iconList);
                // Avatars are spaced 3 dp apart; 22 and the shared avatar placeholder are passed
                // to setUrls along with the list.
                flowAvatarLayout.setSpWidth(DensityUtils.dp2px(WBContext.getContext(), 3));
                flowAvatarLayout.setUrls(iconList,22, BaseApplication.sAvatarPlaceholder);
            }else{
                flowAvatarLayout.setVisibility(View.GONE);
            }
        }else {
            List<LiveRoomListBean.RoomListBean.ShowMap.Tails> tails = item.showMap.tails;
            if(tails != null && tails.size() > 0){
                flowAvatarLayout.setVisibility(View.GONE);
                levelLayout.setVisibility(View.VISIBLE);
                // Kept in a final local so the Glide callbacks below read the same list when they
                // fire.
                final   List<LiveRoomListBean.RoomListBean.ShowMap.Tails> tails1 = item.showMap.tails;
                // One tail fills only the level chip. Two or more tails add the board from the
                // second tail, which is visible only if showBoard is set.
                if(tails1.size() == 1){
                    levelBg1.setVisibility(View.VISIBLE);
                    tailLayout.setVisibility(View.GONE);
                    // Empty icon, tag or desc values clear their view, so nothing from the
                    // previous room stays on it.
                    if(!TextUtils.isEmpty(tails1.get(0).iconImg)){
                        ImageLoader.loadUrl(holder.getContext(),tails1.get(0).iconImg,levelIcon1);
                    }else{
                        levelIcon1.setImageDrawable(null);
                    }
                    if(!TextUtils.isEmpty(tails1.get(0).tagImg)){
                        // The URL tag goes on levelBg1 itself, and the callback sets the
                        // background only while the tag still matches, so a late result for
                        // another room is dropped.
                        final LinearLayout layout1 = levelBg1;
                        layout1.setTag(R.id.room_image, tails1.get(0).tagImg);
                        Glide.with(WBContext.getContext()).load(tails1.get(0).tagImg).into(new BitmapTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> glideAnimation) {
                                if(TextUtils.equals((String) layout1.getTag(R.id.room_image), tails1.get(0).tagImg))
                                    layout1.setBackground(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });

                    }else{
                        levelBg1.setBackground(null);
                    }
                    if(!TextUtils.isEmpty(tails1.get(0).desc)){
                        levelText1.setText(tails1.get(0).desc);
                    }else{
                        levelText1.setText("");
                    }
                }
                if(tails1.size() >= 2){
                    levelBg1.setVisibility(View.VISIBLE);
                    // The board follows showBoard here, unlike the single-tail case where it is
                    // always hidden.
                    tailLayout.setVisibility(this.showBoard ? View.VISIBLE : View.GONE);
                    if(!TextUtils.isEmpty(tails1.get(0).iconImg)){
                        ImageLoader.loadUrl(holder.getContext(),tails1.get(0).iconImg,levelIcon1);
                    }else{
                        levelIcon1.setImageDrawable(null);
                    }
                    if(!TextUtils.isEmpty(tails1.get(0).tagImg)){
                        final LinearLayout layout1 = levelBg1;
                        layout1.setTag(R.id.room_image, tails1.get(0).tagImg);
                        Glide.with(WBContext.getContext()).load(tails1.get(0).tagImg).into(new BitmapTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> glideAnimation) {
                                if(TextUtils.equals((String) layout1.getTag(R.id.room_image), tails1.get(0).tagImg))
                                    layout1.setBackground(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });

                    }else{
                        levelBg1.setBackground(null);
                    }
                    if(!TextUtils.isEmpty(tails1.get(0).desc)){
                        levelText1.setText(tails1.get(0).desc);
                    }else{
                        levelText1.setText("");
                    }
                    // The board takes the second tail's iconImg, its tagImgSpecial rather than
                    // tagImg, and its desc.
                    if(tails1.get(1) != null){
                        tailLayout.bindData(tails1.get(1).iconImg,tails1.get(1).tagImgSpecial,tails1.get(1).desc,null);
                    }
                }
            }else{
                // No tails hides the chip and the board; levelLayout's own visibility is not
                // changed here.
                levelBg1.setVisibility(View.GONE);
                tailLayout.setVisibility(View.GONE);
            }

         // 显示昵称
            if(!TextUtils.isEmpty(item.showMap.nickName)){
                // A nickname forces levelLayout visible even with no tails, so the name can show
                // alone; an empty nickname clears the text but leaves visibility as it was.
                levelLayout.setVisibility(View.VISIBLE);
                userName.setText(item.showMap.nickName);
            }else{
                userName.setText("");
            }
        }

    }

    public void setListener(OnRoomClickListener listener) {
        // Replaces any earlier listener; cards already bound use the new one, because clicks read
        // this field.
        this.listener = listener;
    }

    @NonNull
    @Override
    public VoiceRoomViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflated with attachToRoot false, as the list adds the item view itself.
        View convert= layoutInflater.inflate(R.layout.item_live_room_list_cover, viewGroup, false);
        VoiceRoomViewHolder holder=new VoiceRoomViewHolder(convert);
        return holder;
    }

   /**
    * Receives the clicked item and the holder's layout position read at the moment of the click.
    */
   public interface OnRoomClickListener{
        void onRoomClick(LiveRoomListBean.RoomListBean item, int position);
    }

}
