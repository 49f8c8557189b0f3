/*
 * Dialog fragment that shows one feed's text and images. newInstance stores the FeedModel in the
 * arguments under "feed". onCreateView inflates the layout with no title bar; onViewCreated then
 * looks up the views and fills them from that model. Binding happens once for each created view,
 * after inflation.
 */
package com.zalvotec.who.feed.widget.voice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.who.feed.bean.FeedModel;

import unnamed.AtTextFormatter;
import unnamed.HighlightLinkMovement;

public class FeedContentDialogFragment extends DialogFragment {
    private EmojiTextView contentText;
    private ImageView contentImage;
    private RecyclerView imageRecyclerView;
    /**
     * Movement method used for mention links; both color arguments are the same resource.
     */
    private HighlightLinkMovement highlightMovement = new HighlightLinkMovement(R.color.name_selector_color, R.color.name_selector_color);

    private void bindFeedContent() {
        // Reads back the model stored by newInstance; the arguments and the model must be present.
        FeedModel feedModel = (FeedModel) getArguments().getSerializable("feed");
        if (TextUtils.isEmpty(feedModel.getContent())) {
            contentText.setVisibility(View.GONE);
        } else {
            contentText.setVisibility(View.VISIBLE);
            // When the feed lists at-users, the text is built with mention formatting and the
            // highlight movement handles link taps; otherwise plain text is shown and the movement
            // method is cleared.
            if (feedModel.messageAtUserList != null && feedModel.messageAtUserList.size() > 0) {
                contentText.setMovementMethod(highlightMovement);
                contentText.setText(AtTextFormatter.buildMentionText(feedModel.getContent(), feedModel.atInfosList, "", feedModel.id));
            } else {
                contentText.setMovementMethod(null);
                contentText.setText(feedModel.getContent());
            }
        }

        // The single image is shown through Glide only when imageInfo and its iconImg both exist.
        if (null != feedModel.imageInfo && null != feedModel.imageInfo.iconImg) {//分享的内容是否带有图片
            contentImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(feedModel.imageInfo.iconImg).into(contentImage);
        } else {
            contentImage.setVisibility(View.GONE);
        }

        //多图
        if (null == feedModel.multiImage || feedModel.multiImage.imageList.size() <= 0) {
            // Hidden when there is no multiImage or its list is empty; otherwise made visible with
            // a LinearLayoutManager.
            imageRecyclerView.setVisibility(View.GONE);
        } else {
            imageRecyclerView.setVisibility(View.VISIBLE);
            imageRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    /**
     * The model goes into the arguments as a Serializable, which is how bindFeedContent gets it.
     */
    public static FeedContentDialogFragment newInstance(FeedModel feedModel) {
        FeedContentDialogFragment frag = new FeedContentDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("feed", feedModel);
        frag.setArguments(args);
        return frag;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * Must run after inflation, since it finds views by id before binding.
     */
    public void initView(View view) {
        contentText = (EmojiTextView) view.findViewById(com.zalvotec.who.feed.R.id.content_tv);
        imageRecyclerView = (RecyclerView) view.findViewById(com.zalvotec.who.feed.R.id.m_feed_content_iv);
        contentImage = (ImageView) view.findViewById(com.zalvotec.who.feed.R.id.m_feed_iv);
        bindFeedContent();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requested before the content view is returned so the dialog has no title bar.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(com.zalvotec.who.feed.R.layout.m_feed_record_content_layout, container);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
