/*
 * Supplies the pages of a looping roll pager from the banner list, which callers fill through
 * getBanners. The single viewType value chooses the layout and holder for every page: 0 shows
 * resource banners, any other value shows rank banners.
 */
package com.zalvotec.who.voiceroom.fragment.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.widget.rollpager.LoopPagerAdapter;
import com.zalvotec.core.widget.rollpager.RollPagerView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * Banner adapter that shows either resource banners (view type 0) or rank banners.
 */
@StabilityInferred(parameters = 0)
public final class RankBannerAdapter extends LoopPagerAdapter {

  public static final int stability = 8;

  /**
   * Created from the first real container's context and reused for every later page.
   */
  @Nullable
  public LayoutInflater inflater;

  @NonNull
  public String scene;

  @NonNull
  public String tabName;
  public int viewType;

  /**
   * Default-argument constructor: when bit 4 of the mask is set, scene was omitted and becomes "".
   */
  public RankBannerAdapter(RollPagerView view, String tabName, String scene, int mask, DefaultConstructorMarker marker) {
    this(view, tabName, (mask & 4) != 0 ? "" : scene);
  }

  @NonNull
  public final List<LiveRoomListBean.RoomListBean.ShowMap.Banner> banners = new ArrayList<>();
  @Override
  public int getRealCount() {
    // Counts only the real banners; the base class handles the looping.
    return this.banners.size();
  }

  @NonNull
  @Override
  public View getView(@Nullable ViewGroup container, int position) {
    // A null container gets an empty placeholder view instead of an inflated page.
    if (container == null) {
      return new View(WBContext.getContext());
    }

    if (this.inflater == null) {
      this.inflater = LayoutInflater.from(container.getContext());

    }

    // The position indexes the list directly, so it must be below getRealCount.
    LiveRoomListBean.RoomListBean.ShowMap.Banner bannerItem = banners.get(position);

    if (this.viewType == 0) {
      LayoutInflater inflater = this.inflater;
      View view = inflater.inflate(R.layout.item_live_room_list_res_banner_item, container, false);
      // Resource holders also receive the scene; rank holders below receive only the tab name.
      new ResourceHolder(view, tabName, scene).bind(bannerItem, position, this.viewType);
      return view;
    } else {
      LayoutInflater inflater = this.inflater;
      View view = inflater.inflate(R.layout.item_live_room_list_res_rank_item, container, false);
      new RankResourceHolder(view, tabName).bind(bannerItem, position, this.viewType);
      return view;
    }
  }

  public final int getViewType() {
    return viewType;
  }

  public final void setViewType(int viewType) {
    this.viewType = viewType;
  }

  public RankBannerAdapter(@NonNull RollPagerView pagerView, @NonNull String tabName, @NonNull String scene) {
    super(pagerView);
    this.tabName = tabName;
    this.scene = scene;
    // Looping is switched on at construction, so the pager wraps from the last banner back to the
    // first.
    setLoopEnabled(true);
  }

  @NonNull
  public final List<LiveRoomListBean.RoomListBean.ShowMap.Banner> getBanners() {
    return this.banners;
  }
}
