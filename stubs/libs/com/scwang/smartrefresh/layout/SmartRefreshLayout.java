// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), which no registry serves: only the
// members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one scrolling content view (its first child in XML) and fills itself with it.
 * <p>
 * Pulling down past a threshold while the content is at its top calls the refresh listener;
 * pulling up past the threshold while the content is at its end calls the load-more listener.
 * Each stays running, with its header or footer shown, until the listener's finish call ends it.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    /**
     * How far (dp) a pull must go before it starts a refresh or load-more.
     */
    private static final int TRIGGER_DP = 64;
    /**
     * Gap (dp) between the header or footer and the layout's edge.
     */
    private static final int SPINNER_MARGIN_DP = 16;

    private final int mTouchSlop;
    private final int mTriggerDistance;
    private final int mSpinnerMargin;

    private View mContent;
    private View mHeaderView;
    private RefreshFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mEnableAutoLoadmore;
    private boolean mRefreshing;
    private boolean mLoading;

    private float mDownY;
    /**
     * 1 while the user pulls down, -1 while the user pulls up, 0 otherwise.
     */
    private int mDragDirection;

    /**
     * With auto load-more on, any scroll that leaves the content at its end starts a load-more.
     */
    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (mEnableAutoLoadmore && mLoadmoreListener != null && !mRefreshing && !mLoading
                    && mContent.canScrollVertically(-1) && !mContent.canScrollVertically(1)) {
                startLoadmore();
            }
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (TRIGGER_DP * density);
        mSpinnerMargin = (int) (SPINNER_MARGIN_DP * density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.mRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        this.mLoadmoreListener = listener;
    }

    /**
     * The header's view is shown at the top while a refresh runs.
     */
    public void setRefreshHeader(RefreshHeader header) {
        mHeaderView = header.getView();
        mHeaderView.setVisibility(mRefreshing ? VISIBLE : GONE);
        addView(mHeaderView);
    }

    /**
     * The footer's view is shown at the bottom while a load-more runs.
     */
    public void setRefreshFooter(RefreshFooter footer) {
        mFooter = footer;
        footer.getView().setVisibility(mLoading ? VISIBLE : GONE);
        addView(footer.getView());
    }

    public void setEnableAutoLoadmore(boolean enable) {
        this.mEnableAutoLoadmore = enable;
    }

    @Override
    public void finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshing = false;
                if (mHeaderView != null) {
                    mHeaderView.setVisibility(GONE);
                }
            }
        }, delayed);
    }

    @Override
    public void finishLoadmore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoading = false;
                if (mFooter != null) {
                    mFooter.getView().setVisibility(GONE);
                }
            }
        }, delayed);
    }

    private void startRefresh() {
        mRefreshing = true;
        if (mHeaderView != null) {
            mHeaderView.setVisibility(VISIBLE);
        }
        mRefreshListener.onRefresh(this);
    }

    private void startLoadmore() {
        mLoading = true;
        if (mFooter != null) {
            mFooter.getView().setVisibility(VISIBLE);
        }
        mLoadmoreListener.onLoadmore(this);
    }

    /**
     * Starts a drag once the finger has moved past the touch slop in a direction the content
     * cannot scroll any further.
     */
    private void startDragIfNeeded(float dy) {
        if (mRefreshing || mLoading) {
            return;
        }
        if (dy > mTouchSlop && mRefreshListener != null && !mContent.canScrollVertically(-1)) {
            mDragDirection = 1;
        } else if (dy < -mTouchSlop && mLoadmoreListener != null && !mContent.canScrollVertically(1)) {
            mDragDirection = -1;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev.getY() - mDownY);
                break;
            default:
                break;
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch (e.g. an empty area): follow the gesture here.
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    startDragIfNeeded(dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mDragDirection > 0 && dy > mTriggerDistance) {
                    startRefresh();
                } else if (mDragDirection < 0 && -dy > mTriggerDistance) {
                    startLoadmore();
                }
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                mDragDirection = 0;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(mContent.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(mContent.getMeasuredHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        // The content fills the layout; the header and footer keep their own size.
        mContent.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mContent && child.getVisibility() != GONE) {
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        mContent.layout(0, 0, width, height);
        if (mHeaderView != null && mHeaderView.getVisibility() != GONE) {
            int w = mHeaderView.getMeasuredWidth();
            int h = mHeaderView.getMeasuredHeight();
            mHeaderView.layout((width - w) / 2, mSpinnerMargin, (width + w) / 2, mSpinnerMargin + h);
        }
        if (mFooter != null && mFooter.getView().getVisibility() != GONE) {
            View footerView = mFooter.getView();
            int w = footerView.getMeasuredWidth();
            int h = footerView.getMeasuredHeight();
            footerView.layout((width - w) / 2, height - mSpinnerMargin - h, (width + w) / 2, height - mSpinnerMargin);
        }
    }
}
