/*
 * Shows a payment choice dialog with a message and one grid row of price buttons, each tied to a
 * currency type. Callers create it through the builder, which puts the message into the arguments.
 * They must call setActionsAndListener before build runs, because build wires the adapter and the
 * span count from the actions stored there. build sizes the window to 80% of the screen width,
 * inflates the layout and applies the skin. Tapping an item dismisses the dialog and reports that
 * action's type to the listener, and dismissal also notifies the optional dismiss listener.
 */
package com.zalvotec.common.core.base.fragment.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.business.base.R;
import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.DialogBuilderBase;
import unnamed.SkinManager;
import unnamed.DensityUtils;

public class ICyrabexPayDialogFragment extends BaseDialogFragment {
    private static final String ARGS_EXT_MESSAGE = "Message";


    private View rootView;
    private TextView mMessageTv;
    private RecyclerView actionsRv;
    private List<Action> actions;
    private Adapter adapter;
    /**
     * Reuses the dismiss listener type of ICyraBexDialogFragment.
     */
    private ICyraBexDialogFragment.OnDismissListener onDismissListener;
    /**
     * Currency codes matched against Action.moneyType. setActionsAndListener removes items of
     * TYPE_RMB, and the adapter has no icon case for that type.
     */
    public static final int TYPE_DIAMOND = 1;
    public static final int TYPE_COIN = 2;
    public static final int TYPE_RMB = 3;
    public static final int TYPE_DOUDOU = 4;

    public interface OnClickListener{
        void onClick(View view, int type);
    }

    public static ICyrabexPayDialogFragmentBuilder createBuilder(Context context, FragmentManager fm) {
        return new ICyrabexPayDialogFragmentBuilder(context, fm, ICyrabexPayDialogFragment.class);
    }

    /**
     * The adapter uses this to get a Context for inflating items; it returns null until build has
     * inflated the layout.
     */
    public static View getRootView(ICyrabexPayDialogFragment instance){
        return instance.rootView;
    }

    private void initSkin(View rootView) {
        SkinManager.getInstance().apply(rootView);
    }

    /**
     * Runs only when arguments exist. The span count equals the number of actions, so all items
     * sit in one row: three actions give three columns, and null or empty actions give one column.
     * Relies on setActionsAndListener having set adapter and actions beforehand.
     */
    private void initValueAndParam() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.mMessageTv = (TextView) rootView.findViewById(R.id.pay_dialog_message);
            actionsRv = (RecyclerView) rootView.findViewById(R.id.actions_rv);
            actionsRv.setAdapter(adapter);
            actionsRv.setLayoutManager(new GridLayoutManager(rootView.getContext(), actions == null || actions.isEmpty() ? 1 : actions.size()));
            this.mMessageTv.setText(arguments.getString(ARGS_EXT_MESSAGE, ""));
        }
    }

    /**
     * A null listener is ignored, so a listener that is already set can't be cleared through this
     * method. Returns this for chaining.
     */
    public ICyrabexPayDialogFragment OnDismissListener(ICyraBexDialogFragment.OnDismissListener onDismissListener) {
        if (onDismissListener != null) {
            this.onDismissListener = onDismissListener;
        }
        return this;
    }

    @Override
    public AbsBaseDialogFragment.DialogViewBuilder build(AbsBaseDialogFragment.DialogViewBuilder builder) {
        rootView = builder.getInflater().inflate(R.layout.fragment_dialog_cyrabex_pay, null);
        if (getDialog() != null) {
            // Window styling is applied only if the dialog already exists when build is called;
            // otherwise the default window settings stay.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.windowAnimations = R.style.ScaleAnimation;
                if (getActivity() != null) {
                    // 80% of the screen width, so a 1080-pixel screen gives 864. Without an
                    // activity, the window spans the full width.
                    lp.width = (int) (DensityUtils.getScreenWidth(getActivity()) * 0.8F);
                } else {
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                }
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
            }
        }

        // Must come after rootView is inflated, because it looks up views inside it.
        initValueAndParam();
        builder.setView(rootView);
        initSkin(rootView);
        return builder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener runs before the superclass handles the dismissal.
        if (onDismissListener != null) {
            onDismissListener.dismiss();
        }
        super.onDismiss(dialog);
    }

    /**
     * Changes the caller's list in place. Every TYPE_RMB action is removed through the iterator,
     * which avoids a concurrent modification error. A null list becomes a new empty list. Any
     * previous adapter is replaced, and the new one only reaches the RecyclerView when build runs
     * afterward.
     */
    public void setActionsAndListener(List<Action> actions, OnClickListener listener){
        if(actions!=null){
            Iterator<Action> iterator = actions.iterator();
            while (iterator.hasNext() ){
                if(iterator.next().moneyType == TYPE_RMB)
                    iterator.remove();
            }
        }else{
            actions = new ArrayList<>();
        }

        this.actions = actions;
        adapter = new Adapter(actions, listener);
    }


    /**
     * One price button: moneyType picks the icon, money is the amount shown, and type is passed to
     * the click listener.
     */
    public static class Action{
        public int moneyType;
        public int money;
        public int type;

        public Action(int moneyType, int money, int type) {
            this.moneyType = moneyType;
            this.money = money;
            this.type = type;
        }
    }

    public static class ICyrabexPayDialogFragmentBuilder extends DialogBuilderBase<ICyrabexPayDialogFragmentBuilder> {

        private Context mContext;
        private String mMessage;

        @Override
        public ICyrabexPayDialogFragmentBuilder self() {
            return this;
        }

        public ICyrabexPayDialogFragmentBuilder setMessage(CharSequence message) {
            // Trims surrounding whitespace; a null message throws.
            this.mMessage = message.toString().trim();
            return self();
        }

        public ICyrabexPayDialogFragmentBuilder setMessage(@StringRes int message) {
            // Resolves the string resource through the context given to the constructor.
            this.mMessage = mContext.getString(message);
            return self();
        }

        public ICyrabexPayDialogFragmentBuilder(Context context, FragmentManager fm, Class<? extends BaseDialogFragment> cls) {
            super(context, fm, cls);
            this.mContext = context;
        }

        @Override
        public Bundle prepareArguments() {
            Bundle bundle = new Bundle();
            // Stored under the key that initValueAndParam reads; that read falls back to an empty
            // string if the value is missing or null.
            bundle.putString(ARGS_EXT_MESSAGE, mMessage);
            return bundle;
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        View itemView;
        ImageView actionIcon;
        TextView actionPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            actionIcon = itemView.findViewById(R.id.pay_action_icon);
            actionPrice = itemView.findViewById(R.id.pay_action_price);
        }
    }

    /**
     * An inner class, so it can reach the enclosing fragment to dismiss it and to read string
     * resources.
     */
    public class Adapter extends RecyclerView.Adapter<ViewHolder>{
        List<Action> actions;
        OnClickListener listener;

        public Adapter(List<Action> actions, OnClickListener listener) {
            // A null list becomes an empty one, so getItemCount returns zero instead of failing.
            if(actions!=null){
                this.actions = actions;
            }else{
                this.actions = new ArrayList<>();
            }
            this.listener = listener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses the context of the dialog's root view, so build must have run first.
            Context context = getRootView(ICyrabexPayDialogFragment.this).getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_dialog_cyrabex_pay_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Action action = actions.get(position);
            // Only the coin, diamond and doudou types set an icon; other types leave the icon as
            // inflated.
            switch (action.moneyType){
                case TYPE_COIN:
                    String moneyTypeLabel = getString(R.string.str_coin);
                    holder.actionIcon.setImageResource(R.drawable.home_coin);
                    break;
                case TYPE_DIAMOND:
                    moneyTypeLabel = getString(R.string.str_diamond);
                    holder.actionIcon.setImageResource(R.drawable.home_diamond);
                    break;
                case TYPE_DOUDOU:
                    moneyTypeLabel = getString(R.string.str_doudou);
                    holder.actionIcon.setImageResource(R.drawable.doudou);
                    break;
            }
            // The amount is shown as a plain integer with no currency label.
            holder.actionPrice.setText(""+action.money);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed first, allowing state loss, and only then does the
                    // listener receive the action's type.
                    ICyrabexPayDialogFragment.this.dismissAllowingStateLoss();
                    if(listener!=null){
                        listener.onClick(v, action.type);
                    }
                }
            });
            // Applies the skin to each bound item, because items are inflated after build skinned
            // the root view.
            SkinManager.getInstance().apply(holder.itemView);
        }

        @Override
        public int getItemCount() {
            return actions.size();
        }
    }
}
