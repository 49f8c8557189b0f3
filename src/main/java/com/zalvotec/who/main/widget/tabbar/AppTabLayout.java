/*
 * Shows one tab icon per layout, either an SVGA animation or a pair of PNG images, picked from a
 * source string. loadTab reads the suffix after the last dot and whether the source starts with
 * "http", then sends it to the remote or local loader. Each loader clears the layout and adds a
 * fresh view with id tab_iv, which updateTabState later finds to play or reset the animation or to
 * switch the image. The static currentIndex decides whether a freshly decoded animation rests on
 * its last frame or its first.
 */
package com.zalvotec.who.main.widget.tabbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.sdk.svga.parser.SVGAParser;
import com.zalvotec.sdk.svga.parser.request.SVGARequestBuilder;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.widget.TabImageView;

import java.io.File;


public class AppTabLayout extends FrameLayout {

    /**
     * Both suffixes include the leading dot because loadTab cuts the suffix from the last dot
     * onward, so "home.svga" yields ".svga".
     */
    public static final String SVG_SUFFIX = ".svga";
    public static final String PNG_SUFFIX = ".png";

    // Index of the selected tab, shared by all tab layouts
    public static int currentIndex = 0;

    public AppTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public AppTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each new layout resets the shared index to 0, so building any tab bar makes index 0 the
        // selected tab for every instance.
        currentIndex = 0;
    }

    @NonNull
    public final SVGAPlayerImageView createSvgaView() {
        // Clearing the children first keeps at most one view here, so the lookup by R.id.tab_iv in
        // updateTabState finds the current icon rather than a replaced one.
        removeAllViews();
        SVGAPlayerImageView svgaPlayerImageView = new SVGAPlayerImageView(getContext());
        svgaPlayerImageView.setId(R.id.tab_iv);
        svgaPlayerImageView.setClearsAfterStop(false);
        svgaPlayerImageView.setIgnoreWindowChangeEvent(true);
        addView(svgaPlayerImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return svgaPlayerImageView;
    }

    @NonNull
    public final TabImageView createImageView() {
        removeAllViews();
        TabImageView tabImageView = new TabImageView(getContext());
        tabImageView.setId(R.id.tab_iv);
        addView(tabImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return tabImageView;
    }

    public final void loadPngTab(final int index, String target) {

    }

    /**
     * Decoding finishes later in the callback, so currentIndex is read when the animation is
     * ready, not when it was requested; the selected tab jumps to 100% and the others to frame 0.
     */
    public final void loadSvgaFromAsset(final int index, String source, boolean keepState) {
        final SVGAPlayerImageView svgaView = createSvgaView();
        SVGAParser svgaParser = SVGAParser.Companion.shareParser();
        svgaParser.decode(
                new SVGARequestBuilder()
                        .setAssetName(source)
                        .callback(new SVGAParser.ParseCompletion.Adapter() {
                            @Override
                            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                svgaView.setVideoItem(svgaVideoEntity);
                                if (index == currentIndex) {
                                    svgaView.stepToPercentage(100.0, false);
                                } else {
                                    svgaView.stepToFrame(0, false);
                                }
                            }
                        })
                        .target(svgaView)
                        .build()
        );
    }

    public final void loadPngTabImages(final int index, String target) {
        // The source must hold exactly two entries split by ";", as in "a.png;b.png"; any other
        // count skips the view swap and leaves the previous icon in place.
        String[] urls = target.split(";");
        if (urls.length == 2) {
            TabImageView tabImageView = createImageView();
            // Each entry is mapped to a private download path; the local files are used only when
            // both exist, otherwise both images load from the URLs even if one file is present.
            final String srcPng = WBStorageDirectoryManager.getPrivateDownloadTabFilePath(urls[0]);
            final String selectPng = WBStorageDirectoryManager.getPrivateDownloadTabFilePath(urls[1]);

            File srcFile = new File(srcPng);
            File selectFile = new File(selectPng);

            if (srcFile.exists() && selectFile.exists()) {
                tabImageView.setImageByFile(srcFile, selectFile);
            } else {
                tabImageView.setImageByUrl(urls[0], urls[1]);
            }
            // Sets the starting image right away, comparing this tab's index with the shared
            // selected index.
            tabImageView.setTabImage(index == currentIndex);
        }
    }

    /**
     * A downloaded copy in the private tab folder is preferred over fetching the URL again.
     */
    public final void loadSvgaTab(final int index, String source, boolean keepState) {
        final SVGAPlayerImageView svgaView = createSvgaView();
        String svga_path = WBStorageDirectoryManager.getPrivateDownloadTabFilePath(source);
        File svga_file = new File(svga_path);
        if (svga_file.exists()) {
            loadSvgaFromFile(index, svgaView, svga_path, keepState);
        } else {
            loadSvgaFromUrl(index, svgaView, source, keepState);
        }
    }

    /**
     * 更新底部TabBar的状态
     *
     * @param curIndex 点击的位置
     * @param index    操作的位置
     */
    public void updateTabState(int curIndex, int index) {
        // If no loader has run yet, the lookup returns null and neither branch matches, so nothing
        // changes.
        View view = findViewById(R.id.tab_iv);
        if (view instanceof SVGAImageView) {
            SVGAImageView svgaImageView = (SVGAImageView) view;
            if (index == curIndex) {
                // The tapped tab plays its animation once; every other tab stops and returns to
                // the first frame.
                svgaImageView.setLoops(1);
                svgaImageView.startAnimation();
            } else {
                svgaImageView.stopAnimation();
                svgaImageView.stepToFrame(0, false);
            }
        } else if (view instanceof TabImageView) {
            TabImageView tabImageView = (TabImageView) view;
            tabImageView.setTabImage(index == curIndex);
        }
    }

    /**
     * Same completion logic as the asset loader, but keepState is passed on to the frame and
     * percentage steps.
     */
    public final void loadSvgaFromUrl(final int index, SVGAImageView svgaImageView, String source,
                                      boolean keepState) {
        SVGAParser mParser = SVGAParser.Companion.shareParser();
        mParser.decode(
                new SVGARequestBuilder()
                        .url(source)
                        .callback(new SVGAParser.ParseCompletion.Adapter() {
                            @Override
                            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                svgaImageView.setVideoItem(svgaVideoEntity);
                                if (index == currentIndex) {
                                    svgaImageView.stepToPercentage(100.0, keepState);
                                } else {
                                    svgaImageView.stepToFrame(0, keepState);
                                }
                            }
                        })
                        .target(svgaImageView)
                        .build()
        );
    }

    /**
     * Suffix matching is exact and case-sensitive, so ".SVGA" or ".jpg" load nothing and keep the
     * current view.
     */
    public final void loadRemoteTab(int index, String source, String suffix, boolean keepState) {
        if (TextUtils.equals(suffix, SVG_SUFFIX)) {
            loadSvgaTab(index, source, keepState);
        } else if (TextUtils.equals(suffix, PNG_SUFFIX)) {
            loadPngTabImages(index, source);
        }
    }

    public final void loadLocalTab(int index, String source, String suffix, boolean keepState) {
        if (TextUtils.equals(suffix, SVG_SUFFIX)) {
            loadSvgaFromAsset(index, source, keepState);
        } else if (TextUtils.equals(suffix, PNG_SUFFIX)) {
            loadPngTab(index, source);
        }
    }

    public void loadTab(int index, String source, boolean keepState) {
        if (!TextUtils.isEmpty(source)) {
            // lastIndexOf matches any dot in the string, so "a.b/icon" gives ".b/icon", which fits
            // neither suffix and is ignored; a source without a dot gives "" and stops here.
            String suffix = source.lastIndexOf(".") < 0 ? "" : source.substring(source.lastIndexOf("."));
            if (!TextUtils.isEmpty(suffix)) {
                // The "http" prefix also covers "https" sources; anything else is treated as a
                // bundled asset or local name.
                if (source.startsWith("http")) {
                    loadRemoteTab(index, source, suffix, keepState);
                } else {
                    loadLocalTab(index, source, suffix, keepState);
                }
            }
        }
    }

    public final void loadSvgaFromFile(final int index, final SVGAImageView voiceSVGAImageView, String p, final boolean keepState) {
        // A null path returns before decoding, leaving whatever view the caller already added
        // unchanged.
        if (p == null) {
            return;
        }

        SVGAParser mParser = SVGAParser.Companion.shareParser();
        mParser.decode(
                new SVGARequestBuilder()
                        .filePath(new File(p).getAbsolutePath())
                        .callback(new SVGAParser.ParseCompletion.Adapter() {
                            @Override
                            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                // File-loaded entities are set as the view's video item, as in
                                // the URL and asset paths; stepToFrame/stepToPercentage need it.
                                voiceSVGAImageView.setVideoItem(svgaVideoEntity);
                                // currentIndex is read when decoding completes, so a tab selected
                                // meanwhile still ends on its last frame.
                                if (index == currentIndex) {
                                    voiceSVGAImageView.stepToPercentage(100.0, keepState);
                                } else {
                                    voiceSVGAImageView.stepToFrame(0, keepState);
                                }
                            }

                        })
                        .target(voiceSVGAImageView)
                        .build()
        );
    }
}
