/*
 * Gson-mapped reply giving an uploaded file's originalFileName and fileName, each null when
 * absent.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class UploadFileResponse(

	@field:SerializedName("originalFileName")
	val originalFileName: String? = null,

	@field:SerializedName("fileName")
	val fileName: String? = null
)
