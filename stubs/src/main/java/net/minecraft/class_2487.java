// Stand-in for Minecraft's NbtCompound (a map of named values that block entities save and load).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public void method_10582(String key, String value) {
        entries.put(key, value);
    }

    public String method_10558(String key) {
        return entries.get(key) instanceof String s ? s : "";
    }

    public void method_10569(String key, int value) {
        entries.put(key, value);
    }

    public int method_10550(String key) {
        return entries.get(key) instanceof Integer i ? i : 0;
    }

    /**
     * Copies the array in and out here; Minecraft's NbtCompound keeps and returns the caller's
     * array itself.
     */
    public void method_10564(String key, long[] value) {
        entries.put(key, value.clone());
    }

    public long[] method_10565(String key) {
        return entries.get(key) instanceof long[] a ? a.clone() : new long[0];
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }
}
