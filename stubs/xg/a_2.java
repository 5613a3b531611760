// Stand-in for Timber's Forest under the obfuscated name the editor uses, handing on to it:
// a = the Forest, j = tag, a(String) = d, b(String) = e.
package xg;

import timber.log.Timber;

public final class a_2 {
    public static final b_2 a = new b_2();

    private a_2() {
    }

    public static final class b_2 {
        public void j(String tag) {
            Timber.Forest.tag(tag);
        }

        public void a(String message) {
            Timber.Forest.d(message);
        }

        public void b(String message) {
            Timber.Forest.e(message);
        }
    }
}
