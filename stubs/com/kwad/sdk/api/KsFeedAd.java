// Stands in for the Kuaishou SDK's express feed ad (com.kwad.sdk.api.KsFeedAd).
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsFeedAd {
    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    void setAdInteractionListener(AdInteractionListener listener);

    View getFeedView(Context context);
}
