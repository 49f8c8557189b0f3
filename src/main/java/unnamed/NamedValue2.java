package unnamed;

/**
 * Interface to represent a Name Value pair.
 */
public interface NamedValue2 {
    /**
     * @return  name component
     */
    String getName();

    /**
     * @return  value component
     */
    String getValue();
}
