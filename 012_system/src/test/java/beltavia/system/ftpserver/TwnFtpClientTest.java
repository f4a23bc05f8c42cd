/*
 * Serves a temporary folder holding a version file and a small jar through FtpPatcher. It fetches
 * from it with TwnFtpClient and GetFiles, and also speaks raw FTP on a socket. Each test gets a
 * fresh server: startServer writes the files, starts the server and publishes its host and port as
 * system properties, and stopServer stops it and clears them.
 */
package beltavia.system.ftpserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import beltavia.system.ProgressHandler;

/**
 * Files fetched from the update server's stand-in (FtpPatcher serving a folder, as
 * stubs/FtpUpdateServer runs it) through TwnFtpClient and GetFiles.
 */
public class TwnFtpClientTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private FtpPatcher server;

	@Before
	public void startServer() throws Exception {
		File served = folder.newFolder("server");
		Files.write(new File(served, "latestversion.xml").toPath(), "<version>2.1</version>".getBytes(StandardCharsets.UTF_8));
		new File(served, "bin").mkdir();
		Files.write(new File(served, "bin/client.jar").toPath(), new byte[] { 1, 2, 3, 4, 5 });
		// Port 0 asks for a free port, which getPort reads back below.
		server = new FtpPatcher(served, 0, true);
		server.start();
		// The TwnFtpClient calls below take no host or port, so they depend on these properties.
		System.setProperty("ftpAdress", "localhost");
		System.setProperty("ftpPort", "" + server.getPort());
	}

	@After
	public void stopServer() {
		server.stop();
		System.clearProperty("ftpAdress");
		System.clearProperty("ftpPort");
	}

	@Test
	public void fetchesTheVersionDescription() throws Exception {
		String local = new File(folder.getRoot(), "got/latestversion.xml").getPath();

		File file = TwnFtpClient.getFileFromTeamworkNetServer("anonymous", "", "latestversion.xml", local);

		assertEquals("<version>2.1</version>", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
		// A file that the server lacks gives null rather than an exception.
		assertNull(TwnFtpClient.getFileFromTeamworkNetServer("anonymous", "", "fehlt.xml", local + ".2"));
	}

	@Test
	public void getNewFilesFetchesEverySourceToItsDestinationAndReportsTheBytes() throws Exception {
		String destination = new File(folder.getRoot(), "patch/bin/client.jar").getPath();
		int[] bytes = new int[1];
		ProgressHandler progress = new ProgressHandler() {
			public void startProgress(String comment, int max) {}
			public void progress(String info, int inc) { bytes[0] += inc; }
			public void endProgress() {}
		};

		// The three arrays are parallel, one entry per file: the source path, the local
		// destination and a name. The destination's folders do not exist yet, so getNewFiles is
		// expected to create them.
		boolean ok = new GetFiles("localhost", server.getPort()).getNewFiles("localhost", server.getPort(), "user", "pw",
				new String[] { "bin/client.jar" }, new String[] { destination }, new String[] { "Client" }, progress);

		assertTrue(ok);
		assertArrayEquals(new byte[] { 1, 2, 3, 4, 5 }, Files.readAllBytes(new File(destination).toPath()));
		// The progress increments add up to the file's five bytes.
		assertEquals(5, bytes[0]);
	}

	/** LIST without PASV or PORT is answered 425, and the session goes on. */
	@Test
	public void listWithoutDataConnectionKeepsTheSession() throws Exception {
		try (Socket s = new Socket("localhost", server.getPort())) {
			// The read timeout makes the test fail instead of hanging if a reply never comes.
			s.setSoTimeout(10000);
			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
			PrintWriter out = new PrintWriter(s.getOutputStream(), true);
			assertTrue(in.readLine().startsWith("220"));
			// FTP lines end with CRLF; print with an explicit "\r\n" avoids the platform line end
			// that println would add.
			out.print("LIST\r\n");
			out.flush();
			assertTrue(in.readLine().startsWith("150"));
			// The server first announces the data transfer with 150, then fails with 425 because
			// no data connection was set up.
			assertTrue(in.readLine().startsWith("425"));
			out.print("NOOP\r\n");
			out.flush();
			// NOOP is still answered after the failure, which shows the control connection stayed
			// open.
			assertEquals("200 OK", in.readLine());
		}
	}
}
