// Stand-in for the GroMore Kuaishou adapter's view binder (com.bytedance.msdk.adapter.ks.base.config.MediationViewBinder), which cannot be had.
package com.bytedance.msdk.adapter.ks.base.config;

import java.util.HashMap;
import java.util.Map;

/** The view ids a native ad layout binds its parts to. */
public class MediationViewBinder {
    public int layoutId, titleId, descriptionTextId, callToActionId, iconImageId, mainImageId,
            mediaViewId, sourceId, groupImage1Id, groupImage2Id, groupImage3Id, logoLayoutId, shakeViewContainerId;
    public final Map<String, Integer> extras = new HashMap<>();

    public static class Builder {
        private final MediationViewBinder binder = new MediationViewBinder();

        public Builder(int layoutId) { binder.layoutId = layoutId; }
        public Builder titleId(int id) { binder.titleId = id; return this; }
        public Builder descriptionTextId(int id) { binder.descriptionTextId = id; return this; }
        public Builder callToActionId(int id) { binder.callToActionId = id; return this; }
        public Builder iconImageId(int id) { binder.iconImageId = id; return this; }
        public Builder mainImageId(int id) { binder.mainImageId = id; return this; }
        public Builder mediaViewIdId(int id) { binder.mediaViewId = id; return this; }
        public Builder sourceId(int id) { binder.sourceId = id; return this; }
        public Builder groupImage1Id(int id) { binder.groupImage1Id = id; return this; }
        public Builder groupImage2Id(int id) { binder.groupImage2Id = id; return this; }
        public Builder groupImage3Id(int id) { binder.groupImage3Id = id; return this; }
        public Builder logoLayoutId(int id) { binder.logoLayoutId = id; return this; }
        public Builder shakeViewContainerId(int id) { binder.shakeViewContainerId = id; return this; }

        public Builder addExtras(Map<String, Integer> extras) {
            if (extras != null) {
                binder.extras.putAll(extras);
            }
            return this;
        }

        public MediationViewBinder build() { return binder; }
    }
}
