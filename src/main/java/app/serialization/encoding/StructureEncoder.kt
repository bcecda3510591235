/*
 * Writes a structure's elements one at a time, each call naming the descriptor and the element's
 * index within it. There is one method per primitive type, plus methods for strings, nested
 * serializable values and inline elements. endStructure takes the same descriptor to close the
 * structure.
 */
package app.serialization.encoding

import app.serialization.SerializationStrategy
import app.serialization.descriptors.CompactTokenParser

public interface StructureEncoder {
    /**
     * The default returns true for any descriptor and index; an implementation returning false
     * signals that the element can be skipped.
     */
    public fun shouldEncodeElement(
        descriptor: CompactTokenParser,
        index: Int
    ): Boolean {
        return true
    }

    public fun encodeByteElement(
        descriptor: CompactTokenParser,
        index: Int,
        value: Byte
    )

    public fun encodeShortElement(
        descriptor: CompactTokenParser,
        index: Int,
        value: Short
    )

    public fun encodeIntElement(
        descriptor: CompactTokenParser,
        index: Int,
        value: Int
    )

    public fun encodeLongElement(
        descriptor: CompactTokenParser,
        index: Int,
        value: Long
    )

    public fun encodeFloatElement(
        descriptor: CompactTokenParser,
        index: Int,
        value: Float
    )

    public fun encodeDoubleElement(
        descriptor: CompactTokenParser,
        index: Int,
        value: Double
    )

    public fun encodeBooleanElement(
        descriptor: CompactTokenParser,
        index: Int,
        value: Boolean
    )

    public fun encodeCharElement(
        descriptor: CompactTokenParser,
        index: Int,
        value: Char
    )

    public fun encodeStringElement(
        descriptor: CompactTokenParser,
        index: Int,
        value: String
    )

    /**
     * The nested value arrives together with the SerializationStrategy for it, and the value type
     * here is non-null Any.
     */
    public fun encodeSerializableElement(
        descriptor: CompactTokenParser,
        index: Int,
        serializer: SerializationStrategy,
        value: Any
    )

    /**
     * Unlike the other element methods, this takes no value and instead returns a
     * KotlinSerializationDecoder.
     */
    public fun encodeInlineElement(
        descriptor: CompactTokenParser,
        index: Int
    ): KotlinSerializationDecoder

    public fun endStructure(descriptor: CompactTokenParser)
}
