/*
 * Shows a routed confirmation dialog that asks the user to follow a list of tags. The JSON in
 * dialogJson is parsed into a PostDialogBean, falling back to the argument string under
 * DIALOG_ARGS_KEY. The bean's content and tag list fill the inherited params before the superclass
 * builds the view. The left button only reports a "no" click. The right button sends the tag list
 * as JSON to the follow API, shows a toast with the outcome, notifies topic listeners on success
 * and reports a "yes" click.
 */
package com.zalvotec.common.psm.globaldialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.psm.globaldialog.bean.PostDialogBean;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;

import java.util.HashMap;
import java.util.List;

import unnamed.TrackEventReporter;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import unnamed.AppToastUtil;
import unnamed.ViewState;

@Route(path = "/commondialog/topicwindow")
public class PostDialog extends SystemDialogFragment {
    public static final String DIALOG_ARGS_KEY = "dialogArgs";
    @Autowired
    public String dialogJson;

    /**
     * Both tag fields are set together in initValueAndParam. tagList stays null if no bean could
     * be parsed, and then the right button does nothing.
     */
    public List<String> tagList;
    public String tagJson;

    private void initValueAndParam() {
        // Gson returns null for null or empty input, so a dialogJson that was never injected falls
        // through to the argument read below.
        PostDialogBean dialogBean = GsonHolder.getGson().fromJson(dialogJson, PostDialogBean.class);
        if (dialogBean == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                String jsonStr = bundle.getString(DIALOG_ARGS_KEY);
                dialogBean = GsonHolder.getGson().fromJson(jsonStr, PostDialogBean.class);
            }
        }
        if (dialogBean == null) {
            return;
        }
        // Without a bean the method returns before touching params, so the dialog keeps the
        // defaults of the fresh SystemParams created in onCreate.
        this.params.useHtml = true;
        this.params.content = dialogBean.getContent();
        this.params.leftText = getResources().getString(R.string.str_no_way);
        this.params.rightText = getResources().getString(R.string.str_focus);
        tagList = dialogBean.getTagList();
        // A bean with no tag list yields the string "null" here, while tagList itself stays null.
        tagJson = GsonHolder.getGson().toJson(tagList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // params is replaced before super.onCreate, so initValueAndParam, called later from
        // onViewCreated, writes into this instance.
        params = new SystemParams();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs before super.onViewCreated so the HTML flag, content and button texts are already
        // in params when the superclass handles the view.
        initValueAndParam();
        super.onViewCreated(view, savedInstanceState);
        setLeftListener(new ButtonListener() {
            @Override
            public void onButtonClick(SystemDialogFragment dialog, int whichButton) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("event_type", "click");
                map.put("page_name", "tagFollow_popup");
                map.put("button_name", "no");
                map.put("module_name", "");
                TrackEventReporter.reportClickMap(map);
            }
        });
        setRightListener(new ButtonListener() {
            @Override
            public void onButtonClick(SystemDialogFragment systemDialogFragment, int which) {
                // The request is sent and the "yes" click reported only when a tag list was
                // parsed. The report goes out right after subscribing, not after the reply.
                if (tagList != null) {
                    HttpBaseApiServiceProvider.apiService().follow(tagJson, "tagFollowPopup", "")
                            .compose(SchedulerProvider2.provide())
                            .subscribe(new HttpResultCallback<JsonObject>(){
                                @Override
                                public void onSuccess(JsonObject jsonObject, String msg) {
                                    AppToastUtil.show("已关注");
                                    ViewState viewState = new ViewState();
                                    viewState.visible = true;
                                    // A ViewState marked visible is handed to
                                    // AppEventObserveManager's topic listeners so they can react
                                    // to the new follow.
                                    AppEventObserveManager.getInstance().notifyTopicEventListener(viewState);
                                }

                                @Override
                                public void onException(Throwable e) {
                                    e.printStackTrace();
                                    // A network exception and a server failure show the same
                                    // toast.
                                    AppToastUtil.show("关注失败");
                                }

                                @Override
                                public void onFail(int errorCode, String errorMsg, JsonObject data) {
                                    AppToastUtil.show("关注失败");
                                }
                            });
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("event_type", "click");
                    map.put("page_name", "tagFollow_popup");
                    map.put("button_name", "yes");
                    map.put("module_name", "");
                    TrackEventReporter.reportClickMap(map);
                }
            }
        });
    }
}
