/*
 * Two helpers for QR login. One renders a text into a QR bitmap with ZXing; the other writes a
 * bitmap into the shared image collection through MediaStore.
 */
package com.obteren.bilibilias.ui.login

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.provider.MediaStore
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/** The QR code of [text], black on white, [size] pixels square. */
internal fun qrCodeBitmap(text: String, size: Int = 512): Bitmap {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    // The pixel array is row-major, so index `it` maps to column `it % size` and row `it / size`.
    // For size 512, index 513 is column 1, row 1.
    val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
    return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
}

/** Saves [bitmap] as a PNG into the gallery; false when it could not. */
internal fun saveToGallery(context: Context, bitmap: Bitmap): Boolean = runCatching {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "login_qrcode_${System.currentTimeMillis()}.png")
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        // `RELATIVE_PATH` is set only from Android Q on; older versions save the image without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/QRCode")
        }
    }
    val resolver = context.contentResolver
    // The `!!` turns a null uri or stream into an exception. `runCatching` maps that, or any other
    // throw, to false; otherwise the result of `compress` is returned.
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
    resolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}.getOrDefault(false)
