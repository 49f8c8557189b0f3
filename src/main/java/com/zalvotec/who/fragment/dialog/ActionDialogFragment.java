/*
 * Dialog that lists actions under an optional title and is built in two steps. CommonBuilder
 * collects the title and the action list and packs them into the fragment's arguments Bundle
 * through buildArgs. buildDialogContent then reads them back from getArguments() to fill the
 * layout. A tap on a row passes that row's WBAction to the OnWBActionClickListener, which is also
 * responsible for closing the dialog. The listener is a plain field, so it has to be set on the
 * fragment that show() returns.
 */
package com.zalvotec.who.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvotec.common.psm.game.bean.WBAction;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.CyrabexBaseAdapter;
import com.zalvotec.who.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 操作选择对话框：标题加一列 WBAction（如买屋子的两种屋型），点一项交给 OnWBActionClickListener.
 */
public class ActionDialogFragment extends BaseDialogFragment {

    /**
     * Not part of the arguments Bundle, so a fragment recreated from its arguments starts without
     * a listener.
     */
    private OnWBActionClickListener clickListener;

    public void setOnWBActionClickListener(OnWBActionClickListener listener) {
        clickListener = listener;
    }

    public interface OnWBActionClickListener {
        void onWBActionClick(WBAction action);
    }

    public static CommonBuilder newBuilder(Context context, FragmentManager fragmentManager) {
        return new CommonBuilder(context, fragmentManager);
    }

    @Override
    protected Builder buildDialogContent(Builder builder) {
        View rootView = builder.getInflater().inflate(R.layout.dialog_action, null);
        TextView titleView = (TextView) rootView.findViewById(R.id.action_title);
        // The keys come from CommonBuilder, so the code that writes the Bundle and the code that
        // reads it agree.
        String title = getArguments().getString(CommonBuilder.TITLE_KEY);
        // An empty or missing title hides the title view rather than showing a blank line.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // The list comes from the Parcelable arguments written by buildArgs, in the order the
        // builder was given.
        ArrayList<WBAction> actions = getArguments().getParcelableArrayList(CommonBuilder.ACTIONS_KEY);
        ListView listView = (ListView) rootView.findViewById(R.id.action_list_view);
        listView.setAdapter(new ActionAdapter(getContext(), actions, R.layout.item_action));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 关对话框由 listener 自己做
                if (clickListener != null) {
                    // The item is looked up from the adapter by position and cast, so the action
                    // reported is the one drawn on that row.
                    clickListener.onWBActionClick((WBAction) parent.getItemAtPosition(position));
                }
            }
        });
        builder.setView(rootView);
        return builder;
    }

    public static class CommonBuilder extends BaseDialogBuilder<CommonBuilder> {
        public static final String TITLE_KEY = "title";
        public static final String ACTIONS_KEY = "actions";

        private String title;
        private ArrayList<WBAction> actions;

        public CommonBuilder(Context context, FragmentManager fragmentManager) {
            super(context, fragmentManager, ActionDialogFragment.class);
        }

        @Override
        protected CommonBuilder self() {
            return this;
        }

        @Override
        protected Bundle buildArgs() {
            Bundle args = new Bundle();
            // A title or action list that was never set is stored as null.
            args.putString(TITLE_KEY, title);
            args.putParcelableArrayList(ACTIONS_KEY, actions);
            return args;
        }

        public CommonBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public CommonBuilder setActions(ArrayList<WBAction> actions) {
            this.actions = actions;
            return this;
        }

        public ActionDialogFragment show() {
            // The constructor passes ActionDialogFragment.class to the base builder, and this cast
            // depends on that.
            return (ActionDialogFragment) show2();
        }
    }

    /**
     * 每行是动作名，新动作带 new 标记
     */
    static class ActionAdapter extends CyrabexBaseAdapter<WBAction> {

        public ActionAdapter(Context context, List<WBAction> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void bindItem(ViewHolder holder, WBAction action, int position) {
            ((TextView) holder.getView(R.id.action_name)).setText(action.getName());
            // The new tag is shown only for actions flagged as new and hidden explicitly
            // otherwise, so a reused row does not keep an old tag.
            holder.getView(R.id.action_new_tag).setVisibility(action.isNew() ? View.VISIBLE : View.GONE);
        }
    }
}
