/*
 * Shows game-collection cards from a list of BattleGameBean.GameCollection, which the adapter
 * holds by reference. Each bind loads a rounded background and an icon, and shows the fast-match
 * start icon only when the data allows it. It also connects throttled clicks on the background and
 * start buttons to the CollectionListener, which receives the bound collection. setGameCollections
 * only swaps the list reference.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.business.base.R;
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import com.jakewharton.rxbinding.view.RxView;

public class BattleCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<BattleGameBean.GameCollection> gameCollections;
    public CollectionListener listener;

    public BattleCollectionAdapter(Context context, List<BattleGameBean.GameCollection> gameCollections) {
        this.context = context;
        this.gameCollections = gameCollections;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return gameCollections.size();
    }

    public void setListener(CollectionListener listener) {
        this.listener = listener;
    }

    public void setGameCollections(List<BattleGameBean.GameCollection> gameCollections) {
        this.gameCollections = gameCollections;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates CollectionViewHolder, so this check passes for
        // every row.
        if (holder instanceof CollectionViewHolder) {
            BattleGameBean.GameCollection gameCollection = gameCollections.get(position);

            CollectionViewHolder viewHolder = (CollectionViewHolder) holder;
            // Loads the background rounded with the radius argument 20, using
            // collection_default_bg as the default image.
            com.zalvotec.sdk.imageloader.ImageLoader.loadUrlRoundedResized(context, gameCollection.bgImage, viewHolder.bgImage, 20, R.drawable.collection_default_bg);
            com.zalvotec.sdk.imageloader.ImageLoader.loadUrl(context, gameCollection.image, viewHolder.icon);

            // The start icon is shown only when fastMatch exists, its icon is non-empty and isHide
            // is 0; for example, isHide 1 hides it. Both branches set visibility so that a
            // recycled holder does not keep the previous row's state.
            if (gameCollection.fastMatch != null
                    && !TextUtils.isEmpty(gameCollection.fastMatch.icon)
                    && gameCollection.fastMatch.isHide == 0) {
                viewHolder.beginIcon.setVisibility(View.VISIBLE);
                com.zalvotec.sdk.imageloader.ImageLoader.loadUrl(context, gameCollection.fastMatch.icon, viewHolder.beginIcon);
            } else {
                viewHolder.beginIcon.setVisibility(View.GONE);
            }

            // throttleFirst passes the first click and drops the rest for 500 ms. For example,
            // taps at 0, 200 and 600 ms deliver only the ones at 0 and 600. The listener is read
            // when the click happens, so a listener set after binding still receives it.
            RxView.clicks(viewHolder.bgButton).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (listener != null) {
                                listener.onBackgroundClick(gameCollection);
                            }
                        }
                    });
            // Same 500 ms throttle, reporting the begin button instead.
            RxView.clicks(viewHolder.beginButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (listener != null) {
                        listener.onBeginClick(gameCollection);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollectionViewHolder(View.inflate(context, com.zalvotec.who.nativegame.R.layout.item_battle_collection, null));
    }

    /**
     * Both callbacks receive the GameCollection that was bound to the tapped row.
     */
    public interface CollectionListener {
        void onBackgroundClick(BattleGameBean.GameCollection collection);

        void onBeginClick(BattleGameBean.GameCollection collection);
    }

    public static class CollectionViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout bgButton;
        public ImageView bgImage;
        public ImageView icon;
        public FrameLayout beginButton;
        public ImageView beginIcon;

        /**
         * Each child view is looked up once per holder and kept in these fields for later binds.
         */
        public CollectionViewHolder(View itemView) {
            super(itemView);
            bgButton = itemView.findViewById(com.zalvotec.who.nativegame.R.id.game_bg_btn);
            bgImage = itemView.findViewById(com.zalvotec.who.nativegame.R.id.game_bg);
            icon = itemView.findViewById(com.zalvotec.who.nativegame.R.id.game_icon);
            beginButton = itemView.findViewById(com.zalvotec.who.nativegame.R.id.game_begin_btn);
            beginIcon = itemView.findViewById(com.zalvotec.who.nativegame.R.id.game_begin_icon);
        }
    }
}
