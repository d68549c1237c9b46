/*
 * Stand-in for the device-side native library "wmotion" (the renderer/motion library that
 * GestureNativeLib's static block loads first). The real one can't be had; nothing in the Java
 * code calls into it directly, so this library is empty: it only has to load.
 */
int wmotion_stub_loaded(void) { return 1; }
