/*
 * Has an AdLoader render its ad into a container, and does nothing when the loader has no ad slot
 * or the container is null. A container with no parent is attached, fully transparent, to the
 * activity's content view while rendering, then removed and made opaque again.
 */
package ad.mediation.tasks;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class RenderViewTask implements Runnable {

    public final AdLoader loader;
    public final ViewGroup container;

    public RenderViewTask(AdLoader loader, ViewGroup container) {
        this.loader = loader;
        this.container = container;
    }

    @Override
    public void run() {
        if (loader.adSlot != null && container != null) {
            container.removeAllViews();
            // 需要屏蔽掉未真实上屏这段时间对用户可见的异常展示
            Context context = container.getContext();
            ViewGroup content = null;
            if (context instanceof Activity) {
                content = ((Activity) context).findViewById(android.R.id.content);
            }
            // Adding a view that already has a parent to another group throws, so a container that
            // is already attached renders where it is.
            if (container.getParent() == null) {
                if (content != null) {
                    container.setAlpha(0f);
                    content.addView(container);
                }
                loader.renderView(container);
                if (content != null) {
                    content.removeView(container);
                    container.setAlpha(1f);
                }
            } else {
                loader.renderView(container);
            }
        }
    }
}
