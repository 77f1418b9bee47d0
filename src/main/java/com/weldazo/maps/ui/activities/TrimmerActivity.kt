/*
 * Trims the video whose path arrives in the EXTRA_VIDEO_PATH extra and returns the trimmed file's
 * path to the caller. onCreate checks storage permissions, then sets up the VideoTrimmer view with
 * the source, a minimum of 2 and a maximum of 60, and an output folder in the external cache. The
 * back and save buttons hand off to the trimmer, which reports through onTrimStarted, getResult,
 * cancelAction or onError. On success it sets RESULT_OK with the path under the key result and
 * finishes.
 */
package com.weldazo.maps.ui.activities

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.weldazo.BaseActivity
import com.weldazo.maps.R
import com.video.trimmer.interfaces.OnTrimVideoListener
import com.video.trimmer.interfaces.OnVideoListener
import com.video.trimmer.view.VideoTrimmer
import android.view.View
import java.io.File

class TrimmerActivity : BaseActivity(), OnTrimVideoListener, OnVideoListener {
  /**
   * Set by setupPermissions before any request, so onRequestPermissionsResult can run the
   * postponed setup.
   */
  lateinit var doThis: () -> Unit
  /**
   * Looked up again on each access, so it works only after setContentView.
   */
  private val videoTrimmer: VideoTrimmer get() = findViewById(R.id.videoTrimmer)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_trimmer)
    fun trimVideo() {
      val extraIntent = intent
      val path: String = extraIntent?.getStringExtra("EXTRA_VIDEO_PATH") ?: ""
      // Output goes to externalCacheDir/Move/Videos/.
      videoTrimmer.setTextTimeSelectionTypeface(Typeface.DEFAULT).setOnTrimVideoListener(this@TrimmerActivity).setOnVideoListener(this@TrimmerActivity)
          .setVideoURI(Uri.parse(path)).setVideoInformationVisibility(true).setMaxDuration(60).setMinDuration(2)
          .setDestinationPath("${externalCacheDir}${File.separator}Move${File.separator}Videos${File.separator}")
    }
    setupPermissions(::trimVideo)
    findViewById<View>(R.id.back).setOnClickListener {
      videoTrimmer.onCancelClicked()
    }
    findViewById<View>(R.id.save).setOnClickListener {
      videoTrimmer.onSaveClicked()
    }
  }

  override fun onTrimStarted() {
    showLoadingDialog("Saving...")
  }

  override fun getResult(uri: Uri) {
    // runOnUiThread keeps the toast, dialog and finish on the main thread, whatever thread the
    // trimmer calls from.
    runOnUiThread {
      Toast.makeText(this, "Video is Trimmed", Toast.LENGTH_SHORT).show()
      hideLoadingDialog()
      val intent = Intent();
      intent.putExtra("result", uri.path)
      setResult(Activity.RESULT_OK, intent)
      finish()
    }
  }

  override fun cancelAction() {
    runOnUiThread {
      videoTrimmer.destroy()
      finish()
    }
  }

  override fun onError(message: String) {
    Log.e("ERROR", message)
    runOnUiThread {
      hideLoadingDialog()
      Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
  }

  override fun onVideoPrepared() {

  }

  private fun setupPermissions(doThis: () -> Unit) {
    val permission = ContextCompat.checkSelfPermission(this,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val permission2 = ContextCompat.checkSelfPermission(this,
        Manifest.permission.READ_EXTERNAL_STORAGE)
    this.doThis = doThis
    // Asks only when neither permission is granted. If just one is granted, setup runs at once.
    if (permission != PackageManager.PERMISSION_GRANTED && permission2 != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(this,
          arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
          101)
    } else this.doThis()
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    if (requestCode == 101) {
      // Only the first result, write access, is checked. A denial leaves the trimmer unconfigured.
      if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        doThis()
    }
  }
}
