/*
 * Renders another player's image answer: the picture with an optional frame, an avatar, and love
 * and bomb buttons that show counts, static icons or an SVGA effect. Pressing a button stops list
 * scrolling and starts a ClickRepeater on the shared Handler. Releasing it clears the handler,
 * adds the ticks to the bean's committed counts and sends them to the presenter found for the
 * activity. Watchers get a toast instead of the touch handling. When sync is true, every image
 * uses the base class's blocking loaders.
 */
package com.zalvotec.who.nativegame.nativegame.adapter.viewholder;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.nativegame.model.TelestrationAnswerChatBean;

import unnamed.DensityUtils;
import unnamed.TelesPresenterProvider;
import unnamed.AppToastUtil;

public class TelestrationOtherImageViewHolder extends BaseTelesAnswerChatViewHolder {


    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new MainViewHolder(inflater.inflate(R.layout.item_telestration_other_image, parent, false));
    }

    public TelestrationOtherImageViewHolder(Activity activity, Handler timeHandle) {
        super(activity, timeHandle);
    }


    /**
     * Inflates the same layout as onCreateViewHolder.
     */
    @Override
    public MainViewHolder onCreateViewHolderFromOut(LayoutInflater inflater, ViewGroup parent) {
        return new MainViewHolder(inflater.inflate(R.layout.item_telestration_other_image, parent, false));
    }





    @Override
    public void updateItem(@NonNull MainViewHolder holder, @NonNull TelestrationAnswerChatBean bean, boolean reUpdate, boolean sync) {
        ImageView messageImg = (ImageView) holder.getView(R.id.message_img);
        ImageView messageImgBg = (ImageView) holder.getView(R.id.message_img_bg);

        RelativeLayout loveLayout = (RelativeLayout) holder.getView(R.id.love_layout);
        ImageView loveImg = (ImageView) holder.getView(R.id.love_img);
        SVGAPlayerImageView loveImgAnimation = (SVGAPlayerImageView) holder.getView(R.id.love_img_animation);
        TextView loveCount = (TextView) holder.getView(R.id.love_count);

        RelativeLayout hateLayout = (RelativeLayout) holder.getView(R.id.hate_layout);
        ImageView hateImg = (ImageView) holder.getView(R.id.hate_img);
        SVGAPlayerImageView hateImgAnimation = (SVGAPlayerImageView) holder.getView(R.id.hate_img_animation);
        TextView hateCount = (TextView) holder.getView(R.id.hate_count);
        TextView countLike = (TextView) holder.getView(R.id.count_like);
        TextView countHate = (TextView) holder.getView(R.id.count_hate);

        // Corners are rounded by 8 when there is no frame, and by 1 when a frame image wraps the
        // picture.
        int radius = TextUtils.isEmpty(bean.getFrameUrl())?8:1;
        if (sync){
            loadImgSync(holder,bean.getMessageImg(),messageImg,radius);
        }else {
            holder.loadRoundImage(R.id.message_img, bean.getMessageImg(),radius);
        }


        // Without a frame, the picture gets 4dp of padding over a drawable background. With a
        // frame, it gets 13dp and the frame image is loaded into the background view.
        if (TextUtils.isEmpty(bean.getFrameUrl())) {
            int padding = DensityUtils.dip2px(holder.getContext(), 4.0F);
            messageImg.setPadding(padding, padding, padding, padding);
            // An empty BitmapDrawable replaces any frame image a reused holder still shows.
            messageImgBg.setImageDrawable(new BitmapDrawable());
            messageImgBg.setBackgroundResource(R.drawable.teles_publish_answer_item_bg);

        } else {
            int padding = DensityUtils.dip2px(holder.getContext(), 13.0F);
            messageImg.setPadding(padding, padding, padding, padding);
            if (sync){
                loadImgSync(holder,bean.getFrameUrl(),messageImgBg);
            }else {
                holder.loadImage(R.id.message_img_bg, bean.getFrameUrl());
            }

            // Likewise clears a drawable background left from a frameless bind.
            messageImgBg.setBackground(new BitmapDrawable());
        }
        ImageView iconView = (ImageView) holder.getView(R.id.icon);
        // In sync mode only the avatar image is loaded; the head dress is applied only in the
        // asynchronous path.
        if (sync){
            loadImgCircleSync(holder,bean.getIcon(),iconView);
        }else {
            HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(holder.getContext()).setTargetAt(iconView, 1), bean.getHeadDressList(), holder);
            holder.loadAvatar(R.id.icon, bean.getIcon());
        }


        // A canLike of 0 hides both buttons; their existing listeners stay on the views.
        if (bean.getCanLike() == 0) {
            loveLayout.setVisibility(View.GONE);
            hateLayout.setVisibility(View.GONE);
        } else {
            loveLayout.setVisibility(View.VISIBLE);
            // A zero count hides the label rather than showing "0".
            if (bean.getLoveCount() == 0) {
                loveCount.setVisibility(View.GONE);
            } else {
                loveCount.setVisibility(View.VISIBLE);
                loveCount.setText(bean.getLoveCount() + "");
            }

            // For watchers, the touch listener is removed so the click listener can receive the
            // tap and show a toast.
            if(bean.getIsWatcher()==1){
                loveLayout.setOnTouchListener(null);
                loveLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppToastUtil.showToast(holder.getContext().getResources().getString(R.string.teles_watcher_can_not_send));
                    }
                });
            }else {
                // Returning true consumes every event, so the layout's click listener never fires
                // while this listener is set.
                loveLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getActionMasked()) {
                            case MotionEvent.ACTION_DOWN:
                                // Scrolling stops while the button is held and resumes on up or
                                // cancel.
                                AppEventObserveManager.getInstance().notifyGameAnswerStopScroll();
                                // The repeater starts only below the limit. Its first tick runs
                                // after 400 ms, so a quick tap ends with no ticks.
                                if (bean.getHaveClickCount() < bean.getAllowClickCount()) {
                                    // Clears the animation flag so binds during the hold show the
                                    // static icon.
                                    bean.setIsPlayAnimation(0);
                                    bean.setCurrentClickCount(0);
                                    timeHandle.postDelayed(new ClickRepeater(holder, bean, 0), 400);

                                }
                                break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                AppEventObserveManager.getInstance().notifyGameAnswerStartScroll();
                                // Clears every callback on the shared handler, which stops the
                                // repeater for this hold.
                                timeHandle.removeCallbacksAndMessages(null);
                                if (bean.getHaveClickCount() < bean.getAllowClickCount()) {
                                    // A tap with no ticks counts as one click. With haveClickCount
                                    // 3, a hold of 2 ticks commits 5 and sends 2, while a quick
                                    // tap commits 4 and sends 1. The local loveCount grows only on
                                    // repeater ticks.
                                    int currentClickCout = bean.getCurrentClickCount() == 0 ? 1 : bean.getCurrentClickCount();
                                    int haveClick = bean.getHaveClickCount() + currentClickCout;
                                    bean.setHaveClickCount(haveClick);
                                    // If no presenter is found, nothing is sent or played, but
                                    // haveClickCount has already been raised.
                                    if (TelesPresenterProvider.getInstance().getPresenter(activity) != null) {
                                        TelesPresenterProvider.getInstance().getPresenter(activity).clickLove(bean.getIsSelf(), bean.getMsgId(), currentClickCout);
                                        TelesPresenterProvider.getInstance().getPresenter(activity).playSoundLocal("teles_like.amr");
                                    }
                                }else {
                                    // The limit was reached during this hold, so the repeater
                                    // already pinned haveClickCount. Only the ticks are sent,
                                    // without a sound, and only when a presenter is found.
                                    if (bean.getCurrentClickCount()>0){
                                        if (TelesPresenterProvider.getInstance().getPresenter(activity) != null) {
                                            TelesPresenterProvider.getInstance().getPresenter(activity).clickLove(bean.getIsSelf(), bean.getMsgId(), bean.getCurrentClickCount());
                                        }
                                    }else {
                                        // The limit was already reached before this press, so
                                        // nothing was sent.
                                        AppToastUtil.showToast(holder.getContext().getResources().getString(R.string.teles_watcher_most_count));
                                    }

                                }


                                // Hides the tick counter and resets it for the next press.
                                countLike.setVisibility(View.GONE);
                                bean.setCurrentClickCount(0);
                                break;
                        }
                        return true;
                    }
                });

            }
            // With no animation pending, the static icon depends on the count: the no-like image
            // at zero, otherwise the like image.
            if (bean.getIsPlayAnimation() == 0) {
                loveImgAnimation.setVisibility(View.GONE);
                if (bean.getLoveCount() == 0) {
                    if (sync){
                        loadImgSync(holder,bean.getNoLikeUrl(),loveImg);
                    }else {
                        ImageLoader.loadUrl(holder.getContext(),bean.getNoLikeUrl(),loveImg);
                    }

                } else {
                    if (sync){
                        loadImgSync(holder,bean.getLikeUrl(),loveImg);
                    }else {
                        ImageLoader.loadUrl(holder.getContext(),bean.getLikeUrl(),loveImg);
                    }

                }
            } else {
                loveImgAnimation.setVisibility(View.VISIBLE);
                // The effect plays only when a URL is present.
                if (!TextUtils.isEmpty(bean.getEffectUrl())) {
                   loveImgAnimation.load(bean.getEffectUrl()).play();
                   ImageView loveImageRef = loveImg;
                   SVGAPlayerImageView loveAnimation = loveImgAnimation;
                   loveImgAnimation.setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
                       @Override
                       public void onFinished() {
                           // Clearing the flag and the effect URL stops later binds from replaying
                           // the effect; the count at this point is saved as oldLoveCount.
                           bean.setIsPlayAnimation(0);
                           bean.setEffectUrl("");
                           bean.setOldLoveCount(bean.getLoveCount());
                           if (sync){
                               loadImgSync(holder,bean.getLikeUrl(),loveImageRef);
                           }else {
                               ImageLoader.loadUrl(holder.getContext(),bean.getLikeUrl(),loveImageRef);
                           }
                           loveAnimation.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFrame(int i, double v) {
                        }

                        @Override
                        public void onRepeat() {

                        }
                    });
               }
                // The like icon is loaded under the animation right away, without waiting for it
                // to finish.
                if (sync){
                    loadImgSync(holder,bean.getLikeUrl(),loveImg);
                }else {
                    ImageLoader.loadUrl(holder.getContext(),bean.getLikeUrl(),loveImg);
                }
            }


            // The bomb button mirrors the love button, using the hate count, the bomb limit fields
            // and the bomb images.
            hateLayout.setVisibility(View.VISIBLE);
            if (bean.getHateCount() == 0) {
                hateCount.setVisibility(View.GONE);
            } else {
                hateCount.setVisibility(View.VISIBLE);
                hateCount.setText(bean.getHateCount() + "");
            }

            if (bean.getIsWatcher()==1){
                hateLayout.setOnTouchListener(null);
                hateLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppToastUtil.showToast(holder.getContext().getResources().getString(R.string.teles_watcher_can_not_send));
                    }
                });
            }else {
                hateLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getActionMasked()) {
                            case MotionEvent.ACTION_DOWN:
                                AppEventObserveManager.getInstance().notifyGameAnswerStopScroll();
                                // Compared against allowClickCount, the same limit the love button
                                // uses.
                                if (bean.getHaveClickBombCount() < bean.getAllowClickCount()) {
                                    bean.setIsPlayBombAnimation(0);
                                    bean.setCurrentClickCount(0);
                                    timeHandle.postDelayed(new ClickRepeater(holder, bean, 1), 400);

                                }
                                break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                AppEventObserveManager.getInstance().notifyGameAnswerStartScroll();
                                timeHandle.removeCallbacksAndMessages(null);
                                if (bean.getHaveClickBombCount() < bean.getAllowClickCount()) {
                                    // Same rule as the love button: a tap with no ticks counts as
                                    // one bomb click.
                                    int currentClickCout = bean.getCurrentClickCount() == 0 ? 1 : bean.getCurrentClickCount();
                                    int haveClick = bean.getHaveClickBombCount() + currentClickCout;
                                    bean.setHaveClickBombCount(haveClick);
                                    if (TelesPresenterProvider.getInstance().getPresenter(activity) != null) {
                                        TelesPresenterProvider.getInstance().getPresenter(activity).clickBomb(bean.getIsSelf(), bean.getMsgId(), currentClickCout);
                                        // The sound, like the request, depends on a presenter
                                        // being found.
                                        TelesPresenterProvider.getInstance().getPresenter(activity).playSoundLocal("teles_boom.amr");
                                    }
                                }else {
                                    if (bean.getCurrentClickCount()>0){
                                        if (TelesPresenterProvider.getInstance().getPresenter(activity) != null) {
                                            TelesPresenterProvider.getInstance().getPresenter(activity).clickBomb(bean.getIsSelf(), bean.getMsgId(), bean.getCurrentClickCount());
                                        }
                                    }else {
                                        AppToastUtil.showToast(holder.getContext().getResources().getString(R.string.teles_watcher_most_count));
                                    }

                                }


                                countHate.setVisibility(View.GONE);
                                bean.setCurrentClickCount(0);
                                break;
                        }
                        return true;
                    }
                });

            }
            if (bean.getIsPlayBombAnimation() == 0) {
                hateImgAnimation.setVisibility(View.GONE);
                if (bean.getHateCount() == 0) {
                    if (sync){
                        loadImgSync(holder,bean.getNoBombUrl(),hateImg);
                    }else {
                        ImageLoader.loadUrl(holder.getContext(),bean.getNoBombUrl(),hateImg);
                    }
                } else {
                    if (sync){
                        loadImgSync(holder,bean.getBombUrl(),hateImg);
                    }else {
                        ImageLoader.loadUrl(holder.getContext(),bean.getBombUrl(),hateImg);
                    }
                }
            } else {
                ImageView hateImageRef = hateImg;
                SVGAPlayerImageView hateAnimation = hateImgAnimation;
                hateImgAnimation.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getBombEffectUrl())) {
                   hateImgAnimation.load(bean.getBombEffectUrl()).play();
                   hateImgAnimation.setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
                       @Override
                       public void onFinished() {
                           // Unlike the love effect, finishing this one stores no earlier count.
                           bean.setIsPlayBombAnimation(0);
                           bean.setBombEffectUrl("");
                           if (sync) {
                               loadImgSync(holder,bean.getBombUrl(),hateImageRef);
                           }else {
                               ImageLoader.loadUrl(holder.getContext(),bean.getBombUrl(),hateImageRef);
                           }
                           hateAnimation.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFrame(int i, double v) {
                        }

                        @Override
                        public void onRepeat() {

                        }
                    });

                }
                if (sync) {
                    loadImgSync(holder,bean.getBombUrl(),hateImageRef);
                } else {
                    ImageLoader.loadUrl(holder.getContext(), bean.getBombUrl(), hateImageRef);
                }
            }

        }
    }


    /**
     * Left empty; the base class's payload overload does all the binding.
     */
    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, @NonNull TelestrationAnswerChatBean telestrationChatBean) {

    }
}
