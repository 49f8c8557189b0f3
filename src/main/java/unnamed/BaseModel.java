package unnamed;

/**
 * Common base of models sent to feed listeners; receivers check the concrete type.
 */
public class BaseModel {
}
