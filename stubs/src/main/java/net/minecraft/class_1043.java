// Stand-in for Minecraft's NativeImageBackedTexture (a texture made from an image held in memory).
package net.minecraft;

public class class_1043 extends class_1044 {
    private class_1011 image;

    public class_1043(class_1011 image) {
        this.image = image;
        // In this stub this only takes a GL id; Minecraft also uploads the image.
        getGlId();
    }

    public class_1011 method_4525() {
        return image;
    }

    @Override
    public void close() {
        if (image != null) {
            image.close();
            method_4528();
            image = null;
        }
    }
}
