/*
 * Builds a twelve-key on-screen keypad (digits 0–9, clear, exit) that is driven by a virtual
 * pointer rather than by touch. resizeContents lays the keys out as a 3×4 grid in portrait or a
 * 4×3 grid in landscape, then posts a delayed message whose handler builds one hit rectangle per
 * key from the laid-out positions. setVMouseEvent then takes down, move, up and click-end events:
 * it moves a cursor in the chosen style, colours the key under the pointer red through
 * checkKeypadMatrix, and on click end reports the last highlighted key's id. deInit cancels the
 * pending rebuild and releases the key and cursor views.
 */
package com.zenvolia.Widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zenvolia.GuiUtils.MyGuiUtils;
import com.zenvolia.Interface.MyWidgetInterface;

public class MyKeypadFrame extends MyLayout implements MyWidgetInterface {
    public static final int KEYPAD_ID_UNKNOWN = -1;
    /**
     * Each id is also the key's index in mKeypad, mKeypadMatrix and mStrKey, and the view id set
     * in the constructor, so setVMouseEvent can return getId() as one of these constants.
     */
    public static final int KEYPAD_ID_0 = 0, KEYPAD_ID_1 = 1, KEYPAD_ID_2 = 2, KEYPAD_ID_3 = 3, KEYPAD_ID_4 = 4, KEYPAD_ID_5 = 5;
    public static final int KEYPAD_ID_6 = 6, KEYPAD_ID_7 = 7, KEYPAD_ID_8 = 8, KEYPAD_ID_9 = 9, KEYPAD_ID_CLEAR = 10, KEYPAD_ID_EXIT = 11;
    public static final int KEYPAD_ID_MAX = KEYPAD_ID_EXIT+1;

    /**
     * NORMAL moves a 30×30 green square and ANIMATION glides a drawn circle; MATRIX matches
     * neither branch in initVMouseImage or setVMouseEvent, so it shows no cursor and only
     * highlights keys.
     */
    public static final int KEYPADFRAME_VMOUSE_STYLE_NORMAL = 0;
    public static final int KEYPADFRAME_VMOUSE_STYLE_ANIMATION = 1;
    public static final int KEYPADFRAME_VMOUSE_STYLE_MATRIX = 2;

    private MyTextView[] mKeypad = new MyTextView[KEYPAD_ID_MAX];
    /**
     * Hit rectangles, one per key, in this frame's margin coordinates; entries stay null until the
     * first delayed initKeypadMatrix runs, and checkKeypadMatrix skips null ones.
     */
    private Rect[] mKeypadMatrix = new Rect[KEYPAD_ID_MAX];
    private String[] mStrKey = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "clear", "exit"};

    private MyImageView mImgVMouse = null;
    private MyImageViewTranslate mImgVMouseAnim = null;
    /**
     * Key currently or most recently highlighted; only a down event clears it, which is why evt 3
     * can still report it after the up.
     */
    private MyTextView mLastVMouseKeypad = null;
    private int mVMouseStyle;

    protected MyKeypadFrame(Context context, int id, int vmouseStyle) {
        super(context, id);

        // create keypad
        for (int i = 0; i < KEYPAD_ID_MAX; i++) {
            // Passing i as the id ties each view to its KEYPAD_ID constant; 40 is a size in dip
            // that createTextView converts to pixels.
            mKeypad[i] = MyTextView.createTextView(context, mStrKey[i], 40, i);
            mKeypad[i].setBackgroundColor(Color.BLUE);
            mKeypad[i].setAlpha(0.5f);
            this.addView(mKeypad[i]);
        }

        // create virtual mouse image
        mVMouseStyle = vmouseStyle;
        // The cursor is added after the keys, so as the last child it is drawn above them.
        initVMouseImage(context);
    }

    public static MyKeypadFrame createKeypadFrame(Context context, int id, int vmouseStyle) {
        return new MyKeypadFrame(context, id, vmouseStyle);
    }

    /**
     * Only sizes and places the keys; hit-testing keeps using the old rectangles until the message
     * posted at the end is handled.
     */
    public void resizeContents(boolean isDispPort, int width, int height, int widthMargin, int heightMargin) {
        int w, h, top, bottom, left, right;
        if (isDispPort) {
            // Three columns and four rows, with margins only between cells: width 1080 and
            // widthMargin 30 give w = (1080 − 60) / 3 = 340 and lefts 0, 370, 740; height 1600 and
            // heightMargin 20 give h = (1600 − 60) / 4 = 385 and tops 0, 405, 810, 1215.
            w = (width - widthMargin * 2) / 3;
            h = (height - heightMargin * 3) / 4;

            top = 0;
            // 1st row
            left = 0;
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_1], w, h, left, top, 0, 0);
            left = (w + widthMargin * 1);
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_2], w, h, left, top, 0, 0);
            left = (w * 2 + widthMargin * 2);
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_3], w, h, left, top, 0, 0);
            // 2nd row
            top += (h + heightMargin * 1);
            left = 0;
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_4], w, h, left, top, 0, 0);
            left = (w + widthMargin * 1);
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_5], w, h, left, top, 0, 0);
            left = (w * 2 + widthMargin * 2);
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_6], w, h, left, top, 0, 0);
            // 3rd row
            top += (h + heightMargin * 1);
            left = 0;
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_7], w, h, left, top, 0, 0);
            left = (w + widthMargin * 1);
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_8], w, h, left, top, 0, 0);
            left = (w * 2 + widthMargin * 2);
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_9], w, h, left, top, 0, 0);
            // 4th row
            top += (h + heightMargin * 1);
            left = 0;
            // The bottom row puts clear and exit on either side of 0, as on a phone pad.
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_CLEAR], w, h, left, top, 0, 0);
            left = (w + widthMargin * 1);
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_0], w, h, left, top, 0, 0);
            left = (w * 2 + widthMargin * 2);
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_EXIT], w, h, left, top, 0, 0);
        } else {
            // Landscape uses four columns by three rows: width 1600 and widthMargin 20 give w =
            // (1600 − 60) / 4 = 385; keys fill the rows as 1–4, 5–8, then clear, 9, 0, exit.
            w = (width - widthMargin * 3) / 4;
            h = (height - heightMargin * 2) / 3;

            top = 0;
            // 1st row
            left = 0;
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_1], w, h, left, top, 0, 0);
            left = (w + widthMargin * 1);
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_2], w, h, left, top, 0, 0);
            left = (w * 2 + widthMargin * 2);
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_3], w, h, left, top, 0, 0);
            left = (w * 3 + widthMargin * 3);
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_4], w, h, left, top, 0, 0);

            top += (h + heightMargin * 1);
            // 2nd row
            left = 0;
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_5], w, h, left, top, 0, 0);
            left = (w + widthMargin * 1);
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_6], w, h, left, top, 0, 0);
            left = (w * 2 + widthMargin * 2);
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_7], w, h, left, top, 0, 0);
            left = (w * 3 + widthMargin * 3);
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_8], w, h, left, top, 0, 0);

            top += (h + heightMargin * 1);
            // 3rd row
            left = 0;
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_CLEAR], w, h, left, top, 0, 0);
            left = (w + widthMargin * 1);
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_9], w, h, left, top, 0, 0);
            left = (w * 2 + widthMargin * 2);
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_0], w, h, left, top, 0, 0);
            left = (w * 3 + widthMargin * 3);
            MyGuiUtils.setPos(mKeypad[KEYPAD_ID_EXIT], w, h, left, top, 0, 0);
        }

        // 500ms 후에 키패드 matrix를 설정한다.
        Message msg = Message.obtain();
        // The margins travel in arg1 and arg2 because initKeypadMatrix widens each rectangle by
        // half of them; what stays 0, the code deInit removes.
        msg.arg1 = widthMargin; msg.arg2 = heightMargin;
        // The delay gives the layout pass time to run, because initKeypadMatrix reads getWidth and
        // getHeight, which stay 0 until the keys are laid out. Each call posts another message, so
        // several resizes in a row rebuild the matrix several times.
        hInitKeypadMatrix.sendMessageDelayed(msg, 500);
    }

    public void deInit() {
        // Messages from Message.obtain have what 0, so this drops a pending rebuild that would
        // otherwise read the key views nulled below.
        hInitKeypadMatrix.removeMessages(0);
        for (int id = 0; id < KEYPAD_ID_MAX; id++) {
            if (mKeypad[id] != null) {
                mKeypad[id].deInit();
                mKeypad[id] = null;
            }
        }

        if (mImgVMouse != null) {
            mImgVMouse.deInit();
            mImgVMouse = null;
        }

        if (mImgVMouseAnim != null) {
            mImgVMouseAnim.deInit();
            mImgVMouseAnim = null;
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    private void initVMouseImage(Context context) {
        // Only the view for the chosen style is created and the other field stays null;
        // setVMouseEvent touches each one only under the same style check.
        if (mVMouseStyle == KEYPADFRAME_VMOUSE_STYLE_NORMAL) {
            mImgVMouse = MyImageView.createImageView(context, 0, Gravity.CENTER);
            mImgVMouse.setBackgroundColor(Color.GREEN);
            MyGuiUtils.setPos(mImgVMouse, 30, 30, 0, 0, 0, 0);
            mImgVMouse.setVisibility(View.INVISIBLE);
            this.addView(mImgVMouse);
        } else if (mVMouseStyle == KEYPADFRAME_VMOUSE_STYLE_ANIMATION) {
            // This cursor draws its own circle in onDraw around its current point, so it is moved
            // by translation, not by margins.
            mImgVMouseAnim = MyImageViewTranslate.createImageView_2(context, 0, Gravity.CENTER);
            MyGuiUtils.setPos(mImgVMouseAnim, -1, -1, 0, 0, 0, 0);
            mImgVMouseAnim.setVisibility(View.INVISIBLE);
            this.addView(mImgVMouseAnim);
        }
    }

    // evt: 0 = down, 1 = up, 2 = move, 3 = click end
    public int setVMouseEvent(int evt, int x, int y) {
        // Stays KEYPAD_ID_UNKNOWN for every event except a click end after a key was highlighted;
        // events 0 to 2 only update the display.
        int keypadId = KEYPAD_ID_UNKNOWN;

        ViewGroup.MarginLayoutParams param;
        if (evt == 0) {
            if (mVMouseStyle == KEYPADFRAME_VMOUSE_STYLE_NORMAL) {
                param = (ViewGroup.MarginLayoutParams) mImgVMouse.getLayoutParams();
                // The margins put the square's top-left corner, not its centre, at the pointer.
                param.leftMargin = x;
                param.topMargin = y;
                mImgVMouse.setLayoutParams(param);
                mImgVMouse.setVisibility(View.VISIBLE);
            } else if (mVMouseStyle == KEYPADFRAME_VMOUSE_STYLE_ANIMATION) {
                // A down jumps straight to the point instead of gliding from where the cursor was.
                mImgVMouseAnim.setTranslate(x, y);
                mImgVMouseAnim.setVisibility(View.VISIBLE);
            }
            // A down starts a new press: the key of the last one is forgotten. Until the delayed
            // rebuild from resizeContents has built the keypad matrix, no key is highlighted.
            mLastVMouseKeypad = null;
            checkKeypadMatrix(x, y);
        } else if (evt == 1) {
            if (mVMouseStyle == KEYPADFRAME_VMOUSE_STYLE_NORMAL) {
                mImgVMouse.setVisibility(View.INVISIBLE);
            } else if (mVMouseStyle == KEYPADFRAME_VMOUSE_STYLE_ANIMATION) {
                mImgVMouseAnim.setVisibility(View.INVISIBLE);
            }

            // restore keypad BG color
            if (mLastVMouseKeypad != null) {
                // mLastVMouseKeypad is kept until the next down, so a later evt 3 still reports
                // this key.
                mLastVMouseKeypad.setBackgroundColor(Color.BLUE);
            }
        } else if (evt == 2) {
            if (mVMouseStyle == KEYPADFRAME_VMOUSE_STYLE_NORMAL) {
                param = (ViewGroup.MarginLayoutParams) mImgVMouse.getLayoutParams();
                param.leftMargin = x;
                param.topMargin = y;
                mImgVMouse.setLayoutParams(param);
            } else if (mVMouseStyle == KEYPADFRAME_VMOUSE_STYLE_ANIMATION) {
                // A move glides: the cursor steps toward the point over several frames instead of
                // jumping.
                mImgVMouseAnim.setTranslateAnimation(x, y);
            }

            // Hit-testing uses the raw pointer position, not the animated cursor's, so the
            // highlight changes at once.
            checkKeypadMatrix(x, y);
        } else if (evt == 3) {
            if (mLastVMouseKeypad != null) {
                // The id is the key's loop index from the constructor, which equals its KEYPAD_ID
                // constant.
                keypadId = mLastVMouseKeypad.getId();
            }
        }

        return keypadId;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // keypad matrix 설정을 Handler로 지연 실행한다.
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    private Handler hInitKeypadMatrix = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the thread that created the frame, because the Handler was built without an
            // explicit Looper.
            initKeypadMatrix(msg.arg1, msg.arg2);
            super.handleMessage(msg);
        }
    };

    private void initKeypadMatrix(int widthMargin, int heightMargin) {
        ViewGroup.MarginLayoutParams param;
        for (int id = 0; id < KEYPAD_ID_MAX; id++) {
            param = (ViewGroup.MarginLayoutParams) mKeypad[id].getLayoutParams();
            // Each rectangle grows by half a margin on every side, so neighbours meet in the
            // middle of the gap: a key at left 370, width 340, margin 30 spans 355 to 725, and the
            // next key starts at 740 − 15 = 725; Rect.contains excludes the right edge, so x = 725
            // belongs to the right-hand key.
            mKeypadMatrix[id] = new Rect(param.leftMargin - (widthMargin / 2), param.topMargin - (heightMargin / 2),
                    param.leftMargin + mKeypad[id].getWidth() + (widthMargin / 2),
                    param.topMargin + mKeypad[id].getHeight() + (heightMargin / 2));
        }
    }

    /**
     * Scans keys in id order and stops at the first rectangle that holds the point; if no
     * rectangle holds it, or none is built yet, the previous highlight stays.
     */
    private void checkKeypadMatrix(int x, int y) {
        for (int id = 0; id < KEYPAD_ID_MAX; id++) {
            if (mKeypadMatrix[id] != null && mKeypadMatrix[id].contains(x, y) == true) {
                // Repainting only on a change means repeated moves inside one key don't reset
                // colours or invalidate each time.
                if (mLastVMouseKeypad != mKeypad[id]) {
                    // restore prev keypad BG color
                    if (mLastVMouseKeypad != null) mLastVMouseKeypad.setBackgroundColor(Color.BLUE);
                    // set new keypad BG color
                    mKeypad[id].setBackgroundColor(Color.RED);
                    mLastVMouseKeypad = mKeypad[id];
                    invalidate();
                }
                break;
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Screen Mouse용 Image View
    ///////////////////////////////////////////////////////////////////////////////////////////////////
    static class MyImageViewTranslate extends MyImageView {
        /**
         * Used both as the delay between steps in milliseconds and as the distance below which an
         * axis snaps to its target.
         */
        private static final int ANIMATION_DELAY = 5;
        private static final int IMAGE_RADIUS = 20;
        /**
         * Same signature as the factory used for MyImageView, so calling it through this class
         * builds the translating view.
         */
        public static MyImageView createImageView(Context context, int image, int gravity) {
            return createImageView_2(context, image, gravity);
        }

        /**
         * mSrcPos is where the circle is drawn now and mDestPos is where it is heading; the
         * handler moves the first toward the second.
         */
        public Point mSrcPos = new Point(0, 0);
        public Point mDestPos = new Point(0, 0);
        Paint mPaint;

        public MyImageViewTranslate(Context context, int gravity) {
            super(context, gravity);

            // default radius size and line color
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setColor(Color.GREEN);
        }

        public static MyImageViewTranslate createImageView_2(Context context, int image, int gravity) {
            MyImageViewTranslate view = new MyImageViewTranslate(context, gravity);
            view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            view.setImage(image);

            return view;
        }

        public void setTranslateAnimation(int x, int y) {
            mDestPos.set(x, y);

            if (mSrcPos.x != x || mSrcPos.y != y) {
                // Removing before sending keeps a single step chain alive; without it each move
                // would add another chain and the cursor would step faster.
                h.removeMessages(0);
                h.sendEmptyMessage(0);
            }
        }

        public void setTranslate(int x, int y) {
            mDestPos.set(x, y);
            mSrcPos.set(x, y);

            // Setting both points to the same place means a running step chain finds no difference
            // on its next message and stops.
            invalidate();
        }

        ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        // 현재값과 Dest값의 차이에 따라 변화폭을 조절하여 애니메이션 효과 생성
        ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        Handler h = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The chain ends once both axes reach the target, because only this branch
                // schedules the next message.
                if (mDestPos.x != mSrcPos.x || mDestPos.y != mSrcPos.y) {
                    int diff_x = mDestPos.x - mSrcPos.x, diff_y = mDestPos.y - mSrcPos.y;
                    int tmp_diff_x = Math.abs(diff_x), tmp_diff_y = Math.abs(diff_y);

                    // Each axis steps by an amount chosen from its remaining distance, so the
                    // cursor slows near the point and no step goes past it. From 0 to 130 the
                    // steps are 50, 25, 25, 10, 5, 5, 5, 3, then a snap of 2: nine messages about
                    // 5 ms apart.
                    if (tmp_diff_x < ANIMATION_DELAY) mSrcPos.x = mDestPos.x;
                    else {
                        if (tmp_diff_x < 10) tmp_diff_x = 3;
                        else if (tmp_diff_x < 25) tmp_diff_x = 5;
                        else if (tmp_diff_x < 50) tmp_diff_x = 10;
                        else if (tmp_diff_x < 100) tmp_diff_x = 25;
                        else tmp_diff_x = 50;

                        if (diff_x > 0) mSrcPos.x += tmp_diff_x;
                        else mSrcPos.x -= tmp_diff_x;
                    }

                    // The y axis uses the same steps on its own, so in a diagonal move one axis
                    // can finish before the other.
                    if (tmp_diff_y < ANIMATION_DELAY) mSrcPos.y = mDestPos.y;
                    else {
                        if (tmp_diff_y < 10) tmp_diff_y = 3;
                        else if (tmp_diff_y < 25) tmp_diff_y = 5;
                        else if (tmp_diff_y < 50) tmp_diff_y = 10;
                        else if (tmp_diff_y < 100) tmp_diff_y = 25;
                        else tmp_diff_y = 50;

                        if (diff_y > 0) mSrcPos.y += tmp_diff_y;
                        else mSrcPos.y -= tmp_diff_y;
                    }

                    h.sendEmptyMessageDelayed(0, ANIMATION_DELAY);
                    postInvalidate();
                }

                super.handleMessage(msg);
            }
        };

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.save(Canvas.MATRIX_SAVE_FLAG);
            // The circle is drawn before super.onDraw, so any image the view holds paints over it.
            canvas.drawCircle(mSrcPos.x, mSrcPos.y, IMAGE_RADIUS, mPaint);

            super.onDraw(canvas);
            canvas.restore();
        }
    }
}
