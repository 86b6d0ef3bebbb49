// Stand-in for the maker's splash ad base activity (stark.common.core.splash.ADBaseSplashActivity).
package stark.common.core.splash;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ADBaseSplashActivity extends AppCompatActivity {
}
