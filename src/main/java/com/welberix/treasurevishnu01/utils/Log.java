/*
 * Routes all app logging through static methods that forward to android.util.Log only while the
 * public DEBUG flag is true. Overloads without a tag take it from getCallerCallerClassName, which
 * finds the calling class on the current stack, and then call the tagged overload.
 */
package com.welberix.treasurevishnu01.utils;

/**
 * Wrapper class around android.util.Log, to enable switching all logging
 * statements on/off at once.
 */
public class Log {

	/**
	 * The flag is public and mutable; setting it false at any time silences every method here,
	 * including stack traces.
	 */
	public static boolean DEBUG = true;

	public static void i(String message) {
		if (DEBUG) {
			i(getCallerCallerClassName(), message);
		}
	}

	public static void i(String tag, String message) {
		if (DEBUG) {
			android.util.Log.i(tag, message);
		}
	}

	public static void v(String message) {
		if (DEBUG) {
			v(getCallerCallerClassName(), message);
		}
	}

	public static void v(String tag, String message) {
		if (DEBUG) {
			android.util.Log.v(tag, message);
		}
	}

	public static void d(String message) {
		if (DEBUG) {
			d(getCallerCallerClassName(), message);
		}
	}

	public static void d(String tag, String message) {
		if (DEBUG) {
			android.util.Log.d(tag, message);
		}
	}

	public static void w(String message) {
		if (DEBUG) {
			w(getCallerCallerClassName(), message);
		}
	}

	public static void w(String tag, String message) {
		if (DEBUG) {
			android.util.Log.w(tag, message);
		}
	}

	public static void e(String message) {
		if (DEBUG) {
			e(getCallerCallerClassName(), message);
		}
	}

	public static void e(String tag, String message) {
		if (DEBUG) {
			android.util.Log.e(tag, message);
		}
	}

	public static void e(Exception ex) {
		if (DEBUG) {
			String tag = getCallerCallerClassName();
			// Prepending "" turns a null exception message into the text null instead of passing
			// null to the logger.
			e(tag, "" + ex.getMessage());
			ex.printStackTrace();
		}
	}

	public static void e(String tag, Exception ex) {
		if (DEBUG) {
			android.util.Log.e(tag, "" + ex.getMessage());
			ex.printStackTrace();
		}
	}

	public static void e(String tag, String message, Exception ex) {
		if (DEBUG) {
			// Nothing is logged when ex is null, even with DEBUG on.
			if (ex != null) {
				android.util.Log.e("" + tag, "" + message, ex);
			}
		}
	}

	/**
	 * Walks the stack skipping Log and java.lang.Thread frames and returns the first class found,
	 * the one that called Log. Falls back to Log's own name.
	 */
	public static String getCallerCallerClassName() {
		Class<Log> clazz = Log.class;
		try {
			StackTraceElement[] stackTraceElements = Thread.currentThread()
					.getStackTrace();
			// The loop starts at index 1, skipping the first frame. A class counts as the caller
			// if its name differs from Log and does not start with java.lang.Thread. For a call
			// from class Foo into Log.d(msg), the Log and Thread frames are passed over and Foo is
			// returned.
			for (int i = 1; i < stackTraceElements.length; i++) {
				StackTraceElement ste = stackTraceElements[i];
				if (!ste.getClassName().equals(clazz.getName())
						&& ste.getClassName().indexOf("java.lang.Thread") != 0) {
					return ste.getClassName();
				}
			}
			return clazz.getName();
		} catch (Exception e) {
			return clazz.getName();
		}
	}

}
