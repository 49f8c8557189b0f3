/*
 * Builds bottom-button lists from a BottomButton's data wrapper and pushes them into a
 * BottomButtonAdapter. Each refresh method picks one wrapper list, or the merge of the manage and
 * on-position lists, and passes it to updateAdapter together with the adapter's current data.
 * updateAdapter skips lists that are unchanged and otherwise sorts the new list and installs it.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.who.voiceroom.adapter.BottomButtonAdapter;
import com.zalvotec.who.voiceroom.bean.BottomItemBean;
import com.zalvotec.who.voiceroom.manager.bottom.BottomButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 语聊房底部按钮列表合并工具类
 */
public class BottomButtonListUtils {

    /**
     * 下麦列表和管理列表合并
     * @param firstList  管理列表
     * @param secondList 下麦列表
     * @return 合并列表
     */
    public static ArrayList<BottomItemBean> mergeBottomItems(List<BottomItemBean> firstList, List<BottomItemBean> secondList) {
        // If either list is null the result is null, which updateAdapter then ignores.
        if (firstList == null || secondList == null) {
            return null;
        }
        ArrayList<BottomItemBean> list = new ArrayList<>(firstList);
        // Items are matched by functionId against firstList only, so duplicates within secondList
        // all survive: first ids [1,2] and second ids [2,3,3] give [1,2,3,3].
        for (int i = 0; i < secondList.size(); i++) {
            BottomItemBean newItemBean = secondList.get(i);
            boolean isFind = false;
            for (int j = 0; j < firstList.size(); j++) {
                BottomItemBean firstItemBean = firstList.get(j);
                if (newItemBean.getFunctionId() == firstItemBean.getFunctionId()) {
                    isFind = true;
                }
            }
            if (!isFind) {
                list.add(newItemBean);
            }
        }
        return list;
    }

    public static void updateAdapter(List<BottomItemBean> dataSource, List<BottomItemBean> newDataSource, BottomButtonAdapter mAdapter){
        // Lists are compared by their toString text, and a null current list always counts as
        // changed.
        if (newDataSource == null || (dataSource != null && TextUtils.equals(dataSource.toString(), newDataSource.toString()))){
            return;
        }
        // The sort happens in place, so on the non-merged refreshes the wrapper's own list is
        // reordered; BottomItemBean must be Comparable for this call.
        Collections.sort(newDataSource);
        mAdapter.addFirstDataSet(newDataSource);
    }

    /**下麦列表刷新*/
    public static void refreshOnPositionList(BottomButtonAdapter mAdapter, BottomButton bottomButton) {
        updateAdapter(mAdapter.getDataSource(), bottomButton.dataWrapper.getOnPositionList(), mAdapter);
    }

    /**房间管理列表刷新*/
    public static void refreshRoomManageList(BottomButtonAdapter mAdapter, BottomButton bottomButton) {
        updateAdapter(mAdapter.getDataSource(), bottomButton.dataWrapper.getRoomManageList(), mAdapter);
    }

    /**合并列表刷新*/
    public static void refreshMergedManageList(BottomButtonAdapter mAdapter, BottomButton bottomButton) {
        ArrayList<BottomItemBean> mergeList = mergeBottomItems(bottomButton.dataWrapper.getRoomManageList(),bottomButton.dataWrapper.getOnPositionList());
        updateAdapter(mAdapter.getDataSource(), mergeList, mAdapter);
    }

    /**房间主列表刷新*/
    public static void refreshRoomOwnerList(BottomButtonAdapter mAdapter, BottomButton bottomButton) {
        updateAdapter(mAdapter.getDataSource(), bottomButton.dataWrapper.getRoomOwnerList(), mAdapter);
    }

    /**观众列表刷新*/
    public static void refreshVoiceViewList(BottomButtonAdapter mAdapter, BottomButton bottomButton) {
        updateAdapter(mAdapter.getDataSource(), bottomButton.dataWrapper.getVoiceViewList(), mAdapter);
    }
}
