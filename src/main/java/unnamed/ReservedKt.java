/*
 * Holds fifteen public static methods, reservedA through reservedO, whose bodies are empty, so
 * calling any of them has no effect; only their SinceKotlin markers differ.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class ReservedKt {
   /**
    * Marked 1.3, as is reservedE. Kotlin callers built against an older API level do not see a
    * member marked with a higher SinceKotlin value.
    */
   @SinceKotlin(
      version = "1.3"
   )
   public static void reservedA() {
   }

   /**
    * Marked 1.1, like every other method here except reservedA and reservedE.
    */
   @SinceKotlin(
            version = "1.1"
   )
   public static void reservedB() {
   }

   @SinceKotlin(
            version = "1.1"
   )
   public static void reservedC() {
   }

   @SinceKotlin(
            version = "1.1"
   )
   public static void reservedD() {
   }

   @SinceKotlin(
      version = "1.3"
   )
   public static void reservedE() {
   }

   @SinceKotlin(
            version = "1.1"
   )
   public static void reservedF() {
   }

   @SinceKotlin(
            version = "1.1"
   )
   public static void reservedG() {
   }

   @SinceKotlin(
            version = "1.1"
   )
   public static void reservedH() {
   }

   @SinceKotlin(
            version = "1.1"
   )
   public static void reservedI() {
   }

   @SinceKotlin(
            version = "1.1"
   )
   public static void reservedJ() {
   }

   @SinceKotlin(
            version = "1.1"
   )
   public static void reservedK() {
   }

   @SinceKotlin(
            version = "1.1"
   )
   public static void reservedL() {
   }

   @SinceKotlin(
            version = "1.1"
   )
   public static void reservedM() {
   }

   @SinceKotlin(
            version = "1.1"
   )
   public static void reservedN() {
   }

   @SinceKotlin(
            version = "1.1"
   )
   public static void reservedO() {
   }
}
