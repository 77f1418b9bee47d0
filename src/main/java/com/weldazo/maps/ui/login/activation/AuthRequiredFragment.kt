/*
 * Shows the authentication-required layout with a titled toolbar and a back arrow. Its binding
 * receives the hosting LoginActivity and an AuthRequiredViewModel under the name
 * activationPresenter. The view model is set in onCreate, which must happen before initViews reads
 * the lateinit field. The toolbar's navigation click goes to the base class's handleBack.
 */
package com.weldazo.maps.ui.login.activation

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.weldazo.maps.R
import com.weldazo.maps.databinding.LoginActivityBinding
import com.weldazo.maps.ui.login.v2.LoginActivity

class AuthRequiredFragment : BaseV2Fragment() {
    lateinit var viewModel: AuthRequiredViewModel
    /**
     * Typed as the login activity's generated binding, because the fragment_auth_required layout
     * is cast to that type in initViews.
     */
    private var binding: LoginActivityBinding? = null
    override fun getTopViewForMarginFix(view: View) = null

    override fun getScreenClassName() = "AuthRequiredFragment"

    override fun getScreenName() = "Authentication Required Screen"

    /**
     * Found by id in the given view rather than through the binding, so it works even before
     * initViews has stored the binding.
     */
    override fun getTopViewForPaddingFix(view: View) = view.findViewById<View>(R.id.toolbar)

    override fun initViews(binding: ViewDataBinding?, view: View) {
        // A mismatched non-null binding type throws ClassCastException, while null leaves every
        // binding assignment below skipped.
        this.binding = binding as LoginActivityBinding?
        this.binding?.loginActivity = activity as LoginActivity?

        this.binding?.activationPresenter = viewModel
    }

    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
        toolbar?.title = getString(R.string.authentication_required)
        toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        toolbar?.setNavigationOnClickListener { handleBack() }
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model is not shared with other screens.
        viewModel = ViewModelProvider(this)[AuthRequiredViewModel::class.java]
    }

    override fun inflateLayout() = R.layout.fragment_auth_required

    companion object
}
