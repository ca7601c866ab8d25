// Stand-in for Minecraft's CompoundNBT.
package net.minecraft.nbt;

import java.util.*;

public class CompoundNBT {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public List<String> getList(String key) {
        return (List<String>) values.getOrDefault(key, List.of());
    }
}
