package app.wifi.scan.callback

import android.content.Context
import android.net.wifi.WifiManager
import java.net.InetAddress
import java.util.regex.Pattern

/**
 * Subnet math, the ARP-table row pattern and the NetBIOS query of the LAN device scan. The subnet
 * is the one of the device's Wi-Fi address; addresses are handled as ints in network order
 * (192.168.1.5 = 0xC0A80105).
 */
object NbScanUtil {

    /**
     * One row of /proc/net/arp: IP address, HW type, Flags, HW address, Mask, Device, e.g.
     * "192.168.1.1  0x1  0x2  aa:bb:cc:dd:ee:ff  *  wlan0". Groups 1-6 are those columns.
     */
    @JvmField
    val ARP_TABLE_PARSER: Pattern = Pattern.compile(
        "^(\\d{1,3}(?:\\.\\d{1,3}){3})\\s+(0x[0-9a-fA-F]+)\\s+(0x[0-9a-fA-F]+)\\s+" +
            "([0-9a-fA-F]{2}(?::[0-9a-fA-F]{2}){5})\\s+(\\S+)\\s+(\\S+)"
    )

    /** NetBIOS node-status request (NBSTAT) for the wildcard name "*", sent to UDP port 137. */
    @JvmField
    val NETBIOS_QUERY: ByteArray = buildNetbiosQuery()

    /** The command whose output the scan reads as the neighbour table (NbScanTask.doByCmd). */
    @JvmField
    var neighborCommand = "ip neighbor"

    private const val DEFAULT_NETMASK = 0xFFFFFF00.toInt()

    private var localIp = 0
    private var netmask = DEFAULT_NETMASK

    /** Reads the Wi-Fi address and netmask; a netmask the DHCP info lacks is taken as /24. */
    fun init(context: Context) {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // WifiInfo and DhcpInfo give addresses in little-endian order.
        localIp = Integer.reverseBytes(wifiManager.connectionInfo?.ipAddress ?: 0)
        val dhcpMask = Integer.reverseBytes(wifiManager.dhcpInfo?.netmask ?: 0)
        netmask = if (dhcpMask != 0) dhcpMask else DEFAULT_NETMASK
    }

    fun localIpInt(): Int = localIp

    fun netmaskInt(): Int = netmask

    fun getLocalInetAddress(): InetAddress = InetAddress.getByAddress(
        byteArrayOf((localIp ushr 24).toByte(), (localIp ushr 16).toByte(), (localIp ushr 8).toByte(), localIp.toByte())
    )

    /** Hosts of the subnet, without its network and broadcast addresses: 254 for a /24. */
    fun hostCount(): Int {
        val size = netmask.inv().toLong() + 1
        return if (size > 2) (size - 2).toInt() else 0
    }

    /** The address after ip, or -1 when that leaves the subnet or is its broadcast address. */
    fun nextHostIp(ip: Int): Int {
        val next = ip + 1
        val network = ip and netmask
        val broadcast = network or netmask.inv()
        return if ((next and netmask) != network || next == broadcast) -1 else next
    }

    fun intToIp(ip: Int): String =
        "${ip ushr 24 and 0xFF}.${ip ushr 16 and 0xFF}.${ip ushr 8 and 0xFF}.${ip and 0xFF}"

    /** The vendor key of a MAC: its first three bytes as six upper-case hex digits ("AABBCC"). */
    fun formatMac(mac: String): String {
        val hex = mac.replace(":", "").replace("-", "").uppercase()
        return if (hex.length > 6) hex.substring(0, 6) else hex
    }

    private fun buildNetbiosQuery(): ByteArray {
        val packet = ByteArray(50)
        packet[0] = 0x13 // transaction id
        packet[1] = 0x37
        packet[5] = 0x01 // one question
        packet[12] = 0x20 // the encoded name is 32 bytes
        // First-level encoding of "*" padded with 15 zero bytes: each byte becomes two letters.
        val name = ByteArray(16).also { it[0] = '*'.code.toByte() }
        for (i in name.indices) {
            val b = name[i].toInt() and 0xFF
            packet[13 + 2 * i] = ('A'.code + (b shr 4)).toByte()
            packet[14 + 2 * i] = ('A'.code + (b and 0x0F)).toByte()
        }
        // packet[45] = 0: end of name
        packet[47] = 0x21 // type NBSTAT
        packet[49] = 0x01 // class IN
        return packet
    }
}
