/*
 * Finds views marked for skinning by walking an activity's content view tree and parsing each
 * view's string tag into skin attributes. A tag is read from the skin_tag_id slot first, else from
 * the plain tag; once parsed, the plain tag moves into that slot, so later passes still find it. A
 * tag holds segments separated by |, and only segments that start with skin: and name a registered
 * binder become attributes.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cyrabex.wbskin.R;
import com.cyrabex.wbskin.attr.base.SkinAttr;
import com.cyrabex.wbskin.attr.base.SkinView;

import java.util.ArrayList;
import java.util.List;

public class SkinViews {
    /**
     * Depth-first and pre-order: a view is added before its children, so the list follows layout
     * order.
     */
    public static void collectSkinViews(View view, List<SkinView> skinViews) {
        SkinView skinView = createSkinView(view);
        if (skinView != null) {
            skinViews.add(skinView);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int len = viewGroup.getChildCount();
            for (int i = 0; i < len; i++) {
                View child = viewGroup.getChildAt(i);
                collectSkinViews(child, skinViews);
            }
        }
    }

    /**
     * Acts only when the skin slot is empty, so a second call keeps the first tag and does not
     * clear a plain tag set later.
     */
    public static void markSkinTag(View view) {
        if (view.getTag(R.id.skin_tag_id) == null) {
            Object object = view.getTag();
            view.setTag(R.id.skin_tag_id, object);
            view.setTag(null);
        }
    }

    /**
     * Returns null for a missing tag, a non-string tag, or a string with no valid skin segments.
     * The tag is moved only after parsing succeeds, so views with unrelated tags keep them.
     */
    public static SkinView createSkinView(View view) {
        SkinView skinView = null;
        Object tag = view.getTag(R.id.skin_tag_id);
        if (tag == null) {
            tag = view.getTag();
        }
        if (tag == null) {
            return null;
        }

        if (!(tag instanceof String)) {
            return null;
        }
        String attr = (String) tag;
        List<SkinAttr> skinAttrs = parseSkinAttrs(attr);
        if (skinAttrs.isEmpty()) {
            return null;
        }
        markSkinTag(view);
        skinView = new SkinView(view, skinAttrs);
        return skinView;
    }

    /**
     * Starts from android.R.id.content, so only views inside the activity's content area are
     * scanned.
     */
    public static List<SkinView> findSkinViews(Activity activity) {
        List<SkinView> skinViews = new ArrayList<SkinView>();
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);

        collectSkinViews(viewGroup, skinViews);
        return skinViews;
    }

    /**
     * Each segment is split on colons, and its part count picks the SkinAttr constructor: the
     * second part is the resource entry, the last part is the binder name, and the zero to five
     * parts between them are passed as extra values.
     */
    public static List<SkinAttr> parseSkinAttrs(String attrs) {
        List<SkinAttr> skinAttrs = new ArrayList<SkinAttr>();
        if (TextUtils.isEmpty(attrs)) {
            return skinAttrs;
        }

        // The regex [|] matches a literal bar; a bare | would split between every character.
        String[] params = attrs.split("[|]");
        for (String param : params) {
            // Example: skin:bg_color:background|other keeps the first segment, which splits into
            // three parts with entry bg_color and binder name background; the second segment is
            // skipped.
            if (!param.startsWith("skin:")) {
                continue;
            }
            SkinAttr skinAttr = null;
            String[] items = param.split(":");

            String resourceEntryAttr;
            ResourceViewBinder viewBinder;

            String upLevel;
            String leftLevel;
            String bottomLevel;
            String rightLevel;
            String startLevel;
            // Segments with fewer than three or more than eight parts, or with an unregistered
            // binder name, leave skinAttr null and are dropped.
            if (3 == items.length) {
                resourceEntryAttr = items[1];
                viewBinder = SkinAttrRegistry.getBinder(items[2]);
                if (viewBinder != null) {
                    skinAttr = new SkinAttr(viewBinder, resourceEntryAttr);
                }
            } else if (4 == items.length) {
                resourceEntryAttr = items[1];
                upLevel = items[2];
                viewBinder = SkinAttrRegistry.getBinder(items[3]);
                if (viewBinder != null) {
                    skinAttr = new SkinAttr(viewBinder, resourceEntryAttr, upLevel);
                }
            } else if (5 == items.length) {
                resourceEntryAttr = items[1];
                upLevel = items[2];
                leftLevel = items[3];
                viewBinder = SkinAttrRegistry.getBinder(items[4]);
                if (viewBinder != null) {
                    skinAttr = new SkinAttr(viewBinder, resourceEntryAttr, upLevel, leftLevel);
                }
            } else if (6 == items.length) {
                resourceEntryAttr = items[1];
                upLevel = items[2];
                leftLevel = items[3];
                bottomLevel = items[4];
                viewBinder = SkinAttrRegistry.getBinder(items[5]);
                if (viewBinder != null) {
                    skinAttr = new SkinAttr(viewBinder, resourceEntryAttr, upLevel, leftLevel, bottomLevel);
                }
            } else if (7 == items.length) {
                resourceEntryAttr = items[1];
                upLevel = items[2];
                leftLevel = items[3];
                bottomLevel = items[4];
                rightLevel = items[5];
                viewBinder = SkinAttrRegistry.getBinder(items[6]);
                if (viewBinder != null) {
                    skinAttr = new SkinAttr(viewBinder, resourceEntryAttr, upLevel, leftLevel, bottomLevel, rightLevel);
                }
            } else if (8 == items.length) {
                resourceEntryAttr = items[1];
                upLevel = items[2];
                leftLevel = items[3];
                bottomLevel = items[4];
                rightLevel = items[5];
                startLevel = items[6];
                viewBinder = SkinAttrRegistry.getBinder(items[7]);
                if (viewBinder != null) {
                    skinAttr = new SkinAttr(viewBinder, resourceEntryAttr, upLevel, leftLevel, bottomLevel, rightLevel, startLevel);
                }
            }

            if (skinAttr != null) {
                skinAttrs.add(skinAttr);
            }
        }
        return skinAttrs;
    }
}
