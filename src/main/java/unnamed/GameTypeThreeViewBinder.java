package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.GameCenterList;

/**
 * Binds a type 3 game center item: one operation button (icon or SVGA icon, text and red dot).
 * The type 3 items share one row of the grid. Taps go to the page's item click listener, which
 * clears the red dot and opens the option.
 */
public class GameTypeThreeViewBinder extends ItemViewBinder<GameCenterList.DataBean.ListBean, MainViewHolder> {

    public int gameCenterType;

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new MainViewHolder(inflater.inflate(R.layout.layout_game_center_operation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, @NonNull GameCenterList.DataBean.ListBean item) {
        Context context = holder.getContext();
        ImageView icon = holder.getView(R.id.icon);
        SVGAPlayerImageView svgaIcon = holder.getView(R.id.svga_icon);
        TextView unreadCount = holder.getView(R.id.speed_start_msg_unread_count);
        ImageView redDot = holder.getView(R.id.speed_start_red_dot);

        // As the header's operation buttons: an SVGA icon wins, the unused view keeps its space.
        if (TextUtils.isEmpty(item.getSvgaImage())) {
            icon.setVisibility(View.VISIBLE);
            svgaIcon.setVisibility(View.INVISIBLE);
            ImageLoader.loadUrl(context, ImageUrlUtil.getSizedUrl(item.getIcon(), 100, 100), icon);
        } else {
            icon.setVisibility(View.INVISIBLE);
            svgaIcon.setVisibility(View.VISIBLE);
            svgaIcon.loadUrl(item.getSvgaImage()).startAnimation();
        }
        holder.setText(R.id.desc, item.getText());

        if (FontScaleUtils.isLargeFontScale()) {
            // 8% of the screen width, as the header's operation icons.
            float size = DensityUtils.getScreenWidth(context) * 0.08f;
            ViewSizeUtils.setSize(icon, context, Math.round(size), Math.round(size));
        }
        // The page refreshes this row when a new red dot arrives; null hides both views.
        if (item.getRedDot() != null) {
            RedDotUtils.setRedDotState(unreadCount, redDot, item.getRedDot().getCount(), item.getRedDot().getRed());
        } else {
            redDot.setVisibility(View.GONE);
            unreadCount.setVisibility(View.GONE);
        }
    }

    public void setGameCenterType(int type) {
        gameCenterType = type;
    }
}
