/*
 * Discovers devices on the local subnet and reports them through a WifiScanListener. start
 * launches two concurrent coroutines. One lists every host address of the subnet and passes them
 * to onScanStart. The other sends a NetBIOS query to each host, then polls the neighbor table
 * through a shell command until its output stops changing. It parses each row into a
 * YYDSDeviceBean, calling onScanOne for each new one and onScanOver at the end. The devices list
 * deduplicates results across doByCmd and doByArp, and netwrokInterface, resolved once at
 * construction, limits ARP parsing to the local interface.
 */
package com.zalsarix.server.ctselves.function.camera.scan

import android.util.Log
import app.shell.ShellExecutor
import app.util.IpUtils
import app.wifi.scan.callback.NbScanUtil
import app.wifi.scan.callback.WifiScanListener
import app.wifi.scan.device.WifiDeviceInfo
import com.zalsarix.server.ctselves.App
import com.zalsarix.server.ctselves.function.camera.MacVendorHelper
import com.zalsarix.server.ctselves.function.camera.YYDSDeviceBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.Logger
import java.io.IOException
import java.io.RandomAccessFile
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.NetworkInterface

class NbScanTask {

    /**
     * Handles of the two coroutines launched by start; cancel stops both.
     */
    private var loopJob: Job? = null
    private var hostJob: Job? = null

    var listener: WifiScanListener? = null

    /**
     * Devices reported so far. A bean is added only if no == equal one is present, so
     * YYDSDeviceBean equality decides what counts as new.
     */
    private var devices = mutableListOf<YYDSDeviceBean>()
    private var ipAddresses = mutableListOf<String>()
    private var hostAddresses = mutableListOf<String>()

    /**
     * Stays null if the lookup throws; parseArpLine dereferences it with !!, so a null here
     * surfaces as an exception inside doByArp's catch, which returns false.
     */
    private var netwrokInterface: NetworkInterface? = null

    /**
     * Runs before any other use of NbScanUtil in this class, so later subnet and command helpers
     * see it initialised with the App instance.
     */
    init {
        NbScanUtil.init(App.getInstance())
        netwrokInterface = try {
            NetworkInterface.getByInetAddress(NbScanUtil.getLocalInetAddress())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 读arp；
     * read arp handler result
     */
    suspend fun doByArp():Boolean{
        val ldr = try {
            RandomAccessFile("/proc/net/arp", "r")
        } catch (e: Throwable) {
            e.printStackTrace()
            return false
        }
        try {
            var errorCount = 0
            // Polls once per second. errorCount resets whenever a new device appears, so the loop
            // ends after 300 consecutive passes with nothing new, about five minutes.
            while (errorCount < 300) {
                // Rewind so each pass rereads the whole table from the top.
                ldr.seek(0)
                // The first row is the column header.
                ldr.readLine()
                var line: String? = ldr.readLine()
                while (line != null && line.isNotEmpty()) {
                    val parseOne = parseArpLine(line)
                    if (parseOne == null) {
                        // The first row that fails to match or is filtered out ends this pass, so
                        // rows after it are not read until the next pass.
                        break
                    }
                    if (devices.none { it == parseOne }) {
                        errorCount = 0
                        devices.add(parseOne)
                        listener?.onScanOne(parseOne)
                        Log.d("mars", "task add one $parseOne")
                    }
                    line = ldr.readLine()
                }
                delay(1000)
                errorCount++
            }
            return true
        } catch (e: Throwable) {
            e.printStackTrace()
            return false
        } finally {
            try {
                ldr.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 备效，用命令读；
     * read mac use cmd
     */
    suspend fun doByCmd() {

        var lastResult = ""
        var sameTime = 0
        try {
            while (true) {
                val cmd = NbScanUtil.neighborCommand
                val nb = ShellExecutor.exec2(cmd).toString()

                // The output must repeat unchanged on three reads after the one that set
                // lastResult. For example, outputs A, A, A, A one second apart end the loop at the
                // fourth read, and any change resets the count.
                if (lastResult == nb) {
                    if (++sameTime > 2) {
                        break
                    }
                } else {
                    sameTime = 0
                    lastResult = nb
                }
                delay(1000)
            }
            // Only the final stable output is parsed; earlier differing outputs are discarded.
            val lines = lastResult.split("\n")
            lines.forEach {
                Log.d("mars", "split is ${it}")
                val parseOne = parseNeighborLine(it) ?: return@forEach
                if (devices.none { it == parseOne }) {
                    devices.add(parseOne)
                    listener?.onScanOne(parseOne)
                    Log.d("mars", "task add one $parseOne")
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled loopJob stops here instead of returning
            // normally and going on to onScanOver.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
    }

    /**
     * 解析出YYDSDeviceBean；
     * parse arp line into YYDSDeviceBean obj
     */
    fun parseArpLine(one: String): YYDSDeviceBean? {
        // Takes IP, flags, MAC and device name from groups 1, 3, 4 and 6 of the first match of
        // NbScanUtil.ARP_TABLE_PARSER.
        var matcher = NbScanUtil.ARP_TABLE_PARSER.matcher(one)
        if (matcher.find()) {
            val ip = matcher.group(1)
            val flags = matcher.group(3)
            val mac = matcher.group(4)
            val dev = matcher.group(6)
            if (dev == netwrokInterface!!.displayName && mac != "00:00:00:00:00:00") {
                // In the kernel ARP table a flags value such as 0x2 marks a completed entry; this
                // checks only for the character 2 in the flags text.
                if (flags.contains("2")) {
                    val ssid = NbScanUtil.formatMac(mac)
                    Logger.log("hwaddr::$mac")
                    // Without a vendor match the device is still reported, with vendor "Unknown"
                    // and WifiDeviceInfo.getMaxCount() as signal; the bean keeps the raw mac, not
                    // the formatted one.
                    val macInfo = MacVendorHelper.findMacInfo(ssid)
                        ?: WifiDeviceInfo(
                            ssid,
                            "Unknown",
                            WifiDeviceInfo.getMaxCount()
                        )

                    return YYDSDeviceBean(
                        mac,
                        ip,
                        macInfo.vendor,
                        macInfo.signal
                    )

                }

            }
            // Logged only for rows the pattern matches but the filters reject.
            Log.d("mars", "not find $one")
        }
        return null
    }

    /**
     * 解析出YYDSDeviceBean；
     * parse neighbor line into YYDSDeviceBean obj
     */
    fun parseNeighborLine(one: String): YYDSDeviceBean? {
        val split = one.split("\\s+".toRegex())
        if (split.size > 4) {
            try {
                val ip = split[0]
                val hwaddr = split[4]
                val state = split[5]
                // Rejects zero MACs and non-IPv4 addresses such as IPv6 neighbor rows.
                if (hwaddr != "00:00:00:00:00:00" && IpUtils.isValidIpv4(ip)) {
                    val ssid = NbScanUtil.formatMac(hwaddr)
                    val macInfo = MacVendorHelper.findMacInfo(ssid)
                        ?: WifiDeviceInfo(
                            ssid,
                            "Unknown",
                            WifiDeviceInfo.getMaxCount()
                        )

                    return YYDSDeviceBean(
                        hwaddr,
                        ip,
                        macInfo.vendor,
                        macInfo.signal
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * 发送udp探测主机有无；
     * send udp to probe is hosts online
     */
    suspend fun probeHosts() {

        try {
            val netUtil = NbScanUtil
            val ksAnd = netUtil.localIpInt() and netUtil.netmaskInt()
            var maskValue = ksAnd
            val count = netUtil.hostCount()
            for (i in 1..count) {
                maskValue = NbScanUtil.nextHostIp(maskValue)
                if (maskValue != -1) {
                    val host = NbScanUtil.intToIp(maskValue)
                    if (ipAddresses.none { it == host }) {
                        ipAddresses.add(host)
                    }
                    try {
                        sendNbQuery(host)
                    } catch (e: Exception) {
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 读mac表，命令
     * read arp from cmd
     */
    fun start(){
        // The lists are not cleared here, so on a restarted task devices found earlier are not
        // reported again.
        cancel()
        // list every host address of the subnet
        hostJob = GlobalScope.launch(Dispatchers.Default) {
            try {
                val netUtil = NbScanUtil
                val ksAnd = netUtil.localIpInt() and netUtil.netmaskInt()
                var maskValue = ksAnd
                val count = netUtil.hostCount()
                Log.d("mars","hostcount is ${count}")

                for (i in 1..count) {
                    maskValue = NbScanUtil.nextHostIp(maskValue)
                    if (maskValue != -1) {
                        val host = NbScanUtil.intToIp(maskValue)
                        if (hostAddresses.none { it == host }) {
                            hostAddresses.add(host)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Called even if enumeration threw, with whatever addresses were collected; it may
            // arrive after onScanOne calls from loopJob.
            listener?.onScanStart(hostAddresses)
        }


        //find hosts that need to probe
        loopJob = GlobalScope.launch {
            //发送udp数据到hosts，让对方返回arp rsp
            //send udp probe to hosts, generate arp rsp from hosts
            probeHosts()
            // probeHosts has no suspension point, so a cancel during probing takes effect only at
            // this delay.
            delay(1000)
            doByCmd()
            // Reached only when doByCmd returns normally. The listener gets this task's own
            // mutable list; no copy is made here.
            listener?.onScanOver(devices)
        }
    }

    fun cancel(){
        loopJob?.cancel()
        hostJob?.cancel()
    }

    /**
     * 发送udp
     * send udp to designated ip, port 137
     */
    fun sendNbQuery(addr: String?) {
        Log.d("mars","udp enter")
        var socket: DatagramSocket? = null
        try {
            socket = DatagramSocket()
            val address = InetAddress.getByName(addr)
            // Sends the NETBIOS_QUERY bytes to UDP port 137; no reply is read, and the neighbor
            // table is read later by doByCmd.
            val packet = DatagramPacket(
                NbScanUtil.NETBIOS_QUERY,
                NbScanUtil.NETBIOS_QUERY.size, address, 137
            )
            socket.soTimeout = 200
            socket.send(packet)
        } catch (e: Exception) {
        } finally {
            try {
                socket?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
