package bts.developer.com.messenger

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Hands the URL to whichever app handles ACTION_VIEW, with a "new_window" extra.
 */
fun web_page_open(urls: String, mContext: Context) {
        val uris = Uri.parse(urls)
        val intents = Intent(Intent.ACTION_VIEW, uris)


        val b = Bundle()
        b.putBoolean("new_window", true)
        intents.putExtras(b)
        mContext.startActivity(intents)

    }
