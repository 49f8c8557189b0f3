/*
 * Shows one feed entry's text, single icon image and image list inside a fragment. newInstance
 * stores the FeedModel in the arguments bundle. onCreateView inflates the layout into rootView,
 * and onViewCreated then calls bindContent. bindContent looks up the child views, reads the model
 * back and sets each section's visibility from what the model holds. PhotoAdapter and
 * PhotoViewHolder fill the vertical image list, with one Glide load per row.
 */
package com.zalvotec.who.feed.widget.voice;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.sdk.photopreview.previewlibrary.bean.ImageModel;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.List;

import unnamed.AtTextFormatter;
import unnamed.HighlightLinkMovement;

public class FeedRecordContentFragment extends Fragment{

    public Context context;

    /**
     * Both arguments use the same color resource. It is set on the text view only when the content
     * carries mentions, so the mention spans can react to taps.
     */
    public HighlightLinkMovement movementMethod = new HighlightLinkMovement(R.color.name_selector_color, R.color.name_selector_color);

    public View rootView;
    public EmojiTextView contentTextView;
    public RecyclerView imageRecyclerView;
    public ImageView imageView;


    /**
     * The model goes into the arguments bundle, not a field, because the framework keeps arguments
     * when it recreates a fragment. FeedModel must therefore be Serializable.
     */
    public static FeedRecordContentFragment newInstance(FeedModel feedModel){

        FeedRecordContentFragment instance = new FeedRecordContentFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("feed",feedModel);
        instance.setArguments(bundle);

        return instance;
    }

    public final void bindContent() {
        // When bindContent is called from onViewCreated, onCreateView has already set rootView, so
        // this inflate runs only for a call made before the view exists. It then relies on the
        // context field.
        if (rootView == null) rootView = LayoutInflater.from(context).inflate(com.zalvotec.who.feed.R.layout.m_feed_record_content_layout,null, false);
        contentTextView =(EmojiTextView) rootView.findViewById(com.zalvotec.who.feed.R.id.content_tv);
        imageRecyclerView = rootView.findViewById(com.zalvotec.who.feed.R.id.m_feed_content_iv);
        imageView = rootView.findViewById(com.zalvotec.who.feed.R.id.m_feed_iv);


        // Reads back the model stored by newInstance. A fragment built without newInstance has no
        // arguments here.
        FeedModel feedModel = (FeedModel)getArguments().getSerializable("feed");


        if(TextUtils.isEmpty(feedModel.getContent())){
            contentTextView.setVisibility(View.GONE);
        }else {
            contentTextView.setVisibility(View.VISIBLE);

            // The check looks at messageAtUserList, while the formatted text is built from
            // atInfosList.
            if (feedModel.messageAtUserList != null && feedModel.messageAtUserList.size() > 0) {
                contentTextView.setMovementMethod(movementMethod);
                contentTextView.setText(AtTextFormatter.buildMentionText(feedModel.getContent(), feedModel.atInfosList, "", feedModel.id));
            } else {
                // Clearing the movement method drops any link movement set by an earlier
                // bindContent call, so plain text gets default touch handling.
                contentTextView.setMovementMethod(null);
                contentTextView.setText(feedModel.getContent());
            }
        }

        if (feedModel.imageInfo != null  && feedModel.imageInfo.iconImg != null) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(feedModel.imageInfo.iconImg).into(imageView);

        } else {
            imageView.setVisibility(View.GONE);
        }


        // The list is shown only when it is non-empty. Rows stack vertically through a
        // LinearLayoutManager, and each bind sets a fresh PhotoAdapter.
        if(feedModel.multiImage != null && feedModel.multiImage.imageList.size() > 0){
            imageRecyclerView.setVisibility(View.VISIBLE);
            imageRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            imageRecyclerView.setAdapter(new PhotoAdapter(feedModel.multiImage.imageList,getContext()));

        }else {
            imageRecyclerView.setVisibility(View.GONE);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
         // Inflated with no parent, so layout parameters on the layout's root element are not
         // applied. The result is kept in rootView for bindContent.
         rootView = inflater.inflate(com.zalvotec.who.feed.R.layout.m_feed_record_content_layout,null, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindContent();
    }

    /**
     * Read-only adapter that holds a reference to the list it is given, not a copy of it.
     */
    public static class PhotoAdapter extends  RecyclerView.Adapter<PhotoViewHolder>{
        public List<ImageModel> imageList;
        public Context context;

        public PhotoAdapter(List<ImageModel> imageList, Context context) {
            this.imageList = imageList;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return  imageList == null ? 0 : imageList.size();
        }

        @Override
        public void onBindViewHolder(PhotoViewHolder holder, int position) {
            // Each row loads the small iconImg URL, not the large one.
            Glide.with(context).load(imageList.get(position).iconImg).into(holder.photoView);
        }

        @Override
        public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(context).inflate(com.zalvotec.who.feed.R.layout.m_feed_record_image_content,null);
            return new PhotoViewHolder(view);
        }

    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder{
        public ImageView photoView;

        public PhotoViewHolder(View itemView) {
            super(itemView);

            photoView = itemView.findViewById(com.zalvotec.who.feed.R.id.photoView);
        }
    }

}
