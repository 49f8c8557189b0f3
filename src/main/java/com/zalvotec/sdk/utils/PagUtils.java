package com.zalvotec.sdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zalvotec.core.base.WBContext;

import org.libpag.PAGFile;
import org.libpag.PAGView;
import org.libpag.PAGImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.FileNameResolver;

/**
 * PAG 动效文件的加载与播放
 */
public final class PagUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;

    private PagUtils() {
    }

    /**
     * 加载 PAG 文件：网络地址下载一次缓存到 cache/pag 下，本地路径直接加载；
     * 回调在主线程，失败时回调 null
     */
    public static void loadPagFile(String url, PAGFile.LoadListener listener) {
        if (TextUtils.isEmpty(url)) {
            MAIN.post(() -> listener.onLoad(null));
            return;
        }
        if (!url.startsWith("http")) {
            PAGFile local = PAGFile.Load(url);
            MAIN.post(() -> listener.onLoad(local));
            return;
        }
        File dir = new File(WBContext.getContext().getCacheDir(), "pag");
        File file = new File(dir, FileNameResolver.md5String(url) + ".pag");
        if (file.isFile()) {
            PAGFile cached = PAGFile.Load(file.getAbsolutePath());
            MAIN.post(() -> listener.onLoad(cached));
            return;
        }
        if (client == null) {
            client = new OkHttpClient();
        }
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> listener.onLoad(null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                PAGFile loaded = null;
                // 先写临时文件再改名，避免半个文件被当成缓存
                File tmp = new File(dir, file.getName() + "." + UUID.randomUUID() + ".tmp");
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null && (dir.isDirectory() || dir.mkdirs())) {
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                            }
                        }
                        if (tmp.renameTo(file)) {
                            loaded = PAGFile.Load(file.getAbsolutePath());
                        } else {
                            tmp.delete();
                        }
                    }
                } catch (IOException e) {
                    tmp.delete();
                }
                PAGFile result = loaded;
                MAIN.post(() -> listener.onLoad(result));
            }
        });
    }

    public static void playPag(PAGImageView view) {
        if (view != null) {
            view.play();
        }
    }

    public static void playView(PAGView view) {
        if (view != null) {
            view.play();
        }
    }

    /**
     * Callers pick this when the scene's PAG audio is switched on. The tree holds no PAG audio
     * player, so the animation plays silent, as playView does.
     */
    public static void playPagViewWithAudio(PAGView view) {
        playView(view);
    }

    /**
     * With reset the view is put back to its first frame, so a hidden effect does not show its
     * last frame when it is made visible again.
     */
    public static void stopView(PAGView view, boolean reset) {
        if (view == null) {
            return;
        }
        view.stop();
        if (reset) {
            view.setProgress(0);
        }
    }

    /** Stops an image-view animation (VoicePlayerView's emoji and seat effects). */
    public static void stopImageView(PAGImageView view) {
        if (view != null) {
            view.stop();
        }
    }

    /** Pauses an image-view animation; with reset it goes back to its first frame. */
    public static void pauseImageView(PAGImageView view, boolean reset) {
        if (view == null) {
            return;
        }
        view.pause();
        if (reset) {
            view.setProgress(0);
        }
    }

    /** Image-view listener whose callbacks do nothing; users override the ones they need. */
    public static class AnimationListenerAdapter implements PAGImageView.PAGImageViewListener {
        @Override
        public void onAnimationStart(PAGImageView view) {
        }

        @Override
        public void onAnimationEnd(PAGImageView view) {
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
