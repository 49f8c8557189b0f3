/*
 * Displays a single keepsake with its name, its HTML description and either an animated SVGA icon
 * or a static image, themed for dark or light skin. Callers use newBuilder and set the keepsake on
 * SakeDetailBuilder, whose prepareArguments serializes it under KEY_SAKE. build() reads the
 * keepsake back from the arguments, inflates the layout, colours it for the current skin and fills
 * it in. A non-empty dynamic icon path takes precedence over the static icon URL, and the close
 * button dismisses the dialog.
 */
package com.zalvotec.who.user.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.common.widget.SquareSVGAPlayerImageView;
import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.sdk.svga.parser.SVGAParser;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.RelationNew;

import unnamed.DialogBuilderBase;
import com.bumptech.glide.RequestBuilder;
import unnamed.SkinManager;

/**
 * 专属信物弹框
 *
 */

public class SakeDetailDialog extends BaseDialogFragment {

    public static final String KEY_SAKE = "sake";

    public static SakeDetailBuilder newBuilder(Context context, FragmentManager fragmentManager){
        return new SakeDetailBuilder(context,fragmentManager,SakeDetailDialog.class);
    }

    /**
     * self() returns this so that setters inherited from DialogBuilderBase keep returning
     * SakeDetailBuilder while calls are chained.
     */
    public static class SakeDetailBuilder extends DialogBuilderBase<SakeDetailBuilder>{
        public RelationNew.SpecialFloorDTO.KeepsakeDTO keepsake;
        public SakeDetailBuilder(Context context, FragmentManager fragmentManager, Class<? extends BaseDialogFragment> dialogClass) {
            super(context, fragmentManager, dialogClass);
        }

        @Override
        public SakeDetailBuilder self() {
            return this;
        }

        public SakeDetailBuilder setKeepsake(RelationNew.SpecialFloorDTO.KeepsakeDTO keepsake) {
            this.keepsake = keepsake;
            return this;
        }

        @Override
        public Bundle prepareArguments() {
            Bundle args = new Bundle();
            // keepsake may still be null here; build() then leaves the name, description and icon
            // as they are in the layout.
            args.putSerializable(KEY_SAKE,keepsake);
            return args;
        }
    }

    @Override
    public AbsBaseDialogFragment.DialogViewBuilder build(AbsBaseDialogFragment.DialogViewBuilder builder) {
        View view = builder.getInflater().inflate(R.layout.m_user_snake_detail_view, null);
        // getArguments() must be non-null, which holds when the dialog is created through the
        // builder's prepareArguments.
        RelationNew.SpecialFloorDTO.KeepsakeDTO keepsakeDTO = (RelationNew.SpecialFloorDTO.KeepsakeDTO)getArguments().getSerializable(KEY_SAKE);
        ViewGroup user_cp_detail = (ViewGroup)view.findViewById(R.id.user_cp_sake);
        RelativeLayout sake_icon_rl = (RelativeLayout) view.findViewById(R.id.sake_icon_rl);
        TextView sake_name = (TextView) view.findViewById(R.id.sake_name);
        TextView sake_desc = (TextView) view.findViewById(R.id.sake_desc);
        // Backgrounds and text colours are chosen from the skin mode each time the view is built,
        // so both the dark and the light resource sets are needed.
        if(SkinManager.getInstance().isDarkMode()){
            user_cp_detail.setBackground(getActivity().getResources().getDrawable(R.drawable.user_cp_detail_bg_dark));
            sake_icon_rl.setBackground(getActivity().getResources().getDrawable(R.drawable.user_cp_icon_bg_dark));
            sake_name.setTextColor(getActivity().getResources().getColor(com.zalvotec.business.base.R.color.color_D9FFFFFF));
            sake_desc.setTextColor(getActivity().getResources().getColor(com.zalvotec.business.base.R.color.color_73FFFFFF));
        }else{
            user_cp_detail.setBackground(getActivity().getResources().getDrawable(R.drawable.user_cp_detail_bg_light));
            sake_icon_rl.setBackground(getActivity().getResources().getDrawable(R.drawable.user_cp_icon_bg_light));
            sake_name.setTextColor(getActivity().getResources().getColor(com.zalvotec.business.base.R.color.color_D9000000));
            sake_desc.setTextColor(getActivity().getResources().getColor(com.zalvotec.business.base.R.color.color_73000000));
        }
        ImageView sake_icon = (ImageView) view.findViewById(R.id.sake_icon);
        SquareSVGAPlayerImageView sake_svga_icon = (SquareSVGAPlayerImageView) view.findViewById(R.id.sake_svga_icon);
        ImageView close_sake_desc = (ImageView)view.findViewById(R.id.close_sake_desc);
        if(keepsakeDTO != null){
            sake_name.setText(keepsakeDTO.getName());
            // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
            sake_desc.setText(Html.fromHtml(keepsakeDTO.getDesc(), 0));
            if(!TextUtils.isEmpty(keepsakeDTO.getDynamicIcon())){//有动态图标时显示动态图标
                // Visibility is set on both views so that only one icon shows; the static branch
                // below hides only the animated view and leaves the image view as laid out.
                sake_icon.setVisibility(View.GONE);
                sake_svga_icon.setVisibility(View.VISIBLE);
                playSvga(sake_svga_icon,keepsakeDTO.getDynamicIcon());
            }else{
                sake_svga_icon.setVisibility(View.GONE);
                loadIcon(keepsakeDTO.getIcon(),sake_icon);
            }
        }

        close_sake_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return builder.setView(view);
    }

    /**
     * Glide loads the URL asynchronously into target, showing the placeholder until the image
     * arrives.
     */
    public final void loadIcon(String url,ImageView target){
        // The placeholder is looked up by name in the skin resources, so it follows the active
        // skin.
        Drawable placeholder = SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6");
        ((RequestBuilder) com.bumptech.glide.Glide.with(getContext())
                .load(url)
                .placeholder(placeholder))
                .into(target);

    }

    /**
     * Decoding is asynchronous: the view receives the parsed entity and starts its animation only
     * in onComplete, and no other callback is overridden.
     */
    public final void playSvga(SquareSVGAPlayerImageView view,String relativePath){
        SVGAParser.Companion.getInstance().decode(new com.zalvotec.sdk.svga.parser.request.SVGARequestBuilder().url(relativePath).callback(new SVGAParser.ParseCompletion.Adapter() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity sVGAVideoEntity) {
                view.setVideoItem(sVGAVideoEntity);
                view.startAnimation();
            }
        }).target(view).build());
    }
}
