package com.syleza.api

/** Marks QG's instance as the SDK's own entry (no members of its own). */
interface InternalInstanceAPI
