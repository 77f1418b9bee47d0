/*
 * Shows files as rounded, center-cropped image previews in a RecyclerView, loading each with Glide
 * and showing a placeholder until the image arrives. onCreateViewHolder inflates each row and
 * wraps it in a PreviewViewHolder, which onBindViewHolder then fills for the file at that
 * position. For video files it also shows a play button and a label, and clicking the button
 * passes the file to the handler given to the constructor.
 */
package com.evtetro.geocam.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.evtetro.geocam.R
import com.evtetro.geocam.databinding.PreviewPlayBinding
import unnamed.FileTypeResolver
import java.io.File

typealias OnClickFilePreview = (file: File) -> Unit

class FilePreviewAdapter(
    private var files: List<File>,
    private var clickHandler: OnClickFilePreview
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val viewMode = 1

    override fun getItemCount() = files.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only PreviewViewHolder is bound; any other holder type would be left untouched.
        when (holder) {
            is PreviewViewHolder -> {
                val file = files[position]
                with(holder){
                    // Glide takes its context from the target view, so the request is tied to that
                    // view.
                    Glide.with(binding.imageViewPreview.context)
                        .load(file)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(8)
                        )
                        .placeholder(R.drawable.ic_similar_place_holder)
                        .into(binding.imageViewPreview)
                    // Only videos get a play button that opens the file
                    if(FileTypeResolver.detect(file.name) == FileTypeResolver.FileType.VIDEO) {
                        // Holders are recycled, so visibility is set on both branches; otherwise a
                        // row reused from a video would keep its play button.
                        binding.imageViewPlay.visibility = View.VISIBLE
                        binding.imageViewPlay.setOnClickListener{
                            clickHandler(file)
                        }
                    } else binding.imageViewPlay.visibility = View.GONE
                    // The label copies the button's visibility, so it shows only for videos.
                    binding.root.findViewById<View>(R.id.label_preview_play).visibility = binding.imageViewPlay.visibility

                }
            }
        }
    }


    class PreviewViewHolder(val binding: PreviewPlayBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding
        val inflater = LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.item_preview_pager, parent, false
        )

        /**
         * The cast depends on item_preview_pager producing a PreviewPlayBinding; any other binding
         * type makes it throw.
         */
        return PreviewViewHolder(binding as PreviewPlayBinding)
    }


}
