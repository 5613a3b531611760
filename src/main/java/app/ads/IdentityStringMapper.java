/*
 * StringMapper whose map returns its second argument unchanged and ignores the first.
 */
package app.ads;

public final class IdentityStringMapper extends StringMapper {

    @Override
    public final String map(String str, String str2) {
        return str2;
    }
}
