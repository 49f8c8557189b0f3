/*
 * Titled list dialog for picking a game type. Builder stores a title and a list of Game items, and
 * prepareArguments writes them into the Bundle under KEY_TITLE and KEY_GAME_TYPES. build reads
 * both back, fills a ListView through GameTypeAdapter and hands a tapped Game to the listener.
 * onDismiss clears listener and adapter, so setListener must be called again before this instance
 * is reused.
 */
package com.zalvotec.common.psm.game.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.zalvotec.business.base.R;
import com.zalvotec.who.adapter.ViewHolder;
import com.zalvotec.who.adapter.CyrabexBaseAdapter;
import com.zalvotec.common.psm.game.bean.Game;
import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogBuilderBase;
import unnamed.SkinManager;

/**
 * 带标题的游戏类型选择列表对话框
 */
public class GameTypeDialogFragment extends BaseDialogFragment {

    public static final String TAG = "GameTypeDialogFragment";
    /**
     * Set through setListener after the fragment is created; while it is null, taps on list rows
     * do nothing.
     */
    public OnGameTypeSelectListener listener;

    public GameTypeAdapter adapter;


    public static GameTypeDialogFragment.Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new GameTypeDialogFragment.Builder(context, fragmentManager, GameTypeDialogFragment.class);
    }

    @Override
    public AbsBaseDialogFragment.DialogViewBuilder build(AbsBaseDialogFragment.DialogViewBuilder builder) {

        View view = builder.getInflater().inflate(R.layout.dialog_action, null);
        TextView titleText = (TextView) view.findViewById(R.id.action_title);
        String title = getArguments().getString(Builder.KEY_TITLE);
        // An empty or null title hides the title view instead of showing a blank line.
        if (!TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        } else {
            titleText.setVisibility(View.GONE);
        }

        // A null list means prepareArguments got no game types; how the adapter handles null is up
        // to CyrabexBaseAdapter.
        ArrayList<Game> actions = (ArrayList<Game>) getArguments().getSerializable(Builder.KEY_GAME_TYPES);

        // Rows use item_action as their layout, and bindItem fills the action_name view in each
        // one.
        adapter = new GameTypeAdapter(getContext(), actions, (R.layout.item_action), getResources().getColor(R.color.black));

        ListView listView = ((ListView) view.findViewById(R.id.action_list_view));


        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // The row is cast to Game on the assumption that the adapter's items are the
                    // Game list that was passed in; the listener check comes first, so no lookup
                    // happens when nothing will receive it.
                    Game item = (Game) parent.getItemAtPosition(position);
                    listener.onGameTypeSelected(item);
                }
            }
        });

        SkinManager.getInstance().applySkin(view);
        // The divider comes from the skin's common_dialog_divider drawable; setDividerHeight takes
        // pixels, so 2 means two pixels whatever the screen density.
        listView.setDivider(SkinManager.getInstance().getSkinResources().getDrawable("common_dialog_divider"));
        listView.setDividerHeight(2);
        builder.setView(view);

        return builder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dropping listener and adapter after dismissal stops this fragment from holding on to the
        // caller's listener and the adapter once the dialog is gone.
        listener = null;
        adapter = null;
    }

    public void setListener(OnGameTypeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Fluent builder: its setters return this, and prepareArguments turns title and gameTypes into
     * the fragment arguments that build reads.
     */
    public static class Builder extends DialogBuilderBase<Builder> {

        public static final String KEY_TITLE = "title";

        public static final String KEY_GAME_TYPES = "gameTypes";

        public String title;

        public ArrayList<Game> gameTypes;


        public Builder(Context context,
                       FragmentManager fragmentManager,
                       Class<? extends BaseDialogFragment> clazz) {
            super(context, fragmentManager, clazz);
        }


        @Override
        public GameTypeDialogFragment.Builder self() {
            return this;
        }


        /**
         * Stores the list reference; the Bundle later holds it as a Serializable, and build casts
         * it back to ArrayList<Game>.
         */
        public Builder setGameTypes(ArrayList<Game> gameTypes) {
            this.gameTypes = gameTypes;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public Bundle prepareArguments() {
            Bundle bundles = new Bundle();
            // A null title or list is written as null, which build treats as a hidden title and a
            // null item list.
            bundles.putString(KEY_TITLE, title);
            bundles.putSerializable(KEY_GAME_TYPES, gameTypes);
            return bundles;
        }


    }


    public static class GameTypeAdapter extends CyrabexBaseAdapter<Game> {

        public int textColor;

        public GameTypeAdapter(Context context, List<Game> items, int layoutId, int textColor) {
            super(context, items, layoutId);
            this.textColor = textColor;
        }

        /**
         * Recolors each row with the skin's text_t17_color on every bind, so the rows follow the
         * current skin.
         */
        @Override
        public void bindItem(ViewHolder holder, Game item, int position) {
            TextView textView = (TextView) holder.getView(R.id.action_name);
            textView.setText(item.title);
            textView.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t17_color"));
        }
    }

    /**
     * Receives the tapped Game from the list's item click handler.
     */
    public interface OnGameTypeSelectListener {
        void onGameTypeSelected(Game game);
    }
}
