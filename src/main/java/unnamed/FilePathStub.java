/*
 * Declares an empty public class that holds no state or behavior.
 */
package unnamed;

/**
 * Only the implicit public no-argument constructor exists.
 */
public class FilePathStub {}
