/*
 * Stand-in for the servers the app talks to that can't be had here. A game's server is not
 * rebuilt: this plain HTTP server (the JDK's com.sun.net.httpserver, on a free loopback port) only
 * serves what the data folder it is given holds. The app reaches it through the aura.server
 * setting (Utils.serverUrl), which points every server URL the code builds at it.
 *
 * Routes:
 * - The game's XML API (api.eveonline.com, built in ApiParser.getUrl): /<scope>/<Name>.xml.aspx
 *   answers with the document the data folder holds for the request's keyID/vCode, endpoint and
 *   parameters:
 *     api/<keyID>/<vCode>/<scope>/<Name>.xml   for a request with that keyID and vCode,
 *     api/<scope>/<Name>.xml                   for a request without them (server/ServerStatus),
 *   and in either folder <Name>_<param>=<value>.xml (e.g. CharacterSheet_characterId=90001.xml)
 *   answers the requests carrying that parameter value, before <Name>.xml. A keyID/vCode pair
 *   without a folder (an empty or missing key too) gets the API's error document, code 203
 *   "Authentication failure."; a held pair asking for a document its folder lacks gets code 221.
 * - Images (image.eveonline.com, icons.example, built in ImageLoader): any *.png or *.jpg path
 *   gets a solid-colour PNG made for that path, as wide as the path's _<size> (64 without one).
 * - eve-central (api.eve-central.com, built in EveCentralService): /api/<method> (the app asks for
 *   /api/quicklook?typeid=<typeID>) answers with the document the data folder holds for the
 *   method and a parameter of the request, evecentral/<method>_<param>=<value>.xml (e.g.
 *   evecentral/quicklook_typeid=587.xml), a plain <evec_api> document. A request no document
 *   answers (an item the folder lacks) gets 404.
 * - The news feed (feeds.example, built in HeadlinesActivity): /categories/<name>.json answers with
 *   the data folder's categories/<name>.json (the app asks for categories/news.json).
 * - The ad list (www.ad-host.example, built in AdFragment): /ads/info2 answers with the data
 *   folder's ads/info2. The ads' images are *.png or *.jpg paths, answered as images (above).
 * - The account sync RPC (rpc.example, built in AideronChannel): a sign-in service is not rebuilt.
 *   /aura/authenticate, /aura/keys and /aura/checkin take a POST body that is the Base64 of a JSON
 *   object carrying the account's email and password, and answer plain JSON. The one account is
 *   the data folder's aura/account.json, {"email": ..., "password": ..., "keys": [{"keyID": ...,
 *   "vCode": ...}, ...]}. authenticate answers {"authenticated": true} only for that email and
 *   password (false otherwise); keys adds the request's "local" keys the account lacks to the
 *   file's keys and answers {"keys": [...]} with all of them (403 for another email or password);
 *   checkin keeps the request, without its password, as aura/checkin.json and answers
 *   {"status": "ok"} ("unknown account" for another email or password).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StandInServer {
	/** Answers one request whose path matched the route's pattern. */
	private interface Route {
		void answer(HttpExchange exchange, Matcher path) throws IOException;
	}

	private static final Pattern WORD = Pattern.compile("\\w+");
	private static final Pattern FILE_PART = Pattern.compile("[\\w.,-]+");
	private static final Pattern IMAGE_SIZE = Pattern.compile("_(\\d+)\\.\\w+$");

	private final File data;
	private final HttpServer server;
	private final ExecutorService executor;
	/** Tried in order; the first pattern matching the whole path answers. */
	private final Map<Pattern, Route> routes = new LinkedHashMap<>();

	/**
	 * Starts a server on a free loopback port, serving from the data folder. Its base URL, for the
	 * aura.server setting, is {@link #url()}.
	 */
	public static StandInServer start(File data) throws IOException {
		return new StandInServer(data);
	}

	private StandInServer(File data) throws IOException {
		this.data = data;
		routes.put(Pattern.compile("/(\\w+)/(\\w+)\\.xml\\.aspx"), this::api);
		routes.put(Pattern.compile("/.+\\.(png|jpg)"), this::image);
		routes.put(Pattern.compile("/api/(\\w+)"), this::eveCentral);
		routes.put(Pattern.compile("/categories/\\w+\\.json"), this::document);
		routes.put(Pattern.compile("/ads/info2"), this::document);
		routes.put(Pattern.compile("/aura/(authenticate|keys|checkin)"), this::rpc);

		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		executor = Executors.newCachedThreadPool(r -> {
			Thread thread = new Thread(r, "stand-in server");
			thread.setDaemon(true);
			return thread;
		});
		server.setExecutor(executor);
		server.start();
	}

	/** The base URL, e.g. http://127.0.0.1:40123. */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			for (Map.Entry<Pattern, Route> route : routes.entrySet()) {
				Matcher matcher = route.getKey().matcher(path);
				if (matcher.matches()) {
					route.getValue().answer(exchange, matcher);
					return;
				}
			}
			send(exchange, 404, "text/plain", ("No route for " + path).getBytes(StandardCharsets.UTF_8));
		} finally {
			exchange.close();
		}
	}

	/** The game's XML API: path groups are the scope and the endpoint's name. */
	private void api(HttpExchange exchange, Matcher path) throws IOException {
		Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
		String keyID = params.remove("keyID");
		String vCode = params.remove("vCode");

		File base = new File(data, "api");
		boolean keyed = keyID != null || vCode != null;
		if (keyed) {
			base = keyID != null && vCode != null && WORD.matcher(keyID).matches() && WORD.matcher(vCode).matches()
					? new File(new File(base, keyID), vCode) : null;
		}

		File document = null;
		if (base != null && (!keyed || base.isDirectory())) {
			File folder = new File(base, path.group(1));
			for (Map.Entry<String, String> param : params.entrySet()) {
				if (document == null && FILE_PART.matcher(param.getKey()).matches()
						&& FILE_PART.matcher(param.getValue()).matches()) {
					document = existing(new File(folder, path.group(2) + "_" + param.getKey() + "=" + param.getValue() + ".xml"));
				}
			}
			if (document == null) {
				document = existing(new File(folder, path.group(2) + ".xml"));
			}
		}

		if (document != null) {
			send(exchange, 200, "text/xml; charset=utf-8", Files.readAllBytes(document.toPath()));
		} else if (keyed && base != null && base.isDirectory()) {
			send(exchange, 404, "text/xml; charset=utf-8", error(221, "Illegal page request! Please verify the access granted by the key you are using!"));
		} else {
			send(exchange, 403, "text/xml; charset=utf-8", error(203, "Authentication failure."));
		}
	}

	/** eve-central: the path group is the method's name. */
	private void eveCentral(HttpExchange exchange, Matcher path) throws IOException {
		File folder = new File(data, "evecentral");
		File document = null;
		for (Map.Entry<String, String> param : query(exchange.getRequestURI().getRawQuery()).entrySet()) {
			if (document == null && FILE_PART.matcher(param.getKey()).matches()
					&& FILE_PART.matcher(param.getValue()).matches()) {
				document = existing(new File(folder, path.group(1) + "_" + param.getKey() + "=" + param.getValue() + ".xml"));
			}
		}

		if (document != null) {
			send(exchange, 200, "text/xml; charset=utf-8", Files.readAllBytes(document.toPath()));
		} else {
			send(exchange, 404, "text/plain", ("No document for " + exchange.getRequestURI()).getBytes(StandardCharsets.UTF_8));
		}
	}

	/** The news feed and the ad list: the file at the request's path in the data folder. */
	private void document(HttpExchange exchange, Matcher path) throws IOException {
		File document = existing(new File(data, path.group().substring(1)));
		if (document != null) {
			send(exchange, 200, "application/json; charset=utf-8", Files.readAllBytes(document.toPath()));
		} else {
			send(exchange, 404, "text/plain", ("No document for " + path.group()).getBytes(StandardCharsets.UTF_8));
		}
	}

	/** The account sync RPC: the path group is the method's name. */
	private synchronized void rpc(HttpExchange exchange, Matcher path) throws IOException {
		try {
			JSONObject request = new JSONObject(new String(Base64.getMimeDecoder().decode(
					exchange.getRequestBody().readAllBytes()), StandardCharsets.UTF_8));
			File accountFile = new File(data, "aura/account.json");
			JSONObject account = accountFile.isFile()
					? new JSONObject(new String(Files.readAllBytes(accountFile.toPath()), StandardCharsets.UTF_8))
					: new JSONObject();
			boolean signedIn = account.has("email") && account.getString("email").equals(request.optString("email"))
					&& account.optString("password").equals(request.optString("password"));

			JSONObject answer = new JSONObject();
			switch (path.group(1)) {
			case "authenticate":
				answer.put("authenticated", signedIn);
				break;
			case "keys":
				if (!signedIn) {
					send(exchange, 403, "text/plain", "Authentication failed".getBytes(StandardCharsets.UTF_8));
					return;
				}
				JSONArray keys = account.optJSONArray("keys");
				if (keys == null) {
					keys = new JSONArray();
					account.put("keys", keys);
				}
				JSONArray local = request.optJSONArray("local");
				for (int i = 0; local != null && i < local.length(); i++) {
					JSONObject key = local.getJSONObject(i);
					boolean held = false;
					for (int j = 0; j < keys.length(); j++) {
						held |= keys.getJSONObject(j).optString("keyID").equals(key.optString("keyID"))
								&& keys.getJSONObject(j).optString("vCode").equals(key.optString("vCode"));
					}
					if (!held) {
						keys.put(new JSONObject().put("keyID", key.optString("keyID")).put("vCode", key.optString("vCode")));
					}
				}
				Files.write(accountFile.toPath(), account.toString(2).getBytes(StandardCharsets.UTF_8));
				answer.put("keys", keys);
				break;
			default: // checkin
				request.remove("password");
				File checkin = new File(data, "aura/checkin.json");
				checkin.getParentFile().mkdirs();
				Files.write(checkin.toPath(), request.toString(2).getBytes(StandardCharsets.UTF_8));
				answer.put("status", signedIn ? "ok" : "unknown account");
			}
			send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
		} catch (JSONException | IllegalArgumentException e) {
			send(exchange, 400, "text/plain", ("Bad request: " + e).getBytes(StandardCharsets.UTF_8));
		}
	}

	/** A solid-colour PNG for any image path, its colour made from the path. */
	private void image(HttpExchange exchange, Matcher path) throws IOException {
		Matcher size = IMAGE_SIZE.matcher(path.group());
		int side = size.find() ? Math.max(1, Math.min(256, Integer.parseInt(size.group(1)))) : 64;
		// Every png or jpg path, a jpg path too, gets a generated one-colour PNG, where the real
		// image server answers with the picture it holds. The colour comes from the path's hash,
		// so the same path always gets the same colour.
		send(exchange, 200, "image/png", png(side, path.group().hashCode() & 0xffffff));
	}

	private static File existing(File file) {
		return file.isFile() ? file : null;
	}

	/** Query parameters sorted by name, decoded; a name given twice keeps its first value. */
	private static Map<String, String> query(String rawQuery) {
		Map<String, String> params = new TreeMap<>();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				int eq = pair.indexOf('=');
				String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
				String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
				params.putIfAbsent(name, value);
			}
		}
		return params;
	}

	/** The API's error document, current as of now, cached until now. */
	private static byte[] error(int code, String text) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		String now = format.format(new Date());
		return ("<?xml version='1.0' encoding='UTF-8'?>\n<eveapi version=\"2\">\n"
				+ "  <currentTime>" + now + "</currentTime>\n"
				+ "  <error code=\"" + code + "\">" + text + "</error>\n"
				+ "  <cachedUntil>" + now + "</cachedUntil>\n"
				+ "</eveapi>\n").getBytes(StandardCharsets.UTF_8);
	}

	/** An RGB PNG of side x side pixels, all of one colour. */
	private static byte[] png(int side, int rgb) throws IOException {
		ByteArrayOutputStream pixels = new ByteArrayOutputStream();
		try (DeflaterOutputStream deflate = new DeflaterOutputStream(pixels)) {
			for (int y = 0; y < side; y++) {
				deflate.write(0); // no filter
				for (int x = 0; x < side; x++) {
					deflate.write(rgb >> 16);
					deflate.write(rgb >> 8);
					deflate.write(rgb);
				}
			}
		}
		ByteArrayOutputStream header = new ByteArrayOutputStream();
		DataOutputStream ihdr = new DataOutputStream(header);
		ihdr.writeInt(side);
		ihdr.writeInt(side);
		ihdr.write(new byte[] { 8, 2, 0, 0, 0 }); // 8-bit RGB, no interlace

		ByteArrayOutputStream png = new ByteArrayOutputStream();
		png.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
		chunk(png, "IHDR", header.toByteArray());
		chunk(png, "IDAT", pixels.toByteArray());
		chunk(png, "IEND", new byte[0]);
		return png.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream png, String type, byte[] body) throws IOException {
		DataOutputStream out = new DataOutputStream(png);
		byte[] name = type.getBytes(StandardCharsets.US_ASCII);
		CRC32 crc = new CRC32();
		crc.update(name);
		crc.update(body);
		out.writeInt(body.length);
		out.write(name);
		out.write(body);
		out.writeInt((int) crc.getValue());
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
