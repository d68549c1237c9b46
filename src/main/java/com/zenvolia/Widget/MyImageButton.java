/*
 * ImageView acting as a two-state image button: ACTION_DOWN swaps in the pressed drawable, and
 * ACTION_UP restores the normal one and then fires the touch listener. Instances come from
 * createImageButton, which sets the id, both image resources and an optional listener. deInit
 * drops the drawable and both listeners.
 */
package com.zenvolia.Widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.zenvolia.GuiUtils.MyGuiUtils;
import com.zenvolia.Interface.MyActionListener;
import com.zenvolia.Interface.MyWidgetInterface;

/**
 * 图片按钮的封装。按下时显示按下图片，抬起时恢复普通图片并调用触摸回调
 */
public class MyImageButton extends ImageView implements MyWidgetInterface {

    /**
     * Invoked once per ACTION_UP; null means nothing is called.
     */
    MyActionListener mListenerTouch = null;
    MyActionListener mListenerLongTouch = null;

    /**
     * Drawable resource ids for the two states, reloaded through MyGuiUtils on every state change
     * rather than kept.
     */
    private int mBaseImage = 0;
    private int mTouchedImage = 0;

    Context mContext = null;
    /**
     * 构造函数，设置按钮自己的ID
     */
    protected MyImageButton(Context context, int id) {
        super(context);
        mContext = context;
        setId(id);
    }

    /**
     * 快速构造图片按钮，该按钮即构造时就可以实现图片显示，及触摸回调
     *
     * @return 返回图片按钮实例
     */
    public static MyImageButton createImageButton(Context context, int normalImg, int touchedImg, MyActionListener action, int id) {
        MyImageButton button = new MyImageButton(context, id);
        button.setButtonImage(normalImg, touchedImg);
        // A null action leaves the button without a callback until setTouchListener is called.
        if (null != action) {
            button.setTouchListener(action);
        }
        return button;
    }

    /**
     * 设置或重新设置触屏回调
     *
     * @param action 动作回调的接口
     */
    public void setTouchListener(MyActionListener action) {
        mListenerTouch = action;
    }

    public void setLongTouchListener(MyActionListener action) {
        mListenerLongTouch = action;
    }

    public void setButtonImage(int normalImg, int touchedImg) {
        // Only the normal image is loaded here; the pressed image is fetched on each touch.
        this.setImageDrawable(null);

        mBaseImage = normalImg;
        mTouchedImage = touchedImg;

        Drawable drawable = MyGuiUtils.getDrawableFromResource(mContext, mBaseImage);
        this.setImageDrawable(drawable);
    }

    /**
     * 得到图片按钮的宽
     *
     * @return 返回图片按钮的宽
     */
    public int getImageWidth() {
        // Reports the drawable's own size, not the view's laid-out size; throws
        // NullPointerException when no drawable is set, for example after deInit.
        return this.getDrawable().getIntrinsicWidth();
    }

    /**
     * 得到图片按钮的高
     *
     * @return 返回图片按钮的高
     */
    public int getImageHeight() {
        return this.getDrawable().getIntrinsicHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only DOWN and UP change anything. The callback fires on UP wherever the finger was
        // lifted, because its position is not checked.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Drawable drawable = MyGuiUtils.getDrawableFromResource(mContext, mTouchedImage);
            this.setImageDrawable(drawable);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable drawable = MyGuiUtils.getDrawableFromResource(mContext, mBaseImage);
            this.setImageDrawable(drawable);

            if (null != mListenerTouch) {
                mListenerTouch.OnMyActionListener();
            }
        }
        // Returning true for ACTION_DOWN is what keeps the rest of the gesture, including
        // ACTION_UP, coming to this view.
        return true;
    }

    @Override
    public void deInit() {
        this.setImageDrawable(null);
        this.removeCallbacks(null);

        mListenerTouch = null;
        mListenerLongTouch = null;
    }
}
