package com.a.test;
import android.app.NativeActivity;
import android.graphics.Point;
import android.graphics.Rect;
import android.widget.PopupWindow;
import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.Widget.CursorService;
import com.unity3d.player.UnityPlayer;

/**
 * The NativeActivity that hosts the Unity player. It turns cursor clicks into button actions by
 * hit-testing the cursor position against the screen rects held here.
 */
public class UnityPlayerNativeActivity extends NativeActivity implements MyVideoViewEventListener{

    /**
     * Passed as the argument of the Home and BackBtn messages to Unity.
     */
    public static String Test2 = "No";

    boolean m_bTouchEvent = false;
    private boolean m_bSearchFind = false;
    public boolean bSearchAtivity = false;

    private long EventTime = 0;
    private long VmouseEventTime = 0;
    /**
     * Selects the click handling in SendAccEvent2. Only 0, 1 and 2 have handlers, and the default
     * 5 matches none of them.
     */
    public int nCamGestureUse = 5;

    boolean _isVisible = true;
    boolean _isVisiblePlayMenu = false;
    /**
     * Set on the first mode 1 click and not cleared in SendAccEvent2.
     */
    boolean mbPreEnable = false;
    private boolean mpopupwindowshow = false;
    private boolean iscursorshow = false;
    PopupWindow mPopupWindow;

    private Rect ScreenMoverect, ScreenMoverect2, zoomxrect, zoomyrect, zoomorirect, zoomxrect2, zoomyrect2, zoomorirect2,
            volumeuprect,volumedownrect,progressrect1,progressrect2,volumeuprect2,volumedownrect2,pauserect,playrect, backrect,frowardrect,pauserect2,playrect2, backrect2,frowardrect2, ScreenMovestoprect,
            ScreenMovestoprect3, rnormal, rsbs, rsbstop, rpano, rnormal2, rsbs2, rsbstop2, rpano2, rZoomMinus, rZoomMinus2, rZoomPlus, rZoomPlus2, rPopUpView;

    public Rect listrect1, homrect2, searchgrect, settingrect, downrect, uprect;
    public Rect listrect2, homrect1, searchgrect2, settingrect2, downrect2, upret2;
    /**
     * Scene 1 and scene 7 get their own click handling. Every other value shares the remaining
     * paths.
     */
    private int mSceneNum = 1;
    private Boolean mMouseinit = false;
    /**
     * The Unity object that receives messages. The single-space default is too short to pass the
     * length check on Home and BackBtn.
     */
    private String PluginObj = " ";
    public Point mScreenSize2 = new Point();

    public CursorService m_CurService = null;
    private int mPreviewWidth = 0;
    private int mPreviewHeight = 0;
    private int mPreviewposx =0;
    private int mPreviewposx2 =0;
    private int mPreviewposy =0;
    /**
     * Read by SendAccEvent2 to decide whether mode 2 starts or stops the preview.
     */
    private boolean mbPreviewEnable =false;

    // Handles an accelerometer-triggered click: depending on the gesture mode it shows the
    // menu/cursor, routes the cursor position to the button under it, or toggles the preview.
    public void SendAccEvent2() {
        // While m_bTouchEvent is set, accelerometer clicks are ignored entirely.
        if(!m_bTouchEvent) {

            // Only modes 0, 1 and 2 are handled. Any other value, including the default 5, makes
            // this method a no-op.
            if (nCamGestureUse == 0) {

                // Reopening the menu restores the play menu to its last _isVisiblePlayMenu state.
                if (_isVisible == false) {
                    ShowMenu();
                    if (_isVisiblePlayMenu)
                        ShowPlayMenu();
                    else
                        HidePlayMenu();
                    // EventTime is refreshed on every handled click. A click that hits nothing
                    // leaves it unchanged.
                    EventTime = System.currentTimeMillis();
                }

                // The first click after the cursor was hidden only shows and places it; no button
                // is hit-tested. The x is a quarter of the width, and the y is a quarter of the
                // height in scene 1 and half elsewhere. On 1920x1080 that gives (480, 270) or
                // (480, 540). In scene 1 with bSearchAtivity set, the cursor is not moved.
                if (iscursorshow == false) {
                    EventTime = System.currentTimeMillis();
                    cmdShowCursor();
                    if (mSceneNum == 1) {
                        if(!bSearchAtivity) {
                            if (m_CurService != null)
                                m_CurService.Update(mScreenSize2.x / 4, mScreenSize2.y / 4, true);
                            else if (m_CurService != null)
                                m_CurService.Update(mScreenSize2.x / 4, mScreenSize2.y / 2, true);
                        }
                    } else {
                        if (m_CurService != null)
                            m_CurService.Update(mScreenSize2.x / 4, mScreenSize2.y / 2, true);
                    }
                } else {
                    // Without a cursor service the position stays (0, 0), and hit-testing runs on
                    // that point.
                    int x = 0;
                    int y = 0;
                    if (m_CurService != null) {
                        x = m_CurService.curposx;
                        y = m_CurService.curposy;
                    }

                    // Only the home and list rects respond during the search activity. homrect1
                    // leaves m_bSearchFind unchanged, while the other three clear it before
                    // sending the back event.
                    if (bSearchAtivity) {

                        // The comparisons are strict, so a cursor exactly on a rect edge hits
                        // nothing. The rects are read without null checks and must be assigned
                        // before a cursor is shown.
                        if (x < homrect1.right && x > homrect1.left && y > homrect1.top && y < homrect1.bottom) {
                            EventTime = System.currentTimeMillis();
                            sendKeboarddViewBackEvent();
                        } else if (x < homrect2.right && x > homrect2.left && y > homrect2.top && y < homrect2.bottom) {
                            EventTime = System.currentTimeMillis();
                            m_bSearchFind = false;
                            sendKeboarddViewBackEvent();
                        } else if (x < listrect1.right && x > listrect1.left && y > listrect1.top && y < listrect1.bottom) {
                            EventTime = System.currentTimeMillis();
                            m_bSearchFind = false;
                            sendKeboarddViewBackEvent();
                        } else if (x < listrect2.right && x > listrect2.left && y > listrect2.top && y < listrect2.bottom) {
                            EventTime = System.currentTimeMillis();
                            m_bSearchFind = false;
                            sendKeboarddViewBackEvent();
                        }

                    } else {

                        // In scene 7 every click goes straight to touchEvent without any
                        // hit-testing here.
                        if (mSceneNum == 7) {
                            touchEvent(x, y);
                        } else {

                            // Runs for every click in these scenes, before and independent of
                            // which rect is hit.
                            buttonimagechangeClick(x, y);
                            // Branches are tried in order and the first containing rect wins.
                            // Reordering changes which button gets a click where rects overlap.
                            if (x < homrect1.right && x > homrect1.left && y > homrect1.top && y < homrect1.bottom) {

                                EventTime = System.currentTimeMillis();

                                // Home in scene 1 switches to scene 7, which must happen before
                                // the popup is torn down and rebuilt below. In any other scene,
                                // Home goes to Unity when in scene 7 and to ControlbuttonShow
                                // otherwise.
                                if (mSceneNum != 1) {
                                    if (mSceneNum == 7) {
                                        // Nothing reaches Unity until PluginObj is longer than two
                                        // characters. The default " " has length 1, so Home and
                                        // BackBtn are silently dropped until it is set.
                                        if (PluginObj.length() > 2) {

                                            UnityPlayer.UnitySendMessage(PluginObj, "Home", Test2);
                                        }
                                    } else {
                                        ControlbuttonShow();
                                    }
                                } else {
                                    mSceneNum=7;
                                    mpopupwindowshow = false;
                                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                                        // listbuttonrectinit runs only when the popup was showing,
                                        // and before it is dismissed.
                                        listbuttonrectinit();
                                        mPopupWindow.dismiss();
                                    }
                                    initPopupSetting();
                                    previewchangeimge(true);
                                }

                            } else if (x < homrect2.right && x > homrect2.left && y > homrect2.top && y < homrect2.bottom) {
                                EventTime = System.currentTimeMillis();

                                if (mSceneNum != 1) {
                                    if (mSceneNum == 7) {
                                        if (PluginObj.length() > 2) {
                                            // Same handling as homrect1 above.
                                            UnityPlayer.UnitySendMessage(PluginObj, "Home", Test2);
                                        }
                                    } else {
                                        ControlbuttonShow();
                                    }
                                } else {
                                    mSceneNum=7;
                                    mpopupwindowshow = false;
                                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                                        listbuttonrectinit();
                                        mPopupWindow.dismiss();
                                    }
                                    initPopupSetting();
                                    previewchangeimge(true);
                                }

                            } else if (x < listrect1.right && x > listrect1.left && y > listrect1.top && y < listrect1.bottom) {

                                EventTime = System.currentTimeMillis();

                                if (mSceneNum != 1) {
                                    if (PluginObj.length() > 2) {
                                        UnityPlayer.UnitySendMessage(PluginObj, "BackBtn", Test2);
                                    }
                                } else {

                                    // requestEndApplication is posted to the UI thread of
                                    // UnityPlayer.currentActivity rather than run on the calling
                                    // thread.
                                    UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            requestEndApplication();
                                        }
                                    });

                                }
                            } else if (x < listrect2.right && x > listrect2.left && y > listrect2.top && y < listrect2.bottom) {

                                EventTime = System.currentTimeMillis();

                                if (mSceneNum != 1) {
                                    if (PluginObj.length() > 2) {
                                        UnityPlayer.UnitySendMessage(PluginObj, "BackBtn", Test2);
                                    }
                                } else {
                                    // Same handling as listrect1 above.
                                    UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            requestEndApplication();
                                        }
                                    });
                                }
                            } else if (x < rPopUpView.right && x > rPopUpView.left && y > rPopUpView.top && y < rPopUpView.bottom && mSceneNum == 1) {

                                EventTime = System.currentTimeMillis();
                                touchEvent(x, y);

                            } else if (x < uprect.right && x > uprect.left && y > uprect.top && y < uprect.bottom) {
                                EventTime = System.currentTimeMillis();
                                touchEvent(x, y);

                            } else if (x < upret2.right && x > upret2.left && y > upret2.top && y < upret2.bottom) {
                                EventTime = System.currentTimeMillis();
                                touchEvent(x, y);

                            } else if (x < downrect.right && x > downrect.left && y > downrect.top && y < downrect.bottom) {
                                EventTime = System.currentTimeMillis();
                                touchEvent(x, y);
                            } else if (x < downrect2.right && x > downrect2.left && y > downrect2.top && y < downrect2.bottom) {
                                EventTime = System.currentTimeMillis();
                                touchEvent(x, y);
                            } else if (x < settingrect.right && x > settingrect.left && y > settingrect.top && y < settingrect.bottom) {
                                EventTime = System.currentTimeMillis();
                                touchEvent(x, y);
                            } else if (x < settingrect2.right && x > settingrect2.left && y > settingrect2.top && y < settingrect2.bottom) {
                                EventTime = System.currentTimeMillis();
                                touchEvent(x, y);
                            } else if (x < searchgrect.right && x > searchgrect.left && y > searchgrect.top && y < searchgrect.bottom) {
                                EventTime = System.currentTimeMillis();
                                touchEvent(x, y);
                            } else if (x < searchgrect2.right && x > searchgrect2.left && y > searchgrect2.top && y < searchgrect2.bottom) {
                                EventTime = System.currentTimeMillis();
                                touchEvent(x, y);
                            }

                            // This test is separate from the chain above, not part of it. A point
                            // that hits a top-level button and a play-menu button fires both.
                            if (_isVisiblePlayMenu) {
                                if (x < frowardrect.right && x > frowardrect.left && y > frowardrect.top && y < frowardrect.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < playrect.right && x > playrect.left && y > playrect.top && y < playrect.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < pauserect.right && x > pauserect.left && y > pauserect.top && y < pauserect.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < backrect.right && x > backrect.left && y > backrect.top && y < backrect.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < frowardrect2.right && x > frowardrect2.left && y > frowardrect2.top && y < frowardrect2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < playrect2.right && x > playrect2.left && y > playrect2.top && y < playrect2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < pauserect2.right && x > pauserect2.left && y > pauserect2.top && y < pauserect2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < backrect2.right && x > backrect2.left && y > backrect2.top && y < backrect2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < progressrect1.right && x > progressrect1.left && y > progressrect1.top && y < progressrect1.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < progressrect2.right && x > progressrect2.left && y > progressrect2.top && y < progressrect2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < volumeuprect.right && x > volumeuprect.left && y > volumeuprect.top && y < volumeuprect.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < volumedownrect.right && x > volumedownrect.left && y > volumedownrect.top && y < volumedownrect.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < volumeuprect2.right && x > volumeuprect2.left && y > volumeuprect2.top && y < volumeuprect2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < volumedownrect2.right && x > volumedownrect2.left && y > volumedownrect2.top && y < volumedownrect2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < zoomxrect.right && x > zoomxrect.left && y > zoomxrect.top && y < zoomxrect.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < zoomyrect.right && x > zoomyrect.left && y > zoomyrect.top && y < zoomyrect.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < zoomorirect.right && x > zoomorirect.left && y > zoomorirect.top && y < zoomorirect.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < zoomxrect2.right && x > zoomxrect2.left && y > zoomxrect2.top && y < zoomxrect2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < zoomyrect2.right && x > zoomyrect2.left && y > zoomyrect2.top && y < zoomyrect2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < zoomorirect2.right && x > zoomorirect2.left && y > zoomorirect2.top && y < zoomorirect2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < ScreenMoverect.right && x > ScreenMoverect.left && y > ScreenMoverect.top && y < ScreenMoverect.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < ScreenMoverect2.right && x > ScreenMoverect2.left && y > ScreenMoverect2.top && y < ScreenMoverect2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < ScreenMovestoprect.right && x > ScreenMovestoprect.left && y > ScreenMovestoprect.top && y < ScreenMovestoprect.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < ScreenMovestoprect3.right && x > ScreenMovestoprect3.left && y > ScreenMovestoprect3.top && y < ScreenMovestoprect3.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rnormal.right && x > rnormal.left && y > rnormal.top && y < rnormal.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rsbs.right && x > rsbs.left && y > rsbs.top && y < rsbs.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rpano.right && x > rpano.left && y > rpano.top && y < rpano.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rnormal2.right && x > rnormal2.left && y > rnormal2.top && y < rnormal2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rsbs2.right && x > rsbs2.left && y > rsbs2.top && y < rsbs2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rpano2.right && x > rpano2.left && y > rpano2.top && y < rpano2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rsbstop2.right && x > rsbstop2.left && y > rsbstop2.top && y < rsbstop2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rsbstop.right && x > rsbstop.left && y > rsbstop.top && y < rsbstop.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rZoomPlus.right && x > rZoomPlus.left && y > rZoomPlus.top && y < rZoomPlus.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rZoomPlus2.right && x > rZoomPlus2.left && y > rZoomPlus2.top && y < rZoomPlus2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rZoomMinus.right && x > rZoomMinus.left && y > rZoomMinus.top && y < rZoomMinus.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (x < rZoomMinus2.right && x > rZoomMinus2.left && y > rZoomMinus2.top && y < rZoomMinus2.bottom) {
                                    EventTime = System.currentTimeMillis();
                                    touchEvent(x, y);
                                } else if (mSceneNum != 1 && mSceneNum != 7) {
                                    SendSetvZoom(5);
                                    if (_isVisible) {
                                        mMouseinit = false;
                                        if (m_CurService != null)
                                            m_CurService.Update(mScreenSize2.x, mScreenSize2.y, true);

                                        HideMenu();
                                        cmdHideCursor();
                                    }
                                } else {
                                    if (m_CurService != null)
                                        m_CurService.Update(mScreenSize2.x, mScreenSize2.y, true);
                                }
                            }
                        }
                    }
                }
            }
            else if(nCamGestureUse == 2) {
                // Mode 2 toggles the preview on mbPreviewEnable and does nothing in scenes 1 and
                // 7. This method only reads that flag and never sets it.
                if (mSceneNum != 1 && mSceneNum != 7) {

                    if(!mbPreviewEnable) {

                        // The preview is started at half the width and the full height, for
                        // example 960 by 1080 on a 1920x1080 screen.
                        PreviewStart(mScreenSize2.x/2, mScreenSize2.y, 0);
                        // Unity is told "1" on start and "0" on stop. Unlike the mode 0 messages,
                        // these are sent without the PluginObj length check.
                        UnityPlayer.UnitySendMessage(PluginObj, "ReceviePreviewStatus", "1");
                        // If the menu is hidden, the preview is shown at once with the stored
                        // position and size fields.
                        if(!_isVisible)
                        {
                            ShowPreivew(mPreviewposx, mPreviewposy, mPreviewWidth, mPreviewHeight,mPreviewposx2);
                        }
                    }
                    else
                    {
                        UnityPlayer.UnitySendMessage(PluginObj, "ReceviePreviewStatus", "0");
                        // Stopping runs in this order: stop the mouse thread, clear mMouseinit,
                        // hide the cursor, then post message 0 to mOverlayHandler.
                        MouseThreadStop();
                        mMouseinit = false;
                        cmdHideCursor();

                        mOverlayHandler.sendEmptyMessage(0);

                        if (mSceneNum != 1 && mSceneNum != 7) {
                            SendSetvZoom(5);
                            if(_isVisible)
                            {
                                if (m_CurService != null)
                                    m_CurService.Update(mScreenSize2.x, mScreenSize2.y, true);

                                HideMenu();
                                cmdHideCursor();
                            }
                        }
                    }

                }

            }
            else if(nCamGestureUse == 1) {
                // Mode 1 also ignores scenes 1 and 7.
                if (mSceneNum != 1 && mSceneNum != 7) {

                    // The first click sets mbPreEnable and stamps VmouseEventTime. This method
                    // never clears the flag, so every later click only hides the menu.
                    if(!mbPreEnable) {
                        VmouseEventTime = System.currentTimeMillis();
                        mbPreEnable=true;
                        if(!_isVisible)
                        {
                            ShowPreivew(mPreviewposx, mPreviewposy, mPreviewWidth, mPreviewHeight,mPreviewposx2);
                        }
                    }else if(mbPreEnable)
                    {
                        HideMenu();
                    }
                }
            }
        }
    }


}
