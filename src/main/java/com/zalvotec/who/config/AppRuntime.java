/*
 * Static runtime state shared across screens. It holds a product response slot that other code
 * assigns, a game-type-to-name lookup rebuilt by setGameType and read by getGameName, and a helper
 * that loads an image URL into an ImageView through the global image loader.
 */
package com.zalvotec.who.config;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.zalvotec.who.api.GeLapProductResponse;
import com.zalvotec.who.model.Game;

import java.util.HashMap;
import java.util.List;

public class AppRuntime {

    public static GeLapProductResponse gGeLapProductResponse;

    /**
     * Shared by all callers and filled only through setGameType.
     */
    private static final HashMap<String, String> mGameTypeMap = new HashMap<>();

    public static final void asyncLoadImage(String urlImg, ImageView icon) {
        // Options are built fresh on each call and passed explicitly, so the rounded-corner
        // default from the application is not applied here.
        DisplayImageOptions.Builder displayOptionBuilder = new DisplayImageOptions.Builder().resetViewBeforeLoading(true).cacheInMemory(true)
                .cacheOnDisc(true).considerExifParams(true);
        // The listener only writes debug logs. Load results are not reported back to the caller.
        ImageLoader.getInstance().displayImage(urlImg, icon, displayOptionBuilder.build(), new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                Config.LOGD("asyncLoadImage >>>>>> onLoadingFailed");
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                Config.LOGD("asyncLoadImage >>>>>> onLoadingComplete");
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                Config.LOGD("asyncLoadImage >>>>>> onLoadingCancelled");
            }
        });
    }

    public static void setGameType(List<Game> gameList) {
        // Cleared first, so a null or empty list leaves no names. A game with an empty type or
        // name is skipped, and when a type repeats, the later game's name wins.
        mGameTypeMap.clear();
        if(gameList != null) {
            for(Game game : gameList) {
                if((!TextUtils.isEmpty(game.gameType)) && (!TextUtils.isEmpty(game.gameName))) {
                    mGameTypeMap.put(game.gameType, game.gameName);
                }
            }
        }
    }

    public static String getGameName(String mGameType) {
        // Returns null for an empty type, and also for any type not stored by the last setGameType
        // call.
        return (!TextUtils.isEmpty(mGameType)) ? mGameTypeMap.get(mGameType) : null;
    }
}
