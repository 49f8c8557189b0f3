/*
 * Binds one followed-room entry of a multi-type list into its row. onBindViewHolder reads
 * everything from bean.showMap: the lock icon, the viewer count or a not-live text, the owner
 * avatar, name and gender, the cover, the title, the video flag, the first tag and the first tail
 * entry. The first tag is shown as an image or as a colored text label. Taps on the avatar open
 * the owner's profile. Taps on the more button go to the listener set through setListener,
 * throttled by a lastClickTime that all rows share. When showMap is null the recycled views keep
 * their old content and only the skin is applied.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.adapter.VoiceRoomViewHolder;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;
import com.zalvotec.who.voiceroom.widget.TailLayout;

import java.util.HashMap;
import java.util.List;
import com.bumptech.glide.request.transition.Transition;

/**
 * 关注列表的房间条目
 */
public class FollowRoomListAdapter extends ItemViewBinder<LiveRoomListBean.RoomListBean, VoiceRoomViewHolder> {

    /**
     * 8 dp converted to pixels once, when the adapter is created, using the application context;
     * used for the text-label corners.
     */
    public float cornerRadius = DensityUtils.dpToPx(WBContext.getContext(), 8);
    /**
     * May stay null; the more-button handler checks for null before calling it.
     */
    public OnRoomMoreClickListener listener;


    @NonNull
    @Override
    public VoiceRoomViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // Passing false leaves attaching to the list; the parent only supplies layout params.
        final View itemView = layoutInflater.inflate(R.layout.item_live_room_list_follow, parent, false);
        return new VoiceRoomViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(@NonNull final VoiceRoomViewHolder holder, @NonNull final LiveRoomListBean.RoomListBean bean) {
        ImageView imageView = holder.getView(R.id.room_image);
        TextView people = holder.getView(R.id.room_people);
        TextView title = holder.getView(R.id.room_title);
        ImageView lockIv = holder.getView(R.id.lock_iv);
        MaskImageView ownerIcon = holder.getView(R.id.owner_icon);
        TextView ownerName = holder.getView(R.id.owner_name);
        ImageView sex = holder.getView(R.id.sex);
        FrameLayout labelLayout = holder.getView(R.id.label);
        ImageView labelBg = holder.getView(R.id.label_bg);
        ImageView labelIcon = holder.getView(R.id.label_icon);
        TextView labelText = holder.getView(R.id.label_text);
        TailLayout boardLayout = holder.getView(R.id.board_layout);

        if (bean.showMap != null) {

            // status
            boolean isLock = bean.showMap.passwordEnable == 1;
            // Only passwordEnable equal to 1 shows the lock; any other value hides it, so a
            // recycled row never keeps a stale lock.
            lockIv.setVisibility(isLock ? View.VISIBLE : View.GONE);

            // people
            if (bean.showMap.userCount > 0) {
                // A count of 12 shows "12人" in the t4 color. Zero or a negative count shows the
                // not-live text in the t7 color.
                int color = SkinManager.getInstance().getSkinResources().getColor("text_t4_color");
                people.setTextColor(color);
                people.setText(bean.showMap.userCount + "人");
            } else {
                int color = SkinManager.getInstance().getSkinResources().getColor("text_t7_color");
                people.setTextColor(color);
                people.setText("未开播");
            }


            ownerName.setText(bean.showMap.nickName);
            // The avatar URL is first rewritten to a 54*54 size by ImageUrlUtil.
            ImageLoader.loadUrlWithFallback(holder.getContext(),
                    ImageUrlUtil.resizeUrl(bean.showMap.iconImg, 54, 54), ownerIcon);
            // Repeated taps within 500 ms go through the throttled click helper. The profile opens
            // with request code 1000, so the host can receive its result.
            ViewVisibility.setThrottledClick(ownerIcon, 500L, v -> {
                // Capacity 1 for the single uid entry. roomUid is read when the tap happens, from
                // the bean bound to this row.
                HashMap<String, String> params = new HashMap<>(1);
                params.put("uid", bean.showMap.roomUid);
                String location = UrlBuilder.buildUrl(RealNameUrls.USER_PROFILE, params);
                RouteNavigator.navigateForResult(holder.getContext(), location, 1000);
                return null;
            });
            // Only "m" picks the male icon; any other value, including null, shows the female
            // icon.
            if ("m".equals(bean.showMap.gender)) {
                sex.setImageResource(R.drawable.m_voiceroom_man);
            } else {
                sex.setImageResource(R.drawable.m_voiceroom_woman);
            }

            //  imageView
            int px = DensityUtils.dpToPx(holder.getContext(), 8);
            ImageLoader.loadUrlRoundedDownsampled(holder.getContext(),
                    ImageUrlUtil.resizeUrl(bean.showMap.coverImage, 180, 180), imageView,px);

            // title
            title.setText(bean.showMap.title);

            // Only liveType 3 shows the video flag.
            if (bean.showMap.liveType == 3) {
                holder.setVisible(R.id.video_flag_iv, true);
            } else {
                holder.setVisible(R.id.video_flag_iv, false);
            }

            // label
            if (bean.showMap.shufTag != null && bean.showMap.shufTag.size() > 0) {
                // Only the first tag is shown, even when the list holds several.
                labelLayout.setVisibility(View.VISIBLE);
                LiveRoomListBean.RoomListBean.ShowMap.ShufTag shufTag = bean.showMap.shufTag.get(0);
                if (shufTag != null) {
                    // 图片
                    if (shufTag.type == 1) {
                        // Image tags hide the text view and use the background image plus an
                        // optional left icon.
                        labelText.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(shufTag.tagBgImg)) {
                            // Loaded with the application context rather than the holder's, into a
                            // custom target that sizes labelBg itself.
                            Glide.with(WBContext.getContext())
                                    .load(shufTag.tagBgImg)
                                    .into(new BitmapTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                                            // The image is fixed at 16 dp high and its width keeps
                                            // the aspect ratio. A 96*32 drawable with 16 dp = 48
                                            // px gives a width of 96 / 32 * 48 = 144 px.
                                            int height = resource.getIntrinsicHeight();
                                            int width = resource.getIntrinsicWidth();
                                            int px = DensityUtils.dpToPx(WBContext.getContext(), 16);
                                            labelBg.getLayoutParams().height = px;
                                            labelBg.getLayoutParams().width = (int) (1f * width / height * px);
                                            labelBg.setImageDrawable(resource);
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                        }
                                    });
                        }
                        // Without a left image the icon is hidden, so a recycled row does not keep
                        // the previous tag's icon.
                        if (!TextUtils.isEmpty(shufTag.tagLeftImg)) {
                            labelIcon.setVisibility(View.VISIBLE);
                            ImageLoader.loadUrl(holder.getContext(), shufTag.tagLeftImg, labelIcon);
                        } else {
                            labelIcon.setVisibility(View.GONE);
                        }
                        // 文字
                    } else if (shufTag.type == 0) {

                        // Color.parseColor throws IllegalArgumentException on malformed strings.
                        // Catching it here leaves labelBg with its previous drawable and lets the
                        // rest of the label bind.
                        try {
                            //标签背景色
                            if (!TextUtils.isEmpty(shufTag.tagBackColor)) {
                                // The eight radii are x/y pairs for top-left, top-right,
                                // bottom-right and bottom-left, so only the top-left and
                                // bottom-right corners are rounded.
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                // 圆角

                                gradientDrawable.setCornerRadii(new float[]{
                                        cornerRadius, cornerRadius,
                                        0, 0,
                                        cornerRadius,cornerRadius,
                                        0, 0
                                });
                                // With a shade color, the background becomes a linear gradient
                                // from tagBackColor at the bottom-right to backShadeColor at the
                                // top-left; without one it is a solid tagBackColor.
                                if (!TextUtils.isEmpty(shufTag.backShadeColor)) {
                                    gradientDrawable.setColors(new int[]{Color.parseColor(shufTag.tagBackColor),Color.parseColor(shufTag.backShadeColor)});
                                    gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                                    gradientDrawable.setOrientation(GradientDrawable.Orientation.BR_TL);
                                } else {
                                    gradientDrawable.setColor(Color.parseColor(shufTag.tagBackColor));
                                }
                                labelBg.setImageDrawable(gradientDrawable);

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //标签字体颜色
                        try {
                            // Parsed in its own try block, so a bad text color still lets the tag
                            // name and icon bind.
                            if (!TextUtils.isEmpty(shufTag.tagColor)) {
                                labelText.setTextColor(Color.parseColor(shufTag.tagColor));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //标签文字
                        if (!TextUtils.isEmpty(shufTag.tagName)) {
                            labelText.setVisibility(View.VISIBLE);
                            labelText.setText(shufTag.tagName);
                        } else {
                            labelText.setVisibility(View.GONE);
                        }
                        //标签icon

                        if (!TextUtils.isEmpty(shufTag.tagLeftImg)) {
                            labelIcon.setVisibility(View.VISIBLE);
                            ImageLoader.loadUrl(holder.getContext(), shufTag.tagLeftImg, labelIcon);
                        } else {
                            labelIcon.setVisibility(View.GONE);
                        }

                    }
                }


            } else {
                labelLayout.setVisibility(View.GONE);
            }

            // Only the first tail is shown. Its icon, special tag image and description go to
            // TailLayout, with null as the last argument.
            List<LiveRoomListBean.RoomListBean.ShowMap.Tails> tails = bean.showMap.tails;
            if (tails != null && tails.size() > 0) {
                boardLayout.setVisibility(View.VISIBLE);
                boardLayout.bindData(tails.get(0).iconImg, tails.get(0).tagImgSpecial, tails.get(0).desc, null);
            } else {
                boardLayout.setVisibility(View.GONE);
            }

            //点击事件
            holder.setOnClickListener(R.id.room_more, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // lastClickTime belongs to the adapter, so the 500 ms window covers every row.
                    // A tap at 1000 ms followed by a tap on any row at 1300 ms is ignored.
                    if (System.currentTimeMillis() - lastClickTime >= 500) {
                        lastClickTime = System.currentTimeMillis();
                        if (null != listener) {
                            // The position is looked up when the tap happens, not captured at bind
                            // time, so it follows later moves of the row.
                            listener.onRoomMoreClick(bean, getPosition(holder));
                        }
                    }

                }
            });

        }
        // Runs at the end of every bind, whether or not showMap was present.
        SkinManager.getInstance().applySkinView(holder.itemView);

    }

    /**
     * Shared by all rows. It starts at 0, so the first tap always passes the 500 ms check.
     */
    public long lastClickTime = 0;
    /**
     * Receives the bound bean and its adapter position when the more button is tapped.
     */
    public interface OnRoomMoreClickListener{
        void onRoomMoreClick(LiveRoomListBean.RoomListBean roomListBean, int position);
    }

    public void setListener(OnRoomMoreClickListener listener) {
        this.listener = listener;
    }
}
