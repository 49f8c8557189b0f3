/*
 * Deprecated connection wrapper whose constructor hands pool and handle to DelegatingConnection
 * and then calls initialize; its overrides only defer to the parent.
 */
package unnamed;

@Deprecated
public class LegacyBase extends DelegatingConnection {

   public LegacyBase(ConnectionManager pool, ConnectionHandle handle) {

      super(pool, handle);
      this.initialize();
   }

   @Override
   public ConnectionHandle getConnection() {
      return super.getConnection();
   }

   @Override
   public void detach() {
      super.detach();
   }

   @Override
   public PoolContext getPoolContext() {
      return super.getPoolContext();
   }
}
