/*
 * Stand-in for a printer, which is a device this machine may not have: a raw network printer
 * (port 9100 protocol, as FopTransformer.printFilePipe sends a job to the setting printerAdress,
 * default localhost:9100, when the port names no printer of Java's print service). Every job
 * received lands as a file job-<time>-<n>.prn in the spool folder (setting printerSpoolPath,
 * default "printer-spool/").
 *
 * Start: java [-DprinterPort=9100] [-DprinterSpoolPath=printer-spool/] stubs/PrinterStub.java
 */
import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PrinterStub {
	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(System.getProperty("printerPort", "9100"));
		File spool = new File(System.getProperty("printerSpoolPath", "printer-spool/"));
		spool.mkdirs();
		System.out.println("Printer (stand-in) on port " + port + ", jobs into " + spool.getAbsolutePath());
		try (ServerSocket server = new ServerSocket(port)) {
			for (int n = 1;; n++) {
				try (Socket socket = server.accept(); InputStream in = socket.getInputStream()) {
					File job = new File(spool, "job-" + new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date()) + "-" + n + ".prn");
					Files.copy(in, job.toPath());
					System.out.println("Job " + job.getName() + ": " + job.length() + " Bytes");
				}
			}
		}
	}
}
