/*
 * Reports every scroll change of this WebView to one listener, sorting each change as at the
 * bottom, at the top, or elsewhere. The listener is called without a null check, so
 * setOnScrollChangeListener must run before the first scroll.
 */
package com.briberix.tianqi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;

public class NewWebView extends WebView {
    public ScrollListener scrollListener;

    public NewWebView(@NonNull Context context) {
        super(context);
    }

    public NewWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * WebView 滚动监听器
     */
    public interface ScrollListener {
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

        void onScrollTop(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

        void onScrollBottom(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    /*
     * 自动调用
     * */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Content height times scale gives the rendered height in pixels, and the bottom is
        // reached when this is within 1 px of view height plus scroll: content 1000 at scale 2
        // gives 2000, matched by height 800 and scrollY 1200. Because bottom is tested first, a
        // page exactly filling the view counts as bottom at scroll 0.
        super.onScrollChanged(l, t, oldl, oldt);

        //判断是否滑到底部
        if (Math.abs(getContentHeight() * getScale() - (getHeight() + getScrollY())) < 1.0f) {
            //底部
            scrollListener.onScrollBottom(l, t, oldl, oldt);
        } else if (getScrollY() == 0) {
            //顶部
            scrollListener.onScrollTop(l, t, oldl, oldt);
        } else {
            //其他位置
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * 设置滚动监听器
     * @param scrollListener 　滚动监听器
     */
    public void setOnScrollChangeListener(ScrollListener scrollListener){
        this.scrollListener = scrollListener;
    }

}
