package pl.aprilapps.easyphotopicker

/** Stand-in for EasyImage's MediaSource (EasyImage, com.github.jkwiecien:EasyImage, is not served by the registry). */
enum class MediaSource {
    GALLERY, CAMERA_IMAGE
}
