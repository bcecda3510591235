/*
 * Wraps a serializer source for a module. SingleSerializerProvider returns its one fixed instance
 * and ignores the type-argument list. FactorySerializerProvider passes that list to its lambda on
 * each call to build the result.
 */
package app.serialization.module

/**
 * Simple wrapper that allows to use either precreated serializer or create it on demand when needed.
 */
sealed class SerializerProvider {
    abstract fun createSerializer(typeArgumentsSerializers: List<u6.b_2<*>>): u6.b_2<*>

    class SingleSerializerProvider(val serializer: u6.b_2<*>) :
            SerializerProvider() {
        override fun createSerializer(typeArgumentsSerializers: List<u6.b_2<*>>): u6.b_2<*> {
            return serializer
        }

        // Two single providers are equal when their held serializers are equal, so the hash is
        // taken from the serializer as well.
        override fun equals(other: Any?): Boolean =
                other is SingleSerializerProvider && other.serializer == serializer

        override fun hashCode(): Int =
                serializer.hashCode()
    }

    class FactorySerializerProvider(val provider: (List<u6.b_2<*>>) -> u6.b_2<*>) :
            SerializerProvider() {
        override fun createSerializer(typeArgumentsSerializers: List<u6.b_2<*>>): u6.b_2<*> {
            return provider(typeArgumentsSerializers)
        }
    }
}
