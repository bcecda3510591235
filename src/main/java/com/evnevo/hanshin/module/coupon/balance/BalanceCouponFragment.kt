/*
 * Shows a paged list of balance coupons with a tab bar and a total line, all driven by
 * BalanceCouponViewModel. setupViews gives the view model its context and child fragment manager,
 * retitles the shared header, builds the tabs, binds the list and its observers, and then calls
 * refresh. Tab selection goes to setTabType. The display list feeds the list controller, and the
 * summary LiveData together with the tab type decides the total text. Scrolling down to the end
 * asks for the next page.
 */
package com.evnevo.hanshin.module.coupon.balance

import android.graphics.Typeface
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.antiless.support.widget.TabLayout
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.databinding.FragmentBalanceCouponLayoutBinding
import com.evnevo.hanshin.hide
import com.evnevo.hanshin.show
import com.evnevo.hanshin.utils.Debounce
import com.evnevo.hanshin.utils.formatCurrency
import com.evnevo.hanshin.adapter.epoxy.BalanceCouponViewController

class BalanceCouponFragment :
    BaseBindingFragment<FragmentBalanceCouponLayoutBinding>() {
    /**
     * The balance argument only feeds the header text and is 0 when the navigation Bundle lacks
     * it.
     */
    private val args by navArgs<BalanceCouponFragmentArgs>()
    private val viewModel by viewModels<BalanceCouponViewModel>()

    override fun setupViews() {
        super.setupViews()
        setupLoading(viewModel.loading, true)
        // These are assigned before any other view-model call below, including refresh.
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.include.title.apply {
            // The header's existing params are edited in place: centering is dropped, the title is
            // anchored after the back icon, and a 10 dp margin is converted to pixels, e.g. 20 px
            // at density 2.0 or 30 px at density 3.0.
            val layoutParams = this.layoutParams as RelativeLayout.LayoutParams
            layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL)
            layoutParams.addRule(RelativeLayout.END_OF, R.id.iv_back)
            layoutParams.leftMargin = (10 * this@BalanceCouponFragment.resources.displayMetrics.density).toInt()
            this.layoutParams = layoutParams
            text = "電子餘額券"
        }
        binding.include.ivBack.setOnClickListener {
            // The back stack is popped only when Debounce.canPerform allows this view to act.
            if (Debounce.canPerform(it)) {
                findNavController().popBackStack()
            }
        }

        binding.include.rightTv.apply {
            show()
            text = "我的餘額券 " + formatCurrency(args.balance)
            setTextColor(this@BalanceCouponFragment.resources.getColor(R.color.orange_text))
        }

        setupTabs()
        bindViews()
        showEmptyView()

        // Refresh runs last, after the tabs, the list controller and the observers are in place.
        viewModel.refresh()
    }

    private fun showEmptyView() {
        binding.includeEmpty.apply {
            emptyTipTv.text = "目前尚無電子餘額券"
            emptyImageIv.setImageResource(R.drawable.coupon_empty)
            emptyTipTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    private fun setupTabs() {
        val titles = resources.getStringArray(R.array.tab_balance_coupon_title)
        for (title in titles) {
            binding.tabLayout.w().r(title)
                .let { binding.tabLayout.f(it) }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.c_2 {
            // Only selection is handled; reselecting or unselecting a tab does nothing.
            override fun onTabReselected(tab: TabLayout.f_2) {
            }

            override fun onTabSelected(tab: TabLayout.f_2) {
                viewModel.setTabType(tab.f())
            }

            override fun onTabUnselected(tab: TabLayout.f_2) {
            }
        })
    }

    private fun bindViews() {
        binding.balanceCouponRy.apply {
            // One controller is built per bindViews call, and each emitted display list replaces
            // its data.
            val controller = BalanceCouponViewController(viewModel)
            layoutManager = LinearLayoutManager(this@BalanceCouponFragment.context, RecyclerView.VERTICAL, false)
            adapter = controller.adapter
            viewModel.getDisplayList().observe(viewLifecycleOwner) {
                controller.setData(it)
            }
            viewModel.getVchSubInfo2().observe(viewLifecycleOwner) {
                // Null summaries are ignored. Otherwise the current tab picks the text: 0 shows
                // the unopened total from totalSaleAmt, 1 shows the opened total from
                // totalRecSaleAmt, and any other value hides the line.
                if (it != null) {
                    if (viewModel.getTabType().value == 0) {
                        binding.totalSaleAmtTv.text =
                            "未開餘額合計 " + formatCurrency(it.totalSaleAmt)
                    } else if (viewModel.getTabType().value == 1) {
                        binding.totalSaleAmtTv.text =
                            "已開餘額合計 " + formatCurrency(it.totalRecSaleAmt)
                    } else {
                        binding.totalSaleAmtTv.hide()
                    }
                }
            }

            // Repeats the same mapping when the tab changes, reading whatever summary is current;
            // if none has loaded yet, the amount reads "$", e.g. tab 1 shows "已開餘額合計 $".
            viewModel.getTabType().observe(viewLifecycleOwner) {
                if (it == 0) {
                    val vchSubInfo = viewModel.getVchSubInfo2().value
                    val money = vchSubInfo?.totalSaleAmt?.let { it1 ->
                        formatCurrency(it1)
                    } ?: "$"
                    binding.totalSaleAmtTv.text = "未開餘額合計 $money"
                } else if (it == 1) {
                    val vchSubInfo = viewModel.getVchSubInfo2().value
                    val money = vchSubInfo?.totalRecSaleAmt?.let { it1 ->
                        formatCurrency(it1)
                    } ?: "$"
                    binding.totalSaleAmtTv.text = "已開餘額合計 $money"
                } else {
                    binding.totalSaleAmtTv.hide()
                }

            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // 只檢測向下滾動事件（dy > 0）
                    if (dy > 0) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val visibleItemCount = layoutManager.childCount
                        val totalItemCount = layoutManager.itemCount
                        val firstVisibleItemPosition =
                            layoutManager.findFirstVisibleItemPosition()

                        // 检查是否滚动到最底部
                        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                            // 加载更多数据
                            if (firstVisibleItemPosition >= 0) viewModel.loadNextPage()
                        }
                    }
                }
            })
        }
    }

    /**
     * The base fragment receives this status-bar placeholder's id.
     */
    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_balance_coupon_layout
    }
}
