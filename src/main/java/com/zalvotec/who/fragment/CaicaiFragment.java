/*
 * Lists guessing events of one kind, joined, latest or history, chosen by the Bundle argument that
 * newInstance sets. initViews reads that kind, wires the adapter and pull-to-refresh, then loads.
 * getCaicaiList fetches JSON, parses it into groups, flattens their lotteries into one list for
 * the adapter and picks an empty state for the kind. A tap opens the detail screen. A long press
 * on an unfinished event hosted by the current user offers to dissolve it, and a successful
 * dissolve posts an RxBus event on the same tag getCaicaiList listens to.
 */
package com.zalvotec.who.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldavia.bean.CaiCai;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.common.widget.RefreshRecyclerView;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.LotteryDetailActivity;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.adapter.CaiCaiRefreshRecyclerAdapter;
import com.zalvotec.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CaicaiFragment extends BaseFragment implements BaseAdapter.OnItemClickListener<CaiCai.Lotter>,
        BaseAdapter.OnItemLongClickListener<CaiCai.Lotter> {
    public static final int TYPE_JOINED  = 0; // 已参与列表
    public static final int TYPE_LATEST  = 1; // 最新猜猜列表
    public static final int TYPE_HISTORY = 2;
    public static final String ARG_CAICAI_TYPE = "caicai_type";
    /**
     * Stays 0 (TYPE_JOINED) if the fragment has no arguments; newInstance always sets them.
     */
    private int caicaiType;

    @InjectView(R.id.caicai_recyclerView)
    RefreshRecyclerView refreshRecyclerView;
    @InjectView(R.id.empty_view)
    EmptyView emptyView;
    /**
     * Caches the inflated layout so that later onCreateView calls reuse it without injecting or
     * loading again.
     */
    private View rootView;
    @InjectView(R.id.ll_list_null)
    LinearLayout llListNull;
    @InjectView(R.id.tv_list_null_1)
    TextView tvListNull1;
    @InjectView(R.id.tv_list_null_2)
    TextView tvListNull2;
    private List<CaiCai> caicaiList;
    private CaiCaiRefreshRecyclerAdapter adapter;
    private Gson gson2 = new Gson();
    /**
     * Replaced with a new list on every successful load.
     */
    private List<CaiCai.Lotter> lotters = new ArrayList<>();

    public static CaicaiFragment newInstance(int type) {
        CaicaiFragment caicaiFragment = new CaicaiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_CAICAI_TYPE, type);
        caicaiFragment.setArguments(bundle);
        return caicaiFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if(rootView == null) {
            // Inflating with a null parent means the layout root's params are not resolved against
            // the container.
            rootView =  inflater.inflate(inject(),null,false);
            initViews(rootView);
        }
        return rootView;
    }

    protected int inject() {
        return R.layout.caicai_fragment_layout;
    }

    protected void initViews(View view) {
        ButterKnife.inject(this, view);
        Bundle bundle = getArguments();
        if(bundle != null){
            // A Bundle without this key falls back to TYPE_LATEST.
            this.caicaiType = bundle.getInt(ARG_CAICAI_TYPE, TYPE_LATEST);
        }
        adapter = new CaiCaiRefreshRecyclerAdapter(getActivity());
        refreshRecyclerView.setAdapter(adapter);
        refreshRecyclerView.addItemDecoration(new RefreshRecyclerView.RefreshRecyclerDecoration(getActivity(), 0, R.drawable.recycler_item_decoration));
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        refreshRecyclerView.setRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCaicaiList(caicaiType);
            }
        });
        // Loads once when the views are first built; after that only pull-to-refresh or the RxBus
        // tag reload.
        getCaicaiList(caicaiType);
    }

    /**
     * Reached on tag "get_caicai_lsit", which cancelLottery posts after a dissolve. The type
     * argument is ignored and the request always uses the caicaiType field, so any posted value
     * reloads the current kind.
     */
    @Subscribe(
            tags = @Tag("get_caicai_lsit")
    )
    public void getCaicaiList(Integer type) {
        this.subscriptions.add(this.apiService.getLotteryList(String.valueOf(this.caicaiType))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback() {
                    @Override
                    protected void onSuccess(Object o) {
                        parseCaicaiList((String) o);
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        CaicaiFragment.this.refreshRecyclerView.refreshComplete();
                    }

                    protected void parseCaicaiList(String json) {
                        // The raw cast depends on Gson returning a list of CaiCai; flattenLotters
                        // needs this to be non-null.
                        CaicaiFragment.this.caicaiList = (List) CaicaiFragment.this.gson2.fromJson(json, new TypeToken<List<CaiCai>>() {
                        }.getType());
                        lotters = flattenLotters(CaicaiFragment.this.caicaiList);
                        // Each load hands the whole flattened list to the adapter, and
                        // refreshComplete runs before the empty-state choice.
                        CaicaiFragment.this.adapter.addFirstDataSet(lotters);
                        CaicaiFragment.this.refreshRecyclerView.refreshComplete();
                        // flattenLotters never returns null, so in practice this checks only the
                        // size.
                        if (lotters == null || lotters.size() == 0) {
                            // History shows llListNull with the layout's own text, joined shows it
                            // with joined-specific text, and latest uses emptyView with a message;
                            // a non-empty result hides both.
                            if (CaicaiFragment.this.caicaiType == CaicaiFragment.TYPE_HISTORY) {
                                llListNull.setVisibility(View.VISIBLE);
                            } else if (CaicaiFragment.this.caicaiType == CaicaiFragment.TYPE_JOINED) {
                                llListNull.setVisibility(View.VISIBLE);
                                tvListNull1.setText("还没有参与过猜猜");
                                tvListNull2.setText("快去最新猜猜里面押注吧");
                            } else if (CaicaiFragment.this.caicaiType == CaicaiFragment.TYPE_LATEST) {
                                CaicaiFragment.this.emptyView.show();
                                CaicaiFragment.this.emptyView.setMessage("暂无最新猜猜");
                            }
                        } else {
                            llListNull.setVisibility(View.GONE);
                            CaicaiFragment.this.emptyView.hide();
                        }
                    }
                }));
    }

    /**
     * Merges every group's lotteryList into one list and stamps the group name on the first
     * lottery of each group. For example, groups A [x, y] and B [z] give [x(type A), y, z(type
     * B)]. Each group must have at least one lottery, or get(0) throws.
     */
    private List<CaiCai.Lotter> flattenLotters(List<CaiCai> caicais) {
        List<CaiCai.Lotter> flattened = new ArrayList<>();
        for (int i = 0; i < caicais.size(); i++) {
            String name = caicais.get(i).name;
            caicais.get(i).lotteryList.get(0).type = name;
            flattened.addAll(caicais.get(i).lotteryList);
        }
        return flattened;
    }

    @Override
    public void onClick(View view, CaiCai.Lotter lotter, int position) {
        // "lotteryId" is always passed; "lotteryImage" is added only when topic_url is non-empty.
        Intent intent = new Intent(getActivity(), LotteryDetailActivity.class);
        intent.putExtra("lotteryId", lotter.lottery_id);
        if(!TextUtils.isEmpty(lotter.topic_url)) {
            intent.putExtra("lotteryImage", lotter.topic_url);
        }
        startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, final CaiCai.Lotter lotter, int position) {
        // Offers to dissolve only when the current user hosts the event and it is not finished; a
        // null host_uid throws here. The dialog has only the "dissolve" button.
        if (lotter.host_uid.equals(SettingManager.getInstance().getUserId())
                && !lotter.finished()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setPositiveButton("解散", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancelLottery(lotter.lottery_id);
                }
            });
            builder.create().show();
        }
    }

    private void cancelLottery(String lotteryId) {
        subscriptions.add(apiService.dismissLottery(lotteryId)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        parseCancelResult((String)o);
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        Toast.makeText(CaicaiFragment.this.getActivity(), "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    // The reply must hold "answer" and "desc"; a missing key throws JSONException,
                    // which is only logged, so no toast is shown. When parsing works, desc is
                    // shown whatever the outcome, and only "success" posts the reload.
                    public void parseCancelResult(String content) {
                        try {
                            JSONObject jsonObject = new JSONObject(content);
                            String answer = jsonObject.getString("answer");
                            String desc = jsonObject.getString("desc");
                            Toast.makeText(getActivity(), desc, Toast.LENGTH_SHORT).show();
                            if (answer.equals("success")) {
                                RxBus.get().post("get_caicai_lsit", new Integer(0));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));

    }

}
