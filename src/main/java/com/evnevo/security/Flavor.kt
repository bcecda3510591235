/*
 * Lists the build flavours, each tied to a distinct integer id.
 */
package com.evnevo.security

enum class Flavor(val flavorId: Int) {
    mtel(5),
    dev(4),
    uat(3),
    qa(2),
    prod(1)
}
