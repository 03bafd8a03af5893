// Stand-in for ChatKit (com.github.stfalcon:chatkit), which no registry serves: a text field and
// a send button. The button is enabled while the text is not blank; a click hands the text to the
// InputListener and clears the field when the listener accepts it.
package com.stfalcon.chatkit.messages

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged

class MessageInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val inputEditText = EditText(context)
    val button = ImageButton(context)
    private var inputListener: InputListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(inputEditText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        button.setImageResource(android.R.drawable.ic_menu_send)
        button.isEnabled = false
        button.setOnClickListener {
            if (inputListener?.onSubmit(inputEditText.text) == true) inputEditText.setText("")
        }
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        inputEditText.doAfterTextChanged { button.isEnabled = !it.isNullOrBlank() }
    }

    fun setInputListener(listener: InputListener) {
        inputListener = listener
    }

    fun interface InputListener {
        fun onSubmit(input: CharSequence): Boolean
    }
}
