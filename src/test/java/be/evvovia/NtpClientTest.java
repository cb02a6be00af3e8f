package be.evvovia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.evvovia.dagger.Configuration;
import be.evvovia.exception.EvvoviaException;
import be.evvovia.utils.IntegrationModuleContainer;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.function.Function;

import org.apache.commons.net.ntp.NtpV3Impl;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeStamp;
import org.junit.jupiter.api.Test;

class NtpClientTest {

    private static <T> T withTimeServer(long serverOffset, Function<String, T> client) throws Exception {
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
                    // Echoing the request's transmit time as the originate time lets the client
                    // pair the reply with its request and compute the offset the NTP way. The
                    // measured offset is therefore about serverOffset.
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
            T result = client.apply("127.0.0.1:" + server.getLocalPort());
            // Waits at most five seconds. Any responder error is swallowed, so a missing reply
            // shows up only in the client's result.
            responder.join(5_000);
            return result;
        }
    }

    @Test
    void clockWithinTolerance() throws Exception {
        // A 1_000 ms shift, with 120_000 passed as the client's first argument, must count as
        // within tolerance.
        boolean within = withTimeServer(1_000, server -> new NtpClient(120_000, server).test());
        assertTrue(within);
    }

    @Test
    void containerRefusesToStartWhenTheClockIsOutOfTolerance() throws Exception {
        EvvoviaException refused = withTimeServer(3_600_000, server -> assertThrows(EvvoviaException.class, () -> new IntegrationModuleContainer(
                Configuration.newBuilder().checkTime(true).ntpServer(server).defaultDuration(120_000).build())));
        // The refusal carries the TIME_TOO_LARGE code.
        assertEquals(EvvoviaConstants.TIME_TOO_LARGE.intValue(), refused.getCode());
    }
}
