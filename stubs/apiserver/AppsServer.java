package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the maker's apps server (https://apps.example), where the app registers its install
 * (api/apps/register_token.php) and records a purchase (api/apps/transaction.php). It works from the
 * form: a registration without deviceID is refused (400), a transaction whose signature is not the MD5
 * of its pipe-joined fields, as BaseViewModel signs it, is refused (403); a good request is kept,
 * printed and answered 200. It serves HTTPS on localhost:443 with the key pair (CN apps.example) of the
 * keystore the build makes and the tests' JVM trusts (javax.net.ssl.trustStore); stubs/apiserver/hosts
 * points apps.example here. Run (as root): java -Djdk.net.hosts.file=stubs/apiserver/hosts
 * -Djavax.net.ssl.trustStore=target/apps-example.p12 -Djavax.net.ssl.trustStorePassword=apps-example
 * -cp target/classes apiserver.AppsServer
 */
public final class AppsServer {
    public static final int PORT = 443;

    /** The transaction fields its signature covers, in BaseViewModel's order. */
    private static final String[] SIGNED_FIELDS = {
            "deviceID", "os", "sub_id", "country", "current_time", "phone_name", "os_version", "version"};

    private final List<Map<String, String>> registrations = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> transactions = new CopyOnWriteArrayList<>();
    private final HttpsServer server;

    private AppsServer(HttpsServer server) {
        this.server = server;
    }

    public static void main(String[] args) throws IOException, GeneralSecurityException {
        start();
        System.out.println("Apps stand-in on https://apps.example/");
    }

    /** Starts the server, serving with the key pair of the keystore named by javax.net.ssl.trustStore. */
    public static AppsServer start() throws IOException, GeneralSecurityException {
        final char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        final KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        final KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        final SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        // SunJSSE sets up its named groups on first use, from the first provider's EC parameters, which
        // Robolectric's Conscrypt (put first when a test starts) cannot give: an engine made now sets them up.
        tls.createSSLEngine();
        final HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        final AppsServer apps = new AppsServer(server);
        server.createContext("/api/apps/register_token.php", apps::register);
        server.createContext("/api/apps/transaction.php", apps::recordTransaction);
        server.start();
        return apps;
    }

    /** The registrations kept, each as its form. */
    public List<Map<String, String>> registrations() {
        return registrations;
    }

    /** The transaction records kept, each as its form. */
    public List<Map<String, String>> transactions() {
        return transactions;
    }

    public void stop() {
        server.stop(0);
    }

    private void register(HttpExchange exchange) throws IOException {
        final Map<String, String> form = parseForm(exchange);
        if (form.getOrDefault("deviceID", "").isEmpty()) {
            ApiServer.respond(exchange, 400, "{\"error\":\"no deviceID\"}");
            return;
        }
        keep(exchange, registrations, "registration", form);
    }

    private void recordTransaction(HttpExchange exchange) throws IOException {
        final Map<String, String> form = parseForm(exchange);
        // A missing field is joined as "null", as Kotlin's joinToString writes a null value.
        final StringJoiner signed = new StringJoiner("|");
        for (String field : SIGNED_FIELDS) {
            signed.add(form.get(field));
        }
        if (!md5(signed.toString()).equals(form.get("signature"))) {
            ApiServer.respond(exchange, 403, "{\"error\":\"bad signature\"}");
            return;
        }
        keep(exchange, transactions, "transaction", form);
    }

    private static void keep(HttpExchange exchange, List<Map<String, String>> kept, String kind,
            Map<String, String> form) throws IOException {
        kept.add(form);
        System.out.println("Apps stand-in kept " + kind + ": " + form);
        ApiServer.respond(exchange, 200, "{\"status\":\"kept\"}");
    }

    private static Map<String, String> parseForm(HttpExchange exchange) throws IOException {
        final Map<String, String> form = new LinkedHashMap<>();
        final String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            final int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** MD5 hex padded to 32 digits, as BaseViewModel writes it. */
    private static String md5(String text) {
        try {
            final byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
