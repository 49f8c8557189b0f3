package unnamed;

import com.zalvotec.sdk.http.manager.HttpClientManager;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class RetrofitServiceCache {
   public static final Map<String, Object> instanceCache = new HashMap();
   public static final Map<String, Object> managerCache = new HashMap();
   public static final Map<String, Object> serviceCache = new HashMap();
   private static final Map<String, Object> javaServiceCache = new HashMap();

   /**
    * Uses managerCache despite the method name.
    */
   public static <T> T getFromInstanceCache(Class<T> service) {
      return getFromCache(managerCache, service, RetrofitServiceCache::createViaHttpQ);
   }

   public static <T> T getFromManagerCache(Class<T> service) {
      // Uses instanceCache; getFromServiceCache keeps its own cache, so each method returns
      // services built by its own Retrofit.
      return getFromCache(instanceCache, service, RetrofitServiceCache::createViaHttpU);
   }

   public static <T> T getFromServiceCache(Class<T> service) {
      return getFromCache(javaServiceCache, service, RetrofitServiceCache::createViaHttpV);
   }

   public static <T> T getFromFuCache(Class<T> service) {
      return getFromCache(serviceCache, service, RetrofitServiceCache::createViaFu);
   }

   /**
    * Synchronized on RetrofitServiceCache.class, so creation through any of the four creators runs one
    * call at a time.
    */
   public synchronized static <T> T createViaHttpV(Class<T> service) {
      return HttpClientManager.getRetrofitJava().create(service);
   }

   public synchronized static <T> T createViaHttpU(Class<T> service) {
      return HttpClientManager.getRetrofit().create(service);
   }

   public synchronized static <T> T createViaHttpQ(Class<T> service) {
      return HttpClientManager.getCtoRetrofit().create(service);
   }

   public synchronized static <T> T createViaFu(Class<T> service) {
      return HttpClientProvider.getRetrofit().create(service);
   }

   // Lookup under the cache lock, keyed by the class name; creates and caches on a miss.
   private static <T> T getFromCache(Map<String, Object> cache, Class<T> service, Function<Class<T>, T> creator) {
      // A null service gives null without touching any cache.
      if (service == null) {
         return null;
      } else {
         String key = service.getName();
         synchronized (cache) {
            Object instance = cache.get(key);
            if (instance == null) {
               // Creation runs while holding the cache lock, so each class name is created at
               // most once per cache.
               instance = creator.apply(service);
               cache.put(key, instance);
            }
            // Unchecked cast; the entry holds whatever the creator returned for that class name.
            return (T) instance;
         }
      }
   }
}
