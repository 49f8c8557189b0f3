/*
 * Shows one user image taken from an IconImgInfos passed through the arguments. When the large
 * image is a URL starting with "http", Glide loads it with the regular icon as a thumbnail.
 * Otherwise the regular icon is treated as a local file path. If the arguments or image info are
 * missing, the inflated layout is returned with no image loaded.
 */
package com.zalvotec.who.user.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.widget.SquareImageView;
import com.zalvotec.who.user.R;

import java.io.File;

import com.bumptech.glide.RequestBuilder;

public class UserDetailHeaderFragment extends Fragment {

    /**
     * The info is stored under "url", which onCreateView reads back.
     */
    public static UserDetailHeaderFragment newInstance(UserInfo.IconImgInfos iconImgInfos) {
        UserDetailHeaderFragment fragment = new UserDetailHeaderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("url", iconImgInfos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's own layout_ attributes from the XML are not
        // applied.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.header_image_layout, null);
        SquareImageView view = (SquareImageView) layout.findViewById(R.id.header_image);
        Bundle bundle = getArguments();
        view.setVisibility(View.VISIBLE);
        if (bundle != null) {
            UserInfo.IconImgInfos iconImgInfos = (UserInfo.IconImgInfos) bundle.getSerializable("url");
            if (iconImgInfos != null) {


                String exteriorSmall = iconImgInfos.iconImgLarge;
                String interior = iconImgInfos.iconImg;


                // The "http" prefix also matches https URLs. A large value that is not a URL falls
                // through to the local-file branch.
                if (exteriorSmall != null && exteriorSmall.startsWith("http")) {
                    // A detached fragment returns the bare layout instead of starting a load.
                    if (getContext()==null){
                        return layout;
                    }
                    // The small icon is shown as a thumbnail while the large one loads
                    RequestBuilder<Bitmap> interiorBuilder = Glide.with(getContext())
                            .asBitmap()
                            .load(iconImgInfos.iconImg)
                            .centerInside();
                    RequestBuilder<Bitmap> exteriorBuilder = Glide.with(getContext())
                            .asBitmap()
                            .load(iconImgInfos.iconImgLarge)
                            .centerInside();
                    exteriorBuilder
                            .thumbnail(interiorBuilder)
                            .into(view);
                } else {

                    // Nothing is loaded when iconImg is null, so the image view stays empty but
                    // visible.
                    if (getContext()!=null && interior != null) {
                        RequestBuilder<Bitmap> interiorBuilder = Glide.with(getContext())
                                .asBitmap()
                                .load(new File(iconImgInfos.iconImg))
                                .centerInside();
                        interiorBuilder.into(view);
                    }
                }
            }
        }
        return layout;
    }
}
