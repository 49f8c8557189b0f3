package unnamed;

import android.view.View;

/**
 * "tagBg": a feed tag's background, e.g. skin:forward:m_feed_jump_bt_bg:m_feed_jump_bt_forward_bg:tagBg.
 * The first value is the mode ("forward" inside a forwarded feed, empty otherwise), then the
 * normal and the forwarded background drawable names.
 */
public class TagBgAttrBinder extends ResourceViewBinder {

    @Override
    public void applyThreeValues(View view, String mode, String normalBg, String forwardBg) {
        String name = "forward".equals(mode) ? forwardBg : normalBg;
        if (view != null && name != null && !name.isEmpty()) {
            view.setBackground(getSkinResources().getDrawable(name));
        }
    }
}
