/*
 * Shows the outcome of a room PK match between the room owner's side and one opponent, read from a
 * PkSyBalanceBean and an owner uid in the arguments. onViewCreated sizes the dialog, then
 * handleArgs splits the result map into selfInfo and opponentInfo and fills in names, avatars,
 * scores and a progress bar. It also sets the owner-only controls and starts a CountdownHandler
 * that ticks once a second, updating the close text until it dismisses the dialog. onClick
 * dismisses, fetches sign-up info to open PkStartFragment, or opens a player's detail page.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.fragment.dialog.FullSceneBaseDialogFragment;
import com.zalvotec.core.gamestart.bean.GameType;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.SignUpPageInfo;
import com.zalvotec.who.voiceroom.databinding.AudioPkResultDialogLayoutBinding;
import com.zalvotec.who.voiceroom.feature.roompk.bean.PkSyBalanceBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import unnamed.GameRouter;
import unnamed.UserSession;
import unnamed.DensityUtils;
import unnamed.ViewSizeUtils;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.LiveServiceLocator;
import unnamed.CropCircleTransformation;

public class AudioRoomPkResultDialogFragment extends FullSceneBaseDialogFragment {

    public int screenWidth;
    /**
     * Filled by bindResult from the result map; updateProgress and the avatar clicks read them.
     */
    public PkSyBalanceBean.PkBalanceInfo selfInfo = null;
    public PkSyBalanceBean.PkBalanceInfo opponentInfo = null;

    /**
     * Compared with selfInfo.pkResult in updateProgress to choose the win, draw or lose styling.
     */
    public static final int RESULT_WIN = 1;
    public static final int RESULT_LOSE = -1;
    public static final int RESULT_DRAW = 0;
    public PkSyBalanceBean pkBalance;

    public CountdownHandler countdownHandler;
    public static final String KEY_PK_RESULT = "ROOM_PK_RESULT";
    public static final String KEY_ROOM_OWNER = "ROOM_OWNER";

    public AudioPkResultDialogLayoutBinding binding;

    public String ownerUid;

    @Override
    public void initView(View view) {
        // Exposes this fragment to the layout's binding so the layout can refer to it.
        binding = DataBindingUtil.bind(view);
        binding.setDialogFragment(this);
    }

    public void initView() {
        //初始化窗口大小
        screenWidth = DensityUtils.getScreenWidth(getActivity());
        // Four fifths of the screen, e.g. 1080 px gives 864, applied to both the bottom container
        // and the spark image.
        int dialogWidth = (int) (4 * screenWidth / 5f);
        ViewSizeUtils.setSize(binding.bottomContainer, getActivity(), dialogWidth, -2);
        ViewSizeUtils.setSize(binding.sparkImage, getActivity(), dialogWidth, -2);


    }

    @Override
    public int getLayoutId() {
        return R.layout.audio_pk_result_dialog_layout;
    }

    /**
     * Returns true when the context is null or is an Activity that is finishing or destroyed, and
     * false for a running Activity or any non-Activity context; callers treat false as usable.
     */
    public static boolean isContextAlive(@Nullable Context context) {
        if (context == null) {
            return true;
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !isActivityAlive(activity);
        }

        return false;
    }

    /**
     * Returns true for a null fragment or one without a context, otherwise defers to
     * isContextAlive on its activity, so false means the fragment's activity is running.
     */
    public static boolean isFragmentAlive(@Nullable Fragment fragment) {
        if (fragment == null || fragment.getContext() == null) {
            return true;
        } else {
            return isContextAlive(fragment.getActivity());
        }
    }

    public static boolean isActivityAlive(@Nullable Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void loadAvatar(Fragment fragment, String url, ImageView avatar) {
        // Glide loads only when isFragmentAlive returned false, meaning the activity is running,
        // and an empty url leaves the view as it is. The image is fitted inside and cropped to a
        // circle, with the shared fallback drawable as placeholder.
        if (!isFragmentAlive(fragment)) {
            if (!TextUtils.isEmpty(url)) {
                Glide
                        .with(fragment)
                        .asBitmap()
                        .load(url)
                        .placeholder(ImageLoader.fallbackDrawable)
                        .centerInside()
                        .transform(new CropCircleTransformation()).into(avatar);
            }
        }

    }

    public void bindResult(HashMap<String, PkSyBalanceBean.PkBalanceInfo> result) {
        if (result != null) {
            // Without an owner uid neither side is assigned, so nothing is bound.
            if (ownerUid != null) {
                if (result.containsKey(ownerUid)) {
                    selfInfo = result.get(ownerUid);
                    // The map key is copied into uid so the avatar clicks can open the right
                    // detail page.
                    selfInfo.uid = ownerUid;
                }
                for (Map.Entry<String, PkSyBalanceBean.PkBalanceInfo> entry : result.entrySet()) {
                    // Every key other than the owner's becomes the opponent; with several such
                    // keys, the last one in the map's iteration order wins.
                    if (!TextUtils.equals(ownerUid,entry.getKey())){
                        opponentInfo = entry.getValue();
                        opponentInfo.uid = entry.getKey();
                    }
                }
            }

            // Players are bound only when both sides were found, e.g. a map holding just the
            // owner's entry binds nothing.
            if (selfInfo != null && opponentInfo != null) {
                bindPlayers(selfInfo, opponentInfo);
            }
        }
    }

    public void updateProgress(int score1, int score2) {
        // The default of 50 covers a zero total, which would otherwise divide by zero.
        int progress = 50;
        int total = score2 + score1;
        if (total > 0) {
            // Self's share is cut to a whole percent and held within 10 to 90, e.g. 30 vs 70 gives
            // 30, 5 vs 95 gives 5 raised to 10, and 97 vs 3 gives 97 lowered to 90.
            progress = (int)(score1 / (float) total * 100);
            if (progress < 10) {
                progress = 10;
            }
            if (progress > 90) {
                progress = 90;
            }
        }
        binding.progressBar.setProgress(progress);
        int smallPadding = DensityUtils.dip2px(getActivity(),0.5f);
        int bigPadding = DensityUtils.dip2px(getActivity(),2f);
        // Each result sets its own spark image and chooses whether the left avatar or the crown is
        // visible. It also decides which avatar gets the 2dp-padded frame and which the 0.5dp one;
        // a pkResult outside the three constants leaves the styling unchanged.
        if (selfInfo.pkResult == RESULT_WIN) {
            binding.sparkImage.setImageResource(R.drawable.pk_vctor_icon);
            binding.leftAvatar.setVisibility(View.VISIBLE);
            binding.crownImage.setVisibility(View.INVISIBLE);
            binding.resultIcon.setBackground(getResources().getDrawable(R.drawable.pk_user_icon_bg));
            binding.rightAvatar.setBackground(getResources().getDrawable(R.drawable.pk_user_bg));
            binding.resultIcon.setPadding(smallPadding,smallPadding,smallPadding,smallPadding);
            binding.rightAvatar.setPadding(bigPadding,bigPadding,bigPadding,bigPadding);
        } else if (selfInfo.pkResult == RESULT_DRAW) {
            binding.sparkImage.setImageResource(R.drawable.equite_pk_icon);
            binding.leftAvatar.setVisibility(View.INVISIBLE);
            binding.crownImage.setVisibility(View.INVISIBLE);
            binding.rightAvatar.setBackground(getResources().getDrawable(R.drawable.pk_user_icon_bg));
            binding.resultIcon.setBackground(getResources().getDrawable(R.drawable.pk_user_icon_bg));
            binding.rightAvatar.setPadding(smallPadding,smallPadding,smallPadding,smallPadding);
            binding.resultIcon.setPadding(smallPadding,smallPadding,smallPadding,smallPadding);
        } else if (selfInfo.pkResult == RESULT_LOSE) {
            binding.sparkImage.setImageResource(R.drawable.failed_pk_icon);
            binding.leftAvatar.setVisibility(View.INVISIBLE);
            binding.crownImage.setVisibility(View.VISIBLE);
            binding.rightAvatar.setBackground(getResources().getDrawable(R.drawable.pk_user_icon_bg));
            binding.rightAvatar.setPadding(smallPadding,smallPadding,smallPadding,smallPadding);
            binding.resultIcon.setBackground(getResources().getDrawable(R.drawable.pk_user_bg));
            binding.resultIcon.setPadding(bigPadding,bigPadding,bigPadding,bigPadding);
        }
    }

    public void showCloseTime(int time) {
        binding.cancelText.setText(getResources().getString(R.string.audio_pk_end_close_time,time));
    }

    public void bindPlayers(PkSyBalanceBean.PkBalanceInfo self, PkSyBalanceBean.PkBalanceInfo opponent) {
        loadAvatar(this,self.avatarUrl,binding.rightAvatar);
        binding.rightNameText.setText(self.name);
        // A sex of 1 picks one icon, and any other value picks the other.
        setEndDrawable(binding.rightNameText, self.sex == 1 ? R.drawable.voce_man : R.drawable.voice_woman);
        binding.scoreText.setText(self.getFormatScore());
        binding.confirmText.setText(getResources().getString(R.string.room_pk_score_change,self.integralChange));
        binding.rewardText.setText(getResources().getString(R.string.room_pk_rank_change,self.ranking));
        // No rank icon is set when the ranking did not change; a positive change picks the up icon
        // and a negative one the down icon.
        if (self.rankingChange != 0) {
            setEndDrawable(binding.rewardText,self.rankingChange > 0 ?
                    R.drawable.pk_rank_up_icon : R.drawable.pk_rank_down);
        }
        loadAvatar(this,opponent.avatarUrl,binding.resultIcon);
        binding.countdownText.setText(opponent.name);
        setEndDrawable(binding.countdownText, opponent.sex == 1 ? R.drawable.voce_man : R.drawable.voice_woman);
        binding.resultText.setText(opponent.getFormatScore());
        // Self's score goes first, so the bar shows self's share of the total.
        updateProgress(self.score,opponent.score);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();

        handleArgs();
    }

    public void handleArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            pkBalance = bundle.getParcelable(KEY_PK_RESULT);
            ownerUid = bundle.getString(KEY_ROOM_OWNER);

            if (pkBalance != null && pkBalance.result != null) {
                bindResult(pkBalance.result);
            }
        }
        // The sign-up button and time text show only for the owner when auto sign-up is off, and
        // the title only for the owner when it is on; other users see none of the three.
        binding.signUpButton.setVisibility(isOwner() && !pkBalance.autoSignUp ?
                View.VISIBLE : View.GONE);
        binding.timeText.setVisibility(isOwner() && !pkBalance.autoSignUp ?
                View.VISIBLE : View.GONE);
        binding.titleText.setVisibility(isOwner() && pkBalance.autoSignUp ? View.VISIBLE : View.GONE);
        countdownHandler = new CountdownHandler(this);
        // The first tick is sent at once, so the close text appears immediately.
        countdownHandler.sendEmptyMessage(CountdownHandler.MSG_TICK);
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_tv) {
            dismissAllowingStateLoss();
        } else if (id == R.id.goon_tv) {
            // On success the PK start dialog opens with the fetched info and this dialog closes;
            // the fail and exception callbacks do nothing, so this dialog stays open.
            LiveServiceLocator.getLiveService()
                    .getSignUpPageInfo(UserSession.getUid())
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(new HttpResultCallback<SignUpPageInfo>() {
                @Override
                public void onException(Throwable error) {
                }

                @Override
                public void onFail(int code, String msg, SignUpPageInfo result) {
                }

                @Override
                public void onSuccess(SignUpPageInfo result, String msg) {
                    PkStartFragment startFragment = new PkStartFragment();
                    startFragment.setSignUpInfo(result);
                    startFragment.show(getParentFragmentManager(), "PkStartFragment");
                    dismissAllowingStateLoss();
                }
            });
        } else if (id == R.id.mine_user_icon_iv) {
            // The uids used here are the ones bindResult copied in from the map keys.
            GameRouter.showGameUserDetail(getActivity(), selfInfo.uid,
                    String.valueOf(GameType.LIVE_ROOM.getValue()), true,
                    1, false, false, false);
        } else if (id == R.id.other_user_icon_iv) {
            GameRouter.showGameUserDetail(getActivity(), opponentInfo.uid,
                    String.valueOf(GameType.LIVE_ROOM.getValue()), true,
                    1, false, false, false);
        }
    }

    /**
     * Static with a weak reference, so pending messages do not keep the fragment alive; ticks stop
     * once the fragment is collected.
     */
    public static class CountdownHandler extends Handler {
        public static final int MSG_TICK = 1;
        public static final int COUNTDOWN_SECONDS = 30;

        public WeakReference<AudioRoomPkResultDialogFragment> fragmentRef;
        public int time = 0;

        public CountdownHandler(AudioRoomPkResultDialogFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            AudioRoomPkResultDialogFragment fragment = fragmentRef.get();
            if (fragment != null) {
                switch (msg.what) {
                    case MSG_TICK:
                        time++;
                        // With 30 seconds, the first tick shows 29 and the 29th, 28 seconds later,
                        // shows 1; the 30th tick, about 29 seconds after the first, dismisses the
                        // dialog and queues no further message.
                        if (time < COUNTDOWN_SECONDS) {
                            fragment.showCloseTime(COUNTDOWN_SECONDS - time);
                            sendEmptyMessageDelayed(MSG_TICK, 1000);
                        } else {
                            //关闭弹框
                            //auto close
                            fragment.dismissAllowingStateLoss();
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != countdownHandler) {
            // Drops queued ticks so no dismiss runs after destruction.
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler = null;
        }
    }

    public boolean isOwner(){
        // True only when an owner uid was given and UserInfoSPManager reports it as the signed-in
        // user.
        return ownerUid != null && UserInfoSPManager.getInstance().isCurrentUser(ownerUid);
    }

    public void setEndDrawable(TextView textView, int drawable) {
        Drawable sex;
        sex = getResources().getDrawable(drawable);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first.
        sex.setBounds(0, 0, sex.getMinimumWidth(), sex.getMinimumHeight());
        textView.setCompoundDrawables(null, null, sex, null);
    }
}
