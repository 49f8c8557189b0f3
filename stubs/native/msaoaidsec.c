/* Stand-in for the device-identifier (MIIT OAID) SDK's native library, libmsaoaidsec.so, which
 * BaseApplication.initMIIT loads at start. The app calls nothing in it, so it holds nothing. */
