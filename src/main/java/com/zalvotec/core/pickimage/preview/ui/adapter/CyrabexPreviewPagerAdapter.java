/*
 * Backs a ViewPager of full-screen image pages, one per Item in the items list. instantiateItem
 * inflates a page and resolves the item's content URI, falling back to its file path. It reads
 * only the image bounds to choose an initial scale type for BigImageView, and wires up the spinner
 * and a click that forwards to singleTapListener. When no URI can be resolved, the Glide branch
 * loads into the zoomable touch view instead. Failures are sent to the remote logger as
 * stack-trace text through logThrowable, and because getItemPosition returns POSITION_NONE, every
 * notifyDataSetChanged (as in replaceItem) makes the pager rebuild its pages.
 */
package com.zalvotec.core.pickimage.preview.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Priority;
import com.zalvotec.core.pickimage.R;
import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.sdk.loading.view.WBLoadingView;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.photopreview.bigimageview.view.BigImageView;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DeviceScreenUtils;
import unnamed.ImageLoadEvents;
import unnamed.ImageLoader;

public class CyrabexPreviewPagerAdapter extends PagerAdapter {

    public OnSingleTapListener singleTapListener;
    /**
     * Set on each setPrimaryItem call, so it holds the view of the page the pager currently treats
     * as shown.
     */
    public View primaryView;
    public ArrayList<Item> items = new ArrayList<>();
    public Context context;
    /**
     * Screen size is read once in the constructor and reused for every page when comparing the
     * picture's aspect ratio with the screen's.
     */
    public int screenWidth;
    public int screenHeight;
    public int maxItemCount = 9000;

    public CyrabexPreviewPagerAdapter(Context context) {
        this.context = context;
        screenWidth = DeviceScreenUtils.getScreenWidth(context);
        screenHeight = DeviceScreenUtils.getRealScreenHeight(context);
    }


    /**
     * Appends without notifying the pager, so a caller must call notifyDataSetChanged afterwards
     * for new pages to appear; null input is ignored.
     */
    public void addItems(List<Item> items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void clearItems() {
        if (items != null) {
            items.clear();
        }
    }

    public ArrayList<Item> getItems() {
        return items;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Returns null for positions at or past the end instead of throwing.
     */
    public Item getItem(int position) {
        if (position >= items.size()) return null;
        return items.get(position);
    }

    /**
     * Replaces every element equal to oldItem; the following notifyDataSetChanged, together with
     * POSITION_NONE, forces the visible pages to be re-created with the new item.
     */
    public void replaceItem(Item oldItem, Item newItem) {
        Collections.replaceAll(this.items, oldItem, newItem);
        notifyDataSetChanged();
    }

    /**
     * Falls back to 0 for a null or absent item, so callers land on the first page rather than
     * receiving -1.
     */
    public int indexOfItem(Item item) {
        if (item == null) {
            return 0;
        }
        int index = this.items.indexOf(item);
        if (index == -1) {
            return 0;
        }
        return index;
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * POSITION_NONE tells ViewPager that no existing page object is still valid, so any data
     * change destroys and re-instantiates pages instead of keeping stale views.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    public void setSingleTapListener(OnSingleTapListener singleTapListener) {
        this.singleTapListener = singleTapListener;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        primaryView = (View) object;
    }


    /**
     * Builds the throwable's text plus one tab-indented "at" line per non-null stack frame, then
     * sends it as a single error entry under the "photoPreview" tag; null input is ignored.
     */
    public final void logThrowable(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(throwable.toString());
        sb.append("\n");
        StackTraceElement[] elements = throwable.getStackTrace();
        if (elements != null) {
            for (StackTraceElement element : elements) {
                if (element == null) {
                    continue;
                }
                sb.append("\tat ");
                sb.append(element);
                sb.append("\n");
            }
        }
        WBLogger.Remote.logError("photoPreview", sb.toString());
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        try {
            // Random id added to this call's log lines so the start and end of one stream open,
            // with its measured duration, can be matched in remote logs.
            String sequence = UUID.randomUUID().toString();
            View view = LayoutInflater.from(context).inflate(R.layout.item_preview_photoview, container, false);
            BigImageView bigImageView = (BigImageView) view.findViewById(R.id.big_imageView);
            ImageViewTouch pv = (ImageViewTouch) view.findViewById(R.id.pv);
            final WBLoadingView loadingView = (WBLoadingView) view.findViewById(R.id.loading);
            loadingView.setVisibility(View.VISIBLE);
            Uri uri = items.get(position).getContentUri();
            // Without a content URI the file path is turned into a file URI; an empty path is only
            // logged, which leaves uri null.
            if (uri == null) {
                String filePath = items.get(position).getFilePath();
                WBLogger.Remote.logInfo("AlbumPreview", "instantiateItem-null " + sequence + " " + filePath);
                if (TextUtils.isEmpty(filePath)) {
                    Throwable throwable = new IllegalArgumentException("CyrabexPreviewPagerAdapter.java line:130 filePath is null");
                    logThrowable(throwable);
                } else {
                    uri = Uri.fromFile(new File(filePath));
                }
            }
            if (uri != null) {
                try {
                    bigImageView.getSSIV().setMaxScale(8.f);
                    long time1 = System.currentTimeMillis();
                    WBLogger.Remote.logInfo("AlbumPreview", "openInputStream-start " + sequence + " " + uri.toString());
                    InputStream is = context.getContentResolver().openInputStream(uri);
                    long time2 = System.currentTimeMillis();
                    WBLogger.Remote.logInfo("AlbumPreview", "openInputStream-end " + sequence + " dur= " + (time2 - time1));
                    // The stream is opened only to read dimensions: inJustDecodeBounds makes
                    // decodeStream fill outWidth and outHeight without allocating pixels.
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(is, null, options);
                    int height = options.outHeight;
                    int width = options.outWidth;
                    // Example: a 1000x2000 portrait picture has picScale 0.5, and on a 1080x2340
                    // screen screenScale is about 0.46, so 0.5 > 0.46 selects type 4. A 1000x3000
                    // picture (about 0.33) selects type 5, and any picture wider than tall takes
                    // type 4.
                    if (width > height) {
                        //宽图：起始以高来定位
                        bigImageView.setInitScaleType(4);
                    } else {
                        double picScale = 1.0 * width / height;
                        //竖图
                        double screenScale = 1.0 * screenWidth / screenHeight;
                        if (picScale > screenScale) {
                            //比屏幕更宽，高为标准
                            bigImageView.setInitScaleType(4);
                        } else {
                            //比屏幕更长，款为标准
                            bigImageView.setInitScaleType(5);
                        }
                    }
                    // The loading view is handed to BigImageView to drive while it loads; the load
                    // listener callbacks below do nothing.
                    bigImageView.setProgressBar(loadingView);
                    bigImageView.setEventListener();
                    bigImageView.setImageLoaderCallback(new ImageLoadEvents.ImageLoadListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onProgress(int speed) {

                        }

                        @Override
                        public void onCacheHit(File imageFile) {

                        }

                        @Override
                        public void onSuccess(File imageFile) {

                        }

                        @Override
                        public void onCacheMiss(File imageFile) {

                        }

                        @Override
                        public void onFail() {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                    bigImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is read at click time, so one set after the page was
                            // built still receives taps.
                            if (getSingleTapListener(CyrabexPreviewPagerAdapter.this) != null) {
                                getSingleTapListener(CyrabexPreviewPagerAdapter.this).onSingleTapConfirmed(bigImageView);
                            }
                        }
                    });
                    // The URI is handed to BigImageView for the actual load; the bounds stream is
                    // closed only after this call.
                    bigImageView.setImageUri(uri);
                    is.close();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    logThrowable(throwable);
                    loadingView.setVisibility(View.GONE);
                }
            } else {
                // Reached only when uri is null. Glide loads the path into the touch view with
                // memory and disk caching off, and that view replaces BigImageView on the page.
                String filePath = items.get(position).getFilePath();
                if (!TextUtils.isEmpty(filePath)) {
                    com.bumptech.glide.Glide.with(context).load(items.get(position).getFilePath())
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .priority(Priority.HIGH)
                            .into(pv);
                    pv.setVisibility(View.VISIBLE);
                    bigImageView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    //图片双击缩放处理 begin
                    pv.setScaleEnabled(true);
                    pv.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    //图片双击缩放处理 end
                }
            }
            // PagerAdapter requires the page to be added here; the returned view is later matched
            // by the identity check in isViewFromObject.
            container.addView(view);
            return view;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            logThrowable(throwable);
        }
        // Fallback returned when building the page throws; it is not added to the container.
        return new View(context);
    }


    /**
     * Static accessor the click listener uses to read the adapter's current singleTapListener.
     */
    public static OnSingleTapListener getSingleTapListener(CyrabexPreviewPagerAdapter adapter) {
        return adapter.singleTapListener;
    }

    public interface OnSingleTapListener {
        void onSingleTapConfirmed(View view);
    }
}
