/*
 * Shows a grid of seven image-and-name entries with a banner ad and an interstitial ad, and
 * tapping an entry's image opens my_name with that entry's drawable id. onCreate fills
 * ListOfBtsMembers through Loadmembers, hands that same list to the inner btsadapter, and sets the
 * adapter on the grid. The adapter's click handlers read the activity's mInterstitialAd, which
 * onCreate assigns before any tap can happen.
 */
package bts.developer.com.messenger

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

import java.util.ArrayList

class MainActivity : AppCompatActivity() {
    /**
     * The adapter keeps this same list object, not a copy, so its getCount counts whatever is
     * added here.
     */
    var ListOfBtsMembers:ArrayList<btsmembers> = arrayListOf()
    var adapter: btsadapter? = null

    /**
     * lateinit: onCreate assigns it, and requestNewInterstitial and the grid's click handlers read
     * it.
     */
    internal lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)



        /*******************************************Banner Ad**********************************************/


        findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())


        Loadmembers()
        adapter = btsadapter(ListOfBtsMembers,this)
        findViewById<GridView>(R.id.membersGrid).adapter = adapter


        /*******************************************interstitial**********************************************/


        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.admob_inter)
        // Loading a new ad after each close lets a later tap find a loaded ad again.
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                requestNewInterstitial()
            }
        }
        requestNewInterstitial()


    }

    /**
     * Entries are appended in this order, so position 0 is v and 6 is Suga; calling this again
     * would add a second copy of each.
     */
    fun Loadmembers()
    {
        ListOfBtsMembers.add(btsmembers(R.drawable.v,"v"))
        ListOfBtsMembers.add(btsmembers(R.drawable.jhope,"J-hope"))
        ListOfBtsMembers.add(btsmembers(R.drawable.jimin,"jimin"))
        ListOfBtsMembers.add(btsmembers(R.drawable.jungkook,"jungkook"))
        ListOfBtsMembers.add(btsmembers(R.drawable.rm,"rm"))
        ListOfBtsMembers.add(btsmembers(R.drawable.seokjin,"seokjin"))
        ListOfBtsMembers.add(btsmembers(R.drawable.suga,"Suga"))


    }
    /**
     * It is an inner class so its click handler can reach the outer activity's mInterstitialAd.
     */
    inner class btsadapter: BaseAdapter{
        var ListOfBtsMembersLocal:ArrayList<btsmembers> = arrayListOf()
        var context:Context? = null
        constructor(ListOfBtsMembersLocal:ArrayList<btsmembers>,context:Context):super()
        {
            this.ListOfBtsMembersLocal = ListOfBtsMembersLocal
            this.context = context
        }
        /**
         * Inflates a new cell on every call and fills it from the entry at position; for position
         * 2 the tap passes R.drawable.jimin under key img.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val member = ListOfBtsMembersLocal[position]
            var inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            var myView = inflater.inflate(R.layout.activity_btsmembers_ticket,null)
            myView.findViewById<ImageView>(R.id.member_image).setImageResource(member.btsimage!!)
            myView.findViewById<TextView>(R.id.member_name).setText(member.btsname)
            myView.findViewById<ImageView>(R.id.member_image).setOnClickListener {
                // The next activity starts first; the ad is shown afterwards only if it is loaded,
                // so a tap still navigates when no ad is ready.
                var intent = Intent(context, my_name::class.java)
                intent.putExtra("img", member.btsimage!!)
                context!!.startActivity(intent)
                if (mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                }
            }


            return myView
        }

        override fun getItem(position: Int): Any {
            return ListOfBtsMembersLocal[position]

        }

        /**
         * The position doubles as the id, e.g. 3 for jungkook.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
        override fun getCount(): Int {
            return ListOfBtsMembersLocal.size


        }
    }


    /**
     * mInterstitialAd must already be assigned, and onCreate assigns it before the first call.
     */
    private fun requestNewInterstitial() {
        val adRequest = AdRequest.Builder()
            .build()

        mInterstitialAd.loadAd(adRequest)
    }

}
