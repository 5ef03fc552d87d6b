/*
 * Comparator on ScanScheduler.ScanResult that orders higher strength first.
 */
package app.location.net;

import java.util.Comparator;

public class StrengthComparator implements Comparator {

    public StrengthComparator(ScanScheduler scheduler) {
    }

    @Override
    public int compare(Object a, Object b) {
        ScanScheduler.ScanResult a1 = (ScanScheduler.ScanResult) a;
        ScanScheduler.ScanResult b1 = (ScanScheduler.ScanResult) b;
        // Returns −1 when a is stronger, so −50 sorts before −70.
        return (a1.strength > b1.strength ? -1 : (a1.strength == b1.strength ? 0 : 1));
    }
}
