// Stand-in for Minecraft's PacketByteBuf (a growable byte buffer written by the sender and read in order).
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class class_2540 {
    private byte[] bytes = new byte[64];
    private int writerIndex;
    private int readerIndex;

    public class_2540() {
    }

    private void write(long value, int size) {
        if (writerIndex + size > bytes.length) {
            bytes = Arrays.copyOf(bytes, Math.max(bytes.length * 2, writerIndex + size));
        }
        for (int i = size - 1; i >= 0; i--) {
            bytes[writerIndex++] = (byte) (value >>> (i * 8));
        }
    }

    private long read(int size) {
        if (readerIndex + size > writerIndex) {
            throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(" + size + ") exceeds writerIndex(" + writerIndex + ")");
        }
        long value = 0;
        for (int i = 0; i < size; i++) {
            value = (value << 8) | (bytes[readerIndex++] & 0xFF);
        }
        return value;
    }

    public class_2540 writeInt(int value) {
        write(value, 4);
        return this;
    }

    public int readInt() {
        return (int) read(4);
    }

    public class_2540 writeLong(long value) {
        write(value, 8);
        return this;
    }

    public long readLong() {
        return read(8);
    }

    public class_2540 method_10807(class_2338 pos) {
        return writeLong((pos.method_10263() & 0x3FFFFFFL) << 38 | (pos.method_10260() & 0x3FFFFFFL) << 12 | (pos.method_10264() & 0xFFFL));
    }

    public class_2338 method_10811() {
        long packed = readLong();
        return new class_2338((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }

    /**
     * The length goes as a four-byte int here; Minecraft writes it as a VarInt and, on read,
     * limits strings to 32767 characters, so these bytes differ from the real wire format.
     */
    public class_2540 method_10814(String value) {
        byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
        writeInt(utf8.length);
        for (byte b : utf8) {
            write(b, 1);
        }
        return this;
    }

    public String method_19772() {
        int length = readInt();
        if (length < 0 || readerIndex + length > writerIndex) {
            throw new IndexOutOfBoundsException("String length " + length + " exceeds the readable bytes " + (writerIndex - readerIndex));
        }
        String value = new String(bytes, readerIndex, length, StandardCharsets.UTF_8);
        readerIndex += length;
        return value;
    }
}
