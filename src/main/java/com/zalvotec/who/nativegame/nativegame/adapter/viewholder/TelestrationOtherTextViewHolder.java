/*
 * Binds a text answer posted by another player in the answer chat. It styles the key phrase inside
 * the message, marks judged answers with bold text and a yellow bubble, loads the avatar, and
 * drives the love and hate buttons. Each button's look comes from the TelestrationAnswerChatBean,
 * and its touch listener changes counters on that same bean. On release, the listener sends the
 * count to the presenter that TelesPresenterProvider returns for the activity. A press held past
 * 400 ms posts a ClickRepeater on the inherited timeHandle, and a release or cancel clears that
 * handler, so a touch is expected to run DOWN and then UP or CANCEL.
 */
package com.zalvotec.who.nativegame.nativegame.adapter.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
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
import com.zalvotec.who.nativegame.nativegame.presenter.TelestrationsPresenter;

import unnamed.DensityUtils;
import unnamed.TelesPresenterProvider;
import unnamed.AppToastUtil;

public class TelestrationOtherTextViewHolder extends BaseTelesAnswerChatViewHolder{

    public TelestrationOtherTextViewHolder(Activity activity, Handler handler) {
        super(activity, handler);
    }

    /**
     * Inflates the same layout as onCreateViewHolder below.
     */
    @Override
    public MainViewHolder onCreateViewHolderFromOut(LayoutInflater inflater, ViewGroup parent) {
        return new MainViewHolder(inflater.inflate(R.layout.item_telestration_other_text,parent,false));
    }

    /**
     * Rebinds every view from the bean on each call, so every branch sets both the on and the off
     * state of a view that may still hold a previous bean's settings. isAlreadyFixSize is not read
     * here; isSyncLoad chooses the base-class ...Sync loaders over the ImageLoader and holder
     * calls.
     */
    @Override
    public void updateItem(@NonNull MainViewHolder holder, @NonNull TelestrationAnswerChatBean bean, boolean isAlreadyFixSize, boolean isSyncLoad) {
        TextView messageView = holder.getView(R.id.message);
        RelativeLayout loveLayout = holder.getView(R.id.love_layout);
        ImageView loveImg = holder.getView(R.id.love_img);
        SVGAPlayerImageView loveImgSvga = holder.getView(R.id.love_img_animation);
        TextView loveCountView = holder.getView(R.id.love_count);
        RelativeLayout hateLayout = holder.getView(R.id.hate_layout);
        ImageView hateImg = holder.getView(R.id.hate_img);
        SVGAPlayerImageView hateImgSvga = holder.getView(R.id.hate_img_animation);
        TextView hateCountView = holder.getView(R.id.hate_count);
        TextView countLikeView = holder.getView(R.id.count_like);
        TextView countHateView = holder.getView(R.id.count_hate);
        SpannableString spanContent = new SpannableString(bean.getMessageText());
        // Only the first occurrence of the key text gets styled. If it is not found, no span is
        // set.
        if (bean.getKeyContent() != null && bean.getKeyContent().length() != 0) {
            int startIndex = bean.getMessageText().indexOf(bean.getKeyContent());
            int endIndex = startIndex + bean.getKeyContent().length();
            // A size of 0 means no size span. Any other size goes through DensityUtils.sp2px
            // before it becomes the absolute size of the span.
            if (startIndex >= 0 && bean.getSize() != 0) {
                spanContent.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(holder.getContext(), bean.getSize())), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // non-empty color must be in a form it accepts, such as "#RRGGBB".
            if (startIndex >= 0 && !TextUtils.isEmpty(bean.getColor())) {
                spanContent.setSpan(new ForegroundColorSpan(Color.parseColor(bean.getColor())), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        messageView.setText(spanContent);
        // Fake bold is set on the TextView's own Paint, so the else branch must turn it off again
        // when the view is rebound to an answer that is not judged.
        Paint paint = messageView.getPaint();
        if (bean.getIsjudge() == 1) {
            paint.setFakeBoldText(true);
            messageView.setBackgroundResource(R.drawable.teles_publish_answer_other_yellow_bg);
        } else {
            paint.setFakeBoldText(false);
            messageView.setBackgroundResource(R.drawable.teles_publish_answer_other_white_bg);
        }

        ImageView icon = holder.getView(R.id.icon);
        // The sync path loads only the circular avatar; the async path also applies the head dress
        // list before it loads the avatar.
        if (isSyncLoad){
            loadImgCircleSync(holder, bean.getIcon(), icon);
        }
        else {
            HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(holder.getContext()).setTargetAt(icon, 1), bean.getHeadDressList(), holder);
            holder.loadAvatar(R.id.icon, bean.getIcon());
        }

        //0 不能点赞
        if (bean.getCanLike() == 0) {
            loveLayout.setVisibility(View.GONE);
            hateLayout.setVisibility(View.GONE);
        } else {


            // Any canLike value other than 0 shows both buttons.
            loveLayout.setVisibility(View.VISIBLE);
            // A count of 0 hides the number instead of showing "0".
            if (bean.getLoveCount() == 0) {
                loveCountView.setVisibility(View.GONE);
            } else {
                loveCountView.setVisibility(View.VISIBLE);
                loveCountView.setText("" + bean.getLoveCount());
            }
            // Watchers get no touch handling: the touch listener is removed so that the click
            // listener runs, and it only shows a toast.
            if (bean.getIsWatcher() == 1) {
                loveLayout.setOnTouchListener(null);
                loveLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppToastUtil.show(holder.getContext().getResources().getString(R.string.teles_watcher_can_not_send));
                    }
                });
            } else {
                // This listener returns true for every event, which consumes the touch, so a click
                // listener left on this layout by an earlier watcher binding does not fire.
                loveLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Touches within 1000 ms of the shared time value are swallowed. Only the
                        // hate listener below updates time, so releasing hate also blocks love for
                        // one second.
                        if (System.currentTimeMillis() - time < 1000) {
                            return true;
                        }
                        switch (event.getActionMasked()) {
                            case MotionEvent.ACTION_DOWN:
                                // A press held past 400 ms starts ClickRepeater with type 0
                                // (love). The list is told to stop scrolling so the hold is not
                                // lost to a scroll.
                                Runnable runnable = new ClickRepeater(holder, bean, 0);
                                AppEventObserveManager.getInstance().notifyGameAnswerStopScroll();
                                // The repeater is scheduled only while the bean is under its
                                // allowed click count. At or over the limit, a hold still stops
                                // scrolling but resets nothing until release.
                                if (bean.getHaveClickCount() < bean.getAllowClickCount()) {//小于允许点击的次数
                                    bean.setIsPlayAnimation(0);
                                    bean.setCurrentClickCount(0);
                                    timeHandle.postDelayed(runnable, 400);
                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                // Clearing every callback cancels the repeater if 400 ms have not
                                // yet passed, and it also drops any other message posted on
                                // timeHandle.
                                timeHandle.removeCallbacksAndMessages(null);
                                AppEventObserveManager.getInstance().notifyGameAnswerStartScroll();
                                // A quick tap leaves currentClickCount at 0 and counts as one
                                // click. Example: haveClickCount 3, allowClickCount 10, and a hold
                                // that left currentClickCount at 4 sends 4 to clickLove and stores
                                // 7.
                                if (bean.getHaveClickCount() < bean.getAllowClickCount()) {//小于允许点击的次数
                                    int clickCount = bean.getCurrentClickCount();
                                    if (clickCount == 0) {
                                        clickCount = 1;
                                    }
                                    // haveClickCount is raised before the presenter lookup, so the
                                    // local count grows even when no presenter is returned.
                                    bean.setHaveClickCount(bean.getHaveClickCount() + clickCount);
                                    TelestrationsPresenter clickPresenter = TelesPresenterProvider.getInstance().getPresenter(activity);
                                    if (clickPresenter != null) {
                                        clickPresenter.clickLove(bean.getIsSelf(), bean.getMsgId(), clickCount);
                                        clickPresenter.playSoundLocal("teles_like.amr");
                                    }
                                } else {
                                    // The limit is already reached here, but repeats counted
                                    // during this hold are still sent when a presenter is found.
                                    if (bean.getCurrentClickCount() > 0) {//当前滑动了一定次数
                                        if (TelesPresenterProvider.getInstance().getPresenter(activity) != null) {
                                            TelesPresenterProvider.getInstance().getPresenter(activity).clickLove(bean.getIsSelf(), bean.getMsgId(), bean.getCurrentClickCount());
                                        }
                                    } else {
                                        AppToastUtil.show(holder.getContext().getResources().getString(R.string.teles_watcher_most_count));
                                    }
                                }
                                // The repeat counter on screen and currentClickCount are reset
                                // after every release, so the next press starts from zero.
                                countLikeView.setVisibility(View.GONE);
                                countLikeView.setText("0");
                                bean.setCurrentClickCount(0);
                                break;
                        }
                        return true;
                    }
                });
            }
            // A non-zero flag shows the SVGA effect over the button. In both branches a static
            // image is also loaded into loveImg.
            if (bean.getIsPlayAnimation() == 0) {//不播放
                loveImgSvga.setVisibility(View.GONE);
                // A love count of 0 shows the no-like image; any other count shows the like image.
                if (bean.getLoveCount() == 0) {
                    if (isSyncLoad){
                        loadImgSync(holder, bean.getNoLikeUrl(), loveImg);
                    }
                    else {
                        ImageLoader.loadUrl(holder.getContext(), bean.getNoLikeUrl(), loveImg);
                    }
                } else {
                    if (isSyncLoad){
                        loadImgSync(holder, bean.getLikeUrl(), loveImg);
                    }else {
                        ImageLoader.loadUrl(holder.getContext(), bean.getLikeUrl(), loveImg);
                    }
                }
            } else {
                loveImgSvga.setVisibility(View.VISIBLE);
                // With an empty effect URL, the SVGA view is made visible but nothing is loaded
                // into it and no finish callback is set.
                if (!TextUtils.isEmpty(bean.getEffectUrl())) {
                    loveImgSvga.load(bean.getEffectUrl()).play();
                    loveImgSvga.setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
                        @Override
                        public void onFinished() {
                            // Clearing the flag and the effect URL stops a later rebind of this
                            // bean from replaying the effect. When the effect ends, oldLoveCount
                            // takes the current love count.
                            bean.setIsPlayAnimation(0);
                            bean.setEffectUrl("");
                            bean.setOldLoveCount(bean.getLoveCount());
                            if (isSyncLoad) {
                                loadImgSync(holder, bean.getLikeUrl(), loveImg);
                            } else {
                                ImageLoader.loadUrl(holder.getContext(), bean.getLikeUrl(), loveImg);
                            }
                            loveImgSvga.setVisibility(View.GONE);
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
            // The hate button follows the love button but uses haveClickBombCount,
            // isPlayBombAnimation, ClickRepeater type 1, clickBomb and a 500 ms throttle.
            hateLayout.setVisibility(View.VISIBLE);
            if (bean.getHateCount() == 0) {
                hateCountView.setVisibility(View.GONE);
            } else {
                hateCountView.setVisibility(View.VISIBLE);
                hateCountView.setText("" + bean.getHateCount());
            }
            if (bean.getIsWatcher() == 1) {
                hateLayout.setOnTouchListener(null);
                hateLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppToastUtil.show(holder.getContext().getResources().getString(R.string.teles_watcher_can_not_send));
                    }
                });
            } else {
                hateLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Unlike the love listener, this one sets time on release, so another hate
                        // touch within 500 ms of a release is ignored.
                        if (System.currentTimeMillis() - time < 500) {
                            return true;
                        }
                        switch (event.getActionMasked()) {
                            case MotionEvent.ACTION_DOWN://当第一个手指按下的时候触发
                                AppEventObserveManager.getInstance().notifyGameAnswerStopScroll();
                                Runnable runnable = new ClickRepeater(holder, bean, 1);
                                if (bean.getHaveClickBombCount() < bean.getAllowClickCount()) {//小于允许点击的次数
                                    bean.setIsPlayBombAnimation(0);
                                    bean.setCurrentClickCount(0);
                                    timeHandle.postDelayed(runnable, 400);
                                }
                                break;
                            case MotionEvent.ACTION_POINTER_DOWN://当在触摸屏上一个非主要(non-primary)的手指按下的时候触发
                                break;
                            case MotionEvent.ACTION_MOVE:
                                break;
                            case MotionEvent.ACTION_POINTER_UP://当一个非主要手指抬起的时候触发。
                                break;
                            case MotionEvent.ACTION_UP://当所有的手指指针都抬起时触发。
                            case MotionEvent.ACTION_CANCEL://触摸被取消时触发，与 ACTION_UP 同样处理
                                AppEventObserveManager.getInstance().notifyGameAnswerStartScroll();
                                timeHandle.removeCallbacksAndMessages(null);

                                // Counting works as it does for love: a tap counts as one, a hold
                                // sends currentClickCount, and the limit check compares
                                // haveClickBombCount with the same allowClickCount.
                                if (bean.getHaveClickBombCount() < bean.getAllowClickCount()) {//小于允许点击的次数
                                    int clickCount = bean.getCurrentClickCount();
                                    if (clickCount == 0) {
                                        clickCount = 1;
                                    }
                                    bean.setHaveClickBombCount(bean.getHaveClickBombCount() + clickCount);
                                    TelestrationsPresenter clickPresenter = TelesPresenterProvider.getInstance().getPresenter(activity);
                                    if (clickPresenter != null) {
                                        clickPresenter.clickBomb(bean.getIsSelf(), bean.getMsgId(), clickCount);
                                        clickPresenter.playSoundLocal("teles_boom.amr");
                                    }
                                } else {
                                    if (bean.getCurrentClickCount() > 0) {//当前滑动了一定次数
                                        if (TelesPresenterProvider.getInstance().getPresenter(activity) != null) {
                                            TelesPresenterProvider.getInstance().getPresenter(activity).clickBomb(bean.getIsSelf(), bean.getMsgId(), bean.getCurrentClickCount());
                                        }
                                    } else {
                                        AppToastUtil.show(holder.getContext().getResources().getString(R.string.teles_watcher_most_count));
                                    }
                                }

                                countHateView.setVisibility(View.GONE);
                                countHateView.setText("0");

                                // Stamping time here starts both the 500 ms hate throttle and the
                                // 1000 ms love throttle.
                                time = System.currentTimeMillis();
                                bean.setCurrentClickCount(0);
                                break;

                        }
                        return true;
                    }
                });
            }
            // The bomb image is chosen from hateCount in the same way the like image is chosen
            // from loveCount.
            if (bean.getIsPlayBombAnimation() == 0) {//不播放
                hateImgSvga.setVisibility(View.GONE);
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
                // The finish callback below uses these views: it resets the bomb flag and effect
                // URL, shows the bomb image and hides the SVGA view. Unlike the love callback, it
                // records no old count.
                ImageView hateImgSync = hateImg;
                SVGAPlayerImageView hateImgSvgaSync = hateImgSvga;
                hateImgSvga.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getBombEffectUrl())) {
                    hateImgSvga.load(bean.getBombEffectUrl()).play();
                    hateImgSvga.setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
                        @Override
                        public void onFinished() {
                            bean.setIsPlayBombAnimation(0);
                            bean.setBombEffectUrl("");
                            if (isSyncLoad) {
                                loadImgSync(holder, bean.getBombUrl(), hateImgSync);
                            } else {
                                ImageLoader.loadUrl(holder.getContext(), bean.getBombUrl(), hateImgSync);
                            }
                            hateImgSvgaSync.setVisibility(View.GONE);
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
        return new MainViewHolder(inflater.inflate(R.layout.item_telestration_other_text,parent,false));
    }



}
