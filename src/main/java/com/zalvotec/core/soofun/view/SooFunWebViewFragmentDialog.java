package com.zalvotec.core.soofun.view;

import android.net.Uri;
import android.text.TextUtils;

import com.zalvotec.core.hybrid.view.dialog.NewWebViewFragmentDialog;
import com.zalvotec.core.soofun.SooFunManager;

import java.io.File;

import unnamed.BackPressHandler;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SooFunWebPageContainer;
import kotlin.jvm.internal.SourceDebugExtension;
import unnamed.WebPageContainer;
import unnamed.WebPageManager;
import unnamed.WebViewBase;

@SourceDebugExtension("SMAP\nSooFunWebViewFragmentDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SooFunWebViewFragmentDialog.kt\ncom/wodi/core/soofun/view/SooFunWebViewFragmentDialog\n+ 2 Uri.kt\nandroidx/core/net/UriKt\n*L\n1#1,106:1\n29#2:107\n*S KotlinDebug\n*F\n+ 1 SooFunWebViewFragmentDialog.kt\ncom/wodi/core/soofun/view/SooFunWebViewFragmentDialog\n*L\n62#1:107\n*E\n")
public final class SooFunWebViewFragmentDialog extends NewWebViewFragmentDialog implements BackPressHandler {
    @NonNull
    public static final Companion companion = new Companion();
    /**
     * resolveUrl writes the same host literally when it rewrites file URLs.
     */
    @NonNull
    public static final String BASE_URL = "http://web.localgame.example";
    /**
     * Set by resolveUrl. It is cleared for an ordinary URL and left unchanged for javascript:
     * URLs, null or empty URLs, and failed file rewrites.
     */
    @Nullable
    public File rootDir;

    private final String resolveUrl(String url) {
        if (url != null && url.length() != 0) {
            if (!url.startsWith("file://")) {
                if (!url.startsWith("javascript:")) {
                    rootDir = null;
                    return url;
                }
            } else {
                try {
                    Uri uri = Uri.parse(url);
                    File file = new File(uri.getPath());
                    File parent = file.getParentFile();
                    if (parent != null) {
                        rootDir = parent.getCanonicalFile();
                        StringBuilder pathBuilder = new StringBuilder("http://web.localgame.example");
                        pathBuilder.append("/");
                        url = pathBuilder.append(Uri.encode(file.getName())).toString();
                        StringBuilder builder = new StringBuilder(url);
                        // Emptiness is checked on the decoded parts, but the encoded forms are
                        // appended so escapes in the query and fragment survive.
                        if (!TextUtils.isEmpty(uri.getQuery())) {
                            builder.append("?");
                            builder.append(uri.getEncodedQuery());
                        }

                        if (!TextUtils.isEmpty(uri.getFragment())) {
                            builder.append("#");
                            builder.append(uri.getEncodedFragment());
                        }

                        url = builder.toString();
                        return url;
                    }
                } catch (Exception e) {
                    // keep the original url
                }
            }

            return url;
        } else {
            return url;
        }
    }

    @Override
    @Nullable
    public WebViewBase createWebContainer() {
        String title = "";
        WebPageManager manager = WebPageManager.INSTANCE;
        WebViewBase current = manager.getCurrent();
        // The title stays "" for any other container type or when there is no current container.
        if (current instanceof WebPageContainer) {
            title = ((WebPageContainer) current).title;
        } else if (current instanceof SooFunWebPageContainer) {
            title = ((SooFunWebPageContainer) current).title;
        }

        if (this.getUrl() != null) {
            CharSequence currentUrl = this.getUrl();
            // Reuse requires a non-empty URL equal to the current title. Intrinsics.areEqual also
            // handles null.
            if (currentUrl.length() != 0 && Intrinsics.areEqual(this.getUrl(), title)) {
                return current;
            }
        }

        // The previous page is cleared before the new container is built.
        manager.clear();
        String url = this.resolveUrl(this.getUrl());
        return SooFunManager.INSTANCE.isFullScreen() ? new SooFunWebPageContainer(this.getContext(), this.getUrl(), url, rootDir) : new WebPageContainer(this.getContext(), this.getUrl(), url, rootDir);
    }

    @Override
    public boolean shouldAutoLoad() {
        String title = "";
        WebPageManager manager = WebPageManager.INSTANCE;
        WebViewBase current = manager.getCurrent();
        if (current instanceof WebPageContainer) {
            title = ((WebPageContainer) current).title;
        } else if (current instanceof SooFunWebPageContainer) {
            title = ((SooFunWebPageContainer) current).title;
        }

        if (this.getUrl() != null) {
            CharSequence currentUrl = this.getUrl();
            if (currentUrl.length() != 0 && Intrinsics.areEqual(this.getUrl(), title)) {
                // false here matches the case where createWebContainer returns the existing
                // container, so that page is not reloaded.
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean isSooFunExpanded() {
        // True only when SooFunManager reports both opened and expanded.
        return SooFunManager.INSTANCE.isOpened() && SooFunManager.INSTANCE.isExpanded();
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
