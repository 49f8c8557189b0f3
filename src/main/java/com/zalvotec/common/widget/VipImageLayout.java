/*
 * Builds a composite avatar view: a masked avatar image centred in a RelativeLayout, with an
 * optional VIP badge, mute and decor icons, a relation frame (static image or SVGA animation),
 * header dress decorations and a mic-gift effect layer. initViews creates the fixed children once
 * from the constructor, while the badge, header dress view and mic layer are created on their
 * first show call. A RelativeLayout draws later children on top, so the order in which children
 * are added sets what covers what. A static LRU cache of decoded SVGA animations is shared by
 * every instance and by both the relation and mic paths. Relation decode callbacks compare against
 * relationSvgaUrl, so a late result cannot overwrite a newer relation request.
 */
package com.zalvotec.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.sdk.svga.parser.SVGAParser;
import com.zalvotec.sdk.utils.PagUtils;

import java.util.List;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;

import unnamed.AppInfoSpManager;
import unnamed.DensityUtils;
import unnamed.GiftGlobalManager;
import androidx.annotation.NonNull;
import unnamed.SkinManager;

@SuppressLint("AppCompatCustomView")
public class VipImageLayout extends RelativeLayout {
    private ImageView avatarIv;
    private HeaderDressView headerDressView;
    private ImageView vipIcon;
    private ImageView muteIcon;
    private ImageView decorIv;
    private Context context;
    /**
     * Zero means unset: showVipIcon then leaves the badge at its natural scale.
     */
    private float vipIconScale;
    private ImageView relationIv;
    private SVGAImageView relationSvga;
    /**
     * URL of the relation SVGA most recently requested, or null once a static image or
     * hideRelation replaces it; decode callbacks compare against it to drop stale results.
     */
    private String relationSvgaUrl;
    /**
     * Holds at most 8 decoded animations keyed by URL, since LruCache counts each entry as 1 by
     * default. Being static, entries outlive any single view until clearSvgaCache runs.
     */
    public static LruCache<String, SVGAVideoEntity> svgaCache = new LruCache<>(8);
    /**
     * Mic effect views, null until setupMicLayer runs; each show path in showMicGift hides the
     * other two, so one kind is visible at a time.
     */
    private ImageView micImage;
    private SVGAImageView micSvga;
    private PAGImageView pagView;
    /**
     * Created once by setupMicLayer to hold the mic image, SVGA and PAG views; its being non-null
     * is what stops setupMicLayer from running twice.
     */
    public FrameLayout clipLayout;


    private boolean headerDressShown = false;
    /**
     * Builder that configures the header dress; showHeaderDressAt needs it non-null, so
     * initHeaderDressAt or showHeaderDressWith must set it first.
     */
    private HeaderDressView.Builder headerDressListener;


    public VipImageLayout(Context context) {
        this(context, null);
    }

    public VipImageLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }


    public void setAvatarIvBg(int bgResId) {
        avatarIv.setVisibility(VISIBLE);
        avatarIv.setBackgroundResource(bgResId);
    }

    public void setAvatarIvBg(Drawable drawable) {
        avatarIv.setVisibility(VISIBLE);
        avatarIv.setBackground(drawable);
    }

    public void setRelationBg(final String url) {
        // Passes no SVGA URL, so only the static image path of the two-argument overload can run.
        setRelationBg(url, "");
    }

    /**
     * Prefers the animated svgaUrl unless it is empty or the device is flagged low-end; then the
     * static url is shown, or everything is hidden when url is empty too. Clearing relationSvgaUrl
     * first makes any decode still pending from an earlier call drop its result.
     */
    public void setRelationBg(final String url, final String svgaUrl) {
        relationSvgaUrl = null;
        if (TextUtils.isEmpty(svgaUrl) || AppInfoSpManager.getInstance().isDeviceLevelLow()) {
            if (!TextUtils.isEmpty(url)) {
                if (relationSvga.isAnimating()) {
                    relationSvga.stopAnimation();
                }
                relationSvga.setVisibility(View.GONE);
                relationIv.setVisibility(View.VISIBLE);
                ImageLoader.loadUrl(context, url, relationIv);
            } else {
                hideRelation();
            }
            return;
        }
        // Recorded before the decode starts so the callbacks can tell whether this request is
        // still the latest.
        relationSvgaUrl = svgaUrl;
        relationIv.setVisibility(View.GONE);
        // A cache hit plays at once with no network decode.
        if (svgaCache.get(svgaUrl) != null) {
            relationSvga.setVisibility(View.VISIBLE);
            relationSvga.setVideoItem(svgaCache.get(svgaUrl));
            relationSvga.startAnimation();
            return;
        }

        SVGAParser.Companion.getInstance().decodeFromURL(svgaUrl, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoEntity) {
                        // Cached even when stale, so a later request for the same URL hits the
                        // cache. Example: calls with A then B; if A finishes after B was set, A is
                        // stored but not shown.
                        svgaCache.put(svgaUrl, videoEntity);
                        if (!svgaUrl.equals(relationSvgaUrl)) {
                            return;
                        }
                        relationSvga.setVisibility(View.VISIBLE);
                        relationSvga.setVideoItem(videoEntity);
                        relationSvga.startAnimation();
                    }

                    @Override
                    public void onError() {
                        // A failure for a superseded URL must not hide the animation of the newer
                        // request.
                        if (!svgaUrl.equals(relationSvgaUrl)) {
                            return;
                        }
                        if (relationSvga.isAnimating()) {
                            relationSvga.stopAnimation();
                        }
                        relationSvga.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Resets padding so the placeholder fills the view; the VIP badge is hidden too.
     */
    public void setEmptyIcon(int defaultBg) {
        avatarIv.setPadding(0, 0, 0, 0);
        avatarIv.setVisibility(View.VISIBLE);
        ImageLoader.loadResourceWithError(getContext(), defaultBg, defaultBg, avatarIv);
        hideVipIcon();
    }

    public void setEmptyIcon(Drawable defaultBg) {
        avatarIv.setPadding(0, 0, 0, 0);
        avatarIv.setVisibility(View.VISIBLE);
        ImageLoader.loadUrlWithPlaceholder(getContext(), "", defaultBg, avatarIv);
        hideVipIcon();
    }

    /**
     * When isShowVip is false the badge is left as it was, not hidden; showVipIcon itself hides it
     * for a level of 0 or less.
     */
    public void setShowVip(String avatar, int padding, int bgResId, int vipLevel, int vipWidth, int vipHeight, float bottomMargin, float rightMargin, boolean isShowVip) {
        showAvatar(avatar, padding, bgResId);

        if (isShowVip) {
            showVipIcon(vipLevel, vipWidth, vipHeight, bottomMargin, rightMargin);
        }
    }

    /**
     * Does nothing unless the VIP icon setting is 1. The badge is built once; later calls with a
     * positive level re-show it and apply the new level's image, sizes and margins.
     */
    public void showVipIcon(int vipLevel, int vipWidth, int vipHeight, float bottomMargin, float rightMargin) {
        if (1 == AppInfoSpManager.getInstance().getVipIconShow()) {
            if (vipLevel > 0) {
                if (vipIcon != null) {
                    if (vipIcon.getVisibility() == View.GONE) {
                        vipIcon.setVisibility(View.VISIBLE);
                    }
                }

                String vipPngUrl = VipMemberManager.getInstance().getPngShort(vipLevel);

                // Layout params are rebuilt on every call, so size and margins follow the latest
                // arguments; the rules pin the badge to the avatar's bottom-right corner, which
                // relies on the id set in initViews.
                RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                p.width = DensityUtils.dp2px(context, vipWidth);
                p.height = DensityUtils.dp2px(context, vipHeight);
                p.addRule(ALIGN_RIGHT, avatarIv.getId());
                p.addRule(ALIGN_BOTTOM, avatarIv.getId());
                p.bottomMargin = DensityUtils.dp2px(context, bottomMargin);
                p.rightMargin = DensityUtils.dp2px(context, rightMargin);
                // Only the first call creates and adds the badge; adding the same view a second
                // time would throw, since it already has a parent.
                boolean isNew = vipIcon == null;
                if (isNew) {
                    vipIcon = new ImageView(context);
                }
                vipIcon.setLayoutParams(p);
                vipIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.loadUrlWithFallback(context, vipPngUrl, vipIcon);

                if (isNew) {
                    this.addView(vipIcon);
                }
                // Example: setVipIconScale(1.2f) before this call enlarges the badge by 20% around
                // its centre; the default 0 skips scaling.
                if (vipIconScale != 0) {
                    vipIcon.setScaleX(vipIconScale);
                    vipIcon.setScaleY(vipIconScale);
                }
            } else {
                if (vipIcon != null) {
                    vipIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Posted to the avatar's message queue, so the refresh runs on a later UI-thread pass; nothing
     * happens before a header dress view exists.
     */
    public void refreshHeaderDress(final List<HeadDressBean> beans) {
        avatarIv.post(new Runnable() {
            @Override
            public void run() {
                if (headerDressView != null) {
                    headerDressView.refresh();
                }
            }
        });
    }

    /**
     * Applies the target and a loop count of 1 to the builder before the dress view is created or
     * updated, so both paths use them; the first call builds the view, later calls give the new
     * list to the existing one.
     */
    private void showHeaderDressAt(List<HeadDressBean> beans, int at) {
        headerDressListener.setTargetAt(avatarIv, at).setLoop(1);
        if (headerDressView == null) {
            headerDressView = HeaderDressManager.loadFromList(this, headerDressListener, beans);
        } else {
            headerDressView.decorateList(beans, null, true);
        }
        headerDressShown = true;
    }

    public void initHeaderDressAt(final List<HeadDressBean> beans, int at, boolean delay) {
        if (headerDressListener == null) {
            headerDressListener = HeaderDressView.builder(context).setResumeOnAttach(false);
        }
        // Shifts a non-negative at up by one and maps any negative value to -1. Example: 0 becomes
        // 1, -5 becomes -1.
        showHeaderDressAt(beans, at > -1 ? at + 1 : -1);
    }

    public void showHeaderDressWith(List<HeadDressBean> beans, HeaderDressView.Builder builder) {
        // The caller's builder replaces any earlier one; null clears it and shows nothing.
        headerDressListener = builder;
        if (headerDressListener == null) {
            return;
        }
        showHeaderDressAt(beans, -1);
    }

    public void showHeaderDress(final List<HeadDressBean> beans, final boolean delay) {
        initHeaderDressAt(beans, 0, delay);
    }

    /**
     * Keeps the view for reuse by the next show call instead of removing it.
     */
    public void hideHeaderDress() {
        if (headerDressView != null) {
            headerDressView.setVisibility(GONE);
            headerDressView.decorate(null);
            headerDressShown = false;
        }
    }


    public static void clearSvgaCache() {
        svgaCache.evictAll();
    }

    public void hideRelation() {
        relationSvgaUrl = null;
        relationIv.setVisibility(View.GONE);
        if (relationSvga.isAnimating()) {
            relationSvga.stopAnimation();
        }
        relationSvga.setVisibility(View.GONE);
    }

    public void hideDecorIv() {
        decorIv.setVisibility(View.GONE);
    }

    public void hideVipIcon() {
        if (vipIcon != null) {
            vipIcon.setVisibility(View.GONE);
        }
    }


    /**
     * Runs once from the constructor. Children are added, and so drawn bottom to top, in this
     * order: avatar, mute icon, relation image, relation SVGA, decor icon.
     */
    public void initViews(Context context, @Nullable AttributeSet attrs) {
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VipImageLayout);
        Drawable drawable = ta.getDrawable(R.styleable.VipImageLayout_src);
        // Zero means the attribute is absent; the avatar and mute icon then fill the layout.
        int innerImgW = ta.getDimensionPixelSize(R.styleable.VipImageLayout_inner_img_width, 0);
        int innerImgH = ta.getDimensionPixelSize(R.styleable.VipImageLayout_inner_img_height, 0);
        ta.recycle();

        // The fixed id lets the VIP badge's alignment rules find the avatar.
        avatarIv = new MaskImageView(context);
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (innerImgW != 0) {
            p.width = innerImgW;
        }

        if (innerImgH != 0) {
            p.height = innerImgH;
        }
        p.addRule(CENTER_IN_PARENT);
        avatarIv.setId(R.id.vip_avatar_iv_id);
        avatarIv.setLayoutParams(p);
        avatarIv.setScaleType(ImageView.ScaleType.CENTER_CROP);

        if (drawable != null) {
            avatarIv.setImageDrawable(drawable);
        }

        this.addView(avatarIv);

        muteIcon = new ImageView(context);
        LayoutParams fp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (innerImgW != 0) {
            fp.width = innerImgW;
        }
        if (innerImgH != 0) {
            fp.height = innerImgH;
        }
        fp.addRule(CENTER_IN_PARENT);
        muteIcon.setLayoutParams(fp);
        muteIcon.setVisibility(GONE);
        this.addView(muteIcon);

        LayoutParams relationParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        relationIv = new ImageView(this.context);
        relationIv.setLayoutParams(relationParams);
        relationIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.addView(relationIv);

        LayoutParams relationSvgaParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        relationSvga = new SVGAImageView(this.context);
        relationSvga.setClearsAfterDetached(false);
        relationSvga.setLayoutParams(relationSvgaParams);
        relationSvga.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.addView(relationSvga);

        decorIv = new ImageView(this.context);
        // Sized directly from the inner attributes, so without them it is 0 by 0 until
        // setMuteIconSize resizes it.
        LayoutParams decorParams = new LayoutParams(innerImgW, innerImgH);
        decorParams.addRule(CENTER_IN_PARENT);
        decorIv.setLayoutParams(decorParams);
        this.addView(decorIv);
    }

    public void setDecorIcon(@DrawableRes int drawableId) {
        decorIv.setVisibility(View.VISIBLE);
        decorIv.setImageResource(drawableId);
    }


    public void setShowVip(String avatar, int padding, Drawable bgResId, int vipLevel, int vipWidth, int vipHeight, float bottomMargin, float rightMargin, boolean isShowVip) {
        showAvatarWithDrawable(avatar, padding, bgResId);

        if (isShowVip) {
            showVipIcon(vipLevel, vipWidth, vipHeight, bottomMargin, rightMargin);
        }
    }


    /**
     * An empty image clears all mic media rather than leaving the previous effect up.
     */
    private void showMicStaticImage(String image) {
        if (TextUtils.isEmpty(image)) {
            resetMicMedia();
            return;
        }
        stopMicSvga(true);
        stopMicPag(true);
        micImage.setVisibility(VISIBLE);
        ImageLoader.loadUrl(context, image, micImage);

    }

    private void clearMicImage() {
        if (micImage != null) {
            micImage.setVisibility(GONE);
            micImage.setImageBitmap(null);
        }
    }

    public void resetMicMedia() {
        stopMicSvga(true);
        stopMicPag(true);
        clearMicImage();
    }

    private void stopMicPag(boolean isGone) {
        if (pagView != null) {
            if (pagView.isPlaying()) {
                PagUtils.stopImageView(pagView);
            }
            if (isGone) {
                pagView.setVisibility(GONE);
            }
        }
    }

    /**
     * Playback is stopped before the composition is swapped while the view stays visible; a repeat
     * count of 0 makes libpag loop without end.
     */
    private void playMicPag(PAGFile pagFile) {
        if (pagView == null) {
            return;
        }
        if (pagFile == null) {
            stopMicPag(true);
            return;
        }
        pagView.setVisibility(VISIBLE);
        stopMicPag(false);
        pagView.setComposition(pagFile);
        pagView.setRepeatCount(0);
        PagUtils.playPag(pagView);
    }

    private void stopMicSvga(boolean isGone) {
        if (micSvga != null) {
            if (micSvga.isAnimating()) {
                micSvga.stopAnimation();
            }
            if (isGone) {
                micSvga.setVisibility(GONE);
            }
        }
    }

    /**
     * Results go into the shared cache, so the next gift with the same URL plays straight from
     * memory.
     */
    private void loadMicSvga(final String svgaUrl) {
        SVGAParser.Companion.getInstance().decodeFromURL(svgaUrl, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoEntity) {
                        svgaCache.put(svgaUrl, videoEntity);
                        if (micSvga == null) {
                            return;
                        }
                        micSvga.setVisibility(VISIBLE);
                        micSvga.setVideoItem(videoEntity);
                        micSvga.startAnimation();
                    }

                    @Override
                    public void onError() {
                        stopMicSvga(true);
                    }
                });
    }

    /**
     * Returns at once after the first call. Mic views are attached to clipLayout right away, but
     * clipLayout itself joins this layout in a posted task, once the avatar has a measured width.
     */
    public void setupMicLayer() {
        if (clipLayout != null) {
            return;
        }
        // The mic layer goes right above the header dress view, or above the avatar if there is none
        int index = 0;
        int count = getChildCount();
        clipLayout = new FrameLayout(context);
        if (headerDressView == null) {
            // If the target is not among the children, index stays 0 and the layer goes below
            // every other child; with only the initViews children it lands at 1, between avatar
            // and mute icon.
            for (int i = 0; i < count; i++) {
                if (getChildAt(i) == avatarIv) {
                    index = i + 1;
                    break;
                }
            }
        } else {
            for (int i = 0; i < count; i++) {
                if (getChildAt(i) == headerDressView) {
                    index = i + 1;
                    break;
                }
            }
        }

        final int insertAt = index;
        avatarIv.post(new Runnable() {
            @Override
            public void run() {
                // Mic effects are drawn larger than the avatar itself
                int width = (int) (avatarIv.getWidth() * 1.4f);
                // Example: a 100 px wide avatar gives a 140 px square, centred so it spills 20 px
                // past each side.
                RelativeLayout.LayoutParams clipParam = new RelativeLayout.LayoutParams(width, width);
                clipParam.addRule(CENTER_IN_PARENT);
                // Lets the mic views draw outside clipLayout's own bounds.
                clipLayout.setClipChildren(false);
                addView(clipLayout, insertAt, clipParam);
            }
        });

        micImage = new ImageView(context);
        micSvga = new SVGAImageView(context);
        pagView = new PAGImageView(context);

        RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        micImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        clipLayout.addView(micImage, l);

        RelativeLayout.LayoutParams l2 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        micSvga.setClearsAfterDetached(false);
        micSvga.setScaleType(ImageView.ScaleType.CENTER_CROP);
        clipLayout.addView(micSvga, l2);

        RelativeLayout.LayoutParams l3 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        clipLayout.addView(pagView, l3);

    }

    /**
     * Builds the mic layer on first use. A null gift or one without mic info clears the effect.
     * Low-end devices show the static image when there is one; otherwise the resource suffix picks
     * SVGA or PAG, an empty resource falls back to the static image, and any other suffix changes
     * nothing.
     */
    public void showMicGift(final UserInfo.GiftInfo gift) {
        if (micImage == null || micSvga == null || pagView == null) {
            setupMicLayer();
        }

        if (gift == null || gift.micGiftInfo == null) {
            resetMicMedia();
        } else {
            // Vibration runs for every gift with mic info, before any media is chosen.
            GiftGlobalManager.getInstance().vibrate(gift.micGiftVibrationInfo);
            GiftBean.MicItemInfo micInfo = gift.micGiftInfo;
            String micStaticImage = micInfo.staticResourceUrl;

            if (AppInfoSpManager.getInstance().isDeviceLevelLow() && !TextUtils.isEmpty(micStaticImage)) {
                showMicStaticImage(micStaticImage);
                return;
            }

            final String micResourceUrl = micInfo.onMicResource;
            if (TextUtils.isEmpty(micResourceUrl)) {
                showMicStaticImage(micStaticImage);
            } else {
                if (micResourceUrl.endsWith("svga")) {
                    clearMicImage();
                    stopMicPag(true);
                    // A cache hit plays at once and skips the decode.
                    SVGAVideoEntity cacheSvga = svgaCache.get(micResourceUrl);
                    if (cacheSvga != null) {
                        micSvga.setVisibility(VISIBLE);
                        micSvga.setVideoItem(cacheSvga);
                        micSvga.startAnimation();
                        return;
                    }
                    loadMicSvga(micResourceUrl);
                } else if (micResourceUrl.endsWith("pag")) {
                    clearMicImage();
                    stopMicSvga(true);
                    // Loading finishes in a callback; playMicPag hides the PAG view when the file
                    // is null.
                    PagUtils.loadPagFile(micResourceUrl, file -> {
                        playMicPag(file);
                    });
                }
            }


        }
    }

    public void setMuteIconRes(@DrawableRes int res) {
        if (muteIcon != null) {
            muteIcon.setImageResource(res);
        }
    }

    /**
     * Also resizes the decor icon, which is centred over the avatar like the mute icon.
     */
    public void setMuteIconSize(int size) {
        if (muteIcon != null && muteIcon.getLayoutParams() instanceof LayoutParams) {
            LayoutParams params = (LayoutParams) muteIcon.getLayoutParams();
            if (params != null) {
                params.width = size;
                params.height = size;
                muteIcon.setLayoutParams(params);
            }
        }

        if (decorIv != null && decorIv.getLayoutParams() instanceof LayoutParams) {
            LayoutParams params = (LayoutParams) decorIv.getLayoutParams();
            if (params != null) {
                params.width = size;
                params.height = size;
                decorIv.setLayoutParams(params);
            }
        }
    }

    public void setMuteIconVisible(boolean isShow) {
        if (muteIcon != null) {
            if (isShow) {
                muteIcon.setVisibility(VISIBLE);
            } else {
                muteIcon.setVisibility(GONE);
            }
        }
    }

    /**
     * A padding or bgResId of 0 leaves the current padding or background in place instead of
     * clearing it; an empty avatar shows the built-in placeholder and hides the badge.
     */
    public void showAvatar(final String avatar, final int padding, final int bgResId) {
        if (!TextUtils.isEmpty(avatar)) {
            this.setVisibility(View.VISIBLE);
            avatarIv.setVisibility(View.VISIBLE);
            if (padding != 0) {
                avatarIv.setPadding(padding, padding, padding, padding);
            }

            if (bgResId != 0) {
                avatarIv.setBackgroundResource(bgResId);
            }
            ImageLoader.loadUrlWithFallback(context, avatar, avatarIv);
        } else {
            setEmptyIcon(R.drawable.avatar_placeholder_img);
        }

    }


    /**
     * Same as showAvatar, except that a null background keeps the old one and the placeholder
     * comes from the skin's resources.
     */
    public void showAvatarWithDrawable(final String avatar, final int padding, final Drawable background) {
        if (!TextUtils.isEmpty(avatar)) {
            this.setVisibility(View.VISIBLE);
            avatarIv.setVisibility(View.VISIBLE);
            if (padding != 0) {
                avatarIv.setPadding(padding, padding, padding, padding);
            }
            if (background != null) {
                avatarIv.setBackground(background);
            }
            ImageLoader.loadUrlWithFallback(context, avatar, avatarIv);
        } else {
            setEmptyIcon(SkinManager.getInstance().getResourceManager().getDrawable("img_placeholder_circle"));
        }

    }


    /**
     * Draws the avatar again, as after its seat changed partner or size.
     */
    public void refreshAvatar() {
        avatarIv.requestLayout();
        avatarIv.invalidate();
    }

    public ImageView getAvatarIv() {
        return avatarIv;
    }

    /**
     * Pads only the avatar image, not the whole layout, using one value for all four sides.
     */
    public void setPadding(int padding) {
        avatarIv.setPadding(padding, padding, padding, padding);
    }

    /**
     * Takes effect on the next showVipIcon call, not on a badge already shown.
     */
    public void setVipIconScale(float scale) {
        vipIconScale = scale;
    }

    public HeaderDressView getHeaderDressView() {
        return headerDressView;
    }

    public ImageView getMuteIcon() {
        return muteIcon;
    }

    public ImageView getVipIcon() {
        return vipIcon;
    }
}
