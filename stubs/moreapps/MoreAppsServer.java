// Replacement of the maker's more-apps server, which can't be had here: on
// 127.0.0.1:80 it answers POST /more_apps/json.php with the apps that
// more_apps.tsv lists for the posted categoryName, and serves their logos
// under /more-apps/<logo>. The hosts file stubs/hosts points store.example here.
// By itself, from the project's root: java -cp target/classes moreapps.MoreAppsServer
package moreapps;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class MoreAppsServer {

	static final String DIR = "stubs/moreapps/";
	private static HttpServer server;

	public static void main(String[] args) throws IOException {
		start();
	}

	public static synchronized void start() throws IOException {
		if (server != null)
			return;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/more_apps/json.php", exchange -> {
			String category = "";
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			for (String pair : body.split("&")) {
				String[] field = pair.split("=", 2);
				if (field.length == 2 && field[0].equals("categoryName"))
					category = URLDecoder.decode(field[1], StandardCharsets.UTF_8);
			}
			StringBuilder apps = new StringBuilder();
			for (String line : Files.readAllLines(Paths.get(DIR + "more_apps.tsv"))) {
				String[] row = line.split("\t");
				if (row[0].equals(category))
					apps.append(apps.length() == 0 ? "" : ",").append("{\"logo\":\"").append(row[1])
							.append("\",\"link_path\":\"").append(row[2]).append("\"}");
			}
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			send(exchange, ("{\"frontlink\":[" + apps + "]}").getBytes(StandardCharsets.UTF_8));
		});
		server.createContext("/more-apps/", exchange -> {
			Path logo = Paths.get(DIR + "more-apps").resolve(
					Paths.get(exchange.getRequestURI().getPath()).getFileName());
			if (Files.isRegularFile(logo)) {
				send(exchange, Files.readAllBytes(logo));
			} else {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
			}
		});
		server.start();
	}

	private static void send(HttpExchange exchange, byte[] bytes) throws IOException {
		exchange.sendResponseHeaders(200, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

}
