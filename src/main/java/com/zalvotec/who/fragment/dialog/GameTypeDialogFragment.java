/*
 * List dialog for picking a game type. newBuilder returns a CommonBuilder whose setters collect a
 * title and a list of Game objects, and whose buildArgs puts them into the arguments bundle.
 * buildDialogContent reads those keys back, inflates the list layout, shows the title only when it
 * is non-empty, and fills the list through GameTypeAdapter. A tapped row's Game goes to the
 * listener set with setOnGameTypeClickListener.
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

import com.zalvotec.model.Game;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.ViewHolder;
import com.zalvotec.who.adapter.CyrabexBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏类型选择对话框.
 *
 */
public class GameTypeDialogFragment extends BaseDialogFragment {
    public static final String TAG = "GameTypeDialogFragment";

    private GameTypeAdapter adapter;
    /**
     * Kept in this instance and not in the arguments, so a fragment recreated from its arguments
     * starts without a listener.
     */
    private OnGameTypeClickListener clickListener;

    public void setOnGameTypeClickListener(OnGameTypeClickListener listener) {
        clickListener = listener;
    }

    public interface OnGameTypeClickListener {
        void onGameTypeClick(Game game);
    }

    @Override
    protected Builder buildDialogContent(Builder builder) {
        View rootView = builder.getInflater().inflate(R.layout.dialog_action, null);
        TextView titleView = (TextView) rootView.findViewById(R.id.action_title);
        // These keys must match what CommonBuilder.buildArgs writes.
        String title = getArguments().getString(CommonBuilder.TITLE_KEY);
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // buildArgs stores the list as a Serializable, so it is cast back to ArrayList here.
        ArrayList<Game> gameTypes = (ArrayList<Game>) getArguments().getSerializable(CommonBuilder.GAME_TYPES_KEY);
        adapter = new GameTypeAdapter(getContext(), gameTypes, R.layout.item_action, getResources().getColor(R.color.black));
        ListView listView = (ListView) rootView.findViewById(R.id.action_list_view);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener a tap does nothing, and this code does not close the dialog on
                // a tap either.
                if (clickListener != null) {
                    // Takes the Game from the adapter by position rather than from the row view.
                    Game gameType = (Game) parent.getItemAtPosition(position);
                    clickListener.onGameTypeClick(gameType);
                }
            }
        });
        builder.setView(rootView);
        return builder;
    }

    public static CommonBuilder newBuilder(Context context, FragmentManager fragmentManager) {
        return new CommonBuilder(context, fragmentManager, GameTypeDialogFragment.class);
    }

    public static class CommonBuilder extends BaseDialogBuilder {
        public static final String TITLE_KEY = "title";
        public static final String GAME_TYPES_KEY = "gameTypes";

        private String title;
        private ArrayList<Game> gameTypes;

        public CommonBuilder(Context context, FragmentManager fragmentManager, Class fragmentClass) {
            super(context, fragmentManager, fragmentClass);
        }

        /**
         * Returns this builder typed as CommonBuilder, which self() passes on.
         */
        protected CommonBuilder buildFragment() {
            return this;
        }

        @Override
        protected BaseDialogBuilder self() {
            return buildFragment();
        }

        @Override
        protected Bundle buildArgs() {
            Bundle args = new Bundle();
            // Fields that were never set are stored as null.
            args.putString(TITLE_KEY, title);
            args.putSerializable(GAME_TYPES_KEY, gameTypes);
            return args;
        }

        public CommonBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public CommonBuilder setGameTypes(ArrayList<Game> gameTypes) {
            this.gameTypes = gameTypes;
            return this;
        }
    }

    static class GameTypeAdapter extends CyrabexBaseAdapter<Game> {
        /**
         * One color for every row, taken from R.color.black when the dialog creates the adapter.
         */
        private int textColor;

        public GameTypeAdapter(Context context, List<Game> data, int layoutId, int textColor) {
            super(context, data, layoutId);
            this.textColor = textColor;
        }

        @Override
        public void bindItem(ViewHolder holder, Game gameType, int position) {
            // Each row shows its Game's title in the fixed color.
            TextView textView = (TextView) holder.getView(R.id.action_name);
            textView.setText(gameType.title);
            textView.setTextColor(textColor);
        }
    }
}
