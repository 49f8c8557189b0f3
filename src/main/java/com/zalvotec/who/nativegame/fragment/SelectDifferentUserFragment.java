/*
 * Shows a full-screen dialog in which the user picks one option from a JSON list passed as route
 * arguments, may tick a "not again" box, and confirms the choice to the game-center API. onCreate
 * injects the arguments and onCreateView inflates and binds the views. onActivityCreated then
 * wires the click handlers and fills the list, so the bound views and injected fields must exist
 * before initListener and initContentViews run. The adapter reports taps through onOptionSelected,
 * which updates the shared optionList and isSelected; the OK button reads both through
 * submitSelection and getSelectedSceneValue. A successful submit posts a refresh event on RxBus,
 * may open two follow-up routes, and closes the dialog.
 */
package com.zalvotec.who.nativegame.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.SelectDiffereUserAdapter;
import com.zalvotec.who.nativegame.bean.SelectDiffereListBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.ImageTransition;
import unnamed.DefaultJumpNavigator;
import unnamed.BitmapTarget;
import unnamed.HttpResultCallback;
import unnamed.NeedRefreshEvent;
import unnamed.PlayerUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider2;
import unnamed.ServiceHelper;
import unnamed.AppStringUtils;
import rx.subscriptions.CompositeSubscription;
import unnamed.AppToastUtil;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.GsonHolder;

@Route(path = "/deul/showSelectGroup")
public class SelectDifferentUserFragment extends DialogFragment implements SelectDiffereUserAdapter.OptionSelectListener {

    public View rootView;
    public RecyclerView userRecycler;
    public TextView titleView;
    public ImageView selectBox;
    public RelativeLayout notAgainAlert;
    public ImageView okButton;
    public RelativeLayout backgroundLayout;
    public SelectDiffereUserAdapter adapter;
    /**
     * Holds the submit request, so onDestroy can unsubscribe it if the fragment goes away before
     * the response arrives.
     */
    public CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Becomes true on the first tap of an option and is never reset; the OK handler refuses to
     * submit while it is false.
     */
    public boolean isSelected = false;
    /**
     * Toggled by the not-again row and sent to the server as "1" or "0" along with the selection.
     */
    public boolean isAgain = false;
    /**
     * The adapter is given this same list instance, so the flags set in onOptionSelected are what
     * the adapter draws and what getSelectedSceneValue reads.
     */
    public List<SelectDiffereListBean.OptionListBean> optionList = new ArrayList<>();
    @Autowired(name = "gameCenterType")
    public String gameCenterType;
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "backgroundImage")
    public String backgroundImage;
    @Autowired(name = "optionList")
    public String optionListStr;
    @Autowired(name = "selectImage")
    public String selectImage;
    /**
     * Decides whether the not-again row is shown, and when false shrinks the panel height by 23 dp
     * in bindOptionData.
     */
    @Autowired(name = "hintOption")
    public boolean hintOption;
    @Autowired(name = "gameSecondGameEnterUri")
    public String secondGameEnterUri;
    @Autowired(name = "gameOption")
    public String gameOption;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = setDialogSize(inflater);
        bindView(view);
        return view;
    }

    public View setDialogSize(LayoutInflater inflater) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // The window's content view is passed only to supply layout params; with attachToRoot
        // false, the view is returned for the DialogFragment to place.
        View dialogContentView = inflater.inflate(R.layout.fragment_select_different_user_layout, (ViewGroup) window.findViewById(android.R.id.content), false);
        // dialog设置背景透明
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The dialog fills the screen and dims what lies behind it to 0.8. With the transparent
        // background, rootView covers the whole screen and serves as the tap-outside-to-close
        // area.
        params.dimAmount = 0.8f;
        window.setAttributes(params);
        return dialogContentView;
    }

    private void bindView(View view) {
        rootView = view.findViewById(R.id.root_view);
        userRecycler = (RecyclerView) view.findViewById(R.id.select_user_recycler);
        titleView = (TextView) view.findViewById(R.id.select_title_tv);
        selectBox = (ImageView) view.findViewById(R.id.select_box_iv);
        notAgainAlert = (RelativeLayout) view.findViewById(R.id.not_agin_alert_rl);
        okButton = (ImageView) view.findViewById(R.id.select_ok_btn);
        backgroundLayout = (RelativeLayout) view.findViewById(R.id.layout_select_bg);
    }

    private void initListener() {

        // Each handler ignores further taps for 500 ms after one is handled, so a quick double tap
        // fires once and, for example, cannot submit twice.
        RxView.clicks(rootView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The state-loss variant lets the dialog close even after the host's state has
                // been saved.
                SelectDifferentUserFragment.this.dismissAllowingStateLoss();
            }
        });

        // The empty handler still makes the panel clickable, so taps inside it are consumed there
        // and do not reach rootView's close handler.
        RxView.clicks(backgroundLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

            }
        });
        RxView.clicks(okButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (isSelected) {
                    submitSelection();
                } else {
                    AppToastUtil.showToast("请选择你想匹配的队友开始游戏");
                }

            }
        });
        RxView.clicks(notAgainAlert).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The flag flips on each tap and the box image follows it; the value is read only
                // when submitting.
                isAgain = !isAgain;
                if (isAgain) {
                    selectBox.setBackground(getResources().getDrawable(R.drawable.img_box_selected));
                } else {
                    selectBox.setBackground(getResources().getDrawable(R.drawable.img_box_not_selected));
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because both methods use view fields that onCreateView has already bound.
        initListener();
        initContentViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            // Clearing the listener drops the adapter's reference to this fragment when the view
            // goes away, since the fragment can outlive its view.
            adapter.setOptionSelectListener(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView and onActivityCreated, because the title, the list and the
        // layout sizes all depend on the injected fields.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending submit so its callbacks do not run after the fragment is destroyed.
        mCompositeSubscription.unsubscribe();
    }

    private void initContentViews() {
        adapter = new SelectDiffereUserAdapter(getActivity(), optionList);
        // Vertical scrolling is allowed only with more than two options, the same case in which
        // bindOptionData fixes the list at 240 dp; with one or two options the list does not
        // scroll.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                if (optionList != null && optionList.size() > 2) {
                    return true;
                } else {
                    return false;
                }
            }
        };
        userRecycler.setLayoutManager(linearLayoutManager);
        userRecycler.setAdapter(adapter);
        adapter.setOptionSelectListener(this);
        // Needs the adapter created above, because it pushes the parsed options into it.
        bindOptionData();
        Glide.with(this)
                .load(backgroundImage)
                .override(backgroundLayout.getWidth(), backgroundLayout.getHeight())
                .into(new BitmapTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> glideAnimation) {
                        backgroundLayout.setBackgroundDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        notAgainAlert.setVisibility(hintOption == true ? View.VISIBLE : View.GONE);

    }


    private void bindOptionData() {
        Type type = new TypeToken<List<SelectDiffereListBean.OptionListBean>>() {
        }.getType();
        List<SelectDiffereListBean.OptionListBean> tempList = null;
        try {
            // A null or empty optionListStr makes Gson return null, and malformed JSON is caught
            // below, so in both cases the dialog still opens with an empty list.
            tempList = (List<SelectDiffereListBean.OptionListBean>) GsonHolder.getGson().fromJson(optionListStr, type);
        } catch (JsonParseException e) {
            tempList = null;
        }
        titleView.setText(title);
        if (tempList != null && tempList.size() > 0) {
            // For example, three options fix the list at 240 dp high; one or two keep the height
            // from the layout.
            if (tempList.size() > 2) {
                ViewGroup.LayoutParams param = userRecycler.getLayoutParams();
                param.height = PlayerUtils.dp2px(getContext(), 240);
                userRecycler.setLayoutParams(param);
            }
            // Options are appended to the list shared with the adapter, not put in its place.
            optionList.addAll(tempList);
            adapter.setOptionList(optionList);
            adapter.notifyDataSetChanged();
        }

        int imageViewWidth = PlayerUtils.dp2px(getContext(), 300);
        ViewGroup.LayoutParams layoutParams = okButton.getLayoutParams();
        layoutParams.width = imageViewWidth;
        // The OK image keeps a 300:52 shape; if 300 dp comes to 900 px, the height is (int)(900 ×
        // 52 / 300) = 156 px.
        double radio = 52 / 300.0;
        int height = (int) (imageViewWidth * radio);
        layoutParams.height = height;
        okButton.setLayoutParams(layoutParams);
        loadBackground(selectImage, okButton, imageViewWidth, height);
        // Panel height in dp is 371 by default and 417 with more than two options, each 23 less
        // when hintOption is false; three options with no hint give 394 dp.
        double imageHeight = 371;
        if (tempList != null && tempList.size() > 2) {
            imageHeight = 371 + 46;
        }
        if (!hintOption) {
            imageHeight = imageHeight - 23;
        }
        ViewGroup.LayoutParams backPrams = backgroundLayout.getLayoutParams();
        backPrams.width = PlayerUtils.dp2px(getContext(), 300);
        backPrams.height = PlayerUtils.dp2px(getContext(), (float) imageHeight);
        backgroundLayout.setLayoutParams(backPrams);
    }


    /**
     * Sets the loaded image as the view's background rather than its source, scaled to with ×
     * height pixels.
     */
    public final void loadBackground(String url, final ImageView view, int with, int height) {
        Glide.with(getContext())
                .load(url)
                .override(with, height)
                .into(new BitmapTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> glideAnimation) {
                        view.setBackgroundDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Override
    public void onOptionSelected(SelectDiffereListBean.OptionListBean bean, int position) {
        // Marks only the tapped position and clears every other one, which keeps the selection to
        // a single option.
        if (optionList != null && optionList.size() > 0) {
            for (int i = 0; i < optionList.size(); i++) {
                SelectDiffereListBean.OptionListBean option = optionList.get(i);
                if (position != i) {
                    option.setSeleted(false);
                } else {
                    option.setSeleted(true);
                }
            }
            // With an empty list nothing is marked and isSelected keeps its old value.
            isSelected = true;
        }
        adapter.notifyDataSetChanged();
    }

    public final void submitSelection() {
        mCompositeSubscription.add(ServiceHelper
                .getGameCenterApi()
                .chooseGameScene(gameCenterType, getSelectedSceneValue(), isAgain ? "1" : "0")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement jsonElement, String successMessage) {
                        // Other RxBus subscribers receive the refresh signal before the dialog
                        // closes.
                        NeedRefreshEvent needRefreshEvent = new NeedRefreshEvent();
                        needRefreshEvent.needRefresh = true;
                        RxBus.get().post(needRefreshEvent);
                        // The two follow-up routes open only when both strings are non-empty;
                        // otherwise the dialog just closes.
                        if (!AppStringUtils.isEmpty(secondGameEnterUri)
                                && !AppStringUtils.isEmpty(gameOption)) {
                            RouteNavigator.navigate(getContext(), secondGameEnterUri);
                            RouteNavigator.navigateBasic(getContext(), gameOption, DefaultJumpNavigator.current());
                        }
                        SelectDifferentUserFragment.this.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage, JsonElement errBody) {
                        // A failure with an empty message shows nothing, and in either case the
                        // dialog stays open.
                        if (!TextUtils.isEmpty(errorMessage))
                            AppToastUtil.showToast(errorMessage);
                    }

                    @Override
                    public void onException(Throwable e) {
                        // When isHttpCode_429 reports true the error is ignored without a message;
                        // any other error shows a generic toast, and the dialog stays open.
                        if (isHttpCode_429(e)) {
                            return;
                        }
                        AppToastUtil.showToast("联络员失踪了！这个操作无法执行。");
                    }
                }));
    }

    public final String getSelectedSceneValue() {
        String value = "";
        // Walks the whole list, so if several options are flagged the last one wins; with none
        // flagged the result is the empty string.
        if (optionList != null && optionList.size() > 0) {
            for (int i = 0; i < optionList.size(); i++) {
                if (optionList.get(i).isSeleted()) {
                    value = optionList.get(i).getGameSceneValue();
                }
            }
        }
        return value;
    }
}
