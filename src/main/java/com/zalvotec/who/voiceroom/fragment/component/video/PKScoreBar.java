/*
 * Shows the live PK score: each of the two sides has a vote button, a score, a score-add view and
 * an avatar, and below them a Bar splits its width between the left and right score. bindUsers
 * resets both sides for a new pair of users and centres the split, and setScoreList then moves the
 * split to the left side's share of the total. Every bias change on the Bar calls back into this
 * layout, which shifts the SVGA animation horizontally to follow the split. The layout starts
 * hidden at runtime; showBar makes it visible and plays the block animation, and hideBar hides it
 * and stops the animation.
 */
package com.zalvotec.who.voiceroom.fragment.component.video;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.fragment.component.video.bean.User;

import java.util.ArrayList;
import java.util.List;

public class PKScoreBar extends ConstraintLayout {

    /**
     * Reused for every bias change: each time it is refilled from rootLayout's current constraints
     * before the one bias is changed.
     */
    public ConstraintSet constraintSet = new ConstraintSet();
    /**
     * Index 0 is the left side and 1 the right one, in the order initViews adds them; setScoreList
     * and bindUsers index this list, so they accept at most two entries.
     */
    public List<SideViews> sides = new ArrayList<>(2);
    public ConstraintLayout rootLayout;
    public Bar bar;
    public SVGAPlayerImageView svgaView;
    public ScoreBarListener listener;

    public PKScoreBar(@NonNull Context context) {
        this(context, null);
    }

    public PKScoreBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PKScoreBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public static float dp(float value) {
        return dpToPixels(value);
    }

    /**
     * Uses the system-wide display metrics, so the result does not depend on this view's context;
     * for example 26 dp is 52 px at density 2.
     */
    public static float dpToPixels(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.audio_room_pk_score_bar, this, true);
        rootLayout = findViewById(R.id.cl_root);
        bar = findViewById(R.id.pk_bar);
        svgaView = findViewById(R.id.iv_svga);
        // Keep the animation centred on the split point of the bar
        bar.setCallback(new Bar.BiasListener() {
            @Override
            public void onBiasChanged(float bias) {
                // Cloning first keeps every other constraint in rootLayout as it is; applyTo then
                // writes back only the new horizontal bias for iv_svga.
                constraintSet.clone(rootLayout);
                constraintSet.setHorizontalBias(R.id.iv_svga, bias);
                constraintSet.applyTo(rootLayout);
            }
        });

        SideViews leftViews = new SideViews();
        leftViews.vote = findViewById(R.id.tv_left_vote);
        leftViews.score = findViewById(R.id.tv_left_score);
        leftViews.scoreAdd = findViewById(R.id.tv_left_score_add);
        leftViews.avatar = findViewById(R.id.tv_left_avatar);

        SideViews rightViews = new SideViews();
        rightViews.vote = findViewById(R.id.tv_right_vote);
        rightViews.score = findViewById(R.id.tv_right_score);
        rightViews.scoreAdd = findViewById(R.id.tv_right_score_add);
        rightViews.avatar = findViewById(R.id.tv_right_avatar);

        sides.add(leftViews);
        sides.add(rightViews);

        // Starts hidden in the running app but stays visible in the layout editor preview, where
        // isInEditMode is true; hideBar needs svgaView, which is looked up above.
        if (!isInEditMode()) {
            hideBar();
        }
    }

    public void setAvatarVisible(int position, boolean visible) {
        SideViews sideViews = sides.get(position);
        // INVISIBLE rather than GONE keeps the avatar's space in the layout while it is hidden.
        sideViews.avatar.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    // Shows the view for two seconds, then hides it again
    public final void flashView(final View view) {
        view.setVisibility(VISIBLE);
        // Every call posts its own hide, so if the view is flashed twice within two seconds, the
        // first call's hide ends the second flash early.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(GONE);
            }
        }, 2000);
    }

    public void setListener(ScoreBarListener listener) {
        this.listener = listener;
    }

    public void setScoreList(List<Integer> scoreList) {
        float total = 0;
        float leftScore = 0;
        for (int i = 0; i < scoreList.size(); i++) {
            Integer score = scoreList.get(i);
            SideViews sideViews = sides.get(i);
            sideViews.score.setText(String.valueOf(score));
            if (i == 0) {
                leftScore = score;
            }
            total += score;
        }
        // Left share of the total score, even split when nothing is scored yet
        float bias = total > 0 ? leftScore / total : .5f;
        // For scores [30, 10] the bias is 30 / 40 = 0.75, so the split moves right and the left
        // part takes three quarters of the width between the arrow margins.
        setBias(bias);
    }

    private void setBias(float bias) {
        bar.setBias(bias);
    }

    public void hideBar() {
        setVisibility(GONE);
        svgaView.stopPlay();
    }

    public void hideAllVoteButtons() {
        for (SideViews sideView : sides) {
            sideView.vote.setVisibility(GONE);
        }
    }

    public void hideVote(int pos) {
        sides.get(pos).vote.setVisibility(GONE);
    }

    /**
     * Resets both sides for a new pair: the vote button shows unless the user's uid is in
     * voteBlackList, the score-add view and avatar are hidden, the score reads 0 and the side is
     * set online. Speakers are matched to sides by index, and at the end the split returns to the
     * middle.
     */
    public void bindUsers(@NonNull List<User> speakers, @NonNull List<String> voteBlackList) {
        for (int i = 0; i < speakers.size(); i++) {
            final User user = speakers.get(i);
            final SideViews sideViews = sides.get(i);
            sideViews.vote.setVisibility(voteBlackList.contains(user.uid) ? GONE : VISIBLE);
            sideViews.scoreAdd.setVisibility(GONE);
            sideViews.avatar.setVisibility(INVISIBLE);
            sideViews.score.setText("0");
            setOffline(i, false);
            // A vote click first reports the uid, then hides this side's vote button so it can be
            // pressed only once until the next bind, and flashes the score-add view for two
            // seconds.
            sideViews.vote.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onVoteClick(user.uid);
                    }
                    final View scoreAdd = sideViews.scoreAdd;
                    sideViews.vote.setVisibility(GONE);
                    flashView(scoreAdd);
                }
            });
            ImageLoader.loadUrlWithCrossFade(getContext(), user.avatar, sideViews.avatar);
            sideViews.avatar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAvatarClick(user.uid);
                    }
                }
            });
        }
        // Scores are reset to 0 above, so the split is centred to match, the same value
        // setScoreList gives for a zero total.
        setBias(.5f);
    }

    public void setOffline(int pos, boolean offline) {
        // Position 0 marks the left part of the Bar; any other position marks the right one.
        if (pos == 0) {
            bar.setLeftOffline(offline);
        } else {
            bar.setRightOffline(offline);
        }
    }

    public void showBar() {
        setVisibility(VISIBLE);
        svgaView.loadAsset("audio_room_pk_bar_block.svga").play();
    }

    /**
     * Draws two filled shapes that meet at a slanted edge around getBiasWidth, the left shape from
     * the left end and the right shape from the right end, then an outline over them. bias places
     * that edge and starts at 0.5; every size the shapes use comes from onSizeChanged.
     */
    public static class Bar extends View {

        public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * One Path is shared by both shapes; each getter resets it, so its result must be drawn
         * before the other getter is called.
         */
        public Path path = new Path();
        public float width, height, halfWidth, arrowSize, radius, arrowHalf, halfStroke;
        public float strokeWidth;
        public float bias = .5f;
        public LinearGradient leftGradient, rightGradient;
        public RectF strokeRect, leftRect, rightRect;
        public BiasListener callback;
        @ColorInt
        public int offlineColor = Color.parseColor("#999999");
        public boolean leftOffline, rightOffline;

        public Bar(Context context) {
            this(context, null);
        }

        public Bar(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public boolean rounded = true;
        public int leftStartColor, leftEndColor, rightStartColor, rightEndColor;

        public Bar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initAttributes(context, attrs, defStyleAttr);
        }

        // X position of the split point, kept half an arrow width away from either edge
        public float getBiasWidth() {
            // With a 300 px wide bar and 26 dp = 52 px: bias 0 gives 26, bias 0.5 gives (300 - 52)
            // × 0.5 + 26 = 150, and bias 1 gives 274.
            float arrowWidth = dp(26);
            return (width - arrowWidth) * bias + arrowWidth / 2;
        }

        private Path getLeftPath() {
            float biasWidth = getBiasWidth();
            path.reset();
            if (rounded) {
                // From the top of the left half-circle the arc runs 180 degrees counter-clockwise
                // to its bottom. The slant then goes from arrowHalf left of the split at the
                // bottom to arrowHalf right of it at the top, and close returns along the top
                // edge.
                path.moveTo(radius, 0);
                path.arcTo(leftRect, -90, -180, false);
                path.lineTo(biasWidth - arrowHalf, height);
                path.lineTo(biasWidth + arrowHalf, 0);
            } else {
                // Without a moveTo this shape starts at the origin, where reset leaves the path:
                // it goes to the top at split + arrowHalf, down to split - arrowHalf, to the
                // bottom-left corner, then closes.
                path.lineTo(arrowHalf + biasWidth, 0);
                path.lineTo(biasWidth - arrowHalf, height);
                path.lineTo(0, height);
            }
            path.close();
            return path;
        }

        private Path getRightPath() {
            float biasWidth = getBiasWidth();
            path.reset();
            if (rounded) {
                path.moveTo(width - radius, 0);
                // Mirror of the left shape: the arc runs 180 degrees clockwise around the right
                // half-circle, and the slant uses the same two points, so both parts share one
                // edge with no gap.
                path.arcTo(rightRect, -90, 180, false);
                path.lineTo(biasWidth - arrowHalf, height);
                path.lineTo(biasWidth + arrowHalf, 0);
            } else {
                path.moveTo(width, 0);
                path.lineTo(arrowHalf + biasWidth, 0);
                path.lineTo(biasWidth - arrowHalf, height);
                path.lineTo(width, height);
            }
            path.close();
            return path;
        }

        public final void initAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            // Attributes not set in XML fall back to a rounded bar and the default colours;
            // recycle releases the TypedArray once the values are read.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PKBar);
            rounded = ta.getBoolean(R.styleable.PKBar_bar_is_round, true);
            leftStartColor = ta.getColor(R.styleable.PKBar_bar_left_start_color, getResources().getColor(R.color.color_FF6740));
            leftEndColor = ta.getColor(R.styleable.PKBar_bar_left_end_color, getResources().getColor(R.color.color_FF1B58));
            rightEndColor = ta.getColor(R.styleable.PKBar_bar_right_end_color, getResources().getColor(R.color.color_21DBD9));
            rightStartColor = ta.getColor(R.styleable.PKBar_bar_right_start_color, getResources().getColor(R.color.color_21DB9E));
            ta.recycle();
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The Paint is shared, and a shader overrides the plain colour, so an offline side
            // must have its shader cleared for the grey fill to show.
            if (leftOffline) {
                paint.setColor(offlineColor);
                paint.setShader(null);
            } else {
                paint.setShader(leftGradient);
            }
            // FILL is set on every draw because the outline step at the end leaves the paint in
            // STROKE style for the next onDraw.
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(getLeftPath(), paint);
            if (rightOffline) {
                paint.setColor(offlineColor);
                paint.setShader(null);
            } else {
                paint.setShader(rightGradient);
            }
            canvas.drawPath(getRightPath(), paint);
            paint.setColor(Color.parseColor("#2B2B2B"));
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setShader(null);
            // A rounded bar gets a full rounded outline with the same radius as its ends; a square
            // one gets only a line along the top.
            if (rounded) canvas.drawRoundRect(strokeRect, radius, radius, paint);
            else canvas.drawLine(0, 0, width, 0, paint);
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // Padding is taken off the size, and radius is half the height so a rounded bar's ends
            // are half-circles; leftRect and rightRect are the height-sized squares that hold
            // those arcs.
            width = getWidth() - getPaddingLeft() - getPaddingRight();
            height = getHeight() - getPaddingTop() - getPaddingBottom();
            strokeWidth = dp(1);
            arrowSize = dp(11);
            halfWidth = width / 2;
            radius = height / 2;
            halfStroke = strokeWidth / 2;
            arrowHalf = arrowSize / 2;
            // Insetting by half the stroke width keeps the whole 1 dp outline inside the view.
            strokeRect = new RectF(halfStroke, halfStroke, width - halfStroke, height - halfStroke);
            leftRect = new RectF(0, 0, height, height);
            rightRect = new RectF(width - height, 0, width, height);
            // The gradients are built from the split point at this moment: the left colours run
            // from the left edge to it and the right ones from it to the right edge, clamped
            // beyond those ends.
            float biasWidth = getBiasWidth();
            leftGradient = new LinearGradient(0, 0, biasWidth, 0, leftStartColor, leftEndColor, Shader.TileMode.CLAMP);
            rightGradient = new LinearGradient(biasWidth, 0, width, 0, rightStartColor, rightEndColor, Shader.TileMode.CLAMP);
        }

        public void setBias(float bias) {
            // The value is stored as given, and the callback runs at once, before the redraw is
            // requested, so the animation moves in the same step as the bar.
            this.bias = bias;
            if (callback != null) callback.onBiasChanged(bias);
            invalidate();
        }

        public void setCallback(BiasListener callback) {
            this.callback = callback;
        }

        public void setLeftOffline(boolean leftOffline) {
            this.leftOffline = leftOffline;
            invalidate();
        }

        public void setRightOffline(boolean rightOffline) {
            this.rightOffline = rightOffline;
            invalidate();
        }

        public interface BiasListener {
            void onBiasChanged(float bias);
        }
    }

    public static class SideViews {
        public TextView vote;
        public TextView score;
        public TextView scoreAdd;
        public ImageView avatar;
    }

    public interface ScoreBarListener {
        void onVoteClick(String uid);

        void onAvatarClick(String uid);
    }
}
