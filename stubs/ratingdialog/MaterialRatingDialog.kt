// Stand-in for the third-party MaterialRatingDialog (its artifact is not served by the registry):
// a dialog with a row of stars and a feedback field; Send hands "<stars>: <text>" to onSend.
package ratingdialog

import android.content.Context
import android.content.res.ColorStateList
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

class MaterialRatingDialog private constructor(private val dialog: AlertDialog) {

    fun show() = dialog.show()

    class Builder(private val context: Context) {
        private var ratingCount = 5
        private var ratingColor = 0
        private var positiveButtonColor = 0
        private var onSend: (String) -> Unit = {}

        fun setRatingCount(count: Int) = apply { ratingCount = count }

        fun setRatingColor(color: Int) = apply { ratingColor = color }

        fun setPositiveButtonColor(color: Int) = apply { positiveButtonColor = color }

        fun onSend(callback: (String) -> Unit) = apply { onSend = callback }

        fun build(): MaterialRatingDialog {
            val stars = RatingBar(context).apply {
                numStars = ratingCount
                stepSize = 1f
                if (ratingColor != 0) {
                    progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, ratingColor))
                }
            }
            val feedback = EditText(context)
            val content = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(stars, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                addView(feedback)
            }
            val dialog = AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    onSend("${stars.rating.toInt()}: ${feedback.text}")
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
            if (positiveButtonColor != 0) {
                dialog.setOnShowListener {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(context, positiveButtonColor))
                }
            }
            return MaterialRatingDialog(dialog)
        }
    }
}
