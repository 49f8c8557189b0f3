/*
 * Screen for composing a guessing item (猜猜) with a question, a deadline, a picture and a list of
 * lettered answer options. Options live in two places: the list options, which holds display
 * order, and the map optionViews, which links each option to its inflated row. addOption,
 * removeOption and refreshOptionIndexes keep the letters in step with list positions. Text
 * watchers copy each row's text into its option object, and submitCaiCai reads those objects. On
 * submit, the input is validated and confirmed, the picture is uploaded to Qiniu, createLottery is
 * called with the image URL, and the detail screen opens on success.
 */
package com.zalvotec.who.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.beldavia.bean.CaicaiOptionEven;
import com.beldavia.tools.DateTimePickDialogUtil;
import com.hwangjr.rxbus.RxBus;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.ImageLoaderUtils;
import com.zalvotec.common.util.QiniuUtils;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.common.util.ToastManager;
import unnamed.DensityUtils;
import com.zalvotec.protocol.network.V2ApiResultCallBack;
import com.zalvotec.who.R;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.fragment.dialog.BaseOptionDialogFragment;
import com.zalvotec.who.listener.OnSelectImageListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 发布猜猜
 */
public class LaunchCaiCaiActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These four fields are assigned directly by the generated injector in the same package, so
     * they cannot be private.
     */
    @InjectView(R.id.et_time)
    EditText etTime;
    @InjectView(R.id.et_content)
    EditText etContent;
    @InjectView(R.id.select_image)
    ImageView ivSelctImage;
    @InjectView(R.id.ll_add)
    LinearLayout optionsLayout;

    private LayoutInflater inflater;
    /**
     * List order decides both the letter shown on each row and the order in which option texts are
     * submitted.
     */
    private ArrayList<CaicaiOptionEven> options;
    /**
     * Created lazily by the first addOption; removeOption does nothing while it is null.
     */
    private HashMap<CaicaiOptionEven, View> optionViews;
    /**
     * Letter labels indexed by option position. addOption adds no further option once every
     * label is in use.
     */
    private String[] optionLabels = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };
    /**
     * Null until an image is picked; submitCaiCai refuses to continue while it is empty.
     */
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_caicai);
        // Injection must follow setContentView so the views exist. initOptions must follow
        // injection because addOption adds rows to optionsLayout.
        ButterKnife.inject(this);
        inflater = LayoutInflater.from(this);
        initOptions();
    }

    @Override
    public Context createConfigurationContext(Configuration configuration) {
        return super.createConfigurationContext(configuration);
    }

    public void addOption() {
        // This caps the list at 26 options, one per label. Once there are 26, further calls return
        // without changing anything.
        if (options.size() >= optionLabels.length) {
            return;
        }
        if (optionViews == null) {
            optionViews = new HashMap<>();
        }
        final CaicaiOptionEven option = new CaicaiOptionEven();
        options.add(option);
        // The row is inflated with no parent, so it gets no layout params from the XML root; that
        // is why they are built by hand below.
        View view = LayoutInflater.from(this).inflate(R.layout.caicai_option_layout, null, false);
        optionViews.put(option, view);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 10dp top margin is converted to pixels for the current screen density.
        params.topMargin = DensityUtils.dipToPx(this, 10);
        view.setLayoutParams(params);
        final EditText text = (EditText) view.findViewById(R.id.option_edit);
        TextView index = (TextView) view.findViewById(R.id.option_index);
        // The new option was just appended, so its index is size minus one. For example, the third
        // option gets the label "C、".
        index.setText(optionLabels[options.indexOf(option)] + "、");
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This is the only path from the row's EditText into the option object that
                // submitCaiCai reads.
                option.setOptinContent(s.toString());
            }
        });
        // Rows are appended to the bottom of the layout, which matches the append order in
        // options.
        optionsLayout.addView(view);
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The dialog has a single "delete" entry, so the clicked position is ignored and
                // any pick removes this option.
                BaseOptionDialogFragment dialog = BaseOptionDialogFragment.injectMembers();
                dialog.setLabels(new String[] { "删除" })
                    .setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(View v, Object data, int position) {
                            removeOption(option);
                        }
                    })
                    .showDialog(getSupportFragmentManager());
                return true;
            }
        });
        // Tapping anywhere on the row moves focus into its text field.
        view.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onClick(View v) {
                focusEditText(text);
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void focusEditText(EditText editText) {
        editText.requestFocus();
        editText.setFocusable(true);
        // The cursor is placed at the end of the existing text. The keyboard is opened only if it
        // is not already showing.
        editText.setSelection(editText.getText().toString().length());
        if (!AppRuntimeUtils.isKeyboardShowing(this)) {
            AppRuntimeUtils.showKeyboard(this, editText);
        }
    }

    public void removeOption(CaicaiOptionEven option) {
        // Unknown options are ignored. For a known one, the row view, list entry and map entry are
        // all removed, and then the remaining rows are relabelled.
        if (optionViews != null) {
            if (optionViews.containsKey(option)) {
                View view = optionViews.get(option);
                optionsLayout.removeView(view);
                options.remove(option);
                optionViews.remove(option);
                refreshOptionIndexes();
            }
        }
    }

    /**
     * Labels are reassigned by list position. For example, removing B from A, B, C turns the old C
     * row into B.
     */
    public void refreshOptionIndexes() {
        View view;
        TextView index;
        EditText editText;
        for (int i = 0; i < options.size(); i++) {
            CaicaiOptionEven option = options.get(i);
            view = optionViews.get(option);
            if (view != null) {
                index = (TextView) view.findViewById(R.id.option_index);
                index.setText(optionLabels[i] + "、");
                editText = (EditText) view.findViewById(R.id.option_edit);
                // setText fires the row's TextWatcher, which writes the same text back into the
                // option. An option with null content ends up holding an empty string.
                editText.setText(option.getOptinContent());
            }
        }
    }

    public void initOptions() {
        // The form starts with two empty rows because submission needs at least two non-empty
        // options.
        options = new ArrayList<>();
        addOption();
        addOption();
    }

    @Override
    @OnClick({R.id.select_image, R.id.et_time, R.id.add_option})
    public void onClick(View v) {
        // The three ids are routed here by the view injector; any other id falls through with no
        // effect.
        switch (v.getId()) {
            case R.id.add_option:
                addOption();
                break;
            case R.id.select_image:
                pickImage();
                break;
            case R.id.et_time:
                pickTime();
                break;
        }
    }

    /**
     * 选择图片
     */
    protected void pickImage() {
        selectImage(new OnSelectImageListener() {
            @Override
            public void onImageSelected(@Nullable String imagePath) {
                // A null path is stored as it is, and submitCaiCai then still treats the picture
                // as missing. The preview is drawn with 10dp rounded corners.
                LaunchCaiCaiActivity.this.imagePath = imagePath;
                ImageLoaderUtils.loadRoundedImage(LaunchCaiCaiActivity.this, Glide.with(LaunchCaiCaiActivity.this),
                        imagePath, ivSelctImage, DensityUtils.dipToPx(LaunchCaiCaiActivity.this.getApplicationContext(), 10));
            }
        }, true, true);
    }

    /**
     * 选择截至时间
     */
    protected void pickTime() {
        // The picker is seeded with the current time in this Chinese-marked format. submitCaiCai
        // later rewrites that format for the server.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        String todayString = dateFormat.format(new Date(System.currentTimeMillis()));
        DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this, todayString);
        dateTimePicKDialog.createDialog(etTime);
    }

    /**
     * 上传配图并创建猜猜
     */
    public void uploadImageThenCreate(final String content, final String time, final JSONArray optionArray) {
        // The loading indicator shown here is hidden on each outcome: by the failure branch below,
        // or by postCaiCai's fail, success and exception callbacks.
        showLoading();
        QiniuUtils.upload(imagePath, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // info may be null. Only an OK response stores the key, turns it into a public URL
                // and goes on to create the item.
                if (info != null && info.isOK()) {
                    QiniuUtils.saveKey(key);
                    String imageUrl = QiniuUtils.getUrl(key);
                    postCaiCai(content, time, optionArray, imageUrl);
                } else {
                    hideLoading();
                    ToastManager.showToast(getApplicationContext(), "配图上传失败!!");
                }
            }
        });
    }

    /**
     * 请求创建猜猜
     */
    private void postCaiCai(String content, String time, JSONArray optionArray, final String imageUrl) {
        // The options are sent as the JSON array's string form, and the request is added to
        // subscriptions.
        subscriptions.add(apiService.createLottery(content, time, optionArray.toString(), imageUrl)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new V2ApiResultCallBack(){

                    @Override
                    protected void onFail(int code, String message, Object data) {
                        hideLoading();
                        // Code 20007 opens the dialog from showMoneyNotEnoughDialog. Any other
                        // failure shows the server message, or nothing if the message is empty.
                        if (code == 20007) {
                            AppRuntimeUtils.showMoneyNotEnoughDialog(getSupportFragmentManager());
                        } else {
                            if (!TextUtils.isEmpty(message)) {
                                ToastManager.showToast(LaunchCaiCaiActivity.this, message);
                            }
                        }
                    }

                    @Override
                    protected void onSuccess(Object data, String ts) {
                        handleSuccess((JsonElement) data, ts);
                    }

                    // The response's desc is shown as a toast if present. Only a non-empty
                    // lotteryId leads on to the detail screen.
                    protected void handleSuccess(JsonElement data, String ts) {
                        hideLoading();
                        if (data != null) {
                            JsonObject objcet = data.getAsJsonObject();
                            String desc = objcet.get("desc").getAsString();
                            if (!TextUtils.isEmpty(desc)) {
                                ToastManager.showToast(LaunchCaiCaiActivity.this, desc);
                            }
                            String lotteryId = objcet.get("lotteryId").getAsString();
                            if (!TextUtils.isEmpty(lotteryId)) {
                                // This notifies RxBus subscribers of the tag "get_caicai_lsit"
                                // with the value 0.
                                RxBus.get().post("get_caicai_lsit", new Integer(0));
                                Intent intent = new Intent(LaunchCaiCaiActivity.this, LotteryDetailActivity.class);
                                intent.putExtra(LotteryDetailActivity.EXTRA_LOTTERY_ID, lotteryId);
                                if (!TextUtils.isEmpty(imageUrl)) {
                                    intent.putExtra(LotteryDetailActivity.EXTRA_LOTTERY_IMAGE, imageUrl);
                                }
                                startActivity(intent);
                                // The compose screen is closed, so back navigation does not return
                                // to the submitted form.
                                finish();
                            }
                        }
                    }

                    @Override
                    protected void onException(Throwable e) {
                        hideLoading();
                        Toast.makeText(LaunchCaiCaiActivity.this, "发布失败!!", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * 提交发布猜猜
     */
    @OnClick(R.id.right_button)
    protected void submitCaiCai() {
        // Checks run in this order: picture, question, deadline, at least two options. The first
        // failure shows a toast and stops.
        if (TextUtils.isEmpty(imagePath)) {
            ToastManager.showToast(getApplicationContext(), "请添加配图!!");
            return;
        }
        final String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(LaunchCaiCaiActivity.this, "请填写猜猜题目", Toast.LENGTH_SHORT).show();
            return;
        }
        String time = etTime.getText().toString();
        // If the field still holds the placeholder string resource, no deadline has been picked.
        if (time.equals(getResources().getString(R.string.create_caicai_time_def_text))) {
            Toast.makeText(LaunchCaiCaiActivity.this, "请选择截止投注时间", Toast.LENGTH_SHORT).show();
            return;
        }
        // The pattern "yyyy年MM月dd日 HH:mm" becomes "yyyy-MM-dd HH:mm:ss", with seconds fixed at 00.
        final String newTime = time.replace("年", "-").replace("月", "-").replace("日", "") + ":00";
        final JSONArray optionArray = new JSONArray();
        String temp;
        // Empty options are skipped, so submitted positions can differ from the on-screen letters.
        // For example, A empty, B "x", C "y" gives ["x","y"].
        for (int i = 0; i < options.size(); i++) {
            temp = options.get(i).getOptinContent();
            if (!TextUtils.isEmpty(temp)) {
                optionArray.put(temp);
            }
        }
        if (optionArray.length() < 2) {
            Toast.makeText(LaunchCaiCaiActivity.this, "请输入两个或两个以上的有效选项", Toast.LENGTH_SHORT).show();
            return;
        }
        // The upload starts only from the positive button; cancelling leaves the form as it is.
        new AlertDialog.Builder(LaunchCaiCaiActivity.this).setTitle("请确认信息无误")
                .setMessage("发布成功之后，就不能再修改啦")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        uploadImageThenCreate(content, newTime, optionArray);
                    }
                }).setNegativeButton("取消", null).create().show();
    }

    @OnClick(R.id.left_button)
    protected void quit() {
        finish();
    }
}
