/*
 * Tracks one image source through load, readiness and decode. loadImage recycles any earlier
 * region decoder, empties the pending queue and asks the manager's decode handler to initialise
 * the new URI with that queue. onImageReady or onImageError later clear the loading flag, and
 * onImageReady also stores the decoder. enqueue passes tasks to the decode handler only once
 * canDecode holds, and attaches the current decoder to each task.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.RequestManager;

public class BlockDecoder
{
    public static final String TAG = "BlockDecoder";

    /**
     * manager
     */
    @NonNull
    public RequestManager  manager;

    /**
     * pending list
     */
    @NonNull
    public RequestQueue  pending;

    /**
     * request
     */
    @Nullable
    public ImageRegionDecoder request;

    /**
     * 是否设置了图片
     */
    public boolean         imageSet;

    /**
     * 是否已loading
     */
    public boolean         loading;

    /**
     * 构造
     * @param manager
     */
    public BlockDecoder(@NonNull RequestManager manager)
    {
        this.manager  = manager;
        this.pending  = new RequestQueue();
    }

    /**
     * 取消在队列中的Action
     * @param tag 当前取消动作标识
     */
    public void cancelPending(@NonNull String tag)
    {
        this.pending.clear();
    }

    /**
     * 进入指定的队列
     * @param task 请求动作
     */
    public void enqueue(@NonNull ImageTask task)
    {
        // Tasks that arrive before onImageReady, or after a failed load, are dropped rather than
        // kept for later.
        if (!canDecode()) return;
        task.decoder = request;
        this.manager.getDecodeHandler().postDecode(task.getKey(),task);
    }

    /**
     * 得到解码图片源
     * @return 获取图片资源
     */
    @Nullable
    public ImageRegionDecoder getRequest()
    {
        return request;
    }

    /**
     * 图像资源加载成功
     * @param tag     当前操作标识
     * @param request 得到的资源
     */
    public void onImageReady(@NonNull String tag, @NonNull ImageRegionDecoder request)
    {
        this.loading = false;
        this.request = request;
    }

    /**
     * 图像资源加载失败
     * @param tag      当前操作标识
     * @param exception 发生异常
     */
    public void onImageError(@NonNull String tag, @NonNull Exception exception)
    {
        this.loading = false;
    }

    /**
     * 是否已激活
     * @return 是否已激活这个请求
     */
    public boolean isActive()
    {
        // True only between a loadImage call with a non-empty URI and the ready or error callback
        // that follows it.
        return imageSet && loading;
    }

    /**
     * 是否能开始解码
     * @return 是否能解析图片资源
     */
    public boolean canDecode()
    {
        return imageSet && request != null && request.isAvailable();
    }

    /**
     * 清理资源
     */
    public void cancel(@NonNull String tag)
    {
        if (request != null) request.recycle();
    }

    /**
     * 加载新的图像
     *
     * @param uri
     * @param reset
     */
    public void loadImage(@Nullable String uri, boolean reset)
    {
        this.cancelPending("setImage");
        // Recycling and clearing the old decoder keeps canDecode false until the new source
        // reports ready.
        if (this.request != null)
        {
            this.request.recycle();
            this.request = null;
        }

        // A null or empty URI clears both flags, so the decoder is left with no source and enqueue
        // ignores every task.
        if (!TextUtils.isEmpty(uri))
        {
            this.imageSet = true;
            this.loading = true;
            // The queue passed here is the same instance that cancelPending emptied just above.
            this.manager.getDecodeHandler().postInit(uri, this.pending, reset);
        }
        else
        {
            this.imageSet = false;
            this.loading = false;
        }
    }

}
