/*
 * Looks up the host's non-loopback IP address as text and checks dotted IPv4 strings.
 * getLocalIpAddress collects the addresses of interfaces that are up and not loopback, then
 * returns the first one of the requested family, or an empty string. isValidIpv4 relies on
 * isNumeric to test each octet.
 */
package app.util

import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration
import java.util.LinkedList
import java.util.regex.Matcher
import java.util.regex.Pattern

object IpUtils {

    fun getLocalIpAddress(useIPv4: Boolean): String {
        try {
            val interfaces: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
            val addresses: LinkedList<InetAddress> = LinkedList()
            while (interfaces.hasMoreElements()) {
                val networkInterface: NetworkInterface = interfaces.nextElement()
                // only active, non-loopback interfaces; later ones come first
                if (networkInterface.isUp && !networkInterface.isLoopback) {
                    val addrs: Enumeration<InetAddress> = networkInterface.inetAddresses
                    while (addrs.hasMoreElements()) {
                        // addFirst puts each address ahead of those already collected, so the scan
                        // below sees the last address of the last interface first.
                        addresses.addFirst(addrs.nextElement())
                    }
                }
            }
            for (addr: InetAddress in addresses) {
                if (!addr.isLoopbackAddress) {
                    val sAddr: String = addr.hostAddress
                    // A colon marks an IPv6 literal, so a string without one is treated as IPv4.
                    val isIPv4 = sAddr.indexOf(':') < 0

                    if (useIPv4) {
                        if (isIPv4) {
                            return sAddr
                        }
                    } else {
                        if (!isIPv4) {
                            // The zone suffix after '%' is cut off and the rest is upper-cased.
                            // For example, fe80::1%wlan0 becomes FE80::1.
                            val delim: Int = sAddr.indexOf('%')
                            return if (delim < 0) sAddr.uppercase() else sAddr.substring(
                                0, delim
                            ).uppercase()
                        }
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        // Reached when no address matches the requested family or listing the interfaces throws
        // SocketException.
        return ""
    }

    /**
     * 校验ip是否有效
     */
    fun isValidIpv4(str: String): Boolean {
        if (str.length > 15 || str.length < 7) return false
        val ips: List<String> =
            str.split("\\.".toRegex()).toList()
        if (ips.size != 4) return false
        for (i in 0..3) {
            if (!isNumeric(ips[i]) || ips[i].isEmpty() || ips[i].toInt() > 255 || ips[i]
                    .toInt() < 0
            ) return false
        }
        return true
    }

    /**
     * 是否是数字
     */
    fun isNumeric(str: String): Boolean {
        // With matches(), "[0-9]*" requires the whole string to be digits and also accepts the
        // empty string.
        val pattern: Pattern = Pattern.compile("[0-9]*")
        val match: Matcher = pattern.matcher(str)
        return match.matches()
    }

}
