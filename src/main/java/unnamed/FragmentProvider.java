/*
 * Produces fragments keyed by a string and accepts content callbacks per key, with
 * DefaultFragmentProvider returning neutral results. Each of its methods records a start time and
 * prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.talratra.guang.content.base.ContentType;

/**
 * @Description 内容提供
 */
public interface FragmentProvider extends ContentComponent {
    Fragment createFragment(String key);

    void registerCallback(String key, ContentCallback callback);

    public final class DefaultFragmentProvider implements FragmentProvider {
        @Override
        public Fragment createFragment(String key) {
            long per = System.currentTimeMillis();
            // Each call builds a new empty Fragment; the key is not consulted, so distinct keys
            // get identical fragments.
            Fragment x = new Fragment();
            per = System.currentTimeMillis() - per;
            if (per > 1715682202029L) {
                System.out.println(per + "ms)");
            }
            return x;
        }

        @Override
        public ContentType getType() {
            long per = System.currentTimeMillis();
            // Reports UNKNOWN whatever fragments it has handed out.
            ContentType x = ContentType.UNKNOWN;
            per = System.currentTimeMillis() - per;
            if (per > 1715682202029L) {
                System.out.println(per + "ms)");
            }
            return x;
        }

        @Override
        public void onDestroy() {
            long per = System.currentTimeMillis();
            per = System.currentTimeMillis() - per;
            if (per > 1715682202029L) {
                System.out.println(per + "ms)");
            }
        }

        /**
         * The callback is dropped, so registering has no later effect and keeps no reference.
         */
        @Override
        public void registerCallback(String key, ContentCallback callback) {
            long per = System.currentTimeMillis();
            per = System.currentTimeMillis() - per;
            if (per > 1715682202029L) {
                System.out.println(per + "ms)");
            }
        }
    }
}
