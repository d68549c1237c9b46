/*
 * Base LinearLayout for app screens: it keeps the creating context and supplies shared focus
 * helpers. It also offers empty hooks for subclasses to override, covering list refresh,
 * highlighting, virtual-mouse events and back presses.
 */
package com.zenvolia.Views;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

public class DefaultFrame extends LinearLayout {
    /**
     * Must be an Activity, because clearCurrentFocus casts it.
     */
    protected Context mContext = null;

    public DefaultFrame(Context context) {
        super(context);
        mContext = context;
    }

    public void initContents() {}

    public void updateContactsListView() {}
    public void updateRecentListView() {}
    public void updateFrequencyListView() {}

    public void setHighLight(ListView lstView) {}

    /**
     * Clears any list highlight first. A null view stops there; otherwise the view is made
     * focusable in touch mode so requestFocus can succeed on touch devices.
     */
    public void setFocus(View view) {
        setHighLight(null);
        if (view != null) {
            view.setFocusableInTouchMode(true);
            view.setFocusable(true);
            view.requestFocus();
        }
    }

    public void clearCurrentFocus() {
        View c_view = ((Activity)mContext).getCurrentFocus();
        if (c_view != null) {
            c_view.clearFocus();
        }
    }

    public void setVMouseEvent(int event, int x, int y) {}

    public void onBackPressed() {}
}
