package unnamed;

/**
 * Empty base type marked for cross-platform emulated use.
 */
@Compatible
@CrossPlatform(emulated = true)
public abstract class EmulatedBase {
}
