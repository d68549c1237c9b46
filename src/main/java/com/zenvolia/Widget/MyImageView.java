/*
 * ImageView wrapper built through two factory methods, one taking a drawable resource id and one
 * taking a Drawable. Each assigns the id and wrap-content RelativeLayout parameters. setImage
 * reloads from a resource, optionally scaled, and deInit detaches the drawable.
 */
package com.zenvolia.Widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenvolia.GuiUtils.MyGuiUtils;
import com.zenvolia.Interface.MyWidgetInterface;

/**
 * 对GUI中ImageView的简单封装
 */
public class MyImageView extends ImageView implements MyWidgetInterface {

    /**
     * Used only to resolve resource ids through MyGuiUtils.
     */
    private Context mContext;

    protected MyImageView(Context context, int id) {
        super(context);
        this.setId(id);
        mContext = context;
    }

    public static MyImageView createImageView(Context context, int image, int id) {
        MyImageView view = new MyImageView(context, id);
        // Wrap-content sizing lets the view take the size of its drawable.
        view.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        view.setImage(image);
        return view;
    }

    public static MyImageView createImageView(Context context, Drawable image, int id) {
        MyImageView view = new MyImageView(context, id);
        view.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The Drawable is set as given, without going through MyGuiUtils.
        view.setImageDrawable(image);
        return view;
    }
    
    public void setImage(int imgResID) {
        this.setImageDrawable(null);
        Drawable drawable = MyGuiUtils.getDrawableFromResource(mContext, imgResID);
        this.setImageDrawable(drawable);
    }

    /**
     * Scaling is delegated to MyGuiUtils.getScaledDrawableFromResource; getImageWidth and
     * getImageHeight then report that drawable's intrinsic size.
     */
    public void setImage(int imgResID, int width, int height) {
        this.setImageDrawable(null);
        Drawable drawable = MyGuiUtils.getScaledDrawableFromResource(mContext, imgResID, width, height);
        this.setImageDrawable(drawable);
    }
    
    /**
     * Intrinsic drawable width; throws NullPointerException when no drawable is set, for example
     * after deInit.
     */
    public int getImageWidth() {
        return this.getDrawable().getIntrinsicWidth();
    }

    public int getImageHeight() {

        return this.getDrawable().getIntrinsicHeight();
    }

    @Override
    public void deInit() {
        this.removeCallbacks(null);
        this.setImageDrawable(null);
    }
}
