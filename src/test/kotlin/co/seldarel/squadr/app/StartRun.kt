package co.seldarel.squadr.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.seldarel.squadr.presentation.screens.awaitCondition
import co.seldarel.squadr.standin.ApiStandIn
import co.seldarel.squadr.presentation.views.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command of the README, not a test (surefire's name patterns leave it out): the API
 * stand-in and the app's launcher under Robolectric with SQDApp, the base URL setting pointing at
 * the stand-in. It lets the main looper run, opens the screen the launcher starts, prints its texts
 * and writes a PNG of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {

    @Test
    fun start() {
        val api = ApiStandIn.start(port = 0)
        System.setProperty("squadr.api.url", api.baseUrl)
        println("API stand-in at ${api.baseUrl}")
        // the host part of the manifest's FirebaseInitProvider, which Robolectric does not create
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        nextScreen(screen)?.let { next ->
            val opened = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
            awaitCondition({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }) { texts(opened.window.decorView).isNotEmpty() }
            screen = opened
        }
        val root = screen.window.decorView
        println("Screen: ${screen.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Wrote target/start-screen.png")
        api.stop()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
