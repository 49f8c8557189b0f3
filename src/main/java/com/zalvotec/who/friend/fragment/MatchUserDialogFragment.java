/*
 * Shows a full-screen dialog for a top match between two users, with a title, the match labels,
 * both avatars and a button to add the right-hand user as a friend. Builder fills a Params object
 * (title, addFriendStr, data) that the base class exposes as params. createContentView binds the
 * views and onViewCreated fills them. On each resume it plays a heart SVGA, spins the card with
 * Rotate3dAnimation and then wobbles it, and plays fireworks once. onPause stops the heart and the
 * fireworks but not the card motion.
 */
package com.zalvotec.who.friend.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Camera;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseParams;
import com.zalvotec.sdk.ui.dialog.base.DialogBuilder;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.MatchTopOneBean;

import unnamed.ImageUrlUtil;
import unnamed.UserSession;

public class MatchUserDialogFragment extends BaseDialogFragment<MatchUserDialogFragment.Params> implements View.OnClickListener {
    public TextView titleView;
    public TextView addFriendView;
    public View rootLayout;
    public TextView tagView;
    public ImageView closeView;
    public ImageView user1View;
    public ImageView user2View;
    public SVGAPlayerImageView iconView;
    public SVGAPlayerImageView fireworksView;

    public static class Builder extends DialogBuilder<MatchUserDialogFragment, Builder, Params> {

        public Builder(Context context, FragmentManager fragmentManager) {
            super(context, fragmentManager);
        }

        @Override
        public MatchUserDialogFragment createFragment() {
            return new MatchUserDialogFragment();
        }

        @Override
        public Builder self() {
            return this;
        }

        @Override
        public Params createParams() {
            return new Params();
        }

        public Builder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public Builder setAddFriendStr(CharSequence addFriendStr) {
            params.addFriendStr = addFriendStr;
            return this;
        }

        public Builder setData(MatchTopOneBean data) {
            params.data = data;
            return this;
        }
    }

    /**
     * Fields are package-private and are read only in onViewCreated and onClick.
     */
    public static class Params extends BaseParams {
        CharSequence title;
        CharSequence addFriendStr;
        MatchTopOneBean data;
    }

    public static Builder newBuilder(Context context, FragmentManager fm) {
        return new Builder(context, fm);
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_match_user, container, false);
        rootLayout = root.findViewById(R.id.layout);
        titleView = root.findViewById(R.id.title_tv);
        tagView = root.findViewById(R.id.tag_tv);
        addFriendView = root.findViewById(R.id.add_tv);
        closeView = root.findViewById(R.id.close_iv);
        user1View = root.findViewById(R.id.user1_iv);
        user2View = root.findViewById(R.id.user2_iv);
        iconView = root.findViewById(R.id.icon_iv);
        fireworksView = root.findViewById(R.id.fireworks_svg);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout-stable and fullscreen flags are OR-ed onto the existing ones so content can
        // draw behind the system bars. setLayout(-1, -1) makes the window MATCH_PARENT in both
        // directions. getDialog() must be non-null here.
        getDialog().getWindow().getDecorView().setSystemUiVisibility(getDialog().getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getDialog().getWindow().setLayout(-1, -1);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A tap on the dim area outside the card dismisses. rootLayout gets this fragment as its
        // listener, and onClick matches neither branch for it, so taps on the card are consumed
        // without closing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rootLayout.setOnClickListener(this);
        // Without params the views keep their layout defaults, and the add and close buttons get
        // no listener.
        if (this.params != null) {
            titleView.setText(params.title);
            addFriendView.setText(params.addFriendStr);
            addFriendView.setOnClickListener(this);
            closeView.setOnClickListener(this);
            if (params.data != null) {
                // labelList must be non-null because size() is called on it. Example: ["music",
                // "travel"] becomes "music travel". An empty list leaves the tag text unchanged.
                if (params.data.labelList.size() > 0) {
                    StringBuilder stringBuilder = null;
                    for (String s : params.data.labelList) {
                        if (stringBuilder == null) {
                            stringBuilder = new StringBuilder(s);
                        } else {
                            stringBuilder.append(" ").append(s);
                        }
                    }
                    tagView.setText(stringBuilder.toString());
                }
                if (params.data.leftUserInfo != null) {
                    // Both avatars are requested at 300x300 with a white border of width 3. The
                    // left avatar uses a plain border and the right one a fading border.
                    ImageLoader.loadUrlWithBorder(getContext(), ImageUrlUtil.getResizedUrl(params.data.leftUserInfo.icon, 300, 300), user1View, 3f, Color.WHITE);
                }
                if (params.data.rightUserInfo != null) {
                    ImageLoader.loadUrlWithFadeBorder(getContext(), ImageUrlUtil.getResizedUrl(params.data.rightUserInfo.icon, 300, 300), user2View, 3f, Color.WHITE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the fields bound in createContentView.
        if (v == addFriendView) {
            // A request is sent only when the right user exists. The reason is built the same way
            // as the tag text, and it is null when the list is empty.
            if (params != null && params.data != null && params.data.rightUserInfo != null) {
                String reason = null;
                if (params.data.labelList.size() > 0) {
                    for (String s : params.data.labelList) {
                        if (reason == null) {
                            reason = s;
                        } else {
                            reason += " " + s;
                        }
                    }
                }
                FriendService.getInstance().addFriendFree(UserSession.getUid(),
                        this.params.data.rightUserInfo.uid, reason, "message_list_meet_highest_match", AddFriendWithBlackNameUtils.createFailCallbackWithPage(getActivity(), params.data.rightUserInfo.uid, ""));
            }
            // Dismisses whether or not a request was sent.
            dismiss();
        } else if (v == closeView) {
            dismiss();
        }
    }

    private void playHeartAnimation() {
        // Checking isPlaying keeps a repeated resume from restarting a heart that is still
        // running.
        if (!iconView.isPlaying()) {
            iconView.loadAsset("meet_match_user_heart.svga").play();
        }
    }

    private void stopHeartAnimation() {
        // The null check covers onPause arriving before the views were bound.
        if (iconView != null && iconView.isAnimating()) {
            iconView.reset();
        }
    }

    public final void playFireworks() {
        if (!fireworksView.isPlaying()) {
            // One loop means the fireworks play once per resume.
            fireworksView.setLoops(1);
            fireworksView.loadAsset("meet_match_user_fireworks.svga").play();
        }
    }

    public final void startRotateAnimation() {
        if (rootLayout != null) {
            // Posting defers the work until after layout, so getWidth and getHeight are non-zero.
            // Example: a 300x400 card spins about (150, 200) with depth 900, going 0 to 360
            // degrees in 500 ms.
            rootLayout.post(new Runnable() {
                @Override
                public void run() {
                    rootLayout.setVisibility(View.VISIBLE);
                    float centerX = rootLayout.getWidth() / 2.0f;
                    float centerY = rootLayout.getHeight() / 2.0f;

                    Rotate3dAnimation rotation = new Rotate3dAnimation(0, 360, centerX, centerY,
                            rootLayout.getWidth() * 3f, Rotate3dAnimation.AXIS_Y);
                    rotation.setDuration(500);
                    rotation.setInterpolator(new LinearInterpolator());
                    rootLayout.startAnimation(rotation);

                    // The listener is attached after startAnimation but still gets the end
                    // callback, because the animation runs on later frames.
                    rotation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // After the spin, the card rocks to ±5 degrees around Y and settles at
                            // 0 over one second, slowing toward the end.
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(rootLayout, "rotationY", 0.0F, 5f, -5f, 5f, -5f, 0.0F);
                            objectAnimator.setInterpolator(new DecelerateInterpolator());
                            objectAnimator.setTarget(rootLayout);
                            objectAnimator.setDuration(1000);
                            objectAnimator.start();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            });
        }
    }

    public final void stopFireworks() {
        if (fireworksView != null && fireworksView.isAnimating()) {
            fireworksView.reset();
        }
    }

    /**
     * Each resume replays all three effects, so returning to the screen shows the spin again.
     */
    @Override
    public void onResume() {
        super.onResume();
        playHeartAnimation();
        startRotateAnimation();
        playFireworks();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopHeartAnimation();
        stopFireworks();
    }

    /**
     * Rotates a view in 3D around a chosen axis through (pivotX, pivotY), using a Camera whose
     * depth shrinks to zero as the animation ends.
     */
    public static class Rotate3dAnimation extends Animation {

        /**
         * The axes are Byte objects compared with equals, so values match by content. Any axis
         * other than X or Y, including null, rotates around Z.
         */
        public static final Byte AXIS_X = 0x0;
        public static final Byte AXIS_Y = 0x1;
        public static final Byte AXIS_Z = 0x2;

        /**
         * 开始
         */
        public final float fromDegrees;

        /**
         * 结束
         */
        public final float toDegrees;

        /**
         * 中心点X坐标
         */
        public final float pivotX;

        /**
         * 中心点Y坐标
         */
        public final float pivotY;

        /**
         * 镜头于屏幕之间的距离
         */
        public final float depth;

        /**
         * 旋转轴向
         */
        public Byte axis;

        /**
         * Camera 类的实例
         */
        public Camera camera;

        /**
         * 构造
         *
         * @param fromDegrees 开始
         * @param toDegrees 结束
         * @param pivotX 中心点X坐标
         * @param pivotY 中心点Y坐标
         * @param depth 镜头于屏幕之间的距离
         * @param axis 旋转轴向
         */
        public Rotate3dAnimation(float fromDegrees, float toDegrees, float pivotX, float pivotY, float depth, Byte axis) {
            this.fromDegrees = fromDegrees;
            this.toDegrees = toDegrees;
            this.pivotX = pivotX;
            this.pivotY = pivotY;
            this.depth = depth;
            this.axis = axis;
        }



        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            // The Camera is created here, so applyTransformation depends on initialize having run
            // first, which the framework does before drawing.
            camera = new Camera();
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear blend: from 0 to 360 at interpolatedTime 0.25 gives 90 degrees.
            float rotateDegrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;

            float centerX = pivotX;
            float centerY = pivotY;

            final Camera camera = this.camera;
            final Matrix matrix = t.getMatrix();

            // save and restore stop camera changes from piling up across frames, so each frame
            // starts from the same state.
            camera.save();

            // The view starts pushed back by depth and reaches full size at the end. With depth
            // 900, the offset is 450 at half time.
            camera.translate(0.0F, 0.0F, depth * (1.0f - interpolatedTime));
            if (AXIS_X.equals(axis)) {
                camera.rotateX(rotateDegrees);
            } else if (AXIS_Y.equals(axis)) {
                camera.rotateY(rotateDegrees);
            } else {
                camera.rotateZ(rotateDegrees);
            }

            camera.getMatrix(matrix);

            camera.restore();


            // Shifting to the pivot before the rotation and back after it makes the turn happen
            // about (pivotX, pivotY) instead of the top-left corner.
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
    }
}
