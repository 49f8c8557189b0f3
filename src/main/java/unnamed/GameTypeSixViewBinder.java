/*
 * Inflates the double-button game center row and wires both of its image buttons through the same
 * bindButton path: the image is loaded from its URL, then a throttled click stream reports the
 * click with the item's page and module names and, when the option is not empty, routes to it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding.view.RxView;
import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.GameCenterList;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Binds a type 6 game center item, the double button: the left image (invite) and the right image
 * (start), each reporting its own button name and opening its own option.
 */
public class GameTypeSixViewBinder extends ItemViewBinder<GameCenterList.DataBean.ListBean, MainViewHolder> {

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false, so the list attaches the row view itself.
        return new MainViewHolder(inflater.inflate(R.layout.layout_game_center_invite, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, @NonNull GameCenterList.DataBean.ListBean item) {
        // The left and right buttons differ only in their view id and in which of the item's
        // image, button name and option they take.
        bindButton(holder.getContext(), (ImageView) holder.getView(R.id.invite), item.getLeftImage(),
                item.getLeftButtonName(), item.getLeftOption(), item);
        bindButton(holder.getContext(), (ImageView) holder.getView(R.id.start), item.getRightImage(),
                item.getRightButtonName(), item.getRightOption(), item);
    }

    /**
     * The click callback captures these final parameters, so it reads the item's page and module
     * names when a click comes, not at bind time.
     */
    public final void bindButton(final Context context, ImageView button, String image, final String buttonName,
                                 final String option, final GameCenterList.DataBean.ListBean item) {
        ImageLoader.loadUrl(context, image, button);
        // Only the first click in each 500 ms window is handled.
        RxView.clicks(button)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The click is reported even when the option is empty and nothing opens.
                        TrackEventReporter.reportClick(context, buttonName, item.getPageName(), item.getModuleName());
                        if (!TextUtils.isEmpty(option)) {
                            // The option is used as the route string, with the default route
                            // extras.
                            RouteNavigator.navigateBasic(context, option, DefaultJumpNavigator.getDefaultRouteExtra());
                        }
                    }
                });
    }
}
