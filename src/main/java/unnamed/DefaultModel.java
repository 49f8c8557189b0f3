/*
 * Subclass of BaseModel2 that adds no members of its own.
 */
package unnamed;

public class DefaultModel extends BaseModel2 {
}
