/*
 * Renders the user's own text answer as a chat item. updateItem does all the binding, and
 * onBindViewHolder is left empty. It highlights the key phrase in the message and loads the
 * avatar, either through the base-class synchronous loader or through the holder with its head
 * dress. It sets the love and hate counts and icons and decides whether each button plays a
 * one-shot animation. The isSync flag picks the image-loading path in every branch. When an
 * animation finishes, its play flag in the bean is cleared, so a later rebind shows the static
 * icon instead of replaying it.
 */
package com.zalvotec.who.nativegame.nativegame.adapter.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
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

public class TelestrationSelfTextViewHolder extends BaseTelesAnswerChatViewHolder{
    public TelestrationSelfTextViewHolder(Activity activity, Handler handler) {
        super(activity, handler);
    }

    /**
     * Inflates the same layout as onCreateViewHolder, so a holder made from either entry point
     * works with updateItem.
     */
    @Override
    public MainViewHolder onCreateViewHolderFromOut(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new MainViewHolder(layoutInflater.inflate(R.layout.item_telestration_self_text, viewGroup, false));
    }

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new MainViewHolder(layoutInflater.inflate(R.layout.item_telestration_self_text, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder mainViewHolder, @NonNull TelestrationAnswerChatBean bean) {

    }

    /**
     * Binds every view from the bean on each call, so a recycled row never keeps state from an
     * earlier item.
     */
    @Override
    public void updateItem(@NonNull MainViewHolder holder,@NonNull  TelestrationAnswerChatBean bean,boolean withoutNet,boolean isSync) {
        ImageView loveImg = holder.getView(R.id.love_img);
        final SVGAPlayerImageView loveImgSvg = holder.getView(R.id.love_img_animation);
        final TextView loveCount = holder.getView(R.id.love_count);
        ImageView hateImg = holder.getView(R.id.hate_img);
        final SVGAPlayerImageView hateImgSvg = holder.getView(R.id.hate_img_animation);
        final TextView hateCount = holder.getView(R.id.hate_count);
        final RelativeLayout loveLayout = holder.getView(R.id.love_layout);
        final RelativeLayout hateLayout = holder.getView(R.id.hate_layout);
        TextView message = holder.getView(R.id.message);

        SpannableString spannableString =new SpannableString(bean.getMessageText()) ;
        if(bean.getKeyContent()!=null&&bean.getKeyContent().length()!=0){
            // If the key content does not occur in the message, indexOf gives -1 and no span is
            // set.
            int start = bean.getMessageText().indexOf(bean.getKeyContent());
            int end = start+ bean.getKeyContent().length();
            // A size of 0 means no size change; any other size is taken as dp and converted to
            // pixels for the span.
            if (start >= 0 && bean.getSize()!=0){
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2pxInt(holder.getContext(),bean.getSize())),start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (start >= 0 && !TextUtils.isEmpty(bean.getColor())){
                // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB, so the bean's color
                // string must be in one of them.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(bean.getColor())), start, end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        message.setText(spannableString);
        message.setBackgroundResource(R.drawable.teles_publish_answer_self_yellow_bg);
        ImageView icon = holder.getView(R.id.icon);
        // In the synchronous path only the circular avatar is loaded. The head-dress decoration is
        // attached only in the asynchronous path, at icon position 1.
        if (isSync){
            loadImgCircleSync(holder, bean.getIcon(), icon);
        }else {
            HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(holder.getContext()).setTargetAt(icon, 1), bean.getHeadDressList(), holder);
            holder.loadAvatar(R.id.icon, bean.getIcon());
        }

        // On the sender's own message both buttons only show a toast and send no reaction. A
        // watcher flag of 1 picks the watcher message, and any other value picks the general one.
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

        // A count of 0 hides the count text entirely instead of showing "0".
        if (bean.getLoveCount() == 0) {
            loveCount.setVisibility(View.GONE);
        } else {
            loveCount.setVisibility(View.VISIBLE);
            loveCount.setText(bean.getLoveCount() + "");
        }
        if (bean.getHateCount() == 0) {
            hateCount.setVisibility(View.GONE);
        } else {
            hateCount.setVisibility(View.VISIBLE);
            hateCount.setText(bean.getHateCount() + "");
        }

        // When isPlayAnimation is 0, the animation view is hidden and a static icon is picked: the
        // no-like image when the count is 0, otherwise the like image.
        if (bean.getIsPlayAnimation() == 0) {
            loveImgSvg.setVisibility(View.GONE);
            if (bean.getLoveCount() == 0) {
                if (isSync){
                    loadImgSync(holder, bean.getNoLikeUrl(), loveImg);
                }else {
                    ImageLoader.loadUrl(holder.getContext(), bean.getNoLikeUrl(), loveImg);
                }
            } else {
                if (isSync){
                    loadImgSync(holder, bean.getLikeUrl(), loveImg);
                }else {
                    ImageLoader.loadUrl(holder.getContext(), bean.getLikeUrl(), loveImg);
                }
            }
        } else {
            // When the flag is set but the effect URL is empty, the animation view stays visible
            // with nothing started, and the flag is not cleared.
            loveImgSvg.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getEffectUrl())) {
                loveImgSvg.loadUrl(bean.getEffectUrl()).start();
                // The callback captures this bean and these views. It therefore acts on whatever
                // item the holder shows when the animation ends.
                loveImgSvg.setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
                    @Override
                    public void onFinished() {
                        // Clearing the flag and the effect URL makes the next bind take the static
                        // branch, so the effect plays only once. The current love count is also
                        // recorded as the old count.
                        bean.setIsPlayAnimation(0);
                        bean.setEffectUrl("");
                        bean.setOldLoveCount(bean.getLoveCount());
                        if (isSync){
                            loadImgSync(holder, bean.getLikeUrl(), loveImg);
                        }else {
                            ImageLoader.loadUrl(holder.getContext(), bean.getLikeUrl(), loveImg);
                        }
                        loveImgSvg.setVisibility(View.GONE);
                    }

                    @Override
                    public void onStep(int i, double v) {

                    }

                    @Override
                    public void onRepeat() {

                    }
                });
            }
            // The like icon is loaded under the animation right away, so it is already in place
            // when the animation view is hidden in onFinished.
            if (isSync){
                loadImgSync(holder, bean.getLikeUrl(), loveImg);
            }else {
                ImageLoader.loadUrl(holder.getContext(), bean.getLikeUrl(), loveImg);
            }
        }
        // Mirrors the love logic for the bomb button, except that onFinished records no old count.
        if (bean.getIsPlayBombAnimation() == 0) {
            hateImgSvg.setVisibility(View.GONE);
            if (bean.getHateCount() == 0) {
                if (isSync){
                    loadImgSync(holder, bean.getNoBombUrl(), hateImg);
                }else {
                    ImageLoader.loadUrl(holder.getContext(), bean.getNoBombUrl(), hateImg);
                }
            } else {
                if (isSync){
                    loadImgSync(holder, bean.getBombUrl(), hateImg);
                }else {
                    ImageLoader.loadUrl(holder.getContext(), bean.getBombUrl(), hateImg);
                }
            }
        } else {
            hateImgSvg.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getBombEffectUrl())) {
                hateImgSvg.loadUrl(bean.getBombEffectUrl()).start();
                hateImgSvg.setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
                    @Override
                    public void onFinished() {
                        bean.setIsPlayBombAnimation(0);
                        bean.setBombEffectUrl("");
                        if (isSync){
                            loadImgSync(holder, bean.getBombUrl(), hateImg);
                        }else {
                            ImageLoader.loadUrl(holder.getContext(), bean.getBombUrl(), hateImg);
                        }
                        hateImgSvg.setVisibility(View.GONE);
                    }

                    @Override
                    public void onStep(int i, double v) {

                    }

                    @Override
                    public void onRepeat() {

                    }
                });
            }
            if (isSync){
                loadImgSync(holder, bean.getBombUrl(), hateImg);
            }else {
                ImageLoader.loadUrl(holder.getContext(), bean.getBombUrl(), hateImg);
            }
        }
        // canLike decides last: any value other than 1 hides both buttons, whatever the branches
        // above loaded.
        if (bean.getCanLike() == 1) {
            loveLayout.setVisibility(View.VISIBLE);
            hateLayout.setVisibility(View.VISIBLE);
        } else {
            loveLayout.setVisibility(View.GONE);
            hateLayout.setVisibility(View.GONE);
        }
    }
}
