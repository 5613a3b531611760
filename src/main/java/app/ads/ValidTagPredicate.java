/*
 * Accepts exactly the tags 0, 1, 2 and 3 and rejects every other integer.
 */
package app.ads;

public final class ValidTagPredicate implements ValueVerifier {

  public static final ValueVerifier INSTANCE = new ValidTagPredicate();

  @Override
  public boolean isValid(int tag) {
    return tag == 0 || tag == 1 || tag == 2 || tag == 3;
  }
}
