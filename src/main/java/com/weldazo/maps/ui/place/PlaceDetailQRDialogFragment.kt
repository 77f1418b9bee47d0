/*
 * Shows a place's name, address, short link and a QR code for that link in a dialog, and lets the
 * user save or share a picture of it. create() puts the GeneralDetails into the arguments,
 * onCreate copies them into poiDetails, and onViewCreated fills the inflated layout through the
 * binding. Saving and sharing both inflate a second, button-free copy of the same layout in
 * createShareView, render it off-screen with captureViewBitmap, then pass the bitmap to
 * saveBitmapToDownloads or shareBitmap. Every view-building method reads poiDetails, so onCreate
 * must have set it before any of them runs.
 */
package com.weldazo.maps.ui.place

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.galvivio.app.base.extensions.showToast
import com.galvivio.app.base.extensions.showToastMessage
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.module.http.model.place.GeneralDetails
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.R
import com.weldazo.maps.databinding.PinShareBinding

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PlaceDetailQRDialogFragment : DialogFragment() {

    /**
     * Assigned only in onCreate from the "poi_details" argument; every later method reads it.
     */
    private lateinit var poiDetails: GeneralDetails
    /**
     * Assigned in onViewCreated; the on-screen views are reached only through its value.
     */
    private lateinit var mBinding: FragmentScopedValue<PinShareBinding>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written by create(); without it the user gets an error toast,
        // the dialog is dismissed and poiDetails is left unassigned.
        if (arguments != null && arguments!!.containsKey("poi_details")) {
            poiDetails = arguments?.getParcelable<GeneralDetails>("poi_details")!!
            return
        }
        showToast(R.string.some_thing_went_wrong)
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background leaves only the layout's own background visible around
        // the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_fragment_place_details_qr, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume, once the dialog window exists, so the dialog sizes itself to its
        // content instead of the default dialog width.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view already inflated in onCreateView rather than inflating a new one.
        mBinding = FragmentScopedValue(this, DataBindingUtil.bind(view))
        mBinding.value.placeNameTextView.text = poiDetails.placeName
        mBinding.value.placeNameTagTextView.text = "For Details & Directions of\n${poiDetails.placeName}".let { nearbyLabel ->
            SpannableStringBuilder(nearbyLabel).apply {
                // The prefix "For Details & Directions of" is 27 characters, so index 27 is the
                // newline and the bold span covers the newline plus the whole place name.
                setSpan(StyleSpan(Typeface.BOLD), 27, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        mBinding.value.placeAddressTextView.text = poiDetails.address
        mBinding.value.pinUrlTextView.text = "pinmaps.example/${poiDetails.placeId!!.lowercase()}".let { str ->
            SpannableString(str).apply {
                // Colours only the last six characters: for placeId "ABC123" the text
                // "pinmaps.example/abc123" has length 22, so characters 16 to 22 ("abc123") get
                // the accent colour.
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorAccent)),
                    str.length - 6,
                    str.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // The QR is drawn on a transparent background, so the layout behind it shows through the
        // light modules.
        mBinding.value.qrImageView.setImageBitmap(createQrBitmap(false))
        mBinding.value.downloadBtn.setOnClickListener { onSaveClicked(it) }
        mBinding.value.shareBtn.setOnClickListener { onShareClicked(it) }
        mBinding.value.crossImageView.setOnClickListener { onCloseClicked(it) }
    }

    /**
     * Renders a fresh copy of the card rather than the on-screen view, so the saved image has no
     * buttons.
     */
    private fun onSaveClicked(view: View) {
        saveBitmapToDownloads(captureViewBitmap(createShareView()))
    }

    /**
     * Uses the same off-screen rendering as saving, so the shared image matches the saved one.
     */
    private fun onShareClicked(view: View) {
        shareBitmap(captureViewBitmap(createShareView()))
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Converts the ZXing bit matrix into a bitmap: set modules become black pixels and unset ones
     * become white or transparent depending on withBackground; returns null if encoding rejects
     * its input.
     */
    private fun createQrBitmap(withBackground: Boolean): Bitmap? {
        val matrix = try {
            val writer = MultiFormatWriter()
            writer.encode("www.pinmaps.example/${poiDetails.placeId?.lowercase()}", BarcodeFormat.QR_CODE, 158, 158, null)
        } catch (e: IllegalArgumentException) {
            // A null result reaches setImageBitmap, which leaves the QR image empty instead of
            // crashing the dialog.
            return null
        }
        val w = matrix.getHeight()
        val h = matrix.getWidth()
        // Row-major pixel buffer: row y starts at index y * h.
        val pixels = IntArray(w * h)
        for (y in 0 until w) {
            val offset = y * h
            for (x in 0 until h) {
                pixels[offset + x] = if (matrix.get(x, y)) {
                    resources.getColor(R.color.black)
                } else {
                    if (withBackground) resources.getColor(R.color.white)
                    else resources.getColor(R.color.transparent)
                }
            }
        }
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444).also {
            // A stride of 158 matches the requested QR width, so each row of the pixel array maps
            // onto one bitmap row.
            it.setPixels(pixels, 0, 158, 0, 0, h, w)
        }
    }

    private fun createShareView(): View {
        // The root view is passed only to supply layout params; attachToRoot is false, so this
        // copy never appears on screen.
        val views = layoutInflater.inflate(R.layout.dialog_fragment_place_details_qr, view?.rootView as ViewGroup, false)
        val qrImageView = views.findViewById<ImageView>(R.id.qr_image_View)!!
        val placeNameTextView = views.findViewById<TextView>(R.id.place_name_text_view)!!
        val placeNameTagTextView = views.findViewById<TextView>(R.id.place_name_tag_text_view)!!
        val placeAddressTextView = views.findViewById<TextView>(R.id.place_address_text_view)!!
        val pinTextView = views.findViewById<TextView>(R.id.pin_url_text_view)!!
        val shareBtn = views.findViewById<TextView>(R.id.share_btn)!!
        val downloadBtn = views.findViewById<TextView>(R.id.download_btn)!!
        val crossBtn = views.findViewById<ImageView>(R.id.cross_image_view)!!
        // Hiding the controls and the close label means the captured image contains only the place
        // information and the QR code.
        shareBtn.visibility = View.GONE
        downloadBtn.visibility = View.GONE
        crossBtn.visibility = View.GONE
        views.findViewById<View>(R.id.cross_label_text_view).visibility = View.GONE
        placeNameTextView.text = poiDetails.placeName
        // Repeats the on-screen label and its bold span, so the exported image reads the same as
        // the dialog.
        placeNameTagTextView.text = "For Details & Directions of\n${poiDetails.placeName}".let { nearbyLabel ->
            SpannableStringBuilder(nearbyLabel).apply {
                setSpan(StyleSpan(Typeface.BOLD), 27, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        placeAddressTextView.text = poiDetails.address
        // Same link text and six-character accent span as in onViewCreated.
        var str = "pinmaps.example/${poiDetails.placeId!!.lowercase()}"
        var spannable: Spannable = SpannableString(str).apply {
            this.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorAccent)), str.length - 6, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        pinTextView.text = spannable
        qrImageView.setImageBitmap(createQrBitmap(false))
        return views
    }

    /**
     * Draws a detached view into a bitmap: measuring with UNSPECIFIED lets the view take its
     * natural content size, and layout must run after measure so draw has real bounds; ARGB_8888
     * keeps full colour depth.
     */
    private fun captureViewBitmap(view: View): Bitmap {
        // Measure the view
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Create a bitmap with the view's dimensions
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        // Create a canvas with the bitmap
        val canvas = Canvas(bitmap)
        // Layout the view
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // Draw the view onto the canvas
        view.draw(canvas)
        return bitmap
    }

    /**
     * Android 10 and later write through MediaStore into the shared Downloads collection; older
     * versions fall back to saveBitmapLegacy with the same filename, which is built from the
     * lowercased placeId.
     */
    private fun saveBitmapToDownloads(bitmap: Bitmap) {
        val filename = "PINMAPS eLOC ${poiDetails.placeId!!.lowercase()}.png"

        // Ensure Downloads directory exists
        val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // This check runs before the version branch, so it runs on every Android version.
        if (!imagesDir.exists()) {
            imagesDir.mkdirs()
        }

        // From Android 10, RELATIVE_PATH places the entry under Downloads without direct file
        // access to the shared folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Use MediaStore for Android 10+
            val contentResolver = requireActivity().contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }

            // insert returns null when the entry cannot be created, which leads to the failure
            // toast below.
            val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let {
                // use closes the stream once compress has finished; the success toast is shown
                // inside that block.
                contentResolver.openOutputStream(it).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream!!)
                    showToastMessage(getString(R.string.image_saved_to_downloads_folder))
                }
            } ?: showToastMessage(getString(R.string.failed_to_save_image_to_downloads_folder))
        } else {
            // Fallback for lower versions
            saveBitmapLegacy(bitmap, filename)
        }
    }

    /**
     * Writes into the app-specific external Downloads directory returned by getExternalFilesDir,
     * not the shared one; it returns without a message when no context is attached.
     */
    private fun saveBitmapLegacy(bitmap: Bitmap, filename: String) {
        val downloadsDir = context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: return
        if (downloadsDir.exists()) {
            downloadsDir.mkdirs()
        }

        val file = File(downloadsDir, filename)
        var fos: FileOutputStream? = null
        // Any IOException from opening or writing shows the failure toast, and the stack trace is
        // printed.
        try {
            fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            showToastMessage(getString(R.string.image_saved_to_downloads_folder))
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            showToastMessage(getString(R.string.failed_to_save_image_to_downloads_folder))
            e.printStackTrace()
        } finally {
            // The finally block closes the stream on the failure path as well; an IOException from
            // that close is only logged.
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Writes the image to an "EasyImage" folder in the cache directory, exposes it through
     * FileProvider and hands the content URI to the share sheet.
     */
    private fun shareBitmap(bitmap: Bitmap?) {
        val folder = File(activity?.cacheDir, "EasyImage")
        if (!folder.exists()) {
            folder.mkdir()
        }

        // Including placeId in the name gives each place its own file, while sharing the same
        // place again overwrites the earlier file.
        val file = File(folder, "shared_image_${poiDetails.placeId}.png")
        val outputStream = FileOutputStream(file)

        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        outputStream.flush()
        outputStream.close()

        // Generate a URI for the file using FileProvider
        val uri = context?.let {
            // FileProvider.getUriForFile throws unless this authority and the cache path are
            // declared in the app's FileProvider configuration.
            FileProvider.getUriForFile(it, "com.weldazo.maps.fileprovider", file)
        }

        launchShareIntent(uri)
    }

    /**
     * Closes the host's loading indicator first; the cast requires the host activity to be a
     * BaseActivity, and nothing is launched when uri is null.
     */
    private fun launchShareIntent(uri: Uri?) {
        (activity as BaseActivity).dismissLoading()

        uri?.let {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_SUBJECT, "I created an eloc")
                putExtra(Intent.EXTRA_STREAM, uri)
                // Lets whichever app the user picks read the content URI without holding storage
                // permission.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(Intent.createChooser(shareIntent, "Share Pinmaps Pin!"))
        }
    }

    /**
     * Use create() to build the dialog, because onCreate dismisses the dialog when the
     * "poi_details" argument is missing.
     */
    companion object {
        @JvmStatic
        fun create(poiDetails: GeneralDetails): PlaceDetailQRDialogFragment {
            return PlaceDetailQRDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("poi_details", poiDetails)
                }
            }
        }
    }
}
