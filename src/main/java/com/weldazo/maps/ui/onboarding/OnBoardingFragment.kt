/*
 * Shows the onboarding screen: a three-page ViewPager with a tab indicator, a progress animation
 * driven by AnimHelper, and a sign-in prompt whose words Login and Register are colored and
 * enlarged. initViews stores the binding. initCompleted styles the text, builds the animation,
 * sets up the pager and wires the clicks. onDestroyView detaches the animation from the pager.
 * Finishing setup clears the first-time preference, and a result for request code 1 makes the
 * screen close itself on the next resume.
 */
package com.weldazo.maps.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.utils.AppPreferences
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.R
import com.weldazo.maps.databinding.OnboardingBinding
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.onboarding.animHelper.AnimHelper
import com.weldazo.maps.ui.onboarding.animHelper.AnimStep
import java.util.concurrent.TimeUnit

class OnBoardingFragment : BaseV2Fragment() {

    /**
     * Set only in initViews. Reading it earlier throws, because it is lateinit.
     */
    lateinit var mBinding: FragmentScopedValue<OnboardingBinding>

    private var animHelper: AnimHelper? = null
    /**
     * Set by onActivityResult and read in onResume, which runs after the result is delivered.
     */
    private var hasActivityResult = false

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View {
        return mBinding.value.mainLayout
    }

    public override fun getScreenClassName(): String {
        return screenClassName
    }

    public override fun getScreenName(): String {
        return "OnBoarding Screen"
    }

    override fun handleBack() {
        super.handleBack()
        if (activity is HomeScreenActivity) {
            (activity as? HomeScreenActivity)?.resetLocationPrompt()
        }
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_on_boarding
    }

    override fun initAppBar(view: View, layout: AppBarLayout?, toolbar: Toolbar?) {

    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        val str = resources.getString(R.string.have_an_account_login)
        val values = arrayOf("Login", "Register")

        val ss = SpannableString(str)
        // Styles only the first occurrence of each word. Each word must appear in the string,
        // because indexOf returns -1 otherwise and setSpan rejects a negative start. Example: a
        // word at index 10 with length 5 gets both spans over 10 to 15.
        for (value in (values)) {
            val startIndexOfLink = str.indexOf(value)
            ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.colorAccentSecondary)), startIndexOfLink, startIndexOfLink + value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(RelativeSizeSpan(1.2f), startIndexOfLink, startIndexOfLink + value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mBinding.value.walkMainTxt.text = ss

        // The times use integer halving: 1920 ms with an 832 ms delay, 1250 ms with a 732 ms
        // delay, then 1265 ms with no delay.
        animHelper = AnimHelper.builder(mBinding.value.progressBar2)
                .steps(
                        AnimStep.Builder().duration(3840 / 2L, TimeUnit.MILLISECONDS).delay(1665 / 2L, TimeUnit.MILLISECONDS).build(),
                        AnimStep.Builder().duration(2500 / 2L, TimeUnit.MILLISECONDS).delay(1465 / 2L, TimeUnit.MILLISECONDS).build(),
                        AnimStep.Builder().duration(2530 / 2L, TimeUnit.MILLISECONDS).delay(0L, TimeUnit.MILLISECONDS).build()
                )
                .build()

        setupViewPager()

        mBinding.value.walkMainTxt.setOnClickListener {
            val activity = activity as HomeScreenActivity?
            activity?.launchLogin()
        }
        mBinding.value.walkMainTxt2.setOnClickListener { handleBack() }
        // Cleared on every completed setup, so the flag is false once the screen has been shown.
        AppPreferences.getInstance().isFirstTime = false
    }

    override fun initViews(binding: ViewDataBinding, view: View) {
        mBinding = FragmentScopedValue(this, binding as OnboardingBinding)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 sets the flag; other results are ignored here.
        if (requestCode == 1) {
            hasActivityResult = true
        }
    }

    override fun onDestroyView() {
        animHelper?.let {
            it.detach(mBinding.value.viewPager)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (hasActivityResult) {
            // Closes the screen once the result for request code 1 has come back.
            handleBack()
        }
    }

    private fun setupViewPager() {
        val pageAdapter = OnBoardingAdapter(getPageTitles(), childFragmentManager)
        // With three pages, a limit of 3 keeps every page's fragment alive instead of recreating
        // it on swipe.
        mBinding.value.viewPager.offscreenPageLimit = 3
        mBinding.value.viewPager.adapter = pageAdapter
        mBinding.value.tabLayout.setViewPager(mBinding.value.viewPager)

        animHelper?.attach(mBinding.value.viewPager)

        // Handler() binds to the current thread's looper. The animation starts 1500 ms after the
        // pager is attached.
        Handler().postDelayed({ animHelper?.start() }, 1500L)
    }

    private fun getPageTitles(): List<String> {
        return listOf("Page1", "Page2", "Page3")
    }

    companion object {
        @JvmField
        var screenClassName = "OnBoardingScreen"
    }
}
