package com.ralvalor.esports.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;

/**
 * Inflates the layout of every compiled view-binding class of the app and the framework through
 * the binding's own inflate(), so each layout must hold the root type and every view its binding
 * looks up.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    private static final String[] PACKAGES = {
            "com.ralvalor.esports.databinding", "com.teltaria.framework.databinding"};

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The app initialises Fresco at start-up; its image views refuse to inflate without it.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(RuntimeEnvironment.getApplication());
        }
        // An AppCompat activity under the manifest's AppTheme: layouts with <fragment> tags need
        // its fragment manager.
        Context context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String pkg : PACKAGES) {
            for (String name : bindingClasses(pkg)) {
                Class<?> type = Class.forName(pkg + "." + name);
                FrameLayout parent = new FrameLayout(context);
                try {
                    Method inflate;
                    try {
                        inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                        inflate.invoke(null, inflater, parent, false);
                    } catch (NoSuchMethodException e) {
                        // merge layouts: the views go straight into the parent
                        inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                        inflate.invoke(null, inflater, parent);
                    }
                    checked++;
                } catch (InvocationTargetException e) {
                    failures.add(name + ": " + rootCause(e.getCause()));
                } catch (NoSuchMethodException e) {
                    failures.add(name + ": no inflate method");
                }
            }
        }
        assertTrue("no binding classes found", checked + failures.size() > 0);
        assertTrue(failures.size() + " of " + (checked + failures.size()) + " bindings fail:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    /** The message of the innermost cause, which names the missing view or failing class. */
    private static String rootCause(Throwable t) {
        String where = String.valueOf(t.getMessage());
        while (t.getCause() != null && t.getCause() != t) {
            t = t.getCause();
        }
        return t + (where.contains("layout/") ? " (" + where.replaceAll(".*?(layout/\\w+).*", "$1") + ")" : "");
    }

    /** Names of the top-level *Binding classes of pkg in every class folder on the class path. */
    private static TreeSet<String> bindingClasses(String pkg) throws Exception {
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> dirs = BindingLayoutsTest.class.getClassLoader()
                .getResources(pkg.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            String[] files = new File(url.toURI()).list();
            if (files == null) {
                continue;
            }
            for (String file : files) {
                if (file.endsWith("Binding.class") && !file.contains("$")
                        && !file.equals("BindingLayoutsTest.class")) {
                    names.add(file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        return names;
    }
}
