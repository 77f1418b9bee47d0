/*
 * Holds one country's name, ISO code and a latitude/longitude bounding box, filled by Gson from
 * JSON keys such as "Iso_code" and "min_long". Name and ISO code can be read outside the class but
 * set only inside it, while the four bounds stay private. equals and hashCode use the same six
 * fields, so equal instances hash alike in sets and maps, and toString prints every field.
 */
package com.galvivio.app.module.countrySelector.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Country {

	@Expose
	@SerializedName("name")
	var name: String? = null
		private set

	@Expose
	@SerializedName("Iso_code")
	var isoCode: String? = null
		private set

	@Expose
	@SerializedName("min_long")
	private var minLong: Double? = null

	@Expose
	@SerializedName("max_lat")
	private var maxLat: Double? = null

	@Expose
	@SerializedName("max_long")
	private var maxLong: Double? = null

	@Expose
	@SerializedName("min_lat")
	private var minLat: Double? = null

	override fun equals(other: Any?): Boolean {
		if (other === this) {
			return true
		}
		if (other !is Country) {
			return false
		}
		// Each field matches when both sides are the same reference, which includes both being
		// null, or when it is non-null and equal to the other. So two nulls match, but null never
		// matches a value.
		return (isoCode === other.isoCode || isoCode != null && isoCode == other.isoCode) &&
				(maxLat === other.maxLat || maxLat != null && maxLat == other.maxLat) &&
				(minLat === other.minLat || minLat != null && minLat == other.minLat) &&
				(name === other.name || name != null && name == other.name) &&
				(minLong === other.minLong || minLong != null && minLong == other.minLong) &&
				(maxLong === other.maxLong || maxLong != null && maxLong == other.maxLong)
	}

	override fun hashCode(): Int {
		var result = 1
		// Starts at 1 and multiplies by 31 before adding each field, with null adding 0. It covers
		// the same fields as equals, so equal countries always get the same hash.
		result = result * 31 + (isoCode?.hashCode() ?: 0)
		result = result * 31 + (maxLat?.hashCode() ?: 0)
		result = result * 31 + (minLat?.hashCode() ?: 0)
		result = result * 31 + (name?.hashCode() ?: 0)
		result = result * 31 + (minLong?.hashCode() ?: 0)
		result = result * 31 + (maxLong?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		val sb = StringBuilder()
		sb.append(Country::class.java.name)
		sb.append('@')
		// Uses the identity hash rather than hashCode, so two equal countries still print
		// different tags.
		sb.append(Integer.toHexString(System.identityHashCode(this)))
		sb.append('[')
		sb.append("name")
		sb.append('=')
		// Null fields print as "<null>" instead of the text null.
		sb.append(name ?: "<null>")
		sb.append(',')
		sb.append("isoCode")
		sb.append('=')
		sb.append(isoCode ?: "<null>")
		sb.append(',')
		sb.append("minLong")
		sb.append('=')
		sb.append(minLong ?: "<null>")
		sb.append(',')
		sb.append("maxLat")
		sb.append('=')
		sb.append(maxLat ?: "<null>")
		sb.append(',')
		sb.append("maxLong")
		sb.append('=')
		sb.append(maxLong ?: "<null>")
		sb.append(',')
		sb.append("minLat")
		sb.append('=')
		sb.append(minLat ?: "<null>")
		sb.append(',')
		// Replace the trailing separator with the closing bracket
		if (sb[sb.length - 1] == ',') {
			sb.setCharAt(sb.length - 1, ']')
		} else {
			sb.append(']')
		}
		return sb.toString()
	}
}
