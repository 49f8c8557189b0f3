/*
 * Binds a list of gift wrappers into RecyclerView cells showing icon, name, cost, free count and
 * two corner badges, and tracks one selected gift. Images load asynchronously, and each target
 * view is tagged with the URL it asked for, so a late result is dropped once the recycled view
 * shows another gift. A click updates selectedPosition and each wrapper's selected flag, then
 * calls notifyItemChanged with a payload. That payload bind runs the lighter overload, which
 * starts the selection animation (PAG, SVGA or a scale bounce) or resets an unselected cell. The
 * scale animators live on the adapter, so only one bounce is tracked at a time. Binding also
 * downloads and unzips a gift's spine archive when its extracted json is not on disk.
 */
package com.zalvotec.core.gift.core.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.bean.GiftListBeanWrapper;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.sdk.svga.parser.request.SVGARequestBuilder;
import com.zalvotec.sdk.svga.parser.SVGAParser;
import com.zalvotec.sdk.utils.PagUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;

import unnamed.BitmapTarget;
import unnamed.DensityUtils;
import unnamed.DownloadManager;
import unnamed.DownloadTask;
import unnamed.GiftPanelEventTracker;
import unnamed.FileNameResolver;
import unnamed.GiftGlobalManager;
import unnamed.GiftLogger;
import unnamed.ImageTransition;
import unnamed.RouteNavigator;
import unnamed.SpineFiles;
import unnamed.SvgaPlaybackCallback;

/*
* 礼物详情
* */
public class NormalGiftDetailAdapter extends RecyclerView.Adapter<NormalGiftDetailAdapter.GiftViewHolder> {

    /**
     * Used for resources, image loading, navigation and, from the view holders, for orientation
     * and display size.
     */
    public Context context;
    /**
     * setGifts stores the caller's list reference; getItemCount treats null as empty, but
     * getWrapper throws on a null list.
     */
    public List<GiftListBeanWrapper> wrappers;
    /**
     * -1 means nothing is selected; it is also left at -1 after clicking a bizType 2 or H5 gift,
     * which are never marked selected.
     */
    public int selectedPosition = -1;
    /**
     * Only the value 0 switches the text to white and uses gift_panel_select_bg for selection; any
     * other value uses normal_gift_item_white.
     */
    public int listStyle;//0-黑色底部弹窗 1-普通底部弹窗
    public OnGiftSelectListener listener;
    /**
     * Shared by all cells, so starting a bounce on one item replaces the references to the
     * previous item's animators.
     */
    public ObjectAnimator scaleXAnimator = null;
    public ObjectAnimator scaleYAnimator = null;


    public String sourceTag;//脚标点击打点的来源
    /**
     * Set only in portrait and left at 0 in landscape, where adjustItemSize does not read it.
     */
    public float screenWidth;

    public void setOnGiftSelectListener(OnGiftSelectListener l) {
        this.listener = l;
    }

    /**
     * canSelect is checked before any selection change; onSelected gets the resulting
     * selectedPosition, which is -1 for bizType 2 and H5 gifts, and whatever drawable the clicked
     * icon shows.
     */
    public interface OnGiftSelectListener {
        void onSelected(GiftListBeanWrapper wrapper, int position, Drawable iconDrawable);

        boolean canSelect(GiftListBeanWrapper wrapper);
    }


    public NormalGiftDetailAdapter(Context context, int listStyle, String sourceTag) {
        this.context = context;
        this.listStyle = listStyle;
        this.sourceTag = sourceTag;
        // Orientation is read once here, so screenWidth does not follow later rotation of an
        // existing adapter.
        if (context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            screenWidth = DensityUtils.getDisplaySize(this.context);
        }
    }

    /**
     * Does not notify the RecyclerView or reset selectedPosition; the caller has to do both when
     * the list changes.
     */
    public void setGifts(ArrayList<GiftListBeanWrapper> gifts) {
        this.wrappers = gifts;
    }

    @Override
    public int getItemCount() {
        return wrappers == null ? 0 : wrappers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NormalGiftDetailAdapter.GiftViewHolder holder, int position) {
        // pos is captured once per bind and reused by the click lambda and the image callbacks,
        // while the badge click handlers re-read the live position when clicked.
        int pos = holder.getBindingAdapterPosition();

        // Replaced on every bind, so a recycled holder never keeps the previous item's click
        // target.
        holder.itemView.setOnClickListener(v -> onItemClicked(pos, holder, v));

        // Colors are only set for style 0; since listStyle is fixed per adapter, recycled holders
        // never need them restored.
        if (listStyle == 0) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.white));
            holder.costNumView.setTextColor(context.getResources().getColor(R.color.sdk_widget_white_50transparent));
        }
        // The tag records the requested URL, and the drawable is cleared first so a recycled view
        // does not briefly show the previous gift's icon.
        holder.iconView.setTag(getWrapper(pos).getListBean().getIcon());
        holder.iconView.setImageDrawable(null);
        ImageLoader.fetchDrawable(context, getWrapper(pos).getListBean().getIcon(), new BitmapTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                // Drops stale results. For example, a holder bound to position 3 with URL A and
                // then rebound to position 7 with URL B holds tag B, so A's late callback fails
                // the equals check and leaves the view alone.
                if (pos >= 0 && pos < getItemCount() && TextUtils.equals((CharSequence) holder.iconView.getTag(), getWrapper(pos).getListBean().getIcon())) {
                    holder.iconView.setImageDrawable(resource);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                holder.iconView.setImageDrawable(null);
            }
        });
        holder.nameView.setText(getWrapper(pos).getListBean().getName());

        // Cost type 1 shows gold, 2 shows diamond, and any other type shows doudou; a null cost
        // leaves visibility to the free-count block below.
        if (getWrapper(pos).getListBean().getCost() != null) {
            holder.costTypeView.setVisibility(View.VISIBLE);
            holder.costNumView.setVisibility(View.VISIBLE);
            if (getWrapper(pos).getListBean().getCost().getType() == 1) {
                holder.costTypeView.setImageResource(R.drawable.icon_gold_little);
            } else if (getWrapper(pos).getListBean().getCost().getType() == 2) {
                holder.costTypeView.setImageResource(R.drawable.gift_diamond_little);
            } else {
                holder.costTypeView.setImageResource(R.drawable.doudou_small);
            }
            // Appending an empty string turns the number into text, so setText is not handed an
            // int.
            holder.costNumView.setText(getWrapper(pos).getListBean().getCost().getNum() + "");
        }


        //礼物右上角脚标
        if (TextUtils.isEmpty(getWrapper(pos).getListBean().getTag())) {
            holder.rightTagView.setVisibility(View.GONE);
        } else {
            holder.rightTagView.setVisibility(View.VISIBLE);
            // Same URL-tag guard as the icon, so a late badge image cannot land on a recycled cell
            // showing another gift.
            holder.rightTagView.setTag(getWrapper(pos).getListBean().getTag());
            holder.rightTagView.setImageDrawable(null);
            ImageLoader.fetchDrawable(context, getWrapper(pos).getListBean().getTag(), new BitmapTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                    if (pos >= 0 && pos < getItemCount() && TextUtils.equals((CharSequence) holder.rightTagView.getTag(), getWrapper(pos).getListBean().getTag())) {
                        holder.rightTagView.setImageDrawable(resource);
                    }
                }

                // Left empty, so clearing this load does not remove the badge drawable, unlike the
                // icon target.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

            //右上角脚标是否有跳转链接
            if (!TextUtils.isEmpty(getWrapper(pos).getListBean().getRightTagJump())) {
                holder.rightTagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The holder may have moved or been detached since binding, so the live
                        // position is re-read and the click is ignored when there is none.
                        if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                        //礼物右上角脚标点击打点
                        GiftPanelEventTracker.reportGiftTagClick(GiftGlobalManager.getInstance().getReportScene(),
                                GiftGlobalManager.getInstance().getReportSource(),
                                sourceTag,
                                getWrapper(holder.getBindingAdapterPosition()).getListBean().getGiftId()
                        );
                        //跳转
                        RouteNavigator.navigate(context, getWrapper(holder.getBindingAdapterPosition()).getListBean().getRightTagJump());
                        // After navigating, the item's own click runs too, so tapping the badge
                        // also tries to select the gift.
                        holder.itemView.performClick();
                    }
                });
            }
        }

        //礼物左上角脚标
        if (TextUtils.isEmpty(getWrapper(pos).getListBean().getLeftTag())) {
            holder.leftTagView.setVisibility(View.GONE);
        } else {
            holder.leftTagView.setVisibility(View.VISIBLE);
            holder.leftTagView.setTag(getWrapper(pos).getListBean().getLeftTag());
            holder.leftTagView.setImageDrawable(null);
            ImageLoader.fetchDrawable(context, getWrapper(pos).getListBean().getLeftTag(), new BitmapTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                    if (pos >= 0 && pos < getItemCount() && TextUtils.equals((CharSequence) holder.leftTagView.getTag(), getWrapper(pos).getListBean().getLeftTag())) {
                        holder.leftTagView.setImageDrawable(resource);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

            //左上角脚标是否有跳转链接
            if (!TextUtils.isEmpty(getWrapper(pos).getListBean().getLeftTagJump())) {
                holder.leftTagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                        //礼物左上角脚标点击打点
                        GiftPanelEventTracker.reportGiftTagClick(GiftGlobalManager.getInstance().getReportScene(),
                                GiftGlobalManager.getInstance().getReportSource(),
                                sourceTag,
                                getWrapper(holder.getBindingAdapterPosition()).getListBean().getGiftId()
                        );
                        //跳转
                        RouteNavigator.navigate(context, getWrapper(holder.getBindingAdapterPosition()).getListBean().getLeftTagJump());
                        holder.itemView.performClick();
                    }
                });
            }
        }

        // Full binds only set the background; the selection animation starts only through the
        // payload bind. An unselected cell is also reset so a recycled holder stops any animation
        // it was playing.
        if (getWrapper(pos).isSelected()) {
            if (listStyle == 0) {
                holder.itemView.setBackgroundResource(R.drawable.gift_panel_select_bg);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.normal_gift_item_white);
            }
        } else {
            holder.itemView.setBackgroundResource(R.drawable.normal_gift_item_no_color);
            resetItemState(holder, getWrapper(pos));
        }

        // With a free count, giftType 0 shows "免费x3" and keeps the cost visible. Other types show
        // " x3" and hide the cost. With no free count, the cost views are shown only when the gift
        // has a cost.
        if (getWrapper(pos).getListBean().getFreeCount() > 0) {
            holder.freeView.setVisibility(View.VISIBLE);
            if (getWrapper(pos).getListBean().getGiftType() == 0) {
                holder.freeView.setText(" 免费x" + getWrapper(pos).getListBean().getFreeCount());
            } else {
                holder.freeView.setText(" x" + getWrapper(pos).getListBean().getFreeCount());
                holder.costNumView.setVisibility(View.GONE);
                holder.costTypeView.setVisibility(View.GONE);
            }
        } else {
            holder.freeView.setVisibility(View.GONE);
            // Visibility is recomputed here because a recycled holder may have had the cost views
            // hidden by a free-count item.
            holder.costTypeView.setVisibility(getWrapper(pos).getListBean().getCost() != null ? View.VISIBLE : View.GONE);
            holder.costNumView.setVisibility(getWrapper(pos).getListBean().getCost() != null ? View.VISIBLE : View.GONE);
        }

        //异步下载spine
        if (!TextUtils.isEmpty(getWrapper(pos).getListBean().getShowSpineUrl())) {
            String url = getWrapper(pos).getListBean().getShowSpineUrl();
            // The extracted json is the marker; the zip is named by the MD5 of the URL, so the
            // same URL always maps to the same download path.
            String jsonPath = SpineFiles.getSpineFilePath(url, ".json");
            File tempFile = new File(jsonPath);
            if (!tempFile.exists()) {
                //下载 解压
                DownloadManager.getInstance().create(getWrapper(pos).getListBean().getShowSpineUrl())
                        .setPath(SpineFiles.getDownloadDir() + FileNameResolver.md5String(url) + ".zip")
                        .addListener(new DownloadTask.TaskVisitor() {
                            // After the download finishes, the zip located from the URL is
                            // extracted and then deleted, even if extraction threw an IOException,
                            // which is only printed.
                            @Override
                            public void onTaskVisited(DownloadTask downloadTask) {
                                //下载完成拿到下载下来的文件解压
                                File zip = SpineFiles.getZipFile(url);
                                try {
                                    SpineFiles.unzipTo(zip, "");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                zip.delete();
                            }
                        }).start();
            }
        }


        //H5礼物UI展示 显示网络图片和礼物名称
        if (getWrapper(pos).getListBean().getBizType() == 2) {
            // Replacing the tag with the pic URL makes the earlier icon callback fail its check,
            // so the H5 picture wins over the icon whichever load finishes first.
            holder.iconView.setTag(getWrapper(pos).getListBean().getPic());
            ImageLoader.fetchDrawable(context, getWrapper(pos).getListBean().getPic(), new BitmapTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                    if (pos >= 0 && pos < getItemCount() && TextUtils.equals((CharSequence) holder.iconView.getTag(), getWrapper(pos).getListBean().getPic())) {
                        holder.iconView.setImageDrawable(resource);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    holder.iconView.setImageDrawable(null);
                }
            });
            holder.nameView.setText(getWrapper(pos).getListBean().getTitle());
            // Cost is hidden for bizType 2 regardless of the free-count branch above.
            holder.costTypeView.setVisibility(View.GONE);
            holder.costNumView.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping the already selected position does nothing, and a canSelect veto leaves the old
     * selection intact. Otherwise the previous item is cleared first. For example, with item 2
     * selected, clicking an H5 gift at 5 deselects 2, sets selectedPosition to -1 and reports
     * onSelected(wrapper5, -1, drawable).
     */
    public final void onItemClicked(int pos, GiftViewHolder holder, View v) {
        if (selectedPosition == pos) {
            return;
        }
        GiftListBeanWrapper wrapper = getWrapper(pos);
        if (listener != null && !listener.canSelect(wrapper)) {
            return;
        }
        if (selectedPosition != -1) {
            GiftListBeanWrapper preWrapper = getWrapper(selectedPosition);
            preWrapper.setSelected(false);
            // Passing the wrapper as payload sends the redraw through the payload overload, which
            // resets this cell's animation instead of rebinding everything.
            notifyItemChanged(selectedPosition, preWrapper);
        }
        if (wrapper.getListBean().getBizType() == 2 || wrapper.getListBean().isH5Gift()) {
            selectedPosition = -1;
        } else {
            wrapper.setSelected(true);
            notifyItemChanged(pos, wrapper);
            selectedPosition = pos;
        }
        if (listener != null) {
            // ImageView.getDrawable returns null when no image is set, so this is null if the icon
            // has not loaded yet.
            Drawable drawable = holder.iconView.getDrawable();
            listener.onSelected(wrapper, selectedPosition, drawable);
        }
        // Runs for every accepted click on a gift that is not flagged H5, including bizType 2
        // gifts without the flag.
        if (!wrapper.getListBean().isH5Gift()) {
            GiftGlobalManager.getInstance().setH5GiftInfo(null);
        }
    }

    public void clearSelection() {
        // The bounds check guards against a list that shrank after selection; selectedPosition is
        // reset either way.
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            GiftListBeanWrapper selected = getWrapper(selectedPosition);
            selected.setSelected(false);
            notifyItemChanged(selectedPosition, selected);
        }
        selectedPosition = -1;
    }

    @NonNull
    @Override
    public NormalGiftDetailAdapter.GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_normal_gift_detail_item, parent, false);
        return new GiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads == null || payloads.isEmpty()) {
            // The base implementation forwards to the two-argument onBindViewHolder, so an empty
            // payload means a full bind.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            if (getWrapper(position).isSelected()) {
                if (listStyle == 0) {
                    holder.itemView.setBackgroundResource(R.drawable.gift_panel_select_bg);
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.normal_gift_item_white);
                }
                // This payload path is the only place shown that starts the selection animation.
                updateSelectedItem(holder, getWrapper(position));
            } else {
                holder.itemView.setBackgroundResource(R.drawable.normal_gift_item_no_color);
                resetItemState(holder, getWrapper(position));
            }

            // Duplicates the free-count logic of the full bind; the two must stay in step or
            // payload updates will show different cost views.
            if (getWrapper(position).getListBean().getFreeCount() > 0) {
                holder.freeView.setVisibility(View.VISIBLE);
                if (getWrapper(position).getListBean().getGiftType() == 0) {
                    holder.freeView.setText(" 免费x" + getWrapper(position).getListBean().getFreeCount());
                } else {
                    holder.freeView.setText(" x" + getWrapper(position).getListBean().getFreeCount());
                    holder.costNumView.setVisibility(View.GONE);
                    holder.costTypeView.setVisibility(View.GONE);
                }
            } else {
                holder.freeView.setVisibility(View.GONE);
                holder.costTypeView.setVisibility(getWrapper(position).getListBean().getCost() != null ? View.VISIBLE : View.GONE);
                holder.costNumView.setVisibility(getWrapper(position).getListBean().getCost() != null ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * The shared animators are cancelled first so a bounce started for an earlier item stops being
     * tracked before new ones are created.
     */
    public final void updateSelectedItem(GiftViewHolder holder, GiftListBeanWrapper gift) {
        if (scaleXAnimator != null) {
            scaleXAnimator.cancel();
            scaleXAnimator = null;
        }
        if (scaleYAnimator != null) {
            scaleYAnimator.cancel();
            scaleYAnimator = null;
        }

        // A gift with a dynamic icon plays only that; otherwise the icon bounces and the separate
        // overlay SVGA may also play.
        if (!TextUtils.isEmpty(gift.getListBean().getDynamicIcon())) {
            //下载 播放
            playDynamicIcon(holder, gift);
        } else {
            playScaleBounce(holder);
            playDynamicSvga(holder.svgaView, gift);
        }
    }

    /**
     * Play type 0 does nothing, 1 decodes the asset gift_selected_fa.svga and 2 decodes
     * gift_selected_sao.svga; other non-zero values set the callback but decode nothing.
     */
    public final void playDynamicSvga(SVGAImageView svgaView, GiftListBeanWrapper wrapper) {
        int type = wrapper.getListBean().getDynamicPlayType();
        if (type != 0) {
            SVGAParser parser = SVGAParser.Companion.getInstance();
            svgaView.setCallback(new SimpleSvgaCallback() {

                @Override
                public void onStop() {
                    svgaView.setVisibility(View.GONE);
                }
            });
            SVGAParser.ParseCallback listener = new SVGAParser.ParseCallback() {

                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                    // Decoding is asynchronous, so the wrapper may have been deselected meanwhile;
                    // the overlay is then hidden instead of started.
                    if (!wrapper.isSelected()) {
                        svgaView.setVisibility(View.GONE);
                        return;
                    }
                    svgaView.setVisibility(View.VISIBLE);
                    svgaView.setVideoItem(videoItem);
                    svgaView.startAnimation();
                }

                @Override
                public void onError() {
                    svgaView.setVisibility(View.GONE);
                }
            };

            if (type == 1) {
                parser.decode(new SVGARequestBuilder().setAssetName("gift_selected_fa.svga")
                        .callback(listener)
                        .target(svgaView).build());
            } else if (type == 2) {
                parser.decode(new SVGARequestBuilder().setAssetName("gift_selected_sao.svga")
                        .callback(listener)
                        .target(svgaView).build());
            }
        }
    }

    /**
     * Picks the player by URL suffix, case-sensitive. For example, a name ending in .pag goes to
     * PAG, one ending in .svga to SVGA, and one ending in .png falls back to the bounce. The empty
     * check repeats updateSelectedItem's so direct callers also get the fallback.
     */
    public final void playDynamicIcon(GiftViewHolder holder, GiftListBeanWrapper wrapper) {
        String dynamicIcon = wrapper.getListBean().getDynamicIcon();

        if (TextUtils.isEmpty(dynamicIcon)) {
            playScaleBounce(holder);
            return;
        }

        boolean svga = dynamicIcon.endsWith("svga");
        boolean pag = dynamicIcon.endsWith("pag");

        if (!svga && !pag) {
            playScaleBounce(holder);
            return;
        }

        if (svga) {
            playSvgaDynamic(holder, wrapper, dynamicIcon);
        } else if (pag) {
            playPagDynamic(holder, wrapper, dynamicIcon);
        }

    }


    /**
     * Plays on giftSvgaView and hides the static icon while playing; the stop callback brings the
     * static icon back. Setting the callback each time replaces the one from an earlier selection.
     */
    public final void playSvgaDynamic(GiftViewHolder holder, GiftListBeanWrapper wrapper, String dynamicIcon) {
        SVGAImageView svgaView = holder.giftSvgaView;
        svgaView.setCallback(new SimpleSvgaCallback() {

            @Override
            public void onStop() {
                showStaticIcon(holder);
            }
        });

        SVGAParser.ParseCallback listener = new SVGAParser.ParseCallback() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                // Skips starting playback if the gift was deselected while the file was decoding.
                if (!wrapper.isSelected()) {
                    return;
                }
                svgaView.setVisibility(View.VISIBLE);
                svgaView.setVideoItem(videoItem);
                svgaView.startAnimation();
                holder.iconView.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                // A decode failure falls back to the bounce, but only while the gift is still
                // selected.
                if (!wrapper.isSelected()) return;
                playScaleBounce(holder);
            }
        };

        SVGAParser.Companion.getInstance().decode(new SVGARequestBuilder().url(dynamicIcon)
                .callback(listener)
                .target(svgaView).build());

    }

    public final void playPagDynamic(GiftViewHolder holder, GiftListBeanWrapper wrapper, String dynamicIcon) {
        // The file loads asynchronously; onPagLoaded decides on arrival whether to play or fall
        // back.
        PagUtils.loadPagFile(dynamicIcon, pagFile -> {
            onPagLoaded(holder, wrapper, pagFile);
        });

        // Removing the stored listener first keeps repeated selections of this holder from
        // stacking end listeners on the same view.
        if (holder.pagEndListener != null) {
            holder.pagView.removeListener(holder.pagEndListener);
        }
        holder.pagEndListener = new SimplePagListener() {

            @Override
            public void onAnimationEnd(PAGImageView pagImageView) {
                showStaticIcon(holder);
            }
        };
        holder.pagView.addListener(holder.pagEndListener);

    }

    /**
     * The static icon is shown, then both axes scale from 1.0 to 0.8 and back over 1500 ms. The
     * animators are kept in the shared fields so the next updateSelectedItem can cancel them.
     */
    public final void playScaleBounce(GiftViewHolder holder) {
        showStaticIcon(holder);
        //放大缩小动画
        scaleXAnimator = ObjectAnimator.ofFloat(holder.iconView, "scaleX", 1.0f, 0.8f, 1.0f);
        scaleYAnimator = ObjectAnimator.ofFloat(holder.iconView, "scaleY", 1.0f, 0.8f, 1.0f);
        scaleXAnimator.setDuration(1500);
        scaleYAnimator.setDuration(1500);
        scaleXAnimator.start();
        scaleYAnimator.start();
    }


    public final void onPagLoaded(GiftViewHolder holder, GiftListBeanWrapper wrapper, PAGFile pagFile) {
        // Skips playback if the gift was deselected while the file loaded.
        if (!wrapper.isSelected()) {
            return;
        }
        // A missing view or a failed load (null file) falls back to the bounce.
        if (holder.pagView != null && pagFile != null) {
            holder.pagView.setVisibility(View.VISIBLE);
            holder.pagView.setComposition(pagFile);
            PagUtils.playPag(holder.pagView);
            holder.iconView.setVisibility(View.GONE);
        } else {
            playScaleBounce(holder);
        }
    }

    /**
     * 重置item状态，停止动画，隐藏动态图标
     * */
    public final void resetItemState(GiftViewHolder holder, GiftListBeanWrapper wrapper) {
        if (holder.giftSvgaView.isAnimating()) {
            holder.giftSvgaView.stopAnimation(true);
        }
        if (holder.svgaView.isAnimating()) {
            holder.svgaView.stopAnimation(true);
        }
        // The PAG view is stopped, its composition cleared and flushed only while it is playing.
        if (holder.pagView.isPlaying()) {
            PagUtils.stopImageView(holder.pagView);
            holder.pagView.setComposition(null);
            holder.pagView.flush();
        }

        //显示静态icon
        holder.iconView.setScaleX(1.0f);
        // Scale is restored to 1 so an interrupted bounce cannot leave the icon shrunk in a
        // recycled cell.
        holder.iconView.setScaleY(1.0f);
        holder.iconView.setVisibility(View.VISIBLE);
        holder.giftSvgaView.setVisibility(View.GONE);
        holder.pagView.setVisibility(View.GONE);
        holder.svgaView.setVisibility(View.GONE);
    }

    /**
     * Only the gift-specific views are hidden, so the overlay svgaView started by playDynamicSvga
     * can keep playing over the static icon.
     */
    public final void showStaticIcon(GiftViewHolder holder) {
        holder.giftSvgaView.setVisibility(View.GONE);
        holder.pagView.setVisibility(View.GONE);
        holder.iconView.setVisibility(View.VISIBLE);
    }

    /**
     * Throws when the list is null or the position is out of range; the image callbacks
     * bounds-check pos before calling it.
     */
    public final GiftListBeanWrapper getWrapper(int position) {
        return wrappers.get(position);
    }

    /**
     * Inner (non-static) so adjustItemSize can read the adapter's context and screenWidth.
     */
    public class GiftViewHolder extends RecyclerView.ViewHolder {

        public final ImageView iconView;
        public final TextView nameView;
        public final ImageView costTypeView;
        public final TextView costNumView;
        public final TextView freeView;
        //礼物右上角脚标
        public final ImageView rightTagView;
        //礼物左上角脚标
        public final ImageView leftTagView;
        public final SVGAImageView svgaView;//点击礼物的动效
        public final SVGAImageView giftSvgaView;//礼物专属的动效
        public final PAGImageView pagView;
        /**
         * Kept per holder so playPagDynamic can remove the old end listener before adding a new
         * one.
         */
        private SimplePagListener pagEndListener;

        public GiftViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.gift_icon);
            nameView = itemView.findViewById(R.id.gift_name);
            costTypeView = itemView.findViewById(R.id.cost_type_icon);
            costNumView = itemView.findViewById(R.id.cost_num);
            freeView = itemView.findViewById(R.id.free);
            rightTagView = itemView.findViewById(R.id.right_tag);
            leftTagView = itemView.findViewById(R.id.left_tag);
            svgaView = itemView.findViewById(R.id.svga);
            giftSvgaView = itemView.findViewById(R.id.gift_svga);
            pagView = itemView.findViewById(R.id.gift_pag);

            // Sizing is applied once when the holder is created, not on each bind.
            adjustItemSize();
        }

        /**
         * In landscape, the item height is (w - 128dp) / 2 and the icon side is 16% of w, with w
         * the value DensityUtils.getDisplaySize returns. For example, w = 1080 px with 128dp = 384
         * px gives a height of 348 and an icon side of 172. In portrait, only screens narrower
         * than 667dp are resized: screenWidth 1000 px against 1334 px gives a side of (int) 77.96
         * = 77. Wider portrait screens, svgaView and pagView keep their layout sizes.
         */
        public final void adjustItemSize() {
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                int w = DensityUtils.getDisplaySize(context);
                int h = (w - DensityUtils.dp2px(context, 128f)) / 2;
                itemView.getLayoutParams().height = h;

                h = (int) (0.16f * w);
                iconView.getLayoutParams().height = h;
                iconView.getLayoutParams().width = h;
                giftSvgaView.getLayoutParams().height = h;
                giftSvgaView.getLayoutParams().width = h;
            } else {
                if (screenWidth < DensityUtils.dp2px(context, 667f)) {
                    int h = (int) (0.07796102f * screenWidth);
                    iconView.getLayoutParams().height = h;
                    iconView.getLayoutParams().width = h;
                    giftSvgaView.getLayoutParams().height = h;
                    giftSvgaView.getLayoutParams().width = h;
                }
            }
        }
    }

    /**
     * Supplies empty onSeek, onPrepare and onPause, so anonymous subclasses in this adapter only
     * implement the callbacks they use, such as onStop.
     */
    public static abstract class SimpleSvgaCallback implements SvgaPlaybackCallback {

        @Override
        public void onSeek(int currentFrame, double percentage) {

        }

        @Override
        public void onPrepare() {

        }

        @Override
        public void onPause() {

        }
    }

    /**
     * Supplies empty start, cancel, repeat and update handlers, leaving onAnimationEnd to
     * subclasses such as the one in playPagDynamic.
     */
    public static abstract class SimplePagListener implements PAGImageView.PAGImageViewListener {

        @Override
        public void onAnimationStart(PAGImageView view) {

        }

        @Override
        public void onAnimationCancel(PAGImageView view) {

        }

        @Override
        public void onAnimationRepeat(PAGImageView view) {

        }

        @Override
        public void onAnimationUpdate(PAGImageView view) {

        }
    }
}
