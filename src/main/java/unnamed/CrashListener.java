/*
 * Callback that receives a crash's title and details and may throw any Exception.
 */
package unnamed;

public interface CrashListener {


    public void onCrash(String crashTitle, String crashDetails) throws Exception;

}
