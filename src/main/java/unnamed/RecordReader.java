/*
 * Reads one value from a record's table entry through an 8-byte buffer in the layout's byte order.
 * The entry lies at the table offset plus the record number times the entry size.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class RecordReader extends BaseRecordReader {

    public RecordReader(DataSource2 reader, RecordLayout layout, int
            recordNumber) throws IOException{


        ByteBuffer b = ByteBuffer.allocate(8);
        b.order(layout.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // the value sits 44 bytes into the record's table entry
        value = reader.readAt(b, layout.tableOffset + recordNumber * layout.entrySize + 44L);

    }
}
