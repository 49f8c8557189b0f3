package com.zalvotec.who.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.indicator.progresspie.ProgressPieIndicator;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.github.piasy.biv.view.BigImageView;
import com.umeng.socialize.UMShareAPI;
import com.zalvotec.who.R;
import com.zalvotec.who.fragment.BaseFragment;
import com.zalvotec.who.fragment.dialog.ShareFavorateDialogFragment;

import java.io.Serializable;
import java.util.List;

/**
 * Full-screen image pager; the list of items and the start index come from intent extras.
 */
public class GalleryActivity extends BaseActivity {

    public static final String EXTRA_GALLERY_ITEMS = "gallery_item_list";
    public static final String EXTRA_CURRENT_INDEX = "current_index";
    public static final String EXTRA_ITEM = "item";

    List< GalleryItem > items;
    int currentIndex;
    ViewPager viewPager;
    ImageViewPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The big image viewer must be given its loader before the layout with BigImageView is
        // inflated.
        BigImageViewer.initialize( GlideImageLoader.with(getApplicationContext()) );
        setContentView(R.layout.activity_gallery);
        loadExtras();
        initViewPager();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so share flows started from the dialog can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void loadExtras() {
        // The list is required; a missing extra makes the adapter's getCount fail.
        items = ( List< GalleryItem > ) getIntent().getSerializableExtra(EXTRA_GALLERY_ITEMS);
        currentIndex = getIntent().getIntExtra(EXTRA_CURRENT_INDEX, 0);
    }

    private void initViewPager() {
        viewPager = ( ViewPager ) findViewById(R.id.view_pager);
        pagerAdapter = new ImageViewPagerAdapter( getSupportFragmentManager(), items );
        viewPager.setAdapter( pagerAdapter );
        // An index beyond the list is clamped by ViewPager.
        viewPager.setCurrentItem( currentIndex );
    }

    @Override
    protected boolean needToolbar() {
        return false;
    }

    /**
     * Serializable so it can travel in intent extras and fragment arguments.
     */
    public static class GalleryItem implements Serializable {

        public String thumbUrl;
        public String imageUrl;
    }

    /**
     * State adapter: off-screen pages are destroyed and rebuilt from arguments, keeping memory low
     * for long galleries.
     */
    public static class ImageViewPagerAdapter extends FragmentStatePagerAdapter {

        List< GalleryItem > items;

        public ImageViewPagerAdapter(FragmentManager fm, List<GalleryItem> items) {
            super(fm);
            this.items = items;
        }

        @Override
        public Fragment getItem(int position) {
            return ImageFragment.newInstance( items.get(position) );
        }

        @Override
        public int getCount() {
            return items.size();
        }
    }

    public static class ImageFragment extends BaseFragment implements View.OnLongClickListener {

        /**
         * The item goes into arguments rather than a field so it survives the fragment being
         * recreated.
         */
        public static ImageFragment newInstance(GalleryItem item) {
            Bundle args = new Bundle();
            args.putSerializable(EXTRA_ITEM, item);
            ImageFragment fragment = new ImageFragment();
            fragment.setArguments(args);
            return fragment;
        }

        private GalleryItem galleryItem;
        private BigImageView imageView;
        ShareFavorateDialogFragment shareDialog;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (getArguments() != null) {
                // The item stays null without arguments, and onCreateView would then fail on
                // imageUrl.
                galleryItem = (GalleryItem) getArguments().getSerializable(EXTRA_ITEM);
            }
        }

        @Nullable
        @Override
        public View onCreateView(
                LayoutInflater inflater,
                @Nullable ViewGroup container,
                @Nullable Bundle savedInstanceState
        ) {
            View view = inflater.inflate(R.layout.fragment_image, container, false);
            imageView = (BigImageView) view.findViewById(R.id.image);
            imageView.setOnLongClickListener(this);
            Glide.get(getActivity()).clearMemory();

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap closes the gallery; the activity check covers a fragment already
                    // detached.
                    if( getActivity() != null ){
                        getActivity().finish();
                    }
                }
            });
            imageView.showImage( Uri.parse(galleryItem.imageUrl ));
            imageView.setProgressIndicator(new ProgressPieIndicator());
            return view;
        }

        @Override
        public boolean onLongClick(View view) {
            // The share dialog is created once per fragment and reused on later long presses.
            if (shareDialog == null) {
                shareDialog = new ShareFavorateDialogFragment();
            }
            shareDialog.setUrls(galleryItem.thumbUrl, galleryItem.imageUrl);
            shareDialog.show( getFragmentManager(), "share_emojio");
            return true;
        }
    }
}
