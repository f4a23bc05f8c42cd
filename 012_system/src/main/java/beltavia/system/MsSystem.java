package beltavia.system;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.SystemColor;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import beltavia.system.database.SqlDatabase;
import beltavia.system.messages.MessageAtWorkInClient;
import beltavia.system.messages.MsMessenger;
import beltavia.system.schickimicki.Notizen;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Systemfunktionen des Frameworks: Einstellungen (Java-System-Properties mit den
 * Vorgaben des Codes), Ausgabe und Log, Pfade, Port, die Datenbank und das
 * Komponentenobjekt der laufenden Komponente und kleine String-Hilfen.
 *
 * Mehrere Komponenten können in einer JVM laufen (interne Ausführung im
 * ApplicationServer). Datenbank und Komponentenobjekt gelten daher je Thread
 * (Context): der Thread, der eine Nachricht für eine Komponente bearbeitet,
 * arbeitet mit deren Datenbank. Ohne Context gilt der zuletzt gesetzte Wert.
 */
public class MsSystem
{
	/** Verzeichnis der Log-Dateien, endet mit dem Trenner */
	public static String logFilePath = initPath("logFilePath", "log");

	protected static String rootPath = initRootPath();
	protected static int debugLevel = Integer.parseInt(getProperty("debugLevel", "0"));
	protected static int errorOutFrameMaxChars = 0;
	protected static File protokollFile;
	protected static DialogManager defaultDialogManager;
	protected static MsVersion version;

	// Vorgaben, wenn ein Thread keinen eigenen Context hat
	protected static SqlDatabase database;
	protected static MsKomponentenObject komponentenObject;
	protected static Notizen alleNotizen;

	protected static final Map<String, Integer> idTable = new HashMap<String, Integer>();

	protected static final InheritableThreadLocal<Context> context = new InheritableThreadLocal<Context>() {
		protected Context childValue(Context parent) {
			return parent == null ? null : parent.copy();
		}
	};

	/**
	 * Arbeitsumgebung eines Threads: Datenbank, Komponentenobjekt, Notizen und
	 * die Nachricht, die der Thread gerade bearbeitet.
	 */
	public static class Context
	{
		protected SqlDatabase database;
		protected MsKomponentenObject komponentenObject;
		protected Notizen alleNotizen;
		protected MsMessenger messenger;
		protected XmlMessage message;
		protected CopyPool copyPool;

		public Context() {
		}

		public Context(SqlDatabase database, MsKomponentenObject komponentenObject, Notizen alleNotizen) {
			this.database = database;
			this.komponentenObject = komponentenObject;
			this.alleNotizen = alleNotizen;
		}

		public Context copy() {
			Context c = new Context(database, komponentenObject, alleNotizen);
			c.messenger = messenger;
			c.message = message;
			return c;
		}

		public SqlDatabase getDatabase() { return database; }
		public MsKomponentenObject getKomponentenObject() { return komponentenObject; }
		public Notizen getAlleNotizen() { return alleNotizen; }
		public XmlMessage getMessage() { return message; }

		/** der Client (Absender) der Nachricht, die der Thread bearbeitet */
		public String getClient() {
			return message == null ? "" : message.getClient();
		}

		/** die Nachricht in Arbeit */
		public MessageAtWorkInClient getMessageAtWork() {
			return new MessageAtWorkInClient(messenger, message);
		}
	}

	/**
	 * Paare Original - Kopie beim tiefen Kopieren; getCopyOf findet zu einem
	 * Objekt seinen Partner (oder das Objekt selbst, wenn es nicht kopiert wurde).
	 */
	public static class CopyPool
	{
		protected final Map<Object, Object> pairs = new IdentityHashMap<Object, Object>();

		public void addObjects(MsObject original, MsObject copy) {
			pairs.put(original, copy);
			pairs.put(copy, original);
		}

		public MsObject getCopyOf(MsObject object) {
			Object found = pairs.get(object);
			return found == null ? object : (MsObject) found;
		}
	}

	// ------------------------------------------------------------- Einstellungen

	/** Einstellung aus den Java-System-Properties, sonst die Vorgabe */
	public static String getProperty(String name, String defaultValue) {
		return System.getProperty(name, defaultValue);
	}

	protected static boolean getBooleanProperty(String name, boolean defaultValue) {
		return getProperty(name, String.valueOf(defaultValue)).equalsIgnoreCase("true");
	}

	public static int getStandardPort() {
		return Integer.parseInt(getProperty("standardPort", "4711"));
	}

	public static String getHostName() {
		return getProperty("hostName", "localhost");
	}

	public static boolean debug() {
		return getBooleanProperty("debug", false);
	}

	public static void setDebugLevel(int level) {
		debugLevel = level;
	}

	/** läuft das Programm in der Entwicklungsumgebung? */
	public static boolean queryVisualAge() {
		return getBooleanProperty("visualAge", false);
	}

	public static boolean queryDemo() {
		return getBooleanProperty("demo", false);
	}

	public static boolean queryCheckServerVersion() {
		return getBooleanProperty("checkServerVersion", true);
	}

	public static String getFtpAdress() {
		return getProperty("ftpAdress", "localhost");
	}

	public static int getFtpTeamworkNetPort() {
		return Integer.parseInt(getProperty("ftpPort", "2121"));
	}

	public static String getFtpLogIn() {
		return getProperty("ftpLogIn", "anonymous");
	}

	public static String getFtpPassword() {
		return getProperty("ftpPassword", "");
	}

	public static String getPatchUsername() {
		return getProperty("patchUsername", getFtpLogIn());
	}

	public static String getPatchPassword() {
		return getProperty("patchPassword", getFtpPassword());
	}

	public static String getPdfStartCommand() {
		return getProperty("pdfStartCommand", isWindowsPlatform() ? "cmd /c start" : "xdg-open");
	}

	public static MsVersion getVersion() {
		if (version == null)
			version = new MsVersion(MsSystem.class, "2.0.3", "2.10.2007");
		return version;
	}

	// ------------------------------------------------------------- Plattform

	public static boolean isWindowsPlatform() {
		return System.getProperty("os.name", "").toLowerCase().startsWith("windows");
	}

	public static boolean isMacPlatform() {
		return System.getProperty("os.name", "").toLowerCase().startsWith("mac");
	}

	public static String getFileSeparator() {
		return File.separator;
	}

	public static String getPropertyLineSeparator() {
		return System.lineSeparator();
	}

	public static String getMemoryAsString() {
		Runtime rt = Runtime.getRuntime();
		long used = rt.totalMemory() - rt.freeMemory();
		return used / 1024 + "K / " + rt.totalMemory() / 1024 + "K";
	}

	public static void pause(int millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	// ------------------------------------------------------------- Pfade

	protected static String initRootPath() {
		return withSeparator(getProperty("rootPath", System.getProperty("user.dir")));
	}

	protected static String initPath(String setting, String subDir) {
		if (rootPath == null) rootPath = initRootPath();
		return withSeparator(getProperty(setting, rootPath + subDir));
	}

	protected static String withSeparator(String path) {
		if (path.endsWith("/") || path.endsWith(File.separator)) return path;
		return path + File.separator;
	}

	/** Verzeichnis anlegen, wenn es fehlt; liefert den Pfad */
	protected static String existing(String path) {
		new File(path).mkdirs();
		return path;
	}

	public static String getRootPath() {
		return rootPath;
	}

	/** der Client übernimmt den Pfad des Servers */
	public static void setRootPath(String path) {
		rootPath = withSeparator(path);
	}

	public static String getLogFilePath() {
		return existing(logFilePath);
	}

	public static String getTempPath() {
		return existing(initPath("tempPath", "temp"));
	}

	public static String getTempDir() {
		return getTempPath();
	}

	/** leert das Temp-Verzeichnis */
	public static void initTempDir() {
		File[] files = new File(getTempPath()).listFiles();
		if (files == null) return;
		for (File f : files)
			if (f.isFile()) f.delete();
	}

	/** Datenverzeichnis des Datenbankservers */
	public static String getSqlPath() {
		return withSeparator(getProperty("sqlPath", "/var/lib/mysql"));
	}

	public static String getSaveDirPath() {
		return existing(initPath("saveDirPath", "datensicherung"));
	}

	public static String getXslPath() {
		return initPath("xslPath", "xsl");
	}

	public static String xslPath() {
		return getXslPath();
	}

	public static String getDocsPath() {
		return initPath("docsPath", "docs");
	}

	public static String getBinSubDir() {
		return initPath("binSubDir", "bin");
	}

	public static String getDocumentRoot() {
		return existing(initPath("documentRoot", "documents"));
	}

	public static String getSpoolPathLocal() {
		return existing(withSeparator(getProperty("spoolPathLocal", getDocumentRoot() + "spool")));
	}

	public static String getSpoolPathGlobal() {
		return withSeparator(getProperty("spoolPathGlobal", getSpoolPathLocal()));
	}

	public static String getDocumentsPathLocal() {
		return existing(withSeparator(getProperty("documentsPathLocal", getDocumentRoot() + "archiv")));
	}

	public static String getDocumentsPathGlobal() {
		return withSeparator(getProperty("documentsPathGlobal", getDocumentsPathLocal()));
	}

	/** Bilder als URL (file:...), endet mit / */
	public static String getGlobalImagePath() {
		String url = getProperty("imagePath", new File(rootPath + "images").toURI().toString());
		return url.endsWith("/") ? url : url + "/";
	}

	/** URL des Hilfesystems (JavaHelp HelpSet): root/help/Hilfe.hs, sonst das im Klassenpfad */
	public static String getHelpPath() {
		File file = new File(rootPath + "help" + File.separator + "Hilfe.hs");
		java.net.URL resource = MsSystem.class.getResource("/help/Hilfe.hs");
		String path = file.exists() || resource == null ? file.toURI().toString() : resource.toString();
		return getProperty("helpPath", path);
	}

	// ------------------------------------------------------------- Ausgabe und Log

	public static void println(String text) {
		System.out.println(text);
	}

	/** nur bis zur eingestellten Stufe (debugLevel) */
	public static void println(int level, String text) {
		if (level <= debugLevel) println(text);
	}

	public static void printError(String text) {
		if (errorOutFrameMaxChars > 0 && text != null && text.length() > errorOutFrameMaxChars)
			text = text.substring(0, errorOutFrameMaxChars);
		System.err.println(text);
	}

	/** Fehler: ausgeben und ins Log schreiben */
	public static void error(String text) {
		printError(text);
		log("Fehler: " + text);
	}

	public static void printStackTrace(Throwable e) {
		e.printStackTrace();
	}

	public static void printStackTrace(Throwable e, String text) {
		printError(text);
		e.printStackTrace();
	}

	public static void setErrorOutFrameMaxChars(int max) {
		errorOutFrameMaxChars = max;
	}

	/** eine Zeile mit Zeitstempel ins System-Log */
	public static synchronized void log(String text) {
		appendLine(new File(getLogFilePath() + "system.log"),
			new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(new Date()) + " " + text);
	}

	/** Protokolldatei einer Zugriffslogik; fehlt das Verzeichnis, liegt sie im Log-Verzeichnis */
	public static void initProtokollFile(String path) {
		File f = new File(path);
		if (f.getParentFile() == null || !f.getParentFile().isDirectory())
			f = new File(getLogFilePath() + f.getName());
		protokollFile = f;
	}

	public static synchronized void protokoll(String text) {
		if (protokollFile != null)
			appendLine(protokollFile, new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(new Date()) + " " + text);
	}

	protected static void appendLine(File file, String line) {
		try (PrintWriter w = new PrintWriter(new FileWriter(file, true))) {
			w.println(line);
		} catch (IOException e) {
			System.err.println("Log nicht schreibbar: " + file + ": " + e.getMessage());
		}
	}

	// ------------------------------------------------------------- Client-Oberfläche

	public static void setDefaultDialogManager(DialogManager manager) {
		defaultDialogManager = manager;
	}

	public static DialogManager getDialogManager() {
		return defaultDialogManager;
	}

	/** Chat-Nachricht eines anderen Benutzers anzeigen */
	public static void showChatMessage(XmlMessage message) {
		String text = "Nachricht von " + stringOf(message.getParameter(), "sender") + ":\n"
			+ stringOf(message.getParameter(), "text");
		println(text);
		if (!GraphicsEnvironment.isHeadless())
			javax.swing.SwingUtilities.invokeLater(() ->
				javax.swing.JOptionPane.showMessageDialog(null, text, "Nachricht", javax.swing.JOptionPane.INFORMATION_MESSAGE));
	}

	public static void setColors(Component component) {
		component.setBackground(SystemColor.control);
		component.setForeground(SystemColor.controlText);
	}

	// ------------------------------------------------------------- Datenbank und Komponente

	/** Context des laufenden Threads; legt ihn an, wenn er fehlt */
	public static Context getContext() {
		Context c = context.get();
		if (c == null) {
			c = new Context(database, komponentenObject, alleNotizen);
			context.set(c);
		}
		return c;
	}

	/** Context des laufenden Threads oder null, wenn er keinen hat */
	public static Context getThreadContext() {
		return context.get();
	}

	/** der laufende Thread arbeitet ab jetzt mit diesem Context (null: ohne eigenen) */
	public static void setContext(Context c) {
		context.set(c);
	}

	/** der laufende Thread bearbeitet eine Nachricht in diesem Context */
	public static void enterContext(Context c, MsMessenger messenger, XmlMessage message) {
		Context work = c == null ? new Context(database, komponentenObject, alleNotizen) : c.copy();
		work.messenger = messenger;
		work.message = message;
		context.set(work);
	}

	public static Context getCurrentThread() {
		return getContext();
	}

	public static SqlDatabase getDatabase() {
		Context c = context.get();
		if (c != null && c.database != null) return c.database;
		return database;
	}

	public static void setDatabase(SqlDatabase db) {
		database = db;
		getContext().database = db;
	}

	public static MsKomponentenObject getKomponentenObject() {
		Context c = context.get();
		if (c != null && c.komponentenObject != null) return c.komponentenObject;
		return komponentenObject;
	}

	public static void setKomponentenObject(MsKomponentenObject object) {
		komponentenObject = object;
		getContext().komponentenObject = object;
	}

	public static Notizen getAlleNotizen() {
		Context c = context.get();
		if (c != null && c.alleNotizen != null) return c.alleNotizen;
		return alleNotizen;
	}

	public static void setAlleNotizen(Notizen notizen) {
		alleNotizen = notizen;
		getContext().alleNotizen = notizen;
	}

	/** das Objekt zur ObjectId aus der Datenbank der Komponente (null bei Id 0) */
	public static MsObject getTheObject(ObjectId id) {
		if (id == null || id.getIdAsInt() == 0) return null;
		return getDatabase().getObjectAndLoad(id.getName(), id.getIdAsInt());
	}

	/** Kopien-Zuordnung der laufenden Arbeit (je Thread) */
	public static CopyPool getCopyPool() {
		Context c = getContext();
		if (c.copyPool == null) c.copyPool = new CopyPool();
		return c.copyPool;
	}

	/** Zähler für Ids im Speicher, z.B. der Einheiten; beginnt neu bei 1 */
	public static synchronized void initIdTable(String name) {
		idTable.put(name, 0);
	}

	/**
	 * neue Id für name: aus der Id-Tabelle, wenn sie für name angelegt ist,
	 * sonst die nächste freie Id der Tabelle in der Datenbank
	 */
	public static synchronized Integer newId(String name) {
		Integer last = idTable.get(name);
		if (last == null)
			return getDatabase().newId(name);
		idTable.put(name, last + 1);
		return last + 1;
	}

	// ------------------------------------------------------------- String- und Zahlenhilfen

	/** der Text des Parameters key, "" wenn er fehlt */
	public static String stringOf(ParameterHashtable parameter, String key) {
		MsString value = parameter == null ? null : parameter.getString(key);
		return value == null || value.get() == null ? "" : value.get();
	}

	/** Teil hinter dem ersten Zeichen c; ohne c der ganze String */
	public static String stringBehind(String s, char c) {
		int i = s.indexOf(c);
		return i < 0 ? s : s.substring(i + 1);
	}

	/** Teil vor dem ersten Zeichen c; ohne c der ganze String */
	public static String stringUpTo(String s, char c) {
		int i = s.indexOf(c);
		return i < 0 ? s : s.substring(0, i);
	}

	/** zerlegt s an jedem Zeichen c (leere Teile bleiben) */
	public static String[] asSubstrings(char c, String s) {
		ArrayList<String> parts = new ArrayList<String>();
		int start = 0;
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) == c) {
				parts.add(s.substring(start, i));
				start = i + 1;
			}
		}
		parts.add(s.substring(start));
		return parts.toArray(new String[0]);
	}

	/** die mit Zeilenende abgeschlossenen Zeilen von s (ein Rest ohne Zeilenende fällt weg) */
	public static String[] asSubstringsFrom(String s) {
		ArrayList<String> lines = new ArrayList<String>();
		int start = 0;
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) == '\n') {
				String line = s.substring(start, i);
				if (line.endsWith("\r")) line = line.substring(0, line.length() - 1);
				lines.add(line);
				start = i + 1;
			}
		}
		return lines.toArray(new String[0]);
	}

	/** s auf genau size Zeichen: mit Leerzeichen aufgefüllt oder abgeschnitten */
	public static String toSize(String s, int size) {
		if (s.length() >= size) return s.substring(0, size);
		StringBuilder b = new StringBuilder(s);
		while (b.length() < size) b.append(' ');
		return b.toString();
	}

	public static String startingWithLowerCase(String s) {
		if (s == null || s.isEmpty()) return s;
		return Character.toLowerCase(s.charAt(0)) + s.substring(1);
	}

	public static String stringWithoutBlanks(String s) {
		return s.replace(" ", "");
	}

	/** Klassenname ohne Paket */
	public static String getClassName(String qualifiedName) {
		return qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1);
	}

	/** a / b aufgerundet (0 bei b = 0) */
	public static int divPlus(int a, int b) {
		if (b == 0) return 0;
		int q = a / b;
		if (a % b != 0 && (a < 0) == (b < 0)) q++;
		return q;
	}

	public static int power(int base, int exponent) {
		int result = 1;
		for (int i = 0; i < exponent; i++) result *= base;
		return result;
	}

	/** größter gemeinsamer Teiler aller Zahlen */
	public static int calcGcd(int[] values) {
		int gcd = 0;
		for (int v : values) {
			int a = Math.abs(gcd), b = Math.abs(v);
			while (b != 0) {
				int t = a % b;
				a = b;
				b = t;
			}
			gcd = a;
		}
		return gcd;
	}

	public static void sortInts(int[] values) {
		Arrays.sort(values);
	}

	public static String toRoman(int value) {
		int[] numbers = { 1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1 };
		String[] letters = { "M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I" };
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < numbers.length; i++) {
			while (value >= numbers[i]) {
				b.append(letters[i]);
				value -= numbers[i];
			}
		}
		return b.toString();
	}
}
