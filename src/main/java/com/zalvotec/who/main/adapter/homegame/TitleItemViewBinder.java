/*
 * Binds the title row of a home game-list section: a skinned title, an optional "more" button with
 * a red dot, bubble or red text, and an optional horizontal row of often-played games. Tapping the
 * button runs handleButtonClick. For routes containing "weex" it first builds a raw click event
 * from the route's JSON parameters. It then tracks the click with the current red state and
 * navigates. Finally it marks the dot or bubble as clicked, rebinds this row through the holder's
 * adapter so bindButton redraws it, and passes the bean to the optional listener. The inner
 * OftenPlayAdapter shows a caption at position 0 and tappable game entries after it, each
 * reporting clicks and exposures.
 */
package com.zalvotec.who.main.adapter.homegame;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.common.bean.TopTabRedBean;
import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.exposure.ExposureTextView;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.databinding.ItemHomeGameTitleBinding;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean.GameListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DefaultJumpNavigator;
import unnamed.Callback2;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.ExposureCallback;
import unnamed.RedDotUtils;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.UrlBuilder;
import unnamed.ViewClickBinder;
import com.jakewharton.rxbinding.view.RxView;

public class TitleItemViewBinder extends AbstractViewBinder<GameListBean.ExtraBean, ItemHomeGameTitleBinding> {
    /**
     * Called from handleButtonClick only when the bean carries red-state data, after that state
     * has been marked as clicked.
     */
    public Callback2<GameListBean.ExtraBean> listener;

    public TitleItemViewBinder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_game_title;
    }

    /**
     * When isExposed reports the row's often-play list as exposed at this position, and the bound
     * data has a button, a page click is tracked with the button's module and button names and the
     * data-changed flag is cleared.
     */
    @Override
    public void onResumeByBack(int position, boolean isForward) {
        if (isExposed(binding.rv, position)) {
            if (data != null && data.getButton() != null) {
                SensorsAnalyticsMainUtil.trackPageClick(data.getButton().getDataModuleName(), data.getButton().getDataButtonName());
                setDataChanged(false);
            }
        }
    }

    @Override
    public void onBindingCreated() {
        binding.setViewBinder(this);
    }


    /**
     * The skin tags and apply calls run before the null check, so the title and button get skinned
     * colours even when no bean is bound.
     */
    @Override
    public void bindData(MvvmViewHolder<GameListBean.ExtraBean> holder, GameListBean.ExtraBean bean, int positionId) {
        super.bindData(holder, bean, positionId);
        binding.title.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        SkinManager.getInstance().apply(binding.title);
        binding.moreButton.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        SkinManager.getInstance().apply(binding.moreButton);
        if (bean == null) {
            return;
        }
        // The position is stored on the bean itself so it travels with the data.
        bean.positionId = positionId;
        // The marker tag is set to true or cleared to null, so a recycled root never keeps the
        // marker from an earlier bean.
        if (bean.isFindPeopleToPlayTitle()) {
            binding.getRoot().setTag(R.id.is_find_people_to_play_title, true);
        } else {
            binding.getRoot().setTag(R.id.is_find_people_to_play_title, null);
        }
        // The value the click binder passes in becomes handleButtonClick's unused Void argument.
        // The bean and position are captured from this bind.
        ViewClickBinder.bind(binding.moreLayout, v -> handleButtonClick(bean, positionId, v));

        binding.title.setText(bean.getTitle());
        bindButton(bean);

        // The row appears only when the often-play holder and its list are non-null and the list
        // is non-empty. A new layout manager and adapter are created on every bind.
        if (bean.getOftenPlay() != null && bean.getOftenPlay().getOftenPlayList() != null && !bean.getOftenPlay().getOftenPlayList().isEmpty()) {
            binding.rv.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            binding.rv.setLayoutManager(manager);
            // Copying into a fresh list keeps the bean's own list unchanged when the caption entry
            // is inserted. With 3 games the adapter gets 4 items, and item 0 is a PlayBean
            // carrying only the caption title.
            List<GameListBean.ExtraBean.PlayBean> titleList = new ArrayList<>();
            titleList.addAll(bean.getOftenPlay().getOftenPlayList());
            GameListBean.ExtraBean.PlayBean play = new GameListBean.ExtraBean.PlayBean();
            play.setTitle(bean.getOftenPlay().getTitle());
            titleList.add(0, play);
            OftenPlayAdapter adapter = new OftenPlayAdapter(context, titleList);
            binding.rv.setAdapter(adapter);
        } else {
            binding.rv.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing without a button. The red-state clearing below sits outside the null-route
     * check, so it still runs when opt is null.
     */
    public final void handleButtonClick(GameListBean.ExtraBean bean, int position, Void aVoid) {
        if (bean.getButton() != null) {
            TopTabRedBean homeTitleRedBean = bean.homeTitleRedBean;
            // isRed is captured here, before the dot or bubble is marked clicked further down, so
            // the tracked event reflects what the user saw.
            boolean isRed = homeTitleRedBean != null ? homeTitleRedBean.showRedDotOrRedBubble() : false;
            String uri = bean.getButton().getOpt();
            if (uri != null) {
                if (uri.contains("weex")) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("button_name", bean.getButton().getButtonName());
                    map.put("page_name", "home");
                    map.put("module_name", "game_list");
                    map.put("event_type", "click");
                    // The route's JSON parameter is parsed; title and target_url are added only
                    // when non-empty, alongside the fixed page, module and event names.
                    String jsonParam = UrlBuilder.getJsonParam(Uri.parse(uri));
                    try {
                        JSONObject jsonObject = new JSONObject(jsonParam);
                        String title = jsonObject.optString("title");
                        String jsBundle = jsonObject.optString("jsBundle");
                        if (!TextUtils.isEmpty(title)) {
                            map.put("title", title);
                        }
                        if (!TextUtils.isEmpty(jsBundle)) {
                            map.put("target_url", jsBundle);
                        }
                    } catch (JSONException e) {
                        // unparsable param: the event is reported without title and target
                    }
                    TrackEventReporter.reportRawClick(map);
                }
                // The red code is "1" when a red dot shows, "2" when only the bubble shows
                // (showRedDotOrRedBubble true but showRedDot false), and empty when neither shows
                // or no red data exists.
                String redDot;
                if (homeTitleRedBean != null && homeTitleRedBean.showRedDotOrRedBubble()) {
                    if (homeTitleRedBean.showRedDot()) {
                        redDot = "1";
                    } else {
                        redDot = "2";
                    }
                } else {
                    redDot = "";
                }
                SensorsAnalyticsMainUtil.trackTitleButtonClick(bean.getButton().getDataModuleName(), bean.getButton().getDataButtonName(), isRed
                        ? "yes" : "no", redDot);
                RouteNavigator.navigateBasic(binding.title.getContext(), uri, DefaultJumpNavigator.getInstance());
            }
            if (homeTitleRedBean != null) {
                // With no red text and no red dot, only a showing bubble is marked clicked. If red
                // text is present or a red dot shows, the dot is marked clicked instead.
                if (TextUtils.isEmpty(homeTitleRedBean.redText) && !homeTitleRedBean.showRedDot()) {
                    if (homeTitleRedBean.showRedBubble()) {
                        homeTitleRedBean.redBubbleClicked();
                    }
                } else {
                    homeTitleRedBean.redDotClicked();
                }
                // Notifying the change makes the adapter rebind this row, so bindButton redraws
                // the cleared red state.
                viewHolder.getBindingAdapter().notifyItemChanged(position);
                if (listener != null) {
                    listener.accept(bean);
                }
            }
        }
    }

    /**
     * Hides the button, and drops its exposure listener, when there is no button or its title is
     * empty. Without red data, the red views are reset with counts 0 and 0 and the method returns
     * before any exposure listener is set. Otherwise non-empty red text replaces the button title.
     */
    public final void bindButton(GameListBean.ExtraBean bean) {
        GameListBean.ExtraBean.ButtonBean buttonBean = bean.getButton();
        if (buttonBean == null || TextUtils.isEmpty(buttonBean.getTitle())) {
            binding.moreLayout.setVisibility(View.GONE);
            binding.moreLayout.setExposureListener(null);
            return;
        }
        binding.moreLayout.setVisibility(View.VISIBLE);
        binding.moreButton.setText(buttonBean.getTitle());
        TopTabRedBean homeTitleRedBean = bean.homeTitleRedBean;
        if (homeTitleRedBean == null) {
            RedDotUtils.setRedDotState(binding.msgUnreadCount, binding.red, 0, 0);
            return;
        }
        RedDotUtils.setRedDotState(binding.msgUnreadCount, binding.red, homeTitleRedBean.redBubble, homeTitleRedBean.reddot);
        if (!TextUtils.isEmpty(homeTitleRedBean.redText)) {
            binding.moreButton.setText(homeTitleRedBean.redText);
        } else {
            binding.moreButton.setText(buttonBean.getTitle());
        }
        binding.moreLayout.setExposureListener(this::reportExposure);
    }

    /**
     * Reads the bound data, not a parameter, and reports "yes" or "no" from whether the red view
     * is visible when exposure fires.
     */
    public final void reportExposure() {
        if (data.getButton() != null) {
            SensorsAnalyticsMainUtil.trackDotButtonExposure(data.getButton().getDataModuleName(), data.getButton().getDataButtonName(), binding.red.getVisibility() == View.VISIBLE ? "yes" : "no");
        }
    }

    public void setListener(Callback2<GameListBean.ExtraBean> listener) {
        this.listener = listener;
    }

    /**
     * Position 0 always renders the caption as a plain TextView built in code. Every other
     * position inflates the often-play item layout, and a tap on its text view navigates and
     * reports a click.
     */
    public static class OftenPlayAdapter extends RecyclerView.Adapter<OftenPlayAdapter.OftenPlayViewHolder> {

        public Context context;
        public List<GameListBean.ExtraBean.PlayBean> plays;

        public OftenPlayAdapter(Context context, List<GameListBean.ExtraBean.PlayBean> plays) {
            this.context = context;
            this.plays = plays;
        }

        @NonNull
        @Override
        public OftenPlayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Type 100 comes only from getItemViewType for position 0. The caption is black 12 sp
            // text at 0.65 alpha, centred, as tall as the row, with an 8 dp end margin.
            if (viewType == 100) {
                TextView textView = new TextView(parent.getContext());
                textView.setTextColor(Color.BLACK);
                textView.setTextSize(12);
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.WRAP_CONTENT,
                        RecyclerView.LayoutParams.MATCH_PARENT);
                params.setMarginEnd(DensityUtils.dpToPx(parent.getContext(), 8));
                textView.setLayoutParams(params);
                textView.setGravity(Gravity.CENTER);
                textView.setAlpha(0.65f);
                return new OftenPlayViewHolder(textView);
            } else {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_oftenplay_layout_item, parent, false);
                return new OftenPlayViewHolder(view);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Other positions keep the type from the superclass method, which is 0 for
            // RecyclerView.Adapter.
            int type = super.getItemViewType(position);
            if (position == 0) {
                //展示一行带样式的文本
                type = 100;
            }
            return type;
        }

        @Override
        public void onBindViewHolder(@NonNull OftenPlayViewHolder holder, int position) {
            // Both checks must hold. For the caption, the item view itself is cast and used,
            // rather than the holder's text view field.
            if ((holder.itemView instanceof TextView) && (position == 0)) {
                TextView textView = (TextView) holder.itemView;
                textView.setText(plays.get(position).getTitle());
                textView.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, textView.getContext().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
                SkinManager.getInstance().apply(textView);
            } else {
                holder.textView.setText(plays.get(position).getTitle());
                RxView.clicks(holder.textView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The position is read when the tap happens rather than captured at bind
                        // time, so it stays correct if items moved. NO_POSITION, meaning the
                        // holder is no longer bound, stops the handler.
                        int adapterPosition = holder.getBindingAdapterPosition();
                        if (adapterPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // The last clicked module is stored before navigation, so it is already
                        // set when the target opens.
                        UserInfoSPManager.getInstance().setLastClickedModule("home_frequent_play");
                        RouteNavigator.navigateBasic(context, plays.get(adapterPosition).getOpt(), DefaultJumpNavigator.getInstance());
                        trackClick(plays.get(adapterPosition));
                    }
                });
                holder.textView.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.skin_main_title_often));
                SkinManager.getInstance().apply(holder.textView);
                // An exposure listener is attached only when the inflated item root is an
                // ExposureTextView. The position is re-read the same way as in the click handler.
                if (holder.itemView instanceof ExposureTextView) {
                    ((ExposureTextView) holder.itemView).setExposureListener(new ExposureCallback() {
                        @Override
                        public void onExposure() {
                            int adapterPosition = holder.getBindingAdapterPosition();
                            if (adapterPosition == RecyclerView.NO_POSITION) {
                                return;
                            }
                            trackExposure(plays.get(adapterPosition));
                        }
                    });
                }

            }
        }

        @Override
        public int getItemCount() {
            return plays.size();
        }

        /**
         * Sends "onUserClick" with fixed button, module and page names plus the game's title, type
         * and sub type.
         */
        public final void trackClick(GameListBean.ExtraBean.PlayBean play) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("button_detail", play.getTitle());
            map.put("button_name", "play_always");
            map.put("gameTypeId", play.getGameType());
            map.put("module_name", "play_together");
            map.put("page_name", "home");
            map.put("gameSubType", play.getGameSubType());
            WBDataStatisticsManager.trackEvent("onUserClick", map);
        }

        /**
         * Sends "buttonExposure" with the same keys as trackClick.
         */
        public final void trackExposure(GameListBean.ExtraBean.PlayBean play) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("button_detail", play.getTitle());
            map.put("button_name", "play_always");
            map.put("gameSubType", play.getGameSubType());
            map.put("gameTypeId", play.getGameType());
            map.put("module_name", "play_together");
            map.put("page_name", "home");
            WBDataStatisticsManager.trackEvent("buttonExposure", map);
        }

        public static class OftenPlayViewHolder extends RecyclerView.ViewHolder {

            public TextView textView;

            public OftenPlayViewHolder(@NonNull View itemView) {
                super(itemView);
                // The text view is found by its id in the item view. For the caption, the adapter
                // casts the item view directly instead of using this field.
                textView = itemView.findViewById(R.id.tv);
            }
        }
    }
}
