package beltavia.applicationserver;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Starts the application server as ApplicationserverKomponente.main does, on free ports, with a
 * test copy of the shipped project.xml: in this JVM (once) or as a process of its own.
 */
public class ServerFixture {
	/** the MariaDB server of the settings (db.port, 3306 unless set), as a JDBC url before the database name */
	public static final String DB = "jdbc:mariadb://127.0.0.1:" + System.getProperty("db.port", "3306") + "/";
	private static ApplicationServer inProcess;
	private static int inProcessPort;

	public static int freePort() throws IOException {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	/**
	 * The components of the shipped project.xml whose class is built (all, once every module is
	 * in the build); with names given, only those.
	 */
	public static List<XmlElement> components(String... names) throws IOException {
		XmlElement project;
		try (InputStream in = ServerFixture.class.getResourceAsStream("/project.xml")) {
			project = XmlElement.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		List<XmlElement> result = new ArrayList<>();
		XmlElement komponenten = project.getChild("komponenten");
		for (int i = 0; i < komponenten.getChildren().size(); i++) {
			XmlElement k = komponenten.getChild(i);
			String name = k.getValue("name");
			if (names.length > 0 && !List.of(names).contains(name))
				continue;
			try {
				Class.forName("beltavia." + name.toLowerCase() + ".komponente." + name + "Komponente");
				result.add(k);
			} catch (ClassNotFoundException e) {
				// module not in the build yet
			}
		}
		return result;
	}

	/** writes the test copy of project.xml listing these components into dir */
	public static Path projectDir(Path dir, List<XmlElement> components) throws IOException {
		XmlElement komponenten = new XmlElement("komponenten");
		for (XmlElement k : components)
			komponenten.addXmlElement(k);
		XmlElement project = new XmlElement("project");
		project.addXmlElement(new XmlElement("name", "Test"));
		project.addXmlElement(new XmlElement("command", ""));
		project.addXmlElement(komponenten);
		Files.writeString(dir.resolve("project.xml"), project.toStringFormatted());
		return dir;
	}

	/** the settings of a server working in dir on port */
	private static String[][] settings(Path dir, int port) throws IOException {
		return new String[][] { { "standardPort", "" + port }, { "projectPath", dir + File.separator },
				{ "rootPath", dir.toString() }, { "logFilePath", dir.resolve("log") + File.separator },
				{ "patchServerPort", "" + freePort() }, { "patchDataPath", dir.resolve("patchdata") + File.separator } };
	}

	/** The server in this JVM with every built component, started once; waits until all are loaded. */
	public static synchronized ApplicationServer inProcess() throws Exception {
		if (inProcess != null)
			return inProcess;
		// the settings first: the framework reads some of them once
		Path dir = Files.createTempDirectory("appserver");
		inProcessPort = freePort();
		for (String[] s : settings(dir, inProcessPort))
			System.setProperty(s[0], s[1]);
		// (in case an earlier test of this JVM has read them already)
		MsSystem.setRootPath(dir.toString());
		MsSystem.logFilePath = System.getProperty("logFilePath");
		projectDir(dir, components());
		Thread main = new Thread(() -> {
			try {
				ApplicationserverKomponente.main(new String[0]);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}, "ApplicationserverKomponente.main");
		main.setDaemon(true);
		main.start();
		long end = System.currentTimeMillis() + 600000;
		ApplicationServer server = null;
		while (System.currentTimeMillis() < end) {
			server = ApplicationServer.getTheApplicationServer();
			if (server != null && server.getProject() != null && server.getProject().queryAllLoaded() && answers(inProcessPort))
				break;
			Thread.sleep(500);
		}
		if (server == null || !answers(inProcessPort))
			throw new IllegalStateException("server did not start");
		inProcess = server;
		return inProcess;
	}

	public static int inProcessPort() {
		return inProcessPort;
	}

	public static boolean answers(int port) {
		try (Socket s = new Socket("localhost", port)) {
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/** The server as a process of its own (java ... ApplicationserverKomponente) working in dir, output in dir/server.log. */
	public static Process startProcess(Path dir, int port) throws IOException {
		List<String> command = new ArrayList<>();
		command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
		command.add("-Dfile.encoding=UTF-8");
		for (String[] s : settings(dir, port))
			command.add("-D" + s[0] + "=" + s[1]);
		command.add("-Ddb.port=" + System.getProperty("db.port", "3306"));
		command.add("-cp");
		command.add(System.getProperty("java.class.path"));
		command.add(ApplicationserverKomponente.class.getName());
		ProcessBuilder builder = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true)
				.redirectOutput(dir.resolve("server.log").toFile());
		return builder.start();
	}

	/** a client logged in at the server on port once its project is complete */
	public static TestClient clientWhenComplete(int port) throws Exception {
		long end = System.currentTimeMillis() + 600000;
		while (System.currentTimeMillis() < end) {
			if (answers(port)) {
				TestClient client = new TestClient(port).open();
				if (client.ask("applicationServer", "getProjectInfo", new beltavia.system.ParameterHashtable())
						.getParameter().getBoolean("queryComplete").get())
					return client;
				client.close();
			}
			Thread.sleep(1000);
		}
		throw new IllegalStateException("server on port " + port + " did not complete");
	}
}
