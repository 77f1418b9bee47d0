package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the app's servers, which can't be reached here: the security outpost (public key,
 * handshake, token), accounts (OTP sign-in, profile), search (auto-suggest, text, nearby, reverse
 * geocode), places (details, categories, reviews, reports), saved lists, location sharing, the
 * telematics API (devices, live data, alarms, drives, alarm settings, the phone's tracking device), group
 * navigation (joining a team, its trip, the members' positions), directions
 * (straight legs between the asked points; asked to exclude tolls, around the data's toll plazas by way of one of its places),
 * contact matching (the phone book's numbers to the data's users) and the beacon SDK's TCP tracking listener (trackingPort()). It runs on
 * this machine on com.sun.net.httpserver; ApiClientManager's base-URL setting
 * (galvivio.api.baseUrl) sends every client here with the path kept, so requests are told apart by
 * method and path. Answers are computed from the request and the data set (stubs/backend/data.json),
 * which the requests search and change in memory. The handshake is the client's protocol from the
 * server side: an RSA key pair of its own, the client's AES key and CMK id issued per handshake,
 * token payloads and bearer tokens decrypted and checked against the data's clients and users.
 */
public final class BackendServer {

    private static final long TOKEN_SECONDS = 3600;

    private final HttpServer http;
    private final ServerSocket tracking;
    private final JsonObject data;
    private final KeyPair serverKeys;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, SecretKey> sessions = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> otps = new ConcurrentHashMap<>();
    private volatile String lastOtp;
    private long nextId = 1;

    private BackendServer(HttpServer http, JsonObject data) throws Exception {
        this.http = http;
        this.tracking = new ServerSocket(0, 50, http.getAddress().getAddress());
        this.data = data;
        // the report icons' base is a path of this server (data.json: "assets/")
        JsonObject iconBase = data.getAsJsonObject("reportCatMaster").getAsJsonObject("baseURLObj");
        iconBase.addProperty("icon_url", baseUrl() + str(iconBase, "icon_url"));
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        this.serverKeys = generator.generateKeyPair();
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend");
            thread.setDaemon(true);
            return thread;
        }));
    }

    /**
     * Starts on 127.0.0.1 at a free port with the data set of the property backend.data (default
     * stubs/backend/data.json).
     */
    public static BackendServer start() throws IOException {
        return start("127.0.0.1", 0, new File(System.getProperty("backend.data", "stubs/backend/data.json")));
    }

    public static BackendServer start(String host, int port, File dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        try {
            BackendServer server = new BackendServer(HttpServer.create(new InetSocketAddress(host, port), 0), data);
            server.http.start();
            daemon(server::acceptTracking);
            return server;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    public String baseUrl() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        try {
            tracking.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** The port of the tracking listener (the beacon SDK's galvivio.tracking.port), on the same host. */
    public int trackingPort() {
        return tracking.getLocalPort();
    }

    /** The OTP last sent (the code in the user's mail or SMS), or null. */
    public String lastOtp() {
        return lastOtp;
    }

    /** The SMS the SOS notification sent (to, text), oldest first. */
    public synchronized List<JsonObject> sentSms() {
        return data.has("sms") ? objects(data.getAsJsonArray("sms")) : new ArrayList<>();
    }

    /** The app feedback received (its form fields, the names of its files), oldest first. */
    public synchronized List<JsonObject> feedback() {
        return data.has("feedback") ? objects(data.getAsJsonArray("feedback")) : new ArrayList<>();
    }

    /** The user ids of a team's members, in the order they joined. */
    public synchronized List<String> teamMembers(String teamId) {
        List<String> members = new ArrayList<>();
        for (JsonElement member : find("teams", "teamId", teamId, "Team not found").getAsJsonArray("members")) {
            members.add(member.getAsString());
        }
        return members;
    }

    /** The zones (geofences) stored, oldest first. */
    public synchronized List<JsonObject> geofences() {
        return objects(zones());
    }

    /** The phones registered by createDevice and not forgotten by a log out, oldest first. */
    public synchronized List<JsonObject> registeredPhones() {
        return objects(phones());
    }

    /** The location records received for a phone's tracking code, oldest first (decrypted JSON). */
    public synchronized List<JsonObject> trackedLocations(String trackingCode) {
        for (JsonObject phone : objects(phones())) {
            if (trackingCode.equals(str(phone, "trackingCode"))) {
                return objects(phone.getAsJsonArray("locations"));
            }
        }
        return new ArrayList<>();
    }

    private static void daemon(Runnable task) {
        Thread thread = new Thread(task, "backend-tracking");
        thread.setDaemon(true);
        thread.start();
    }

    private void acceptTracking() {
        while (!tracking.isClosed()) {
            try {
                Socket client = tracking.accept();
                daemon(() -> serveTracking(client));
            } catch (IOException closed) {
                return;
            }
        }
    }

    /**
     * Frames "$type|code|content*", each answered with one byte: 1 when taken. Type 0 carries a
     * location: hex of the DESede-encrypted, deflated JSON, under the key createDevice issued for code.
     */
    private void serveTracking(Socket client) {
        try (Socket socket = client) {
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                if (b != '*') {
                    frame.write(b);
                    continue;
                }
                String[] parts = frame.toString(StandardCharsets.US_ASCII).trim().split("\\|", 3);
                frame.reset();
                boolean taken = parts.length == 3 && (!parts[0].equals("$0") || storeLocation(parts[1], parts[2]));
                socket.getOutputStream().write(taken ? 1 : 0);
                socket.getOutputStream().flush();
            }
        } catch (IOException closed) {
            // the client went away
        }
    }

    private synchronized boolean storeLocation(String trackingCode, String hex) {
        for (JsonObject phone : objects(phones())) {
            if (trackingCode.equals(str(phone, "trackingCode"))) {
                try {
                    Cipher cipher = Cipher.getInstance("DESede");
                    cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(unhex(str(phone, "key")), "DESede"));
                    Inflater inflater = new Inflater();
                    inflater.setInput(cipher.doFinal(unhex(hex)));
                    ByteArrayOutputStream plain = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    while (!inflater.finished()) {
                        int count = inflater.inflate(buffer);
                        if (count == 0 && inflater.needsInput()) break;
                        plain.write(buffer, 0, count);
                    }
                    phone.getAsJsonArray("locations").add(JsonParser.parseString(plain.toString(StandardCharsets.UTF_8)));
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        }
        return false;
    }

    private static byte[] unhex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    // ---------------------------------------------------------------- transport

    private static final class Request {
        String method;
        String path;
        Map<String, String> query = new LinkedHashMap<>();
        String body;
        byte[] raw;
        String contentType;
        String authorization;
        JsonObject token;
        Matcher match;

        String group(int i) {
            return match.group(i);
        }

        JsonObject json() {
            try {
                return JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(400, "The request body is not a JSON object");
            }
        }

        Map<String, String> form() {
            return parsePairs(body);
        }
    }

    private static final class Reply {
        final int code;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] file;

        Reply(int code, Object body) {
            this.code = code;
            this.body = body == null ? null : body instanceof String ? (String) body : body.toString();
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static final class Fail extends RuntimeException {
        final int code;
        final JsonObject body;

        Fail(int code, String message) {
            this(code, message(code, message));
        }

        Fail(int code, JsonObject body) {
            super(body.toString());
            this.code = code;
            this.body = body;
        }
    }

    private static JsonObject message(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        body.addProperty("statusCode", code);
        return body;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        request.path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        request.query = parsePairs(exchange.getRequestURI().getRawQuery());
        request.raw = exchange.getRequestBody().readAllBytes();
        request.body = new String(request.raw, StandardCharsets.UTF_8);
        request.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        request.authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Reply reply;
        try {
            synchronized (this) {
                reply = route(request);
            }
        } catch (Fail fail) {
            reply = new Reply(fail.code, fail.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, message(500, String.valueOf(e)));
        }
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().add(header.getKey(), header.getValue());
        }
        byte[] bytes = reply.file != null ? reply.file : reply.body == null ? new byte[0] : reply.body.getBytes(StandardCharsets.UTF_8);
        if (reply.body != null && reply.file == null) {
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(reply.code, reply.code == 204 || bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parsePairs(String raw) {
        Map<String, String> pairs = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return pairs;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            pairs.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return pairs;
    }

    private static boolean is(Request request, String method, String pathRegex) {
        if (!request.method.equals(method)) {
            return false;
        }
        Matcher matcher = Pattern.compile(pathRegex).matcher(request.path);
        if (!matcher.matches()) {
            return false;
        }
        request.match = matcher;
        return true;
    }

    private Reply route(Request r) {
        String places = "/api/v2\\.1\\.0\\.0/places";
        String users = "/api/v2\\.1\\.0\\.0/users";
        String devices = "/app/api";
        // security outpost
        if (is(r, "POST", "/api/security/be108752835631cebf37b74a9c8315f9")) return publicKey();
        if (is(r, "POST", "/api/security/handshake")) return handshake(r);
        if (is(r, "POST", "/api/security/secure/token")) return token(r);
        authenticate(r);
        if (is(r, "GET", "/(?:assets|icons)/(.+)")) return asset(r, r.group(1));
        // accounts
        if (is(r, "POST", "/api/users/authenticate/?")) return requestOtp(r);
        if (is(r, "GET", "/api/users/authenticate/([^/]+)")) return validateOtp(r);
        if (is(r, "GET", "/api/accounts/users/isAvailable")) return isAvailable(r);
        if (is(r, "POST", "/api/accounts/users/signup/([^/]+)")) return signUp(r);
        if (is(r, "GET", "/api/accounts/users/([^/]+)")) return profile(r);
        if (is(r, "PUT", "/api/accounts/users/handles/([^/]+)")) return updateHandle(r);
        if (is(r, "PUT", "/api/accounts/users/([^/]+)")) return updateProfile(r);
        if (is(r, "POST", "/api/users/([^/]+)/changePassword")) return changePassword(r);
        if (is(r, "PUT", "/api/users/([^/]+)/avatar")) return uploadAvatar(r);
        if (is(r, "GET", "/api/users/([^/]+)/avatar")) return avatar(r);
        // sharing
        if (r.path.matches("/api/share/users/[^/]+/location")) return share(r);
        // search
        if (is(r, "GET", "/api/places/search/json")) return autoSuggest(r);
        if (is(r, "GET", "/api/places/textsearch/json")) return textSearch(r);
        if (is(r, "GET", "/api/places/nearby/json")) return nearby(r);
        if (is(r, "GET", "/api/places/revgeocode-nearby/json")) return pinsNear(r);
        if (is(r, "GET", "/advancedmaps/v1/(?:[^/]+/)?revgeocode/?")) return reverseGeocode(r);
        if (is(r, "GET", "/advancedmaps/v1/distance_matrix(?:_eta)?/([^/]+)/([^/]+)")) return distanceMatrix(r);
        if (is(r, "GET", "/advancedmaps/v1/([^/]+)/([^/]+)/([^/]+)")) return directions(r);
        if (is(r, "GET", "/apis/O2O/action/route/costEstimation")) return tollCost(r);
        if (is(r, "GET", "/apis/O2O/action/fuelPrice")) return fuelPrice(r);
        if (is(r, "GET", "/apis/O2O/action/report/route")) return routeReports(routeLines(r.query.get("routeId")));
        if (is(r, "POST", "/apis/O2O/action/report/route")) return routeReports(List.of(decodePolyline(r.form().get("polyline"))));
        // Android Auto
        if (is(r, "GET", "/api/places/search/andorid")) return carSuggest(r);
        if (is(r, "GET", "/api/places/(nearby|textsearch)/andorid")) return carSearch(r);
        if (is(r, "GET", "/api/places/eta/andorid")) return drivingEta(r);
        if (is(r, "GET", "/api/places/poialongroute/andorid")) return poiAlongRoute(r);
        if (is(r, "GET", "/apis/O2O/entity/([^/]+)")) return carPlaceDetails(r);
        if (is(r, "GET", "/apis/O2O/action/list")) return carLists(r);
        if (is(r, "GET", "/api/places/usersavedlistitem")) return carListItems(r);
        if (is(r, "GET", "/api/places/userActivity")) return carHomeAndOffice(r);
        if (is(r, "POST", "/apis/O2O/users/places/(home|office)")) return carSaveHomeOrOffice(r);
        // map layers and earth observation
        if (is(r, "GET", "/apis/bff/app/config")) return mapLayers();
        if (is(r, "GET", "/raster_map/getRasterCatalogueList")) return earthCatalogue(r);
        // EV charging: the filter's options by category (nearby/json's filter reads the places' own)
        if (is(r, "GET", places + "/ui-filter")) return uiFilters(r.query.getOrDefault("catCode", ""));
        // places
        if (is(r, "GET", places + "/categories")) return new Reply(200, data.getAsJsonArray("categories"));
        if (is(r, "GET", places + "/([^/]+)/placedetails")) return placeDetails(r);
        if (is(r, "GET", places + "/([^/]+)/review")) return reviews(r);
        if (is(r, "POST", places + "/([^/]+)/review")) return addReview(r);
        if (is(r, "GET", places + "/review/([^/]+)")) return review(r);
        if (is(r, "PATCH", places + "/review/([^/]+)")) return editReview(r);
        if (is(r, "GET", places + "/reportCatMaster")) return new Reply(200, data.getAsJsonObject("reportCatMaster"));
        if (is(r, "GET", places + "/report/nearby")) return reportsInBox(r);
        if (is(r, "GET", places + "/([^/]+)/placeReport")) return placeReports(r);
        if (is(r, "GET", places + "/([^/]+)/reports/?")) return reportDetails(r);
        if (is(r, "POST", places + "/([^/]+)/report")) return addReport(r);
        if (is(r, "POST", places + "/asset")) return uploadAsset(r);
        if (is(r, "POST", places + "/add")) return addPlace(r);
        if (is(r, "POST", "/") && "605".equals(parts(r).get("code"))) return checkIn(r);
        if (is(r, "POST", "/") && "614".equals(r.form().get("q"))) return contactMatches(r);
        if (is(r, "POST", "/")) return suggestEdit(r);
        if (is(r, "GET", places + "/([^/]+)/assets")) return placePhotos(r);
        if (is(r, "GET", "/apis/bridge/currentWeatherCondition")) return weather(r);
        if (is(r, "GET", places + "/([^/]+)/relation")) return relation(r);
        if (is(r, "POST", places + "/([^/]+)/([^/]+)/comment")) return addComment(r);
        if (is(r, "GET", places + "/([^/]+)/comment")) return page(r, commentsOf(r.group(1)), "comment", c -> comment(r, c));
        if (is(r, "DELETE", places + "/([^/]+)/comment")) return deleteComment(r);
        if (is(r, "POST", places + "/([^/]+)/enquiry")) return addEnquiry(r);
        if (is(r, "GET", places + "/([^/]+)/enquiry")) return enquiries(r);
        if (is(r, "POST", users + "/(like|flag)")) return likeOrFlag(r);
        if (is(r, "GET", users + "/myworld")) return myWorld(r);
        if (is(r, "GET", users + "/([^/]+)/activity")) return userActivity(r);
        if (is(r, "GET", users + "/([^/]+)/myjourney")) return journey(r);
        if (is(r, "GET", users + "/([^/]+)/(followers|following)")) return follows(r);
        if (is(r, "POST", users + "/follow")) return follow(r, str(r.json(), "followTo"), true);
        if (is(r, "DELETE", users + "/unfollow/([^/]+)")) return follow(r, r.group(1), false);
        if (is(r, "GET", "/explore/api/events/([^/]+)")) return event(r);
        if (is(r, "GET", "/explore-api/status/?")) return new Reply(200, data.getAsJsonObject("status"));
        if (is(r, "PATCH", "/explore/api/events/([^/]+)")) return updateEvent(r);
        if (is(r, "GET", "/raster_map/getDataIdList")) return dataIds(r);
        // saved lists
        if (is(r, "GET", places + "/listitem")) return allListItems(r);
        if (is(r, "POST", places + "/([^/]+)/listitem")) return addListItem(r);
        if (is(r, "DELETE", places + "/listitem/([^/]+)")) return deleteListItem(r);
        if (is(r, "GET", places + "/([^/]+)/listitem/([^/]+)")) return listItems(r);
        if (is(r, "GET", users + "/([^/]+)/list")) return lists(r);
        if (is(r, "POST", users + "/list")) return createList(r);
        if (is(r, "PATCH", users + "/list/([^/]+)")) return updateList(r);
        if (is(r, "DELETE", users + "/list/([^/]+)")) return deleteList(r);
        if (is(r, "GET", users + "/route")) return savedRoutes(r);
        if (is(r, "GET", users + "/route/([^/]+)")) return new Reply(200, routeJson(ownRoute(r, r.group(1))));
        if (is(r, "POST", users + "/route")) return saveRoute(r, null);
        if (is(r, "PATCH", users + "/route/([^/]+)")) return saveRoute(r, ownRoute(r, r.group(1)));
        if (is(r, "DELETE", users + "/route/([^/]+)")) return deleteRoute(r);
        if (is(r, "POST", users + "/([^/]+)/(home|office)")) return saveHomeOrOffice(r);
        if (is(r, "POST", users + "/feedback")) return addFeedback(r);
        // telematics
        if (is(r, "GET", devices + "/entity/?")) return devicesList(r);
        if (is(r, "POST", devices + "/entity/liveData/?")) return liveData(r);
        if (is(r, "GET", devices + "/entity/(\\d+)/liveData")) return new Reply(200, deviceDetails(ownDevice(r, r.group(1))));
        if (is(r, "GET", devices + "/entity/(\\d+)/alarm")) return between(r, "alarms", "timestamp", "alarmLog");
        if (is(r, "GET", devices + "/entity/(\\d+)/drive")) return between(r, "drives", "startTimestamp", "drives");
        if (is(r, "GET", devices + "/entity/(\\d+)/event")) return events(r);
        if (is(r, "GET", devices + "/entity/(\\d+)/alarmConfig")) return alarmConfig(r);
        if (is(r, "POST", devices + "/entity/(\\d+)/alarmConfig/(\\d+)")) return updateAlarmConfig(r);
        if (is(r, "POST", devices + "/user/createDevice")) return createDevice(r);
        if (is(r, "DELETE", "/apis/v2.0/device")) return forgetDevice(r);
        if (is(r, "GET", devices + "/geofence/?")) return geofences(r);
        if (is(r, "POST", devices + "/geofence/?")) return createGeofence(r);
        if (is(r, "GET", devices + "/entity/(\\d+)/video")) return video(r);
        if (is(r, "GET", devices + "/entity/(\\d+)/care")) return carCare(r);
        if (is(r, "POST", devices + "/entity/(\\d+)/care")) return updateCarCare(r);
        if (is(r, "GET", devices + "/fault/?")) return faults(r);
        if (is(r, "GET", devices + "/user/getTimeline")) return timeline(r);
        // telematics: a new alarm setting, zones renamed and deleted, the immobilizer, care's catalogue and files, camera commands
        if (is(r, "POST", devices + "/entity/(\\d+)/alarmConfig")) return createAlarmConfig(r);
        if (is(r, "POST", devices + "/geofence/(\\d+)")) return updateGeofence(r);
        if (is(r, "DELETE", devices + "/geofence/(\\d+)")) return deleteGeofence(r);
        if (is(r, "POST", devices + "/entity/(\\d+)/immoblize")) return immobilize(r);
        if (is(r, "GET", devices + "/master/makeModelColor")) return makeModelColor();
        if (is(r, "POST", devices + "/entity/(\\d+)/uploadFile/(\\d+)")) return uploadCareFile(r);
        if (is(r, "POST", devices + "/entity/(\\d+)/(videoCommand|gprsCommand)")) return cameraCommand(r);
        // group navigation
        if (is(r, "POST", "/ncase/api/groupNavigation/joinTeam")) return joinTeam(r);
        if (is(r, "GET", "/ncase/api/groupNavigation/trips/([^/]+)")) return teamTrip(r);
        if (is(r, "POST", "/ncase/api/groupNavigation/teamLocation/([^/]+)")) return teamLocations(r);
        // emergency contacts and SOS
        if (is(r, "GET", "/api/places/emrContact")) return emrContacts(r);
        if (is(r, "POST", "/api/places/emrContact")) return saveEmrContacts(r);
        if (is(r, "PUT", "/api/places/emrContact")) return updateEmrContacts(r);
        if (is(r, "DELETE", "/api/places/emrContact")) return deleteEmrContacts(r);
        if (is(r, "GET", "/api/places/emrContact/notification")) return sosNotification(r);
        // IoT device activation (the devices host's vtm_api, told apart by its rquest)
        if (is(r, "POST", "/vtm_api/?")) return iotActivation(r, r.query.getOrDefault("rquest", ""));
        return new Reply(404, message(404, "No such endpoint: " + r.method + " " + r.path));
    }

    // ---------------------------------------------------------------- IoT device activation

    /** The home card's ETAs: durations and distances between the points (lng,lat;...) along straight lines at the driving speed directions use. */
    private Reply distanceMatrix(Request r) {
        List<double[]> points = new ArrayList<>();
        for (String pair : URLDecoder.decode(r.group(2), StandardCharsets.UTF_8).split(";")) {
            points.add(point(pair));
        }
        JsonArray durations = new JsonArray();
        JsonArray distances = new JsonArray();
        for (double[] a : points) {
            JsonArray times = new JsonArray();
            JsonArray lengths = new JsonArray();
            for (double[] b : points) {
                double length = distance(new double[]{a[1], a[0]}, new double[]{b[1], b[0]});
                lengths.add(Math.round(length));
                times.add(Math.round(length / 11.1));
            }
            durations.add(times);
            distances.add(lengths);
        }
        JsonObject results = new JsonObject();
        results.add("durations", durations);
        results.add("distances", distances);
        JsonObject body = new JsonObject();
        body.addProperty("responseCode", "Ok");
        body.add("results", results);
        return new Reply(200, body);
    }

    /** The activation calls received (rquest, the form's fields or parts, the answer's status), oldest first. */
    public synchronized List<JsonObject> iotActivationCalls() {
        return data.has("iotCalls") ? objects(data.getAsJsonArray("iotCalls")) : new ArrayList<>();
    }

    /**
     * authenticate_device finds a device of the data's iotDevices by its IMEI and serial (mmi_id); addCustomerDetails
     * keeps the customer's KYC details as an activation request of that device under a new refId; uploadDocs keeps a
     * document's file names under its request's document_type. The app reads a refusal from the answer's status and
     * msg (the device-details screen shows the msg), so a refusal is still HTTP 200; each call is kept.
     */
    private Reply iotActivation(Request r, String rquest) {
        Map<String, String> fields = new LinkedHashMap<>();
        JsonArray files = new JsonArray();
        if (rquest.equals("uploadDocs")) {
            Matcher part = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--", Pattern.DOTALL).matcher(r.body);
            while (part.find()) {
                if (part.group(2) != null) files.add(part.group(2));
                else fields.put(part.group(1), part.group(3).startsWith("\"") ? JsonParser.parseString(part.group(3)).getAsString() : part.group(3));
            }
        } else {
            fields = r.form();
        }
        JsonObject body = new JsonObject();
        JsonObject device = null;
        for (JsonObject row : objects(data.has("iotDevices") ? data.getAsJsonArray("iotDevices") : new JsonArray())) {
            if (String.valueOf(fields.get("imei")).trim().equals(str(row, "imei")) && String.valueOf(fields.get("mmi_id")).trim().equalsIgnoreCase(str(row, "mmiId"))) {
                device = row;
            }
        }
        if (rquest.equals("authenticate_device") || rquest.equals("addCustomerDetails")) {
            if (device == null) {
                body.addProperty("status", 404);
                body.addProperty("msg", "No device with this IMEI and serial number");
            } else if (device.has("refId")) {
                body.addProperty("status", 409);
                body.addProperty("msg", "This device's activation is already requested");
            } else if (rquest.equals("authenticate_device")) {
                body.addProperty("status", 200);
                body.addProperty("msg", "Device found");
                body.add("data", device.deepCopy());
            } else {
                JsonObject request = new JsonObject();
                long refId = nextId++;
                request.addProperty("refId", refId);
                fields.forEach(request::addProperty);
                request.add("documents", new JsonObject());
                if (!data.has("iotRequests")) data.add("iotRequests", new JsonArray());
                data.getAsJsonArray("iotRequests").add(request);
                device.addProperty("refId", refId);
                body.addProperty("status", 200);
                body.addProperty("msg", "Activation request submitted");
                body.addProperty("refId", refId);
            }
        } else if (rquest.equals("uploadDocs")) {
            JsonObject request = find("iotRequests", "refId", fields.get("ref_id"), "No activation request " + fields.get("ref_id"));
            JsonObject documents = request.getAsJsonObject("documents");
            if (!documents.has(fields.get("document_type"))) documents.add(fields.get("document_type"), new JsonArray());
            documents.getAsJsonArray(fields.get("document_type")).addAll(files);
            body.addProperty("status", 200);
            body.addProperty("msg", "Documents uploaded");
            body.addProperty("ref_id", Long.parseLong(fields.get("ref_id")));
        } else {
            throw new Fail(404, "No such rquest: " + rquest);
        }
        JsonObject call = new JsonObject();
        call.addProperty("rquest", rquest);
        fields.forEach(call::addProperty);
        if (files.size() > 0) call.add("files", files);
        call.add("status", body.get("status"));
        if (!data.has("iotCalls")) data.add("iotCalls", new JsonArray());
        data.getAsJsonArray("iotCalls").add(call);
        System.out.println("backend: vtm_api " + rquest + " " + call + " -> " + body);
        return new Reply(200, body);
    }

    // ---------------------------------------------------------------- group navigation

    /** The team whose invite code is the form's code takes the signed-in user as a member; the answer is the team. */
    private Reply joinTeam(Request r) {
        JsonObject me = signedIn(r);
        JsonObject team = find("teams", "code", r.form().get("code"), "Team not found");
        JsonArray members = team.getAsJsonArray("members");
        if (!members.contains(me.get("userId"))) {
            members.add(str(me, "userId"));
        }
        JsonArray names = new JsonArray();
        for (JsonElement member : members) {
            names.add(str(find("users", "userId", member.getAsString(), "User not found"), "name"));
        }
        JsonObject json = new JsonObject();
        json.addProperty("teamId", str(team, "teamId"));
        json.addProperty("name", str(team, "name"));
        json.add("members", names);
        JsonObject body = new JsonObject();
        body.add("data", json);
        return new Reply(200, body);
    }

    /** A member's view of the team's trip: its points and destination, places of the data set as GeoJSON points. */
    private Reply teamTrip(Request r) {
        JsonObject me = signedIn(r);
        JsonObject team = find("teams", "teamId", r.group(1), "Team not found");
        if (!team.getAsJsonArray("members").contains(me.get("userId"))) {
            throw new Fail(403, "Not a member of this team");
        }
        JsonObject trip = team.getAsJsonObject("trip");
        JsonArray points = new JsonArray();
        for (JsonElement eLoc : trip.getAsJsonArray("points")) {
            points.add(tripPoint(eLoc.getAsString()));
        }
        JsonObject json = new JsonObject();
        json.addProperty("tripId", str(trip, "tripId"));
        json.addProperty("teamId", str(team, "teamId"));
        json.add("tripStatus", trip.get("tripStatus"));
        json.add("updatedOn", trip.get("updatedOn"));
        json.add("points", points);
        json.add("destination", tripPoint(str(trip, "destination")));
        JsonObject body = new JsonObject();
        body.add("data", json);
        return new Reply(200, body);
    }

    /** For a member: where the other members are, each by the live position of the vehicles they own. */
    private Reply teamLocations(Request r) {
        JsonObject me = signedIn(r);
        JsonObject team = find("teams", "teamId", r.group(1), "Team not found");
        if (!team.getAsJsonArray("members").contains(me.get("userId"))) {
            throw new Fail(403, "Not a member of this team");
        }
        JsonArray locations = new JsonArray();
        for (JsonElement member : team.getAsJsonArray("members")) {
            if (member.equals(me.get("userId"))) {
                continue;
            }
            for (JsonObject device : objects(data.getAsJsonArray("devices"))) {
                if (str(device, "owner").equals(member.getAsString())) {
                    JsonObject live = device.getAsJsonObject("live");
                    JsonObject location = new JsonObject();
                    location.add("entityId", device.get("id"));
                    location.addProperty("name", str(find("users", "userId", member.getAsString(), "User not found"), "name"));
                    for (String field : new String[]{"gpsTime", "gprsTime", "latitude", "longitude", "heading", "odometer", "address"}) {
                        location.add(field, live.get(field));
                    }
                    location.add("speedKph", live.get("speed"));
                    location.add("type", device.get("deviceType"));
                    locations.add(location);
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add("data", locations);
        return new Reply(200, body);
    }

    private JsonObject tripPoint(String eLoc) {
        JsonObject place = find("places", "eLoc", eLoc, "Place not found");
        JsonArray coordinates = new JsonArray();
        coordinates.add(num(place, "longitude"));
        coordinates.add(num(place, "latitude"));
        JsonObject geometry = new JsonObject();
        geometry.addProperty("type", "Point");
        geometry.add("coordinates", coordinates);
        JsonObject point = new JsonObject();
        point.addProperty("address", join(str(place, "placeName"), address(place)));
        point.add("geometry", geometry);
        return point;
    }

    // ---------------------------------------------------------------- emergency contacts and SOS

    private JsonArray emrContactsOf(JsonObject me) {
        if (!me.has("emrContacts")) {
            me.add("emrContacts", new JsonArray());
        }
        return me.getAsJsonArray("emrContacts");
    }

    private Reply emrContacts(Request r) {
        JsonObject body = new JsonObject();
        body.add("data", emrContactsOf(signedIn(r)));
        return new Reply(200, body);
    }

    /** Adds each {name, mobile} of the body's emrContacts to the signed-in user's contacts. */
    private Reply saveEmrContacts(Request r) {
        JsonArray contacts = emrContactsOf(signedIn(r));
        for (JsonObject given : objects(r.json().getAsJsonArray("emrContacts"))) {
            JsonObject contact = new JsonObject();
            contact.addProperty("id", "E" + nextId++);
            contact.addProperty("mobile", str(given, "mobile"));
            contact.addProperty("name", str(given, "name"));
            contacts.add(contact);
        }
        return new Reply(200, message(200, "Saved"));
    }

    /** Changes the name and mobile of each {id, name, mobile} of the body's emrContacts among the user's contacts. */
    private Reply updateEmrContacts(Request r) {
        JsonArray contacts = emrContactsOf(signedIn(r));
        for (JsonObject given : objects(r.json().getAsJsonArray("emrContacts"))) {
            JsonObject contact = objects(contacts).stream().filter(c -> str(c, "id").equals(str(given, "id"))).findFirst()
                    .orElseThrow(() -> new Fail(404, "Contact not found"));
            contact.addProperty("mobile", str(given, "mobile"));
            contact.addProperty("name", str(given, "name"));
        }
        return new Reply(200, message(200, "Updated"));
    }

    /** Removes the user's contacts whose ids the query's ids names (comma-separated). */
    private Reply deleteEmrContacts(Request r) {
        JsonArray contacts = emrContactsOf(signedIn(r));
        List<String> ids = Arrays.asList(String.valueOf(r.query.get("ids")).split(","));
        for (JsonObject contact : objects(contacts)) {
            if (ids.contains(str(contact, "id"))) {
                contacts.remove(contact);
            }
        }
        return new Reply(200, message(200, "Deleted"));
    }

    /** Sends (records in "sms") the SOS text with the given location to each of the user's contacts. */
    private Reply sosNotification(Request r) {
        JsonObject me = signedIn(r);
        if (!data.has("sms")) {
            data.add("sms", new JsonArray());
        }
        for (JsonObject contact : objects(emrContactsOf(me))) {
            JsonObject sms = new JsonObject();
            sms.addProperty("to", str(contact, "mobile"));
            sms.addProperty("text", str(me, "name") + " is not safe and needs help now: https://maps.example/pom/" + r.query.get("lat") + "," + r.query.get("lng"));
            data.getAsJsonArray("sms").add(sms);
            System.out.println("SMS to " + str(contact, "mobile") + ": " + str(sms, "text"));
        }
        return new Reply(200, message(200, "Sent"));
    }

    // ---------------------------------------------------------------- security outpost

    private Reply publicKey() {
        JsonObject body = new JsonObject();
        body.addProperty("publicKey", b64(serverKeys.getPublic().getEncoded()));
        return new Reply(200, body);
    }

    /**
     * c and d are RSA-encrypted with the server key (client id, device fingerprint), p is the
     * client's public key; the answer k carries base64(AES key) + "~~" + CMK under p.
     */
    private Reply handshake(Request r) {
        JsonObject body = r.json();
        String clientId = rsaDecrypt(str(body, "c"));
        if (clientId == null || client(clientId) == null || rsaDecrypt(str(body, "d")) == null) {
            throw new Fail(401, "Unknown client");
        }
        try {
            PublicKey clientKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(str(body, "p"))));
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(128);
            SecretKey key = generator.generateKey();
            String cmk = randomId(16);
            sessions.put(cmk, key);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, clientKey);
            JsonObject reply = new JsonObject();
            reply.addProperty("k", b64(cipher.doFinal((b64(key.getEncoded()) + "~~" + cmk).getBytes(StandardCharsets.UTF_8))));
            return new Reply(200, reply);
        } catch (Exception e) {
            throw new Fail(400, "Bad handshake: " + e.getMessage());
        }
    }

    /**
     * The body {"d": AES(payload) + "~~" + CMK}; the payload names the grant. Answers {"d":
     * AES(token json)}, or 400/401 with an encrypted error under "d".
     */
    private Reply token(Request r) {
        String sealed = r.contentType != null && r.contentType.contains("json") ? str(r.json(), "d") : null;
        int split = sealed == null ? -1 : sealed.lastIndexOf("~~");
        SecretKey key = split < 0 ? null : sessions.get(sealed.substring(split + 2));
        if (key == null) {
            throw new Fail(400, "Handshake required");
        }
        JsonObject payload;
        try {
            payload = JsonParser.parseString(aes(Cipher.DECRYPT_MODE, key, sealed.substring(0, split))).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "Unreadable token request");
        }
        JsonObject client = client(str(payload, "client_id"));
        if (client == null || !str(client, "secret").equals(str(payload, "client_secret"))) {
            return tokenError(key, 401, "invalid_client", "Unknown client");
        }
        String grant = String.valueOf(str(payload, "grant_type"));
        JsonObject user = null;
        if (grant.equals("password")) {
            user = userByHandle(str(payload, "username"));
            String password = str(payload, "password");
            JsonObject otp = user == null ? null : otps.remove("login:" + str(user, "userId"));
            boolean passwordOk = user != null && password != null && password.equalsIgnoreCase(user.has("password") ? md5(str(user, "password")) : str(user, "passwordMd5"));
            boolean otpOk = otp != null && password != null && password.equalsIgnoreCase(md5(str(otp, "otp")));
            if (!passwordOk && !otpOk) {
                return tokenError(key, 400, "invalid_grant", "Wrong username or password");
            }
        } else if (grant.equals("refresh_token")) {
            JsonObject previous = refreshTokens.remove(String.valueOf(str(payload, "refresh_token")));
            if (previous == null) {
                return tokenError(key, 401, "invalid_grant", "Refresh token expired");
            }
            user = previous.has("userId") ? find("users", "userId", str(previous, "userId"), "User not found") : null;
        } else if (!grant.equals("client_credentials")) {
            return tokenError(key, 400, "unsupported_grant_type", "Grant type " + grant + " is not supported");
        }
        String access = randomId(32);
        JsonObject token = new JsonObject();
        token.addProperty("clientId", str(client, "id"));
        token.addProperty("expires", System.currentTimeMillis() / 1000 + TOKEN_SECONDS);
        if (user != null) {
            token.addProperty("userId", str(user, "userId"));
        }
        accessTokens.put(access, token);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", access);
        answer.addProperty("token_type", "bearer");
        answer.addProperty("expires_in", TOKEN_SECONDS);
        if (user != null) {
            String refresh = randomId(32);
            refreshTokens.put(refresh, token);
            answer.addProperty("refresh_token", refresh);
            answer.addProperty("username", str(user, "username"));
        }
        JsonObject body = new JsonObject();
        body.addProperty("d", aes(Cipher.ENCRYPT_MODE, key, answer.toString()));
        return new Reply(200, body);
    }

    private Reply tokenError(SecretKey key, int code, String error, String description) {
        JsonObject inner = new JsonObject();
        inner.addProperty("error", error);
        inner.addProperty("error_description", description);
        JsonObject body = message(code, description);
        body.addProperty("d", aes(Cipher.ENCRYPT_MODE, key, inner.toString()));
        return new Reply(code, body);
    }

    /**
     * "bearer AES(token~~time)~~CMK" (or a plain token): an unknown or expired token is a 401;
     * no header leaves the request anonymous.
     */
    private void authenticate(Request r) {
        String header = r.authorization;
        if (header == null || !header.toLowerCase(Locale.ROOT).startsWith("bearer ")) {
            return;
        }
        String value = header.substring(7).trim();
        String access = value;
        int split = value.lastIndexOf("~~");
        if (split >= 0) {
            SecretKey key = sessions.get(value.substring(split + 2));
            try {
                String plain = key == null ? null : aes(Cipher.DECRYPT_MODE, key, value.substring(0, split));
                access = plain == null ? null : plain.split("~~")[0];
            } catch (RuntimeException e) {
                access = null;
            }
        }
        JsonObject token = access == null ? null : accessTokens.get(access);
        if (token == null || token.get("expires").getAsLong() < System.currentTimeMillis() / 1000) {
            throw new Fail(401, "Invalid or expired token");
        }
        r.token = token;
    }

    private JsonObject signedIn(Request r) {
        if (r.token == null) {
            throw new Fail(401, "Sign-in required");
        }
        if (!r.token.has("userId")) {
            throw new Fail(403, "Sign-in required");
        }
        return find("users", "userId", str(r.token, "userId"), "User not found");
    }

    private String rsaDecrypt(String sealed) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, serverKeys.getPrivate());
            return new String(cipher.doFinal(Base64.getDecoder().decode(sealed)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static String aes(int mode, SecretKey key, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getEncoded(), "AES"));
            if (mode == Cipher.ENCRYPT_MODE) {
                return b64(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    // ---------------------------------------------------------------- accounts

    /**
     * Issues an OTP for a known handle (or, with processSignUp or a signed-in user's new handle, for a free one); the OTP goes to
     * this process's output, the SMS/mail gateway of the stand-in. Location names the check URL.
     */
    private Reply requestOtp(Request r) {
        String handle = r.query.get("handle");
        if (handle == null || handle.isBlank()) {
            throw new Fail(400, "A handle is required");
        }
        JsonObject user = userByHandle(handle);
        boolean signUp = r.query.containsKey("processSignUp");
        if (signUp && user != null) {
            throw new Fail(400, "An account with this handle already exists");
        }
        boolean update = !signUp && user == null && r.token != null && r.token.has("userId");
        if (!signUp && user == null && !update) {
            throw new Fail(400, "No account with this handle");
        }
        String otp = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        String reference = randomId(12);
        JsonObject entry = new JsonObject();
        entry.addProperty("handle", handle);
        if (update) {
            entry.addProperty("updateFor", str(r.token, "userId"));
        }
        entry.addProperty("otp", otp);
        otps.put(reference, entry);
        lastOtp = otp;
        System.out.println("backend: OTP for " + handle + " is " + otp);
        Reply reply = new Reply(201, null).header("Location", baseUrl() + "api/users/authenticate/" + reference);
        return signUp ? reply.header("processSignUp", "true") : reply;
    }

    /**
     * passPhrase = sha256(md5(otp)). A right OTP for an account may then stand once for its
     * password in the password grant.
     */
    private Reply validateOtp(Request r) {
        JsonObject entry = otps.get(r.group(1));
        if (entry == null) {
            throw new Fail(400, "This OTP request is unknown or used");
        }
        String expected = sha256(md5(str(entry, "otp")));
        if (!expected.equalsIgnoreCase(String.valueOf(r.query.get("passPhrase")))) {
            throw new Fail(401, "Wrong OTP");
        }
        otps.remove(r.group(1));
        JsonObject user = userByHandle(str(entry, "handle"));
        if (entry.has("updateFor") && r.query.containsKey("updateHandles")) {
            otps.put("update:" + r.group(1), entry);
            return new Reply(200, null).header("Location", baseUrl() + "api/accounts/users/handles/" + r.group(1));
        }
        if (user == null) {
            otps.put("signup:" + r.group(1), entry);
            return new Reply(200, null).header("Location", baseUrl() + "api/accounts/users/signup/" + r.group(1));
        }
        otps.put("login:" + str(user, "userId"), entry);
        return new Reply(200, null).header("Location", baseUrl() + "api/accounts/users/" + str(user, "username"));
    }

    /** Creates the account of a handle whose sign-up OTP was just validated (Location of that check); password is md5. */
    private Reply signUp(Request r) {
        JsonObject entry = otps.remove("signup:" + r.group(1));
        if (entry == null || userByHandle(str(entry, "handle")) != null) {
            throw new Fail(400, "Verify the OTP of a free handle first");
        }
        JsonObject body = r.json();
        JsonObject user = new JsonObject();
        user.addProperty("userId", "U" + randomId(8));
        user.addProperty("username", str(entry, "handle"));
        user.addProperty("name", str(body, "name"));
        user.addProperty(body.has("email") ? "email" : "phoneNumber", str(entry, "handle"));
        user.addProperty("passwordMd5", str(body, "password"));
        data.getAsJsonArray("users").add(user);
        return new Reply(201, null);
    }

    /** The signed-in user's new e-mail or phone, once its OTP was validated with updateHandles (Location of that check). */
    private Reply updateHandle(Request r) {
        JsonObject me = signedIn(r);
        JsonObject entry = otps.get("update:" + r.group(1));
        if (entry == null || !str(me, "userId").equals(str(entry, "updateFor")) || userByHandle(str(entry, "handle")) != null) {
            throw new Fail(400, "Verify the OTP of a free handle first");
        }
        otps.remove("update:" + r.group(1));
        me.addProperty(str(entry, "handle").contains("@") ? "email" : "phoneNumber", str(entry, "handle"));
        return new Reply(200, null);
    }

    private Reply isAvailable(Request r) {
        if (userByHandle(r.query.get("handle")) != null) {
            throw new Fail(400, "This handle is taken");
        }
        return new Reply(200, null);
    }

    private Reply profile(Request r) {
        JsonObject me = signedIn(r);
        JsonObject user = userByHandle(r.group(1));
        if (user == null) {
            throw new Fail(404, "User not found");
        }
        JsonObject profile = new JsonObject();
        for (String field : new String[]{"userId", "username", "name", "gender", "aboutUser", "userCity"}) {
            profile.add(field, user.get(field));
        }
        profile.addProperty("profilePicture", pictureUrl(user));
        if (user == me) {
            for (String field : new String[]{"email", "phoneNumber", "dateOfBirth"}) {
                profile.add(field, user.get(field));
            }
            profile.addProperty("isEmailVerified", user.has("email"));
            profile.addProperty("isPhoneNumberVerified", user.has("phoneNumber"));
            profile.addProperty("passwordExist", user.has("password") || user.has("passwordMd5"));
        }
        return new Reply(200, profile);
    }

    private Reply updateProfile(Request r) {
        JsonObject me = signedIn(r);
        if (userByHandle(r.group(1)) != me) {
            throw new Fail(403, "Only your own profile can be changed");
        }
        JsonObject body = r.json();
        String username = str(body, "username");
        if (username != null && !username.equals(str(me, "username")) && userByHandle(username) != null) {
            throw new Fail(400, "This username is taken");
        }
        for (String field : new String[]{"username", "name", "gender", "aboutUser", "userCity"}) {
            if (str(body, field) != null) {
                me.addProperty(field, str(body, field));
            }
        }
        // a picture attached (attachProfilePicture): the address the app PUTs it to, in the "profilepicture" header
        Reply reply = new Reply(200, null);
        return r.query.containsKey("attachProfilePicture") ? reply.header("profilepicture", baseUrl() + "api/users/" + str(me, "userId") + "/avatar") : reply;
    }

    /** The signed-in user's new picture, PUT at the address updateProfile answered: kept as her profilePicture. */
    private Reply uploadAvatar(Request r) {
        JsonObject me = signedIn(r);
        String name = "users/" + str(me, "userId") + "-" + System.currentTimeMillis() + ".jpg";
        uploadedFiles.put(name, r.raw);
        me.addProperty("profilePicture", name);
        return new Reply(200, null);
    }

    /** A user's avatar (MapUris.getAvatarUri): her uploaded picture; none uploaded, 404 as any unknown address. */
    private Reply avatar(Request r) {
        JsonObject user = userByHandle(r.group(1));
        String picture = user == null ? null : str(user, "profilePicture");
        if (picture == null || !uploadedFiles.containsKey(picture)) {
            return new Reply(404, message(404, "No such endpoint: " + r.method + " " + r.path));
        }
        return asset(r, picture);
    }

    /** The signed-in user's own password: currentPassword and newPassword are md5; a wrong current one is 400. */
    private Reply changePassword(Request r) {
        JsonObject me = signedIn(r);
        if (!r.group(1).equals(str(me, "userId"))) {
            throw new Fail(403, "Only your own password can be changed");
        }
        JsonObject body = r.json();
        String current = me.has("password") ? md5(str(me, "password")) : str(me, "passwordMd5");
        if (current == null || !current.equalsIgnoreCase(str(body, "currentPassword"))) {
            throw new Fail(400, "The current password is wrong");
        }
        me.remove("password");
        me.addProperty("passwordMd5", str(body, "newPassword"));
        return new Reply(200, null);
    }

    // ---------------------------------------------------------------- sharing

    private Reply share(Request r) {
        JsonObject me = signedIn(r);
        if (!r.path.split("/")[4].equals(str(me, "userId"))) {
            throw new Fail(403, "Not your sharing list");
        }
        JsonArray shares = data.getAsJsonArray("shares");
        switch (r.method) {
            case "GET": {
                JsonArray mine = new JsonArray();
                long now = System.currentTimeMillis();
                for (JsonObject share : objects(shares)) {
                    JsonObject owner = userByHandle(str(share, "owner"));
                    boolean outgoing = str(share, "owner").equals(str(me, "userId"));
                    if (outgoing || (str(me, "userId").equals(str(share, "userId")) && !sharesWith(me, owner))) {
                        JsonObject copy = share.deepCopy();
                        copy.remove("owner");
                        if (!outgoing) {
                            // a contact sharing with me is listed under the contact, with its switch off until I share back
                            copy.addProperty("userId", str(owner, "userId"));
                            copy.addProperty("alias", str(owner, "name"));
                            copy.addProperty("userHandle", str(owner, "phoneNumber"));
                            copy.addProperty("handleType", "phoneNumber");
                            copy.addProperty("interactionType", "incoming");
                        } else if (sharesWith(userByHandle(str(share, "userId")), me)) {
                            copy.addProperty("interactionType", "mutual");
                        }
                        // expiresAfter comes in as epoch seconds and goes out as the seconds left, as the app counts it down
                        long left = copy.has("expiresAfter") ? copy.get("expiresAfter").getAsLong() - now / 1000 : 0;
                        boolean expired = copy.has("expiresAfter") && left < 0;
                        if (copy.has("expiresAfter")) copy.addProperty("expiresAfter", Math.max(left, 0));
                        copy.addProperty("status", expired ? "EXPIRED" : "ACTIVE");
                        mine.add(copy);
                    }
                }
                return new Reply(200, mine);
            }
            case "POST": {
                JsonArray receivers;
                try {
                    receivers = JsonParser.parseString(r.body).getAsJsonArray();
                } catch (RuntimeException e) {
                    throw new Fail(400, "A list of receivers is required");
                }
                for (JsonObject receiver : objects(receivers)) {
                    if (str(receiver, "userHandle") == null) {
                        throw new Fail(400, "Every receiver needs a userHandle");
                    }
                    JsonObject share = findShare(me, str(receiver, "userHandle"), str(receiver, "handleType"));
                    if (share == null) {
                        share = new JsonObject();
                        share.addProperty("owner", str(me, "userId"));
                        share.addProperty("sharingEntityId", nextId++);
                        shares.add(share);
                    }
                    JsonObject target = userByHandle(str(receiver, "userHandle"));
                    share.addProperty("userId", target == null ? null : str(target, "userId"));
                    String name = str(receiver, "contactName"); // none when sharing back from the list: the contact's own name
                    share.addProperty("alias", target != null && (name == null || name.isEmpty()) ? str(target, "name") : name);
                    share.addProperty("userHandle", str(receiver, "userHandle"));
                    share.addProperty("handleType", str(receiver, "handleType"));
                    share.add("expiresAfter", expiry(receiver));
                    share.addProperty("interactionType", "outgoing");
                    share.addProperty("sharedOn", System.currentTimeMillis());
                }
                return new Reply(202, null);
            }
            case "PATCH": {
                JsonObject body = r.json();
                JsonObject share = findShare(me, str(body, "userHandle"), str(body, "handleType"));
                if (share == null) {
                    throw new Fail(404, "Not shared with this contact");
                }
                share.add("expiresAfter", expiry(body));
                return new Reply(200, null);
            }
            case "DELETE": {
                JsonObject share = findShare(me, r.query.get("userHandle"), r.query.get("handleType"));
                if (share == null) {
                    throw new Fail(404, "Not shared with this contact");
                }
                shares.remove(share);
                return new Reply(204, null);
            }
            default:
                throw new Fail(405, "Method not allowed");
        }
    }

    /** A share's end as epoch seconds: the app sends a clock time for a new or edited share, the seconds left when it shares back from the list. */
    private static JsonElement expiry(JsonObject receiver) {
        JsonElement value = receiver.get("expiresAfter");
        long now = System.currentTimeMillis() / 1000;
        return value == null || value.isJsonNull() || value.getAsLong() >= now ? value : new JsonPrimitive(now + value.getAsLong());
    }

    private boolean sharesWith(JsonObject owner, JsonObject target) {
        for (JsonObject share : objects(data.getAsJsonArray("shares"))) {
            if (owner != null && str(owner, "userId").equals(str(share, "owner")) && str(target, "userId").equals(str(share, "userId"))) {
                return true;
            }
        }
        return false;
    }

    private JsonObject findShare(JsonObject owner, String handle, String handleType) {
        for (JsonObject share : objects(data.getAsJsonArray("shares"))) {
            if (str(share, "owner").equals(str(owner, "userId")) && String.valueOf(handle).equals(str(share, "userHandle"))
                    && (handleType == null || handleType.equals(str(share, "handleType")))) {
                return share;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- search

    private Reply autoSuggest(Request r) {
        JsonArray found = new JsonArray();
        int index = 0;
        for (JsonObject place : search(r.query.get("query"), point(r.query.get("location")), 10)) {
            JsonObject suggestion = searchResult(place, point(r.query.get("location")));
            suggestion.addProperty("index", index++);
            suggestion.addProperty("suggester", "placeName");
            found.add(suggestion);
        }
        JsonObject body = new JsonObject();
        body.add("suggestedLocations", found);
        body.add("userAddedLocations", new JsonArray());
        body.add("suggestedSearches", new JsonArray());
        return new Reply(200, body);
    }

    private Reply textSearch(Request r) {
        double[] location = point(r.query.get("location"));
        JsonArray found = new JsonArray();
        for (JsonObject place : search(r.query.get("query"), location, 30)) {
            found.add(searchResult(place, location));
        }
        return new Reply(200, atlasResponse(found, r.query.get("query"), r.query.get("location")));
    }

    /**
     * refLocation is required; keywords (a;b) match category codes, keywords or names; radius in
     * metres (default 10 km), bounds "lat,lng;lat,lng", itemCount (default 30).
     */
    private Reply nearby(Request r) {
        double[] center = point(r.query.get("refLocation"));
        if (center == null) {
            throw new Fail(400, "refLocation is required");
        }
        double radius = number(r.query.get("radius"), 10_000);
        int count = (int) number(r.query.get("itemCount"), 30);
        String keywords = r.query.getOrDefault("keywords", "");
        double[][] bounds = null;
        if (r.query.get("bounds") != null && r.query.get("bounds").contains(";")) {
            bounds = new double[][]{point(r.query.get("bounds").split(";")[0]), point(r.query.get("bounds").split(";")[1])};
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject place : objects(data.getAsJsonArray("places"))) {
            double[] at = {num(place, "latitude"), num(place, "longitude")};
            if (distance(center, at) > radius || (bounds != null && (bounds[0] == null || bounds[1] == null || !inside(bounds, at)))) {
                continue;
            }
            if ((keywords.isBlank() || matchesKeyword(place, keywords.split(";"))) && matchesFilter(place, r.query.get("filter"))) {
                hits.add(place);
            }
        }
        hits.sort(Comparator.comparingDouble(p -> distance(center, new double[]{num(p, "latitude"), num(p, "longitude")})));
        JsonArray found = new JsonArray();
        for (JsonObject place : hits.subList(0, Math.min(count, hits.size()))) {
            found.add(searchResult(place, center));
        }
        return new Reply(200, atlasResponse(found, keywords, r.query.get("refLocation")));
    }

    /** The filter's options of the category's places (uiFilters of the data). */
    private Reply uiFilters(String catCode) {
        JsonArray filters = new JsonArray();
        for (JsonObject filter : objects(data.getAsJsonArray("uiFilters"))) {
            if (str(filter, "catcode").equalsIgnoreCase(catCode)) {
                filters.add(filter);
            }
        }
        JsonObject body = new JsonObject();
        body.add("filters", filters);
        return new Reply(200, body);
    }

    /**
     * The app's filter "key:a;b,key2:c": the place's filters hold, for every key, one of its values. No filter
     * (or an empty one) lets every place through.
     */
    private boolean matchesFilter(JsonObject place, String filter) {
        if (filter == null || filter.isBlank()) {
            return true;
        }
        JsonObject own = place.has("filters") ? place.getAsJsonObject("filters") : new JsonObject();
        for (String group : filter.split(",")) {
            String[] keyValues = group.split(":", 2);
            if (keyValues.length < 2 || !own.has(keyValues[0].trim())) {
                return false;
            }
            String values = own.get(keyValues[0].trim()).toString();
            if (Arrays.stream(keyValues[1].split(";")).noneMatch(v -> values.contains("\"" + v.trim() + "\""))) {
                return false;
            }
        }
        return true;
    }

    private JsonObject atlasResponse(JsonArray found, String keyword, String refLocation) {
        JsonObject explanation = new JsonObject();
        explanation.addProperty("isKeyword", false);
        explanation.addProperty("keyword", keyword);
        explanation.addProperty("refLocation", refLocation);
        JsonObject body = new JsonObject();
        body.add("suggestedLocations", found);
        body.add("userAddedLocations", new JsonArray());
        body.add("explaintion", explanation);
        return body;
    }

    private List<JsonObject> search(String query, double[] location, int limit) {
        List<String> words = words(query);
        List<JsonObject> hits = new ArrayList<>();
        Map<JsonObject, Integer> scores = new HashMap<>();
        if (words.isEmpty()) {
            return hits;
        }
        for (JsonObject place : objects(data.getAsJsonArray("places"))) {
            String name = str(place, "placeName").toLowerCase(Locale.ROOT);
            String text = (name + " " + address(place) + " " + place.get("keywords") + " " + categoryNames(str(place, "category")))
                    .toLowerCase(Locale.ROOT);
            if (words.stream().allMatch(text::contains)) {
                String phrase = String.join(" ", words);
                scores.put(place, (name.startsWith(phrase) ? 4 : 0) + (name.contains(phrase) ? 2 : 0)
                        + (int) words.stream().filter(name::contains).count());
                hits.add(place);
            }
        }
        Comparator<JsonObject> order = Comparator.comparing(scores::get, Comparator.reverseOrder());
        if (location != null) {
            order = order.thenComparingDouble(p -> distance(location, new double[]{num(p, "latitude"), num(p, "longitude")}));
        }
        hits.sort(order);
        return hits.subList(0, Math.min(limit, hits.size()));
    }

    private boolean matchesKeyword(JsonObject place, String[] keywords) {
        String category = str(place, "category");
        String parent = parentCategory(category);
        for (String keyword : keywords) {
            String k = keyword.trim().toLowerCase(Locale.ROOT);
            if (k.isEmpty()) {
                continue;
            }
            if (k.equalsIgnoreCase(category) || k.equalsIgnoreCase(parent)
                    || str(place, "placeName").toLowerCase(Locale.ROOT).contains(k)
                    || (place.get("keywords") + " " + categoryNames(category)).toLowerCase(Locale.ROOT).contains(k)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject searchResult(JsonObject place, double[] from) {
        JsonObject result = new JsonObject();
        result.addProperty("eLoc", str(place, "eLoc"));
        result.addProperty("placeName", str(place, "placeName"));
        result.addProperty("placeAddress", address(place));
        result.addProperty("latitude", num(place, "latitude"));
        result.addProperty("longitude", num(place, "longitude"));
        result.addProperty("entryLatitude", place.has("entryLatitude") ? num(place, "entryLatitude") : num(place, "latitude"));
        result.addProperty("entryLongitude", place.has("entryLongitude") ? num(place, "entryLongitude") : num(place, "longitude"));
        result.addProperty("type", "POI");
        JsonArray keywords = new JsonArray();
        keywords.add(str(place, "category"));
        result.add("keywords", keywords);
        List<JsonObject> reviews = reviewsOf(str(place, "eLoc"));
        double rating = reviews.stream().mapToDouble(x -> num(x, "rating")).average().orElse(0);
        result.addProperty("avgRating", rating);
        result.addProperty("averagerating", rating);
        result.addProperty("totalReviews", reviews.size());
        result.addProperty("reviewCount", reviews.size());
        if (from != null) {
            result.addProperty("distance", Math.round(distance(from, new double[]{num(place, "latitude"), num(place, "longitude")})));
        }
        return result;
    }

    /**
     * The nearest place of the data names the street, locality and city and is the poi (poi_dist its
     * distance); within 100 m the point is that place. Nothing within 50 km gives an empty result list.
     */
    private Reply reverseGeocode(Request r) {
        double[] at = {number(r.query.get("lat"), Double.NaN), number(r.query.get("lng"), Double.NaN)};
        if (Double.isNaN(at[0]) || Double.isNaN(at[1])) {
            throw new Fail(400, "lat and lng are required");
        }
        JsonObject nearest = nearestPlace(at, 50_000);
        JsonArray results = new JsonArray();
        if (nearest != null) {
            JsonObject result = new JsonObject();
            double best = distance(at, new double[]{num(nearest, "latitude"), num(nearest, "longitude")});
            boolean poi = best <= 100;
            for (String field : new String[]{"houseNumber", "street", "locality", "city", "district", "state", "pincode"}) {
                result.addProperty(field, poi || !field.equals("houseNumber") ? str(nearest, field) : null);
            }
            result.addProperty("poi", str(nearest, "placeName"));
            result.addProperty("poi_id", str(nearest, "eLoc"));
            result.addProperty("place_id", best <= 10 ? str(nearest, "eLoc") : null); // on the place: its pin, which Get a map pin shares
            result.addProperty("poi_dist", String.valueOf(Math.round(best)));
            result.addProperty("street_dist", String.valueOf(Math.round(best)));
            result.addProperty("lat", at[0]);
            result.addProperty("lng", at[1]);
            result.addProperty("type", poi ? "POI" : "STREET");
            result.addProperty("area", "India");
            result.addProperty("formatted_address", poi ? str(nearest, "placeName") + ", " + address(nearest)
                    : join(str(nearest, "street"), str(nearest, "locality"), str(nearest, "city"), str(nearest, "state"), str(nearest, "pincode")));
            results.add(result);
        }
        JsonObject body = new JsonObject();
        body.addProperty("responseCode", results.size() == 0 ? 204 : 200);
        body.addProperty("version", "1.0");
        body.add("results", results);
        return new Reply(200, body);
    }

    /**
     * The places within 1 km of refLocation (lat,lng), nearest first, at most five.
     */
    private Reply pinsNear(Request r) {
        double[] center = point(r.query.get("refLocation"));
        if (center == null) {
            throw new Fail(400, "refLocation is required");
        }
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject place : objects(data.getAsJsonArray("places"))) {
            if (distance(center, new double[]{num(place, "latitude"), num(place, "longitude")}) <= 1000) {
                near.add(place);
            }
        }
        near.sort(Comparator.comparingDouble(p -> distance(center, new double[]{num(p, "latitude"), num(p, "longitude")})));
        JsonArray found = new JsonArray();
        for (JsonObject place : near.subList(0, Math.min(5, near.size()))) {
            JsonObject pin = searchResult(place, center);
            pin.addProperty("orderIndex", found.size());
            found.add(pin);
        }
        JsonObject body = new JsonObject();
        body.add("suggestedLocations", found);
        return new Reply(200, body);
    }

    /**
     * coordinates "lng,lat;lng,lat;...": one leg per pair of points along the straight segment,
     * with a depart and an arrive step; durations at the profile's speed.
     */
    /** The data's place nearest to at (latitude, longitude) and less than within metres from it, or null. */
    private JsonObject nearestPlace(double[] at, double within) {
        JsonObject nearest = null;
        for (JsonObject place : objects(data.getAsJsonArray("places"))) {
            double d = distance(at, new double[]{num(place, "latitude"), num(place, "longitude")});
            if (d < within) {
                within = d;
                nearest = place;
            }
        }
        return nearest;
    }

    private Reply directions(Request r) {
        String profile = r.group(2);
        List<double[]> points = new ArrayList<>();
        for (String pair : URLDecoder.decode(r.group(3), StandardCharsets.UTF_8).split(";")) {
            double[] lngLat = point(pair);
            if (lngLat == null) {
                JsonObject body = message(400, "Bad coordinate: " + pair);
                body.addProperty("code", "InvalidInput");
                throw new Fail(400, body);
            }
            if (nearestPlace(new double[]{lngLat[1], lngLat[0]}, 50_000) == null) {
                // off the data's map (no place within 50 km, as for reverse geocoding): no road to snap it to
                JsonObject body = message(400, "No road near " + pair);
                body.addProperty("code", "NoSegment");
                throw new Fail(400, body);
            }
            points.add(lngLat);
        }
        if (points.size() < 2) {
            JsonObject body = message(400, "At least two coordinates are needed");
            body.addProperty("code", "InvalidInput");
            throw new Fail(400, body);
        }
        double speed = profile.contains("walk") ? 1.4 : profile.contains("bik") || profile.contains("cycl") ? 4.2 : 11.1;
        boolean avoidTolls = r.query.getOrDefault("exclude", "").toLowerCase(Locale.ROOT).contains("toll");
        JsonArray legs = new JsonArray();
        List<double[]> path = new ArrayList<>();
        double total = 0;
        for (int i = 0; i + 1 < points.size(); i++) {
            double[] a = points.get(i), b = points.get(i + 1);
            List<double[]> legPath = new ArrayList<>(List.of(a, b));
            if (avoidTolls && passesToll(a, b)) {
                double[] via = tollFreeVia(a, b);
                if (via == null) {
                    // no road around the toll plazas: the "no route" answer (204), which the app reads as Route not found
                    return new Reply(204, null);
                }
                legPath.add(1, via);
            }
            JsonArray steps = new JsonArray();
            double length = 0, bearing = 0;
            for (int j = 0; j + 1 < legPath.size(); j++) {
                double[] from = legPath.get(j), to = legPath.get(j + 1);
                double part = distance(new double[]{from[1], from[0]}, new double[]{to[1], to[0]});
                bearing = bearing(from, to);
                steps.add(step(from, to, part, part / speed, j == 0 ? "depart" : "turn", bearing, "Head " + compass(bearing)));
                length += part;
            }
            steps.add(step(b, b, 0, 0, "arrive", bearing, i + 2 == points.size() ? "You have arrived" : "You have reached your stop"));
            JsonObject leg = new JsonObject();
            leg.addProperty("distance", length);
            leg.addProperty("duration", length / speed);
            leg.addProperty("summary", "");
            leg.add("steps", steps);
            legs.add(leg);
            total += length;
            path.addAll(legPath.subList(i == 0 ? 0 : 1, legPath.size()));
        }
        JsonObject route = new JsonObject();
        route.addProperty("distance", total);
        route.addProperty("duration", total / speed);
        route.addProperty("geometry", polyline(path));
        route.addProperty("weight", total / speed);
        route.addProperty("weight_name", "duration");
        route.add("legs", legs);
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonObject body = new JsonObject();
        body.addProperty("code", "Ok");
        body.addProperty("uuid", randomId(16));
        List<double[]> line = new ArrayList<>();
        path.forEach(p -> line.add(new double[]{p[1], p[0]}));
        routeLines.put(body.get("uuid").getAsString(), List.of(line));
        routeSpeeds.put(body.get("uuid").getAsString(), speed);
        body.add("routes", routes);
        return new Reply(200, body);
    }

    /** Whether the straight road from a to b (lng, lat) passes a toll plaza of the data: within 300 m, as its cost counts it. */
    private boolean passesToll(double[] a, double[] b) {
        for (JsonObject plaza : objects(data.getAsJsonArray("tolls"))) {
            if (alongLine(List.of(new double[]{a[1], a[0]}, new double[]{b[1], b[0]}), new double[]{num(plaza, "latitude"), num(plaza, "longitude")})[0] <= 300) {
                return true;
            }
        }
        return false;
    }

    /** The data's place (lng, lat) by way of which a to b is shortest and passes no toll plaza, or null. */
    private double[] tollFreeVia(double[] a, double[] b) {
        double[] best = null;
        double shortest = Double.MAX_VALUE;
        for (JsonObject place : objects(data.getAsJsonArray("places"))) {
            double[] via = {num(place, "longitude"), num(place, "latitude")};
            double length = distance(new double[]{a[1], a[0]}, new double[]{via[1], via[0]}) + distance(new double[]{via[1], via[0]}, new double[]{b[1], b[0]});
            if (length < shortest && !passesToll(a, via) && !passesToll(via, b)) {
                shortest = length;
                best = via;
            }
        }
        return best;
    }

    /** The lines (lat, lng points) of the routes each directions answer gave, by its uuid, for the route's costs and reports. */
    private final Map<String, List<List<double[]>>> routeLines = new HashMap<>();
    /** The speed (m/s) of each answered route's profile, for the time to its tolls. */
    private final Map<String, Double> routeSpeeds = new HashMap<>();

    private List<List<double[]>> routeLines(String routeId) {
        List<List<double[]>> lines = routeId == null ? null : routeLines.get(routeId);
        if (lines == null) {
            throw new Fail(404, "Route not found");
        }
        return lines;
    }

    /** {metres off the line, metres along it to there} for a point and a line of lat, lng points. */
    private static double[] alongLine(List<double[]> line, double[] at) {
        double k = Math.cos(Math.toRadians(at[0])), start = 0, bestOff = Double.MAX_VALUE, bestAlong = 0;
        for (int i = 0; i + 1 < line.size(); i++) {
            double[] a = line.get(i), b = line.get(i + 1);
            double dx = (b[1] - a[1]) * k, dy = b[0] - a[0], len2 = dx * dx + dy * dy;
            double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, ((at[1] - a[1]) * k * dx + (at[0] - a[0]) * dy) / len2));
            double off = distance(at, new double[]{a[0] + t * (b[0] - a[0]), a[1] + t * (b[1] - a[1])});
            if (off < bestOff) {
                bestOff = off;
                bestAlong = start + t * distance(a, b);
            }
            start += distance(a, b);
        }
        return new double[]{bestOff, bestAlong, start};
    }

    /** The toll plazas of the data within 300 m of the route (routeId, routeIdx), priced for vehicleType (none: 0), with the distance and time (s) to each, and the route's own (its duration at its profile's speed). */
    private Reply tollCost(Request r) {
        List<List<double[]>> lines = routeLines(r.query.get("routeId"));
        int index = (int) number(r.query.get("routeIdx"), 0);
        if (index < 0 || index >= lines.size()) {
            throw new Fail(400, "routeIdx out of range");
        }
        String vehicle = r.query.get("vehicleType");
        JsonArray tolls = new JsonArray(), locations = new JsonArray();
        int total = 0;
        for (JsonObject plaza : objects(data.getAsJsonArray("tolls"))) {
            double[] at = {num(plaza, "latitude"), num(plaza, "longitude")};
            double[] along = alongLine(lines.get(index), at);
            if (along[0] > 300) {
                continue;
            }
            JsonObject costs = plaza.getAsJsonObject("cost");
            int cost = vehicle != null && costs.has(vehicle) ? costs.get(vehicle).getAsInt() : 0;
            JsonObject toll = new JsonObject();
            toll.addProperty("tollName", str(plaza, "tollName"));
            toll.addProperty("distance", Math.round(along[1]));
            toll.addProperty("duration", String.valueOf(Math.round(along[1] / routeSpeeds.get(r.query.get("routeId")))));
            toll.addProperty("cost", cost);
            tolls.add(toll);
            JsonObject location = new JsonObject();
            location.addProperty("latitude", String.valueOf(at[0]));
            location.addProperty("longitude", String.valueOf(at[1]));
            locations.add(location);
            total += cost;
        }
        JsonObject body = new JsonObject();
        body.add("locations", locations);
        body.add("tolls", tolls);
        body.addProperty("hasTolls", tolls.size() > 0);
        body.addProperty("totalTolls", tolls.size());
        body.addProperty("currency", "INR");
        body.addProperty("country", "IND");
        body.addProperty("vehicleType", vehicle);
        body.addProperty("distance", Math.round(alongLine(lines.get(index), lines.get(index).get(0))[2]));
        body.addProperty("duration", Math.round(alongLine(lines.get(index), lines.get(index).get(0))[2] / routeSpeeds.get(r.query.get("routeId"))));
        body.addProperty("totalTollCost", total);
        return new Reply(200, body);
    }

    /** The fuel prices of the data's city nearest to latitude, longitude. */
    private Reply fuelPrice(Request r) {
        double[] at = {number(r.query.get("latitude"), Double.NaN), number(r.query.get("longitude"), Double.NaN)};
        if (Double.isNaN(at[0] + at[1])) {
            throw new Fail(400, "latitude and longitude are required");
        }
        JsonObject city = objects(data.getAsJsonArray("fuelPrices")).stream()
                .min(Comparator.comparingDouble(c -> distance(at, new double[]{num(c, "latitude"), num(c, "longitude")})))
                .orElseThrow(() -> new Fail(404, "No fuel prices"));
        JsonObject body = new JsonObject();
        for (String fuel : new String[]{"petrol", "diesel", "cng", "electric"}) {
            body.add(fuel, city.get(fuel));
        }
        return new Reply(200, body);
    }

    /** Per route line, the reports of the data within 200 m of it, in order along it, named by the report catalogue, with their place's address (on the map: the nearest place's street). */
    private Reply routeReports(List<List<double[]>> lines) {
        JsonObject catalogue = data.getAsJsonObject("reportCatMaster");
        JsonArray routes = new JsonArray();
        for (List<double[]> line : lines) {
            Map<JsonObject, Double> along = new HashMap<>();
            for (JsonObject report : objects(data.getAsJsonArray("reports"))) {
                double[] at = alongLine(line, new double[]{num(report, "latitude"), num(report, "longitude")});
                if (at[0] <= 200) {
                    along.put(report, at[1]);
                }
            }
            List<JsonObject> found = new ArrayList<>(along.keySet());
            found.sort(Comparator.comparingDouble(along::get));
            JsonArray reports = new JsonArray();
            for (JsonObject report : found) {
                JsonObject json = new JsonObject();
                for (String field : new String[]{"id", "latitude", "longitude", "addedBy", "addedByName"}) {
                    json.add(field, report.get(field));
                }
                // its place's address; a report on the map: the street of the nearest place
                double[] at = {num(report, "latitude"), num(report, "longitude")};
                JsonObject place = objects(data.getAsJsonArray("places")).stream()
                        .filter(p -> str(p, "eLoc").equals(str(report, "placeId"))).findFirst().orElse(null);
                JsonObject near = objects(data.getAsJsonArray("places")).stream()
                        .min(Comparator.comparingDouble(p -> distance(at, new double[]{num(p, "latitude"), num(p, "longitude")}))).orElse(null);
                json.addProperty("address", place != null ? address(place) : near == null ? ""
                        : join(str(near, "street"), str(near, "locality"), str(near, "city"), str(near, "state"), str(near, "pincode")));
                for (JsonObject parent : objects(catalogue.getAsJsonArray("parentCategories"))) {
                    for (JsonObject child : objects(parent.getAsJsonArray("childCategories"))) {
                        if (str(child, "id").equals(str(report, "childCategory"))) {
                            json.addProperty("parentCategory", str(parent, "name"));
                            json.addProperty("parentCategoryId", str(parent, "id"));
                            json.addProperty("childCategory", str(child, "name"));
                            json.addProperty("childCategoryId", str(child, "id"));
                            json.addProperty("icon", str(child, "icon"));
                        }
                    }
                }
                json.addProperty("status", "active");
                json.addProperty("usersCount", 1);
                json.addProperty("iconBaseUrl", str(catalogue.getAsJsonObject("baseURLObj"), "icon_url"));
                reports.add(json);
            }
            JsonObject route = new JsonObject();
            route.add("reports", reports);
            routes.add(route);
        }
        JsonObject body = new JsonObject();
        body.add("routes", routes);
        return new Reply(200, body);
    }

    private static JsonObject step(double[] from, double[] to, double length, double duration, String type, double bearing, String instruction) {
        JsonObject maneuver = new JsonObject();
        JsonArray location = new JsonArray();
        location.add(from[0]);
        location.add(from[1]);
        maneuver.add("location", location);
        maneuver.addProperty("type", type);
        maneuver.addProperty("bearing_after", type.equals("arrive") ? 0 : Math.round(bearing));
        maneuver.addProperty("instruction", instruction);
        JsonObject step = new JsonObject();
        step.addProperty("distance", length);
        step.addProperty("duration", duration);
        step.addProperty("name", "");
        step.addProperty("mode", "driving");
        List<double[]> line = new ArrayList<>();
        line.add(from);
        line.add(to);
        step.addProperty("geometry", polyline(line));
        step.add("maneuver", maneuver);
        return step;
    }

    // ---------------------------------------------------------------- Android Auto

    private Reply carSuggest(Request r) {
        JsonArray found = new JsonArray();
        for (JsonObject place : search(r.query.get("query"), point(r.query.get("location")), 10)) {
            JsonObject item = new JsonObject();
            item.addProperty("placeId", str(place, "eLoc"));
            item.addProperty("name", str(place, "placeName"));
            item.addProperty("address", address(place));
            item.addProperty("placeType", "POI");
            item.addProperty("iconURL", "");
            for (String field : new String[]{"latitude", "longitude"}) {
                item.addProperty(field, num(place, field));
            }
            item.addProperty("entryLatitude", num(place, "latitude"));
            item.addProperty("entryLongitude", num(place, "longitude"));
            item.addProperty("suggester", "placeName");
            JsonArray keywords = new JsonArray();
            keywords.add(str(place, "category"));
            item.add("keywords", keywords);
            JsonObject result = new JsonObject();
            result.addProperty("resultType", "places");
            result.add("places", item);
            found.add(result);
        }
        return new Reply(200, found);
    }

    /**
     * nearby: query holds category codes or keywords (a;b) around location (lat,lng) within 10 km;
     * textsearch: the words of query. Distance and ETA are along the straight line.
     */
    private Reply carSearch(Request r) {
        double[] center = point(r.query.get("location"));
        if (center == null) {
            throw new Fail(400, "location is required");
        }
        List<JsonObject> hits;
        if (r.group(1).equals("nearby")) {
            hits = new ArrayList<>();
            for (JsonObject place : objects(data.getAsJsonArray("places"))) {
                if (distance(center, new double[]{num(place, "latitude"), num(place, "longitude")}) <= 10_000
                        && matchesKeyword(place, String.valueOf(r.query.get("query")).split(";"))) {
                    hits.add(place);
                }
            }
            hits.sort(Comparator.comparingDouble(p -> distance(center, new double[]{num(p, "latitude"), num(p, "longitude")})));
        } else {
            hits = search(r.query.get("query"), center, 30);
        }
        JsonArray found = new JsonArray();
        for (JsonObject place : hits) {
            JsonObject item = searchResult(place, null);
            double length = distance(center, new double[]{num(place, "latitude"), num(place, "longitude")});
            item.addProperty("drivingDistance", Math.round(length));
            item.addProperty("eta", Math.round(length / 11.1));
            found.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("suggestedLocations", found);
        return new Reply(200, body);
    }

    /**
     * coordinates "lng,lat;lng,lat;...": the first is the origin, one ETA per other point.
     */
    private Reply drivingEta(Request r) {
        String[] pairs = String.valueOf(r.query.get("coordinates")).split(";");
        double[] origin = point(pairs[0]);
        if (origin == null || pairs.length < 2) {
            throw new Fail(400, "An origin and at least one destination are required");
        }
        JsonArray etas = new JsonArray();
        for (int i = 1; i < pairs.length; i++) {
            double[] to = point(pairs[i]);
            if (to == null) {
                throw new Fail(400, "Bad coordinate: " + pairs[i]);
            }
            double length = distance(new double[]{origin[1], origin[0]}, new double[]{to[1], to[0]});
            JsonObject eta = new JsonObject();
            eta.addProperty("drivingDistance", Math.round(length));
            eta.addProperty("eta", Math.round(length / 11.1));
            eta.addProperty("trafficStatus", trafficStatus(new double[]{origin[1], origin[0]}, new double[]{to[1], to[0]}));
            eta.addProperty("coordinates", pairs[i]);
            etas.add(eta);
        }
        JsonObject body = new JsonObject();
        body.add("etaInfo", etas);
        return new Reply(200, body);
    }

    /**
     * A TrafficStatus name for the straight way from a to b (lat,lng): Severe with a traffic jam report (child
     * category 101) within 300 m of it, Moderate with another traffic report, else Low.
     */
    private String trafficStatus(double[] a, double[] b) {
        String status = "Low";
        for (JsonObject report : objects(data.getAsJsonArray("reports"))) {
            double[] at = {num(report, "latitude"), num(report, "longitude")};
            double k = Math.cos(Math.toRadians(at[0])), dx = (b[1] - a[1]) * k, dy = b[0] - a[0], len2 = dx * dx + dy * dy;
            double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, ((at[1] - a[1]) * k * dx + (at[0] - a[0]) * dy) / len2));
            if ("1".equals(str(report, "parentCategory")) && distance(at, new double[]{a[0] + t * (b[0] - a[0]), a[1] + t * (b[1] - a[1])}) <= 300) {
                status = "101".equals(str(report, "childCategory")) ? "Severe" : status.equals("Severe") ? status : "Moderate";
            }
        }
        return status;
    }

    /**
     * The places of category (a code, its parent's code or a keyword) within buffer metres (default
     * 1000) of path, the route ahead as an encoded polyline (precision 6), in order along it. A
     * place's distance is the drive to it: along the route to the point nearest it, then across.
     * None is a 204 without body, which the car app reports as "Place not found!".
     */
    private Reply poiAlongRoute(Request r) {
        List<double[]> line = decodePolyline(r.query.get("path"));
        String category = r.query.get("category");
        if (line.size() < 2 || category == null || category.isBlank()) {
            throw new Fail(400, "category and a path of two points or more are required");
        }
        double buffer = number(r.query.get("buffer"), 1000);
        Map<JsonObject, Double> drive = new HashMap<>();
        for (JsonObject place : objects(data.getAsJsonArray("places"))) {
            if (!matchesKeyword(place, category.split(";"))) {
                continue;
            }
            double[] along = alongLine(line, new double[]{num(place, "latitude"), num(place, "longitude")});
            if (along[0] <= buffer) {
                drive.put(place, along[1] + along[0]);
            }
        }
        if (drive.isEmpty()) {
            return new Reply(204, null);
        }
        List<JsonObject> hits = new ArrayList<>(drive.keySet());
        hits.sort(Comparator.comparingDouble(drive::get));
        JsonArray found = new JsonArray();
        for (JsonObject place : hits) {
            JsonObject poi = new JsonObject();
            poi.addProperty("place_id", str(place, "eLoc"));
            poi.addProperty("poi", str(place, "placeName"));
            poi.addProperty("poplrName", str(place, "placeName"));
            poi.addProperty("category", str(place, "category"));
            poi.addProperty("address", address(place));
            poi.addProperty("distance", Math.round(drive.get(place)));
            poi.addProperty("latitude", num(place, "latitude"));
            poi.addProperty("longitude", num(place, "longitude"));
            poi.addProperty("e_lat", num(place, "latitude"));
            poi.addProperty("e_lng", num(place, "longitude"));
            for (String[] field : new String[][]{{"locality", "locality"}, {"city", "city"}, {"district", "district"},
                    {"state", "state"}, {"tel", "telephone"}, {"website", "website"}, {"subLocality", "subLocality"},
                    {"subSubLocality", "subSubLocality"}, {"subDistrict", "subDistrict"}, {"brand_code", "brandCode"},
                    {"email", "email"}}) {
                poi.addProperty(field[0], str(place, field[1]) == null ? "" : str(place, field[1]));
            }
            found.add(poi);
        }
        JsonObject body = new JsonObject();
        body.add("suggestedPOIs", found);
        return new Reply(200, body);
    }

    /**
     * An unknown id is a 204 without body, which the car app reports as "Place not found!".
     */
    private Reply carPlaceDetails(Request r) {
        JsonObject place = objects(data.getAsJsonArray("places")).stream()
                .filter(p -> str(p, "eLoc").equals(r.group(1))).findFirst().orElse(null);
        if (place == null) {
            return new Reply(204, null);
        }
        JsonObject details = new JsonObject();
        details.addProperty("eloc", str(place, "eLoc"));
        details.addProperty("name", str(place, "placeName"));
        details.addProperty("poi", str(place, "placeName"));
        details.addProperty("address", address(place));
        for (String field : new String[]{"locality", "city", "district", "state", "pincode", "description"}) {
            details.addProperty(field, str(place, field));
        }
        details.addProperty("latitude", num(place, "latitude"));
        details.addProperty("longitude", num(place, "longitude"));
        details.addProperty("entry_lat", num(place, "latitude"));
        details.addProperty("entry_lon", num(place, "longitude"));
        List<JsonObject> reviews = reviewsOf(str(place, "eLoc"));
        details.addProperty("avgRating", reviews.stream().mapToDouble(x -> num(x, "rating")).average().orElse(0));
        details.addProperty("reviewCount", reviews.size());
        details.addProperty("reportCount", objects(data.getAsJsonArray("reports")).stream()
                .filter(x -> str(place, "eLoc").equals(str(x, "placeId"))).count());
        details.addProperty("mediaCount", 0);
        return new Reply(200, details);
    }

    /**
     * The signed-in user's lists with their item counts; none is a 204 without body (the car app's "no lists").
     */
    private Reply carLists(Request r) {
        JsonObject me = signedIn(r);
        List<JsonObject> lists = new ArrayList<>();
        for (JsonObject list : objects(data.getAsJsonArray("lists"))) {
            if (str(list, "owner").equals(str(me, "userId"))) {
                lists.add(list);
            }
        }
        if (lists.isEmpty()) {
            return new Reply(204, null);
        }
        return page(r, lists, "lists", list -> {
            JsonObject json = new JsonObject();
            for (String field : new String[]{"listId", "listName", "createdOn", "privacy"}) {
                json.add(field, list.get(field));
            }
            json.addProperty("itemCount", list.getAsJsonArray("items").size());
            return json;
        });
    }

    /**
     * The items of one of the signed-in user's lists, each with its icons and its distance and ETA from lat,lng along
     * the straight line; an empty list is a 204 without body.
     */
    private Reply carListItems(Request r) {
        JsonObject list = ownList(r, r.query.get("listId"));
        double[] from = {number(r.query.get("lat"), 0), number(r.query.get("lng"), 0)};
        JsonArray items = new JsonArray();
        for (JsonObject item : objects(list.getAsJsonArray("items"))) {
            JsonObject json = new JsonObject();
            json.addProperty("itemId", str(item, "itemId"));
            json.addProperty("listId", str(list, "listId"));
            json.addProperty("eloc", str(item, "eLoc"));
            json.addProperty("placeName", str(item, "placeName"));
            objects(data.getAsJsonArray("places")).stream().filter(p -> str(p, "eLoc").equals(str(item, "eLoc")))
                    .findFirst().ifPresent(place -> json.addProperty("address", address(place)));
            json.add("createdOn", item.get("createdOn"));
            json.addProperty("latitude", num(item, "latitude"));
            json.addProperty("longitude", num(item, "longitude"));
            json.add("eta", carEta(from, num(item, "latitude"), num(item, "longitude")));
            JsonObject icons = new JsonObject();
            for (String size : new String[]{"mapIcon", "listIcon", "largeIcon"}) {
                icons.addProperty(size, baseUrl() + "icons/" + size + "/list.png");
            }
            json.add("icons", icons);
            items.add(json);
        }
        if (items.size() == 0) {
            return new Reply(204, null);
        }
        JsonObject body = new JsonObject();
        body.add("listItems", items);
        return new Reply(200, body);
    }

    /**
     * The signed-in user's home and office (as saved by the phone or the car), with their ETA from lat,lng.
     */
    private Reply carHomeAndOffice(Request r) {
        JsonObject me = signedIn(r);
        double[] from = {number(r.query.get("lat"), 0), number(r.query.get("lng"), 0)};
        JsonObject body = new JsonObject();
        for (String tag : new String[]{"home", "office"}) {
            if (!me.has(tag)) {
                continue;
            }
            JsonObject saved = me.getAsJsonObject(tag);
            String eloc = str(saved, "eloc") != null ? str(saved, "eloc") : str(saved, "placeId");
            JsonObject place = objects(data.getAsJsonArray("places")).stream().filter(p -> str(p, "eLoc").equals(eloc))
                    .findFirst().orElse(null);
            double lat = place != null ? num(place, "latitude") : num(saved, "latitude");
            double lng = place != null ? num(place, "longitude") : num(saved, "longitude");
            JsonObject json = new JsonObject();
            json.addProperty("eloc", eloc);
            json.addProperty("placeName", place != null ? str(place, "placeName") : str(saved, "placeName"));
            json.addProperty("address", place != null ? address(place) : str(saved, "address"));
            json.addProperty("latitude", lat);
            json.addProperty("longitude", lng);
            json.addProperty("e_lat", saved.has("entryLatitude") ? num(saved, "entryLatitude") : lat);
            json.addProperty("e_lng", saved.has("entryLongitude") ? num(saved, "entryLongitude") : lng);
            json.add("eta", carEta(from, lat, lng));
            body.add(tag, json);
        }
        return new Reply(200, body);
    }

    /** The car app's home or office: body {eloc, placeName, latitude, longitude, entryLatitude, entryLongitude}. */
    private Reply carSaveHomeOrOffice(Request r) {
        JsonObject me = signedIn(r);
        JsonObject saved = r.json();
        saved.addProperty("placeId", str(saved, "eloc"));
        me.add(r.group(1), saved);
        return new Reply(200, null);
    }

    private static JsonObject carEta(double[] from, double latitude, double longitude) {
        double length = distance(from, new double[]{latitude, longitude});
        JsonObject eta = new JsonObject();
        eta.addProperty("distance", Math.round(length));
        eta.addProperty("duration", Math.round(length / 11.1));
        return eta;
    }

    // ---------------------------------------------------------------- places

    private Reply placeDetails(Request r) {
        JsonObject place = find("places", "eLoc", r.group(1), "Place not found");
        JsonObject general = new JsonObject();
        general.addProperty("eloc", str(place, "eLoc"));
        general.addProperty("placeId", str(place, "eLoc"));
        general.addProperty("placeName", str(place, "placeName"));
        general.addProperty("poi", str(place, "placeName")); // the name Suggest an edit fills its form with
        general.addProperty("address", address(place));
        general.addProperty("latitude", num(place, "latitude"));
        general.addProperty("longitude", num(place, "longitude"));
        general.addProperty("poiLatitude", num(place, "latitude"));
        general.addProperty("poiLongitude", num(place, "longitude"));
        general.addProperty("evtetroLat", place.has("entryLatitude") ? num(place, "entryLatitude") : num(place, "latitude"));
        general.addProperty("evtetroLng", place.has("entryLongitude") ? num(place, "entryLongitude") : num(place, "longitude"));
        general.addProperty("code", str(place, "category"));
        general.addProperty("subCategory", str(place, "category"));
        general.addProperty("category", categoryNames(str(place, "category")).split("\\|")[0].trim());
        general.addProperty("parentCategory", parentCategory(str(place, "category")));
        general.addProperty("type", "POI");
        general.addProperty("status", "active");
        for (String field : new String[]{"locality", "city", "district", "state", "telephone", "website", "email", "description"}) {
            general.addProperty(field, str(place, field));
        }
        general.addProperty("imgCount", (place.has("photos") ? place.getAsJsonArray("photos").size() : 0)
                + (place.has("uploads") ? (int) objects(place.getAsJsonArray("uploads")).stream().filter(u -> "place".equals(str(u, "type"))).count() : 0));
        // the rating summary the sheet's header and review heading read: the stars of the place's reviews
        List<JsonObject> reviews = reviewsOf(str(place, "eLoc"));
        JsonObject stars = new JsonObject();
        String[] star = {"oneStar", "twoStar", "threeStar", "fourStar", "fiveStar"};
        for (int i = 0; i < star.length; i++) {
            int rating = i + 1;
            stars.addProperty(star[i], reviews.stream().filter(x -> Math.round(num(x, "rating")) == rating).count());
        }
        JsonObject countInfo = new JsonObject();
        countInfo.add("starCount", stars);
        countInfo.addProperty("reviewCount", reviews.size());
        if (!reviews.isEmpty()) countInfo.addProperty("avgRating", reviews.stream().mapToDouble(x -> num(x, "rating")).average().getAsDouble());
        JsonObject richData = new JsonObject();
        richData.add("countInfo", countInfo);
        JsonObject body = new JsonObject();
        body.add("generalDetails", general);
        body.add("richData", richData);
        // the header's photos: the place's photos as its photos route serves them, each image's url where the header reads it
        JsonObject images = JsonParser.parseString(placePhotos(r).body).getAsJsonObject();
        for (JsonObject asset : objects(images.getAsJsonArray("assets"))) {
            asset.getAsJsonObject("imageObject").add("url", asset.getAsJsonObject("imageObject").get("original"));
        }
        body.add("images", images);
        return new Reply(200, body);
    }

    /** One review by id, with its likes and flags. */
    private Reply review(Request r) {
        JsonObject json = reviewJson(find("reviews", "id", r.group(1), "Review not found"));
        addLikes(r, json, r.group(1));
        return new Reply(200, json);
    }

    private Reply reviews(Request r) {
        find("places", "eLoc", r.group(1), "Place not found");
        List<JsonObject> reviews = reviewsOf(r.group(1));
        reviews.sort(Comparator.comparingLong((JsonObject x) -> x.get("createdOn").getAsLong()).reversed());
        // with the latest comment on it, the count of comments and the likes and flags
        return page(r, reviews, "reviews", review -> withComments(r, reviewJson(review), str(review, "id")));
    }

    /** Photos for a place, its review or check-in (query eloc, type, pinId): each file part is kept on the place. */
    private Reply uploadAsset(Request r) {
        // a report on a point of the map (ONMAP) has no place: its photos are kept in the data's own uploads
        JsonObject place = "report".equals(r.query.get("type")) && "ONMAP".equals(str(find("reports", "id", r.query.get("pinId"), "Report not found"), "placeId"))
                ? data : find("places", "eLoc", r.query.get("eloc"), "Place not found");
        if (!place.has("uploads")) {
            place.add("uploads", new JsonArray());
        }
        Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(r.body);
        String raw = new String(r.raw, StandardCharsets.ISO_8859_1); // the parts' bytes, one char each
        int count = 0;
        while (file.find()) {
            int from = raw.indexOf("\r\n\r\n", raw.indexOf("filename=\"" + file.group(1) + "\"")) + 4;
            int to = raw.indexOf("\r\n--" + r.contentType.replaceAll(".*boundary=\"?([^\";]+).*", "$1"), from);
            if (from >= 4 && to > from) uploadedFiles.put(file.group(1), raw.substring(from, to).getBytes(StandardCharsets.ISO_8859_1));
            JsonObject upload = new JsonObject();
            upload.addProperty("file", file.group(1));
            upload.addProperty("type", r.query.get("type"));
            upload.addProperty("pinId", r.query.get("pinId"));
            upload.addProperty("addedBy", r.token == null ? null : str(r.token, "userId"));
            upload.addProperty("addedOn", System.currentTimeMillis() / 1000);
            place.getAsJsonArray("uploads").add(upload);
            count++;
        }
        if (count == 0) {
            throw new Fail(400, "No file uploaded");
        }
        return new Reply(200, null);
    }

    /** Uploaded files by name (the multipart part's bytes), served under assets/ as the answers' URLs name them. */
    private final Map<String, byte[]> uploadedFiles = new ConcurrentHashMap<>();

    /**
     * A file of assets/: an uploaded one as it came; a picture the data names (a place's photo, a user's profile
     * picture, a report category's icon, a world view icon) has no file here, so it is drawn: a plain PNG in a colour of its name; anything else 404.
     */
    private Reply asset(Request r, String name) {
        Reply reply = new Reply(200, "");
        reply.file = uploadedFiles.get(name);
        if (reply.file == null) {
            boolean named = false;
            for (JsonObject user : objects(data.getAsJsonArray("users"))) named |= name.equals(str(user, "profilePicture"));
            for (JsonObject place : objects(data.getAsJsonArray("places"))) {
                for (JsonObject photo : place.has("photos") ? objects(place.getAsJsonArray("photos")) : new ArrayList<JsonObject>()) {
                    named |= name.equals(str(photo, "file"));
                }
            }
            for (JsonObject parent : objects(data.getAsJsonObject("reportCatMaster").getAsJsonArray("parentCategories"))) {
                named |= name.endsWith("/" + str(parent, "icon"));
                for (JsonObject child : objects(parent.getAsJsonArray("childCategories"))) named |= name.endsWith("/" + str(child, "icon"));
            }
            // the world view's icons (base icons/): PARENT_CHILD.png of a review's or report's categories
            for (JsonObject pin : contributions(r, null, null)) named |= name.endsWith("/" + str(pin, "parentCategory") + "_" + str(pin, "childCategory") + ".png");
            if (!named) throw new Fail(404, "No such file");
            java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(320, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = picture.createGraphics();
            g.setColor(new java.awt.Color(0x404040 | name.hashCode() & 0xBFBFBF));
            g.fillRect(0, 0, 320, 240);
            g.setColor(java.awt.Color.WHITE);
            g.fillOval(110, 70, 100, 100);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(picture, "png", png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            reply.file = png.toByteArray();
        }
        return reply.header("Content-Type", uploadedFiles.containsKey(name) ? String.valueOf(java.net.URLConnection.guessContentTypeFromName(name)) : "image/png");
    }

    /** App feedback (multipart: text fields, as JSON strings or plain, and "file" parts) is kept in "feedback". */
    private Reply addFeedback(Request r) {
        JsonObject feedback = new JsonObject();
        JsonArray files = new JsonArray();
        Matcher part = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--", Pattern.DOTALL).matcher(r.body);
        while (part.find()) {
            if (part.group(2) != null) {
                files.add(part.group(2));
            } else {
                String value = part.group(3);
                feedback.addProperty(part.group(1), value.startsWith("\"") ? JsonParser.parseString(value).getAsString() : value);
            }
        }
        if (!feedback.has("description") || str(feedback, "description").isBlank()) {
            throw new Fail(400, "A description is required");
        }
        feedback.add("files", files);
        if (!data.has("feedback")) data.add("feedback", new JsonArray());
        data.getAsJsonArray("feedback").add(feedback);
        System.out.println("backend: feedback \"" + str(feedback, "description") + "\" stored with files " + files);
        return new Reply(200, null);
    }

    /**
     * A suggested new place is kept as sent in "addedPlaces" and becomes a place of the data under a new
     * six-character eLoc; resourceLocation names its details (.../places/{eLoc}/placedetails).
     */
    private Reply addPlace(Request r) {
        JsonObject place = r.json();
        double latitude = number(str(place, "latitude"), Double.NaN), longitude = number(str(place, "longitude"), Double.NaN);
        if (str(place, "placeName") == null || str(place, "placeName").isBlank() || Double.isNaN(latitude) || Double.isNaN(longitude)) {
            JsonObject error = message(400, "A name and a location are required");
            error.addProperty("displayMessage", "A name and a location are required");
            throw new Fail(400, error);
        }
        String eLoc;
        do {
            eLoc = randomId(6).toUpperCase(Locale.ROOT);
        } while (placeById(eLoc) != null);
        place.addProperty("id", eLoc);
        if (!data.has("addedPlaces")) data.add("addedPlaces", new JsonArray());
        data.getAsJsonArray("addedPlaces").add(place);
        JsonObject added = new JsonObject();
        added.addProperty("eLoc", eLoc);
        added.addProperty("placeName", str(place, "placeName").trim());
        added.addProperty("category", str(place, "placeCode"));
        added.addProperty("latitude", latitude);
        added.addProperty("longitude", longitude);
        for (String field : new String[]{"houseNumber", "locality", "district", "city", "state", "pincode", "website", "email"}) {
            if (str(place, field) != null && !str(place, field).isBlank()) added.addProperty(field, str(place, field));
        }
        added.addProperty("street", str(place, "address"));
        if (str(place, "phone") != null && !str(place, "phone").isBlank()) added.addProperty("telephone", str(place, "phone"));
        added.add("keywords", new JsonArray());
        data.getAsJsonArray("places").add(added);
        return new Reply(201, null).header("resourceLocation", baseUrl() + "api/v2.1.0.0/places/" + eLoc + "/placedetails");
    }

    private JsonObject placeById(String eLoc) {
        return objects(data.getAsJsonArray("places")).stream().filter(p -> str(p, "eLoc").equalsIgnoreCase(eLoc)).findFirst().orElse(null);
    }

    private Reply addReview(Request r) {
        JsonObject me = signedIn(r);
        JsonObject place = find("places", "eLoc", r.group(1), "Place not found");
        JsonObject body = r.json();
        double rating = body.has("rating") ? body.get("rating").getAsDouble() : -1;
        if (rating < 0 || rating > 5) {
            throw new Fail(400, "A rating from 0 to 5 is required");
        }
        JsonObject review = null;
        for (JsonObject old : reviewsOf(str(place, "eLoc"))) {
            if (str(old, "addedBy").equals(str(me, "userId"))) {
                review = old;
            }
        }
        if (review == null) {
            review = new JsonObject();
            review.addProperty("id", "R" + nextId++);
            review.addProperty("placeId", str(place, "eLoc"));
            review.addProperty("addedBy", str(me, "userId"));
            review.addProperty("addedByName", str(me, "name"));
            review.addProperty("userName", str(me, "username"));
            data.getAsJsonArray("reviews").add(review);
        }
        review.addProperty("rating", rating);
        review.addProperty("description", str(body, "description"));
        review.addProperty("createdOn", System.currentTimeMillis() / 1000);
        String location = baseUrl() + "api/v2.1.0.0/places/review/" + str(review, "id");
        return new Reply(201, null).header("Location", location).header("resourceLocation", location);
    }

    private Reply editReview(Request r) {
        JsonObject me = signedIn(r);
        JsonObject review = find("reviews", "id", r.group(1), "Review not found");
        if (!str(review, "addedBy").equals(str(me, "userId"))) {
            throw new Fail(403, "Only the author can edit a review");
        }
        JsonObject body = r.json();
        if (body.has("rating")) {
            double rating = body.get("rating").getAsDouble();
            if (rating < 0 || rating > 5) {
                throw new Fail(400, "A rating from 0 to 5 is required");
            }
            review.addProperty("rating", rating);
        }
        if (body.has("description")) {
            review.addProperty("description", str(body, "description"));
        }
        return new Reply(200, null).header("resourceLocation", baseUrl() + "api/v2.1.0.0/places/review/" + str(review, "id"));
    }

    private JsonObject reviewJson(JsonObject review) {
        JsonObject place = find("places", "eLoc", str(review, "placeId"), "Place not found");
        JsonObject json = review.deepCopy();
        json.addProperty("placeName", str(place, "placeName"));
        json.addProperty("latitude", num(place, "latitude"));
        json.addProperty("longitude", num(place, "longitude"));
        json.addProperty("name", str(review, "addedByName"));
        json.addProperty("status", "approved");
        json.addProperty("resourceLocation", "review/" + str(review, "id"));
        // its photos: the place's uploads for this review, as the list's thumbnail reads them
        return withPhotos(json, List.of(place), "review", str(review, "id"));
    }

    /** Adds to json the photos uploaded for a pin (the holders' uploads of that type, pinId = id): thumbnail, picturesCount, pictures. */
    private JsonObject withPhotos(JsonObject json, List<JsonObject> holders, String type, String id) {
        JsonArray pictures = new JsonArray();
        for (JsonObject holder : holders) {
            for (JsonObject upload : holder.has("uploads") ? objects(holder.getAsJsonArray("uploads")) : new ArrayList<JsonObject>()) {
                if (type.equals(str(upload, "type")) && id.equals(str(upload, "pinId"))) {
                    pictures.add(baseUrl() + "assets/" + str(upload, "file"));
                }
            }
        }
        json.addProperty("thumbnail", pictures.size() == 0 ? "" : pictures.get(0).getAsString());
        json.addProperty("picturesCount", pictures.size());
        json.add("pictures", pictures);
        return json;
    }

    private List<JsonObject> reviewsOf(String eloc) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject review : objects(data.getAsJsonArray("reviews"))) {
            if (str(review, "placeId").equals(eloc)) {
                found.add(review);
            }
        }
        return found;
    }

    private Reply placeReports(Request r) {
        find("places", "eLoc", r.group(1), "Place not found");
        List<JsonObject> reports = new ArrayList<>();
        for (JsonObject report : objects(data.getAsJsonArray("reports"))) {
            if (r.group(1).equals(str(report, "placeId"))) {
                reports.add(report);
            }
        }
        reports.sort(Comparator.comparingLong((JsonObject x) -> x.get("createdOn").getAsLong()).reversed());
        return page(r, reports, "reports", report -> withComments(r, reportJson(report), str(report, "id")));
    }

    /** One report by id, under "reports", with its photos (reportJson), likes and comment count. */
    private Reply reportDetails(Request r) {
        JsonObject report = find("reports", "id", r.group(1), "Report not found");
        JsonObject json = reportJson(report);
        addLikes(r, json, str(report, "id"));
        json.addProperty("commentCount", commentsOf(str(report, "id")).size());
        json.addProperty("usersCount", 1);
        JsonObject body = new JsonObject();
        body.add("reports", json);
        return new Reply(200, body);
    }

    /** The app config's map layers, in their orderIndex order. */
    private Reply mapLayers() {
        List<JsonObject> layers = objects(data.getAsJsonArray("mapLayers"));
        layers.sort(java.util.Comparator.comparingDouble(layer -> num(layer, "orderIndex")));
        JsonArray ordered = new JsonArray();
        layers.forEach(ordered::add);
        JsonObject body = new JsonObject();
        body.add("mapLayers", ordered);
        return new Reply(200, body);
    }

    /** The earth-observation layers of the sources named in source (a comma list). */
    private Reply earthCatalogue(Request r) {
        List<String> sources = words(r.query.get("source"));
        JsonArray layers = new JsonArray();
        for (JsonObject layer : objects(data.getAsJsonArray("earthLayers"))) {
            if (sources.contains(str(layer, "source"))) {
                layers.add(layer);
            }
        }
        JsonObject body = new JsonObject();
        body.add("layerList", layers);
        return new Reply(200, body);
    }

    /**
     * The box as the map sends it: minX and minY are its two latitudes, maxX and maxY its two
     * longitudes (in either order); childCategory, when given, a comma list of categories.
     */
    private Reply reportsInBox(Request r) {
        double[] lats = {number(r.query.get("minX"), Double.NaN), number(r.query.get("minY"), Double.NaN)};
        double[] lngs = {number(r.query.get("maxX"), Double.NaN), number(r.query.get("maxY"), Double.NaN)};
        if (Double.isNaN(lats[0] + lats[1] + lngs[0] + lngs[1])) {
            throw new Fail(400, "minX, minY, maxX and maxY are required");
        }
        double[][] box = {{lats[0], lngs[0]}, {lats[1], lngs[1]}};
        List<String> categories = words(r.query.get("childCategory"));
        JsonArray reports = new JsonArray();
        for (JsonObject report : objects(data.getAsJsonArray("reports"))) {
            if (inside(box, new double[]{num(report, "latitude"), num(report, "longitude")})
                    && (categories.isEmpty() || categories.contains(String.valueOf(str(report, "childCategory")).toLowerCase(Locale.ROOT)))) {
                JsonObject json = reportJson(report);
                json.addProperty("eventId", str(report, "childCategory"));
                reports.add(json);
            }
        }
        JsonObject body = new JsonObject();
        body.add("baseURLObj", data.getAsJsonObject("reportCatMaster").get("baseURLObj"));
        body.add("reports", reports);
        return new Reply(200, body);
    }

    /**
     * placeId "ONMAP" is a report at the given point; any other must be a place of the data.
     */
    private Reply addReport(Request r) {
        JsonObject me = signedIn(r);
        JsonObject place = r.group(1).equals("ONMAP") ? null : find("places", "eLoc", r.group(1), "Place not found");
        JsonObject body = r.json();
        double latitude = number(str(body, "latitude"), Double.NaN), longitude = number(str(body, "longitude"), Double.NaN);
        if (Double.isNaN(latitude) || Double.isNaN(longitude) || str(body, "parentCategory") == null || str(body, "childCategory") == null) {
            throw new Fail(400, "latitude, longitude, parentCategory and childCategory are required");
        }
        JsonObject report = new JsonObject();
        report.addProperty("id", "P" + nextId++);
        report.addProperty("placeId", place == null ? "ONMAP" : str(place, "eLoc"));
        boolean anonymous = body.has("isAnonymous") && body.get("isAnonymous").getAsBoolean();
        report.addProperty("addedBy", anonymous ? null : str(me, "username"));
        report.addProperty("addedByName", anonymous ? "Anonymous" : str(me, "name"));
        for (String field : new String[]{"parentCategory", "childCategory", "description"}) {
            report.addProperty(field, str(body, field));
        }
        report.addProperty("latitude", latitude);
        report.addProperty("longitude", longitude);
        report.addProperty("createdOn", System.currentTimeMillis() / 1000);
        data.getAsJsonArray("reports").add(report);
        return new Reply(201, null).header("resourceLocation", "report/" + str(report, "id"));
    }

    private JsonObject reportJson(JsonObject report) {
        JsonObject json = report.deepCopy();
        JsonObject place = objects(data.getAsJsonArray("places")).stream()
                .filter(p -> str(p, "eLoc").equals(str(report, "placeId"))).findFirst().orElse(null);
        json.addProperty("placeName", place == null ? "Point on map" : str(place, "placeName"));
        json.addProperty("status", "active");
        json.addProperty("resourceLocation", "report/" + str(report, "id"));
        // its photos: the places' uploads for it, a point's report's in the data's own uploads
        List<JsonObject> holders = new ArrayList<>(objects(data.getAsJsonArray("places")));
        holders.add(data);
        return withPhotos(json, holders, "report", str(report, "id"));
    }

    // ---------------------------------------------------------------- saved lists

    private Reply lists(Request r) {
        JsonObject owner = userByHandle(r.group(1));
        if (owner == null) {
            throw new Fail(404, "User not found");
        }
        boolean own = r.token != null && str(owner, "userId").equals(str(r.token, "userId"));
        List<JsonObject> lists = new ArrayList<>();
        for (JsonObject list : objects(data.getAsJsonArray("lists"))) {
            if (str(list, "owner").equals(str(owner, "userId")) && (own || list.get("privacy").getAsInt() == 0)) {
                lists.add(list);
            }
        }
        long routes = objects(data.getAsJsonArray("routes")).stream().filter(x -> str(x, "owner").equals(str(owner, "userId"))).count();
        if (own && routes > 0) {
            // the owner's saved routes stand as a list of their own (ExploreParams.FavouriteType.MY_SAVED_ROUTE)
            JsonObject saved = new JsonObject();
            saved.addProperty("listId", "mysavedroute");
            saved.addProperty("listName", "My saved routes");
            saved.addProperty("privacy", 1);
            saved.addProperty("createdOn", 0);
            JsonArray items = new JsonArray();
            for (long i = 0; i < routes; i++) items.add(new JsonObject());
            saved.add("items", items);
            lists.add(0, saved);
        }
        return page(r, lists, "lists", list -> {
            JsonObject json = new JsonObject();
            for (String field : new String[]{"listId", "listName", "createdOn", "privacy"}) {
                json.add(field, list.get(field));
            }
            json.addProperty("itemCount", list.getAsJsonArray("items").size());
            return json;
        });
    }

    private Reply createList(Request r) {
        JsonObject me = signedIn(r);
        JsonObject body = r.json();
        String name = str(body, "listName");
        if (name == null || name.isBlank()) {
            throw new Fail(400, "A list name is required");
        }
        for (JsonObject list : objects(data.getAsJsonArray("lists"))) {
            if (str(list, "owner").equals(str(me, "userId")) && str(list, "listName").equalsIgnoreCase(name.trim())) {
                throw new Fail(400, "You already have a list with this name");
            }
        }
        JsonObject list = new JsonObject();
        list.addProperty("listId", "L" + nextId++);
        list.addProperty("owner", str(me, "userId"));
        list.addProperty("listName", name.trim());
        list.addProperty("privacy", body.has("privacy") ? body.get("privacy").getAsInt() : 0);
        list.addProperty("createdOn", System.currentTimeMillis() / 1000);
        list.add("items", new JsonArray());
        data.getAsJsonArray("lists").add(list);
        Reply reply = new Reply(201, null).header("Location", baseUrl() + "api/v2.1.0.0/users/list/" + str(list, "listId"))
                .header("listid", str(list, "listId"));
        if (str(body, "eLoc") != null) {
            reply.header("itemid", addItem(list, str(body, "eLoc"), body));
        }
        return reply;
    }

    private Reply updateList(Request r) {
        JsonObject list = ownList(r, r.group(1));
        JsonObject body = r.json();
        if (str(body, "listName") != null && !str(body, "listName").isBlank()) {
            list.addProperty("listName", str(body, "listName").trim());
        }
        if (body.has("privacy")) {
            list.addProperty("privacy", body.get("privacy").getAsInt());
        }
        return new Reply(200, null);
    }

    private Reply deleteList(Request r) {
        data.getAsJsonArray("lists").remove(ownList(r, r.group(1)));
        return new Reply(200, null);
    }

    private Reply addListItem(Request r) {
        JsonObject body = r.json();
        JsonObject list = ownList(r, str(body, "listId"));
        for (JsonObject item : objects(list.getAsJsonArray("items"))) {
            if (str(item, "eLoc").equalsIgnoreCase(r.group(1))) {
                throw new Fail(400, "This place is already in the list");
            }
        }
        return new Reply(201, null).header("itemid", addItem(list, r.group(1), body));
    }

    /** Adds the place to the list and answers the new item's id. */
    private String addItem(JsonObject list, String eloc, JsonObject body) {
        JsonObject place = objects(data.getAsJsonArray("places")).stream().filter(p -> str(p, "eLoc").equals(eloc)).findFirst().orElse(null);
        JsonObject item = new JsonObject();
        item.addProperty("itemId", "I" + nextId++);
        item.addProperty("eLoc", eloc);
        item.addProperty("placeName", place != null ? str(place, "placeName") : str(body, "placeName"));
        item.addProperty("latitude", place != null ? num(place, "latitude") : number(str(body, "latitude"), 0));
        item.addProperty("longitude", place != null ? num(place, "longitude") : number(str(body, "longitude"), 0));
        item.addProperty("createdOn", System.currentTimeMillis() / 1000);
        list.getAsJsonArray("items").add(item);
        return str(item, "itemId");
    }

    private Reply deleteListItem(Request r) {
        JsonObject me = signedIn(r);
        for (JsonObject list : objects(data.getAsJsonArray("lists"))) {
            for (JsonObject item : objects(list.getAsJsonArray("items"))) {
                if (str(list, "owner").equals(str(me, "userId")) && str(item, "itemId").equals(r.group(1))) {
                    list.getAsJsonArray("items").remove(item);
                    return new Reply(200, null);
                }
            }
        }
        throw new Fail(404, "Item not found");
    }

    private Reply allListItems(Request r) {
        JsonObject me = signedIn(r);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject list : objects(data.getAsJsonArray("lists"))) {
            if (str(list, "owner").equals(str(me, "userId"))) {
                items.addAll(listItemJson(list));
            }
        }
        return page(r, items, "listItems", x -> x);
    }

    private Reply listItems(Request r) {
        JsonObject owner = userByHandle(r.group(1));
        JsonObject list = find("lists", "listId", r.group(2), "List not found");
        boolean own = r.token != null && str(list, "owner").equals(str(r.token, "userId"));
        if (owner == null || !str(list, "owner").equals(str(owner, "userId")) || (!own && list.get("privacy").getAsInt() != 0)) {
            throw new Fail(404, "List not found");
        }
        return page(r, listItemJson(list), "listItems", x -> x);
    }

    private List<JsonObject> listItemJson(JsonObject list) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : objects(list.getAsJsonArray("items"))) {
            JsonObject json = item.deepCopy();
            json.addProperty("listName", str(list, "listName"));
            json.addProperty("rating", Math.round(reviewsOf(str(item, "eLoc")).stream().mapToDouble(x -> num(x, "rating")).average().orElse(0)));
            items.add(json);
        }
        return items;
    }

    private JsonObject ownList(Request r, String listId) {
        JsonObject me = signedIn(r);
        JsonObject list = find("lists", "listId", listId, "List not found");
        if (!str(list, "owner").equals(str(me, "userId"))) {
            throw new Fail(404, "List not found");
        }
        return list;
    }

    private Reply savedRoutes(Request r) {
        JsonObject me = signedIn(r);
        List<JsonObject> routes = new ArrayList<>();
        for (JsonObject route : objects(data.getAsJsonArray("routes"))) {
            if (str(route, "owner").equals(str(me, "userId"))) {
                routes.add(route);
            }
        }
        routes.sort(Comparator.comparingLong((JsonObject x) -> x.get("createdOn").getAsLong()).reversed());
        return page(r, routes, "routes", this::routeJson);
    }

    private JsonObject routeJson(JsonObject route) {
        JsonObject json = route.deepCopy();
        json.remove("owner");
        json.addProperty("resourceLocation", baseUrl() + "api/v2.1.0.0/users/route/" + str(route, "routeId"));
        return json;
    }

    /**
     * routeName and at least two waypoints {name, placeId, latitude, longitude}; a new route
     * when route is null, else that route changed.
     */
    private Reply saveRoute(Request r, JsonObject route) {
        JsonObject me = signedIn(r);
        JsonObject body = r.json();
        if (route == null && (str(body, "routeName") == null || !body.has("waypoint") || body.getAsJsonArray("waypoint").size() < 2)) {
            throw new Fail(400, "A route name and at least two waypoints are required");
        }
        boolean created = route == null;
        if (created) {
            route = new JsonObject();
            route.addProperty("routeId", "T" + nextId++);
            route.addProperty("owner", str(me, "userId"));
            route.addProperty("createdOn", System.currentTimeMillis() / 1000);
            data.getAsJsonArray("routes").add(route);
        }
        if (str(body, "routeName") != null) {
            route.addProperty("routeName", str(body, "routeName"));
        }
        if (body.has("waypoint")) {
            JsonArray waypoints = new JsonArray();
            for (JsonObject point : objects(body.getAsJsonArray("waypoint"))) {
                JsonObject waypoint = new JsonObject();
                for (String field : new String[]{"name", "placeId", "latitude", "longitude"}) {
                    waypoint.addProperty(field, str(point, field));
                }
                waypoints.add(waypoint);
            }
            route.add("waypoint", waypoints);
        }
        return new Reply(created ? 201 : 200, null);
    }

    private Reply deleteRoute(Request r) {
        data.getAsJsonArray("routes").remove(ownRoute(r, r.group(1)));
        return new Reply(200, null);
    }

    private JsonObject ownRoute(Request r, String routeId) {
        JsonObject me = signedIn(r);
        JsonObject route = find("routes", "routeId", routeId, "Route not found");
        if (!str(route, "owner").equals(str(me, "userId"))) {
            throw new Fail(404, "Route not found");
        }
        return route;
    }

    /**
     * The place becomes the user's home or office (kept on the user as home/office).
     */
    private Reply saveHomeOrOffice(Request r) {
        JsonObject me = signedIn(r);
        JsonObject saved = r.body.isBlank() ? new JsonObject() : r.json();
        saved.addProperty("placeId", r.group(1));
        me.add(r.group(2), saved);
        return new Reply(200, null);
    }

    // ---------------------------------------------------------------- telematics

    private Reply devicesList(Request r) {
        JsonObject me = signedIn(r);
        JsonArray entities = new JsonArray();
        for (JsonObject device : objects(data.getAsJsonArray("devices"))) {
            if (str(device, "owner").equals(str(me, "userId"))) {
                JsonObject json = device.deepCopy();
                json.remove("owner");
                json.remove("live");
                json.remove("alarms");
                json.remove("drives");
                json.remove("events");
                json.remove("alarmConfig");
                entities.add(json);
            }
        }
        JsonObject body = new JsonObject();
        body.add("entities", entities);
        return new Reply(200, body);
    }

    /**
     * Form fields id ("1,2,3") and type; ids that are not the user's are left out.
     */
    private Reply liveData(Request r) {
        JsonObject me = signedIn(r);
        JsonArray entities = new JsonArray();
        for (String id : String.valueOf(r.form().get("id")).split(",")) {
            for (JsonObject device : objects(data.getAsJsonArray("devices"))) {
                if (str(device, "owner").equals(str(me, "userId")) && String.valueOf(device.get("id").getAsLong()).equals(id.trim())) {
                    entities.add(deviceDetails(device));
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add("entities", entities);
        return new Reply(200, body);
    }

    private JsonObject deviceDetails(JsonObject device) {
        JsonObject json = device.getAsJsonObject("live").deepCopy();
        json.add("id", device.get("id"));
        return json;
    }

    /**
     * The device's alarms (as alarmLog) or drives (trails) whose time field falls between from and to (epoch seconds).
     */
    private Reply between(Request r, String list, String timeField, String answer) {
        JsonObject device = ownDevice(r, r.group(1));
        long from = (long) number(r.query.get("from"), 0), to = (long) number(r.query.get("to"), Long.MAX_VALUE);
        JsonArray found = new JsonArray();
        for (JsonObject item : objects(device.getAsJsonArray(list))) {
            long at = item.get(timeField).getAsLong();
            if (at >= from && at <= to) {
                found.add(item);
            }
        }
        JsonObject body = new JsonObject();
        body.add("id", device.get("id"));
        body.addProperty("from", from);
        body.addProperty("to", to);
        body.add(answer, found);
        return new Reply(200, body);
    }

    /**
     * The device's trail points (events) whose timestamp falls between from and to (epoch seconds), with the
     * distance along them (distancekm) and the time from the first to the last (duration, seconds).
     */
    private Reply events(Request r) {
        JsonObject device = ownDevice(r, r.group(1));
        long from = (long) number(r.query.get("from"), 0), to = (long) number(r.query.get("to"), Long.MAX_VALUE);
        JsonArray found = new JsonArray();
        double metres = 0;
        JsonObject first = null, last = null;
        for (JsonObject event : objects(device.has("events") ? device.getAsJsonArray("events") : new JsonArray())) {
            long at = event.get("timestamp").getAsLong();
            if (at >= from && at <= to) {
                if (last != null) {
                    metres += distance(new double[]{num(last, "latitude"), num(last, "longitude")},
                            new double[]{num(event, "latitude"), num(event, "longitude")});
                }
                if (first == null) first = event;
                last = event;
                found.add(event);
            }
        }
        JsonObject body = new JsonObject();
        body.add("id", device.get("id"));
        body.addProperty("from", from);
        body.addProperty("to", to);
        body.addProperty("distancekm", Math.round(metres) / 1000.0);
        body.addProperty("duration", first == null ? 0 : last.get("timestamp").getAsLong() - first.get("timestamp").getAsLong());
        body.add("events", found);
        return new Reply(200, body);
    }

    /** The alarm kinds the app sets up (its config screens), by the alarm type ids of their settings. */
    private static final Map<String, Long> ALARM_KINDS = Map.of(
            "idle", 28L, "ignition", 21L, "overspeed", 22L, "stoppage", 27L, "towing", 29L, "powerLow", 33L, "geofence", 26L);

    /**
     * The device's alarm settings, grouped by kind ("overspeed", ...), each kind with its configList: every kind the
     * app offers, those the device has none of with an empty list.
     */
    private Reply alarmConfig(Request r) {
        JsonObject groups = ownDevice(r, r.group(1)).getAsJsonObject("alarmConfig").deepCopy();
        for (String kind : ALARM_KINDS.keySet()) {
            if (!groups.has(kind)) {
                JsonObject group = new JsonObject();
                group.add("configList", new JsonArray());
                groups.add(kind, group);
            }
        }
        JsonObject body = new JsonObject();
        body.add("alarmConfig", groups);
        return new Reply(200, body);
    }

    /**
     * Form fields of one setting (limit, duration, isPushNotification, ...) replace its stored values;
     * the answer carries the setting as stored.
     */
    private Reply updateAlarmConfig(Request r) {
        JsonObject groups = ownDevice(r, r.group(1)).getAsJsonObject("alarmConfig");
        for (String kind : groups.keySet()) {
            for (JsonObject config : objects(groups.getAsJsonObject(kind).getAsJsonArray("configList"))) {
                if (String.valueOf(config.get("id").getAsLong()).equals(r.group(2))) {
                    r.form().forEach((key, value) -> putAlarmField(config, key, value));
                    JsonObject body = new JsonObject();
                    body.add("alarmConfig", config);
                    return new Reply(200, body);
                }
            }
        }
        throw new Fail(404, "Alarm setting not found");
    }

    /**
     * Registers the signed-in user's phone (form deviceCode, deviceName) as a tracking device; the
     * same phone again gets its device back. The answer carries its tracking code and the 24-byte
     * DESede key (hex) the tracking listener decrypts its locations with.
     */
    private Reply createDevice(Request r) {
        JsonObject me = signedIn(r);
        String code = r.form().get("deviceCode");
        if (code == null || code.isEmpty()) {
            throw new Fail(400, "deviceCode is required");
        }
        JsonObject phone = null;
        for (JsonObject known : objects(phones())) {
            if (code.equals(str(known, "deviceCode")) && str(me, "userId").equals(str(known, "owner"))) {
                phone = known;
            }
        }
        if (phone == null) {
            phone = new JsonObject();
            phone.addProperty("deviceId", 60000 + phones().size() + 1);
            phone.addProperty("entityId", 70000 + phones().size() + 1);
            phone.addProperty("mptId", 80000 + phones().size() + 1);
            phone.addProperty("trackingCode", "T" + randomId(11).toUpperCase(Locale.ROOT));
            phone.addProperty("key", randomId(48));
            phone.addProperty("deviceCode", code);
            phone.addProperty("owner", str(me, "userId"));
            phone.add("locations", new JsonArray());
            phones().add(phone);
        }
        phone.addProperty("deviceName", r.form().get("deviceName"));
        JsonObject body = new JsonObject();
        for (String field : new String[]{"deviceId", "trackingCode", "key", "mptId", "entityId"}) {
            body.add(field, phone.get(field));
        }
        return new Reply(200, body);
    }

    /**
     * Log out: the signed-in user's phone of query uniqueId (its createDevice deviceCode) is forgotten, so its
     * tracking frames are no longer taken. appId names the app.
     */
    private Reply forgetDevice(Request r) {
        JsonObject me = signedIn(r);
        String code = r.query.get("uniqueId");
        if (code == null || code.isEmpty() || r.query.get("appId") == null) {
            throw new Fail(400, "uniqueId and appId are required");
        }
        for (JsonObject phone : objects(phones())) {
            if (code.equals(str(phone, "deviceCode")) && str(me, "userId").equals(str(phone, "owner"))) {
                phones().remove(phone);
                System.out.println("backend: " + str(me, "userId") + "'s phone " + code + " forgotten");
            }
        }
        return new Reply(200, message(200, "Device removed"));
    }

    /**
     * The signed-in user's zones, each with id, name, type, latitude, longitude and buffer (radius, metres).
     */
    private Reply geofences(Request r) {
        JsonObject me = signedIn(r);
        JsonArray mine = new JsonArray();
        for (JsonObject zone : objects(zones())) {
            if (str(me, "userId").equals(str(zone, "owner"))) mine.add(zone);
        }
        JsonObject body = new JsonObject();
        body.add("geofence", mine);
        return new Reply(200, body);
    }

    /**
     * Form fields name, type, latitude, longitude and radius make a new zone of the signed-in user;
     * the answer carries its id.
     */
    private Reply createGeofence(Request r) {
        JsonObject me = signedIn(r);
        Map<String, String> form = r.form();
        JsonObject zone = new JsonObject();
        zone.addProperty("id", 90000 + nextId++); // not the count: a deleted zone's id is not given again
        zone.addProperty("owner", str(me, "userId"));
        zone.addProperty("name", form.get("name"));
        zone.addProperty("type", form.get("type"));
        zone.addProperty("latitude", form.get("latitude"));
        zone.addProperty("longitude", form.get("longitude"));
        zone.addProperty("buffer", number(form.get("radius"), 0));
        zones().add(zone);
        JsonObject body = new JsonObject();
        body.add("id", zone.get("id"));
        return new Reply(200, body);
    }

    private JsonArray zones() {
        if (!data.has("geofences")) data.add("geofences", new JsonArray());
        return data.getAsJsonArray("geofences");
    }

    private JsonArray phones() {
        if (!data.has("phones")) data.add("phones", new JsonArray());
        return data.getAsJsonArray("phones");
    }

    private JsonObject ownDevice(Request r, String id) {
        JsonObject me = signedIn(r);
        for (JsonObject device : objects(data.getAsJsonArray("devices"))) {
            if (String.valueOf(device.get("id").getAsLong()).equals(id) && str(device, "owner").equals(str(me, "userId"))) {
                return device;
            }
        }
        throw new Fail(404, "Device not found");
    }

    // ---------------------------------------------------------------- place photos, weather, comments, enquiries

    /** The place's photos (its data's photos, then the ones uploaded for it, newest first), a page of "assets". */
    private Reply placePhotos(Request r) {
        JsonObject place = find("places", "eLoc", r.group(1), "Place not found");
        List<JsonObject> photos = new ArrayList<>();
        for (JsonObject upload : place.has("uploads") ? objects(place.getAsJsonArray("uploads")) : new ArrayList<JsonObject>()) {
            if ("place".equals(str(upload, "type"))) {
                photos.add(0, upload.deepCopy());
            }
        }
        if (place.has("photos")) photos.addAll(objects(place.getAsJsonArray("photos")));
        return page(r, photos, "assets", photo -> {
            JsonObject asset = new JsonObject();
            JsonObject user = str(photo, "addedBy") == null ? null : userByHandle(str(photo, "addedBy"));
            asset.addProperty("addedByName", user == null ? null : str(user, "name"));
            asset.addProperty("addedByURL", user == null ? null : pictureUrl(user));
            asset.add("addedOn", photo.get("addedOn"));
            asset.addProperty("imageObj", 1);
            JsonObject image = new JsonObject();
            image.addProperty("original", baseUrl() + "assets/" + str(photo, "file"));
            asset.add("imageObject", image);
            asset.addProperty("source", "user");
            asset.addProperty("type", "image");
            return asset;
        });
    }

    /** The weather of the city of the place nearest to latitude,longitude (its data's "weather" by city). */
    private Reply weather(Request r) {
        double[] at = {number(r.query.get("latitude"), Double.NaN), number(r.query.get("longitude"), Double.NaN)};
        if (Double.isNaN(at[0]) || Double.isNaN(at[1])) {
            throw new Fail(400, "latitude and longitude are required");
        }
        JsonObject nearest = nearestPlace(at, Double.MAX_VALUE);
        JsonObject city = find("weather", "city", nearest == null ? null : str(nearest, "city"), "No weather for this place");
        JsonObject temperature = new JsonObject();
        temperature.add("temperature", city.get("temperature"));
        temperature.addProperty("temperatureUnit", "°C");
        JsonObject condition = new JsonObject();
        condition.add("weatherId", city.get("weatherId"));
        condition.add("weatherText", city.get("weatherText"));
        condition.addProperty("realFeelWeatherText", "Feels like " + city.get("realFeel").getAsDouble() + "°C");
        JsonObject air = new JsonObject();
        int aqi = city.get("airQualityIndex").getAsInt();
        air.addProperty("airQualityIndex", aqi);
        air.addProperty("airQualityIndexText", aqi <= 50 ? "Good" : aqi <= 100 ? "Satisfactory" : aqi <= 200 ? "Moderate" : "Poor");
        air.addProperty("airQualityIndexUnit", "AQI");
        JsonObject weather = new JsonObject();
        weather.add("temperature", temperature);
        weather.add("weatherCondition", condition);
        weather.add("airQuality", air);
        weather.add("forecastData", new JsonArray());
        JsonObject body = new JsonObject();
        body.add("data", weather);
        return new Reply(200, body);
    }

    /** What the signed-in user did at the place: reviewed, reported, saved, checked in; its counts. */
    private Reply relation(Request r) {
        JsonObject place = find("places", "eLoc", r.group(1), "Place not found");
        String eLoc = str(place, "eLoc"), me = r.token == null ? null : str(r.token, "userId");
        JsonObject mine = null;
        for (JsonObject review : reviewsOf(eLoc)) {
            if (str(review, "addedBy").equals(me)) mine = review;
        }
        JsonArray reports = new JsonArray();
        for (JsonObject report : objects(data.getAsJsonArray("reports"))) {
            if (eLoc.equals(str(report, "placeId")) && me != null && str(userByHandle(me), "username").equals(str(report, "addedBy"))) reports.add(withComments(r, reportJson(report), str(report, "id")));
        }
        boolean saved = false;
        for (JsonObject list : objects(data.getAsJsonArray("lists"))) {
            for (JsonObject item : objects(list.getAsJsonArray("items"))) {
                saved |= str(list, "owner").equals(me) && eLoc.equals(str(item, "eLoc"));
            }
        }
        boolean checkedIn = false;
        for (JsonObject upload : place.has("uploads") ? objects(place.getAsJsonArray("uploads")) : new ArrayList<JsonObject>()) {
            checkedIn |= "CHECK_IN".equalsIgnoreCase(str(upload, "type")) && String.valueOf(me).equals(str(upload, "addedBy"));
        }
        JsonObject relation = new JsonObject();
        relation.addProperty("checkin", checkedIn);
        relation.addProperty("edited", false);
        relation.addProperty("event", false);
        relation.addProperty("favourite", false);
        relation.add("report", reports);
        relation.addProperty("reported", reports.size() > 0);
        relation.add("review", mine == null ? null : reviewJson(mine));
        relation.addProperty("reviewed", mine != null);
        relation.addProperty("totalReports", objects(data.getAsJsonArray("reports")).stream().filter(x -> eLoc.equals(str(x, "placeId"))).count());
        relation.addProperty("totalReviews", reviewsOf(eLoc).size());
        relation.addProperty("totalEnquiries", table("enquiries").size() == 0 ? 0
                : objects(table("enquiries")).stream().filter(x -> eLoc.equals(str(x, "placeId"))).count());
        relation.addProperty("saved", saved);
        JsonObject body = new JsonObject();
        body.add("relation", relation);
        return new Reply(200, body);
    }

    private JsonArray table(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The comments on a review, report, enquiry or comment (its id, or a path ending in it), oldest first. */
    private List<JsonObject> commentsOf(String pinId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject comment : objects(table("comments"))) {
            if (lastSegment(pinId).equalsIgnoreCase(str(comment, "pinId"))) found.add(comment);
        }
        return found;
    }

    private static String lastSegment(String id) {
        String[] parts = String.valueOf(id).split("/");
        return parts[parts.length - 1];
    }

    /** Adds to json the count of comments on the pin (its id), the latest of them and its likes and flags, as the review and report rows read them. */
    private JsonObject withComments(Request r, JsonObject json, String id) {
        addLikes(r, json, id);
        List<JsonObject> comments = commentsOf(id);
        json.addProperty("commentCount", comments.size());
        if (!comments.isEmpty()) json.add("comment", comment(r, comments.get(comments.size() - 1)));
        return json;
    }

    private JsonObject comment(Request r, JsonObject comment) {
        JsonObject json = comment.deepCopy();
        json.addProperty("response", str(comment, "comment"));
        json.addProperty("commentCount", commentsOf(str(comment, "id")).size());
        addLikes(r, json, str(comment, "id"));
        return json;
    }

    /** A comment (body {comment}) by the signed-in user on the pin (review, report, enquiry, comment) of the place. */
    private Reply addComment(Request r) {
        JsonObject me = signedIn(r);
        JsonObject place = find("places", "eLoc", r.group(1), "Place not found");
        String text = str(r.json(), "comment");
        if (text == null || text.isBlank()) {
            throw new Fail(400, "A comment is required");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", "C" + nextId++);
        comment.addProperty("pinId", lastSegment(r.group(2)));
        comment.addProperty("placeId", str(place, "eLoc"));
        comment.addProperty("placeName", str(place, "placeName"));
        comment.addProperty("addedBy", str(me, "userId"));
        comment.addProperty("userName", str(me, "username"));
        comment.addProperty("name", str(me, "name"));
        comment.addProperty("comment", text.trim());
        comment.addProperty("respondTo", lastSegment(r.group(2)));
        comment.addProperty("createdOn", System.currentTimeMillis() / 1000);
        table("comments").add(comment);
        return new Reply(201, null).header("resourceLocation", "comment/" + str(comment, "id"));
    }

    private Reply deleteComment(Request r) {
        JsonObject me = signedIn(r);
        JsonObject comment = find("comments", "id", lastSegment(r.group(1)), "Comment not found");
        if (!str(me, "userId").equals(str(comment, "addedBy"))) {
            throw new Fail(403, "Only the author can delete a comment");
        }
        table("comments").remove(comment);
        return new Reply(200, null);
    }

    /** A question about the place (body {description, latitude, longitude}) by the signed-in user. */
    private Reply addEnquiry(Request r) {
        JsonObject me = signedIn(r);
        JsonObject place = find("places", "eLoc", r.group(1), "Place not found");
        String text = str(r.json(), "description");
        if (text == null || text.isBlank()) {
            throw new Fail(400, "A question is required");
        }
        JsonObject enquiry = new JsonObject();
        enquiry.addProperty("id", "Q" + nextId++);
        enquiry.addProperty("placeId", str(place, "eLoc"));
        enquiry.addProperty("placeName", str(place, "placeName"));
        enquiry.addProperty("addedBy", str(me, "userId"));
        enquiry.addProperty("userName", str(me, "username"));
        enquiry.addProperty("name", str(me, "name"));
        enquiry.addProperty("description", text.trim());
        enquiry.addProperty("createdOn", System.currentTimeMillis() / 1000);
        table("enquiries").add(enquiry);
        return new Reply(201, null).header("resourceLocation", "enquiry/" + str(enquiry, "id"));
    }

    private Reply enquiries(Request r) {
        String eLoc = str(find("places", "eLoc", r.group(1), "Place not found"), "eLoc");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject enquiry : objects(table("enquiries"))) {
            if (eLoc.equals(str(enquiry, "placeId"))) found.add(0, enquiry);
        }
        return page(r, found, "enquries", enquiry -> {
            JsonObject json = enquiry.deepCopy();
            json.addProperty("commentCount", commentsOf(str(enquiry, "id")).size());
            addLikes(r, json, str(enquiry, "id"));
            return json;
        });
    }

    // ---------------------------------------------------------------- likes and flags

    /**
     * users/like {pinId, status: 1 like, 0 unlike}, users/flag {pinId, violationType, violationDesc}: the pin (a
     * report, review, comment or enquiry id, or a path ending in it) must exist; kept on the signed-in user.
     */
    private Reply likeOrFlag(Request r) {
        JsonObject me = signedIn(r);
        JsonObject body = r.json();
        String pinId = lastSegment(str(body, "pinId"));
        boolean known = false;
        for (String kind : new String[]{"reports", "reviews", "comments", "enquiries"}) {
            known |= objects(table(kind)).stream().anyMatch(x -> pinId.equalsIgnoreCase(str(x, "id")));
        }
        if (!known) {
            throw new Fail(404, "Nothing to " + r.group(1) + " with this id");
        }
        String key = r.group(1).equals("like") ? "likes" : "flags";
        if (!me.has(key)) me.add(key, new JsonArray());
        JsonArray mine = me.getAsJsonArray(key);
        mine.remove(new com.google.gson.JsonPrimitive(pinId));
        if (key.equals("flags") || body.has("status") && body.get("status").getAsInt() == 1) {
            mine.add(pinId);
        }
        return new Reply(200, null);
    }

    /** liked/flagged: the signed-in user's; likeCount/flagCount: all users'. */
    private void addLikes(Request r, JsonObject json, String pinId) {
        String me = r.token == null ? null : str(r.token, "userId");
        for (String[] key : new String[][]{{"likes", "liked", "likeCount"}, {"flags", "flagged", "flagCount"}}) {
            int count = 0;
            boolean mine = false;
            for (JsonObject user : objects(data.getAsJsonArray("users"))) {
                if (user.has(key[0]) && user.getAsJsonArray(key[0]).contains(new com.google.gson.JsonPrimitive(pinId))) {
                    count++;
                    mine |= str(user, "userId").equals(me);
                }
            }
            json.addProperty(key[1], mine);
            json.addProperty(key[2], count);
        }
    }

    // ---------------------------------------------------------------- world view and profiles

    /** A review or report as the world view and the journey list read it (type "review" or "report"). */
    private JsonObject contribution(Request r, JsonObject pin, boolean review, double[] from) {
        JsonObject place = objects(data.getAsJsonArray("places")).stream()
                .filter(p -> str(p, "eLoc").equals(str(pin, "placeId"))).findFirst().orElse(null);
        double lat = pin.has("latitude") ? num(pin, "latitude") : place == null ? 0 : num(place, "latitude");
        double lng = pin.has("longitude") ? num(pin, "longitude") : place == null ? 0 : num(place, "longitude");
        JsonObject author = str(pin, "addedBy") == null ? null : userByHandle(str(pin, "addedBy"));
        JsonObject json = new JsonObject();
        json.addProperty("id", str(pin, "id"));
        json.addProperty("placeName", place == null ? "Point on map" : str(place, "placeName"));
        json.addProperty("placeId", str(pin, "placeId"));
        json.addProperty("description", str(pin, "description"));
        json.addProperty("rating", review ? num(pin, "rating") : 0);
        json.addProperty("parentCategory", review ? parentCategory(str(place, "category")) : str(pin, "parentCategory"));
        json.addProperty("childCategory", review ? str(place, "category") : str(pin, "childCategory"));
        json.addProperty("latitude", lat);
        json.addProperty("longitude", lng);
        json.addProperty("distance", from == null ? 0 : Math.round(distance(from, new double[]{lat, lng})));
        json.addProperty("type", review ? "review" : "report");
        json.addProperty("status", "active");
        json.add("createdOn", pin.get("createdOn"));
        json.addProperty("addedBy", str(pin, "addedBy"));
        json.addProperty("addedByName", str(pin, "addedByName"));
        json.addProperty("photo", author == null ? "" : pictureUrl(author));
        for (String media : new String[]{"pictures", "audios", "videos"}) {
            json.add(media, new JsonArray());
            json.addProperty(media + "Count", 0);
        }
        json.addProperty("thumbnail", "");
        json.addProperty("commentCount", commentsOf(str(pin, "id")).size());
        json.addProperty("resourceLocation", (review ? "review/" : "report/") + str(pin, "id"));
        addLikes(r, json, str(pin, "id"));
        return json;
    }

    /** The reviews and reports inside the box minX/maxX (longitudes), minY/maxY (latitudes), nearest to centre first. */
    private Reply myWorld(Request r) {
        double[][] box = {{number(r.query.get("minY"), Double.NaN), number(r.query.get("minX"), Double.NaN)},
                {number(r.query.get("maxY"), Double.NaN), number(r.query.get("maxX"), Double.NaN)}};
        if (Double.isNaN(box[0][0] + box[0][1] + box[1][0] + box[1][1])) {
            throw new Fail(400, "minX, minY, maxX and maxY are required");
        }
        double[] centre = {number(r.query.get("centreY"), (box[0][0] + box[1][0]) / 2), number(r.query.get("centreX"), (box[0][1] + box[1][1]) / 2)};
        List<JsonObject> pins = new ArrayList<>();
        for (JsonObject pin : contributions(r, null, centre)) {
            if (inside(box, new double[]{num(pin, "latitude"), num(pin, "longitude")})) pins.add(pin);
        }
        pins.sort(Comparator.comparingDouble(p -> num(p, "distance")));
        Reply reply = page(r, pins, "world", x -> x);
        JsonObject body = JsonParser.parseString(reply.body).getAsJsonObject();
        JsonObject base = new JsonObject();
        base.addProperty("icon_url", baseUrl() + "icons/");
        body.add("baseURLObj", base);
        return new Reply(200, body);
    }

    /** The reviews and reports (all, or those of the user id), newest first. */
    private List<JsonObject> contributions(Request r, String userId, double[] from) {
        List<JsonObject> pins = new ArrayList<>();
        for (JsonObject review : objects(data.getAsJsonArray("reviews"))) {
            if (userId == null || userId.equals(str(review, "addedBy"))) pins.add(contribution(r, review, true, from));
        }
        for (JsonObject report : objects(data.getAsJsonArray("reports"))) {
            if (userId == null || str(userByHandle(userId), "username").equals(str(report, "addedBy"))) pins.add(contribution(r, report, false, from));
        }
        pins.sort(Comparator.comparingLong((JsonObject x) -> x.get("createdOn").getAsLong() * (x.get("createdOn").getAsLong() < 100_000_000_000L ? 1000 : 1)).reversed());
        return pins;
    }

    /** A user's journey: their reviews and reports of the types in filter ("review,report"; none: both). */
    private Reply journey(Request r) {
        JsonObject user = userByHandle(r.group(1));
        if (user == null) {
            throw new Fail(404, "User not found");
        }
        List<String> types = words(r.query.get("filter"));
        List<JsonObject> pins = new ArrayList<>();
        for (JsonObject pin : contributions(r, str(user, "userId"), null)) {
            if (types.isEmpty() || types.contains(str(pin, "type"))) pins.add(pin);
        }
        Reply reply = page(r, pins, "journey", x -> x);
        JsonObject body = JsonParser.parseString(reply.body).getAsJsonObject();
        JsonObject base = new JsonObject();
        base.addProperty("assets", baseUrl() + "assets/");
        body.add("baseURLObj", base);
        return new Reply(200, body);
    }

    /** A user's home and work, the places they added to (reviews, reports), followers and whether the caller follows them. */
    private Reply userActivity(Request r) {
        JsonObject user = userByHandle(r.group(1));
        if (user == null) {
            throw new Fail(404, "User not found");
        }
        JsonObject activity = new JsonObject();
        for (String[] tag : new String[][]{{"home", "home"}, {"office", "work"}}) {
            if (user.has(tag[0])) {
                JsonObject saved = user.getAsJsonObject(tag[0]);
                String eloc = str(saved, "placeId") != null ? str(saved, "placeId") : str(saved, "eloc");
                JsonObject place = objects(data.getAsJsonArray("places")).stream().filter(p -> str(p, "eLoc").equalsIgnoreCase(String.valueOf(eloc)))
                        .findFirst().orElse(null);
                JsonObject json = new JsonObject();
                json.addProperty("placeId", eloc);
                json.addProperty("placeName", place == null ? str(saved, "placeName") : str(place, "placeName"));
                json.addProperty("address", place == null ? str(saved, "address") : address(place));
                json.addProperty("latitude", place == null ? num(saved, "latitude") : num(place, "latitude"));
                json.addProperty("longitude", place == null ? num(saved, "longitude") : num(place, "longitude"));
                activity.add(tag[1], json);
            }
        }
        activity.addProperty("placeCount", contributions(r, str(user, "userId"), null).size());
        activity.addProperty("followersCount", followers(user).size());
        activity.addProperty("followedByMe", r.token != null && followers(user).contains(str(r.token, "userId")));
        JsonObject body = new JsonObject();
        body.add("userActivity", activity);
        return new Reply(200, body);
    }

    /** The user ids that follow the user (each user's "follows" lists whom they follow). */
    private List<String> followers(JsonObject user) {
        List<String> ids = new ArrayList<>();
        for (JsonObject other : objects(data.getAsJsonArray("users"))) {
            if (other.has("follows") && other.getAsJsonArray("follows").contains(user.get("userId"))) ids.add(str(other, "userId"));
        }
        return ids;
    }

    private Reply follows(Request r) {
        JsonObject user = userByHandle(r.group(1));
        if (user == null) {
            throw new Fail(404, "User not found");
        }
        List<JsonObject> people = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        if (r.group(2).equals("followers")) {
            ids = followers(user);
        } else if (user.has("follows")) {
            for (JsonElement id : user.getAsJsonArray("follows")) ids.add(id.getAsString());
        }
        for (String id : ids) people.add(find("users", "userId", id, "User not found"));
        String me = r.token == null ? null : str(r.token, "userId");
        return page(r, people, r.group(2), person -> {
            JsonObject json = new JsonObject();
            json.addProperty("since", 1765000000000L);
            json.addProperty("name", str(person, "name"));
            json.addProperty("userName", str(person, "username"));
            json.addProperty("photo", pictureUrl(person));
            json.addProperty("location", str(person, "userCity"));
            json.addProperty("about", str(person, "aboutUser"));
            json.addProperty("followedByMe", followers(person).contains(me));
            return json;
        });
    }

    /** users/follow {followTo}, users/unfollow/{user}: the signed-in user's "follows" gains or loses that user. */
    private Reply follow(Request r, String handle, boolean follow) {
        JsonObject me = signedIn(r);
        JsonObject user = userByHandle(handle);
        if (user == null) {
            throw new Fail(404, "User not found");
        }
        if (!me.has("follows")) me.add("follows", new JsonArray());
        me.getAsJsonArray("follows").remove(user.get("userId"));
        if (follow) me.getAsJsonArray("follows").add(user.get("userId"));
        return new Reply(200, null);
    }

    private String pictureUrl(JsonObject user) {
        return str(user, "profilePicture") == null ? null : baseUrl() + "assets/" + str(user, "profilePicture");
    }

    // ---------------------------------------------------------------- events, earth observation dates

    /** An event by id: its data, at its place (name, eLoc and position), with its own resourceLocation; once ended, "expired". */
    private Reply event(Request r) {
        if (objects(data.getAsJsonArray("events")).stream().noneMatch(e -> r.group(1).equals(str(e, "id")))) {
            throw eventFail(404, "Event not found");
        }
        JsonObject event = find("events", "id", r.group(1), "Event not found");
        JsonObject json = event.deepCopy();
        JsonObject place = find("places", "eLoc", str(event, "locationEloc"), "Place not found");
        json.addProperty("location", join(str(place, "placeName"), address(place)));
        json.addProperty("locationEloc", str(place, "eLoc"));
        json.addProperty("latitude", num(place, "latitude"));
        json.addProperty("longitude", num(place, "longitude"));
        long now = System.currentTimeMillis() / 1000;
        json.addProperty("status", now > num(event, "endTime") ? "expired" : str(event, "status"));
        json.addProperty("resourceLocation", baseUrl() + "explore/api/events/" + str(event, "id"));
        return new Reply(200, json);
    }

    /** The explore API's error shape, whose first reason the event screens show. */
    private static Fail eventFail(int code, String reason) {
        JsonObject error = new JsonObject();
        error.addProperty("fieldName", "eventId");
        error.addProperty("reasonPhrase", reason);
        JsonObject body = message(code, reason);
        body.add("errors", new JsonArray());
        body.getAsJsonArray("errors").add(error);
        return new Fail(code, body);
    }

    /** Its organiser's update of an event (the edit form's fields, or a status alone): kept, answered with the event. */
    private Reply updateEvent(Request r) {
        JsonObject me = signedIn(r);
        event(r); // 404 for an unknown id
        JsonObject event = find("events", "id", r.group(1), "Event not found");
        if (!str(me, "userId").equals(str(event, "userId"))) {
            throw eventFail(403, "Only the organiser can update this event");
        }
        JsonObject body = r.json();
        for (String key : new String[]{"eventName", "description", "genre", "organization", "status"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) event.addProperty(key, str(body, key));
        }
        if (body.has("fromTime") && !body.get("fromTime").isJsonNull()) event.addProperty("startTime", body.get("fromTime").getAsLong());
        if (body.has("toTime") && !body.get("toTime").isJsonNull()) event.addProperty("endTime", body.get("toTime").getAsLong());
        for (String key : new String[]{"contactNumber", "contactEmail"}) { // comma-joined in the request
            if (body.has(key) && !body.get(key).isJsonNull()) {
                JsonArray values = new JsonArray();
                for (String value : str(body, key).split(",")) if (!value.isBlank()) values.add(value);
                event.add(key, values);
            }
        }
        return event(r);
    }

    /** The dates (data ids) of an EarthView layer (datasetNme, its layername) that has them, newest first. */
    private Reply dataIds(Request r) {
        JsonObject layer = find("earthLayers", "layername", r.query.get("datasetNme"), "Layer not found");
        JsonArray dates = new JsonArray();
        if (layer.has("dates")) {
            List<String> sorted = new ArrayList<>();
            layer.getAsJsonArray("dates").forEach(d -> sorted.add(d.getAsString()));
            sorted.sort(Comparator.reverseOrder());
            sorted.forEach(dates::add);
        }
        return new Reply(200, dates);
    }

    /** An edit suggestion (the "./" form with a placeId): kept in "edits"; the answer's response is 201, or 419 for no such place. */
    private Reply suggestEdit(Request r) {
        Map<String, String> form = r.form();
        JsonObject body = new JsonObject();
        JsonObject place = objects(data.getAsJsonArray("places")).stream()
                .filter(p -> str(p, "eLoc").equalsIgnoreCase(String.valueOf(form.get("placeId")))).findFirst().orElse(null);
        if (place == null) {
            body.addProperty("response", 419);
            body.addProperty("message", "No place with this id to edit");
            return new Reply(200, body);
        }
        JsonObject edit = new JsonObject();
        form.forEach(edit::addProperty);
        edit.addProperty("placeId", str(place, "eLoc"));
        table("edits").add(edit);
        body.addProperty("response", 201);
        body.addProperty("message", "Thank you, your edit of " + str(place, "placeName") + " will be reviewed");
        return new Reply(200, body);
    }

    /**
     * A contact sync (the "./" form with q 614, its val "{"contacts":[{name, phone or email}]}*userId"): the data's
     * users, other than the asking one, whose phone (its last ten digits) or email is one of the contacts'; the
     * answer's response is 201 with them as data.
     */
    private Reply contactMatches(Request r) {
        String value = r.form().getOrDefault("val", "");
        int star = value.lastIndexOf('*');
        String asker = star < 0 ? null : value.substring(star + 1);
        List<String> numbers = new ArrayList<>(), emails = new ArrayList<>();
        if (value.startsWith("{")) {
            for (JsonObject contact : objects(JsonParser.parseString(value.substring(0, star)).getAsJsonObject().getAsJsonArray("contacts"))) {
                if (str(contact, "phone") != null) numbers.add(lastTenDigits(str(contact, "phone")));
                if (str(contact, "email") != null) emails.add(str(contact, "email").toLowerCase(Locale.ROOT));
            }
        }
        JsonArray matches = new JsonArray();
        for (JsonObject user : objects(data.getAsJsonArray("users"))) {
            boolean byPhone = str(user, "phoneNumber") != null && numbers.contains(lastTenDigits(str(user, "phoneNumber")));
            boolean byEmail = str(user, "email") != null && emails.contains(str(user, "email").toLowerCase(Locale.ROOT));
            if (str(user, "userId").equals(asker) || !byPhone && !byEmail) {
                continue;
            }
            JsonObject match = new JsonObject();
            match.addProperty("id", str(user, "userId"));
            match.addProperty("username", str(user, "username"));
            match.addProperty("name", str(user, "name"));
            match.addProperty(byPhone ? "phone" : "email", byPhone ? str(user, "phoneNumber") : str(user, "email"));
            match.addProperty("photo", pictureUrl(user));
            match.addProperty("location", str(user, "userCity"));
            match.addProperty("isMmiUser", true);
            match.addProperty("isFollowing", asker != null && followers(user).contains(asker));
            matches.add(match);
        }
        JsonObject body = new JsonObject();
        body.addProperty("response", 201);
        body.add("data", matches);
        return new Reply(200, body);
    }

    private static String lastTenDigits(String phone) {
        String digits = phone.replaceAll("\\D", "");
        return digits.substring(Math.max(0, digits.length() - 10));
    }

    /** The text parts of a multipart body by name. */
    private static Map<String, String> parts(Request r) {
        Map<String, String> parts = new LinkedHashMap<>();
        Matcher part = Pattern.compile("name=\"([^\"]*)\"\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--", Pattern.DOTALL).matcher(String.valueOf(r.body));
        while (part.find()) parts.put(part.group(1), part.group(2));
        return parts;
    }

    /**
     * A check-in (the "./" multipart with code 605, its value "placeId*placeName*been here*note*lat*lng*userId*..."):
     * the signed-in user's at a place of the data, kept in "checkIns"; the answer's response is 201 with its pin.
     */
    private Reply checkIn(Request r) {
        JsonObject me = signedIn(r);
        JsonObject place = find("places", "eLoc", parts(r).get("value").split("\\*", -1)[0], "Place not found");
        JsonObject checkIn = new JsonObject();
        checkIn.addProperty("_pin", "B" + nextId++);
        checkIn.addProperty("_plcid", str(place, "eLoc"));
        checkIn.addProperty("_pn", str(place, "placeName"));
        checkIn.addProperty("_pst", "been here");
        checkIn.addProperty("_ps", parts(r).get("value").split("\\*", -1)[3]);
        checkIn.addProperty("_un", str(me, "name"));
        checkIn.addProperty("_usn", str(me, "username"));
        checkIn.addProperty("_fdt", System.currentTimeMillis());
        table("checkIns").add(checkIn);
        JsonObject body = new JsonObject();
        body.addProperty("response", 201);
        body.addProperty("message", "Checked in at " + str(place, "placeName"));
        JsonArray list = new JsonArray();
        list.add(checkIn);
        body.add("data", list);
        return new Reply(200, body);
    }

    // ---------------------------------------------------------------- vehicle care, faults, timeline

    /** The vehicle's care details: make, model, documents and drivers (its data's "care"). */
    private Reply carCare(Request r) {
        JsonObject device = ownDevice(r, r.group(1));
        JsonObject care = device.has("care") ? device.getAsJsonObject("care").deepCopy() : new JsonObject();
        care.add("id", device.get("id"));
        for (String field : new String[]{"name", "registrationNumber", "vehicleType", "color"}) {
            care.add(field, device.get(field));
        }
        if (!care.has("odometer")) care.addProperty("odometer", String.valueOf(device.getAsJsonObject("live").get("odometer").getAsDouble()));
        return new Reply(200, care);
    }

    /**
     * The live stream of the vehicle's camera (its data's "camera": type and channels): query camera 0 streams every
     * channel, camera N that channel alone; flag=false asks the device to stop streaming. A vehicle without one: 404.
     */
    private Reply video(Request r) {
        JsonObject device = ownDevice(r, r.group(1));
        if (!device.has("camera")) throw new Fail(404, "This vehicle has no camera");
        JsonObject camera = device.getAsJsonObject("camera");
        int asked = Integer.parseInt(r.query.getOrDefault("camera", "0")), channels = camera.get("channels").getAsInt();
        if (asked > channels) throw new Fail(404, "The vehicle's camera has no channel " + asked);
        boolean on = !"false".equals(r.query.get("flag"));
        camera.addProperty("streaming", on);
        JsonObject body = new JsonObject();
        body.add("id", device.get("id"));
        body.add("type", camera.get("type"));
        JsonArray urls = new JsonArray();
        int first = asked == 0 ? 1 : asked, last = asked == 0 ? channels : asked;
        for (int channel = first; on && channel <= last; channel++) {
            String stream = "camera/" + device.get("id").getAsLong() + "/" + channel + "/live";
            body.addProperty(urls.size() == 0 ? "hlsURL" : "hlsURL" + (urls.size() + 1), baseUrl() + stream);
            if (urls.size() == 0) body.addProperty("rtmpUrl", "rtmp://" + java.net.URI.create(baseUrl()).getAuthority() + "/" + stream);
            JsonObject url = new JsonObject();
            url.addProperty("urls", baseUrl() + stream);
            urls.add(url);
        }
        body.add("url", urls);
        return new Reply(200, body);
    }

    /** Form fields of care details (manufacturer, model, makeYear, tyreSize, name, registrationNumber, ...) replace the stored ones. */
    private Reply updateCarCare(Request r) {
        JsonObject device = ownDevice(r, r.group(1));
        if (!device.has("care")) device.add("care", new JsonObject());
        r.form().forEach((key, value) -> {
            if (key.equals("name") || key.equals("registrationNumber") || key.equals("color")) device.addProperty(key, value);
            else if (value.matches("-?\\d+")) device.getAsJsonObject("care").addProperty(key, Long.parseLong(value));
            else device.getAsJsonObject("care").addProperty(key, value);
        });
        return new Reply(200, null);
    }

    // ---------------------------------------------------------------- telematics: settings, zones, immobilizer, care files, camera

    /**
     * A new alarm setting of the form's alarmType (limit, duration, isPushNotification, ...), kept in its kind's
     * configList; the answer carries its alarmId.
     */
    private Reply createAlarmConfig(Request r) {
        JsonObject groups = ownDevice(r, r.group(1)).getAsJsonObject("alarmConfig");
        long type = (long) number(r.form().get("alarmType"), -1);
        String kind = ALARM_KINDS.entrySet().stream().filter(e -> e.getValue() == type).map(Map.Entry::getKey).findFirst()
                .orElseThrow(() -> new Fail(400, "No such alarm type"));
        if (!groups.has(kind)) {
            JsonObject group = new JsonObject();
            group.add("configList", new JsonArray());
            groups.add(kind, group);
        }
        JsonObject config = new JsonObject();
        config.addProperty("id", nextId++);
        r.form().forEach((key, value) -> putAlarmField(config, key, value));
        groups.getAsJsonObject(kind).getAsJsonArray("configList").add(config);
        JsonObject body = new JsonObject();
        body.add("alarmId", config.get("id"));
        return new Reply(200, body);
    }

    /** One form field of an alarm setting as the app reads it back: numbers, booleans, and lists for the comma-separated ones. */
    private static void putAlarmField(JsonObject config, String key, String value) {
        if (value.isEmpty()) return;
        if (List.of("geofenceIds", "email", "mobile", "ivr").contains(key)) {
            JsonArray list = new JsonArray();
            for (String item : value.split(",")) list.add(item.matches("-?\\d+") && key.equals("geofenceIds") ? new JsonPrimitive(Long.parseLong(item)) : new JsonPrimitive(item));
            config.add(key, list);
        } else if (value.matches("-?\\d+")) config.addProperty(key, Long.parseLong(value));
        else if (value.equals("true") || value.equals("false")) config.addProperty(key, Boolean.parseBoolean(value));
        else config.addProperty(key, value);
    }

    /** The signed-in user's zone of the path: form fields name, type, latitude, longitude and radius replace its own. */
    private Reply updateGeofence(Request r) {
        JsonObject zone = ownZone(r);
        Map<String, String> form = r.form();
        for (String field : new String[]{"name", "type", "latitude", "longitude"}) {
            if (form.get(field) != null) zone.addProperty(field, form.get(field));
        }
        if (form.get("radius") != null) zone.addProperty("buffer", number(form.get("radius"), 0));
        JsonObject body = new JsonObject();
        body.add("id", zone.get("id"));
        return new Reply(200, body);
    }

    private Reply deleteGeofence(Request r) {
        zones().remove(ownZone(r));
        return new Reply(200, message(200, "Zone deleted"));
    }

    private JsonObject ownZone(Request r) {
        JsonObject me = signedIn(r);
        for (JsonObject zone : objects(zones())) {
            if (str(zone, "id").equals(r.group(1)) && str(me, "userId").equals(str(zone, "owner"))) return zone;
        }
        throw new Fail(404, "Zone not found");
    }

    /**
     * The immobilizer of the vehicle: form type 0 immobilizes it, 1 releases it; its live data's immoblized (1 or 0)
     * follows, and the answer says which.
     */
    private Reply immobilize(Request r) {
        JsonObject device = ownDevice(r, r.group(1));
        String type = r.form().get("type");
        if (!"0".equals(type) && !"1".equals(type)) throw new Fail(400, "type is 0 or 1");
        device.getAsJsonObject("live").addProperty("immoblized", "0".equals(type) ? 1 : 0);
        return new Reply(200, message(200, "0".equals(type) ? "Immobilizer activated" : "Immobilizer deactivated"));
    }

    /** The catalogue of makes with their models, colours and tyre sizes (the data's carCatalogue). */
    private Reply makeModelColor() {
        JsonObject body = data.getAsJsonObject("carCatalogue").deepCopy();
        body.addProperty("cdnUrl", baseUrl() + "assets/");
        return new Reply(200, body);
    }

    /**
     * A document's file (the multipart's file part) of the path's file type: kept, served under assets/devices/ID/, and
     * listed in the vehicle's care documents under that type; the answer is the file's name and URL.
     */
    private Reply uploadCareFile(Request r) {
        JsonObject device = ownDevice(r, r.group(1));
        Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(r.body);
        if (!file.find()) throw new Fail(400, "No file uploaded");
        String raw = new String(r.raw, StandardCharsets.ISO_8859_1); // the parts' bytes, one char each
        int from = raw.indexOf("\r\n\r\n", raw.indexOf("filename=\"" + file.group(1) + "\"")) + 4;
        int to = raw.indexOf("\r\n--" + r.contentType.replaceAll(".*boundary=\"?([^\";]+).*", "$1"), from);
        if (from < 4 || to <= from) throw new Fail(400, "No file uploaded");
        String name = "devices/" + r.group(1) + "/" + file.group(1);
        uploadedFiles.put(name, raw.substring(from, to).getBytes(StandardCharsets.ISO_8859_1));
        if (!device.has("care")) device.add("care", new JsonObject());
        JsonObject care = device.getAsJsonObject("care");
        if (!care.has("documents")) care.add("documents", new JsonObject());
        if (!care.getAsJsonObject("documents").has(r.group(2))) care.getAsJsonObject("documents").add(r.group(2), new JsonArray());
        JsonObject document = new JsonObject();
        document.addProperty("fileName", file.group(1));
        document.addProperty("fileUrl", baseUrl() + "assets/" + name);
        care.getAsJsonObject("documents").getAsJsonArray(r.group(2)).add(document);
        return new Reply(200, document);
    }

    /** A command for the vehicle's camera (form value, and type for an upload of an alarm's files), kept in its camera's commands. */
    private Reply cameraCommand(Request r) {
        JsonObject device = ownDevice(r, r.group(1));
        if (!device.has("camera")) throw new Fail(404, "This vehicle has no camera");
        String value = r.form().get("value");
        if (value == null || value.isEmpty()) throw new Fail(400, "value is required");
        JsonObject camera = device.getAsJsonObject("camera");
        if (!camera.has("commands")) camera.add("commands", new JsonArray());
        JsonObject command = new JsonObject();
        command.addProperty("value", value);
        command.addProperty("type", r.form().get("type"));
        command.addProperty("at", System.currentTimeMillis() / 1000);
        camera.getAsJsonArray("commands").add(command);
        System.out.println("backend: " + r.group(2) + " " + value + " for " + r.group(1));
        return new Reply(200, null);
    }

    /** Descriptions of the fault codes of id (a comma list), keyed by code; unknown codes are left out. */
    private Reply faults(Request r) {
        JsonObject found = new JsonObject();
        for (String code : String.valueOf(r.query.get("id")).split(",")) {
            for (JsonObject fault : objects(table("faultCodes"))) {
                if (str(fault, "code").equalsIgnoreCase(code.trim())) found.add(str(fault, "code"), fault);
            }
        }
        JsonObject body = new JsonObject();
        body.add("faults", found);
        return new Reply(200, body);
    }

    /**
     * The signed-in user's drives between startTime and endTime (epoch seconds or milliseconds), each marked
     * isHome/isWork when it starts within 200 m of homeLat,homeLng or workLat,workLng.
     */
    private Reply timeline(Request r) {
        JsonObject me = signedIn(r);
        long from = (long) number(r.query.get("startTime"), 0), to = (long) number(r.query.get("endTime"), Long.MAX_VALUE);
        if (from > 100_000_000_000L) from /= 1000;
        if (to > 100_000_000_000L) to /= 1000;
        double[] home = {number(r.query.get("homeLat"), 0), number(r.query.get("homeLng"), 0)};
        double[] work = {number(r.query.get("workLat"), 0), number(r.query.get("workLng"), 0)};
        JsonArray timeline = new JsonArray();
        for (JsonObject device : objects(data.getAsJsonArray("devices"))) {
            if (!str(device, "owner").equals(str(me, "userId"))) continue;
            for (JsonObject drive : objects(device.getAsJsonArray("drives"))) {
                long start = drive.get("startTimestamp").getAsLong();
                if (start < from || start > to) continue;
                double[] at = {num(drive, "startLat"), num(drive, "startLon")};
                JsonObject item = new JsonObject();
                item.addProperty("startTimestamp", start);
                item.add("endTimestamp", drive.get("endTimestamp"));
                item.add("duration", drive.get("duration"));
                item.add("distance", drive.get("distance"));
                item.add("startAddress", drive.get("startAddress"));
                item.addProperty("isHome", distance(at, home) <= 200 ? 1 : 0);
                item.addProperty("isWork", distance(at, work) <= 200 ? 1 : 0);
                item.addProperty("startLat", at[0]);
                item.addProperty("startLon", at[1]);
                item.addProperty("movementType", "drive");
                timeline.add(item);
            }
        }
        JsonObject body = new JsonObject();
        body.add("timeline", timeline);
        body.addProperty("status", 1);
        return new Reply(200, body);
    }

    // ---------------------------------------------------------------- data helpers

    private interface ToJson {
        JsonObject apply(JsonObject item);
    }

    /**
     * page (1-based, default 1) and perPage (default 10) of the query; {pagination, key: [...]}.
     */
    private Reply page(Request r, List<JsonObject> items, String key, ToJson toJson) {
        int perPage = Math.max(1, (int) number(r.query.get("perPage"), 10));
        int page = Math.max(1, (int) number(r.query.get("page"), 1));
        if ("false".equals(r.query.get("pagination"))) {
            perPage = Math.max(1, items.size());
        }
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(items.size(), page * perPage); i++) {
            slice.add(toJson.apply(items.get(i)));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("currentPage", page);
        pagination.addProperty("perPage", perPage);
        pagination.addProperty("totalItems", items.size());
        pagination.addProperty("totalPages", (items.size() + perPage - 1) / perPage);
        JsonObject body = new JsonObject();
        body.add("pagination", pagination);
        body.add(key, slice);
        return new Reply(200, body);
    }

    private JsonObject find(String table, String field, String value, String notFound) {
        for (JsonObject row : objects(data.has(table) ? data.getAsJsonArray(table) : new JsonArray())) {
            // eLocs are matched as the server does, ignoring case (the app lower-cases some)
            if (field.equals("eLoc") ? String.valueOf(value).equalsIgnoreCase(str(row, field)) : String.valueOf(value).equals(str(row, field))) {
                return row;
            }
        }
        throw new Fail(404, notFound);
    }

    private JsonObject client(String id) {
        for (JsonObject client : objects(data.getAsJsonArray("clients"))) {
            if (str(client, "id").equals(id)) {
                return client;
            }
        }
        return null;
    }

    private JsonObject userByHandle(String handle) {
        if (handle == null) {
            return null;
        }
        for (JsonObject user : objects(data.getAsJsonArray("users"))) {
            for (String field : new String[]{"userId", "username", "email", "phoneNumber"}) {
                if (handle.equalsIgnoreCase(String.valueOf(str(user, field)))) {
                    return user;
                }
            }
        }
        return null;
    }

    private String categoryNames(String code) {
        for (JsonObject parent : objects(data.getAsJsonArray("categories"))) {
            for (JsonObject child : objects(parent.getAsJsonArray("childCategories"))) {
                if (str(child, "childCode").equals(code)) {
                    return str(child, "childName") + " | " + str(parent, "parentName");
                }
            }
        }
        return "";
    }

    private String parentCategory(String code) {
        for (JsonObject parent : objects(data.getAsJsonArray("categories"))) {
            for (JsonObject child : objects(parent.getAsJsonArray("childCategories"))) {
                if (str(child, "childCode").equals(code)) {
                    return str(parent, "parentCode");
                }
            }
        }
        return null;
    }

    private static String address(JsonObject place) {
        return join(str(place, "houseNumber"), str(place, "street"), str(place, "locality"), str(place, "city"),
                str(place, "state"), str(place, "pincode"));
    }

    private static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.isBlank()) {
                text.append(text.length() == 0 ? "" : ", ").append(part);
            }
        }
        return text.toString();
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    private static String str(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static double num(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    private static double number(String text, double fallback) {
        try {
            return text == null || text.isBlank() ? fallback : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * "a,b" as two numbers (lat,lng or lng,lat, as the caller writes it); null if not two numbers.
     */
    private static double[] point(String text) {
        if (text == null || !text.contains(",")) {
            return null;
        }
        String[] parts = text.split(",");
        double a = number(parts[0], Double.NaN), b = parts.length == 2 ? number(parts[1], Double.NaN) : Double.NaN;
        return Double.isNaN(a) || Double.isNaN(b) ? null : new double[]{a, b};
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        if (text != null) {
            for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
                if (!word.isEmpty()) {
                    words.add(word);
                }
            }
        }
        return words;
    }

    private static boolean inside(double[][] bounds, double[] at) {
        return at[0] >= Math.min(bounds[0][0], bounds[1][0]) && at[0] <= Math.max(bounds[0][0], bounds[1][0])
                && at[1] >= Math.min(bounds[0][1], bounds[1][1]) && at[1] <= Math.max(bounds[0][1], bounds[1][1]);
    }

    /**
     * Great-circle distance in metres between two lat,lng points.
     */
    private static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6_371_000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /**
     * Initial bearing in degrees from a to b, both lng,lat.
     */
    private static double bearing(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[1]), lat2 = Math.toRadians(b[1]), dLng = Math.toRadians(b[0] - a[0]);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    private static String compass(double bearing) {
        return new String[]{"north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest"}[(int) Math.round(bearing / 45) % 8];
    }

    /**
     * Encoded polyline at precision 6 of lng,lat points.
     */
    private static String polyline(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[1] * 1e6), lng = Math.round(point[0] * 1e6);
            for (long delta : new long[]{lat - lastLat, lng - lastLng}) {
                long value = delta < 0 ? ~(delta << 1) : delta << 1;
                while (value >= 0x20) {
                    out.append((char) ((0x20 | (value & 0x1f)) + 63));
                    value >>= 5;
                }
                out.append((char) (value + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    /**
     * The lat,lng points of an encoded polyline at precision 6 (none for null).
     */
    private static List<double[]> decodePolyline(String encoded) {
        List<double[]> points = new ArrayList<>();
        long[] value = new long[2];
        for (int at = 0, n = 0; encoded != null && at < encoded.length(); n++) {
            long result = 0;
            int shift = 0, b;
            do {
                b = encoded.charAt(at++) - 63;
                result |= (long) (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20 && at < encoded.length());
            value[n % 2] += (result & 1) != 0 ? ~(result >> 1) : result >> 1;
            if (n % 2 == 1) {
                points.add(new double[]{value[0] / 1e6, value[1] / 1e6});
            }
        }
        return points;
    }

    private String randomId(int length) {
        StringBuilder id = new StringBuilder();
        while (id.length() < length) {
            id.append(Integer.toHexString(random.nextInt(16)));
        }
        return id.toString();
    }

    private static String b64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    private static String md5(String text) {
        return hex("MD5", text);
    }

    private static String sha256(String text) {
        return hex("SHA-256", text);
    }

    private static String hex(String algorithm, String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
