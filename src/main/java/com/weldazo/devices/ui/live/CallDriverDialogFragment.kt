/*
 * Dialog that lets the user call a driver from a list passed in its arguments. newInstance stores
 * the list in the arguments bundle and sets the confirm listener directly on the instance;
 * onCreate reads the list back. onViewCreated then shows one of three layouts, depending on
 * whether there are no drivers, one driver or several. Calls go through a dial intent, started
 * either from the single driver's button or from a row tapped in the DriverListAdapter list. The
 * confirm button dismisses the dialog before notifying the listener.
 */
package com.weldazo.devices.ui.live

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldazo.devices.DeviceResourceIds
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.ContactsBottomSheetBinding
import com.weldazo.devices.vo.DriverDetail

class CallDriverDialogFragment : DialogFragment(), DriverListAdapter.OnDriverClickListener {

    lateinit var binding: ContactsBottomSheetBinding
    private var driverList:ArrayList<DriverDetail>? = null
    private var listener: ActionListener? = null
    private lateinit var adapter: DriverListAdapter

    interface ActionListener {
        fun onConfirm()
    }

    companion object {
        fun newInstance(
            list: ArrayList<DriverDetail>,
            listener : ActionListener?
        ) : CallDriverDialogFragment  {
            val dialogFragment = CallDriverDialogFragment()
            val bundle = Bundle()
            // The list goes through the bundle as a Serializable, and onCreate reads it back under
            // the same key.
            bundle.putSerializable("key_list_data", list)
            dialogFragment.arguments = bundle
            // The listener is kept only in a field, not in the arguments, so a fragment rebuilt
            // from its arguments alone has a null listener.
            setListener(dialogFragment, listener)
            return dialogFragment
        }

        private fun setListener(
            mFragment: CallDriverDialogFragment,
            listener : ActionListener?
        ) {
            mFragment.listener = listener
        }
    }



    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call itself.
     */
    private  fun  dialNumber(phone : String?) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phone")
        try {
            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            // The catch is reached only when startActivity threw, which needs a non-null context,
            // so the !! holds here.
            Toast.makeText(context, context!!.getString(DeviceResourceIds.no_apps_found_to_handle_msg), Toast.LENGTH_LONG)
                .show()
        }

    }

    private fun onCallClicked(view: View){
        // Only the first driver's number is used; this button belongs to the single-contact
        // layout.
        val dContactNumber = driverList?.get(0)?.driverContactNumber
        dialNumber(dContactNumber)
    }

    private fun onCancelClicked(view: View){
        dismiss()
    }


    private fun onConfirmClicked(view: View){
        // Dismisses first, then notifies the listener if one was set.
        dismiss()
        listener?.onConfirm()
    }

    override fun onDriverClick(driverDetail: DriverDetail) {
        dialNumber(driverDetail.driverContactNumber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // With no arguments, driverList stays null, and onViewCreated shows that the same way
            // as an empty list.
            driverList = it.getSerializable("key_list_data") as ArrayList<DriverDetail>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the dialog window's default background, so only the inflated layout draws.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), LayoutIds.dialog_call_driver_layout,null,false)
        return binding.root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exactly one of the three layouts is made visible: 0 drivers shows the no-contact layout,
        // 1 fills in name and number in the single layout, and 3 shows the scrolling list.
        driverList?.let {
            when{
                it.isEmpty() -> {
                    binding.noContactLayout.visibility = View.VISIBLE
                    binding.singleContactLayout.visibility = View.GONE
                    binding.multipleContactLayout.visibility = View.GONE
                }

                it.size == 1 -> {
                    binding.noContactLayout.visibility = View.GONE
                    binding.singleContactLayout.visibility = View.VISIBLE
                    binding.multipleContactLayout.visibility = View.GONE

                    binding.driverNameView.text = it[0].driverName
                    binding.driverNumberView.text = it[0].driverContactNumber
                }
                else -> {
                    binding.noContactLayout.visibility = View.GONE
                    binding.singleContactLayout.visibility = View.GONE
                    binding.multipleContactLayout.visibility = View.VISIBLE


                    // Rows call back into onDriverClick, which dials that row's number.
                    adapter = DriverListAdapter(it, this)
                    val lm = LinearLayoutManager(context)
                    binding.contactListView.layoutManager = lm
                    binding.contactListView.adapter= adapter

                }
            }
        } ?: kotlin.run {
            // A null list is shown the same as an empty one.
            binding.noContactLayout.visibility = View.VISIBLE
            binding.singleContactLayout.visibility = View.GONE
            binding.multipleContactLayout.visibility = View.GONE
        }

        // Click listeners are set whichever layout is visible.
        binding.callSingleDriverButton.setOnClickListener { view-> onCallClicked(view) }
        binding.callCancelView.setOnClickListener { view-> onCancelClicked(view) }
        binding.callSetupNowView.setOnClickListener { view-> onConfirmClicked(view) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
