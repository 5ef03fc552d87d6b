// Stand-in for protobuf-micro's CodedInputStreamMicro (com.google.protobuf.micro, not served): reads the protobuf
// wire format from a byte array.
package com.google.protobuf.micro;

import java.io.IOException;

public final class CodedInputStreamMicro {
    private final byte[] buffer;
    private int position;
    private int limit;

    private CodedInputStreamMicro(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    public static CodedInputStreamMicro newInstance(byte[] buffer) {
        return new CodedInputStreamMicro(buffer);
    }

    public int readTag() throws IOException {
        // A zero tag read from the data returns 0 here, like the end of input; protobuf-micro
        // throws for it.
        return position >= limit ? 0 : (int) readRawVarint64();
    }

    public int readInt32() throws IOException {
        return (int) readRawVarint64();
    }

    public long readUInt64() throws IOException {
        return readRawVarint64();
    }

    public ByteStringMicro readBytes() throws IOException {
        int size = (int) readRawVarint64();
        checkAvailable(size);
        ByteStringMicro value = ByteStringMicro.copyFrom(buffer, position, size);
        position += size;
        return value;
    }

    public void readMessage(MessageMicro message) throws IOException {
        int size = (int) readRawVarint64();
        checkAvailable(size);
        int oldLimit = limit;
        limit = position + size;
        message.mergeFrom(this);
        // Skips whatever the nested message left unread and counts no nesting depth;
        // protobuf-micro throws when a message stops short or nests past its recursion limit.
        position = limit;
        limit = oldLimit;
    }

    /** Skips one field; returns false for an end-group tag. */
    public boolean skipField(int tag) throws IOException {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                skip(8);
                return true;
            case 2:
                skip((int) readRawVarint64());
                return true;
            case 5:
                skip(4);
                return true;
            case 4:
                return false;
            default:
                throw new IOException("Protocol message tag had invalid wire type.");
        }
    }

    private void skip(int size) throws IOException {
        checkAvailable(size);
        position += size;
    }

    private void checkAvailable(int size) throws IOException {
        if (size < 0 || limit - position < size) {
            throw new IOException("While parsing a protocol message, the input ended unexpectedly.");
        }
    }

    private long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            checkAvailable(1);
            byte b = buffer[position++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("CodedInputStream encountered a malformed varint.");
    }
}
