package bts.developer.com.messenger

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start. Robolectric is the app's host here, so this does the phone's part: it starts the
 * launcher activity, taps in order what -Dtaps names (a member's name on the main screen, a button
 * id elsewhere), follows each activity that a tap starts, and prints what each screen shows. Its
 * name keeps it out of `mvn test`; run it with `mvn -q test -Dtest=Launch -Dtaps="..."`.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        var activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        var targets = show(activity)
        for (tap in System.getProperty("taps", "").split(" ").filter { it.isNotEmpty() }) {
            val target = targets[tap]
            if (target == null) {
                println("no $tap on this screen")
                return
            }
            target.performClick()
            val next = shadowOf(activity).nextStartedActivity ?: continue
            if (next.component?.packageName != app.packageName) {
                println("leaves the app: ${next.action} ${next.dataString} new_window=${next.extras?.get("new_window")}")
                return
            }
            activity = open(next)
            targets = show(activity)
        }
    }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    /** Prints the screen and returns what a tap may name on it. */
    private fun show(activity: Activity): Map<String, View> {
        println("== ${activity.javaClass.simpleName}")
        val targets = LinkedHashMap<String, View>()
        if (activity is MainActivity) {
            val grid = activity.findViewById<GridView>(R.id.membersGrid)
            for (position in 0 until grid.adapter.count) {
                val cell = grid.adapter.getView(position, null, grid)
                val name = cell.findViewById<TextView>(R.id.member_name).text.toString()
                val picture = cell.findViewById<ImageView>(R.id.member_image)
                println("$name [${pictureName(picture)}]")
                targets[name] = picture
            }
            return targets
        }
        for (view in views(activity.window.decorView)) {
            if (view is ImageButton) targets[activity.resources.getResourceEntryName(view.id)] = view
            else if (view is ImageView && view.drawable != null) println("picture: ${pictureName(view)}")
        }
        println("buttons: ${targets.keys.joinToString(" ")}")
        return targets
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun pictureName(view: ImageView) =
        view.resources.getResourceEntryName(shadowOf(view.drawable).createdFromResId)
}
