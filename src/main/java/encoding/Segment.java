/*
 * Holds two codewords, a header and a flag; second may be null, which isSecondAbsent reports.
 * Equality and hashing compare first, second and info null-safely and ignore flag, so segments
 * that differ only in flag are equal and share a hash.
 */
package encoding;

import codec.symbols.Codeword;
import codec.symbols.Header;

final class Segment {
    private final Codeword first;
    private final Codeword second;
    private final Header info;
    private final boolean flag;

    Segment(Codeword first, Codeword second, Header info, boolean flag) {
        this.first = first;
        this.second = second;
        this.info = info;
        this.flag = flag;
    }

	private static boolean equalsNullSafe(Object a, Object b) {
		if (a == null)
			return b == null;
		return a.equals(b);
	}

	private static int hashNullSafe(Object a) {
		if (a == null)
			return 0;
		return a.hashCode();
	}

    Header getInfo() {
        return this.info;
    }

    Codeword getFirst() {
        return this.first;
    }

    Codeword getSecond() {
        return this.second;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof Segment))
            return false;
        Segment other = (Segment) obj;
		if (!(equalsNullSafe(this.first, other.first)) || !(equalsNullSafe(this.second, other.second)) || !(equalsNullSafe(this.info, other.info)))
			return false;
        return true;
    }

    public boolean isSecondAbsent() {
        return (this.second == null);
    }

	public int hashCode() {
		// A null field adds 0, and XOR lets equal first and second hashes cancel: hashes 5 and 5
		// give 0, leaving only info's hash.
		return hashNullSafe(this.first) ^ hashNullSafe(this.second) ^ hashNullSafe(this.info);
	}

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[ ").append(this.first).append(" , ");
        builder.append(this.second).append(" : ");
        // info is printed by its code(), or as the text null when absent, so a missing header does
        // not throw here.
        builder.append((this.info == null) ? "null" : (Object) Integer.valueOf(this.info.code())).append(" ]");
        return builder.toString();
    }
}
