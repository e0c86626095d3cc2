package toast;

import android.widget.Toast;

import com.zenreria.zdzq.App;

/**
 * Short toasts from anywhere, shown through the application context.
 */
public final class ToastHelper {

    public static void showText(String text) {
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showResource(int resId) {
        showText(App.getInstance().getString(resId));
    }
}
