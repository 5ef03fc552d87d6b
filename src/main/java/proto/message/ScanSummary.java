/*
 * Micro protobuf message of ten optional numeric fields describing a scan: a uint64 timestamp as
 * field 1, then int32 level, frequency, channel, bandwidth, linkSpeed, noise, quality, age and
 * count as fields 2 to 10. Each value pairs with a has-flag, and that flag alone decides whether
 * the value is sized and written. mergeFrom sets the flag for each field it decodes.
 * getSerializedSize caches its sum in cachedSize, which getCachedSize returns without recomputing
 * once it is set.
 */
package proto.message;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ScanSummary extends MessageMicro {
    public int age;
    public int bandwidth;
    /**
     * -1 until getSerializedSize runs. Later field edits leave the old value in place until that
     * method is called again.
     */
    public int cachedSize;
    public int channel;
    public int count;
    public int frequency;
    /**
     * Callers must set the matching flag when assigning a value; with the flag false, the value is
     * neither counted nor written, even if it is non-zero.
     */
    public boolean hasAge;
    public boolean hasBandwidth;
    public boolean hasChannel;
    public boolean hasCount;
    public boolean hasFrequency;
    public boolean hasLevel;
    public boolean hasLinkSpeed;
    public boolean hasNoise;
    public boolean hasQuality;
    public boolean hasTimestamp;
    public int level;
    public int linkSpeed;
    public int noise;
    public int quality;
    public long timestamp;
    
    /**
     * Values start at zero with every has-flag false, so a fresh message serializes to 0 bytes.
     */
    public ScanSummary() {
        this.timestamp = 0L;
        this.level = 0;
        this.frequency = 0;
        this.channel = 0;
        this.bandwidth = 0;
        this.linkSpeed = 0;
        this.noise = 0;
        this.quality = 0;
        this.age = 0;
        this.count = 0;
        this.cachedSize = -1;
    }
    
    @Override
    public int getSerializedSize() {
        int n = 0;
        if (this.hasTimestamp) {
            // A uint64 takes 1 to 10 varint bytes, 7 bits per byte. For example, 2^40 needs 41
            // bits, so it costs 6 value bytes plus 1 tag byte.
            n = 0 + CodedOutputStreamMicro.computeUInt64Size(1, this.timestamp);
        }
        int n2 = n;
        if (this.hasLevel) {
            // Negative int32 values are sign-extended to 64 bits and take 10 value bytes. For
            // example, level -60 costs 1 tag byte plus 10, which is 11.
            n2 = n + CodedOutputStreamMicro.computeInt32Size(2, this.level);
        }
        int n3 = n2;
        if (this.hasFrequency) {
            n3 = n2 + CodedOutputStreamMicro.computeInt32Size(3, this.frequency);
        }
        int n4 = n3;
        if (this.hasChannel) {
            n4 = n3 + CodedOutputStreamMicro.computeInt32Size(4, this.channel);
        }
        int n5 = n4;
        if (this.hasBandwidth) {
            n5 = n4 + CodedOutputStreamMicro.computeInt32Size(5, this.bandwidth);
        }
        int n6 = n5;
        if (this.hasLinkSpeed) {
            n6 = n5 + CodedOutputStreamMicro.computeInt32Size(6, this.linkSpeed);
        }
        int n7 = n6;
        if (this.hasNoise) {
            n7 = n6 + CodedOutputStreamMicro.computeInt32Size(7, this.noise);
        }
        int n8 = n7;
        if (this.hasQuality) {
            n8 = n7 + CodedOutputStreamMicro.computeInt32Size(8, this.quality);
        }
        int n9 = n8;
        if (this.hasAge) {
            n9 = n8 + CodedOutputStreamMicro.computeInt32Size(9, this.age);
        }
        int n10 = n9;
        if (this.hasCount) {
            n10 = n9 + CodedOutputStreamMicro.computeInt32Size(10, this.count);
        }
        return this.cachedSize = n10;
    }
    
    @Override
    public MessageMicro mergeFrom(final CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            final int tag = codedInputStreamMicro.readTag();
            // Every known tag is field number << 3 with wire type 0 (varint): 8 is field 1, 16 is
            // field 2, and so on up to 80 for field 10. A field read twice keeps the later value.
            switch (tag) {
                case 0: {
                    return this;
                }
                case 8: {
                    this.timestamp = codedInputStreamMicro.readUInt64();
                    this.hasTimestamp = true;
                    break;
                }
                case 16: {
                    this.level = codedInputStreamMicro.readInt32();
                    this.hasLevel = true;
                    break;
                }
                case 24: {
                    this.frequency = codedInputStreamMicro.readInt32();
                    this.hasFrequency = true;
                    break;
                }
                case 32: {
                    this.channel = codedInputStreamMicro.readInt32();
                    this.hasChannel = true;
                    break;
                }
                case 40: {
                    this.bandwidth = codedInputStreamMicro.readInt32();
                    this.hasBandwidth = true;
                    break;
                }
                case 48: {
                    this.linkSpeed = codedInputStreamMicro.readInt32();
                    this.hasLinkSpeed = true;
                    break;
                }
                case 56: {
                    this.noise = codedInputStreamMicro.readInt32();
                    this.hasNoise = true;
                    break;
                }
                case 64: {
                    this.quality = codedInputStreamMicro.readInt32();
                    this.hasQuality = true;
                    break;
                }
                case 72: {
                    this.age = codedInputStreamMicro.readInt32();
                    this.hasAge = true;
                    break;
                }
                case 80: {
                    this.count = codedInputStreamMicro.readInt32();
                    this.hasCount = true;
                    break;
                }
                // Tags of other fields or wire types go to parseUnknownField; false from it ends
                // the parse and returns the fields read so far.
                default: {
                    if (!this.parseUnknownField(codedInputStreamMicro, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
    
    @Override
    public void writeTo(final CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Fields are written in ascending field order with the same conditions as
        // getSerializedSize, so cachedSize matches the bytes emitted.
        if (this.hasTimestamp) {
            codedOutputStreamMicro.writeUInt64(1, this.timestamp);
        }
        if (this.hasLevel) {
            codedOutputStreamMicro.writeInt32(2, this.level);
        }
        if (this.hasFrequency) {
            codedOutputStreamMicro.writeInt32(3, this.frequency);
        }
        if (this.hasChannel) {
            codedOutputStreamMicro.writeInt32(4, this.channel);
        }
        if (this.hasBandwidth) {
            codedOutputStreamMicro.writeInt32(5, this.bandwidth);
        }
        if (this.hasLinkSpeed) {
            codedOutputStreamMicro.writeInt32(6, this.linkSpeed);
        }
        if (this.hasNoise) {
            codedOutputStreamMicro.writeInt32(7, this.noise);
        }
        if (this.hasQuality) {
            codedOutputStreamMicro.writeInt32(8, this.quality);
        }
        if (this.hasAge) {
            codedOutputStreamMicro.writeInt32(9, this.age);
        }
        if (this.hasCount) {
            codedOutputStreamMicro.writeInt32(10, this.count);
        }
    }
    
    @Override
    public int getCachedSize() {
        // The size is computed on first use; after that the stored value is returned unchanged.
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }
}
