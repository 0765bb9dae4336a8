package co.tinode.tindroid;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Helpers of the Tindroid chat library that its LoadingDialog uses.
 */
public final class TinUtils {

    private TinUtils() {
    }

    /** The Activity behind a Context, unwrapping ContextWrappers, or null. */
    public static Activity getActivityByContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
