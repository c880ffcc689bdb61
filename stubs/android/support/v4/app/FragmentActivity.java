// Stand-in for the old support library's name of this class, which the served ClassicsHeader 2.x still checks for.
package android.support.v4.app;

public class FragmentActivity extends androidx.fragment.app.FragmentActivity {
}
