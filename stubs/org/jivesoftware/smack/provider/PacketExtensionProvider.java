// Stand-in for org.jivesoftware.smack.provider.PacketExtensionProvider (an older Smack name, not in
// the served Smack 4.1.9): an extension element provider, so ProviderManager accepts it.
package org.jivesoftware.smack.provider;

import org.jivesoftware.smack.packet.ExtensionElement;

public abstract class PacketExtensionProvider<E extends ExtensionElement> extends ExtensionElementProvider<E> {
}
