/*
 * Reads the file names in src/main/res/layout into APP_LAYOUTS once, when the class loads. The
 * test walks R.layout's fields and inflates only those layouts into a FrameLayout under AppTheme,
 * then reduces each failure to its root cause. These failures go to the broken list, which fails
 * the test: a layout in MUST_INFLATE, a missing resource, a single-child container given more, or
 * a LayoutParams ClassCastException. A class that can't be loaded, or any other error, is only
 * counted and printed.
 */
package com.zalvotec.who;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates every app layout (the generated src/main/res ones, not the libraries'). A layout may only fail on a
 * view class the build doesn't have yet (ClassNotFoundException) or a view's own code; a failure the
 * resources cause (a missing resource, a parent that rejects its children) fails the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class InflateAllLayoutsTest {
    /**
     * Layout names without the .xml suffix, matched against R.layout field names.
     */
    private static final java.util.Set<String> APP_LAYOUTS = new java.util.HashSet<>();
    // Layouts whose views are all built: these must inflate whole (no missing class, no view failing)
    private static final java.util.Set<String> MUST_INFLATE = new java.util.HashSet<>(java.util.Arrays.asList(
            "fragment_gift_panel", "fragment_gift_panel_horizontal", "fragment_select_gift",
            "fragment_custom_gift_avatar", "fragment_custom_gift_skin", "fragment_custom_gift_signature",
            "live_wish_anchor_layout", "live_room_layout", "fragment_download_dialog_new", "album_list_item",
            "m_feed_text_card", "m_feed_publish_feed_card_stub", "vote_score_item", "group_pk_vote_rank_layout",
            "dialog_liar_shout", "view_feed_image_layout", "zxing_capture", "media_grid_content", "media_grid_item",
            "photo_capture_item", "sdk_widget_layout_tab", "layout_guide", "phone_idcard_bind"));

    static {
        // Relative to the working directory; if the directory isn't found, list() returns null and
        // the loop throws during class initialization.
        String[] files = new java.io.File("src/main/res/layout").list();
        for (String n : files) {
            // For example live_room_layout.xml becomes live_room_layout.
            APP_LAYOUTS.add(n.replaceAll("\\.xml$", ""));
        }
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        List<String> broken = new ArrayList<>();
        int ok = 0, missingClass = 0, viewCode = 0;
        // R.layout also holds library layouts; their ids are read but filtered out just below.
        for (Field f : R.layout.class.getFields()) {
            // Static field, so the object argument is null.
            int id = f.getInt(null);
            if (!APP_LAYOUTS.contains(f.getName())) {
                continue;   // a library's layout
            }
            try {
                FrameLayout parent = new FrameLayout(ctx);
                try {
                    // attachToRoot false lets the root take layout params from the FrameLayout
                    // without being added to it.
                    inflater.inflate(id, parent, false);
                } catch (android.view.InflateException e) {
                    // A <merge /> root can only be inflated with attach true, so only that error
                    // is retried that way; any other InflateException goes on to the
                    // classification.
                    if (String.valueOf(e.getMessage()).contains("<merge />")) {
                        inflater.inflate(id, parent, true);
                    } else {
                        throw e;
                    }
                }
                ok++;
            } catch (Throwable e) {
                // Inflation wraps the real error in InflateException layers; the innermost cause,
                // stopping at a self-cause, is what gets classified.
                Throwable t = e;
                while (t.getCause() != null && t.getCause() != t) {
                    t = t.getCause();
                }
                // Checked first, so a listed layout fails the test on any cause, even a class that
                // can't be loaded.
                if (MUST_INFLATE.contains(f.getName())) {
                    broken.add(f.getName() + ": " + t);
                } else if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
                    missingClass++;
                    System.out.println("view class missing: " + f.getName() + ": " + t.getMessage());
                } else if (t instanceof android.content.res.Resources.NotFoundException
                        || String.valueOf(t.getMessage()).contains("can host only one direct child")
                        || t instanceof ClassCastException && String.valueOf(t.getMessage()).contains("LayoutParams")) {
                    // These three causes come from the resources rather than view code: a missing
                    // resource, a second child under a one-child container, or a parent given
                    // LayoutParams of the wrong type.
                    broken.add(f.getName() + ": " + t);
                } else {
                    viewCode++;
                    System.out.println("view code failed: " + f.getName() + ": " + t);
                }
            }
        }
        // The counts are only printed; only the broken list decides the outcome.
        System.out.println("layouts inflated: " + ok + ", view class missing: " + missingClass + ", view code failed: " + viewCode);
        // The message lists every broken layout with its root cause, one per line.
        assertEquals(String.join("\n", broken), 0, broken.size());
    }
}
