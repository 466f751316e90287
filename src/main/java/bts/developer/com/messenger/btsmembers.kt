/*
 * Pairs a drawable resource id with a display name for one grid entry.
 */
package bts.developer.com.messenger

class btsmembers {

   var btsimage:Int? = null
   var btsname:String? = null


    constructor(btsimage:Int,btsname:String)
    {
        this.btsimage = btsimage
        this.btsname = btsname
    }
}
