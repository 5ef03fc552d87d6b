/*
 * Links one ad to its bridge and records what happens to it. The constructor gives an
 * AdnLoader.AdBridge a back-reference to this object. notifyNativeValue merges each batch of keyed
 * values into nativeValues and passes that same batch to the bridge. The show, click and dislike
 * notifiers each append one tag to events. Subclasses build and send their first batch inside
 * their own constructor, so the bridge already has it when the constructor returns.
 */
package ad.kuaishou.wrapper;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.AdnLoader;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * A Kuaishou ad as the mediation SDK sees it: bound to the bridge the SDK gave for it, it sends the
 * ad's values there and keeps the events the ad reports.
 */
public abstract class AdEventNotifier {
    public final KsNativeLoader loader;
    public final Function<SparseArray<Object>, Object> bridge;
    public final SparseArray<Object> nativeValues = new SparseArray<>();
    public final List<String> events = new ArrayList<>();

    public AdEventNotifier(KsNativeLoader loader, Function<SparseArray<Object>, Object> bridge) {
        this.loader = loader;
        this.bridge = bridge;
        // Only an AdBridge gets the back-reference; any other Function, or null, is still stored
        // but is never told about this ad.
        if (bridge instanceof AdnLoader.AdBridge) {
            ((AdnLoader.AdBridge) bridge).ad = this;
        }
    }

    public void notifyNativeValue(SparseArray<Object> values) {
        // Later puts win: a key sent twice keeps its newest value in nativeValues, while the
        // bridge only ever sees the current batch.
        for (int i = 0; i < values.size(); i++) {
            nativeValues.put(values.keyAt(i), values.valueAt(i));
        }
        if (bridge != null) {
            bridge.apply(values);
        }
    }

    public void notifyOnShowAd() {
        events.add("show");
    }

    public void notifyOnClickAd() {
        events.add("click");
    }

    public void notifyDislikeClick(String reason, Map<String, Object> extra) {
        events.add("dislike " + reason);
    }

    public void notifyDislikeSelect(int position, String value) {
        events.add("dislike select " + position);
    }

    /**
     * Counts as a click: it records the same "click" tag as notifyOnClickAd.
     */
    public void handleAdAction() {
        notifyOnClickAd();
    }

    public Object computeAdValue() {
        return nativeValues;
    }
}
