/*
 * Holds a category mapped from JSON by Gson. Localized text sits in maps keyed by language code.
 * Every field is nullable with a null default, and image and imageDownloadUrl are var so they can
 * be filled after parsing.
 */
package com.landara.tellme.data.model.category

import com.google.firebase.storage.StorageReference

import com.google.gson.annotations.SerializedName as FieldName

data class CategoryModel(
    @FieldName("color") val color: String? = null,
    @FieldName("description") val description: HashMap<String, String>? = null,
    @FieldName("id") val id: String? = null,
    @FieldName("image") var image: String? = null,
    @FieldName("active") val active: Boolean? = null,
    @FieldName("new") val new: Boolean? = null,
    @FieldName("premium") val premium: Boolean? = null,
    @FieldName("promoted") val promoted: Boolean? = null,
    @FieldName("product_ids") val product_ids: HashMap<String, String>? = null,
    @FieldName("title") val title: HashMap<String, String>? = null,
    @FieldName("imageDownloadUrl") var imageDownloadUrl: StorageReference? = null
) {
    /**
     * Falls back from lang to "en" to "", so title {"en":"Party"} with lang "de" yields "Party",
     * and a null title yields "".
     */
    fun getCategoryName(lang: String): String =
        title?.get(lang) ?: title?.get("en") ?: ""

    /**
     * Uses the same lang, then "en", then empty-string fallback for description.
     */
    fun getDesc(lang: String): String =
        description?.get(lang) ?: description?.get("en") ?: ""
}
