/*
 * Builds two identical on-screen search keyboards, each with its own text field: the left one at
 * the caller's position and the right one centred in the right half of the screen. Every key press
 * edits both fields and restyles the matching button in both copies, so the copies stay in
 * lockstep. Touch clicks arrive in onClick. Pointer coordinates passed to VMouseEvent are
 * hit-tested against the left copy and become a click through onMouseClick once the pointer rests
 * on a key for 800 ms. About 100 ms after each key click, mStartLibHandler restores the key's
 * resting background, swaps letter and number layouts for 123/ABC and re-arms dwell clicking.
 * initContents must run first because it fills every view field, and VMouseEvent returns early
 * until it has.
 */
package com.zenvolia.Views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a.test.R;
import com.a.test.UnityPlayerNativeActivity;
import com.zenvolia.GuiUtils.MyGuiUtils;
import com.zenvolia.Widget.KeyboardHolder;
import com.zenvolia.youtube.util.VideoItem;
import com.unity3d.player.UnityPlayer;

import java.util.List;

@SuppressLint("HandlerLeak")
public class KeyboardView extends DefaultFrame implements View.OnClickListener {
	/**
	 * Source of truth for the typed text: delete and search read only this field, and every edit
	 * writes the same result into mEditText2.
	 */
	private  EditText mEditText;
	private  EditText mEditText2;
	private  LinearLayout mEngKeyLayout;
	private  LinearLayout mNumKeyLayout;	
	private  Button mDeleteBtn;
	private  Button mDeleteBtn2;
	private  Button mHomeBtn;
	private  Button mBackBtn;
	private  Button mSearchBtn;
	private  Button mSearchBtn2;
	private  Button mSpaceBtn;
	private  Button mDelSer;
	private  Button mDelSer2;
	private  ListView mResultListView;
	private  KeyboardHolder mEngKeyHolder;
	private  KeyboardHolder mNumKeyHolder;
	private  LinearLayout mEngKeyLayout2;
	private  LinearLayout mNumKeyLayout2;	
	private  KeyboardHolder mEngKeyHolder2;
	private  KeyboardHolder mNumKeyHolder2;
	private  ListView mResultFocus1;
	private  ListView mResultFocus2;
	private Rect result1;
	private Rect result2;
	/**
	 * Screen size, stored by initContents for the keyword adapter's row-width math.
	 */
	private int mscreenwidth = 0;
	private int mscreenheight = 0;
	/**
	 * Keyboard height from initContents; keyword rows are a third of it minus 1 pixel tall.
	 */
	private int popuplistheight = 0;
	/**
	 * Fixed keywords shown by SearchKeyWordAdapter; KeyWordgridlistener sends the tapped entry to
	 * the activity.
	 */
	static private final String[] keywords = {"#360", "360", "VR", "Virtual", "3D"};
	private ListView searchlist = null;
	private SearchKeyWordAdapter mKeyWordAdapter = null;
	private RelativeLayout keylayout1;
	private RelativeLayout keylayout2;
	private RelativeLayout medit;	
	private RelativeLayout keywordlayout2; 
	private RelativeLayout editlayout1; 	
	private RelativeLayout editlayout2;	
	private RelativeLayout medit2;	

	/**
	 * Letters matched to mB/mB2 by index, so mB[i] types sL[i] for i from 0 to 25.
	 */
	private String[] sL={"a","b","c","d","e","f","g","h","i","j","k","l","m","n","o","p","q","r","s","t","u","v","w","x","y","z"};
	/**
	 * Digits matched to mnum1/mnum2 by index; index 9 is "0".
	 */
	private String[] snum={"1","2","3","4","5","6","7","8","9","0"};
	/**
	 * Slots 0–25 are the letter keys, 26 DEL, 27 Space, 28 "123", 29 Search; mB2 holds the same
	 * slots for the right copy.
	 */
	private  Button[] mB=new Button[30];
	private  Button[] mB2=new Button[30];
	/**
	 * Slots 0–9 are digits, 10 ABC, 11 DEL, 12 Search; mnum2 holds the right copy.
	 */
	private  Button[] mnum1=new Button[13];
	private  Button[] mnum2=new Button[13];
	private final String regex_start = "^";
	private final String regex_end = ".*$";
	private int m_width=40; 
	private int m_nheight=40;	
	/**
	 * True from the moment a dwell click fires until mStartLibHandler runs; while true,
	 * VMouseEvent ignores every hit so one dwell yields one click.
	 */
	private boolean m_bclick=false;
	/**
	 * Start of the current dwell, in System.currentTimeMillis() milliseconds; a click fires once
	 * it is more than m_clickTimer old.
	 */
	private long m_clicktime=0;
	/**
	 * Dwell time in milliseconds before a hovered key or button is clicked.
	 */
	private int  m_clickTimer=800;
	/**
	 * The only message code posted to mStartLibHandler; removeMessages on it keeps at most one
	 * restore pending.
	 */
	private final static int UPDATEVIEW = 0;
	/**
	 * Time mStartLibHandler last ran; re-highlighting the key just clicked waits 500 ms past it.
	 */
	private long m_clickcleartime=0;
	private String m_editbtn;
	/**
	 * Key last clicked by dwell, used to delay re-highlighting that key; set to " " once the delay
	 * has passed.
	 */
	private String m_Clickselvalue;
	/**
	 * True until the first edit; the first letter, digit or space replaces the whole field rather
	 * than appending. Only this class can change it, and nothing here sets it back to true.
	 */
	private boolean bfirst=true; 
	/**
	 * Key whose pressed background mStartLibHandler restores and whose name ("123", "ABC") picks a
	 * layout swap.
	 */
	private String m_clicksel="";
	@Override
	public void setVisibility(int visibility)  {
		// Each time the view is shown, both fields are emptied.
		if(visibility==View.VISIBLE) {
			mEditText.setText("");
			mEditText2.setText("");
		}
		super.setVisibility(visibility);
	}
	/**
	 * Only stores the context; the views are created later by initContents.
	 */
	public KeyboardView(Context context) {
		super(context);
	}
	/**
	 * Lays out both keyboards and the edit strip, wires every button to onClick and builds the
	 * hit-test holders. posx/posy place the left keyboard, and the edit strip sits editboxheight
	 * above both keyboards. videosource 1 presets "#360" in both fields.
	 */
	public void initContents(int screenwidth,int screenheight,int  posx,int posy, int width,int height,int editboxheight,int textsize,int videosource) {
		this.setBackgroundColor(Color.TRANSPARENT);
		LayoutInflater layoutInflater=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent; it joins this view only through addView at the end.
		RelativeLayout mainLayout=(RelativeLayout)layoutInflater.inflate(R.layout.view_keyboard, null);
		mscreenwidth=screenwidth;
		mscreenheight=screenheight;
		popuplistheight = height;
		keylayout1 = (RelativeLayout)mainLayout.findViewById(R.id.keyboard);
		keylayout2 = (RelativeLayout)mainLayout.findViewById(R.id.keyboard2);
		editlayout1 = (RelativeLayout)mainLayout.findViewById(R.id.editlayout);
		// Left keyboard: width×height at (posx, posy+editboxheight); for example, posy 100 and
		// editboxheight 80 put its top at 180.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width,height);
		lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		lp.setMargins(posx, posy+editboxheight, 0, 0);
		keylayout1.setLayoutParams(lp);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(width,height);
		lp2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		lp2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		// Right keyboard x is screenwidth*3/4 - width/2, which centres it in the right half:
		// screenwidth 1920 and width 600 give 960+480-300 = 1140, spanning 1140–1740 around 1440.
		lp2.setMargins(screenwidth/2+screenwidth/4-width/2, posy+editboxheight, 0, 0);
		keylayout2.setLayoutParams(lp2);
		// The edit strip spans the full screen width, is editboxheight tall and starts at posy,
		// directly above both keyboards.
		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(screenwidth,editboxheight);
		lp3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		lp3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		lp3.setMargins(0, posy, 0, 0);
		editlayout1.setLayoutParams(lp3);
		mEditText=(EditText)mainLayout.findViewById(R.id.searchEditText);
		mDeleteBtn=(Button)mainLayout.findViewById(R.id.deleteBtn);
		mSearchBtn=(Button)mainLayout.findViewById(R.id.endBtn);
		mDelSer=(Button)mainLayout.findViewById(R.id.del_ser);
		mEditText2=(EditText)mainLayout.findViewById(R.id.searchEditText2);
		mDeleteBtn2=(Button)mainLayout.findViewById(R.id.deleteBtn2);
		mSearchBtn2=(Button)mainLayout.findViewById(R.id.endBtn2);
		mDelSer2=(Button)mainLayout.findViewById(R.id.del_ser2);	
		// Buttons inside a field are 60% of its height and centred vertically: editboxheight 100
		// gives delwidth 60 and delheight (100-60)/2 = 20.
		int delwidth=(int)(editboxheight*0.6);
		int delheight=(editboxheight-delwidth)/2;	
		MyGuiUtils.setPos(mEditText, width, editboxheight, posx, 0, 0, 0);
		// Each right-copy control repeats its left-copy offset with posx replaced by the right
		// keyboard's left edge.
		MyGuiUtils.setPos(mEditText2, width, editboxheight, screenwidth/2+screenwidth/4-width/2, 0, 0, 0);
		// With width 600 and delwidth 60, search sits at posx+530 and delete at posx+440 (5 px
		// smaller); mDelSer, 20 wide, sits at posx+510 between them.
		MyGuiUtils.setPos(mDeleteBtn, delwidth-5, delwidth-5, posx+(width-delwidth*2-20)-10, delheight, 0, 0);
		MyGuiUtils.setPos(mSearchBtn, delwidth, delwidth, posx+width-delwidth-10, delheight, 0, 0);
		MyGuiUtils.setPos(mDelSer, 20, delwidth, posx+(width-delwidth-20)-10, delheight, 0, 0);
		MyGuiUtils.setPos(mDeleteBtn2, delwidth-5, delwidth-5, screenwidth/2+screenwidth/4-width/2+(width-delwidth*2-20)-10, delheight, 0, 0);
		MyGuiUtils.setPos(mSearchBtn2, delwidth, delwidth, screenwidth/2+screenwidth/4-width/2+width-delwidth-10, delheight, 0, 0);
		MyGuiUtils.setPos(mDelSer2, 20, delwidth, screenwidth/2+screenwidth/4-width/2+(width-delwidth-20)-10, delheight, 0, 0);		
		// TYPE_NULL plus disabling focus keeps the system input method away, so text changes only
		// through the keys here.
		mEditText.setInputType(InputType.TYPE_NULL);
		mEditText.setPaintFlags(mEditText.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
		if(videosource==1) {
			mEditText.setText("#360");
		}
		mEditText2.setInputType(InputType.TYPE_NULL);
		mEditText2.setPaintFlags(mEditText.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
		if(videosource==1) {
			mEditText2.setText("#360");
		}
		// Clicks on either field only clear focus (see onClick).
		mEditText.setOnClickListener(this);
		mEditText2.setOnClickListener(this);
		mEditText.setSelected(false);
		mEditText2.setSelected(false);
		mEditText.setFocusableInTouchMode(false);
		mEditText.setFocusable(false);
		mEditText2.setFocusableInTouchMode(false);
		mEditText2.setFocusable(false);
		mSearchBtn.setOnClickListener(this);
		mDeleteBtn.setOnClickListener(this);
		mSearchBtn2.setOnClickListener(this);
		mDeleteBtn2.setOnClickListener(this);		
		
		medit= (RelativeLayout)mainLayout.findViewById(R.id.edittext_layout);
		
		mEngKeyLayout=(LinearLayout) mainLayout.findViewById(R.id.engKeyLayout);
		mNumKeyLayout=(LinearLayout) mainLayout.findViewById(R.id.numKeyLayout);
		mEngKeyLayout2=(LinearLayout) mainLayout.findViewById(R.id.engKeyLayout2);
		mNumKeyLayout2=(LinearLayout) mainLayout.findViewById(R.id.numKeyLayout2);	
		
		// Index order matters: onClick pairs mB[i] with sL[i], so button1..button26 must be the
		// a..z keys in that order.
		mB[0]=(Button)mEngKeyLayout.findViewById(R.id.button1);
		mB[1]=(Button)mEngKeyLayout.findViewById(R.id.button2);
		mB[2]=(Button)mEngKeyLayout.findViewById(R.id.button3);
		mB[3]=(Button)mEngKeyLayout.findViewById(R.id.button4);
		mB[4]=(Button)mEngKeyLayout.findViewById(R.id.button5);
		mB[5]=(Button)mEngKeyLayout.findViewById(R.id.button6);
		mB[6]=(Button)mEngKeyLayout.findViewById(R.id.button7);
		mB[7]=(Button)mEngKeyLayout.findViewById(R.id.button8);
		mB[8]=(Button)mEngKeyLayout.findViewById(R.id.button9);
		mB[9]=(Button)mEngKeyLayout.findViewById(R.id.button10);
		mB[10]=(Button)mEngKeyLayout.findViewById(R.id.button11);
		mB[11]=(Button)mEngKeyLayout.findViewById(R.id.button12);
		mB[12]=(Button)mEngKeyLayout.findViewById(R.id.button13);	
		mB[13]=(Button)mEngKeyLayout.findViewById(R.id.button14);
		mB[14]=(Button)mEngKeyLayout.findViewById(R.id.button15);
		mB[15]=(Button)mEngKeyLayout.findViewById(R.id.button16);
		mB[16]=(Button)mEngKeyLayout.findViewById(R.id.button17);
		mB[17]=(Button)mEngKeyLayout.findViewById(R.id.button18);
		mB[18]=(Button)mEngKeyLayout.findViewById(R.id.button19);
		mB[19]=(Button)mEngKeyLayout.findViewById(R.id.button20);
		mB[20]=(Button)mEngKeyLayout.findViewById(R.id.button21);
		mB[21]=(Button)mEngKeyLayout.findViewById(R.id.button22);
		mB[22]=(Button)mEngKeyLayout.findViewById(R.id.button23);
		mB[23]=(Button)mEngKeyLayout.findViewById(R.id.button24);
		mB[24]=(Button)mEngKeyLayout.findViewById(R.id.button25);
		mB[25]=(Button)mEngKeyLayout.findViewById(R.id.button26);
		mB[26]=(Button)mEngKeyLayout.findViewById(R.id.toClr);
		mB[27]=(Button)mEngKeyLayout.findViewById(R.id.toSpace);
		mB[28]=(Button)mEngKeyLayout.findViewById(R.id.toNum);	
		mB[29]=(Button)mEngKeyLayout.findViewById(R.id.toSearch);
		
		mB2[0]=(Button)mEngKeyLayout2.findViewById(R.id.button1);
		mB2[1]=(Button)mEngKeyLayout2.findViewById(R.id.button2);
		mB2[2]=(Button)mEngKeyLayout2.findViewById(R.id.button3);
		mB2[3]=(Button)mEngKeyLayout2.findViewById(R.id.button4);
		mB2[4]=(Button)mEngKeyLayout2.findViewById(R.id.button5);
		mB2[5]=(Button)mEngKeyLayout2.findViewById(R.id.button6);
		mB2[6]=(Button)mEngKeyLayout2.findViewById(R.id.button7);
		mB2[7]=(Button)mEngKeyLayout2.findViewById(R.id.button8);
		mB2[8]=(Button)mEngKeyLayout2.findViewById(R.id.button9);
		mB2[9]=(Button)mEngKeyLayout2.findViewById(R.id.button10);
		mB2[10]=(Button)mEngKeyLayout2.findViewById(R.id.button11);
		mB2[11]=(Button)mEngKeyLayout2.findViewById(R.id.button12);
		mB2[12]=(Button)mEngKeyLayout2.findViewById(R.id.button13);	
		mB2[13]=(Button)mEngKeyLayout2.findViewById(R.id.button14);
		mB2[14]=(Button)mEngKeyLayout2.findViewById(R.id.button15);
		mB2[15]=(Button)mEngKeyLayout2.findViewById(R.id.button16);
		mB2[16]=(Button)mEngKeyLayout2.findViewById(R.id.button17);
		mB2[17]=(Button)mEngKeyLayout2.findViewById(R.id.button18);
		mB2[18]=(Button)mEngKeyLayout2.findViewById(R.id.button19);
		mB2[19]=(Button)mEngKeyLayout2.findViewById(R.id.button20);
		mB2[20]=(Button)mEngKeyLayout2.findViewById(R.id.button21);
		mB2[21]=(Button)mEngKeyLayout2.findViewById(R.id.button22);
		mB2[22]=(Button)mEngKeyLayout2.findViewById(R.id.button23);
		mB2[23]=(Button)mEngKeyLayout2.findViewById(R.id.button24);
		mB2[24]=(Button)mEngKeyLayout2.findViewById(R.id.button25);
		mB2[25]=(Button)mEngKeyLayout2.findViewById(R.id.button26);
		mB2[26]=(Button)mEngKeyLayout2.findViewById(R.id.toClr);
		mB2[27]=(Button)mEngKeyLayout2.findViewById(R.id.toSpace);
		mB2[28]=(Button)mEngKeyLayout2.findViewById(R.id.toNum);
		mB2[29]=(Button)mEngKeyLayout2.findViewById(R.id.toSearch);		
		
		mnum1[0]=(Button)mNumKeyLayout.findViewById(R.id.button1);
		mnum1[1]=(Button)mNumKeyLayout.findViewById(R.id.button2);
		mnum1[2]=(Button)mNumKeyLayout.findViewById(R.id.button3);
		mnum1[3]=(Button)mNumKeyLayout.findViewById(R.id.button4);
		mnum1[4]=(Button)mNumKeyLayout.findViewById(R.id.button5);
		mnum1[5]=(Button)mNumKeyLayout.findViewById(R.id.button6);
		mnum1[6]=(Button)mNumKeyLayout.findViewById(R.id.button7);
		mnum1[7]=(Button)mNumKeyLayout.findViewById(R.id.button8);
		mnum1[8]=(Button)mNumKeyLayout.findViewById(R.id.button9);
		// The tenth digit key is button11, not button10; it pairs with snum[9], "0".
		mnum1[9]=(Button)mNumKeyLayout.findViewById(R.id.button11);
		mnum1[10]=(Button)mNumKeyLayout.findViewById(R.id.toEng);
		mnum1[11]=(Button)mNumKeyLayout.findViewById(R.id.numdel);
		mnum1[12]=(Button)mNumKeyLayout.findViewById(R.id.numsearch);
		
		mnum2[0]=(Button)mNumKeyLayout2.findViewById(R.id.button1);
		mnum2[1]=(Button)mNumKeyLayout2.findViewById(R.id.button2);
		mnum2[2]=(Button)mNumKeyLayout2.findViewById(R.id.button3);
		mnum2[3]=(Button)mNumKeyLayout2.findViewById(R.id.button4);
		mnum2[4]=(Button)mNumKeyLayout2.findViewById(R.id.button5);
		mnum2[5]=(Button)mNumKeyLayout2.findViewById(R.id.button6);
		mnum2[6]=(Button)mNumKeyLayout2.findViewById(R.id.button7);
		mnum2[7]=(Button)mNumKeyLayout2.findViewById(R.id.button8);
		mnum2[8]=(Button)mNumKeyLayout2.findViewById(R.id.button9);
		mnum2[9]=(Button)mNumKeyLayout2.findViewById(R.id.button11);
		mnum2[10]=(Button)mNumKeyLayout2.findViewById(R.id.toEng);
		mnum2[11]=(Button)mNumKeyLayout2.findViewById(R.id.numdel);
		mnum2[12]=(Button)mNumKeyLayout2.findViewById(R.id.numsearch);		
		// mB and mB2 have the same length, as do mnum1 and mnum2, so one index registers both
		// copies.
		for(int i = 0; i < mB.length; i++){
			mB[i].setOnClickListener(this);
			mB2[i].setOnClickListener(this);
		}
		for(int i = 0; i < mnum1.length; i++){
			mnum1[i].setOnClickListener(this);
			mnum2[i].setOnClickListener(this);
		}	
		//키 영역 테이블 생성
		m_width=width;
		m_nheight=height;
		// Holders get a key cell size derived from the keyboard size: width 400 and height 200
		// give letter cells of 40 and 200/4-10 = 40, and number cells of 80 and 200/3-10 = 56.
		mEngKeyHolder=new KeyboardHolder(mEngKeyLayout,m_width/10,m_nheight/4-10);
		mNumKeyHolder=new KeyboardHolder(mNumKeyLayout,m_width/5,m_nheight/3-10);
		mEngKeyHolder2=new KeyboardHolder(mEngKeyLayout2,m_width/10,m_nheight/4-10);
		mNumKeyHolder2=new KeyboardHolder(mNumKeyLayout2,m_width/5,m_nheight/3-10);
		
		
		// Added last, after every view reference and listener is in place.
		addView(mainLayout);
	}
	/**
	 * Names of the letter key, number key and field button ("del" or "ser") under the pointer; ""
	 * when none is highlighted.
	 */
	private String m_nsel="";
	private String m_nnumsel="";
	private String m_delbtn="";
	/**
	 * Turns a pointer position in screen coordinates into hover highlights and dwell clicks. It
	 * hit-tests only the left copy and mirrors highlights onto the right copy. Must be called
	 * repeatedly while the pointer rests, because the dwell test runs only on each call.
	 */
	public void VMouseEvent(int event, int x, int y) {
		String eng_key=null;
		String num_key=null;
		String ser_del=null;
		// Scratch rectangle and location array, reused for every button tested below.
		Rect outRect=new Rect();
		int []l=new int[2];
		if(mEngKeyLayout==null) return;
		//눌렀을때 배경
		if(event==0) {
			if(mEngKeyLayout.getVisibility()==VISIBLE) {
				// Keys take precedence: the field buttons are tested only when no key is hit.
				// Search is tested after delete, so a point inside both counts as "ser".
				eng_key=mEngKeyHolder.containsKey(x,y);
				if(eng_key==null) {
					mDeleteBtn.getLocationOnScreen(l);
					// Each button's hit area grows by 5 px per side: a 55×55 button at (1000,20)
					// accepts x 995–1060 and y 15–80.
					outRect.left=l[0]-5;
					outRect.top=l[1]-5;
					outRect.right=l[0]+mDeleteBtn.getWidth()+5;
					outRect.bottom=l[1]+mDeleteBtn.getHeight()+5;
					if(outRect.contains(x, y)) {
						ser_del="del";
					}
						
					mSearchBtn.getLocationOnScreen(l);
					outRect.left=l[0]-5;
					outRect.top=l[1]-5;
					outRect.right=l[0]+mSearchBtn.getWidth()+5;
					outRect.bottom=l[1]+mSearchBtn.getHeight()+5;
					if(outRect.contains(x, y)) {
						ser_del="ser";
					}
				}
				// While a dwell click is pending, every hit is dropped, which sends control to the
				// reset branch at the end.
				if(m_bclick==true) {
					eng_key=null;
					num_key=null;
					ser_del=null;
				}
			}
			else if(mNumKeyLayout.getVisibility()==VISIBLE) {
				// The number layout also hit-tests the left field, yielding "edit"; that value
				// matches neither "del" nor "ser", so it only keeps the dwell timer from
				// restarting.
				num_key=mNumKeyHolder.containsKey(x, y);	
				if(num_key==null) {
					mEditText.getLocationOnScreen(l);
					outRect.left=l[0]-5;
					outRect.top=l[1]-5;
					outRect.right=l[0]+mEditText.getWidth()+5;
					outRect.bottom=l[1]+mEditText.getHeight()+5;
					if(outRect.contains(x, y))
						ser_del="edit";
					
					mDeleteBtn.getLocationOnScreen(l);
					outRect.left=l[0]-5;
					outRect.top=l[1]-5;
					outRect.right=l[0]+mDeleteBtn.getWidth()+5;
					outRect.bottom=l[1]+mDeleteBtn.getHeight()+5;
					if(outRect.contains(x, y))
						ser_del="del";
					
					mSearchBtn.getLocationOnScreen(l);
					outRect.left=l[0]-5;
					outRect.top=l[1]-5;
					outRect.right=l[0]+mSearchBtn.getWidth()+5;
					outRect.bottom=l[1]+mSearchBtn.getHeight()+5;
					if(outRect.contains(x, y))
						ser_del="ser";
				}
				if(m_bclick==true) {
					eng_key=null;
					num_key=null;
					ser_del=null;
				}
			}
			//del/search body click
			if(ser_del!=null) {
				// Identity comparison is enough here because ser_del and m_delbtn only ever hold
				// the literals "del", "ser", "edit" or "".
				if(m_delbtn!=ser_del) {
					if(m_delbtn.length()>0) {
						if(m_delbtn=="del") {
							mDeleteBtn.setBackgroundResource( R.drawable.delete);
							mDeleteBtn2.setBackgroundResource( R.drawable.delete);
						}else if(m_delbtn=="ser") {
							mSearchBtn.setBackgroundResource( R.drawable.search);
							mSearchBtn2.setBackgroundResource( R.drawable.search);
						}
					}
					if(ser_del=="del") {
						mDeleteBtn.setBackgroundResource( R.drawable.delete_focused);
						mDeleteBtn2.setBackgroundResource( R.drawable.delete_focused);
					}else if(ser_del=="ser") {
						mSearchBtn.setBackgroundResource( R.drawable.search_focused);
						mSearchBtn2.setBackgroundResource( R.drawable.search_focused);
					}
					// Entering a new field button un-highlights the previous one, highlights this
					// one in both copies and starts its dwell.
					m_clicktime=System.currentTimeMillis();
				}
				
				// The dwell timer for delete and search is started when the pointer first enters
				// the button, and restarted by each click it fires.
				if(m_clicktime+m_clickTimer<System.currentTimeMillis()) {
					if(ser_del=="del") {
				        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
							public void run() {
					        	onMouseClick(mDeleteBtn);
							}
				        });
					}else if(ser_del=="ser") {
				        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
							public void run() {
					        	onMouseClick(mSearchBtn);
							}
				        });
					}
					m_clicktime=System.currentTimeMillis();
				}
				// Remembered so the next call sees no change and only runs the dwell test.
				m_delbtn=ser_del;
			}
			else {
				// Pointer left the field buttons: restore the last one's normal image and forget
				// it.
				if(m_delbtn.length()>0) {
					if(m_delbtn=="del") {
						mDeleteBtn.setBackgroundResource( R.drawable.delete);
						mDeleteBtn2.setBackgroundResource( R.drawable.delete);
					}else if(m_delbtn=="ser") {
						mSearchBtn.setBackgroundResource( R.drawable.search);
						mSearchBtn2.setBackgroundResource( R.drawable.search);
					}
				}
				m_delbtn="";
			}
			//keyboard event
			if(eng_key!=null) {
				// Pointer moved onto a different letter key: restore the old key's resting
				// background, then highlight the new one.
				if(m_nsel!=eng_key) {
					if(m_nsel.length()>0 ) {
						// This list picks the resting background a key returns to: light gray for
						// these names, deep gray for the rest. The same list appears twice more below
						// and must be kept the same in all three places. It is a substring
						// test, so any key name containing one of these strings also gets light
						// gray.
						if(m_nsel.contains("a") || m_nsel.contains("s") || m_nsel.contains("d") || m_nsel.contains("f") || m_nsel.contains("g") || 
								   m_nsel.contains("h") || m_nsel.contains("j") || m_nsel.contains("k") || m_nsel.contains("l") || m_nsel.contains("DEL") ||
								   m_nsel.contains("Space") || m_nsel.contains("123") || m_nsel.contains("Search")
								) {
							mEngKeyHolder.getKeyHolderBtn(m_nsel).setBackgroundResource( R.drawable.selector_light_gray_btn);
							mEngKeyHolder2.getKeyHolderBtn(m_nsel).setBackgroundResource( R.drawable.selector_light_gray_btn);
						}else {
							mEngKeyHolder.getKeyHolderBtn(m_nsel).setBackgroundResource( R.drawable.selector_deep_gray_btn);
							mEngKeyHolder2.getKeyHolderBtn(m_nsel).setBackgroundResource( R.drawable.selector_deep_gray_btn);
						}
					}	
					// Returning to the key just dwell-clicked: the key stays unhighlighted and its
					// dwell keeps restarting until 500 ms after mStartLibHandler ran. A repeated
					// click therefore needs at least 500 + 800 ms of resting.
					if(eng_key==m_Clickselvalue) {
						m_clicktime=System.currentTimeMillis();
						if(m_clickcleartime+500<System.currentTimeMillis()) {
							mEngKeyHolder.getKeyHolderBtn(eng_key).setBackgroundResource( R.drawable.selector_border);
							mEngKeyHolder2.getKeyHolderBtn(eng_key).setBackgroundResource( R.drawable.selector_border);
							m_clicktime = System.currentTimeMillis();
							// Cleared so later visits to this key are treated like any other key.
							m_Clickselvalue=" ";
							m_nsel=eng_key;
						}
					}else {
						mEngKeyHolder.getKeyHolderBtn(eng_key).setBackgroundResource( R.drawable.selector_border);
						mEngKeyHolder2.getKeyHolderBtn(eng_key).setBackgroundResource( R.drawable.selector_border);
						m_clicktime = System.currentTimeMillis();
						m_nsel=eng_key;
					}
				}
				
				// Dwell elapsed: highlight set at t=1000 ms fires on the first call after t=1800
				// ms.
				if(m_clicktime+m_clickTimer<System.currentTimeMillis()) {
					m_bclick=true;
					m_Clickselvalue=m_nsel;
					// Captured now, because m_nsel may change before the UI thread runs the click.
					final String clickedKey=m_nsel;
			        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
						
						public void run() {
				        	 // The left copy's button is passed; onMouseClick treats either copy's
				        	 // button the same.
				        	 onMouseClick(mEngKeyHolder.getKeyHolderBtn(clickedKey));
						}
			        });
				}	
			}
			else if(num_key!=null) {
				if(m_nnumsel!=num_key) {
					if(m_nnumsel.length()>0 ) {
						// Resting background for number keys: 1–5, DEL, Search and ABC go back to
						// light gray, and 6–0 to deep gray. The same list appears twice more below.
						if(m_nnumsel.contains("1") || m_nnumsel.contains("2") || m_nnumsel.contains("3") || m_nnumsel.contains("4") || m_nnumsel.contains("5") ||
								m_nnumsel.contains("DEL") || m_nnumsel.contains("Search") || m_nnumsel.contains("ABC")
								) {
							mNumKeyHolder.getKeyHolderBtn(m_nnumsel).setBackgroundResource( R.drawable.selector_light_gray_btn);
							mNumKeyHolder2.getKeyHolderBtn(m_nnumsel).setBackgroundResource( R.drawable.selector_light_gray_btn);
						}else {
							mNumKeyHolder.getKeyHolderBtn(m_nnumsel).setBackgroundResource( R.drawable.selector_deep_gray_btn);
							mNumKeyHolder2.getKeyHolderBtn(m_nnumsel).setBackgroundResource( R.drawable.selector_deep_gray_btn);
						}

					}
					// Same 500 ms re-highlight delay as for letters.
					if(num_key==m_Clickselvalue) {
						m_clicktime=System.currentTimeMillis();
						if(m_clickcleartime+500<System.currentTimeMillis()) {
							mNumKeyHolder.getKeyHolderBtn(num_key).setBackgroundResource( R.drawable.selector_border);
							mNumKeyHolder2.getKeyHolderBtn(num_key).setBackgroundResource( R.drawable.selector_border);
							m_clicktime = System.currentTimeMillis();
							m_Clickselvalue=" ";
							m_nnumsel=num_key;
						}
					}else {
						mNumKeyHolder.getKeyHolderBtn(num_key).setBackgroundResource( R.drawable.selector_border);
						mNumKeyHolder2.getKeyHolderBtn(num_key).setBackgroundResource( R.drawable.selector_border);
						m_clicktime = System.currentTimeMillis();
						m_nnumsel=num_key;
					}
				}
				if(m_clicktime+m_clickTimer<System.currentTimeMillis()) {
					m_bclick=true;
					m_Clickselvalue=m_nnumsel;
					final String clickedKey=m_nnumsel;
					UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
						
						public void run() {
							onMouseClick(mNumKeyHolder.getKeyHolderBtn(clickedKey));
						}
					});
				}
				// The hovered number key is recorded even when the delay above skipped its
				// highlight, so the next call goes straight to the dwell test.
				m_nnumsel=num_key;
			}
			else {
				// Nothing hit (or a click is pending): restore the highlighted key and clear it.
				if(mEngKeyLayout.getVisibility()==VISIBLE) {
					// The dwell restarts only when the pointer is also off the field buttons, so a
					// dwell in progress on delete or search keeps counting.
					if(ser_del==null) 
						 m_clicktime=System.currentTimeMillis();
					if(m_nsel.length()>0) {
						if(m_nsel.contains("a") || m_nsel.contains("s") || m_nsel.contains("d") || m_nsel.contains("f") || m_nsel.contains("g") || 
				                m_nsel.contains("h") || m_nsel.contains("j") || m_nsel.contains("k") || m_nsel.contains("l") || m_nsel.contains("l") || m_nsel.contains("DEL") ||
				                m_nsel.contains("Space") || m_nsel.contains("123") || m_nsel.contains("Search")
				             ) {
				             mEngKeyHolder.getKeyHolderBtn(m_nsel).setBackgroundResource( R.drawable.selector_light_gray_btn);
				             mEngKeyHolder2.getKeyHolderBtn(m_nsel).setBackgroundResource( R.drawable.selector_light_gray_btn);
				         }else {
				        	 mEngKeyHolder.getKeyHolderBtn(m_nsel).setBackgroundResource( R.drawable.selector_deep_gray_btn);
				        	 mEngKeyHolder2.getKeyHolderBtn(m_nsel).setBackgroundResource( R.drawable.selector_deep_gray_btn);
				         }
					}
					m_nsel="";
				}
				if(mNumKeyLayout.getVisibility()==VISIBLE) {
					if(ser_del==null) 
						 m_clicktime=System.currentTimeMillis();
					if(m_nnumsel.length()>0) {
						if(m_nnumsel.contains("1") || m_nnumsel.contains("2") || m_nnumsel.contains("3") || m_nnumsel.contains("4") || m_nnumsel.contains("5") ||
								m_nnumsel.contains("DEL") || m_nnumsel.contains("Search") || m_nnumsel.contains("ABC")
								) {
							mNumKeyHolder.getKeyHolderBtn(m_nnumsel).setBackgroundResource( R.drawable.selector_light_gray_btn);
							mNumKeyHolder2.getKeyHolderBtn(m_nnumsel).setBackgroundResource( R.drawable.selector_light_gray_btn);
						}else {
							mNumKeyHolder.getKeyHolderBtn(m_nnumsel).setBackgroundResource( R.drawable.selector_deep_gray_btn);
							mNumKeyHolder2.getKeyHolderBtn(m_nnumsel).setBackgroundResource( R.drawable.selector_deep_gray_btn);
						}
					}	
					m_nnumsel="";
				}
			}
		}
	}
	/**
	 * Position of str, lowercased, in the alphabet: "C" gives 2, "xyz" gives 23 and "1" gives -1.
	 */
	private int isword(String str) {
		String wordstr="abcdefghijklmnopqrstuvwxyz";
		return wordstr.indexOf(str.toLowerCase());
	}
	/**
	 * Runs 100 ms after a key click on the thread that created this view. It restores the clicked
	 * key's resting background with the same gray lists as VMouseEvent, swaps layouts for "123" or
	 * "ABC", then re-arms dwell clicking.
	 */
	private Handler mStartLibHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if(mEngKeyLayout.getVisibility()==VISIBLE) {
				if(m_clicksel.contains("a") || m_clicksel.contains("s") || m_clicksel.contains("d") || m_clicksel.contains("f") || m_clicksel.contains("g") || 
				    m_clicksel.contains("h") || m_clicksel.contains("j") || m_clicksel.contains("k") || m_clicksel.contains("l") || m_clicksel.contains("DEL") ||
				    m_clicksel.contains("Space") || m_clicksel.contains("123") || m_clicksel.contains("Search")
				) {
				mEngKeyHolder.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_light_gray_btn);
				mEngKeyHolder2.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_light_gray_btn);
				}
				else {
					mEngKeyHolder.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_deep_gray_btn);
					mEngKeyHolder2.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_deep_gray_btn);
				}
				// Switching hides both letter layouts and shows both number layouts, keeping the
				// two copies in the same mode.
				if(m_clicksel.contains("123")) {
					mEngKeyLayout.setVisibility(INVISIBLE);
					mNumKeyLayout.setVisibility(VISIBLE);
					mEngKeyLayout2.setVisibility(INVISIBLE);
					mNumKeyLayout2.setVisibility(VISIBLE);
				}
			}
			else if(mNumKeyLayout.getVisibility()==VISIBLE) {
				if(m_clicksel.contains("1") || m_clicksel.contains("2") || m_clicksel.contains("3") || m_clicksel.contains("4") || m_clicksel.contains("5") ||
						m_clicksel.contains("DEL") || m_clicksel.contains("Search") || m_clicksel.contains("ABC")
						) {
						mNumKeyHolder.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_light_gray_btn);
						mNumKeyHolder2.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_light_gray_btn);
				}
				else {
					mNumKeyHolder.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_deep_gray_btn);
					mNumKeyHolder2.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_deep_gray_btn);
				}
				if(m_clicksel.contains("ABC")) {
					mEngKeyLayout.setVisibility(VISIBLE);
					mNumKeyLayout.setVisibility(INVISIBLE);
					mEngKeyLayout2.setVisibility(VISIBLE);
					mNumKeyLayout2.setVisibility(INVISIBLE);
				}
					
			}
			// Resetting m_clicktime makes a dwell on the key now under the pointer start over;
			// m_clickcleartime starts the 500 ms re-highlight delay.
			m_clickcleartime=m_clicktime=System.currentTimeMillis();
			m_bclick=false;
			super.handleMessage(msg);
		}
	};
	
	/**
	 * Touch entry point for every key and field button. onMouseClick repeats this body for dwell
	 * clicks, so any change must be made in both methods.
	 */
	@Override
	public void onClick(View v) {
		mEditText.clearFocus();
		mEditText2.clearFocus();
		
		// Each key shows the pressed background in both copies, then replaces any pending restore
		// with one 100 ms out.
		if(v==mB[26] || v==mB2[26]) {
			m_clicksel="DEL";
			mEngKeyHolder.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
			mEngKeyHolder2.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
			mStartLibHandler.removeMessages(UPDATEVIEW);
			mStartLibHandler.sendEmptyMessageDelayed(UPDATEVIEW, 100);
			
			// Deletion works on default-charset bytes and drops the last one; the keys only type
			// ASCII, one byte each. "#360" becomes "#36", and a single character or an empty field
			// becomes "".
			byte[] text_text=mEditText.getText().toString().getBytes();
			// Both bfirst branches delete the same way; the first branch only clears the flag.
			if(bfirst==true) {
				bfirst=false;
				if(text_text.length > 1) {
					String newText = new String(text_text, 0, text_text.length - 1);
					mEditText.setText(newText);
					mEditText2.setText(newText);
				}else {
					mEditText.setText("");
					mEditText2.setText("");
				}
			}else {
			    if(text_text.length > 1){
		            String newText = new String(text_text, 0, text_text.length - 1);
			        mEditText.setText(newText);
			        mEditText2.setText(newText);
		        }else {
					mEditText.setText("");
					mEditText2.setText("");
		        }
			}
		}
		else if(v == mEditText || v == mEditText2){
			mEditText.clearFocus();
			mEditText2.clearFocus();
		}
		//영문 키보드 이벤트
		else if(v == mB[27] || v==mB2[27]){ //space
			m_clicksel="Space";
			mEngKeyHolder.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
			mEngKeyHolder2.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
			mStartLibHandler.removeMessages(UPDATEVIEW);
			mStartLibHandler.sendEmptyMessageDelayed(UPDATEVIEW, 100);
			if(bfirst==true) {
				bfirst=false;
				mEditText.setText("");
				mEditText2.setText("");
				mEditText.append(" ");
				mEditText2.append(" ");
			}else {
				mEditText.append(" ");
				mEditText2.append(" ");
			}
        }else if(v == mB[28] || v == mB2[28]){  //numkeyboard
			m_clicksel="123";
			mStartLibHandler.removeMessages(UPDATEVIEW);
			mStartLibHandler.sendEmptyMessageDelayed(UPDATEVIEW, 100);
			mEngKeyHolder.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
			mEngKeyHolder2.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
        }else if(v == mB[29] || v == mB2[29]){  //search
			// Search hands the left field's text to UnityPlayerNativeActivity.keyboardveiwdisable,
			// as the number-pad search, the field search buttons and BackkeyEvent also do.
			UnityPlayerNativeActivity.getInstance().keyboardveiwdisable(mEditText.getText().toString());
        }
		else if(v == mnum1[10] || v == mnum2[10]){  //engkeyboard
			m_clicksel="ABC";
			mStartLibHandler.removeMessages(UPDATEVIEW);
			mStartLibHandler.sendEmptyMessageDelayed(UPDATEVIEW, 100);
			mNumKeyHolder.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
			mNumKeyHolder2.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
	}else if(v == mnum1[11] || v == mnum2[11]){ //del
			m_clicksel="DEL";
			mStartLibHandler.removeMessages(UPDATEVIEW);
			mStartLibHandler.sendEmptyMessageDelayed(UPDATEVIEW, 100);
			mNumKeyHolder.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
			mNumKeyHolder2.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
			byte[] text_text=mEditText.getText().toString().getBytes();
			if(bfirst==true) {
				bfirst=false;
				if(text_text.length > 1) {
					String newText = new String(text_text, 0, text_text.length - 1);
					mEditText.setText(newText);
					mEditText2.setText(newText);
				}else {
					mEditText.setText("");
					mEditText2.setText("");
				}
			}else {
			    if(text_text.length > 1){
		            String newText = new String(text_text, 0, text_text.length - 1);
			        mEditText.setText(newText);
			        mEditText2.setText(newText);
		        }else {
					mEditText.setText("");
					mEditText2.setText("");
		        }
			}
	}else if(v == mnum1[12] || v == mnum2[12]){ //search
		UnityPlayerNativeActivity.getInstance().keyboardveiwdisable(mEditText.getText().toString());
	}
		else if(v == mDeleteBtn2 || v==mDeleteBtn){ //del
			mEditText.setText("");
			mEditText2.setText("");
        }
		else if(v == mSearchBtn2 || v==mSearchBtn){  //search
			UnityPlayerNativeActivity.getInstance().keyboardveiwdisable(mEditText.getText().toString());
        }
		else {
			//영문버튼처리
			if(mEngKeyLayout.getVisibility()==VISIBLE) 
			for(int i = 0; i < mB.length-3; i++){
				if(v == mB[i] || v == mB2[i]){
					m_clicksel=sL[i];
			        mEngKeyHolder.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
			        mEngKeyHolder2.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
					mStartLibHandler.removeMessages(UPDATEVIEW);
					mStartLibHandler.sendEmptyMessageDelayed(UPDATEVIEW, 100);
					if(bfirst==true) {
						bfirst=false;
						mEditText.setText("");
						mEditText2.setText("");
						mEditText.append(sL[i]);
						mEditText2.append(sL[i]);
					}else {
						mEditText.append(sL[i]);
						mEditText2.append(sL[i]);
					}
					break;
				}
			}
			//숫자버튼처리
			else {
			// The bound is 10, which covers digit slots 0–9 and leaves out ABC, DEL and Search.
			for(int i = 0; i < mnum1.length-3; i++){
				if(v == mnum1[i] || v == mnum2[i]){
					m_clicksel=snum[i];
			        mNumKeyHolder.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
			        mNumKeyHolder2.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
					mStartLibHandler.removeMessages(UPDATEVIEW);
					mStartLibHandler.sendEmptyMessageDelayed(UPDATEVIEW, 100);
					if(bfirst==true) {
						bfirst=false;
						mEditText.setText("");
						mEditText2.setText("");
						mEditText.append(snum[i]);
						mEditText2.append(snum[i]);
					}else {
						mEditText.append(snum[i]);
						mEditText2.append(snum[i]);
					}
					break;
				}
			}}
		}
	}
	/**
	 * Back key path: hands the current left-field text over the same way as Search.
	 */
	public void BackkeyEvent() {
		UnityPlayerNativeActivity.getInstance().keyboardveiwdisable(mEditText.getText().toString());
	}
	/**
	 * Target of dwell clicks from VMouseEvent, always run on the UI thread. Its body is a copy of
	 * onClick, so both must change together.
	 */
	public void onMouseClick(View v) {
		mEditText.clearFocus();
		mEditText2.clearFocus();
		
		if(v==mB[26] || v==mB2[26]) {
			m_clicksel="DEL";
			mEngKeyHolder.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
			mEngKeyHolder2.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
			mStartLibHandler.removeMessages(UPDATEVIEW);
			mStartLibHandler.sendEmptyMessageDelayed(UPDATEVIEW, 100);
			
			byte[] text_text=mEditText.getText().toString().getBytes();
			if(bfirst==true) {
				bfirst=false;
				if(text_text.length > 1) {
					String newText = new String(text_text, 0, text_text.length - 1);
					mEditText.setText(newText);
					mEditText2.setText(newText);
				}else {
					mEditText.setText("");
					mEditText2.setText("");
				}
			}else {
			    if(text_text.length > 1){
		            String newText = new String(text_text, 0, text_text.length - 1);
			        mEditText.setText(newText);
			        mEditText2.setText(newText);
		        }else {
					mEditText.setText("");
					mEditText2.setText("");
		        }
			}
		}
		else if(v == mEditText || v == mEditText2){
			mEditText.clearFocus();
			mEditText2.clearFocus();
		}
		//영문 키보드 이벤트
		else if(v == mB[27] || v==mB2[27]){ //space
			m_clicksel="Space";
			mEngKeyHolder.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
			mEngKeyHolder2.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
			mStartLibHandler.removeMessages(UPDATEVIEW);
			mStartLibHandler.sendEmptyMessageDelayed(UPDATEVIEW, 100);
			if(bfirst==true) {
				bfirst=false;
				mEditText.setText("");
				mEditText2.setText("");
				mEditText.append(" ");
				mEditText2.append(" ");
			}else {
				mEditText.append(" ");
				mEditText2.append(" ");
			}
        }else if(v == mB[28] || v == mB2[28]){  //numkeyboard
			m_clicksel="123";
			mStartLibHandler.removeMessages(UPDATEVIEW);
			mStartLibHandler.sendEmptyMessageDelayed(UPDATEVIEW, 100);
			mEngKeyHolder.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
			mEngKeyHolder2.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
        }else if(v == mB[29] || v == mB2[29]){  //search
			UnityPlayerNativeActivity.getInstance().keyboardveiwdisable(mEditText.getText().toString());
        }
		else if(v == mnum1[10] || v == mnum2[10]){  //engkeyboard
			m_clicksel="ABC";
			mStartLibHandler.removeMessages(UPDATEVIEW);
			mStartLibHandler.sendEmptyMessageDelayed(UPDATEVIEW, 100);
			mNumKeyHolder.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
			mNumKeyHolder2.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
	}else if(v == mnum1[11] || v == mnum2[11]){ //del
			m_clicksel="DEL";
			mStartLibHandler.removeMessages(UPDATEVIEW);
			mStartLibHandler.sendEmptyMessageDelayed(UPDATEVIEW, 100);
			mNumKeyHolder.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
			mNumKeyHolder2.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
			byte[] text_text=mEditText.getText().toString().getBytes();
			if(bfirst==true) {
				bfirst=false;
				if(text_text.length > 1) {
					String newText = new String(text_text, 0, text_text.length - 1);
					mEditText.setText(newText);
					mEditText2.setText(newText);
				}else {
					mEditText.setText("");
					mEditText2.setText("");
				}
			}else {
			    if(text_text.length > 1){
		            String newText = new String(text_text, 0, text_text.length - 1);
			        mEditText.setText(newText);
			        mEditText2.setText(newText);
		        }else {
					mEditText.setText("");
					mEditText2.setText("");
		        }
			}
	}else if(v == mnum1[12] || v == mnum2[12]){ //search
		UnityPlayerNativeActivity.getInstance().keyboardveiwdisable(mEditText.getText().toString());
	}
		else if(v == mDeleteBtn2 || v==mDeleteBtn){ //del
			mEditText.setText("");
			mEditText2.setText("");
        }
		else if(v == mSearchBtn2 || v==mSearchBtn){  //search
			UnityPlayerNativeActivity.getInstance().keyboardveiwdisable(mEditText.getText().toString());
        }
		else {
			//영문버튼처리
			if(mEngKeyLayout.getVisibility()==VISIBLE) 
			for(int i = 0; i < mB.length-3; i++){
				if(v == mB[i] || v == mB2[i]){
					m_clicksel=sL[i];
			        mEngKeyHolder.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
			        mEngKeyHolder2.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
					mStartLibHandler.removeMessages(UPDATEVIEW);
					mStartLibHandler.sendEmptyMessageDelayed(UPDATEVIEW, 100);
					if(bfirst==true) {
						bfirst=false;
						mEditText.setText("");
						mEditText2.setText("");
						mEditText.append(sL[i]);
						mEditText2.append(sL[i]);
					}else {
						mEditText.append(sL[i]);
						mEditText2.append(sL[i]);
					}
					break;
				}
			}
			//숫자버튼처리
			else {
			for(int i = 0; i < mnum1.length-3; i++){
				if(v == mnum1[i] || v == mnum2[i]){
					m_clicksel=snum[i];
			        mNumKeyHolder.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
			        mNumKeyHolder2.getKeyHolderBtn(m_clicksel).setBackgroundResource( R.drawable.selector_click_gray_btn);
					mStartLibHandler.removeMessages(UPDATEVIEW);
					mStartLibHandler.sendEmptyMessageDelayed(UPDATEVIEW, 100);
					if(bfirst==true) {
						bfirst=false;
						mEditText.setText("");
						mEditText2.setText("");
						mEditText.append(snum[i]);
						mEditText2.append(snum[i]);
					}else {
						mEditText.append(snum[i]);
						mEditText2.append(snum[i]);
					}
					break;
				}
			}}
		}
	}
	
	/**
	 * Rows for the fixed search keywords (the keywords array). The item count comes from that
	 * array, and addAll takes no input.
	 */
	public class SearchKeyWordAdapter extends BaseAdapter {
		public LinearLayout layout;
		TextView videoname;
		TextView videoname1;
		TextView tmp;
		TextView tmp1;
		TextView tmp2;
		TextView tmp3;
		private Context vContext;
		private LayoutInflater inflater;
		public SearchKeyWordAdapter(Context c) {
			vContext = c;
			inflater = (LayoutInflater) vContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		public void addAll(List<VideoItem> videoItems) {
		}
		@Override
		public int getCount() {
			return keywords.length;
		}
		@Override
		public Object getItem(int position) {
			// Items are identified by position only; getView reads keywords directly.
			return position;
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			KeyWordHolder holder;
			if (convertView == null) {
				holder  = new KeyWordHolder();
				layout = new LinearLayout(vContext); 
				layout.setOrientation(LinearLayout.HORIZONTAL);
				// Named width/height the other way round: srcWidth holds the screen height and
				// srcHeight the screen width; each orientation branch below swaps them back.
				int srcWidth = mscreenheight;
				int srcHeight = mscreenwidth;
				int srcStatusbar = MyGuiUtils.getStatusBarHeight(vContext);
				videoname = new TextView(vContext);
				videoname.setGravity(Gravity.LEFT);
				videoname1 = new TextView(vContext);
				videoname.setGravity(Gravity.LEFT);
				int height;
				int heightMargin;
				int heightContents;
				int width;
				int widthMargin;
				int widthContent;
				int heightSpace;
				tmp = new TextView(vContext);
				tmp.setGravity(Gravity.LEFT);
				tmp1= new TextView(vContext);
				tmp1.setGravity(Gravity.LEFT);
				tmp2= new TextView(vContext);
				tmp2.setGravity(Gravity.LEFT);
				tmp3= new TextView(vContext);
				tmp3.setGravity(Gravity.LEFT);
				// In either orientation, width ends up as the screen width (mscreenwidth), which
				// is all the cell width depends on.
				if(MyGuiUtils.isDispPort(vContext)) {
					width = srcWidth;
					height = srcHeight-srcStatusbar;
					widthMargin = (int) (width / 8.0f + 0.5f);
					widthContent = widthMargin * 8;
					heightMargin = (int) (height / 16.0f + 0.5f);
					heightContents = heightMargin * 4;
					heightSpace = width/2;
				}else {
					width = srcHeight;
					height = srcWidth-srcStatusbar;
					widthMargin = (int) (width / 8.0f + 0.5f);
					widthContent = widthMargin * 2;
					heightMargin = (int) (height / 8.0f + 0.5f);
					heightContents = heightMargin * 2;
					heightSpace = width/2;
				}
				// Six cells share the row: width 1920 gives 320-pixel cells.
				int itemwidth = width/6;
				tmp = new TextView(vContext);
				tmp.setGravity(Gravity.LEFT);
				tmp1= new TextView(vContext);
				tmp1.setGravity(Gravity.LEFT);
				
				// Cells are a third of the keyboard height minus 1: popuplistheight 600 gives 199.
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemwidth,popuplistheight/3-1);
				tmp.setLayoutParams(lp);
				tmp.setGravity(Gravity.CENTER_VERTICAL);
				LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(itemwidth,popuplistheight/3-1);
				tmp1.setLayoutParams(lp1);
				tmp1.setGravity(Gravity.CENTER_VERTICAL);
				LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(itemwidth,popuplistheight/3-1);
				tmp2.setLayoutParams(lp2);
				tmp2.setGravity(Gravity.CENTER_VERTICAL);
				LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(itemwidth,popuplistheight/3-1);
				tmp3.setLayoutParams(lp3);
				tmp3.setGravity(Gravity.CENTER_VERTICAL);
				LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(itemwidth,popuplistheight/3-1);
				videoname.setLayoutParams(lp4);
				videoname.setGravity(Gravity.CENTER);
				videoname.setTextSize(10);
				LinearLayout.LayoutParams lp5 = new LinearLayout.LayoutParams(itemwidth,popuplistheight/3-1);
				videoname1.setLayoutParams(lp5);
				videoname1.setGravity(Gravity.CENTER);
				videoname1.setTextSize(10);
				// Spacer, keyword, two spacers, keyword, spacer: the two keywords sit in the
				// second and fifth sixths.
				layout.addView(tmp);
				layout.addView(videoname);
				layout.addView(tmp1);
				layout.addView(tmp2);
				layout.addView(videoname1);
				layout.addView(tmp3);
				convertView = layout;
				
				// Only the two keyword views are cached; spacers never change after creation.
				holder.tv = videoname;
				holder.tv1 = videoname1;
					convertView.setTag(holder);
			} else {
				// A recycled row must come from this adapter, since only its rows carry a
				// KeyWordHolder tag.
				holder = (KeyWordHolder) convertView.getTag();
			}
			String keyword = keywords[position];
			holder.tv.setText(keyword);
			holder.tv1.setText(keyword);
			
			return convertView;
		}
	}
	/**
	 * Per-row cache of the two views that display the keyword.
	 */
	public class KeyWordHolder { TextView tv;TextView tv1;}
	@Override
	public void initContents() {
	}
	@Override
	public void updateContactsListView() {

	}
	@Override
	public void setHighLight(ListView listView) {

	}
	@Override
	public void setVMouseEvent(int event, int x, int y) {

	}
	/**
	 * Keyword tap hands keywords[position] to the activity the same way a typed search is handed
	 * over.
	 */
	private AdapterView.OnItemClickListener KeyWordgridlistener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			 UnityPlayerNativeActivity.getInstance().keyboardveiwdisable(keywords[position]);
		}
	};
	
	
}
