// Stand-in for the app's web service used on this machine: the content (entities, article HTML, images)
// built from the compact rules of data.json.
package mobileapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import javax.imageio.ImageIO;

final class Content {
    static final List<String> ENTITIES = Arrays.asList("Month", "Publication", "Heading", "Subheading", "Liturgy", "Article");
    private static final String[] WEEKDAYS = {"Dimanche", "Lundi", "Mardi", "Mercredi", "Jeudi", "Vendredi", "Samedi"};

    final Map<String, List<Map<String, Object>>> items = new LinkedHashMap<>();
    /** Article serverId -> {content of htmlFile, content of htmlFilePremium or null}. */
    final Map<Long, String[]> html = new HashMap<>();
    /** Article serverId -> colour of its photo "<serverId>_1.png". */
    final Map<Long, String> photos = new HashMap<>();
    /** Cover path (Publication.coverImage) -> colour. */
    final Map<String, String> covers = new HashMap<>();
    private final long stamp;
    private final String[] texts;

    Content(JsonObject d) {
        for (String e : ENTITIES) items.put(e, new ArrayList<>());
        stamp = d.get("contentDate").getAsLong();
        JsonArray t = d.getAsJsonArray("texts");
        texts = new String[t.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = t.get(i).getAsString();
        int year = d.get("year").getAsInt();
        TimeZone paris = TimeZone.getTimeZone("Europe/Paris");
        SimpleDateFormat dayText = new SimpleDateFormat("EEEE d MMMM yyyy", Locale.FRENCH);
        dayText.setTimeZone(paris);
        JsonObject feasts = d.getAsJsonObject("feasts");
        JsonArray seasons = d.getAsJsonArray("seasons");
        for (JsonElement me : d.getAsJsonArray("months")) {
            JsonObject m = me.getAsJsonObject();
            long monthId = m.get("id").getAsLong(), pub = m.get("publication").getAsLong();
            int month = m.get("month").getAsInt();
            add("Month", monthId, "publicationId", pub, "value", String.valueOf(month), "year", String.valueOf(year));
            long home = -1;
            Map<Long, String> headingColor = new HashMap<>();
            for (JsonElement he : d.getAsJsonArray("headings")) {
                JsonObject h = he.getAsJsonObject();
                long id = h.get("id").getAsLong();
                if (flag(h, "home")) home = pub * 10 + id;
                headingColor.put(id, h.get("color").getAsString());
                add("Heading", pub * 100 + id, "headingServerId", pub * 10 + id, "publicationId", pub, "value", str(h, "value"),
                        "color", str(h, "color"), "sort", id, "subheadingsGroupedByDate", flag(h, "byDate"));
            }
            String cover = "/covers/" + pub + ".png";
            covers.put(cover, m.get("color").getAsString());
            add("Publication", pub, "versionId", 1L, "monthId", monthId, "homeHeading", home, "coverImage", cover, "isPremium", false);

            Calendar c = Calendar.getInstance(paris);
            c.clear();
            c.set(year, month - 1, 1, 12, 0, 0);
            int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            List<List<Object[]>> liturgies = new ArrayList<>();
            liturgies.add(null);
            for (int day = 1; day <= days; day++) {
                c.set(Calendar.DAY_OF_MONTH, day);
                String key = String.format("%02d-%02d", month, day);
                JsonArray list = feasts.has(key) ? feasts.getAsJsonArray(key) : null;
                if (list == null) {
                    JsonArray s = null;
                    for (JsonElement se : seasons) if (se.getAsJsonArray().get(0).getAsString().compareTo(key) <= 0) s = se.getAsJsonArray();
                    list = new JsonArray();
                    JsonArray one = new JsonArray();
                    one.add(WEEKDAYS[c.get(Calendar.DAY_OF_WEEK) - 1] + " du " + s.get(1).getAsString());
                    one.add(s.get(2));
                    list.add(one);
                }
                List<Object[]> ofDay = new ArrayList<>();
                for (int p = 1; p <= list.size(); p++) {
                    JsonArray l = list.get(p - 1).getAsJsonArray();
                    long liturgyServerId = pub * 1000 + day * 10 + p;
                    add("Liturgy", monthId * 1000 + day * 10 + p, "monthServerId", monthId, "day", (long) day, "position", (long) p,
                            "liturgyServerId", liturgyServerId, "title", l.get(0).getAsString(), "color", l.get(1).getAsString());
                    ofDay.add(new Object[]{liturgyServerId, l.get(0).getAsString()});
                }
                liturgies.add(ofDay);
            }

            for (JsonElement se : d.getAsJsonArray("subheadings")) {
                JsonObject s = se.getAsJsonObject();
                long id = s.get("id").getAsLong(), sub = pub * 1000 + id, heading = s.get("heading").getAsLong();
                String value = str(s, "value"), daily = str(s, "daily");
                boolean free = flag(s, "free");
                String photo = flag(s, "photo") ? headingColor.get(heading) : null;
                add("Subheading", sub, "headingId", pub * 10 + heading, "publicationId", pub, "value", value,
                        "articlesGrouped", flag(s, "grouped"), "sort", id, "nonSubscriberAccess", free);
                if (daily == null) {
                    c.set(Calendar.DAY_OF_MONTH, 1);
                    for (int k = 1; k <= s.get("articles").getAsInt(); k++)
                        article(pub * 100000 + id * 10 + k, pub, sub, -1, value + " n°" + k, c.getTimeInMillis(), k, free, photo, dayText);
                    continue;
                }
                for (int day = 1; day <= days; day++) {
                    c.set(Calendar.DAY_OF_MONTH, day);
                    if (s.has("weekday") && c.get(Calendar.DAY_OF_WEEK) != s.get("weekday").getAsInt()) continue;
                    long base = pub * 100000 + day * 1000 + id * 10;
                    if (!daily.equals("liturgy")) {
                        article(base, pub, sub, -1, value + " du " + day + (day == 1 ? "er" : ""), c.getTimeInMillis(), 1, free, photo, dayText);
                        continue;
                    }
                    int p = 0;
                    for (Object[] l : liturgies.get(day)) {
                        p++;
                        article(base + p, pub, sub, (Long) l[0], value + " – " + l[1], c.getTimeInMillis(), p, free, photo, dayText);
                    }
                }
            }
        }
    }

    private void article(long id, long pub, long sub, long liturgy, String title, long date, long position, boolean free,
                         String photo, SimpleDateFormat dayText) {
        add("Article", id, "isActive", true, "isPremium", false, "publicationId", pub, "title", title,
                "htmlFile", id + "_free.html", "htmlFilePremium", free ? null : id + "_premium.html",
                "publicationDate", date, "position", position, "subheadingId", sub, "liturgyId", liturgy);
        int i = (int) (id % texts.length);
        String head = "<h2>" + title + "</h2><p><em>" + dayText.format(date) + "</em></p>";
        String img = photo == null ? "" : "<p><img src=\"" + id + "_1.png\" style=\"width:100%\"/></p>";
        String full = page(head + img + "<p>" + texts[i] + "</p><p>" + texts[(i + 1) % texts.length] + "</p>");
        String teaser = page(head + "<p>" + texts[i] + "</p><p><strong>La suite est réservée aux abonnés.</strong></p>");
        html.put(id, free ? new String[]{full, null} : new String[]{teaser, full});
        if (photo != null) photos.put(id, photo);
    }

    private static String page(String body) {
        return "<div class=\"mobilesize\">" + body + "</div>\n";
    }

    private void add(String entity, long serverId, Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("serverId", serverId);
        m.put("lastModificationDate", stamp);
        for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        items.get(entity).add(m);
    }

    Map<String, Object> find(String entity, long serverId) {
        for (Map<String, Object> m : items.get(entity)) if (((Long) m.get("serverId")) == serverId) return m;
        return null;
    }

    /** Items changed after {@code since}, with isPremium set for the asking user. */
    Map<String, List<Map<String, Object>>> changedSince(long since, boolean premium) {
        Map<String, List<Map<String, Object>>> out = new LinkedHashMap<>();
        items.forEach((entity, list) -> {
            List<Map<String, Object>> changed = new ArrayList<>();
            for (Map<String, Object> m : list) {
                if ((Long) m.get("lastModificationDate") <= since) continue;
                Map<String, Object> copy = new LinkedHashMap<>(m);
                if (copy.containsKey("isPremium")) copy.put("isPremium", premium);
                changed.add(copy);
            }
            if (!changed.isEmpty()) out.put(entity, changed);
        });
        return out;
    }

    static byte[] png(String colour, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, Integer.decode(colour));
        image.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static boolean flag(JsonObject o, String name) {
        return o.has(name) && o.get(name).getAsBoolean();
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsString() : null;
    }
}
