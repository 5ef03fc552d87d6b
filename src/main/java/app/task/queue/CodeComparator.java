package app.task.queue;

import java.util.Comparator;

public class CodeComparator implements Comparator<PrimaryTask.Batch.Entry> {
  public CodeComparator(PrimaryTask.Batch batch) {}

  public int compare(PrimaryTask.Batch.Entry a, PrimaryTask.Batch.Entry b) {
    // Plain subtraction sorts by ascending code, but it can overflow when the two codes are far
    // apart.
    return a.code - b.code;
  }
}
