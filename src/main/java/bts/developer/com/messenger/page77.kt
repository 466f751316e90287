/*
 * Shows the forwarded image id with no banner ad, only an interstitial, and sends the same id to
 * page6 or page88 depending on which button is tapped. The interstitial is loaded in onCreate and
 * reloaded from its close callback, so it is ready again after each showing.
 */
package bts.developer.com.messenger

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.ImageButton
import android.widget.ImageView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

class page77 : AppCompatActivity() {

    /**
     * Must be assigned before requestNewInterstitial runs, which onCreate ensures by building it
     * first.
     */
    internal lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_page7)


        //AdMob Interstitial
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.setAdUnitId(getString(R.string.admob_inter))
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                requestNewInterstitial()
            }
        }
        requestNewInterstitial()


        val bundle: Bundle? = intent.extras
        // getInt returns 0 when the key is absent, and that value goes straight to
        // setImageResource.
        val img = bundle!!.getInt("img")

        findViewById<ImageView>(R.id.imagepage7).setImageResource(img)


        val ihave = findViewById<ImageButton>(R.id.ihave)
        ihave.setOnClickListener {
            val intent = Intent(this@page77, page6::class.java)
            intent.putExtra("img", img)
            startActivity(intent)
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            }
        }

        val iwillcome = findViewById<ImageButton>(R.id.iwillcome)
        iwillcome.setOnClickListener {
            val intent = Intent(this@page77, page88::class.java)
            intent.putExtra("img", img)
            startActivity(intent)
            // Navigation happens regardless; the ad appears only if a load has finished by the
            // time of the tap.
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            }

        }

    }

    private fun requestNewInterstitial() {
        val adRequest = AdRequest.Builder().build()

        mInterstitialAd.loadAd(adRequest)
    }

}
