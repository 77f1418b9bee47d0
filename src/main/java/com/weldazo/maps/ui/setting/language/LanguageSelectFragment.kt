package com.weldazo.maps.ui.setting.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.module.http.utils.AppPreferences
import com.weldazo.maps.R
import com.weldazo.maps.databinding.NavigationMarkSelectorBinding
import com.weldazo.maps.ui.setting.SettingFragmentV2
import com.weldazo.maps.ui.setting.SettingsRepository

/**
 * Full-screen dialog listing the languages of assets/languages.json; a tap stores the code in
 * AppPreferences and tells the settings screen.
 */
class LanguageSelectFragment : DialogFragment() {

    private var binding: NavigationMarkSelectorBinding? = null

    companion object {
        fun newInstance(): LanguageSelectFragment {
            return LanguageSelectFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_NoActionBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NavigationMarkSelectorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.toolbar.setTitle(getString(R.string.select_language))
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.itemList.layoutManager = LinearLayoutManager(context)
        val languages = SettingsRepository.loadLanguages(requireContext())
        binding.itemList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row = LayoutInflater.from(parent.context)
                    .inflate(android.R.layout.simple_list_item_single_choice, parent, false)
                return object : RecyclerView.ViewHolder(row) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = languages[position]
                val row = holder.itemView as CheckedTextView
                row.text = item.name
                row.isChecked = item.code == AppPreferences.getInstance().appLanguage
                row.setOnClickListener { onLanguageClick(item) }
            }

            override fun getItemCount(): Int = languages.size
        }
    }

    private fun onLanguageClick(item: Language) {
        AppPreferences.getInstance().appLanguage = item.code
        dismiss()
        (parentFragment as? SettingFragmentV2)?.onLanguageSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
