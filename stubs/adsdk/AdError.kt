// Stand-in for the ad SDK's load error (see AdSdk.kt).
package adsdk

class AdError(val code: Int, val msg: String)
