/*
 * Holds up to eleven optional 32-bit integers as a protocol buffer message and converts them to
 * and from the wire format. Each value is paired with a has-flag. mergeFrom sets a flag whenever
 * it reads that field. getSerializedSize and writeTo look only at the flags, so a value counts as
 * present because of its flag, not because it is non-zero. getSerializedSize also stores its
 * result in cachedSize, which getCachedSize keeps returning until the size is computed again.
 */
package proto.message;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

    // Message CounterRecord
    public final class CounterRecord extends MessageMicro
    {
      public CounterRecord()
      {
      }

      // optional int32 Value1 = 1;
      public boolean hasValue1;
      /**
       * Every valueN_ below follows the same rule: getSerializedSize and writeTo ignore it unless
       * its has-flag is true. Assigning the value alone leaves it out of the output, while a flag
       * set with value 0 still writes the field.
       */
      public int value1_ = 0;

      // optional int32 Value2 = 2;
      public boolean hasValue2;
      public int value2_ = 0;

      // optional int32 Value3 = 3;
      public boolean hasValue3;
      public int value3_ = 0;

      // optional int32 Value4 = 4;
      public boolean hasValue4;
      public int value4_ = 0;

      // optional int32 Value5 = 5;
      public boolean hasValue5;
      public int value5_ = 0;

      // optional int32 Value6 = 6;
      public boolean hasValue6;
      public int value6_ = 0;

      // optional int32 Value7 = 7;
      public boolean hasValue7;
      public int value7_ = 0;

      // optional int32 Value8 = 8;
      public boolean hasValue8;
      public int value8_ = 0;

      // optional int32 Value9 = 9;
      public boolean hasValue9;
      public int value9_ = 0;

      // optional int32 Value10 = 10;
      public boolean hasValue10;
      public int value10_ = 0;

      // optional int32 Value11 = 11;
      public boolean hasValue11;
      public int value11_ = 0;

      @Override
      public int getSerializedSize()
      {
        // Adds tag bytes plus varint bytes for each flagged field. For example, value1_ = 300 with
        // hasValue1 costs one tag byte and two varint bytes, 3 in all, while any negative int32
        // takes ten varint bytes.
        int size = 0;
        if (hasValue1) {
          size += CodedOutputStreamMicro.computeInt32Size(1, value1_);
        }
        if (hasValue2) {
          size += CodedOutputStreamMicro.computeInt32Size(2, value2_);
        }
        if (hasValue3) {
          size += CodedOutputStreamMicro.computeInt32Size(3, value3_);
        }
        if (hasValue4) {
          size += CodedOutputStreamMicro.computeInt32Size(4, value4_);
        }
        if (hasValue5) {
          size += CodedOutputStreamMicro.computeInt32Size(5, value5_);
        }
        if (hasValue6) {
          size += CodedOutputStreamMicro.computeInt32Size(6, value6_);
        }
        if (hasValue7) {
          size += CodedOutputStreamMicro.computeInt32Size(7, value7_);
        }
        if (hasValue8) {
          size += CodedOutputStreamMicro.computeInt32Size(8, value8_);
        }
        if (hasValue9) {
          size += CodedOutputStreamMicro.computeInt32Size(9, value9_);
        }
        if (hasValue10) {
          size += CodedOutputStreamMicro.computeInt32Size(10, value10_);
        }
        if (hasValue11) {
          size += CodedOutputStreamMicro.computeInt32Size(11, value11_);
        }
        // Stored so getCachedSize can answer without walking the fields again; changing a field
        // later does not reset it, so call this method again after edits.
        cachedSize = size;
        return size;
      }

      @Override
      public MessageMicro mergeFrom(CodedInputStreamMicro input)
          throws IOException
      {
        // Loops until readTag returns 0, which ends the message.
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            // Tags for fields outside 1 to 11, or with a wire type other than varint, land here;
            // when parseUnknownField returns false, reading stops and the message is returned as
            // filled so far.
            default: {
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // A tag is the field number shifted left three bits with wire type 0, so 8 is field 1
            // and 88 is field 11. A field read twice keeps the last value, and fields missing from
            // the input keep what they held before the merge.
            case 8: {
              value1_ = input.readInt32();
              hasValue1 = true;
              break;
            }
            case 16: {
              value2_ = input.readInt32();
              hasValue2 = true;
              break;
            }
            case 24: {
              value3_ = input.readInt32();
              hasValue3 = true;
              break;
            }
            case 32: {
              value4_ = input.readInt32();
              hasValue4 = true;
              break;
            }
            case 40: {
              value5_ = input.readInt32();
              hasValue5 = true;
              break;
            }
            case 48: {
              value6_ = input.readInt32();
              hasValue6 = true;
              break;
            }
            case 56: {
              value7_ = input.readInt32();
              hasValue7 = true;
              break;
            }
            case 64: {
              value8_ = input.readInt32();
              hasValue8 = true;
              break;
            }
            case 72: {
              value9_ = input.readInt32();
              hasValue9 = true;
              break;
            }
            case 80: {
              value10_ = input.readInt32();
              hasValue10 = true;
              break;
            }
            case 88: {
              value11_ = input.readInt32();
              hasValue11 = true;
              break;
            }
          }
        }
      }

      @Override
      public void writeTo(CodedOutputStreamMicro output)
          throws IOException
      {
        // Writes in ascending field-number order, the same set of fields whose sizes
        // getSerializedSize adds up.
        if (hasValue1) {
          output.writeInt32(1, value1_);
        }
        if (hasValue2) {
          output.writeInt32(2, value2_);
        }
        if (hasValue3) {
          output.writeInt32(3, value3_);
        }
        if (hasValue4) {
          output.writeInt32(4, value4_);
        }
        if (hasValue5) {
          output.writeInt32(5, value5_);
        }
        if (hasValue6) {
          output.writeInt32(6, value6_);
        }
        if (hasValue7) {
          output.writeInt32(7, value7_);
        }
        if (hasValue8) {
          output.writeInt32(8, value8_);
        }
        if (hasValue9) {
          output.writeInt32(9, value9_);
        }
        if (hasValue10) {
          output.writeInt32(10, value10_);
        }
        if (hasValue11) {
          output.writeInt32(11, value11_);
        }
      }

      /**
       * -1 means no size has been computed yet.
       */
      public int cachedSize = -1;
      @Override
      public int getCachedSize() {
        // Computes only when nothing is cached; a size cached before later field edits is returned
        // unchanged.
        if (cachedSize < 0) {
          getSerializedSize(); // ensure size is cached
        }
        return cachedSize;
      }
    }
