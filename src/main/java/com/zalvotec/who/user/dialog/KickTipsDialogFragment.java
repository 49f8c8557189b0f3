/*
 * Shows a two-button tips dialog configured from a KickDialogBean and an optional money text, and
 * forwards button taps to a listener. newInstance puts the bean in the arguments; setListener and
 * setMoneyText are meant to be called before the dialog is shown. onCreateView inflates the layout
 * and caches the views, then onViewCreated runs initView, which binds the bean and wires throttled
 * clicks. The buttons call the listener and do not dismiss the dialog themselves.
 */
package com.zalvotec.who.user.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.KickDialogBean;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;

public class KickTipsDialogFragment extends DialogFragment {
    public static final String ARG_KICK_CONFIG = "kick_config";
    public TextView titleView;
    public TextView tipView;
    public TextView famousView;
    public LinearLayout famousLayout;
    public LinearLayout moneyLayout;
    public TextView moneyView;
    public TextView cancelView;
    public TextView okView;
    /**
     * Cleared in onDestroyView, so a recreated view has no listener until setListener is called
     * again.
     */
    public KickTipsListener listener;
    /**
     * Read only inside bindData, so it has to be set before the view is created to appear.
     */
    public String moneyText;

    /**
     * Must run before initView, because bindData writes straight into these fields.
     */
    private void bindView(View view){
        titleView = (TextView) view.findViewById(R.id.tv_title);
        tipView = (TextView) view.findViewById(R.id.tv_tip);
        famousView = (TextView) view.findViewById(R.id.tv_famous);
        famousLayout = (LinearLayout) view.findViewById(R.id.layout_famous);
        moneyLayout = (LinearLayout) view.findViewById(R.id.money_layout);
        moneyView = (TextView) view.findViewById(R.id.tv_money);
        cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        okView = (TextView) view.findViewById(R.id.tv_ok);
    }

    private void initView(){
        // Without arguments no data is bound, but the click handlers are still wired.
        if(getArguments() != null){
            KickDialogBean kickDialogBean = (KickDialogBean) getArguments()
                    .getSerializable(ARG_KICK_CONFIG);
            bindData(kickDialogBean);
        }
        RxView.clicks(okView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The listener is looked up at tap time, so one set after the view exists still
                // receives taps, and a null listener ignores them.
                if(getListener(KickTipsDialogFragment.this) != null)
                    getListener(KickTipsDialogFragment.this).onConfirm();
            }
        });
        RxView.clicks(cancelView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if(getListener(KickTipsDialogFragment.this) != null)
                    getListener(KickTipsDialogFragment.this).onCancel();
            }
        });
    }

    /**
     * Each part of the bean is optional: a missing title keeps the layout text, a missing content
     * hides the tip, and a missing note hides the whole note layout.
     */
    public final void bindData(KickDialogBean kickDialogBean) {
        if(kickDialogBean != null){
            if(kickDialogBean.getTitleInfo() != null)
                titleView.setText(kickDialogBean.getTitleInfo().getWords());
            if(kickDialogBean.getContentInfo() != null)
                tipView.setText(kickDialogBean.getContentInfo().getWords());
            else
                tipView.setVisibility(View.GONE);
            if(kickDialogBean.getNoteInfo() != null){
                famousView.setText(kickDialogBean.getNoteInfo().getWords());
                // Color.parseColor throws on a malformed color string; the catch keeps the
                // layout's default color and the text already set.
                try {
                    famousView.setTextColor(Color.parseColor(kickDialogBean.getNoteInfo().getColor()));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else{
                famousLayout.setVisibility(View.GONE);
            }
            // Operations apply only when there are exactly two: index 0 styles the cancel view and
            // index 1 the ok view; any other count leaves both as in the layout.
            if(kickDialogBean.getOperationList() != null &&
                    kickDialogBean.getOperationList().size() == 2){
                cancelView.setText(kickDialogBean.getOperationList().get(0).getWords());
                try {
                    cancelView.setTextColor(Color.parseColor(
                            kickDialogBean.getOperationList().get(0).getColor()));
                }catch (Exception e){
                    e.printStackTrace();
                }
                okView.setText(kickDialogBean.getOperationList().get(1).getWords());
                try {
                    okView.setTextColor(Color.parseColor(
                            kickDialogBean.getOperationList().get(1).getColor()));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // The money row is shown only for non-empty text set through setMoneyText.
            if(!TextUtils.isEmpty(moneyText)){
                moneyLayout.setVisibility(View.VISIBLE);
                moneyView.setText(moneyText);
            }else{
                moneyLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the bean as a Serializable under ARG_KICK_CONFIG, where initView reads it back.
     */
    public static KickTipsDialogFragment newInstance(KickDialogBean kickDialogBean){
        KickTipsDialogFragment fragment = new KickTipsDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_KICK_CONFIG, kickDialogBean);
        fragment.setArguments(args);
        return fragment;
    }

    public interface KickTipsListener {
        void onConfirm();//确认
        void onCancel();//取消
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created, for it to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, com.zalvotec.business.base.R.style.dialog_default_style);      //设置样式


    }

    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        View dialogView = inflater.inflate(R.layout.dialog_fragment_kicktips, container);
        bindView(dialogView);
        SkinManager.getInstance().applySkin(dialogView);
        return dialogView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Recenters the window on each start; nothing happens while the dialog or its window is
        // null.
        if(getDialog() != null) {
            Window window = getDialog().getWindow();
            if(window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(
        @NonNull View view,
        @Nullable Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public KickTipsDialogFragment setListener(KickTipsListener listener){
        this.listener = listener;
        return this;
    }

    /**
     * Static accessor used by the click handlers to read the current listener.
     */
    public static KickTipsListener getListener(KickTipsDialogFragment fragment){
        return fragment.listener;
    }

    public KickTipsDialogFragment setMoneyText(String text){
        this.moneyText = text;
        return this;
    }
}
