/*
 * Builds NTLM handshake messages: a Type 1 negotiation from domain and workstation, and a Type 3
 * reply from credentials and the server's challenge.
 */
package unnamed;

import cz.msebera.android.httpclient.impl.auth.NTLMEngineException;

/**
 * Interface for NTLM engines.
 */
public interface NtlmEngine {
    
    String createType1Message(String domain, String workstation) throws NTLMEngineException;

    String createType3Message(String user, String password, String workstation,
                              String domain, String challenge) throws NTLMEngineException;

}
