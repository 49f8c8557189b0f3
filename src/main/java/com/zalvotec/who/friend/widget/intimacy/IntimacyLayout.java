/*
 * Shows a friend-intimacy badge made of a circular progress ring, five heart icons, an animated
 * grade label, a counting score label and an SVGA effect, all children of one RelativeLayout. The
 * normal path is loadHeartIcons fetching the two heart drawables, then refreshHearts lighting
 * hearts one after another and refreshProgress animating the ring; updateRelation, showScore,
 * showFriendValue and playDynamicsEffect are called separately. Every part clears its own "ended"
 * flag while it runs and sets it again when done, and each completion reports all four flags to
 * AllAnimationPlayEndListener so the caller can see when every part has finished.
 * lastRelationLevel and lastSubLevel must be set through their setters before a refresh, since
 * both at 0 means "no previous state".
 */
package com.zalvotec.who.friend.widget.intimacy;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.psm.common.bean.RelationLabel;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.friend.R;

import unnamed.BitmapTarget;
import unnamed.DensityUtils;
import unnamed.ImageTransition;

/**
 * The inflated layout must contain tv_grade, intimacy_friend_value, intimacy_heart_linear_layout
 * and intimacy_svga_image; onFinishInflate, initHearts and playDynamicsEffect cast and use them
 * without null checks.
 */
public class IntimacyLayout extends RelativeLayout {
    public static final String TAG = "IntimacyLayout";
    /**
     * Fixed number of heart icons; heartViews is sized to it and animateHearts rejects any range
     * reaching past it.
     */
    public static final int HEART_COUNT = 5;

    public IntimacyProgressView progressView;
    public Drawable heartDarkDrawable;
    public Drawable heartLightDrawable;
    /**
     * Type last applied by refreshHearts; updateRelation compares it with the incoming type to
     * decide whether to rebuild the views.
     */
    public int relationType = 0; //关系类型
    public RelationLabel.Relation relation;
    /**
     * Together with lastRelationLevel, the state shown before this refresh; when both are 0 the
     * hearts and ring are redrawn from empty instead of continuing.
     */
    public int lastSubLevel = 0; //与上次相比的亲密度子级别（0-5）
    public int lastRelationLevel = 0; //与上次相比的亲密度级别
    public int subLevel = 0; //亲密度子级别（0-5）
    /**
     * Only recorded and logged in the heart end callback; the animation range is computed from
     * relation and lastSubLevel.
     */
    public int pendingSubLevel = subLevel;
    public ImageView[] heartViews;
    public LinearLayout heartLayout;
    /**
     * Built once by createGradeAnimation and reused for every grade label; clearAnimation sets it
     * back to null so the next showFriendValue rebuilds it.
     */
    public AnimationSet gradeAnimation;
    /**
     * Non-null only while a score count-up runs; showScore skips new animated scores until
     * ScoreAnimatorEndListener clears it.
     */
    public ValueAnimator scoreAnimator;
    /**
     * Start value for the next score count-up; only the animated path updates it, so a directly
     * set score does not move it.
     */
    public int displayedScore = 0;
    /**
     * Holds only the most recently started heart animation; earlier hearts in a chain keep running
     * in their own sets.
     */
    public AnimatorSet heartAnimatorSet;
    /**
     * Only stored and returned through its setter and getter.
     */
    public boolean animationRunning = false;
    public AllAnimationEndListener allAnimationEndListener;

    /**
     * All four flags start true (idle); each animation sets its own flag false while running, and
     * every notification passes all four as they stand at that moment.
     */
    public boolean svgaEnded = true;
    public boolean progressEnded = true;
    public boolean heartAnimationEnded = true;
    public boolean gradeEnded = true;

    public IntimacyLayout(Context context) {
        this(context, null);
    }

    public IntimacyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntimacyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
    }

    /**
     * Creates the ring on first use, recolors it, then picks a target percent from the relation
     * and diffScore and animates to it, or sets it directly and returns when no animation is
     * wanted.
     */
    public final void refreshProgress(@NonNull RelationLabel.Relation cacheRelation, int diffScore) {
        if (progressView == null) {
            progressView = new IntimacyProgressView(getContext(), null, cacheRelation.getPercentFillColor(),
                    cacheRelation.getPercentColor());
            // The ring is 54dp square and centered; it is inserted at child index 1 so it is drawn
            // above the first child and below later ones.
            LayoutParams params = new LayoutParams(
                    DensityUtils.dip2px(getContext(), 54.0F),
                    DensityUtils.dip2px(getContext(), 54.0F));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            progressView.setLayoutParams(params);
            addView(progressView, 1);
        }

        // Colors are applied on every call, so a new relation's colors reach a ring that already
        // exists.
        progressView.setProgressColor(cacheRelation.getPercentFillColor());
        progressView.setProgressBgColor(cacheRelation.getPercentColor());

        // Default target is the progress within the current sub-level.
        int per = cacheRelation.getSubScorePercent();
        WBLogger.Local.tag(TAG).d("+++++refreshIntimacy progress isMax:" +
                cacheRelation.getIsMaxLevel() + " relationType:" + cacheRelation.relationType +
                " curScore:" + cacheRelation.currentScore + " maxScore:" + cacheRelation.maxScore
                + " diffScore:" + diffScore);
        // Top level, either flagged by the server or for type 0 when the score equals its maximum.
        if (cacheRelation.getIsMaxLevel() == 1 ||
                (cacheRelation.relationType == 0 && cacheRelation.currentScore == cacheRelation.maxScore)) {
            // With no score gain the ring is filled to 100 without animation and the progress part
            // reports completion immediately.
            if (diffScore <= 0) {
                if (progressView.getPercent() != 100) {
                    progressView.setPercent(100);
                }
                //满级且分数未增加时不动画
                progressEnded = true;
                WBLogger.Local.tag(TAG).d("+++++ getSubScoreP == intimacyPv.getPer" + cacheRelation.getSubScorePercent());
                if (allAnimationPlayEndListener != null) {
                    allAnimationPlayEndListener.onAllAnimationPlayEnd(cacheRelation, svgaEnded, progressEnded, gradeEnded, heartAnimationEnded);
                }
                return;
            } else {
                // With a score gain at the top level the ring restarts from 0 and animates up to
                // the sub-score percent.
                progressView.setPercent(0); //最大级别时，初始起始级别为0，刷新至100（最大级）
            }

        } else {
            if (diffScore > 0) {
                if (lastRelationLevel != 0 || lastSubLevel != 0) {
                    WBLogger.Local.tag(TAG).d("+++++lastRelationLevel!= 0 relationLevel:" + cacheRelation.relationLevel
                            + "cacheRelation.getSubLevel:" + cacheRelation.getSubLevel() + " lastRL:" + lastRelationLevel + " lastSubL:" + lastSubLevel);
                    // After a level or sub-level rise the ring first fills to 100;
                    // playProgressAnimation then resets it and runs again to the real percent.
                    // Example: sub-level 2 to 3 with a new sub percent of 40 animates 0→100,
                    // resets, then animates to 40.
                    if (cacheRelation.relationLevel > lastRelationLevel || cacheRelation.getSubLevel() > lastSubLevel) {
                        per = 100;
                    }
                } else {
                    // Without a previous state the ring is emptied first so the animation grows
                    // from 0.
                    progressView.setPercent(0);
                    WBLogger.Local.tag(TAG).d("+++++lastRelationLevel lastSubLevel == 0");
                }
            }
        }
        WBLogger.Local.tag(TAG).d("+++++ playProgressAnimation: " + per);
        playProgressAnimation(per);
    }

    /**
     * Marks progress as running, sets the target and starts the ring; the end listener either
     * chains a second pass or reports completion.
     */
    public final void playProgressAnimation(int percent) {
        progressEnded = false;
        progressView.setPercent(percent);
        // The listener is replaced on each pass, so only the newest pass handles the end event.
        progressView.setOnAnimationEndListener(null);
        progressView.setOnAnimationEndListener(new IntimacyProgressView.AnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                // A pass to 100 is the "fill up after level rise" step; it reads the field
                // relation at end time, so a relation swapped in meanwhile decides the second
                // target. When the real percent is also 100 no second pass runs.
                if (percent == 100 && relation.getSubScorePercent() != 100) {
                    progressView.resetProgress();
                    playProgressAnimation(relation.getSubScorePercent());
                    return;
                }
                progressEnded = true;
                if (allAnimationPlayEndListener != null) {
                    allAnimationPlayEndListener.onAllAnimationPlayEnd(relation, svgaEnded, progressEnded, gradeEnded, heartAnimationEnded);
                }
            }
        });
        progressView.startProgressAnimation();
    }

    /**
     * Receives a snapshot of all four ended flags each time any part finishes; it can be called
     * several times per refresh, including more than once for the hearts.
     */
    public AllAnimationPlayEndListener allAnimationPlayEndListener;

    public interface AllAnimationPlayEndListener {
        void onAllAnimationPlayEnd(RelationLabel.Relation relation, boolean svgaEnd, boolean progressEnd, boolean gradeEnd, boolean heartEnd);
    }

    public void setAllAnimationEnd(AllAnimationEndListener allAnimationEndListener) {
        this.allAnimationEndListener = allAnimationEndListener;
    }

    /**
     * 刷新亲密度
     *
     * @param cacheRelation 亲密度对象
     * @param diffScore     亲密度差值
     */
    public void updateRelation(RelationLabel.Relation cacheRelation, int diffScore) {
        this.relation = cacheRelation;
        // A change of relation type removes the ring and hearts so they are recreated for the new
        // type; the type itself is stored later by refreshHearts.
        if (cacheRelation.relationType != relationType) {
            resetViews();
        }
        refreshProgress(cacheRelation, diffScore);
    }

    public void setAllAnimationPlayEnd(AllAnimationPlayEndListener allAnimationPlayEndListener) {
        this.allAnimationPlayEndListener = allAnimationPlayEndListener;
    }

    /**
     * Decides which hearts to animate from relation versus lastRelationLevel and lastSubLevel,
     * then refreshes the ring and records the relation type; heart and ring animations run at the
     * same time.
     */
    public void refreshHearts(int preSubLevel, int newSubLevel, int diffScore) {
        pendingSubLevel = newSubLevel;
        WBLogger.Local.tag("ChatActivity").d("+++++refreshIntimacy heart relationLevel: " + relation.relationLevel +
                " lastRelationLevel:" + lastRelationLevel + " isMax:" + relation.getIsMaxLevel()
                + " subLevel:" + relation.getSubLevel() + " lastSubLevel:" + lastSubLevel);
        // At the top level, hearts only animate when the score grew; otherwise all five are shown
        // lit with no animation.
        if (relation.getIsMaxLevel() == 1) {
            if (diffScore > 0) {
                if (lastRelationLevel == 0 && lastSubLevel == 0) {
                    resetHeartImages(true);
                }
                // Animates only the hearts above the previous sub-level, e.g. lastSubLevel 3 and
                // sub-level 5 animates hearts 3 and 4.
                animateHearts(lastSubLevel, relation.getSubLevel() - lastSubLevel);
            } else {
                resetHeartImages(false);
                heartAnimationEnded = true;
                if (allAnimationPlayEndListener != null) {
                    allAnimationPlayEndListener.onAllAnimationPlayEnd(relation, svgaEnded, progressEnded, gradeEnded, heartAnimationEnded);
                }
            }
        } else {
            // First display: all hearts go dark, then the lit ones animate in from index 0.
            if (lastRelationLevel == 0 && lastSubLevel == 0) {
                resetHeartImages(true);
                animateHearts(0, relation.getSubLevel());
            } else if (relation.relationLevel > lastRelationLevel) {
                resetHeartImages(true);
                animateHearts(0, relation.getSubLevel());
            } else if (relation.getSubLevel() > lastSubLevel) {
                // Same level with a higher sub-level: hearts already lit stay, and only the new
                // ones animate; e.g. lastSubLevel 2 and sub-level 4 calls animateHearts(2, 2).
                animateHearts(lastSubLevel, relation.getSubLevel() - lastSubLevel);
            } else {
                // No rise: hearts are redrawn statically from lastSubLevel and the heart part
                // reports completion at once.
                for (int i = 0; i < heartViews.length; i++) {
                    if (i < lastSubLevel) {
                        heartViews[i].setImageDrawable(heartLightDrawable);
                    } else {
                        heartViews[i].setImageDrawable(heartDarkDrawable);
                    }
                }
                heartAnimationEnded = true;
                if (allAnimationPlayEndListener != null) {
                    allAnimationPlayEndListener.onAllAnimationPlayEnd(relation, svgaEnded, progressEnded, gradeEnded, heartAnimationEnded);
                }
            }
        }
        refreshProgress(relation, diffScore);

        // Stored after every refresh so the next updateRelation can detect a type change.
        setRelationType(relation.relationType);
    }

    /**
     * Paints every heart with one drawable (dark when the flag is true, otherwise light) and
     * resets subLevel to 0; does nothing before initHearts has built heartViews.
     */
    public final void resetHeartImages(boolean useDarkDrawable) {
        subLevel = 0;
        if (heartViews != null) {
            Drawable drawable = heartLightDrawable;
            if (useDarkDrawable) {
                drawable = heartDarkDrawable;
            }

            for (int i = 0; i < heartViews.length; i++) {
                heartViews[i].setImageDrawable(drawable);
            }
        }
    }

    /**
     * A new grade text is ignored while the grade flag is false. The flag is set back to true
     * when the animation ends, in createGradeAnimation.
     */
    public void showFriendValue(String gradeText) {
        if (gradeEnded) {
            TextView tvGrade = (TextView) findViewById(R.id.tv_grade);
            if (tvGrade != null) {
                tvGrade.setVisibility(View.VISIBLE);
                tvGrade.setText(gradeText);
                // The animation object is reused across calls; gradeEnded is cleared before start
                // so a second call in the same frame is ignored too.
                if (gradeAnimation == null) {
                    gradeAnimation = createGradeAnimation();
                }
                gradeEnded = false;
                tvGrade.startAnimation(gradeAnimation);
            }
        }
    }

    /**
     * Puts the widget back to a state from which initHearts and refreshProgress rebuild
     * everything.
     */
    public void resetViews() {
        if (heartAnimatorSet != null) {
            // Listeners are removed before cancel because cancelling also fires onAnimationEnd,
            // which would otherwise mark hearts ended and notify.
            heartAnimatorSet.removeAllListeners();
            heartAnimatorSet.cancel();
        }
        if (progressView != null) {
            // Dropping the reference makes the next refreshProgress create a fresh ring with the
            // current colors.
            removeView(progressView);
            progressView = null;
        }
        if (heartViews != null && heartViews.length > 0) {
            if (heartLayout != null) {
                // An empty heart layout is the signal initHearts uses to create new heart views.
                heartLayout.removeAllViews();
            }
        }
    }

    /**
     * Animates heart i with a 600ms pop (scale 0.8 → 1.2 at 60% → 1.0), switching it to the lit
     * drawable at start; at 60% it tells the listener so the next heart can start early.
     */
    public final void playHeartAnimation(int i, int heartToAnimate, @Nullable HeartAnimationListener listener) {
        // An index past the last heart is ignored without touching the ended flag.
        if (i >= HEART_COUNT) return;
        heartAnimationEnded = false;
        final ImageView targetIv = heartViews[i];
        // A new set per heart overwrites the field, so resetViews and clearAnimation cancel only
        // the newest heart.
        heartAnimatorSet = new AnimatorSet();
        final ObjectAnimator scaleXAnimator = ObjectAnimator.ofPropertyValuesHolder(targetIv,
                PropertyValuesHolder.ofKeyframe("scaleX", Keyframe.ofFloat(0f, 0.8f), Keyframe.ofFloat(.6f, 1.2f), Keyframe.ofFloat(1f, 1f)));
        final ObjectAnimator scaleYAnimator = ObjectAnimator.ofPropertyValuesHolder(targetIv, PropertyValuesHolder.ofKeyframe("scaleY",
                Keyframe.ofFloat(0f, 0.8f), Keyframe.ofFloat(.6f, 1.2f), Keyframe.ofFloat(1f, 1f)));

        scaleXAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // Counter that limits the 60% notification to one call per heart, since many update
            // frames pass that fraction.
            int reached = 0;

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = valueAnimator.getAnimatedFraction();
                // With a 600ms duration the 0.6 mark is about 360ms, so consecutive hearts overlap
                // and start roughly 360ms apart.
                if (value >= .6 && reached <= 0) {
                    ++reached;
                    if (listener != null) {
                        listener.onHeartAnimationUpdate(i, heartToAnimate, value);
                    }
                }
            }
        });
        heartAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                targetIv.setImageDrawable(heartLightDrawable);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only the heart at index sub-level − 1 ends the chain; earlier hearts finish
                // silently.
                if (i == relation.getSubLevel() - 1) {
                    heartAnimationEnded = true;
                    if (allAnimationPlayEndListener != null) {
                        allAnimationPlayEndListener.onAllAnimationPlayEnd(relation, svgaEnded, progressEnded, gradeEnded, heartAnimationEnded);
                    }
                    if (listener != null) {
                        listener.onHeartAnimationEnd(i);
                    }
                }
            }
        });

        heartAnimatorSet.setInterpolator(new LinearInterpolator());
        heartAnimatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        heartAnimatorSet.setDuration(600);
        heartAnimatorSet.start();
    }

    @Override
    public void clearAnimation() {
        if (progressView != null) {
            progressView.clearAnimation();
        }
        if (heartAnimatorSet != null) {
            heartAnimatorSet.removeAllListeners();
            heartAnimatorSet.cancel();
        }
        if (gradeAnimation != null) {
            gradeAnimation.setAnimationListener(null);
            gradeAnimation.cancel();
            gradeAnimation = null;
            // The grade listener was removed before cancel, so its end callback cannot reset the
            // flag; it is set here so showFriendValue accepts the next grade.
            gradeEnded = true;
        }
    }

    /**
     * 执行亲密度动画，可能会有多之动画效果出现
     *
     * @param i               起始动画级别
     * @param heartToAnimate 从i开始的动画效果亲密度子级数
     */
    public final void animateHearts(int i, int heartToAnimate) {
        // Ranges that would reach past the last heart are dropped without any completion report.
        if (i >= HEART_COUNT || i + heartToAnimate > HEART_COUNT) return;
        // A count of 0 ends the chain: this is reached once the last requested heart has passed
        // its 60% mark, or directly when there was nothing to light.
        if (heartToAnimate == 0) {
            heartAnimationEnded = true;
            if (allAnimationPlayEndListener != null) {
                allAnimationPlayEndListener.onAllAnimationPlayEnd(relation, svgaEnded, progressEnded, gradeEnded, heartAnimationEnded);
            }
            return;
        }
        int heartToAnimateCount = i; //当前需要执行动画动画的child索引
        callPlayHeartAnimation(heartToAnimateCount, heartToAnimate);
    }

    /**
     * Finishes a score count-up by saving the final score as the next start value and releasing
     * scoreAnimator so showScore can start another.
     */
    public class ScoreAnimatorEndListener extends AnimatorListenerAdapter {

        public ScoreAnimatorEndListener(int score) {
            this.score = score;
        }

        public int score;

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            displayedScore = score;

            if (scoreAnimator != null) {
                scoreAnimator.removeAllListeners();
                scoreAnimator = null;
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            super.onAnimationCancel(animation);
            displayedScore = score;
            if (scoreAnimator != null) {
                scoreAnimator.removeAllListeners();
                scoreAnimator = null;
            }
        }
    }

    /**
     * Shows the score label; a zero score or a score at its maximum is written directly, any other
     * score counts up from displayedScore.
     */
    public void showScore(final int score) {
        final TextView tvScore = (TextView) findViewById(R.id.intimacy_friend_value);
        if (tvScore != null) {
            tvScore.setVisibility(View.VISIBLE);

            // The direct path also moves the label: a current score of 199 aligns it to the parent
            // start with 31dp start and 30dp top margins, any other value centers it horizontally
            // with a 30dp top margin.
            if (score == 0 || relation.currentScore == relation.maxScore) {
                //如果得分是零分或则已达到最大值，则直接设置分数
                if (relation.currentScore != 199) {
                    LayoutParams tvLps = (LayoutParams) tvScore.getLayoutParams();
                    boolean litsEmpty = true;
                    // Scans the values of the rules array for CENTER_HORIZONTAL; the params are
                    // only changed when none is found.
                    for (int i : tvLps.getRules()) {
                        if (i == RelativeLayout.CENTER_HORIZONTAL) {
                            litsEmpty = false;
                            break;
                        }
                    }
                    if (litsEmpty) {
                        tvLps.removeRule(RelativeLayout.ALIGN_PARENT_START);
                        tvLps.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        tvLps.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()), 0, 0);
                        tvScore.setLayoutParams(tvLps);
                    }
                } else {
                    LayoutParams tvLps = (LayoutParams) tvScore.getLayoutParams();
                    tvLps.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    tvLps.addRule(RelativeLayout.ALIGN_PARENT_START);
                    tvLps.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 31, getResources().getDisplayMetrics()),
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()),
                            0, 0);
                    tvScore.setLayoutParams(tvLps);
                }

                // displayedScore is not updated here, so a later count-up still starts from the
                // last animated value.
                tvScore.setText(score + "");
            } else {
                // While a count-up is running, a new score is ignored rather than queued.
                if (scoreAnimator == null) {
                    scoreAnimator = ValueAnimator.ofInt(displayedScore, score);
                    int nextScore = score;


                    // Duration is 10ms per point for gains of 0 to 199, otherwise 1500ms, then
                    // raised to at least 500ms. Example: 20 → 100 gives 800ms; 20 → 50 gives 300
                    // raised to 500; a gain of 250 or a drop gives 1500.
                    int diff = nextScore - displayedScore;
                    int duration = 1500;
                    if (diff <= 199 && diff >= 0) {
                        duration = diff * 10;
                    }
                    if (duration < 500) {
                        duration = 500; //动画至低500毫秒
                    }
                    scoreAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                            if (tvScore != null) {
                                Object valueObj = animation.getAnimatedValue();
                                if (valueObj instanceof Integer) {
                                    int value = (int) valueObj;
                                    tvScore.setText(value + "");
                                }
                            }
                        }
                    });
                    scoreAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation, boolean isReverse) {
                            super.onAnimationStart(animation, isReverse);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation, boolean isReverse) {
                            super.onAnimationEnd(animation, isReverse);
                        }
                    });
                    // The end listener captures the target score so displayedScore matches what
                    // the label ends on.
                    scoreAnimator.addListener(new ScoreAnimatorEndListener(score));
                    scoreAnimator.setDuration(duration);
                    scoreAnimator.start();
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases heart drawables when the view leaves the window; initHearts or a refresh must
        // run again to show them.
        if (heartViews != null) {
            for (ImageView heartView : heartViews) {
                if (heartView != null) {
                    heartView.setImageDrawable(null);
                }
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        TextView tvGrade = (TextView) findViewById(R.id.tv_grade);
        TextView tvScore = (TextView) findViewById(R.id.intimacy_friend_value);
        // The font is loaded from assets on each inflate and applied to both labels, which must
        // exist in the layout.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/BebasNeue.ttf");
        tvGrade.setTypeface(typeface);
        tvScore.setTypeface(typeface);
    }

    /**
     * Stores the relation, allocates the heart array once and builds five 10dp heart views only
     * when the heart layout is empty, so repeated calls reuse existing views unless resetViews is
     * requested.
     */
    public void initHearts(boolean resetViews, String heartLightUrl, String heartDarkUrl, RelationLabel.Relation cacheRelation, int diffScore) {
        this.relation = cacheRelation;
        if (heartViews == null) {
            heartViews = new ImageView[HEART_COUNT];
        }
        // resetViews empties the heart layout, which makes the block below create new heart views.
        if (resetViews) {
            resetViews();
        }

        heartLayout = (LinearLayout) findViewById(R.id.intimacy_heart_linear_layout);
        // Hearts get the dark drawable only if it has already loaded; otherwise they stay blank
        // until refreshHearts paints them.
        if (heartLayout.getChildCount() == 0) {
            LinearLayout.LayoutParams heartLayoutParams = new LinearLayout.LayoutParams(DensityUtils.dip2px(getContext(), 10.0F), DensityUtils.dip2px(getContext(), 10.0F));
            for (int i = 0; i < HEART_COUNT; i++) {
                heartViews[i] = new ImageView(getContext());
                if (heartDarkDrawable != null) {
                    heartViews[i].setImageDrawable(heartDarkDrawable);
                }
                heartViews[i].setLayoutParams(heartLayoutParams);
                heartLayout.addView(heartViews[i]);
            }
        }
    }

    /**
     * 组装动画
     */
    public final AnimationSet createGradeAnimation() {
        // Builds the grade-label animation: over 0–1500ms it moves from −5 to −20 pixels
        // vertically, fades from 0.5 to 1 and grows from 0 to 1.1 around its center; 1500–2000ms
        // shrinks back to 1; 2500–3000ms fades out, so the set ends at 3000ms.
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
        gradeAnimation = new AnimationSet(true);
        Animation translateAnimation = new TranslateAnimation(0, 0, -5, -20);
        translateAnimation.setInterpolator(decelerateInterpolator);
        translateAnimation.setDuration(1500);


        Animation alphaAnimation = new AlphaAnimation(0.5F, 1F);
        alphaAnimation.setDuration(1500);

        AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1F);
        Animation fadeOutAnimation = new AlphaAnimation(1F, 0F);
        fadeOutAnimation.setDuration(500);
        fadeOutAnimation.setStartOffset(2500);
        fadeOutAnimation.setInterpolator(accelerateInterpolator);

        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1.1F, 0, 1.1F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnimation.setDuration(1500);
        scaleAnimation.setInterpolator(decelerateInterpolator);
        ScaleAnimation shrinkAnimation = new ScaleAnimation(1.1F, 1, 1.1F, 1, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        shrinkAnimation.setStartOffset(1500);
        shrinkAnimation.setDuration(500);
        shrinkAnimation.setInterpolator(accelerateInterpolator);

        gradeAnimation.addAnimation(translateAnimation);
        gradeAnimation.addAnimation(alphaAnimation);
        gradeAnimation.addAnimation(scaleAnimation);
        gradeAnimation.addAnimation(shrinkAnimation);
        gradeAnimation.addAnimation(fadeOutAnimation);

        // On end the label is hidden, gradeEnded is set so showFriendValue accepts the next grade,
        // and completion is reported.
        gradeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                gradeEnded = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                TextView tvGrade = (TextView) findViewById(R.id.tv_grade);
                gradeEnded = true;
                if (tvGrade != null) {
                    tvGrade.setVisibility(View.GONE);
                }
                if (allAnimationPlayEndListener != null) {
                    allAnimationPlayEndListener.onAllAnimationPlayEnd(relation, svgaEnded, progressEnded, gradeEnded, heartAnimationEnded);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return gradeAnimation;
    }

    public int getLastRelationLevel() {
        return lastRelationLevel;
    }

    /**
     * lastRelationLevel and lastSubLevel must be set by the caller before a refresh; they are
     * never updated by this class.
     */
    public void setLastRelationLevel(int relationLevel) {
        this.lastRelationLevel = relationLevel;
    }

    public int getSubLevel() {
        return subLevel;
    }

    public void setSubLevel(int subLevel) {
        this.subLevel = subLevel;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public int getLastSubLevel() {
        return lastSubLevel;
    }

    public void setLastSubLevel(int lastSubLevel) {
        this.lastSubLevel = lastSubLevel;
    }

    /**
     * Starts heart i and links the next heart to its 60% mark by calling animateHearts(i + 1,
     * heartToAnimate − 1), so a chain of n hearts recurses until the count reaches 0.
     */
    void callPlayHeartAnimation(final int i, final int heartToAnimate) {
        playHeartAnimation(i, heartToAnimate, new HeartAnimationListener() {
            // Index this listener was created for; the update callback returns early if the
            // reported index is above it.
            final int[] currentHeart = {i};

            @Override
            public void onHeartAnimationUpdate(int i, int heartToAnimate, float fraction) {
                if (currentHeart[0] < i) return;
                animateHearts(i + 1, heartToAnimate - 1);
            }

            @Override
            public void onHeartAnimationEnd(int i) {
                // Reached only for the last heart of the chain, after playHeartAnimation has
                // already reported; the listener is notified again with the same flags.
                heartAnimationEnded = true;
                if (allAnimationPlayEndListener != null && i == relation.getSubLevel() - 1) {
                    allAnimationPlayEndListener.onAllAnimationPlayEnd(relation, svgaEnded, progressEnded, gradeEnded, heartAnimationEnded);
                }
                WBLogger.Local.tag(TAG).d("+++++refreshIntimacy heart progress:" + i + " newSublevel:" + pendingSubLevel);
            }
        });
    }

    /**
     * Update fires once per heart when its animation passes 60%; end fires only for the heart at
     * index sub-level − 1.
     */
    public interface HeartAnimationListener {
        void onHeartAnimationUpdate(int i, int heartToAnimate, float fraction);

        void onHeartAnimationEnd(int i);
    }

    public interface AllAnimationEndListener {
        void onAllAnimationEnd(RelationLabel.Relation relation);
    }

    public ImageView[] getImageViews() {
        return heartViews;
    }

    public void setAnimationRunning(boolean animationRunning) {
        this.animationRunning = animationRunning;
    }

    public boolean isAnimationRunning() {
        return animationRunning;
    }

    /**
     * Plays the relation's SVGA effect for the given level: level 3 passes −1 loops, levels 2 and
     * others play once and keep their final frame after stopping.
     */
    public void playDynamicsEffect(int dynamicsEffectLevel, RelationLabel.Relation relation) {
        this.relation = relation;
        SVGAPlayerImageView dynamicsEffectSvgaImageView = (SVGAPlayerImageView) findViewById(R.id.intimacy_svga_image);
        int loops = 1;
        String url;
        // Any level other than 2 or 3 uses the first effect URL.
        if (dynamicsEffectLevel == 3) {
            loops = -1;
            url = relation.getDynamicsEffect3();
        } else if (dynamicsEffectLevel == 2) {
            url = relation.getDynamicsEffect2();
        } else {
            url = relation.getDynamicsEffect1();
        }
        // With no URL nothing plays and svgaEnded is not touched, so no SVGA completion is
        // reported.
        if (url != null && !TextUtils.isEmpty(url)) {
            dynamicsEffectSvgaImageView.loadUrl(url);
            dynamicsEffectSvgaImageView.setLoops(loops);
            if (dynamicsEffectLevel != 3) {
                dynamicsEffectSvgaImageView.setClearsAfterStop(false);
            }
            // Completion reports with the field relation, which a later call may have replaced in
            // the meantime.
            dynamicsEffectSvgaImageView.setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
                @Override
                public void onFinished() {
                    svgaEnded = true;
                    if (allAnimationPlayEndListener != null) {
                        allAnimationPlayEndListener.onAllAnimationPlayEnd(IntimacyLayout.this.relation, svgaEnded, progressEnded, gradeEnded, heartAnimationEnded);
                    }
                }

                @Override
                public void onStep(int frame, double percentage) {

                }

                @Override
                public void onPause() {

                }
            });
            dynamicsEffectSvgaImageView.startPlay();
        }
    }

    /**
     * Runs the heart refresh only when both heart drawables are present.
     */
    public void refreshIfReady(Drawable lightDrawable, Drawable darkDrawable, int diffScore) {
        if (lightDrawable != null && darkDrawable != null) {
            refreshHearts(relation.getIsLevelUp(), relation.getSubLevel(), diffScore);
        }
    }

    /**
     * Fetches the lit and dark heart icons in parallel and starts the heart refresh once both have
     * arrived, in either order.
     */
    public void loadHeartIcons(@NonNull RelationLabel.Relation cacheRelation, int diffScore) {
        this.relation = cacheRelation;
        pendingSubLevel = cacheRelation.getSubLevel();
        // Hearts and ring are marked running before the fetch, so completion reports made during
        // loading show them unfinished.
        heartAnimationEnded = false;
        progressEnded = false;
        // A one-element array gives both callbacks a shared, mutable counter; whichever load
        // completes second reaches 2 and triggers the refresh. If either load never succeeds, the
        // refresh never runs, since onLoadCleared does nothing.
        final int[] readyCount = {0};
        ImageLoader.fetchDrawable(getContext(), cacheRelation.getHeartLightIcon(), new BitmapTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                heartLightDrawable = resource;
                readyCount[0]++;
                if (readyCount[0] >= 2) {
                    refreshIfReady(heartLightDrawable, heartDarkDrawable, diffScore);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        ImageLoader.fetchDrawable(getContext(), cacheRelation.getHeartDarkIcon(), new BitmapTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                heartDarkDrawable = resource;
                readyCount[0]++;
                if (readyCount[0] >= 2) {
                    refreshIfReady(heartLightDrawable, heartDarkDrawable, diffScore);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
