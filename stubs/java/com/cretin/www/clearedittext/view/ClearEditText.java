/*
 * Stand-in for the ClearEditText library (not served by a registry): a plain EditText.
 */
package com.cretin.www.clearedittext.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ClearEditText extends EditText {

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
