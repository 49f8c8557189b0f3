/*
 * Shows a titled dialog with a text field, an OK button and, for TYPE_RANDOM, a button that fills
 * the field with a recommended task. Callers configure it through CommonBuilder, whose buildArgs
 * packs type, title, slave uid and position into the arguments. buildDialogContent reads those
 * back, and on OK onClick returns the same values plus the typed text to each registered click
 * listener. The values use the same keys, with the text under "input", so the builder keys are the
 * contract between the code that opens the dialog and the listener that handles OK.
 */
package com.zalvotec.who.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvotec.common.util.RxUtil;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.who.R;

import org.json.JSONException;
import org.json.JSONObject;

public class SlaveDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public static final String TAG = "SlaveDialogFragment";
    public static final int TYPE_TEXT = 1;
    /**
     * Only TYPE_RANDOM is tested; any other value, including a missing type read as 0, hides the
     * random-task button.
     */
    public static final int TYPE_RANDOM = 2;

    private int slaveType;
    private String slaveUid;
    private EditText inputView;
    /**
     * Copied in from the arguments and returned untouched with OK, so the listener gets back the
     * same position and slave uid it sent.
     */
    private int position;

    /**
     * 构建一个对话框
     */
    public static CommonBuilder newBuilder(Context context, FragmentManager fm) {
        return new CommonBuilder(context, fm, SlaveDialogFragment.class);
    }

    @Override
    protected BaseDialogFragment.Builder buildDialogContent(BaseDialogFragment.Builder builder) {
        LayoutInflater inflater = builder.getInflater();
        final View dialogContent = inflater.inflate(R.layout.dialog_slave, null);
        // Needs the arguments bundle; an absent int key reads as 0 and an absent string as null.
        slaveType = getArguments().getInt(CommonBuilder.KEY_TYPE);
        slaveUid = getArguments().getString(CommonBuilder.KEY_SLAVE_UID);
        position = getArguments().getInt(CommonBuilder.KEY_POSITION);
        TextView titleView = (TextView) dialogContent.findViewById(R.id.dialog_title);
        titleView.setText(getArguments().getString(CommonBuilder.KEY_TITLE));
        inputView = (EditText) dialogContent.findViewById(R.id.dialog_input);
        // Focus and SOFT_INPUT_STATE_VISIBLE together open the keyboard on the input as the dialog
        // appears.
        inputView.requestFocus();
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        TextView okView = (TextView) dialogContent.findViewById(R.id.dialog_ok);
        okView.setOnClickListener(this);
        ImageView randomTaskView = (ImageView) dialogContent.findViewById(R.id.random_task);
        if (slaveType == TYPE_RANDOM) {
            randomTaskView.setVisibility(View.VISIBLE);
        } else {
            randomTaskView.setVisibility(View.GONE);
        }
        // The listener is set either way; a GONE view takes no clicks, so for other types it has
        // no effect.
        randomTaskView.setOnClickListener(this);
        builder.setView(dialogContent);
        return builder;
    }

    /**
     * Fetches one recommended task; the result must be a JSON string whose answer is "success"
     * before desc replaces the input text. A failed request is ignored.
     */
    private void injectDependencies() {
        ApplicationComponent.Instance.get().apiService().getRecommendTask()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback() {

                    @Override
                    public void onSuccess(Object result) {
                        parseAnswer((String) result);
                    }

                    @Override
                    protected void onFailure(ApiException e) {

                    }

                    public void parseAnswer(String result) {
                        try {
                            // A missing answer or desc key throws JSONException, which is only
                            // printed and leaves the input unchanged.
                            JSONObject jsonObject = new JSONObject(result);
                            String answer = jsonObject.getString("answer");
                            String desc = jsonObject.getString("desc");
                            if ("success".equals(answer)) {
                                inputView.setText(desc);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    @Override
    public void onClick(View view) {
        // A random-task tap sends a single request, whatever listeners are registered. The OK
        // action is passed to every registered listener.
        if (view.getId() == R.id.random_task) {
            injectDependencies();
            return;
        }
        // Each listener gets a new Bundle, so one listener changing it cannot affect the next;
        // with no listeners, OK does nothing.
        for (IDialogViewClickListener clickListener : getClickListeners()) {
            if (view.getId() == R.id.dialog_ok) {
                Bundle bundle = new Bundle();
                bundle.putInt(CommonBuilder.KEY_TYPE, slaveType);
                bundle.putString(CommonBuilder.KEY_SLAVE_UID, slaveUid);
                bundle.putString("input", inputView.getText().toString());
                bundle.putInt(CommonBuilder.KEY_POSITION, position);
                clickListener.onDialogViewClick(view, bundle);
            }
        }
    }

    /**
     * 通用对话框构建器
     */
    public static class CommonBuilder extends BaseDialogBuilder {

        public static final String KEY_TYPE = "type";
        public static final String KEY_TITLE = "title";
        public static final String KEY_SLAVE_UID = "slave_uid";
        public static final String KEY_POSITION = "position";
        private int type;
        private String title;
        private String slaveUid;
        private int position;

        @Override
        protected BaseDialogBuilder self() {
            // self() hands back this same builder through buildFragment.
            return buildFragment();
        }

        public CommonBuilder(Context context, FragmentManager manager, Class clazz) {
            super(context, manager, clazz);
        }

        protected CommonBuilder buildFragment() {
            return this;
        }

        public CommonBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public CommonBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public CommonBuilder setSlaveUid(String slaveUid) {
            this.slaveUid = slaveUid;
            return this;
        }

        public CommonBuilder setPosition(int position) {
            this.position = position;
            return this;
        }

        @Override
        protected Bundle buildArgs() {
            // Fields never set go in as 0 or null, which buildDialogContent reads the same way as
            // missing keys.
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_TYPE, type);
            bundle.putString(KEY_TITLE, title);
            bundle.putString(KEY_SLAVE_UID, slaveUid);
            bundle.putInt(KEY_POSITION, position);
            return bundle;
        }
    }
}
