// Stands in for a GroMore mediation SDK ad object (com.bytedance.msdk.s.c), passed through to its event log.
package com.bytedance.msdk.s;

public class c {
}
