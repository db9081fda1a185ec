/*
 * Reports the class, method and line of a caller by indexing the current thread's stack trace. The
 * index is a depth found once when the class loads, plus the offset of 3 that each public getter
 * passes.
 */
package com.elnotro.android.pei.util;

public class CallerInfo {

    /**
     * Computed during static initialization, so it reflects the stack layout at that moment, not
     * at later calls.
     */
    private static final int callerDepth = getCallerDepth();

    public static String getCallerMethodName() {
        return methodNameAt(3);
    }

    private static String methodNameAt(int offset) {
        // With callerDepth 3 and offset 3, element 6 is read; this holds only while the
        // getter-to-helper nesting stays one level deep.
        return Thread.currentThread().getStackTrace()[callerDepth + offset].getMethodName();
    }

    public static int getCallerLineNumber() {
        return lineNumberAt(3);
    }

    private static int lineNumberAt(int offset) {
        return Thread.currentThread().getStackTrace()[callerDepth + offset].getLineNumber();
    }

    public static String getCallerClassName() {
        return classNameAt(3);
    }

    private static String classNameAt(int offset) {
        return Thread.currentThread().getStackTrace()[callerDepth + offset].getClassName();
    }

    /**
     * Number of stack frames up to and including the first frame of this class.
     */
    private static int getCallerDepth() {
        int depth = 0;
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : trace) {
            depth++;
            final String name = element.getClassName();
            if (name.equals(CallerInfo.class.getName())) {
                break;
            }
        }
        return depth;
    }

}
