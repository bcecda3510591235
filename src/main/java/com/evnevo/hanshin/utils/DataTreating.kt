/*
 * Cuts a list into consecutive chunks of groupSize, each copied into its own ArrayList, with the
 * remainder in the last chunk. For example, 7 items with size 3 give chunks of 3, 3 and 1. An
 * empty list gives an empty result.
 */
package com.evnevo.hanshin.utils

object DataTreating {
    fun <T> splitList(originalList: List<T>, groupSize: Int): List<List<T>> {
        val result = ArrayList<List<T>>()
        var index = 0

        while (index < originalList.size) {
            val newSize = minOf(groupSize, originalList.size - index)
            result.add(ArrayList(originalList.subList(index, index + newSize)))
            index += groupSize
        }

        return result
    }
}
