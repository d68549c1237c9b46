/*
 * Computes a view's rectangle in its root view's coordinates by adding the left and top offsets of
 * the view and each ancestor until the root is reached; the root's own offset is not added.
 */
package com.zenvolia.Widget;

import android.graphics.Rect;
import android.view.View;

public class SharedMethod {
    static public Rect viewToRect(View view) {
        View parentView = view.getRootView();
        View _view = view;
        int left = 0, top = 0, right = 0, bottom = 0;
        boolean check = false;

        while (check == false) {
            left += view.getLeft();
            top += view.getTop();
            view = (View) view.getParent();

            if (parentView == view) check = true;
        }

        right = left + _view.getWidth();
        bottom = top + _view.getHeight();
        return new Rect(left, top, right, bottom);
    }


}
