// Stand-in for protobuf-micro's CodedOutputStreamMicro (com.google.protobuf.micro, not served): writes the protobuf
// wire format (varints, length-delimited bytes and messages) into a byte array.
package com.google.protobuf.micro;

import java.io.IOException;

public final class CodedOutputStreamMicro {
    private final byte[] buffer;
    private int position;

    private CodedOutputStreamMicro(byte[] buffer) {
        this.buffer = buffer;
    }

    public static CodedOutputStreamMicro newInstance(byte[] buffer) {
        return new CodedOutputStreamMicro(buffer);
    }

    public void writeInt32(int field, int value) throws IOException {
        writeTag(field, 0);
        writeRawVarint64(value);
    }

    public void writeUInt64(int field, long value) throws IOException {
        writeTag(field, 0);
        writeRawVarint64(value);
    }

    public void writeBytes(int field, ByteStringMicro value) throws IOException {
        writeTag(field, 2);
        byte[] data = value.toByteArray();
        writeRawVarint64(data.length);
        writeRaw(data);
    }

    public void writeMessage(int field, MessageMicro value) throws IOException {
        writeTag(field, 2);
        writeRawVarint64(value.getCachedSize());
        value.writeTo(this);
    }

    public void checkNoSpaceLeft() {
        if (position != buffer.length) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    private void writeTag(int field, int wireType) throws IOException {
        writeRawVarint64((field << 3) | wireType);
    }

    private void writeRaw(byte[] data) throws IOException {
        if (buffer.length - position < data.length) {
            throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of space.");
        }
        System.arraycopy(data, 0, buffer, position, data.length);
        position += data.length;
    }

    private void writeRawVarint64(long value) throws IOException {
        do {
            byte b = (byte) (value & 0x7F);
            value >>>= 7;
            writeRaw(new byte[]{(byte) (value != 0 ? b | 0x80 : b)});
        } while (value != 0);
    }

    public static int computeInt32Size(int field, int value) {
        // a negative int32 is written sign-extended, as ten bytes
        return computeTagSize(field) + (value >= 0 ? computeRawVarint64Size(value) : 10);
    }

    public static int computeUInt64Size(int field, long value) {
        return computeTagSize(field) + computeRawVarint64Size(value);
    }

    public static int computeBytesSize(int field, ByteStringMicro value) {
        return computeTagSize(field) + computeRawVarint64Size(value.size()) + value.size();
    }

    public static int computeMessageSize(int field, MessageMicro value) {
        int size = value.getSerializedSize();
        return computeTagSize(field) + computeRawVarint64Size(size) + size;
    }

    private static int computeTagSize(int field) {
        return computeRawVarint64Size(field << 3);
    }

    private static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value >>>= 7) != 0) {
            size++;
        }
        return size;
    }
}
