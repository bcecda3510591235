package app.serialization.module

import kotlin.reflect.KClass
import u6.k
import app.serialization.module.g_2

/**
 * A storage to fetch serializer implementations from at runtime.
 */
sealed class SerializersModule {

    /**
     * Passes the content of this module to [collector].
     */
    abstract fun contributeTo(collector: g_2)

    /**
     * Returns the contextual serializer associated with the given [kClass], if any.
     * [typeArgumentsSerializers] is a list of serializers for every type argument
     * of [kClass] if [kClass] is generic.
     */
    abstract fun getContextual(
            kClass: KClass<*>,
            typeArgumentsSerializers: List<u6.b_2<*>> = emptyList()
    ): u6.b_2<*>?


    /**
     * Returns a deserializer for the subclass of [baseClass] named [serializedClassName], if any.
     */
    abstract fun <Base : Any> getPolymorphic(
            baseClass: KClass<in Base>,
            serializedClassName: String
    ): u6.a_2<*>?

    /**
     * Returns a serializer for [value] as an instance of [baseClass], if any.
     */
    abstract fun <Base : Any> findPolymorphicSerializer(
            baseClass: KClass<in Base>,
            value: Base
    ): k<*>?

    /**
     * Checks whether this module is empty.
     */
    abstract val isEmpty: Boolean
}
