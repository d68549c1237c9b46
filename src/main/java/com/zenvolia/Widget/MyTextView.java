/*
 * Creates centred white text views with a given view id, whose font is scaled so that a digit fits
 * a target size in pixels.
 */
package com.zenvolia.Widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvolia.GuiUtils.MyGuiUtils;
import com.zenvolia.Interface.MyWidgetInterface;

public class MyTextView extends TextView implements MyWidgetInterface {
    public static MyTextView createTextView(Context context, String string, int fontSize, int id) {
        MyTextView view = new MyTextView(context, id);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        view.setText(string);
        view.resizeFontSize(MyGuiUtils.getPixelFromDip(context, fontSize));
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);

        return view;
    }

    protected MyTextView(Context context, int id) {
        super(context);
        this.setId(id);
    }

    /**
     * Scales the paint so the width of "0" equals fontsize pixels; then, if the line height
     * (descent minus the negative ascent) is taller than fontsize, shrinks it in proportion. For
     * fontsize 60 and a 42 px paint that measures "0" at 21 px, the size becomes 60 × 42 / 21 =
     * 120, and a 140 px line height then gives (int)(60 / 140 × 120) = 51.
     */
    public void resizeFontSize(int fontsize) {
        Paint p = getPaint();
        float fsize = fontsize, tmp, pixel;

        tmp = p.measureText("0");
        pixel = fsize * p.getTextSize() / tmp;
        p.setTextSize(pixel);
        Paint.FontMetricsInt fm = p.getFontMetricsInt();

        // if it's over fontsize, we need to adjust again
        tmp = fm.descent - fm.ascent;
        if (tmp > fsize) {
            pixel = (int) (fsize / tmp * pixel);
            p.setTextSize(pixel);
        }
    }

    public void deInit() {
        removeCallbacks(null);
    }
}
