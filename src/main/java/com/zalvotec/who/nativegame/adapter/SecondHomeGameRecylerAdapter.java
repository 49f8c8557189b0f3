/*
 * Binds game tiles whose GIF-capable image is sized to half the screen width, with an optional
 * popularity label under each one. Each icon is fetched through Glide as a file and handed to the
 * view as a URI. A view tag keyed by the image id records which icon a view should show, and both
 * binding and the asynchronous callback read it. One flag, toggled through setPlayGifEnabled,
 * decides on each rebind whether icons load and paused GIFs resume, or running GIFs stop.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.SecondHomePagerBean;

import java.io.File;
import java.util.Objects;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import unnamed.BitmapTarget;
import unnamed.AppDeviceInfoProvider;
import unnamed.ImageTransition;
import unnamed.ViewSizeUtils;

public class SecondHomeGameRecylerAdapter extends BaseAdapter<SecondHomePagerBean.SecondGame> {

    /**
     * When true, binding loads icons and restarts stopped GIFs. When false, binding only stops
     * running GIFs and starts no load, so a newly bound row keeps whatever drawable its view
     * already had.
     */
    private boolean playGifEnabled = true;
    private boolean gifPaused = false;

    public SecondHomeGameRecylerAdapter(Context context) {
        super(context);
    }

    public void setPlayGifEnabled(boolean enabled) {
        playGifEnabled = enabled;

        // Rebinding every row is what applies the new flag, since GIFs are started and stopped
        // only inside bindDataToItemView.
        notifyDataSetChanged();
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, SecondHomePagerBean.SecondGame secondGame, int position) {
        GifImageView gameImage = (GifImageView) holder.getView(R.id.game_image);
        // Example: a 1080px screen gives itemSize 540 and a height of 540 * 130 / 202 = 347 after
        // truncation.
        int itemSize = (int) ((AppDeviceInfoProvider.getInstance().getScreenWidth()/2f));
        ViewSizeUtils.setViewSize(gameImage,getContext(),itemSize, (int) (itemSize *130/202f));

        // A null or empty hot value hides the label, so a recycled row never keeps another game's
        // count.
        if (!TextUtils.isEmpty(secondGame.hotValue)) {
            holder.setVisible(R.id.second_desc,true);
            holder.setText(R.id.second_desc, secondGame.hotValue + "人在玩");
        }else{
            holder.setVisible(R.id.second_desc,false);
        }

        if (playGifEnabled) {
            Drawable drawable = gameImage.getDrawable();
            // Loads when the view holds no drawable yet or an image of another icon, so a
            // recycled view fetches the icon of the row it is now bound to.
            if(drawable == null || !Objects.equals(secondGame.icon, gameImage.getTag(R.id.game_image))) {
                // The tag is written before the request starts so the callback can check it
                // against the icon this view now expects.
                gameImage.setTag(R.id.game_image, secondGame.icon);
                Glide.with(getContext())
                        .asFile()
                        .load(secondGame.icon)
                        .into(new BitmapTarget<File>() {
                            @Override
                            public void onResourceReady(@NonNull File resource, ImageTransition<? super File> transition) {
                                // Drops a result that arrives after the view was rebound to
                                // another icon, which would otherwise show the wrong game.
                                if (Objects.equals(secondGame.icon, gameImage.getTag(R.id.game_image))) {
                                    // Setting a file URI lets GifImageView decode the content
                                    // itself, so animated icons play.
                                    gameImage.setImageURI(Uri.fromFile(resource));
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                // When Glide releases the target, the view shows the placeholder
                                // it passes, which may be null.
                                gameImage.setImageDrawable(placeholder);
                            }
                        });

            }else if (drawable instanceof GifDrawable) {
                GifDrawable gifDrawable = (GifDrawable) drawable;
                // resume a gif that was stopped while playback was disabled
                if (gifDrawable != null && !gifDrawable.isRunning()) {
                    gifDrawable.start();
                }
            }
        } else {
            // Only a running GIF is touched here; a view with a still image or no drawable is left
            // as it is.
            Drawable drawable = gameImage.getDrawable();
            if (drawable instanceof GifDrawable) {
                GifDrawable gifDrawable = (GifDrawable) drawable;
                if (gifDrawable != null && gifDrawable.isRunning()) {
                    gifDrawable.stop();
                }
            }
        }
    }

    @Override
    public int getItemViewLayoutId(int position, SecondHomePagerBean.SecondGame secondGame) {
        return R.layout.second_home_game_item_layout;
    }
}
