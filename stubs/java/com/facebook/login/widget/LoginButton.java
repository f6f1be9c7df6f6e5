/*
 * Plain Button; only the XML-inflation constructor exists.
 */
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the Facebook SDK's login button (a sign-in service, not served here): a plain button that only
 * shows; it signs nobody in.
 */
public class LoginButton extends Button {

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
