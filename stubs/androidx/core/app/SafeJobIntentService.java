// Stand-in for androidx.core.app.SafeJobIntentService, a JobIntentService that the app kept in the
// androidx.core.app package (not in the tree, not in any served artifact). It takes work like
// JobIntentService but a SecurityException while taking the next work item (a dead job) ends the
// queue instead of crashing the service.
package androidx.core.app;

public abstract class SafeJobIntentService extends JobIntentService {

    @Override
    GenericWorkItem dequeueWork() {
        try {
            return super.dequeueWork();
        } catch (SecurityException e) {
            return null;
        }
    }
}
