/*
 * Three bridge kinds, each storing a lowercase name that toString returns instead of the constant
 * name.
 */
package app.ads;

public enum BridgeType {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    public final String value;

    BridgeType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
