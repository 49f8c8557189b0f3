/*
 * Base for holders that keep a content view and a LayoutInflater created once from the given
 * context.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

public abstract class  BaseInflaterHolder<V extends BindingItemView>{
    public V contentView;
    public LayoutInflater inflater;
    public BaseInflaterHolder(Context context) {
        inflater = LayoutInflater.from(context);
    }
}
