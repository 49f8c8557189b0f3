/*
 * Holds string names for the IO, CPU and priority thread pools as constants.
 */
package unnamed;

public class ThreadPoolNames {
	public static final String IO_POOL = "IO_POOL";
	public static final String CPU_POOL = "CPU_POOL";
	public static final String PRIORITY_POOL = "PRIORITY_POOL";

}
