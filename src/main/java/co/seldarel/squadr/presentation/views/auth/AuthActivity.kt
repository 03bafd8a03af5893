/*
 * Hosts the sign-in flow. It links the auth view model's LiveData to the screen, installs the
 * launch navigation graph with a start destination chosen by the view model, and forwards activity
 * and permission results to the onboarding permissions screen. Of the state updates, only
 * ShowBanPopup changes the UI, by showing a popup marked non-dismissible. A user status passed in
 * the "intent_user_status" extra is handed to the view model in onStart and then removed. When
 * that extra is present, onCreate skips setting up the graph.
 */
package co.seldarel.squadr.presentation.views.auth

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import co.seldarel.squadr.common.Utils
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseActivity
import co.seldarel.squadr.presentation.currentFragment
import co.seldarel.squadr.presentation.custom.popup.SQRPopup
import co.seldarel.squadr.presentation.databinding.ActivityAuthBinding
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.user.UserStatusPresentationEntity
import co.seldarel.squadr.presentation.viewmodelstate.auth.AuthState
import co.seldarel.squadr.presentation.viewmodelstate.auth.AuthStateViewModel
import co.seldarel.squadr.presentation.views.auth.register.OnBoardingPermissionsView
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthActivity : BaseActivity<ActivityAuthBinding, AuthStateViewModel>(R.layout.activity_auth) {
    /**
     * Resolved lazily through Koin and exposed to the base class through the viewModel override
     * below.
     */
    private val authStateViewModel: AuthStateViewModel by viewModel()

    private fun initObservers() {
        authStateViewModel.authState.observe(this, { state ->
            handleAuthState(state)
        })

        authStateViewModel.navigation.observe(this, { navigation ->
            navigate(navigation)
        })
    }

    private fun handleAuthState(state: AuthState) {
        // Loading and Error cause no change to the UI here.
        when (state) {
            is AuthState.Loading -> Unit
            is AuthState.Error -> Unit
            is AuthState.ShowBanPopup -> {
                // Each ShowBanPopup emission that reaches this block builds a new SQRPopup, with
                // this activity as the context.
                Utils.safeLet(state.popupData, this) { popupData, context ->
                    val popup = SQRPopup(context, layoutInflater, authStateViewModel.resourcesManager)
                    popup.makeNonDismissible()
                    popup.bind(popupData)
                    // The listener only dismisses the dialog and takes no other action.
                    popup.setListener { popup.dialog.dismiss() }
                    popup.show()
                }
            }
        }
    }

    private fun navigate(animation: NavigationWithAnimation) {
        // The controller is found by the host fragment's id, so the layout must contain
        // nav_host_fragment.
        val navController = findNavController(R.id.nav_host_fragment)
        // Fully qualified because the imported Utils is the one in the common package, which is a
        // different class.
        co.seldarel.squadr.presentation.utils.Utils.navigateWithAnimation(navController, animation)
    }

    override val viewModel: AuthStateViewModel get() = authStateViewModel

    /**
     * Finishing removes the auth flow from the back stack. The fade transition is set after finish
     * so it replaces the default animation.
     */
    fun goToMain() {
        startActivity(Intent(this@AuthActivity, MainActivity::class.java))
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fm = supportFragmentManager
        // Only request code 1 is forwarded, and only when the current fragment is the onboarding
        // permissions screen.
        val currentFragment: Fragment? = fm.currentFragment

        if (currentFragment != null && requestCode == 1 && currentFragment is OnBoardingPermissionsView) {
            (currentFragment as OnBoardingPermissionsView).onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per activity instance; the lifecycle owner pauses and resumes them.
        initObservers()
        // The launch graph is only set up when no user status was passed in
        if (intent.extras == null || intent.extras?.containsKey("intent_user_status") == false) {
            // If the binding is null, no graph is set here.
            binding?.let {
                val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                (fragment as? NavHostFragment)?.let { navHostFragment ->
                    val inflater = navHostFragment.navController.navInflater
                    val graph = inflater.inflate(R.navigation.nav_graph_launch)
                    // The start destination comes from the view model, so this one graph can open
                    // at different screens.
                    graph.setStartDestination(authStateViewModel.destinationId)
                    navHostFragment.navController.graph = graph
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val fm = supportFragmentManager
        val currentFragment = fm.currentFragment
        // Request code 2 goes only to the onboarding permissions screen. If another fragment is
        // showing, the result is dropped and super is not called.
        if (requestCode == 2) {
            if (currentFragment != null && currentFragment is OnBoardingPermissionsView) {
                currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onStart() {
        super.onStart()
        // onCreate has already checked this extra before onStart runs, so removing it here does
        // not change that check for this instance.
        intent.extras?.let {
            (it.getSerializable("intent_user_status") as? UserStatusPresentationEntity)?.let { status ->
                authStateViewModel.onUserStatus(status)
                // Removed after use so that a later onStart, such as returning from the
                // background, does not send the same status again.
                intent.removeExtra("intent_user_status")
            }
        }
    }
}
