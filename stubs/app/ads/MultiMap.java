package app.ads;

import java.util.Map;

/** Stand-in for Guava's AbstractMapBasedMultimap (package-private in Guava): a map of collections and its total value count. */
public class MultiMap {
    public final Map map;
    public int totalSize;

    public MultiMap(Map map) {
        this.map = map;
    }

    public static void incrementTotalSize(MultiMap multiMap) {
        multiMap.totalSize++;
    }

    public static void decrementTotalSize(MultiMap multiMap) {
        multiMap.totalSize--;
    }

    public static void adjustTotalSize(MultiMap multiMap, int change) {
        multiMap.totalSize += change;
    }

    public static void subtractTotalSize(MultiMap multiMap, int count) {
        multiMap.totalSize -= count;
    }
}
