/*
 * Base for holders that bind data to a view of type V and refresh it, keeping context and header
 * view only through weak references. Subclasses supply the view, binding and refresh logic.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalvotec.sdk.headerdress.HeaderDressView;

import java.lang.ref.WeakReference;

public abstract class HeaderDressHolder<V extends View> {
    public String hexString;
    public String label;
    public WeakReference<Context> contextRef;
    public WeakReference<HeaderDressView> headerRef;
    
    public abstract <T extends DressData> void bindData(String label, T data);

    public abstract void updateHeader(boolean isRefresh, int position);

    public abstract V getView();

    public abstract void refresh();

    /**
     * Copies the hex string from the header view on first need and keeps it; if the header was
     * collected, the stored value, possibly null or empty, is returned.
     */
    public String getHexString2() {
        if (TextUtils.isEmpty(hexString)) {
            if (headerRef != null && headerRef.get() != null) {
                hexString = headerRef.get().getHexString();
            }
        }
        return hexString;
    }

    /**
     * 设置view的显示状态，view已显示时不做处理
     *
     * @param state  View的可见性
     */
    public void setViewVisibility(int state) {
        // Only a view not already VISIBLE is changed, so this cannot hide a visible view.
        if (getView() == null || getView().getVisibility() == View.VISIBLE) {
            return;
        }
        getView().setVisibility(state);
    }

}
