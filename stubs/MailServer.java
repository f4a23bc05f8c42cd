/*
 * Stand-in for the mail server (SMTP) that SendMail (beltavia.system) talks to: a mail server
 * can't be had here. It accepts every mail and keeps each one as a file <dir>/<time>-<n>.eml
 * (the message as it came, MIME). No relaying, no authentication.
 *
 * Start:  java stubs/MailServer.java [port] [dir]      (defaults: 2525 stubs/mail)
 * The program finds it through the settings smtpHost (localhost) and smtpPort (2525).
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public class MailServer {
	static final AtomicInteger count = new AtomicInteger();

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 2525;
		File dir = new File(args.length > 1 ? args[1] : "stubs/mail");
		dir.mkdirs();
		try (ServerSocket server = new ServerSocket(port)) {
			System.out.println("MailServer (stand-in) on port " + port + ", mails in " + dir.getAbsolutePath());
			while (true) {
				Socket s = server.accept();
				new Thread(() -> session(s, dir)).start();
			}
		}
	}

	static void session(Socket s, File dir) {
		try (s) {
			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
			Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.ISO_8859_1);
			reply(out, "220 localhost stand-in mail server");
			StringBuilder envelope = new StringBuilder();
			String line;
			while ((line = in.readLine()) != null) {
				String cmd = line.toUpperCase();
				if (cmd.startsWith("EHLO") || cmd.startsWith("HELO")) reply(out, "250 localhost");
				else if (cmd.startsWith("MAIL FROM:") || cmd.startsWith("RCPT TO:")) {
					envelope.append("X-Envelope: ").append(line).append("\r\n");
					reply(out, "250 OK");
				} else if (cmd.equals("DATA")) {
					reply(out, "354 End data with <CR><LF>.<CR><LF>");
					StringBuilder mail = new StringBuilder(envelope);
					while ((line = in.readLine()) != null && !line.equals("."))
						mail.append(line.startsWith("..") ? line.substring(1) : line).append("\r\n");
					String name = new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date()) + "-" + count.incrementAndGet() + ".eml";
					Files.write(new File(dir, name).toPath(), mail.toString().getBytes(StandardCharsets.ISO_8859_1));
					envelope.setLength(0);
					reply(out, "250 OK kept as " + name);
				} else if (cmd.equals("QUIT")) {
					reply(out, "221 Bye");
					return;
				} else if (cmd.equals("RSET") || cmd.equals("NOOP")) reply(out, "250 OK");
				else reply(out, "502 Command not implemented");
			}
		} catch (IOException e) {
			System.err.println("MailServer: " + e.getMessage());
		}
	}

	static void reply(Writer out, String text) throws IOException {
		out.write(text + "\r\n");
		out.flush();
	}
}
