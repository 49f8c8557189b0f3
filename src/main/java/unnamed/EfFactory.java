/*
 * Static entry points for EfService instances: the registry's default, a service over an empty
 * source, a wrapper around a given source, or the service of a derived registry.
 */
package unnamed;

import javax.annotation.concurrent.Immutable;

@Immutable
public class EfFactory {

    public static EfService createDefaultEf() {
        return EfServiceRegistry.getInstance().getService();
    }

    public static EfService createEmptyEf() {
        return new SourceEfService(new EmptyEfSource());
    }

    public static EfService wrapEf(EfSource directoryService) {
        return new SourceEfService(directoryService);
    }

    public static EfService createDerivedEf() {
        return EfServiceRegistry.getInstance().derive().getService();
    }

    public static EfServiceRegistry getManager() {
        return EfServiceRegistry.getInstance();
    }
}
