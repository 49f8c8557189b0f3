/*
 * Binds each novice login reward to a tile showing an icon, a name and a cumulative-day label,
 * with a background on top_img picked by status. Tapping a tile fills one popup, shared by all
 * tiles, with the reward's name and description and shows it centred above the tile. The popup and
 * context are set up in onCreateViewHolder, so binding depends on this binder having created at
 * least one holder first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.common.psm.globaldialog.bean.LoginRewardBean;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.main.R;

public class LoginRewardAdapter extends ItemViewBinder<LoginRewardBean.NoviceRewardListBean, MainViewHolder> {
    public PopupWindow popupWindow;
    public Context mContext;

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.layout_item_login_reward, parent, false);
        // Overwritten on each new holder; image loading and the popup offsets use whichever
        // context was stored last.
        mContext = view.getContext();
        if (popupWindow == null) {
            popupWindow = createPopupWindow(mContext);
        }
        return new MainViewHolder(view);
    }

    /**
     * Fixed 90 by 51 dp popup with no animation; being focusable and outside-touchable, it is
     * dismissed by a tap outside it.
     */
    public final PopupWindow createPopupWindow(Context context) {
        PopupWindow pop = new PopupWindow();
        pop.setAnimationStyle(0);
        pop.setWidth(DensityUtils.dpToPx(context, 90f));
        pop.setHeight(DensityUtils.dpToPx(context, 51f));
        pop.setContentView(LayoutInflater.from(context).inflate(R.layout.layout_pop_login_reward, null, false));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        return pop;
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder mainViewHolder, @NonNull LoginRewardBean.NoviceRewardListBean item) {
        if (item == null) return;
        ImageView giftImg = mainViewHolder.getView(R.id.gift_img);
        TextView giftText = mainViewHolder.getView(R.id.gift_text);
        RelativeLayout itemGift = mainViewHolder.getView(R.id.item_gift);
        ImageView topImg = mainViewHolder.getView(R.id.top_img);
        TextView day = mainViewHolder.getView(R.id.day);

        ImageLoader.loadUrl(mContext, item.getOutsideIcon(), giftImg);
        giftText.setText(item.getOutsideName());
        // The reward id is shown as the day count, so id 3 gives 累计3天.
        day.setText("累计" + item.getNoviceRwardId() + "天");

        int staus = item.getStaus();

        // Status 0 clears the badge to transparent, 1 uses the selected background, and any other
        // value, negatives included, uses the received background.
        if (staus == 0) {
            topImg.setBackgroundColor(Color.TRANSPARENT);
        } else if (staus == 1) {
            topImg.setBackgroundResource(R.drawable.bg_reward_selected);
        } else {
            topImg.setBackgroundResource(R.drawable.bg_reward_have_receive);
        }

        itemGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView pop_text = popupWindow.getContentView().findViewById(R.id.pop_text);
                pop_text.setText(item.getOutsideName() + "\n" + item.getOutsideDesc());
                // x = -(90dp - width) / 2 centres the 90 dp popup over the tile, and y = -(height
                // + 51dp) moves it from below the tile to just above it. For example, a 70 px tile
                // at density 1 gives x = -(90 - 70) / 2 = -10, using integer division.
                popupWindow.showAsDropDown(
                        itemGift,
                        -(DensityUtils.dpToPx(mContext, 90f) - itemGift.getWidth()) / 2,
                        -(itemGift.getHeight() + DensityUtils.dpToPx(mContext, 51f)));
            }
        });
    }
}
