// Stand-in for androidx.core's ViewPropertyAnimatorCompat under the obfuscated name the editor uses.
package m0;

public final class y {
}
