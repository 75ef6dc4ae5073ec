/*
 * Resolves host names for OkHttp by first asking DirectIpResolver for a preset IP for the host. If
 * it gives one, that IP literal is turned into addresses and returned; if it gives none, or the IP
 * yields no addresses, lookup falls back to the system resolver.
 */
package com.kwad.sdk.core.network.http;

import android.text.TextUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

import unnamed.StringDecoder;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.ip.direct.DirectIpResolver;

public final class DirectDns implements Dns {
   private static final Dns fallbackDns;

   static {
      fallbackDns = Dns.SYSTEM;
   }

   @Override
   public final List<InetAddress> lookup(String hostname) throws UnknownHostException {
      String ip = DirectIpResolver.getDirectIp(hostname);
      if (!TextUtils.isEmpty(ip)) {
         // getAllByName on an IP literal only parses it into an address; an unparsable value
         // throws UnknownHostException out of lookup instead of falling back.
         List<InetAddress> addresses = Arrays.asList(InetAddress.getAllByName(ip));
         if (addresses != null && !addresses.isEmpty()) {
            Logger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + addresses);
            return addresses;
         }

         return fallbackDns.lookup(hostname);
      } else {
         // The system resolver is queried once to build the log message and again for the returned
         // list.
         Logger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + Dns.SYSTEM.lookup(hostname));
         return fallbackDns.lookup(hostname);
      }
   }
}
