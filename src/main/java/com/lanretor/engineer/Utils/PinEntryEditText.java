package com.lanretor.engineer.Utils;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The field the OTP screen types its short numeric PIN into. The layout gives it the number input
 * type and the PIN length; it is a plain edit text otherwise.
 */
public class PinEntryEditText extends AppCompatEditText {

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
