/*
 * Generic interface over result type R that declares no methods.
 */
package unnamed;

public interface KotlinFunction<R> {
}
