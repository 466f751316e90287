/*
 * Shows the image id received in "img" under a banner ad, with no interstitial and no onward
 * screen; its only button hands a store page address and this activity to web_page_open.
 */
package bts.developer.com.messenger

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.ImageButton
import android.widget.ImageView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class page6 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_page6)


        //AdMob Banner
        val adRequest = AdRequest.Builder().build()
        val adView = findViewById<AdView>(R.id.adView)
        adView.loadAd(adRequest)

        val bundle: Bundle? = intent.extras
        // Requires extras to be present; the id is only displayed here, not passed on.
        val img = bundle!!.getInt("img")
        findViewById<ImageView>(R.id.imagepage6).setImageResource(img)


        val button = findViewById<ImageButton>(R.id.linkreviews)
        button.setOnClickListener {
            web_page_open("https://play.google.com/store/apps/details?id=bts.developer.com.messenger", this@page6)
        }
    }
}
