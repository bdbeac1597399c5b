package com.talvivo.android.aura.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field of the item search screen (R.id.search_src_text in its layout).
 */
public class SearchEditText extends EditText {

	/**
	 * The three constructors mirror EditText's, so the field can be built in code or inflated from
	 * layout XML.
	 */
	public SearchEditText(Context context) {
		super(context);
	}

	public SearchEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SearchEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
