/*
 * Binds the countdown row of the answer chat, which shows the bean's time in seconds followed by
 * wording chosen by its textType.
 */
package com.zalvotec.who.nativegame.nativegame.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.nativegame.model.TelestrationAnswerChatBean;

import java.util.List;

public class TelestrationPublishAnswerOverViewHolder extends ItemViewBinder<TelestrationAnswerChatBean, MainViewHolder> {
    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new MainViewHolder(inflater.inflate(R.layout.item_telestration_answer_over,parent,false));
    }

    /**
     * A bind with payloads refreshes only the seconds text and leaves the before and after views
     * as the last full bind set them. A null or empty payload list falls back to the full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, @NonNull TelestrationAnswerChatBean bean, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, bean, payloads);
        if (payloads == null || payloads.isEmpty()){
            onBindViewHolder(holder,bean);
        }else {
            TextView text = holder.getView(R.id.text);
            text.setText(bean.getTime() + "s");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, @NonNull TelestrationAnswerChatBean bean) {
        TextView text = holder.getView(R.id.text);
        TextView before = holder.getView(R.id.before);
        TextView after = holder.getView(R.id.after);
        text.setText(bean.getTime() + "s");
        // textType 1 hides the leading text and ends with the wording about the next answer. Any
        // other value shows the leading text and ends with the settlement wording.
        if (bean.getTextType() == 1){
            before.setVisibility(View.GONE);
            after.setText(" 后将公布下一答案");
        }else {
            before.setVisibility(View.VISIBLE);
            after.setText(" 后结算");
        }
    }

}
