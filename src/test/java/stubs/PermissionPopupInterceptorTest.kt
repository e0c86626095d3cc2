/*
 * Drives PermissionPopupInterceptor on an activity: a denied request reaches the callback and
 * toasts the denied permission names, a granted one reaches the callback, and each dialog lists
 * its own permissions, with default text when no description is given.
 */
package stubs

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.bootstrap.PermissionPopupInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.PermissionFragment
import com.zenreria.zdzq.activty.PoemDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionPopupInterceptorTest {

    private val activity: Activity = Robolectric.buildActivity(PoemDetailActivity::class.java).setup().get()
    private val asked = listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    private val heard = mutableListOf<String>()
    private val callback = object : OnPermissionCallback {
        override fun onGranted(permissions: List<String>, all: Boolean) {
            heard += "granted $permissions $all"
        }

        override fun onDenied(permissions: List<String>, never: Boolean) {
            heard += "denied $permissions $never"
        }
    }

    @Test
    fun aDeniedRequestToastsTheDeniedGroups() {
        asked.forEach { shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        PermissionPopupInterceptor("说明").launchPermissionRequest(activity, asked, callback)
        ShadowLooper.idleMainLooper()

        @Suppress("DEPRECATION")
        val fragment = activity.fragmentManager.fragments.filterIsInstance<PermissionFragment>().single()
        fragment.onRequestPermissionsResult(1025, asked.toTypedArray(),
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertEquals(listOf("denied $asked false"), heard)
        assertEquals("授权失败，请正确授予相机、麦克风权限", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aGrantedRequestReachesTheCallback() {
        shadowOf(activity.application).grantPermissions(*asked.toTypedArray())
        PermissionPopupInterceptor("说明").launchPermissionRequest(activity, asked, callback)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("granted $asked true"), heard)
    }

    @Test
    @Config(qualifiers = "land")
    fun eachRequestDescribesItsOwnPermissions() {
        val interceptor = PermissionPopupInterceptor("说明")
        repeat(2) {
            interceptor.launchPermissionRequest(activity, asked, callback)
            assertEquals("说明[相机, 麦克风]", shownDescription())
        }
        PermissionPopupInterceptor(null).launchPermissionRequest(activity, asked, callback)
        assertEquals("使用此功能需要授予以下权限：相机、麦克风", shownDescription())
    }

    private fun shownDescription() = (ShadowDialog.getLatestDialog() as AlertDialog)
        .findViewById<TextView>(android.R.id.message)!!.text.toString()
}
