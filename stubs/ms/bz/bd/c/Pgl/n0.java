// Stand-in for the ByteDance security SDK's callback holder (ms.bz.bd.c.Pgl.n0), which cannot be had.
package ms.bz.bd.c.Pgl;

import java.util.Map;

public class n0 {
    /** The SDK's report callback: headers for a request, and two notices. */
    public interface pgla {
        Map<String, String> OooO00o(String value, byte[] data);

        void OooO0O0(String value);

        void OooO0OO(String value);
    }
}
