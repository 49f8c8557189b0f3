/*
 * Binds a game-center list item into a header card whose children are rebuilt on every bind. Sizes
 * adapt to a large font scale, an avatar is added (inside a membership badge wrapper when
 * enabled), the user's game info columns are chained to its right, and two background images are
 * loaded. addOperationButtons builds operation buttons right to left from the end of the item's
 * list, each with a static or animated icon, a red dot, a tracked click and a route. Tapping the
 * my_paintings button makes clearRedDot fetch fresh dot state, and refreshRedDot redraws it.
 * headerContainer and popText are reassigned on each bind, and pending dot requests live in
 * subscriptions until a view detaches.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import com.jakewharton.rxbinding.view.RxView;
import rx.functions.Action1;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.GameCenterList;
import com.zalvotec.who.nativegame.bean.SecondHomePageMission;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class GameButtonViewBinder extends ItemViewBinder<GameCenterList.DataBean.ListBean, MainViewHolder> {
    /**
     * Points at the container of whichever holder was bound last, because each bind overwrites it.
     */
    public RelativeLayout headerContainer;
    /**
     * Collects the red-dot requests from clearRedDot. clear() on detach unsubscribes them and
     * leaves the composite usable for later binds.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    public TextView popText;

    public int position;

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return new MainViewHolder(inflater.inflate(R.layout.layout_game_center_header, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, @NonNull final GameCenterList.DataBean.ListBean item) {
        headerContainer = holder.getView(R.id.header);
        RelativeLayout headerLayout = holder.getView(R.id.header_layout);
        ImageView headerBg = holder.getView(R.id.header_bg);
        ImageView headerInfoBg = holder.getView(R.id.header_info_bg);
        popText = holder.getView(R.id.pop_tv);
        Context context = holder.getContext();
        // Holders are recycled, so the avatar and info views from an earlier bind are removed
        // first. Without this, each rebind would stack another set inside the same container.
        headerContainer.removeAllViews();
        /**
         *  适配大字体 界面变形
         */
        if (FontScaleUtils.isLargeFontScale()) {
            //为header 设置size
            int width = DensityUtils.getScreenWidth(holder.getContext());
            // With a 1080px screen, the info background becomes 1080 x round(1080 / 4.33) = 1080 x
            // 249.
            int height = Math.round(width / 4.33f);
            ViewSizeUtils.setSize(headerInfoBg, holder.getContext(), width, height);
            // The avatar row is 4dp narrower than the screen and keeps the same ratio. If 4dp
            // converts to 12px, this gives 1068 x round(1068 / 4.33) = 1068 x 247.
            ViewSizeUtils.setSize(headerContainer, holder.getContext(), width - DensityUtils.dpToPx(holder.getContext(), 4), Math.round((float) (width - DensityUtils.dpToPx(holder.getContext(), 4)) / 4.33f));
            // For a 1080px screen, the image background is round(1080 / 3.12) = 346px tall and the
            // whole header is round(1080 / 2.24) = 482px tall.
            int imgheight = Math.round(width / 3.12f);
            ViewSizeUtils.setSize(headerBg, holder.getContext(), width, imgheight);
            int topheight = Math.round(width / 2.24f);
            ViewSizeUtils.setSize(headerLayout, holder.getContext(), width, topheight);
        }
        //添加头像
        if (!TextUtils.isEmpty(item.getAvatarUrl())) {

            // There are two separate 48dp param objects. One sizes the badge wrapper and the other
            // the avatar itself, so the avatar can sit either inside the wrapper or directly in
            // the container.
            RelativeLayout.LayoutParams vipLayoutParams = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(holder.getContext(), 48), DensityUtils.dpToPx(holder.getContext(), 48));
            vipLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(holder.getContext(), 48), DensityUtils.dpToPx(holder.getContext(), 48));
            headerParams.addRule(RelativeLayout.CENTER_VERTICAL);
            // Under a large font scale, both get a side of 12.8% of the screen width and a 14dp
            // left margin. A 1080px screen gives round(138.24) = 138px.
            if (FontScaleUtils.isLargeFontScale()) {
                //为header 设置size
                int width = DensityUtils.getScreenWidth(holder.getContext());
                headerParams.leftMargin = DensityUtils.dpToPx(holder.getContext(), 14);
                float topSize = width * 0.128f;
                headerParams.width = Math.round(topSize);
                headerParams.height = Math.round(topSize);
                vipLayoutParams.leftMargin = DensityUtils.dpToPx(holder.getContext(), 14);
                vipLayoutParams.width = Math.round(topSize);
                vipLayoutParams.height = Math.round(topSize);

            }
            ImageView header = new ImageView(holder.getContext());
            header.setLayoutParams(headerParams);

            // The badge wrapper is used only when the badge setting equals 1 and the member level
            // is positive. In every other case the bare avatar goes into the container. Whichever
            // view is added carries the header_icon id, which the game info columns anchor to.
            if (1 == AppInfoSpManager.getInstance().getVipIconShow()) {
                /**
                 * 有会员等级时，在头像上叠加会员标识
                 */
                if (item.getMemberLevel() > 0) {
                    RelativeLayout vipLayout = new RelativeLayout(holder.getContext());
                    vipLayout.setId(com.zalvotec.business.base.R.id.header_icon);
                    vipLayout.setLayoutParams(vipLayoutParams);

                    // The avatar is added before the badge, so the badge is drawn on top of it.
                    vipLayout.addView(header);

                    ImageView vipImageView = new ImageView(holder.getContext());
                    // The badge is a 15dp square pinned to the wrapper's bottom-right corner.
                    RelativeLayout.LayoutParams vipImageViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    vipImageViewParams.width = DensityUtils.dpToPx(holder.getContext(), 15);
                    vipImageViewParams.height = DensityUtils.dpToPx(holder.getContext(), 15);
                    vipImageViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    vipImageViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    vipImageView.setLayoutParams(vipImageViewParams);
                    vipLayout.addView(vipImageView);
                    headerContainer.addView(vipLayout);
                    vipImageView.setVisibility(View.VISIBLE);
                    if (holder.getContext() != null) {
                        com.zalvotec.sdk.imageloader.ImageLoader.loadUrl(holder.getContext(),
                                VipMemberManager.getInstance().getPngShort(item.getMemberLevel()),
                                vipImageView);
                    }
                }
                else {
                    header.setId(com.zalvotec.business.base.R.id.header_icon);
                    headerContainer.addView(header);
                }
            }
            else {
                header.setId(com.zalvotec.business.base.R.id.header_icon);
                headerContainer.addView(header);
            }
            // The avatar is requested as a 144 x 144 sized URL through the loader's fallback
            // variant.
            ImageLoader.loadUrlWithFallback(holder.getContext(), ImageUrlUtil.getSizedUrl(item.getAvatarUrl(), 144, 144), header);
            // throttleFirst lets the first tap in each 500ms window through and drops the rest, so
            // a double tap opens one page. The page opened belongs to the session's current uid,
            // not to a uid taken from the item.
            RxView.clicks(header)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            RouteNavigator.navigate(holder.getContext(), RealNameUrls.USER_PAGE_URL + "?uid=" + UserSession.getUid());

                        }
                    });
            // Head dress decorations from the item are laid onto the avatar view, and the holder
            // is passed along to the manager.
            HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(context).setTargetAt(header, -1), item.getHeadDressList(), holder);
        }
        // Info columns are added after the avatar, so both are siblings in headerContainer, which
        // the RIGHT_OF chain relies on. A null or empty list adds no columns.
        if (item.getUserGameInfo() != null && item.getUserGameInfo().size() > 0) {
            addUserGameInfoViews(context, item, headerContainer);
        }
        // Both background images are loaded on every bind, whether or not an avatar exists, at
        // requested sizes of 1125 x 360 and 1089 x 288.
        ImageLoader.loadUrlWithDefaults(holder.getContext(), ImageUrlUtil.getSizedUrl(item.getImage(), 1125, 360), headerBg);
        ImageLoader.loadUrlWithDefaults(holder.getContext(), ImageUrlUtil.getSizedUrl(item.getBgImage(), 1089, 288), headerInfoBg);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MainViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Cancels any dot-clearing request still in flight so its callback no longer runs. The
        // composite is shared, so this cancels requests started from every holder.
        subscriptions.clear();
    }

    /**
     * 添加用户个人信息View
     *
     * @param context
     * @param bean
     * @param container
     */
    public final void addUserGameInfoViews(Context context, GameCenterList.DataBean.ListBean bean, RelativeLayout container) {
        // The counter doubles as each column's view id. The first column (id 1) sits right of
        // header_icon with a 14dp margin, and each later one sits right of the id before it with
        // 20dp. Three entries get ids 1, 2 and 3, laid out as avatar, 1, 2, 3.
        int i = 1;
        for (GameCenterList.DataBean.ListBean.UserGameInfo userGameInfo : bean.getUserGameInfo()) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            TextView value = new TextView(context);
            TextView lable = new TextView(context);
            lable.setText(userGameInfo.getTitle());
            value.setGravity(Gravity.CENTER_HORIZONTAL);
            value.setText(userGameInfo.getDesc());
            // The value text uses the entry's color and the label uses its textColor. Each falls
            // back to a fixed default when empty or null. Color.parseColor throws
            // IllegalArgumentException on a non-empty string it cannot parse.
            if (!TextUtils.isEmpty(userGameInfo.getColor())) {
                value.setTextColor(Color.parseColor(userGameInfo.getColor()));
            } else {
                value.setTextColor(Color.parseColor("#FFC024"));
            }
            if (!TextUtils.isEmpty(userGameInfo.getTextColor())) {
                lable.setTextColor(Color.parseColor(userGameInfo.getTextColor()));
            } else {
                lable.setTextColor(Color.parseColor("#999999"));
            }

            // The label is added first, so in the vertical layout the title sits above the value.
            linearLayout.addView(lable);
            linearLayout.addView(value);
            linearLayout.setId(i);
            RelativeLayout.LayoutParams msgUnreadCountLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (i == 1) {
                msgUnreadCountLayoutParams.addRule(RelativeLayout.RIGHT_OF, com.zalvotec.business.base.R.id.header_icon);
                msgUnreadCountLayoutParams.leftMargin = DensityUtils.dpToPx(context, 14);

            } else {
                msgUnreadCountLayoutParams.addRule(RelativeLayout.RIGHT_OF, i - 1);
                msgUnreadCountLayoutParams.leftMargin = DensityUtils.dpToPx(context, 20);
            }
            msgUnreadCountLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            linearLayout.setLayoutParams(msgUnreadCountLayoutParams);
            container.addView(linearLayout);
            i++;
        }

    }

    /**
     * 添加按钮，可能有多个
     *
     * @param context
     * @param operationPositions
     * @param container
     * @param popTv
     */
    public void addOperationButtons(final Context context, GameCenterList.DataBean.ListBean operationPositions, RelativeLayout container, TextView popTv) {
        // Buttons are built from the last entry back to the first, with ids counting up from 10.
        // The first one built takes id 10 and aligns to the parent's right edge. Each later one
        // goes LEFT_OF the previous id with a 20dp gap. For entries A, B, C: C gets 10, B gets 11
        // and A gets 12, so the row reads A B C from left to right.
        int i = 10;
        for (int position = operationPositions.getOperationPosition().size() - 1; position >= 0; position--) {
            //构建子View
            final GameCenterList.DataBean.ListBean.OperationPosition operationPosition = operationPositions.getOperationPosition().get(position);
            // With a null root, the inflated view's own layout params are not applied, which is
            // why params are set on it explicitly below.
            final View operation = LayoutInflater.from(context).inflate(R.layout.layout_game_center_operation, null, false);
            operation.setId(i);
            final ImageView speed_start_iv = (ImageView) operation.findViewById(R.id.icon);
            TextView title = (TextView) operation.findViewById(R.id.desc);
            final TextView speed_start_msg_unread_count = (TextView) operation.findViewById(R.id.speed_start_msg_unread_count);
            ImageView speed_start_red_dot = (ImageView) operation.findViewById(R.id.speed_start_red_dot);
            SVGAPlayerImageView svgaPlayerImageView = (SVGAPlayerImageView) operation.findViewById(R.id.svga_icon);

            // An empty SVGA url selects the static icon, loaded at 100 x 100; otherwise the
            // animation plays. The unused view is made INVISIBLE rather than GONE, so it still
            // takes up its space.
            if(TextUtils.isEmpty(operationPosition.getSvgaImage())){
                speed_start_iv.setVisibility(View.VISIBLE);
                svgaPlayerImageView.setVisibility(View.INVISIBLE);
                ImageLoader.loadUrl(context, ImageUrlUtil.getSizedUrl(operationPosition.getIcon(), 100, 100), speed_start_iv);
            }else{
                speed_start_iv.setVisibility(View.INVISIBLE);
                svgaPlayerImageView.setVisibility(View.VISIBLE);
                svgaPlayerImageView.loadUrl(operationPosition.getSvgaImage()).startAnimation();
            }

            title.setText(operationPosition.getText());

            RelativeLayout.LayoutParams sampledLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (i == 10) {
                sampledLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            } else {
                sampledLayoutParams.addRule(RelativeLayout.LEFT_OF, i - 1);
                sampledLayoutParams.rightMargin = DensityUtils.dpToPx(context, 20);

            }
            sampledLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            operation.setLayoutParams(sampledLayoutParams);
            RxView.clicks(operation)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // Every click is reported first. Only the button named my_paintings
                            // also starts clearing its red dot and reports a module click.
                            // Navigation to the entry's option follows at once, without waiting
                            // for the clearing request.
                            TrackEventReporter.reportClick(context, operationPosition.getButtonName(), operationPosition.getPageName(), operationPosition.getModuleName());
                            if (!TextUtils.isEmpty(operationPosition.getButtonName())) {
                                if (TextUtils.equals(operationPosition.getButtonName(), "my_paintings")) {
                                    clearRedDot(operationPosition, operation);
                                    TrackEventReporter.reportModuleClick("game_center_drawnew", "my_paintings", "");
                                }
                            }
                            RouteNavigator.navigateBasic(context, operationPosition.getOption(), DefaultJumpNavigator.getDefaultRouteExtra());
                        }
                    });
            if (FontScaleUtils.isLargeFontScale()) {
                //为header 设置size
                int width = DensityUtils.getScreenWidth(context);

                // Under a large font scale, the icon becomes a square of 8% of the screen width; a
                // 1080px screen gives round(86.4) = 86px.
                float topSize = width * 0.08f;
                ViewSizeUtils.setSize(speed_start_iv, context, Math.round(topSize), Math.round(topSize));
            }
            if (operationPosition.getRedDot() != null) {
                RedDotUtils.setRedDotState(speed_start_msg_unread_count, speed_start_red_dot, operationPosition.getRedDot().getCount(), operationPosition.getRedDot().getRed());
            } else {
                speed_start_red_dot.setVisibility(View.GONE);
                speed_start_msg_unread_count.setVisibility(View.GONE);
            }
            container.addView(operation);
            // Only the entry at the end of the list, which is the first one built, decides whether
            // the bubble shows.
            if (position == operationPositions.getOperationPosition().size() - 1) {
                showBubble(context, operationPosition, popTv);
            }
            i++;
        }


    }

    /**
     * 点击消除红点
     *
     * @param operationPosition
     * @param operation
     */
    public final void clearRedDot(final GameCenterList.DataBean.ListBean.OperationPosition operationPosition, final View operation) {
        // With no removeRedDot data, no request is made. Otherwise keyPath and the converted param
        // map go to the game center API on the schedulers from SchedulerProvider2. The
        // subscription is kept so that detaching can cancel it.
        final GameCenterList.DataBean.ListBean.OperationPosition.RemoveRedDotBean removeRedDot = operationPosition.getRemoveRedDot();
        if (removeRedDot != null) {
            String keyPath = removeRedDot.getKeyPath();
            com.google.gson.JsonObject params = removeRedDot.param;
            // 将 JsonObject 转换为 HashMap
            HashMap<String, String> queryMap = toStringMap(params);
            subscriptions.add(ServiceHelper.getGameCenterApi().getSecondHomePageMission(keyPath, queryMap).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<SecondHomePageMission>() {
                // A thrown error or a failed response leaves the item and its dot as they were.
                @Override
                public void onException(Throwable e) {

                }

                @Override
                public void onFail(int errcode, String body, SecondHomePageMission errs) {

                }

                @Override
                public void onSuccess(SecondHomePageMission mission, String body) {
                    // A null mission changes nothing. Otherwise the new count and red flag are
                    // copied into the item's own redDot, when it has one, so the model matches the
                    // view. Then the same button view is redrawn.
                    if (mission != null) {
                        if (operationPosition.getRedDot() != null) {
                            operationPosition.getRedDot().setCount(mission.count);
                            operationPosition.getRedDot().setRed(mission.red);
                        }
                        refreshRedDot(operation, operationPosition);

                    }
                }
            }));

        }
    }

    // 将 JsonObject 转换为 HashMap，缺少 uid 时补上当前用户的 uid
    public final HashMap<String, String> toStringMap(com.google.gson.JsonObject gsonObject) {
        // Converts by serializing the Gson object and reparsing it with org.json. getString turns
        // each value into text, so {"a":1} yields a -> "1", plus uid from the session when the
        // object has none. A null object returns an empty map with no uid. A parse failure prints
        // the trace and returns whatever was collected, without the uid.
        HashMap<String, String> map = new HashMap<>();
        if (gsonObject != null) {
            try {
                JSONObject jsonObject = new JSONObject(gsonObject.toString());
                Iterator<String> it = jsonObject.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    String value = jsonObject.getString(key);
                    map.put(key, value);
                }
                if (!map.containsKey("uid")) {
                    map.put("uid", UserSession.getUid());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    public void setGameCenterType(int pos) {
        position = pos;
    }

    public final void showBubble(final Context context, final GameCenterList.DataBean.ListBean.OperationPosition operationPositions, TextView popTv) {
        // A null popTv is ignored. The bubble is hidden when the entry, its showBubble data or its
        // text is missing or empty. Otherwise the text is shown, and a throttled click that opens
        // jumpUrl is wired only when jumpUrl is non-empty.
        if (popTv != null) {
            if (operationPositions == null || operationPositions.getShowBubble() == null || TextUtils.isEmpty(operationPositions.getShowBubble().getText())) {//如果没有
                popTv.setVisibility(View.GONE);
            } else {
                popTv.setVisibility(View.VISIBLE);
                popTv.setText(operationPositions.getShowBubble().getText());
                if (!TextUtils.isEmpty(operationPositions.getShowBubble().getJumpUrl())) {
                    RxView.clicks(popTv)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    RouteNavigator.navigateBasic(context, operationPositions.getShowBubble().getJumpUrl(), DefaultJumpNavigator.getDefaultRouteExtra());
                                }
                            });
                }
            }

        }
    }

    /**
     * 刷新红点
     *
     * @param view
     * @param operationPosition
     */
    public final void refreshRedDot(View view, GameCenterList.DataBean.ListBean.OperationPosition operationPosition) {
        // Views are found inside the given button, so only that button's dot changes. The show and
        // hide rules match those used when the button was built.
        TextView speed_start_msg_unread_count = (TextView) view.findViewById(R.id.speed_start_msg_unread_count);
        ImageView speed_start_red_dot = (ImageView) view.findViewById(R.id.speed_start_red_dot);
        if (operationPosition.getRedDot() != null) {
            RedDotUtils.setRedDotState(speed_start_msg_unread_count, speed_start_red_dot, operationPosition.getRedDot().getCount(), operationPosition.getRedDot().getRed());
        } else {
            speed_start_red_dot.setVisibility(View.GONE);
            speed_start_msg_unread_count.setVisibility(View.GONE);
        }
    }
}
