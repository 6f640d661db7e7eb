package com.lorvitix.androidneighborgroup;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/** Lets ARouter run under Robolectric unchanged; both shadows are listed in robolectric.properties. */
public final class ArouterShadows {
    private ArouterShadows() {}

    /**
     * ARouter finds its generated route classes by scanning the APK's dex files, which a JVM test has none of.
     * This answers the same question from the class path (directories and jars).
     */
    @Implements(ClassUtils.class)
    public static class ScanClassPath {
        @Implementation
        protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
            String path = packageName.replace('.', '/');
            Set<String> names = new HashSet<>();
            Enumeration<URL> roots = ScanClassPath.class.getClassLoader().getResources(path);
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if ("file".equals(url.getProtocol())) {
                    File[] files;
                    try {
                        files = new File(url.toURI()).listFiles();
                    } catch (URISyntaxException e) {
                        throw new IOException(e);
                    }
                    for (File f : files == null ? new File[0] : files) {
                        if (f.getName().endsWith(".class")) {
                            names.add(packageName + "." + f.getName().substring(0, f.getName().length() - 6));
                        }
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    JarURLConnection connection = (JarURLConnection) url.openConnection();
                    connection.setUseCaches(false);
                    try (JarFile jar = connection.getJarFile()) {
                        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                            String name = e.nextElement().getName();
                            if (name.startsWith(path + "/") && name.endsWith(".class")
                                    && name.indexOf('/', path.length() + 1) < 0) {
                                names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                            }
                        }
                    }
                }
            }
            return names;
        }
    }

    /**
     * ARouter keeps its state in static fields, which outlive the Application that Robolectric makes afresh for
     * every test: ARouter.init would be a no-op after the first test and navigation would start activities on a
     * stale context. Each init therefore starts from a clean ARouter.
     */
    @Implements(ARouter.class)
    public static class FreshInit {
        @Implementation
        protected static void init(Application application) {
            ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
            try {
                Class<?> internal = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
                ReflectionHelpers.setStaticField(internal, "hasInit", false);
                ReflectionHelpers.callStaticMethod(Class.forName("com.alibaba.android.arouter.core.Warehouse"), "clear");
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            reflector(RealARouter.class).init(application);
        }
    }

    @ForType(ARouter.class)
    interface RealARouter {
        @Static
        @Direct
        void init(Application application);
    }
}
