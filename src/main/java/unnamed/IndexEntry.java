package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IndexEntry extends RecordBase{

    // Reads the 32-bit words of the i-th table entry at their fixed offsets
    public IndexEntry( DataSource2 x, RecordLayout ly, long i ) throws IOException {
        ByteBuffer b = ByteBuffer.allocate(4);
        // The single 4-byte buffer is reused for every read and uses the byte order of the layout.
        b.order( ly.bigEndian ?ByteOrder.BIG_ENDIAN :ByteOrder.LITTLE_ENDIAN );

        long offset = ly.phoff + ly.phentsize * i ;
        type = x.readWord( b, offset );
        this.offset = x.readWord( b, offset + 4 );
        vaddr = x.readWord( b, offset + 8  );
        memsz  = x.readWord( b,offset + 16 + 4 );

    }
}
