package com.zenvolia.Widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.a.test.R;
import com.zenvolia.GuiUtils.MyGuiUtils;
import com.zenvolia.Views.KeyboardView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The search keyboard's key holders over the real view_keyboard layout, built as KeyboardView builds them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class KeyboardHolderTest {
	private KeyboardView keyboard;
	/** Screen position of the first keyboard's top-left corner. */
	private int x, y;

	@Before
	public void showKeyboard() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		RelativeLayout root = new RelativeLayout(activity);
		keyboard = new KeyboardView(activity);
		// The Activity's arguments on a 1920x1080 screen: keys 480x270 at x 240, under a 60 px edit row.
		keyboard.initContents(1920, 1080, 240, 0, 480, 270, 60, 6, 0);
		MyGuiUtils.setPos(keyboard, 1920, 330, 0, 100, 0, 0);
		root.addView(keyboard);
		activity.setContentView(root);
		ShadowLooper.idleMainLooper();
		int[] l = new int[2];
		root.getLocationOnScreen(l);
		x = l[0] + 240;
		y = l[1] + 100 + 60;
	}

	private void assertSize(int layout, int id, int w, int h) {
		View key = keyboard.findViewById(layout).findViewById(id);
		assertEquals(w, key.getWidth());
		assertEquals(h, key.getHeight());
	}

	@Test
	public void keysTakeTheWidthsOfTheirLabelsAndIds() {
		// Letters: unit 480/10 = 48 wide, 270/4-10 = 57 high.
		assertSize(R.id.engKeyLayout, R.id.button1, 48, 57);
		assertSize(R.id.engKeyLayout, R.id.toNum, 96, 57);
		assertSize(R.id.engKeyLayout, R.id.toClr, 96, 57);
		assertSize(R.id.engKeyLayout, R.id.toSpace, 144, 57);
		assertSize(R.id.engKeyLayout, R.id.toSearch, 144, 57);
		// Digits: unit 480/5 = 96 wide, 270/3-10 = 80 high; ABC and, by id, DEL and Search take 96*2/3+96.
		assertSize(R.id.numKeyLayout, R.id.button11, 96, 80);
		assertSize(R.id.numKeyLayout, R.id.toEng, 160, 80);
		assertSize(R.id.numKeyLayout, R.id.numdel, 160, 80);
		assertSize(R.id.numKeyLayout, R.id.numsearch, 160, 80);
	}

	@Test
	public void containsKeyNamesTheKeyUnderAScreenPoint() {
		KeyboardHolder eng = ReflectionHelpers.getField(keyboard, "mEngKeyHolder");
		KeyboardHolder num = ReflectionHelpers.getField(keyboard, "mNumKeyHolder");
		// Rows are centred: q..p from 0, a..l from 24, z..m DEL from 24, "123" Space Search from 48.
		assertEquals("e", eng.containsKey(x + 2 * 48 + 5, y + 5));
		assertEquals("a", eng.containsKey(x + 24 + 5, y + 57 + 5));
		assertEquals("DEL", eng.containsKey(x + 24 + 7 * 48 + 90, y + 2 * 57 + 5));
		assertEquals("Space", eng.containsKey(x + 48 + 96 + 140, y + 3 * 57 + 5));
		assertEquals("Search", eng.containsKey(x + 48 + 96 + 144 + 5, y + 3 * 57 + 5));
		assertNull(eng.containsKey(x + 10, y + 3 * 57 + 5));
		assertNull(eng.containsKey(x + 5, y + 4 * 57 + 5));
		// Digits: 1..5, 6..9 0, then ABC DEL Search 160 each.
		assertEquals("0", num.containsKey(x + 4 * 96 + 5, y + 80 + 5));
		assertEquals("DEL", num.containsKey(x + 165, y + 2 * 80 + 5));
		assertEquals("Search", num.containsKey(x + 475, y + 2 * 80 + 5));
	}
}
