package id.codec;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Generates an id from the current time.
 * Accurate to milliseconds. Compact string length.
 */
public abstract class TimeIdGenerator {

    /**
     * 64 symbols, so each character carries 6 bits; their order defines the encoding.
     */
    private static char[] alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
    private static int radix = alphabet.length;
    private static int counter = 0;
    private static String lastTimeId;
    private static Map charIndex = new HashMap(radix);

    static {
        for (int i = 0; i < radix; i++) {
            charIndex.put(alphabet[i], i);
        }
    }

    /**
     * Encodes a number to a string with base radix provided.
     */
    public static String encode(long num) {
        StringBuilder sb = new StringBuilder();
        do {
            // Digits are built most significant first. Zero still yields "0" because the loop body
            // runs once. Example: 64 gives "10".
            sb.insert(0, alphabet[(int) (num % radix)]);
            num /= radix;
        } while (num > 0);
        return sb.toString();
    }

    /**
     * Generates a string with base 64 according to current time; ids within the
     * same millisecond get a counter suffix.
     */
    public static synchronized String generateId() {
        String id = encode((new Date()).getTime());
        // Repeats within one millisecond get ".0", ".1", …; the first id of a millisecond has no
        // suffix.
        if (id.equals(lastTimeId)) {
            id = id + "." + encode(counter++);
        } else {
            counter = 0;
            lastTimeId = id;
        }
        return id;
    }

}
