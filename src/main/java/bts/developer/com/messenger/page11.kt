/*
 * Shows the image received under key img1 and offers two buttons: Really opens page22 and Ohhh
 * opens page44. Each button forwards the same drawable id under key img. Like the other pages,
 * onCreate builds and loads its own interstitial and banner. Each button starts the next activity
 * first and then shows the interstitial if one is ready.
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

class page11 : AppCompatActivity() {
    internal lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.page1)


        /*******************************************interstitial**********************************************/


        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.admob_inter)
        // onAdClosed loads a fresh ad so the next button tap can show one.
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                requestNewInterstitial()
            }
        }
        requestNewInterstitial()



        /*******************************************Banner Ad**********************************************/


        findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())

        var bundle = intent.extras
        // img1 matches the key my_name puts; any other key would read as 0.
        var img = bundle.getInt("img1")
        findViewById<ImageView>(R.id.imgpage1).setImageResource(img)
        findViewById<ImageButton>(R.id.Really).setOnClickListener {
            var intent = Intent(this,page22::class.java)
            // The id is forwarded under img, the key page22 reads.
            intent.putExtra("img", img)
            startActivity(intent)
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            }

        }
        // Works the same as Really but targets page44; if no ad is loaded, the tap only navigates.
        findViewById<ImageButton>(R.id.Ohhh).setOnClickListener {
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
