package co.tinode.tindroid;

import android.app.Activity;
import android.widget.Toast;

/**
 * Stand-in for the Tindroid customer-service chat. There is no chat server: start tells the user
 * that customer service cannot be reached.
 */
public class Tindroid {

    private static final Tindroid DEFAULT = new Tindroid();

    public static Tindroid getDefault() {
        return DEFAULT;
    }

    public Tindroid setImID(String supportId, String userId) {
        return this;
    }

    public void start(Activity activity) {
        Toast.makeText(activity, "暂时无法连接客服，请稍后再试", Toast.LENGTH_SHORT).show();
    }
}
