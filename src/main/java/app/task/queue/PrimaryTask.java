/*
 * A Task keyed "primary" whose timestamp starts at construction and is renewed each time
 * onFinished runs. execute succeeds with a ProbeInitializer.Config for the given work identity
 * when options are present and active. It fails for null or inactive options.
 */
package app.task.queue;

import app.probe.ProbeInitializer;

import java.util.ArrayList;
import java.util.List;

/**
 * The registry's first task: it runs only while its options are active, and its batch keeps
 * entries ordered by code.
 */
public class PrimaryTask extends Task {
    public final Batch batch = new Batch();

    public PrimaryTask() {
        this("primary");
    }

    protected PrimaryTask(String key) {
        super(key, System.currentTimeMillis());
    }

    public static class Batch {
        public final List<Entry> entries = new ArrayList<>();

        public static class Entry {
            public int code;
        }

        public void add(Entry entry) {
            entries.add(entry);
            // The whole list is re-sorted with a new CodeComparator on every add, so each
            // insertion costs a full sort.
            entries.sort(new CodeComparator(this));
        }
    }

    @Override
    public void onFinished(Sentinel sentinel) {
        timestamp = System.currentTimeMillis();
    }

    @Override
    public Result2 execute(String workIdentity, Options options) {
        return options != null && options.active
                ? Result2.success(new ProbeInitializer.Config(workIdentity)) : Result2.failure();
    }
}
