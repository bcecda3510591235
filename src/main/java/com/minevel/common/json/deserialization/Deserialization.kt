package com.minevel.common.json.deserialization

import com.google.gson.Gson
import java.io.Reader
import kotlin.reflect.KClass

/**
 * One shared Gson for every read; a Gson instance can be used from several threads.
 */
private val gson = Gson()

/** Reads a JSON document into an instance of [type]. */
fun <T : Any> deserialize(reader: Reader, type: KClass<T>): T = gson.fromJson(reader, type.java)
