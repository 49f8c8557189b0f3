/*
 * Renders the room's bottom-bar buttons and connects gift buttons to a press-and-hold sending
 * view. Each item picks a gift layout or a plain button layout from its gift flag. Binding shows
 * an animated or a static icon, sets the red dot, and runs option handling. Gift rows whose view
 * is a MoodBatterLayout are reset and reconfigured, and their callbacks go to the ButtonListener
 * given through setListener. The two red-dot setters change the bean first and then rebind only
 * the matching row.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.BottomItemBean;
import com.zalvotec.who.voiceroom.feature.gift.mood.MoodBatterLayout;

import java.util.HashMap;
import java.util.List;

import unnamed.AppConfig;
import unnamed.TrackEventReporter;
import unnamed.ImageUrlUtil;
import unnamed.MoodBatterListener;

public class BottomButtonAdapter extends BaseAdapter<BottomItemBean> {
    /**
     * Read when each callback fires rather than when the row is bound, so a listener set or
     * cleared after binding still takes effect.
     */
    public ButtonListener<BottomItemBean> listener;

    public BottomButtonAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int i, BottomItemBean vo) {
        if (vo.isGiftResource()) {
            return R.layout.layout_bottom_gift_item;
        } else {
            return R.layout.layout_bottom_button_item;
        }
    }

    @Override
    public void bindDataToItemView(final BaseViewHolder holder, final BottomItemBean vo, int position) {
        if (vo != null) {
            // A non-empty animated icon wins over the static icon; both branches set both
            // visibilities so a recycled row never shows two icons.
            if (!TextUtils.isEmpty(vo.getSvgaIcon())) {
                ((SVGAPlayerImageView) holder.getView(R.id.iv_svgaIcon)).load(vo.getSvgaIcon()).play();
                holder.setVisible(R.id.iv_svgaIcon, true);
                holder.setVisible(R.id.iv_icon, false);
            }else{
                // The static icon is requested as a thumbnail, passing 90 as the size argument to
                // the URL helper.
                holder.loadImage(R.id.iv_icon, ImageUrlUtil.getThumbUrl(vo.getIcon(), 90));
                holder.setVisible(R.id.iv_svgaIcon, false);
                holder.setVisible(R.id.iv_icon, true);
            }

            holder.setVisible(R.id.v_red_dot, vo.isShowRedDot());
            handleOption(holder, vo);
        }

        // Rows are recycled, so the tag is cleared first; without this a plain button reusing a
        // gift row's view would keep the previous gift's function id.
        holder.itemView.setTag(R.id.tag_mood_gift_view, null);
        if (vo != null && vo.isGiftResource()) {
            holder.itemView.setTag(R.id.tag_mood_gift_view, vo.getFunctionId());
            if (holder.itemView instanceof MoodBatterLayout) {
                MoodBatterLayout gift = (MoodBatterLayout) holder.itemView;
                // Reset comes before reconfiguring because a recycled layout may still carry state
                // from the gift it last showed.
                gift.reset();
                // The expiry value is multiplied by 1000 before it is passed on, e.g. 3 becomes
                // 3000.
                gift.setDuration(vo.getDoubleHitExpire() * 1000);
                gift.setDoubleEnable(vo.isDoubleEnable());
                gift.setGiftId(vo.getGiftId());
                gift.setFunctionId(vo.getFunctionId());
                gift.setClickCallback(new MoodBatterListener() {
                    @Override
                    public void onShow(@NonNull MoodBatterLayout layout) {
                        if (listener != null) {
                            listener.onBatterStart(layout);
                        }
                    }

                    @Override
                    public void onHide(MoodBatterLayout layout) {
                        if (listener != null) {
                            listener.onBatterEnd(layout);
                        }
                    }

                    @Override
                    public void onReset(MoodBatterLayout layout) {
                        // Builds a click-tracking event for a quick gift send. The page name is
                        // checked in order radio, then video, then party, and falls back to
                        // "live_room" when none applies.
                        HashMap<String, Object> prop = new HashMap<>();
                        String pageName = "live_room";
                        if (AppConfig.INSTANCE.isRadioRoom()) {
                            pageName = "diantai_live_room";
                        } else if (AppConfig.INSTANCE.isVideoRoom()) {
                            pageName = "video_live_room";
                        } else if (AppConfig.INSTANCE.isPartyRoom()) {
                            pageName = "party_live_room";
                        }
                        prop.put("page_name", pageName);
                        prop.put("module_name", "bottom");
                        // One fixed function name is reported under a different fixed label; every
                        // other name is sent unchanged.
                        prop.put("button_name", TextUtils.equals("主题", vo.getFuncName()) ? "背景" : vo.getFuncName());
                        prop.put("button_detail", "快捷送礼");
                        TrackEventReporter.reportEvent("onUserClick", prop);
                    }

                    @Override
                    public void onProgress(@NonNull MoodBatterLayout layout, int progress) {
                        if (listener != null) {
                            listener.onGiftSend(vo, layout, progress);
                        }
                    }
                });
            }
        }

    }

    /**
     * Runs during binding, not on a tap. When the option parses as a URI whose authority is
     * "voiceRoom" and whose last path segment is "ownerGift", the listener is told right away and
     * the row view is tagged with that segment. Any other option, or an empty one, changes
     * nothing.
     */
    public final void handleOption(BaseViewHolder holder, BottomItemBean vo) {
        if (vo == null) {
            return;
        }
        if (!TextUtils.isEmpty(vo.getOption())) {
            Uri uri = Uri.parse(vo.getOption());
            String authority = uri.getAuthority();
            String path = uri.getLastPathSegment();
            if (TextUtils.equals(authority, "voiceRoom") && TextUtils.equals(path, "ownerGift")) {
                if (listener != null) {
                    listener.onOptionClick(vo, holder.itemView);
                }
                holder.itemView.setTag(path);
            }
        }
    }

    public void setListener(ButtonListener<BottomItemBean> listener) {
        this.listener = listener;
    }

    public interface ButtonListener<T> {
        void onGiftSend(T t, MoodBatterLayout layout, int progress);

        void onBatterStart(MoodBatterLayout layout);

        void onBatterEnd(MoodBatterLayout layout);

        void onOptionClick(T t, View itemView);
    }

    /**
     * Linear scan that stops at the first bean with this function id. If none matches, neither the
     * data nor the list is touched.
     */
    public void setFunctionRedDot(int functionId, boolean showRedDot) {
        List<BottomItemBean> list = getDataSource();
        int position = 0;
        BottomItemBean target = null;
        for (int i = 0; i < list.size(); i++) {
            BottomItemBean bean = list.get(i);
            if (bean.getFunctionId() == functionId) {
                position = i;
                target = bean;
                break;
            }
        }
        if (target != null) {
            target.setShowRedDot(showRedDot);
            notifyItemChanged(position);
        }
    }

    /**
     * Matches by substring, so the first bean whose option merely contains the given text is
     * updated. Later matches are left alone.
     */
    public void setOptionRedDot(@NonNull String option, boolean showRedDot) {
        List<BottomItemBean> list = getDataSource();
        int position = 0;
        BottomItemBean target = null;
        for (int i = 0; i < list.size(); i++) {
            BottomItemBean bean = list.get(i);
            if (bean.getOption().contains(option)) {
                position = i;
                target = bean;
                break;
            }
        }
        if (target != null) {
            target.setShowRedDot(showRedDot);
            notifyItemChanged(position);
        }
    }
}
