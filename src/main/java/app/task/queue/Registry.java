package app.task.queue;

import app.probe.ProbeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Registry {
  public Map items = new HashMap();
  public interface Item {

  }

  /**
   * Tasks are indexed by key, so a later task with the same key replaces the earlier one.
   */
  public Registry(Item device) {
    // Throws ClassCastException unless the device is a ProbeAdapter, even though the adapter is
    // not used afterwards.
    ProbeAdapter adapter = (ProbeAdapter) device;
    ArrayList tasks = new ArrayList<Task>();
    tasks.add(new PrimaryTask());
    tasks.add(new SecondaryTask());

    Iterator i = tasks.iterator();
    while (i.hasNext()) {
      Task entry = (Task) i.next();
      items.put(entry.key, entry);
    }
  }

}
