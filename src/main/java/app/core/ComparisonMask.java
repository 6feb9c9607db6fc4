/*
 * Tests two values against two limits, with a bit mask choosing which outcomes each of the four
 * comparisons may have; a zero group leaves its comparison unchecked.
 */
package app.core;

public final class ComparisonMask {
    public int valueA;
    public int valueB;
    public int limitA;
    public int limitB;
    public int mask = 0;

    // Each 3-bit group of the mask allows "greater" (1), "equal" (2) or "less" (4) for one comparison.
    public final boolean matches() {
        int m = this.mask;
        if ((m & 7) != 0 && ((this.valueA > this.limitA ? 1 : (this.valueA == this.limitA ? 2 : 4)) & m) == 0) {
            return false;
        }
        // Groups run valueA/limitA, valueA/limitB, valueB/limitA, valueB/limitB. Example: low
        // group 6 with valueA 3 and limitA 5 gives "less" (4), and 4 & 6 passes.
        if ((m & 112) != 0 && (((this.valueA > this.limitB ? 1 : (this.valueA == this.limitB ? 2 : 4)) << 4) & m) == 0) {
            return false;
        }
        if ((m & 1792) != 0 && (((this.valueB > this.limitA ? 1 : (this.valueB == this.limitA ? 2 : 4)) << 8) & m) == 0) {
            return false;
        }
        return (m & 28672) == 0 || (((this.valueB > this.limitB ? 1 : (this.valueB == this.limitB ? 2 : 4)) << 12) & m) != 0;
    }
}
