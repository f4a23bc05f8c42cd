package beltavia.applicationserver;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * What the server stores is there after a restart: the server runs as a process of its own
 * (ApplicationserverKomponente.main, with the Teamwork component), is ended and started again.
 */
public class ApplicationServerRestartTest {

	private static Process start(Path dir, int port) throws Exception {
		ServerFixture.projectDir(dir, ServerFixture.components("Teamwork"));
		return ServerFixture.startProcess(dir, port);
	}

	/** the id of the user parameters of the user (as stored in the server's database) */
	private static int userParameterOf(String userId) throws Exception {
		try (Connection c = DriverManager.getConnection(ServerFixture.DB + "applicationserver", "root", "");
				PreparedStatement ps = c.prepareStatement("SELECT id FROM userparameter WHERE user = ? ORDER BY id")) {
			ps.setString(1, userId);
			try (ResultSet rs = ps.executeQuery()) {
				rs.next();
				return rs.getInt(1);
			}
		}
	}

	@Test
	public void theUserParametersStoredInTheDialogAreThereAfterARestart() throws Exception {
		Path dir = Files.createTempDirectory("appserver");
		String title = "Titel " + System.nanoTime();
		int port = ServerFixture.freePort();
		Process server = start(dir, port);
		ObjectId parameter;
		try {
			TestClient client = ServerFixture.clientWhenComplete(port);
			String admin = client.loginUser("admin", "").getValue("userID");
			parameter = new ObjectId("UserParameter", userParameterOf(admin));
			ParameterHashtable input = new ParameterHashtable(new String[] { "String", "myTitle" });
			input.putString("myTitle", title);
			client.askDialog("ApplicationServerZugriffslogik", "storeTheData", "UserParameterFrame", parameter, input);
			client.close();
		} finally {
			server.destroy();
			server.waitFor();
		}
		port = ServerFixture.freePort();
		server = start(dir, port);
		try {
			TestClient client = ServerFixture.clientWhenComplete(port);
			client.loginUser("admin", "");
			ParameterHashtable data = client.askDialog("ApplicationServerZugriffslogik", "getTheData", "UserParameterFrame", parameter,
					new ParameterHashtable()).getParameter();
			assertEquals(title, data.getString("myTitle").get());
			client.close();
		} finally {
			server.destroy();
			server.waitFor();
		}
	}
}
