/*
 * Binds a list of UserPlayerBean seats to game-table item views: an empty uid gives a placeholder
 * seat, and any other uid shows name, sex, VIP badge, avatar, status badge, total score and
 * overlays. A bind with no payload redraws the whole seat, while a bind whose first payload is a
 * view id refreshes only that part. SVGA animations are driven by flags and queues on the bean,
 * and the magic-emoji and love/hate players chain themselves through onFinished until their queue
 * is empty. Avatar taps and long presses are forwarded to AppEventObserveManager.
 */
package com.zalvotec.who.nativegame.nativegame.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.widget.RippleBackground;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.nativegame.event.EventLongClick;
import com.zalvotec.who.nativegame.nativegame.model.UserPlayerBean;

import java.util.List;

import unnamed.AppInfoSpManager;
import unnamed.DensityUtils;
import unnamed.FontScaleUtils;
import unnamed.SkinManager;

public class TelestrationsUserPlayerAdapter extends RecyclerView.Adapter<MainViewHolder> {

    /**
     * Held by reference as passed in, and null counts as zero items in getItemCount.
     */
    List<UserPlayerBean> userPlayerBeans;

    /**
     * Sends no notify call, so the caller must notify the adapter after swapping the list.
     */
    public void setUserPlayerBeans(List<UserPlayerBean> userPlayerBeans) {
        this.userPlayerBeans = userPlayerBeans;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        MainViewHolder mainViewHolder = new MainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_telestrations_user_player, parent, false));
        // With a scaled font, the love/hate container becomes 56dp square with a 10dp bottom
        // margin, and both top-love views get a 10dp top margin; the casts require these views to
        // sit directly in a RelativeLayout.
        if (FontScaleUtils.isFontScaled()) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainViewHolder.getView(R.id.love_and_hate).getLayoutParams();
            params.width = DensityUtils.dp2px(mainViewHolder.getContext(), 56);
            params.height = DensityUtils.dp2px(mainViewHolder.getContext(), 56);
            params.bottomMargin = DensityUtils.dp2px(mainViewHolder.getContext(), 10);
            mainViewHolder.getView(R.id.love_and_hate).setLayoutParams(params);

            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) mainViewHolder.getView(R.id.most_love_or_hate_img).getLayoutParams();
            params1.topMargin = DensityUtils.dp2px(mainViewHolder.getContext(), 10);
            mainViewHolder.getView(R.id.most_love_or_hate_img).setLayoutParams(params1);

            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) mainViewHolder.getView(R.id.most_love_or_hate).getLayoutParams();
            params2.topMargin = DensityUtils.dp2px(mainViewHolder.getContext(), 10);
            mainViewHolder.getView(R.id.most_love_or_hate).setLayoutParams(params2);
        }
        return mainViewHolder;
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, final int position, List<Object> payloads) {
        // The base implementation forwards to the two-argument onBindViewHolder, which does
        // nothing here.
        super.onBindViewHolder(holder, position, payloads);
        final UserPlayerBean bean = userPlayerBeans.get(position);
        RelativeLayout statusLayout = holder.getView(R.id.top_status);
        TextView totalScore = holder.getView(R.id.total_score);
        TextView score = holder.getView(R.id.score);
        ImageView statusImgBg = holder.getView(R.id.status_img_bg);
        ImageView sex = holder.getView(R.id.sex);
        TextView userName = holder.getView(R.id.user_name);
        RippleBackground icon_layout = holder.getView(R.id.icon_layout);
        ImageView icon = holder.getView(R.id.icon);
        FrameLayout svga_layout = holder.getView(R.id.svga_layout);
        FrameLayout magic_emoji_layout = holder.getView(R.id.magic_emoji_layout);
        FrameLayout love_and_hate = holder.getView(R.id.love_and_hate);
        RelativeLayout leave = holder.getView(R.id.leave);
        ImageView vip_icon = holder.getView(R.id.vip_icon);
        FrameLayout most_love_or_hate = holder.getView(R.id.most_love_or_hate);
        ImageView most_love_or_hate_img = holder.getView(R.id.most_love_or_hate_img);
        // The tag is compared against the same URL further down; a non-null icon URL always
        // matches and gets loaded, while a null URL becomes the string "null" via String.valueOf,
        // fails TextUtils.equals, and shows a placeholder drawable instead.
        icon.setTag(R.id.icon, bean.getIcon());
        // Head dress is applied on every bind, for empty and occupied seats alike.
        HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(holder.getContext()).setTargetAt(icon, 1), bean.getHeadDressList(), holder);
        // An empty uid marks an unoccupied seat: everything but the avatar is hidden, and the
        // avatar shows teles_player_empty when isEmptyStatus is 1, otherwise teles_sit_down.
        if (TextUtils.isEmpty(bean.getUid())) {
            icon_layout.stopRipple();
            statusLayout.setVisibility(View.GONE);
            totalScore.setVisibility(View.GONE);
            sex.setVisibility(View.GONE);
            userName.setVisibility(View.GONE);
            vip_icon.setVisibility(View.GONE);
            // A fresh 1x1 ARGB_8888 bitmap is transparent, so this replaces any self/other circle
            // background left on a recycled holder.
            icon.setBackground(new BitmapDrawable(holder.getContext().getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
            if (bean.getIsEmptyStatus() == 1) {
                icon.setImageDrawable(holder.getContext().getResources().getDrawable(R.drawable.teles_player_empty));
            } else {
                icon.setImageDrawable(holder.getContext().getResources().getDrawable(R.drawable.teles_sit_down));
            }
            svga_layout.setVisibility(View.GONE);
            magic_emoji_layout.setVisibility(View.GONE);
            leave.setVisibility(View.GONE);
            most_love_or_hate_img.setVisibility(View.GONE);
            love_and_hate.setVisibility(View.GONE);
            most_love_or_hate.setVisibility(View.GONE);
        } else {
            sex.setVisibility(View.VISIBLE);
            userName.setVisibility(View.VISIBLE);

            // The VIP badge needs both the app-wide switch equal to 1 and a member level above 0,
            // and in every other case it is hidden.
            if (1 == (AppInfoSpManager.getInstance().getVipIconShow())) {
                if (bean.getMemberLevel() > 0) {
                    vip_icon.setVisibility(View.VISIBLE);
                    String vipUrl = VipMemberManager.getInstance().getPngShort(bean.getMemberLevel());
                    com.zalvotec.sdk.imageloader.ImageLoader.loadUrl(holder.getContext(), vipUrl, vip_icon);
                } else {
                    vip_icon.setVisibility(View.GONE);
                }
            } else {
                vip_icon.setVisibility(View.GONE);
            }

            if (bean.getIsSelf() == 1) {
                icon.setBackgroundResource(R.drawable.teles_player_circle_self_bg);
            } else {
                icon.setBackgroundResource(R.drawable.teles_player_circle_other_bg);
            }

            if (TextUtils.equals(String.valueOf(icon.getTag(R.id.icon)), bean.getIcon())) {
                com.zalvotec.sdk.imageloader.ImageLoader.loadUrlWithFallback(holder.getContext(), bean.getIcon(), icon);
            } else {
                if (bean.getIsEmptyStatus() == 1) {
                    icon.setImageDrawable(holder.getContext().getResources().getDrawable(R.drawable.teles_player_empty));
                } else {
                    icon.setImageDrawable(holder.getContext().getResources().getDrawable(R.drawable.teles_sit_down));
                }
            }

            // The empty-seat branch hides this container, so an occupied seat must show it again.
            if (most_love_or_hate.getVisibility() == View.GONE) {
                most_love_or_hate.setVisibility(View.VISIBLE);
            }

            if (bean.isTopLoveShow()) {
                most_love_or_hate_img.setVisibility(View.VISIBLE);
                com.zalvotec.sdk.imageloader.ImageLoader.loadUrl(holder.getContext(), bean.getMostLoveHateUrl(), most_love_or_hate_img);
            } else {
                most_love_or_hate_img.setVisibility(View.GONE);
            }

            // Partial refresh rule: the first payload must be an Integer view id, only that first
            // entry is read, and only the matching part of the seat is updated.
            if (payloads != null && !payloads.isEmpty()) {
                int viewId = (int) payloads.get(0);
                if (viewId == R.id.svga_layout) {
                    svga_layout.setVisibility(View.VISIBLE);
                    playSvga(svga_layout, bean, holder.getContext(), position);
                } else if (viewId == com.zalvotec.business.base.R.id.magic_emoji) {
                    magic_emoji_layout.setVisibility(View.VISIBLE);
                    bean.addEmojiData(bean.getSvgaUrl());
                    if (!bean.isMagicEmojiStatus()) {
                        playMagicEmoji(magic_emoji_layout, bean, holder.getContext(), position);
                    }
                } else if (viewId == R.id.love_and_hate) {
                    // Plays the top-love SVGA first when its flag is set, then makes sure the
                    // love/hate container is visible.
                    updateTopLoveStatus(holder, bean, most_love_or_hate);
                    if (love_and_hate!=null && love_and_hate.getVisibility() == View.GONE) {
                        love_and_hate.setVisibility(View.VISIBLE);
                    }

                    //判断动画状态
                    if (bean.getAnimationIsOver() == 1) {
                        if (!bean.isLoveAndHateStatus()) {
                            bean.setLoveAndHateStatus(true);
                            playLoveAndHate(love_and_hate, bean, holder.getContext(), position);
                        }
                    }
                } else if (viewId == R.id.most_love_or_hate) {
                    updateTopLoveStatus(holder, bean, most_love_or_hate);
                } else if (viewId == R.id.most_love_or_hate_img) {
                    if (bean.isTopLoveShow()) {
                        most_love_or_hate_img.setVisibility(View.VISIBLE);
                        com.zalvotec.sdk.imageloader.ImageLoader.loadUrl(holder.getContext(), bean.getMostLoveHateUrl(), most_love_or_hate_img);
                    } else {
                        most_love_or_hate_img.setVisibility(View.GONE);
                    }
                } else if (viewId == R.id.icon_layout) {
                    // The ripple follows isSpeaking, and the isStarted checks avoid restarting a
                    // ripple that is already running.
                    if (bean.isSpeaking()) {
                        if (!icon_layout.isStarted()) {
                            icon_layout.startRipple();
                        }
                    } else {
                        if (icon_layout.isStarted()) {
                            icon_layout.stopRipple();
                        }
                    }
                }else if (viewId == R.id.leave) {
                    if (bean.getUserState() == 1) {
                        leave.setVisibility(View.VISIBLE);
                    } else {
                        leave.setVisibility(View.GONE);
                    }
                }
                else if (viewId == R.id.total_score) {
                    totalScore.setVisibility(View.VISIBLE);
                    notifyTotalScore(bean, totalScore);
                } else if (viewId == R.id.top_status) {
                    notifyTopStatus(bean, statusLayout, score, statusImgBg);
                } else {
                    svga_layout.setVisibility(View.GONE);
                    magic_emoji_layout.setVisibility(View.GONE);
                }
            } else {
                // Full bind: the ripple and overlays are reset because a recycled holder may still
                // show another player's animations.
                userName.setText(bean.getName());
                icon_layout.stopRipple();
                svga_layout.setVisibility(View.GONE);
                magic_emoji_layout.setVisibility(View.GONE);
                notifyTopStatus(bean, statusLayout, score, statusImgBg);
                if (bean.getSex() == 1) {
                    sex.setImageResource(R.drawable.man_small);
                } else {
                    sex.setImageResource(R.drawable.woman_small);
                }
                // Total score shows only when showScore is 1, and leave only when userState is 1.
                if (bean.getShowScore() == 1) {
                    totalScore.setVisibility(View.VISIBLE);
                    notifyTotalScore(bean, totalScore);
                } else {
                    totalScore.setVisibility(View.GONE);
                }

                if (bean.getUserState() == 1) {
                    leave.setVisibility(View.VISIBLE);
                } else {
                    leave.setVisibility(View.GONE);
                }

                // The container is hidden only when animationIsOver is 0; otherwise its current
                // visibility is kept.
                if (bean.getAnimationIsOver() == 0) {
                    love_and_hate.setVisibility(View.GONE);
                }
                // Name color comes from the member level when showNameColor is 1, with #333333 for
                // day and night, and is #333333 otherwise.
                if (bean.getShowNameColor() == 1) {
                    VipMemberManager
                            .getInstance()
                            .setNameColorWithDefault(bean.getMemberLevel(), SkinManager.getInstance().isNightMode(), userName, "#333333", "#333333");
                } else {
                    userName.setTextColor(Color.parseColor("#333333"));
                }
            }

        }
        // Listeners are replaced on every bind, empty seats included, so they always capture the
        // bean bound at this position.
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppEventObserveManager.getInstance().notifyIUserPlayerBeanListener(bean);
            }
        });

        icon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                EventLongClick longClickUser=new EventLongClick();
                longClickUser.name=bean.getName();
                AppEventObserveManager.getInstance().notifyIEventLongClickListener(longClickUser);
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });
    }

    /**
     * Kept empty because all binding, including full binds with an empty payload list, goes
     * through the payload overload.
     */
    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        if (userPlayerBeans == null) return 0;
        return userPlayerBeans.size();
    }


    /**
     * Status codes 1 to 6 each set a badge image and text, and any other value hides the badge;
     * for example status 4 shows the select-word image with the guessing text, and status 6 shows
     * the round score with the top-score image when highestScore is 1.
     */
    public void notifyTopStatus(UserPlayerBean bean, RelativeLayout statusLayout, TextView score, ImageView status) {
        if (bean.getStatus() == 1) {
            statusLayout.setVisibility(View.VISIBLE);
            status.setImageResource(R.drawable.teles_player_prepare);
            score.setText(R.string.teles_prepare);
        } else if (bean.getStatus() == 2) {
            statusLayout.setVisibility(View.VISIBLE);
            status.setImageResource(R.drawable.teles_player_select_word);
            score.setText(R.string.teles_select_word);
        } else if (bean.getStatus() == 3) {
            statusLayout.setVisibility(View.VISIBLE);
            status.setImageResource(R.drawable.teles_player_in_draw);
            score.setText(R.string.teles_drawing);
        } else if (bean.getStatus() == 4) {
            statusLayout.setVisibility(View.VISIBLE);
            status.setImageResource(R.drawable.teles_player_select_word);
            score.setText(R.string.teles_guessing);
        } else if (bean.getStatus() == 5) {
            statusLayout.setVisibility(View.VISIBLE);
            status.setImageResource(R.drawable.teles_player_prepare);
            score.setText(R.string.teles_have_guess);
        } else if (bean.getStatus() == 6) {
            statusLayout.setVisibility(View.VISIBLE);
            if (bean.getHighestScore() == 1) {
                status.setImageResource(R.drawable.teles_player_top_score);
            } else {
                status.setImageResource(R.drawable.teles_player_in_draw);
            }
            // Appending an empty string passes a String, so setText cannot treat the number as a
            // string resource id.
            score.setText(bean.getScore() + "");
        } else {
            statusLayout.setVisibility(View.GONE);
        }
    }

    public void notifyTotalScore(UserPlayerBean bean, TextView totalScore) {
        totalScore.setText(bean.getTotalScore() + "");
        if (bean.getIsSelf() == 1) {
            totalScore.setBackgroundResource(R.drawable.circle_total_score_self_bg);
            totalScore.setTextColor(totalScore.getResources().getColor(com.zalvotec.sdk.permission.R.color.base_color_333333));
        } else {
            totalScore.setBackgroundResource(R.drawable.circle_total_score_others_bg);
            totalScore.setTextColor(totalScore.getResources().getColor(com.zalvotec.business.base.R.color.white));
        }
    }

    /**
     * Plays the bean's gift SVGA once in the container; an empty URL returns before anything is
     * added, leaving the container visible but blank.
     */
    public void playSvga(FrameLayout svgLayout, UserPlayerBean bean, Context context, int position) {
        String svgaUrl = bean.getSvgaUrl();
        if (TextUtils.isEmpty(svgaUrl)) {
            return;
        }
        SVGAPlayerImageView playerImageView;
        // Reuses the first child, which must be an SVGAPlayerImageView, so repeated plays do not
        // stack views.
        if (svgLayout.getChildCount() > 0) {
            playerImageView = (SVGAPlayerImageView) svgLayout.getChildAt(0);
        } else {
            playerImageView = new SVGAPlayerImageView(context);
            svgLayout.addView(playerImageView);
        }
        playerImageView.setLoops(1);
        playerImageView.setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
            @Override
            public void onFinished() {
                // Clearing the URL means a later svga payload with no new URL returns early
                // instead of replaying the same animation.
                bean.setSvgaUrl("");
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        });
        playerImageView.load(svgaUrl).start();

    }


    /**
     * Takes the next URL from the bean's emoji queue and plays it once; the status flag is set
     * first so binds during the chain only enqueue.
     */
    public void playMagicEmoji(FrameLayout svgLayout, UserPlayerBean bean, Context context, int position) {
        bean.setMagicEmojiStatus(true);
        final String svgUrl = bean.pollEmojiData();

        // Ends the chain: clearing the flag lets the next magic_emoji payload start a new one,
        // e.g. with A and B queued, A plays, then B, then the empty poll lands here.
        if (TextUtils.isEmpty(svgUrl)) {
            bean.setMagicEmojiStatus(false);
            return;
        }
        SVGAPlayerImageView playerImageView;
        if (svgLayout.getChildCount() > 0) {
            playerImageView = (SVGAPlayerImageView) svgLayout.getChildAt(0);
        } else {
            playerImageView = new SVGAPlayerImageView(context);
            svgLayout.addView(playerImageView);
        }
        playerImageView.setLoops(1);
        playerImageView.setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
            @Override
            public void onFinished() {
                bean.setSvgaUrl("");
                bean.setMagicEmojiStatus(false);
                // Recursion through the callback plays the next queued emoji, and each call
                // happens only after an animation finishes, so calls do not nest deeply.
                playMagicEmoji(svgLayout, bean, context, position);
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        playerImageView.load(svgUrl).start();
    }

    /**
     * Plays queued love/hate SVGAs one after another, the same way the emoji chain does.
     */
    public void playLoveAndHate(FrameLayout loveAndHate, UserPlayerBean bean, Context context, int position) {
        String svgUrl = bean.pollLoveAndHate();
        // When the queue is empty, clearing the status and setting animationIsOver to 0 makes the
        // next full bind hide the container and blocks new chains until animationIsOver is 1
        // again.
        if (TextUtils.isEmpty(svgUrl)) {
            bean.setLoveAndHateStatus(false);
            bean.setAnimationIsOver(0);
            return;
        }
        SVGAPlayerImageView playerImageView;
        if (loveAndHate.getChildCount() > 0) {
            playerImageView = (SVGAPlayerImageView) loveAndHate.getChildAt(0);
        } else {
            playerImageView = new SVGAPlayerImageView(context);
            loveAndHate.addView(playerImageView);
        }
        playerImageView.setLoops(1);
        playerImageView.setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
            @Override
            public void onFinished() {
                // Only the gift URL is cleared, because the finished love/hate entry was already
                // removed by the poll.
                bean.setSvgaUrl("");
                playLoveAndHate(loveAndHate, bean, context, position);
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        });
        playerImageView.load(svgUrl).start();

    }

    /**
     * Plays the top-love SVGA only while its flag is set; when it finishes the bean switches to
     * the static image flag, which a later most_love_or_hate_img or full bind uses, since this
     * method does not touch the image view.
     */
    public void updateTopLoveStatus(MainViewHolder viewHolder, UserPlayerBean bean, FrameLayout most_love_or_hate) {
        if (bean.isTopLoveSvgaShow()) {
            SVGAPlayerImageView playerImageView;
            if (most_love_or_hate.getChildCount() > 0) {
                playerImageView = (SVGAPlayerImageView) most_love_or_hate.getChildAt(0);
            } else {
                playerImageView = new SVGAPlayerImageView(viewHolder.getContext());
                most_love_or_hate.addView(playerImageView);
            }
            playerImageView.setLoops(1);
            playerImageView.setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
                @Override
                public void onFinished() {
                    bean.setTopLoveShow(true);
                    bean.setTopLoveSvgaShow(false);
                }

                @Override
                public void onPause() {
                }

                @Override
                public void onStep(int i, double v) {
                }
            });
            // Uses the SVGA URL for the top-love animation, which is separate from the static
            // image URL used elsewhere.
            playerImageView.load(bean.getMostLoveHateSvgUrl()).start();
        }
    }
}
