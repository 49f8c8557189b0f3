/*
 * Carries one outcome: two int values, a boolean flag or a Throwable. Only the Throwable
 * constructor sets failed to true; the other constructors leave the remaining fields at their
 * defaults.
 */
package unnamed;

public class ResultHolder {
    public boolean failed;
    public Throwable error;
    public boolean flag;
    public int firstValue;
    public int secondValue;

    public ResultHolder(int value1, int value2) {
        this.firstValue = value1;
        this.secondValue = value2;
    }

    public ResultHolder(boolean booleanValue) {
        flag = booleanValue;
    }

    public ResultHolder(Throwable throwableInstance) {
        failed = true;
        error = throwableInstance;
    }
}
