/*
 * Declares the callbacks reported during a large-image load: start, progress, cache hit or miss,
 * then success or failure, followed by finish.
 */
package unnamed;

import java.io.File;

/**
 * 大图加载过程的回调
 */
public class ImageLoadEvents {

    public interface ImageLoadListener {

        /** 开始加载 */
        void onStart();

        /** 下载进度 */
        void onProgress(int progress);

        /** 命中本地缓存 */
        void onCacheHit(File imageFile);

        /** 未命中缓存，已下载到 imageFile */
        void onCacheMiss(File imageFile);

        /** 图片文件可用 */
        void onSuccess(File imageFile);

        /**
         * Load failed; unlike the cache and success callbacks, no image file is passed.
         */
        void onFail();

        /** 加载结束（成功或失败之后） */
        void onFinish();
    }
}
