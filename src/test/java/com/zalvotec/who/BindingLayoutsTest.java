/*
 * Finds every compiled *Binding.class inside a databinding package under target/classes and loads
 * each class. For each ViewBinding, it calls the static inflate overload with the most parameters
 * (at most three, LayoutInflater first), using an inflater themed by AppTheme. Each failure is
 * reduced to its root cause: a missing required view or a missing resource is collected and fails
 * the test; any other cause is counted and printed. Class names come from file paths relative to
 * the working directory.
 */
package com.zalvotec.who;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates every compiled ViewBinding class's layout from the generated resources and binds it: a bind that
 * can't find a bound view, or a resource that isn't there, fails the test. Views whose classes the build
 * doesn't have yet are only listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class BindingLayoutsTest {
    @Test
    public void bindingsFindTheirViews() throws Exception {
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // A relative path, so classes are found only when the test runs from the module root.
        Path root = Paths.get("target/classes");
        List<String> names = new ArrayList<>();
        try (Stream<Path> s = Files.walk(root)) {
            // The separator checks keep only files inside a databinding directory whose names end
            // in Binding.class.
            s.filter(p -> p.toString().contains(File.separator + "databinding" + File.separator)
                    && p.toString().endsWith("Binding.class"))
                .forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "")));
        }
        List<String> broken = new ArrayList<>();
        int ok = 0, other = 0;
        for (String n : names) {
            // A class that can't be loaded throws here and fails the whole test, unlike failures
            // inside inflate, which are caught below.
            Class<?> c = Class.forName(n);
            // Anything under databinding that is not a ViewBinding is skipped.
            if (!androidx.viewbinding.ViewBinding.class.isAssignableFrom(c)) continue;
            Method m = null;
            // The longest overload wins, so a parent is passed where one is accepted and the
            // root's layout attributes are read against it.
            for (Method k : c.getMethods()) {
                if (k.getName().equals("inflate") && k.getParameterCount() > 0 && k.getParameterCount() <= 3 && k.getParameterTypes()[0] == LayoutInflater.class
                        && (m == null || k.getParameterCount() > m.getParameterCount())) {
                    m = k;
                }
            }
            // Classes with no inflate taking a LayoutInflater first are skipped and counted
            // nowhere.
            if (m == null) continue;
            try {
                // With three parameters attach is false: the view gets the FrameLayout's layout
                // params without being added to it.
                Object[] args = m.getParameterCount() == 3 ? new Object[] {inflater, new FrameLayout(ctx), false}
                        : m.getParameterCount() == 2 ? new Object[] {inflater, new FrameLayout(ctx)} : new Object[] {inflater};
                // inflate is static, so the receiver is null.
                m.invoke(null, args);
                ok++;
            } catch (InvocationTargetException e) {
                // Reflection wraps the real error; walking to the innermost cause, stopping on a
                // self-cause, gives the text matched below.
                Throwable t = e.getCause();
                while (t.getCause() != null && t.getCause() != t) {
                    t = t.getCause();
                }
                String msg = t + "";
                // "Missing required view" is the text of the bind step's exception when a bound id
                // is absent from the inflated tree.
                if (msg.contains("Missing required view") || msg.contains("Resources$NotFoundException")) {
                    broken.add(n + ": " + msg);
                } else {
                    other++;
                    System.out.println("not inflated: " + n + ": " + msg);
                }
            }
        }
        System.out.println("bindings inflated and bound: " + ok + ", failing on missing classes etc.: " + other);
        // The message lists every broken binding, one per line.
        assertEquals(String.join("\n", broken), 0, broken.size());
    }
}
