package com.app.avicrobotcloud.base.util

import android.content.Context
import android.text.format.Formatter
import java.io.File

/** 文件大小 */
object FileSizeUtil {

    /**
     * Size of the file, or of everything under the directory, at path, as the system formats it
     * (e.g. "1.2 MB"). A missing path counts as 0.
     */
    @JvmStatic
    fun getAutoFileOrFilesSize(context: Context, path: String): String {
        return Formatter.formatFileSize(context, File(path).walk().filter { it.isFile }.sumOf { it.length() })
    }
}
