package com.zenvolia.youtube.util;

import android.widget.AbsListView;

/**
 * Asks for the next page when the list scrolls near its end. The first onScroll of an empty list
 * asks for page 1, so setting the listener on a list with an empty adapter starts the loading.
 * A page is asked for once; the next one only after the list has grown. Callers write
 * onScrollStateChanged themselves.
 */
public abstract class EndlessScrollListener implements AbsListView.OnScrollListener {

	/** Rows left below the last visible one when the next page is asked for. */
	private int visibleThreshold = 5;
	/** The last page asked for and delivered; 0 before any. */
	private int currentPage = 0;
	/** The row count when the last page was asked for. */
	private int previousTotalItemCount = 0;
	/** True from asking for a page until the list grows. */
	private boolean loading = false;

	/**
	 * Loads page number page (1 for the first) while the list holds totalItemsCount rows; the rows
	 * are to be added to the list's adapter.
	 */
	public abstract void loadMore(int page, int totalItemsCount);

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// A list that shrank was refilled from the start: count again from page 0.
		if (totalItemCount < previousTotalItemCount) {
			currentPage = 0;
			previousTotalItemCount = totalItemCount;
			loading = false;
		}

		// The page asked for has arrived.
		if (loading && totalItemCount > previousTotalItemCount) {
			loading = false;
			previousTotalItemCount = totalItemCount;
			currentPage++;
		}

		if (!loading && firstVisibleItem + visibleItemCount + visibleThreshold >= totalItemCount) {
			loading = true;
			previousTotalItemCount = totalItemCount;
			loadMore(currentPage + 1, totalItemCount);
		}
	}
}
