/*
 * Holds the 16-byte IPv6 address of a DNS AAAA record, read straight from the record stream and
 * printed as eight colon-separated hex groups.
 */
package unnamed;

import de.measite.minidns.Record;

import java.io.DataInputStream;
import java.io.IOException;

public class AaaaRecord implements DnsRecordData {

    public byte[] address;

    @Override
    public void parse(DataInputStream dis, byte[] data, int length) throws IOException {
        // The length argument is ignored; exactly 16 bytes are read, and readFully throws
        // EOFException if fewer remain.
        address = new byte[16];
        dis.readFully(address);
    }

    @Override
    public Record.TYPE getType() {
        return Record.TYPE.AAAA;
    }

    @Override
    public byte[] toByteArray() {
        return address;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < address.length; i+=2) {
            if (i != 0) {
                sb.append(':');
            }
            // Each group joins two bytes big-endian with leading zeros dropped and no ::
            // shortening, so bytes 0x00,0x0A give "a".
            sb.append(Integer.toHexString(((address[i] & 0xff) << 8) + (address[i + 1] & 0xff)));
        }
        return sb.toString();
    }
}
