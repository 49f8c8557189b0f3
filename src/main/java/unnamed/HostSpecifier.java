/*
 * Checks and canonicalizes a host string that is either an IP literal or a domain name under a
 * recognized public suffix, with no port. parseUnchecked does the work and throws
 * IllegalArgumentException. from turns that exception into a checked ParseException, and isValid
 * turns it into false. Instances compare and hash by canonical string, so two spellings of one
 * address are equal.
 */
package unnamed;

import com.google.common.net.InetAddresses;
import com.google.common.base.Preconditions;
import com.google.common.net.InternetDomainName;
import com.google.common.annotations.J2ktIncompatible;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.net.HostAndPort;

import java.net.InetAddress;
import java.text.ParseException;

import javax.annotation.CheckForNull;

@J2ktIncompatible
@GwtIncompatible
@NonnullByDefault
public final class HostSpecifier {
   /**
    * Returns whether {@code specifier} is a valid host specifier, that is an IP address or a
    * domain name with a recognized public suffix, without a port.
    */
   public static boolean isValid(String specifier)
   {
      try {
         parseUnchecked(specifier);
         return true;
      }
      catch (IllegalArgumentException e) {
         return false;
      }
   }

   /**
    * The ParseException keeps the original IllegalArgumentException as its cause; its error offset
    * is always 0.
    */
   @TraceMarker
   public static HostSpecifier from(String specifier) throws ParseException
   {
      try {
           return parseUnchecked(specifier);
      } catch (IllegalArgumentException e) {
           ParseException parseException = new ParseException("Invalid host specifier: " + specifier, 0);
           parseException.initCause(e);
           throw parseException;
      }
   }

   public static HostSpecifier parseUnchecked(String specifier)
   {
      HostAndPort parsedHost = HostAndPort.fromString(specifier);
      // Any port, as in "host:8080", fails this check with IllegalArgumentException.
      Preconditions.checkArgument(!parsedHost.hasPort());
      String host = parsedHost.getHost();
      InetAddress address = null;
      try {
          // If the host is not an IP literal, the exception is swallowed and address stays null,
          // so the domain-name path runs.
          address = InetAddresses.forString(host);
      } catch (IllegalArgumentException e) {
      }
      if (address != null) {
          // toAddrString normalizes the address, so "0:0:0:0:0:0:0:1" and "::1" give the same
          // canonical form.
          return new HostSpecifier(InetAddresses.toAddrString(address));
      }
      // A syntactically invalid name makes InternetDomainName.from throw IllegalArgumentException,
      // which propagates to the caller.
      InternetDomainName domain = InternetDomainName.from(host);
      if (domain.hasPublicSuffix()) {
          return new HostSpecifier(domain.toString());
      }
      throw new IllegalArgumentException("Domain name does not have a recognized public suffix: " + host);
   }

   /**
    * Stores the given text as it is; canonicalization happens only in the parse methods.
    */
   public HostSpecifier(String canonicalForm)
   {
      this.canonicalForm = canonicalForm;
   }

   @Override
   public boolean equals(@CheckForNull Object other) {
       if (this == other) {
           return true;
       }
       if (other instanceof HostSpecifier) {
           HostSpecifier that = (HostSpecifier) other;
           return this.canonicalForm.equals(that.canonicalForm);
       }
       return false;
   }

   @Override
   public int hashCode() {
       return this.canonicalForm.hashCode();
   }

   @Override
   public String toString() {
       return this.canonicalForm;
   }

   public final String canonicalForm;
}
