package beltavia.applicationserver.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.user.User;

/** Objects of the application server stored in MariaDB (127.0.0.1:3306, root) and read back. */
public class ApplicationServerDatabaseTest {

	private static final String NAME = "applicationserver_test";

	private static void sql(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection(beltavia.applicationserver.ServerFixture.DB, "root", "");
				Statement s = c.createStatement()) {
			s.executeUpdate(sql);
		}
	}

	private ApplicationServerDatabase opened() {
		ApplicationServerDatabase database = new ApplicationServerDatabase(NAME);
		database.open();
		MsSystem.setDatabase(database);
		return database;
	}

	/** A user with a name, a password and the deleted flag, stored. */
	private User storedUser(ApplicationServerDatabase database) {
		User user = new User();
		database.addObject(user);
		user.setName("Anna O'Neil");
		user.setPasswort("geheim");
		user.setIsGelöscht(true);
		database.updateObject(user);
		return user;
	}

	@Before
	@After
	public void dropDatabase() throws Exception {
		sql("DROP DATABASE IF EXISTS " + NAME);
	}

	@Test
	public void missingDatabaseAndTablesAreCreated() throws Exception {
		opened().close();
		try (Connection c = DriverManager.getConnection(beltavia.applicationserver.ServerFixture.DB + NAME, "root", "");
				ResultSet rs = c.createStatement().executeQuery("SHOW TABLES LIKE 'user'")) {
			assertTrue(rs.next());
		}
	}

	@Test
	public void storedUserComesBackThroughAFreshDatabase() {
		ApplicationServerDatabase database = opened();
		User user = storedUser(database);
		database.close();

		ApplicationServerDatabase fresh = opened();
		User loaded = (User) fresh.queryCreateObject(new ObjectId("User:" + user.getIdAsInt()));
		assertNotSame(user, loaded);
		assertEquals("Anna O'Neil", loaded.getName().get());
		assertEquals("geheim", loaded.getPasswort().get());
		assertTrue(loaded.getIsGelöscht().get());
		fresh.close();
	}

	@Test
	public void updateAndDeleteReachTheRow() {
		ApplicationServerDatabase database = opened();
		User user = storedUser(database);
		user.setName("Berta");
		database.updateObject(user);
		database.close();

		ApplicationServerDatabase fresh = opened();
		User loaded = (User) fresh.queryCreateObject(new ObjectId("User", user.getIdAsInt()));
		assertEquals("Berta", loaded.getName().get());
		fresh.removeObject(loaded);
		assertFalse(fresh.containsObject(loaded));
		fresh.close();
	}
}
