/*
 * Checks that data written through one server process is still there after that process has ended.
 * Each test starts the server as a separate process on a project directory holding the Teamwork
 * component, writes through a TestClient, then destroys the process and waits for its end. It then
 * starts a new process on the same directory and reads the data back. Both processes reach the
 * same databases through ServerFixture.jdbc, so what the second process sees is what the first one
 * stored. Two tests drop the applicationserver and teamwork databases first, so their first
 * process starts on an empty installation.
 */
package beltavia.applicationserver;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * What the server stores is there after a restart: the server runs as a process of its own
 * (ApplicationserverKomponente.main, with the Teamwork component), is ended and started again.
 */
public class ApplicationServerRestartTest {

	/**
	 * Writes the project into dir before each start, so both processes of a test run the same
	 * component list.
	 */
	private static Process start(Path dir, int port) throws Exception {
		ServerFixture.projectDir(dir, ServerFixture.components("Teamwork"));
		return ServerFixture.startProcess(dir, port);
	}

	/** the id of the user parameters of the user (as stored in the server's database) */
	private static int userParameterOf(String userId) throws Exception {
		// Reads the server's database directly; ORDER BY id makes the lowest id among the user's
		// rows the answer.
		try (Connection c = DriverManager.getConnection(ServerFixture.jdbc("applicationserver"), "root", "");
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
			// The id is taken once, in the first process, and reused after the restart, so the
			// second read addresses the same stored row.
			parameter = new ObjectId("UserParameter", userParameterOf(admin));
			ParameterHashtable input = new ParameterHashtable(new String[] { "String", "myTitle" });
			input.putString("myTitle", title);
			client.askDialog("ApplicationServerZugriffslogik", "storeTheData", "UserParameterFrame", parameter, input);
			client.close();
		} finally {
			// destroy does not wait; waitFor blocks until the process has ended, so the second
			// start only follows a finished first process.
			server.destroy();
			server.waitFor();
		}
		// Each start asks for a free port anew rather than reusing the first one.
		port = ServerFixture.freePort();
		server = start(dir, port);
		try {
			TestClient client = ServerFixture.clientWhenComplete(port);
			client.loginUser("admin", "");
			ParameterHashtable data = client.askDialog("ApplicationServerZugriffslogik", "getTheData", "UserParameterFrame", parameter,
					new ParameterHashtable()).getParameter();
			// The title carries System.nanoTime, so a value left by an earlier run cannot pass
			// this check.
			assertEquals(title, data.getString("myTitle").get());
			client.close();
		} finally {
			server.destroy();
			server.waitFor();
		}
	}

	/** a new staff member stored with name in Teamwork's staff dialog (which creates and names its user); its id */
	private static ObjectId newStaff(TestClient client, String name) throws Exception {
		// createNewObject answers the firm's whole staff list, not only the new member.
		NamedObjectIds staff = client.askDialog("TeamworkZugriffslogik", "createNewObject", "MitarbeiterstammFrame", new ObjectId("Firma:1"),
				new ParameterHashtable()).getParameter().getNamedObjectIds("MitarbeiterDaten");
		// The new member is taken to be the one with the highest id: for ids 1, 4 and 2 the loop
		// ends on 4.
		ObjectId id = staff.first().getObjectId();
		for (int i = 0; i < staff.size(); i++)
			if (staff.get(i).getIdAsInt() > id.getIdAsInt())
				id = staff.get(i).getObjectId();
		// Reads the member's page, changes its name and stores the whole page back.
		ParameterHashtable page = client.askDialog("TeamworkZugriffslogik", "getThePageData", "MitarbeiterstammFrame", id, new ParameterHashtable())
				.getParameter();
		page.putString("mitarbeiterName", name);
		page.putBoolean("queryNachkalk", false); // (no Nachkalkulation in this server)
		client.askDialog("TeamworkZugriffslogik", "storeThePageData", "MitarbeiterstammFrame", id, page);
		return id;
	}

	/** a server in dir with a client logged in as admin */
	private static TestClient client(Process[] server, Path dir) throws Exception {
		int port = ServerFixture.freePort();
		// The process goes into server[0] before the client connects, so the caller's finally can
		// stop it even when connecting or logging in fails.
		server[0] = start(dir, port);
		TestClient client = ServerFixture.clientWhenComplete(port);
		client.loginUser("admin", "");
		return client;
	}

	private static void stop(Process[] server) throws Exception {
		server[0].destroy();
		server[0].waitFor();
	}

	@Test
	public void theUserOfNewStaffKeepsItsNameAndLogsInAfterARestart() throws Exception {
		Path dir = Files.createTempDirectory("appserver");
		String name = "Nutzer" + System.nanoTime();
		Process[] server = new Process[1];
		try {
			TestClient client = client(server, dir);
			newStaff(client, name);
			client.close();
		} finally {
			stop(server);
		}
		try {
			TestClient client = client(server, dir);
			// The login uses the new member's name with an empty password and must succeed in the
			// second process.
			assertEquals("true", client.loginUser(name, "").getValue("ok"));
			client.close();
		} finally {
			stop(server);
		}
	}

	/** the user of the staff member (as its staff dialog shows it) */
	private static ObjectId userOf(TestClient client, ObjectId staff) throws Exception {
		return client.askDialog("TeamworkZugriffslogik", "getThePageData", "MitarbeiterstammFrame", staff, new ParameterHashtable()).getParameter()
				.getNamedObjectId("user").getObjectId();
	}

	@Test
	public void theOnlyStaffMemberKeepsItsUserAfterARestart() throws Exception {
		// jdbc("") connects without choosing a database, so both databases can be dropped; the
		// first process then builds them anew and the new member is the only staff member.
		try (Connection c = DriverManager.getConnection(ServerFixture.jdbc(""), "root", "")) {
			c.createStatement().executeUpdate("DROP DATABASE IF EXISTS applicationserver");
			c.createStatement().executeUpdate("DROP DATABASE IF EXISTS teamwork");
		}
		Path dir = Files.createTempDirectory("appserver");
		Process[] server = new Process[1];
		ObjectId staff, user;
		try {
			TestClient client = client(server, dir);
			staff = newStaff(client, "Einzig" + System.nanoTime());
			user = userOf(client, staff);
			client.close();
		} finally {
			stop(server);
		}
		try {
			TestClient client = client(server, dir);
			assertEquals(user.toString(), userOf(client, staff).toString());
			client.close();
		} finally {
			stop(server);
		}
	}

	/** the users that createUsers gives the staff of a new installation (imported staff) have the standard profile */
	@Test
	public void theUsersCreatedForTheStaffHaveTheStandardProfile() throws Exception {
		try (Connection c = DriverManager.getConnection(ServerFixture.jdbc(""), "root", "")) {
			c.createStatement().executeUpdate("DROP DATABASE IF EXISTS applicationserver");
			c.createStatement().executeUpdate("DROP DATABASE IF EXISTS teamwork");
		}
		Process[] server = new Process[1];
		try {
			TestClient client = client(server, Files.createTempDirectory("appserver"));
			ParameterHashtable staff = new ParameterHashtable();
			// One user element with a staff id and a name, in the form createUsers reads.
			staff.putXmlElement("theMessage", XmlElement.parse("<users><user><mitarbeiterId>Mitarbeiter:2</mitarbeiterId><name>Import</name></user></users>"));
			ParameterHashtable par = new ParameterHashtable(new String[] { "ObjectId", "userId" });
			// The new user's id lies two levels down in the answer: the first child of theMessage,
			// then that element's first child.
			par.putObjectId("userId", client.ask("applicationServer", "createUsers", staff).getXmlElement("theMessage").getChild(0).getChild(0).getObjectId("userId"));
			assertEquals("Administrator", client.ask("applicationServer", "getUserInfo", par).getParameter().getString("profil").get());
			client.close();
		} finally {
			stop(server);
		}
	}

	/** the number of users the server lists (getUsers) */
	private static int users(TestClient client) throws Exception {
		return client.ask("applicationServer", "getUsers", new ParameterHashtable()).getParameter().getNamedObjectIds("users").size();
	}

	@Test
	public void theUserOfRemovedStaffStaysRemovedAfterARestart() throws Exception {
		Path dir = Files.createTempDirectory("appserver");
		String name = "Weg" + System.nanoTime();
		Process[] server = new Process[1];
		int usersBefore;
		try {
			TestClient client = client(server, dir);
			ParameterHashtable remove = new ParameterHashtable(new String[] { "ObjectId", "theObject" });
			// The count is taken before the member, and with it its user, is created.
			usersBefore = users(client);
			remove.putObjectId("theObject", newStaff(client, name));
			// The member is deleted through the staff dialog of Firma:1, with the member's id
			// under theObject.
			client.askDialog("TeamworkZugriffslogik", "deleteObject", "MitarbeiterstammFrame", new ObjectId("Firma:1"), remove);
			// The count must be back where it was: deleting the member removed the user that
			// creating it had added.
			assertEquals(usersBefore, users(client));
			client.close();
		} finally {
			stop(server);
		}
		try {
			TestClient client = client(server, dir);
			assertEquals(usersBefore, users(client));
			client.close();
		} finally {
			stop(server);
		}
	}
}
