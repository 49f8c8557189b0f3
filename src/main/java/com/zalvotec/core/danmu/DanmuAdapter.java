/*
 * Renders danmaku items as Android views for the flame danmaku view-cache renderer. The renderer
 * asks getItemViewType for each item and creates a holder through onCreateViewHolder. It then
 * calls onBindViewHolder, whose holder's bind reads the Danmu in the item's tag and fills a bubble
 * background, up to two title badges, avatar, VIP icon, username and message. Each holder inflates
 * its layout against the adapter's shared FrameLayout container and keeps the root's margin
 * params, which the base holder adds to measured sizes and uses to offset drawing. DanmuViewHolder
 * also scales size and drawing by Danmu.scale and repeats the view side by side Danmu.times times.
 */
package com.zalvotec.core.danmu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvotec.core.danmu.bean.Danmu;

import java.util.List;

import master.flame.danmaku.danmaku.model.android.ViewCacheStuffer;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import unnamed.ColorParser;
import unnamed.DensityUtils;

/**
 * Adapter that turns each Danmaku into a view holder; items whose tag is null get TYPE_EMPTY, for
 * which onCreateViewHolder creates no holder.
 */
public class DanmuAdapter extends ViewCacheStuffer<DanmuAdapter.BaseDanmuViewHolder> {

    /**
     * getItemViewType returns one of these two values, and onCreateViewHolder builds a holder only
     * for TYPE_DANMU.
     */
    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_DANMU = 1;
    public static final int MAX_DISPLAY_COUNT = 15;
    public final Context context;
    /**
     * Minimum height in pixels for an item drawn on a nine-patch bubble, converted from 38 dp once
     * here; bind raises it to the drawable's intrinsic height when that is taller.
     */
    public final int defaultHeight;
    /**
     * Parent used when inflating the danmu layouts.
     */
    public final FrameLayout container;

    /**
     * The container is used only as the parent argument of inflate with attachToRoot false, so
     * each inflated root receives FrameLayout layout params, which extend MarginLayoutParams as
     * BaseDanmuViewHolder requires.
     */
    public DanmuAdapter(Context context) {
        this.context = context;
        container = new FrameLayout(context);
        defaultHeight = DensityUtils.dpToPx(context, 38.0F);
    }

    /**
     * These static accessors let the inner holder classes read adapter state through
     * DanmuAdapter.this; they add no logic.
     */
    public static Context getContextOf(DanmuAdapter adapter) {
        return adapter.context;
    }

    public static int getDefaultHeightOf(DanmuAdapter adapter) {
        return adapter.defaultHeight;
    }

    public static FrameLayout getContainerOf(DanmuAdapter adapter) {
        return adapter.container;
    }

    /**
     * Delegates to parseColors, passing the raw List straight to the List<String> version.
     */
    public static int[] parseColorsOf(DanmuAdapter adapter, List list) {
        return adapter.parseColors(list);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemViewType(int position, BaseDanmaku item) {
        // Only a null tag yields TYPE_EMPTY; any other tag is treated as a Danmu.
        Danmu data = (Danmu) item.tag;
        if (data == null) {
            return TYPE_EMPTY;
        }
        return TYPE_DANMU;
    }

    /**
     * Converts each string with ColorParser.parseColor, keeping list order, so two entries give a
     * two-element array that bind uses as gradient stops; a null or empty list gives a zero-length
     * array rather than null.
     */
    public final int[] parseColors(List<String> list) {
        int[] colors = new int[0];
        if (list != null && !list.isEmpty()) {
            colors = new int[list.size()];
            for (int i = 0; i < list.size(); i++) {
                colors[i] = ColorParser.parseColor(list.get(i));
            }
        }
        return colors;
    }

    public int getDefaultHeight() {
        return defaultHeight;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBindViewHolder(int viewType, BaseDanmuViewHolder holder, BaseDanmaku item) {
        // Binding is left to the holder; viewType is not needed because each holder already knows
        // its own layout.
        holder.bind(item);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BaseDanmuViewHolder onCreateViewHolder(int viewType) {
        // Any other viewType, TYPE_EMPTY included, yields null, so items with a null tag get no
        // holder.
        switch (viewType) {
            case TYPE_DANMU:
                return new DanmuViewHolder();
        }
        return null;
    }

    /**
     * The title-row child views are looked up lazily in bind the first time a danmu with titles is
     * bound; the other child views are found once in the constructor.
     */
    public class DanmuViewHolder extends BaseDanmuViewHolder {

        public final RelativeLayout titleLayout1;
        public TextView titleText1;
        public ImageView titlePrefixIcon1;
        public ImageView titleSuffixIcon1;
        public final RelativeLayout titleLayout2;
        public ImageView titlePrefixIcon2;
        public TextView titleText2;
        public ImageView titleSuffixIcon2;
        public final FrameLayout avatarContainer;
        public final ImageView avatarView;
        public final ImageView vipIcon;
        public final TextView usernameView;
        public final TextView messageView;
        /**
         * Horizontal padding in pixels (2 dp left, 12 dp right) used as is with a gradient
         * background, and as minimums against the nine-patch's own padding with a bubble.
         */
        public int leftPadding;
        public int rightPadding;
        /**
         * The Danmu last bound, or null when the tag was not a Danmu; draw and the measure methods
         * read it to apply scale and times.
         */
        public Danmu danmu;
        /**
         * Reused Rect that receives the nine-patch padding; it is allocated on the first bubble
         * bind.
         */
        public Rect bubblePadding;

        public DanmuViewHolder() {
            super(R.layout.layout_danmu);
            titleLayout1 = itemView.findViewById(R.id.rl_title_1);
            titleLayout2 = itemView.findViewById(R.id.rl_title_2);
            avatarContainer = itemView.findViewById(R.id.fl_avatar);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            vipIcon = itemView.findViewById(R.id.iv_vip);
            usernameView = itemView.findViewById(R.id.tv_username);
            messageView = itemView.findViewById(R.id.tv_text);

            leftPadding = DensityUtils.dpToPx(itemView.getContext(), 2.0F);
            rightPadding = DensityUtils.dpToPx(itemView.getContext(), 12.0F);

        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bind(BaseDanmaku item) {
            // When the tag is not a Danmu, danmu is cleared and the child views keep whatever the
            // previous bind set, while draw and measuring fall back to the base behavior.
            Object data = item.tag;
            if (!(data instanceof Danmu)) {
                danmu = null;
                return;
            }
            danmu = (Danmu) data;
            if (danmu == null) {
                return;
            }

            // * 加载气泡背景的代码，要放在前面
            boolean isTransparentBack = false;
            // The background is settled first because isTransparentBack, set in this block, later
            // decides whether the username and message get a text shadow.
            if (danmu.bubbleNinePatchDrawable == null) {
                int[] colors;
                if (danmu.backGroundColors == null) {
                    colors = new int[0];
                } else {
                    colors = parseColorsOf(DanmuAdapter.this, danmu.backGroundColors);
                }
                GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, null);
                // With no gradient colors, backColor is used and only a result equal to
                // Color.TRANSPARENT marks the back transparent; any gradient also counts as
                // transparent, so text over it gets a shadow.
                if (colors == null || colors.length == 0) {
                    int backColor = ColorParser.parseColorCached(danmu.backColor);
                    background.setColor(backColor);
                    if (backColor == Color.TRANSPARENT) {
                        isTransparentBack = true;
                    }
                } else {
                    background.setColors(colors);
                    isTransparentBack = true;
                }
                // This branch fixes the item height at 26 dp, and the 13 dp corner radius is half
                // of it, so both ends are fully rounded.
                background.setCornerRadius(DensityUtils.dpToPx(getContextOf(DanmuAdapter.this), 13.0F));
                marginParams.height = DensityUtils.dpToPx(itemView.getContext(), 26.0F);
                itemView.setBackground(background);
                itemView.setPadding(leftPadding, 0, rightPadding, 0);
            } else {
                if (bubblePadding == null) {
                    bubblePadding = new Rect();
                }
                // Height is the larger of defaultHeight and the drawable's intrinsic height; for
                // example, at 3x density defaultHeight is 114 px, and an intrinsic height of 120
                // px gives 120.
                marginParams.height = getDefaultHeightOf(DanmuAdapter.this);
                if (marginParams.height < danmu.bubbleNinePatchDrawable.getIntrinsicHeight()) {
                    marginParams.height = danmu.bubbleNinePatchDrawable.getIntrinsicHeight();
                }
                itemView.setBackground(danmu.bubbleNinePatchDrawable);
                // Each side takes the larger of the fixed padding and the nine-patch padding, so
                // the text stays inside the bubble's content area; vertical padding is forced to
                // 0.
                danmu.bubbleNinePatchDrawable.getPadding(bubblePadding);
                itemView.setPadding(Math.max(leftPadding, bubblePadding.left),
                        0,
                        Math.max(rightPadding, bubblePadding.right), 0);
            }

            // * 加载勋章的代码
            if (danmu.titleList == null || danmu.titleList.isEmpty()) {
                // At most two titles are shown; entries after the second are ignored.
                titleLayout1.setVisibility(View.GONE);
                titleLayout2.setVisibility(View.GONE);
            } else {
                titleLayout1.setVisibility(View.VISIBLE);
                // Each title view is looked up once and then cached in its field for later binds.
                if (titlePrefixIcon1 == null) {
                    titlePrefixIcon1 = itemView.findViewById(R.id.iv_title_prefix1);
                }
                if (titleText1 == null) {
                    titleText1 = itemView.findViewById(R.id.tv_title1);
                }
                if (titleSuffixIcon1 == null) {
                    titleSuffixIcon1 = itemView.findViewById(R.id.iv_title_suffix1);
                }

                Danmu.Title title = danmu.titleList.get(0);
                titlePrefixIcon1.setImageBitmap(title.prefixIconBitmap);
                // A null or empty fontColor falls back to white; otherwise Color.parseColor is
                // used, which throws IllegalArgumentException for a string it cannot parse.
                if (TextUtils.isEmpty(title.fontColor)) {
                    titleText1.setTextColor(Color.WHITE);
                } else {
                    titleText1.setTextColor(Color.parseColor(title.fontColor));
                }
                titleText1.setText(title.content);
                titleSuffixIcon1.setImageBitmap(title.suffixIconBitmap);

                if (danmu.titleList.size() == 1) {
                    titleLayout2.setVisibility(View.GONE);
                } else {
                    titleLayout2.setVisibility(View.VISIBLE);
                    if (titlePrefixIcon2 == null) {
                        titlePrefixIcon2 = itemView.findViewById(R.id.iv_title_prefix2);
                    }
                    if (titleText2 == null) {
                        titleText2 = itemView.findViewById(R.id.tv_title2);
                    }
                    if (titleSuffixIcon2 == null) {
                        titleSuffixIcon2 = itemView.findViewById(R.id.iv_title_suffix2);
                    }

                    title = danmu.titleList.get(1);
                    titlePrefixIcon2.setImageBitmap(title.prefixIconBitmap);
                    if (TextUtils.isEmpty(title.fontColor)) {
                        titleText2.setTextColor(Color.WHITE);
                    } else {
                        titleText2.setTextColor(Color.parseColor(title.fontColor));
                    }
                    titleText2.setText(title.content);
                    titleSuffixIcon2.setImageBitmap(title.suffixIconBitmap);
                }
            }

            // * 加载头像等的代码
            avatarContainer.setVisibility(danmu.avatarBitmap == null ? View.GONE : View.VISIBLE);
            // The avatar container's visibility set here also feeds the message margin computed at
            // the end of bind.
            avatarView.setImageBitmap(danmu.avatarBitmap);
            vipIcon.setImageBitmap(danmu.vipBitmap);
            vipIcon.setVisibility(danmu.vipBitmap == null ? View.GONE : View.VISIBLE);
            usernameView.getPaint().setFakeBoldText(true);
            // The name is shown only when hasName is set and username is non-null; otherwise the
            // text is set to null, which leaves getText() empty for the margin check below.
            if (danmu.hasName && danmu.username != null) {
                int[] colors;
                if (danmu.textColors == null) {
                    colors = new int[0];
                } else {
                    colors = parseColorsOf(DanmuAdapter.this, danmu.textColors);
                }
                if (colors != null && colors.length != 0) {
                    // The gradient spans the measured pixel width of the username without the
                    // colon suffix, and CLAMP holds the last color beyond it; the other branch
                    // clears the shader because the Paint is reused across binds.
                    Shader shader = new LinearGradient(0, 0,
                            usernameView.getPaint().measureText(danmu.username),
                            0, colors, null, Shader.TileMode.CLAMP);
                    usernameView.getPaint().setShader(shader);
                } else {
                    usernameView.getPaint().setShader(null);
                    if (TextUtils.isEmpty(danmu.usernameColor)) {
                        usernameView.setTextColor(Color.WHITE);
                    } else {
                        usernameView.setTextColor(Color.parseColor(danmu.usernameColor));
                    }
                }

                // A full-width colon is appended to separate the name from the message.
                usernameView.setText(danmu.username + "：");
                // A half-transparent black shadow (radius 3, shifted 1 px down) is applied only
                // over transparent or gradient backgrounds; otherwise it is cleared so a reused
                // holder does not keep an earlier shadow.
                if (isTransparentBack) {
                    usernameView.setShadowLayer(3, 0, 1, Color.parseColor("#7F000000"));
                } else {
                    usernameView.setShadowLayer(0, 0, 0, 0);
                }
            } else {
                usernameView.setText(null);
            }

            // * 加载消息的代码
            messageView.getPaint().setFakeBoldText(true);
            // Message color priority: bubbleFontColor when a nine-patch bubble is in use, then
            // color, then white.
            if (danmu.bubbleNinePatchDrawable != null && !TextUtils.isEmpty(danmu.bubbleFontColor)) {
                messageView.setTextColor(Color.parseColor(danmu.bubbleFontColor));
            } else if (!TextUtils.isEmpty(danmu.color)) {
                messageView.setTextColor(Color.parseColor(danmu.color));
            } else {
                messageView.setTextColor(Color.WHITE);
            }
            messageView.setText(danmu.message);
            // The shadow is updated only for a non-empty message; an empty message keeps whatever
            // shadow the view already had.
            if (!TextUtils.isEmpty(danmu.message)) {
                if (isTransparentBack) {
                    messageView.setShadowLayer(3, 0, 1, Color.parseColor("#7F000000"));
                } else {
                    messageView.setShadowLayer(0, 0, 0, 0);
                }
            }

            // The message gets a 4 dp start margin only when nothing precedes it: no titles, a
            // hidden avatar and an empty username; in every other case the margin is 0.
            float left = 0;

            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) messageView.getLayoutParams();
            if (danmu.titleList == null || danmu.titleList.isEmpty()) {
                if (avatarContainer.getVisibility() == View.GONE)   {
                    if (usernameView.getText().toString().length() == 0) {
                        left = DensityUtils.dpToPx(messageView.getContext(), 4.0F);
                    }
                }
            }

            marginLayoutParams.setMarginStart((int) left);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void draw(Canvas canvas) {
            // A scale of 0 is treated as 1, so the plain path runs for scale 0 or 1 with times 1;
            // with times 3, the loop translates by the measured width twice to draw three copies
            // side by side in scaled coordinates, and this path calls itemView.draw directly
            // without the base margin offset.
            if (danmu == null || ((danmu.scale == 0 || danmu.scale == 1.0f) && danmu.times == 1)) {
                super.draw(canvas);
            } else {
                canvas.save();
                float scale = danmu.scale == 0 ? 1.0f : danmu.scale;
                canvas.scale(scale, scale);
                itemView.draw(canvas);
                for (int i = danmu.times; i > 1; i--) {
                    canvas.translate(itemView.getMeasuredWidth(), 0);
                    itemView.draw(canvas);
                }
                canvas.restore();
            }
        }

        /**
         * 需要考虑 {@link Danmu#scale}
         * {@inheritDoc}
         */
        @Override
        public int getMeasureHeight() {
            // Only height is scaled, and times is ignored here because copies are laid out
            // horizontally; for example, a base height of 78 px at scale 1.5 gives 117.
            if (danmu == null || danmu.scale == 0 || danmu.scale == 1.0f) {
                return super.getMeasureHeight();
            }
            return (int) (super.getMeasureHeight() * danmu.scale);
        }

        /**
         * 需要考虑 {@link Danmu#scale} 和 {@link Danmu#times}
         * {@inheritDoc}
         */
        @Override
        public int getMeasureWidth() {
            // The base width, margins included, is scaled and truncated before being multiplied by
            // times; for example, width 200 at scale 1.5 with times 2 gives 300 times 2, which is
            // 600.
            if (danmu == null) {
                return super.getMeasureWidth();
            }
            if (danmu.scale == 0 || danmu.scale == 1.0f) {
                return super.getMeasureWidth() * danmu.times;
            }
            return ((int) (super.getMeasureWidth() * danmu.scale)) * danmu.times;
        }
    }

    public abstract class BaseDanmuViewHolder extends ViewCacheStuffer.ViewHolder {

        public final ViewGroup.MarginLayoutParams marginParams;

        public BaseDanmuViewHolder(int layoutResource) {
            super(LayoutInflater.from(getContextOf(DanmuAdapter.this))
                    .inflate(layoutResource, getContainerOf(DanmuAdapter.this), false));
            // bind writes height into this same params object, and the measure and draw overrides
            // below read its margins.
            marginParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        }

        /**
         * 绑定数据到 {@link #itemView} 的子布局上
         *
         * @param item
         */
        public abstract void bind(BaseDanmaku item);

        /**
         * {@inheritDoc}
         * <p>Support margin in the danmu layout (only left and top).
         */
        @Override
        public void draw(Canvas canvas) {
            // Only left and top margins shift the drawing; right and bottom only enlarge the size
            // reported by getMeasureWidth() and getMeasureHeight().
            if (marginParams.leftMargin > 0 || marginParams.topMargin > 0) {
                canvas.save();
                canvas.translate(marginParams.leftMargin, marginParams.topMargin);
                super.draw(canvas);
                canvas.restore();
            } else {
                super.draw(canvas);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getMeasureHeight() {
            // Top and bottom margins enlarge the reported height.
            return super.getMeasureHeight() + marginParams.topMargin + marginParams.bottomMargin;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getMeasureWidth() {
            return super.getMeasureWidth() + marginParams.leftMargin + marginParams.rightMargin;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void layout(int left, int top, int right, int bottom) {
            // Right and bottom are ignored; the view is placed at left and top with its own
            // measured width and height.
            itemView.layout(left, top, left + itemView.getMeasuredWidth(), top + itemView.getMeasuredHeight());
        }

    }

}
