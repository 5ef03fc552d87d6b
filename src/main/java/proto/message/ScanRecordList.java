/*
 * Micro protobuf message holding a repeated field 1 of MetricBundle submessages. mergeFrom decodes
 * each bundle and appends it through addRecord, and writeTo and getSerializedSize walk records in
 * list order. getSerializedSize caches its total in cachedSize for getCachedSize.
 */
package proto.message;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ScanRecordList extends MessageMicro {
    public int cachedSize;
    public List<MetricBundle> records;
    
    public ScanRecordList() {
        // Starts as the shared immutable empty list. addRecord swaps in an ArrayList on first use,
        // so add entries only through addRecord.
        this.records = Collections.emptyList();
        this.cachedSize = -1;
    }
    
    @Override
    public int getSerializedSize() {
        int n = 0;
        final Iterator<MetricBundle> iterator = this.records.iterator();
        while (iterator.hasNext()) {
            // computeMessageSize counts the tag, the length prefix and the bundle's own size.
            n += CodedOutputStreamMicro.computeMessageSize(1, iterator.next());
        }
        return this.cachedSize = n;
    }
    
    @Override
    public MessageMicro mergeFrom(final CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            final int tag = codedInputStreamMicro.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (length-delimited); each occurrence adds one new
            // bundle.
            if (tag == 10) {
                final MetricBundle metricBundle = new MetricBundle();
                codedInputStreamMicro.readMessage(metricBundle);
                this.addRecord(metricBundle);
            }
            else if (!this.parseUnknownField(codedInputStreamMicro, tag)) {
                return this;
            }
        }
    }
    
    @Override
    public void writeTo(final CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        final Iterator<MetricBundle> iterator = this.records.iterator();
        while (iterator.hasNext()) {
            codedOutputStreamMicro.writeMessage(1, iterator.next());
        }
    }
    
    public ScanRecordList addRecord(final MetricBundle value) {
        // Any empty list, not only the initial one, is replaced by a fresh ArrayList before the
        // value is appended.
        if (this.records.isEmpty()) {
            this.records = new ArrayList<MetricBundle>();
        }
        this.records.add(value);
        return this;
    }
    
    @Override
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }
}
