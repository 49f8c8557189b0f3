package com.beldavia.bean;

/**
 * Answer of getVoiceDynamicKey (the voice channel's key). No caller reads a field of it.
 */
public class VoiceDynamicKey {
}
