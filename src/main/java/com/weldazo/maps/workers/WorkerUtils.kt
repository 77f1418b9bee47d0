/*
 * Holds the file-copy and notification helpers shared by both upload workers. copyFile streams one
 * file into another through NIO channels. showNotification posts upload status on one channel
 * under one fixed id, so each message replaces the last.
 */
package com.weldazo.maps.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.weldazo.maps.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

@Throws(IOException::class)
fun copyFile(sourceFile: File, destFile: File){
    if (!destFile.exists()) {
        destFile.createNewFile()
    }

    var source: FileChannel? = null
    var destination: FileChannel? = null

    try {
        // FileOutputStream truncates an existing destination, so the copy overwrites rather than
        // appends; transferFrom asks for the whole source size, starting at position 0.
        source = FileInputStream(sourceFile).channel
        destination = FileOutputStream(destFile).channel
        destination!!.transferFrom(source, 0, source!!.size())
    } finally {
        source?.close()
        destination?.close()
    }
}
fun showNotification(message: String, context: Context, ongoing: Boolean) {
    // Make a channel if necessary
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        val name = "Image Upload Background Service"
        val description = "Image Upload Background Service"
        val importance = NotificationManager.IMPORTANCE_HIGH
        // Android keeps one channel per id, so repeated calls reuse the same channel instead of
        // adding new ones.
        val channel = NotificationChannel("com.weldazo.maps.notification-images-upload-channel", name, importance)
        channel.description = description

        // Add the channel
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

        notificationManager?.createNotificationChannel(channel)
    }

    val builder = NotificationCompat.Builder(context,"com.weldazo.maps.notification-images-upload-channel")
        .setSmallIcon(R.drawable.ic_file_upload_white_24dp)
        .setContentTitle("Image Upload")
        .setContentText(message)
        .setOngoing(ongoing)
        .setAutoCancel(ongoing)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setVibrate(LongArray(0))

    // The fixed id 200 makes each call replace the previous notification; for example, the final
    // tally replaces "Uploading. Please wait".
    NotificationManagerCompat.from(context).notify(200, builder.build())
}
