/*
 * Full-width preview page for one favorite emoji. newInstance packs the position, emoji and type
 * into arguments, and loadArguments unpacks them in onCreateView. The BigImageView then loads the
 * small URL as a thumbnail and the large URL as the image. The add button starts hidden and
 * appears only after a successful load in type 1 (add) mode. Taps on the page or the image report
 * onPreviewClick to the listener.
 */
package com.zalvotec.who.friend.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;
import com.zalvotec.sdk.photopreview.bigimageview.view.BigImageView;
import com.zalvotec.who.friend.R;

import java.io.File;

import unnamed.AppDeviceInfoProvider;
import unnamed.ImageLoadEvents;

public class EmojiPreFregment extends BaseFragment {
    public static final String KEY_POSITION = "position";
    public static final String KEY_EMOJI_DATA = "emoji_data";
    public static final String KEY_TYPE = "type";
    public static final int TYPE_ADD = 1;
    public static final int TYPE_VIEW = 2;
    public BigImageView imageView;
    public FavoriateEmoji emoji;
    public int position;
    /**
     * Overwritten by loadArguments; a missing key reads as 0, which behaves like view mode.
     */
    public int type = 1;
    /**
     * Optional; every callback checks for null, so the listener may be set after the view exists.
     */
    public ActionListener listener;

    public static EmojiPreFregment newInstance(int position, FavoriateEmoji emoji, int type) {
        EmojiPreFregment fragment = new EmojiPreFregment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putSerializable("emoji_data", emoji);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_emoji_preview, (ViewGroup)null, false);
        this.imageView = (BigImageView)view.findViewById(R.id.iv_emoji);
        ViewGroup.LayoutParams params = this.imageView.getLayoutParams();
        // Square preview: both sides are set to the screen width.
        params.height = params.width = AppDeviceInfoProvider.getInstance().getScreenWidth();
        this.imageView.setLayoutParams(params);
        this.loadArguments();
        final TextView addTv = (TextView)view.findViewById(R.id.tv_emoji_add);
        addTv.setVisibility(View.GONE);
        // The tag holds the page position.
        addTv.setTag(this.position);
        this.imageView.setThumbnailAndImageUri(Uri.parse(this.emoji.getUrl()), Uri.parse(this.emoji.getUrlLarge()));
        // In add mode the click handler is attached now, but the button stays hidden until
        // onSuccess.
        if (this.type == 1) {
            addTv.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (EmojiPreFregment.this.listener != null) {
                        EmojiPreFregment.this.listener.onAddClick(EmojiPreFregment.this.emoji, EmojiPreFregment.this.position);
                    }

                }
            });
        } else {
            addTv.setVisibility(View.GONE);
        }

        this.imageView.setImageLoaderCallback(new ImageLoadEvents.ImageLoadListener() {
            public void onStart() {
            }

            public void onFinish() {
            }

            // A failed load keeps add hidden, so an emoji that never displayed cannot be added.
            public void onFail() {
                addTv.setVisibility(View.GONE);
            }

            public void onProgress(int progress) {
            }

            public void onSuccess(File image) {
                if (EmojiPreFregment.this.type == 1) {
                    addTv.setVisibility(View.VISIBLE);
                } else {
                    addTv.setVisibility(View.GONE);
                }

            }

            public void onCacheHit(File file) {
            }

            public void onCacheMiss(File file) {
            }
        });
        // The root view and the image each forward taps to onPreviewClick.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (EmojiPreFregment.this.listener != null) {
                    EmojiPreFregment.this.listener.onPreviewClick();
                }

            }
        });
        this.imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (EmojiPreFregment.this.listener != null) {
                    EmojiPreFregment.this.listener.onPreviewClick();
                }

            }
        });
        return view;
    }

    /**
     * Requires the arguments bundle set by newInstance; without it getArguments is null and this
     * throws.
     */
    public void loadArguments() {
        Bundle bundle = this.getArguments();
        this.emoji = (FavoriateEmoji)bundle.getSerializable("emoji_data");
        this.position = bundle.getInt("position");
        this.type = bundle.getInt("type");
    }

    /**
     * Must run after onCreateView, where imageView is created; it swaps both URIs but leaves the
     * add button's visibility unchanged.
     */
    public void updateEmoji(FavoriateEmoji emoji) {
        this.emoji = emoji;
        this.imageView.setThumbnailAndImageUri(Uri.parse(emoji.getUrl()), Uri.parse(emoji.getUrlLarge()));
    }

    /**
     * Callbacks to the page's owner: onAddClick receives the emoji and its page position.
     */
    public interface ActionListener {
        void onAddClick(FavoriateEmoji emoji, int position);

        void onPreviewClick();
    }
}
