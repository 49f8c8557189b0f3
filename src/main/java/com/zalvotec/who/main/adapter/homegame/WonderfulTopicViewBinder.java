/*
 * Binds one home-page topic card into a reused container. bindData first empties the holder's item
 * view, then inflates one of three layouts chosen by the bean's type into it. It fills the
 * background, icon, title, recommend line and count from the bean, with sizes and truncation that
 * depend on the type. It wires a throttled click that navigates by the bean's opt string, and it
 * hooks exposure and window-attach callbacks for analytics. onResumeByBack re-reports the exposure
 * for the inherited data when the page comes back.
 */
package com.zalvotec.who.main.adapter.homegame;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.databinding.ItemWonderfulTopicLayoutBinding;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean.GameListBean.ListBean;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.WindowAttachListener;
import unnamed.ExposureRecorder;
import unnamed.ImageUrlUtil;
import unnamed.DefaultJumpNavigator;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.TextTruncator;
import com.jakewharton.rxbinding.view.RxView;

/**
 * 首页精彩话题view
 *
 */
public class WonderfulTopicViewBinder extends AbstractViewBinder<NewVersionHomeGameBean.GameListBean.ListBean, ItemWonderfulTopicLayoutBinding> {

    public WonderfulTopicViewBinder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wonderful_topic_layout;
    }

    @Override
    public void onResumeByBack(int position, boolean isVoiceMic) {
        if (data != null) {
            if (isExposed(binding.getRoot(), position)) {
                SensorsAnalyticsMainUtil.trackTopic(data.getDataPosition(),data.getTagName());
                setDataChanged(false);
            }
        }
    }

    @Override
    public void onViewRecycled() {

    }

    @Override
    public void bindData(MvvmViewHolder<ListBean> holder, ListBean bean, int position) {
        super.bindData(holder, bean, position);
        ((ViewGroup) holder.itemView).removeAllViews();
        int type = bean.getType();
        View viewToDo = null;
        switch (type) {
            case 21: {
                // With attachToRoot true, inflate returns the parent, not the inflated child, so
                // viewToDo is holder.itemView itself; the findViewById lookups and the
                // ExposureFrameLayout cast below all act on that container.
                viewToDo = LayoutInflater.from(context).inflate(R.layout.item_topic, (ViewGroup) holder.itemView, true);
                break;
            }
            case 22: {
                viewToDo = LayoutInflater.from(context).inflate(R.layout.item_topic_others, (ViewGroup) holder.itemView, true);
                break;
            }
            case 24: {
                viewToDo = LayoutInflater.from(context).inflate(R.layout.item_topic_short, (ViewGroup) holder.itemView, true);
                break;
            }
        }
        // Any type other than 21, 22 or 24 leaves viewToDo null, so the container stays empty and
        // gets no click or exposure handlers.
        if (viewToDo != null) {
            final ImageView bg = viewToDo.findViewById(R.id.bg);
            TextView title = viewToDo.findViewById(R.id.title);
            TextView count = viewToDo.findViewById(R.id.count);
            ImageView gameIcon = viewToDo.findViewById(R.id.game_icon);
            // Only types 21 and 22 look up and fill the background image and the recommend line;
            // type 24 never touches them.
            if (type == 21 || type == 22) {
                TextView recommendTextView = viewToDo.findViewById(R.id.recommend_text);
                if (!TextUtils.isEmpty(bean.getBgUrl())) {
                    if (type == 21) {
                        // Type 21 requests a 694x130 background, while type 22 below requests
                        // 338x130; both get 6dp rounded corners.
                        ImageLoader.loadUrlRoundedDownsampled(context, ImageUrlUtil.getSizedUrl(bean.getBgUrl(), 694, 130),
                                bg, DensityUtils.dp2px(context, 6));
                    } else {
                        ImageLoader.loadUrlRoundedDownsampled(context, ImageUrlUtil.getSizedUrl(bean.getBgUrl(), 338, 130),
                                bg, DensityUtils.dp2px(context, 6));
                    }
                }

                // A non-empty recommend title takes a line, so the title is held to one line;
                // without it the title may use two lines and the recommend view is removed with
                // GONE.
                if (bean.getRecommendInfo() != null && !TextUtils.isEmpty(bean.getRecommendInfo().getRecommendTitle())) {
                    title.setMaxLines(1);
                    recommendTextView.setVisibility(View.VISIBLE);
                    recommendTextView.setText(bean.getRecommendInfo().getRecommendTitle());
                } else {
                    title.setMaxLines(2);
                    recommendTextView.setVisibility(View.GONE);
                }
            }

            // Icon size depends on the type: type 21 uses a 480x240 sized URL, type 22 a 240
            // resize, and type 24 a 120 resize.
            if (!TextUtils.isEmpty(bean.getTagImage())) {
                if (type == 21) {
                    ImageLoader.loadUrlRoundedDownsampled(context, ImageUrlUtil.getSizedUrl(bean.getTagImage(), 480, 240),
                            gameIcon, DensityUtils.dp2px(context, 6));
                } else if (type == 22) {
                    ImageLoader.loadUrlRoundedDownsampled(context, ImageUrlUtil.resizeUrl(bean.getTagImage(), 240),
                            gameIcon, DensityUtils.dp2px(context, 6));
                } else {
                    ImageLoader.loadUrlRoundedDownsampled(context, ImageUrlUtil.resizeUrl(bean.getTagImage(), 120),
                            gameIcon, DensityUtils.dp2px(context, 6));
                }
            }

            if (!TextUtils.isEmpty(bean.getTagName())) {
                // With a recommend line present, space is tight, so long names are cut by
                // character count rather than by width.
                if (bean.getRecommendInfo() != null && !TextUtils.isEmpty(bean.getRecommendInfo().getRecommendTitle())) {
                    if (type == 21) {
                        String tagName = bean.getTagName();
                        // Example: a 15-character name is over the limit of 12 and is passed to
                        // TextTruncator with 11; a 12-character name is shown unchanged.
                        if (!TextUtils.isEmpty(tagName) && tagName.length() > 12) {
                            tagName = TextTruncator.truncate(bean.getTagName(), 11);
                        }
                        title.setText(tagName);
                    } else if (type == 22) {
                        String tagName = bean.getTagName();
                        // Type 22 uses a smaller limit: names over 6 characters go through
                        // TextTruncator with 5.
                        if (!TextUtils.isEmpty(tagName) && tagName.length() > 6) {
                            tagName = TextTruncator.truncate(bean.getTagName(), 5);
                        }
                        title.setText(tagName);
                    } else {
                        title.setText(bean.getTagName());
                    }
                } else {
                    // Without a recommend line, the title relies on end ellipsizing under a width
                    // cap: 160dp for type 21 and 80dp for type 22. Type 24 gets no cap.
                    title.setEllipsize(TextUtils.TruncateAt.END);
                    if (type == 21) {
                        title.setMaxWidth(DensityUtils.dp2px(context, 160));
                    } else if (type == 22) {
                        title.setMaxWidth(DensityUtils.dp2px(context, 80));
                    }
                    title.setText(bean.getTagName());
                }
            }

            if (!TextUtils.isEmpty(bean.getOpt())) {
                // throttleFirst passes the first click and drops any further clicks within 500 ms,
                // so a double tap tracks and navigates only once.
                RxView.clicks(viewToDo)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                SensorsAnalyticsMainUtil.trackTopicClick(bean.getDataPosition(),bean.getTagName());
                                RouteNavigator.navigateBasic(context, bean.getOpt(), DefaultJumpNavigator.getNavCallback());
                            }
                        });
            } else {
                // Clears any listener left from an earlier bind of this reused container, so a
                // topic without opt does not respond to taps.
                viewToDo.setOnClickListener(null);
                viewToDo.setClickable(false);
            }

            if (type == 24) {
                // The skin tag must be set before applySkin so the title and count take their
                // colours from the current skin.
                title.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
                SkinManager.getInstance().applySkin(title);

                count.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t7_color_999999_666666));
                SkinManager.getInstance().applySkin(count);

                // If the feed count is empty, count keeps the text from the freshly inflated
                // layout; otherwise it is formatted into the wonderfule_topic_number string.
                if (!TextUtils.isEmpty(bean.getFeedCount())) {
                    count.setText(String.format(context.getString(R.string.wonderfule_topic_number), bean.getFeedCount()));
                }
            }

            ((ExposureFrameLayout) viewToDo).setExposureListener(new WindowAttachListener() {
                @Override
                public void onExposure() {
                    // Reports the topic exposure with the bean captured at bind time.
                    SensorsAnalyticsMainUtil.trackTopic(bean.getDataPosition(),bean.getTagName());
                }

                @Override
                public void onAttachedToWindow() {
                    // Key 1 marks the topic module as reported, so the module exposure is sent
                    // only once while any topic card is attached; the last card detaching clears
                    // it so the next attach reports again.
                    if (!ExposureRecorder.getInstance().isRecorded(1)) {
                        SensorsAnalyticsMainUtil.trackModuleExposure("topic");
                    }
                    ExposureRecorder.getInstance().record(1);
                }

                @Override
                public void onDetachedFromWindow() {
                    ExposureRecorder.getInstance().clear(1);
                }
            });
        }
    }
}
