// Stands in for a GroMore mediation SDK ad-network config object (com.bytedance.msdk.core.y.y), passed through to its event log.
package com.bytedance.msdk.core.y;

public class y {
}
