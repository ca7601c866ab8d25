// Stand-in for Minecraft's PacketBuffer.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class PacketBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private int readIndex;

    public void writeInt(int value) {
        bytes.writeBytes(ByteBuffer.allocate(4).putInt(value).array());
    }

    public int readInt() {
        readIndex += 4;
        return ByteBuffer.wrap(bytes.toByteArray()).getInt(readIndex - 4);
    }

    public void writeString(String value) {
        byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
        // Length is a fixed four-byte int here; Minecraft writes a VarInt.
        writeInt(utf8.length);
        bytes.writeBytes(utf8);
    }

    public String readString() {
        int length = readInt();
        readIndex += length;
        return new String(bytes.toByteArray(), readIndex - length, length, StandardCharsets.UTF_8);
    }
}
