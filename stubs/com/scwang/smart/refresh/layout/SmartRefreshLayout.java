// Stand-in for the SmartRefreshLayout library: wraps one list; a pull down refreshes, a pull up loads more.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /**
     * The refresh listener: autoRefresh() and a pull down call it.
     */
    public OnRefreshListener refreshListener;
    /**
     * The load-more listener: a pull up calls it.
     */
    public OnLoadMoreListener loadMoreListener;
    /**
     * A pull does nothing while a refresh or load more is running, until finishRefresh() or finishLoadMore() ends it.
     */
    public boolean refreshing;
    public boolean loading;
    float downY;
    final int slop;
    final float threshold;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * Refreshes now.
     */
    public void autoRefresh() {
        if (refreshListener != null) {
            refreshing = true;
            refreshListener.onRefresh(this);
        }
    }

    /**
     * Finishes the refresh.
     */
    public void finishRefresh() {
        refreshing = false;
    }

    /**
     * Finishes the load more.
     */
    public void finishLoadMore() {
        loading = false;
    }

    /**
     * Takes over a vertical drag that the list can't scroll any further that way.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        float dy = ev.getY() - downY;
        View content = getChildAt(0);
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(dy) > slop
                && (content == null || !content.canScrollVertically(dy > 0 ? -1 : 1));
    }

    /**
     * The list follows the finger half way; let go past the threshold, it refreshes or loads more.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        View content = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (content != null) {
                    content.setTranslationY(dy / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && !refreshing && !loading) {
                    if (dy > threshold) {
                        autoRefresh();
                    } else if (dy < -threshold && loadMoreListener != null) {
                        loading = true;
                        loadMoreListener.onLoadMore(this);
                    }
                }
                break;
        }
        return true;
    }
}
