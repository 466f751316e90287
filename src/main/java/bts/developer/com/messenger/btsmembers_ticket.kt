/*
 * Activity that only shows activity_btsmembers_ticket, the same layout btsadapter inflates for
 * each grid cell.
 */
package bts.developer.com.messenger

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

class btsmembers_ticket : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_btsmembers_ticket)

    }

}
