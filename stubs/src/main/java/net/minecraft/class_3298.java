// Stand-in for Minecraft's Resource (one file of a resource pack, here a classpath URL).
package net.minecraft;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class class_3298 implements Closeable {
    private final URL url;
    private final List<InputStream> opened = new ArrayList<>();

    public class_3298(URL url) {
        this.url = url;
    }

    public InputStream method_14482() throws IOException {
        InputStream stream = url.openStream();
        opened.add(stream);
        return stream;
    }

    @Override
    public void close() throws IOException {
        for (InputStream stream : opened) {
            stream.close();
        }
        opened.clear();
    }
}
