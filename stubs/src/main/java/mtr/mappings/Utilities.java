// Stand-in for MTR's Utilities mapping: opens and closes a game resource.
package mtr.mappings;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.class_3298;

public class Utilities {

    public static InputStream getInputStream(class_3298 resource) throws IOException {
        return resource.method_14482();
    }

    public static void closeResource(class_3298 resource) throws IOException {
        resource.close();
    }
}
