package com.syleza.api

/** Marks QG's companion as the SDK's own entry (no members of its own). */
interface InternalStaticAPI
