/*
 * Gathers unrelated static helpers together with an X25519 key-agreement routine. The small
 * helpers escape bytes as text, choose and size Android bitmap configs, parse seek-point blocks,
 * test FIPS compatibility, prune lists and box primitive classes. scalarMult masks the scalar and
 * runs a Montgomery ladder on field elements held as long limbs through FieldArithmetic. It then
 * inverts Z, verifies the point and encodes 32 bytes, and generatePrivateKey and
 * publicKeyFromPrivate feed it. Instances also serve as a ValueSupplier over ConfigFlags and as an
 * ItemHandler that runs Task items.
 */
package app.measurement;

import com.google.crypto.tink.subtle.Bytes;
import com.google.crypto.tink.subtle.Hex;
import com.google.crypto.tink.subtle.Random;
import flags.ConfigFlags;

import android.graphics.Bitmap;
import android.os.Build;

import java.security.InvalidKeyException;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import app.ads.ByteReader;
import app.ads.Filter;
import app.ads.ItemHandler;
import app.ads.MediaInput;
import app.ads.SharedPool;
import app.ads.BannedKeys;
import app.ads.MetadataEntries;
import app.ads.SharedCache;
import app.ads.FipsUtil;
import app.ads.TagPeeker;
import app.ads.SeekPoints;

import bytes.ByteSequence;
import common.Task;
import internal.JavaClassHolder;
import kotlin.jvm.internal.Intrinsics;
import reflect.ReflectedClass;

public class X25519 implements ValueSupplier, ItemHandler
{
   /**
    * INSTANCE and FACTORY are two separate objects from the public constructor, so they are not
    * ==.
    */
   public static final X25519 INSTANCE = new X25519();
   public static final SharedCache SHARED_CACHE = new SharedCache();
   public static final SharedPool SHARED_POOL = new SharedPool();
   public static final X25519 FACTORY = new X25519();

   /**
    * Builds a printable form of the bytes: named C escapes for control characters, quotes and
    * backslash, ASCII 32 to 126 as is, and a backslash plus three octal digits for every other
    * byte.
    */
   public static String escapeBytes(final ByteSequence input) {
       final StringBuilder result = new StringBuilder(input.size());
       for (int i = 0; i < input.size(); ++i) {
           final byte b = input.byteAt(i);
           switch (b) {
               case 7: {
                   result.append("\\a");
                   break;
               }
               case 8: {
                   result.append("\\b");
                   break;
               }
               case 12: {
                   result.append("\\f");
                   break;
               }
               case 10: {
                   result.append("\\n");
                   break;
               }
               case 13: {
                   result.append("\\r");
                   break;
               }
               case 9: {
                   result.append("\\t");
                   break;
               }
               case 11: {
                   result.append("\\v");
                   break;
               }
               case 39: {
                   result.append("\\'");
                   break;
               }
               case 34: {
                   result.append("\\\"");
                   break;
               }
               case 92: {
                   result.append("\\\\");
                   break;
               }
               default: {
                   if (b >= 32 && b <= 126) {
                       result.append((char)b);
                       break;
                   }
                   // other bytes are written as three octal digits
                   result.append('\\');
                   // Bytes are signed, so values 128 to 255 arrive negative and take this path;
                   // >>> 6 & 0x3 keeps only bits 6 and 7, so sign extension does not leak in.
                   // Example: 0xC8 (-56) gives digits 3, 1, 0, and byte 0 gives 000.
                   result.append((char)((b >>> 6 & 0x3) + 48));
                   result.append((char)((b >>> 3 & 0x7) + 48));
                   result.append((char)((b & 0x7) + 48));
                   break;
               }
           }
       }
       return result.toString();
   }

   
   /**
    * The SDK level is checked first so HARDWARE, added in API 26, is never compared on older
    * releases; && short-circuits.
    */
   public static final boolean isHardwareConfig(Bitmap.Config config) {
       return (Build.VERSION.SDK_INT >= 26) && (config == Bitmap.Config.HARDWARE);
   }
   
   
   /**
    * Skips a leading byte and reads the block length, then parses whole 18-byte entries: sample
    * number, offset and two skipped bytes.
    */
   public static SeekPoints readSeekPoints(ByteReader reader) {
      reader.skipBytes(1);
      int length = reader.readBlockLength();
      // The end is measured from the position after the length field, so the final skip lands on
      // the block end however many entries were read.
      long endPosition = (long)reader.position + length;
      // each entry takes 18 bytes
      int count = length / 18;
      long[] sampleNumbers = new long[count];
      long[] offsets = new long[count];
      for (int index = 0; index < count; index++) {
         long sampleNumber = reader.readLong();
         // -1 marks the end of the used entries
         if (sampleNumber == -1L) {
            // Truncates both arrays to the entries already filled; example: -1 at index 1 leaves
            // one point, and the rest of the block is skipped below.
            sampleNumbers = Arrays.copyOf(sampleNumbers, index);
            offsets = Arrays.copyOf(offsets, index);
            break;
         }
         sampleNumbers[index] = sampleNumber;
         offsets[index] = reader.readLong();
         reader.skipBytes(2);
      }
      reader.skipBytes((int)(endPosition - reader.position));
      return new SeekPoints(sampleNumbers, offsets);
   }

   /**
    * Null or HARDWARE configs become ARGB_8888; any other config is returned unchanged.
    */
   public static final Bitmap.Config nonHardwareConfig(Bitmap.Config config) {
      if (config != null && !isHardwareConfig(config)) {
         return config;
      }

      return Bitmap.Config.ARGB_8888;
   }

   /**
    * Throws for a recycled bitmap; if getAllocationByteCount throws an Exception, it estimates
    * width times height times bytes per pixel.
    */
   public static final int getBitmapSize(Bitmap it) {
      if (it.isRecycled()) {
         throw new IllegalStateException(("Cannot obtain size for recycled bitmap: " + it + " [" + it.getWidth() + " x " + it.getHeight() + "] + " + it.getConfig()).toString());
      } else {
         try {
            return it.getAllocationByteCount();
         } catch (Exception e) {
            int width = it.getWidth();
            int height = it.getHeight();
            Bitmap.Config config = it.getConfig();
            int bytesPerPixel;
            // Bytes per pixel: ALPHA_8 is 1, RGB_565 and ARGB_4444 are 2, RGBA_F16 from API 26 is
            // 8, and anything else, a null config included, is 4. Example: 100 x 50 RGB_565 gives
            // 10000.
            if (config != Bitmap.Config.ALPHA_8) {
               if (config != Bitmap.Config.RGB_565 && config != Bitmap.Config.ARGB_4444) {
                  if (Build.VERSION.SDK_INT < 26 || config != Bitmap.Config.RGBA_F16) {
                     bytesPerPixel = 4;
                     return height * width * bytesPerPixel;
                  }

                  bytesPerPixel = 8;
                  return height * width * bytesPerPixel;
               }

               bytesPerPixel = 2;
               return height * width * bytesPerPixel;
            } else {
               bytesPerPixel = 1;
               return height * width * bytesPerPixel;
            }
         }
      }
   }

   public static final Bitmap.Config getConfigOrDefault(Bitmap it) {
      Bitmap.Config config = it.getConfig();
      return config == null ? Bitmap.Config.ARGB_8888 : config;
   }


   public static void checkArgument(boolean expression, String errorMessage) {
      if (!expression) {
         throw new IllegalArgumentException(errorMessage);
      }
   }

   /**
    * Null elements count as 0 and int overflow wraps; the sum does not depend on iteration order.
    * Example: Integers 1 and 2 give 3.
    */
   public static int hashCodeSum(Set set) {
      int hash = 0;
      for (Object element : set) {
         hash += element != null ? element.hashCode() : 0;
      }
      return hash;
   }

   /**
    * With parseData false a fixed androidx.lifecycle.p_2.y_2 predicate is passed, otherwise null;
    * a missing result and one with no entries both come back as null.
    */
   public static MetadataEntries peekTagMetadata(MediaInput input, boolean parseData) {
      androidx.lifecycle.p_2 framePredicate = parseData ? null : androidx.lifecycle.p_2.y_2;
      MetadataEntries metadata = new TagPeeker().peek(input, framePredicate);
      if (metadata != null && metadata.entries.length != 0) {
         return metadata;
      }
      return null;
   }

   /**
    * Compatibility 1 is accepted only when FIPS-only mode is off. Any other value is accepted
    * outside FIPS-only mode, and inside it only when Conscrypt reports a FIPS BoringSSL build.
    */
   public static boolean isFipsCompatible(int compatibility) {
      if (compatibility - 1 != 0) {
         if (FipsUtil.useOnlyFips()) {
            Boolean fipsBuild;
            try {
               fipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild")
                       .invoke(null);
            } catch (Exception e) {
               FipsUtil.logger.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil",
                       "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                       "Conscrypt is not available or does not support checking for FIPS build.");
               fipsBuild = Boolean.FALSE;
            }
            if (!fipsBuild) {
               return false;
            }
         }
         return true;
      }
      return !FipsUtil.useOnlyFips();
   }

   /**
    * Checks indices size - 1 down to from + 1, removing those that match, then removes from - 1
    * down to to unconditionally; index from is neither checked nor removed. Example: size 6, to 1,
    * from 3 checks 5 and 4, then removes 2 and 1.
    */
   public static void removeIfForRemaining(List list, Filter filter, int to, int from) {
      int size = list.size();
      // Walking downward keeps lower indices valid after each removal; size and from are int, so
      // remove(int) removes by index.
      while (--size > from) {
         if (filter.matches(list.get(size))) {
            list.remove(size);
         }
      }
      while (--from >= to) {
         list.remove(from);
      }
   }
   
   
   /**
    * Draws 32 random bytes, sets the three low bits of byte 0, and in byte 31 clears bits 6 and 7
    * and then sets bit 7; scalarMult masks its own copy again.
    */
   public static byte[] generatePrivateKey() {
      byte[] k = Random.randBytes(32);
      k[0] = (byte)(k[0] | 7);
      k[31] = (byte)(k[31] & 63);
      k[31] = (byte)(k[31] | -128);
      return k;
   }


   /**
    * Any item that is not a Task throws ClassCastException.
    */
   @Override
   public void handle(Object o) {
      ((Task) o).run();
   }

   @Override
   public Object get() {
      FlagContext context = FlagContexts.current;
      return ConfigFlags.supplier.get().value();
   }
   
   /**
    * Computes X25519 of scalar k and u-coordinate u, both 32 little-endian bytes, and returns x =
    * X / Z as 32 bytes after a curve check. Length errors and banned keys throw
    * InvalidKeyException; a failed check throws IllegalStateException.
    */
   public static byte[] scalarMult(byte[] k, byte[] u) throws InvalidKeyException {
      if (k.length != 32) {
         throw new InvalidKeyException("Private key must have 32 bytes.");
      } else {
         long[] x = new long[11];
         // Works on a copy, so the caller's key is untouched; it clears the three low bits, clears
         // bit 255 and sets bit 254. Example: byte 0 of 0xFF becomes 0xF8.
         byte[] scalar = Arrays.copyOf(k, 32);
         scalar[0] = (byte)(scalar[0] & 248);
         scalar[31] = (byte)(scalar[31] & 127);
         scalar[31] = (byte)(scalar[31] | 64);
         if (u.length != 32) {
            throw new InvalidKeyException("Public key length is not 32-byte");
         } else {
            byte[] maskedU = Arrays.copyOf(u, 32);
            // With bit 255 cleared, two encodings that differ only in that bit compare and decode
            // the same.
            maskedU[31] = (byte)(maskedU[31] & 127);
            int i;
            // Checks exactly the first seven table entries; a match throws with that entry in hex.
            for (i = 0; i < 7; ++i) {
               byte[][] bannedKeys = BannedKeys.BANNED_PUBLIC_KEYS;
               if (Bytes.equal(bannedKeys[i], maskedU)) {
                  throw new InvalidKeyException("Banned public key: ".concat(Hex.encode(bannedKeys[i])));
               }
            }

            long[] u64 = new long[10];

            // Each limb takes four little-endian bytes from LIMB_OFFSETS[i], shifts them by
            // LIMB_SHIFTS[i] and masks them with LIMB_MASKS, alternating between even and odd
            // limbs.
            for(i = 0; i < 10; ++i) {
               int offset = FieldArithmetic.LIMB_OFFSETS[i];
               long low = maskedU[offset] & 255 | (long)(maskedU[offset + 1] & 255) << 8 | (long)(maskedU[offset + 2] & 255) << 16;
               u64[i] = ((long)(maskedU[offset + 3] & 255) << 24 | low) >> FieldArithmetic.LIMB_SHIFTS[i] & FieldArithmetic.LIMB_MASKS[i & 1];
            }

            // State arrays have 19 limbs so unreduced products fit; (x2, z2) starts as (1, 0) and
            // (x3, z3) as (u, 1), and the Out arrays are buffers that trade places with the state
            // every step.
            long[] x3 = new long[19];
            long[] z3 = new long[19];
            z3[0] = 1L;
            long[] x2 = new long[19];
            x2[0] = 1L;
            long[] z2 = new long[19];
            long[] x3Out = new long[19];
            long[] z3Out = new long[19];
            z3Out[0] = 1L;
            long[] x2Out = new long[19];
            long[] z2Out = new long[19];
            z2Out[0] = 1L;
            System.arraycopy(u64, 0, x3, 0, 10);

            // Montgomery ladder over the scalar bits, most significant first
            for(i = 0; i < 32; ++i) {
               // Byte 31 and bit 7 come first, so bits run from 255 down to 0.
               int keyByte = scalar[32 - i - 1] & 255;
               for(int j = 0; j < 8; ++j) {

                  int bit = keyByte >> 7 - j & 1;
                  // Swapping by the bit instead of branching runs the same steps for 0 and 1; the
                  // swaps after the step undo it.
                  BannedKeys.conditionalSwap(x2, x3, bit);
                  BannedKeys.conditionalSwap(z2, z3, bit);
                  // Saved because sum overwrites x2 before sub needs the old value; origXPrime
                  // does the same for x3.
                  long[] origX = Arrays.copyOf(x2, 10);
                  long[] zzz = new long[19];
                  long[] xx = new long[19];
                  long[] zz = new long[19];
                  long[] xxPrime = new long[19];
                  long[] zzPrime = new long[19];
                  long[] zzzPrime = new long[19];
                  long[] xxxPrime = new long[19];
                  FieldArithmetic.sum(x2, x2, z2);
                  FieldArithmetic.sub(z2, origX, z2);
                  long[] origXPrime = Arrays.copyOf(x3, 10);
                  FieldArithmetic.sum(x3, x3, z3);
                  FieldArithmetic.sub(z3, origXPrime, z3);
                  // Cross products (x3 + z3)(x2 - z2) and (x2 + z2)(x3 - z3); reduceDegree then
                  // reduceCoefficients fold each one back to 10 limbs.
                  FieldArithmetic.product(xxPrime, x3, z2);
                  FieldArithmetic.product(zzPrime, x2, z3);
                  FieldArithmetic.reduceDegree(xxPrime);
                  FieldArithmetic.reduceCoefficients(xxPrime);
                  FieldArithmetic.reduceDegree(zzPrime);
                  FieldArithmetic.reduceCoefficients(zzPrime);
                  long[] previousX3 = x3;
                  System.arraycopy(xxPrime, 0, origXPrime, 0, 10);
                  FieldArithmetic.sum(xxPrime, xxPrime, zzPrime);
                  FieldArithmetic.sub(zzPrime, origXPrime, zzPrime);
                  // x3Out becomes the squared sum of the cross products and z3Out becomes u times
                  // their squared difference.
                  FieldArithmetic.square(xxxPrime, xxPrime);
                  FieldArithmetic.square(zzzPrime, zzPrime);
                  FieldArithmetic.product(zzPrime, zzzPrime, u64);
                  FieldArithmetic.reduceDegree(zzPrime);
                  FieldArithmetic.reduceCoefficients(zzPrime);
                  System.arraycopy(xxxPrime, 0, x3Out, 0, 10);
                  System.arraycopy(zzPrime, 0, z3Out, 0, 10);
                  // Doubling: x2Out = (x2 + z2)^2 (x2 - z2)^2, and zz then becomes the difference
                  // of those two squares.
                  FieldArithmetic.square(xx, x2);
                  FieldArithmetic.square(zz, z2);
                  FieldArithmetic.product(x2Out, xx, zz);
                  FieldArithmetic.reduceDegree(x2Out);
                  FieldArithmetic.reduceCoefficients(x2Out);
                  FieldArithmetic.sub(zz, xx, zz);
                  Arrays.fill(zzz, 10, 18, 0L);

                  for(int i1 = 0; i1 < 10; ++i1) {
                     // 121665 is (486662 - 2) / 4, so z2Out = zz (xx + 121665 zz).
                     zzz[i1] = zz[i1] * 121665L;
                  }

                  FieldArithmetic.reduceCoefficients(zzz);
                  FieldArithmetic.sum(zzz, zzz, xx);
                  FieldArithmetic.product(z2Out, zz, zzz);
                  FieldArithmetic.reduceDegree(z2Out);
                  FieldArithmetic.reduceCoefficients(z2Out);
                  BannedKeys.conditionalSwap(x2Out, x3Out, bit);
                  BannedKeys.conditionalSwap(z2Out, z3Out, bit);

                  // Rotates arrays instead of copying: the new values become the state and the old
                  // arrays become the next step's outputs.
                  x3 = x3Out;
                  x3Out = previousX3;

                  long[] swap = z2;
                  z2 = z2Out;
                  z2Out = swap;

                  swap = x2;
                  x2 = x2Out;
                  x2Out = swap;

                  swap = z3;
                  z3 = z3Out;
                  z3Out = swap;
               }
            }
            // inverts z2 by raising it to the power p - 2
            final long[] zInverse = new long[10];
            final long[] zSquared = new long[10];
            final long[] z9 = new long[10];
            final long[] z11 = new long[10];
            final long[] z2_5_0 = new long[10];
            final long[] z2_10_0 = new long[10];
            final long[] z2_20_0 = new long[10];
            final long[] z2_50_0 = new long[10];
            final long[] z2_100_0 = new long[10];
            final long[] t0 = new long[10];
            final long[] t1 = new long[10];
            // Traced exponents: zSquared is z^2, t0 reaches z^8, z9 is z^9, z11 is z^11, and
            // z2_5_0 is z^22 * z^9 = z^(2^5 - 1).
            FieldArithmetic.square(zSquared, z2);
            FieldArithmetic.square(t1, zSquared);
            FieldArithmetic.square(t0, t1);
            FieldArithmetic.mult(z9, t0, z2);
            FieldArithmetic.mult(z11, z9, zSquared);
            FieldArithmetic.square(t0, z11);
            FieldArithmetic.mult(z2_5_0, t0, z9);
            FieldArithmetic.square(t0, z2_5_0);
            FieldArithmetic.square(t1, t0);
            FieldArithmetic.square(t0, t1);
            FieldArithmetic.square(t1, t0);
            FieldArithmetic.square(t0, t1);
            // Five squarings of z^31 give z^(2^10 - 2^5), and the product gives z^(2^10 - 1); each
            // later loop pass adds two squarings, e.g. 2 + 4 * 2 = 10 before z2_20_0.
            FieldArithmetic.mult(z2_10_0, t0, z2_5_0);
            FieldArithmetic.square(t0, z2_10_0);
            FieldArithmetic.square(t1, t0);

            for(i = 2; i < 10; i += 2) {
               FieldArithmetic.square(t0, t1);
               FieldArithmetic.square(t1, t0);
            }

            FieldArithmetic.mult(z2_20_0, t1, z2_10_0);
            FieldArithmetic.square(t0, z2_20_0);
            FieldArithmetic.square(t1, t0);

            for(i = 2; i < 20; i += 2) {
               FieldArithmetic.square(t0, t1);
               FieldArithmetic.square(t1, t0);
            }

            FieldArithmetic.mult(t0, t1, z2_20_0);
            FieldArithmetic.square(t1, t0);
            FieldArithmetic.square(t0, t1);

            for(i = 2; i < 10; i += 2) {
               FieldArithmetic.square(t1, t0);
               FieldArithmetic.square(t0, t1);
            }

            FieldArithmetic.mult(z2_50_0, t0, z2_10_0);
            FieldArithmetic.square(t0, z2_50_0);
            FieldArithmetic.square(t1, t0);

            for(i = 2; i < 50; i += 2) {
               FieldArithmetic.square(t0, t1);
               FieldArithmetic.square(t1, t0);
            }

            FieldArithmetic.mult(z2_100_0, t1, z2_50_0);
            FieldArithmetic.square(t1, z2_100_0);
            FieldArithmetic.square(t0, t1);

            for(i = 2; i < 100; i += 2) {
               FieldArithmetic.square(t1, t0);
               FieldArithmetic.square(t0, t1);
            }

            FieldArithmetic.mult(t1, t0, z2_100_0);
            FieldArithmetic.square(t0, t1);
            FieldArithmetic.square(t1, t0);

            for(i = 2; i < 50; i += 2) {
               FieldArithmetic.square(t0, t1);
               FieldArithmetic.square(t1, t0);
            }

            FieldArithmetic.mult(t0, t1, z2_50_0);
            FieldArithmetic.square(t1, t0);
            FieldArithmetic.square(t0, t1);
            FieldArithmetic.square(t1, t0);
            FieldArithmetic.square(t0, t1);
            FieldArithmetic.square(t1, t0);
            FieldArithmetic.mult(zInverse, t1, z11);
            // x becomes x2 times the inverse; when z2 is zero the power is zero, so x is 0.
            FieldArithmetic.mult(x, x2, zInverse);

            // checks that the result lies on the curve together with the public key
            long[] xu = new long[10];
            long[] uPlusX = new long[10];
            long[] lhs = new long[11];
            long[] rhs = new long[11];
            long[] t3 = new long[11];
            FieldArithmetic.mult(xu, u64, x);
            FieldArithmetic.sum(uPlusX, u64, x);
            long[] curveA = new long[10];
            // curveA is the Montgomery coefficient A, held in the lowest limb.
            curveA[0] = 486662L;
            FieldArithmetic.sum(rhs, uPlusX, curveA);
            FieldArithmetic.mult(rhs, rhs, z3);
            FieldArithmetic.sum(rhs, rhs, x3);
            FieldArithmetic.mult(rhs, rhs, xu);
            FieldArithmetic.mult(rhs, rhs, x3);

            for(i = 0; i < 10; ++i) {
               lhs[i] = rhs[i] * 4L;
            }

            FieldArithmetic.reduceCoefficients(lhs);
            FieldArithmetic.mult(rhs, xu, z3);
            FieldArithmetic.sub(rhs, rhs, z3);
            FieldArithmetic.mult(t3, uPlusX, x3);
            FieldArithmetic.sum(rhs, rhs, t3);
            FieldArithmetic.square(rhs, rhs);
            // contract gives canonical 32-byte encodings, so comparing bytes compares field
            // values; the message shows u as passed, before masking.
            if (!Bytes.equal(FieldArithmetic.contract(lhs), FieldArithmetic.contract(rhs))) {
               throw new IllegalStateException("Arithmetic error in curve multiplication with the public key: ".concat(Hex.encode(u)));
            } else {
               return FieldArithmetic.contract(x);
            }
         }
      }
   }

   /**
    * Multiplies by the base point u = 9, encoded as 32 little-endian bytes.
    */
   public static byte[] publicKeyFromPrivate(byte[] privateKey) throws InvalidKeyException {
      if (privateKey.length != 32) {
         throw new InvalidKeyException("Private key must have 32 bytes.");
      } else {
         byte[] basePoint = new byte[32];
         basePoint[0] = 9;
         return scalarMult(privateKey, basePoint);
      }
   }

   /**
    * Maps a primitive class to its wrapper, e.g. int to Integer.class and void to Void.class, and
    * returns other classes unchanged; a null type fails the check, and a type that is not a
    * JavaClassHolder fails the cast.
    */
   public static final Class getJavaObjectType(ReflectedClass type) {
      Intrinsics.checkNotNullParameter(type, "<this>");
      Class javaClass = ((JavaClassHolder) type).getJavaClass();
      if (!javaClass.isPrimitive()) {
         return javaClass;
      }
      switch (javaClass.getName()) {
         case "double":
            javaClass = Double.class;
            break;
         case "int":
            javaClass = Integer.class;
            break;
         case "byte":
            javaClass = Byte.class;
            break;
         case "char":
            javaClass = Character.class;
            break;
         case "long":
            javaClass = Long.class;
            break;
         case "void":
            javaClass = Void.class;
            break;
         case "boolean":
            javaClass = Boolean.class;
            break;
         case "float":
            javaClass = Float.class;
            break;
         case "short":
            javaClass = Short.class;
            break;
         default:
            break;
      }
      return javaClass;
   }
   
   public X25519() {
      super();
   }
}
