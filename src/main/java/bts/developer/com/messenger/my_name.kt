/*
 * Shows the image whose drawable id arrives under key img, with a banner and an interstitial ad.
 * Tapping Start passes the id on to page11 under key img1. onCreate creates and loads the
 * interstitial before it wires the button, so mInterstitialAd is assigned before any tap reads it.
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

class my_name : AppCompatActivity() {

    internal lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_name)




        /*******************************************interstitial**********************************************/


        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.admob_inter)
        // Reloading after each close lets a later Start tap find a loaded ad.
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                requestNewInterstitial()
            }
        }
        requestNewInterstitial()



        /*******************************************Banner Ad**********************************************/


        findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())

        var bundle = intent.extras
        // If the img extra is missing, getInt reads it as 0.
        var img = bundle.getInt("img")
        findViewById<ImageView>(R.id.imgM).setImageResource(img)
        findViewById<ImageButton>(R.id.Start).setOnClickListener {
            var intent = Intent(this,page11::class.java)
            // page11 reads key img1, not img, so these two keys must change together.
            intent.putExtra("img1", img)
            startActivity(intent)
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            }

        }

    }

    private fun requestNewInterstitial() {
        val adRequest = AdRequest.Builder()
            .build()

        mInterstitialAd.loadAd(adRequest)
    }

}
