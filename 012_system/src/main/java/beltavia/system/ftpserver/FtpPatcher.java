/*
 * Serves a folder over FTP. One ServerSocket takes control connections, and each connection gets
 * its own daemon thread running a Session. The Session reads command lines, answers with numbered
 * replies and moves file bytes over a separate data connection. That data connection is prepared
 * beforehand, either by PASV/EPSV (the server listens) or by PORT (the server connects to the
 * client). Every path is resolved against the canonical root and refused when it leaves it, and
 * STOR and MKD succeed only when writable is set.
 */
package beltavia.system.ftpserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import beltavia.system.MsSystem;
import beltavia.system.user.Stammdaten;

/**
 * A small FTP server that serves a folder: the application server's patch server, from which the
 * clients fetch the files of an update (folder setting patchDataPath, default "patchdata/", port
 * Stammdaten.getFtpPort(), read only), and the stand-in of the vendor's update server in stubs/
 * (writable). Any user and password are taken. Commands: USER, PASS, SYST, FEAT, OPTS, TYPE,
 * MODE, STRU, PWD, CWD, CDUP, PASV, EPSV, PORT, LIST, NLST, RETR, SIZE, STOR, MKD, NOOP, QUIT.
 */
public class FtpPatcher implements Runnable {

	protected final ServerSocket server;
	protected final File root;
	protected final boolean writable;

	public FtpPatcher(File root, int port, boolean writable) throws IOException {
		// Canonical so that resolve can compare the canonical paths it builds against the root,
		// e.g. "patchdata/" becomes an absolute path.
		this.root = root.getCanonicalFile();
		this.writable = writable;
		this.root.mkdirs();
		// A port that is taken makes this throw IOException, which startPatchServer turns into
		// null; getPort reports the port actually bound.
		server = new ServerSocket(port);
	}

	/** Starts the patch server of the application server; null when its port is taken. */
	public static FtpPatcher startPatchServer() {
		File folder = new File(MsSystem.getProperty("patchDataPath", "patchdata/"));
		int port = Stammdaten.getStammdaten().getFtpPort().get();
		try {
			FtpPatcher patcher = new FtpPatcher(folder, port, false);
			// run only loops while the socket is open, so start is called after construction and
			// stop ends it.
			patcher.start();
			MsSystem.println("FtpPatcher: " + patcher.getRoot() + " auf Port " + patcher.getPort());
			return patcher;
		} catch (IOException e) {
			MsSystem.printStackTrace(e, "FtpPatcher Port " + port);
			return null;
		}
	}

	public void start() {
		Thread t = new Thread(this, "FtpPatcher " + getPort());
		// Daemon threads, here and for every session, do not keep the JVM alive.
		t.setDaemon(true);
		t.start();
	}

	public void stop() {
		try {
			// Closing makes the blocked accept in run throw; sessions already open keep running.
			server.close();
		} catch (IOException e) {
			MsSystem.printStackTrace(e, "FtpPatcher.stop");
		}
	}

	public int getPort() {
		return server.getLocalPort();
	}

	public File getRoot() {
		return root;
	}

	public void run() {
		while (!server.isClosed()) {
			try {
				Socket socket = server.accept();
				Thread t = new Thread(new Session(socket), "FtpPatcher session");
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				// An accept failure after stop is expected and not logged.
				if (!server.isClosed())
					MsSystem.printStackTrace(e, "FtpPatcher.accept");
			}
		}
	}

	/** One client connection. */
	protected class Session implements Runnable {
		protected final Socket control;
		protected PrintWriter out;
		protected String cwd = "/";
		protected ServerSocket passive;
		protected InetSocketAddress active;

		Session(Socket control) {
			this.control = control;
		}

		public void run() {
			// The control socket is closed when the loop ends by QUIT, end of input or an error,
			// and the finally also closes any passive listener.
			try (Socket s = control) {
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
				out = new PrintWriter(new java.io.OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8), true);
				reply("220 FtpPatcher bereit");
				String line;
				while ((line = in.readLine()) != null) {
					int blank = line.indexOf(' ');
					// Only the first word is the command, upper-cased with Locale.ROOT; the rest
					// is one argument, so "RETR a b.txt" fetches "a b.txt".
					String cmd = (blank < 0 ? line : line.substring(0, blank)).toUpperCase(Locale.ROOT);
					String arg = blank < 0 ? "" : line.substring(blank + 1).trim();
					if (!command(cmd, arg))
						break;
				}
			} catch (IOException e) {
				MsSystem.println("FtpPatcher: Verbindung beendet: " + e.getMessage());
			} finally {
				closePassive();
			}
		}

		protected void reply(String text) {
			// FTP lines end in CR LF whatever the platform's line separator is, hence print with
			// explicit "\r\n" instead of println.
			out.print(text + "\r\n");
			out.flush();
		}

		/** Answers one command; false ends the session. */
		protected boolean command(String cmd, String arg) throws IOException {
			switch (cmd) {
			case "USER": reply("331 Passwort bitte"); break;
			case "PASS": reply("230 Angemeldet"); break;
			case "SYST": reply("215 UNIX Type: L8"); break;
			// A multi-line reply: starts with "211-", has feature lines indented by a blank, and
			// ends with "211 ".
			case "FEAT": reply("211-Features:\r\n SIZE\r\n PASV\r\n EPSV\r\n211 Ende"); break;
			case "OPTS": case "TYPE": case "MODE": case "STRU": case "NOOP": reply("200 OK"); break;
			case "PWD": case "XPWD": reply("257 \"" + cwd + "\""); break;
			// CDUP is CWD ".."; at the root ".." leaves the root, resolve gives null and the reply
			// is 550.
			case "CWD": case "CDUP": changeDir(cmd.equals("CDUP") ? ".." : arg); break;
			case "PASV": case "EPSV": openPassive(cmd.equals("EPSV")); break;
			case "PORT": openActive(arg); break;
			case "LIST": case "NLST": list(arg, cmd.equals("LIST")); break;
			case "RETR": retrieve(arg); break;
			case "SIZE": size(arg); break;
			case "STOR": store(arg); break;
			case "MKD": makeDir(arg); break;
			case "QUIT": reply("221 Auf Wiedersehen"); return false;
			default: reply("502 " + cmd + " nicht unterstuetzt");
			}
			return true;
		}

		/** The file of a path (absolute from the root or relative to cwd), null outside the root. */
		protected File resolve(String path) throws IOException {
			String p = path.replace('\\', '/');
			// With cwd "/upd" and "a.jar" the path is "/upd/a.jar"; canonicalizing removes "..",
			// so "/../x" lands outside the root and gives null. Path.startsWith compares whole
			// name elements, so a root "/srv/p" does not accept "/srv/px".
			String full = p.startsWith("/") ? p : cwd + (cwd.endsWith("/") ? "" : "/") + p;
			File f = new File(root, full).getCanonicalFile();
			return f.toPath().startsWith(root.toPath()) ? f : null;
		}

		protected String relative(File f) {
			// The root itself gives "/".
			return "/" + root.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/');
		}

		protected void changeDir(String arg) throws IOException {
			File dir = resolve(arg.isEmpty() ? "/" : arg);
			if (dir == null || !dir.isDirectory()) {
				reply("550 Kein Verzeichnis: " + arg);
				return;
			}
			// cwd is kept canonical, so PWD and later relative paths use the resolved form.
			cwd = relative(dir);
			reply("250 Verzeichnis " + cwd);
		}

		protected void makeDir(String arg) throws IOException {
			File dir = resolve(arg);
			// An existing folder counts as success even though mkdirs returns false for it.
			if (!writable || dir == null || !(dir.isDirectory() || dir.mkdirs())) {
				reply("550 Verzeichnis nicht angelegt");
				return;
			}
			reply("257 \"" + relative(dir) + "\" angelegt");
		}

		protected void openPassive(boolean extended) throws IOException {
			// A new PASV drops any earlier listener and PORT target; the listener takes one
			// pending connection on the interface the client reached.
			closePassive();
			active = null;
			InetAddress address = control.getLocalAddress();
			passive = new ServerSocket(0, 1, address);
			int port = passive.getLocalPort();
			if (extended) {
				reply("229 Entering Extended Passive Mode (|||" + port + "|)");
			} else {
				byte[] a = address.getAddress();
				// The port goes as high and low byte: 50000 gives 195,80 (195*256+80). A local
				// address that is not IPv4 is announced as 127,0,0,1, while EPSV gives only the
				// port.
				String host = a.length == 4 ? (a[0] & 255) + "," + (a[1] & 255) + "," + (a[2] & 255) + "," + (a[3] & 255) : "127,0,0,1";
				reply("227 Entering Passive Mode (" + host + "," + (port >> 8) + "," + (port & 255) + ")");
			}
		}

		protected void openActive(String arg) {
			String[] p = arg.split(",");
			if (p.length != 6) {
				reply("501 PORT h1,h2,h3,h4,p1,p2");
				return;
			}
			InetSocketAddress target = new InetSocketAddress(p[0] + "." + p[1] + "." + p[2] + "." + p[3], Integer.parseInt(p[4].trim()) * 256 + Integer.parseInt(p[5].trim()));
			// Only the client's own address is accepted, so the server connects to no other host.
			if (!control.getInetAddress().equals(target.getAddress())) {
				reply("504 PORT nur zur Adresse des Clients");
				return;
			}
			closePassive();
			active = target;
			reply("200 PORT OK");
		}

		protected Socket dataConnection() throws IOException {
			if (passive != null) {
				// A client that never connects makes accept time out after 30 s with an
				// IOException, which callers answer with 425; the finally leaves each PASV good
				// for one transfer.
				passive.setSoTimeout(30000);
				try {
					return passive.accept();
				} finally {
					closePassive();
				}
			}
			// A PORT target is not cleared, so it serves every later transfer until PASV or
			// another PORT.
			if (active != null)
				return new Socket(active.getAddress(), active.getPort());
			throw new IOException("keine Datenverbindung (PASV oder PORT fehlt)");
		}

		protected void closePassive() {
			if (passive != null) {
				try {
					passive.close();
				} catch (IOException e) {
					// already closed
				}
				passive = null;
			}
		}

		protected void list(String arg, boolean details) throws IOException {
			// "LIST -la" lists the current folder.
			String a = arg.startsWith("-") ? "" : arg;	// options such as -a are ignored
			File dir = resolve(a.isEmpty() ? "." : a);
			if (dir == null || !dir.exists()) {
				reply("550 Nicht gefunden: " + arg);
				return;
			}
			// A file argument lists just that file; a null from listFiles is sent as an empty
			// list.
			File[] files = dir.isDirectory() ? dir.listFiles() : new File[] { dir };
			// The 150 goes out before the data connection is made; if that fails, a 425 follows
			// instead of 226.
			reply("150 Liste folgt");
			// English month names, e.g. "Mar 05 14:30", as clients parsing Unix-style listings
			// expect.
			SimpleDateFormat date = new SimpleDateFormat("MMM dd HH:mm", Locale.ENGLISH);
			try (Socket data = dataConnection(); Writer w = new java.io.OutputStreamWriter(data.getOutputStream(), StandardCharsets.UTF_8)) {
				for (File f : files == null ? new File[0] : files) {
					if (details)
						w.write((f.isDirectory() ? "drwxr-xr-x" : "-rw-r--r--") + " 1 ftp ftp " + f.length() + " "
								+ date.format(new Date(f.lastModified())) + " " + f.getName() + "\r\n");
					else
						w.write(f.getName() + "\r\n");
				}
			} catch (IOException e) {
				reply("425 Keine Datenverbindung: " + e.getMessage());
				return;
			}
			reply("226 Liste gesendet");
		}

		protected void size(String arg) throws IOException {
			File f = resolve(arg);
			if (f == null || !f.isFile())
				reply("550 Nicht gefunden: " + arg);
			else
				reply("213 " + f.length());
		}

		protected void retrieve(String arg) throws IOException {
			File f = resolve(arg);
			if (f == null || !f.isFile()) {
				// The unused passive listener is closed so it does not wait for a transfer that
				// will not come.
				closePassive();
				reply("550 Nicht gefunden: " + arg);
				return;
			}
			reply("150 Sende " + f.getName() + " (" + f.length() + " Bytes)");
			try (Socket data = dataConnection(); OutputStream o = data.getOutputStream()) {
				Files.copy(f.toPath(), o);
			} catch (IOException e) {
				reply("425 Keine Datenverbindung: " + e.getMessage());
				return;
			}
			reply("226 Uebertragung beendet");
		}

		protected void store(String arg) throws IOException {
			File f = resolve(arg);
			if (!writable || f == null || f.isDirectory()) {
				closePassive();
				reply("550 Schreiben nicht erlaubt: " + arg);
				return;
			}
			// resolve kept the file inside the root, so it has a parent; missing folders of the
			// name are created.
			f.getParentFile().mkdirs();
			reply("150 Empfange " + f.getName());
			try (Socket data = dataConnection(); InputStream i = data.getInputStream()) {
				// An existing file of that name is overwritten.
				Files.copy(i, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} catch (IOException e) {
				reply("425 Keine Datenverbindung: " + e.getMessage());
				return;
			}
			reply("226 Uebertragung beendet");
		}
	}
}
