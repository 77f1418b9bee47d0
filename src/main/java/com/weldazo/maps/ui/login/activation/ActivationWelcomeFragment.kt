/*
 * Shows the activation welcome layout and binds it to three things: the hosting LoginActivity, an
 * ActivationWelcomeViewModel and the name from the stored user profile. The view model is created
 * in onCreate. It is lateinit, so initViews must run after onCreate or reading it throws. The
 * binding is kept so the separator view can be handed back as the padding-fix view.
 */
package com.weldazo.maps.ui.login.activation

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.utils.AppPreferences
import com.weldazo.maps.R
import com.weldazo.maps.databinding.LoginActivationBinding
import com.weldazo.maps.ui.login.v2.LoginActivity

class ActivationWelcomeFragment : BaseV2Fragment() {
    /**
     * Scoped to this fragment, so each welcome screen instance gets its own view model.
     */
    lateinit var viewModel: ActivationWelcomeViewModel
    /**
     * Stays null until initViews stores the inflated binding.
     */
    private var binding: LoginActivationBinding? = null
    override fun getTopViewForMarginFix(view: View) = null

    override fun getScreenClassName() = "ActivationWelcomeFragment"

    override fun getScreenName() = "Activation Welcome Screen"

    /**
     * Returns null if asked before initViews has stored the binding.
     */
    override fun getTopViewForPaddingFix(view: View) = binding?.separator

    override fun initViews(binding: ViewDataBinding?, view: View) {
        // A null binding passes this cast, but a non-null binding of another generated type throws
        // ClassCastException.
        this.binding = binding as LoginActivationBinding?
        this.binding?.activity = activity as LoginActivity
        this.binding?.viewModel = viewModel
        // The title is null when no profile is stored or the profile has no name.
        this.binding?.title = AppPreferences.getInstance().userProfile?.name
    }

    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {

    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ActivationWelcomeViewModel::class.java]
    }

    override fun inflateLayout() = R.layout.fragment_activation_welcome

    companion object
}
