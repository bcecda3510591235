/*
 * Robolectric tests open the common search screen through a MemberHost, with two hot search words
 * seeded on its stub server. They then tap a word or submit the search box, and read either the
 * box or the fragment's bound view model. openSearch() signs in, seeds the words, opens the screen
 * with a search_type argument, and lays out the hot word list so its rows exist before the tests
 * look for them.
 */
package com.evnevo.hanshin.module.search

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnevo.hanshin.module.member.MemberHost
import com.hanshin.hanshinapp.R
import com.hanshin.stub.setHotSearch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 21, search: the search screen lists the server's hot search words and tapping one puts it
 * in the search box; a blank query is not searched.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private val host = MemberHost()

    @Before
    fun setUp() {
        host.start()
    }

    @After
    fun tearDown() = host.stop()

    /**
     * Collects every TextView under a view, depth first and in child order, so the hot words come
     * back in list order.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openSearch(): View {
        host.signIn("0911000111")
        host.server.setHotSearch("0", listOf("保溫瓶", "行李箱"))
        val screen = host.open(R.id.commonSearchFragment, Bundle().apply { putInt("search_type", 4) }).requireView()
        val list = screen.findViewById<RecyclerView>(R.id.hot_search_ry)!!
        // A fixed-size layout pass makes the RecyclerView create and bind its rows, so the tests
        // can read and tap them.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return screen
    }

    @Test
    fun aHotWordGoesIntoTheSearchBox() {
        val screen = openSearch()
        val words = texts(screen.findViewById(R.id.hot_search_ry)!!)
        // The tap below goes to the parent of the second word, the row holding it, not to the
        // TextView itself.
        assertEquals(listOf("保溫瓶", "行李箱"), words.map { it.text.toString() })

        (words[1].parent as View).performClick()
        host.idle()
        assertEquals("行李箱", screen.findViewById<EditText>(R.id.search_content_et)!!.text.toString())
    }

    @Test
    fun aBlankQueryIsNotSearched() {
        val screen = openSearch()
        val box = screen.findViewById<EditText>(R.id.search_content_et)!!
        box.setText("   ")
        // Only whitespace is typed, and then the search action is sent straight to the field.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.idle()

        val vm = (host.current() as CommonSearchFragment).let { it.binding.vm!! }
        // keyword stays null or empty, which shows the blank text was not taken as a query.
        assertTrue(vm.keyword.get().isNullOrEmpty())
    }

    @Test
    fun theKeyboardsSearchKeySearchesATypedWord() {
        val screen = openSearch()
        val box = screen.findViewById<EditText>(R.id.search_content_et)!!
        box.setText("保溫瓶")
        // The keyboard sends the action the field asks it for.
        val editor = EditorInfo()
        // Masking imeOptions with IME_MASK_ACTION keeps only the action bits.
        box.onCreateInputConnection(editor)!!.performEditorAction(editor.imeOptions and EditorInfo.IME_MASK_ACTION)
        host.idle()

        val vm = (host.current() as CommonSearchFragment).let { it.binding.vm!! }
        assertEquals("保溫瓶", vm.keyword.get())
    }
}
