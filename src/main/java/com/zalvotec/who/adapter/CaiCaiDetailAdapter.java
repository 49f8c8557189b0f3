/*
 * Shows the options of one guessing round in a ListView. Each row shows a letter prefix, the
 * option text, its rate, the user's own stake, and a right-hand button whose look depends on the
 * `opened` flag and on the round `status`. The options, status, winning option id and lotteryId
 * are fixed in the constructor, and only `opened` changes later, through setOpened. When rows are
 * opened, tapping the open button asks for confirmation and then calls submitOption. submitOption
 * sends lotteryId and the option id to openLottery, and a "success" answer finishes the hosting
 * LotteryDetailActivity.
 */
package com.zalvotec.who.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.beldavia.bean.CaiCaiDetail;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.LotteryDetailActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CaiCaiDetailAdapter extends android.widget.BaseAdapter {

    private Context context;
    private List<CaiCaiDetail.Option> options;

    private String finishedOptionId, status;
    /**
     * Indexed directly by row position, so position 0 is labelled "A" and position 2 is labelled
     * "C"; there are 26 labels.
     */
    private String[] letterLabels = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private String lotteryId;
    /**
     * While false, every row shows the bet button; setOpened(true) swaps it for the open button on
     * all rows.
     */
    private boolean opened = false;
    private LayoutInflater inflater;

    public CaiCaiDetailAdapter(Context context, List<CaiCaiDetail.Option> options, String status, String finishedOptionId, String lotteryId) {
        this.context = context;
        this.options = options;
        this.status = status;
        this.finishedOptionId = finishedOptionId;
        this.lotteryId = lotteryId;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return options != null ? options.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int id) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated and its views are looked up only once, then the holder travels in the
        // view's tag, so recycled rows skip the findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_lv_caicai_detail, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final CaiCaiDetail.Option item = options.get(position);
        // Only the exact string "0" hides the stake line; any other value, for example "50", is
        // shown inside the stake sentence.
        if (item.myMoney.equals("0")) {
            viewHolder.myMoney.setVisibility(View.GONE);
        } else {
            viewHolder.myMoney.setVisibility(View.VISIBLE);
            viewHolder.myMoney.setText("你已下注" + item.myMoney + "金币");
        }

        // Sets the baseline for both buttons; the status block below runs afterwards and overrides
        // rightButton, so status always takes priority over the opened flag.
        if (opened) {
            viewHolder.rightButton.setVisibility(View.INVISIBLE);
            viewHolder.openButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rightButton.setVisibility(View.VISIBLE);
            viewHolder.rightButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.buy));
            viewHolder.rightButton.setText("投注");
            viewHolder.openButton.setVisibility(View.INVISIBLE);
        }

        // Status "2" keeps the button only on the row whose id equals finishedOptionId and draws
        // the finish icon there, with text and background cleared. Status "1" shows the lock icon
        // on every row, and "-1" hides the button. For example, with status "2" and
        // finishedOptionId "7", only the option with id "7" keeps a visible button.
        if (status.equals("2")) {
            if (item.id.equals(finishedOptionId)) {
                viewHolder.rightButton.setText("");
                viewHolder.rightButton.setBackgroundDrawable(null);
                viewHolder.rightButton.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.caicai_finish), null, null, null);
            } else {
                viewHolder.rightButton.setVisibility(View.INVISIBLE);
            }
        } else if (status.equals("1")) {
            viewHolder.rightButton.setText("");
            viewHolder.rightButton.setBackgroundDrawable(null);
            viewHolder.rightButton.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.caicai_lock_bitmap), null, null, null);
        } else if (status.equals("-1")) {
            viewHolder.rightButton.setVisibility(View.INVISIBLE);
        }

        // Produces text such as "A、" followed by the option content for position 0.
        viewHolder.content.setText(letterLabels[position] + "、" + item.content);

        viewHolder.percent.setText(item.rate);

        // A new listener is attached on every bind so it captures this row's position; the option
        // itself is read from `options` only when the button is clicked.
        viewHolder.openButton.setOnClickListener(new View.OnClickListener() {

            private int itemPosition = position;

            @Override
            public void onClick(View v) {
                // Confirming calls submitOption with this option's id; the negative button has no
                // listener, so it only dismisses the dialog.
                new AlertDialog.Builder(context).setMessage("[" + options.get(itemPosition).content + "]确定么？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitOption(lotteryId, options.get(itemPosition).id);
                    }
                }).setNegativeButton("取消", null).create().show();

            }
        });
        return convertView;
    }

    /**
     * notifyDataSetChanged makes every visible row run getView again, so all buttons switch
     * between bet and open at once.
     */
    public void setOpened(boolean opened) {
        this.opened = opened;
        notifyDataSetChanged();
    }

    /**
     * Sends the open request through the shared apiService, composed with
     * RxUtil.ioMainTransformer. The response string goes to handleResult, and a failure only shows
     * a toast.
     */
    private void submitOption(String lotteryId, String optionId) {
        ApplicationComponent.Instance.get().apiService().openLottery(lotteryId, optionId)
                .compose(RxUtil.<String>ioMainTransformer())
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        handleResult(s);
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    // Expects a JSON object with "answer" and "desc". desc is always toasted, and
                    // the activity is finished only when answer equals "success". A missing key or
                    // malformed body throws JSONException, which is printed, so no toast appears
                    // and the screen stays open. The cast requires the adapter's context to be a
                    // LotteryDetailActivity.
                    public void handleResult(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String answer = jsonObject.getString("answer");
                            String desc = jsonObject.getString("desc");
                            Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
                            if (answer.equals("success")) {
                                ((LotteryDetailActivity) context).finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Caches the row's views by id, filled once per inflated row in the constructor.
     */
    static class ViewHolder {
        TextView content, percent, myMoney, rightButton, openButton;
        RelativeLayout background;

        public ViewHolder(View view) {
            this.content = (TextView) view.findViewById(R.id.tv_content);
            this.percent = (TextView) view.findViewById(R.id.tv_percent);
            this.myMoney = (TextView) view.findViewById(R.id.tv_my_money);
            this.background = (RelativeLayout) view.findViewById(R.id.rl_item_bg);
            this.rightButton = (TextView) view.findViewById(R.id.tv_right);
            this.openButton = (TextView) view.findViewById(R.id.tv_open);
        }
    }
}
