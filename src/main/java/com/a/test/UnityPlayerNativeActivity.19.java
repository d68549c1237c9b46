package com.a.test;

import android.app.NativeActivity;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import com.zenvolia.GuiUtils.MyGuiUtils;
import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.Widget.CursorService;
import com.zenvolia.Widget.MyImageButton;
import com.zenvolia.youtube.util.EndlessScrollListener;
import com.zenvolia.youtube.util.VideoAdapter2;
import com.zenvolia.youtube.util.VideoItem;
import com.zenvolia.youtube.util.YouTubeConnector;
import com.unity3d.player.UnityPlayer;
import java.util.List;

public class UnityPlayerNativeActivity extends NativeActivity implements MyVideoViewEventListener {

    private boolean m_bDecoVidew = false;
    private YouTubeConnector.Search search;
    public String m_strSearchName = "#360";
    private boolean m_bButtonContrlEnable = false;
    private int NUM_RESULTS = 25;
    private long EventTime = 0L;

    private Handler mSystemBarHideHandler;
    private Handler mSystemBaShowrHandler;

    /**
     * Fetches the next page of search results in the background. The rows are added to the adapter
     * on the UI thread through UnityPlayer.currentActivity.
     */
    private class getNextResultsTask extends AsyncTask<Void, Void, List<VideoItem>> {

        @Override
        protected List<VideoItem> doInBackground(Void... params) {

            // The page size checked below has to equal NUM_RESULTS as passed to getSearch, or a
            // full page will look short and end paging early.
            List<VideoItem> videos = search.getNextResults();
            // A short page means there is nothing more to load
            if(videos.size() < NUM_RESULTS){
                resultsList.setOnScrollListener(null);
            }
            return videos;
        }
        protected void onPostExecute(final List<VideoItem> videoItems) {
            super.onPostExecute(videoItems);
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.addAll(videoItems);
                }
            });
        }
    }

    /**
     * Builds and shows the video list popup. The mpopupwindowshow guard means only one popup is
     * built at a time; it is cleared before each dismiss. The Rect fields used below must already
     * exist, because this method only sets their coordinates.
     */
    private void initYoutubePopUp() {
        if (!mpopupwindowshow) {
            if (m_bDecoVidew) {
                // Pending hide and show messages are dropped first so a queued hide cannot run
                // after the show posted 1 ms later, keeping the system bars visible while the list
                // is open.
                mSystemBarHideHandler.removeMessages(0);
                mSystemBaShowrHandler.removeMessages(0);
                mSystemBaShowrHandler.sendEmptyMessageDelayed(0, 1);
            }
            // The names are swapped: srcWidth holds the screen's y and srcHeight its x. All sizes
            // below follow that usage.
            int srcWidth = mScreenSize2.y;
            int srcHeight = mScreenSize2.x;
            int srcStatusbar = MyGuiUtils.getStatusBarHeight(this);
            int nwidth = srcHeight;
            int nheight = srcWidth - srcStatusbar;
            int widthMargin = (int) ((nwidth / 8.0f) + 0.5f);
            int totalWidthMargin = widthMargin * 2;
            int heightMargin = (int) ((nheight / 8.0f) + 0.5f);
            int totalHeightMargin = heightMargin * 2;
            int half = nwidth / 2;
            int eighthWidth = nwidth / 8;
            // Example with mScreenSize2 = (1920, 1080): viewheight = 154, the first poupheight =
            // 308, popuplistbutton = 77, popuplistheight = 231. The list starts at 462, and the
            // button strip runs from 693 to 770.
            int viewheight = srcWidth / 7;
            poupheight = viewheight * 2;
            popuplistbutton = poupheight / 4;
            popuplistheight = poupheight - popuplistbutton;
            popuplistbutton = popuplistbutton;
            // The earlier value of poupheight only serves to derive the list and button heights.
            // From here on the popup spans the full srcWidth, 1080 in the example.
            poupheight = srcWidth;
            RelativeLayout layout = new RelativeLayout(this);
            layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    poupheight));
            layout.setBackgroundColor(Color.TRANSPARENT);

            resultsList = new ListView(this);
            resultsList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, popuplistheight));

            LinearLayout btnlayout = new LinearLayout(this);
            btnlayout.setOrientation(LinearLayout.HORIZONTAL);
            btnlayout.setGravity(Gravity.BOTTOM);

            RelativeLayout btnlayout3 = new RelativeLayout(this);
            btnlayout3.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                    viewheight * 3));
            RelativeLayout btnlayout2 = new RelativeLayout(this);
            btnlayout2.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                    popuplistbutton));


            rPopUpView.left = 0;
            rPopUpView.right = mScreenSize2.x;
            rPopUpView.top = viewheight * 2;
            rPopUpView.bottom = viewheight * 2 + popuplistheight;
            mListhighlight = MyImageButton.createImageButton(this, 0, 0, null, 1);
            mListhighlight.setBackgroundColor(Color.LTGRAY);
            mListhighlight.setAlpha(0.2f);

            mListhighlight2 = MyImageButton.createImageButton(this, 0, 0, null, 1);
            mListhighlight2.setBackgroundColor(Color.LTGRAY);
            mListhighlight2.setAlpha(0.2f);

            mListhighlight3 = MyImageButton.createImageButton(this, 0, 0, null, 1);
            mListhighlight3.setBackgroundColor(Color.LTGRAY);
            mListhighlight3.setAlpha(0.2f);

            mUpbtn = new ImageButton(this);
            mUpbtn.setBackgroundResource(R.drawable.up);

            mUpbtn2 = new ImageButton(this);
            mUpbtn2.setBackgroundResource(R.drawable.up);

            mDownbtn = new ImageButton(this);
            mDownbtn.setBackgroundResource(R.drawable.down);

            mDownbtn2 = new ImageButton(this);
            mDownbtn2.setBackgroundResource(R.drawable.down);

            mSerachbtn = new ImageButton(this);
            mSerachbtn.setBackgroundResource(R.drawable.search2);

            mSerachbtn2 = new ImageButton(this);
            mSerachbtn2.setBackgroundResource(R.drawable.search2);
            // Three equal bands cover the list area, each popuplistheight / 3 high (77 in the
            // example). highlightrect..highlightrect3 below must keep the same values.
            MyGuiUtils.setPos(mListhighlight, srcHeight, popuplistheight / 3, 0, viewheight * 3, 0, 0);
            MyGuiUtils.setPos(mListhighlight2, srcHeight, popuplistheight / 3, 0, viewheight * 3 + popuplistheight / 3, 0, 0);
            MyGuiUtils.setPos(mListhighlight3, srcHeight, popuplistheight / 3, 0, viewheight * 3 + popuplistheight / 3 + popuplistheight / 3, 0, 0);

            int xpos = nwidth / 8;
            MyGuiUtils.setPos(resultsList, srcHeight, popuplistheight, 0, viewheight * 3, 0, 0);
            MyGuiUtils.setPos(btnlayout2, srcHeight, popuplistbutton, 0, popuplistheight + viewheight * 3, 0, 0);
            // The strip is drawn twice, with the second copy shifted right by half. Example with
            // nwidth = 1920 and popuplistbutton = 77: up at 278, down at 604, search at 442,
            // search2 at 1402, up2 at 1238, down2 at 1564. Buttons are drawn 5 px smaller than
            // their hit rects.
            MyGuiUtils.setPos(mUpbtn, popuplistbutton - 5, popuplistbutton - 5, (int) (xpos + popuplistbutton / 2.0f), 10, 0, 0);
            MyGuiUtils.setPos(mDownbtn, popuplistbutton - 5, popuplistbutton - 5, (int) (xpos * 2 + (xpos - popuplistbutton) - popuplistbutton / 2.0f), 10, 0, 0);
            MyGuiUtils.setPos(mSerachbtn, popuplistbutton - 5, popuplistbutton - 5, half / 2 - (popuplistbutton) / 2, 10, 0, 0);
            MyGuiUtils.setPos(mSerachbtn2, popuplistbutton - 5, popuplistbutton - 5, half / 2 + half - popuplistbutton / 2, 10, 0, 0);
            MyGuiUtils.setPos(mUpbtn2, popuplistbutton - 5, popuplistbutton - 5, (int) (half + xpos + popuplistbutton / 2.0f), 10, 0, 0);
            MyGuiUtils.setPos(mDownbtn2, popuplistbutton - 5, popuplistbutton - 5, (int) (xpos * 2 + half + (xpos - popuplistbutton) - popuplistbutton / 2.0f), 10, 0, 0);

            // These hit rects must match the setPos calls above, moved down by the strip's top
            // (viewheight * 3 + popuplistheight) plus the same y offset of 10. If either side
            // changes, both must change.
            uprect.left = (int) (xpos + popuplistbutton / 2.0f);
            uprect.right = uprect.left + popuplistbutton;
            uprect.top = viewheight * 3 + 10 + popuplistheight;
            uprect.bottom = viewheight * 3 + 10 + popuplistbutton + popuplistheight;
            upret2.left = (int) (half + xpos + popuplistbutton / 2.0f);
            upret2.right = upret2.left + popuplistbutton;
            upret2.top = viewheight * 3 + 10 + popuplistheight;
            upret2.bottom = viewheight * 3 + 10 + popuplistbutton + popuplistheight;
            downrect.left = (int) (xpos * 2 + (xpos - popuplistbutton) - popuplistbutton / 2.0f);
            downrect.right = downrect.left + popuplistbutton;
            downrect.top = viewheight * 3 + 10 + popuplistheight;
            downrect.bottom = viewheight * 3 + 10 + popuplistbutton + popuplistheight;
            downrect2.left = (int) (xpos * 2 + half + (xpos - popuplistbutton) - popuplistbutton / 2.0f);
            downrect2.right = downrect2.left + popuplistbutton;
            downrect2.top = viewheight * 3 + 10 + popuplistheight;
            downrect2.bottom = viewheight * 3 + 10 + popuplistbutton + popuplistheight;

            searchgrect.left = half / 2 - popuplistbutton / 2;
            searchgrect.right = half / 2 - popuplistbutton / 2 + popuplistbutton;
            searchgrect.top = viewheight * 3 + 10 + popuplistheight;
            searchgrect.bottom = viewheight * 3 + 10 + popuplistbutton + popuplistheight;
            searchgrect2.left = half / 2 + half - popuplistbutton / 2;
            searchgrect2.right = half / 2 + half - popuplistbutton / 2 + popuplistbutton;
            searchgrect2.top = viewheight * 3 + 10 + popuplistheight;
            searchgrect2.bottom = viewheight * 3 + 10 + popuplistbutton + popuplistheight;

            highlightrect.left = 0;
            highlightrect.right = srcHeight;
            highlightrect.top = viewheight * 3;
            highlightrect.bottom = viewheight * 3 + popuplistheight / 3;

            highlightrect2.left = 0;
            highlightrect2.right = srcHeight;
            highlightrect2.top = viewheight * 3 + popuplistheight / 3;
            highlightrect2.bottom = highlightrect2.top + popuplistheight / 3;

            highlightrect3.left = 0;
            highlightrect3.right = srcHeight;
            highlightrect3.top = viewheight * 3 + popuplistheight / 3 + popuplistheight / 3;
            highlightrect3.bottom = highlightrect3.top + popuplistheight / 3;


            btnlayout2.addView(mSerachbtn);
            btnlayout2.addView(mSerachbtn2);
            btnlayout2.addView(mUpbtn);
            btnlayout2.addView(mDownbtn);
            btnlayout2.addView(mUpbtn2);
            btnlayout2.addView(mDownbtn2);
            layout.addView(btnlayout3);

            layout.addView(mListhighlight);
            layout.addView(mListhighlight2);
            layout.addView(mListhighlight3);
            layout.addView(resultsList);
            layout.addView(btnlayout2);
            mListhighlight.setVisibility(View.INVISIBLE);
            mListhighlight2.setVisibility(View.INVISIBLE);
            mListhighlight3.setVisibility(View.INVISIBLE);

            mSerachbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // m_bButtonContrlEnable is set when a video is picked. While it is true, all
                    // strip buttons do nothing.
                    if (!m_bButtonContrlEnable) {
                        mpopupwindowshow = false;
                        if (mPopupWindow != null && mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                            listbuttonrectinit();
                        }
                        initkeyboard();
                    }
                }
            });
            mSerachbtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (!m_bButtonContrlEnable) {
                        mpopupwindowshow = false;
                        if (mPopupWindow != null && mPopupWindow.isShowing()) {
                            listbuttonrectinit();
                            mPopupWindow.dismiss();
                        }
                        initkeyboard();
                    }
                }
            });

            mUpbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (!m_bButtonContrlEnable) {
                        adapter.notifyDataSetChanged();
                        int currentpos = resultsList.getFirstVisiblePosition();
                        // "Up" moves the first visible row forward by three, one row per highlight
                        // band. Only the "down" buttons clamp, and they clamp at 0.
                        int setpos = currentpos + 3;
                        resultsList.setSelection(setpos);
                    }
                }
            });
            mUpbtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (!m_bButtonContrlEnable) {
                        adapter.notifyDataSetChanged();
                        int currentpos = resultsList.getFirstVisiblePosition();
                        int setpos = currentpos + 3;
                        resultsList.setSelection(setpos);
                    }
                }
            });

            mDownbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (!m_bButtonContrlEnable) {
                        adapter.notifyDataSetChanged();
                        int currentpos = resultsList.getFirstVisiblePosition();
                        int setpos = currentpos - 3;
                        if (setpos < 0) {
                            setpos = 0;
                        }
                        resultsList.setSelection(setpos);
                    }
                }
            });
            mDownbtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (!m_bButtonContrlEnable) {
                        adapter.notifyDataSetChanged();
                        int currentpos = resultsList.getFirstVisiblePosition();
                        int setpos = currentpos - 3;
                        if (setpos < 0) {
                            setpos = 0;
                        }
                        resultsList.setSelection(setpos);
                    }
                }
            });
            layout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Hit tests below use strict comparisons, so a touch exactly on a rect's edge
                    // matches nothing.
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Only ACTION_DOWN is acted on. The gyro sums restart at each new
                            // touch.
                            sumx_gyro = 0;
                            sumy_gyro = 0;
                            // The cursor is shown automatically only when nCamGestureUse is 0, its
                            // default being 5. It starts at a quarter of each screen dimension,
                            // and EventTime records when.
                            if (nCamGestureUse == 0 && !iscursorshow) {
                                cmdShowCursor();

                                if (m_CurService != null) {
                                    m_CurService.Update(mScreenSize2.x / 4, mScreenSize2.y / 4, true);
                                }
                                EventTime = System.currentTimeMillis();
                            }

                            // Both home areas close the popup and reopen the settings view.
                            // listbuttonrectinit runs before the dismiss here.
                            if (x < homrect1.right && x > homrect1.left && y > homrect1.top && y < homrect1.bottom) {
                                mpopupwindowshow = false;
                                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                                    listbuttonrectinit();
                                    mPopupWindow.dismiss();
                                }
                                initPopupSetting();
                                previewchangeimge(true);

                            } else if (x < homrect2.right && x > homrect2.left && y > homrect2.top && y < homrect2.bottom) {
                                mpopupwindowshow = false;
                                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                                    listbuttonrectinit();
                                    mPopupWindow.dismiss();
                                }
                                initPopupSetting();
                                previewchangeimge(true);
                            }

                            if (x < listrect1.right && x > listrect1.left &&
                                    y > listrect1.top && y < listrect1.bottom) {
                                requestEndApplication();
                            } else if (x < listrect2.right && x > listrect2.left &&
                                    y > listrect2.top && y < listrect2.bottom) {
                                requestEndApplication();
                            }
                            break;
                    }
                    // Returning false leaves the event unconsumed by this listener.
                    return false;
                }
            });
            View popupView = layout;
            popupView.setBackgroundColor(Color.TRANSPARENT);
            Display display = getWindowManager().getDefaultDisplay();
            int top = getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
            int width = display.getWidth();
            int height = poupheight;
            this.mTop = top;
            // The popup is as wide as the display and poupheight tall. It takes no focus and
            // ignores outside touches.
            mPopupWindow = new PopupWindow(popupView, width, height, true);
            mPopupWindow.setFocusable(false);
            mPopupWindow.setTouchable(true);
            mPopupWindow.setOutsideTouchable(false);

            // The content view is made focusable in touch mode so the key listener can receive the
            // back key.
            mPopupWindow.getContentView().setFocusableInTouchMode(true);
            mPopupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // The application ends on release of the back key, not on press.
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
                        requestEndApplication();
                        return true;
                    } else
                        return false;
                }
            });

            YouTubeConnector connector = new YouTubeConnector(mPopupWindow.getContentView().getContext());
            // The search term comes from m_strSearchName, so it must be set before the popup is
            // built.
            search = connector.getSearch(m_strSearchName, NUM_RESULTS);
            adapter = new VideoAdapter2(mPopupWindow.getContentView().getContext());
            resultsList.setAdapter(adapter);

            resultsList.setOnScrollListener(new EndlessScrollListener() {
                @Override
                public void loadMore(int page, int totalItemCount) {
                    getNextResultsTask task = new getNextResultsTask();
                    task.execute();
                }

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // When scrolling stops (state 0, idle), the first visible row is snapped to
                    // the top so rows line up with the three highlight bands.
                    if (scrollState == 0)
                        resultsList.setSelection(resultsList.getFirstVisiblePosition());
                }
            });

            resultsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                    final VideoItem video = (VideoItem) adapter.getItem(position);
                    // Blocks the strip buttons while the chosen video's info is being fetched.
                    m_bButtonContrlEnable = true;
                    new FetchVideoInfoTask().execute(video.id);
                }
            });

            // The flag is set only once the window is showing, and the preview is then
            // repositioned over it.
            mPopupWindow.showAtLocation(popupView, 0, 0, 0);
            mpopupwindowshow = true;
            mPopupWindow.update();
            PreviewPos2(mPreviewposx, mPreviewposy, mPreviewWidth, mPreviewHeight, mPreviewposx2);
        }
    }

    public int nCamGestureUse = 5;
    private boolean mpopupwindowshow = false;
    private boolean iscursorshow = false;
    private MyImageButton mListhighlight = null;
    private MyImageButton mListhighlight2 = null;
    private MyImageButton mListhighlight3 = null;
    PopupWindow mPopupWindow;
    public Point mScreenSize2 = new Point();
    public Rect downrect;
    public Rect downrect2;
    public Rect uprect;
    public Rect upret2;

    public Rect homrect1;
    public Rect homrect2;
    public Rect listrect1;
    public Rect listrect2;


    public Rect highlightrect;
    public Rect highlightrect2;
    public Rect highlightrect3;


    public Rect searchgrect;
    public Rect searchgrect2;

    private ImageButton mUpbtn = null;
    private ImageButton mDownbtn = null;
    private ImageButton mUpbtn2 = null;
    private ImageButton mDownbtn2 = null;
    private ImageButton mSerachbtn = null;
    private ImageButton mSerachbtn2 = null;

    private Rect rPopUpView;

    public CursorService m_CurService = null;

    private int mPreviewWidth = 0;
    private int mPreviewHeight = 0;
    private int mPreviewposx = 0;
    private int mPreviewposx2 = 0;
    private int mPreviewposy = 0;

    private int mTop;
    private ListView resultsList;
    private VideoAdapter2 adapter;
    private int poupheight = 0;
    public int popuplistheight = 0;
    private int popuplistbutton = 0;

    private float sumx_gyro = 0;
    private float sumy_gyro = 0;

}
