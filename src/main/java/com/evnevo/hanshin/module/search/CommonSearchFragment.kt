/*
 * Shows a search screen whose result tabs depend on an integer search type taken from the
 * navigation arguments. On startup it stores that type in CommonSearchViewModel, loads a
 * hot-search list into a RecyclerView and sets the input hint. Each non-empty change to the view
 * model's keyword rebuilds tabFragments with one child fragment per entry in tabList. Each
 * fragment gets one of three application-wide ids, the flag true and the keyword, and the
 * ViewPager and TabLayout are then reattached. The selected page and the view model's tabPosition
 * are kept in step both ways.
 */
package com.evnevo.hanshin.module.search

import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.CommonTabRootAdapter
import com.evnevo.hanshin.adapter.epoxy.HotSearchListViewController
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentCommonSearchLayoutBinding
import com.evnevo.hanshin.module.canteen.CanteenChildFragment
import com.evnevo.hanshin.module.discountactivity.DiscountActivityChildFragment
import com.evnevo.hanshin.module.main.brand.BrandChildFragment
import com.evnevo.hanshin.module.merchandise.list.MerchandiseChildFragment
import com.evnevo.hanshin.utils.ScreenUtil
import org.json.JSONObject

class CommonSearchFragment : BaseBindingFragment<FragmentCommonSearchLayoutBinding>() {

  private val navArgs : CommonSearchFragmentArgs by navArgs()

  override fun getLayoutId(): Int = R.layout.fragment_common_search_layout

  private val searchViewModel : CommonSearchViewModel by viewModels()

  override fun isSaveLastView(): Boolean = true

  override fun getBaseViewModel(): BaseViewModel = searchViewModel

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // The type must be stored before bindViews, which reads it once for the hint and again on
    // every keyword change.
    searchViewModel.searchType.set(navArgs.searchType)

    searchViewModel.loadHotSearch()
    binding.vm = searchViewModel

    setupHotSearchList()

    bindViews()

    binding.deleteIv.setOnClickListener {
      searchViewModel.keyword.set("")
    }
  }

  private fun setupHotSearchList () {
    val rcv = binding.hotSearchRy

    val hotSearchViewController = HotSearchListViewController(searchViewModel)

    rcv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    rcv.adapter = hotSearchViewController.adapter

    // Each emission replaces the list, and a non-empty list scrolls back to the first row so a
    // refreshed list starts at the top.
    searchViewModel.hotSearchResults.observe(viewLifecycleOwner) {

      hotSearchViewController.setData(it)

      if (!it.isNullOrEmpty()) {
        rcv.smoothScrollToPosition(0)
      }

    }

  }

  private fun bindViews() {

    //设置编辑框hint
    when(searchViewModel.searchType.get()) {
      1 -> {
        binding.searchContentEt.hint = "搜尋活動訊息"
      }
      2 -> {
        binding.searchContentEt.hint = "品牌搜尋"
      }
      3 -> {
        binding.searchContentEt.hint = "品牌搜尋"
      }
      4 -> {
        binding.searchContentEt.hint = "搜尋商品名稱"
      }

    }

    // Returning true consumes every editor action, not only search. A blank or whitespace-only
    // entry is ignored, so the keyword and the tabs stay as they were.
    binding.searchContentEt.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {

        hideInputMethod()

        val key = binding.searchContentEt.text.toString().trim()

        if (!TextUtils.isEmpty(key)) {
          // ObservableField only notifies when the new value differs, so submitting the same
          // keyword again does not rebuild the tabs.
          searchViewModel.keyword.set(key)
          binding.searchContentEt.setSelection(binding.searchContentEt.text.length)
        }

      }
      true
    }

    //监听搜尋框数据变化搜尋
    searchViewModel.keyword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

        // Clearing the keyword, as the delete icon does, returns here and leaves the last result
        // tabs in place.
        if (searchViewModel.keyword.get().isNullOrEmpty()) return

        // Type 1 builds discount-activity tabs and adds a top margin, type 2 logs the keyword and
        // builds brand tabs, 3 builds canteen tabs and 4 builds merchandise tabs; other types do
        // nothing.
        when(searchViewModel.searchType.get()) {
          1 -> {
            setupDiscountTabs()
            adjustDataLayoutMargin()
          }
          2 -> {
            eventLog("brand_search", JSONObject().apply {
              put("search_name", searchViewModel.keyword.get())
            })
            setupBrandTabs()
          }
          3 -> setupCanteenTabs()
          4 -> setupMerchandiseTabs()

        }

      }

    })

    // Lets LiveData used by the layout's bindings update with the view's lifecycle.
    binding.lifecycleOwner = viewLifecycleOwner

  }

  private fun adjustDataLayoutMargin() {
    // The cast requires dataLayout to sit inside a LinearLayout; the top margin is 15 dp converted
    // to pixels for the current screen.
    val params : LinearLayout.LayoutParams = binding.dataLayout.layoutParams as LinearLayout.LayoutParams

    params.setMargins(0,ScreenUtil.dip2px(requireContext(),15f),0,0)

    binding.dataLayout.layoutParams = params

  }

  private fun setupViewPager() {
    val viewPager = binding.brandVp
    val tabLayout = binding.tabLayout
    tabLayout.setupWithViewPager(viewPager)

    // A fresh adapter is set on each rebuild, replacing the pages from the previous keyword.
    viewPager.adapter = CommonTabRootAdapter(childFragmentManager, tabFragments, tabList)

    // Swipes are pushed into tabPosition. The callback below moves the pager only when the
    // position differs, which stops the two updates from feeding each other in a loop.
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
      override fun onPageScrollStateChanged(state: Int) {

      }

      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

      }

      override fun onPageSelected(position: Int) {
        searchViewModel.tabPosition.set(position)
      }

    })

    searchViewModel.tabPosition.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val position = searchViewModel.tabPosition.get()
        if (viewPager.currentItem != position) {
          viewPager.currentItem = position
        }
      }

    })

    // Picks the starting page from the default store value: "1" opens page 0, "2" opens page 1 and
    // any other non-empty value opens page 2; an empty or null value keeps the current page.
    val defaultStore = HanshinApplication.instance().defaultStore.value

    if (!TextUtils.isEmpty(defaultStore)) {
      if (defaultStore=="1") {
        viewPager.currentItem = 0
      } else if (defaultStore=="2") {
        viewPager.currentItem = 1
      } else {
        viewPager.currentItem = 2
      }
    }

  }

  /**
   * Index i of tabList maps to one of three ids: 0 to hanshinmerchandiseid, 1 to hanshineggid and
   * 2 to hanshinIntercontinentalid; indices beyond 2 add no fragment. Each id must already hold a
   * value, since !! throws otherwise. Used for type 4.
   */
  private fun setupMerchandiseTabs() {
    tabFragments.clear()

    for (i in tabList.indices) {
      when (i) {
        0 -> {
          tabFragments.add(MerchandiseChildFragment.newInstance(HanshinApplication.instance().hanshinmerchandiseid.value!!,true, searchKeyword))
        }
        1 -> {
          tabFragments.add(MerchandiseChildFragment.newInstance(HanshinApplication.instance().hanshineggid.value!!,true, searchKeyword))
        }
        2 -> {
          tabFragments.add(MerchandiseChildFragment.newInstance(HanshinApplication.instance().hanshinIntercontinentalid.value!!,true, searchKeyword))
        }
      }
    }
    setupViewPager()

  }

  /**
   * Same id-per-tab mapping as setupMerchandiseTabs, building BrandChildFragment pages for type 2.
   */
  private fun setupBrandTabs() {
    tabFragments.clear()

    for (i in tabList.indices) {
      when (i) {
        0 -> {
          tabFragments.add(BrandChildFragment.newInstance(HanshinApplication.instance().hanshinmerchandiseid.value!!,true, searchKeyword))
        }
        1 -> {
          tabFragments.add(BrandChildFragment.newInstance(HanshinApplication.instance().hanshineggid.value!!,true, searchKeyword))
        }
        2 -> {
          tabFragments.add(BrandChildFragment.newInstance(HanshinApplication.instance().hanshinIntercontinentalid.value!!,true, searchKeyword))
        }
      }
    }
    setupViewPager()
  }

  /**
   * Same id-per-tab mapping, building CanteenChildFragment pages for type 3.
   */
  private fun setupCanteenTabs() {
    tabFragments.clear()

    for (i in tabList.indices) {
      when (i) {
        0 -> {
          tabFragments.add(CanteenChildFragment.FACTORY.newInstance(HanshinApplication.instance().hanshinmerchandiseid.value!!,true, searchKeyword))
        }
        1 -> {
          tabFragments.add(CanteenChildFragment.FACTORY.newInstance(HanshinApplication.instance().hanshineggid.value!!,true, searchKeyword))
        }
        2 -> {
          tabFragments.add(CanteenChildFragment.FACTORY.newInstance(HanshinApplication.instance().hanshinIntercontinentalid.value!!,true, searchKeyword))
        }
      }
    }
    setupViewPager()
  }

  /**
   * Same id-per-tab mapping, building DiscountActivityChildFragment pages for type 1.
   */
  private fun setupDiscountTabs() {
    tabFragments.clear()

    for (i in tabList.indices) {
      when (i) {
        0 -> {
          tabFragments.add(DiscountActivityChildFragment.newInstance(HanshinApplication.instance().hanshinmerchandiseid.value!!,true, searchKeyword))
        }
        1 -> {
          tabFragments.add(DiscountActivityChildFragment.newInstance(HanshinApplication.instance().hanshineggid.value!!,true, searchKeyword))
        }
        2 -> {
          tabFragments.add(DiscountActivityChildFragment.newInstance(HanshinApplication.instance().hanshinIntercontinentalid.value!!,true, searchKeyword))
        }
      }
    }

    setupViewPager()
  }

  /**
   * Reads the keyword at call time and turns null into an empty string for the child fragment
   * factories.
   */
  private val searchKeyword : String
    get() {
      return searchViewModel.keyword.get() ?: ""
    }

}
