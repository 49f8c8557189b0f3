/*
 * Renders a mixed badge list with three kinds of rows: an owner header, group section headers and
 * single badges. The layout for each row is chosen from the item's runtime type. The owner header
 * shows its two counts with the numbers enlarged, plus the avatar and name; tapping the avatar or
 * name sends the session id, not an item, to the item listener. A group header shows its title
 * and, for type 1 groups that have hide text, a toggle row whose arrow follows isArrowUp; taps on
 * it go to the group listener. Badges are aligned left, centre or right within a three-column row,
 * and their image and icons are picked by status. The item listener may therefore receive either a
 * HonorsBean or a String, so implementers must check the type.
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.psm.user.bean.HonorsBean;
import com.zalvotec.core.widget.marquee.MarqueeView;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.HonorData;

import java.util.concurrent.TimeUnit;

import unnamed.DensityUtils;
import unnamed.ImageUrlUtil;
import unnamed.SkinManager;
import unnamed.UserSession;
import rx.functions.Action1;
import com.jakewharton.rxbinding.view.RxView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class BadgeAdapter extends BaseAdapter<Object> {

    /**
     * Read during bind. When false, it hides badge_count_tv whatever the badge status says.
     */
    public boolean showBadgeCount = false;
    /**
     * Shared by badge taps, which send the HonorsBean and its position, and owner-header taps,
     * which send the session id and 0.
     */
    public ItemClickListener itemListener;
    public GroupClickListener groupListener;
    public Context context;

    public BadgeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId(int position, Object item) {
        // Anything that is neither a group nor an owner item, HonorsBean included, uses the badge
        // layout. Items of other types get that layout but no data, because bindDataToItemView
        // matches none of its branches for them.
        if (item instanceof HonorData.HonorGroupsBean) {
            return R.layout.header_mission;
        } else if (item instanceof HonorData.OwnerBean) {
            return R.layout.item_honer_header;
        } else {
            return R.layout.item_badge;
        }
    }

    @Override
    public void bindDataToItemView(BaseViewHolder viewHolder, final Object item, final int position) {

        // The skin is applied only to layouts that contain ll_root.
        if (viewHolder.getView(R.id.ll_root) != null) {
            SkinManager.getInstance().applySkin(viewHolder.getView(R.id.ll_root));
        }

        if (item instanceof HonorData.OwnerBean) {
            final HonorData.OwnerBean bean = (HonorData.OwnerBean)item;
            if (bean != null) {
                MarqueeView strView = viewHolder.getView(R.id.tips_mtv);
                strView.setText2(new MarqueeView.MarqueeItem(context.getString(R.string.str_badge_tips), ""));

                String badgeCount = bean.getHonorCount() + context.getString(R.string.str_badge_num);
                TextView badgeCountView = viewHolder.getView(R.id.badge_count);
                // Only the leading number is enlarged. For example, with honorCount "12", the span
                // covers characters 0 to 2 and the appended unit text stays at normal size.
                setRelativeSizeText(badgeCountView, badgeCount, 1.15f, 0, bean.getHonorCount().length());

                String achieveCount = bean.getAchievePoints() + context.getString(R.string.str_honor_num);
                TextView achieveCountView = viewHolder.getView(R.id.achievement_count);
                setRelativeSizeText(achieveCountView, achieveCount, 1.15f, 0, bean.getAchievePoints().length());


                ImageView imageView = viewHolder.getView(R.id.avatar);
                // The same default drawable serves both while loading and on error. The URL asks
                // for a 225 by 225 image.
                String avatar = ImageUrlUtil.resize(bean.getIcon(), 225, 225);
                Drawable defaultDrawable = BaseApplication.sAvatarPlaceholder;
                ImageLoader.loadCircleUrl(imageView, avatar, defaultDrawable, defaultDrawable);

                viewHolder.setText(R.id.name, bean.getName() + "");
                // Avatar and name share one handler. Every bind adds another throttled
                // subscription to each view.
                setShareClick(viewHolder.getView(R.id.avatar));
                setShareClick(viewHolder.getView(R.id.name));
            }
        } else if (item instanceof HonorData.HonorGroupsBean) {
            final HonorData.HonorGroupsBean honorGroup = (HonorData.HonorGroupsBean) item;
            viewHolder.setText(R.id.mission_name, honorGroup.getTitle());
            LinearLayout hideLayout = (LinearLayout)viewHolder.getView(R.id.layout_badge_hide);
            TextView hideTextView = (TextView)viewHolder.getView(R.id.text_hide_badge);
            ImageView arrow = (ImageView)viewHolder.getView(R.id.arrow);

            // The toggle row is shown only for type 1 groups with non-empty hide text; in every
            // other case it is hidden.
            if (honorGroup.getType() == 1) {
                if (TextUtils.isEmpty(honorGroup.getHideText())) {
                    hideLayout.setVisibility(View.GONE);
                } else {
                    hideLayout.setVisibility(View.VISIBLE);
                    hideTextView.setText(honorGroup.getHideText());

                    if (honorGroup.isArrowUp()) {
                        // rotation() animates to an absolute angle, so binding again in the same
                        // state leaves the arrow where it is.
                        arrow.animate().rotation(180);
                    } else {
                        arrow.animate().rotation(0);
                    }
                }
            } else {
                hideLayout.setVisibility(View.GONE);
            }


            // The subscription is added even when hideLayout is GONE. The position passed on is
            // the one captured when the row was bound.
            RxView.clicks(hideLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void v) {
                    if (groupListener != null) {
                        groupListener.onGroupClick(honorGroup, position);
                    }
                }
            });
        } else if (item instanceof HonorsBean) {
            HonorsBean badge = (HonorsBean) item;
            // Column of the badge within its row, counted from the position after subtracting
            // getTitleCount(). For example, with a title count of 2, position 5 gives (5 - 2) % 3
            // = 0, so the badge is aligned left.
            int index = (position - badge.getTitleCount()) % 3;
            if (item instanceof HonorsBean) {
                // Alignment is changed only in layouts that contain ll_content.
                if (viewHolder.getView(R.id.ll_content) != null) {

                    ConstraintLayout flTop = viewHolder.getView(R.id.fl_top);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)flTop.getLayoutParams();

                    if (index == 0) {
                        params.gravity = Gravity.LEFT;
                    } else if (index == 1) {
                        params.gravity = Gravity.CENTER_HORIZONTAL;
                    } else if (index == 2) {
                        params.gravity = Gravity.RIGHT;
                    }
                    // The changed params are set back on the view so the new gravity takes effect.
                    flTop.setLayoutParams(params);
                }
            }

            // The achievement points followed by a fixed suffix meaning "achievement points".
            viewHolder.setText(R.id.badge_desc, badge.getAchievePoints() + "成就点");

            // Unlike the header taps, this listener is not throttled. Each bind replaces the
            // listener left by the previous one.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onItemClick(badge, position);
                    }
                }
            });


            // Status 1 loads the gray image with no "got" icon, status 2 the light image with the
            // "got" icon, and status 3 the light image with the count shown only when
            // getTakeOnStatus() is 1. Any other status changes none of these views, so a recycled
            // row keeps whatever it showed before.
            switch (badge.getStatus()) {
                case 1:
                    loadBadgeImage(context, ImageUrlUtil.resize(badge.getGrayImg(), 222, 222), (ImageView) viewHolder.getView(R.id.badge_iv), R.drawable.ic_honot_default);
                    viewHolder.setVisible(R.id.badge_get_icon, false);
                    viewHolder.setVisible(R.id.badge_count_tv, false);
                    break;
                case 2:
                    loadBadgeImage(context, ImageUrlUtil.resize(badge.getLightImg(), 222, 222), (ImageView) viewHolder.getView(R.id.badge_iv), R.drawable.ic_honot_default);
                    viewHolder.setVisible(R.id.badge_get_icon, true);
                    viewHolder.setVisible(R.id.badge_count_tv, false);
                    break;
                case 3:
                    loadBadgeImage(context, ImageUrlUtil.resize(badge.getLightImg(), 222, 222), (ImageView) viewHolder.getView(R.id.badge_iv), R.drawable.ic_honot_default);
                    viewHolder.setVisible(R.id.badge_get_icon, false);
                    viewHolder.setVisible(R.id.badge_count_tv, false);
                    if (badge.getTakeOnStatus() == 1) {
                        viewHolder.setVisible(R.id.badge_count_tv, true);
                    }
                    break;
            }
            // Applied after the switch, so it overrides status 3.
            if (!showBadgeCount) {
                viewHolder.setVisible(R.id.badge_count_tv, false);
            }
        }
    }

    /**
     * Each call adds a subscription that sends the current session id at position 0, ignoring
     * repeat taps within 500ms.
     */
    public final void setShareClick(View view) {
        RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void _r) {
                if (itemListener != null) {
                    String sessionId = UserSession.getSessionId();
                    itemListener.onItemClick(sessionId, 0);
                }
            }
        });
    }

    public void setShowBadgeCount(boolean showBadgeCount) {
        this.showBadgeCount = showBadgeCount;
    }

    /**
     * Loads a 74dp square image, using the same drawable as both placeholder and error image.
     * DiskCacheStrategy.DATA caches the fetched source data rather than the resized result.
     */
    public void loadBadgeImage(Context context, String url, ImageView imageView, int placeHolder) {
        Glide.with(context)
                .load(url)
                .placeholder(placeHolder)
                .error(placeHolder)
                .override(DensityUtils.dip2px(context, 74), DensityUtils.dip2px(context, 74))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }

    public void setItemListener(ItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setGroupListener(GroupClickListener listener) {
        this.groupListener = listener;
    }

    /**
     * 设置字体大小
     */
    public final void setRelativeSizeText(TextView v, String text, float multi, int start, int end) {
        // The span covers characters from start up to, but not including, end.
        SpannableString spanStr = new SpannableString(text);
        //倍数显示
        spanStr.setSpan(new RelativeSizeSpan(1.15f), start, end, 0);
        v.setText(spanStr);

    }

    /**
     * item is a HonorsBean for badge taps or a String session id for header taps.
     */
    public interface ItemClickListener {

        void onItemClick(Object item, int pos);

    }

    public interface GroupClickListener {

        /**
         * pos is the adapter position captured when the header was bound.
         */
        void onGroupClick(HonorData.HonorGroupsBean group, int pos);
    }
}
