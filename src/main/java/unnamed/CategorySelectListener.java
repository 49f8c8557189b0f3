package unnamed;

/**
 * Click on a recording row's category label (or its "move to category" button, with category 0):
 * the recording id and its current category id, so the host can offer the category list.
 */
public interface CategorySelectListener {

    void onCategoryClick(int recordId, int categoryId);
}
