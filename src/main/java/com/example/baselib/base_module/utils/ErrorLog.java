/*
 * Routes uncaught exceptions of threads without their own handler to one handler by replacing the
 * default uncaught-exception handler, and can put the earlier default back.
 */
package com.example.baselib.base_module.utils;

/**
 * Hands every uncaught exception to one handler; uninstall puts the previous default handler back.
 */
public class ErrorLog {
    private static Thread.UncaughtExceptionHandler previous;
    private static boolean installed;

    public interface ExeceptionHandler {
        void handlerException(Thread thread, Throwable throwable);
    }

    public static synchronized void install(final ExeceptionHandler handler) {
        // Only the first install records the previous handler. Calling install again swaps the
        // handler, but uninstall still restores the one from before the first install.
        if (!installed) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
            installed = true;
        }
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                handler.handlerException(thread, throwable);
            }
        });
    }

    public static synchronized void uninstall() {
        if (installed) {
            Thread.setDefaultUncaughtExceptionHandler(previous);
            previous = null;
            installed = false;
        }
    }
}
