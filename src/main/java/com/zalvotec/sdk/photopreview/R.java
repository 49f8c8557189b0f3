package com.zalvotec.sdk.photopreview;

public final class R {
	public static final class anim {
		public static int loading_anim=2130772049;
		public static int photo_in_alpha_anim=2130772056;
		public static int photo_in_anim=2130772057;
		public static int photo_out_alpha_anim=2130772058;
		public static int photo_out_anim=2130772059;
	}
	public static final class attr {
		public static int assetName=2130968641;
		public static int panEnabled=2130969387;
		public static int quickScaleEnabled=2130969449;
		public static int srcpath=2130969831;
		public static int tileBackgroundColor=2130970051;
		public static int zoomEnabled=2130970189;
		public static int ci_gravity=2130968784;
		public static int ci_height=2130968785;
		public static int ci_margin=2130968786;
		public static int ci_orientation=2130968787;
		public static int ci_width=2130968788;
		public static int failureImage=2130969002;
		public static int failureImageInitScaleType=2130969003;
		public static int initScaleType=2130969111;
		public static int optimizeDisplay=2130969376;
		public static int tapToRetry=2130969976;
		public static int thumbnailScaleType=2130970040;
	}
	public static final class drawable {
		public static int error_drawable=2131231931;
		public static int icon_loading=2131232603;
		public static int icon_more_btn=2131232613;
		public static int target_button_shape=2131234518;
		public static int wb_loading=2131234932;
	}
	public static final class id {
		public static int action_bar_container=2131361887;
		public static int backgroundView=2131362192;
		public static int center=2131362475;
		public static int centerCrop=2131362477;
		public static int centerInside=2131362478;
		public static int contentLayout=2131362721;
		public static int custom=2131362862;
		public static int dr_photo_dio_fake_status_id=2131363034;
		public static int dr_photo_dio_status_id=2131363035;
		public static int dr_photo_dio_viewpager_id=2131363036;
		public static int error_bg=2131363168;
		public static int fitCenter=2131363362;
		public static int fitEnd=2131363363;
		public static int fitStart=2131363364;
		public static int fitXY=2131363366;
		public static int horizontal=2131363862;
		public static int imageCoverLayout=2131363945;
		public static int immersion_fits_layout_overlap=2131363984;
		public static int immersion_navigation_bar_view=2131363985;
		public static int immersion_status_bar_view=2131363986;
		public static int indicatorLayout=2131364001;
		public static int loading=2131364776;
		public static int loadingLayout=2131364778;
		public static int m_feed_item_image_key=2131364889;
		public static int mojitoView=2131365063;
		public static int moreBtn=2131365077;
		public static int seeTargetImageTv=2131366503;
		public static int start=2131366778;
		public static int userCustomLayout=2131367823;
		public static int vertical=2131367946;
		public static int viewPager=2131367970;
	}
	public static final class layout {
		public static int activity_image=2131558495;
		public static int default_target_cover_layout=2131558764;
		public static int fragment_image=2131558951;
		public static int layout_content=2131559394;
		public static int ui_glide_thumbnail=2131560061;
		public static int view_circle_progress=2131560085;
	}
	public static final class string {
		public static int app_name=2131886139;
	}
	public static final class style {
		public static int DraggableTranslucentTheme=2131951877;
		public static int Transparent=2131952232;
	}
	public static final class styleable {
		public static int[] BigImageView={
			2130969002, 2130969003, 2130969111, 2130969376,
			2130969976, 2130970040
		};
		public static int BigImageView_failureImage=0;
		public static int BigImageView_failureImageInitScaleType=1;
		public static int BigImageView_initScaleType=2;
		public static int BigImageView_optimizeDisplay=3;
		public static int BigImageView_tapToRetry=4;
		public static int BigImageView_thumbnailScaleType=5;
		public static int[] CircleIndicator={
			2130968784, 2130968785, 2130968786, 2130968787,
			2130968788
		};
		public static int CircleIndicator_ci_gravity=0;
		public static int CircleIndicator_ci_height=1;
		public static int CircleIndicator_ci_margin=2;
		public static int CircleIndicator_ci_orientation=3;
		public static int CircleIndicator_ci_width=4;
		public static int[] SubsamplingScaleImageView={
			2130968641, 2130969387, 2130969449, 2130969831,
			2130970051, 2130970189
		};
		public static int SubsamplingScaleImageView_assetName=0;
		public static int SubsamplingScaleImageView_panEnabled=1;
		public static int SubsamplingScaleImageView_quickScaleEnabled=2;
		public static int SubsamplingScaleImageView_srcpath=3;
		public static int SubsamplingScaleImageView_tileBackgroundColor=4;
		public static int SubsamplingScaleImageView_zoomEnabled=5;
	}
}
