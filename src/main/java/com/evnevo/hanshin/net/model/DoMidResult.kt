/*
 * Groups nine required string results, such as codes, messages, a token and a verification number,
 * under capitalised names without serialization annotations.
 */
package com.evnevo.hanshin.net.model

data class DoMidResult(
    val BusinessNo: String,
    val MIDCode: String,
    val MIDMsg: String,
    val MIDResp: String,
    val ResultCode: String,
    val ReturnCode: String,
    val ReturnCodeDesc: String,
    val Token: String,
    val VerifyNo: String
)
