// Stand-in for the synthetic view properties of kotlin-android-extensions (a compiler plugin removed in Kotlin 1.8)
// for layout activity_trimmer: each looks its view up by id name in the activity.
package kotlinx.android.synthetic.main.activity_trimmer

import android.app.Activity
import android.view.View
import com.video.trimmer.view.VideoTrimmer

private fun <T : View> Activity.viewNamed(name: String): T =
    findViewById<T>(resources.getIdentifier(name, "id", packageName))!!

val Activity.videoTrimmer: VideoTrimmer get() = viewNamed("videoTrimmer")
val Activity.back: View get() = viewNamed("back")
val Activity.save: View get() = viewNamed("save")
