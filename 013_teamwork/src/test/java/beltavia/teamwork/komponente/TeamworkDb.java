package beltavia.teamwork.komponente;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import beltavia.system.MsSystem;

/** The database `teamwork` of the tests (MariaDB of the settings db.host/db.port/db.user/db.password). */
class TeamworkDb
{
	static Connection connect(String database) throws Exception {
		String url = "jdbc:mariadb://" + MsSystem.getProperty("db.host", "localhost") + ":" + MsSystem.getProperty("db.port", "3306") + "/" + database;
		return DriverManager.getConnection(url, MsSystem.getProperty("db.user", "root"), MsSystem.getProperty("db.password", ""));
	}

	/** an empty start: the database goes, the component creates it anew */
	static void drop() throws Exception {
		try (Connection c = connect(""); Statement s = c.createStatement()) {
			s.executeUpdate("DROP DATABASE IF EXISTS teamwork");
		}
	}

	/** the first column of the first row of sql, null when none */
	static String value(String sql) throws Exception {
		try (Connection c = connect("teamwork"); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
			return rs.next() ? rs.getString(1) : null;
		}
	}
}
