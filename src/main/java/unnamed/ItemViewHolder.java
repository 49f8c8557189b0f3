/*
 * Generic holder whose bind and clear do nothing and whose getView returns null.
 */
package unnamed;

import android.view.View;

public class ItemViewHolder<T> {
    public void bind(T data){

    }

    public View getView(){
        return null;
    }

    public void clear() {
    }
}
