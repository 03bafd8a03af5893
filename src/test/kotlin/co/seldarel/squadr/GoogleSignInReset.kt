package co.seldarel.squadr

import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.android.gms.auth.api.signin.internal.zbn
import java.lang.reflect.Modifier

/**
 * Google sign-in keeps its store and last account in process-wide singletons, bound to the first
 * app that asked: each test's app starts without them, as a fresh install does.
 */
fun forgetGoogleSignIn() = listOf(Storage::class.java, zbn::class.java).forEach { type ->
    type.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == type }
        .forEach { it.isAccessible = true; it.set(null, null) }
}
