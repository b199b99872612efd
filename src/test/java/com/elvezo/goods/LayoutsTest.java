/*
 * Robolectric test with two passes that collect failures into one list and assert once at the end.
 * The first inflates each R.layout entry that has an XML file in src/main/res/layout. The second
 * walks the compiled classes under R's package and, for each concrete class, finds the
 * *_ViewBinding of it or of a superclass. It finds the class's layout with layoutOf, inflates it,
 * and runs the binding on an instance created without a constructor.
 */
package com.elvezo.goods;

import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Every layout of res/layout inflates, and every built *_ViewBinding binds the layout of its target. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndEveryScreenBinds() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before create, so theme attributes used by the layouts can be resolved.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int layouts = 0;
        for (Field f : R.layout.class.getFields()) {
            // R.layout also holds ids merged in from libraries; only layouts with a file in this
            // module's sources are inflated and counted.
            if (!new File("src/main/res/layout/" + f.getName() + ".xml").exists()) continue;
            layouts++;
            try {
                // A parent with attachToRoot false lets the root's layout attributes resolve
                // without adding the view anywhere.
                inflater.inflate(f.getInt(null), new FrameLayout(activity), false);
            } catch (Throwable t) {
                failures.add(f.getName() + ": " + rootCause(t));
            }
        }

        // Every built screen class is bound as ButterKnife binds it: with the *_ViewBinding of the
        // class itself or of its nearest superclass that has one.
        Path classes = Paths.get(R.class.getResource("R.class").toURI()).getParent();
        List<Path> files = new ArrayList<>();
        try (Stream<Path> s = Files.walk(classes)) {
            // The walk includes nested classes, whose file names contain $, so holders and inner
            // screens are checked too.
            s.filter(p -> p.toString().endsWith(".class")).forEach(files::add);
        }
        // Targets are made without running their constructors; the binding only fills their fields.
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        Method allocate = unsafeClass.getMethod("allocateInstance", Class.class);
        int bound = 0;
        for (Path p : files) {
            // The path under R's directory becomes a class name, and nested classes keep their $
            // form.
            String name = "com.elvezo.goods." + classes.relativize(p).toString().replace(File.separatorChar, '.').replace(".class", "");
            // Loaded without initializing, so static initializers of classes that are skipped do
            // not run.
            Class<?> target = Class.forName(name, false, getClass().getClassLoader());
            if (name.endsWith("_ViewBinding") || Modifier.isAbstract(target.getModifiers())) continue;
            Constructor<?> ctor = null;
            // Climbs superclasses until a binding with a (class, View) constructor is found; a
            // class with none anywhere up the chain is skipped.
            for (Class<?> c = target; ctor == null && c != null; c = c.getSuperclass()) {
                try {
                    ctor = Class.forName(c.getName() + "_ViewBinding").getConstructor(c, View.class);
                } catch (ClassNotFoundException | NoSuchMethodException e) {
                    // no binding for this class: try its superclass
                }
            }
            if (ctor == null) continue;
            String layout = null;
            try {
                layout = layoutOf(target);
                View source = inflater.inflate(R.layout.class.getField(layout).getInt(null), new FrameLayout(activity), false);
                // allocateInstance creates the target without running any constructor, so only the
                // binding's lookups and field assignments against the inflated view are tested.
                ctor.newInstance(allocate.invoke(unsafe, target), source);
                bound++;
            } catch (Throwable t) {
                failures.add(name + " on " + layout + ": " + rootCause(t));
            }
        }
        // The minimum counts make the test fail if a pass finds almost nothing, such as when the
        // working directory is not the module and every File check fails.
        assertTrue("layouts " + layouts + ", bindings " + bound + "\n" + String.join("\n", failures),
                failures.isEmpty() && layouts > 200 && bound > 100);
    }

    /**
     * The layout the target's source names for its view: its layout id, content view or inflated
     * view; for a holder, the layout inflated before it is made; else the one of its superclass.
     */
    private static String layoutOf(Class<?> target) throws Exception {
        // Cutting off the $ part makes a nested class read its outer class's file; the .kt file is
        // read when no .java exists.
        String outer = "src/main/java/" + target.getName().replaceAll("\\$.*", "").replace('.', '/');
        Path file = Paths.get(outer + ".java");
        String src = new String(Files.readAllBytes(Files.exists(file) ? file : Paths.get(outer + ".kt")), "UTF-8");
        // For a nested class that its file creates with new, the last R.layout that appears before
        // the first such creation is taken as its layout.
        int made = src.indexOf("new " + target.getSimpleName() + "(");
        if (target.getEnclosingClass() != null && made >= 0) {
            Matcher m = Pattern.compile("R\\.layout\\.(\\w+)").matcher(src.substring(0, made));
            String last = null;
            while (m.find()) last = m.group(1);
            return last;
        }
        // The patterns are tried in order and the first match wins: a returned layout id,
        // setContentView, an inflate with a container argument, then any inflate.
        for (String p : new String[] {"(?:return|Int =) R\\.layout\\.(\\w+)", "setContentView\\(R\\.layout\\.(\\w+)",
                "inflate\\(R\\.layout\\.(\\w+),\\s*container", "inflate\\(R\\.layout\\.(\\w+)"}) {
            Matcher m = Pattern.compile(p).matcher(src);
            if (m.find()) return m.group(1);
        }
        // With no match, the superclass's source is searched instead. A class with no source file
        // under src/main/java makes readAllBytes throw, which is recorded as that binding's
        // failure.
        return layoutOf(target.getSuperclass());
    }

    private static String rootCause(Throwable t) {
        while (t.getCause() != null) t = t.getCause();
        return t.toString();
    }
}
