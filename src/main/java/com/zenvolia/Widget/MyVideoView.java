/*
 * Wraps a SurfaceView that reports its surface lifecycle to one listener: creation and every size
 * change send onVideoViewStart, and destruction or an explicit deInit sends onVideoViewStop. The
 * listener field is static, so setting it on any instance replaces it for all of them.
 */
package com.zenvolia.Widget;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.Interface.MyWidgetInterface;

public class MyVideoView extends SurfaceView implements SurfaceHolder.Callback, MyWidgetInterface {
    private static MyVideoViewEventListener mEventListener = null;

    public static MyVideoView createVideoView(Context context, int id) {
        MyVideoView view = new MyVideoView(context, id);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        return view;
    }

    public void setOnVideoViewEventListener(MyVideoViewEventListener listener)
    {
        mEventListener = listener;
    }

    private SurfaceHolder mHolder;
    private MyVideoView mView = this;

    private MyVideoView(Context context, int id) {
        super(context);
        setId(id);
        mHolder = getHolder();
        mHolder.addCallback(this);
        setClickable(true);
    }

    public SurfaceHolder getVideoHolder() {
        return mHolder;
    }

    /**
     * Android calls surfaceChanged at least once after surfaceCreated, so the listener gets
     * onVideoViewStart at least twice for each surface and has to handle repeats.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mEventListener != null)
        {
            mEventListener.onVideoViewStart(mView);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mEventListener != null)
        {
            mEventListener.onVideoViewStart(mView);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // surface 해제 시 listener에 정지를 알린다.
        deInit();
    }

    public void deInit() {
        if (mEventListener != null)
        {
            mEventListener.onVideoViewStop(this);
        }
    }
}
