/*
 * Stand-in for the shop-guide server and picture hosts, which can't be had here:
 * a small local HTTP server that answers the app's data requests from a
 * catalogue file and every other request with a generated PNG picture.
 * The app reaches it as an HTTP proxy (http.proxyHost/http.proxyPort), so
 * requests are answered by path whatever the host.
 *
 * Catalogue layout (catalogue.json, UTF-8; all values are strings as the dtos expect):
 *   "categories": [ShopClassify]                      category.php
 *   "shops":      [Shop]                              shoplist.php (by ccid, shop_type "B"/"C")
 *   "goods":      [Goods]                             searchitem.php, shopitems.php (by nick)
 *   "scores":     {sid: GoodsScore}                   shopscore.php
 *   "brandCats":  [{"category":TmallCategoryItem, "subcategories":[TmallCategoryItem]}]
 *   "brands":     [TmallBrand]                        tmallbrands.php (by tcbcr_tcbc_id)
 *   "brandShops": [TmallBrandShops]                   brandShops (by tbs_tb_id)
 *   "saleRoots":  [TmallOnSallChild]                  rootTemaiCat
 *   "saleGroups": [{"section":TmallOnSallChild, "subcats":[TmallOnSallChild]}]
 *                                                     tmallTemaiCats (by section.ttc_parent_ttc_cid)
 *   "saleGoods":  [TmallOnSallGoods + "ttc_cid"]      devicebyid (by ttc_cid, the sub-category)
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class ShopServer {
	private static final int SHOPS_PAGE = 40;
	private static final int GOODS_PAGE = 40;
	private static final int BRANDS_PAGE = 30;
	private static final int SALE_GOODS_PAGE = 20;

	private final HttpServer server;
	private final ExecutorService executor;
	private final JsonObject catalogue;
	private final List<String> feedbacks = new ArrayList<String>();

	private ShopServer(HttpServer server, ExecutorService executor, JsonObject catalogue) {
		this.server = server;
		this.executor = executor;
		this.catalogue = catalogue;
	}

	public static ShopServer start(int port, File catalogue) throws IOException {
		JsonObject data;
		try (Reader reader = Files.newBufferedReader(catalogue.toPath(), StandardCharsets.UTF_8)) {
			data = JsonParser.parseReader(reader).getAsJsonObject();
		}
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		ExecutorService executor = Executors.newCachedThreadPool();
		final ShopServer shopServer = new ShopServer(http, executor, data);
		http.createContext("/", exchange -> shopServer.handle(exchange));
		http.setExecutor(executor);
		http.start();
		return shopServer;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public List<String> feedbacks() {
		synchronized (feedbacks) {
			return new ArrayList<String>(feedbacks);
		}
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
		String path = args.length > 1 ? args[1] : "stubs/shopserver/catalogue.json";
		ShopServer shopServer = start(port, new File(path));
		System.out.println(shopServer.port());
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			URI uri = exchange.getRequestURI();
			String path = uri.getPath() == null ? "" : uri.getPath();
			Map<String, String> query = parseQuery(uri.getRawQuery());
			JsonElement answer = answer(path, query);
			if (answer == null) {
				send(exchange, "image/png", picture(path));
			} else {
				send(exchange, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			exchange.sendResponseHeaders(500, -1);
		} finally {
			exchange.close();
		}
	}

	private JsonElement answer(String path, Map<String, String> query) {
		if (path.endsWith("/category.php")) {
			return withData(catalogue.getAsJsonArray("categories"));
		} else if (path.endsWith("/shoplist.php")) {
			return shopList(query);
		} else if (path.endsWith("/searchitem.php")) {
			return searchItems(query);
		} else if (path.endsWith("/shopitems.php")) {
			return shopItems(query);
		} else if (path.endsWith("/shopscore.php")) {
			JsonElement score = catalogue.getAsJsonObject("scores").get(value(query, "sid"));
			return withData(score == null ? new JsonObject() : score);
		} else if (path.endsWith("/tmallbrands.php")) {
			return tmallBrands(query);
		} else if (path.endsWith("/Mobile/TmallBrands/cats")) {
			return catalogue.getAsJsonArray("brandCats");
		} else if (path.endsWith("/Mobile/TmallBrands/brandShops")) {
			return withData(array(filter(list("brandShops"), "tbs_tb_id", value(query, "tb_id"))));
		} else if (path.endsWith("/Mobile/TmallTemai/rootTemaiCat")) {
			return withData(catalogue.getAsJsonArray("saleRoots"));
		} else if (path.endsWith("/Mobile/TmallTemai/tmallTemaiCats")) {
			return saleGroups(query);
		} else if (path.contains("/Mobile/Device/devicebyid")) {
			return saleGoods(query);
		} else if (path.endsWith("/common/feedback.php")) {
			return feedback(query);
		}
		return null;
	}

	private JsonObject shopList(Map<String, String> query) {
		String mall = value(query, "mall");
		String type = "1".equals(mall) ? "B" : "2".equals(mall) ? "C" : "";
		List<JsonObject> shops = filter(list("shops"), "ccid", value(query, "ccid"));
		if (!"".equals(type)) {
			shops = filter(shops, "shop_type", type);
		}
		JsonObject result = withData(page(shops, number(query, "page"), SHOPS_PAGE));
		result.addProperty("totalcount", shops.size());
		return result;
	}

	private JsonObject searchItems(Map<String, String> query) {
		List<JsonObject> goods = containing(list("goods"), "title", value(query, "keyword"));
		String area = value(query, "area");
		if (!"".equals(area)) {
			List<JsonObject> inArea = new ArrayList<JsonObject>();
			for (JsonObject item : goods) {
				for (String place : area.split(",")) {
					if (!"".equals(place.trim()) && text(item, "item_location").contains(place.trim())) {
						inArea.add(item);
						break;
					}
				}
			}
			goods = inArea;
		}
		if ("1".equals(value(query, "mall_item"))) {
			goods = filter(goods, "type", "B");
		}
		return goodsPage(goods, query);
	}

	private JsonObject shopItems(Map<String, String> query) {
		List<JsonObject> goods = filter(list("goods"), "nick", value(query, "seller_nick"));
		goods = containing(goods, "title", value(query, "keyword"));
		return goodsPage(goods, query);
	}

	private JsonObject goodsPage(List<JsonObject> goods, Map<String, String> query) {
		String sort = value(query, "sort");
		if ("0".equals(sort)) {
			goods.sort(Comparator.comparingDouble((JsonObject item) -> decimal(item, "volume")).reversed());
		} else if ("2".equals(sort)) {
			goods.sort(Comparator.comparing((JsonObject item) -> text(item, "delist_time")).reversed());
		} else if ("4".equals(sort)) {
			goods.sort(Comparator.comparingDouble((JsonObject item) -> decimal(item, "price")));
		} else if ("3".equals(sort)) {
			goods.sort(Comparator.comparingDouble((JsonObject item) -> decimal(item, "price")).reversed());
		}
		JsonObject result = withData(page(goods, number(query, "page"), GOODS_PAGE));
		result.addProperty("totalcount", goods.size());
		return result;
	}

	private JsonObject tmallBrands(Map<String, String> query) {
		List<JsonObject> brands = filter(list("brands"), "tcbcr_tcbc_id", value(query, "tcbc_id"));
		JsonObject data = new JsonObject();
		data.add("brands", page(brands, number(query, "p"), BRANDS_PAGE));
		data.addProperty("totalCount", String.valueOf(brands.size()));
		return withData(data);
	}

	private JsonObject saleGroups(Map<String, String> query) {
		String root = value(query, "root_ttc_cid");
		JsonArray groups = new JsonArray();
		for (JsonObject group : list("saleGroups")) {
			if (root.equals(text(group.getAsJsonObject("section"), "ttc_parent_ttc_cid"))) {
				groups.add(group);
			}
		}
		return withData(groups);
	}

	private JsonObject saleGoods(Map<String, String> query) {
		List<JsonObject> goods = list("saleGoods");
		if (!"".equals(value(query, "id"))) {
			goods = filter(goods, "ttc_cid", value(query, "id"));
		}
		JsonObject data = new JsonObject();
		data.add("content", page(goods, number(query, "page"), SALE_GOODS_PAGE));
		data.addProperty("totalPage", (goods.size() + SALE_GOODS_PAGE - 1) / SALE_GOODS_PAGE);
		return withData(data);
	}

	private JsonObject feedback(Map<String, String> query) {
		String content = URLDecoder.decode(value(query, "feedbackcontent"), StandardCharsets.UTF_8);
		int fid;
		synchronized (feedbacks) {
			feedbacks.add(content);
			fid = feedbacks.size();
		}
		JsonObject result = new JsonObject();
		result.addProperty("result", "ok");
		result.addProperty("fid", String.valueOf(fid));
		return result;
	}

	private static byte[] picture(String path) throws IOException {
		BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		Color colour = new Color(path.hashCode() & 0xffffff);
		for (int x = 0; x < 64; x++) {
			for (int y = 0; y < 64; y++) {
				image.setRGB(x, y, colour.getRGB());
			}
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ImageIO.write(image, "png", bytes);
		return bytes.toByteArray();
	}

	private static void send(HttpExchange exchange, String contentType, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", contentType);
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private List<JsonObject> list(String name) {
		List<JsonObject> items = new ArrayList<JsonObject>();
		for (JsonElement element : catalogue.getAsJsonArray(name)) {
			items.add(element.getAsJsonObject());
		}
		return items;
	}

	private static List<JsonObject> filter(List<JsonObject> items, String field, String wanted) {
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject item : items) {
			if (wanted.equals(text(item, field))) {
				found.add(item);
			}
		}
		return found;
	}

	private static List<JsonObject> containing(List<JsonObject> items, String field, String part) {
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject item : items) {
			if (text(item, field).contains(part)) {
				found.add(item);
			}
		}
		return found;
	}

	private static JsonArray page(List<JsonObject> items, int page, int size) {
		JsonArray array = new JsonArray();
		int from = (Math.max(page, 1) - 1) * size;
		for (int i = from; i < items.size() && i < from + size; i++) {
			array.add(items.get(i));
		}
		return array;
	}

	private static JsonObject withData(JsonElement data) {
		JsonObject result = new JsonObject();
		result.add("data", data);
		return result;
	}

	private static JsonArray array(List<JsonObject> items) {
		JsonArray array = new JsonArray();
		for (JsonObject item : items) {
			array.add(item);
		}
		return array;
	}

	private static String text(JsonObject item, String field) {
		JsonElement element = item.get(field);
		return element == null || element.isJsonNull() ? "" : element.getAsString();
	}

	private static double decimal(JsonObject item, String field) {
		try {
			return Double.parseDouble(text(item, field));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static String value(Map<String, String> query, String name) {
		String value = query.get(name);
		return value == null ? "" : value;
	}

	private static int number(Map<String, String> query, String name) {
		try {
			return Integer.parseInt(value(query, name).trim());
		} catch (NumberFormatException e) {
			return 1;
		}
	}

	private static Map<String, String> parseQuery(String rawQuery) {
		Map<String, String> query = new HashMap<String, String>();
		if (rawQuery == null) {
			return query;
		}
		for (String pair : rawQuery.split("&")) {
			if ("".equals(pair)) {
				continue;
			}
			int equals = pair.indexOf('=');
			String name = equals < 0 ? pair : pair.substring(0, equals);
			String value = equals < 0 ? "" : pair.substring(equals + 1);
			query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return query;
	}
}
