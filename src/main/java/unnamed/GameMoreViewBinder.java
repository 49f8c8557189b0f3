/*
 * View binder that runs the parent's binding and then adds operation buttons to the header
 * container when the item has operation positions.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.who.nativegame.bean.GameCenterList;

public class GameMoreViewBinder extends GameButtonViewBinder {
    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, @NonNull GameCenterList.DataBean.ListBean item) {
        super.onBindViewHolder(holder, item);
        Context context = holder.getContext();
        // A null or empty operation list skips this step, so the binding adds no buttons.
        if (item.getOperationPosition()!=null&&item.getOperationPosition().size()>0)
            addOperationButtons(context, item, headerContainer, popText);
    }


}
