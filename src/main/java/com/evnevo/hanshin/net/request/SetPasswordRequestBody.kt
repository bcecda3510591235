/*
 * Gson-serialized request body holding a single nullable tranPwd string.
 */
package com.evnevo.hanshin.net.request

import com.google.gson.annotations.SerializedName

data class SetPasswordRequestBody(@SerializedName("tranPwd") var tranPwd: String? = null)
