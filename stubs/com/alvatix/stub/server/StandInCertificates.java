// Stand-in for the TLS certificates of the shop's servers (the *.example hosts the app calls):
// a certificate authority made at run time and, for each host, a certificate it signs, so that
// the server stand-in (ShopServer) can answer https:// URLs. Written with the JDK's own classes
// (key pairs, signatures, key stores); nothing here is checked in.
package com.alvatix.stub.server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * One authority per JVM: it is kept in {@code <tmp>/shop-stand-in-<pid>/}, so that every class
 * loader of the process (Robolectric's sandboxes too) trusts and serves under the same one, and
 * the trust store written there stays right for HTTP clients built before a server restart.
 */
final class StandInCertificates {

    static final char[] PASSWORD = "stand-in".toCharArray();
    private static final String CA_NAME = "Shop server stand-in CA";
    private static final SecureRandom RANDOM = new SecureRandom();

    private static StandInCertificates instance;

    private final Path dir;
    private final PrivateKey caKey;
    private final X509Certificate caCert;
    private final KeyPair hostKeys;
    private final Map<String, SSLContext> serverContexts = new ConcurrentHashMap<>();

    static synchronized StandInCertificates get() {
        if (instance == null) {
            try {
                instance = new StandInCertificates();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("cannot make the stand-in's certificates", e);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instance;
    }

    private StandInCertificates() throws GeneralSecurityException, IOException {
        dir = Paths.get(System.getProperty("java.io.tmpdir"),
                "shop-stand-in-" + ProcessHandle.current().pid());
        Files.createDirectories(dir);
        Path caFile = dir.resolve("ca.p12");
        if (!Files.exists(caFile)) {
            writeAuthority(caFile);
        }
        KeyStore ca = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(caFile)) {
            ca.load(in, PASSWORD);
        }
        caKey = (PrivateKey) ca.getKey("ca", PASSWORD);
        caCert = (X509Certificate) ca.getCertificate("ca");

        Path trustFile = dir.resolve("truststore.p12");
        if (!Files.exists(trustFile)) {
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("shop-stand-in-ca", caCert);
            Path tmp = Files.createTempFile(dir, "truststore", ".tmp");
            try (OutputStream out = Files.newOutputStream(tmp)) {
                trust.store(out, PASSWORD);
            }
            moveIfAbsent(tmp, trustFile);
            Files.writeString(dir.resolve("ca.pem"), "-----BEGIN CERTIFICATE-----\n"
                    + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII))
                            .encodeToString(caCert.getEncoded())
                    + "\n-----END CERTIFICATE-----\n");
        }
        dir.toFile().deleteOnExit(); // deleted last: files registered later go first
        for (String name : new String[] {"ca.p12", "truststore.p12", "ca.pem"}) {
            dir.resolve(name).toFile().deleteOnExit();
        }
        hostKeys = newKeyPair();
    }

    /** A PKCS12 file holding only the authority's certificate, for javax.net.ssl.trustStore. */
    Path trustStore() {
        return dir.resolve("truststore.p12");
    }

    /** The authority's certificate as PEM, for tools outside the JVM (curl --cacert). */
    Path caPem() {
        return dir.resolve("ca.pem");
    }

    /** A client context that trusts the stand-in's authority alone. */
    SSLContext clientContext() throws GeneralSecurityException {
        KeyStore trust = KeyStore.getInstance("PKCS12");
        try {
            trust.load(null, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        trust.setCertificateEntry("shop-stand-in-ca", caCert);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, tmf.getTrustManagers(), null);
        return context;
    }

    /** The server side of TLS for one host, with a certificate for that host signed by the authority. */
    SSLContext serverContext(String host) {
        return serverContexts.computeIfAbsent(host, h -> {
            try {
                X509Certificate cert = build(CA_NAME, h, hostKeys.getPublic(), caKey, h);
                KeyStore keys = KeyStore.getInstance("PKCS12");
                keys.load(null, null);
                keys.setKeyEntry("host", hostKeys.getPrivate(), PASSWORD, new Certificate[] {cert, caCert});
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keys, PASSWORD);
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(kmf.getKeyManagers(), null, null);
                return context;
            } catch (GeneralSecurityException | IOException e) {
                throw new IllegalStateException("cannot make a certificate for " + h, e);
            }
        });
    }

    private void writeAuthority(Path caFile) throws GeneralSecurityException, IOException {
        KeyPair pair = newKeyPair();
        X509Certificate cert = build(CA_NAME, CA_NAME, pair.getPublic(), pair.getPrivate(), null);
        KeyStore ca = KeyStore.getInstance("PKCS12");
        ca.load(null, null);
        ca.setKeyEntry("ca", pair.getPrivate(), PASSWORD, new Certificate[] {cert});
        Path tmp = Files.createTempFile(dir, "ca", ".tmp");
        try (OutputStream out = Files.newOutputStream(tmp)) {
            ca.store(out, PASSWORD);
        }
        moveIfAbsent(tmp, caFile);
    }

    /** Another class loader of this JVM may have written the file first: then its file stands. */
    private static void moveIfAbsent(Path tmp, Path target) throws IOException {
        try {
            Files.move(tmp, target);
        } catch (FileAlreadyExistsException e) {
            Files.delete(tmp);
        }
    }

    private static KeyPair newKeyPair() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        return generator.generateKeyPair();
    }

    // ---- X.509 in DER (RFC 5280), only what these two kinds of certificate need ----

    private static final String ECDSA_WITH_SHA256 = "1.2.840.10045.4.3.2";

    /** A CA certificate when dnsName is null, else a server certificate for dnsName. */
    private static X509Certificate build(String issuer, String subject, PublicKey key, PrivateKey signer,
            String dnsName) throws GeneralSecurityException {
        long now = System.currentTimeMillis();
        Date notBefore = new Date(now - 24L * 3600 * 1000);
        Date notAfter = new Date(now + 2L * 365 * 24 * 3600 * 1000);
        byte[] extensions;
        if (dnsName == null) {
            extensions = seq(
                    extension("2.5.29.19", true, seq(bool(true))),                 // basicConstraints cA
                    extension("2.5.29.15", true, tlv(0x03, new byte[] {1, 0x06}))); // keyCertSign, cRLSign
        } else {
            extensions = seq(
                    extension("2.5.29.19", false, seq()),                              // not a CA
                    extension("2.5.29.15", true, tlv(0x03, new byte[] {7, (byte) 0x80})), // digitalSignature
                    extension("2.5.29.37", false, seq(oid("1.3.6.1.5.5.7.3.1"))),      // serverAuth
                    extension("2.5.29.17", false, seq(tlv(0x82, ascii(dnsName)))));    // subjectAltName
        }
        byte[] algorithm = seq(oid(ECDSA_WITH_SHA256));
        byte[] tbs = seq(
                tlv(0xa0, integer(BigInteger.valueOf(2))),
                integer(new BigInteger(63, RANDOM).add(BigInteger.ONE)),
                algorithm,
                name(issuer),
                seq(utcTime(notBefore), utcTime(notAfter)),
                name(subject),
                key.getEncoded(),
                tlv(0xa3, extensions));
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(signer);
        signature.update(tbs);
        byte[] signed = signature.sign();
        byte[] bits = new byte[signed.length + 1];
        System.arraycopy(signed, 0, bits, 1, signed.length);
        byte[] der = seq(tbs, algorithm, tlv(0x03, bits));
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(der));
    }

    private static byte[] name(String commonName) {
        return seq(tlv(0x31, seq(oid("2.5.4.3"), tlv(0x0c, commonName.getBytes(StandardCharsets.UTF_8)))));
    }

    private static byte[] extension(String oid, boolean critical, byte[] value) {
        return critical ? seq(oid(oid), bool(true), tlv(0x04, value)) : seq(oid(oid), tlv(0x04, value));
    }

    private static byte[] utcTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return tlv(0x17, ascii(format.format(date)));
    }

    private static byte[] integer(BigInteger value) {
        return tlv(0x02, value.toByteArray());
    }

    private static byte[] bool(boolean value) {
        return tlv(0x01, new byte[] {(byte) (value ? 0xff : 0)});
    }

    private static byte[] oid(String dotted) {
        String[] arcs = dotted.split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The first two arcs share one byte, as 40 × first + second (2.5 → 85). DER writes that
        // sum in base 128 like the other arcs, but this writes it as one plain byte, so it matches
        // DER only while the sum stays below 128, as it does for every identifier in this file.
        out.write(Integer.parseInt(arcs[0]) * 40 + Integer.parseInt(arcs[1]));
        for (int i = 2; i < arcs.length; i++) {
            long arc = Long.parseLong(arcs[i]);
            int groups = 1;
            while ((arc >> (7 * groups)) != 0) {
                groups++;
            }
            for (int g = groups - 1; g >= 0; g--) {
                int b = (int) ((arc >> (7 * g)) & 0x7f);
                out.write(g > 0 ? b | 0x80 : b);
            }
        }
        return tlv(0x06, out.toByteArray());
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] seq(byte[]... parts) {
        return tlv(0x30, parts);
    }

    private static byte[] tlv(int tag, byte[]... parts) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            content.writeBytes(part);
        }
        int length = content.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (length < 0x80) {
            out.write(length);
        } else {
            // A long length takes one to three bytes after its 0x81–0x83 marker, so content up to
            // 16,777,215 bytes. DER allows longer lengths, which this does not write.
            int bytes = length > 0xffff ? 3 : length > 0xff ? 2 : 1;
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) {
                out.write(length >> (8 * i));
            }
        }
        out.writeBytes(content.toByteArray());
        return out.toByteArray();
    }
}
