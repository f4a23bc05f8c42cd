package beltavia.system;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;

/**
 * Versand einer E-Mail mit Anhang über SMTP. Der Mailserver ist eine Einstellung:
 * smtpHost (localhost) und smtpPort (2525); auf diesem Rechner nimmt ihn der
 * Ersatz stubs/MailServer.java an und legt jede Mail als Datei ab.
 */
public class SendMail
{
	/**
	 * sendet text mit der Datei fileName als Anhang von from an to.
	 * smtpServer ist der Server aus den Parametern der Druckausgabe; er wird nur
	 * protokolliert, verbunden wird mit der Einstellung smtpHost.
	 * @return "E-Mail an ... gesendet" oder bei einem Fehler "Fehler: ..." (so erkennt ihn DialogManager.showEmail)
	 */
	public static String sendMailWithAttachment(String from, String to, String smtpServer, MsString username,
			MsString password, String text, String subject, String fileName) {
		String host = MsSystem.getProperty("smtpHost", "localhost");
		int port = Integer.parseInt(MsSystem.getProperty("smtpPort", "2525"));
		MsSystem.println("SendMail an " + to + " über " + host + ":" + port + " (Parameter: " + smtpServer + ")");
		try (Socket socket = new Socket(host, port)) {
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
			Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.US_ASCII);
			expect(in, "220");
			String ehlo = command(in, out, "EHLO " + java.net.InetAddress.getLocalHost().getHostName(), "250");
			String user = username == null ? "" : username.get();
			if (!user.isEmpty() && ehlo.contains("AUTH")) {
				command(in, out, "AUTH LOGIN", "334");
				command(in, out, base64(user), "334");
				command(in, out, base64(password == null ? "" : password.get()), "235");
			}
			command(in, out, "MAIL FROM:<" + from + ">", "250");
			command(in, out, "RCPT TO:<" + to + ">", "250");
			command(in, out, "DATA", "354");
			out.write(message(from, to, subject, text, fileName));
			command(in, out, ".", "250");
			command(in, out, "QUIT", "221");
			return "E-Mail an " + to + " gesendet";
		} catch (IOException e) {
			MsSystem.printStackTrace(e, "SendMail an " + to);
			return "Fehler: " + e.getMessage();
		}
	}

	/** die Mail im MIME-Format: Text und Anhang (Base64), Zeilen mit CRLF */
	protected static String message(String from, String to, String subject, String text, String fileName) throws IOException {
		String boundary = "----=_beltavia_" + System.currentTimeMillis();
		StringBuilder b = new StringBuilder();
		b.append("From: <").append(from).append(">\r\n");
		b.append("To: <").append(to).append(">\r\n");
		b.append("Subject: =?UTF-8?B?").append(base64(subject == null ? "" : subject)).append("?=\r\n");
		b.append("Date: ").append(new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH).format(new Date())).append("\r\n");
		b.append("MIME-Version: 1.0\r\n");
		b.append("Content-Type: multipart/mixed; boundary=\"").append(boundary).append("\"\r\n\r\n");
		b.append("--").append(boundary).append("\r\n");
		b.append("Content-Type: text/plain; charset=UTF-8\r\nContent-Transfer-Encoding: base64\r\n\r\n");
		b.append(lines(base64(text == null ? "" : text))).append("\r\n");
		if (fileName != null && !fileName.isEmpty()) {
			File file = new File(fileName);
			b.append("--").append(boundary).append("\r\n");
			b.append("Content-Type: application/octet-stream; name=\"").append(file.getName()).append("\"\r\n");
			b.append("Content-Transfer-Encoding: base64\r\n");
			b.append("Content-Disposition: attachment; filename=\"").append(file.getName()).append("\"\r\n\r\n");
			b.append(lines(Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath())))).append("\r\n");
		}
		b.append("--").append(boundary).append("--\r\n");
		return b.toString();
	}

	protected static String base64(String s) {
		return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
	}

	/** Base64-Text in Zeilen zu 76 Zeichen */
	protected static String lines(String s) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < s.length(); i += 76)
			b.append(s, i, Math.min(s.length(), i + 76)).append("\r\n");
		return b.toString();
	}

	protected static String command(BufferedReader in, Writer out, String line, String code) throws IOException {
		out.write(line + "\r\n");
		out.flush();
		return expect(in, code);
	}

	/** liest die (mehrzeilige) Antwort des Servers; sie muss mit code beginnen */
	protected static String expect(BufferedReader in, String code) throws IOException {
		StringBuilder reply = new StringBuilder();
		String line;
		do {
			line = in.readLine();
			if (line == null) throw new IOException("Verbindung zum Mailserver beendet");
			reply.append(line).append('\n');
		} while (line.length() > 3 && line.charAt(3) == '-');
		if (!line.startsWith(code)) throw new IOException("Mailserver: " + reply.toString().trim());
		return reply.toString();
	}
}
