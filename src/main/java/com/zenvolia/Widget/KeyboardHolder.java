/*
 * Collects keypad Buttons under a view, sizes each from a base key width and height, and maps a
 * screen point back to the key text beneath it. The constructor finds buttons whose content
 * description contains "key" and stores each in a TreeMap keyed by its text. It then sets layout
 * widths from the button's text or id. containsKey later hit-tests current on-screen bounds, and
 * getKeyHolderBtn returns a button by its text.
 */
package com.zenvolia.Widget;

import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.a.test.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class KeyboardHolder {

    /**
     * Pairs a button with a rectangle taken at construction and its text, which is both the map
     * key and what containsKey returns.
     */
    class ButtonKeyHolder {
        public Button btn;
        public Rect rt;
        public String str = "";

        ButtonKeyHolder(Button btn, Rect rt, String str) {
            this.btn = btn;
            this.rt = rt;
            this.str = str;
        }
    }

    /**
     * Filled in discovery order with at most 32 entries; a 33rd matching button throws
     * ArrayIndexOutOfBoundsException.
     */
    private ButtonKeyHolder [] KeyHolder;
    /**
     * Keyed by button text, so two buttons with the same text keep only the later one; iteration
     * follows sorted text order.
     */
    private TreeMap<String, ButtonKeyHolder> m_mapKeypads = new TreeMap<String, ButtonKeyHolder>();
    /**
     * Next free slot in KeyHolder, advanced once per found button.
     */
    private int i =0;
    ArrayList<View> mViewList = new ArrayList<View>();
    private Button mButton ;

    /**
     * width and height are the base key size; wider keys take multiples or fractions of width.
     */
    public KeyboardHolder(View view, int width, int height) {
        ArrayList<View> mViewList = new ArrayList<View>();
        // Matches views whose content description contains "key", ignoring case; each match is
        // cast to Button.
        view.findViewsWithText(mViewList, "key", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

        Iterator<View> iter = mViewList.iterator();
        KeyHolder = new ButtonKeyHolder[32];
        while (iter.hasNext()) {
            mButton = (Button) iter.next();
            KeyHolder[i] = new ButtonKeyHolder(mButton,
                    SharedMethod.viewToRect(mButton),mButton.getText().toString());
            m_mapKeypads.put((mButton.getText().toString()), KeyHolder[i]);

            i++;
            // The first substring that matches the text sets the width. For example, with width
            // 60, "123" and "DEL" get 120 and "Search" and "Space" get 180. "ABC" gets 60*2/3+60 =
            // 100, and other keys get 60.
            if (mButton.getText().toString().contains("123"))
                mButton.setLayoutParams(new LinearLayout.LayoutParams(width * 2, height));
            else if (mButton.getText().toString().contains("Search"))
                mButton.setLayoutParams(new LinearLayout.LayoutParams(width * 3, height));
            else if (mButton.getText().toString().contains("DEL"))
                mButton.setLayoutParams(new LinearLayout.LayoutParams(width * 2, height));
            else if (mButton.getText().toString().contains("Space"))
                mButton.setLayoutParams(new LinearLayout.LayoutParams(width * 3, height));
            else if (mButton.getText().toString().contains("ABC"))
                mButton.setLayoutParams(new LinearLayout.LayoutParams(width * 2 / 3 + width, height));
            else if (mButton.getText().toString().contains("temp")) {
                // Spacer keys keep their layout slot but are hidden: "temp" takes half a width (30
                // for width 60), and "tum2" takes one and a half (90). They stay in m_mapKeypads,
                // so containsKey can still match them.
                mButton.setLayoutParams(new LinearLayout.LayoutParams(width / 2, height));
                mButton.setVisibility(View.INVISIBLE);
            }
            else if (mButton.getText().toString().contains("tum2")) {
                mButton.setLayoutParams(new LinearLayout.LayoutParams(width / 2 + width, height));
                mButton.setVisibility(View.INVISIBLE);
            }
            else
                mButton.setLayoutParams(new LinearLayout.LayoutParams(width, height));

            // Id checks run after the text rules and override them, so numdel and numsearch end up
            // 100 wide for width 60, whatever their text.
            if (R.id.numdel==mButton.getId()) {
                mButton.setLayoutParams(new LinearLayout.LayoutParams(width * 2 / 3 + width, height));
            }
            if (R.id.numsearch==mButton.getId()) {
                mButton.setLayoutParams(new LinearLayout.LayoutParams(width * 2 / 3 + width, height));
            }
            // Every key gets text size 13, in scaled-pixel units.
            mButton.setTextSize(13);
        }
    }

    /**
     * Returns the text of the first key, in map order, whose current on-screen rectangle contains
     * (x,y), or null if none does. Bounds are re-read on every call, so keys that moved after
     * construction are still found.
     */
    public String containsKey(int x,int y) {
        Rect tmpRect =new Rect();
        String result = null;
        int[] l = new int[2];
        Iterator<Map.Entry<String, ButtonKeyHolder>> iter = m_mapKeypads.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<?, ?> entry = iter.next();
            ButtonKeyHolder key = (ButtonKeyHolder) entry.getValue();
            // l receives the button's top-left corner in screen coordinates, so x and y must be
            // screen coordinates too. Rect.contains includes the left and top edges but excludes
            // the right and bottom.
            key.btn.getLocationOnScreen(l);
            tmpRect.left = l[0];
            tmpRect.top = l[1];
            tmpRect.right = l[0] + key.btn.getWidth();
            tmpRect.bottom = l[1] + key.btn.getHeight();

            if ((tmpRect.contains(x,y))) {
                result = key.str;
                break;
            }
        }
        return result;
    }

    public Button getKeyHolderBtn(String key) {
        // Looks up by exact button text; for unknown text the map returns null and this line
        // throws NullPointerException.
        return m_mapKeypads.get(key).btn;
    }

}
