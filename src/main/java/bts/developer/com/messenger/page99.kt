/*
 * Shows the forwarded image id under a banner ad, and its single button sends the id to page6,
 * then shows the interstitial if one has loaded. Here the interstitial is created, configured and
 * asked to load before super.onCreate and setContentView run, and the banner and image come
 * afterwards.
 */
package bts.developer.com.messenger

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.ImageButton
import android.widget.ImageView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

class page99 : AppCompatActivity() {

    internal lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.setAdUnitId(getString(R.string.admob_inter))
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                // Each close starts a new load so the next tap can show an ad.
                requestNewInterstitial()
            }
        }
        requestNewInterstitial()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_page9)

        //AdMob Banner
        val adRequest = AdRequest.Builder().build()
        val adView = findViewById<AdView>(R.id.adView)
        adView.loadAd(adRequest)

        val bundle: Bundle? = intent.extras
        // Throws without extras; a missing key gives 0.
        val img = bundle!!.getInt("img")

        findViewById<ImageView>(R.id.imagepage9).setImageResource(img)


        val iloveyou = findViewById<ImageButton>(R.id.iloveyou)
        iloveyou.setOnClickListener {
            val intent = Intent(this@page99, page6::class.java)
            intent.putExtra("img", img)
            startActivity(intent)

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
