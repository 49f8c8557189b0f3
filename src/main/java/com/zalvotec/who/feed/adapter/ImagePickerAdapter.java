/*
 * Shows picked images and videos as square cells in a fragment's RecyclerView, with delete
 * buttons, video badges and tap-to-preview. The host hands over the list and cell size through
 * setItems; until then the count is zero. The adapter never edits the list itself and reports
 * deletions through OnItemRemovedListener. Binding sizes each cell to imageSize, wires the delete
 * and tap handlers and fills in the video duration. It then loads the thumbnail through Glide,
 * first decoding a downsampled bitmap when the scaled image would pass the screen's long side. A
 * tap opens a video preview of the first item or a photo browser over all items.
 */
package com.zalvotec.who.feed.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.core.widget.roundview.RCImageView;
import unnamed.BitmapEditUtils;
import com.zalvotec.who.feed.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppPageUrls;
import rx.functions.Action1;
import unnamed.PlayerUtils;
import unnamed.ImageLoader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import unnamed.PhotoBrowserBuilder;
import unnamed.AppProcessUtils;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ScreenUtils;
import unnamed.CameraCaptureIntentFactory;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;
import com.bumptech.glide.Glide;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ItemViewHolder> {
    public static final int TYPE_ADD = 1;
    /**
     * Evaluates to 2, so the two view types always differ.
     */
    public static final int TYPE_ITEM = TYPE_ADD + 1;
    /**
     * Upper bound on picked items; the picker route is asked for MAX_COUNT minus the current size.
     */
    public static final int MAX_COUNT = 9;
    public static int defaultSpacing = 32;
    /**
     * Side length in pixels of every square cell and of the Glide override; it is set only by
     * setItems, together with a non-null list.
     */
    public int imageSize;

    /**
     * Held by reference as passed to setItems, so the host's later edits to the same list show up
     * on the next bind.
     */
    public List<Item> items;

    public Handler handler = new Handler();
    public ImageLoader loader = null;
    /**
     * Set to true after every thumbnail tap, whether or not a viewer could be opened.
     */
    public boolean initialized = false;
    public Fragment fragment;
    public boolean deletable = true;
    public boolean readOnly = false;
    public List<String> selectedPaths = new ArrayList<>();

    public OnAddClickListener addClickListener;
    public OnItemRemovedListener itemRemovedListener;
    public RecyclerView recyclerView;

    public ImagePickerAdapter(Fragment fragment, boolean readOnly, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.readOnly = readOnly;
        this.recyclerView = recyclerView;
    }

    private Context getContext() {
        // Returns null once the fragment is detached from its activity; callers check for null
        // before using the context.
        return null != fragment ? fragment.getActivity() : null;
    }

    /**
     * Static accessors such as this let the anonymous click handlers read the adapter's state
     * through ImagePickerAdapter.this.
     */
    public static RecyclerView getRecyclerView(ImagePickerAdapter adapter) {
        return adapter.recyclerView;
    }

    public static Context getHostContext(ImagePickerAdapter adapter) {
        return adapter.getContext();
    }

    /**
     * A null or empty list is ignored, so this can replace the paths but never clear them.
     */
    public void setSelectedPaths(List<String> list) {
        if (list != null && list.size() > 0) {
            selectedPaths.clear();
            selectedPaths.addAll(list);
        }
    }


    @Override
    public int getItemCount() {
        // isAddEnabled is false, so the count equals the number of items and no extra add cell is
        // reserved.
        int count = getItemSize();
        if (isAddEnabled()) {
            count++;
        }
        return count;
    }


    @Override
    public int getItemViewType(int position) {
        // The add cell is the slot just past the last item; with three items, position 3 is
        // TYPE_ADD.
        if (isAddPosition(position)) {
            return TYPE_ADD;
        }
        return TYPE_ITEM;
    }

    public final int getItemSize() {
        if (null == items) {
            return 0;
        }
        return items.size();
    }

    public ArrayList<Item> getItemsAsArrayList() {
        // Requires items to be an ArrayList or null; any other List implementation makes this cast
        // throw ClassCastException.
        return (ArrayList<Item>) items;
    }


    public List<Item> getItemList() {
        if (null != items) {
            return items;
        } else {
            return null;
        }
    }

    public final boolean isAddEnabled() {
        return false;
    }

    public final boolean isAddPosition(int position) {
        // Both branches of the ternary give items.size(), so this is true exactly at position ==
        // size. It needs a non-null list.
        return position == (items.size() == 0 ? 0 : items.size());
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Inflation with no parent can leave views without layout params, so they are created here
        // when absent and otherwise resized in place to imageSize by imageSize.
        ViewGroup.LayoutParams bgParams = holder.itemBg.getLayoutParams();
        if (bgParams == null) {
            bgParams = new ViewGroup.LayoutParams(imageSize, imageSize);
        } else {
            bgParams.width = imageSize;
            bgParams.height = imageSize;
        }
        holder.itemBg.setLayoutParams(bgParams);

        ViewGroup.LayoutParams params = holder.ivImage.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(imageSize, imageSize);
        } else {
            params.height = imageSize;
            params.width = imageSize;
        }
        holder.ivImage.setLayoutParams(params);
        // With isAddEnabled false this block is skipped, and every cell binds as an item.
        if (getItemViewType(position) == TYPE_ADD) {
            if (isAddEnabled()) {
                holder.ivImage.setImageResource(R.drawable.m_feed_picker_img_add_icon);
                // Throttling keeps only the first click within 500 ms, so a double tap opens the
                // picker once.
                RxView.clicks(holder.ivImage)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                if (getAddClickListener(ImagePickerAdapter.this) != null) {
                                    // The listener gets the current item count, or MAX_COUNT when
                                    // there is no list.
                                    getAddClickListener(ImagePickerAdapter.this).onAddClick(null == getItems(ImagePickerAdapter.this) ? MAX_COUNT : getItems(ImagePickerAdapter.this).size());
                                }
                                Context ctx = getHostContext(ImagePickerAdapter.this);
                                if (ctx != null) {
                                    // Requests only the remaining slots: with 3 items the picker
                                    // is asked for count=6.
                                    RouteNavigator.navigate(ctx, AppPageUrls.IMAGE_PICKER + "?fromType=imagePicker&count=" + (MAX_COUNT - getItems(ImagePickerAdapter.this).size()) + "&selected=" + getItemList());
                                }
                            }

                        });
                holder.deleteButton.setVisibility(View.GONE);
                return;
            }
        }
        // Read-only adapters hide the delete button and attach no delete handler.
        if (readOnly) {
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind time, because
                    // earlier removals shift positions; it is NO_POSITION while a layout update is
                    // pending.
                    int adapterPosition = holder.getBindingAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        if (null == getItems(ImagePickerAdapter.this)) {
                            return;
                        }
                        // The listener is only told about the removal when deletion is enabled.
                        // Otherwise the cell also stays in the view.
                        if (getItemRemovedListener(ImagePickerAdapter.this) != null && isDeletable(ImagePickerAdapter.this)) {
                            getItemRemovedListener(ImagePickerAdapter.this).onItemRemoved(adapterPosition);
                            // The adapter does not remove the entry itself. RecyclerView expects
                            // the listener to have taken the item out of the list before this
                            // notification, or the counts disagree.
                            notifyItemRemoved(adapterPosition);
                            // Rebinds the cells from the removed slot onward, so their handlers
                            // and badges match their new positions.
                            notifyItemRangeChanged(adapterPosition, getItemCount());
                        }
                    }
                }
            });

        }

        Context ctx = getContext();
        // Tapping a thumbnail is throttled to one event per 500 ms so only one viewer opens.
        RxView.clicks(holder.ivImage)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (ctx != null) {
                            // When the first item is a video, the whole list is treated as video.
                            // Item 0 is previewed no matter which cell was tapped.
                            if (getItems(ImagePickerAdapter.this) != null && getItems(ImagePickerAdapter.this).size() > 0 && ((Item) getItems(ImagePickerAdapter.this).get(0)).isVideo()) {
                                Bundle bundle = new Bundle();
                                // Prefers the content URI and falls back to the file path; if both
                                // are null, no videoUrl is put in the bundle.
                                if (((Item) getItems(ImagePickerAdapter.this).get(0)).getContentUri() != null) {
                                    bundle.putString("videoUrl", ((Item) getItems(ImagePickerAdapter.this).get(0)).getContentUri().toString());
                                } else if (((Item) getItems(ImagePickerAdapter.this).get(0)).getFilePath() != null) {
                                    bundle.putString("videoUrl", ((Item) getItems(ImagePickerAdapter.this).get(0)).getFilePath());
                                }
                                bundle.putBoolean("showEdit", false);
                                // Requires the Item to be Parcelable, or this cast throws.
                                bundle.putParcelable("item", (Parcelable) getItems(ImagePickerAdapter.this).get(0));
                                ARouter.getInstance().build("/video/preview")
                                        .with(bundle)
                                        .navigation(ctx);
                            } else {
                                // Collects one string per item in list order, using the URI when
                                // present and otherwise the path. Items with neither are left out.
                                List<String> list = new ArrayList<>();
                                for (int i = 0; i < getItems(ImagePickerAdapter.this).size(); i++) {
                                    if (getItems(ImagePickerAdapter.this).get(i) != null) {
                                        if (((Item) getItems(ImagePickerAdapter.this).get(i)).getContentUri() != null) {
                                            list.add(((Item) getItems(ImagePickerAdapter.this).get(i)).getContentUri().toString());
                                        } else if (((Item) getItems(ImagePickerAdapter.this).get(i)).getFilePath() != null) {
                                            list.add(((Item) getItems(ImagePickerAdapter.this).get(i)).getFilePath());
                                        }
                                    }
                                }
                                // The browser is tied to the RecyclerView and the iv_img view id
                                // and opens at the tapped cell's current adapter position.
                                PhotoBrowserBuilder.create(getHostContext(ImagePickerAdapter.this))
                                        .setRecyclerUrls(list, getRecyclerView(ImagePickerAdapter.this), R.id.iv_img)
                                        .position(holder.getBindingAdapterPosition())
                                        .showShare(false)
                                        .hideBar(false)
                                        .showIndicator(false)
                                        .processName(AppProcessUtils.getCurrentProcessName(ctx))
                                        .show();
                            }
                        }
                        initialized = true;
                    }
                });

        // Video badges are shown or hidden on every bind because recycled holders keep the
        // visibility set for their previous item.
        if (null != items && items.size() > 0 && items.get(position).isVideo()) {
            holder.durationText.setVisibility(View.VISIBLE);
            holder.videoIcon.setVisibility(View.VISIBLE);
            holder.videoBottomBg.setVisibility(View.VISIBLE);
            // A stored duration greater than zero is used as is. Otherwise it is read from the
            // media file.
            if (items.get(position).getDuration() > 0) {
                holder.durationText.setText(PlayerUtils.formatDuration(((int)items.get(position).getDuration())));
            } else {
                try {
                    // The retriever is used only when the content URI can be opened; a null or
                    // unreadable URI leaves the duration text unchanged.
                    if (CameraCaptureIntentFactory.INSTANCE.isUriAccessible(ctx, items.get(position).getContentUri())) {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        String readTime;
                        try {
                            retriever.setDataSource(WBContext.getContext(), items.get(position).getContentUri());
                            readTime = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        } finally {
                            try {
                                retriever.release();
                            } catch (IOException e) {
                                throw new RuntimeException(e);
                            }
                        }
                        // METADATA_KEY_DURATION is a decimal string and may be null; a non-numeric
                        // value makes parseInt throw, which the outer catch logs.
                        if (!TextUtils.isEmpty(readTime)) {
                            holder.durationText.setText(PlayerUtils.formatDuration((Integer.parseInt(readTime))));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            holder.durationText.setVisibility(View.GONE);
            holder.videoIcon.setVisibility(View.GONE);
            holder.videoBottomBg.setVisibility(View.GONE);
        }


        if (ctx != null) {
            final int screenSize = ScreenUtils.getScreenLongSide(ctx);
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // First pass reads only the image dimensions into options, without allocating
                // pixels.
                options.inJustDecodeBounds = true;
                if (items.get(position).getContentUri() != null) {
                    try (InputStream in = ctx.getContentResolver().openInputStream(items.get(position).getContentUri())) {
                        BitmapFactory.decodeStream(in, null, options);
                    }
                } else {
                    BitmapFactory.decodeFile(items.get(position).getFilePath(), options);
                }
                float scale = 1;
                int width = options.outWidth;
                int height = options.outHeight;

                // The shorter side is scaled up to imageSize. With imageSize 300 and a 200x400
                // image, width is shorter and below 300, so scale becomes 1.5 and the scaled size
                // is 300x600. A square image never matches either check and keeps scale 1.
                if (width < imageSize && width < height) {
                    scale = 1.0f * imageSize / width;
                }

                if (height < imageSize && height < width) {
                    scale = 1.0f * imageSize / height;
                }

                // Images that would exceed the screen size once scaled are decoded downsampled first
                if (height * scale > screenSize || width * scale > screenSize) {
                    options.inSampleSize = BitmapEditUtils.calculateInSampleSize(options, imageSize, imageSize);
                    // Either side above 9000 pixels raises the computed sample size to at
                    // least 4.
                    if (options.outWidth > 9000 || options.outHeight > 9000) {
                        // For the 12000-pixel example, the sample size is forced to 4 or more, so
                        // the decoded bitmap is at most a quarter of each side.
                        options.inSampleSize = Math.max(options.inSampleSize, 4);
                    }
                    // Second pass decodes real pixels at the chosen sample size. A fresh stream is
                    // opened because the first one was consumed and closed.
                    options.inJustDecodeBounds = false;
                    Bitmap bitmap = null;
                    if (items.get(position).getContentUri() != null) {
                        try (InputStream in = ctx.getContentResolver().openInputStream(items.get(position).getContentUri())) {
                            bitmap = BitmapFactory.decodeStream(in, null, options);
                        }
                    } else {
                        bitmap = BitmapFactory.decodeFile(items.get(position).getFilePath(), options);
                    }
                    // Glide receives the already decoded bitmap and crops it to imageSize by
                    // imageSize, with the skin placeholder shown meanwhile.
                    BaseRequestOptions request = (RequestBuilder) ((RequestBuilder) Glide.with(ctx)
                            .load(bitmap).dontTransform())
                            .placeholder(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"));
                    ((RequestBuilder) ((RequestBuilder) request.override(imageSize, imageSize)).centerCrop())
                            .into(holder.ivImage);
                } else {
                    // Images that fit load straight from the content URI, or else from the file
                    // path. An item with neither leaves the view as it was.
                    if (position < items.size() && items.get(position).getContentUri() != null) {
                        BaseRequestOptions request = (RequestBuilder) ((RequestBuilder) Glide.with(ctx)
                                .load(items.get(position).getContentUri()).dontTransform())
                                .placeholder(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"));
                        ((RequestBuilder) ((RequestBuilder) request.override(imageSize, imageSize)).centerCrop())
                                .into(holder.ivImage);
                    } else {
                        if (position < items.size() && items.get(position).getFilePath() != null) {
                            BaseRequestOptions request = (RequestBuilder) ((RequestBuilder) Glide
                                    .with(ctx)
                                    .load(items.get(position).getFilePath())
                                    .dontTransform())
                                    .placeholder(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"));
                            ((RequestBuilder) ((RequestBuilder) request.override(imageSize, imageSize)).centerCrop())
                                    .into(holder.ivImage);
                        }
                    }
                }
            } catch (Exception e) {
                // Decoding or stream errors are only logged, so a bad item leaves its thumbnail
                // unloaded without failing the bind.
                e.printStackTrace();
            }
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context ctx = getContext();
        if (ctx == null) {
            return null;
        }
        // Inflated without a parent, so layout params from the XML root are not applied and
        // binding sizes the views itself.
        View view = LayoutInflater.from(ctx).inflate(R.layout.activity_list_item_image, null);
        return new ItemViewHolder(view);
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public static boolean isDeletable(ImagePickerAdapter adapter) {
        return adapter.deletable;
    }

    public static OnItemRemovedListener getItemRemovedListener(ImagePickerAdapter adapter) {
        return adapter.itemRemovedListener;
    }

    public void setItemRemovedListener(OnItemRemovedListener itemRemovedListener) {
        this.itemRemovedListener = itemRemovedListener;
    }

    public static OnAddClickListener getAddClickListener(ImagePickerAdapter adapter) {
        return adapter.addClickListener;
    }

    public void setAddClickListener(OnAddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    /**
     * A null list is ignored and leaves both the previous list and imageSize unchanged. Otherwise
     * the whole grid is rebound.
     */
    public void setItems(List<Item> items, int imageSize) {
        if (null == items) {
            return;
        }
        this.items = items;
        this.imageSize = imageSize;
        notifyDataSetChanged();
    }

    public static List getItems(ImagePickerAdapter adapter) {
        return adapter.items;
    }


    /**
     * Looks up each cell view once, when the holder is created, so binding reuses the references.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteButton;
        public RCImageView ivImage;
        public FrameLayout itemBg;
        public ImageView videoIcon;
        public TextView durationText;
        public View videoBottomBg;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ivImage = (RCImageView) itemView.findViewById(R.id.iv_img);
            itemBg = (FrameLayout) itemView.findViewById(R.id.item_bg);
            deleteButton = (ImageView) itemView.findViewById(R.id.item_del_bt);
            videoIcon = (ImageView) itemView.findViewById(R.id.video_icon);
            durationText = (TextView) itemView.findViewById(R.id.video_duration);
            videoBottomBg = itemView.findViewById(R.id.video_bottom_bg);
        }
    }

    public interface OnAddClickListener {
        /**
         * Receives the number of items held when the add cell was tapped.
         */
        void onAddClick(int count);
    }

    public interface OnItemRemovedListener {
        /**
         * Receives the adapter position of the tapped cell. Implementations must remove that entry
         * from the list given to setItems.
         */
        void onItemRemoved(int pos);
    }
}
