/*
 * Renders one home module as a horizontal two-row grid that mixes banner carousels and game tiles.
 * bindData hands the module's model list to the inner adapter, which copies it, and to the span
 * lookup, which reads it by position, so the two must stay in step. Banner models, module type 3,
 * fill a whole column. Game tiles report exposure as they are bound while a class-wide flag allows
 * it, and tapping a tile reports a click and then navigates with the game's opt value.
 */
package com.zalvotec.who.main.adapter.homegame;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.widget.RoundedImageView;
import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.databinding.LayoutHomeGameBannerAndListBindingImpl;
import com.zalvotec.who.main.widget.BannerAndListItemDecoration;
import com.zalvotec.who.main.widget.banner.RecyclerViewSmallBanner;
import com.zalvotec.who.nativegame.bean.HomeGameModel;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExposureCallback;
import unnamed.RouteNavigator;

public class BannerAndListViewBinder extends AbstractViewBinder<NewVersionHomeGameBean.GameListBean.ListBean, LayoutHomeGameBannerAndListBindingImpl> {
    public BannerAndListItemDecoration itemDecoration;
    /**
     * With horizontal orientation the span count is the number of rows, so each column holds
     * either two stacked tiles or one banner.
     */
    public  int spanCount = 2;
    /**
     * This is the same list the adapter copies from, and the span lookup indexes it with adapter
     * positions.
     */
    public List<HomeGameModel> gameModels;

    public static boolean isReportEnabled() {
        return reportEnabled;
    }

    public static void setReportEnabled(boolean reportEnabled) {
        BannerAndListViewBinder.reportEnabled = reportEnabled;
    }

    /**
     * The field is static, so it is shared by every binder instance and read by every
     * HomeGameAdapter. It gates per-tile exposure reports.
     */
    public static boolean reportEnabled = true;

    @Override
    public void bindData(MvvmViewHolder<NewVersionHomeGameBean.GameListBean.ListBean> holder, NewVersionHomeGameBean.GameListBean.ListBean data, int position) {
        super.bindData(holder, data, position);
        // If getHgmList returns null, gameModels becomes null and every span is 1, while setItems
        // ignores the null and the adapter keeps its old items.
        gameModels = data.getHgmList();
        adapter.setItems(data.getHgmList());
        ExposureFrameLayout exposureFrameLayout = (ExposureFrameLayout) binding.getRoot();
        // The listener is set again on each bind and reports the module under the play_together_v2
        // key.
        exposureFrameLayout.setExposureListener(new ExposureCallback() {
            @Override
            public void onExposure() {
                SensorsAnalyticsMainUtil.reportModuleExposure("play_together_v2");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_game_banner_and_list;
    }

    @Override
    public void onResumeByBack(int pos, boolean visible) {
        // A call with visible true turns tile exposure reports back on, and false turns them off.
        reportEnabled = visible;
    }

    public final GridLayoutManager layoutManager ;
    public final HomeGameAdapter adapter = new HomeGameAdapter();


    public BannerAndListViewBinder(Context context) {
        super(context);
        // The grid is horizontal and not reversed, with spanCount rows. The lookup below reads
        // gameModels at call time, so it follows the latest bindData.
        layoutManager = new GridLayoutManager(context,spanCount,GridLayoutManager.HORIZONTAL,false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // The position indexes gameModels directly, which assumes that list has at least as
            // many entries as the adapter. A null entry, or any type other than 3, takes one cell.
            @Override
            public int getSpanSize(int position) {
               // 横幅占两格
               if(gameModels != null && gameModels.get(position) !=null && gameModels.get(position).getModuleType() == 3){
                   return 2;
               }else{
                   return 1;
               }
            }
        });
        itemDecoration = new BannerAndListItemDecoration();
    }

    @Override
    public void onBindingCreated() {
        // The binder is first handed to the layout's bindings. The RecyclerView then gets the
        // grid, the adapter and the decoration; addItemDecoration adds rather than replaces, so a
        // second run would stack decorations.
        binding.setViewBinder(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Keeps its own copy of the models, so later changes to the bean's list are not seen until
     * setItems runs again.
     */
    public static class HomeGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public LayoutInflater inflater = null;

        public void setItems(List<HomeGameModel> models) {
            // Null keeps the current items. Otherwise the list is replaced wholesale and every row
            // rebinds.
            if(models == null) return;
            this.items.clear();
            this.items.addAll(models);
            notifyDataSetChanged();

        }

        public final List<HomeGameModel>  items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Type 3 maps banner models to BannerHolder. Everything else, null models included,
            // becomes 6 and gets a game tile. onCreateViewHolder checks the same value 3.
            if(items.get(position) != null && items.get(position).getModuleType() == 3){
                return 3;
            }else{
                return 6;
            }

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            if(holder instanceof BannerHolder){
                ((BannerHolder) holder).bindBanner(items.get(position));
            }else if(holder instanceof GameItemHolder){
                ((GameItemHolder) holder).bindModel(items.get(position));
                // Each bind of a tile that has a game sends its 1-based position. With 5 items,
                // binding position 4 reports 5, and since 5 equals the size, reporting turns off
                // for all instances. If the last item is a banner or lacks a game, the flag is not
                // cleared here.
                if(isReportEnabled()){
                    HomeGameModel homeGameModel = items.get(position);
                    if(homeGameModel != null && homeGameModel.getModule() !=null && homeGameModel.getModule().getGame() !=null){
                        SensorsAnalyticsMainUtil.reportGameItemExposure(position+1,"game", homeGameModel.getModule().getGame().getGameName());
                        if(position+1 == items.size())setReportEnabled(false);

                    }

                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The inflater is made once from the first parent's context and reused for every later
            // holder.
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(parent.getContext());
            }
            if(viewType == 3){
                View view = this.inflater.inflate(R.layout.layout_home_game_banner_and_list_for_banner_item, parent, false);
                return new BannerHolder(view);
            }else{
                View view = this.inflater.inflate(R.layout.layout_home_game_banner_and_list_for_list_item, parent, false);
                return new GameItemHolder(view);
            }

        }
    }

    public static class BannerHolder extends RecyclerView.ViewHolder {
        public final RecyclerViewSmallBanner banner;
        public List<NewVersionHomeGameBean.GameListBean.ListBean.BannerList> bannerList;
        public List<NewVersionHomeGameBean.GameListBean.ListBean.BannerList> shownBannerList;
        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
            shownBannerList = new ArrayList<>();
        }

        public void bindBanner(HomeGameModel homeGameModel) {
            if(homeGameModel != null){

                // A null model or a null banner list leaves the carousel with its previous data.
                bannerList = homeGameModel.getBannerList();
                if ( bannerList!= null ) {
                    banner.setData(bannerList);
                    shownBannerList = bannerList;
                }
            }
        }
    }

    public static class GameItemHolder extends RecyclerView.ViewHolder {
        @androidx.annotation.Nullable
        public  NewVersionHomeGameBean.GameListBean.ListBean bean;
        public final RoundedImageView backBgView;
        public final RoundedImageView labelView;
        public final TextView subtitleView;
        public final ImageView personIcon;
        public final SVGAPlayerImageView personSvga;
        public final ExposureFrameLayout itemRoot;
        public final View tagBg;
        public final TextView tagText;
        public final RoundedImageView tagIcon1;
        public final RoundedImageView tagIcon2;

        public GameItemHolder(@NonNull View itemView) {
            super(itemView);
            backBgView = itemView.findViewById(R.id.back_bg);
            labelView = itemView.findViewById(R.id.label);
            subtitleView = itemView.findViewById(R.id.subtitle);
            personIcon = itemView.findViewById(R.id.person_icon);
            personSvga = itemView.findViewById(R.id.person_svga);
            itemRoot = itemView.findViewById(R.id.item_root);
            tagBg = itemView.findViewById(R.id.tag_bg);
            tagText = itemView.findViewById(R.id.tag_txt);
            tagIcon1 = itemView.findViewById(R.id.tag_icon1);
            tagIcon2 = itemView.findViewById(R.id.tag_icon2);
            // A click does nothing when no game is bound or opt is empty. Otherwise the click is
            // reported with the game's data position and name, and then opt is passed to the
            // router.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(bean !=null && !TextUtils.isEmpty(bean.getOpt())){
                        SensorsAnalyticsMainUtil.reportGameItemClick("game",bean.getDataPosition(),bean.getGameName());
                        RouteNavigator.navigate(v.getContext(),bean.getOpt());
                    }
                }
            });
        }

        public void bindModel(HomeGameModel homeGameModel) {
            // The early return keeps the previous bean and views, so a recycled tile still shows
            // and opens the last game bound to it.
            if(homeGameModel == null || homeGameModel.getModule() == null ||homeGameModel.getModule().getGame() == null)return;
            bean = homeGameModel.getModule().getGame();
            // The title goes into the subtitle first; a present tag blanks it again below.
            subtitleView.setText(bean.getTitle());
            if(!TextUtils.isEmpty(bean.getGameBgUrl())){
                ImageLoader.loadUrl(itemView.getContext(), bean.getGameBgUrl(), backBgView);
            }
            // The animated icon takes priority over the static one. If both URLs are empty,
            // neither view changes visibility and the last bound state stays.
            if(!TextUtils.isEmpty(bean.getGameIconDynamicUrl())){
                personSvga.setVisibility(View.VISIBLE);
                personIcon.setVisibility(View.GONE);
                personSvga.load(bean.getGameIconDynamicUrl()).start();
            }else if(!TextUtils.isEmpty(bean.getGameIconUrl())){
                personSvga.setVisibility(View.GONE);
                personIcon.setVisibility(View.VISIBLE);
                ImageLoader.loadUrl(itemView.getContext(), bean.getGameIconUrl(), personIcon);

            }
            if(!TextUtils.isEmpty(bean.getGameCornerMark())){
                labelView.setVisibility(View.VISIBLE);
                ImageLoader.loadUrl(itemView.getContext(), bean.getGameCornerMark(), labelView);
            }else{
                labelView.setVisibility(View.GONE);
            }
            // A tag shows its background and text in place of the subtitle. Without a tag, all tag
            // views are hidden.
            if(bean.getTagInfo() !=null){
                tagBg.setVisibility(View.VISIBLE);
                tagText.setVisibility(View.VISIBLE);
                subtitleView.setText("");
                NewVersionHomeGameBean.GameListBean.ListBean.TagInfo tagInfo = bean.getTagInfo();
                tagText.setText(bean.getTagInfo().getTag());

                // Type 1 is text only, with an 8 dp left inset. Type 2 with icons clears the inset
                // and shows one or two icons, hiding the second when the list has a single entry.
                // Any other case keeps the padding and icon visibility from the previous bind.
                if(tagInfo.getType() == 1){

                    int dp8 = tagText.getResources().getDimensionPixelSize(com.zalvotec.sdk.dp.R.dimen.wb_dp_8);
                    tagText.setPadding(dp8,0,0,0);

                    tagIcon1.setVisibility(View.GONE);
                    tagIcon2.setVisibility(View.GONE);
                }else if(tagInfo.getType() == 2 && tagInfo.getIconImgs() !=null && tagInfo.getIconImgs().size()>0){
                    tagText.setPadding(0,0,0,0);

                    tagIcon1.setVisibility(View.VISIBLE);
                    ImageLoader.loadUrl(itemView.getContext(), tagInfo.getIconImgs().get(0), tagIcon1);
                    if(tagInfo.getIconImgs().size()>1){
                        tagIcon2.setVisibility(View.VISIBLE);
                        ImageLoader.loadUrl(itemView.getContext(), tagInfo.getIconImgs().get(1), tagIcon2);
                    }else{
                        tagIcon2.setVisibility(View.GONE);
                    }

                }
            }else{
                tagBg.setVisibility(View.GONE);
                tagText.setVisibility(View.GONE);
                tagIcon1.setVisibility(View.GONE);
                tagIcon2.setVisibility(View.GONE);
            }

        }
    }
}
