/*
 * Shows the image received under key img and offers two buttons: yourfriendtoldyouthat opens
 * page33 and thankyou opens page44. Both pass the drawable id on under img. onCreate first creates
 * and loads its own interstitial, then the banner, then reads the extra and wires the buttons.
 * This order sets mInterstitialAd before either handler reads it.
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

class page22 : AppCompatActivity() {
    internal lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_page2)


        /*******************************************interstitial**********************************************/


        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.admob_inter)
        // Reloading on close lets a later tap show an ad again.
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                requestNewInterstitial()
            }
        }
        requestNewInterstitial()



        /*******************************************Banner Ad**********************************************/


        findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())

        var bundle = intent.extras
        // Reads img, the key page11 uses when it opens this page; a missing key reads as 0.
        var img = bundle.getInt("img")
        findViewById<ImageView>(R.id.imagepage2).setImageResource(img)
        findViewById<ImageButton>(R.id.yourfriendtoldyouthat).setOnClickListener {
            var intent = Intent(this,page33::class.java)
            intent.putExtra("img", img)
            startActivity(intent)
            // The ad shows only after startActivity and only when loaded, so navigation does not
            // depend on the ad.
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            }

        }
        // page11's Ohhh button also opens page44 with the same img key.
        findViewById<ImageButton>(R.id.thankyou).setOnClickListener {
            var intent = Intent(this,page44::class.java)
            intent.putExtra("img", img)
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
