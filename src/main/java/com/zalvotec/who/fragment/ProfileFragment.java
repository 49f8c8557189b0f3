/*
 * Shows the signed-in user's profile tab: avatar, name, app version and an optional pay entry, all
 * read from SettingManager. It also has rows that open other screens or a bottom sheet for sharing
 * an invite page through WeChat. onCreate sets up the WeChat API handle, onCreateView binds the
 * views and fills them through initView, and onResume and onHiddenChanged refresh them. When the
 * tab becomes visible and the shared product response in AppRuntime is still null, a background
 * request tries to fill it. The host activity must implement OnFragmentInteractionListener or
 * attaching fails.
 */
package com.zalvotec.who.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.michael.corelib.config.CoreConfig;
import com.michael.corelib.coreutils.CustomThreadPool;
import com.michael.corelib.coreutils.Environment;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.NetworkResponse;
import com.michael.corelib.internet.core.RequestBase;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zalvotec.who.R;
import com.zalvotec.who.user.activity.ShoppingActivity;
import com.zalvotec.who.activity.HowToActivity;
import com.zalvotec.who.activity.ProfileActivity;
import com.zalvotec.who.activity.SuggestionActivity;
import com.zalvotec.who.api.GeLapProductResponse;
import com.zalvotec.who.api.GetLapProductRequest;
import com.zalvotec.who.config.AppRuntime;
import com.zalvotec.protocol.manager.SettingManager;

public class ProfileFragment extends Fragment {
    /**
     * The bound views below are set by the view injector in onCreateView and are null before that,
     * so initView and onResume rely on onCreateView having run first.
     */
    @InjectView(R.id.title)
    TextView mTitle;
    @InjectView(R.id.left_button)
    ImageView mLeft;
    @InjectView(R.id.right_button)
    View mRight;
    @InjectView(R.id.icon)
    ImageView mIcon;
    @InjectView(R.id.name)
    TextView mName;

    @InjectView(R.id.pay)
    RelativeLayout rlPay;

    @InjectView(R.id.version_text)
    TextView version_text;

    /**
     * These keys are shared by newInstance, which writes the arguments, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    private IWXAPI wxApi;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ProfileFragment.
     */
    public static ProfileFragment newInstance(String param1, String param2) {
        ProfileFragment fragment = new ProfileFragment();
        // Passing the values in an arguments Bundle rather than through fields lets them survive
        // when the system re-creates the fragment through the empty constructor.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the plain constructor has no arguments, which leaves both params
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // The handle is created and registered once per fragment creation, before any share button
        // can be tapped, because wechatShare sends every request through it.
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View ret = inflater.inflate(R.layout.fragment_profile, container, false);
        // Injection has to come before initView, which writes straight into the bound views.
        ButterKnife.inject(this, ret);
        initView();
        return ret;
    }

    @Override
    public void onResume() {
        super.onResume();
        //头像
        if (!TextUtils.isEmpty(SettingManager.getInstance().getSmallIconUrl())) {
            DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder().resetViewBeforeLoading(true)
                    .cacheInMemory(true).displayer(new RoundedBitmapDisplayer(20)).cacheOnDisc(true).considerExifParams(true);
            ImageLoader.getInstance().displayImage(SettingManager.getInstance().getSmallIconUrl(), mIcon, builder.build());
        }

        // The name is re-read on every resume, so a value changed in SettingManager meanwhile is
        // shown.
        mName.setText(SettingManager.getInstance().getUsername());
    }

    public void onButtonPressed(Uri uri) {
        // This forwards to the host activity and does nothing once onDetach has cleared the
        // listener.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            // A host that does not implement the interface gets its cast failure rethrown with a
            // message naming the activity.
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding only logs. Becoming visible again refreshes all views and starts a product fetch
        // if none is cached yet.
        if (hidden) {
            CoreConfig.LOGD("[[ProfileFragment::onHiddenChanged]] hidden = true");
        } else {
            CoreConfig.LOGD("[[ProfileFragment::onHiddenChanged]] hidden = false");
            initView();
            if (AppRuntime.gGeLapProductResponse == null) {
                updateLapProduct();
            }
        }
    }

    private void updateLapProduct() {
        // The request is built and posted on a pool thread. Its callback only stores the result
        // and does not touch any view.
        CustomThreadPool.asyncWork(new Runnable() {
            @Override
            public void run() {
                // The request carries the current ticket from SettingManager.
                GetLapProductRequest request = new GetLapProductRequest(SettingManager.getInstance().getTicket());
                InternetClient.getInstance(getActivity().getApplicationContext()).postRequest(request, new InternetClient.NetworkCallback<GeLapProductResponse>() {
                    @Override
                    public void onSuccess(RequestBase<GeLapProductResponse> request, GeLapProductResponse ret) {
                        // A null result or a failure leaves the global value null, so the next
                        // time the tab is shown another fetch starts.
                        if (ret != null) {
                            AppRuntime.gGeLapProductResponse = ret;
                            CoreConfig.LOGD("[[ProfileFragment]] updateLapProduct : " + AppRuntime.gGeLapProductResponse.toString());
                        }
                    }

                    @Override
                    public void onFailed(RequestBase<GeLapProductResponse> request, NetworkResponse httpResponseCode) {

                    }
                });
            }
        });
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    private void initView() {
        // The pay row is shown only when the flag is exactly 1. Any other value, such as 0 or 2,
        // sets it to GONE, so it also takes no layout space.
        if (SettingManager.getInstance().getAliPayEnabled() == 1) {
            rlPay.setVisibility(View.VISIBLE);
        } else {
            rlPay.setVisibility(View.GONE);
        }
        mLeft.setVisibility(View.GONE);
        mRight.setVisibility(View.GONE);
        mTitle.setText(R.string.title_profile);
        // The label joins the version name and code with spaces; for example, name 1.2 and code 12
        // end the text with "1.2 12".
        version_text.setText("版本 " + Environment.getVersionName(getActivity()) + " " + Environment.getVersionCode(getActivity()));
        mName.setText(SettingManager.getInstance().getUsername());
        //头像
        if (!TextUtils.isEmpty(SettingManager.getInstance().getSmallIconUrl())) {
            DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder().resetViewBeforeLoading(true)
                    .cacheInMemory(true).displayer(new RoundedBitmapDisplayer(20)).cacheOnDisc(true).considerExifParams(true);
            ImageLoader.getInstance().displayImage(SettingManager.getInstance().getSmallIconUrl(), mIcon, builder.build());
        }
    }

    @OnClick(R.id.userinfo)
    protected void userInfo() {
        Intent intent = new Intent();
        // Profile, how-to and suggestion screens are started through the host activity, using the
        // application context as the component's package context.
        intent.setClass(getActivity().getApplicationContext(), ProfileActivity.class);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.rl_share)
    protected void share() {
        //Dialog
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();

        // The content view is set on the window after show because the dialog installs its own
        // layout when first shown, which would replace a layout set earlier.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
        //设置dialog的动画效果，弹入，弹出
        window.setWindowAnimations(R.style.diolog_bottom_style);

        window.setContentView(R.layout.dialog_profile_share);
        window.findViewById(R.id.share_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timeline button passes flag 1 with only a title and an empty description.
                wechatShare(1, "你画我猜、谁是卧底、骰子吹牛全都有！快来一起玩吧！", "");
                dialog.dismiss();
            }
        });
        window.findViewById(R.id.share_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The friend button passes flag 0, sending into a chat with both a title and a
                // description.
                wechatShare(0, "邀请朋友一起玩", "你画我猜、谁是卧底、骰子吹牛全都有！快来一起玩吧！");
                dialog.dismiss();
            }
        });
        window.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @OnClick(R.id.howto)
    protected void howTo() {
        Intent intent = new Intent();
        intent.setClass(getActivity().getApplicationContext(), HowToActivity.class);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.suggest)
    protected void suggest() {
        Intent intent = new Intent();
        intent.setClass(getActivity().getApplicationContext(), SuggestionActivity.class);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.pay)
    protected void coinPay() {
        Intent intent = new Intent();
        intent.setClass(getActivity().getApplicationContext(), ShoppingActivity.class);
        // Unlike the other rows, this row starts its activity through the fragment itself rather
        // than through the host activity.
        startActivity(intent);
    }

    private void wechatShare(int flag, String title, String desc) {
        WXWebpageObject webpage = new WXWebpageObject();
        // Every share points at the same fixed web page; only the title and description vary with
        // the caller.
        webpage.webpageUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.zalvotec.who";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        // The thumbnail is decoded from the share logo resource on each call.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.share_logo);
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds tags the request as its transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Only flag 0 selects the chat session scene; any other value, such as 1, posts to the
        // timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }
}
