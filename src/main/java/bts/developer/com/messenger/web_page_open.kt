/*
 * Top-level helper that opens url through an ACTION_VIEW intent carrying a boolean extra
 * new_window set to true.
 */
package bts.developer.com.messenger

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

fun web_page_open(url: String, context: Context) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)


        val b = Bundle()
        b.putBoolean("new_window", true)
        intent.putExtras(b)
        context.startActivity(intent)

    }
