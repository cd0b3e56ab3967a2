/*
 * Stand-in for the Google+ "+1" button: a plain button with the word "+1" that stays disabled,
 * since the sign-in service behind it is not rebuilt here.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.widget.Button;

public class PlusOneButton extends Button {
    public PlusOneButton(Context context) {
        super(context);
        setText("+1");
        setEnabled(false);
    }

    public void initialize(PlusClient client, String url, int requestCode) {
    }
}
