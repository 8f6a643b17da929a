// Stand-in for Minecraft's ResourceManager (reads assets/<namespace>/<path> from the classpath, directories and jars).
package net.minecraft;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public class class_3300 {
    // The loader of the thread that creates the manager, so that reads from worker threads see the same classpath.
    private final ClassLoader loader;

    public class_3300() {
        ClassLoader context = Thread.currentThread().getContextClassLoader();
        loader = context != null ? context : class_3300.class.getClassLoader();
    }

    private static String location(class_2960 id) {
        return "assets/" + id.method_12836() + "/" + id.method_12832();
    }

    public class_3298 method_14486(class_2960 id) throws IOException {
        URL url = loader.getResource(location(id));
        if (url == null) {
            throw new FileNotFoundException(id.toString());
        }
        return new class_3298(url);
    }

    public List<class_3298> method_14489(class_2960 id) {
        List<class_3298> resources = new ArrayList<>();
        try {
            for (URL url : Collections.list(loader.getResources(location(id)))) {
                resources.add(new class_3298(url));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return resources;
    }

    public Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> filter) {
        Map<class_2960, class_3298> found = new TreeMap<>(Comparator.comparing(class_2960::toString));
        Set<Path> directories = new LinkedHashSet<>();
        Set<Path> jars = new LinkedHashSet<>();
        try {
            Enumeration<URL> roots = loader.getResources("assets/");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if (root.getProtocol().equals("file")) {
                    directories.add(Paths.get(root.toURI()));
                } else if (root.getProtocol().equals("jar")) {
                    jars.add(Paths.get(((JarURLConnection) root.openConnection()).getJarFileURL().toURI()).toAbsolutePath().normalize());
                }
            }
            for (Path assets : directories) {
                try (Stream<Path> namespaces = Files.list(assets)) {
                    for (Path namespace : namespaces.toList()) {
                        Path base = namespace.resolve(startingPath);
                        if (!Files.isDirectory(base)) {
                            continue;
                        }
                        try (Stream<Path> files = Files.walk(base)) {
                            for (Path file : files.filter(Files::isRegularFile).toList()) {
                                String path = startingPath + "/" + base.relativize(file).toString().replace(File.separatorChar, '/');
                                add(found, namespace.getFileName().toString(), path, file.toUri().toURL(), filter);
                            }
                        }
                    }
                }
            }
            for (Path jar : jars) {
                try (JarFile jarFile = new JarFile(jar.toFile())) {
                    for (JarEntry entry : Collections.list(jarFile.entries())) {
                        String[] parts = entry.getName().split("/", 3);
                        if (entry.isDirectory() || parts.length < 3 || !parts[0].equals("assets") || !parts[2].startsWith(startingPath + "/")) {
                            continue;
                        }
                        add(found, parts[1], parts[2], new URL("jar:" + jar.toUri() + "!/" + entry.getName()), filter);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot list resources under " + startingPath, e);
        }
        return found;
    }

    private static void add(Map<class_2960, class_3298> found, String namespace, String path, URL url, Predicate<class_2960> filter) {
        class_2960 id;
        try {
            id = new class_2960(namespace, path);
        } catch (IllegalArgumentException e) {
            return;
        }
        if (filter.test(id)) {
            // The first classpath match for an id is kept, while Minecraft's manager lets a later,
            // higher-priority pack replace an earlier one.
            found.putIfAbsent(id, new class_3298(url));
        }
    }
}
