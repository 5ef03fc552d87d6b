/*
 * Protocol buffer message on the micro runtime for one scan detail: an int32 code, a title and
 * body as raw bytes, an int32 priority, a uint64 timestampMillis and int32 flags, as fields 1 to
 * 6. Each value pairs with a has-flag. writeTo and getSerializedSize emit only the fields whose
 * flag is set, and mergeFrom sets the flag for every field it decodes. getSerializedSize stores
 * its result in cachedSize for getCachedSize, so both methods must cover exactly the same fields
 * under the same conditions.
 */
package proto.message;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ScanDetail extends MessageMicro {
    public ByteStringMicro body;
    /**
     * Serialized byte length from the last getSerializedSize call; -1 means not yet computed.
     * Field edits do not reset it, so call getSerializedSize again after changing values.
     */
    public int cachedSize;
    public int code;
    public int flags;
    public boolean hasBody;
    public boolean hasCode;
    /**
     * Controls whether timestampMillis (field 5) is sized and written.
     */
    public boolean hasDuration;
    public boolean hasFlags;
    public boolean hasPriority;
    public boolean hasTitle;
    public int priority;
    public ByteStringMicro title;
    public long timestampMillis;
    
    public ScanDetail() {
        this.code = 0;
        this.title = ByteStringMicro.EMPTY;
        this.body = ByteStringMicro.EMPTY;
        this.priority = 0;
        this.timestampMillis = 0L;
        this.flags = 0;
        this.cachedSize = -1;
    }
    
    @Override
    public int getSerializedSize() {
        int n = 0;
        if (this.hasCode) {
            // Each compute call counts the tag plus the value. For example, code 150 costs 1 tag
            // byte plus 2 varint bytes, which is 3, while any negative int32 takes 10 value bytes.
            n = 0 + CodedOutputStreamMicro.computeInt32Size(1, this.code);
        }
        int n2 = n;
        if (this.hasTitle) {
            n2 = n + CodedOutputStreamMicro.computeBytesSize(2, this.title);
        }
        int n3 = n2;
        if (this.hasBody) {
            n3 = n2 + CodedOutputStreamMicro.computeBytesSize(3, this.body);
        }
        int n4 = n3;
        if (this.hasPriority) {
            n4 = n3 + CodedOutputStreamMicro.computeInt32Size(4, this.priority);
        }
        int n5 = n4;
        if (this.hasDuration) {
            n5 = n4 + CodedOutputStreamMicro.computeUInt64Size(5, this.timestampMillis);
        }
        int n6 = n5;
        if (this.hasFlags) {
            n6 = n5 + CodedOutputStreamMicro.computeInt32Size(6, this.flags);
        }
        return this.cachedSize = n6;
    }
    
    @Override
    public MessageMicro mergeFrom(final CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            final int tag = codedInputStreamMicro.readTag();
            if (tag == 0) {
                return this;
            }
            // A tag is field number << 3 | wire type. Here 8 is field 1 as a varint, 18 and 26 are
            // fields 2 and 3 length-delimited, and 32, 40 and 48 are fields 4 to 6 as varints. A
            // field that appears twice keeps the later value.
            if (tag == 8) {
                this.code = codedInputStreamMicro.readInt32();
                this.hasCode = true;
            }
            else if (tag == 18) {
                this.title = codedInputStreamMicro.readBytes();
                this.hasTitle = true;
            }
            else if (tag == 26) {
                this.body = codedInputStreamMicro.readBytes();
                this.hasBody = true;
            }
            else if (tag == 32) {
                this.priority = codedInputStreamMicro.readInt32();
                this.hasPriority = true;
            }
            else if (tag == 40) {
                this.timestampMillis = codedInputStreamMicro.readUInt64();
                this.hasDuration = true;
            }
            else if (tag == 48) {
                this.flags = codedInputStreamMicro.readInt32();
                this.hasFlags = true;
            }
            else if (!this.parseUnknownField(codedInputStreamMicro, tag)) {
                return this;
            }
        }
    }
    
    @Override
    public void writeTo(final CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Fields are written in ascending number under the same conditions as getSerializedSize,
        // so cachedSize equals the bytes emitted.
        if (this.hasCode) {
            codedOutputStreamMicro.writeInt32(1, this.code);
        }
        if (this.hasTitle) {
            codedOutputStreamMicro.writeBytes(2, this.title);
        }
        if (this.hasBody) {
            codedOutputStreamMicro.writeBytes(3, this.body);
        }
        if (this.hasPriority) {
            codedOutputStreamMicro.writeInt32(4, this.priority);
        }
        if (this.hasDuration) {
            codedOutputStreamMicro.writeUInt64(5, this.timestampMillis);
        }
        if (this.hasFlags) {
            codedOutputStreamMicro.writeInt32(6, this.flags);
        }
    }
    
    @Override
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }
}
