package com.galvivio.app.module.http.model

/**
 * Class use for event photo
 * If {@param}imageFromServer is true , the it used for online image
 * Other wise it used for local image
 */
class AddEventPhotos(var imagePath: String, var imageFromServer: Boolean)
