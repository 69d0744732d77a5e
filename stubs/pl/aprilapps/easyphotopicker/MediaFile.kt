package pl.aprilapps.easyphotopicker

import android.net.Uri
import java.io.File

/** Stand-in for EasyImage's MediaFile (EasyImage is not served by the registry): the picked item and its local copy. */
class MediaFile(val uri: Uri, val file: File)
