// Stand-in for the app's web service (the /mobileApi/... endpoints and the cover images) used on this machine:
// a small HTTP server on 127.0.0.1 serving the accounts and content of data.json (class path mobileapi/data.json).
package mobileapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class MobileApiStub {
    /** User.abonnement values: 0 none, 1 paper subscription (enableAccountV2), 2 in-app purchase (subscribe). */
    public static final int ABONNEMENT_NONE = 0, ABONNEMENT_PAPER = 1, ABONNEMENT_IN_APP = 2;
    private static final String JSON = "application/json; charset=utf-8";

    /** http://127.0.0.1:PORT */
    public final String baseUrl;
    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Content content;
    private final String version, pendingOrderPrefix;
    private final Map<String, Integer> products = new HashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> subscribers = new HashMap<>();
    private final List<Object[]> deletions = new ArrayList<>();
    private long clock, lastAccountId;

    static final class Account {
        long id, modified;
        String email, password, firstname, lastname, token, purchaseToken, orderId, productId, purchaseDate;
        boolean premium;
        int abonnement;
    }

    private static final class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    private MobileApiStub(int port) throws IOException {
        JsonObject d;
        try (InputStreamReader in = new InputStreamReader(MobileApiStub.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            d = gson.fromJson(in, JsonObject.class);
        }
        content = new Content(d);
        version = d.get("currentVersion").getAsString();
        pendingOrderPrefix = d.get("pendingOrderPrefix").getAsString();
        d.getAsJsonObject("products").entrySet().forEach(e -> products.put(e.getKey(), e.getValue().getAsInt()));
        for (JsonElement ae : d.getAsJsonArray("accounts")) {
            JsonObject a = ae.getAsJsonObject();
            Account acc = newAccount(a.get("email").getAsString(), a.get("password").getAsString(),
                    a.get("firstname").getAsString(), a.get("lastname").getAsString());
            acc.token = a.get("token").getAsString();
            acc.premium = a.has("premium") && a.get("premium").getAsBoolean();
            acc.abonnement = a.has("abonnement") ? a.get("abonnement").getAsInt() : ABONNEMENT_NONE;
            acc.modified = d.get("contentDate").getAsLong();
        }
        d.getAsJsonObject("subscribers").entrySet().forEach(e ->
                subscribers.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString()));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes a free port. */
    public static MobileApiStub start(int port) throws IOException {
        return new MobileApiStub(port);
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Removes a content item (entity simple name, e.g. "Article") and records its deletion for the next sync. */
    public synchronized boolean deleteItem(String entity, long serverId) {
        Map<String, Object> item = content.find(entity, serverId);
        if (item == null) return false;
        content.items.get(entity).remove(item);
        if (entity.equals("Article")) content.html.remove(serverId);
        deletions.add(new Object[]{Character.toLowerCase(entity.charAt(0)) + entity.substring(1), serverId, tick()});
        return true;
    }

    /** Changes a user's abonnement (the app wipes and re-syncs when it sees a new value). */
    public synchronized void setAbonnement(String email, int abonnement) {
        Account a = accounts.get(email.toLowerCase());
        a.abonnement = abonnement;
        a.modified = tick();
    }

    public static void main(String[] args) throws IOException {
        MobileApiStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("mobileApi stand-in listening on " + stub.baseUrl);
    }

    private long tick() {
        clock = Math.max(System.currentTimeMillis(), clock + 1);
        return clock;
    }

    private Account newAccount(String email, String password, String firstname, String lastname) {
        Account a = new Account();
        a.id = ++lastAccountId;
        a.email = email;
        a.password = password;
        a.firstname = firstname;
        a.lastname = lastname;
        a.token = "tok-" + UUID.randomUUID().toString().replace("-", "");
        a.modified = tick();
        accounts.put(email.toLowerCase(), a);
        return a;
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            synchronized (this) {
                r = route(ex.getRequestURI().getPath(), p);
            }
        } catch (Exception e) {
            e.printStackTrace();
            r = message(500, "Erreur interne du serveur.");
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.code, r.body.length == 0 ? -1 : r.body.length);
        if (r.body.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body);
        }
        ex.close();
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private Reply route(String path, Map<String, String> p) throws IOException {
        int i = path.indexOf("/mobileApi/");
        if (i < 0) {
            String colour = content.covers.get(path);
            return colour == null ? message(404, "Image introuvable.") : new Reply(200, "image/png", Content.png(colour, 240, 320));
        }
        switch (path.substring(i + "/mobileApi/".length())) {
            case "login": return login(p);
            case "createAccount": return createAccount(p);
            case "enableAccountV2": return enableAccount(p);
            case "sync": return sync(p);
            case "subscribe": return subscribe(p);
            case "getAppCurrentVersion":
                return "android".equals(p.get("type")) ? new Reply(200, "text/plain; charset=utf-8", version.getBytes(StandardCharsets.UTF_8))
                        : message(422, "Type d'application inconnu.");
            case "getHtmlFile": return htmlFile(p);
            case "getZipFile": return zipFile(p);
            default: return message(404, "Service inconnu.");
        }
    }

    private Reply json(int code, Object body) {
        return new Reply(code, JSON, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private Reply message(int code, String text) {
        return json(code, Map.of("message", text));
    }

    private static boolean blank(String... values) {
        for (String v : values) if (v == null || v.trim().isEmpty()) return true;
        return false;
    }

    /** The account of the request's token; null for an empty token; throws for an unknown one. */
    private Account caller(Map<String, String> p) {
        String token = p.getOrDefault("token", "");
        if (token.isEmpty()) return null;
        for (Account a : accounts.values()) if (a.token.equals(token)) return a;
        throw new IllegalStateException();
    }

    private Reply login(Map<String, String> p) {
        String login = p.get("login"), password = p.get("password");
        if (blank(login, password)) return message(400, "Identifiant et mot de passe obligatoires.");
        Account a = accounts.get(login.toLowerCase());
        if (a == null || !a.password.equals(password)) return message(401, "Identifiant ou mot de passe incorrect.");
        return message(200, a.token);
    }

    private Reply createAccount(Map<String, String> p) {
        String email = p.get("email"), password = p.get("password");
        if (blank(email, password, p.get("firstname"), p.get("lastname"))) return message(400, "Tous les champs sont obligatoires.");
        if (accounts.containsKey(email.toLowerCase())) return message(409, "Un compte existe déjà avec cette adresse e-mail.");
        return message(200, newAccount(email, password, p.get("firstname"), p.get("lastname")).token);
    }

    private Reply enableAccount(Map<String, String> p) {
        String email = p.get("email"), password = p.get("password"), number = p.get("numabonnement");
        if (blank(email, password, number)) return message(400, "Tous les champs sont obligatoires.");
        if (!subscribers.containsKey(number)) return message(404, "Numéro d'abonné inconnu.");
        String linked = subscribers.get(number);
        if (linked != null && !linked.equalsIgnoreCase(email)) return message(409, "Ce numéro d'abonné est déjà associé à un autre compte.");
        Account a = accounts.get(email.toLowerCase());
        if (a != null && !a.password.equals(password)) return message(401, "Mot de passe incorrect pour ce compte.");
        if (a == null) a = newAccount(email, password, "", "");
        subscribers.put(number, a.email);
        a.premium = true;
        a.abonnement = ABONNEMENT_PAPER;
        a.modified = tick();
        return message(200, a.token);
    }

    private Reply sync(Map<String, String> p) {
        Account who;
        try {
            who = caller(p);
        } catch (IllegalStateException e) {
            return message(422, "Session invalide, veuillez vous reconnecter.");
        }
        long since;
        try {
            since = Long.parseLong(p.getOrDefault("lastUpdate", "0"));
        } catch (NumberFormatException e) {
            since = 0;
        }
        Map<String, List<Map<String, Object>>> toUpdate = content.changedSince(since, who != null && who.premium);
        List<Map<String, Object>> toDelete = new ArrayList<>();
        for (Object[] d : deletions)
            if ((Long) d[2] > since) toDelete.add(Map.of("objectType", d[0], "serverId", d[1]));
        if ("1".equals(p.get("checkSync"))) {
            boolean changed = !toUpdate.isEmpty() || !toDelete.isEmpty() || (who != null && who.modified > since);
            return changed ? message(423, "Synchronisation nécessaire.") : message(200, "Données à jour.");
        }
        if (who != null) {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("serverId", who.id);
            user.put("lastModificationDate", who.modified);
            user.put("email", who.email);
            user.put("token", who.token);
            user.put("isPremium", who.premium);
            user.put("abonnement", who.abonnement);
            user.put("purchaseToken", who.purchaseToken);
            user.put("orderId", who.orderId);
            user.put("productId", who.productId);
            user.put("purchaseDate", who.purchaseDate);
            toUpdate.put("User", List.of(user));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("lastPullDate", String.valueOf(tick()));
        out.put("toUpdate", toUpdate);
        out.put("toDelete", toDelete);
        return json(200, out);
    }

    /** Rule: unknown token or productId -> 422; orderId starting with data's pendingOrderPrefix -> 423; else 200 and premium. */
    private Reply subscribe(Map<String, String> p) {
        Account who;
        try {
            who = caller(p);
        } catch (IllegalStateException e) {
            who = null;
        }
        if (who == null) return message(422, "Utilisateur inconnu.");
        if (!products.containsKey(p.get("productId"))) return message(422, "Produit inconnu.");
        who.purchaseToken = p.get("purchaseToken");
        who.orderId = p.get("orderId");
        who.productId = p.get("productId");
        who.purchaseDate = p.get("purchaseDate");
        who.modified = tick();
        if (who.orderId != null && who.orderId.startsWith(pendingOrderPrefix))
            return message(423, "Achat en attente de validation.");
        who.premium = true;
        who.abonnement = ABONNEMENT_IN_APP;
        return message(200, "Abonnement de " + products.get(who.productId) + " mois enregistré.");
    }

    /** The premium file needs isPremium=true and a premium account; otherwise htmlFile (a teaser, or the whole free text). */
    private Reply htmlFile(Map<String, String> p) {
        Account who;
        try {
            who = caller(p);
        } catch (IllegalStateException e) {
            return message(422, "Session invalide, veuillez vous reconnecter.");
        }
        String[] files;
        try {
            files = content.html.get(Long.parseLong(p.getOrDefault("articleId", "")));
        } catch (NumberFormatException e) {
            files = null;
        }
        if (files == null) return message(404, "Article introuvable.");
        boolean wantsPremium = "true".equals(p.get("isPremium")) && files[1] != null;
        if (wantsPremium && (who == null || !who.premium)) return message(403, "Contenu réservé aux abonnés.");
        return new Reply(200, "text/html; charset=utf-8", files[wantsPremium ? 1 : 0].getBytes(StandardCharsets.UTF_8));
    }

    /** A publication's article files (and photos) zipped under the names the app reads from its files folder. */
    private Reply zipFile(Map<String, String> p) throws IOException {
        Account who;
        try {
            who = caller(p);
        } catch (IllegalStateException e) {
            return message(422, "Session invalide, veuillez vous reconnecter.");
        }
        long pub;
        try {
            pub = Long.parseLong(p.getOrDefault("publicationId", ""));
        } catch (NumberFormatException e) {
            return message(404, "Publication introuvable.");
        }
        if (content.find("Publication", pub) == null) return message(404, "Publication introuvable.");
        boolean premium = "true".equals(p.get("isPremium"));
        if (premium && (who == null || !who.premium)) return message(403, "Contenu réservé aux abonnés.");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes, StandardCharsets.UTF_8)) {
            for (Map<String, Object> a : content.items.get("Article")) {
                if ((Long) a.get("publicationId") != pub) continue;
                long id = (Long) a.get("serverId");
                String[] files = content.html.get(id);
                entry(zip, (String) a.get("htmlFile"), files[0].getBytes(StandardCharsets.UTF_8));
                if (premium && files[1] != null) entry(zip, (String) a.get("htmlFilePremium"), files[1].getBytes(StandardCharsets.UTF_8));
                if (content.photos.containsKey(id)) entry(zip, id + "_1.png", Content.png(content.photos.get(id), 320, 180));
            }
        }
        return new Reply(200, "application/zip", bytes.toByteArray());
    }

    private static void entry(ZipOutputStream zip, String name, byte[] data) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(data);
        zip.closeEntry();
    }
}
