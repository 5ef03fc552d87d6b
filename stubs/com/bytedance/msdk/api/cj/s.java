// Stands in for a GroMore mediation SDK request object (com.bytedance.msdk.api.cj.s), passed through to its event log.
package com.bytedance.msdk.api.cj;

public class s {
}
