/*
 * Plain mutable holder pairing a name with a byte array.
 */
package unnamed;

public class NamedBytes {

    public String name;

    public byte[] bytes;
}
