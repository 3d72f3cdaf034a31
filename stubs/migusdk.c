/* Stand-in for the native library migusdk that MyApplication loads: it holds nothing. */
