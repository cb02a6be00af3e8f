package be.evvovia;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.apache.commons.net.ntp.NtpV3Impl;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeStamp;
import org.junit.jupiter.api.Test;

class NtpClientTest {

    private static boolean clockChecked(long serverOffset) throws Exception {
        try (DatagramSocket server = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            Thread responder = new Thread(() -> {
                try {
                    NtpV3Impl request = new NtpV3Impl();
                    DatagramPacket in = request.getDatagramPacket();
                    server.receive(in);
                    NtpV3Impl response = new NtpV3Impl();
                    response.setMode(NtpV3Packet.MODE_SERVER);
                    response.setVersion(NtpV3Packet.VERSION_3);
                    response.setStratum(1);
                    response.setOriginateTimeStamp(request.getTransmitTimeStamp());
                    response.setReceiveTimeStamp(TimeStamp.getNtpTime(System.currentTimeMillis() + serverOffset));
                    response.setTransmitTime(TimeStamp.getNtpTime(System.currentTimeMillis() + serverOffset));
                    DatagramPacket out = response.getDatagramPacket();
                    out.setSocketAddress(in.getSocketAddress());
                    server.send(out);
                } catch (Exception ignored) {
                }
            });
            responder.start();
            boolean result = new NtpClient(120_000, "127.0.0.1:" + server.getLocalPort()).test();
            responder.join(5_000);
            return result;
        }
    }

    @Test
    void clockWithinAndOutOfTolerance() throws Exception {
        assertTrue(clockChecked(1_000));
        assertFalse(clockChecked(3_600_000));
    }
}
