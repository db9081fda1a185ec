/*
 * Builds its whole hierarchy in code: a vertical column holding a SwipeRefreshLayout around the
 * RecyclerView, which takes the spare height, and a footer row under it, plus a NoContentView laid
 * over the column. Three flags share the load-more state: loadMoreEnabled is set by the screen,
 * loadingMore blocks further requests while a page loads, and loadMoreFailed makes the footer
 * tappable for a retry. Screens drive what is shown through the refresh, load-more and empty
 * methods, while an adapter observer hides the empty view as soon as items appear.
 */
package com.elnotro.android.pei.views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.value.IntHolder;
import com.elnotro.android.pei.value.IntWrapper;

/**
 * A RecyclerView with pull-to-refresh, a load-more footer and an empty view over it.
 * A pull posts IntHolder(1) (reload) on the EventBus; reaching the end of the list while load-more
 * is enabled posts IntWrapper(1) (next page), as does a tap on the footer after a load error.
 * The screens say how it went through the methods below (callers use several names for the same
 * action).
 */
public class PullRefreshRecycleView extends FrameLayout {

    /**
     * Public so that screens can reach the empty view directly, for example to set its message.
     */
    public NoContentView emptyView;

    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final View footer;
    private final ProgressBar footerProgress;
    private final TextView footerText;
    private boolean loadMoreEnabled;
    private boolean loadingMore;
    private boolean loadMoreFailed;

    /**
     * Only full changes and inserts are watched, and the observer only ever hides the empty view;
     * showing it again after removals is up to the screen.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            hideEmptyWhenFilled();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            hideEmptyWhenFilled();
        }
    };

    public PullRefreshRecycleView(Context context) {
        this(context, null);
    }

    public PullRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);

        recyclerView = new RecyclerView(context);
        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                EventBus.getInstance().post(new IntHolder(1));
            }
        });
        // A height of 0 with weight 1 gives the list all the height the footer leaves, so the
        // footer sits fixed below the list instead of scrolling with it.
        column.addView(refreshLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout footerRow = new LinearLayout(context);
        footerRow.setGravity(Gravity.CENTER);
        int padding = Math.round(getResources().getDisplayMetrics().density * 10);
        footerRow.setPadding(padding, padding, padding, padding);
        footerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footerRow.addView(footerProgress);
        footerText = new TextView(context);
        footerText.setTextColor(getResources().getColor(R.color.widget_text_hint));
        footerText.setPadding(padding, 0, 0, 0);
        footerRow.addView(footerText);
        footerRow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadMoreFailed) {
                    requestMore();
                }
            }
        });
        footer = footerRow;
        footer.setVisibility(View.GONE);
        column.addView(footer, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        emptyView = new NoContentView(context);
        emptyView.setVisibility(View.GONE);
        // Added after the column so that it draws over the list and, being full size, covers it
        // while visible.
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // The bottom is reached when canScrollVertically(1) is false. loadingMore stops a
                // second request for the same page, and no page is asked for while a pull refresh
                // runs.
                if (!view.canScrollVertically(1) && loadMoreEnabled && !loadingMore
                        && !refreshLayout.isRefreshing()) {
                    requestMore();
                }
            }
        });
    }

    private void requestMore() {
        // startLoadMore runs first, so loadingMore is already true while the event is posted and
        // scroll events in that time ask for nothing more.
        startLoadMore();
        EventBus.getInstance().post(new IntWrapper(1));
    }

    /**
     * text is a string resource id; the footer is made visible each time, whatever it showed
     * before.
     */
    private void showFooter(boolean progress, int text) {
        footerProgress.setVisibility(progress ? View.VISIBLE : View.GONE);
        footerText.setText(text);
        footer.setVisibility(View.VISIBLE);
    }

    private void hideEmptyWhenFilled() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // A null adapter or zero items leave the empty view as it is; showing it is left to the
        // screen.
        if (adapter != null && adapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // The observer moves from the old adapter to the new one, so changes in the old adapter no
        // longer touch the empty view and the observer is registered only once.
        RecyclerView.Adapter old = recyclerView.getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(dataObserver);
        }
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        recyclerView.setHasFixedSize(hasFixedSize);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    // ---- refresh

    public void setRefreshEnabled(boolean enabled) {
        // While disabled, a pull no longer posts the reload event.
        refreshLayout.setEnabled(enabled);
    }

    /** Shows the refresh spinner (the screen started a reload itself). */
    public void startRefresh() {
        refreshLayout.setRefreshing(true);
    }

    public void beginRefresh() {
        startRefresh();
    }

    /** Hides the refresh spinner. */
    public void stopRefresh() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * completeRefresh, refreshComplete and stopRefreshing are other names for stopRefresh and do
     * exactly the same.
     */
    public void completeRefresh() {
        stopRefresh();
    }

    public void refreshComplete() {
        stopRefresh();
    }

    public void stopRefreshing() {
        stopRefresh();
    }

    /** A load (of either kind) ended: no spinner, no load-more footer. */
    public void loadComplete() {
        // Clears loadingMore and loadMoreFailed as well, so the next scroll to the bottom may ask
        // for a page.
        stopRefresh();
        stopLoadMore();
    }

    /** Back to the start state before a new first page: no spinner, footer or empty view. */
    public void resetRefresh() {
        loadComplete();
        // This class hides the empty view but never shows it; the screen shows it when the first
        // page comes back empty.
        hideEmptyView();
    }

    // ---- load more

    public void setLoadMoreEnabled(boolean enabled) {
        // Read on every scroll event; turning it off does not hide a footer that is already shown.
        loadMoreEnabled = enabled;
    }

    /** Shows the loading footer; no more page is asked for until the load ends. */
    public void startLoadMore() {
        loadingMore = true;
        // Clearing loadMoreFailed makes taps on the footer do nothing while this page loads.
        loadMoreFailed = false;
        showFooter(true, R.string.widget_load_more);
    }

    public void showLoadMore() {
        startLoadMore();
    }

    public void showLoadMoreFooter() {
        startLoadMore();
    }

    /** The next page came (or none): hides the footer. */
    public void stopLoadMore() {
        loadingMore = false;
        loadMoreFailed = false;
        footer.setVisibility(View.GONE);
    }

    public void completeLoadMore() {
        stopLoadMore();
    }

    public void loadMoreComplete() {
        stopLoadMore();
    }

    public void hideLoadMore() {
        stopLoadMore();
    }

    public void hideLoadMoreFooter() {
        stopLoadMore();
    }

    /** The next page failed: the footer says so, and a tap on it asks again. */
    public void showLoadMoreError() {
        loadingMore = false;
        // loadingMore is cleared too, so a retry can come from scrolling at the bottom as well as
        // from a footer tap.
        loadMoreFailed = true;
        showFooter(false, R.string.widget_load_more_error);
    }

    public void loadMoreError() {
        showLoadMoreError();
    }

    /** The last page is shown: the footer says there is no more. */
    public void showNoMoreData() {
        // The footer stays visible with the no-more text and no spinner; taps on it do nothing
        // because loadMoreFailed is false.
        loadingMore = false;
        loadMoreFailed = false;
        showFooter(false, R.string.widget_no_more_data);
    }

    public void hideNoMoreData() {
        stopLoadMore();
    }

    // ---- empty

    public void showEmptyView() {
        // Shown over the list without touching the refresh or footer state; items added to the
        // adapter hide it again.
        emptyView.setVisibility(View.VISIBLE);
    }

    public void showEmpty() {
        showEmptyView();
    }

    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }
}
