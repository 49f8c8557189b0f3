/*
 * Binds an image answer posted by the local user in the answer chat: the picture with an optional
 * frame, the avatar, and love and hate buttons that cannot be pressed. Counts, static icons and
 * any pending SVGA effect come from the bean in the same way as for other players' answers. The
 * buttons carry only click listeners that show a toast, so no like or bomb is sent from here.
 * Whether the buttons are visible is decided last, from canLike.
 */
package com.zalvotec.who.nativegame.nativegame.adapter.viewholder;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.nativegame.model.TelestrationAnswerChatBean;

import unnamed.DensityUtils;
import unnamed.AppToastUtil;

public class TelestrationSelfImageViewHolder extends BaseTelesAnswerChatViewHolder {
    public TelestrationSelfImageViewHolder(Activity activity, Handler handler) {
        super(activity, handler);
    }

    /**
     * Inflates the same layout as onCreateViewHolder.
     */
    @Override
    public MainViewHolder onCreateViewHolderFromOut(LayoutInflater inflater, ViewGroup parent) {
        return new MainViewHolder(inflater.inflate(R.layout.item_telestration_self_image, parent, false));
    }

    /**
     * isAlreadyFixSize is not read here. isSyncLoad chooses the base-class ...Sync loaders over
     * the holder and ImageLoader calls, and each image below is loaded on that path.
     */
    @Override
    public void updateItem(@NonNull MainViewHolder holder, @NonNull TelestrationAnswerChatBean bean, boolean isAlreadyFixSize, boolean isSyncLoad) {
        ImageView messageImg = holder.getView(R.id.message_img);
        ImageView messageBg = holder.getView(R.id.message_img_bg);
        ImageView loveImg = holder.getView(R.id.love_img);
        SVGAPlayerImageView loveAnimation = holder.getView(R.id.love_img_animation);
        TextView loveCount = holder.getView(R.id.love_count);
        ImageView hateImg = holder.getView(R.id.hate_img);
        SVGAPlayerImageView hateAnimation = holder.getView(R.id.hate_img_animation);
        TextView hateCount = holder.getView(R.id.hate_count);
        RelativeLayout loveLayout = holder.getView(R.id.love_layout);
        RelativeLayout hateLayout = holder.getView(R.id.hate_layout);

        // Whether a frame URL exists decides the visibility argument given to the image loader,
        // and also the padding and background choice below.
        boolean frame = !TextUtils.isEmpty(bean.getFrameUrl());
        if (isSyncLoad) {
            loadImgSync(holder, bean.getMessageImg(), messageImg, frame ? View.VISIBLE : View.GONE);
        } else {
            holder.loadRoundImage(R.id.message_img, bean.getMessageImg(), frame ? View.VISIBLE : View.GONE);
        }

        // Without a frame, the image gets 4 dp padding, an empty BitmapDrawable clears any frame
        // image left on the reused view, and the default bubble drawable becomes the background.
        // With a frame, 13 dp padding leaves room for the frame image loaded into message_img_bg,
        // and its background is cleared.
        if (TextUtils.isEmpty(bean.getFrameUrl())) {
            int padding = DensityUtils.dip2px(holder.getContext(), 4);
            messageImg.setPadding(padding, padding, padding, padding);
            messageBg.setImageDrawable(new BitmapDrawable());
            messageBg.setBackgroundResource(R.drawable.teles_publish_answer_item_bg);
        } else {
            int padding = DensityUtils.dip2px(holder.getContext(), 13);
            messageImg.setPadding(padding, padding, padding, padding);
            if (isSyncLoad) {
                loadImgSync(holder, bean.getFrameUrl(), messageBg);
            } else {
                holder.loadImage(R.id.message_img_bg, bean.getFrameUrl());
            }
            messageBg.setBackground(new BitmapDrawable());
        }


        // The sync path loads only the circular avatar; the async path also applies the head dress
        // list.
        ImageView icon = holder.getView(R.id.icon);
        if (isSyncLoad) {
            loadImgCircleSync(holder, bean.getIcon(), icon);
        } else {
            HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(holder.getContext()).setTargetAt(icon, 1), bean.getHeadDressList(), holder);
            holder.loadAvatar(R.id.icon, bean.getIcon());
        }
        // These layouts have no touch listener, so a tap only shows a toast: the watcher string
        // for watchers, otherwise the can-not-send string.
        loveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getIsWatcher() == 1) {
                    AppToastUtil.show(holder.getContext().getResources().getString(R.string.teles_watcher_can_not_send));
                } else {
                    AppToastUtil.show(holder.getContext().getResources().getString(R.string.teles_can_not_send));
                }
            }
        });
        hateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getIsWatcher() == 1) {
                    AppToastUtil.show(holder.getContext().getResources().getString(R.string.teles_watcher_can_not_send));
                } else {
                    AppToastUtil.show(holder.getContext().getResources().getString(R.string.teles_can_not_send));
                }
            }
        });

        // A count of 0 hides the number for both buttons instead of showing "0".
        if (bean.getLoveCount() == 0) {
            loveCount.setVisibility(View.GONE);
        } else {
            loveCount.setVisibility(View.VISIBLE);
            loveCount.setText("" + bean.getLoveCount());
        }
        if (bean.getHateCount() == 0) {
            hateCount.setVisibility(View.GONE);
        } else {
            hateCount.setVisibility(View.VISIBLE);
            hateCount.setText("" + bean.getHateCount());
        }

        // The icon rules match the other-player holder. A zero flag picks the like or no-like
        // image by love count, and a non-zero flag plays the effect over the like image.
        if (bean.getIsPlayAnimation() == 0) {//不播放
            loveAnimation.setVisibility(View.GONE);
            if (bean.getLoveCount() == 0) {
                if (isSyncLoad) {
                    loadImgSync(holder, bean.getNoLikeUrl(), loveImg);
                } else {
                    ImageLoader.loadUrl(holder.getContext(), bean.getNoLikeUrl(), loveImg);
                }
            } else {
                if (isSyncLoad) {
                    loadImgSync(holder, bean.getLikeUrl(), loveImg);
                } else {
                    ImageLoader.loadUrl(holder.getContext(), bean.getLikeUrl(), loveImg);
                }
            }
        } else {
            loveAnimation.setVisibility(View.VISIBLE);
            // With an empty effect URL, the SVGA view is made visible but nothing is loaded into
            // it and no finish callback is set.
            if (!TextUtils.isEmpty(bean.getEffectUrl())) {
                loveAnimation.load(bean.getEffectUrl()).play();
                loveAnimation.setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
                    @Override
                    public void onFinished() {
                        // Clearing the flag and the effect URL stops a later rebind from replaying
                        // the effect. oldLoveCount takes the current love count.
                        bean.setIsPlayAnimation(0);
                        bean.setEffectUrl("");
                        bean.setOldLoveCount(bean.getLoveCount());
                        if (isSyncLoad) {
                            loadImgSync(holder, bean.getLikeUrl(), loveImg);
                        } else {
                            ImageLoader.loadUrl(holder.getContext(), bean.getLikeUrl(), loveImg);
                        }

                        loveAnimation.setVisibility(View.GONE);
                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
            }
            if (isSyncLoad) {
                loadImgSync(holder, bean.getLikeUrl(), loveImg);
            } else {
                ImageLoader.loadUrl(holder.getContext(), bean.getLikeUrl(), loveImg);
            }
        }
        if (bean.getIsPlayBombAnimation() == 0) {//不播放
            hateAnimation.setVisibility(View.GONE);
            if (bean.getHateCount() == 0) {
                if (isSyncLoad) {
                    loadImgSync(holder, bean.getNoBombUrl(), hateImg);
                } else {
                    ImageLoader.loadUrl(holder.getContext(), bean.getNoBombUrl(), hateImg);
                }
            } else {
                if (isSyncLoad) {
                    loadImgSync(holder, bean.getBombUrl(), hateImg);
                } else {
                    ImageLoader.loadUrl(holder.getContext(), bean.getBombUrl(), hateImg);
                }
            }
        } else {
            // The bomb finish callback uses these views. It clears the bomb flag and effect URL,
            // shows the bomb image and hides the SVGA view, but records no old count.
            ImageView hate2Img = hateImg;
            SVGAPlayerImageView hate2Animation = hateAnimation;
            hateAnimation.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getBombEffectUrl())) {
                hateAnimation.load(bean.getBombEffectUrl()).play();

                hate2Animation.setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
                    @Override
                    public void onFinished() {
                        bean.setIsPlayBombAnimation(0);
                        bean.setBombEffectUrl("");
                        if (isSyncLoad) {
                            loadImgSync(holder, bean.getBombUrl(), hate2Img);
                        } else {
                            ImageLoader.loadUrl(holder.getContext(), bean.getBombUrl(), hate2Img);
                        }

                        hate2Animation.setVisibility(View.GONE);
                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
            }
            if (isSyncLoad) {
                loadImgSync(holder, bean.getBombUrl(), hateImg);
            } else {
                ImageLoader.loadUrl(holder.getContext(), bean.getBombUrl(), hateImg);
            }
        }
        // Only canLike 1 shows the buttons, and any other value hides both. The other-player text
        // holder, by contrast, hides them only for 0.
        if (bean.getCanLike() == 1) {
            loveLayout.setVisibility(View.VISIBLE);
            hateLayout.setVisibility(View.VISIBLE);
        } else {
            loveLayout.setVisibility(View.GONE);
            hateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The plain bind does nothing; all view setup happens in updateItem.
     */
    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, @NonNull TelestrationAnswerChatBean bean) {
    }

    /**
     * Inflates the same layout as onCreateViewHolderFromOut.
     */
    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new MainViewHolder(inflater.inflate(R.layout.item_telestration_self_image, parent, false));
    }

}
