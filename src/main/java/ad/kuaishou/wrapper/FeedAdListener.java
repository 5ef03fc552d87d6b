package ad.kuaishou.wrapper;

import com.kwad.sdk.api.KsFeedAd;

import java.util.HashMap;

/**
 * Forwards Kuaishou feed ad interaction events to the shared AdEventNotifier.
 */
public class FeedAdListener implements KsFeedAd.AdInteractionListener {

    public final AdEventNotifier notifier;

    public FeedAdListener(AdEventNotifier notifier) {
        this.notifier = notifier;
    }

    @Override public void onAdClicked() {
        notifier.notifyOnClickAd();
    }

    @Override public void onAdShow() {
        notifier.notifyOnShowAd();
    }

    @Override public void onDislikeClicked() {
        // The KS template dislike callback provides no close reason
        notifier.notifyDislikeClick("ks信息流模板dislike接口无关闭原因", new HashMap<>());
        // Reports a dislike click and then a selection with index -1, since the SDK callback
        // carries no option index or reason; the empty map means no extra data.
        notifier.notifyDislikeSelect(-1, "ks信息流模板dislike接口无关闭原因");
    }

    /**
     * Download tips dialog events are deliberately not forwarded.
     */
    @Override public void onDownloadTipsDialogDismiss() {}
    @Override public void onDownloadTipsDialogShow()    {}
}
