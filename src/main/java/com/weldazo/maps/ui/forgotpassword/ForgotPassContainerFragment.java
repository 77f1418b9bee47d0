/*
 * Runs a three-page password reset in a ViewPager: first an email or phone entry, then an OTP
 * check, then a new password. The page list is built once in onCreate from the medium passed in
 * the arguments, and the adapter serves those instances by position. Child pages move the flow
 * forward by changing the current step in the shared ForgotPassViewModel, and this fragment turns
 * that step into a page change. The pager listener then starts or stops the activity-scoped OTP
 * timer and moves the progress indicator. Back presses walk the pages in reverse.
 */
package com.weldazo.maps.ui.forgotpassword;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.galvivio.app.base.ui.fragment.BaseV2Fragment;
import com.galvivio.app.module.http.AuthFlow;
import com.galvivio.app.module.http.LoginIdType;
import com.weldazo.maps.R;
import com.weldazo.maps.databinding.ViewPagerProgressBinding;
import com.weldazo.maps.ui.login.otp.OtpFragment;
import com.weldazo.maps.ui.login.otp.OtpViewModel;

import java.util.ArrayList;

public class ForgotPassContainerFragment extends BaseV2Fragment {

  private ViewPagerProgressBinding binding;
  /**
   * The order is fixed at index 0 for email/phone, 1 for OTP and 2 for reset; handleBack, the page
   * listener and ForgotPassViewModel.updateStep all depend on these positions.
   */
  private ArrayList<Fragment> fragments = new ArrayList<>();
  private LoginIdType medium;
  private ForgotPassViewModel viewModel;
  private OtpViewModel otpViewModel;

  @Override
  protected View getTopViewForPaddingFix(View rootView) {
    return binding.headerBinding.appBar;
  }

  @Override
  public void handleBack() {
    int currentPos = binding.viewPager.getCurrentItem();
    if (fragments.get(currentPos) instanceof ForgotPassEmailPhoneFragment) {
      // On the first page, back leaves the whole flow through the base class handling.
      super.handleBack();
    } else if (fragments.get(currentPos) instanceof OtpFragment) {
      binding.viewPager.setCurrentItem(--currentPos);
    } else if (fragments.get(currentPos) instanceof ForgotPassResetFragment) {
      // From the reset page at position 2 this goes to 2 - 2 = 0 and skips the OTP page, so the
      // user has to request a new code.
      binding.viewPager.setCurrentItem(currentPos - 2);
    }
  }

  @Override
  public String getScreenClassName() {
    return null;
  }

  @Override
  public String getScreenName() {
    return null;
  }

  @Override
  protected View getTopViewForMarginFix(View rootView) {
    return null;
  }

  @Override
  protected int inflateLayout() {
    return R.layout.fragment_forgot_pass_container;
  }

  @Override
  protected void initAppBar(View view, AppBarLayout appBarLayout, Toolbar toolbar) {
    if (toolbar != null) {
      toolbar.setTitle(getString(R.string.forgot_password));
      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          handleBack();
        }
      });
    }
  }

  @Override
  protected void initCompleted(View rootView, Bundle savedInstanceState) {
    ContainerPagerAdapter adapter =
        new ContainerPagerAdapter(getChildFragmentManager());
    binding.viewPager.setAdapter(adapter);
    viewModel.getCurrentStep().observe(this, new Observer<Integer>() {
      @Override
      public void onChanged(Integer integer) {
        // The step has no initial value, so a null step is shown as the first page.
        binding.viewPager.setCurrentItem(integer == null ? 0 : integer);
      }
    });
    // The listener is not called for the page shown at start, so the indicator is set to page 0
    // here.
    binding.progressIndicator.setSelected(0);
    binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int i) {
        // The OTP timer only runs while the second page is shown
        if (i == 1) {
          otpViewModel.startTimer();
        } else {
          otpViewModel.stopTimer();
        }
        binding.progressIndicator.setSelected(i);
      }
    });
  }

  @Override
  protected void initViews(ViewDataBinding viewDataBinding, View rootView) {
    binding = (ViewPagerProgressBinding) viewDataBinding;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing argument bundle, or a string that is absent or names no LoginIdType constant,
    // makes this throw.
    medium = LoginIdType.valueOf(getArguments().getString("LoginFragment.Medium"));
    viewModel = new ViewModelProvider(this).get(ForgotPassViewModel.class);
    // This model is scoped to the activity rather than this fragment, so its timer state outlives
    // this container.
    otpViewModel = new ViewModelProvider(getActivity()).get(OtpViewModel.class);
    // The medium must be set before the pages are created, because the email/phone page reads it
    // to choose its input type.
    viewModel.setMedium(medium);
    fragments.add(ForgotPassEmailPhoneFragment.newInstance());
    fragments.add(OtpFragment.newInstance(AuthFlow.FORGOTPASSWORD, medium));
    fragments.add(ForgotPassResetFragment.newInstance());
  }

  class ContainerPagerAdapter extends FragmentStatePagerAdapter {

    ContainerPagerAdapter(FragmentManager fm) {
      // Flag 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is resumed.
      super(fm, 1);
    }

    @Override
    public int getCount() {
      return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
      // The adapter gets the instances built in onCreate and not new ones.
      return fragments.get(position);
    }
  }
}
