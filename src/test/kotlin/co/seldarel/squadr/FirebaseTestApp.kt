package co.seldarel.squadr

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

/**
 * The default Firebase app that the white label's analytics switch needs, made once per test JVM.
 */
fun ensureFirebaseApp(context: Context) {
    if (FirebaseApp.getApps(context).isEmpty()) {
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("p").setApiKey("k").build())
    }
}
