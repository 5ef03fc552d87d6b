/*
 * Groups an optional ScanDetail, CounterRecord and ScanSummary as nested protocol buffer messages,
 * each guarded by a has-flag. mergeFrom creates a new submessage for each occurrence and fills it
 * from the length-delimited bytes. writeTo emits each flagged submessage. getSerializedSize caches
 * the total in cachedSize for getCachedSize.
 */
package proto.message;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

    // Message MetricBundle
    public final class MetricBundle extends MessageMicro
    {
      public MetricBundle()
      {
      }

      // optional ScanDetail Detail = 1;
      public boolean hasDetail;
      public ScanDetail detail_ = null;

      // optional CounterRecord Counters = 2;
      public boolean hasCounters;
      public CounterRecord counters_ = null;

      // optional ScanSummary Summary = 3;
      public boolean hasSummary;
      public ScanSummary summary_ = null;

      @Override
      public int getSerializedSize()
      {
        // Each flagged submessage costs its tag, a length varint and its own serialized size.
        int size = 0;
        if (hasDetail) {
          size += CodedOutputStreamMicro.computeMessageSize(1, detail_);
        }
        if (hasCounters) {
          size += CodedOutputStreamMicro.computeMessageSize(2, counters_);
        }
        if (hasSummary) {
          size += CodedOutputStreamMicro.computeMessageSize(3, summary_);
        }
        cachedSize = size;
        return size;
      }

      @Override
      public MessageMicro mergeFrom(CodedInputStreamMicro input)
          throws IOException
      {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // A 0 tag from readTag ends the loop and returns the message.
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2, length-delimited. A repeated occurrence replaces
            // detail_ with a newly read object and does not combine it with the earlier one; tags
            // 18 and 26 behave the same for fields 2 and 3.
            case 10: {
              ScanDetail value = new ScanDetail();
              input.readMessage(value);
              hasDetail = true;
              detail_ = value;
              break;
            }
            case 18: {
              CounterRecord value = new CounterRecord();
              input.readMessage(value);
              hasCounters = true;
              counters_ = value;
              break;
            }
            case 26: {
              ScanSummary value = new ScanSummary();
              input.readMessage(value);
              hasSummary = true;
              summary_ = value;
              break;
            }
          }
        }
      }

      @Override
      public void writeTo(CodedOutputStreamMicro output)
          throws IOException
      {
        // Set each has-flag only together with a non-null object, since the flag alone decides
        // whether writeMessage is called.
        if (hasDetail) {
          output.writeMessage(1, detail_);
        }
        if (hasCounters) {
          output.writeMessage(2, counters_);
        }
        if (hasSummary) {
          output.writeMessage(3, summary_);
        }
      }

      /**
       * -1 tells getCachedSize to compute the size first.
       */
      public int cachedSize = -1;
      @Override
      public int getCachedSize() {
        if (cachedSize < 0) {
          getSerializedSize(); // ensure size is cached
        }
        return cachedSize;
      }
    }
