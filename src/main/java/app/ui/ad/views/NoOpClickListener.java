/*
 * Shared click listener whose onClick ignores every click; the private constructor leaves INSTANCE
 * as the only instance.
 */
package app.ui.ad.views;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    private NoOpClickListener() {
    }

    @Override
    public final void onClick(View it) {
    }
}
