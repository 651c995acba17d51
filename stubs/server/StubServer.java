// Stand-in for the app's backend (the endpoints in constants.APIConstants) and its SMS gateway,
// neither of which can be had here, plus a magic.js of our own for com.razorpay.MagicJsConfig.
// JDK only. Start alone with `java stubs/server/StubServer.java [port]` from the project root; it
// listens on 127.0.0.1 and serves:
//   POST /api/register      stores a registration (key field mobile_number)
//   POST /api/payment       stores a payment (key fields mobileno, from_date, to_date)
//   POST /api/player        adds a player to today's players (key field mobileno)
//   POST /api/paymentcheck  paid while today lies within a stored payment's from_date..to_date
//   GET  /api/getsutra      today's sutra from sutras.tsv; /api/getsutrahalf: each explanation cut to its first half
//   GET  /api/getwinner     today's winner, drawn once among today's players
//   GET  /api/token?orderId=..&value=..&custId=..  one token per order
//   GET  /sendsms/<otp>/<mobile>  prints the SMS that would be sent
//   GET  /magic.js
// A request without its key field gets {"status":false,"message":...}.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    public static final String MAGIC_JS = "/* magic.js served by the stand-in server */";
    private static final Pattern JSON_FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([^,}\\s]+))");

    private static final Pattern UNESCAPE = Pattern.compile("\\\\(u[0-9a-fA-F]{4}|.)");

    public final HttpServer server;
    private final List<Map<String, String>> sutras = new ArrayList<>();
    public final Map<String, Map<String, String>> registrations = new LinkedHashMap<>();
    public final List<Map<String, String>> payments = new ArrayList<>();
    public final Map<LocalDate, List<String>> players = new LinkedHashMap<>();
    public final Map<LocalDate, String> winners = new LinkedHashMap<>();
    public final Map<String, String> tokens = new LinkedHashMap<>();
    public final List<String> sentSms = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server on " + stub.url());
    }

    /** Starts on 127.0.0.1 at the port, or a free one for 0. */
    public StubServer(int port) throws IOException {
        List<String> lines = Files.readAllLines(Paths.get("stubs/server/sutras.tsv"), StandardCharsets.UTF_8);
        String[] header = lines.get(0).split("\t");
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split("\t");
            Map<String, String> sutra = new LinkedHashMap<>();
            for (int i = 0; i < header.length; i++) {
                sutra.put(header[i], cells[i]);
            }
            sutras.add(sutra);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> body = parseJson(readBody(exchange.getRequestBody()));
        LocalDate today = LocalDate.now();
        String answer;
        if (path.startsWith("/sendsms/")) {
            String[] parts = path.substring("/sendsms/".length()).split("/");
            if (parts.length != 2 || parts[0].isEmpty() || parts[1].isEmpty()) {
                answer = failure("otp and mobile are required");
            } else {
                sentSms.add(parts[0] + "/" + parts[1]);
                System.out.println("SMS to " + parts[1] + ": your OTP is " + parts[0]);
                answer = success("SMS sent");
            }
        } else if (path.equals("/magic.js")) {
            answer = MAGIC_JS;
        } else if (path.equals("/api/register")) {
            answer = missing(body, "mobile_number");
            if (answer == null) {
                registrations.put(body.get("mobile_number"), body);
                answer = success("Registered");
            }
        } else if (path.equals("/api/payment")) {
            answer = missing(body, "mobileno", "from_date", "to_date");
            if (answer == null) {
                payments.add(body);
                answer = success("Payment recorded");
            }
        } else if (path.equals("/api/player")) {
            answer = missing(body, "mobileno");
            if (answer == null) {
                players.computeIfAbsent(today, day -> new ArrayList<>()).add(body.get("mobileno"));
                answer = success("Player added");
            }
        } else if (path.equals("/api/paymentcheck")) {
            answer = missing(body, "mobileno");
            if (answer == null) {
                answer = failure("Not paid");
                for (Map<String, String> payment : payments) {
                    if (payment.get("mobileno").equals(body.get("mobileno"))
                            && !today.isBefore(LocalDate.parse(payment.get("from_date")))
                            && !today.isAfter(LocalDate.parse(payment.get("to_date")))) {
                        answer = success("Paid");
                    }
                }
            }
        } else if (path.equals("/api/getsutra") || path.equals("/api/getsutrahalf")) {
            Map<String, String> sutra = new LinkedHashMap<>(sutras.get((int) (today.toEpochDay() % sutras.size())));
            if (path.endsWith("half")) {
                for (Map.Entry<String, String> field : sutra.entrySet()) {
                    if (field.getKey().startsWith("explain_")) {
                        field.setValue(field.getValue().substring(0, field.getValue().length() / 2));
                    }
                }
            }
            answer = "{\"status\":true,\"data\":" + toJson(sutra) + "}";
        } else if (path.equals("/api/getwinner")) {
            List<String> todaysPlayers = players.get(today);
            if (todaysPlayers == null) {
                answer = failure("No players today");
            } else {
                String winner = winners.computeIfAbsent(today, day -> todaysPlayers.get(random.nextInt(todaysPlayers.size())));
                answer = "{\"status\":true,\"data\":{\"winner_mobileno\":" + quote(winner) + "}}";
            }
        } else if (path.equals("/api/token")) {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            answer = missing(query, "orderId");
            if (answer == null) {
                String token = tokens.computeIfAbsent(query.get("orderId"), order -> UUID.randomUUID().toString());
                answer = "{\"head\":{\"orderId\":" + quote(query.get("orderId")) + "},\"body\":{\"txnToken\":" + quote(token) + "}}";
            }
        } else {
            send(exchange, 404, failure("No such endpoint: " + path));
            return;
        }
        send(exchange, 200, answer);
    }

    private static String missing(Map<String, String> fields, String... keys) {
        for (String key : keys) {
            String value = fields.get(key);
            if (value == null || value.isEmpty()) {
                return failure(key + " is required");
            }
        }
        return null;
    }

    private static String success(String message) {
        return "{\"status\":true,\"message\":" + quote(message) + "}";
    }

    private static String failure(String message) {
        return "{\"status\":false,\"message\":" + quote(message) + "}";
    }

    private static void send(HttpExchange exchange, int code, String answer) throws IOException {
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer.startsWith("{") ? "application/json" : "application/javascript");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        in.transferTo(body);
        return body.toString(StandardCharsets.UTF_8);
    }

    /** The fields of a flat JSON object, each value as text (null values left out). */
    static Map<String, String> parseJson(String json) {
        Map<String, String> fields = new LinkedHashMap<>();
        Matcher matcher = JSON_FIELD.matcher(json);
        while (matcher.find()) {
            if (matcher.group(2) != null) {
                fields.put(matcher.group(1), UNESCAPE.matcher(matcher.group(2)).replaceAll(escape -> Matcher.quoteReplacement(
                        escape.group(1).length() > 1 ? String.valueOf((char) Integer.parseInt(escape.group(1).substring(1), 16)) : escape.group(1))));
            } else if (!matcher.group(3).equals("null")) {
                fields.put(matcher.group(1), matcher.group(3));
            }
        }
        return fields;
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] keyValue = pair.split("=", 2);
                fields.put(keyValue[0], keyValue.length > 1 ? java.net.URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }

    private static String toJson(Map<String, String> fields) {
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<String, String> field : fields.entrySet()) {
            json.append(json.length() > 1 ? "," : "").append(quote(field.getKey())).append(':').append(quote(field.getValue()));
        }
        return json.append('}').toString();
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
