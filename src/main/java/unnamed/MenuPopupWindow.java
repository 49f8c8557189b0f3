/*
 * Builds a popup menu with a settings row and a report row in one of two looks, then sizes the
 * window to its measured content. The constructor inflates one layout into either a FrameLayout or
 * a CardView, recolours the icons and text for the style, and hides the report row inside
 * NativeGamePaintActivity before measuring. Row clicks reach a MenuClickListener as
 * ACTION_SETTINGS or ACTION_REPORT. onClick does not dismiss the window.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.activity.NativeGamePaintActivity;

/**
 * 游戏悬浮菜单，支持亮黑两种风格
 */
public class MenuPopupWindow extends PopupWindow implements View.OnClickListener {

    public static final int STYLE_DARK = 0;
    public static final int STYLE_LIGHT = 1;

    public static final int ACTION_SETTINGS = 0;
    public static final int ACTION_REPORT = 1;

    private final MenuClickListener listener;

    @SuppressLint("InflateParams")
    public MenuPopupWindow(Context context, @IntRange(from = STYLE_DARK, to = STYLE_LIGHT) int style, @NonNull MenuClickListener listener) {
        this.listener = listener;

        View contentView;
        // Any style other than STYLE_DARK takes this branch, not only STYLE_LIGHT.
        if (style != STYLE_DARK) {
            // 游戏浮窗菜单暗色主题
            contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_native_game_menu, new FrameLayout(context));
            // inflate with a non-null root attaches the layout and returns that root, so
            // contentView here is the FrameLayout itself, and its background is replaced.
            contentView.setBackgroundResource(R.drawable.shape_native_game_menu_bg);
            // A shape drawable inflates to a GradientDrawable, which makes this cast hold.
            // setColor replaces the fill with white at alpha 0x7F, about half opacity.
            GradientDrawable bg = (GradientDrawable) contentView.getBackground();
            bg.setColor(Color.parseColor("#7FFFFFFF"));
            // 设置
            ImageView mIvSettings = contentView.findViewById(R.id.iv_settings);
            mIvSettings.setImageResource(R.drawable.icon_native_game_menu_settings_light);
            TextView mTvSettings = contentView.findViewById(R.id.tv_settings);
            mTvSettings.setTextColor(Color.WHITE);
            // The shadow has radius 3 and offset 2,2, in black at alpha 0x33 (about 20% opacity);
            // fake bold thickens the text.
            mTvSettings.setShadowLayer(3f, 2f, 2f, Color.parseColor("#33000000"));
            mTvSettings.getPaint().setFakeBoldText(true);
            // 举报
            ImageView mIvReport = contentView.findViewById(R.id.iv_report);
            mIvReport.setImageResource(R.drawable.icon_native_game_menu_report_light);
            TextView mTvReport = contentView.findViewById(R.id.tv_report);
            mTvReport.setTextColor(Color.WHITE);
            mTvReport.setShadowLayer(3f, 2f, 2f, Color.parseColor("#33000000"));
            mTvReport.getPaint().setFakeBoldText(true);
        } else {
            // 游戏浮窗菜单亮色主题
            contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_native_game_menu, new CardView(context));
            // The cast holds because inflate returned the CardView root passed to it. Compat
            // padding keeps the card's shadow inside its bounds.
            CardView cardView = (CardView) contentView;
            cardView.setCardBackgroundColor(Color.WHITE);
            cardView.setUseCompatPadding(true);
            cardView.setCardElevation(DensityUtils.dpToPx(context, 5.0F));
            cardView.setRadius(DensityUtils.dpToPx(context, 10.0F));
            // 设置
            ImageView mIvSettings = contentView.findViewById(R.id.iv_settings);
            mIvSettings.setImageResource(R.drawable.icon_native_game_menu_settings_dark);
            TextView mTvSettings = contentView.findViewById(R.id.tv_settings);
            mTvSettings.setTextColor(Color.BLACK);
            // 举报
            ImageView mIvReport = contentView.findViewById(R.id.iv_report);
            mIvReport.setImageResource(R.drawable.icon_native_game_menu_report_dark);
            TextView mTvReport = contentView.findViewById(R.id.tv_report);
            mTvReport.setTextColor(Color.BLACK);
        }

        // Looked up after both branches because both use the same layout. Hiding the row here,
        // before measure, keeps the GONE row out of the measured size.
        LinearLayout mLlReport = contentView.findViewById(R.id.ll_report);
        if (context instanceof NativeGamePaintActivity) {// 涂鸦画板游戏隐藏举报入口
            mLlReport.setVisibility(View.GONE);
        }

        // UNSPECIFIED asks the content for its own size. Width and height are then copied from
        // that measurement, so the popup fits the menu.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setContentView(contentView);
        setWidth(contentView.getMeasuredWidth());
        setHeight(contentView.getMeasuredHeight());
        setOutsideTouchable(true);
        // The window gets a background drawable that draws nothing, so only the content's own
        // background or card shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        contentView.findViewById(R.id.ll_settings).setOnClickListener(this);
        mLlReport.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two rows are ignored, and no action fires for them.
        int id = v.getId();
        if (id == R.id.ll_settings) {
            listener.onMenuItemClick(ACTION_SETTINGS);
        } else if (id == R.id.ll_report) {
            listener.onMenuItemClick(ACTION_REPORT);
        }
    }

    public interface MenuClickListener {
        void onMenuItemClick(@IntRange(from = ACTION_SETTINGS, to = ACTION_REPORT) int action);
    }
}
