package unnamed;

import com.zalvotec.who.voiceroom.bean.RecordCategoryListBean;

/**
 * Result of the category list dialog: the recording that was being moved and the category picked.
 */
public interface RecordCategoryPickListener {

    void onCategorySelected(int recordId, RecordCategoryListBean.RecordCategory category);
}
