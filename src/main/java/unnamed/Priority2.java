/*
 * Mutable holder for a single int level, which starts at zero.
 */
package unnamed;

public class Priority2 {
    public int level;
}
