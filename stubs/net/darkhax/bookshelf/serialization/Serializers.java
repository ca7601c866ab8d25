// Stand-in for Bookshelf's Serializers.
package net.darkhax.bookshelf.serialization;

import java.util.*;
import net.minecraft.network.PacketBuffer;

public class Serializers {
    public static final StringSerializer STRING = new StringSerializer();

    public static class StringSerializer {
        public List<String> readList(PacketBuffer buffer) {
            List<String> list = new ArrayList<>();
            for (int size = buffer.readInt(); size > 0; size--)
                list.add(buffer.readString());
            return list;
        }

        public void writeList(PacketBuffer buffer, List<String> list) {
            buffer.writeInt(list.size());
            list.forEach(buffer::writeString);
        }
    }
}
