/*
 * Mutable holder that pairs a view with its index and title, with constants marking primary and
 * secondary menu levels.
 */
package unnamed;

import android.view.View;

public class ViewItem {

    //一级菜单类目
    public final static int TYPE_PRIMARY = 1;

    //二级菜单类目
    public final static int TYPE_SECONDARY = 2;

    /**
     * Set by the creator; nothing here checks its range or whether it is unique.
     */
    public int index;

    public String title;

    public View view;

    public ViewItem(int index,String title, View view) {
        this.index = index;
        this.title = title;
        this.view = view;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public View getView() {
        return view;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setView(View view) {
        this.view = view;
    }
}
