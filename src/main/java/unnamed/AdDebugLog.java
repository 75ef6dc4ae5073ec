/*
 * Debug logging helpers whose output methods all have empty bodies, so a call does nothing beyond
 * evaluating its arguments.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * @ClassName AdDebugLog
 * @Description 调试日志相关方法，日志输出均为空实现
 */
public final class AdDebugLog {

   /**
    * 截取的日志长度（字符串）
    */
   public static final int MAX_LENGTH = 127;
   /**
    * 是否输出调试的日志
    */
   public static final boolean DEBUG = false;
   public static final AtomicInteger COUNTER = null;

   public static String truncate(String sourceStr) {
      // Throws on a null input. A string of 128 or more chars is cut to its first 126 chars; one
      // of 127 or fewer is returned unchanged.
      return sourceStr.length() > MAX_LENGTH ? sourceStr.substring(0, 126) : sourceStr;
   }

   /**
    * 打印关键流程调试日志
    */
   public static void logMessage(String message) {
   }

   /**
    * 打印关键流程调试日志
    */
   public static void logValue(String message, Object value) {
   }

   public static void logPair(String message, Object object, Object prefix) {
   }

   /**
    * Always returns -1, whatever class name is passed.
    */
   public static int findIndex(String clsName) {
      return -1;
   }

   public static void logFormat(
       String message, Object arg1, Object arg2, Object arg3
   ) {
   }

   public static void logWithCode(
       String message,int index
   ) {
   }

   public static void flush() {
   }
}
