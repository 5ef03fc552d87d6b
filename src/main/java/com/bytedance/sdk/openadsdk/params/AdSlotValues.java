/*
 * Converts AdSlot objects to and from integer-keyed SparseArrays. toSparseArray writes each slot
 * field under a fixed key, and fromSparseArray reads the same keys back into an AdSlot.Builder, so
 * a key changed on one side must change on the other. The load type travels as an integer code
 * through toLoadTypeCode and fromLoadTypeCode. The mediation slot crosses as an AdSlotBridge,
 * which MediationSlotHolder queries on the reading side.
 */
package com.bytedance.sdk.openadsdk.params;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.q.cj.cj.dd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.bridge.host.AdSlotBridge;

import java.util.function.Function;
import java.util.function.Supplier;

public class AdSlotValues {

    public static final SparseArray<Object> toSparseArray(AdSlot slot) {
        // A null slot produces an empty array rather than null.
        if (slot == null) {
            return new SparseArray<>();
        }
        ValueSetBuilder builder = ValueSetBuilder.create();
        builder.array.put(260001, slot.getAdId());
        builder.array.put(260002, slot.getCreativeId());
        builder.array.put(260003, slot.getExt());
        builder.array.put(260004, slot.getCodeId());
        builder.putBoolean(260005, slot.isAutoPlay());
        builder.putInt(260006, slot.getImgAcceptedWidth());
        builder.putInt(260007, slot.getImgAcceptedHeight());
        builder.array.put(260008, slot.getExpressViewAcceptedWidth());
        builder.array.put(260009, slot.getExpressViewAcceptedHeight());
        builder.putBoolean(260010, slot.isSupportDeepLink());
        builder.putBoolean(260011, slot.isSupportRenderConrol());
        builder.putInt(2600012, slot.getAdCount());
        builder.array.put(260013, slot.getMediaExtra());
        builder.array.put(260014, slot.getUserID());
        builder.putInt(260015, slot.getOrientation());
        builder.putInt(260016, slot.getNativeAdType());
        builder.array.put(260017, slot.getExternalABVid());
        builder.putInt(260018, slot.getAdloadSeq());
        builder.array.put(260019, slot.getPrimeRit());
        builder.putInt(260020, slot.getAdType());
        builder.array.put(260021, slot.getBidAdm());
        builder.array.put(260022, slot.getUserData());
        builder.array.put(260023, toLoadTypeCode(slot.getAdLoadType()));
        // These three are Suppliers, so the reward name, amount and icon-style flag are read from
        // the slot when the receiver calls get(), not at conversion time.
        builder.array.put(260024, (Supplier<String>) slot::getRewardName);
        builder.array.put(260025, (Supplier<Integer>) slot::getRewardAmount);
        builder.array.put(260026, (Supplier<Boolean>) slot::isSupportIconStyle);
        // The mediation entry is written only when present; otherwise its key is left unset in the
        // array.
        if (slot.getMediationAdSlot() != null) {
            builder.array.put(8260028, new AdSlotBridge(slot.getMediationAdSlot()));
        }
        return ((ValueSetBuilder.ValueSetImpl) builder.build()).sparseArray();
    }

    public static AdSlot fromSparseArray(SparseArray<Object> value) {
        AdSlot.Builder builder = new AdSlot.Builder();
        // Wraps the incoming array so fields can be read by key with typed accessors.
        final ValueSet values = new ValueSetBuilder(value).build();
        // The object stored under 8260028, the key toSparseArray uses for the AdSlotBridge, is
        // passed through dd.cj and the result becomes the holder's converter; the holder is then
        // asked for the mediation slot inside the builder chain below.
        MediationSlotHolder holder = new MediationSlotHolder(dd.cj(values.objectValue(8260028, Object.class)));
        builder.setAdId(values.stringValue(260001))
                .setCreativeId(values.stringValue(260002))
                .setExt(values.stringValue(260003))
                .setCodeId(values.stringValue(260004))
                .setIsAutoPlay(values.booleanValue(260005))
                .setImageAcceptedSize(
                        values.intValue(260006),
                        values.intValue(260007)
                )
                .setExpressViewAcceptedSize(
                        values.floatValue(260008),
                        values.floatValue(260009)
                )
                .setSupportDeepLink(
                        values.booleanValue(260010)
                )
                .setAdCount(values.intValue(2600012))
                .setMediaExtra(values.stringValue(260013))
                .setUserID(values.stringValue(260014))
                .setExternalABVid(values.objectValue(260017, int[].class))
                .setAdloadSeq(values.intValue(260018))
                .setPrimeRit(values.stringValue(260019))
                .setAdType(values.intValue(260020))
                .withBid(values.stringValue(260021))
                .setUserData(values.stringValue(260022))
                .setAdLoadType(fromLoadTypeCode(values.intValue(260023)))
                .setMediationAdSlot(holder.getMediationAdSlot())
                .setOrientation(values.intValue(260015))
                .setRewardName(values.objectValue(260024, String.class))
                .setRewardAmount(values.intValue(260025));
        // supportRenderControl takes no argument, so it is called only when the stored flag is
        // true.
        if (values.booleanValue(260011)) {
            builder.supportRenderControl();
        }
        return builder.build();
    }

    /**
     * Holds the converter function obtained on the reading side and uses it to pull an
     * IMediationAdSlot out of the bridged object.
     */
    public static class MediationSlotHolder {
        public Function<SparseArray<Object>, Object> converter;

        public MediationSlotHolder(Function<SparseArray<Object>, Object> converter) {
            this.converter = converter;
        }

        public IMediationAdSlot getMediationAdSlot() {
            // asks the bridged object for its IMediationAdSlot instance
            SparseArray<Object> param = new SparseArray<>();
            param.put(-99999987, 8260031);
            Object result = converter.apply(param);
            // Any result that is not an IMediationAdSlot, including null, makes this return null,
            // and the builder then receives null as the mediation slot.
            if (result instanceof IMediationAdSlot) {
                return (IMediationAdSlot) result;
            }
            return null;
        }
    }

    /**
     * Maps the load type to the integer code stored under 260023: UNKNOWN becomes -1, LOAD 3 and
     * PRELOAD 1, while a null type or any other constant gives null.
     */
    public static Integer toLoadTypeCode(TTAdLoadType loadType) {
        if (loadType == null) {
            return null;
        }
        if (loadType == TTAdLoadType.UNKNOWN) {
            return -1;
        }
        if (loadType == TTAdLoadType.LOAD) {
            return 3;
        }
        if (loadType == TTAdLoadType.PRELOAD) {
            return 1;
        }
        return null;
    }

    /**
     * Inverse of toLoadTypeCode for 3 and 1; every other code, including -1, maps to UNKNOWN, so
     * UNKNOWN survives a round trip as -1 and back.
     */
    public static TTAdLoadType fromLoadTypeCode(int code) {
        if (code == 3) {
            return TTAdLoadType.LOAD;
        }
        if (code == 1) {
            return TTAdLoadType.PRELOAD;
        }
        return TTAdLoadType.UNKNOWN;
    }

}
