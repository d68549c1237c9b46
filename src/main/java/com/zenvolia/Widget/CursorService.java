/*
 * Android service that shows an OverlayView in a full-screen system overlay window. On creation it
 * registers itself with the Unity activity through m_CurService and sizes the window to that
 * activity's screen width and height. Callers then push positions through Update and toggle
 * visibility with ShowCursor. onDestroy clears the registration and removes the window.
 */
package com.zenvolia.Widget;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;

import com.a.test.UnityPlayerNativeActivity;

public class CursorService extends Service {
    /**
     * Created in onCreate and nulled in onDestroy; Update, ShowCursor and isShowCursor dereference
     * it directly.
     */
    OverlayView mView;
    /**
     * Last position passed to Update, kept for callers to read.
     */
    public int curposx=0;
    public int curposy=0;
    private boolean bStarted=false;

    /**
     * Passes the position to the view, then picks a redraw path. At (0,0), or with autoenable
     * false, it only redraws; otherwise a hidden cursor is shown (which also redraws) and a
     * visible one is redrawn. Example: Update(0,0,true) never reveals a hidden cursor.
     */
    public void Update(int x,int y,boolean autoenable)
    {
        mView.Update(x,y);
        if ((x==0&&y==0)||!autoenable)
            mView.postInvalidate();
        else if (!mView.isCursorShown())
            ShowCursor(true);
        else
            mView.postInvalidate();
        curposx=x;
        curposy=y;
    }

    public void ShowCursor(boolean status)
    {
        mView.ShowCursor(status);
        // postInvalidate schedules the redraw on the UI thread, so this can be called from other
        // threads.
        mView.postInvalidate();
    }

    public boolean isShowCursor()
    {
        return mView.isCursorShown();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startID){
        // START_NOT_STICKY: the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent){
        // Returning null means clients cannot bind to this service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance() must be non-null here, since the registration and the screen size both
        // come from it.
        UnityPlayerNativeActivity.getInstance().m_CurService = this;

        int width = UnityPlayerNativeActivity.getInstance().getScreenWidth();
        int height = UnityPlayerNativeActivity.getInstance().getScreenHeight();

        mView = new OverlayView(CursorService.this);

        // Full-screen overlay that neither takes focus nor intercepts touches
        WindowManager.LayoutParams mParams = new WindowManager.LayoutParams(
                width, height,
                WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);

        // Top-left anchoring puts the overlay's origin at the screen origin.
        mParams.gravity = Gravity.TOP | Gravity.LEFT;
        mParams.setTitle("Cursor");
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);

        wm.addView(mView, mParams);
        // Clears the skip-drawing flag so the view's onDraw is called.
        mView.setWillNotDraw(false);

        // Reported by isbStarted; nothing resets it, not even onDestroy.
        bStarted=true;
    }

    public boolean isbStarted()
    {
        return bStarted;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters before removing the view, so the activity loses its reference to this
        // service before the overlay goes away.
        UnityPlayerNativeActivity.getInstance().m_CurService = null;
        if (mView != null) {
            WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
            wm.removeView(mView);
            mView = null;
        }
    }
}
