// Stand-in for the Kuaishou ad SDK's exposure-failure reason (com.kwad.sdk.api.model.AdExposureFailedReason), which cannot be had.
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
}
