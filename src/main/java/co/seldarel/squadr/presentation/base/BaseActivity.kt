package co.seldarel.squadr.presentation.base

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import co.seldarel.squadr.presentation.BR

import com.lokalise.sdk.LokaliseContextWrapper

/**
 * Common stuff for activities, can be inherited.
 */
abstract class BaseActivity<Binding : ViewDataBinding, ViewModel : androidx.lifecycle.ViewModel>(
    private val layoutResId: Int
) :
    AppCompatActivity() {

    /**
     * Wrapping the base context lets Lokalise supply the strings this activity reads from
     * resources.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    /**
     * Binding for this activity.
     */
    protected var binding: Binding? = null
        private set

    /**
     * Contract for an activity's view model.
     */
    protected abstract val viewModel: ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutResId)
        // The view model is bound before subclass onCreate code after super runs.
        binding?.setVariable(BR.viewModel, viewModel)
    }

    override fun onDestroy() {
        // Dropping the binding releases the views; binding is null from here on.
        binding = null
        super.onDestroy()
    }

}
