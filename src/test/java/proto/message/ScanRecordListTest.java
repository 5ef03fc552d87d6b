/*
 * Round-trip tests for the ScanRecordList message classes using the protobuf micro runtime. scan
 * builds a list of two MetricBundle records, one with a detail and counters and one with only a
 * summary; the tests serialize it and parse it back, check each set field and has-flag, compare
 * serialized sizes with written bytes, and check that unknown leading fields are skipped.
 */
package proto.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;

import org.junit.Test;

public class ScanRecordListTest {
    /** A serving LTE cell and an NR neighbour, as WifiCollector.buildCellString encodes a cell scan. */
    private static ScanRecordList scan() {
        ScanDetail detail = new ScanDetail();
        detail.hasCode = true;
        detail.code = 3;
        detail.hasTitle = true;
        detail.title = ByteStringMicro.copyFromUtf8("460");
        detail.hasBody = true;
        detail.body = ByteStringMicro.copyFromUtf8("01");
        detail.hasPriority = true;
        detail.priority = 1;
        detail.hasDuration = true;
        detail.timestampMillis = 1700000000123L;
        CounterRecord lte = new CounterRecord();
        lte.hasValue1 = true;
        lte.value1_ = 28140033;
        lte.hasValue9 = true;
        lte.value9_ = -5;
        MetricBundle serving = new MetricBundle();
        serving.hasDetail = true;
        serving.detail_ = detail;
        serving.hasCounters = true;
        serving.counters_ = lte;
        ScanSummary nr = new ScanSummary();
        nr.hasTimestamp = true;
        // This value does not fit in 32 bits, so it checks that the field survives as a 64-bit
        // varint.
        nr.timestamp = 68719476735L;
        nr.hasLevel = true;
        nr.level = 501;
        MetricBundle neighbour = new MetricBundle();
        neighbour.hasSummary = true;
        neighbour.summary_ = nr;
        // addRecord returns the list, so calls chain, and records keep the order they were added
        // in.
        return new ScanRecordList().addRecord(serving).addRecord(neighbour);
    }

    @Test
    public void aScanReadsBackFieldByField() throws Exception {
        byte[] bytes = scan().toByteArray();
        ScanRecordList read = new ScanRecordList();
        // Parses into a fresh instance so every value checked below comes from the bytes.
        read.mergeFrom(CodedInputStreamMicro.newInstance(bytes));

        assertEquals(2, read.records.size());
        MetricBundle serving = read.records.get(0);
        assertEquals(3, serving.detail_.code);
        assertEquals("460", serving.detail_.title.toStringUtf8());
        assertEquals("01", serving.detail_.body.toStringUtf8());
        assertEquals(1, serving.detail_.priority);
        assertEquals(1700000000123L, serving.detail_.timestampMillis);
        // A field never set comes back with its has-flag false.
        assertFalse(serving.detail_.hasFlags);
        assertEquals(28140033, serving.counters_.value1_);
        assertEquals(-5, serving.counters_.value9_);
        assertFalse(serving.counters_.hasValue2);
        assertFalse(serving.hasSummary);
        MetricBundle neighbour = read.records.get(1);
        assertFalse(neighbour.hasDetail);
        assertEquals(68719476735L, neighbour.summary_.timestamp);
        assertEquals(501, neighbour.summary_.level);
    }

    @Test
    public void aNegativeInt32TakesTenBytesAndSizesMatchTheWrittenBytes() {
        CounterRecord counters = new CounterRecord();
        counters.hasValue1 = true;
        counters.value1_ = -1;
        // A negative int32 is sign-extended to 64 bits and so takes a ten-byte varint; with a
        // one-byte tag that is 1 + 10 = 11.
        assertEquals(11, counters.getSerializedSize());
        ScanRecordList scan = scan();
        // getSerializedSize must match the byte count that toByteArray writes.
        assertEquals(scan.getSerializedSize(), scan.toByteArray().length);
    }

    @Test
    public void unknownFieldsAreSkipped() throws Exception {
        byte[] scan = scan().toByteArray();
        // field 15 as a varint (tag 120, value 300) and field 14 as bytes ("ab") ahead of the records
        byte[] bytes = new byte[scan.length + 7];
        System.arraycopy(new byte[]{(byte) 120, (byte) 0xAC, 0x02, 114, 2, 'a', 'b'}, 0, bytes, 0, 7);
        System.arraycopy(scan, 0, bytes, 7, scan.length);
        ScanRecordList read = new ScanRecordList();
        // The parser must skip both unknown fields and still read the records that follow.
        read.mergeFrom(CodedInputStreamMicro.newInstance(bytes));
        assertEquals(2, read.records.size());
        assertTrue(read.records.get(0).hasCounters);
    }
}
