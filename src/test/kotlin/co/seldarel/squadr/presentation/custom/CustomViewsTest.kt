/*
 * Tests the app's custom views under Robolectric: the popup dialog and its listener, button
 * themes, the top bar, tag views, the sp font-size binding adapter and the divider item
 * decoration. Each test instance registers its ResourcesManager in Koin and stops Koin afterwards.
 * Views are built on a context themed with Material Components. Tests that use data binding run
 * the pending bindings before reading views, and the popup tests idle the main looper after show
 * before they look up the dialog's views.
 */
package co.seldarel.squadr.presentation.custom

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.domain.entities.popup.SQRPopupData
import co.seldarel.squadr.domain.entities.popup.SQRPopupType
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.bindingAdapters.setFontSize
import co.seldarel.squadr.presentation.custom.button.SQDButton
import co.seldarel.squadr.presentation.custom.button.SQDButtonTheme
import co.seldarel.squadr.presentation.custom.button.setButtonTheme
import co.seldarel.squadr.presentation.custom.itemDecoration.DividerItemDecoration
import co.seldarel.squadr.presentation.custom.popup.SQRPopup
import co.seldarel.squadr.presentation.custom.popup.SQRPopupListener
import co.seldarel.squadr.presentation.custom.tag.SQDTagView
import co.seldarel.squadr.presentation.custom.tag.setTitle
import co.seldarel.squadr.presentation.utils.ResourcesManager
import android.graphics.drawable.ShapeDrawable
import android.view.LayoutInflater
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomViewsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val resourcesManager = ResourcesManager(app, SQRPreferences(app))
    /**
     * The plain Application in the config brings no Material Components theme, so the views get
     * one from this wrapper.
     */
    private val context = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)

    /**
     * Registers this instance's ResourcesManager as a Koin single, so anything that resolves it
     * from Koin during a test gets the same one the assertions use.
     */
    init {
        startKoin { modules(module { single { resourcesManager } }) }
    }

    /**
     * Koin is global, so without stopping it here the next test's startKoin would find it already
     * started.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Runs the main-looper tasks that fall due within the next second, including work posted while
     * a dialog shows.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun theMainButtonSubmitsTheFormTextTheOtherDismissesAndALoneButtonSubmits() {
        val calls = mutableListOf<String>()
        val popup = SQRPopup(context, LayoutInflater.from(context), resourcesManager)
        // A password popup with a form and two buttons; its content text is checked at the end of
        // the test.
        popup.bind(SQRPopupData(SQRPopupType.TEAM_JOIN_PASSWORD, content = "Password?", button1Text = "No", button2Text = "Join"))
        popup.setListener(object : SQRPopupListener {
            override fun onFormSubmitted(formText: String) { calls += "submitted $formText" }
            override fun onDismissed() { calls += "dismissed" }
        })
        popup.show()
        idle()
        (popup.dialog.findViewById<ViewGroup>(R.id.popup_form)!!.getChildAt(0) as EditText).setText("1234")
        // The text is typed into the first child of the form. Button 2 submits the form with that
        // text, and button 1 then dismisses the popup, so the list records the two calls in that
        // order.
        popup.dialog.findViewById<View>(R.id.popup_button_2)!!.performClick()
        popup.dialog.findViewById<View>(R.id.popup_button_1)!!.performClick()

        val alone = SQRPopup(context, LayoutInflater.from(context), resourcesManager)
        alone.bind(SQRPopupData(SQRPopupType.CONTENT_WITH_ONE_BUTTON, content = "Banned", button1Text = "OK"))
        // The listener given as a lambda is called when the only button is clicked.
        alone.setListener { calls += "closed" }
        alone.show()
        idle()
        alone.dialog.findViewById<View>(R.id.popup_button_1)!!.performClick()

        assertEquals(listOf("submitted 1234", "dismissed", "closed"), calls)
        assertEquals("Password?", popup.dialog.findViewById<TextView>(R.id.S3)!!.text.toString())
    }

    @Test
    fun aButtonThemeSetsTheTextColourAndPaddingOfItsSize() {
        val button = SQDButton(context)
        // SMALL is expected to set the on-primary text colour and the small vertical padding.
        button.setButtonTheme(SQDButtonTheme.SMALL)

        assertEquals(resourcesManager.onPrimaryTextColor(), button.currentTextColor)
        // The dimension is truncated to whole pixels because padding is an int.
        assertEquals(app.resources.getDimension(R.dimen.button_small_padding_vertical).toInt(), button.paddingTop)
    }

    @Test
    fun theTopBarShowsItsTitleAndHidesItWithoutOne() {
        val topBar = SQRTopBar(context)
        topBar.setCustomTitle("Team")
        topBar.setTopBarTitleColor(0xFF336699.toInt())
        // Data binding applies changes lazily, so the pending bindings are run to update the title
        // view before it is read.
        topBar.binding.executePendingBindings()
        assertEquals("Team", topBar.binding.titleView.text.toString())
        assertEquals(0xFF336699.toInt(), topBar.binding.titleView.currentTextColor)

        topBar.setCustomTitle(null)
        topBar.binding.executePendingBindings()
        // A null title hides the view as INVISIBLE, which keeps its space in the layout.
        assertEquals(View.INVISIBLE, topBar.binding.titleView.visibility)
    }

    @Test
    fun aTagShowsItsTitle() {
        val tag = SQDTagView(context)
        tag.setTitle("+20")
        // binding is nullable, and the test expects it to be set once the view is built.
        tag.binding!!.executePendingBindings()
        assertEquals("+20", tag.binding!!.label.text.toString())
    }

    @Test
    fun aTagTakesTheTitleItIsGivenWhileAListRecyclesIt() {
        // The activity's content view is a parent that the tag can be attached to and detached
        // from, as a list does when it recycles a row.
        val list = Robolectric.buildActivity(Activity::class.java).setup().get().findViewById<ViewGroup>(android.R.id.content)
        val tag = SQDTagView(context)
        // The binding is kept from the start so the label can still be read after the moves.
        val binding = tag.binding!!
        list.addView(tag)
        // The last title is set while the tag is detached, and it must still show after the tag is
        // attached again.
        tag.setTitle("+20")
        list.removeView(tag)
        tag.setTitle("+30")
        list.addView(tag)
        binding.executePendingBindings()
        assertEquals("+30", binding.label.text.toString())
    }

    @Test
    fun theFontSizeIsInSp() {
        val text = TextView(context)
        text.setFontSize(20)
        // sp are scaled by scaledDensity, so 20 sp is 20 times that factor in pixels.
        assertEquals(20 * app.resources.displayMetrics.scaledDensity, text.textSize)
    }

    @Test
    fun theDividerTakesItsPaddingsAndHeightUnderEveryItemButTheLast() {
        val divider = ShapeDrawable().apply { intrinsicHeight = 2 }
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 2
        }
        // Measuring and laying out at 100 by 100 px creates both item views, so getChildAt finds
        // them.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 100)
        // Of the four ints, the test expects the last two to add up with the divider's height of 2
        // in the bottom offset.
        val decoration = DividerItemDecoration(divider, 1, 2, 3, 4)

        // The offsets of each item go into a new Rect, and only the bottom is compared.
        val offsets = (0..1).map { index -> Rect().also { decoration.getItemOffsets(it, list.getChildAt(index), list, RecyclerView.State()) }.bottom }

        // The first item gets 3 + 2 + 4 = 9 px below it, and the last item gets 0, so no divider
        // follows it.
        assertEquals(listOf(3 + 2 + 4, 0), offsets)
    }
}
