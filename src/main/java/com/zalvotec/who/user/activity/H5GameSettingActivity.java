/*
 * Shows a back button and a single-column list of H5 game setting rows fetched from the API
 * service. onCreate sets the layout and runs route injection. It then wires a MVVMAdapter with an
 * item factory that builds an H5GameSettingItem for each row. The list request goes through
 * SchedulerProvider2 and is held in the inherited mCompositeSubscription, and a successful result
 * is placed at the head of the adapter's data.
 */
package com.zalvotec.who.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.H5GameSettingBean;
import com.zalvotec.who.user.item.H5GameSettingItem;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ApiClient;
import unnamed.HttpResultCallback;
import unnamed.ItemViewFactory;
import unnamed.SchedulerProvider2;
import unnamed.StatusBarHelper;

@Route(path = "/setting/h5game")
public class H5GameSettingActivity extends BaseActivity {

    /**
     * Assigned in onCreate before the request is subscribed, so the success callback finds it
     * already set.
     */
    public MVVMAdapter<H5GameSettingBean> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_h5_game_setting);

        StatusBarHelper.applyTheme(this, true);
        ARouter.getInstance().inject(this);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MVVMAdapter<>(this);
        // There is only one view type: getItemViewType returns 0 for every position, so each row
        // is built as an H5GameSettingItem.
        adapter.setItemFactory(new ItemViewFactory<H5GameSettingBean>() {
            @Override
            public BaseItemViewModel<?> createViewModel(Context context, ViewGroup parent, int viewType) {
                return new H5GameSettingItem(context);
            }

            @Override
            public int getItemViewType(int position, H5GameSettingBean item) {
                return 0;
            }
        });
        recyclerView.setAdapter(adapter);

        // The request starts as soon as the list is wired, and its subscription joins
        // mCompositeSubscription with the activity's other subscriptions.
        mCompositeSubscription.add(ApiClient.getService().getH5GameList()
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<List<H5GameSettingBean>>() {

                    @Override
                    public void onSuccess(List<H5GameSettingBean> result, String msg) {
                        // The whole returned list is added in one call. A failure response adds
                        // nothing, and an exception only prints its stack trace, so in both cases
                        // the list stays as it was.
                        adapter.addFirstDataSet(result);
                    }

                    @Override
                    public void onFail(int errCode, String msg, List<H5GameSettingBean> result) {
                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }
                }));

    }
}
