/*
 * Binds one live-room record to a square cover card in the room list. bindData sizes the cover and
 * fills in the title, audience count, cover image and up to two tag labels. It also drives a
 * lower-right tag animation and either an avatar row or a badge-and-nickname row. Tags stored
 * under R.id.room_image record the last cover URL, the bound record and the prepared animation
 * URL. A reused card uses them to skip repeated loads, and late image callbacks use them to drop
 * results meant for an earlier room. onPause and onResume pause and replay the tag animation that
 * bindData set up. Clicks go to whatever listener is set at the moment of the click.
 */
package com.zalvotec.who.voiceroom.item;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;
import com.zalvotec.who.voiceroom.databinding.ItemLiveRoomListCoverNewBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.BitmapTarget;
import unnamed.DensityUtils;
import unnamed.ImageTransition;
import unnamed.ImageUrlUtil;
import unnamed.ViewAnimator;

/**
 * 直播大厅房间卡片
 */
public class LiveRoomCoverItem extends BaseMvvmItemViewModel<LiveRoomListBean.RoomListBean, ItemLiveRoomListCoverNewBinding> {


    /**
     * Eight dp as pixels from DensityUtils. It is cast to int for the rounded cover image and also
     * fills the corner-radii arrays of the colour label backgrounds.
     */
    public float cornerRadius = DensityUtils.dp2px(WBContext.getContext(), 8.0f);

    /**
     * Half of the screen width after taking off 37dp. For example, a 1080px screen where 37dp is
     * 111px gives (1080 - 111) / 2 = 484, with integer division dropping the half pixel. The same
     * value sets both sides of coverLayout, the size passed to ImageUrlUtil, and the base for the
     * user name's maximum width.
     */
    public int coverSize = (DensityUtils.getScreenWidth(WBContext.getContext()) - DensityUtils.dp2px(WBContext.getContext(), 37.0f)) / 2;

    /**
     * Read only when a room has exactly two tails. When false, boardLayout stays hidden even
     * though the second tail exists.
     */
    public boolean showSecondTail = true;
    /**
     * Checked together with a non-empty lowerRightTagIcon. When this is false, bindData tears the
     * animation view down and gives the user name half of the cover width instead of a quarter.
     */
    public boolean showLowerRightTag = true;//是否展示视频类型标签

    /**
     * Created on the first bind with liveType 3 and kept for later binds. It is started on every
     * liveType 3 bind and ended on any other type, because the same card can be rebound to a
     * different kind of room.
     */
    public ObjectAnimator liveAnimator;

    /**
     * Read inside the click handler when the click happens, so setListener can be called before or
     * after bindData.
     */
    public OnRoomClickListener listener;

    /**
     * The font is loaded from assets once per item instance and is applied only to the audience
     * count.
     */
    public Typeface typeface = Typeface.createFromAsset(WBContext.getContext().getAssets(), "fonts/BebasNeue.ttf");

    public LiveRoomCoverItem(Context context) {
        super(context);
    }

    public void setListener(OnRoomClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_live_room_list_cover_new;
    }

    /**
     * Returns true for every instance; it does not look at the bound data.
     */
    public boolean isFullSpan() {
        return true;
    }

    /**
     * Pauses the lower-right tag animation only while it is playing. onResume is the matching call
     * that starts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (binding.videoRedBoxIv.isPlaying()) {
            binding.videoRedBoxIv.pauseAnimation();
        }
    }

    /**
     * Restarts playback only for a visible view whose parse has completed. A card where bindData
     * hid the tag has parse-completed cleared, so it stays stopped.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (binding.videoRedBoxIv.getVisibility() == View.VISIBLE && binding.videoRedBoxIv.isParseCompleted()) {
            binding.videoRedBoxIv.play();
        }
    }

    /**
     * Does nothing. The tag animation view is torn down in bindData instead, whenever a room has
     * no tag to show.
     */
    public void onViewRecycled() {
    }

    /**
     * Rebuilds every part of the card from item.showMap in a fixed order: size and click, the live
     * flag, title and count, cover, tag labels, lower-right animation, then the bottom row. Each
     * part sets visibility in both directions because the views are reused. A null item or showMap
     * returns early, before any of this, so the card keeps whatever it showed last.
     */
    @Override
    public void bindData(MvvmViewHolder<LiveRoomListBean.RoomListBean> viewHolder, LiveRoomListBean.RoomListBean item, int position) {
        super.bindData(viewHolder, item, position);
        if (item == null || item.showMap == null) {
            return;
        }
        // Both sides are set to coverSize so the card is square and matches the image size
        // requested a few lines below.
        binding.coverLayout.getLayoutParams().width = coverSize;
        binding.coverLayout.getLayoutParams().height = coverSize;
        // The handler captures this bind's item. It reads the holder's layout position at click
        // time, so the number passed on reflects where the card is when tapped, not when it was
        // bound.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRoomClick(item, viewHolder.getLayoutPosition());
                }
            }
        });
        // liveType 3 shows the flag layout and swings the flag icon. Every other type ends the
        // animation and removes the layout.
        if (item.showMap.liveType == 3) {
            binding.videoFlagLayout.setVisibility(View.VISIBLE);
            if (liveAnimator == null) {
                liveAnimator = ViewAnimator.swing(binding.videoFlagIv, 500);
            }
            liveAnimator.start();
        } else {
            if (liveAnimator != null) {
                liveAnimator.end();
            }
            binding.videoFlagLayout.setVisibility(View.GONE);
        }
        binding.roomName.setText(item.showMap.title);
        binding.roomPeople.setTypeface(typeface);
        // Concatenating with an empty string turns the count into its decimal text, e.g. 1520
        // becomes "1520".
        binding.roomPeople.setText(item.showMap.userCount + "");
        // The cover is reloaded only when its URL differs from the one stored on the view.
        // TextUtils.equals treats two nulls as equal, so a null cover URL on a fresh view starts
        // no load.
        if (!TextUtils.equals((String) binding.coverImage.getTag(R.id.room_image), item.showMap.coverImage)) {
            ImageLoader.loadUrlRoundedRgb(context,
                    ImageUrlUtil.getSizedUrl(item.showMap.coverImage, coverSize),
                    binding.coverImage,
                    (int) cornerRadius);
        }
        // The URL is stored whether or not a load ran, so the next bind with the same URL skips
        // the load.
        binding.coverImage.setTag(R.id.room_image, item.showMap.coverImage);
        // The record object itself is stored here. The asynchronous label callbacks compare
        // against it by reference to tell whether the card still shows this room.
        binding.roomLabelLayout.setTag(R.id.room_image, item);
        List<LiveRoomListBean.RoomListBean.ShowMap.ShufTag> tagList = item.showMap.shufTag;
        // A list of size 1 fills label1. Larger lists fill both labels from the first two tags.
        if (tagList != null && tagList.size() > 0) {
            binding.roomLabelLayout.setVisibility(View.VISIBLE);
            if (item.showMap.shufTag.size() == 1) {
                binding.label1.setVisibility(View.VISIBLE);
                binding.label2.setVisibility(View.GONE);
                LiveRoomListBean.RoomListBean.ShowMap.ShufTag shufTag = item.showMap.shufTag.get(0);
                if (shufTag != null) {
                    // Type 0 draws a colour label. Color.parseColor throws on a malformed string,
                    // so the try block lets the rest of the card bind and leaves the previous
                    // background in place. The radii array rounds only the top-left and
                    // bottom-right corners. With a shade colour, the gradient runs from
                    // tagBackColor at the bottom-right to backShadeColor at the top-left.
                    if (shufTag.type == 0) {
                        if (!TextUtils.isEmpty(shufTag.tagBackColor)) {
                            try {
                                GradientDrawable drawable = new GradientDrawable();
                                drawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, 0, 0, cornerRadius, cornerRadius, 0, 0});
                                if (!TextUtils.isEmpty(shufTag.backShadeColor)) {
                                    drawable.setColors(new int[]{Color.parseColor(shufTag.tagBackColor), Color.parseColor(shufTag.backShadeColor)});
                                    drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                                    drawable.setOrientation(GradientDrawable.Orientation.BR_TL);
                                } else {
                                    drawable.setColor(Color.parseColor(shufTag.tagBackColor));
                                }
                                // -1 is MATCH_PARENT. This undoes the fixed 20dp size that a type
                                // 1 image label may have left on this reused view.
                                binding.labelBg1.getLayoutParams().height = -1;
                                binding.labelBg1.getLayoutParams().width = -1;
                                binding.labelBg1.setImageDrawable(drawable);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The text colour is parsed in its own try block, so a bad tagColor still
                        // lets the name and icon below be set.
                        try {
                            if (!TextUtils.isEmpty(shufTag.tagColor)) {
                                binding.labelText1.setTextColor(Color.parseColor(shufTag.tagColor));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!TextUtils.isEmpty(shufTag.tagName)) {
                            binding.labelText1.setVisibility(View.VISIBLE);
                            binding.labelText1.setText(shufTag.tagName);
                        } else {
                            binding.labelText1.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(shufTag.tagLeftImg)) {
                            binding.labelIcon1.setVisibility(View.VISIBLE);
                            ImageLoader.loadUrl(context, shufTag.tagLeftImg, binding.labelIcon1);
                        } else {
                            binding.labelIcon1.setVisibility(View.GONE);
                        }
                    } else if (shufTag.type == 1) {
                        binding.labelText1.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(shufTag.tagBgImg)) {
                            // Glide is started from the application context, so the load is not
                            // tied to this card's lifecycle. A drawable arriving after the card was
                            // bound to another room is skipped.
                            Glide.with(WBContext.getContext()).load(shufTag.tagBgImg).into(new BitmapTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                                    if (binding.roomLabelLayout.getTag(R.id.room_image) != item) {
                                        return;
                                    }
                                    // Worked example of the scaling: an image with intrinsic size
                                    // 120x40, where 20dp is 60px, gives width = 120 / 40 * 60 =
                                    // 180px at height 60px.
                                    int height = resource.getIntrinsicHeight();
                                    int width = resource.getIntrinsicWidth(); // 图片的宽
                                    // 固定20dp高度，宽度按图片比例缩放
                                    int targetHeight = DensityUtils.dp2px(WBContext.getContext(), 20.0f);
                                    binding.labelBg1.getLayoutParams().height = targetHeight;
                                    binding.labelBg1.getLayoutParams().width = (int) (width * 1.0f / height * targetHeight);
                                    binding.labelBg1.setImageDrawable(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                        }
                        if (!TextUtils.isEmpty(shufTag.tagLeftImg)) {
                            binding.labelIcon1.setVisibility(View.VISIBLE);
                            ImageLoader.loadUrl(context, shufTag.tagLeftImg, binding.labelIcon1);
                        } else {
                            binding.labelIcon1.setVisibility(View.GONE);
                        }
                    }
                }
            } else if (item.showMap.shufTag.size() >= 2) {
                binding.label1.setVisibility(View.VISIBLE);
                binding.label2.setVisibility(View.VISIBLE);
                LiveRoomListBean.RoomListBean.ShowMap.ShufTag shufTag1 = item.showMap.shufTag.get(0);
                LiveRoomListBean.RoomListBean.ShowMap.ShufTag shufTag2 = item.showMap.shufTag.get(1);

                // A null first tag leaves label1 visible but keeps whatever it showed before.
                if (shufTag1 != null) {
                    if (shufTag1.type == 0) {
                        if (!TextUtils.isEmpty(shufTag1.tagBackColor)) {
                            try {
                                GradientDrawable drawable = new GradientDrawable();
                                drawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, 0, 0, cornerRadius, cornerRadius, 0, 0});
                                if (!TextUtils.isEmpty(shufTag1.backShadeColor)) {
                                    drawable.setColors(new int[]{Color.parseColor(shufTag1.tagBackColor), Color.parseColor(shufTag1.backShadeColor)});
                                    drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                                    drawable.setOrientation(GradientDrawable.Orientation.BR_TL);
                                } else {
                                    drawable.setColor(Color.parseColor(shufTag1.tagBackColor));
                                }
                                binding.labelBg1.getLayoutParams().height = -1;
                                binding.labelBg1.getLayoutParams().width = -1;
                                binding.labelBg1.setImageDrawable(drawable);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            if (!TextUtils.isEmpty(shufTag1.tagColor)) {
                                binding.labelText1.setTextColor(Color.parseColor(shufTag1.tagColor));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!TextUtils.isEmpty(shufTag1.tagName)) {
                            binding.labelText1.setVisibility(View.VISIBLE);
                            binding.labelText1.setText(shufTag1.tagName);
                        } else {
                            binding.labelText1.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(shufTag1.tagLeftImg)) {
                            binding.labelIcon1.setVisibility(View.VISIBLE);
                            ImageLoader.loadUrl(context, shufTag1.tagLeftImg, binding.labelIcon1);
                        } else {
                            binding.labelIcon1.setVisibility(View.GONE);
                        }
                    } else if (shufTag1.type == 1) {
                        binding.labelText1.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(shufTag1.tagBgImg)) {
                            Glide.with(WBContext.getContext()).load(shufTag1.tagBgImg).into(new BitmapTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                                    // Same stale-result check as in the single-tag branch: a
                                    // drawable that arrives after the card was rebound is ignored.
                                    if (binding.roomLabelLayout.getTag(R.id.room_image) != item) {
                                        return;
                                    }
                                    int height = resource.getIntrinsicHeight();
                                    int width = resource.getIntrinsicWidth(); // 图片的宽
                                    // 固定20dp高度，宽度按图片比例缩放
                                    int targetHeight = DensityUtils.dp2px(WBContext.getContext(), 20.0f);
                                    binding.labelBg1.getLayoutParams().height = targetHeight;
                                    binding.labelBg1.getLayoutParams().width = (int) (width * 1.0f / height * targetHeight);
                                    binding.labelBg1.setImageDrawable(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                        }
                        if (!TextUtils.isEmpty(shufTag1.tagLeftImg)) {
                            binding.labelIcon1.setVisibility(View.VISIBLE);
                            ImageLoader.loadUrl(context, shufTag1.tagLeftImg, binding.labelIcon1);
                        } else {
                            binding.labelIcon1.setVisibility(View.GONE);
                        }
                    }
                }
                // The second tag uses the same rules written against labelBg2, labelText2 and
                // labelIcon2, including the MATCH_PARENT reset and the 20dp-height scaling.
                if (shufTag2 != null) {
                    if (shufTag2.type == 0) {
                        if (!TextUtils.isEmpty(shufTag2.tagBackColor)) {
                            try {
                                GradientDrawable drawable = new GradientDrawable();
                                drawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, 0, 0, cornerRadius, cornerRadius, 0, 0});
                                if (!TextUtils.isEmpty(shufTag2.backShadeColor)) {
                                    drawable.setColors(new int[]{Color.parseColor(shufTag2.tagBackColor), Color.parseColor(shufTag2.backShadeColor)});
                                    drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                                    drawable.setOrientation(GradientDrawable.Orientation.BR_TL);
                                } else {
                                    drawable.setColor(Color.parseColor(shufTag2.tagBackColor));
                                }
                                // Resets labelBg2 to MATCH_PARENT for the same reason given for
                                // labelBg1.
                                binding.labelBg2.getLayoutParams().height = -1;
                                binding.labelBg2.getLayoutParams().width = -1;
                                binding.labelBg2.setImageDrawable(drawable);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            if (!TextUtils.isEmpty(shufTag2.tagColor)) {
                                binding.labelText2.setTextColor(Color.parseColor(shufTag2.tagColor));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!TextUtils.isEmpty(shufTag2.tagName)) {
                            binding.labelText2.setVisibility(View.VISIBLE);
                            binding.labelText2.setText(shufTag2.tagName);
                        } else {
                            binding.labelText2.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(shufTag2.tagLeftImg)) {
                            binding.labelIcon2.setVisibility(View.VISIBLE);
                            ImageLoader.loadUrl(context, shufTag2.tagLeftImg, binding.labelIcon2);
                        } else {
                            binding.labelIcon2.setVisibility(View.GONE);
                        }
                    } else if (shufTag2.type == 1) {
                        binding.labelText2.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(shufTag2.tagBgImg)) {
                            Glide.with(WBContext.getContext()).load(shufTag2.tagBgImg).into(new BitmapTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                                    // The callback for label2 checks the same stored record, so a
                                    // late image never lands on another room's second label.
                                    if (binding.roomLabelLayout.getTag(R.id.room_image) != item) {
                                        return;
                                    }
                                    int height = resource.getIntrinsicHeight();
                                    int width = resource.getIntrinsicWidth(); // 图片的宽
                                    // 固定20dp高度，宽度按图片比例缩放
                                    int targetHeight = DensityUtils.dp2px(WBContext.getContext(), 20.0f);
                                    binding.labelBg2.getLayoutParams().height = targetHeight;
                                    binding.labelBg2.getLayoutParams().width = (int) (width * 1.0f / height * targetHeight);
                                    binding.labelBg2.setImageDrawable(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                        }
                        if (!TextUtils.isEmpty(shufTag2.tagLeftImg)) {
                            binding.labelIcon2.setVisibility(View.VISIBLE);
                            ImageLoader.loadUrl(context, shufTag2.tagLeftImg, binding.labelIcon2);
                        } else {
                            binding.labelIcon2.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            binding.roomLabelLayout.setVisibility(View.GONE);
        }
        // The animated tag appears only when the record has an icon URL and showLowerRightTag is
        // true. Otherwise the else branch shuts the view down completely.
        if (item.showMap != null && !TextUtils.isEmpty(item.showMap.lowerRightTagIcon) && showLowerRightTag) {
            binding.videoRedBoxIv.setVisibility(View.VISIBLE);
            // Prepare once per URL. A view already prepared with another URL is torn down first
            // so it is prepared again for this room's URL.
            if (binding.videoRedBoxIv.isParseCompleted() && !TextUtils.equals((String) binding.videoRedBoxIv.getTag(R.id.room_image), item.showMap.lowerRightTagIcon)) {
                binding.videoRedBoxIv.setParseCompleted(false);
                binding.videoRedBoxIv.release();
                binding.videoRedBoxIv.stopPlay();
                binding.videoRedBoxIv.reset();
            }
            // This runs both on a fresh view and right after the teardown above. The URL is stored
            // before loading so the next bind can compare against it.
            if (!binding.videoRedBoxIv.isParseCompleted()) {
                binding.videoRedBoxIv.setTag(R.id.room_image, item.showMap.lowerRightTagIcon);
                binding.videoRedBoxIv.loadUrl(item.showMap.lowerRightTagIcon).play(true, null);
            }
            // The user name gets a quarter of the cover width here to leave room for the tag, and
            // half when the tag is absent. With coverSize 484 that is 121px versus 242px.
            binding.userName.setMaxWidth((int) (1.0f * coverSize / 4));
        } else {
            // Clearing parse-completed first means onResume will not replay this hidden view, and
            // the next bind that does have a URL prepares it again from scratch.
            binding.videoRedBoxIv.setParseCompleted(false);
            binding.videoRedBoxIv.setVisibility(View.GONE);
            binding.videoRedBoxIv.setMuted(true);
            binding.videoRedBoxIv.release();
            binding.videoRedBoxIv.stopPlay();
            binding.videoRedBoxIv.reset();
            binding.userName.setMaxWidth((int) (1.0f * coverSize / 2));
        }
        // liveType 2 replaces the badge row with a row of user avatars. The avatar row is hidden
        // when there are no users.
        if (item.showMap.liveType == 2) {
            binding.levelLayout.setVisibility(View.GONE);
            if (item.showMap.users != null && item.showMap.users.size() > 0) {
                binding.userLayout.setVisibility(View.VISIBLE);
                List<String> urls = new ArrayList<>();
                for (int i = 0; i < item.showMap.users.size(); i++) {
                    urls.add(item.showMap.users.get(i).iconImg);
                }
                // The avatar URLs are reversed, so the last user in the list is handed to
                // userLayout first.
                Collections.reverse(urls);
                binding.userLayout.setSpWidth(DensityUtils.dp2px(WBContext.getContext(), 3.0f));
                binding.userLayout.setUrls(urls, 22, BaseApplication.sAvatarPlaceholder);
            } else {
                binding.userLayout.setVisibility(View.GONE);
            }
        } else {
            // Every other live type hides the avatars and shows badges built from tails. Only
            // lists of exactly one or two tails fill the badge views.
            if (item.showMap.tails != null && item.showMap.tails.size() > 0) {
                binding.userLayout.setVisibility(View.GONE);
                binding.levelLayout.setVisibility(View.VISIBLE);
                List<LiveRoomListBean.RoomListBean.ShowMap.Tails> tails = item.showMap.tails;
                // With one tail, only the first badge shows. Its icon, background image and
                // description are each set only when present.
                if (tails.size() == 1) {
                    binding.levelBg1.setVisibility(View.VISIBLE);
                    binding.boardLayout.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(tails.get(0).iconImg)) {
                        ImageLoader.loadUrl(context, tails.get(0).iconImg, binding.levelIcon1);
                    }
                    if (!TextUtils.isEmpty(tails.get(0).tagImg)) {
                        // The tail background is loaded through the application context and is
                        // applied as the view's background rather than its image.
                        Glide.with(WBContext.getContext()).load(tails.get(0).tagImg).into(new BitmapTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                                binding.levelBg1.setBackground(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                    }
                    if (!TextUtils.isEmpty(tails.get(0).desc)) {
                        binding.levelText1.setText(tails.get(0).desc);
                    }
                }
                // With two tails, the first fills the same views as above. The second goes to
                // boardLayout, which is shown only if showSecondTail is true.
                if (tails.size() == 2) {
                    binding.levelBg1.setVisibility(View.VISIBLE);
                    binding.boardLayout.setVisibility(showSecondTail ? View.VISIBLE : View.GONE);
                    if (!TextUtils.isEmpty(tails.get(0).iconImg)) {
                        ImageLoader.loadUrl(context, tails.get(0).iconImg, binding.levelIcon1);
                    }
                    if (!TextUtils.isEmpty(tails.get(0).tagImg)) {
                        Glide.with(WBContext.getContext()).load(tails.get(0).tagImg).into(new BitmapTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                                binding.levelBg1.setBackground(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                    }
                    if (!TextUtils.isEmpty(tails.get(0).desc)) {
                        binding.levelText1.setText(tails.get(0).desc);
                    }
                    if (tails.get(1) != null) {
                        // The second badge uses tagImgSpecial rather than tagImg as its background
                        // image.
                        binding.boardLayout.bindData(tails.get(1).iconImg, tails.get(1).tagImgSpecial, tails.get(1).desc, null);
                    }
                }

            } else {
                // An empty or missing tails list hides both badges but not levelLayout itself,
                // because the nickname check below can still use it.
                binding.levelBg1.setVisibility(View.GONE);
                binding.boardLayout.setVisibility(View.GONE);
            }

            // A non-empty nickname makes levelLayout visible even without tails, so the name row
            // can appear with no badges.
            if (!TextUtils.isEmpty(item.showMap.nickName)) {
                binding.levelLayout.setVisibility(View.VISIBLE);
                binding.userName.setText(item.showMap.nickName);
            }
        }


    }

    /**
     * The single callback for card clicks. It receives the bound record and the layout position
     * read when the click happened.
     */
    public interface OnRoomClickListener {

        void onRoomClick(LiveRoomListBean.RoomListBean roomData, int adapterPosition);
    }
}
