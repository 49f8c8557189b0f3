/*
 * Binds one room from a room list into a two-column card: the cover background, the game icon and
 * handle image, the title, a mode/status line, up to five avatars, the user count and the tag
 * labels. onBindingCreated runs first; it sizes the square cover and wires the root click.
 * bindData then fills the views for each room and stores the bean and view holder. Clicks use
 * those stored values to report the room and its current layout position to the listener given
 * through setClickListener. Rooms without server gradient colors get one of five textured
 * backgrounds from a shared static cache, which the companion builds on first use and picks by
 * list position.
 */
package com.zalvotec.who.voiceroom.fragment.viewbinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.widget.FlowAvatarLayout;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;
import com.zalvotec.who.voiceroom.databinding.ItemLiveRoomListSoofunBinding;
import com.zalvotec.who.voiceroom.item.LiveRoomCoverItem;
import com.zalvotec.who.voiceroom.widget.LiveLabelView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.ListUtils;
import unnamed.ServerColorParser;
import kotlin.jvm.internal.SourceDebugExtension;
import unnamed.DensityUtils;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewVisibility;
import androidx.annotation.NonNull;

@SourceDebugExtension({"SMAP\nLiveRoomSooFunItemViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LiveRoomSooFunItemViewModel.kt\ncom/wodi/who/voiceroom/fragment/viewbinder/LiveRoomSooFunItemViewModel\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,252:1\n827#2:253\n855#2,2:254\n*S KotlinDebug\n*F\n+ 1 LiveRoomSooFunItemViewModel.kt\ncom/wodi/who/voiceroom/fragment/viewbinder/LiveRoomSooFunItemViewModel\n*L\n135#1:253\n135#1:254,2\n*E\n"})
@StabilityInferred(parameters = 0)
public final class LiveRoomSooFunItemViewModel extends BaseMvvmItemViewModel<LiveRoomListBean.RoomListBean, ItemLiveRoomListSoofunBinding> {

  // Single shared holder of the drawable builders; bindData reaches them through this instance.
  @NonNull
  public static final Companion companion = new Companion(null);

  /** Gradient backgrounds built on first use and shared by all items. */
  @NonNull
  public static final List<LayerDrawable> cachedBackgrounds = new ArrayList<>();

  public static final int defaultCount = 8;

  // Computed once, when the class is initialised, as 8dp in pixels; both gradient builders and the
  // new-room icon use it.
  public static final int cornerRadiusPx = DensityUtils.dpToPxInt(8);

  @NonNull
  public final Context context;

  // Holder passed to the most recent bindData; onItemClick reads its layout position, and it stays
  // null until the first bind.
  @Nullable
  public MvvmViewHolder<LiveRoomListBean.RoomListBean> viewHolder;

  @Nullable
  public LiveRoomCoverItem.OnRoomClickListener clickListener;

  // Room from the most recent bind; it is stored even when null, and a null value makes clicks do
  // nothing.
  @Nullable
  public LiveRoomListBean.RoomListBean roomBean;

  @SourceDebugExtension({"SMAP\nLiveRoomSooFunItemViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LiveRoomSooFunItemViewModel.kt\ncom/wodi/who/voiceroom/fragment/viewbinder/LiveRoomSooFunItemViewModel$Companion\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,252:1\n1563#2:253\n1634#2,3:254\n*S KotlinDebug\n*F\n+ 1 LiveRoomSooFunItemViewModel.kt\ncom/wodi/who/voiceroom/fragment/viewbinder/LiveRoomSooFunItemViewModel$Companion\n*L\n221#1:253\n221#1:254,3\n*E\n"})
  public static final class Companion {
    public Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker marker) {
      this();
    }

    // Static bridge that forwards to buildTopBottomGradient on the given instance; bindData calls
    // it with the companion.
    public static final GradientDrawable createTopBottomDrawable(Companion instance, int[] colors) {
      return instance.buildTopBottomGradient(colors);
    }

    // Rounded rectangle whose colors run from top to bottom in array order; used when the room
    // supplies its own background colors.
    public final GradientDrawable buildTopBottomGradient(@ColorInt int[] colors) {
      GradientDrawable gradientDrawable = new GradientDrawable();
      gradientDrawable.setShape(GradientDrawable.RECTANGLE);
      gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
      gradientDrawable.setColors(colors);
      gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
      gradientDrawable.setCornerRadius(LiveRoomSooFunItemViewModel.getCornerRadiusPx());
      return gradientDrawable;
    }

    // Two layers: a rounded bottom-to-top gradient with the party texture bitmap drawn over it.
    // The bitmap is decoded from resources on every call, so it only runs while the cache is being
    // filled.
    public final LayerDrawable buildBottomTopLayer(@ColorInt int[] colors) {
      GradientDrawable gradientDrawable = new GradientDrawable();
      gradientDrawable.setShape(GradientDrawable.RECTANGLE);
      gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
      gradientDrawable.setColors(colors);
      gradientDrawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
      gradientDrawable.setCornerRadius(LiveRoomSooFunItemViewModel.getCornerRadiusPx());
      Resources resources = WBContext.getContext().getResources();
      Drawable[] drawables = {gradientDrawable, new BitmapDrawable(resources, BitmapFactory.decodeResource(resources, R.drawable.ic_party_texture))};
      return new LayerDrawable(drawables);
    }

    // Returns a cached background for a non-negative rank by taking rank modulo the cache size.
    // With five entries, rank 7 gives 7 % 5 = 2, the third color pair, and rank 10 wraps to the
    // first.
    @NonNull
    public final LayerDrawable getBackgroundDrawable(int rank) {
      // The cache is filled only while it is empty, so later calls hand back the same drawable
      // objects; every item with the same index shares one instance.
      if (getCachedBackgrounds().isEmpty()) {
        List<int[]> colorsList = CollectionsKt.listOf(new int[][]{
                new int[]{Color.parseColor("#FEF6DD"), Color.parseColor("#FEEBB9")},
                new int[]{Color.parseColor("#C8FCEA"), Color.parseColor("#9EFFDC")},
                new int[]{Color.parseColor("#D2F7FC"), Color.parseColor("#ACF5FF")},
                new int[]{Color.parseColor("#FFEAF6"), Color.parseColor("#FDC2DB")},
                new int[]{Color.parseColor("#ECE2FD"), Color.parseColor("#D7C0FF")}
        });
        List<LayerDrawable> backgrounds = getCachedBackgrounds();
        Iterable<int[]> colorsIterable = colorsList;
        // The size of the color list sets the initial capacity; 10 is only the fallback for
        // iterables of unknown size.
        Collection<LayerDrawable> layers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(colorsIterable, 10));
        for (int[] colors : colorsIterable) {
          layers.add(companion.buildBottomTopLayer(colors));
        }
        backgrounds.addAll(layers);
      }
      List list = getCachedBackgrounds();
      return (LayerDrawable) list.get(rank % getCachedBackgrounds().size());
    }
  }

  public LiveRoomSooFunItemViewModel(@NonNull Context context) {
    super(context);
    this.context = context;
  }

  // Splits the tags into one new-room tag (type 3, where a later one replaces an earlier one) and
  // plain labels. Only the first two labels are shown. A null or empty list hides both labels, the
  // icon and its border.
  private final void bindTags(List<? extends LiveRoomListBean.RoomListBean.ShowMap.ShufTag> tags) {
    if (tags != null && !tags.isEmpty()) {
      ArrayList<LiveRoomListBean.RoomListBean.ShowMap.ShufTag> labelTags = new ArrayList<>();
      LiveRoomListBean.RoomListBean.ShowMap.ShufTag newTag = null;
      // Type 3 is shown as the new-room icon (the last one wins); all other tags become labels.
      for (LiveRoomListBean.RoomListBean.ShowMap.ShufTag tag : tags) {
        if (tag.type == 3) {
          newTag = tag;
        } else {
          labelTags.add(tag);
        }
      }
      if (newTag != null) {
        ImageView imageView = this.binding.newRoomIcon;
        ViewVisibility.setVisible(imageView);
        View borderView = this.binding.borderView;
        ViewVisibility.setVisible(borderView);
        // Loads the tag's background image into the icon with the shared 8dp rounding.
        ImageLoader.loadUrlRoundedWithPlaceholder(this.context, newTag.tagBgImg, this.binding.newRoomIcon, cornerRadiusPx);
        // Transparent fill with a 2.5dp stroke in the tag's background color and a 7.5dp radius; 0
        // is passed as the parser's fallback color.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(0);
        drawable.setCornerRadius(DensityUtils.dpToPx(7.5f));
        drawable.setStroke(DensityUtils.dpToPx(2.5f), ServerColorParser.parseColor(newTag.tagBackColor, 0));
        this.binding.borderView.setBackground(drawable);
      } else {
        ImageView imageView = this.binding.newRoomIcon;
        ViewVisibility.setGone(imageView);
        View borderView = this.binding.borderView;
        ViewVisibility.setGone(borderView);
      }
      // With only a type-3 tag present, the icon stays visible while both label views are hidden.
      if (labelTags.isEmpty()) {
        LiveLabelView liveLabelView = this.binding.label1;
        ViewVisibility.setGone(liveLabelView);
        LiveLabelView secondLabelView = this.binding.label2;
        ViewVisibility.setGone(secondLabelView);
        return;
      }
      LiveLabelView liveLabelView = this.binding.label1;
      ViewVisibility.setVisible(liveLabelView);
      this.binding.label1.setContent(labelTags.get(0));
      // The second label is hidden again when only one label exists, so a recycled view does not
      // keep an old second label.
      if (labelTags.size() > 1) {
        LiveLabelView secondLabelView = this.binding.label2;
        ViewVisibility.setVisible(secondLabelView);
        this.binding.label2.setContent(labelTags.get(1));
        return;
      } else {
        ItemLiveRoomListSoofunBinding itemLiveRoomListSoofunBinding = this.binding;
        LiveLabelView secondLabelView = itemLiveRoomListSoofunBinding.label2;
        ViewVisibility.setGone(secondLabelView);
        return;
      }
    }
    LiveLabelView liveLabelView = this.binding.label1;
    ViewVisibility.setGone(liveLabelView);
    LiveLabelView secondLabelView = this.binding.label2;
    ViewVisibility.setGone(secondLabelView);
    ImageView imageView = this.binding.newRoomIcon;
    ViewVisibility.setGone(imageView);
    View borderView = this.binding.borderView;
    ViewVisibility.setGone(borderView);
  }

  // Acts only when a holder, a room and a listener are all present. Any exception thrown by the
  // listener is logged remotely and not rethrown.
  public static final void onItemClick(LiveRoomSooFunItemViewModel model, View view) {
    MvvmViewHolder<LiveRoomListBean.RoomListBean> mvvmViewHolder = model.viewHolder;
    if (mvvmViewHolder != null) {
      LiveRoomListBean.RoomListBean roomListBean = model.roomBean;

      if (roomListBean != null) {
        try {
          LiveRoomCoverItem.OnRoomClickListener onRoomClickListener = model.clickListener;

          if (onRoomClickListener != null) {
            // The layout position is read at click time, not at bind time, so it reflects moves
            // made since the bind.
            int i = mvvmViewHolder.getLayoutPosition();
            onRoomClickListener.onRoomClick(roomListBean, i);
          }
        } catch (Exception e) {
          WBLogger.Remote.logImmediately(2, "NPE_Check", "LiveRoomSooFunItemViewModel", "exception: " + e);
        }
      }
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_live_room_list_soofun;
  }

  @Override
  public void onBindingCreated() {
    // Tells each label view which slot it fills, 0 for the first and 1 for the second.
    this.binding.label1.setShowIndex(0);
    this.binding.label2.setShowIndex(1);
    // Two covers per row: half of the screen width minus the horizontal spacing.
    int iDpToPx = (DensityUtils.getScreenWidth(WBContext.getContext()) - DensityUtils.dpToPx(WBContext.getContext(), 37.0f)) / 2;
    // The cover is square. For example, on a 1080px screen at density 3, 37dp is 111px, so each
    // side is (1080 - 111) / 2 = 484px.
    this.binding.coverBackground.getLayoutParams().width = iDpToPx;
    this.binding.coverBackground.getLayoutParams().height = iDpToPx;
    // One listener per created binding; it reads the stored room and holder, so it stays valid
    // across rebinds.
    binding.getRoot().setOnClickListener(view -> onItemClick(this, view));
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void bindData(@Nullable MvvmViewHolder<LiveRoomListBean.RoomListBean> viewHolder, @Nullable LiveRoomListBean.RoomListBean bean, int position) {
    super.bindData(viewHolder, bean, position);
    // The bean and holder are stored before the null check, so unbinding with a null bean also
    // makes clicks do nothing.
    this.roomBean = bean;
    this.viewHolder = viewHolder;
    LiveRoomListBean.RoomListBean.ShowMap map = bean != null ? bean.showMap : null;
    // Without a show map the method returns early, and the views keep whatever the previous bind
    // put in them.
    if (map == null) {
      return;
    }
    LiveRoomListBean.RoomListBean.ShowMap.GameDetail gameDetail = map.gameDetail;
    LiveRoomListBean.RoomListBean.ShowMap.GameDetail.GameBgColor bgGame = gameDetail != null ? gameDetail.bgGame : null;
    Collection colors = bgGame == null ? null : bgGame.colors;
    if (colors != null && !colors.isEmpty()) {
      ArrayList<String> bgColors = gameDetail.bgGame.colors;
      // Only the first and last server colors become the two gradient stops, so a single color
      // gives a flat fill. Each stop falls back to its default color when it cannot be parsed.
      int[] gradientColors = {ServerColorParser.parseColorOrDefault(bgColors != null ? CollectionsKt.firstOrNull(bgColors) : null, "#FEF6DD"), ServerColorParser.parseColorOrDefault(bgColors != null ? CollectionsKt.lastOrNull(bgColors) : null, "#FEEBB9")};
      this.binding.coverBackground.setBackground(Companion.createTopBottomDrawable(companion, gradientColors));
    } else {
      // The adapter position picks the cached background, so neighbouring cards cycle through the
      // five color pairs.
      this.binding.coverBackground.setBackground(companion.getBackgroundDrawable(position));
    }
    // The handle image is cleared when this room has none, so a recycled view does not keep the
    // previous room's image.
    if (!TextUtils.isEmpty(bgGame == null ? null : bgGame.handleImg)) {
      Context context = this.context;
      ImageLoader.loadImage(context, bgGame != null ? bgGame.handleImg : null, this.binding.coverTopImage);
    } else {
      this.binding.coverTopImage.setImageDrawable(null);
    }
    String gameName = gameDetail != null ? gameDetail.gameName : null;
    if (gameName == null) {
      gameName = "";
    }
    this.binding.tagsTitle.setText(gameName);
    // The last icon URL is kept as a view tag, so the image reloads only when the URL changes. A
    // missing icon becomes "", which still triggers a load if the previous room had one.
    Object tag = this.binding.coverImage.getTag(R.id.room_image);
    String gameIcon = gameDetail != null ? gameDetail.gameIcon : null;
    if (gameIcon == null) {
      gameIcon = "";
    }
    if (!TextUtils.equals((String) tag, gameIcon)) {
      Context context2 = this.context;
      ImageView imageView = this.binding.coverImage;
      ImageLoader.loadUrlRoundedWithPlaceholder(context2, gameIcon, imageView, DensityUtils.dpToPxInt(12));
    }
    // Stored after the comparison so the next bind compares against this room's icon.
    this.binding.coverImage.setTag(R.id.room_image, gameIcon);
    bindTags(map.shufTag);
    String tagUrl = "";
    if (gameDetail != null && gameDetail.tagUrl != null) {
      tagUrl = gameDetail.tagUrl;
    }

    if (TextUtils.isEmpty(tagUrl)) {
      ImageView imageView = this.binding.tagIcon;
      ViewVisibility.setGone(imageView);
    } else {
      ImageView imageView = this.binding.tagIcon;
      ViewVisibility.setVisible(imageView);
      ImageLoader.loadImage(this.context, tagUrl, this.binding.tagIcon);
    }

    String modelName = "";
    // Builds the description text. Model "A" with status "B" gives "A | B", status alone gives
    // "B", and model alone keeps the trailing " | ".
    if (!TextUtils.isEmpty(gameDetail != null ? gameDetail.gameModelName : null)) {
      modelName = (gameDetail != null ? gameDetail.gameModelName : null) + " | ";
    }
    if (!TextUtils.isEmpty(gameDetail != null ? gameDetail.gameStatusName : null)) {
      modelName = modelName + (gameDetail != null ? gameDetail.gameStatusName : null);
    }
    // When the count flag is 1, the current and max numbers are appended; for example 3 and 8 give
    // "A | B 3/8".
    if (gameDetail != null && gameDetail.showGameUserCount == 1) {
      this.binding.coverDesc.setText(modelName + " " + gameDetail.currentNumber + "/" + gameDetail.maxNumber);
    } else {
      this.binding.coverDesc.setText(modelName);
    }
    TextView textView = this.binding.coverTitle;
    String title = map.title;
    if (title == null) {
      title = "";
    }
    textView.setText(title);
    Collection users = map.users;
    if (users != null && !users.isEmpty()) {
      FlowAvatarLayout flowAvatarLayout = this.binding.userLayout;
      ViewVisibility.setVisible(flowAvatarLayout);
      List<String> urls = new ArrayList<>();
      int size = ((Collection) map.users).size();
      // The loop walks every user but collects only the first five avatar URLs, using "" for a
      // missing one.
      for (int i = 0; i < size; i++) {
        if (i < 5) {
          String iconImg = map.users.get(i).iconImg;
          if (iconImg == null) {
            iconImg = "";
          }
          urls.add(iconImg);
        }
      }
      // Shuffling the five URLs changes the avatar order on every bind.
      ListUtils.shuffle(urls);
      this.binding.userLayout.setSpWidth(DensityUtils.dpToPx(WBContext.getContext(), 3.0f));
      this.binding.userLayout.setUrls(urls, 22, BaseApplication.sAvatarPlaceholder);
    } else {
      FlowAvatarLayout flowAvatarLayout = this.binding.userLayout;
      ViewVisibility.setGone(flowAvatarLayout);
    }
    // The count text is set only when positive; otherwise it is cleared.
    if (map.userCount > 0) {
      // A fixed suffix follows the number; a zero or negative count clears the text so a recycled
      // view shows nothing.
      this.binding.userCountNum.setText(map.userCount + "人");
    } else {
      this.binding.userCountNum.setText("");
    }
  }

  public static final List<LayerDrawable> getCachedBackgrounds() {
    return cachedBackgrounds;
  }

  public static final int getCornerRadiusPx() {
    return cornerRadiusPx;
  }

  @Nullable
  public final LiveRoomCoverItem.OnRoomClickListener getClickListener() {
    return clickListener;
  }

  // Must be set for clicks to reach anyone; without it onItemClick returns silently.
  public final void setClickListener(@Nullable LiveRoomCoverItem.OnRoomClickListener clickListener) {
    this.clickListener = clickListener;
  }
}
