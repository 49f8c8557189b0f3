/*
 * Shows the end-of-round result panel of a draw-and-guess game: the answer word, the drawing
 * copied from the paint fragment, the profile passed in the arguments, and controls to like, throw
 * a bomb, report, save, share and rate the word. initView runs init, which binds views, reads the
 * arguments and theme, sizes the panel, wires throttled click handlers and then applies the theme,
 * so each step relies on the ones before it. Incoming likes and bombs share the pendingLikes
 * queue. showNextAvatar takes one item at a time, and a LikeAvatarTarget loads its avatar, slides
 * a floating row in and out, then calls showNextAvatar again. Bomb hits can also drop a one-shot
 * SVGA animation at a random spot over the drawing.
 */
package com.zalvotec.who.nativegame.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.VipImageWithLevelSvga;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.activity.NativeGamePaintActivity;
import com.zalvotec.who.nativegame.bean.GameLikeConfig;
import com.zalvotec.who.nativegame.bean.NativeGameDrawGuessBomModel;
import com.zalvotec.who.nativegame.bean.PaintTheme;
import com.zalvotec.who.nativegame.bean.UserLikeInfo;
import com.zalvotec.who.nativegame.manager.PaintThemeManager;
import com.zalvotec.who.nativegame.widget.LineView;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import unnamed.AppInfoSpManager;
import unnamed.BitmapTarget;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.AppDeviceInfoProvider;
import unnamed.FontScaleUtils;
import unnamed.GameEventListener;
import unnamed.ImageTransition;
import unnamed.SvgaPlaybackCallback;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import unnamed.ActivityUtils;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.ViewSizeUtils;

/**
 * A non-cancelable dialog fragment. Its host must be a NativeGamePaintActivity, because init, the
 * click handlers, applyTheme and showLikeInfo cast getActivity() to that type to read selfIsDraw,
 * selfIsWatch, gameLikeConfig and the paint fragment.
 */
public class NativePaintAnswerFragment extends BaseDialogFragment {
    /**
     * Argument keys read by handleArgs. The uid and the skin id are read under the literal keys
     * "toUid" and "suitId", which have no constants here.
     */
    public static final String KEY_ANSWER = "answer";
    public static final String KEY_DRAW_FRAME_URL = "drawFrameUrl";
    public static final String KEY_USER_INFO = "user_info";
    public static final String KEY_PAINT_ID = "paint_id";

    /**
     * Filled from the arguments in handleArgs. answer is shown in the title and is sent back with
     * each word rating.
     */
    public String answer;
    public String drawFrameUrl;
    public String paintId;
    public UserInfo userInfo;

    /**
     * Screen width in pixels, read in init before setViewSize, which sizes the panel as fractions
     * of it.
     */
    public int screenWidth;
    public RelativeLayout answerLayout;
    public TextView titleText;
    public SVGAPlayerImageView paintBgView;
    public ImageView paintImage;
    public FrameLayout paintLayout;
    public ImageView sharePaint;
    public ImageView savePaint;
    public ImageView userIcon;
    public ConstraintLayout reportLayout;
    public TextView userNameText;
    public TextView likeText;
    public SVGAPlayerImageView likeAnimation;
    public LinearLayout likeLayout;
    public ImageView boomImage;
    public FrameLayout likeUserLayout;
    public ImageView closeImage;
    public LinearLayout yesLayout;
    public LinearLayout noLayout;
    public RelativeLayout feedBackLayout;
    public TextView feedBackSuccessText;
    public ImageView yesImage;
    public ImageView noImage;
    public VipImageWithLevelSvga vipSvga;
    public ImageView tipsImage;
    public TextView feedbackContentText;
    public TextView yesText;
    public TextView noText;
    public ImageView likeImage;
    public ImageView bgImage;
    public LineView lineView;
    public FrameLayout bgLayout;

    /**
     * Chosen in handleArgs from the "suitId" argument, then used by applyTheme, the rating clicks,
     * showLikeInfo and LayoutRunnable.
     */
    public PaintTheme theme;
    /**
     * Uid of the user this panel is about. Likes, bombs and reports are sent for it, and comparing
     * it with the current uid hides self-only controls.
     */
    public String toUid;
    public  boolean dataLoaded = false;
    /**
     * Cleared on every step of the like SVGA and set again when it finishes, so it is true before
     * the first animation and between animations.
     */
    public boolean isIdle = true;
    /**
     * Receives save, share, report and word-rating events. While it is null those clicks do
     * nothing beyond their local view changes.
     */
    public GameEventListener paintAnswerListener;
    /**
     * Kept so onDestroyView can remove it from answerLayout if it has not run yet.
     */
    public LayoutRunnable layoutRunnable;
    /**
     * Receives like, bomb and close actions. While it is null those three clicks are ignored.
     */
    public NativeGameWatchUsersView.WatchUserActionListener watchUsersListener;
    /**
     * 点赞状态：0：未点赞
     */
    public int likeState = 0;

    /**
     * 当前正在展示的点赞头像
     */
    public LikeAvatarTarget currentLikeTarget;

    /**
     * 炸弹动画视图列表
     */
    public List<SVGAPlayerImageView> boomViews = new ArrayList<>();
    /**
     * 待展示的点赞和炸弹消息队列
     */
    public List<Object> pendingLikes = new ArrayList<>();
    /**
     * Copied from the host activity on the first showLikeInfo call that finds it missing. It stays
     * null if the activity has none.
     */
    public GameLikeConfig gameLikeConfig;
    /**
     * Created in init. It runs the delayed exit animations of floating rows, and onDestroyView
     * clears it.
     */
    public Handler handler;
    /**
     * Slide distance in pixels for floating rows, 35dp converted at init. At density 3 it is
     * 105px.
     */
    public float floatOffset;

    /**
     * Applies the theme's colours and icons, then picks the drawing frame. It is called last in
     * init, after theme, toUid and the views are set.
     */
    public final void applyTheme() {
        titleText.setTextColor(theme.getTitleTextColor());
        userNameText.setTextColor(theme.getPrimaryTextColor());
        likeText.setTextColor(theme.getHintTextColor());
        feedbackContentText.setTextColor(theme.getContentTextColor());
        yesText.setTextColor(theme.getContentTextColor());
        noText.setTextColor(theme.getContentTextColor());

        ImageLoader.loadFragmentObject(this, theme.getSaveIcon(), savePaint);
        ImageLoader.loadFragmentObject(this, theme.getShareIcon(), sharePaint);
        ImageLoader.loadFragmentObject(this, theme.getAnswerUncheckIcon(), yesImage);
        ImageLoader.loadFragmentObject(this, theme.getAnswerUncheckIcon(), noImage);
        lineView.setColor(theme.getDividerColor());
        // The likeable icon is shown only to a viewer who is not the painter and not in the
        // audience. Everyone else gets the disabled one.
        if (!TextUtils.equals(toUid, UserSession.getCurrentUid()) && !((NativeGamePaintActivity)getActivity()).selfIsWatch){
            ImageLoader.loadFragmentObject(this, theme.getAnswerLikeUncheckIcon(), likeImage);
        } else {
            ImageLoader.loadFragmentObject(this, theme.getLikeDisabledIcon(), likeImage);
        }

        // An explicit frame URL wins. Otherwise the theme's bubble file is used, played as SVGA
        // when its path contains ".svga" and loaded as an image otherwise. If the file is missing,
        // the frame is left as inflated.
        if(TextUtils.isEmpty(drawFrameUrl)){
            File path = theme.getChatBubbleImageFile();
            if (path!=null&&path.exists()){
                if (path.getAbsolutePath().contains(".svga")){
                    paintBgView.loadSvgaFile(path);
                }else {
                    ImageLoader.loadFragmentObject(this,path,paintBgView);
                }
            }
        }else {
            ImageLoader.loadFragmentUrl(this,drawFrameUrl,paintBgView);
        }

        // Posted so it runs after a layout pass, when answerLayout has a measured width and height
        // for the background to copy.
        layoutRunnable = new LayoutRunnable(this);
        answerLayout.post(layoutRunnable);
    }

    /**
     * Handles one incoming like. It queues the like for a floating avatar row, plays the like or
     * full-like animation, updates the icon and count, then tries to start the queue. Calls made
     * before the views exist or after detach are ignored.
     */
    public void showLikeInfo(UserLikeInfo info) {
        if (info == null || likeAnimation == null
                || likeText == null || !isAdded()) {
            return;
        }

        // The tips icon is only ever turned on here. A later like without a message does not hide
        // it.
        if (!TextUtils.isEmpty(info.getFeedMsg())){
            tipsImage.setVisibility(View.VISIBLE);
        }

        pendingLikes.add(info);
        if(gameLikeConfig == null && getActivity() != null && !isActivityInvalid(getActivity())){
            gameLikeConfig = ((NativeGamePaintActivity)getActivity()).gameLikeConfig;
        }

        // isFullLike 1 selects the full-like animation, and any other value selects the regular
        // one. With no config or an empty URL, no animation plays, but the like is still queued
        // and counted.
        if (info.getIsFullLike() == 1) {
            if (gameLikeConfig != null && !TextUtils.isEmpty(gameLikeConfig.getFullLikeAnimationUrl())){
                likeAnimation.setVisibility(View.VISIBLE);
                likeAnimation.setLoops(1);
                likeAnimation.load(gameLikeConfig.getFullLikeAnimationUrl()).start();
            }
        } else {
            if (gameLikeConfig != null && !TextUtils.isEmpty(gameLikeConfig.getAnimationUrl())){
                likeAnimation.setVisibility(View.VISIBLE);
                likeAnimation.setLoops(1);
                likeAnimation.load(gameLikeConfig.getAnimationUrl()).start();
            }
        }

        // Switches the like icon to the liked image only for a viewer who is neither the
        // painter nor in the audience and whose likeState is already 1.
        if (!TextUtils.equals(toUid, UserSession.getCurrentUid()) && likeState == 1 && !((NativeGamePaintActivity)getActivity()).selfIsWatch){
            ImageLoader.loadFragmentObject(this, theme.getAnswerLikeCheckIcon(), likeImage);
        }

        // A count of 0 leaves the previous text as it is. For example, a count of 3 formats
        // game_answer_like_people_count with 3.
        if (info.getLikeCount() != 0) {
            likeText.setVisibility(View.VISIBLE);
            likeText.setText(getString(R.string.game_answer_like_people_count, info.getLikeCount()));
        }

        // Starts a row only if no row is animating. Otherwise the like waits in pendingLikes until
        // the current row finishes.
        showNextAvatar();
    }

    /**
     * Cancels any view animation on each floating row before removing them all. An empty layout is
     * left untouched.
     */
    public void clearLikeViews() {
        if (likeUserLayout != null && likeUserLayout.getChildCount() > 0) {
            for (int i = 0; i < likeUserLayout.getChildCount(); i++) {
                View floatView = likeUserLayout.getChildAt(i);
                floatView.clearAnimation();
            }
            likeUserLayout.removeAllViews();
        }
    }

    /**
     * Bounds of the like button in its parent's coordinates. getX includes translation and is cut
     * to an int, so an x of 10.7 gives a left of 10.
     */
    public Rect getLikeRect() {
        int x = (int) likeLayout.getX();
        int y = (int) likeLayout.getY();
        return new Rect(x, y, x + likeLayout.getWidth(), y + likeLayout.getHeight());
    }

    public Rect getAnswerRect() {
        int x = (int) answerLayout.getX();
        int y = (int) answerLayout.getY();
        return new Rect(x, y, x + answerLayout.getWidth(), y + answerLayout.getHeight());
    }

    public void hideShareAndSave() {
        sharePaint.setVisibility(View.GONE);
        savePaint.setVisibility(View.GONE);
    }

    /**
     * Reports the isIdle flag driven by the like SVGA callback set in init.
     */
    public boolean isLikeAnimationIdle() {
        return isIdle;
    }

    /**
     * Runs near the end of init, after the views are bound. Any config value other than 1 leaves
     * both buttons as they are.
     */
    private  void hideShareIfRestricted() {
        int isHide = AppInfoSpManager.getInstance().getYouDrawMeGuessHide();

        //配置为 1 时隐藏分享和保存按钮
        if (1 == isHide) {
            if (sharePaint != null && savePaint != null) {
                sharePaint.setVisibility(View.GONE);
                savePaint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks up every view field. It must run before handleArgs, because fillUserInfo writes to
     * these views.
     */
    private void bindView(View v) {
        answerLayout = v.findViewById(R.id.answer_layout);
        titleText = v.findViewById(R.id.title);
        paintBgView = v.findViewById(R.id.paint_answer_bg_iv);
        paintImage = v.findViewById(R.id.paint_answer_image);
        paintLayout = v.findViewById(R.id.paint_answer_layout);
        sharePaint = v.findViewById(R.id.share_paint);
        savePaint = v.findViewById(R.id.save_paint);
        userIcon = v.findViewById(R.id.user_icon);
        reportLayout = v.findViewById(R.id.report);
        userNameText = v.findViewById(R.id.user_name);
        likeText = v.findViewById(R.id.like_text);
        likeAnimation = v.findViewById(R.id.like_animation);
        likeLayout = v.findViewById(R.id.like_layout);
        boomImage = v.findViewById(R.id.paint_boom);
        likeUserLayout = v.findViewById(R.id.paint_like_user_layout);
        closeImage = v.findViewById(R.id.close);
        yesLayout = v.findViewById(R.id.yes_layout);
        noLayout = v.findViewById(R.id.no_layout);
        feedBackLayout = v.findViewById(R.id.feed_back_layout);
        feedBackSuccessText = v.findViewById(R.id.feed_back_success);
        yesImage = v.findViewById(R.id.yes_img);
        noImage = v.findViewById(R.id.no_img);
        vipSvga = v.findViewById(R.id.vip_svga);
        tipsImage = v.findViewById(R.id.tips);
        feedbackContentText = v.findViewById(R.id.feedback_content);
        yesText = v.findViewById(R.id.yes);
        noText = v.findViewById(R.id.no);
        likeImage = v.findViewById(R.id.like_img);
        bgImage = v.findViewById(R.id.bg);
        lineView = v.findViewById(R.id.line);
        bgLayout = v.findViewById(R.id.bg_layout);
    }

    @Override
    public int getRootViewId() {
        return R.layout.paint_answer_layout;
    }

    /**
     * Reads the arguments. It fails if the fragment was created without an arguments bundle. A
     * missing "suitId" falls back to 0 when the theme is chosen.
     */
    public void handleArgs() {
        Bundle args = getArguments();
        answer = args.getString(KEY_ANSWER);
        drawFrameUrl = args.getString(KEY_DRAW_FRAME_URL);
        paintId =  args.getString(KEY_PAINT_ID);
        userInfo = (UserInfo) args.getSerializable(KEY_USER_INFO);
        toUid = args.getString("toUid");
        // Runs before the theme is set, so it touches only views that do not need the theme.
        fillUserInfo();
        int skinId = args.getInt("suitId", 0);
        theme = PaintThemeManager.getTheme(skinId);
    }

    /**
     * Adds a one-shot 44dp bomb SVGA at a random position fully inside paintLayout, and keeps it
     * in boomViews so onDestroyView can stop it.
     */
    public final void addBoomView(@NonNull NativeGameDrawGuessBomModel model) {
        if (getContext() == null || paintLayout == null) {
            return;
        }

        int boomWidth = DensityUtils.dp2px(getContext(), 44);
        int maxWidth = paintLayout.getWidth();
        int maxHeight = paintLayout.getHeight();
        // Nothing is added before paintLayout has been laid out, so a bomb that arrives too early
        // is dropped.
        if (maxWidth <= 0 || maxHeight <= 0) {
            return;
        }

        // Largest margins that keep the bomb inside the layout. For example, a 300px layout with a
        // 132px bomb (44dp at density 3) gives 168. A layout smaller than the bomb gives 0, which
        // pins it to the edge.
        int leftMargin = Math.max(0, maxWidth - boomWidth);
        int topMargin = Math.max(0, maxHeight - boomWidth);
        // nextInt is exclusive, so adding 1 makes the upper margin reachable: nextInt(169) returns
        // 0 to 168.
        leftMargin = new Random().nextInt(leftMargin + 1); //0~leftMargin
        topMargin = new Random().nextInt(topMargin + 1);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(boomWidth, boomWidth);
        SVGAPlayerImageView svgaImage = new SVGAPlayerImageView(getContext());
        svgaImage.setLoops(1);
        lp.leftMargin = leftMargin;
        lp.topMargin = topMargin;
        svgaImage.setLayoutParams(lp);
        paintLayout.addView(svgaImage);
        svgaImage.load(model.getImagUrl()).start();
        boomViews.add(svgaImage);
    }

    /**
     * Sets up the dialog in order: bind views, read arguments and user info, size the panel,
     * adjust visibility for the viewer's role, wire the click handlers, then apply the theme.
     */
    public void init(View view) {
        // Back presses and outside touches do not dismiss the dialog. Closing goes through the
        // close button's listener.
        this.setCancelable(false);
        bindView(view);
        screenWidth = AppDeviceInfoProvider.getInstance().getScreenWidth();
        dataLoaded = false;
        handleArgs();
        setViewSize();
        // The viewer cannot report themselves, so the report entry is hidden when toUid is their
        // own uid.
        if(UserInfoSPManager.getInstance().isSelf(toUid)) {
            reportLayout.setVisibility(View.GONE);
        }
        if(((NativeGamePaintActivity)getActivity()).selfIsDraw) {
            boomImage.setVisibility(View.GONE);
        }
        // Shows the drawing from the paint fragment. If that fragment is missing or the activity
        // is finishing, the image stays as inflated.
        if (getActivity()!=null && ((NativeGamePaintActivity)getActivity()).nativeGamePaintFragment!=null && !isActivityInvalid(getActivity())) {
            paintImage.setImageBitmap(((NativeGamePaintActivity)getActivity()).nativeGamePaintFragment.getPaintBitmap());
        }

        // Every click handler here uses throttleFirst(2000 ms). Only the first tap in each
        // two-second window is handled, so double taps do not send duplicate events.
        RxView.clicks(savePaint).throttleFirst(2_000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if(paintAnswerListener != null) {
                    paintAnswerListener.onSaveTimeLine(true);
                }
            }
        });

        RxView.clicks(sharePaint).throttleFirst(2_000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if(paintAnswerListener != null) {
                    paintAnswerListener.onShare("DRAW_RESULTPAGE");
                }
            }
        });

        RxView.clicks(reportLayout).throttleFirst(2_000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if(paintAnswerListener != null) {
                    // Reads userInfo.name, so this click needs userInfo to have been present in
                    // the arguments.
                    paintAnswerListener.onReportBlack(toUid, userInfo.name);
                }
            }
        });

        RxView.clicks(likeLayout).throttleFirst(2_000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Liking yourself is refused with a toast before any other check.
                if (TextUtils.equals(toUid, UserSession.getCurrentUid())) {
                    AppToastUtil.show("不能给自己点赞");
                    return;
                }

                // A like is sent at most once per panel. likeState must still be 0, and watchers
                // and the drawer cannot like. likeState is set to 1 before the callback, so later
                // taps stop here.
                if (watchUsersListener == null || likeState != 0 || ((NativeGamePaintActivity)getActivity()).selfIsWatch || ((NativeGamePaintActivity)getActivity()).selfIsDraw) {
                    return;
                }

                likeState = 1;
                // The friend flag is sent as 1 or 0.
                watchUsersListener.onLike(toUid, FriendService.getInstance().isFriend(toUid) ? 1 : 0);
            }
        });

        RxView.clicks(boomImage).throttleFirst(2_000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (watchUsersListener == null) {
                    return;
                }
                // Watchers get a toast instead of a bomb. The drawer never sees the button,
                // because init hides it.
                if (((NativeGamePaintActivity)getActivity()).selfIsWatch){
                    showToast("观众席不能扔炸弹~");
                    return;
                }
                int isFriend = FriendService.getInstance().isFriend(toUid) ? 1 : 0;
                watchUsersListener.onBoom(toUid, isFriend);
            }
        });

        RxView.clicks(closeImage).throttleFirst(2_000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (watchUsersListener == null) {
                    return;
                }
                watchUsersListener.onLikeClose();
            }
        });

        // Rating the word sends 1 for yes and -1 for no. Hiding the feedback row and showing the
        // success text stops a second rating from this panel.
        RxView.clicks(yesLayout).throttleFirst(2_000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ImageLoader.loadFragmentObject(NativePaintAnswerFragment.this, theme.getAnswerCheckIcon(), yesImage);
                if(paintAnswerListener != null) {
                    paintAnswerListener.onEvaluateWord(1 , answer);
                }
                feedBackSuccessText.setVisibility(View.VISIBLE);
                feedBackLayout.setVisibility(View.GONE);
            }
        });

        RxView.clicks(noLayout).throttleFirst(2_000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ImageLoader.loadFragmentObject(NativePaintAnswerFragment.this, theme.getAnswerCheckIcon(), noImage);
                if(paintAnswerListener != null) {
                    paintAnswerListener.onEvaluateWord(-1 , answer);
                }
                feedBackSuccessText.setVisibility(View.VISIBLE);
                feedBackLayout.setVisibility(View.GONE);
            }
        });

        // Keeps isIdle in step with the like SVGA. Each frame marks it busy, and the end marks it
        // idle.
        likeAnimation.setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
            @Override
            public void onFinished() {
                isIdle = true;
            }

            @Override
            public void onStep(int frame, double percentage) {
                isIdle = false;
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onPause() {

            }
        });
        // Watchers and the drawer see the like text area shown but empty until a like arrives with
        // a count.
        if (((NativeGamePaintActivity)getActivity()).selfIsWatch || ((NativeGamePaintActivity)getActivity()).selfIsDraw) {
            likeText.setVisibility(View.VISIBLE);
            likeText.setText("");
        }

        hideShareIfRestricted();

        // The handler must exist before any like arrives, because floating rows post their exit
        // animation to it. onDestroyView also uses it without a null check.
        handler = new Handler();
        floatOffset = DensityUtils.dp2px(getContext(), 35);

        applyTheme();
    }

    /**
     * Makes the dialog background transparent before the panel is built.
     */
    @Override
    public void initView(View view) {
        setTransparentDialog(true);
        init(view);
    }

    /**
     * Setting 1 lets showLikeInfo switch to the liked icon, and any value other than 0 blocks the
     * like click.
     */
    public void setLikeState(int likeState) {
        this.likeState = likeState;
    }

    public void setListener(GameEventListener listener) {
        this.paintAnswerListener = listener;
    }

    public void setWatchUsersListener(NativeGameWatchUsersView.WatchUserActionListener watchUsersListener) {
        this.watchUsersListener = watchUsersListener;
    }

    /**
     * Puts the drawable at the text's right side at its intrinsic size, and clears the other three
     * sides.
     */
    public void setRightDrawable(TextView text, int resId) {
        text.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(resId), null);
    }

    /**
     * Fills the title and profile views. An empty answer or name leaves the inflated text. The
     * avatar and head dress load only while the activity is alive.
     */
    public void fillUserInfo() {
        if (!TextUtils.isEmpty(answer)) {
            titleText.setText(getResources().getString(R.string.paint_answer_title_ans, answer));
        }
        if(userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.name)) {
                userNameText.setText(userInfo.name);
            }
            if(!TextUtils.isEmpty(userInfo.avatarUrl) && !isActivityInvalid(getActivity())){
                ImageLoader.loadFragmentUrlCropped(this, userInfo.avatarUrl, userIcon);
                HeaderDressManager.loadFromListNoView(
                        HeaderDressView.builder(getContext()).setTargetAt(userIcon, -1), userInfo.headDressList);
            }
            // sex 1 picks the male icon, and any other value picks the female one.
            setRightDrawable(userNameText, userInfo.sex == 1 ?
                    R.drawable.icon_native_game_paint_player_sex_male : R.drawable.icon_native_game_paint_player_sex_female);

            vipSvga.setShowVip(userInfo.memberLevel);
        }
    }

    /**
     * Stops everything that could still touch the removed views. Pending exit runnables are
     * dropped, bomb and like SVGAs are stopped, the current row's animators are cancelled, rows
     * are removed, and a LayoutRunnable that has not run yet is taken off the queue.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        for (int i=0; i<boomViews.size(); i++) {
            SVGAPlayerImageView boomView = boomViews.get(i);
            if (boomView.isAnimating()) {
                boomView.stopAnimation();
            }
        }

        if (likeAnimation.isAnimating()) {
            likeAnimation.stopAnimation();
        }

        if (currentLikeTarget != null && currentLikeTarget.enterAnimator != null) {
            currentLikeTarget.enterAnimator.cancel();
        }

        if (currentLikeTarget != null && currentLikeTarget.exitAnimator != null) {
            currentLikeTarget.exitAnimator.cancel();
        }
        clearLikeViews();
        answerLayout.removeCallbacks(layoutRunnable);
    }

    /**
     * 增加炸弹动画
     * @param model 炸弹信息
     */
    public void postBoomView(@NonNull NativeGameDrawGuessBomModel model) {
        if (model == null || TextUtils.isEmpty(model.getImagUrl())) {
            return;
        }
        if (paintLayout == null) {
            return;
        }

        // Posting defers the placement to the UI thread queue. If paintLayout still has no size
        // when it runs, addBoomView drops the bomb.
        paintLayout.post(() -> addBoomView(model));
    }

    /**
     * 收到炸弹, 加入队列, 准备展示
     */
    public void onBoomReceived(@NonNull NativeGameDrawGuessBomModel bomModel) {
        if (bomModel == null || !isAdded()) {
            return;
        }

        pendingLikes.add(bomModel);
        showNextAvatar();
    }

    /**
     * Takes the oldest queued like or bomb and shows it as a floating row. It returns without
     * removing anything while a row is still animating or after detach.
     */
    public final void showNextAvatar() {
        if (pendingLikes.isEmpty() || getActivity() == null) {
            return;
        }

        // A new row starts only when there is no current target or the current one has finished.
        // Queue order is first in, first out.
        if (currentLikeTarget == null || !currentLikeTarget.isAnimating) {
            Object newLike = pendingLikes.remove(0);
            String avatarUrl = null;
            if (newLike instanceof UserLikeInfo) {
                UserLikeInfo likeInfo = (UserLikeInfo) newLike;
                avatarUrl = likeInfo.getAvatarUrl();
            } else if (newLike instanceof NativeGameDrawGuessBomModel) {
                NativeGameDrawGuessBomModel bomModel = (NativeGameDrawGuessBomModel) newLike;
                avatarUrl = bomModel.getUserIcon();
            }
            // An item without an avatar URL is dropped from the queue and nothing plays for it. The
            // next queued item is tried straight away.
            if (!TextUtils.isEmpty(avatarUrl)) {
                // isAnimating is set before the fetch, so calls made while the avatar is loading
                // leave the queue alone. The method reference continues the queue when this row
                // ends.
                currentLikeTarget = new LikeAvatarTarget(this, newLike, NativePaintAnswerFragment.this::showNextAvatar);
                currentLikeTarget.isAnimating = true;
                ImageLoader.fetchFragmentUrl(this, avatarUrl, currentLikeTarget);
            } else {
                showNextAvatar();
            }
        }
    }

    /**
     * Image-load target for one floating row. It owns that row's animators, and it reports through
     * the listener when the row has finished or its avatar failed to load.
     */
    public static class LikeAvatarTarget extends BitmapTarget <Drawable> {
        public NativePaintAnswerFragment fragment;
        public Object data;
        /**
         * Kept on the target so onDestroyView can cancel the current row's animations.
         */
        public volatile AnimatorSet enterAnimator, exitAnimator;
        /**
         * Checked by showNextAvatar. It is true from the fetch until the exit animation ends or
         * the load fails.
         */
        public boolean isAnimating;
        public OnLikeFinishListener listener;

        public LikeAvatarTarget(NativePaintAnswerFragment fragment, Object data, OnLikeFinishListener listener) {
            this.fragment = fragment;
            this.listener = listener;
            this.data = data;
        }

        @Override
        public void onResourceReady(@NonNull final Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
            // The image load can finish after the fragment is detached. Returning here clears
            // isAnimating, so the next showNextAvatar call may replace this target.
            if (fragment == null || !this.fragment.isAdded()) {
                isAnimating = false;
                return;
            }

            isAnimating = true;
            showFloatView(resource, listener);
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            // A failed load plays nothing, so the next queued item is tried.
            isAnimating = false;
            if (listener != null) {
                listener.onFinished();
            }
        }

        /**
         * Inflates a row into likeUserLayout and fills it from the queued item. Likes get the
         * praise sign, the head dress and an optional VIP badge, and bombs get the bomb sign. The
         * row then enters, waits and exits.
         */
        public void showFloatView(@NonNull Drawable resource, OnLikeFinishListener listener) {
            View floatView = LayoutInflater.from(fragment.getContext())
                    .inflate(R.layout.paint_answer_like_float_view, null);
            fragment.likeUserLayout.addView(floatView);
            ImageView avatarView = (ImageView) floatView.findViewById(R.id.like_user_icon);
            TextView nameTxt = (TextView) floatView.findViewById(R.id.like_for_sb);
            ImageView vipView = (ImageView) floatView.findViewById(R.id.vip_icon);
            ImageView likeOrBoom = (ImageView) floatView.findViewById(R.id.like_or_boom);
            avatarView.setImageDrawable(resource);
            if (data instanceof UserLikeInfo) {
                UserLikeInfo likeInfo = (UserLikeInfo) data;
                HeaderDressManager.loadFromListNoView(
                        HeaderDressView.builder(fragment.getContext()).setTargetAt(avatarView, -1).setTag("likeUser"),
                        likeInfo.getHeadDressList());
                nameTxt.setText(likeInfo.getMsg());
                likeOrBoom.setImageResource(R.drawable.wb_nativegame_draw_praisesign);
                // The VIP badge shows only when the app config value is 1 and the liker's member
                // level is above 0. Otherwise it is hidden.
                if (1 == AppInfoSpManager.getInstance().getVipIconShow()){
                    if (likeInfo.getMemberLevel() > 0) {
                        vipView.setVisibility(View.VISIBLE);
                        ImageLoader.loadFragmentUrl(fragment,
                                VipMemberManager.getInstance().getPngShort(likeInfo.getMemberLevel()), vipView);
                    } else {
                        vipView.setVisibility(View.GONE);
                    }
                }else {
                    vipView.setVisibility(View.GONE);
                }
            } else if (data instanceof NativeGameDrawGuessBomModel) {
                nameTxt.setText(((NativeGameDrawGuessBomModel)data).getMsg());
                likeOrBoom.setImageResource(R.drawable.wb_nativegame_draw_bomsign);
            }

            // 显示1.5s后退出
            enterAnimator = new AnimatorSet();
            // The row rises from floatOffset below its place to 0 while fading in, then later
            // rises to floatOffset above while fading out. At 105px the row moves from +105 to 0
            // to -105.
            ObjectAnimator translateY = ObjectAnimator.ofFloat(floatView, "translationY", fragment.floatOffset, 0);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(floatView, "alpha", 0, 1);
            enterAnimator.playTogether(translateY, alpha);
            enterAnimator.setDuration(250);

            exitAnimator = new AnimatorSet();
            ObjectAnimator exitTranslateY = ObjectAnimator.ofFloat(floatView, "translationY", 0, -fragment.floatOffset);
            ObjectAnimator exitAlpha = ObjectAnimator.ofFloat(floatView, "alpha", 1, 0);
            exitAnimator.playTogether(exitTranslateY, exitAlpha);
            exitAnimator.setDuration(250);

            // The end of the exit animation frees the queue and calls the listener, which moves on
            // to the next queued item.
            exitAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    isAnimating = false;
                    if (listener != null) {
                        listener.onFinished();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

            enterAnimator.start();
            // The exit starts 1500 ms after the 250 ms entry begins, so each row takes about 1750
            // ms. Posting through the fragment's handler lets onDestroyView drop it.
            fragment.handler.postDelayed(new StartAnimatorRunnable(exitAnimator), 1500L);
        }

        /**
         * Runnable that starts one exit animation. It holds only the animator, not the row or the
         * fragment.
         */
        public static class StartAnimatorRunnable implements Runnable{

            public volatile AnimatorSet exitAnimator;

            public StartAnimatorRunnable(AnimatorSet exitAnimator) {
                this.exitAnimator = exitAnimator;
            }

            @Override
            public void run() {
                if (exitAnimator != null){
                    exitAnimator.start();
                }
            }
        }
    }

    /**
     * Called when a floating row is done or its avatar failed, so the next queued item can be
     * shown.
     */
    public interface OnLikeFinishListener {
        void onFinished();
    }

    /**
     * Sizes the panel from the screen width, with smaller fractions on large screens. At a width
     * of 1000 there, the panel is 600, the drawing 450 and the frame 450 plus 50dp. The top margin
     * is (int)(400*234/884f)=105, halved to 52. -2 is the value of WRAP_CONTENT.
     */
    public void setViewSize() {
        if(FontScaleUtils.isLargeScreen()){
            ViewSizeUtils.setSize(answerLayout, getActivity(), (int)(screenWidth * 0.60f), -2);

            int image_w = (int)(screenWidth * 0.45f);
            ViewSizeUtils.setSize(paintImage, getActivity(), image_w, image_w);
            ViewSizeUtils.setSize(paintLayout, getActivity(), image_w + DensityUtils.dp2px(getActivity(),50), image_w + DensityUtils.dp2px(getActivity(), 50));
            ViewSizeUtils.setSize(paintBgView, getActivity(), image_w + DensityUtils.dp2px(getActivity(), 50), image_w + DensityUtils.dp2px(getActivity(), 50));
            int height = (int)((int)(screenWidth * 0.4f) * 234 / 884.0f);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) answerLayout.getLayoutParams();
            lp.topMargin = (int)(height/ 2.0f);
        } else {
            ViewSizeUtils.setSize(answerLayout, getActivity(), (int)(screenWidth * 0.80f), -2);

            // On normal screens at a width of 1080, the panel is 864 and the drawing is 702 plus
            // 4dp, inside a 702 plus 50dp layout.
            int image_w = (int)(screenWidth * 0.65f);
            ViewSizeUtils.setSize(paintImage, getActivity(), image_w + DensityUtils.dp2px(getActivity(), 4), image_w + DensityUtils.dp2px(getActivity(), 4));
            ViewSizeUtils.setSize(paintLayout, getActivity(), image_w + DensityUtils.dp2px(getActivity(), 50), image_w + DensityUtils.dp2px(getActivity(), 50));
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) answerLayout.getLayoutParams();
        }
    }

    /**
     * True when there is no activity or it is finishing or destroyed. It is used to skip image
     * loads and config reads.
     */
    public static boolean isActivityInvalid(Activity activity){
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Runs after layout. It gives bgLayout the measured size of answerLayout, then loads the
     * theme's panel background into it with corner radius 18. It does nothing once the fragment is
     * detached or the activity is gone.
     */
    public static class LayoutRunnable implements Runnable {
        public NativePaintAnswerFragment fragment;
        public LayoutRunnable(NativePaintAnswerFragment fragment){
            this.fragment = fragment;
        }
        @Override
        public void run() {
            if (fragment != null && fragment.isAdded() && ActivityUtils.isActivityAlive(fragment.getActivity())){
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) fragment.bgLayout.getLayoutParams();
                lp.width = fragment.answerLayout.getWidth();
                lp.height = fragment.answerLayout.getHeight();
                fragment.bgLayout.setLayoutParams(lp);
                ImageLoader.loadFragmentObjectRounded(fragment, fragment.theme.getPanelBackground()
, fragment.bgImage, 18);
            }
        }
    }
}
