package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities; each names its screen.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Abstract, so every concrete activity must supply its own name.
     */
    public abstract String getScreenName();
}
