// Stand-in for Fragmentation (me.yokeyword.fragmentation, not served in this version/package): the base activity of the app's screens.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    /** Back, as the toolbar's home button asks: pops the fragment back stack, else finishes. */
    public void Gzk() {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
