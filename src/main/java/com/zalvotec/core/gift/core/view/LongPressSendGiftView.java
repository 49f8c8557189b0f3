/*
 * Gift-send button that inflates a layered layout (two pulsing rings, a rotating layer, a large
 * gift image and a combo count) and runs the whole send interaction. A tap asks
 * OnGiftClickListener.onClick whether to send. On true it bumps the count, plays a 700 ms burst
 * and flies a copy of the gift drawable along a curve inside standardLayout. A long press shrinks
 * the button and starts SendHandler, which repeats the send every repeatDelay ms until the finger
 * lifts, the view stops being VISIBLE or onClick returns false. Becoming VISIBLE starts an idle
 * loop of rings plus rotation; cancelAnimations stops it, and the shared animating flag stops the
 * ring end-listeners from restarting it.
 */
package com.zalvotec.core.gift.core.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvotec.core.gift.R;
import com.zalvotec.sdk.log.WBLogger;

import android.animation.AnimatorListenerAdapter;
import unnamed.DensityUtils;

/**
 * =====================================
 * 赠送礼物按钮
 * =====================================
 */
public class LongPressSendGiftView extends RelativeLayout {

    /**
     * The only message code SendHandler acts on. Touch release, flyGift's failure path and detach
     * all clear pending repeats by removing this code or every message.
     */
    private static final int MSG_REPEAT_SEND = 0x01;//handler循环发送礼物

    /**
     * 内部视图
     */
    private View rootView;
    /**
     * 外层动画层图像
     */
    private ImageView scaleImage;
    /**
     * 中层动画层图像
     */
    private ImageView scaleTwoImage;
    /**
     * 内层动画层图层图像
     */
    private ImageView rotationImage;
    /**
     * 内层动画层大礼物图像
     */
    private ImageView longImage;
    /**
     * 内层动画层礼物数量TextView
     */
    private TextView countText;
    /**
     * 是否横屏
     */
    private boolean landscape;
    /**
     * 长按循环赠送的Handler
     */
    private SendHandler handler;
    /**
     * Context
     */
    private Context context;
    /**
     * 长按状态
     */
    private boolean longPress;
    /**
     * 每次送出的礼物数量
     */
    private int perCount = 1;
    /**
     * 进度
     */
    private float progress;
    /**
     * 当前礼物的图像
     */
    private Drawable drawable;
    /**
     * 最顶层的父布局（用于礼物的飞出效果）
     */
    private RelativeLayout standardLayout;
    /**
     * End target of the flying gift in landscape. Its window position is read once into
     * anchorLocation on the first fly.
     */
    private RelativeLayout anchorLayout;
    /**
     * 礼物动画的AnimatorSet集合
     */
    private AnimatorSet scaleAnimatorSet, scaleTwoAnimatorSet, resetAnimatorSet, pressAnimatorSet;
    /**
     * 送出礼物效果回调
     */
    private OnGiftClickListener clickListener;
    /**
     * PathMeasure 用于测量Path路径和绘制礼物
     */
    private PathMeasure pathMeasure;
    /**
     * 坐标缓存数组
     */
    private float[] mCurrentPosition = new float[2];
    /**
     * 长按循环赠送间隔
     */
    private long repeatDelay = 200;
    /**
     * 旋转一周的时间（秒）
     */
    private int rotationTime = 1;
    /**
     * 旋转动画，无限循环
     */
    private ObjectAnimator rotationAnimator;
    /**
     * 连击次数
     */
    private int count = 0;
    /**
     * 是否正在进行动画
     */
    private boolean animating = false;
    /**
     * 可见状态监听
     */
    private OnVisibilityListener visibilityListener;
    /**
     * 飞出礼物图标的大小
     */
    int iconSize;
    /**
     * Window positions of the anchor and of this view's inflated root. Within this class they are
     * filled only while null, so the first measured positions are reused by every later fly.
     */
    int[] anchorLocation = null;//主播的位置
    int[] rootLocation = null;

    public LongPressSendGiftView(Context context) {
        this(context, null);
    }

    public LongPressSendGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors land here. The handler must exist before the listeners can post to
     * it, and initViews must run before setupTouchListeners because the listeners attach to
     * rootView.
     */
    public LongPressSendGiftView(Context context, AttributeSet attrs, int delStyleAttr) {
        super(context, attrs, delStyleAttr);
        this.context = context;
        // Read once from the screen size; a later rotation does not update this flag or the fly
        // path chosen from it.
        landscape = isLandscape(context);
        // Size in pixels of each flying gift copy, a 50dp square.
        iconSize = DensityUtils.dp2px(context, 50.0F);
        handler = new SendHandler();
        initViews();
        setupTouchListeners();
    }

    /**
     * Passing true starts the idle loop: the outer ring runs a 1000 ms scale/alpha pass at once,
     * and the middle ring runs the same pass after 500 ms. Each ring's end-listener restarts it
     * with alternating delays, so the loops drift apart. Passing false hands off to
     * cancelAnimations.
     */
    private void setDefaultAnimal(boolean isShow) {
        animating = isShow;
        if (isShow) {
            //添加图层爆炸的动画
            scaleTwoImage.setVisibility(View.VISIBLE);
            if (scaleAnimatorSet == null) {
                scaleAnimatorSet = createScaleAlphaSet(scaleImage, 0, 1000, false);
            }
            if (scaleTwoAnimatorSet == null) {
                scaleTwoAnimatorSet = createScaleAlphaSet(scaleTwoImage, 500, 1000, false);
            }
            // The listeners toggle these delays, so each restart of the idle loop resets them to
            // their opening values first.
            scaleAnimatorSet.setStartDelay(0);
            scaleTwoAnimatorSet.setStartDelay(500);
            // This runs on every setVisibility call. Clearing the listeners first stops duplicate
            // restarters from stacking up on the same set.
            scaleAnimatorSet.removeAllListeners();
            scaleTwoAnimatorSet.removeAllListeners();
            scaleAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Cancelling an Animator also fires onAnimationEnd, so without this guard a
                    // cancel would start the ring again. Outer timeline: run 0–1000 ms, wait 300,
                    // run 1300–2300, wait 0, run 2300–3300, and so on.
                    if (!animating) return;
                    if (scaleAnimatorSet.getStartDelay() == 0) {
                        scaleAnimatorSet.setStartDelay(300);
                    } else {
                        scaleAnimatorSet.setStartDelay(0);
                    }
                    scaleAnimatorSet.start();
                }
            });
            scaleTwoAnimatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!animating) return;
                    // Middle ring alternates its start delay between 500 and 300 ms. From start:
                    // wait 500, run 500–1500, wait 300, run 1800–2800, wait 500, run 3300–4300.
                    if (scaleTwoAnimatorSet.getStartDelay() == 500) {
                        scaleTwoAnimatorSet.setStartDelay(300);
                    } else {
                        scaleTwoAnimatorSet.setStartDelay(500);
                    }
                    scaleTwoAnimatorSet.start();
                }
            });
            scaleAnimatorSet.start();
            scaleTwoAnimatorSet.start();
            startRotation();//中间层的旋转动画
        } else {
            cancelAnimations();
        }
    }


    /**
     * 点击赠送时的交互效果动画,700ms
     */
    public void playSendBurst() {
        // Hides the middle ring and stops the idle loop so the burst owns the shared image scales.
        // The cached set is reused on later taps, and it keeps the end listener added on the first
        // build.
        scaleTwoImage.setVisibility(View.GONE);
        cancelAnimations();
        if (resetAnimatorSet != null) {
            resetAnimatorSet.start();
            return;
        }
        // Over 700 ms, the gift image and the rotating layer dip to 0.8 scale and return to 1. The
        // outer ring swells from 0.6 to 1.2 and back while fading out and in again.
        resetAnimatorSet = new AnimatorSet();

        ObjectAnimator rotateBigImageScaleX = ObjectAnimator.ofFloat(longImage, "scaleX", 1f, 0.8f, 1f).setDuration(700);
        ObjectAnimator rotateBigImageScaleY = ObjectAnimator.ofFloat(longImage, "scaleY", 1f, 0.8f, 1f).setDuration(700);

        ObjectAnimator rotateImageScaleX = ObjectAnimator.ofFloat(rotationImage, "scaleX", 1f, 0.8f, 1f).setDuration(700);
        ObjectAnimator rotateImageScaleY = ObjectAnimator.ofFloat(rotationImage, "scaleY", 1f, 0.8f, 1f).setDuration(700);

        ObjectAnimator scaleImgScaleX = ObjectAnimator.ofFloat(scaleImage, "scaleX", 0.6f, 1.2f, 0.6f).setDuration(700);
        ObjectAnimator scaleImgScaleY = ObjectAnimator.ofFloat(scaleImage, "scaleY", 0.6f, 1.2f, 0.6f).setDuration(700);
        ObjectAnimator scaleImgAlph = ObjectAnimator.ofFloat(scaleImage, "alpha", 1.0f, 0f, 1.0f).setDuration(700);

        resetAnimatorSet.playTogether(rotateImageScaleX, rotateImageScaleY, rotateBigImageScaleX, rotateBigImageScaleY, scaleImgScaleX, scaleImgScaleY, scaleImgAlph);
        resetAnimatorSet.start();
        // The listener is added after start, but it is still in place by the time the set ends. It
        // restarts the idle loop first and only then tells the listener that a gift went out.
        resetAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setDefaultAnimal(true);//恢复默认动画
                if (clickListener != null) {
                    clickListener.onGiftSent();
                }
            }
        });
    }

    /**
     * 显示连击数量的弹出动画
     */
    private void showCountBounce() {
        // Each GONE to VISIBLE change starts a new combo at 1. Scale, visibility and text are set
        // in onAnimationStart so the count pops in from 0.35 scale, overshoots to 1.2 and settles
        // at 1.0 over 400 ms.
        count = 1;
        ObjectAnimator countScaleX = ObjectAnimator.ofFloat(countText, "scaleX", 0.35f, 1.2f, 1.0f).setDuration(400);//0.35 -> 1.2 -> 1.0
        ObjectAnimator countScaleY = ObjectAnimator.ofFloat(countText, "scaleY", 0.35f, 1.2f, 1.0f).setDuration(400);
        ObjectAnimator countAlp = ObjectAnimator.ofFloat(countText, "alpha", 0, 1f).setDuration(400);

        AnimatorSet s = new AnimatorSet();
        s.playTogether(countScaleX, countScaleY, countAlp);
        s.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                countText.setScaleX(0.35f);
                countText.setScaleY(0.35f);
                countText.setVisibility(View.VISIBLE);
                countText.setText(String.valueOf(count));
            }
        });
        s.start();
    }

    /**
     * Shown while the long press is held. It stops the idle loop, and over 130 ms shrinks the gift
     * image and the rotating layer to 0.8, where they stay. The outer ring pulses on an endless
     * loop every 130 ms. The set is built once and replayed on later presses.
     */
    private void startPressAnimation(){
        scaleTwoImage.setVisibility(View.GONE);
        cancelAnimations();
        if(pressAnimatorSet != null){
            pressAnimatorSet.start();
            return;
        }
        ObjectAnimator longImageScaleX = ObjectAnimator.ofFloat(longImage, "scaleX", 1f, 0.8f).setDuration(130);
        ObjectAnimator longImageScaleY = ObjectAnimator.ofFloat(longImage, "scaleY", 1f, 0.8f).setDuration(130);

        ObjectAnimator rotImageScaleX = ObjectAnimator.ofFloat(rotationImage, "scaleX", 1f, 0.8f).setDuration(130);
        ObjectAnimator rotImageScaleY = ObjectAnimator.ofFloat(rotationImage, "scaleY", 1f, 0.8f).setDuration(130);

        // With repeat true the ring's three animators each loop forever, so this set never ends on
        // its own and only startReleaseAnimation or another cancel stops it.
        AnimatorSet set = createScaleAlphaSet(scaleImage, 0, 130, true);

        pressAnimatorSet= new AnimatorSet();
        pressAnimatorSet.playTogether(set,longImageScaleX, longImageScaleY, rotImageScaleY, rotImageScaleX);
        pressAnimatorSet.start();
    }

    private void startReleaseAnimation(){
        // Stops the endlessly repeating ring pulse before the layers scale back up.
        if(pressAnimatorSet!= null){
            pressAnimatorSet.cancel();
            pressAnimatorSet.end();
        }
        // A new 130 ms set is built on every release and grows the two layers from 0.8 back to 1.
        // Here onGiftSent runs before the idle loop restarts, the reverse of the order in
        // playSendBurst.
        ObjectAnimator longImageScaleX = ObjectAnimator.ofFloat(longImage, "scaleX",0.8f,  1f).setDuration(130);
        ObjectAnimator longImageScaleY = ObjectAnimator.ofFloat(longImage, "scaleY", 0.8f, 1f).setDuration(130);

        ObjectAnimator rotImageScaleX = ObjectAnimator.ofFloat(rotationImage, "scaleX", 0.8f, 1f).setDuration(130);
        ObjectAnimator rotImageScaleY = ObjectAnimator.ofFloat(rotationImage, "scaleY", 0.8f, 1f).setDuration(130);

        AnimatorSet set= new AnimatorSet();
        set.playTogether(longImageScaleX, longImageScaleY, rotImageScaleY, rotImageScaleX);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (clickListener != null) {
                    clickListener.onGiftSent();
                }
                setDefaultAnimal(true);
            }
        });
        set.start();
    }

    /**
     * 设置礼物按钮的旋转
     */
    private void startRotation() {
        // Scale is forced back to 1 because a cancelled press or burst can leave the rotating
        // layer at 0.8.
        rotationImage.setScaleY(1);
        rotationImage.setScaleX(1);
        if (rotationAnimator == null) {
            LinearInterpolator interpolator = new LinearInterpolator();
            //内层旋转动画，无限循环
            rotationAnimator = ObjectAnimator.ofFloat(rotationImage, "rotation", 0, 360f);
            rotationAnimator.setInterpolator(interpolator);
            rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
        }
        // One turn lasts rotationTime seconds minus 200 ms, floored at 0. For example, 1 s gives
        // an 800 ms turn and 3 s gives 2800 ms. Because the duration is set on every start, a new
        // rotationTime takes effect the next time the loop starts.
        long bigScaleTime = rotationTime * 1000;
        long use = 200;
        //将bigScaleTime-use差值作为动画执行时间
        rotationAnimator.setDuration(Math.max(0, bigScaleTime - use));
        rotationAnimator.start();
    }

    //get/set方法
    public float getProgress() {
        return progress;
    }

    public int getRotationTime() {
        return rotationTime;
    }


    /**
     * called when view is detached
     *
     * @see android.view.View#onDetachedFromWindow()
     */
    @Override
    public void onDetachedFromWindow() {
        // Stops every looping animator and drops any queued repeat-send, so no sends continue
        // after the view leaves the window.
        super.onDetachedFromWindow();
        cancelAnimations();
        handler.removeCallbacksAndMessages(null);
    }


    public void cancelAnimations() {
        // Cleared before the cancels so the ring end-listeners, which fire on cancel, see false
        // and do not restart.
        animating = false;
        if (scaleAnimatorSet != null) {
            scaleAnimatorSet.cancel();
            scaleAnimatorSet.end();
        }
        if (scaleTwoAnimatorSet != null) {
            scaleTwoAnimatorSet.cancel();
            scaleTwoAnimatorSet.end();
        }

        if (rotationAnimator != null) {
            rotationAnimator.cancel();
            rotationAnimator.end();
            // 360 degrees looks the same as 0, so the next 0 to 360 run starts without a visible
            // jump.
            rotationImage.setRotation(360);//复位旋转角度
        }
    }

    /**
     * set present drawable 礼物drawble
     *
     * @param drawable
     */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }


    public void setIOnClickListener(OnGiftClickListener listener) {
        this.clickListener = listener;
    }

    public void setIVisibleListener(OnVisibilityListener listener) {
        this.visibilityListener = listener;
    }

    public void setLongPress(boolean b) {
        this.longPress = b;
    }

    public void setPerCount(int count) {
        // Zero or negative counts fall back to 1.
        if (count > 0) this.perCount = count;
        else this.perCount = 1;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * set rotation duration in seconds
     *
     * @param second
     */
    public void setRotationTime(int second) {
        // Zero or negative values are ignored and the previous duration stays.
        if (second > 0) {
            this.rotationTime = second;
        }
    }

    /**
     * 设置礼物飞出动画的顶层容器和终点视图
     *
     * @param standardView 礼物飞出的顶层容器
     */
    public void setStandardView(RelativeLayout standardView, RelativeLayout anchorLayout) {
        // flyGift does nothing without standardLayout, since it hosts the flying copies and each
        // copy is removed again when its path ends.
        this.standardLayout = standardView;
        this.anchorLayout = anchorLayout;
    }

    /**
     * 每次点击连击加1
     */
    public void setTvCount() {
        // Adds one to the combo and caps it at 999, so 998 becomes 999 and 999 stays 999.
        count++;
        if (count >= 999) {
            count = 999;
        }
        countText.setText(String.valueOf(count));
    }

    @Override
    public void setVisibility(int visibility) {
        // The old value is captured before super changes it so the GONE to VISIBLE change can be
        // detected. A change from INVISIBLE to VISIBLE does not replay the count bounce.
        int oldVisibility = getVisibility();
        super.setVisibility(visibility);
        if (oldVisibility == View.GONE && visibility == View.VISIBLE) {//选中礼物
            showCountBounce();
        }

        // The fade is started and the count is also hidden at once; the fade's end listener sets
        // GONE again.
        if (visibility == View.GONE) {
            hideCount();
            countText.setVisibility(View.GONE);
        }

        // Runs on every call: VISIBLE (re)starts the idle loop, and INVISIBLE or GONE cancels it.
        setDefaultAnimal(visibility == View.VISIBLE);
    }


    /**
     * 隐藏连击数量的动画
     */
    private void hideCount() {
        //递减的动画
        ObjectAnimator countScaleX = ObjectAnimator.ofFloat(countText, "scaleX", 1.0f, 0.35f).setDuration(160);//1->0.35
        // The reverse of the bounce: the count shrinks from 1 to 0.35 and fades out over 160 ms,
        // then becomes GONE.
        ObjectAnimator countScaleY = ObjectAnimator.ofFloat(countText, "scaleY", 1.0f, 0.35f).setDuration(160);
        ObjectAnimator countAlp = ObjectAnimator.ofFloat(countText, "alpha", 1f, 0f).setDuration(160);

        AnimatorSet s = new AnimatorSet();
        s.playTogether(countScaleX, countScaleY, countAlp);
        s.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                countText.setVisibility(View.GONE);
            }
        });
        s.start();
    }

    /**
     * 创建动画
     *
     * @param targetView 目标Image
     * @param delay      延迟启动时间
     * @param duration   持续时间
     * @param repeat     是否重复播放
     * @return
     */
    private AnimatorSet createScaleAlphaSet(View targetView, long delay, long duration, boolean repeat) {
        // Scale grows linearly from 0.6 to 1.2 while alpha goes 0, then 1, then 0. Halfway
        // through, the ring is fully opaque at scale 0.9. Repeat applies to each child animator;
        // the returned set itself does not repeat.
        LinearInterpolator interpolator = new LinearInterpolator();
        ObjectAnimator rotScaleX = ObjectAnimator.ofFloat(targetView, "scaleX", 0.6f, 1.2f).setDuration(duration);//0.6->1.2
        rotScaleX.setInterpolator(interpolator);
        ObjectAnimator rotScaleY = ObjectAnimator.ofFloat(targetView, "scaleY", 0.6f, 1.2f).setDuration(duration);
        rotScaleY.setInterpolator(interpolator);
        ObjectAnimator rotAlph = ObjectAnimator.ofFloat(targetView, "alpha", 0f, 1f, 0f).setDuration(duration);
        rotAlph.setInterpolator(interpolator);

        if (repeat) {
            rotScaleX.setRepeatCount(ValueAnimator.INFINITE);
            rotScaleX.setRepeatMode(ValueAnimator.RESTART);

            rotScaleY.setRepeatCount(ValueAnimator.INFINITE);
            rotScaleY.setRepeatMode(ValueAnimator.RESTART);

            rotAlph.setRepeatCount(ValueAnimator.INFINITE);
            rotAlph.setRepeatMode(ValueAnimator.RESTART);
        }
        // A delayed ring is parked at its start scale of 0.6 while it waits, so it does not show
        // at full size. An immediate ring is set to 1 and jumps to 0.6 on its first frame.
        targetView.setScaleX(delay > 0 ? 0.6f : 1f);
        targetView.setScaleY(delay > 0 ? 0.6f : 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setStartDelay(delay);
        animatorSet.playTogether(rotScaleX, rotScaleY, rotAlph);
        return animatorSet;
    }

    /**
     * 设置抬起、长按和点击的监听
     */
    private void setupTouchListeners() {
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the view's own click and long-click handling still see the
                // event. ACTION_UP and ACTION_CANCEL both end the press.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // Only a long press gets the scale-up release animation; for a plain tap, the
                    // click listener drives the visuals instead.
                    if (longPress) {
                        startReleaseAnimation();
                    }
                    longPress = false;
                    // Lifting or losing the finger stops the repeat loop started by the long press.
                    handler.removeMessages(MSG_REPEAT_SEND);
                }
                return false;
            }
        });
        rootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The first repeat is posted with no delay, so the first long-press send happens
                // at once. Returning true consumes the long click, and the framework then skips
                // onClick for this touch.
                longPress = true;
                startPressAnimation();
                handler.sendEmptyMessageDelayed(MSG_REPEAT_SEND, 0);
                return true;
            }
        });
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClick acts as the gate: true means the send goes ahead, and false leaves the
                // count and animations unchanged.
                if (clickListener != null && clickListener.onClick(v)) {
                    setTvCount();
                    playSendBurst();
                    flyGift(drawable);
                }
            }
        });
    }

    /**
     * 初始化顶层动画上空间
     */
    private void initViews() {
        // Inflated with no parent and then added, so the root gets default layout params from
        // addView instead of its own layout attributes.
        rootView = LayoutInflater.from(context).inflate(R.layout.long_send_gift_layout, null);
        scaleImage = (ImageView) rootView.findViewById(R.id.iv_scale);
        scaleTwoImage = (ImageView) rootView.findViewById(R.id.iv_scale_two);
        rotationImage = (ImageView) rootView.findViewById(R.id.iv_rotation);
        countText = (TextView) rootView.findViewById(R.id.tv_count);
        longImage = (ImageView) rootView.findViewById(R.id.iv_long);
        this.addView(rootView);
    }


    /**
     * 是否横屏
     *
     * @param context 上下文
     * @return
     */
    private boolean isLandscape(Context context) {
        int width = DensityUtils.getScreenWidth(context);
        int height = DensityUtils.getScreenHeight(context);
        // A square screen counts as portrait.
        return width > height;
    }

    public boolean isLongPress() {
        return longPress;
    }

    /**
     * 礼物沿贝塞尔曲线飞向终点的动画
     */
    private void flyGift(Drawable drawable) {
        // A copy is flown only when there is a host layout, a drawable and the view is not GONE.
        // If any of these is missing, the repeat loop is stopped and a debug line is logged
        // instead.
        if (standardLayout != null && drawable != null && getVisibility() != View.GONE) {
            final ImageView giftImage = new ImageView(context);
            giftImage.setLayoutParams(new RelativeLayout.LayoutParams(iconSize, iconSize));
            giftImage.setImageDrawable(drawable);
            standardLayout.addView(giftImage);
            if (rootLocation == null) {
                rootLocation = new int[2];
                rootView.getLocationInWindow(rootLocation);
            }
            if (anchorLocation == null) {
                anchorLocation = new int[2];
                anchorLayout.getLocationInWindow(anchorLocation);
            }
            // The start point is 40dp right of and 60dp below the top-left corner of the inflated
            // root, in window coordinates. It is applied as a translation on the copy inside
            // standardLayout.
            float startX = rootLocation[0] + DensityUtils.dp2px(context, 40.0F);
            float startY = rootLocation[1] + DensityUtils.dp2px(context, 60.0F);
            float endY = DensityUtils.dp2px(context, 40.0F);
            float endX;
            // Landscape flies to the horizontal center of anchorLayout at 40dp from the top.
            // Portrait flies to half the screen width minus 100 px, 300dp above the start. For
            // example, a 1080 px wide screen gives endX 440.
            if (landscape) {
                endX = anchorLocation[0] + anchorLayout.getMeasuredWidth() / 2.0F;
            } else {
                endX = DensityUtils.getScreenWidth(context) / 2.0F - 100.0F;
                endY = startY - DensityUtils.dp2px(context, 300.0F);
            }
            Path path = new Path();
            path.moveTo(startX, startY);
            // The control point sits straight above or below the start at the vertical midpoint,
            // so the copy first travels vertically and then bends toward the end point.
            path.quadTo(startX, (startY + endY) / 2.0F, endX, endY);
            pathMeasure = new PathMeasure(path, false);
            // The animator sweeps the path's distance from 0 to its full length at a constant rate
            // over 766 ms. Each frame, getPosTan turns that distance into an x, y point that
            // becomes the copy's translation.
            ValueAnimator pathAnimator = ValueAnimator.ofFloat(0.0F, pathMeasure.getLength());
            pathAnimator.setDuration(766);
            pathAnimator.setInterpolator(new LinearInterpolator());
            pathAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (Float) animation.getAnimatedValue();
                    pathMeasure.getPosTan(value, mCurrentPosition, null);
                    giftImage.setTranslationX(mCurrentPosition[0]);
                    giftImage.setTranslationY(mCurrentPosition[1]);
                }
            });
            // Runs alongside the path: the copy grows from 0.6 to 2.0 and settles at 1.6, fading
            // in, holding fully opaque and fading out in the last fifth.
            ObjectAnimator.ofFloat(giftImage, "scaleX", 0.6f, 2.0f, 1.6f).setDuration(766).start();
            ObjectAnimator.ofFloat(giftImage, "scaleY", 0.6f, 2.0f, 1.6f).setDuration(766).start();
            ObjectAnimator.ofFloat(giftImage, "alpha", 0f, 1f, 1f, 1f, 1f, 0f).setDuration(766).start();
            pathAnimator.start();
            pathAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Each copy removes itself from the host when its path ends, so repeated sends
                    // do not pile up views.
                    standardLayout.removeView(giftImage);
                }
            });
            return;
        }
        handler.removeMessages(MSG_REPEAT_SEND);
        WBLogger.Logcat.tag("LongPressSendGiftView").d("LongPressSendGiftView  is gone");
    }

    /**
     * 长按赠送全局使用一个handler
     */
    @SuppressLint("HandlerLeak")
    private class SendHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Leaving VISIBLE ends the long-press loop: the count is hidden and every queued
            // message is dropped.
            if (LongPressSendGiftView.this.getVisibility() != VISIBLE) {
                countText.setVisibility(GONE);
                this.removeCallbacksAndMessages(null);
                return;
            }
            if (msg.what == MSG_REPEAT_SEND) {
                // Each successful send reposts itself after repeatDelay, so 200 ms gives about
                // five sends a second. Once onClick returns false, nothing is reposted and the
                // chain stops.
                if (clickListener != null && clickListener.onClick(rootView)) {
                    flyGift(drawable);
                    setTvCount();
                    handler.sendEmptyMessageDelayed(MSG_REPEAT_SEND, repeatDelay);
                }
            }
        }
    }

    /**
     * 送出礼物回调
     */
    public interface OnGiftClickListener {
        /**
         * Called when the burst or release animation ends.
         */
        void onGiftSent();

        /**
         * Asked before every send, by tap or by the long-press loop; returning false blocks that
         * send.
         */
        boolean onClick(View v);
    }

    /**
     * 视图可见状态监听
     */
    public interface OnVisibilityListener {
        void onShown();//显示
    }

}
