/*
 * Shows a bottom dialog card that recommends one user as a friend and, once they are friends,
 * switches to an interaction view with up to two quick expression buttons and a send-message
 * button. Arguments from one of two factory methods are read into fields in initParams, and
 * initView then picks the starting layout, runs the card entrance animation and starts a countdown
 * that closes the card when it runs out. In the recommendation state the entrance chains into the
 * ribbon PAG animation or a direct free-tag pop, and then into an endless pulse on the add-friend
 * button. A successful add-friend request runs the same swap to the interaction view that the
 * welcome factory starts in directly. All timers and staged animations go through one main-thread
 * Handler, which is cleared in onDestroyView so no delayed step touches a destroyed view.
 */
package com.zalvotec.who.voiceroom.fragment.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMBottomDialogFragment;
import com.zalvotec.common.psm.common.bean.ChatDialogParams;
import com.zalvotec.common.psm.common.bean.LightInteractionConfig;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.provider.IFriendProvider;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.utils.PagUtils;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.LiveRoomRecommendFriendAddResult;
import com.zalvotec.who.voiceroom.databinding.DialogFriendRecommendBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.libpag.PAGFile;

import unnamed.AppEnvConfig;
import unnamed.AppInfoSpManager;
import kotlin.collections.CollectionsKt;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.HttpResultCallback;
import unnamed.LightInteractionManager;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SchedulerProvider;
import unnamed.LiveServiceLocator;
import unnamed.ToastUtil;
import unnamed.ViewClickBinder;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 好友推荐弹窗
 *
 * 状态一（默认）：推荐卡片
 *   - 卡片入场 → PAG 动画（播放一次，低端机跳过）→ 免费标签入场 → 加好友按钮脉冲
 *   - 默认 8 秒倒计时
 *
 * 状态二（已加好友）：互动态
 *   - 展开两个表情互动按钮和发消息按钮
 */
@StabilityInferred(parameters = 0)
public final class FriendRecommendDialogFragment extends BaseMVVMBottomDialogFragment<DialogFriendRecommendBinding> {

    // 状态常量
    public static final int STATE_DEFAULT = 0;
    /**
     * Equals the literal 1 that the code compares cardState and initialState against.
     * STATE_DEFAULT is the matching 0.
     */
    public static final int STATE_WELCOME = 1;

    /**
     * Bundle keys for the factory arguments. initParams and the companion repeat these same
     * strings as literals, so a renamed constant must be changed in both places.
     */
    public static final String ARG_USER_ID = "arg_user_id";
    public static final String ARG_NICKNAME = "arg_nickname";
    public static final String ARG_AVATAR_URL = "arg_avatar_url";
    public static final String ARG_LEVEL = "arg_level";
    public static final String ARG_GENDER = "arg_gender";
    public static final String ARG_REASON = "arg_reason";
    public static final String ARG_FREE_TAG_URL = "arg_free_tag_url";
    public static final String ARG_COUNTDOWN = "arg_countdown";
    public static final String ARG_INITIAL_STATE = "arg_initial_state";
    public static final String ARG_WELCOME_TEXT = "arg_welcome_text";

    /**
     * Set from the arguments: 1 starts directly in the interaction layout and anything else starts
     * with the recommendation card. Unlike cardState, it is never changed after initParams.
     */
    public int initialState;
    /**
     * Only createWelcome supplies this. setFriendText shows it in place of the default greeting
     * after the nickname.
     */
    public String welcomeText = "";

    public String userId = "";
    public String nickname = "";
    public String avatarUrl = "";
    public String level = "";
    /**
     * Acts as the default in initParams as well, so a missing gender argument keeps "f". initView
     * shows the female icon only for exactly "f" and the male icon for every other value.
     */
    public String gender = "f";
    public String reason = "";
    public String freeTagUrl = "";
    /**
     * Also the default that initParams passes to getInt. createWelcome never puts a countdown, so
     * the welcome card always counts down from 8.
     */
    public int countdownSeconds = DEFAULT_COUNTDOWN_SECONDS;
    /**
     * 0 while the recommendation card is shown and 1 after the switch to the interaction view. It
     * decides whether closing is reported, what runs after the card entrance, and it stops
     * showFriendSuccess from running twice.
     */
    public int cardState = STATE_DEFAULT;

    /**
     * Stays true while an add-friend request is in flight, so repeated taps do not send duplicate
     * requests. Each request callback sets it back to false.
     */
    public boolean addingFriend;
    /**
     * Shared by the countdown, the welcome-state entrance, the staggered button reveals and the
     * delayed free-tag step. Every post therefore runs on the main thread and can be cancelled
     * together.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Overwritten by restartCountdown, which initView always calls before the first tick is
     * posted.
     */
    public int countdownRemaining = 5;

    /**
     * Runs once per second. For example, with countdownSeconds 8 the label starts at "8s", then
     * ticks show "7s" down to "1s", and the eighth tick brings the value to 0 and closes the card,
     * so the card lasts about 8 seconds. A value of 0 or below still closes the card after the
     * first second.
     */
    public final Runnable countdownRunnable = new Runnable() {

        @Override
        public void run() {
            FriendRecommendDialogFragment.this.countdownRemaining--;
            if (FriendRecommendDialogFragment.this.countdownRemaining > 0) {
                // The binding may already be gone when a tick fires, so the label update is
                // skipped, but the countdown keeps going.
                DialogFriendRecommendBinding binding = FriendRecommendDialogFragment.this.binding;
                if (binding != null) {
                    TextView countdownView = binding.tvCountdown;
                    if (countdownView != null) {
                        countdownView.setText(FriendRecommendDialogFragment.this.countdownRemaining + "s");
                    }
                }

                // Reposts itself instead of using a repeating timer. Removing this runnable from
                // the handler stops the whole chain.
                FriendRecommendDialogFragment.this.handler.postDelayed((Runnable) this, 1000L);
            } else {
                // Uses the "auto" close type, which reportModuleClose records when the card is
                // still in the recommendation state.
                FriendRecommendDialogFragment.this.dismissCard("auto");
            }

        }
    };

    /**
     * Built in the constructor because it needs this fragment. It is posted from animateCardIn
     * only in the interaction state, where it fades in the welcome text and the buttons instead of
     * closing anything.
     */
    public final Runnable autoCloseRunnable;

    /**
     * Kept so the add-friend pulse can be stopped, because its animators repeat forever and would
     * otherwise never end on their own.
     */
    public AnimatorSet pulseAnimator;
    public static final int DEFAULT_COUNTDOWN_SECONDS = 8;
    /**
     * Holds the factory methods that newInstance and newWelcomeInstance forward to.
     */
    public static final Companion COMPANION;

    public FriendRecommendDialogFragment() {
        FriendRecommendDialogFragment fragment = this;
        this.autoCloseRunnable = () -> onAutoClose(fragment);
    }

    /**
     * Receives the result of PAGFile.Load. When the file is null or the view is gone, nothing
     * plays, but the free-tag step that playCaidaiPag schedules still runs. A repeat count of 1
     * plays the composition once.
     */
    public static final void applyPagFile(FriendRecommendDialogFragment fragment, PAGFile file) {
        if (fragment.binding != null && file != null) {
            fragment.binding.pagView.setComposition(file);
            fragment.binding.pagView.setRepeatCount(1);
            fragment.binding.pagView.play();
        }
    }

    /**
     * Called 920 ms after the PAG starts. The free-tag pop it triggers then starts the add-friend
     * pulse.
     */
    public static final void runFreeTagAnimation(FriendRecommendDialogFragment fragment) {
        fragment.animateFreeTag();
    }

    /**
     * Animates one expression or message button from the starting pose set in staggerExpressionsIn
     * to full size in place. The translation starts from the view's current value (10 dp) instead
     * of a fixed number, so it follows whatever offset was set before.
     */
    public static final void animateLayoutIn(FriendRecommendDialogFragment fragment, LinearLayout layout, PathInterpolator appearInterpolator) {
        if (fragment.binding == null)
            return;

        AnimatorSet set = new AnimatorSet();
        set.playTogether(new Animator[]{ObjectAnimator.ofFloat((View) layout, "alpha", new float[]{0.0F, 1.0F}), ObjectAnimator.ofFloat((View) layout, "translationY", new float[]{layout.getTranslationY(), 0.0F}), ObjectAnimator.ofFloat((View) layout, "scaleX", new float[]{0.96F, 1.0F}), ObjectAnimator.ofFloat((View) layout, "scaleY", new float[]{0.96F, 1.0F})});
        // At 460 ms per button and start delays of 140, 300 and 460 ms, the third button settles
        // at about 920 ms, just before the random pulse at 1020 ms.
        set.setDuration(460L);
        set.setInterpolator(appearInterpolator);
        set.start();
    }

    /**
     * Posted by staggerExpressionsIn 1020 ms after the reveal starts, so one visible button gets a
     * short attention pulse.
     */
    public static final void onPulseFinished(FriendRecommendDialogFragment fragment) {
        fragment.pulseRandomExpression();
    }

    /**
     * Reports the tap with the expression's name, sends the interaction with that item's id to the
     * shown user, then closes the card with the "auto" type. Because cardState is 1 here, no close
     * event is reported.
     */
    public static final void handleExpressionOneClick(FriendRecommendDialogFragment fragment, LightInteractionConfig.ResItem item, Void it) {
        fragment.reportUserClick("addfriend_interaction_card", item.getName());
        LightInteractionManager.INSTANCE.sendSimpleInteraction(fragment.userId, MsgFrom.NONE, item.getId());
        ToastUtil.showToast("已发出");
        fragment.dismissCard("auto");
    }

    /**
     * Same flow as the first expression button, but for the second configured item.
     * bindExpressionCards captures each item separately.
     */
    public static final void handleExpressionTwoClick(FriendRecommendDialogFragment fragment, LightInteractionConfig.ResItem item, Void it) {
        fragment.reportUserClick("addfriend_interaction_card", item.getName());
        LightInteractionManager.INSTANCE.sendSimpleInteraction(fragment.userId, MsgFrom.NONE, item.getId());
        ToastUtil.showToast("已发出");
        fragment.dismissCard("auto");
    }

    /**
     * Run 200 ms after the welcome-state entrance starts. It plays the same text and staggered
     * button reveal that showFriendSuccess runs after a successful add.
     */
    public static final void onAutoClose(FriendRecommendDialogFragment fragment) {
        if (fragment.binding == null) {
            ;
        } else {
            fragment.animateNickname();
            fragment.staggerExpressionsIn();
        }
    }

    /**
     * Puts the pivot at the bottom centre so the entrance scale grows from the card's lower edge.
     * animateCardIn posts this call because width and height are only known after layout.
     */
    public static final void setCardPivot(ConstraintLayout startPivot) {
        startPivot.setPivotX((float) startPivot.getWidth() / 2.0F);
        startPivot.setPivotY((float) startPivot.getHeight());
    }

    /**
     * Exposes the recommended user's id that was read from the arguments. It is an empty string
     * when no arguments were given.
     */
    public final String getUserId() {
        return this.userId;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_friend_recommend;
    }

    /**
     * Turns off the base class's own show animation, because animateCardIn runs a custom entrance
     * instead.
     */
    @Override
    public boolean disableAnimation() {
        return true;
    }

    @Override
    public boolean fromBottomOnShow() {
        return true;
    }

    /**
     * Runs only when arguments are present. Without them every field keeps its initial value,
     * including an empty userId, which makes requestAddFriend do nothing.
     */
    @Override
    public void initParams() {
        Bundle args = this.getArguments();
        if (args != null) {
            String value = args.getString("arg_user_id", "");
            this.userId = value;
            value = args.getString("arg_nickname", "");
            this.nickname = value;
            value = args.getString("arg_avatar_url", "");
            this.avatarUrl = value;
            value = args.getString("arg_level", "");
            this.level = value;
            value = args.getString("arg_gender", this.gender);
            this.gender = value;
            value = args.getString("arg_reason", "");
            this.reason = value;
            value = args.getString("arg_free_tag_url", "");
            this.freeTagUrl = value;
            // Uses the current field as the default, so an absent key keeps 8.
            this.countdownSeconds = args.getInt("arg_countdown", this.countdownSeconds);
            // The recommendation factory stores 0 here and the welcome factory stores 1.
            this.initialState = args.getInt("arg_initial_state", 0);
            value = args.getString("arg_welcome_text", "");
            this.welcomeText = value;
        }
    }

    /**
     * Does nothing when the binding is null, so neither the entrance animation nor the countdown
     * starts in that case.
     */
    @Override
    public void initView() {
        if (this.binding == null) {
            ;
        } else {
            // Welcome path. It binds the expression buttons before anything else because the later
            // stagger only reveals buttons that are visible.
            if (this.initialState == 1) {
                this.bindExpressionCards();
                this.cardState = 1;
                // 8 is View.GONE and 0 is View.VISIBLE, so only one of the two layouts takes part
                // in the layout.
                this.binding.recommendLayout.setVisibility(8);
                this.binding.interactionLayout.setVisibility(0);
                // Alpha starts at zero so that onAutoClose, posted from animateCardIn, can fade
                // these views in. Without this they would appear at once and then jump.
                this.binding.tvWelcome.setAlpha(0.0F);
                this.binding.btnExpression1.setAlpha(0.0F);
                this.binding.btnExpression2.setAlpha(0.0F);
                this.binding.btnSendMsg.setAlpha(0.0F);
                // Passes welcomeText as the text after the nickname. An empty welcome text falls
                // back to the default greeting in setFriendText.
                this.setFriendText(this.nickname, this.welcomeText);
                this.reportModuleExposure("addfriend_interaction_card");
            } else {
                this.binding.recommendLayout.setVisibility(0);
                this.binding.interactionLayout.setVisibility(8);
                // Draws the avatar with a 1.5 white border, using the Android framework's white
                // colour.
                ImageLoader.loadUrlWithBorder(this.requireContext(), this.avatarUrl, this.binding.ivAvatar, 1.5F, ContextCompat.getColor(this.requireContext(), android.R.color.white));
                this.binding.tvNickname.setText(this.nickname);
                if (Intrinsics.areEqual(this.gender, "f")) {
                    this.binding.ivGender.setImageResource(com.zalvotec.business.base.R.drawable.female_icon);
                } else {
                    this.binding.ivGender.setImageResource(com.zalvotec.business.base.R.drawable.male_icon);
                }

                // Shows the level string followed by the character 级. An empty level produces only
                // that character.
                this.binding.tvLevel.setText(this.level + "级");
                this.binding.tvReason.setText(this.reason);
                // The free-tag image is loaded only for a non-empty URL. animateFreeTag still
                // makes the view visible and animates it later.
                if (!TextUtils.isEmpty((CharSequence) this.freeTagUrl)) {
                    ImageLoader.loadUrl(this.requireContext(), this.freeTagUrl, this.binding.ivFreeTag);
                }

                this.reportModuleExposure("addfriend_card");
            }

            // Both states share the card entrance and the countdown. What follows the entrance
            // depends on cardState, which the welcome branch has already set to 1.
            this.animateCardIn();
            this.restartCountdown();
        }
    }

    /**
     * Binds only the close, add-friend and send-message views. The expression buttons get their
     * listeners in bindExpressionCards, because their items come from the light-interaction
     * configuration.
     */
    @Override
    public void initClickListener() {
        ViewDataBinding currentBinding = this.binding;
        if (currentBinding == null) {
            ;
        } else {
            LinearLayout clickView = this.binding.llCloseCapsule;
            FriendRecommendDialogFragment fragment = this;
            ViewClickBinder.bindClick(clickView, (v) -> {
                onCloseClick(fragment, v);
            });
            clickView = this.binding.btnAddFriend;
            ViewClickBinder.bindClick(clickView, (v) -> {
                onAddFriendClick(fragment, v);
            });
            clickView = this.binding.btnSendMsg;
            ViewClickBinder.bindClick(clickView, (v) -> {
                onSendMsgClick(fragment, v);
            });
        }
    }

    /**
     * The "X" click is reported only from the recommendation card. In either state the card closes
     * with the "click" type.
     */
    public static final void onCloseClick(FriendRecommendDialogFragment fragment, Void it) {
        if (fragment.cardState == 0) {
            fragment.reportUserClick("addfriend_card", "X");
        }
        fragment.dismissCard("click");
    }

    /**
     * Always reports the click, even when requestAddFriend then returns early because a request is
     * already running or userId is empty.
     */
    public static final void onAddFriendClick(FriendRecommendDialogFragment fragment, Void it) {
        fragment.reportUserClick("addfriend_card", "加好友");
        fragment.requestAddFriend();
    }

    /**
     * Opens the chat with the shown user through the friend provider when one is available. The
     * card closes either way.
     */
    public static final void onSendMsgClick(FriendRecommendDialogFragment fragment, Void it) {
        fragment.reportUserClick("addfriend_interaction_card", "发消息");
        IFriendProvider provider = IFriendProvider.getProvider();
        if (provider != null) {
            provider.createChatDialog(new ChatDialogParams(true, "AUDIO_ROOM", fragment.userId, null, null, fragment.nickname, null, 1, null, null, 0));
        }

        fragment.dismissCard("auto");
    }

    public static final void onStaggerRequested(FriendRecommendDialogFragment fragment) {
        fragment.staggerExpressionsIn();
    }

    public static final void onExpressionsBindRequested(FriendRecommendDialogFragment fragment) {
        fragment.bindExpressionCards();
    }

    public static final void onRestartCountdownRequested(FriendRecommendDialogFragment fragment) {
        fragment.restartCountdown();
    }

    public static final void onModuleExposureRequested(FriendRecommendDialogFragment fragment, String module) {
        fragment.reportModuleExposure(module);
    }

    /**
     * Changes the window after super.onStart so the dialog's window exists. If the dialog or
     * window is null, nothing changes.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 不获取焦点、不拦截弹窗外的触摸，并去掉背景变暗
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.flags |= 40;
                window.clearFlags(2);
                window.setAttributes(attributes);
                return;
            }
        }
    }

    /**
     * Forwards to the instance method so the success animation listener can set the welcome text.
     */
    public static final void setFriendText(FriendRecommendDialogFragment fragment, String savedNickname, String savedReason) {
        fragment.setFriendText(savedNickname, savedReason);
    }

    /**
     * Used by the request callbacks to release the in-flight guard.
     */
    public static final void setAddingFriend(FriendRecommendDialogFragment fragment, boolean adding) {
        fragment.addingFriend = adding;
    }

    public static final void setCountdown(FriendRecommendDialogFragment fragment, int remaining) {
        fragment.countdownRemaining = remaining;
    }

    public static final void playCaidaiPag(FriendRecommendDialogFragment fragment) {
        fragment.playCaidaiPag();
    }

    public static final void showFreeTagNow(FriendRecommendDialogFragment fragment) {
        fragment.animateFreeTag();
    }

    public static final Handler getHandler(FriendRecommendDialogFragment fragment) {
        return fragment.handler;
    }

    public static final int getCountdown(FriendRecommendDialogFragment fragment) {
        return fragment.countdownRemaining;
    }

    public static final int getState(FriendRecommendDialogFragment fragment) {
        return fragment.cardState;
    }

    public static final String getNickname(FriendRecommendDialogFragment fragment) {
        return fragment.nickname;
    }

    /**
     * Committing a dialog after the FragmentManager has saved state would throw, so in that case
     * the call is logged and the dialog is not shown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager.isStateSaved()) {
            WBLogger.Logcat.tag("FriendRecommendDialog").d("Activity is isStateSaved, skip...", new Object[0]);
        } else {
            super.show(manager, tag);
        }
    }

    /**
     * Stops the countdown and the endless pulse before the view goes away.
     */
    @Override
    public void onDestroyView() {
        this.cancelCountdown();
        this.cancelPulseAnimation();
        this.handler.removeCallbacks(this.autoCloseRunnable);
        // Also removes every other pending post on the handler, such as staggered reveals, the
        // 1020 ms pulse and the free-tag step, so none of them runs against a destroyed binding.
        this.handler.removeCallbacksAndMessages((Object) null);
        super.onDestroyView();
    }

    public static final void runNicknameAnimation(FriendRecommendDialogFragment fragment) {
        fragment.animateNickname();
    }

    public static final void onPulseStartRequested(FriendRecommendDialogFragment fragment) {
        fragment.startPulseAnimation();
    }

    /**
     * Picks one visible button among the two expressions and send-message and pulses it. Buttons
     * hidden in bindExpressionCards are never picked.
     */
    public final void pulseRandomExpression() {
        if (this.binding == null) {
            ;
        } else {
            Iterable candidates = (Iterable) CollectionsKt.listOf(new LinearLayout[]{this.binding.btnExpression1, this.binding.btnExpression2, this.binding.btnSendMsg});
            ArrayList visibleCandidates = new ArrayList();
            Iterator candidateIterator = candidates.iterator();

            while (candidateIterator.hasNext()) {
                Object element = candidateIterator.next();
                LinearLayout it = (LinearLayout) element;
                // 0 is View.VISIBLE. Only VISIBLE buttons qualify, so GONE expression slots are
                // skipped.
                if (it.getVisibility() == 0) {
                    visibleCandidates.add(element);
                }
            }

            List visibleViews = (List) visibleCandidates;
            // With no visible button there is nothing to pulse.
            if (!visibleViews.isEmpty()) {
                // nextInt(size) gives an index from 0 to size - 1. For example, with two visible
                // buttons each has an even chance.
                Object picked = visibleViews.get((new Random()).nextInt(visibleViews.size()));
                LinearLayout target = (LinearLayout) picked;
                ObjectAnimator sx = ObjectAnimator.ofFloat((View) target, "scaleX", new float[]{1.0F, 1.055F});
                sx.setDuration(450L);
                // With a repeat count of 3 in reverse mode the scale goes 1 → 1.055 → 1 → 1.055 →
                // 1, four runs of 450 ms for about 1.8 s, and ends at normal size.
                sx.setRepeatCount(3);
                sx.setRepeatMode(2);
                sx.setInterpolator(new AccelerateDecelerateInterpolator());
                ObjectAnimator sy = ObjectAnimator.ofFloat((View) target, "scaleY", new float[]{1.0F, 1.055F});
                sy.setDuration(450L);
                sy.setRepeatCount(3);
                sy.setRepeatMode(2);
                sy.setInterpolator(new AccelerateDecelerateInterpolator());
                AnimatorSet set = new AnimatorSet();
                set.playTogether(new Animator[]{sx, sy});
                set.start();
            }
        }
    }

    /**
     * Called from onAutoClose and from the success transition after bindExpressionCards, so
     * visibility already matches the configured expressions.
     */
    public final void staggerExpressionsIn() {
        if (this.binding == null) {
            ;
        } else {
            Iterable candidates = (Iterable) CollectionsKt.listOf(new LinearLayout[]{this.binding.btnExpression1, this.binding.btnExpression2, this.binding.btnSendMsg});
            ArrayList visibleCandidates = new ArrayList();
            Iterator candidateIterator = candidates.iterator();

            while (candidateIterator.hasNext()) {
                Object element = candidateIterator.next();
                LinearLayout it = (LinearLayout) element;
                // Filters on visibility, so the delays are given by position among visible buttons
                // only. For example, if both expressions are hidden, send-message gets the first
                // delay of 140 ms.
                if (it.getVisibility() == 0) {
                    visibleCandidates.add(element);
                }
            }

            List visibleViews = (List) visibleCandidates;
            // Delays for the first three visible buttons. At most three buttons exist, so the
            // fallback formula below (for example i = 3 gives 3 × 160 + 140 = 620 ms) is not
            // reached with this list.
            List<Long> delays = CollectionsKt.listOf(new Long[]{140L, 300L, 460L});
            // Curve that rises quickly and then settles, used for each button's fade and rise.
            PathInterpolator appearInterpolator = new PathInterpolator(0.16F, 1.0F, 0.3F, 1.0F);
            FriendRecommendDialogFragment fragment = this;
            int i = 0;

            for (Iterator visibleIterator = visibleViews.iterator(); visibleIterator.hasNext(); ++i) {
                Object next = visibleIterator.next();
                LinearLayout layout = (LinearLayout) next;
                // Sets the starting pose right away, so buttons stay hidden and offset until their
                // delayed animation starts.
                layout.setAlpha(0.0F);
                layout.setTranslationY(DensityUtils.dp2px(10.0F));
                layout.setScaleX(0.96F);
                layout.setScaleY(0.96F);
                // Each button's start is posted on the shared handler, so onDestroyView can cancel
                // reveals that have not started yet.
                this.handler.postDelayed(() -> {
                    animateLayoutIn(fragment, layout, appearInterpolator);
                }, ((Number) (i >= 0 && i < delays.size() ? delays.get(i) : (long) i * 160L + 140L)).longValue());
            }

            // Posted at 1020 ms, after the last staggered reveal (460 ms start plus 460 ms run)
            // has finished.
            this.handler.postDelayed(() -> {
                onPulseFinished(fragment);
            }, 1020L);
        }
    }

    /**
     * Fills tvWelcome. With no nickname, the second argument is shown as plain text (null becomes
     * empty). Otherwise the text is the nickname, a space and then the second argument or a
     * default greeting, with the nickname coloured.
     */
    public final void setFriendText(String savedNickname, String savedReason) {
        if (this.binding == null) {
            ;
        } else if (TextUtils.isEmpty((CharSequence) savedNickname)) {
            DialogFriendRecommendBinding currentBinding = this.binding;
            String text;
            if (savedReason == null) {
                text = "";
            } else {
                text = savedReason;
            }

            currentBinding.tvWelcome.setText(text);
        } else {
            // For example, nickname "Ann" with an empty second argument gives "Ann " followed by
            // the default greeting, and the coloured span then covers positions 0 to 3.
            String fullText = savedNickname + " " + (TextUtils.isEmpty((CharSequence) savedReason) ? "已通过推荐加你为好友,互动一下吧" : savedReason);
            SpannableString spannable = new SpannableString(fullText);
            int nicknameColor = Color.parseColor("#FF1B58");
            // The search starts at 0 and the nickname is at the front, so this finds offset 0. The
            // check below guards the span anyway.
            int nicknameStart = kotlin.text.StringsKt.indexOf(fullText, savedNickname, 0, false);
            if (nicknameStart >= 0) {
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
                // nickname does not take its colour.
                spannable.setSpan(new ForegroundColorSpan(nicknameColor), nicknameStart, nicknameStart + savedNickname.length(), 33);
            }

            this.binding.tvWelcome.setText((CharSequence) spannable);
        }
    }

    /**
     * Fills up to two expression buttons from the first two "normal" items of the
     * light-interaction configuration, and hides any slot that has no item.
     */
    public final void bindExpressionCards() {
        LightInteractionManager manager = LightInteractionManager.INSTANCE;
        LightInteractionConfig config = manager.getConfig();
        // Without a loaded configuration both expression buttons are hidden and a fetch is
        // started. This method does not rebind them when the fetch completes, so only send-message
        // is shown for this card.
        if (config == null) {
            DialogFriendRecommendBinding currentBinding = this.binding;
            View expressionView;
            if (currentBinding != null) {
                expressionView = currentBinding.btnExpression1;
            } else {
                expressionView = null;
            }

            if (expressionView != null) {
                expressionView.setVisibility(8);
            }

            DialogFriendRecommendBinding secondBinding = this.binding;
            if (secondBinding != null) {
                expressionView = secondBinding.btnExpression2;
            } else {
                expressionView = null;
            }

            if (expressionView != null) {
                expressionView.setVisibility(8);
            }

            manager.fetchConfig(null);
        } else {
            // A null list is treated as size 0, which hides both buttons.
            List<LightInteractionConfig.ResItem> normalItems = config.getNormal();
            int size = normalItems != null ? normalItems.size() : 0;
            if (size >= 1) {
                LightInteractionConfig.ResItem item1 = normalItems.get(0);
                ImageLoader.loadUrl(this.requireContext(), item1.getIcon(), this.binding.ivExpression1);
                this.binding.tvExpression1.setText(item1.getName());
                this.binding.btnExpression1.setVisibility(0);
                LinearLayout expressionButton1 = this.binding.btnExpression1;
                FriendRecommendDialogFragment fragment = this;
                // The click captures this specific item, so the reported name and sent id match
                // the icon and label shown.
                ViewClickBinder.bindClick(expressionButton1, (v) -> {
                    handleExpressionOneClick(fragment, item1, v);
                });
            } else {
                this.binding.btnExpression1.setVisibility(8);
            }

            // Needs at least two items. With exactly one, only the first button is shown and the
            // stagger gives send-message the second delay.
            if (size >= 2) {
                LightInteractionConfig.ResItem item2 = normalItems.get(1);
                ImageLoader.loadUrl(this.requireContext(), item2.getIcon(), this.binding.ivExpression2);
                this.binding.tvExpression2.setText(item2.getName());
                this.binding.btnExpression2.setVisibility(0);
                LinearLayout expressionButton2 = this.binding.btnExpression2;
                FriendRecommendDialogFragment fragment = this;
                ViewClickBinder.bindClick(expressionButton2, (v) -> {
                    handleExpressionTwoClick(fragment, item2, v);
                });
            } else {
                this.binding.btnExpression2.setVisibility(8);
            }
        }
    }

    /**
     * Drives the card in from 76 dp below at 94 % scale to rest, overshooting on the way. What
     * follows depends on cardState.
     */
    public final void animateCardIn() {
        ConstraintLayout cardRoot = this.binding.clCardRoot;
        // Posted because the card's size is zero until it has been laid out. The start values
        // below are set at once, so the card stays hidden until the animator runs.
        cardRoot.post(() -> {
            setCardPivot(cardRoot);
        });
        ((View) cardRoot).setAlpha(0.0F);
        ((View) cardRoot).setTranslationY(DensityUtils.dp2px(76.0F));
        ((View) cardRoot).setScaleX(0.94F);
        ((View) cardRoot).setScaleY(0.94F);
        // Second control point above 1, so each keyframed segment overshoots a little.
        PathInterpolator interpolator = new PathInterpolator(0.17F, 0.95F, 0.28F, 1.16F);
        // Opacity reaches 1 at 60 % of the run and then holds there.
        Keyframe[] alphaFrames = new Keyframe[3];
        (alphaFrames[0] = Keyframe.ofFloat(0.0F, 0.0F)).setInterpolator(interpolator);
        (alphaFrames[1] = Keyframe.ofFloat(0.6F, 1.0F)).setInterpolator(interpolator);
        alphaFrames[2] = Keyframe.ofFloat(1.0F, 1.0F);
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofKeyframe("alpha", alphaFrames);
        // Positions in the 360 ms run: 76 dp below at the start, 12 dp above at 60 % (about 216
        // ms), 5 dp below at 82 %, and at rest at the end, which gives a small bounce.
        Keyframe[] translationFrames = new Keyframe[4];
        (translationFrames[0] = Keyframe.ofFloat(0.0F, DensityUtils.dp2px(76.0F))).setInterpolator(interpolator);
        (translationFrames[1] = Keyframe.ofFloat(0.6F, DensityUtils.dp2px(-12.0F))).setInterpolator(interpolator);
        (translationFrames[2] = Keyframe.ofFloat(0.82F, DensityUtils.dp2px(5.0F))).setInterpolator(interpolator);
        translationFrames[3] = Keyframe.ofFloat(1.0F, 0.0F);
        PropertyValuesHolder translationHolder = PropertyValuesHolder.ofKeyframe("translationY", translationFrames);
        // Scale follows the same timing: 0.94, then 1.025 over size, 0.993 under, and finally 1. Y
        // uses the same values below.
        Keyframe[] scaleXFrames = new Keyframe[4];
        (scaleXFrames[0] = Keyframe.ofFloat(0.0F, 0.94F)).setInterpolator(interpolator);
        (scaleXFrames[1] = Keyframe.ofFloat(0.6F, 1.025F)).setInterpolator(interpolator);
        (scaleXFrames[2] = Keyframe.ofFloat(0.82F, 0.993F)).setInterpolator(interpolator);
        scaleXFrames[3] = Keyframe.ofFloat(1.0F, 1.0F);
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofKeyframe("scaleX", scaleXFrames);
        Keyframe[] scaleYFrames = new Keyframe[4];
        (scaleYFrames[0] = Keyframe.ofFloat(0.0F, 0.94F)).setInterpolator(interpolator);
        (scaleYFrames[1] = Keyframe.ofFloat(0.6F, 1.025F)).setInterpolator(interpolator);
        (scaleYFrames[2] = Keyframe.ofFloat(0.82F, 0.993F)).setInterpolator(interpolator);
        scaleYFrames[3] = Keyframe.ofFloat(1.0F, 1.0F);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofKeyframe("scaleY", scaleYFrames);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder((Object) cardRoot, new PropertyValuesHolder[]{alphaHolder, translationHolder, scaleXHolder, scaleYHolder});
        animator.setDuration(360L);
        // A linear overall interpolator lets the per-keyframe curves alone shape the motion.
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the recommendation state chains into the ribbon or free-tag sequence. The
                // welcome state instead relies on the autoCloseRunnable posted below.
                if (FriendRecommendDialogFragment.getState(FriendRecommendDialogFragment.this) == 0) {
                    // Low-end devices skip the PAG animation and show the free tag at once. The
                    // pulse still follows in both cases.
                    if (AppInfoSpManager.getInstance().isDeviceLevelLow()) {
                        FriendRecommendDialogFragment.showFreeTagNow(FriendRecommendDialogFragment.this);
                    } else {
                        FriendRecommendDialogFragment.playCaidaiPag(FriendRecommendDialogFragment.this);
                    }
                }

            }
        });
        animator.start();
        // In the interaction state the text and buttons start fading in 200 ms after the card
        // begins to move, while it is still settling.
        if (this.cardState == 1) {
            this.handler.postDelayed(this.autoCloseRunnable, 200L);
        }

    }

    /**
     * Loads the PAG asset from the app's assets and plays it once, then schedules the free-tag pop
     * 920 ms later on the shared handler.
     */
    public final void playCaidaiPag() {
        if (this.binding == null) {
            ;
        } else {
            DialogFriendRecommendBinding currentBinding = this.binding;
            Context context = currentBinding.pagView.getContext();
            FriendRecommendDialogFragment fragment = this;
            applyPagFile(fragment, PAGFile.Load(context.getAssets(), "caidai.pag"));
            this.handler.postDelayed(() -> {
                runFreeTagAnimation(fragment);
            }, 920L);
        }
    }

    public final void animateFreeTag() {
        if (this.binding == null) {
            ;
        } else {
            ImageView tag = this.binding.ivFreeTag;
            tag.setVisibility(0);
            tag.setAlpha(0.0F);
            // The pivot sits just right of centre and near the bottom, so the tag seems to pop up
            // from its lower part. The width and height are read at this moment.
            tag.setPivotX((float) tag.getWidth() * 0.52F);
            tag.setPivotY((float) tag.getHeight() * 0.76F);
            tag.setScaleX(0.24F);
            tag.setScaleY(0.24F);
            tag.setRotation(-8.0F);
            tag.setTranslationY(DensityUtils.dp2px(16.0F));
            // Over 520 ms the tag fades in by 58 %, rises from 16 dp below to 5 dp above, drops to
            // 2 dp below at 78 % and settles. Scale goes 0.24 → 1.14 → 0.96 → 1 and rotation goes
            // -8° → 2° → -1° → 0.
            PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofKeyframe("alpha", new Keyframe[]{Keyframe.ofFloat(0.0F, 0.0F), Keyframe.ofFloat(0.58F, 1.0F), Keyframe.ofFloat(1.0F, 1.0F)});
            PropertyValuesHolder translationHolder = PropertyValuesHolder.ofKeyframe("translationY", new Keyframe[]{Keyframe.ofFloat(0.0F, DensityUtils.dp2px(16.0F)), Keyframe.ofFloat(0.58F, -DensityUtils.dp2px(5.0F)), Keyframe.ofFloat(0.78F, DensityUtils.dp2px(2.0F)), Keyframe.ofFloat(1.0F, 0.0F)});
            PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofKeyframe("scaleX", new Keyframe[]{Keyframe.ofFloat(0.0F, 0.24F), Keyframe.ofFloat(0.58F, 1.14F), Keyframe.ofFloat(0.78F, 0.96F), Keyframe.ofFloat(1.0F, 1.0F)});
            PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofKeyframe("scaleY", new Keyframe[]{Keyframe.ofFloat(0.0F, 0.24F), Keyframe.ofFloat(0.58F, 1.14F), Keyframe.ofFloat(0.78F, 0.96F), Keyframe.ofFloat(1.0F, 1.0F)});
            PropertyValuesHolder rotationHolder = PropertyValuesHolder.ofKeyframe("rotation", new Keyframe[]{Keyframe.ofFloat(0.0F, -8.0F), Keyframe.ofFloat(0.58F, 2.0F), Keyframe.ofFloat(0.78F, -1.0F), Keyframe.ofFloat(1.0F, 0.0F)});
            // A control point above 1 adds more overshoot on top of the keyframed bounce.
            PathInterpolator interpolator = new PathInterpolator(0.2F, 1.22F, 0.36F, 1.0F);
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder((Object) tag, new PropertyValuesHolder[]{alphaHolder, translationHolder, scaleXHolder, scaleYHolder, rotationHolder});
            animator.setDuration(520L);
            animator.setInterpolator(interpolator);
            animator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The add-friend pulse starts only after the tag has landed, which completes
                    // the chain started by the card entrance.
                    FriendRecommendDialogFragment.onPulseStartRequested(FriendRecommendDialogFragment.this);
                }
            });
            animator.start();
        }
    }

    /**
     * Fades tvWelcome in from 10 dp below at 96 % scale over 320 ms. The start values are set
     * first, so the translation animator reads 10 dp as its start.
     */
    public final void animateNickname() {
        if (this.binding == null) {
            ;
        } else {
            this.binding.tvWelcome.setAlpha(0.0F);
            this.binding.tvWelcome.setTranslationY(DensityUtils.dp2px(10.0F));
            this.binding.tvWelcome.setScaleX(0.96F);
            this.binding.tvWelcome.setScaleY(0.96F);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(new Animator[]{ObjectAnimator.ofFloat((View) this.binding.tvWelcome, "alpha", new float[]{0.0F, 1.0F}), ObjectAnimator.ofFloat((View) this.binding.tvWelcome, "translationY", new float[]{this.binding.tvWelcome.getTranslationY(), 0.0F}), ObjectAnimator.ofFloat((View) this.binding.tvWelcome, "scaleX", new float[]{0.96F, 1.0F}), ObjectAnimator.ofFloat((View) this.binding.tvWelcome, "scaleY", new float[]{0.96F, 1.0F})});
            set.setDuration(320L);
            set.setInterpolator(new DecelerateInterpolator());
            set.start();
        }
    }

    /**
     * Pulses the add-friend button between scale 1 and 1.07, one way every 525 ms.
     */
    public final void startPulseAnimation() {
        if (this.binding == null) {
            ;
        } else {
            ObjectAnimator animator1 = ObjectAnimator.ofFloat((View) this.binding.btnAddFriend, "scaleX", new float[]{1.0F, 1.07F});
            animator1.setDuration(525L);
            // -1 means repeat forever, so the pulse runs until cancelPulseAnimation is called from
            // showFriendSuccess, dismissCard or onDestroyView.
            animator1.setRepeatCount(-1);
            // 2 is reverse mode, so each run plays back toward 1 instead of jumping back.
            animator1.setRepeatMode(2);
            animator1.setInterpolator(new AccelerateDecelerateInterpolator());
            ObjectAnimator animator2 = ObjectAnimator.ofFloat((View) this.binding.btnAddFriend, "scaleY", new float[]{1.0F, 1.07F});
            animator2.setDuration(525L);
            animator2.setRepeatCount(-1);
            animator2.setRepeatMode(2);
            animator2.setInterpolator(new AccelerateDecelerateInterpolator());
            AnimatorSet set = new AnimatorSet();
            set.playTogether(new Animator[]{animator1, animator2});
            set.start();
            // Stores the set so it can be cancelled. Calling this again would replace the stored
            // set without cancelling the old one.
            this.pulseAnimator = set;
        }
    }

    /**
     * Starts the countdown over from countdownSeconds. Removing a pending tick first means a
     * restart never leaves two ticks running.
     */
    public final void restartCountdown() {
        this.handler.removeCallbacks(this.countdownRunnable);
        int seconds = this.countdownSeconds;
        // The label shows the full value right away, and the first decrement comes one second
        // later.
        this.countdownRemaining = seconds;
        TextView countdownView;
        if (this.binding != null) {
            countdownView = this.binding.tvCountdown;
        } else {
            countdownView = null;
        }

        if (countdownView != null) {
            countdownView.setText(seconds + "s");
        }

        // The first tick comes after one second, matching the "Ns" label set just above.
        this.handler.postDelayed(this.countdownRunnable, 1000L);
    }

    /**
     * Cancels and forgets the pulse. It can be called any number of times, and with no pulse
     * running it only clears the field.
     */
    public final void cancelPulseAnimation() {
        if (this.pulseAnimator != null) {
            AnimatorSet animator = this.pulseAnimator;
            if (animator != null) {
                animator.cancel();
            }
        }

        this.pulseAnimator = null;
    }

    /**
     * Removes the pending tick, which stops the self-reposting chain.
     */
    public final void cancelCountdown() {
        this.handler.removeCallbacks(this.countdownRunnable);
    }

    /**
     * Records a close of the recommendation card with how it was closed, "auto" or "click".
     * dismissCard calls this only while cardState is 0.
     */
    public final void reportModuleClose(String type) {
        (new TrackEventReporter.EventBuilder()).setEventName("module_close").pageName("live_room").moduleName("addfriend_card").gameTypeId("2000").putParam("type", type).putParam("to_uid", this.userId).send();
    }

    /**
     * Records that the card module named by module was shown: the recommendation card from
     * initView, or the interaction card on entry or after a successful add.
     */
    private final void reportModuleExposure(String module) {
        (new TrackEventReporter.EventBuilder()).setEventName("moduleExposure").pageName("live_room").moduleName(module).gameTypeId("2000").putParam("to_uid", this.userId).send();
    }

    /**
     * Records a button tap in the given module, tagged with the shown user's id like the other
     * events.
     */
    public final void reportUserClick(String module, String button) {
        (new TrackEventReporter.EventBuilder()).setEventName("onUserClick").pageName("live_room").moduleName(module).buttonName(button).gameTypeId("2000").putParam("to_uid", this.userId).send();
    }

    /**
     * Sends the add-friend request for userId. Nothing happens when userId is empty or a request
     * is already in flight.
     */
    public final void requestAddFriend() {
        if (!TextUtils.isEmpty((CharSequence) this.userId) && !this.addingFriend) {
            // Set before subscribing, so a second tap that arrives before the response is ignored.
            this.addingFriend = true;
            // The subscription is added to the base class's composite subscription. The scheduler
            // transform decides which threads the request and its callbacks run on.
            this.mCompositeSubscription.add(LiveServiceLocator.getLiveService().addFriendRecommend(this.userId).compose(SchedulerProvider.applySchedulers()).subscribe(new HttpResultCallback<LiveRoomRecommendFriendAddResult>() {
                @Override
                public void onSuccess(LiveRoomRecommendFriendAddResult data, String msg) {
                    // Released before the binding check, so the guard is cleared even if the view
                    // is already gone.
                    FriendRecommendDialogFragment.setAddingFriend(FriendRecommendDialogFragment.this, false);
                    if (FriendRecommendDialogFragment.this.binding == null) {
                        ;
                    } else {
                        FriendRecommendDialogFragment.this.showFriendSuccess(FriendRecommendDialogFragment.getNickname(FriendRecommendDialogFragment.this), "已成为好友，打个招呼吧");
                    }
                }

                @Override
                public void onFail(int code, String msg, LiveRoomRecommendFriendAddResult data) {
                    FriendRecommendDialogFragment.setAddingFriend(FriendRecommendDialogFragment.this, false);
                    // A failure with a null message shows an empty toast text. The card stays in
                    // the recommendation state so the user can try again.
                    ToastUtil.showToast(msg == null ? "" : msg);
                }

                @Override
                public void onException(Throwable throwable) {
                    FriendRecommendDialogFragment.setAddingFriend(FriendRecommendDialogFragment.this, false);
                    // Debug builds show the exception text. Other builds show the generic
                    // network-error message.
                    if (AppEnvConfig.debugEnabled) {
                        throwable.printStackTrace();
                        ToastUtil.showDebugToast(true, throwable.toString());
                    } else {
                        ToastUtil.showToastRes(FriendRecommendDialogFragment.this.getContext(), com.zalvotec.core.base.R.string.network_error);
                    }

                }
            }));
        }
    }

    /**
     * Moves from the recommendation card to the interaction view. It does nothing when the binding
     * is gone or the switch has already happened.
     */
    public final void showFriendSuccess(String nickname, String reason) {
        if (this.binding == null) {
            // Guards against running the transition twice, for example if a success callback
            // arrives after the welcome state has been entered.
            ;
        } else if (this.cardState == 1) {
            ;
        } else {
            // Set before the fade, so a close during the 220 ms fade already counts as the
            // interaction state and no close event is reported.
            this.cardState = 1;
            // The pulse and countdown stop now, and the countdown starts again in full once the
            // interaction view is shown.
            this.cancelPulseAnimation();
            this.cancelCountdown();
            AnimatorSet set = new AnimatorSet();
            // Fades the recommendation layout out and shrinks it a little over 220 ms. The swap
            // happens only when the fade ends.
            set.playTogether(new Animator[]{ObjectAnimator.ofFloat((View) this.binding.recommendLayout, "alpha", new float[]{1.0F, 0.0F}), ObjectAnimator.ofFloat((View) this.binding.recommendLayout, "scaleX", new float[]{1.0F, 0.96F}), ObjectAnimator.ofFloat((View) this.binding.recommendLayout, "scaleY", new float[]{1.0F, 0.96F})});
            set.setDuration(220L);
            set.setInterpolator(new DecelerateInterpolator());
            set.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (FriendRecommendDialogFragment.this.binding == null) {
                        ;
                    } else {
                        // The swap repeats the welcome branch of initView: hide the recommendation
                        // layout, bind the expressions, then show the interaction layout.
                        FriendRecommendDialogFragment.this.binding.recommendLayout.setVisibility(8);
                        // Must run before the stagger below, which reveals only the buttons this
                        // leaves visible.
                        FriendRecommendDialogFragment.onExpressionsBindRequested(FriendRecommendDialogFragment.this);
                        FriendRecommendDialogFragment.this.binding.interactionLayout.setVisibility(0);
                        FriendRecommendDialogFragment.this.binding.interactionLayout.setAlpha(1.0F);
                        FriendRecommendDialogFragment.onModuleExposureRequested(FriendRecommendDialogFragment.this, "addfriend_interaction_card");
                        // Zero alpha is the starting point for the nickname fade and the staggered
                        // reveal that follow.
                        FriendRecommendDialogFragment.this.binding.tvWelcome.setAlpha(0.0F);
                        FriendRecommendDialogFragment.this.binding.btnExpression1.setAlpha(0.0F);
                        FriendRecommendDialogFragment.this.binding.btnExpression2.setAlpha(0.0F);
                        FriendRecommendDialogFragment.this.binding.btnSendMsg.setAlpha(0.0F);
                        // Called with the nickname and the fixed greeting passed by the request's
                        // onSuccess.
                        FriendRecommendDialogFragment.setFriendText(FriendRecommendDialogFragment.this, nickname, reason);
                        FriendRecommendDialogFragment.runNicknameAnimation(FriendRecommendDialogFragment.this);
                        FriendRecommendDialogFragment.onStaggerRequested(FriendRecommendDialogFragment.this);
                        // Gives the user the full countdownSeconds to interact before the card
                        // closes itself.
                        FriendRecommendDialogFragment.onRestartCountdownRequested(FriendRecommendDialogFragment.this);
                    }

                }
            });
            set.start();
        }
    }

    /**
     * Closes the card. Without a binding it dismisses at once; otherwise it reports the close if
     * needed, stops every timer, and animates the card out before dismissing.
     */
    public final void dismissCard(String type) {
        // With no view there is nothing to animate, so the dialog is dismissed straight away.
        if (this.binding == null) {
            this.dismissAllowingStateLoss();
        } else {
            if (this.cardState == 0) {
                this.reportModuleClose(type);
            }

            // Stops the countdown, the pulse and the welcome-state reveal, so none of them fires
            // during the exit animation.
            this.cancelCountdown();
            this.cancelPulseAnimation();
            this.handler.removeCallbacks(this.autoCloseRunnable);
            ConstraintLayout cardRoot = this.binding.clCardRoot;
            AnimatorSet set = new AnimatorSet();
            // Starts from the card's current alpha, position and scale, so a close during the
            // entrance does not jump. It ends at 36 dp lower, 97 % scale and fully transparent
            // over 260 ms.
            set.playTogether(new Animator[]{ObjectAnimator.ofFloat((View) cardRoot, "alpha", new float[]{cardRoot.getAlpha(), 0.0F}), ObjectAnimator.ofFloat((View) cardRoot, "translationY", new float[]{cardRoot.getTranslationY(), DensityUtils.dp2px(36.0F)}), ObjectAnimator.ofFloat((View) cardRoot, "scaleX", new float[]{cardRoot.getScaleX(), 0.97F}), ObjectAnimator.ofFloat((View) cardRoot, "scaleY", new float[]{cardRoot.getScaleY(), 0.97F})});
            set.setDuration(260L);
            set.setInterpolator(new AccelerateInterpolator());
            set.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Allows state loss so the dismissal does not throw if the host has saved its
                    // state while the exit animation was running.
                    FriendRecommendDialogFragment.this.dismissAllowingStateLoss();
                }
            });
            set.start();
        }
    }

    static {
        // Creates the single Companion instance that holds the factory methods.
        FriendRecommendDialogFragment.Companion companion = new FriendRecommendDialogFragment.Companion((DefaultConstructorMarker) null);
        COMPANION = companion;
    }

    /**
     * Static form of createFriend. The card starts in the recommendation state.
     */
    @JvmStatic
    public static final FriendRecommendDialogFragment newInstance(String userId, String nickname, String avatarUrl, String level, String gender, String reason, String freeTagUrl, int countdown) {
        return FriendRecommendDialogFragment.COMPANION.createFriend(userId, nickname, avatarUrl, level, gender, reason, freeTagUrl, countdown);
    }

    /**
     * Static form of createWelcome. The card starts directly in the interaction state.
     */
    @JvmStatic
    public static final FriendRecommendDialogFragment newWelcomeInstance(String userId, String nickname, String welcomeText) {
        return FriendRecommendDialogFragment.COMPANION.createWelcome(userId, nickname, welcomeText);
    }

    /**
     * Builds configured fragments by packing the values into the argument Bundle that initParams
     * reads back.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores every recommendation field and the countdown, and sets the initial state to 0.
         * Null strings are stored as given, and initParams returns null for those keys rather than
         * the empty default.
         */
        @JvmStatic
        public final FriendRecommendDialogFragment createFriend(String userId, String nickname, String avatarUrl, String level, String gender, String reason, String freeTagUrl, int countdown) {
            FriendRecommendDialogFragment fragment = new FriendRecommendDialogFragment();
            Bundle args = new Bundle();
            args.putString("arg_user_id", userId);
            args.putString("arg_nickname", nickname);
            args.putString("arg_avatar_url", avatarUrl);
            args.putString("arg_level", level);
            args.putString("arg_gender", gender);
            args.putString("arg_reason", reason);
            args.putString("arg_free_tag_url", freeTagUrl);
            args.putInt("arg_countdown", countdown);
            // The recommendation card starts in state 0, so the entrance leads into the ribbon and
            // free-tag sequence.
            args.putInt("arg_initial_state", 0);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Only the id, nickname and welcome text are stored, so the avatar, level and similar
         * fields keep their empty defaults and the countdown keeps 8 seconds.
         */
        @JvmStatic
        public final FriendRecommendDialogFragment createWelcome(String userId, String nickname, String welcomeText) {
            FriendRecommendDialogFragment fragment = new FriendRecommendDialogFragment();
            Bundle args = new Bundle();
            args.putString("arg_user_id", userId);
            args.putString("arg_nickname", nickname);
            args.putString("arg_welcome_text", welcomeText);
            // State 1 makes initView show the interaction layout and post the text and button
            // reveal.
            args.putInt("arg_initial_state", 1);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
