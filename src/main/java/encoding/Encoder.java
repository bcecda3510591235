package encoding;

import codec.bits.BitBuffer;

import java.util.List;

abstract class Encoder {
    /**
     * Packs each codeword value into 12 bits, most significant first: only the second codeword of
     * segment 0, then the first and optional second of each later segment. The list must be
     * non-empty, and segment 0 must have a second codeword.
     */
    static BitBuffer encode(List segments) {
        int bitsPerWord = 12;
        int s2 = segments.size() << 1; // 2 * segments.size()
        // segment-0 only contributes its second codeword, and the last segment may lack one
        int diff = ((Segment) segments.get(segments.size() - 1)).getSecond() == null ? 2 : 1;
        // Example: three segments with a complete last one give 6 - 1 = 5 words, so 60 bits; if
        // the last lacks its second, 4 words, so 48 bits.
        int wordcount = s2 - diff;
        BitBuffer output = new BitBuffer(wordcount * bitsPerWord);

        // do it once for the segment-0
        int bindex = 0;
        int window = ((Segment) segments.get(0)).getSecond().value();
        for (int i = (bitsPerWord - 1); i >= 0; i--) {
            // Only the lowest 12 bits of the value are copied; higher bits are dropped.
            if ((window & (1 << i)) != 0) {
                // copy bit i of the value, most significant bit first
                output.setBit(bindex);
            }
            // next output bit
            bindex++;
        }
        // do the rest
        for (int j = 1; j < segments.size(); j++) {
            Segment current = (Segment) segments.get(j);
            window = current.getFirst().value();
            for (int i = (bitsPerWord - 1); i >= 0; i--) {
                if ((window & (1 << i)) != 0) {
                    // copy bit i of the value, most significant bit first
                    output.setBit(bindex);
                }
                // next output bit
                bindex++;
            }
            if (current.getSecond() != null) {
                window = current.getSecond().value();
                for (int i = (bitsPerWord - 1); i >= 0; i--) {
                    if ((window & (1 << i)) != 0) {
                        // copy bit i of the value, most significant bit first
                        output.setBit(bindex);
                    }
                    // next output bit
                    bindex++;
                }
            }
        }
        return output;
    }
}
