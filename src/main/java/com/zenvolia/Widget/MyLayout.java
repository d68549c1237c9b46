/*
 * Base RelativeLayout for the widgets: each instance takes the given view id and either fills its
 * parent or takes a fixed width and height. resizeContents does nothing here, and deInit removes
 * every child view.
 */
package com.zenvolia.Widget;

import android.content.Context;
import android.widget.RelativeLayout;

import com.zenvolia.Interface.MyWidgetInterface;

public class MyLayout extends RelativeLayout implements MyWidgetInterface {
    public MyLayout(Context context, int id) {
        super(context);
        this.setId(id);
        LayoutParams mLayParam = new LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setLayoutParams(mLayParam);
    }

    public MyLayout(Context context, int id, int width, int height) {
        super(context);
        this.setId(id);
        LayoutParams mLayParam = new LayoutParams(width, height);
        this.setLayoutParams(mLayParam);
    }

    public void resizeContents(boolean isDispPort) {
    }

    public void deInit() {
        removeCallbacks(null);
        removeAllViews();
    }
}
