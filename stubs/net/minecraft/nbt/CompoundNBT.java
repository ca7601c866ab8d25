// Stand-in for Minecraft's CompoundNBT: string and string-list values.
package net.minecraft.nbt;

import java.util.*;

public class CompoundNBT {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return (String) values.getOrDefault(key, "");
    }

    public List<String> getList(String key) {
        return (List<String>) values.getOrDefault(key, List.of());
    }
}
