/*
 * Displays a vertical list of classic game collection entries as image cards and passes a tapped
 * entry to a GameInviteListener. The adapter keeps the list it was given. When binding a position
 * it sizes the card to the screen width, loads the entry's image and reports taps through
 * onClassicGameSelected. Every position uses the same view type and holder.
 */
package com.zalvotec.core.gameinvite.collection.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.gameinvite.R;
import com.zalvotec.core.gameinvite.bean.panel.InviteGameList;
import com.zalvotec.sdk.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.GameInviteListener;
import com.jakewharton.rxbinding.view.RxView;

public class GameInvitePanelCollectionClassicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public Context context;
  public ArrayList<InviteGameList.ClassicGameCollectionInfo> dataSource;
  public GameInviteListener itemClickListener;

  public GameInvitePanelCollectionClassicAdapter(Context context,
      ArrayList<InviteGameList.ClassicGameCollectionInfo> dataSource) {
    this.context = context;
    this.dataSource = dataSource;
  }

  /**
   * Returns the same list the adapter displays, not a copy; the fragment scans it for an entry to
   * select automatically.
   */
  public List<InviteGameList.ClassicGameCollectionInfo> getDataSource() {
    return dataSource;
  }

  @Override
  public int getItemCount() {
    return dataSource.size();
  }

  public void setItemClickListener(GameInviteListener mItemClickListener) {
    itemClickListener = mItemClickListener;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof ClassicItemHolder) {
      final InviteGameList.ClassicGameCollectionInfo info = dataSource.get(position);
      ClassicItemHolder holder1 = (ClassicItemHolder) holder;

      // The card height is 29% of the screen width, truncated by the int cast, so a
      // 1080-pixel-wide screen gives 313 pixels. The params are set back on the recycled view so
      // the new height takes effect.
      int height = (int) (DensityUtils.getScreenWidth(holder.itemView.getContext()) * 0.29);
      ViewGroup.LayoutParams params = holder1.bgImage.getLayoutParams();
      params.height = height;
      holder1.bgImage.setLayoutParams(params);
      // Loads the entry's image URL with a corner radius of 12 and shows the drawable shape if
      // loading fails.
      ImageLoader.loadUrlRoundedWithError(context, info.image, holder1.bgImage, 12, R.drawable.shape_white_12_light);

      // Only the first click in each 500 ms window gets through, so a quick double tap does not
      // start the selection flow twice; the captured info is the entry bound at this moment.
      RxView.clicks(holder1.bgImage).throttleFirst(500L, TimeUnit.MILLISECONDS)
          .subscribe(new Action1<Void>() {
            @Override public void call(Void aVoid) {
              // The listener is read when the click happens, so it can be set after binding; with
              // no listener, clicks are ignored.
              if (itemClickListener != null) {
                itemClickListener.onClassicGameSelected(info);
              }
            }
          });
    }
  }

  @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        View.inflate(context, R.layout.game_invite_panel_connection_classic_item, null);
    return new ClassicItemHolder(view);
  }

  public static class ClassicItemHolder extends RecyclerView.ViewHolder {
    public ImageView bgImage;

    public ClassicItemHolder(View itemView) {
      super(itemView);
      bgImage = itemView.findViewById(R.id.game_bg);
    }
  }

}
