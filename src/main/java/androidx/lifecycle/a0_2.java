/*
 * Gathers unrelated static helpers and a few interface methods that keep no instance state. One
 * helper runs a block each time a lifecycle reaches a given state. Another picks a browser package
 * that offers a Custom Tabs service and stores it in the static field y_2, so later calls skip the
 * package queries. Two helpers change the case of ASCII letters only, and a third compares ASCII
 * letters without regard to case. The rest serve a compact hash table: k allocates the bucket
 * array, i and l read and write it at any cell width, and f unlinks one entry by walking a bucket
 * chain through i and l.
 */
package androidx.lifecycle;

import a8.mc_2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;

import app.measurement.w1_2;
import app.measurement.x1_2;
import app.measurement.y1_2;

import com.google.common.base.Objects;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ads.dj1;
import kotlinx.coroutines.CoroutineScopeKt;

public class a0_2 implements w1_2, r2.d_2, dj1, xb.k_2 {
    // Cached package name of the browser used for Custom Tabs
    public static String y_2;
    /**
     * Two shared instances of a class whose instance methods read no fields, so either one behaves
     * the same.
     */
    public static final a0_2 x = new a0_2();
    public static final a0_2 z = new a0_2();

    public a0_2() {
    }

    public a0_2(xb.d_2 d) {
    }

    /**
     * The owner must be a ComponentActivity whose lifecycle is a LifecycleRegistry, or the casts
     * below throw ClassCastException. Returns COROUTINE_SUSPENDED while the scope is suspended,
     * and Unit once it has finished.
     */
    public static final Object b(LifecycleOwner owner, Lifecycle.State state, Function2 block, Continuation continuation) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        LifecycleRegistry lifecycle = (LifecycleRegistry) ((ComponentActivity) owner).getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // INITIALIZED is rejected because a lifecycle never returns to it, so there would be no
        // state change at which to start the block.
        if (!(state != Lifecycle.State.INITIALIZED)) {
            throw new IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.".toString());
        }
        Object result;
        // A destroyed lifecycle never moves again, so the call returns Unit at once and does not
        // open a coroutine scope.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            result = Unit.INSTANCE;
        } else {
            result = CoroutineScopeKt.coroutineScope(new RepeatOnLifecycleKt$repeatOnLifecycle$3(lifecycle, state, block, null), continuation);
            // Any finished scope result becomes Unit. The suspension marker is passed up unchanged
            // so the caller's continuation resumes later.
            if (result != suspended) {
                result = Unit.INSTANCE;
            }
        }
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the cached package when one is stored. Otherwise it finds the browser handlers for a
     * web VIEW intent and keeps those that also export a Custom Tabs service. It chooses among
     * them by count, then the default browser, then a fixed list of Chrome channels.
     */
    public static String c(Context context) {
        String cached = a0_2.y_2;
        // Only a non-null cache ends the call early. When no browser qualifies the cache stays
        // null, so every call repeats the queries.
        if (cached != null) {
            return cached;
        }
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
        ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 0);
        String defaultPackage = resolveActivity != null ? resolveActivity.activityInfo.packageName : null;
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
        ArrayList arrayList = new ArrayList();
        // Each handler's package is probed for a service answering the Custom Tabs action. For
        // example, two browsers of which only one has the service leave a list of one, and that
        // package is cached.
        for (ResolveInfo resolveInfo : queryIntentActivities) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(resolveInfo.activityInfo.packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                arrayList.add(resolveInfo.activityInfo.packageName);
            }
        }
        if (arrayList.isEmpty()) {
            a0_2.y_2 = null;
        } else if (arrayList.size() == 1) {
            a0_2.y_2 = (String) arrayList.get(0);
        } else {
            if (!TextUtils.isEmpty(defaultPackage)) {
                // The default browser is skipped when some app handles specific hosts and paths
                boolean hasSpecializedHandler = false;
                try {
                    List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(intent, 64);
                    // A handler whose matched filter names both a data authority and a data path
                    // handles particular links rather than the web in general. Finding one ends
                    // the search and rules out the default browser.
                    if (handlers != null && handlers.size() != 0) {
                        Iterator<ResolveInfo> it = handlers.iterator();
                        while (it.hasNext()) {
                            ResolveInfo next = it.next();
                            IntentFilter intentFilter = next.filter;
                            if (intentFilter != null && intentFilter.countDataAuthorities() != 0
                                    && intentFilter.countDataPaths() != 0 && next.activityInfo != null) {
                                hasSpecializedHandler = true;
                                break;
                            }
                        }
                    }
                } catch (RuntimeException e) {
                }
                // The default browser is chosen only if it is also among the packages that have
                // the Custom Tabs service.
                if (!hasSpecializedHandler && arrayList.contains(defaultPackage)) {
                    a0_2.y_2 = defaultPackage;
                    return a0_2.y_2;
                }
            }
            // Otherwise the first Chrome channel present, in this order, is chosen. If none is
            // present the cache stays null even when other capable browsers exist.
            if (arrayList.contains("com.android.chrome")) {
                a0_2.y_2 = "com.android.chrome";
            } else if (arrayList.contains("com.chrome.beta")) {
                a0_2.y_2 = "com.chrome.beta";
            } else if (arrayList.contains("com.chrome.dev")) {
                a0_2.y_2 = "com.chrome.dev";
            } else if (arrayList.contains("com.google.android.apps.chrome")) {
                a0_2.y_2 = "com.google.android.apps.chrome";
            }
        }
        return a0_2.y_2;
    }

    /**
     * Returns str with each ASCII capital turned lowercase; every other character, non-ASCII
     * letters included, is left as it is. It copies the string only once the first capital is
     * found, and returns str itself when there is none.
     */
    public static String e(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'A' && charAt <= 'Z') {
                char[] charArray = str.toCharArray();
                for (; i < length; i++) {
                    char c = charArray[i];
                    if (c >= 'A' && c <= 'Z') {
                        // Flipping bit 0x20 maps 'A'..'Z' onto 'a'..'z'. For example, 'Q' (81)
                        // becomes 'q' (113).
                        charArray[i] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    // Removes the entry for the key (and value, when values is given) from a compact hash table; returns its index or -1
    public static int f(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        // The low bits of this hash (hash & mask) pick the bucket. The high bits are kept as a
        // prefix to compare cheaply against each entry.
        int hash = ae.d_2.h(key);
        int tableIndex = hash & mask;
        // Stored links are entry index plus one, so 0 marks an empty bucket or the end of a chain.
        int next = i(table, tableIndex);
        if (next != 0) {
            // Each entries word packs its next link below mask and its hash prefix above it. For
            // example, with mask 0x0F the word 0x35 holds prefix 0x30 and link 5, which is entry
            // index 4.
            int hashPrefixMask = ~mask;
            int hashPrefix = hash & hashPrefixMask;
            int lastEntryIndex = -1;
            while (true) {
                int entryIndex = next - 1;
                int entry = entries[entryIndex];
                // The prefix is checked first, then the key, and then the value, but only when a
                // values array is given.
                if ((entry & hashPrefixMask) == hashPrefix && Objects.equal(key, keys[entryIndex])
                        && (values == null || Objects.equal(value, values[entryIndex]))) {
                    int newNext = entry & mask;
                    // Removing the head of a chain rewrites the bucket. Removing a later entry
                    // rewrites the previous entry's link bits and keeps that entry's prefix bits.
                    if (lastEntryIndex == -1) {
                        l(table, tableIndex, newNext);
                    } else {
                        entries[lastEntryIndex] = newNext & mask | entries[lastEntryIndex] & hashPrefixMask;
                    }
                    // Only the link to the removed entry is cut; its own word and its key and
                    // value slots are left untouched.
                    return entryIndex;
                }
                next = entry & mask;
                // A link of 0 means the chain ended without a match.
                if (next == 0) {
                    return -1;
                }
                lastEntryIndex = entryIndex;
            }
        }
        return -1;
    }

    /**
     * Returns str with each ASCII lowercase letter turned to a capital; other characters are left
     * as they are. As in e, the copy is made only from the first match, and str itself is returned
     * when there is none.
     */
    public static String h(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'a' && charAt <= 'z') {
                char[] charArray = str.toCharArray();
                for (; i < length; i++) {
                    char c = charArray[i];
                    if (c >= 'a' && c <= 'z') {
                        // For example, 'q' (113) XOR 0x20 gives 'Q' (81).
                        charArray[i] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Reads cell i of a table made by k. Byte and short cells are widened as unsigned, so a byte
     * 0xFF reads as 255, not -1.
     */
    public static int i(Object obj, int i) {
        if (obj instanceof byte[]) {
            return ((byte[]) obj)[i] & 255;
        }
        if (obj instanceof short[]) {
            return ((short[]) obj)[i] & 65535;
        }
        return ((int[]) obj)[i];
    }

    /**
     * Compares two sequences, treating ASCII letters of either case as equal and every other
     * character exactly. The first argument must be non-null, because length() is called before
     * the identity test.
     */
    public static boolean j(CharSequence charSequence, CharSequence charSequence2) {
        int length = charSequence.length();
        if (charSequence == charSequence2) {
            return true;
        }
        if (length == charSequence2.length()) {
            for (int i = 0; i < length; i++) {
                char charAt = charSequence.charAt(i);
                char charAt2 = charSequence2.charAt(i);
                if (charAt != charAt2) {
                    // On a mismatch both characters are folded with |0x20 and shifted so that
                    // 'a'..'z' give 0..25; char arithmetic wraps anything lower to a large value.
                    // For example, 'K' against 'k' gives 10 for both and matches, while '['
                    // against '{' gives 26 and fails.
                    char letterIndex = (char) ((charAt | 0x20) - 97);
                    if (letterIndex >= 26 || letterIndex != (char) ((charAt2 | 0x20) - 97)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Allocates a table of i cells using the narrowest element type for that size: byte up to 256
     * cells, short up to 65536, int beyond that. For example, 512 gives a short[512].
     */
    public static Object k(int i) {
        // Only powers of two from 2 to 2^30 pass. For example, 6 fails because highestOneBit(6) is
        // 4.
        if (i < 2 || i > 1073741824 || Integer.highestOneBit(i) != i) {
            throw new IllegalArgumentException(new StringBuilder(52).append("must be power of 2 between 2^1 and 2^30: ").append(i).toString());
        }
        if (i <= 256) {
            return new byte[i];
        }
        if (i <= 65536) {
            return new short[i];
        }
        return new int[i];
    }

    /**
     * Writes cell i, narrowed to the cell width. Values above 255 for a byte table, or above 65535
     * for a short table, lose their high bits.
     */
    public static void l(Object obj, int i, int i2) {
        if (obj instanceof byte[]) {
            ((byte[]) obj)[i] = (byte) i2;
        } else if (obj instanceof short[]) {
            ((short[]) obj)[i] = (short) i2;
        } else {
            ((int[]) obj)[i] = i2;
        }
    }

    @Override
    public boolean a() {
        return true;
    }

    /**
     * obj must be an s6.z_2, or the cast throws ClassCastException.
     */
    @Override
    public void d(Object obj) {
        ((s6.z_2) obj).c();
    }

    /**
     * Each call returns a new, empty list, so no two callers share one.
     */
    @Override
    public Object g() {
        return new ArrayList<>();
    }

    @Override
    public void shutdown() {
    }

    @Override
    public Object zza_2() {
        x1_2 flags = y1_2.b;
        return mc_2.y_2.zza().a();
    }
}
