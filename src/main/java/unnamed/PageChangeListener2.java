package unnamed;

import com.zalvotec.who.voiceroom.bean.RecordCategoryListBean;

/**
 * Result of the category list dialog: the recording that was being moved and the category picked.
 */
public interface PageChangeListener2 {

    void onCategorySelected(int recordId, RecordCategoryListBean.RecordCategory category);
}
