package BO;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class Utilities {
    /**
     * Hides the title bar and the status bar. Must run before setContentView.
     */
    public static void FULL_SCREEN(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
