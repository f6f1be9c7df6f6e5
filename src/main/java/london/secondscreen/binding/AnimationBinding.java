/*
 * Attaches a touch listener for the "bubble" animation. When the finger lifts, it shrinks the view
 * to 70% and grows it back to full size over 200 ms.
 */
package london.secondscreen.binding;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.ScaleAnimation;

/**
 * Plays a short animation when the view is pressed; the view's own click listener still runs.
 */
public class AnimationBinding {

    @SuppressLint("ClickableViewAccessibility")
    public static void setClickAnimation(View view, String animation) {
        // A view holds a single touch listener, so this replaces any listener set earlier, even
        // when the name is not "bubble".
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && "bubble".equals(animation)) {
                ScaleAnimation bubble = new ScaleAnimation(0.7f, 1f, 0.7f, 1f,
                        v.getWidth() / 2f, v.getHeight() / 2f);
                bubble.setDuration(200);
                v.startAnimation(bubble);
            }
            // Returning false leaves the event unconsumed, which is how the click still reaches
            // the view.
            return false;
        });
    }
}
