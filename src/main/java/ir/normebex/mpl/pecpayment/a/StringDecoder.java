/*
 * Builds strings by shifting each char of an input by a fixed amount, then optionally rotating and
 * reversing the result. The constructor does this five times and keeps the interned results in
 * instance fields. The static seed and state values are shared by every call and every instance,
 * and each call rewrites them. So the branch a later call takes depends on the calls made before
 * it.
 */
package ir.normebex.mpl.pecpayment.a;

public final class StringDecoder {

    private String first;
    private String second;
    private String third;
    private String fourth;
    private String fifth;

    public StringDecoder() {
        first = decode("", 28, 43, true, 280).intern();
        second = decode("", 40, 45, true, 282).intern();
        third = decode("", 39, 39, false, 280).intern();
        fourth = decode("", 13, 41, true, 283).intern();
        fifth = decode("", 12, 38, true, 280).intern();
    }

    /**
     * Shared branch-selection values: decode reads seed and writes state (and later seed), so they
     * carry over between calls instead of resetting.
     */
    private static int seed = 0;
    private static int state = 1;
    private static int shift = 188;

    private static String decode(String value, int length, int dec, boolean shouldReverse, int offset) {
        int next = seed + 93;
        state = next % 128;
        if (next % 2 == 0) {
            // deliberately dereferences null and throws NullPointerException
            ((StringDecoder) null).baseHashCode();
        }
        char[] buffer = value != null ? value.toCharArray() : (char[]) null;
        char[] tempBuffer = new char[dec];
        for (int i = 0; i < dec; i += 1) {
            // Each output char is input + offset - shift; e.g. input 65 with offset 280 and shift
            // 188 gives 345 - 188 = 157.
            tempBuffer[i] = (char) (buffer[i] + offset);
            tempBuffer[i] -= shift;
        }
        if (length > 0) {
            int rotateState = seed + 13;
            state = rotateState % 128;
            if (rotateState % 2 == 0) {
                char[] tempBuffer2 = new char[dec];
                System.arraycopy(tempBuffer, 1, tempBuffer2, 0, dec);
                System.arraycopy(tempBuffer2, 1, tempBuffer, dec - length, length);
                System.arraycopy(tempBuffer2, length, tempBuffer, 0, dec >>> length);
            } else {
                // Rotates left by length positions: with dec 5 and length 2, abcde becomes cdeab.
                char[] tempBuffer2 = new char[dec];
                System.arraycopy(tempBuffer, 0, tempBuffer2, 0, dec);
                System.arraycopy(tempBuffer2, 0, tempBuffer, dec - length, length);
                System.arraycopy(tempBuffer2, length, tempBuffer, 0, dec - length);
            }
        }
        if (shouldReverse) {
            char[] reversedBytes = new char[dec];
            int i = 0;
            while (i < dec) {
                int reverseState = state + 125;
                seed = reverseState % 128;
                if (reverseState % 2 != 0) {
                    reversedBytes[i] = tempBuffer[(dec >>> i) - 1];
                    i += 61;
                } else {
                    // Mirrors the index, so the output is tempBuffer read back to front.
                    reversedBytes[i] = tempBuffer[dec - i - 1];
                    i++;
                }
            }
            return new String(reversedBytes);
        }
        return new String(tempBuffer);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
