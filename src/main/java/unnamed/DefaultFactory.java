package unnamed;

/**
 * Every factory method returns a fresh VF0 and ignores its argument.
 */
@Deprecated
@ZG0
public class DefaultFactory implements wS, zS {
   @Override
   public uS a(tA0 params) {
      return new VF0();
   }

   @Override
   public uS b(oz0 context) {
      return new VF0();
   }
}
