/*
 * Six public int counters that start at zero. Each has its own increment, incrementAll adds one to
 * all six, and resetAll sets them all back to zero.
 */
package unnamed;

public class Counters {
    public int countC = 0;
    public int countD = 0;
    public int countA = 0;
    public int countF = 0;
    public int countE = 0;
    public int countB = 0;

    public Counters() {
    }

    public void resetAll() {
        // The chained assignment runs right to left, so every counter ends at 0.
        this.countC = this.countD = this.countA = this.countF = this.countE = this.countB = 0;
    }

    public void incrementAll() {
        this.countB++;
        this.countA++;
        this.countC++;
        this.countD++;
        this.countE++;
        this.countF++;
    }

    public void incrementC() {
        ++this.countC;
    }

    public void incrementD() {
        ++this.countD;
    }

    public void incrementA() {
        ++this.countA;
    }

    public void incrementF() {
        ++this.countF;
    }

    public void incrementE() {
        ++this.countE;
    }

    public void incrementB() {
        ++this.countB;
    }

}
