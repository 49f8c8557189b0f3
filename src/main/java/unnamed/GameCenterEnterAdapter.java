/*
 * Binds game center list entries into a multi-type list, drawing each entry as an
 * SVGAPlayerImageView animation or a resized static image and routing its clicks. A click either
 * opens the entry's option route directly or builds a launch URI that carries the scene parameters
 * as Base64-encoded JSON in an _info query parameter. The gameCenterType field is written into
 * every route and into the room enter source, so the owner must set it before items are bound for
 * targets to see the right value.
 */
package unnamed;

import com.jakewharton.rxbinding.view.RxView;
import rx.functions.Action1;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.multitype.MultiTypeItemBinder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.GameCenterList;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class GameCenterEnterAdapter extends MultiTypeItemBinder<GameCenterList.DataBean.ListBean, MainViewHolder>
{
    /**
     * Sent as a decimal string in route parameters and the enter source; it stays 0 until
     * setGameCenterType is called.
     */
    public int gameCenterType;

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.layout_game_center_enter, viewGroup, false);
        return new MainViewHolder(rootView);

    }

    public int getGameCenterType() {
        return gameCenterType;
    }

    public void setGameCenterType(int gameCenterType) {
        this.gameCenterType = gameCenterType;
    }

    /**
     * Takes the JSON parameters that UrlBuilder.getJsonParams returns for the scene URL and adds
     * the game center type, the page name, the option route with page and type appended, and the
     * raw option. It then Base64-encodes that JSON into _info on the URL returned by
     * UrlBuilder.removeParams. Any failure, including a JSONException from unparsable parameters,
     * is printed and no navigation happens.
     */
    private void launchGame(MainViewHolder holder, GameCenterList.DataBean.ListBean item) {
        try {
            String gameSceneUrl = UrlBuilder.getJsonParams(item.getGameSceneUrl());
            JSONObject gameSceneUrlJson = new JSONObject(gameSceneUrl);
            gameSceneUrlJson.put("gameCenterType", String.valueOf(gameCenterType));
            gameSceneUrlJson.put("page", "secondhomepage");
            Map<String, String> urlParameters = new HashMap<>();
            urlParameters.put("page", "secondhomepage");
            urlParameters.put("gamecentertype", String.valueOf(gameCenterType));
            String gameSecondGameEnterUri = UrlBuilder.appendParams(item.getOption(), urlParameters);
            gameSceneUrlJson.put("gameSecondGameEnterUri", gameSecondGameEnterUri);
            gameSceneUrlJson.put("gameOption", item.getOption());
            // Flag 0 is Base64.DEFAULT; the encoded JSON is appended to the URL as produced.
            String gameEnterUri = UrlBuilder.removeParams(item.getGameSceneUrl()) + "?_info=" + new String(Base64.encode(gameSceneUrlJson.toString().getBytes(), 0));
            RouteNavigator.navigateBasic(holder.getContext(), gameEnterUri, DefaultJumpNavigator.getRouteSource());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, @NonNull GameCenterList.DataBean.ListBean item) {
        ViewGroup viewGroup = ((ViewGroup) holder.itemView);
        // Holder views are reused, so children from an earlier bind are removed first; with
        // neither svgaImage nor image set, the entry is left empty.
        viewGroup.removeAllViews();
        if (!TextUtils.isEmpty(item.getSvgaImage())) {
            SVGAPlayerImageView imageView = new SVGAPlayerImageView(holder.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.load(item.getSvgaImage()).start();
            ((ViewGroup) holder.itemView).addView(imageView);
        } else if (!TextUtils.isEmpty(item.getImage())) {
            ImageView imageView = new ImageView(holder.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Type 4 entries request a 503x300 image; every other type requests 1041x300.
            if (item.getType() == 4) {
                ImageLoader.loadUrl(holder.getContext(), ImageUrlUtil.resize(item.getImage(), 503, 300), imageView);
            } else {
                ImageLoader.loadUrl(holder.getContext(), ImageUrlUtil.resize(item.getImage(), 1041, 300), imageView);
            }
            ((ViewGroup) holder.itemView).addView(imageView);
        }
        // throttleFirst passes only the first click in each 500 ms window, so a quick double tap
        // navigates once.
        RxView.clicks(holder.itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void __) {
                        // Selected items, or items with no scene URL, go straight to their option
                        // route, opened with the page and game center type parameters appended.
                        if (item.isSelected() || AppStringUtils.isEmpty(item.getGameSceneUrl())) {
                            Map<String, String> urlParameters = new HashMap<>();
                            urlParameters.put("page", "secondhomepage");
                            urlParameters.put("gamecentertype", String.valueOf(gameCenterType));
                            String optionUri = UrlBuilder.appendParams(item.getOption(), urlParameters);
                            // The enter source is the fixed prefix plus the type, for example
                            // gc_join_2 when gameCenterType is 2, stored before navigating.
                            UserInfoSPManager.getInstance().setRoomEnterSource("gc_join_" + gameCenterType);
                            RouteNavigator.navigateBasic(holder.getContext(), optionUri, DefaultJumpNavigator.getRouteSource());
                        } else {
                            launchGame(holder, item);
                        }
                        // The click is reported after either branch, using the entry's button,
                        // page and module names.
                        TrackEventReporter.reportClick(holder.getContext(), item.getButtonName(), item.getPageName(), item.getModuleName());

                    }
                });
    }
}
