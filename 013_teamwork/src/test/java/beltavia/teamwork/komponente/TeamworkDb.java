package beltavia.teamwork.komponente;

import beltavia.system.KomponentenTestSupport;

/** The database `teamwork` of the tests (MariaDB of the settings db.host/db.port/db.user/db.password). */
class TeamworkDb
{
	/** an empty start: the database goes, the component creates it anew */
	static void drop() throws Exception {
		KomponentenTestSupport.dropDatabase("teamwork");
	}

	/** the first column of the first row of sql, null when none */
	static String value(String sql) throws Exception {
		return KomponentenTestSupport.value("teamwork", sql);
	}
}
