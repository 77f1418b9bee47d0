/*
 * Describes one voice option by its display name, two images, id and a mutable selection flag,
 * with value equality over all five fields.
 */
package com.weldazo.maps.ui.setting

import android.graphics.drawable.Drawable

class VoiceOptionModel(
    val name: String,
    val selectedImage: Drawable,
    val unSelectedImage: Drawable,
    var isSelected: Boolean,
    val id: String

)
{

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoiceOptionModel) return false

        if (name != other.name) return false
        // Drawable does not override equals, so images match only when both models hold the same
        // Drawable instance.
        if (selectedImage != other.selectedImage) return false
        if (unSelectedImage != other.unSelectedImage) return false
        if (isSelected != other.isSelected) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + selectedImage.hashCode()
        result = 31 * result + unSelectedImage.hashCode()
        // isSelected is part of the hash, so toggling it changes the hash of a model already
        // stored as a key in a hash-based set or map.
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommonModelForVoice(name=$name, selectedImage=$selectedImage, unSelectedImage=$unSelectedImage, isSelected=$isSelected, id=$id)"
    }
}
