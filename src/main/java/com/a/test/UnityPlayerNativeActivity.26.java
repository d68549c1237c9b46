package com.a.test;
import android.app.NativeActivity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import com.zenvolia.GuiUtils.MyGuiUtils;
import com.zenvolia.Interface.MyVideoViewEventListener;
import com.zenvolia.youtube.util.VideoAdapter2;
import com.zenvolia.youtube.util.VideoInfoUtil;
import com.zenvolia.youtube.util.VideoItem;
import com.zenvolia.youtube.util.YouTubeConnector;
import com.unity3d.player.UnityPlayer;
import java.util.ArrayList;
import java.util.List;

/**
 * Each settings control exists twice (plain name and a "2" twin); every Set*Mode method toggles
 * both copies together, so a new control needs a line in every one of these methods.
 */
public class UnityPlayerNativeActivity extends NativeActivity implements MyVideoViewEventListener {
	
	private int m_nSettingindex = 0;

	private RadioButton mCheckVRScreen = null;
	private RadioButton mCheckNormalScreen = null;
	private RadioButton mCheckVRScreen2 = null;
	private RadioButton mCheckNormalScreen2 = null;
	private RadioButton mCheckCameraFull = null;
	private RadioButton mCheckCamerSleep = null;
	private RadioButton mCheckGyro = null;
	private RadioButton mCheckCameraFull2 = null;
	private RadioButton mCheckCamerSleep2 = null;
	private RadioButton mCheckGyro2 = null;

	private CheckBox mCheckUseVolume = null;
	private CheckBox mCheckSwipe = null;
	private RadioButton mRadioRightHand = null;
	private RadioButton mRadioLeftHand = null;
	private CheckBox mCheckUseVolume2 = null;
	private CheckBox mCheckSwipe2 = null;
	private RadioButton mRadioRightHand2 = null;
	private RadioButton mRadioLeftHand2 = null;


	private RadioButton mCheckStorageVideo = null;
	private RadioButton mCheckYoutubeVideo = null;
	private RadioButton mCheckStorageVideo2 = null;
	private RadioButton mCheckYoutubeVideo2 = null;
	private RadioButton mCheckRearCamera = null;
	private RadioButton mCheckFrontCamera = null;
	private RadioButton mCheckRearCamera2 = null;
	private RadioButton mCheckFrontCamera2 = null;


	/**
	 * Shows only the four screen-mode buttons and hides every other group; INVISIBLE keeps the
	 * hidden views' layout space, so the visible group does not shift between modes.
	 */
	public void SetScreenMode() {

		// m_nSettingindex records which group is open: 1 screen, 2 input, 3 gesture, 4 video list.
		m_nSettingindex = 1;   		
		ShowSettingBtn(false);
			// 모드별로 버튼 숨김
			mCheckVRScreen.setVisibility(View.VISIBLE);
			mCheckNormalScreen.setVisibility(View.VISIBLE);
			mCheckVRScreen2.setVisibility(View.VISIBLE);
			mCheckNormalScreen2.setVisibility(View.VISIBLE);

			mCheckCameraFull.setVisibility(View.INVISIBLE);
			mCheckCamerSleep.setVisibility(View.INVISIBLE);
			mCheckGyro.setVisibility(View.INVISIBLE);
			mCheckCameraFull2.setVisibility(View.INVISIBLE);
			mCheckCamerSleep2.setVisibility(View.INVISIBLE);
			mCheckGyro2.setVisibility(View.INVISIBLE);

			mCheckUseVolume.setVisibility(View.INVISIBLE);
			mCheckSwipe.setVisibility(View.INVISIBLE);
			mRadioRightHand.setVisibility(View.INVISIBLE);
			mRadioLeftHand.setVisibility(View.INVISIBLE);

			mCheckUseVolume2.setVisibility(View.INVISIBLE);
			mCheckSwipe2.setVisibility(View.INVISIBLE);
			mRadioRightHand2.setVisibility(View.INVISIBLE);
			mRadioLeftHand2.setVisibility(View.INVISIBLE);


			mCheckStorageVideo.setVisibility(View.INVISIBLE);
			mCheckYoutubeVideo.setVisibility(View.INVISIBLE);
			mCheckStorageVideo2.setVisibility(View.INVISIBLE);
			mCheckYoutubeVideo2.setVisibility(View.INVISIBLE);
			
			mCheckRearCamera.setVisibility(View.INVISIBLE);
			mCheckFrontCamera.setVisibility(View.INVISIBLE);
			mCheckRearCamera2.setVisibility(View.INVISIBLE);
			mCheckFrontCamera2.setVisibility(View.INVISIBLE);
			
	}
	
	/**
	 * Shows only the camera-full, camera-sleep and gyro buttons and both copies of each.
	 */
	public void SetInputMode() {
		m_nSettingindex = 2;   	
		ShowSettingBtn(false);
		
		mCheckVRScreen.setVisibility(View.INVISIBLE);
		mCheckNormalScreen.setVisibility(View.INVISIBLE);
		mCheckVRScreen2.setVisibility(View.INVISIBLE);
		mCheckNormalScreen2.setVisibility(View.INVISIBLE);

		
		mCheckCameraFull.setVisibility(View.VISIBLE);
		mCheckCamerSleep.setVisibility(View.VISIBLE);
		mCheckGyro.setVisibility(View.VISIBLE);
		mCheckCameraFull2.setVisibility(View.VISIBLE);
		mCheckCamerSleep2.setVisibility(View.VISIBLE);
		mCheckGyro2.setVisibility(View.VISIBLE);
		
		mCheckUseVolume.setVisibility(View.INVISIBLE);
		mCheckSwipe.setVisibility(View.INVISIBLE);
		mRadioRightHand.setVisibility(View.INVISIBLE);
		mRadioLeftHand.setVisibility(View.INVISIBLE);

		mCheckUseVolume2.setVisibility(View.INVISIBLE);
		mCheckSwipe2.setVisibility(View.INVISIBLE);
		mRadioRightHand2.setVisibility(View.INVISIBLE);
		mRadioLeftHand2.setVisibility(View.INVISIBLE);

		
		mCheckStorageVideo.setVisibility(View.INVISIBLE);
		mCheckYoutubeVideo.setVisibility(View.INVISIBLE);
		mCheckStorageVideo2.setVisibility(View.INVISIBLE);
		mCheckYoutubeVideo2.setVisibility(View.INVISIBLE);
		
		mCheckRearCamera.setVisibility(View.INVISIBLE);
		mCheckFrontCamera.setVisibility(View.INVISIBLE);
		mCheckRearCamera2.setVisibility(View.INVISIBLE);
		mCheckFrontCamera2.setVisibility(View.INVISIBLE);
		
		
	}
	
	/**
	 * Shows only the volume, swipe and left/right-hand controls.
	 */
	public void SetGestureMode() {

		m_nSettingindex = 3;   
		ShowSettingBtn(false);
		
		mCheckVRScreen.setVisibility(View.INVISIBLE);
		mCheckNormalScreen.setVisibility(View.INVISIBLE);
		mCheckVRScreen2.setVisibility(View.INVISIBLE);
		mCheckNormalScreen2.setVisibility(View.INVISIBLE);

		
		mCheckCameraFull.setVisibility(View.INVISIBLE);
		mCheckCamerSleep.setVisibility(View.INVISIBLE);
		mCheckGyro.setVisibility(View.INVISIBLE);
		mCheckCameraFull2.setVisibility(View.INVISIBLE);
		mCheckCamerSleep2.setVisibility(View.INVISIBLE);
		mCheckGyro2.setVisibility(View.INVISIBLE);
		
		mCheckUseVolume.setVisibility(View.VISIBLE);
		mCheckSwipe.setVisibility(View.VISIBLE);
		mRadioRightHand.setVisibility(View.VISIBLE);
		mRadioLeftHand.setVisibility(View.VISIBLE);
		
		mCheckUseVolume2.setVisibility(View.VISIBLE);
		mCheckSwipe2.setVisibility(View.VISIBLE);
		mRadioRightHand2.setVisibility(View.VISIBLE);
		mRadioLeftHand2.setVisibility(View.VISIBLE);
		
		mCheckStorageVideo.setVisibility(View.INVISIBLE);
		mCheckYoutubeVideo.setVisibility(View.INVISIBLE);
		mCheckStorageVideo2.setVisibility(View.INVISIBLE);
		mCheckYoutubeVideo2.setVisibility(View.INVISIBLE);
		
		mCheckRearCamera.setVisibility(View.INVISIBLE);
		mCheckFrontCamera.setVisibility(View.INVISIBLE);
		mCheckRearCamera2.setVisibility(View.INVISIBLE);
		mCheckFrontCamera2.setVisibility(View.INVISIBLE);
		
		
	}
	
	/**
	 * Shows only the storage/YouTube source buttons.
	 */
	public void SetVideoListMode() {

		m_nSettingindex = 4;     	
		ShowSettingBtn(false);
		
		mCheckVRScreen.setVisibility(View.INVISIBLE);
		mCheckNormalScreen.setVisibility(View.INVISIBLE);
		mCheckVRScreen2.setVisibility(View.INVISIBLE);
		mCheckNormalScreen2.setVisibility(View.INVISIBLE);

		
		mCheckCameraFull.setVisibility(View.INVISIBLE);
		mCheckCamerSleep.setVisibility(View.INVISIBLE);
		mCheckGyro.setVisibility(View.INVISIBLE);
		mCheckCameraFull2.setVisibility(View.INVISIBLE);
		mCheckCamerSleep2.setVisibility(View.INVISIBLE);
		mCheckGyro2.setVisibility(View.INVISIBLE);
		
		mCheckUseVolume.setVisibility(View.INVISIBLE);
		mCheckSwipe.setVisibility(View.INVISIBLE);
		mRadioRightHand.setVisibility(View.INVISIBLE);
		mRadioLeftHand.setVisibility(View.INVISIBLE);
		
		mCheckUseVolume2.setVisibility(View.INVISIBLE);
		mCheckSwipe2.setVisibility(View.INVISIBLE);
		mRadioRightHand2.setVisibility(View.INVISIBLE);
		mRadioLeftHand2.setVisibility(View.INVISIBLE);
		
		mCheckStorageVideo.setVisibility(View.VISIBLE);
		mCheckYoutubeVideo.setVisibility(View.VISIBLE);
		mCheckStorageVideo2.setVisibility(View.VISIBLE);
		mCheckYoutubeVideo2.setVisibility(View.VISIBLE);
		
		mCheckRearCamera.setVisibility(View.INVISIBLE);
		mCheckFrontCamera.setVisibility(View.INVISIBLE);
		mCheckRearCamera2.setVisibility(View.INVISIBLE);
		mCheckFrontCamera2.setVisibility(View.INVISIBLE);
		
		
	}
	
	/**
	 * Shows only the rear/front camera buttons.
	 */
	public void SetCameraSelectMode() {

		m_nSettingindex = 4;      	
		ShowSettingBtn(false);
		
		mCheckVRScreen.setVisibility(View.INVISIBLE);
		mCheckNormalScreen.setVisibility(View.INVISIBLE);
		mCheckVRScreen2.setVisibility(View.INVISIBLE);
		mCheckNormalScreen2.setVisibility(View.INVISIBLE);

		
		mCheckCameraFull.setVisibility(View.INVISIBLE);
		mCheckCamerSleep.setVisibility(View.INVISIBLE);
		mCheckGyro.setVisibility(View.INVISIBLE);
		mCheckCameraFull2.setVisibility(View.INVISIBLE);
		mCheckCamerSleep2.setVisibility(View.INVISIBLE);
		mCheckGyro2.setVisibility(View.INVISIBLE);
		
		mCheckUseVolume.setVisibility(View.INVISIBLE);
		mCheckSwipe.setVisibility(View.INVISIBLE);
		mRadioRightHand.setVisibility(View.INVISIBLE);
		mRadioLeftHand.setVisibility(View.INVISIBLE);
		
		mCheckUseVolume2.setVisibility(View.INVISIBLE);
		mCheckSwipe2.setVisibility(View.INVISIBLE);
		mRadioRightHand2.setVisibility(View.INVISIBLE);
		mRadioLeftHand2.setVisibility(View.INVISIBLE);
		
		mCheckStorageVideo.setVisibility(View.INVISIBLE);
		mCheckYoutubeVideo.setVisibility(View.INVISIBLE);
		mCheckStorageVideo2.setVisibility(View.INVISIBLE);
		mCheckYoutubeVideo2.setVisibility(View.INVISIBLE);
		
		mCheckRearCamera.setVisibility(View.VISIBLE);
		mCheckFrontCamera.setVisibility(View.VISIBLE);
		mCheckRearCamera2.setVisibility(View.VISIBLE);
		mCheckFrontCamera2.setVisibility(View.VISIBLE);
		
		
	}
	
	public class FPSCounter {
	  long startTime = System.nanoTime();
	  int frames = 0;

	  /**
	   * frames counts calls since startTime; both reset once 1000000000 ns (one second) have
	   * elapsed.
	   */
	  public void logFrame() {
	    frames++;
	    // check if a second has passed
	    if(System.nanoTime() - startTime >= 1000000000) {
	      frames = 0;
	      startTime = System.nanoTime();
	    }
	  }
	}


	
	PopupWindow mPopupWindow;
	private String[] mserach_videoname;
	private Bitmap[] mserach_mvideobitmap;

	private ArrayList<String> qualities;
	private ListView resultsList;
	private YouTubeConnector.Search search;
	private VideoAdapter2 adapter;
	private VideoInfoUtil.VideoInfo videoInfo;
	/**
	 * Page size for search results; a page shorter than this is treated as the last one.
	 */
	private int NUM_RESULTS=25;

	private int m_search_videocount=0;
	private boolean mpopupwindowshow=false;
	/**
	 * Caches a row's child views so recycled rows are refilled without being rebuilt.
	 */
	public class Holder {
		  TextView tv;
		  ImageView img;
		  TextView tv1;
		  ImageView img1;
		 }
	
	public class VideoAdapter extends BaseAdapter{
        private Context vContext;
        private LayoutInflater inflater;
        public LinearLayout layout;
        public VideoAdapter(Context c){

            vContext=c;
            inflater = (LayoutInflater)vContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // The name and bitmap arrays must hold at least this many entries, or getView indexes
            // past their end.
            return m_search_videocount;
        }

        @Override
        public Object getItem(int position) {
            return position;

        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        TextView videoname;
        TextView videoname1;
        ImageView videoimage;
        ImageView videoimage1;
        TextView tmp;
        TextView tmp1;
        TextView tmp2;
        TextView tmp3;
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
           Holder holder ;

            if(convertView==null){
             holder = new Holder();

                layout = new LinearLayout(vContext);
                layout.setOrientation(LinearLayout.HORIZONTAL);

                // In portrait the width comes from the point's y and the height from its x;
                // landscape swaps them back, and both subtract the status bar from the height.
                int srcWidth = mScreenSize2.y;
                int srcHeight = mScreenSize2.x;
                int srcStatusbar = MyGuiUtils.getStatusBarHeight(vContext);

                videoname = new TextView(vContext);
                videoname.setTextSize(8f);
                videoname.setGravity(Gravity.LEFT);

                videoname1 = new TextView(vContext);
                videoname1.setTextSize(8f);
                videoname.setGravity(Gravity.LEFT);

                tmp = new TextView(vContext);
                tmp.setGravity(Gravity.LEFT);
                tmp1 = new TextView(vContext);
                tmp1.setGravity(Gravity.LEFT);
                tmp2 = new TextView(vContext);
                tmp2.setGravity(Gravity.LEFT);
                tmp3 = new TextView(vContext);
                tmp3.setGravity(Gravity.LEFT);


                videoimage = new ImageView(vContext);
                videoimage1 = new ImageView(vContext);
                int width;
                int height;
                int widthmarker;
                int widthmarker2;
                int heightmarker;
                int heightmarker2;
                int halfwidth;
                if (MyGuiUtils.isDispPort(vContext) == true) {
                    width = srcWidth;
                    height = srcHeight - srcStatusbar;
                    widthmarker = (int)(width / 8.0f + 0.5f);
                    widthmarker2 = widthmarker * 8;
                    heightmarker = (int)(height / 16.0f + 0.5f);
                    heightmarker2 = heightmarker * 4;
                    halfwidth = width / 2;
                } else {
                    width = srcHeight;
                    height = srcWidth - srcStatusbar;
                    widthmarker = (int)(width / 8.0f + 0.5f);
                    widthmarker2 = widthmarker * 2;
                    heightmarker = (int)(height / 8.0f + 0.5f);
                    heightmarker2 = heightmarker * 2;
                    halfwidth = width / 2;
                }
                // The row is sixteen units wide: spacer 2, image 1, name 4, spacer 1, spacer 2,
                // image 1, name 4, spacer 1. Width 1080 gives itemwidth 67 and a 1072 px row,
                // leaving 8 px from integer division.
                int itemwidth = width / 16;
                tmp = new TextView(vContext);
                tmp.setGravity(Gravity.LEFT);
                tmp1 = new TextView(vContext);
                tmp1.setGravity(Gravity.LEFT);
                // Every child is popuplistheight / 3 - 1 tall, so 900 gives 299 px. While
                // popuplistheight is still 0 the height is -1, which LinearLayout reads as
                // MATCH_PARENT.
                LinearLayout.LayoutParams mIL = new LinearLayout.LayoutParams(itemwidth * 2, popuplistheight / 3 -1);
                tmp.setLayoutParams(mIL);
                tmp.setGravity(Gravity.CENTER_VERTICAL);

                LinearLayout.LayoutParams mIL1 = new LinearLayout.LayoutParams(itemwidth, popuplistheight / 3 -1);


                tmp1.setLayoutParams(mIL1);
                tmp1.setGravity(Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams mIL2 = new LinearLayout.LayoutParams(itemwidth * 2, popuplistheight / 3 -1);

                tmp2.setLayoutParams(mIL2);
                tmp2.setGravity(Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams mIL3 = new LinearLayout.LayoutParams(itemwidth, popuplistheight / 3 -1);

                tmp3.setLayoutParams(mIL3);
                tmp3.setGravity(Gravity.CENTER_VERTICAL);

                LinearLayout.LayoutParams imagemp = new LinearLayout.LayoutParams(itemwidth * 1, popuplistheight / 3 -1);
                videoimage.setLayoutParams(imagemp);
                LinearLayout.LayoutParams textviewmp = new LinearLayout.LayoutParams(itemwidth * 4, popuplistheight / 3 -1);
                videoname.setLayoutParams(textviewmp);
                videoname.setGravity(Gravity.LEFT);
                videoname.setTextSize(10f);
                LinearLayout.LayoutParams imagemp1 = new LinearLayout.LayoutParams(itemwidth * 1, popuplistheight / 3 -1);
                videoimage1.setLayoutParams(imagemp1);
                LinearLayout.LayoutParams textviewmp1 = new LinearLayout.LayoutParams(itemwidth * 4, popuplistheight / 3 -1);
                videoname1.setLayoutParams(textviewmp1);
                videoname1.setGravity(Gravity.LEFT);
                videoname1.setTextSize(10f);



                // The order of addView sets the left-to-right order of the sixteen units above.
                layout.addView(tmp);
                layout.addView(videoimage);
                layout.addView(videoname);
                layout.addView(tmp1);
                layout.addView(tmp2);
                layout.addView(videoimage1);
                layout.addView(videoname1);
                layout.addView(tmp3);

                convertView = layout;
                holder.tv=videoname;
                holder.img=videoimage;
                holder.tv1=videoname1;
                holder.img1=videoimage1;	
                holder.img.setPadding(4, 4, 4, 4);		
                holder.img1.setPadding(4, 4, 4, 4);	
                // The tag lets the else branch recover the holder when the ListView hands back a
                // recycled row.
                convertView.setTag(holder);
            }            
            else {
            holder = (Holder) convertView.getTag();
            }

            // strip the four-character extension from the name
            String id = mserach_videoname[position];
            // A name shorter than four characters makes substring throw
            // StringIndexOutOfBoundsException.
            String idlength =id.substring(0, id.length() - 4);

            // Both halves of the row are filled from the same position.
            holder.tv.setText(idlength);
            holder.tv1.setText(idlength);
            holder.img.setImageBitmap(mserach_mvideobitmap[position]);
            holder.img1.setImageBitmap(mserach_mvideobitmap[position]);
            return convertView;
        }

		public void addAll(List<VideoItem> videoItems) {
			
		}
    }

	
	public  int popuplistheight=0;
	
	 public Point mScreenSize2 = new Point();
	 private String PluginObj=" ";
	 private String youtubeid=null;
	 
	   /**
	    * doInBackground runs off the UI thread and only uses the first id passed; onPostExecute
	    * runs on the UI thread, so it may touch the popup and views.
	    */
	   private class FetchVideoInfoTask extends AsyncTask<String, Void, VideoInfoUtil.VideoInfo> {
		      @Override
		      protected VideoInfoUtil.VideoInfo doInBackground(String... ids) {
			          return new VideoInfoUtil.VideoInfo(ids[0]);
			        }


			      @Override
			      protected void onPostExecute(VideoInfoUtil.VideoInfo result) {
			          videoInfo = result;
			          if (!result.fail) {
			              // Builds one "quality - format" label per format, in the order the
			              // formats list gives them.
			              qualities = new ArrayList<String>();
			              for (VideoInfoUtil.Format fmt : result.formats)
			                  qualities.add(fmt.quality + " - " + fmt.format);
			              mpopupwindowshow = false;
							// The popup is closed and the menu hidden before the address is sent
							// to Unity.
							if (mPopupWindow!=null&&mPopupWindow.isShowing()) {
								listbuttonrectinit();
								mPopupWindow.dismiss();

							}
						    HideMenu();
						    
						    

							   // Takes the first format's URL; an empty formats list throws
							   // IndexOutOfBoundsException here.
							   youtubeid=videoInfo.formats.get(0).url;
						    // PluginObj starts as a single space, so the message is sent only
						    // after a receiver name longer than two characters has been assigned.
						    if (PluginObj.length()>2 ) {
						    	UnityPlayer.UnitySendMessage(PluginObj, "youtubeaddress", youtubeid);

							}
				             
			          } else {
			              // On failure the popup stays open and only the reason is shown as a
			              // toast.
			              Toast.makeText(getApplicationContext(), result.failreason, Toast.LENGTH_LONG).show();
			          }
			      }

		    }

	
	

	   private class getNextResultsTask extends AsyncTask<Void, Void, List<VideoItem>> {


		      @Override
		      protected List<VideoItem> doInBackground(Void... params) {
		          List<VideoItem> videoItems = search.getNextResults();
		          // A short page means no more results, so the scroll listener is removed to stop
		          // further page fetches.
		          if (videoItems.size() < NUM_RESULTS) {
		              resultsList.setOnScrollListener(null);
		          }
		          return videoItems;
		      }


		      @Override
		      protected void onPostExecute(final List<VideoItem> videoItems) {
		          super.onPostExecute(videoItems);
		          // onPostExecute already runs on the UI thread, where runOnUiThread runs the
		          // action immediately.
		          UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
		              @Override
		              public void run() {
		                  adapter.addAll(videoItems);
		              }
		          });
		      }
		    }
	   
	   
	   /**
	    * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
	    * clause at the caller; the RuntimeException return type only lets callers write "throw
	    * rethrow$(e)" so the compiler sees the branch end.
	    */
	   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
       throw (T) thrown;
}

	 
	 }
