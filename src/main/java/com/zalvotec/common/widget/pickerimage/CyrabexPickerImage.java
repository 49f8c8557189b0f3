/*
 * Collects image-picker options through a fluent Builder and hands them to a headless
 * PhotoPickerFragment attached to the host FragmentActivity. A caller gets a Builder from
 * withActivity or withFragment, chains setters, calls build, then start. start validates the crop
 * and select types, then picks startSingle or startMultiple by select mode. Both look up or add
 * the fragment under TAG and pass every option through configure. Host references are weak, so if
 * the host has been collected or is not a FragmentActivity, start only logs and opens nothing.
 */
package com.zalvotec.common.widget.pickerimage;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.core.pickimage.entity.MimeType;
import com.zalvotec.core.widget.BottomSheetLayout;
import com.zalvotec.sdk.log.WBLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CyrabexPickerImage {
    /**
     * Serves both as the log tag and as the FragmentManager tag under which the picker fragment is
     * added and later found again.
     */
    public static final String TAG = "PhotoPickerFragment";
    /**
     * 无裁剪
     */
    public static final int CROP_TYPE_NONE = 0;
    /**
     * 正方形裁剪
     */
    public static final int CROP_TYPE_SQUARE = 1;
    /**
     * 按比例裁剪
     */
    public static final int CROP_TYPE_RATIO = 2;
    /**
     * 默认列数，4列
     */
    public static final int DEFAULT_COLUMN_COUNT = 4;
    /**
     * selectType允许的最大值
     */
    public static final int MAX_SELECT_TYPE = 2;

    /**
     * Highest cropType accepted by isConfigValid; it equals CROP_TYPE_RATIO.
     */
    public static final int MAX_CROP_TYPE = 2;
    /**
     * Held by reference, and start reads it at call time, so setter calls made on the builder
     * after build still apply.
     */
    public Builder builder;
    /**
     * Each Builder constructor sets only one of these two, so the other is null; being weak,
     * neither keeps the host alive.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    /**
     * Each entry point returns a fresh Builder holding a weak reference to the given host.
     */
    public static Builder withActivity(Activity activity) {
        return new Builder(activity);
    }

    public static Builder withFragment(Fragment fragment) {
        return new Builder(fragment);
    }

    /**
     * 校验配置项是否合法
     *
     * @param builder
     * @return
     */
    public final boolean isConfigValid(Builder builder) {
        // Only upper bounds are checked, so negative values pass. For example, cropType 3 logs and
        // returns false, and start then opens nothing.
        if (Builder.getCropType(builder) > MAX_CROP_TYPE) {
            WBLogger.Logcat.tag(TAG).d("cropType参数设置错误，不应该大于" + MAX_CROP_TYPE);
            return false;
        }
        if (Builder.getSelectType(builder) > MAX_SELECT_TYPE) {
            WBLogger.Logcat.tag(TAG).d("selectType参数设置错误，不应该大于" + MAX_SELECT_TYPE);
            return false;
        }
        return true;
    }

    /**
     * Reuses a fragment already registered under TAG, so repeated starts configure one instance
     * instead of adding another.
     */
    public final PhotoPickerFragment getOrCreateFragment(FragmentActivity activity) {
        PhotoPickerFragment fragment = findFragment(activity);
        if (fragment == null) {
            fragment = new PhotoPickerFragment();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            // commitAllowingStateLoss lets the add go through even after the host saved its state.
            // executePendingTransactions then runs it at once, so the fragment is attached before
            // configure is called on it.
            supportFragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            supportFragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    public final PhotoPickerFragment findFragment(FragmentActivity activity) {
        // Returns null when nothing is registered under TAG; the cast throws if some other
        // fragment type was added under that tag.
        return (PhotoPickerFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
    }

    @Nullable
    public final Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    /**
     * Prefers the fragment's host activity, which is null while that fragment is detached. With no
     * fragment reference, or a collected one, it falls back to the activity reference; it returns
     * null when both are gone.
     */
    public final Context getContext() {
        if (getFragment() != null) {
            return getFragment().getActivity();
        }
        return getActivity();

    }

    @Nullable
    public final Fragment getFragment() {
        if (fragmentRef != null) {
            return fragmentRef.get();
        }
        return null;

    }

    /**
     * Here maxSize is the selection limit and spanCount the grid column count. start feeds them
     * from the Builder's spanCount and columnCount fields respectively.
     */
    public final void startMultiple(
            boolean isCrop,
            boolean isShowCamera,
            int maxSize,
            int spanCount,
            @Nullable String[] paths,
            @Nullable BottomSheetLayout.OnItemClickListener callback,
            boolean isShowPreview,
            boolean isShowGif,
            @IntRange(from = 0, to = 1) int selectType,
            ResultListener listener,
            UriResultListener uriListener,
            CancelListener cancelListener,
            boolean isAutoFinish,
            ArrayList<Item> items,
            float ratioX,
            float ratioY,
            boolean isSelectable,
            boolean isDirectReturn,
            Set<MimeType> mimeTypes) {
        if (getContext() instanceof FragmentActivity) {
            PhotoPickerFragment fragment = getOrCreateFragment((FragmentActivity) getContext());
            // Passes 0 and 3 where startSingle passes cropType and resolveSelectType, so
            // multi-select always runs with cropType 0 (CROP_TYPE_NONE), whatever the Builder
            // holds.
            fragment.configure(isCrop, isShowCamera, maxSize, spanCount, 0, 3, paths, callback, isShowPreview, isShowGif, selectType, listener, uriListener, cancelListener, isAutoFinish, items, ratioX, ratioY, isSelectable, isDirectReturn, mimeTypes);
        } else {
            WBLogger.Logcat.tag(TAG).d("当前的Activity不能是android.app.activity,使用FragmentActivity或AppCompatActivity替换！");
        }


    }


    /**
     * cropType 1 (CROP_TYPE_SQUARE) maps to 1. Every other value, e.g. 0 or 2, maps to 3, the same
     * value startMultiple passes in that position.
     */
    public final int resolveSelectType(int cropType) {
        int selectType = 3;
        if (cropType == 1) {
            selectType = 1;
        }
        return selectType;
    }

    public final void startSingle(
            boolean isCrop,
            boolean isShowCamera,
            int spanCount,
            @IntRange(from = 0, to = 2) int cropType,
            @Nullable String[] paths,
            @Nullable BottomSheetLayout.OnItemClickListener callback,
            boolean isShowPreview,
            boolean isShowGif,
            @IntRange(from = 0, to = 1) int selectType,
            ResultListener listener,
            UriResultListener uriListener,
            CancelListener cancelListener,
            boolean isAutoFinish,
            float ratioX,
            float ratioY,
            boolean isSelectable,
            boolean isDirectReturn,
            Set<MimeType> mimeTypes) {
        if (getContext() instanceof FragmentActivity) {
            PhotoPickerFragment fragment = getOrCreateFragment((FragmentActivity) getContext());
            // Single mode always caps selection at one and passes null items, so the Builder's max
            // count and preselected items have no effect here.
            int maxSize = 1;
            fragment.configure(isCrop, isShowCamera, maxSize, spanCount, cropType, resolveSelectType(cropType), paths, callback, isShowPreview, isShowGif, selectType, listener, uriListener, cancelListener, isAutoFinish, null, ratioX, ratioY, isSelectable, isDirectReturn, mimeTypes);
        } else {
            WBLogger.Logcat.tag(TAG).d("当前的Activity不能是android.app.activity,使用FragmentActivity或AppCompatActivity替换！");
        }

    }

    /**
     * 开启图片选择页面
     */
    public void start() {
        // Only a direct constructor call can leave builder null, since build always passes the
        // Builder itself.
        if (builder == null) {
            WBLogger.Logcat.tag(TAG).d("需要先配置图片选择框架，再调用start！");
            return;
        }
        if (isConfigValid(builder)) {
            // Any value other than SINGLE takes the multi-select branch, including a null
            // selectMode given to setSelectMode.
            if (Builder.getSelectMode(builder) == SelectMode.SINGLE) {
                // Single mode passes columnCount as the grid span and never reads the Builder's
                // spanCount field.
                startSingle(
                        Builder.isCropEnabled(builder),
                        Builder.isCameraEnabled(builder),
                        Builder.getColumnCount(builder),
                        Builder.getCropType(builder),
                        Builder.getPaths(builder),
                        Builder.getPathCallback(builder),
                        Builder.isShowPreview(builder),
                        Builder.isShowGif(builder),
                        Builder.getSelectType(builder),
                        Builder.getResultListener(builder),
                        Builder.getUriListener(builder),
                        Builder.getCancelListener(builder),
                        Builder.isAutoFinish(builder),
                        Builder.getCropRatioX(builder),
                        Builder.getCropRatioY(builder),
                        Builder.isSelectable(builder),
                        Builder.isDirectReturn(builder),
                        Builder.getMimeTypes(builder));
            } else {
                // The Builder's spanCount field becomes maxSize and columnCount becomes the grid
                // span; these are two separate fields.
                startMultiple(
                        Builder.isCropEnabled(builder),
                        Builder.isCameraEnabled(builder),
                        Builder.getSpanCount(builder),
                        Builder.getColumnCount(builder),
                        Builder.getPaths(builder),
                        Builder.getPathCallback(builder),
                        Builder.isShowPreview(builder),
                        Builder.isShowGif(builder),
                        Builder.getSelectType(builder),
                        Builder.getResultListener(builder),
                        Builder.getUriListener(builder),
                        Builder.getCancelListener(builder),
                        Builder.isAutoFinish(builder),
                        Builder.getItems(builder),
                        Builder.getCropRatioX(builder),
                        Builder.getCropRatioY(builder),
                        Builder.isSelectable(builder),
                        Builder.isDirectReturn(builder),
                        Builder.getMimeTypes(builder));
            }
        }
    }


    /**
     * Builder starts in SINGLE; MULTIPLE is chosen only through setSelectMode.
     */
    public enum SelectMode {
        /**
         * 单选模式
         */
        SINGLE, MULTIPLE
    }

    /**
     * 相册选择回调
     */
    public interface ResultListener {


        /**
         * 相册结果
         *
         * @param filePaths
         */
        void onAlbumResult(List<String> filePaths);

        /**
         * 相机结果
         *
         * @param filePath
         */
        void onCameraResult(String filePath);
    }

    /**
     * 相册选择回调
     */
    public interface UriResultListener {

        /**
         * 返回图片的Uri
         *
         * @param uri
         */
        void onUriPicked(Uri uri);

        /**
         * 支持返回多个Uri
         *
         * @param uris
         */
        void onAlbumResult(List<Uri> uris);
    }


    /**
     * 取消回调
     */
    public interface CancelListener {

        void onCancel();
    }

    /**
     * Keeps the given Builder itself, not a copy, so start reflects its state at the moment start
     * runs.
     */
    public CyrabexPickerImage(WeakReference<Activity> activityRef, WeakReference<Fragment> fragmentRef, Builder builder) {
        this.activityRef = activityRef;
        this.fragmentRef = fragmentRef;
        this.builder = builder;
    }

    /**
     * Fields are public and the static getters return them unchanged. Defaults are showPreview
     * true, selectable true, columnCount 4, spanCount 1 and selectMode SINGLE; every other field
     * starts zero, false or null.
     */
    public static class Builder {

        public WeakReference<Activity> activityRef;
        public WeakReference<Fragment> fragmentRef;
        public boolean showCamera;
        public boolean showPreview = true;
        public boolean cropEnabled;
        /**
         * Compared against MAX_SELECT_TYPE in isConfigValid, then passed through to configure
         * unchanged.
         */
        public int selectType;
        public int cropType;
        /**
         * Grid column count; the default of 4 matches DEFAULT_COLUMN_COUNT.
         */
        public int columnCount = 4;
        /**
         * Holds the maximum number of selectable images, not a grid span. setCropOptions and
         * setMaxCount both write it.
         */
        public int spanCount = 1;
        public String[] paths;
        public BottomSheetLayout.OnItemClickListener pathCallback;
        public SelectMode selectMode = SelectMode.SINGLE;
        public ResultListener resultListener;
        public UriResultListener uriListener;
        public CancelListener cancelListener;

        public boolean showGif;
        public boolean autoFinish;
        public ArrayList<Item> items;
        public float cropRatioX;
        public float cropRatioY;
        public boolean selectable = true;
        public boolean directReturn = false;
        public Set<MimeType> mimeTypes;
        /** Asked for by setCompress; the picker fragment does not read it yet. */
        public boolean compress;

        /**
         * Leaves fragmentRef null, so getContext falls through to this activity.
         */
        public Builder(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        /**
         * Leaves activityRef null, so getContext resolves the host from this fragment's activity.
         */
        public Builder(Fragment fragment) {
            fragmentRef = new WeakReference<Fragment>(fragment);
        }

        /**
         * 预览及gif显示配置
         *
         * @param showPreview
         * @param showGif
         * @return
         */
        public Builder setPreviewOptions(boolean showPreview, boolean showGif) {
            this.showPreview = showPreview;
            this.showGif = showGif;
            return this;
        }

        public static boolean isShowGif(Builder builder) {
            return builder.showGif;
        }

        /**
         * 设置裁剪比例
         *
         * @param ratioX
         * @param ratioY
         * @return
         */
        public Builder setCropRatio(float ratioX, float ratioY) {
            this.cropRatioX = ratioX;
            this.cropRatioY = ratioY;
            return this;
        }

        public static float getCropRatioX(Builder builder) {
            return builder.cropRatioX;
        }

        public static float getCropRatioY(Builder builder) {
            return builder.cropRatioY;
        }

        /**
         * 配置裁剪项
         *
         * @param isCrop
         * @param maxSize
         * @param spanCount
         * @return
         */
        public Builder setCropOptions(
                boolean isCrop,
                int maxSize,
                int spanCount) {
            // The arguments land in other fields: maxSize goes to spanCount, the selection limit,
            // and spanCount goes to columnCount, the grid columns. For example,
            // setCropOptions(true, 9, 3) allows 9 picks shown in 3 columns.
            this.cropEnabled = isCrop;
            this.spanCount = maxSize;
            this.columnCount = spanCount;
            return this;
        }

        /**
         * 是否可选，默认可以选择
         *
         * @param selectable
         * @return
         */
        public Builder setSelectable(boolean selectable) {
            this.selectable = selectable;
            return this;
        }

        public static boolean isSelectable(Builder builder) {
            return builder.selectable;
        }

        /**
         * 选图后自动finish
         *
         * @param autoFinish
         * @return
         */
        public Builder setAutoFinish(boolean autoFinish) {
            this.autoFinish = autoFinish;
            return this;
        }

        public static boolean isAutoFinish(Builder builder) {
            return builder.autoFinish;
        }


        /**
         * 获取最大选择数量
         *
         * @param builder
         * @return
         */
        public static int getSpanCount(Builder builder) {
            return builder.spanCount;
        }

        /**
         * 最大选择数量（存在 spanCount 中，同 setCropOptions）
         */
        public Builder setMaxCount(int maxCount) {
            // Writes the same field as setCropOptions' maxSize, so whichever is called last sets
            // the limit. Single mode ignores it.
            this.spanCount = maxCount;
            return this;
        }

        public Builder setCompress(boolean compress) {
            this.compress = compress;
            return this;
        }

        /**
         * 是否显示照相机，默认为false
         *
         * @param showCamera
         * @return
         */
        @Deprecated
        public Builder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        /**
         * 选择器模式配置
         *
         * @param selectMode
         * @param cropType
         * @return
         */
        public Builder setSelectMode(SelectMode selectMode, int cropType) {
            // cropType has an effect only in SINGLE mode. A value above MAX_CROP_TYPE makes start
            // log and return without opening the picker.
            this.selectMode = selectMode;
            this.cropType = cropType;
            return this;
        }

        /**
         * 可选的文件类型
         *
         * @param mimeTypes
         * @return
         */
        public Builder setMimeTypes(Set<MimeType> mimeTypes) {
            this.mimeTypes = mimeTypes;
            return this;
        }

        /**
         * Returned as a raw Set and handed to configure as-is. It is null when setMimeTypes was
         * never called.
         */
        public static Set getMimeTypes(Builder builder) {
            return builder.mimeTypes;
        }

        public static SelectMode getSelectMode(Builder builder) {
            return builder.selectMode;
        }

        public static CancelListener getCancelListener(Builder builder) {
            return builder.cancelListener;
        }

        /**
         * 设置取消回调
         *
         * @return
         */
        public Builder setCancelListener(CancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public static UriResultListener getUriListener(Builder builder) {
            return builder.uriListener;
        }

        public static ResultListener getResultListener(Builder builder) {
            return builder.resultListener;
        }

        /**
         * 设置结果回调
         *
         * @return
         */
        public Builder setResultListener(ResultListener listener) {
            // resultListener and uriListener are stored independently, and both go to configure,
            // so both may be set at once.
            this.resultListener = listener;
            return this;
        }

        public static int getSelectType(Builder builder) {
            return builder.selectType;
        }

        /**
         * 设置选择类型
         *
         * @param selectType
         * @return
         */
        public Builder setSelectType(int selectType) {
            this.selectType = selectType;
            return this;
        }

        /**
         * 是否直接返回选择结果
         *
         * @param isDirectReturn
         * @return
         */
        public Builder setDirectReturn(boolean isDirectReturn) {
            this.directReturn = isDirectReturn;
            return this;
        }

        public static boolean isDirectReturn(Builder builder) {
            return builder.directReturn;
        }

        /**
         * 设置Uri结果回调
         *
         * @return
         */
        public Builder setUriListener(UriResultListener listener) {
            this.uriListener = listener;
            return this;
        }

        /**
         * 是否显示照相机
         *
         * @param context
         * @return
         */
        public static boolean isCameraEnabled(Builder context) {
            // Returns the flag written only by the deprecated setShowCamera; it is false by
            // default.
            return context.showCamera;
        }

        /**
         * 是否开启裁剪功能
         *
         * @param context
         * @return
         */
        public static boolean isCropEnabled(Builder context) {
            return context.cropEnabled;
        }


        /**
         * 获取Span数量
         *
         * @param context
         * @return
         */
        public static int getColumnCount(Builder context) {
            return context.columnCount;
        }


        /**
         * 获取裁剪类型
         *
         * @param context
         * @return
         */
        public static int getCropType(Builder context) {
            return context.cropType;
        }

        /**
         * 是否显示预览
         *
         * @param context
         * @return
         */
        public static boolean isShowPreview(Builder context) {
            return context.showPreview;
        }

        /**
         * 设置显示路径及点击回调
         *
         * @param paths    显示路径
         * @param callback
         */
        public Builder setPaths(@Nullable String[] paths, @Nullable BottomSheetLayout.OnItemClickListener callback) {
            // The array and the callback are stored by reference, may be null, and go unchanged to
            // configure in both modes.
            this.paths = paths;
            this.pathCallback = callback;
            return this;
        }

        public static String[] getPaths(Builder builder) {
            return builder.paths;
        }

        public static BottomSheetLayout.OnItemClickListener getPathCallback(Builder builder) {
            return builder.pathCallback;
        }

        /**
         * Read only on the multi-select path; startSingle always passes null items instead.
         */
        public static ArrayList getItems(Builder builder) {
            return builder.items;
        }

        /**
         * 设置已经选择了的Item，当多张选择时
         *
         * @param items
         */
        public Builder setItems(ArrayList<Item> items) {
            this.items = items;
            return this;
        }

        /**
         * The new picker shares this Builder rather than copying it, so later setter calls still
         * affect a later start.
         */
        public CyrabexPickerImage build() {
            return new CyrabexPickerImage(activityRef, fragmentRef, this);
        }

    }


}
