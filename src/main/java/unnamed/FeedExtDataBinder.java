package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.viewbinder.impl.ExtDataViewBinder;

/**
 * Lets a feed card fill in extra content; all three arguments must be non-null.
 */
public interface FeedExtDataBinder {

    /**
     * 绑定自定义数据
     *
     * @param itemView      卡片根View
     * @param viewHolder    卡片容器
     * @param model         卡片数据
     */
    void bindExtData(
            @NonNull View itemView,
            @NonNull ExtDataViewBinder.ViewHolder viewHolder,
            @NonNull FeedModel model);
}
