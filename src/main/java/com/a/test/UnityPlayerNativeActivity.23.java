package com.a.test;
import android.app.NativeActivity;
import android.graphics.Point;
import android.graphics.Rect;
import android.widget.SeekBar;
import android.widget.VerticalSeekBar;
import com.zenvolia.GuiUtils.MyGuiUtils;
import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.Widget.MyImageButton;
import com.zenvolia.Widget.MyImageView;
import com.unity3d.player.UnityPlayer;

/**
 * Unity NativeActivity that lays out two identical control panels, one per screen half. Each
 * control has a Rect and a view; names ending in 2 (and ScreenMovestoprect3) belong to the right
 * half. A control that is not shown gets an all-zero Rect and a 0x0 view.
 */
public class UnityPlayerNativeActivity extends NativeActivity implements MyVideoViewEventListener {

    /**
     * In ShowPlayMenu this only changes the home icon, and only in scene 1.
     */
    public boolean bSearchAtivity = false;
    /**
     * Only compared with 0 in ShowPlayMenu; any nonzero value lets the finger overlay be placed.
     */
    public int nCamGestureUse = 5;

    private Rect backrect = null;
    private Rect frowardrect = null;
    private Rect backrect2 = null;
    private Rect frowardrect2 = null;
    private Rect progressrect1 = null;
    private Rect progressrect2 = null;
    private Rect playrect = null;
    private Rect playrect2 = null;
    private Rect pauserect = null;
    private Rect pauserect2 = null;
    private boolean isPlay = false;
    /**
     * Scenes 2 and 5 enable the scene-specific controls; scenes 1 and 7 change the home icon.
     */
    private int mSceneNum = 1;

    public MyImageView mPreview = null;
    public MyImageView mPreview2 = null;
    private MyImageButton mHome1 = null, mHome2 = null;
    private MyImageButton mlist1 = null, mlist2 = null;
    private MyImageButton mplay = null, mpause = null, mforward = null, mback = null;
    private MyImageButton mplay2 = null, mpause2 = null, mforward2 = null, mback2 = null;
    private MyImageButton mvolumeup = null, mvolumedown = null;
    private MyImageButton mvolumeup2 = null, mvolumedown2 = null;
    private MyImageButton mzoomplus = null, mzoomminus = null;
    private MyImageButton mzoomplus2 = null, mzoomminus2 = null;
    private MyImageButton mzoomx = null, mzoomy = null, mzoopori = null;
    private MyImageButton mzoomx2 = null, mzoomy2 = null, mzoopori2 = null;
    private MyImageButton mscreenmovebtn = null, mscreenmovebtn2 = null;
    private MyImageButton mscreenmovestopbtn = null, mscreenmovestopbtn2 = null;
    private MyImageButton mZoombtn = null, mZoombtn2 = null;
    private MyImageButton mZoomstopbtn = null, mZoomstopbtn2 = null;
    private MyImageButton mNor = null, mSBS = null, m360 = null, mSBStop = null;
    private MyImageButton mNor2 = null, mSBS2 = null, m3602 = null, mSBStop2 = null;
    private MyImageView mBackground = null, mFingerImageview = null, mFingerImageview2 = null;
    private boolean bScreenMove = true;   // Screen Move 버튼 위치 조절
    private boolean bZoomControl = true;   // Zoom 버튼 위치 조절

    public Rect homrect1 = null, homrect2 = null;
    public Rect listrect1 = null, listrect2 = null;
    private boolean m_bShowPalyMenu = false;

    private Rect volumedownrect = null, volumedownrect2 = null;
    private Rect volumeuprect = null, volumeuprect2 = null;

    private Rect ZoonControlstoprect = null, ZoonControlstoprect2 = null;
    private Rect ZoonControlrect = null, ZoonControlrect2 = null;
    private Rect ScreenMoverect = null, ScreenMoverect2 = null;
    private Rect ScreenMovestoprect = null, ScreenMovestoprect3 = null;

    private Rect rZoomPlus = null, rZoomMinus = null;
    private Rect rZoomPlus2 = null, rZoomMinus2 = null;
    private Rect rnormal = null, rsbs = null, rpano = null, rnormal2 = null, rsbs2 = null, rpano2 = null, rsbstop = null, rsbstop2 = null;

    public Point mScreenSize2 = new Point();
    private int mPreviewWidth = 0;
    private int mPreviewHeight = 0;
    private int mPreviewposy = 0;

    SeekBar mProgBar = null, mProgBar2 = null;
    VerticalSeekBar verticalSeekBar = null, verticalSeekBar2 = null;
    VerticalSeekBar verticalZoomBar = null, verticalZoomBar2 = null;

    private Rect    zoomxrect = null,   zoomxrect2 = null;
    private Rect    zoomyrect = null,   zoomyrect2 = null;
    private Rect    zoomorirect = null, zoomorirect2 = null;
    /**
     * 1 removes the zoom-axis and screen-move controls; any other value shows them in scenes 2 and
     * 5.
     */
    private int     m_nScreenMenu = 0;
    /**
     * Values 1 to 4 choose which screen-mode button is removed; any other value keeps all four.
     */
    private int     m_nScreenStatus = 0;

    private int mfinger_x = 0, mfinger_y = 0, mfinger_x2 = 0;
    private Boolean mMouseinit = false;
    /**
     * Switches between the two layouts, play menu shown or hidden, and recomputes rects and views
     * in the same call.
     */
    void ControlbuttonShow() {
        m_bShowPalyMenu = !m_bShowPalyMenu;
        ShowPlayMenu();
    }
    /**
     * Lays out both halves in two steps. First it writes every control Rect field on the calling
     * thread, then it posts the view placements to the UI thread. The Rect fields start as null
     * and are updated in place, so all of them, and mHome1/mHome2, must be allocated before the
     * first call.
     */
    public void ShowPlayMenu() {

        // displayWidth holds the screen's y extent, and every vertical size below derives from it.
        // mScreenSize2 starts at (0, 0), so it must be filled before the first call, or every size
        // and position comes out 0.
        int displayWidth = mScreenSize2.y;
        int displayHeight = displayWidth - MyGuiUtils.getStatusBarHeight(this);
        int displaywidth = mScreenSize2.x / 2;
        int nBtnsize = mScreenSize2.x / 8;
        /* Base Button Size*/
        int nSecondbarheight = displayWidth / 4 * 2 / 8;
        // Worked example for a 1920x1080 screen: nSecondbarheight = 1080/4*2/8 = 67 (integer
        // division at each step), nSecondbarheight2 = 67*6/8 = 50, and m5secondwidth = 540 - 402/2
        // = 339. Six rows of 67 px starting at 339 end at 741, leaving 339 px above and below, so
        // the control column is centred vertically.
        int nSecondbarheight2 = nSecondbarheight * 6 / 8;
        int m5secondwidth = displayWidth / 2 - nSecondbarheight * 6 / 2;

        // Both are (int)(nSecondbarheight * 1.2), e.g. (int)(67 * 1.2) = 80. nButtonMarginX is
        // also the width of the home, list, zoom-axis and screen-mode rects.
        int nButtonMarginX = (int) (nSecondbarheight * 1.2);
        int nPlayBtnSize = (int) (nSecondbarheight * 1.2);

        int fontsize = displayWidth / 4 * 2 / 4;
        // playbtnwidth splits the width into ten columns. A left-half control at column c has its
        // right-half twin at c + 5, offset by 5 * playbtnwidth. That is exactly half the screen
        // when the width is a multiple of 10: 1920 gives 192-px columns and an offset of 960.
        int playbtnwidth = mScreenSize2.x / 10;
        int playbtnheight = mScreenSize2.x / 16;
        int nGap = mScreenSize2.y / 4;
        int nPreviewWidth = playbtnwidth;
        // The preview is one column wide at 4:3, which gives 192 x 144 on a 1920x1080 screen.
        int nPreviewHeight = (int) (nPreviewWidth * 0.75);

        // The Runnable below reads these copies, fixed at call time, plus other effectively final
        // locals. It reads m_bShowPalyMenu, m_nScreenMenu and m_nScreenStatus straight from the
        // fields when it runs. A change to those three between posting and running reaches the
        // views but not the rects computed here.
        boolean isplay2 = isPlay;
        boolean screenmove2 = bScreenMove;
        int PreviewHeight = mPreviewHeight;
        int PreviewWidth = mPreviewWidth;
        int Scenenum = mSceneNum;
        boolean ZoomControl = bZoomControl;

        // Centres the preview on columns 2.5 and 7.5. With 192-px columns the left start is 384 +
        // 96 - 96 = 384 and the right start is 1344. nPreviewStart3 centres it on the middle of
        // row 2 (counting from 0): (int)(134 + 339 + 33.5 - 72) = 434.
        int nPreviewStart = (int) (playbtnwidth * 2 + playbtnwidth / 2.0f - nPreviewWidth / 2.0f);
        int nPreviewStart2 = (int) (playbtnwidth * 7 + playbtnwidth / 2.0f - nPreviewWidth / 2.0f);
        int nPreviewStart3 = (int) (nSecondbarheight * 2 + m5secondwidth + nSecondbarheight / 2.0f - nPreviewHeight / 2.0f);
        // This value is negative: one tenth minus one eighth of the width, -48 px on a 1920-wide
        // screen. It is added to the top-row and side buttons to pull them left. The preview,
        // progress bars and the back/play/forward row do not use it.
        int nShift_X = mScreenSize2.x / 10 - mScreenSize2.x / 8;

        volumeuprect.left = (int) (playbtnwidth * 3 - nSecondbarheight * 1.2);
        volumeuprect.top = m5secondwidth;
        volumeuprect.right = (int) (playbtnwidth * 3 - nSecondbarheight * 1.2) + nSecondbarheight;
        volumeuprect.bottom = m5secondwidth + nSecondbarheight;
        volumedownrect.left = (int) (playbtnwidth * 3 - nSecondbarheight * 1.2);
        volumedownrect.top = nSecondbarheight * 3 + m5secondwidth;
        volumedownrect.right = (int) (playbtnwidth * 3 - nSecondbarheight * 1.2) + nSecondbarheight;
        volumedownrect.bottom = nSecondbarheight * 3 + m5secondwidth + nSecondbarheight;

        volumeuprect2.left = (int) (playbtnwidth * 7 - nSecondbarheight * 1.2);
        volumeuprect2.top = m5secondwidth;
        volumeuprect2.right = (int) (playbtnwidth * 7 - nSecondbarheight * 1.2) + nSecondbarheight;
        volumeuprect2.bottom = m5secondwidth + nSecondbarheight;

        volumedownrect2.left = (int) (playbtnwidth * 7 - nSecondbarheight * 1.2);
        volumedownrect2.top = nSecondbarheight * 3 + m5secondwidth;
        volumedownrect2.right = (int) (playbtnwidth * 7 - nSecondbarheight * 1.2) + nSecondbarheight;
        volumedownrect2.bottom = nSecondbarheight * 3 + m5secondwidth + nSecondbarheight;

        // These are cleared first so zoom plus/minus stay empty while the play menu is shown; only
        // the m_bShowPalyMenu == false branch below gives them a size.
        rZoomPlus.left = 0;
        rZoomPlus.top = 0;
        rZoomPlus.right = 0;
        rZoomPlus.bottom = 0;
        rZoomMinus.left = 0;
        rZoomMinus.top = 0;
        rZoomMinus.right = 0;
        rZoomMinus.bottom = 0;

        rZoomPlus2.left = 0;
        rZoomPlus2.top = 0;
        rZoomPlus2.right = 0;
        rZoomPlus2.bottom = 0;
        rZoomMinus2.left = 0;
        rZoomMinus2.top = 0;
        rZoomMinus2.right = 0;
        rZoomMinus2.bottom = 0;

        int nTemp = volumedownrect2.top - volumeuprect2.bottom - 20;
        int nWidthbtn = mScreenSize2.x / 4;
        int nWidthbtn2 = mScreenSize2.x / 4 + mScreenSize2.x / 2;
        int mPreviewposy = this.mPreviewposy;

        // Play and pause share one slot. The one not matching isPlay gets an all-zero rect, and
        // the Runnable likewise sizes only the matching view. nPlayBtnSize / 2 is integer division
        // before the float add: (int)(384 + 96 - 40) = 440 puts an 80-px button centred on column
        // 2.5.
        if (isPlay) {
            pauserect.left = (int) (playbtnwidth * 2 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f);
            pauserect.top = nSecondbarheight * 5 + m5secondwidth;
            pauserect.right = (int) (playbtnwidth * 2 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f) + nPlayBtnSize;
            pauserect.bottom = nSecondbarheight * 5 + m5secondwidth + nPlayBtnSize;
            playrect.left = 0;
            playrect.top = 0;
            playrect.right = 0;
            playrect.bottom = 0;
            pauserect2.left = (int) (playbtnwidth * 7 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f);
            pauserect2.top = nSecondbarheight * 5 + m5secondwidth;
            pauserect2.right = (int) (playbtnwidth * 7 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f) + nPlayBtnSize;
            pauserect2.bottom = nSecondbarheight * 5 + m5secondwidth + nPlayBtnSize;
            playrect2.left = 0;
            playrect2.top = 0;
            playrect2.right = 0;
            playrect2.bottom = 0;
        } else {
            playrect.left = (int) (playbtnwidth * 2 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f);
            playrect.top = nSecondbarheight * 5 + m5secondwidth;
            playrect.right = (int) (playbtnwidth * 2 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f) + nPlayBtnSize;
            playrect.bottom = nSecondbarheight * 5 + m5secondwidth + nPlayBtnSize;
            pauserect.left = 0;
            pauserect.top = 0;
            pauserect.right = 0;
            pauserect.bottom = 0;
            playrect2.left = (int) (playbtnwidth * 7 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f);
            playrect2.top = nSecondbarheight * 5 + m5secondwidth;
            playrect2.right = (int) (playbtnwidth * 7 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f) + nPlayBtnSize;
            playrect2.bottom = nSecondbarheight * 5 + m5secondwidth + nPlayBtnSize;
            pauserect2.left = 0;
            pauserect2.top = 0;
            pauserect2.right = 0;
            pauserect2.bottom = 0;
        }
        // Row 5 starts at 339 + 5 * 67 = 674 on 1080. With 192-px columns, back spans 288..368,
        // play 440..520 and forward 576..656.
        backrect.left = (int) (playbtnwidth + playbtnwidth / 2.0f);
        backrect.top = nSecondbarheight * 5 + m5secondwidth;
        backrect.right = (int) (playbtnwidth + playbtnwidth / 2.0f) + nPlayBtnSize;
        backrect.bottom = nSecondbarheight * 5 + m5secondwidth + nPlayBtnSize;
        frowardrect.left = playbtnwidth * 3;
        frowardrect.top = nSecondbarheight * 5 + m5secondwidth;
        frowardrect.right = playbtnwidth * 3 + nPlayBtnSize;
        frowardrect.bottom = nSecondbarheight * 5 + m5secondwidth + nPlayBtnSize;
        backrect2.left = (int) (playbtnwidth * 6 + playbtnwidth / 2.0f);
        backrect2.top = nSecondbarheight * 5 + m5secondwidth;
        backrect2.right = (int) (playbtnwidth * 6 + playbtnwidth / 2.0f) + nPlayBtnSize;
        backrect2.bottom = nSecondbarheight * 5 + m5secondwidth + nPlayBtnSize;
        frowardrect2.left = playbtnwidth * 8;
        frowardrect2.top = nSecondbarheight * 5 + m5secondwidth;
        frowardrect2.right = playbtnwidth * 8 + nPlayBtnSize;
        frowardrect2.bottom = nSecondbarheight * 5 + m5secondwidth + nPlayBtnSize;

        // The rect is padded with fixed pixels, 50 wider and 70 tall, while the mProgBar view is 2
        // * playbtnwidth by nSecondbarheight. The padding does not scale with screen size.
        progressrect1.left = (int) (playbtnwidth + playbtnwidth / 2.0f);
        progressrect1.top = nSecondbarheight * 4 + m5secondwidth;
        progressrect1.right = (int) (playbtnwidth + playbtnwidth / 2.0f) + playbtnwidth * 2 + 50;
        progressrect1.bottom = nSecondbarheight * 4 + m5secondwidth + 70;
        progressrect2.left = (int) (playbtnwidth * 6 + playbtnwidth / 2.0f);
        progressrect2.top = nSecondbarheight * 4 + m5secondwidth;
        progressrect2.right = (int) (playbtnwidth * 6 + playbtnwidth / 2.0f) + playbtnwidth * 2 + 50;
        progressrect2.bottom = nSecondbarheight * 4 + m5secondwidth + 70;

        // The zoom-axis, screen-mode and screen-move rects are only recomputed in scenes 2 and 5.
        // In other scenes they keep what the previous call left, unless the hidden-menu branch
        // below zeroes them.
        if (Scenenum == 5 || Scenenum == 2) {
            // m_nScreenMenu == 1 removes the zoom x/y/original buttons, and the screen-move
            // buttons further down, from both halves.
            if (m_nScreenMenu != 1) {
                // Zoom-axis buttons sit 0.6 * nSecondbarheight left of column 2, then shifted:
                // (int)(384 - 40.2) - 48 = 295, width nButtonMarginX (80). The x button is on the
                // top row, y at 2h - h/2 (440), and original at row 3 (540).
                zoomxrect.left = (int) (playbtnwidth * 2 - (nSecondbarheight * 1.2 / 2.0));
                zoomxrect.left += nShift_X;
                zoomxrect.top = m5secondwidth;
                zoomxrect.right = (int) (playbtnwidth * 2 - (nSecondbarheight * 1.2 / 2.0));
                zoomxrect.right += nShift_X + nButtonMarginX;
                zoomxrect.bottom = m5secondwidth + nSecondbarheight;

                zoomyrect.left = (int) (playbtnwidth * 2 - (nSecondbarheight * 1.2 / 2.0));
                zoomyrect.left += nShift_X;
                zoomyrect.top = nSecondbarheight * 2 + m5secondwidth - (nSecondbarheight / 2);
                zoomyrect.right = (int) (playbtnwidth * 2 - (nSecondbarheight * 1.2 / 2.0));
                zoomyrect.right += nShift_X + nButtonMarginX;
                zoomyrect.bottom = nSecondbarheight * 2 + m5secondwidth - (nSecondbarheight / 2) + nSecondbarheight;

                zoomorirect.left = (int) (playbtnwidth * 2 - (nSecondbarheight * 1.2 / 2.0));
                zoomorirect.left += nShift_X;
                zoomorirect.top = nSecondbarheight * 3 + m5secondwidth;
                zoomorirect.right = (int) (playbtnwidth * 2 - (nSecondbarheight * 1.2 / 2.0));
                zoomorirect.right += nShift_X + nButtonMarginX;
                zoomorirect.bottom = nSecondbarheight * 3 + m5secondwidth + nSecondbarheight;
                /////////////////////////////////////////////////////////Second Button/////////////////////
                zoomxrect2.left = (int) (playbtnwidth * 7 - (nSecondbarheight * 1.2 / 2.0));
                zoomxrect2.left += nShift_X;
                zoomxrect2.top = m5secondwidth;
                zoomxrect2.right = (int) (playbtnwidth * 7 - (nSecondbarheight * 1.2 / 2.0));
                zoomxrect2.right += nShift_X + nButtonMarginX;
                zoomxrect2.bottom = m5secondwidth + nSecondbarheight;

                zoomyrect2.left = (int) (playbtnwidth * 7 - (nSecondbarheight * 1.2 / 2.0));
                zoomyrect2.left += nShift_X;
                zoomyrect2.top = nSecondbarheight * 2 + m5secondwidth - (nSecondbarheight / 2);
                zoomyrect2.right = (int) (playbtnwidth * 7 - (nSecondbarheight * 1.2 / 2.0));
                zoomyrect2.right += nShift_X + nButtonMarginX;
                zoomyrect2.bottom = nSecondbarheight * 2 + m5secondwidth - (nSecondbarheight / 2) + nSecondbarheight;

                zoomorirect2.left = (int) (playbtnwidth * 7 - (nSecondbarheight * 1.2 / 2.0));
                zoomorirect2.left += nShift_X;
                zoomorirect2.top = +nSecondbarheight * 3 + m5secondwidth;
                zoomorirect2.right = (int) (playbtnwidth * 7 - (nSecondbarheight * 1.2 / 2.0));
                zoomorirect2.right += nShift_X + nButtonMarginX;
                zoomorirect2.bottom = nSecondbarheight * 3 + m5secondwidth + nSecondbarheight;
            } else {
                zoomxrect.left = 0;
                zoomxrect.top = 0;
                zoomxrect.right = 0;
                zoomxrect.bottom = 0;
                zoomyrect.left = 0;
                zoomyrect.top = 0;
                zoomyrect.right = 0;
                zoomyrect.bottom = 0;
                zoomorirect.left = 0;
                zoomorirect.top = 0;
                zoomorirect.right = 0;
                zoomorirect.bottom = 0;
                /////////////////////////////////////////////////////////Second Button/////////////////////
                zoomxrect2.left = 0;
                zoomxrect2.top = 0;
                zoomxrect2.right = 0;
                zoomxrect2.bottom = 0;

                zoomyrect2.left = 0;
                zoomyrect2.top = 0;
                zoomyrect2.right = 0;
                zoomyrect2.bottom = 0;

                zoomorirect2.left = 0;
                zoomorirect2.top = 0;
                zoomorirect2.right = 0;
                zoomorirect2.bottom = 0;
            }

            // The four screen-mode slots stack at column 3 plus nButtonMarginX. normal is at the
            // top, sbs 1.5 slots down, sbstop 3 slots down, and pano 4 slots plus
            // (nSecondbarheight - nSecondbarheight2) down. The slot matching m_nScreenStatus is
            // zeroed (1 normal, 2 sbs, 3 pano, 4 sbstop), and any other value keeps all four. On
            // 1920x1080 the left x is (int)(576 + 80) - 48 = 608, and the tops are 339, 414, 489
            // and 556.
            if (m_nScreenStatus == 1) {
                rnormal.left = 0;
                rnormal.top = 0;
                rnormal.right = 0;
                rnormal.bottom = 0;
                rsbs.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbs.left += nShift_X;
                rsbs.top = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2);
                rsbs.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbs.right += nShift_X + nButtonMarginX;
                rsbs.bottom = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2) + nSecondbarheight2;
                rsbstop.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbstop.left += nShift_X;
                rsbstop.top = nSecondbarheight2 * 3 + m5secondwidth;
                rsbstop.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbstop.right += nShift_X + nButtonMarginX;
                rsbstop.bottom = nSecondbarheight2 * 3 + m5secondwidth + nSecondbarheight2;
                rpano.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rpano.left += nShift_X;
                rpano.top = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2);
                rpano.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rpano.right += nShift_X + nButtonMarginX;
                rpano.bottom = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2) + nSecondbarheight2;

                /////////////////////////////////////////////////////////Second Button//////////////////////////////////
                rnormal2.left = 0;
                rnormal2.top = 0;
                rnormal2.right = 0;
                rnormal2.bottom = 0;
                rsbs2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbs2.left += nShift_X;
                rsbs2.top = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2);
                rsbs2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbs2.right += nShift_X + nButtonMarginX;
                rsbs2.bottom = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2) + nSecondbarheight2;
                rsbstop2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbstop2.left += nShift_X;
                rsbstop2.top = nSecondbarheight2 * 3 + m5secondwidth;
                rsbstop2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbstop2.right += nShift_X + nButtonMarginX;
                rsbstop2.bottom = nSecondbarheight2 * 3 + m5secondwidth + nSecondbarheight2;
                rpano2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rpano2.left += nShift_X;
                rpano2.top = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2);
                rpano2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rpano2.right += nShift_X + nButtonMarginX;
                rpano2.bottom = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2) + nSecondbarheight2;

            } else if (m_nScreenStatus == 2) {
                rnormal.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rnormal.left += nShift_X;
                rnormal.top = m5secondwidth;
                rnormal.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rnormal.right += nShift_X + nButtonMarginX;
                rnormal.bottom = m5secondwidth + nSecondbarheight2;
                rsbs.left = 0;
                rsbs.top = 0;
                rsbs.right = 0;
                rsbs.bottom = 0;
                rsbstop.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbstop.left += nShift_X;
                rsbstop.top = nSecondbarheight2 * 3 + m5secondwidth;
                rsbstop.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbstop.right += nShift_X + nButtonMarginX;
                rsbstop.bottom = nSecondbarheight2 * 3 + m5secondwidth + nSecondbarheight2;
                rpano.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rpano.left += nShift_X;
                rpano.top = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2);
                rpano.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rpano.right += nShift_X + nButtonMarginX;
                rpano.bottom = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2) + nSecondbarheight2;

                /////////////////////////////////////////////////////////Second Button/////////////////////
                rnormal2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rnormal2.left += nShift_X;
                rnormal2.top = m5secondwidth;
                rnormal2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rnormal2.right += nShift_X + nButtonMarginX;
                rnormal2.bottom = m5secondwidth + nSecondbarheight2;
                rsbs2.left = 0;
                rsbs2.top = 0;
                rsbs2.right = 0;
                rsbs2.bottom = 0;
                rsbstop2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbstop2.left += nShift_X;
                rsbstop2.top = nSecondbarheight2 * 3 + m5secondwidth;
                rsbstop2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbstop2.right += nShift_X + nButtonMarginX;
                rsbstop2.bottom = nSecondbarheight2 * 3 + m5secondwidth + nSecondbarheight2;
                rpano2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rpano2.left += nShift_X;
                rpano2.top = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2);
                rpano2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rpano2.right += nShift_X + nButtonMarginX;
                rpano2.bottom = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2) + nSecondbarheight2;

            } else if (m_nScreenStatus == 4) {
                rnormal.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rnormal.left += nShift_X;
                rnormal.top = m5secondwidth;
                rnormal.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rnormal.right += nShift_X + nButtonMarginX;
                rnormal.bottom = m5secondwidth + nSecondbarheight2;
                rsbs.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbs.left += nShift_X;
                rsbs.top = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2);
                rsbs.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbs.right += nShift_X + nButtonMarginX;
                rsbs.bottom = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2) + nSecondbarheight2;
                rsbstop.left = 0;
                rsbstop.top = 0;
                rsbstop.right = 0;
                rsbstop.bottom = 0;
                rpano.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rpano.left += nShift_X;
                rpano.top = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2);
                rpano.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rpano.right += nShift_X + nButtonMarginX;
                rpano.bottom = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2) + nSecondbarheight2;

                /////////////////////////////////////////////////////////Second Button/////////////////////
                rnormal2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rnormal2.left += nShift_X;
                rnormal2.top = m5secondwidth;
                rnormal2.right = playbtnwidth * 7 + nButtonMarginX;
                rnormal2.bottom = m5secondwidth + nSecondbarheight2;
                rsbs2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbs2.left += nShift_X;
                rsbs2.top = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2);
                rsbs2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbs2.right += nShift_X + nButtonMarginX;
                rsbs2.bottom = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2) + nSecondbarheight2;
                rsbstop2.left = 0;
                rsbstop2.top = 0;
                rsbstop2.right = 0;
                rsbstop2.bottom = 0;
                rpano2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rpano2.left += nShift_X;
                rpano2.top = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2);
                rpano2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rpano2.right += nShift_X + nButtonMarginX;
                rpano2.bottom = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2) + nSecondbarheight2;

            } else if (m_nScreenStatus == 3) {
                rnormal.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rnormal.left += nShift_X;
                rnormal.top = m5secondwidth;
                rnormal.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rnormal.right += nShift_X + nButtonMarginX;
                rnormal.bottom = m5secondwidth + nSecondbarheight2;
                rsbs.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbs.left += nShift_X;
                rsbs.top = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2);
                rsbs.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbs.right += nShift_X + nButtonMarginX;
                rsbs.bottom = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2) + nSecondbarheight2;
                rsbstop.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbstop.left += nShift_X;
                rsbstop.top = nSecondbarheight2 * 3 + m5secondwidth;
                rsbstop.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbstop.right += nShift_X + nButtonMarginX;
                rsbstop.bottom = nSecondbarheight2 * 3 + m5secondwidth + nSecondbarheight2;
                rpano.left = 0;
                rpano.top = 0;
                rpano.right = 0;
                rpano.bottom = 0;
                /////////////////////////////////////////////////////////Second Button/////////////////////
                rnormal2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rnormal2.left += nShift_X;
                rnormal2.top = m5secondwidth;
                rnormal2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rnormal2.right += nShift_X + nButtonMarginX;
                rnormal2.bottom = m5secondwidth + nSecondbarheight2;
                rsbs2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbs2.left += nShift_X;
                rsbs2.top = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2);
                rsbs2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbs2.right += nShift_X + nButtonMarginX;
                rsbs2.bottom = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2) + nSecondbarheight2;
                rsbstop2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbstop2.left += nShift_X;
                rsbstop2.top = nSecondbarheight2 * 3 + m5secondwidth;
                rsbstop2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbstop2.right += nShift_X + nButtonMarginX;
                rsbstop2.bottom = nSecondbarheight2 * 3 + m5secondwidth + nSecondbarheight2;
                rpano2.left = 0;
                rpano2.top = 0;
                rpano2.right = 0;
                rpano2.bottom = 0;
            } else {
                rnormal.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rnormal.left += nShift_X;
                rnormal.top = m5secondwidth;
                rnormal.right = playbtnwidth * 3 + nButtonMarginX;
                rnormal.bottom = m5secondwidth + nSecondbarheight2;
                rsbs.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbs.left += nShift_X;
                rsbs.top = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2);
                rsbs.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbs.right += nShift_X + nButtonMarginX;
                rsbs.bottom = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2) + nSecondbarheight2;
                rsbstop.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbstop.left += nShift_X;
                rsbstop.top = nSecondbarheight2 * 3 + m5secondwidth;
                rsbstop.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rsbstop.right += nShift_X + nButtonMarginX;
                rsbstop.bottom = nSecondbarheight2 * 3 + m5secondwidth + nSecondbarheight2;
                rpano.left = (int) (playbtnwidth * 3 + nButtonMarginX);
                rpano.left += nShift_X;
                rpano.top = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2);
                rpano.right = (int) (playbtnwidth * 3 + nButtonMarginX);
                rpano.right += nShift_X + nButtonMarginX;
                rpano.bottom = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2) + nSecondbarheight2;

                /////////////////////////////////////////////////////////Second Button/////////////////////
                rnormal2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rnormal2.left += nShift_X;
                rnormal2.top = m5secondwidth;
                rnormal2.right = playbtnwidth * 7 + nButtonMarginX;
                rnormal2.bottom = m5secondwidth + nSecondbarheight2;
                rsbs2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbs2.left += nShift_X;
                rsbs2.top = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2);
                rsbs2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbs2.right += nShift_X + nButtonMarginX;
                rsbs2.bottom = nSecondbarheight2 * 2 + m5secondwidth - (nSecondbarheight2 / 2) + nSecondbarheight2;
                rsbstop2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbstop2.left += nShift_X;
                rsbstop2.top = nSecondbarheight2 * 3 + m5secondwidth;
                rsbstop2.right = (int) (playbtnwidth * 8 + nButtonMarginX);
                rsbstop2.right += nShift_X + nButtonMarginX;
                rsbstop2.bottom = nSecondbarheight2 * 3 + m5secondwidth + nSecondbarheight2;
                rpano2.left = (int) (playbtnwidth * 8 + nButtonMarginX);
                rpano2.left += nShift_X;
                rpano2.top = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2);
                rpano2.right = playbtnwidth * 7 + nButtonMarginX;
                rpano2.bottom = nSecondbarheight2 * 4 + m5secondwidth + (nSecondbarheight - nSecondbarheight2) + nSecondbarheight2;

            }

            // screenmove2 picks which button of the pair gets a rect: true sizes the stop rects
            // and zeroes the move rects, and false does the reverse. Both sit on the top row at
            // playbtnwidth + nSecondbarheight + nShift_X, which is 192 + 67 - 48 = 211 on the left
            // and 1171 on the right.
            if (screenmove2) {
                if (m_nScreenMenu != 1) {
                    ScreenMovestoprect.left = playbtnwidth + nSecondbarheight;
                    ScreenMovestoprect.left += nShift_X;
                    ScreenMovestoprect.top = m5secondwidth;
                    ScreenMovestoprect.right = playbtnwidth + nSecondbarheight;
                    ScreenMovestoprect.right += nShift_X + nButtonMarginX;
                    ScreenMovestoprect.bottom = m5secondwidth + nSecondbarheight;
                    ScreenMovestoprect3.left = playbtnwidth * 6 + nSecondbarheight;
                    ScreenMovestoprect3.left += nShift_X;
                    ScreenMovestoprect3.top = m5secondwidth;
                    ScreenMovestoprect3.right = playbtnwidth * 6 + nSecondbarheight;
                    ScreenMovestoprect3.right += nShift_X + nButtonMarginX;
                    ScreenMovestoprect3.bottom = m5secondwidth + nSecondbarheight;
                } else {
                    ScreenMovestoprect.left = 0;
                    ScreenMovestoprect.top = 0;
                    ScreenMovestoprect.right = 0;
                    ScreenMovestoprect.bottom = 0;
                    ScreenMovestoprect3.left = 0;
                    ScreenMovestoprect3.top = 0;
                    ScreenMovestoprect3.right = 0;
                    ScreenMovestoprect3.bottom = 0;
                }

                ScreenMoverect.left = 0;
                ScreenMoverect.top = 0;
                ScreenMoverect.right = 0;
                ScreenMoverect.bottom = 0;

                ScreenMoverect2.left = 0;
                ScreenMoverect2.top = 0;
                ScreenMoverect2.right = 0;
                ScreenMoverect2.bottom = 0;

                if (ZoomControl) {
                    ZoonControlrect.left = 0;
                    ZoonControlrect.top = 0;
                    ZoonControlrect.right = 0;
                    ZoonControlrect.bottom = 0;

                    ZoonControlrect2.left = 0;
                    ZoonControlrect2.top = 0;
                    ZoonControlrect2.right = 0;
                    ZoonControlrect2.bottom = 0;
                } else {
                    ZoonControlstoprect.left = 0;
                    ZoonControlstoprect.top = 0;
                    ZoonControlstoprect.right = 0;
                    ZoonControlstoprect.bottom = 0;

                    ZoonControlstoprect.left = 0;
                    ZoonControlstoprect2.top = 0;
                    ZoonControlstoprect2.right = 0;
                    ZoonControlstoprect2.bottom = 0;
                }

            } else {
                if (m_nScreenMenu != 1) {
                    ScreenMoverect.left = playbtnwidth + nSecondbarheight;
                    ScreenMoverect.left += nShift_X;
                    ScreenMoverect.top = m5secondwidth;
                    ScreenMoverect.right = playbtnwidth + nSecondbarheight;
                    ScreenMoverect.right += nShift_X + nButtonMarginX;
                    ScreenMoverect.bottom = m5secondwidth + nSecondbarheight;

                    ScreenMoverect2.left = playbtnwidth * 6 + nSecondbarheight;
                    ScreenMoverect2.left += nShift_X;
                    ScreenMoverect2.top = m5secondwidth;
                    ScreenMoverect2.right = playbtnwidth * 6 + nSecondbarheight;
                    ScreenMoverect2.right += nShift_X + nButtonMarginX;
                    ScreenMoverect2.bottom = m5secondwidth + nSecondbarheight;
                } else {
                    ScreenMoverect.left = 0;
                    ScreenMoverect.top = 0;
                    ScreenMoverect.right = 0;
                    ScreenMoverect.bottom = 0;

                    ScreenMoverect2.left = 0;
                    ScreenMoverect2.top = 0;
                    ScreenMoverect2.right = 0;
                    ScreenMoverect2.bottom = 0;
                }

                if (m_nScreenMenu != 1) {
                    ScreenMovestoprect.left = 0;
                    ScreenMovestoprect.top = 0;
                    ScreenMovestoprect.right = 0;
                    ScreenMovestoprect.bottom = 0;
                    ScreenMovestoprect3.left = 0;
                    ScreenMovestoprect3.top = 0;
                    ScreenMovestoprect3.right = 0;
                    ScreenMovestoprect3.bottom = 0;
                } else {
                    if (ZoomControl) {
                        ZoonControlrect.left = 0;
                        ZoonControlrect.top = 0;
                        ZoonControlrect.right = 0;
                        ZoonControlrect.bottom = 0;

                        ZoonControlrect2.left = 0;
                        ZoonControlrect2.top = 0;
                        ZoonControlrect2.right = 0;
                        ZoonControlrect2.bottom = 0;
                    } else {
                        ZoonControlstoprect.left = 0;
                        ZoonControlstoprect.top = 0;
                        ZoonControlstoprect.right = 0;
                        ZoonControlstoprect.bottom = 0;

                        ZoonControlstoprect.left = 0;
                        ZoonControlstoprect2.top = 0;
                        ZoonControlstoprect2.right = 0;
                        ZoonControlstoprect2.bottom = 0;
                    }
                }
            }
        }

        // With the play menu hidden, volume moves to column 4 and zoom plus/minus to column 2,
        // both pulled left by 1.2 * nSecondbarheight and by nShift_X. The zoom-axis, screen-move
        // and screen-mode rects are zeroed, so these groups never hold a size at the same time.
        // Example: volume up spans (int)(768 - 80.4) - 48 = 639 to 706.
        if (m_bShowPalyMenu == false) {
            volumeuprect.left = (int) (playbtnwidth * 4 - nSecondbarheight * 1.2);
            volumeuprect.left += nShift_X;
            volumeuprect.top = m5secondwidth;
            volumeuprect.right = (int) (playbtnwidth * 4 - nSecondbarheight * 1.2);
            volumeuprect.right += nShift_X + nSecondbarheight;
            volumeuprect.bottom = m5secondwidth + nSecondbarheight;
            volumedownrect.left = (int) (playbtnwidth * 4 - nSecondbarheight * 1.2);
            volumedownrect.left += nShift_X;
            volumedownrect.top = nSecondbarheight * 3 + m5secondwidth;
            volumedownrect.right = (int) (playbtnwidth * 4 - nSecondbarheight * 1.2);
            volumedownrect.right += nShift_X + nSecondbarheight;
            volumedownrect.bottom = nSecondbarheight * 3 + m5secondwidth + nSecondbarheight;

            volumeuprect2.left = (int) (playbtnwidth * 9 - nSecondbarheight * 1.2);
            volumeuprect2.left += nShift_X;
            volumeuprect2.top = m5secondwidth;
            volumeuprect2.right = (int) (playbtnwidth * 9 - nSecondbarheight * 1.2);
            volumeuprect2.right += nShift_X + nSecondbarheight;
            volumeuprect2.bottom = m5secondwidth + nSecondbarheight;
            volumedownrect2.left = (int) (playbtnwidth * 9 - nSecondbarheight * 1.2);
            volumedownrect2.left += nShift_X;
            volumedownrect2.top = nSecondbarheight * 3 + m5secondwidth;
            volumedownrect2.right = (int) (playbtnwidth * 9 - nSecondbarheight * 1.2);
            volumedownrect2.right += nShift_X + nSecondbarheight;
            volumedownrect2.bottom = nSecondbarheight * 3 + m5secondwidth + nSecondbarheight;

            // Right and bottom derive from the already shifted left and top, so the rect is
            // exactly nSecondbarheight square: 255..322 on the 1920x1080 example.
            rZoomPlus.left = (int) (playbtnwidth * 2 - nSecondbarheight * 1.2);
            rZoomPlus.left += nShift_X;
            rZoomPlus.top = m5secondwidth;
            rZoomPlus.right = rZoomPlus.left + nSecondbarheight;
            rZoomPlus.bottom = rZoomPlus.top + nSecondbarheight;

            rZoomMinus.left = (int) (playbtnwidth * 2 - nSecondbarheight * 1.2);
            rZoomMinus.left += nShift_X;
            rZoomMinus.top = nSecondbarheight * 3 + m5secondwidth;
            rZoomMinus.right = rZoomMinus.left + nSecondbarheight;
            rZoomMinus.bottom = rZoomMinus.top + nSecondbarheight;

            rZoomPlus2.left = (int) (playbtnwidth * 7 - nSecondbarheight * 1.2);
            rZoomPlus2.left += nShift_X;
            rZoomPlus2.top = m5secondwidth;
            rZoomPlus2.right = rZoomPlus2.left + nSecondbarheight;
            rZoomPlus2.bottom = rZoomPlus2.top + nSecondbarheight;

            rZoomMinus2.left = (int) (playbtnwidth * 7 - nSecondbarheight * 1.2);
            rZoomMinus2.left += nShift_X;
            rZoomMinus2.top = nSecondbarheight * 3 + m5secondwidth;
            rZoomMinus2.right = rZoomMinus2.left + nSecondbarheight;
            rZoomMinus2.bottom = rZoomMinus2.top + nSecondbarheight;

            zoomxrect.left = 0;
            zoomxrect.top = 0;
            zoomxrect.right = 0;
            zoomxrect.bottom = 0;
            zoomyrect.left = 0;
            zoomyrect.top = 0;
            zoomyrect.right = 0;
            zoomyrect.bottom = 0;
            zoomorirect.left = 0;
            zoomorirect.top = 0;
            zoomorirect.right = 0;
            zoomorirect.bottom = 0;
            /////////////////////////////////////////////////////////Second Button/////////////////////
            zoomxrect2.left = 0;
            zoomxrect2.top = 0;
            zoomxrect2.right = 0;
            zoomxrect2.bottom = 0;

            zoomyrect2.left = 0;
            zoomyrect2.top = 0;
            zoomyrect2.right = 0;
            zoomyrect2.bottom = 0;

            zoomorirect2.left = 0;
            zoomorirect2.top = 0;
            zoomorirect2.right = 0;
            zoomorirect2.bottom = 0;

            ScreenMoverect.left = 0;
            ScreenMoverect.top = 0;
            ScreenMoverect.right = 0;
            ScreenMoverect.bottom = 0;

            ScreenMoverect2.left = 0;
            ScreenMoverect2.top = 0;
            ScreenMoverect2.right = 0;
            ScreenMoverect2.bottom = 0;

            ScreenMovestoprect.left = 0;
            ScreenMovestoprect.top = 0;
            ScreenMovestoprect.right = 0;
            ScreenMovestoprect.bottom = 0;
            ScreenMovestoprect3.left = 0;
            ScreenMovestoprect3.top = 0;
            ScreenMovestoprect3.right = 0;
            ScreenMovestoprect3.bottom = 0;
            ZoonControlstoprect.left = 0;
            ZoonControlstoprect.top = 0;
            ZoonControlstoprect.right = 0;
            ZoonControlstoprect.bottom = 0;
            ZoonControlstoprect.left = 0;
            ZoonControlstoprect2.top = 0;
            ZoonControlstoprect2.right = 0;
            ZoonControlstoprect2.bottom = 0;
            ZoonControlrect.left = 0;
            ZoonControlrect.top = 0;
            ZoonControlrect.right = 0;
            ZoonControlrect.bottom = 0;
            ZoonControlrect2.left = 0;
            ZoonControlrect2.top = 0;
            ZoonControlrect2.right = 0;
            ZoonControlrect2.bottom = 0;

            rnormal.left = 0;
            rnormal.top = 0;
            rnormal.right = 0;
            rnormal.bottom = 0;
            rsbs.left = 0;
            rsbs.top = 0;
            rsbs.right = 0;
            rsbs.bottom = 0;
            rpano.left = 0;
            rpano.top = 0;
            rpano.right = 0;
            rpano.bottom = 0;

            rnormal2.left = 0;
            rnormal2.top = 0;
            rnormal2.right = 0;
            rnormal2.bottom = 0;
            rsbs2.left = 0;
            rsbs2.top = 0;
            rsbs2.right = 0;
            rsbs2.bottom = 0;
            rpano2.left = 0;
            rpano2.top = 0;
            rpano2.right = 0;
            rpano2.bottom = 0;

            rsbstop.left = 0;
            rsbstop.top = 0;
            rsbstop.right = 0;
            rsbstop.bottom = 0;
            rsbstop2.left = 0;
            rsbstop2.top = 0;
            rsbstop2.right = 0;
            rsbstop2.bottom = 0;

        }

        // Showing the play menu takes the volume rects away; zoom plus/minus are already empty
        // from the reset near the top.
        if (m_bShowPalyMenu == true) {
            volumeuprect.left = 0;
            volumeuprect.top = 0;
            volumeuprect.right = 0;
            volumeuprect.bottom = 0;
            volumedownrect.left = 0;
            volumedownrect.top = 0;
            volumedownrect.right = 0;
            volumedownrect.bottom = 0;

            volumeuprect2.left = 0;
            volumeuprect2.top = 0;
            volumeuprect2.right = 0;
            volumeuprect2.bottom = 0;
            volumedownrect2.left = 0;
            volumedownrect2.top = 0;
            volumedownrect2.right = 0;
            volumedownrect2.bottom = 0;
        }

        int tempbackgroundx = mScreenSize2.x;
        int tempbackgroundy = mScreenSize2.y;
        int tempscenenumber = mSceneNum;
        boolean tempbsearch = bSearchAtivity;
        int tempngestureuse = nCamGestureUse;

        // mMouseinit is a Boolean, and unboxing it here throws NullPointerException if it is ever
        // set to null.
        boolean initFinger2 = mMouseinit;
        // The finger overlay covers 55% x 65% of the preview, centred in it. On the 192x144
        // preview that is 105x93 at (427, 459) for the left copy and at x 1387 for the right.
        int nFingerWide = (int) (nPreviewWidth * 0.55f);
        int nFingerHeight = (int) (nPreviewHeight * 0.65f);

        // These are stored in fields, but the Runnable recomputes the same expressions instead of
        // reading them, so both places must change together.
        mfinger_x = nPreviewStart + (nPreviewWidth - nFingerWide) / 2;
        mfinger_y = nPreviewStart3 + (nPreviewHeight - nFingerHeight) / 2;
        mfinger_x2 = nPreviewStart2 + (nPreviewWidth - nFingerWide) / 2;

        // The home rect matches the mHome1 view placed in the Runnable: left (int)(384 + 40.0) -
        // 48 = 376, width nButtonMarginX, top row. list starts a column later, at 576 - 48 = 528.
        homrect1.left = (int) (playbtnwidth * 2 + nButtonMarginX / 2.0);
        homrect1.left += nShift_X;
        homrect1.right = homrect1.left + nButtonMarginX;
        homrect1.top = m5secondwidth;
        homrect1.bottom = m5secondwidth + nSecondbarheight;

        homrect2.left = (int) (playbtnwidth * 7 + nButtonMarginX / 2.0);
        homrect2.left += nShift_X;
        homrect2.right = homrect2.left + nButtonMarginX;
        homrect2.top = m5secondwidth;
        homrect2.bottom = m5secondwidth + nSecondbarheight;

        listrect1.left = (int) (playbtnwidth * 3);
        listrect1.left += nShift_X;
        listrect1.right = listrect1.left + nButtonMarginX;
        listrect1.top = m5secondwidth;
        listrect1.bottom = m5secondwidth + nSecondbarheight;

        listrect2.left = (int) (playbtnwidth * 8);
        listrect2.left += nShift_X;
        listrect2.right = listrect2.left + nButtonMarginX;
        listrect2.top = m5secondwidth;
        listrect2.bottom = m5secondwidth + nSecondbarheight;

        // Views may only be resized on the UI thread, so every setPos call is posted through
        // Unity's current activity. runOnUiThread runs the block at once when already on that
        // thread and queues it otherwise. All Rect fields are written before this point, so their
        // values are settled before any view moves.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // mPreview2 goes in the left half and mPreview in the right, both at y
                // nPreviewStart3.
                MyGuiUtils.setPos(mPreview2, nPreviewWidth, nPreviewHeight, nPreviewStart, nPreviewStart3, 0, 0);
                MyGuiUtils.setPos(mPreview, nPreviewWidth, nPreviewHeight, nPreviewStart2, nPreviewStart3, 0, 0);
                // The overlay is placed only while tempngestureuse (nCamGestureUse at call time)
                // is nonzero and mMouseinit was false at call time.
                if (tempngestureuse != 0 && initFinger2 == false) {
                    MyGuiUtils.setPos(mFingerImageview, nFingerWide, nFingerHeight, nPreviewStart + (nPreviewWidth - nFingerWide) / 2, nPreviewStart3 + (nPreviewHeight - nFingerHeight) / 2, 0, 0);
                    MyGuiUtils.setPos(mFingerImageview2, nFingerWide, nFingerHeight, nPreviewStart2 + (nPreviewWidth - nFingerWide) / 2, nPreviewStart3 + (nPreviewHeight - nFingerHeight) / 2, 0, 0);
                    // Removing any queued message 0 before sending a new one keeps repeated
                    // layouts from stacking overlay updates; at most one stays pending.
                    mOverlayHandler.removeMessages(0);
                    mOverlayHandler.sendEmptyMessage(0);

                }

                // Scene 1 shows the home icon only when bSearchAtivity was true at call time.
                // Scene 7 always shows it, and every other scene shows the set icon. Both halves
                // always get the same image.
                if (tempscenenumber == 1) {
                    if (tempbsearch == false) {
                        mHome1.setButtonImage(R.drawable.set, R.drawable.set);
                        mHome2.setButtonImage(R.drawable.set, R.drawable.set);
                    } else {
                        mHome1.setButtonImage(R.drawable.home, R.drawable.home);
                        mHome2.setButtonImage(R.drawable.home, R.drawable.home);
                    }
                } else if (tempscenenumber == 7) {
                    mHome1.setButtonImage(R.drawable.home, R.drawable.home);
                    mHome2.setButtonImage(R.drawable.home, R.drawable.home);
                } else {
                    mHome1.setButtonImage(R.drawable.set, R.drawable.set);
                    mHome2.setButtonImage(R.drawable.set, R.drawable.set);
                }

                MyGuiUtils.setPos(mHome1, (int) (nSecondbarheight * 1.2), nSecondbarheight, (int) (playbtnwidth * 2 + nButtonMarginX / 2.0) + nShift_X, m5secondwidth, 0, 0);
                MyGuiUtils.setPos(mHome2, (int) (nSecondbarheight * 1.2), nSecondbarheight, (int) (playbtnwidth * 7 + nButtonMarginX / 2.0) + nShift_X, m5secondwidth, 0, 0);

                MyGuiUtils.setPos(mlist1, (int) (nSecondbarheight * 1.2), nSecondbarheight, (int) (playbtnwidth * 3) + nShift_X, m5secondwidth, 0, 0);
                MyGuiUtils.setPos(mlist2, (int) (nSecondbarheight * 1.2), nSecondbarheight, (int) (playbtnwidth * 8) + nShift_X, m5secondwidth, 0, 0);

                MyGuiUtils.setPos(mBackground, tempbackgroundx, tempbackgroundy, 0, 0, 0, 0);
                MyGuiUtils.setPos(mProgBar, playbtnwidth * 2, nSecondbarheight, (int) (playbtnwidth + playbtnwidth / 2.0f), m5secondwidth + nSecondbarheight * 4, 0, 0);
                MyGuiUtils.setPos(mProgBar2, playbtnwidth * 2, nSecondbarheight, (int) (playbtnwidth * 6 + playbtnwidth / 2.0f), m5secondwidth + nSecondbarheight * 4, 0, 0);

                // Volume, zoom plus/minus and the vertical bars are placed unconditionally first.
                // When m_bShowPalyMenu is set, the block below collapses them to 0x0 again, so
                // that block must stay after these calls.
                MyGuiUtils.setPos(mvolumeup, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 4 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth, 0, 0);
                MyGuiUtils.setPos(mvolumedown, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 4 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth + nSecondbarheight * 3, 0, 0);
                MyGuiUtils.setPos(mvolumeup2, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 9 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth, 0, 0);
                MyGuiUtils.setPos(mvolumedown2, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 9 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth + nSecondbarheight * 3, 0, 0);
                // The vertical bar fills the gap between the plus and minus buttons. It is 2h - 10
                // tall and starts 5 px under row 1: 124 px from y 411 to 535, leaving 5 px above
                // the minus button at 540. It is half a button wide (33 px) at x (int)(768 - 40.2
                // - 20.1) - 48 = 659. Its centre at 675 sits near the 672 centre of the 639..706
                // volume button.
                MyGuiUtils.setPos(verticalSeekBar, nSecondbarheight / 2, nSecondbarheight * 2 - 10, (int) (playbtnwidth * 4 - nSecondbarheight * 1.2 / 2.0 - nSecondbarheight * 1.2 / 4.0) + nShift_X, m5secondwidth + nSecondbarheight + 5, 0, 0);
                MyGuiUtils.setPos(verticalSeekBar2, nSecondbarheight / 2, nSecondbarheight * 2 - 10, (int) (playbtnwidth * 9 - nSecondbarheight * 1.2 / 2.0 - nSecondbarheight * 1.2 / 4.0) + nShift_X, m5secondwidth + nSecondbarheight + 5, 0, 0);
                MyGuiUtils.setPos(verticalZoomBar, nSecondbarheight / 2, nSecondbarheight * 2 - 10, (int) (playbtnwidth * 2 - nSecondbarheight * 1.2 / 2.0 - nSecondbarheight * 1.2 / 4.0) + nShift_X, m5secondwidth + nSecondbarheight + 5, 0, 0);
                MyGuiUtils.setPos(verticalZoomBar2, nSecondbarheight / 2, nSecondbarheight * 2 - 10, (int) (playbtnwidth * 7 - nSecondbarheight * 1.2 / 2.0 - nSecondbarheight * 1.2 / 4.0) + nShift_X, m5secondwidth + nSecondbarheight + 5, 0, 0);
                MyGuiUtils.setPos(mzoomplus, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 2 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth, 0, 0);
                MyGuiUtils.setPos(mzoomminus, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 2 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth + nSecondbarheight * 3, 0, 0);
                MyGuiUtils.setPos(mzoomplus2, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 7 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth, 0, 0);
                MyGuiUtils.setPos(mzoomminus2, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 7 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth + nSecondbarheight * 3, 0, 0);

                if (m_bShowPalyMenu) {
                    // setPos with width and height 0 collapses a view to 0x0 at the origin, which
                    // is how controls are taken away throughout this block.
                    MyGuiUtils.setPos(verticalZoomBar, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(verticalZoomBar2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mzoomplus, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mzoomminus, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mzoomplus2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mzoomminus2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mvolumeup, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mvolumedown, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mvolumeup2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mvolumedown2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(verticalSeekBar, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(verticalSeekBar2, 0, 0, 0, 0, 0, 0);

                    // Scene-specific views are placed only in scenes 2 and 5 while the play menu
                    // is shown. In other scenes with the menu shown, they keep their previous
                    // placement.
                    if (Scenenum == 5 || Scenenum == 2) {
                        if (m_nScreenMenu != 1) {
                            MyGuiUtils.setPos(mzoomx, (int) (nSecondbarheight * 1.2), nSecondbarheight, (int) (playbtnwidth * 2 - nSecondbarheight * 1.2 / 2.0) + nShift_X, m5secondwidth, 0, 0);
                            MyGuiUtils.setPos(mzoomy, (int) (nSecondbarheight * 1.2), nSecondbarheight, (int) (playbtnwidth * 2 - nSecondbarheight * 1.2 / 2.0) + nShift_X, m5secondwidth + nSecondbarheight * 2 - (nSecondbarheight / 2), 0, 0);
                            MyGuiUtils.setPos(mzoopori, (int) (nSecondbarheight * 1.2), nSecondbarheight, (int) (playbtnwidth * 2 - nSecondbarheight * 1.2 / 2.0) + nShift_X, m5secondwidth + nSecondbarheight * 3, 0, 0);
                            MyGuiUtils.setPos(mzoomx2, (int) (nSecondbarheight * 1.2), nSecondbarheight, (int) (playbtnwidth * 7 - nSecondbarheight * 1.2 / 2.0) + nShift_X, m5secondwidth, 0, 0);
                            MyGuiUtils.setPos(mzoomy2, (int) (nSecondbarheight * 1.2), nSecondbarheight, (int) (playbtnwidth * 7 - nSecondbarheight * 1.2 / 2.0) + nShift_X, m5secondwidth + nSecondbarheight * 2 - (nSecondbarheight / 2), 0, 0);
                            MyGuiUtils.setPos(mzoopori2, (int) (nSecondbarheight * 1.2), nSecondbarheight, (int) (playbtnwidth * 7 - nSecondbarheight * 1.2 / 2.0) + nShift_X, m5secondwidth + nSecondbarheight * 3, 0, 0);
                        } else {
                            MyGuiUtils.setPos(mzoomx, 0, 0, 0, 0, 0, 0);
                            MyGuiUtils.setPos(mzoomy, 0, 0, 0, 0, 0, 0);
                            MyGuiUtils.setPos(mzoopori, 0, 0, 0, 0, 0, 0);
                            MyGuiUtils.setPos(mzoomx2, 0, 0, 0, 0, 0, 0);
                            MyGuiUtils.setPos(mzoomy2, 0, 0, 0, 0, 0, 0);
                            MyGuiUtils.setPos(mzoopori2, 0, 0, 0, 0, 0, 0);
                        }
                        // Same pairing as the rects: true shows the stop button and false the move
                        // button, at x 211 on the left half of the 1920 example.
                        if (screenmove2) {
                            //////////////////////////////////// Screen Move ///////////////////////////////

                            if (m_nScreenMenu != 1) {
                                MyGuiUtils.setPos(mscreenmovestopbtn, (int) (nSecondbarheight * 1.2), nSecondbarheight, playbtnwidth + nSecondbarheight + nShift_X, m5secondwidth, 0, 0);
                                MyGuiUtils.setPos(mscreenmovestopbtn2, (int) (nSecondbarheight * 1.2), nSecondbarheight, playbtnwidth * 6 + nSecondbarheight + nShift_X, m5secondwidth, 0, 0);

                                MyGuiUtils.setPos(mscreenmovebtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mscreenmovebtn2, 0, 0, 0, 0, 0, 0);
                            } else {
                                MyGuiUtils.setPos(mscreenmovestopbtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mscreenmovestopbtn2, 0, 0, 0, 0, 0, 0);

                                MyGuiUtils.setPos(mscreenmovebtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mscreenmovebtn2, 0, 0, 0, 0, 0, 0);
                            }
                            ///////////////////////////////// ZOOM CONTROL ///////////////////////////////////////////
                            if (ZoomControl) {
                                MyGuiUtils.setPos(mZoomstopbtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mZoomstopbtn2, 0, 0, 0, 0, 0, 0);

                                MyGuiUtils.setPos(mZoombtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mZoombtn2, 0, 0, 0, 0, 0, 0);
                            } else {
                                MyGuiUtils.setPos(mZoombtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mZoombtn2, 0, 0, 0, 0, 0, 0);

                                MyGuiUtils.setPos(mZoomstopbtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mZoomstopbtn2, 0, 0, 0, 0, 0, 0);
                            }
                        } else {
                            //////////////////////////////////// Screen Move ///////////////////////////////
                            if (m_nScreenMenu != 1) {
                                MyGuiUtils.setPos(mscreenmovebtn, (int) (nSecondbarheight * 1.2), nSecondbarheight, playbtnwidth + nSecondbarheight + nShift_X, m5secondwidth, 0, 0);
                                MyGuiUtils.setPos(mscreenmovebtn2, (int) (nSecondbarheight * 1.2), nSecondbarheight, playbtnwidth * 6 + nSecondbarheight + nShift_X, m5secondwidth, 0, 0);

                                MyGuiUtils.setPos(mscreenmovestopbtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mscreenmovestopbtn2, 0, 0, 0, 0, 0, 0);
                            } else {
                                MyGuiUtils.setPos(mscreenmovebtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mscreenmovebtn2, 0, 0, 0, 0, 0, 0);

                                MyGuiUtils.setPos(mscreenmovestopbtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mscreenmovestopbtn2, 0, 0, 0, 0, 0, 0);
                            }
                            ///////////////////////////////// ZOOM CONTROL ///////////////////////////////////////////
                            if (m_nScreenMenu != 1) {
                                MyGuiUtils.setPos(mZoombtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mZoombtn2, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mZoomstopbtn, 0, 0, 0, 0, 0, 0);
                                MyGuiUtils.setPos(mZoomstopbtn2, 0, 0, 0, 0, 0, 0);
                            } else {
                                if (ZoomControl) {
                                    MyGuiUtils.setPos(mZoomstopbtn, 0, 0, 0, 0, 0, 0);
                                    MyGuiUtils.setPos(mZoomstopbtn2, 0, 0, 0, 0, 0, 0);
                                    MyGuiUtils.setPos(mZoombtn, 0, 0, 0, 0, 0, 0);
                                    MyGuiUtils.setPos(mZoombtn2, 0, 0, 0, 0, 0, 0);
                                } else {
                                    MyGuiUtils.setPos(mZoombtn, 0, 0, 0, 0, 0, 0);
                                    MyGuiUtils.setPos(mZoombtn2, 0, 0, 0, 0, 0, 0);
                                    MyGuiUtils.setPos(mZoomstopbtn, 0, 0, 0, 0, 0, 0);
                                    MyGuiUtils.setPos(mZoomstopbtn2, 0, 0, 0, 0, 0, 0);
                                }
                            }
                        }

                        // Mirrors the rect logic: the button for the current m_nScreenStatus gets
                        // 0x0 and the other three keep their slots. Heights use nSecondbarheight2
                        // and widths (int)(nSecondbarheight * 1.2).
                        if (m_nScreenStatus == 1) {
                            MyGuiUtils.setPos(mNor, 0, 0, 0, 0, 0, 0);
                            MyGuiUtils.setPos(mSBS, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 2 - (nSecondbarheight2 / 2), 0, 0);
                            MyGuiUtils.setPos(mSBStop, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 3, 0, 0);
                            MyGuiUtils.setPos(m360, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 4 + (nSecondbarheight - nSecondbarheight2), 0, 0);

                            MyGuiUtils.setPos(mNor2, 0, 0, 0, 0, 0, 0);
                            MyGuiUtils.setPos(mSBS2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 2 - (nSecondbarheight2 / 2), 0, 0);
                            MyGuiUtils.setPos(mSBStop2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 3, 0, 0);
                            MyGuiUtils.setPos(m3602, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 4 + (nSecondbarheight - nSecondbarheight2), 0, 0);

                        } else if (m_nScreenStatus == 2) {
                            MyGuiUtils.setPos(mNor, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth, 0, 0);
                            MyGuiUtils.setPos(mSBS, 0, 0, 0, 0, 0, 0);
                            MyGuiUtils.setPos(mSBStop, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 3, 0, 0);
                            MyGuiUtils.setPos(m360, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 4 + (nSecondbarheight - nSecondbarheight2), 0, 0);

                            MyGuiUtils.setPos(mNor2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth, 0, 0);
                            MyGuiUtils.setPos(mSBS2, 0, 0, 0, 0, 0, 0);
                            MyGuiUtils.setPos(mSBStop2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 3, 0, 0);
                            MyGuiUtils.setPos(m3602, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 4 + (nSecondbarheight - nSecondbarheight2), 0, 0);

                        } else if (m_nScreenStatus == 4) {
                            MyGuiUtils.setPos(mNor, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth, 0, 0);
                            MyGuiUtils.setPos(mSBS, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 2 - (nSecondbarheight2 / 2), 0, 0);
                            MyGuiUtils.setPos(mSBStop, 0, 0, 0, 0, 0, 0);
                            MyGuiUtils.setPos(m360, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 4 + (nSecondbarheight - nSecondbarheight2), 0, 0);

                            MyGuiUtils.setPos(mNor2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth, 0, 0);
                            MyGuiUtils.setPos(mSBS2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 2 - (nSecondbarheight2 / 2), 0, 0);
                            MyGuiUtils.setPos(mSBStop2, 0, 0, 0, 0, 0, 0);
                            MyGuiUtils.setPos(m3602, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 4 + (nSecondbarheight - nSecondbarheight2), 0, 0);
                        } else if (m_nScreenStatus == 3) {
                            MyGuiUtils.setPos(mNor, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth, 0, 0);
                            MyGuiUtils.setPos(mSBS, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 2 - (nSecondbarheight2 / 2), 0, 0);
                            MyGuiUtils.setPos(mSBStop, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 3, 0, 0);
                            MyGuiUtils.setPos(m360, 0, 0, 0, 0, 0, 0);

                            MyGuiUtils.setPos(mNor2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth, 0, 0);
                            MyGuiUtils.setPos(mSBS2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 2 - (nSecondbarheight2 / 2), 0, 0);
                            MyGuiUtils.setPos(mSBStop2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 3, 0, 0);
                            MyGuiUtils.setPos(m3602, 0, 0, 0, 0, 0, 0);
                        } else {
                            MyGuiUtils.setPos(mNor, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth, 0, 0);
                            MyGuiUtils.setPos(mSBS, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 2 - (nSecondbarheight2 / 2), 0, 0);
                            MyGuiUtils.setPos(mSBStop, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 3, 0, 0);
                            MyGuiUtils.setPos(m360, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 3 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 4 + (nSecondbarheight - nSecondbarheight2), 0, 0);

                            MyGuiUtils.setPos(mNor2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth, 0, 0);
                            MyGuiUtils.setPos(mSBS2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 2 - (nSecondbarheight2 / 2), 0, 0);
                            MyGuiUtils.setPos(mSBStop2, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 3, 0, 0);
                            MyGuiUtils.setPos(m3602, (int) (nSecondbarheight * 1.2), nSecondbarheight2, (int) (playbtnwidth * 8 + nButtonMarginX) + nShift_X, m5secondwidth + nSecondbarheight2 * 4 + (nSecondbarheight - nSecondbarheight2), 0, 0);
                        }
                    }
                } else {
                    // With the play menu hidden, volume and zoom plus/minus stay where the
                    // unconditional calls put them, repeated here. Every scene-specific view is
                    // collapsed, whatever the scene.
                    MyGuiUtils.setPos(mvolumeup, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 4 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth, 0, 0);
                    MyGuiUtils.setPos(mvolumedown, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 4 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth + nSecondbarheight * 3, 0, 0);
                    MyGuiUtils.setPos(mvolumeup2, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 9 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth, 0, 0);
                    MyGuiUtils.setPos(mvolumedown2, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 9 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth + nSecondbarheight * 3, 0, 0);
                    MyGuiUtils.setPos(verticalSeekBar, nSecondbarheight / 2, nSecondbarheight * 2 - 10, (int) (playbtnwidth * 4 - nSecondbarheight * 1.2 / 2.0 - nSecondbarheight * 1.2 / 4.0) + nShift_X, m5secondwidth + nSecondbarheight + 5, 0, 0);
                    MyGuiUtils.setPos(verticalSeekBar2, nSecondbarheight / 2, nSecondbarheight * 2 - 10, (int) (playbtnwidth * 9 - nSecondbarheight * 1.2 / 2.0 - nSecondbarheight * 1.2 / 4.0) + nShift_X, m5secondwidth + nSecondbarheight + 5, 0, 0);
                    MyGuiUtils.setPos(verticalZoomBar, nSecondbarheight / 2, nSecondbarheight * 2 - 10, (int) (playbtnwidth * 2 - nSecondbarheight * 1.2 / 2.0 - nSecondbarheight * 1.2 / 4.0) + nShift_X, m5secondwidth + nSecondbarheight + 5, 0, 0);
                    MyGuiUtils.setPos(verticalZoomBar2, nSecondbarheight / 2, nSecondbarheight * 2 - 10, (int) (playbtnwidth * 7 - nSecondbarheight * 1.2 / 2.0 - nSecondbarheight * 1.2 / 4.0) + nShift_X, m5secondwidth + nSecondbarheight + 5, 0, 0);
                    MyGuiUtils.setPos(mzoomplus, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 2 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth, 0, 0);
                    MyGuiUtils.setPos(mzoomminus, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 2 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth + nSecondbarheight * 3, 0, 0);
                    MyGuiUtils.setPos(mzoomplus2, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 7 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth, 0, 0);
                    MyGuiUtils.setPos(mzoomminus2, nSecondbarheight, nSecondbarheight, (int) (playbtnwidth * 7 - nSecondbarheight * 1.2) + nShift_X, m5secondwidth + nSecondbarheight * 3, 0, 0);
                    MyGuiUtils.setPos(mzoomx, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mzoomy, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mzoopori, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mzoomx2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mzoomy2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mzoopori2, 0, 0, 0, 0, 0, 0);
                    //////////////////////////////////// Screen Move ///////////////////////////////
                    MyGuiUtils.setPos(mscreenmovebtn, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mscreenmovebtn2, 0, 0, 0, 0, 0, 0);

                    MyGuiUtils.setPos(mscreenmovestopbtn, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mscreenmovestopbtn2, 0, 0, 0, 0, 0, 0);
                    ///////////////////////////////// ZOOM CONTROL ///////////////////////////////////////////
                    MyGuiUtils.setPos(mZoomstopbtn, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mZoomstopbtn2, 0, 0, 0, 0, 0, 0);

                    MyGuiUtils.setPos(mZoombtn, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mZoombtn2, 0, 0, 0, 0, 0, 0);
                    // Screen
                    MyGuiUtils.setPos(mNor, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mSBS, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mSBStop, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(m360, 0, 0, 0, 0, 0, 0);

                    MyGuiUtils.setPos(mNor2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mSBS2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mSBStop2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(m3602, 0, 0, 0, 0, 0, 0);
                }

                // isplay2 is isPlay at call time, so the views agree with the play/pause rects
                // written before posting.
                if (isplay2) {
                    MyGuiUtils.setPos(mplay, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mpause, nPlayBtnSize, nPlayBtnSize, (int) (playbtnwidth * 2 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f), m5secondwidth + nSecondbarheight * 5, 0, 0);
                    MyGuiUtils.setPos(mplay2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mpause2, nPlayBtnSize, nPlayBtnSize, (int) (playbtnwidth * 7 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f), m5secondwidth + nSecondbarheight * 5, 0, 0);
                } else {
                    MyGuiUtils.setPos(mpause, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mplay, nPlayBtnSize, nPlayBtnSize, (int) (playbtnwidth * 2 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f), m5secondwidth + nSecondbarheight * 5, 0, 0);
                    MyGuiUtils.setPos(mpause2, 0, 0, 0, 0, 0, 0);
                    MyGuiUtils.setPos(mplay2, nPlayBtnSize, nPlayBtnSize, (int) (playbtnwidth * 7 + playbtnwidth / 2.0f - nPlayBtnSize / 2 + 0.0f), m5secondwidth + nSecondbarheight * 5, 0, 0);
                }

                // Back, forward and their twins are placed in every state; only play and pause
                // swap.
                MyGuiUtils.setPos(mback, nPlayBtnSize, nPlayBtnSize, (int) (playbtnwidth + playbtnwidth / 2.0f), m5secondwidth + nSecondbarheight * 5, 0, 0);
                MyGuiUtils.setPos(mforward, nPlayBtnSize, nPlayBtnSize, playbtnwidth * 3, m5secondwidth + nSecondbarheight * 5, 0, 0);

                MyGuiUtils.setPos(mback2, nPlayBtnSize, nPlayBtnSize, (int) (playbtnwidth * 6 + playbtnwidth / 2.0f), m5secondwidth + nSecondbarheight * 5, 0, 0);
                MyGuiUtils.setPos(mforward2, nPlayBtnSize, nPlayBtnSize, playbtnwidth * 8, m5secondwidth + nSecondbarheight * 5, 0, 0);
            }
        });
    }
}
