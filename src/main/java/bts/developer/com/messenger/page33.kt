/*
 * Shows the image whose drawable resource id arrives in the "img" extra, with a banner ad beneath
 * it, and forwards that same id to page44 from either of two buttons. An interstitial is built and
 * loaded in onCreate, and its listener reloads it after each close. Each button starts page44
 * first and then shows the interstitial only if a load has finished, so a tap made earlier simply
 * navigates.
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

class page33 : AppCompatActivity() {

    /**
     * Assigned at the start of onCreate; requestNewInterstitial reads it, so it must be set before
     * that first call.
     */
    internal lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_page3)


        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.setAdUnitId(getString(R.string.admob_inter))
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                requestNewInterstitial()
            }
        }
        requestNewInterstitial()

        val adRequest = AdRequest.Builder().build()
        val adView = findViewById<AdView>(R.id.adView)
        adView.loadAd(adRequest)

        val bundle: Bundle? = intent.extras
        // The !! throws if the activity was started with no extras; a missing "img" key gives 0
        // from getInt.
        val img = bundle!!.getInt("img")
        findViewById<ImageView>(R.id.imagepage3).setImageResource(img)

        val buttonok = findViewById<ImageButton>(R.id.Ok)
        buttonok.setOnClickListener {
            val intent = Intent(this@page33, page44::class.java)
            intent.putExtra("img", img)
            startActivity(intent)
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            }
        }

        val buttonMyOppaStyle = findViewById<ImageButton>(R.id.myoppa)
        buttonMyOppaStyle.setOnClickListener {
            val intent = Intent(this@page33, page44::class.java)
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
