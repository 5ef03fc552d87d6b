/*
 * Loads the native library "du" when run, printing any failure instead of throwing it.
 */
package app.device.probe;

public final class LibraryLoader implements Runnable {

    @Override
    public void run() {
        try {
        	System.loadLibrary("du");
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
