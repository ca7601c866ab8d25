// Stand-in for Minecraft's CompoundNBT.
package net.minecraft.nbt;

import java.util.*;

public class CompoundNBT {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return (String) values.getOrDefault(key, "");
    }

    public void putList(String key, List<String> value) {
        values.put(key, value);
    }

    public List<String> getList(String key) {
        return (List<String>) values.getOrDefault(key, List.of());
    }
}
