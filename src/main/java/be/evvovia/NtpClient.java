/*
 * Checks the local clock against an NTP server given as host or host:port, and passes only when
 * the measured offset in milliseconds lies within the configured tolerance.
 */
package be.evvovia;

import java.net.InetAddress;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NtpClient {
    private static final Logger LOGGER = LoggerFactory.getLogger(NtpClient.class);

    private final int defaultDuration;
    private final String ntpServer;

    public NtpClient(int defaultDuration, String ntpServer) {
        this.defaultDuration = defaultDuration;
        this.ntpServer = ntpServer;
    }

    public boolean test() {
        String[] hostAndPort = ntpServer.split(":");
        NTPUDPClient client = new NTPUDPClient();
        client.setDefaultTimeout(10_000);
        try {
            InetAddress address = InetAddress.getByName(hostAndPort[0]);
            // A second element after splitting on ':' is parsed as the port; without one, the
            // standard NTP port is used.
            TimeInfo info = hostAndPort.length > 1
                    ? client.getTime(address, Integer.parseInt(hostAndPort[1]))
                    : client.getTime(address, NtpV3Packet.NTP_PORT);
            // computeDetails must run before getOffset, or the offset is not yet computed.
            // Example: with a tolerance of 500, an offset of -320 passes and an offset of 650
            // fails.
            info.computeDetails();
            Long offset = info.getOffset();
            LOGGER.info("Clock offset with " + ntpServer + ": " + offset + " ms");
            return offset != null && Math.abs(offset) <= defaultDuration;
        } catch (Exception e) {
            LOGGER.error("Cannot reach time server " + ntpServer, e);
            return false;
        } finally {
            client.close();
        }
    }
}
