/*
 * Bottom-sheet dialog where the user picks a gender and starts a match. The chosen match mode, sex
 * and jump URLs are passed to a listener. initViews reads the serialized match bean and game type
 * from the arguments and derives the mode from them. It then fills the remaining-prop text, puts
 * skin drawables on the two gender radios, restores the last gender choice from preferences and
 * wires the clicks. A start click saves the gender choice, notifies the listener, reports a
 * tracking event and dismisses the dialog.
 */
package com.zalvotec.who.nativegame.fragment.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.BaseContentBottomDialogFragment;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.MiniSexMatchBean;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.TrackEventReporter;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;

public class StartMatchDialogFragment extends BaseContentBottomDialogFragment {
    /**
     * Mode values are passed to OnStartClickListener.onClickStart as selectMode; initViews picks
     * one of them from the match bean.
     */
    public static final int MODE_NORMAL = 0;
    public static final int MODE_PROP = 1;
    public static final int MODE_MEMBER = 2;
    public static final String KEY_DATA_MINI_SEX = "data_mini_sex";
    public static final String KEY_IS_VIP = "is_vip";
    public static final String KEY_GAME_TYPE = "game_type";

    /**
     * May stay null; a start click then still reports tracking and dismisses, but it neither saves
     * the gender choice nor starts anything.
     */
    public OnStartClickListener listener;
    public String gameType;
    public TextView startMatchView;
    public ImageView closeView;
    public RadioButton maleRadio;
    public RadioButton femaleRadio;
    public TextView remainPropView;

    /**
     * Keeps its default 0 (MODE_NORMAL) when the dialog has no arguments, because the mode is only
     * derived inside the arguments branch.
     */
    public int matchMode;
    public MiniSexMatchBean matchBean;

    public void setListener(OnStartClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_start_match;
    }

    @Override
    public void initViews(View view, LayoutInflater inflater) {
        super.initViews(view, inflater);
        // The skin, bean and game type are only read when arguments exist; without them matchBean
        // stays null and every later bean check falls back.
        if (getArguments() != null) {
            SkinManager.getInstance().applySkinView(view);
            matchBean = (MiniSexMatchBean) getArguments().getSerializable(KEY_DATA_MINI_SEX);
            gameType = getArguments().getString(KEY_GAME_TYPE);
            // Props are checked before membership, so a bean with matchPropNum 2 and memberLevel 3
            // yields MODE_PROP, and only a member with 0 props gets MODE_MEMBER.
            if (matchBean != null && matchBean.matchPropNum > 0) {
                matchMode = MODE_PROP;
            } else if (matchBean != null && matchBean.memberLevel > 0) {
                matchMode = MODE_MEMBER;
            } else {
                matchMode = MODE_NORMAL;
            }
        }
        closeView = view.findViewById(R.id.iv_close);
        startMatchView = view.findViewById(R.id.tv_start_match);

        maleRadio = (RadioButton) view.findViewById(R.id.rb_male);
        femaleRadio = (RadioButton) view.findViewById(R.id.rb_female);
        remainPropView = (TextView) view.findViewById(R.id.tv_remain_property);
        // Label text is built as prefix string + count + suffix string; a null bean shows a count
        // of 0.
        remainPropView.setText(getString(R.string.str_remain_property_num) + (matchBean != null ? matchBean.matchPropNum : 0) + getString(R.string.str_remain_num));

        /** 使用皮肤资源中的性别选择背景，按图片固有尺寸显示 */
        Drawable maleBgDrawable = SkinManager.getInstance().getSkinResources().getDrawable("selector_male_bg");
        // The skin selector is placed as the top compound drawable, so the image sits above the
        // radio's text.
        maleRadio.setCompoundDrawablesWithIntrinsicBounds(null, maleBgDrawable, null, null);

        Drawable femaleBgDrawable = SkinManager.getInstance().getSkinResources().getDrawable("selector_female_bg");
        femaleRadio.setCompoundDrawablesWithIntrinsicBounds(null, femaleBgDrawable, null, null);

        // A stored true restores the male radio; the same flag is written from
        // maleRadio.isChecked() on the start click, so the two stay consistent.
        if (UserInfoSPManager.getInstance().isGameMatchSexChoose()) {
            maleRadio.setChecked(true);
        } else {
            femaleRadio.setChecked(true);
        }
        // Must run after the views are looked up above, since initListener dereferences
        // startMatchView and closeView.
        initListener();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        /** 去掉标题栏 */
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    private void initListener() {
        // throttleFirst passes the first tap and drops further taps for 500 ms, so a quick double
        // tap cannot start two matches.
        RxView.clicks(startMatchView).throttleFirst(500,
                TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (listener != null) {
                    // 记录性别选择
                    UserInfoSPManager.getInstance().setGameMatchSexChoose(maleRadio.isChecked());
                    // Sex is sent as 1 for male and 0 for female; null URLs and a null bean become
                    // empty strings, so the listener never receives null.
                    listener.onClickStart(matchMode,
                            maleRadio.isChecked() ? 1 : 0,
                            matchBean != null && matchBean.memberLevel > 0,
                            matchBean != null && matchBean.memberCenterJumpUrl != null ? matchBean.memberCenterJumpUrl : "",
                            matchBean != null && matchBean.exchangePropJumpUrl != null ? matchBean.exchangePropJumpUrl : "");
                }
                // Reported whether or not a listener is set; the third value is "yes" only when
                // the bean has memberLevel above 0.
                TrackEventReporter.reportTypedGameClick(
                        "in_game",
                        "confirm",
                        matchBean != null && matchBean.memberLevel > 0 ? "yes" : "no",
                        gameType
                );
                // The state-loss variant lets the dismiss go through even after the host has saved
                // its instance state.
                dismissAllowingStateLoss();
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    public interface OnStartClickListener {
        void onClickStart(int selectMode, int sex, boolean isVip, String memberJumpUrl, String exchangePropJumpUrl);
    }

}
