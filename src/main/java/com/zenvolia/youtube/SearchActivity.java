package com.zenvolia.youtube;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A screen with one search field. Its result always carries the String extra "SearchName": the
 * typed text when the search is sent from the keyboard (RESULT_OK), an empty string when the
 * screen is left any other way, e.g. with back (RESULT_CANCELED), which the caller takes as "keep
 * the current name".
 */
public class SearchActivity extends Activity {

	public static final String EXTRA_SEARCH_NAME = "SearchName";

	EditText mSearchText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		mSearchText = new EditText(this);
		mSearchText.setSingleLine(true);
		mSearchText.setInputType(InputType.TYPE_CLASS_TEXT);
		mSearchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		mSearchText.setHint("Search");
		mSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// The search key, the done key and a plain enter key all send the search.
				if (actionId == EditorInfo.IME_ACTION_SEARCH
						|| actionId == EditorInfo.IME_ACTION_DONE
						|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
								&& event.getAction() == KeyEvent.ACTION_DOWN)) {
					finishWithSearch(v.getText().toString());
					return true;
				}
				return false;
			}
		});

		layout.addView(mSearchText, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		setContentView(layout);
		mSearchText.requestFocus();

		// The answer until a search is sent: back, or any other way out, gives an empty name,
		// since the caller reads the extra whatever the result code is.
		Intent data = new Intent();
		data.putExtra(EXTRA_SEARCH_NAME, "");
		setResult(RESULT_CANCELED, data);
	}

	void finishWithSearch(String text) {
		Intent data = new Intent();
		data.putExtra(EXTRA_SEARCH_NAME, text);
		setResult(RESULT_OK, data);
		finish();
	}
}
