/*
 * Keeps a process-wide registry of ProcRecord entries keyed by process name, plus the record for
 * the current process. The record map is static and shared by every instance, while getInstance
 * lazily builds one shared instance. Lookups first check that the map was filled through
 * setProcRecords and log an error if it is still empty.
 */
package unnamed;

import com.zalvotec.polaris.procinfo.ProcRecord;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProcessRegistry {
    public volatile static ProcessRegistry instance = null;
    /**
     * Static, so setProcRecords on any instance changes what every instance sees.
     */
    public static ConcurrentHashMap<String, ProcRecord> procRecords = new ConcurrentHashMap<>();
    public volatile ProcRecord currentProc;

    /**
     * Double-checked locking; the volatile on instance makes a fully built object visible to
     * threads that skip the lock.
     */
    public static ProcessRegistry getInstance()
    {
        if (instance == null)
        {
            synchronized (ProcessRegistry.class)
            {
                if (instance == null)
                {
                    instance = new ProcessRegistry();
                }
            }
        }
        return instance;
    }

    public final void checkInitialized()
    {
        // Only logs; lookups go on and return null or false against the empty map.
        if (procRecords.isEmpty())
        {
            PolarisLogger.ErrorLogger.logError("procRecords is empty, so please call Polaris.init....");
        }
    }

    public boolean containsProc(String procName)
    {
        checkInitialized();
        return procRecords.containsKey(procName);
    }

    public String getCurrentProcName()
    {
        if (currentProc == null)
        {
            // Reported until setCurrentProc has been called with a non-null record.
            return "unknown";
        }
        return currentProc.procName;
    }

    public ProcRecord getCurrentProc()
    {
        return currentProc;
    }

    public ProcRecord getProc(String procName)
    {
        checkInitialized();
        return procRecords.get(procName);
    }

    public Map<String, ProcRecord> getProcRecords()
    {
        checkInitialized();
        // Returns the live shared map, so changes made through it affect every reader.
        return procRecords;
    }

    public void setCurrentProc(ProcRecord currentProc)
    {
        this.currentProc = currentProc;
    }

    public void setProcRecords(Map<String, ProcRecord> procRecords)
    {
        // A null or empty argument is ignored and the previous records stay.
        if (procRecords != null && !procRecords.isEmpty())
        {
            // Replaces the contents rather than merging: names missing from the new map are
            // dropped.
            ProcessRegistry.procRecords.clear();
            ProcessRegistry.procRecords.putAll(procRecords);
        }
    }
}
