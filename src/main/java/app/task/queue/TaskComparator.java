package app.task.queue;

import java.util.Comparator;

/** Orders tasks with the latest timestamp first, then by key. */
public class TaskComparator implements Comparator {
    @Override public int compare(Object o1, Object o2) {
        Task optLeft = (Task) o1;
        Task optRight = (Task) o2;
        // The difference is used only for its sign, so the comparison is not affected by how large
        // the gap between the timestamps is; keys break ties so distinct tasks never compare equal
        // on time alone.
        long secondsPassed = (optLeft.timestamp - optRight.timestamp);
        if (secondsPassed != 0)
            return secondsPassed > 0 ? -1 : 1;
        else
            return optLeft.key.compareTo(optRight.key);
    }
}
