/*
 * A background thread that returns at once when the shared core has no scan scheduler. Otherwise
 * it calls schedule(15) when the location permission level is above zero, then cancels the
 * scheduler in every case. Failures are printed, not rethrown.
 */
package location.client;

import app.location.net.ScanScheduler;
import app.location.net2.ActivityTracker;

public class LocationWorker extends Thread
{
  public final LocationCore core;
  
  @Override
  public void run()
  {
    try
    {
      if (this.core.scanScheduler == null) {
        return;
      }
      if (ActivityTracker.getLocationPermissionLevel(this.core.context) > 0)
      {
        ScanScheduler scheduler = this.core.scanScheduler;
        try
        {
          scheduler.schedule(15);
        }
        catch (Exception ignored)
        {
        }
      }
      this.core.scanScheduler.cancel();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public LocationWorker(LocationCore core)
  {
    this.core = core;
  }
}
