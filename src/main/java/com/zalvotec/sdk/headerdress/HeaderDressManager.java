/*
 * Process-wide entry point for head-dress views. init enables the feature and prepares SVGA
 * caching and parsing. The static load methods turn JSON or a HeadDressBean list into a decorated
 * HeaderDressView. Each load passes shouldSkipLoad, finds an existing view by tag under a root
 * view or a holder's itemView, and ends in bindHeaderDressView, which reuses, clears or builds the
 * view. Loads return null until init has been called with enabled true on the getInstance
 * singleton.
 */
package com.zalvotec.sdk.headerdress;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.sdk.svga.SVGACache;
import com.zalvotec.sdk.svga.parser.SVGAParser;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.HeaderDressLogger;

/**
 * 头像装饰管理类
 *
 */
public class HeaderDressManager {
    private final static String TAG = "HeaderDressView";
    public static Gson gson = new Gson();

    /**
     * 配置
     */
    public HeaderDressConfig config;
    /**
     * 是否启用换换装组件
     */
    public boolean enabled = false;

    public static HeaderDressManager instance;

    /**
     * 初始化触发单例对象
     */
    public static HeaderDressManager getInstance() {
        // Creates the singleton on first use. The second null check inside the lock stops two
        // threads from each creating an instance.
        if (instance == null) {
            synchronized (HeaderDressManager.class) {
                if (instance == null) {
                    instance = new HeaderDressManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     *
     * @param enabled  配置是否启用
     */
    public void init(boolean enabled, Context context) {
        // The SVGA cache and parser are initialised before the flag is stored, and this happens
        // even when enabled is false.
        SVGACache.INSTANCE.init(context, SVGACache.Type.FILE);
        SVGAParser.Companion.getInstance().init(context);
        // The default is filled in only when no config is set, so a config passed to setConfig
        // before init is kept.
        if (config == null) {
            config = HeaderDressConfig.getDefaultConfig();
        }
        this.enabled = enabled;
        if (enabled) {
            HeaderDressLogger.info(TAG, "头像装扮组件已启用！当前使用配置：%s", gson.toJson(config));
        }
    }

    public HeaderDressConfig getConfig() {
        return config;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 设置自己的配置
     */
    public void setConfig(HeaderDressConfig config) {
        this.config = config;
        HeaderDressLogger.info(TAG, "头像装扮组件当前使用配置：%s", gson.toJson(config));
    }

    // region === 引擎核心逻辑 ===

    /**
     * list--> jsonstr
     */
    public static <T> String toJsonString(List<T> lst) {
        String strResult;
        try {
            strResult = gson.toJson(lst);
            // Gson writes a null list as the text "null", which is turned back into a Java null
            // here.
            if (TextUtils.equals("null", strResult)) {
                return null;
            }
        }catch (JsonSyntaxException e) {
            e.printStackTrace();
            HeaderDressLogger.error(TAG, "HeaderDressManager: 头像装扮数据解析 (list --> str) 错误~");
            return null;
        }
        return strResult;
    }

    /**
     * jsonstr --> list
     */
    public static List<HeadDressBean> parseHeadDressList(final String strDataJson) {
        try {
            Type type = new TypeToken<List<HeadDressBean>>() {
            }.getType();
            // Malformed JSON ends in a null result, the same as a null strDataJson, so callers see
            // one empty outcome for both.
            return gson.fromJson(strDataJson, type);
        } catch (final JsonSyntaxException e) {
            e.printStackTrace();
            HeaderDressLogger.error(TAG, "HeaderDressManager: 头像装扮数据解析 (str --> list) 错误~。(%s)", strDataJson);
            return null;
        }
    }

    /**
     * 判断是否组件是否跳过加载：装扮视图未启用、构造器为null。
     */
    public static boolean shouldSkipLoad(HeaderDressView.Builder headerDressViewBuilder) {
        // 组件未初始化或未开启
        if (!getInstance().isEnabled()) {
            // The manager stays disabled until init(true, ...) runs, so every load returns null
            // before that.
            return true;
        }

        // 构造器未传递
        if (headerDressViewBuilder == null) {
            HeaderDressLogger.error(TAG, "HeaderDressManager: headerDressViewBuilder is null, loadHeaderDressView error! ");
            return true;
        }
        return false;
    }

    public static HeaderDressView loadFromJsonString(View rootView, HeaderDressView.Builder headerDressViewBuilder, final String strDressJson) {
        // Unparseable JSON gives a null list, which leads into bindHeaderDressView's empty-data
        // path.
        List<HeadDressBean> lst = parseHeadDressList(strDressJson);
        return loadFromList( rootView, headerDressViewBuilder, lst);
    }

    public static HeaderDressView loadFromJsonStringNoView(HeaderDressView.Builder headerDressViewBuilder, final String strDressJson) {
        return loadFromJsonString(null, headerDressViewBuilder, strDressJson);
    }

    public static HeaderDressView loadFromJsonInHolder(final HeaderDressView.Builder headerDressViewBuilder, final String strDressJson, RecyclerView.ViewHolder holder) {
        List<HeadDressBean> lst = parseHeadDressList(strDressJson);
        return loadFromListInHolder(headerDressViewBuilder, lst, holder);
    }

    public static HeaderDressView loadFromListNoView(HeaderDressView.Builder headerDressViewBuilder, List<HeadDressBean> dress_lst) {
        return loadFromList(null, headerDressViewBuilder, dress_lst);
    }

    public static HeaderDressView loadFromList(View rootView, HeaderDressView.Builder headerDressViewBuilder, List<HeadDressBean> dress_lst) {
        // 是否跳过
        if (shouldSkipLoad(headerDressViewBuilder)) {
            return null;
        }
        // Without a root, the search starts at the parent of the builder's getTarget2 view, so
        // that view must already have a parent.
        if (rootView == null) {
            rootView = (View)headerDressViewBuilder.getTarget2().getParent();
        }
        // 以tag标签查找装扮视图 tag 默认使用HeaderDressView
        String tag = headerDressViewBuilder.getTag();
        // A null or empty builder tag falls back to TAG, "HeaderDressView".
        if (TextUtils.isEmpty(tag)){
            tag = TAG;
        }
        // findViewWithTag searches rootView and its descendants and gives null when nothing
        // matches, which bindHeaderDressView treats as no existing view.
        HeaderDressView headerDressView = rootView.findViewWithTag(tag);
        return bindHeaderDressView(headerDressView, headerDressViewBuilder, dress_lst, null);
    }

    public static HeaderDressView loadFromListInHolder(final HeaderDressView.Builder headerDressViewBuilder, final List<HeadDressBean> dress_lst, RecyclerView.ViewHolder holder) {
        // 是否跳过
        if (shouldSkipLoad(headerDressViewBuilder)) {
            return null;
        }

        // This check runs after shouldSkipLoad, so a disabled manager returns null without logging
        // a missing holder.
        if (holder == null) {
            HeaderDressLogger.error(TAG, "HeaderDressManager:  loadHeaderDressView recyclerView holder is null!");
            return null;
        }

        // 以tag标签查找装扮视图 标签默认使用HeaderDressView
        String tag = headerDressViewBuilder.getTag();
        if (TextUtils.isEmpty(tag)){
            tag = TAG;
        }
        // Searching the holder's itemView lets a recycled row give back the decoration view it
        // already contains.
        HeaderDressView headerDressView = holder.itemView.findViewWithTag(tag);
        return bindHeaderDressView(headerDressView, headerDressViewBuilder, dress_lst, holder);
    }

    /**
     * 绑定头像装扮视图逻辑
     *
     * 若当前没回收已添加头像装扮，直接进行数据填充加载；若之前有被回收的已创建的头像装扮视图，复用即可；没有内容执行清除操作。
     */
    public static HeaderDressView bindHeaderDressView(HeaderDressView headerDressView, HeaderDressView.Builder headerDressViewBuilder, List<HeadDressBean> dress_lst, RecyclerView.ViewHolder holder) {
        // 数据集光
        if (dress_lst == null || dress_lst.isEmpty()) {
            // Empty or null data never builds a view. With no view found, the result is null; an
            // existing view gets a null list along with the holder.
            if (headerDressView != null) {
                // 使用回收装扮视图，但没数据内容，执行清除操作。
                headerDressView.decorateWithHolder(null, holder);
            }

            // 返回当前的头像装扮（可能为null）。因为没有数据就不需要再添加装扮视图。
            return headerDressView;
        }

        // 之前没有被回收，直接创建装扮视图
        if (headerDressView == null) {
            // A view is built only when the tag search found nothing, and it is then decorated the
            // same way as a reused one.
            headerDressView = headerDressViewBuilder.build();
        }
        headerDressView.decorateWithHolder(dress_lst, holder);
        return headerDressView;
    }
    // endregion
}
