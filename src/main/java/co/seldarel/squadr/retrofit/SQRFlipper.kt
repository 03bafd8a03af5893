package co.seldarel.squadr.retrofit

/**
 * The hook through which a debug build would show the app's network calls in a desktop inspector.
 * Release builds, like this one, plug nothing in.
 */
class SQRFlipper
