/*
 * Shows one guessing item, chosen by the id in the launching intent, as a list of options below a
 * custom header. getCaiCaiDetail fetches the item, parses the JSON into detail, and bindDetail
 * fills the header and builds a new adapter. Tapping an option opens a betting dialog unless the
 * state is "1", "2" or "-1". When the current user is the host, the open button toggles openFlag,
 * which is reapplied to the adapter after every reload. The @Subscribe tag also lets an RxBus post
 * on that tag call getCaiCaiDetail.
 */
package com.zalvotec.who.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.beldavia.bean.CaiCaiDetail;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.ImageLoaderUtils;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.model.UserInfo;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.CaiCaiDetailAdapter;
import com.zalvotec.who.fragment.BuyCaicaiDialogFragment;
import com.zalvotec.who.widget.CustomerListView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LotteryDetailActivity extends BaseActivity {
    private static final String TAG = LotteryDetailActivity.class.getSimpleName();

    /**
     * LaunchCaiCaiActivity fills these extras when it opens this screen after creating an item.
     */
    public static final String EXTRA_LOTTERY_ID = "lotteryId";
    public static final String EXTRA_LOTTERY_IMAGE = "lotteryImage";

    private String lotteryId;
    private String lotteryImage;

    private CaiCaiDetail detail;
    private CaiCaiDetailAdapter adapter;
    private Gson gson;
    /**
     * Set to true in the constructor. Header images are loaded only on the first bind, not on
     * reloads.
     */
    private boolean firstLoad;

    @InjectView(R.id.lv)
    CustomerListView lv;
    @InjectView(R.id.tv_hint)
    TextView tvHint;

    ImageView headBgView;
    ImageView iconView;
    TextView nameView;
    TextView contentView;
    TextView timeView;
    TextView jinbiCountView;
    TextView openButton;
    ImageView stateView;

    /**
     * 0 means normal mode and 1 means open mode; toggleOpen switches between them.
     */
    private int openFlag = 0;
    private View headerView;

    BuyCaicaiDialogFragment buyDialog;

    public LotteryDetailActivity() {
        gson = new Gson();
        firstLoad = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caicai_detail);
        ButterKnife.inject(this);

        Intent intent = getIntent();
        lotteryId = intent.getStringExtra(EXTRA_LOTTERY_ID);
        // Without this extra, lotteryImage stays null and bindDetail falls back to the host's icon
        // for the background.
        if (intent.hasExtra(EXTRA_LOTTERY_IMAGE)) {
            lotteryImage = intent.getStringExtra(EXTRA_LOTTERY_IMAGE);
        }

        initHeader();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows come first in the list, so subtracting their count gives the option
                // index. For example, with one header, position 3 is option 2.
                int headCount = lv.getHeaderViewsCount(); // 头的数量
                if (position >= headCount) {

                    if (detail.state.equals("1")) {
                        Toast.makeText(LotteryDetailActivity.this, "投注已截止", Toast.LENGTH_SHORT).show();
                    } else if (detail.state.equals("2")) {
                        Toast.makeText(LotteryDetailActivity.this, "已开奖", Toast.LENGTH_SHORT).show();
                    } else if (detail.state.equals("-1")) {
                        Toast.makeText(LotteryDetailActivity.this, "已解散", Toast.LENGTH_SHORT).show();
                    } else {
                        buyDialog = new BuyCaicaiDialogFragment();
                        buyDialog.setBetInfo(lotteryId, position - headCount, detail.options.get(position - headCount));
                        buyDialog.show(getSupportFragmentManager(), "buy_caicai");
                    }
                }
            }
        });
        getCaiCaiDetail(lotteryId);
    }

    public void initHeader() {
        headerView = LayoutInflater.from(this).inflate(R.layout.caicai_header_layout, null, false);
        headBgView = (ImageView) headerView.findViewById(R.id.headBgImageView);
        iconView = (ImageView) headerView.findViewById(R.id.iv_icon);
        nameView = (TextView) headerView.findViewById(R.id.tv_name);
        contentView = (TextView) headerView.findViewById(R.id.tv_content);
        timeView = (TextView) headerView.findViewById(R.id.tv_time);
        jinbiCountView = (TextView) headerView.findViewById(R.id.jinbi_count);
        openButton = (TextView) headerView.findViewById(R.id.tv_open);
        stateView = (ImageView) headerView.findViewById(R.id.iv_state);
        // The header is attached through the list widget's own setHeadView.
        lv.setHeadView(headerView);

        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleOpen();
            }
        });
    }

    @Subscribe(tags = { @Tag("get_caicai_detial") })
    public void getCaiCaiDetail(String lotteryId) {
        subscriptions.add(apiService.getLotteryInfo(lotteryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultCallback() {
            @Override
            protected void onFailure(ApiException exception) {
                // A failed load only shows a toast; any previously bound detail stays on screen.
                Toast.makeText(LotteryDetailActivity.this, getResources().getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onSuccess(Object data) {
                parseDetail((String) data);
            }

            protected void parseDetail(String data) {
                detail = gson.fromJson(data, CaiCaiDetail.class);
                bindDetail();
            }
        }));
    }

    private void bindDetail() {
        if (firstLoad) {
            // The passed-in image takes priority; the host's icon is used as the background only
            // when no image was given.
            String bgUrl = TextUtils.isEmpty(lotteryImage) ? detail.host.iconImg : lotteryImage;
            ImageLoaderUtils.loadCircleImage(this, Glide.with(this), detail.host.iconImg, iconView);
            ImageLoaderUtils.loadImage(Glide.with(this), bgUrl, headBgView);
        }
        firstLoad = false;
        nameView.setText(detail.host.username);
        contentView.setText(detail.content);
        timeView.setText(detail.timeDesc);
        jinbiCountView.setText(detail.totalMoney);

        // A null hint hides the hint view, and any other value shows it.
        if(detail.hint != null){
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText(detail.hint);
        }else {
            tvHint.setVisibility(View.GONE);
        }

        // The open button appears only for the host, and only while the state is "0" or "1".
        if (detail.host.uid.equals(SettingManager.getInstance().getUserId()) &&
                (detail.state.equals("0") || detail.state.equals("1"))) {
            openButton.setVisibility(View.VISIBLE);
        } else {
            openButton.setVisibility(View.GONE);
        }

        // The state badge is shown only for "-1" and "2"; other states leave it as it was.
        if (detail.state.equals("-1")) {
            stateView.setVisibility(View.VISIBLE);
            stateView.setImageResource(R.drawable.caicai_diamiss);
        } else if (detail.state.equals("2")) {
            stateView.setVisibility(View.VISIBLE);
            stateView.setImageResource(R.drawable.caicai_finished);
        }

        // A new adapter on every load resets the adapter's opened flag, so it is set again from
        // openFlag.
        adapter = new CaiCaiDetailAdapter(this, detail.options,detail.state,detail.resultOptionId,lotteryId);
        lv.setAdapter(adapter);
        adapter.setOpened(openFlag == 1);

        // The listener is set again on every bind. Tapping the icon fetches the host's user info
        // and then opens the user detail screen.
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchUserInfo(detail.host.uid);
            }
        });
    }

    protected void toggleOpen() {
        // Each call flips openFlag and swaps the button's text, colour and background. It then
        // passes the new mode to the adapter.
        if (openFlag == 0) {
            openButton.setText("取消");
            openButton.setTextColor(getResources().getColor(R.color.red));
            openButton.setBackgroundResource(R.drawable.cancel_open);
            openFlag = 1;
            adapter.setOpened(true);
        } else {
            openButton.setText("开奖");
            openButton.setTextColor(getResources().getColor(R.color.white));
            openButton.setBackgroundResource(R.drawable.open_jiang);
            openFlag = 0;
            adapter.setOpened(false);
        }
    }

    @OnClick(R.id.left_button)
    protected void quit() {
        finish();
    }

    private void fetchUserInfo(String userId) {
        // Failures are ignored silently, so a failed lookup opens nothing.
        subscriptions.add(apiService.getUserInfo(userId,"android")
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        showUserInfo((UserInfo) object);
                    }

                    @Override
                    protected void onFailure(ApiException exception) {

                    }

                    public void showUserInfo(UserInfo userInfo) {
                        AppRuntimeUtils.openUserDetail(LotteryDetailActivity.this, userInfo);
                    }
                }));
    }
}
