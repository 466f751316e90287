/*
 * Robolectric tests that run the messenger's screens on the JVM and check where each tap leads.
 * Each test builds an activity, checks its picture by the resource id its drawable was made from,
 * taps an image, and reads the intent of the next started activity. The member picture picked on
 * the main grid passes from screen to screen as an int extra. That extra is named "img" on most
 * pages and "img1" only on page11. The helper open sets the extra before the activity is created,
 * and shownPicture reads the id back.
 */
package bts.developer.com.messenger

import android.app.Activity
import android.content.Intent
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {

    /**
     * setup() runs the lifecycle through onCreate, so the activity reads the extra under key
     * before get() returns it.
     */
    private fun <T : Activity> open(page: Class<T>, key: String, img: Int): T =
        Robolectric.buildActivity(page, Intent(RuntimeEnvironment.getApplication(), page).putExtra(key, img))
            .setup().get()

    /**
     * The shadow keeps the resource id the drawable was built from, so comparing it with
     * R.drawable values checks the picture without looking at pixels.
     */
    private fun shownPicture(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun gridListsTheMembersAndATapOpensMyNameWithThatPicture() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val grid = activity.findViewById<GridView>(R.id.membersGrid)
        // Passing a null convertView makes the adapter inflate a new cell for each position, in
        // adapter order, without laying out the grid.
        val cells = (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid) }
        assertEquals(listOf("v", "J-hope", "jimin", "jungkook", "rm", "seokjin", "Suga"),
            cells.map { it.findViewById<TextView>(R.id.member_name).text.toString() })
        assertEquals(
            listOf(R.drawable.v, R.drawable.jhope, R.drawable.jimin, R.drawable.jungkook, R.drawable.rm,
                R.drawable.seokjin, R.drawable.suga),
            cells.map { shownPicture(it.findViewById(R.id.member_image)) })

        // The last cell is Suga, so the started intent must carry R.drawable.suga.
        cells.last().findViewById<ImageView>(R.id.member_image).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(my_name::class.java.name, next.component!!.className)
        assertEquals(R.drawable.suga, next.getIntExtra("img", 0))
        // The interstitial shown on the tap is requested again when it closes.
        assertTrue(activity.mInterstitialAd.isLoaded)
    }

    @Test
    fun myNameShowsThePictureAndStartOpensPage11() {
        val activity = open(my_name::class.java, "img", R.drawable.jimin)
        assertEquals(R.drawable.jimin, shownPicture(activity.findViewById(R.id.imgM)))

        // my_name was opened with "img", but the intent it sends to page11 must use "img1".
        activity.findViewById<ImageView>(R.id.Start).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(page11::class.java.name, next.component!!.className)
        assertEquals(R.drawable.jimin, next.getIntExtra("img1", 0))
    }

    @Test
    fun eachChatPageShowsThePictureAndItsButtonsLeadOn() {
        // Each entry gives a page, the extra key it opens with, the id of its picture view, and
        // each button id with the page it must start; for example, both page33 buttons lead to
        // page44.
        class Page(val page: Class<out Activity>, val key: String, val picture: Int, val buttons: Map<Int, Class<*>>)
        val chat = listOf(
            Page(page11::class.java, "img1", R.id.imgpage1, mapOf(R.id.Really to page22::class.java, R.id.Ohhh to page44::class.java)),
            Page(page22::class.java, "img", R.id.imagepage2,
                mapOf(R.id.yourfriendtoldyouthat to page33::class.java, R.id.thankyou to page44::class.java)),
            Page(page33::class.java, "img", R.id.imagepage3, mapOf(R.id.Ok to page44::class.java, R.id.myoppa to page44::class.java)),
            Page(page44::class.java, "img", R.id.imagepage4,
                mapOf(R.id.sorryicant to page55::class.java, R.id.yeahhh to page77::class.java)),
            Page(page55::class.java, "img", R.id.imagepage5, mapOf(R.id.Okk to page6::class.java, R.id.emmm to page77::class.java)),
            Page(page77::class.java, "img", R.id.imagepage7, mapOf(R.id.ihave to page6::class.java, R.id.iwillcome to page88::class.java)),
            Page(page88::class.java, "img", R.id.imagepage8, mapOf(R.id.keppmy to page99::class.java, R.id.seeyou to page99::class.java)),
            Page(page99::class.java, "img", R.id.imagepage9, mapOf(R.id.iloveyou to page6::class.java)))
        for (page in chat) {
            /**
             * Every page gets the same picture, and each button must pass it on under "img".
             */
            val activity = open(page.page, page.key, R.drawable.rm)
            assertEquals(page.page.simpleName, R.drawable.rm, shownPicture(activity.findViewById(page.picture)))
            for ((button, target) in page.buttons) {
                activity.findViewById<ImageView>(button).performClick()
                // nextStartedActivity removes the start from the shadow's queue, so each button's
                // start is read on its own.
                val next = shadowOf(activity).nextStartedActivity
                // A label such as "page44 yeahhh" names the failing page and button in the
                // assertion message.
                val tap = page.page.simpleName + " " + activity.resources.getResourceEntryName(button)
                assertEquals(tap, target.name, next.component!!.className)
                assertEquals(tap, R.drawable.rm, next.getIntExtra("img", 0))
            }
        }
    }

    @Test
    fun page6ShowsThePictureAndOpensTheStorePage() {
        val activity = open(page6::class.java, "img", R.drawable.seokjin)
        assertEquals(R.drawable.seokjin, shownPicture(activity.findViewById(R.id.imagepage6)))

        // This button leaves the app through web_page_open: ACTION_VIEW on the store URL, with
        // new_window set to true.
        activity.findViewById<ImageView>(R.id.linkreviews).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("https://play.google.com/store/apps/details?id=bts.developer.com.messenger", next.dataString)
        assertTrue(next.getBooleanExtra("new_window", false))
    }

    @Test
    fun ticketScreenShowsTheCellLayout() {
        // This activity shows a single grid cell layout, so both cell views must be found on it.
        val activity = Robolectric.buildActivity(btsmembers_ticket::class.java).setup().get()
        assertNotNull(activity.findViewById<ImageView>(R.id.member_image))
        assertNotNull(activity.findViewById<TextView>(R.id.member_name))
    }
}
