/*
 * Stand-in for FancyButtons' FancyButton (mehdi.sakout:fancybuttons, not served here). The app
 * only places it in layouts, listens to clicks and sets its text (TextView.setText).
 */
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A plain button; its text, colours and background come from the usual android: attributes.
 */
public class FancyButton extends Button {

    /**
     * The library's FancyButton is a LinearLayout that reads its own fb_ attributes; this one
     * ignores them.
     */
    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
