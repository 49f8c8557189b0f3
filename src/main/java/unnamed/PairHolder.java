/*
 * Plain mutable holder that pairs a string value with an integer index.
 */
package unnamed;

public class PairHolder
{
    public String value;
    public int index;
}
