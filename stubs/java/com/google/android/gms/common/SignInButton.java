/*
 * Extends Button; Play services' SignInButton extends FrameLayout.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for Google Play services' sign-in button (a sign-in service, not served here): a plain button that
 * only shows; it signs nobody in.
 */
public class SignInButton extends Button {

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
