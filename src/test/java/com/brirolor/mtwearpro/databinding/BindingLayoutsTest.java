/*
 * Loads every compiled class whose file name ends in "Binding" from the directory that holds
 * LayoutBinding.class, calls its static inflate(LayoutInflater) through reflection, and collects
 * each failure instead of stopping at the first, so one run reports every broken layout.
 */
package com.brirolor.mtwearpro.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import androidx.viewbinding.ViewBinding;

import com.brirolor.mtwearpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every Binding class in the build inflates its layout and finds all the views it binds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Turning the resource URL into a File only works while the binding classes sit in a
        // directory on disk, not inside a jar.
        File dir = new File(LayoutBinding.class.getResource("LayoutBinding.class").toURI()).getParentFile();
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.NoTitleTheme_CardDark));
        List<String> failed = new ArrayList<>();
        int n = 0;
        for (String f : dir.list()) {
            if (!f.endsWith("Binding.class")) continue;
            Class<?> c = Class.forName("com.brirolor.mtwearpro.databinding." + f.replace(".class", ""));
            Method inflate = c.getMethod("inflate", LayoutInflater.class);
            try {
                ViewBinding b = (ViewBinding) inflate.invoke(null, inflater);
                assertTrue(b.getRoot() != null);
                n++;
            } catch (Exception e) {
                // Method.invoke wraps whatever inflate throws in an InvocationTargetException, so
                // its cause is the useful error; any other exception is recorded as it is.
                Throwable t = e.getCause() != null ? e.getCause() : e;
                failed.add(c.getSimpleName() + ": " + t);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
        // Guards against a pass over an empty or wrong directory: fewer than 151 inflated bindings
        // fails the test.
        assertTrue(n > 150);
    }
}
