package app.measurement;

import com.google.crypto.tink.internal.Field25519;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for Tink's Field25519 (arithmetic modulo 2^255 - 19 on ten limbs of 26 and 25 bits)
 * under the SDK's names: hands on to Tink's own, which Tink keeps package-private.
 */
public final class FieldArithmetic {
    public static final int[] LIMB_OFFSETS = (int[]) constant("expandStart");
    public static final int[] LIMB_SHIFTS = (int[]) constant("expandShift");
    public static final int[] LIMB_MASKS = (int[]) constant("mask");
    private static final Method SUM = method("sum", 3);
    private static final Method SUB = method("sub", 3);
    private static final Method PRODUCT = method("product", 3);
    private static final Method MULT = method("mult", 3);
    private static final Method SQUARE = method("square", 2);
    private static final Method REDUCE_DEGREE = method("reduceSizeByModularReduction", 1);
    private static final Method REDUCE_COEFFICIENTS = method("reduceCoefficients", 1);

    public static void sum(long[] output, long[] a, long[] b) {
        call(SUM, output, a, b);
    }

    public static void sub(long[] output, long[] a, long[] b) {
        call(SUB, output, a, b);
    }

    /** The unreduced product: 19 limbs. */
    public static void product(long[] output, long[] a, long[] b) {
        call(PRODUCT, output, a, b);
    }

    public static void mult(long[] output, long[] a, long[] b) {
        call(MULT, output, a, b);
    }

    public static void square(long[] output, long[] a) {
        call(SQUARE, output, a);
    }

    /** Folds limbs 10 to 18 back into the first ten. */
    public static void reduceDegree(long[] output) {
        call(REDUCE_DEGREE, output);
    }

    public static void reduceCoefficients(long[] output) {
        call(REDUCE_COEFFICIENTS, output);
    }

    public static byte[] contract(long[] input) {
        return Field25519.contract(input);
    }

    private static Object constant(String name) {
        try {
            Field field = Field25519.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method method(String name, int arity) {
        for (Method method : Field25519.class.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == arity) {
                method.setAccessible(true);
                return method;
            }
        }
        throw new IllegalStateException("Field25519." + name);
    }

    /**
     * Any exception the Tink method throws, such as an ArrayIndexOutOfBoundsException for a short
     * array, comes out wrapped in an IllegalStateException with it as cause, whereas a direct Tink
     * call throws it unwrapped.
     */
    private static void call(Method method, Object... arguments) {
        try {
            method.invoke(null, arguments);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
