/*
 * CNameRecord subclass whose only change is to report the PTR record type.
 */
package unnamed;

import de.measite.minidns.Record;

public class PtrRecordType extends CNameRecord {
    @Override
    public Record.TYPE getType() {
        return Record.TYPE.PTR;
    }
}
