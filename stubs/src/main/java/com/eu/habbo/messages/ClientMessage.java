// Emulator stand-in: ints are 4 bytes big-endian, strings a 2-byte length then UTF-8 bytes.
package com.eu.habbo.messages;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class ClientMessage {
    private final int header;
    private ByteBuffer buffer;

    // Encodes fields as a client sends them: Integers as ints, the rest as strings.
    public ClientMessage(int header, Object... fields) {
        this.header = header;
        this.buffer = ByteBuffer.allocate(4096);
        for (Object field : fields) {
            if (field instanceof Integer) {
                buffer.putInt((Integer) field);
            } else {
                byte[] bytes = field.toString().getBytes(StandardCharsets.UTF_8);
                buffer.putShort((short) bytes.length).put(bytes);
            }
        }
        buffer.flip();
    }

    public int getHeader() {
        return header;
    }

    // The copy reads from where this one stands, with a position of its own.
    public ClientMessage clone() {
        ClientMessage copy = new ClientMessage(header);
        copy.buffer = buffer.duplicate();
        return copy;
    }

    public int readInt() {
        return buffer.getInt();
    }

    public String readString() {
        byte[] bytes = new byte[buffer.getShort() & 0xFFFF];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
