package unnamed;

/**
 * Base of DefaultModel, which adds nothing to it.
 */
public abstract class BaseModel2 {
}
