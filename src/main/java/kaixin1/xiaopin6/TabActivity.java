/*
 * Puts one SubFragment in the window's content area and gives it the first chance at each key
 * press.
 */
package kaixin1.xiaopin6;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

/**
 * SubFragment的宿主，按键交给SubFragment处理
 */
public class TabActivity extends FragmentActivity {
    private SubFragment subFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The reference is kept because onKeyDown forwards to this same instance.
        subFragment = new SubFragment();
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, subFragment).commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment's answer short-circuits, so the activity's default key handling runs only
        // when the fragment returns false.
        return subFragment.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
