package unnamed;

/**
 * Base of small events sent through the event listeners; declares no members.
 */
public class NamedBase {
}
