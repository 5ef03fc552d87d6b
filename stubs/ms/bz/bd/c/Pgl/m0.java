// Stand-in for the ByteDance security SDK's host callback type (ms.bz.bd.c.Pgl.m0), which cannot be had.
package ms.bz.bd.c.Pgl;

public interface m0 extends n0.pgla {
}
