/*
 * Maps Registerblue4tter objects to rows of the Registerblätter table. initFields declares the
 * columns and indexes. loadObject reads one row by id, turns each stored reference into an object
 * through queryCreateObject, and fills the Fremdkosten list from a second query on FremdkostenItem
 * rows. createUpdateString renders the object back as one UPDATE statement. Both builders
 * concatenate name and javaClassName, which the one-argument constructor sets.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.ArtikelKalkulationsKomponente;
import beltavia.kalkulation.komponente.Druckarbeiten;
import beltavia.kalkulation.komponente.Druckverfahren;
import beltavia.kalkulation.komponente.FalzBogenGruppen;
import beltavia.kalkulation.komponente.FarbEingaben;
import beltavia.kalkulation.komponente.Formerstellung;
import beltavia.kalkulation.komponente.MaschinenBogenGruppen;
import beltavia.kalkulation.komponente.NutzenBogenGruppen;
import beltavia.kalkulation.komponente.ProduktEingaben;
import beltavia.kalkulation.komponente.Registerblue4tter;
import beltavia.kalkulation.komponente.RohBogenGruppen;
import beltavia.kalkulation.komponente.Vorstufe;
import beltavia.kalkulation.komponente.Weiterverarbeitung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlProzent;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlRegisterblue4tter extends SqlTable {

	public SqlRegisterblue4tter() { }

	public SqlRegisterblue4tter(MsObject parent) {
		super(parent);
		// Table name and class prefix are the same string. javaClassName also builds the parent
		// value that FremdkostenItem rows are matched on, for example 'Registerblätter:42'.
		name = "Registerblätter";
		javaClassName = "Registerblätter";
	}

	@Override
	public void initFields() {
		// fremdkosten is registered as a reference column, but loadObject never reads it from the
		// row and fills the list from FremdkostenItem rows instead.
		add(new SqlInteger(this, "id", false, false, "", ""));

		add(new SqlObjectId(this, "parent", false, false, "", ""));

		add(new SqlString(this, "name", false, false, "", ""));

		add(new SqlObjectId(this, "druckverfahren", false, false, "", ""));

		add(new SqlObjectId(this, "produktEingaben", false, false, "", ""));

		add(new SqlObjectId(this, "farbEingaben", false, false, "", ""));

		add(new SqlObjectId(this, "falzBogenGruppen", false, false, "", ""));

		add(new SqlObjectId(this, "maschinenBogenGruppen", false, false, "", ""));

		add(new SqlObjectId(this, "nutzenBogenGruppen", false, false, "", ""));

		add(new SqlObjectId(this, "rohBogenGruppen", false, false, "", ""));

		add(new SqlObjectId(this, "vorstufe", false, false, "", ""));

		add(new SqlObjectId(this, "formerstellung", false, false, "", ""));

		add(new SqlObjectId(this, "druckarbeiten", false, false, "", ""));

		add(new SqlObjectId(this, "weiterverarbeitung", false, false, "", ""));

		add(new SqlProzent(this, "auflageProzent", false, false, "", ""));

		add(new SqlObjectId(this, "fremdkosten", false, false, "", "")); // Listen

		add(new SqlObjectId(this, "artikelKalkulationsKomponente", false, false, "", ""));
		// id becomes the primary key, and every other column gets its own index with an empty key
		// name.
		addKey("Primary", "id");

		addKey("", "parent");

		addKey("", "name");

		addKey("", "druckverfahren");

		addKey("", "produktEingaben");

		addKey("", "farbEingaben");

		addKey("", "falzBogenGruppen");

		addKey("", "maschinenBogenGruppen");

		addKey("", "nutzenBogenGruppen");

		addKey("", "rohBogenGruppen");

		addKey("", "vorstufe");

		addKey("", "formerstellung");

		addKey("", "druckarbeiten");

		addKey("", "weiterverarbeitung");

		addKey("", "auflageProzent");

		addKey("", "fremdkosten");

		addKey("", "artikelKalkulationsKomponente");

	}

	@Override
	public void loadObject(MsObject theObject) {
		Registerblue4tter object = (Registerblue4tter) theObject;
		try {
			// The id is quoted into the SQL text, so for id 42 the query is SELECT * FROM
			// Registerblätter WHERE id = '42'.
			MsResultSet result = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + theObject.getId().get() + "'");
			try {
			// Reference columns go through queryCreateObject, and each cast throws
			// ClassCastException if the stored id resolves to another class. That is not an
			// SQLException, so it leaves this method once the finally block has closed result.
			object.setId(result.getInteger("id"));

			object.setParent(MsSystem.getDatabase().queryCreateObject(result.getObjectId("parent")));

			object.setName(result.getString("name"));

			object.setDruckverfahren((Druckverfahren) MsSystem.getDatabase().queryCreateObject(result.getObjectId("druckverfahren")));

			object.setProduktEingaben((ProduktEingaben) MsSystem.getDatabase().queryCreateObject(result.getObjectId("produktEingaben")));

			object.setFarbEingaben((FarbEingaben) MsSystem.getDatabase().queryCreateObject(result.getObjectId("farbEingaben")));

			object.setFalzBogenGruppen((FalzBogenGruppen) MsSystem.getDatabase().queryCreateObject(result.getObjectId("falzBogenGruppen")));

			object.setMaschinenBogenGruppen((MaschinenBogenGruppen) MsSystem.getDatabase().queryCreateObject(result.getObjectId("maschinenBogenGruppen")));

			object.setNutzenBogenGruppen((NutzenBogenGruppen) MsSystem.getDatabase().queryCreateObject(result.getObjectId("nutzenBogenGruppen")));

			object.setRohBogenGruppen((RohBogenGruppen) MsSystem.getDatabase().queryCreateObject(result.getObjectId("rohBogenGruppen")));

			object.setVorstufe((Vorstufe) MsSystem.getDatabase().queryCreateObject(result.getObjectId("vorstufe")));

			object.setFormerstellung((Formerstellung) MsSystem.getDatabase().queryCreateObject(result.getObjectId("formerstellung")));

			object.setDruckarbeiten((Druckarbeiten) MsSystem.getDatabase().queryCreateObject(result.getObjectId("druckarbeiten")));

			object.setWeiterverarbeitung((Weiterverarbeitung) MsSystem.getDatabase().queryCreateObject(result.getObjectId("weiterverarbeitung")));

			object.setAuflageProzent(result.getProzent("auflageProzent"));

			// The list comes from a separate query on child rows whose parent column holds the
			// class prefix, a colon and this id, each created as a FremdkostenItem.
			object.setFremdkosten(result.createObjects("SELECT id FROM FremdkostenItem WHERE parent = '" + javaClassName + ":" + theObject.getId().get() + "'", "FremdkostenItem"));

			object.setArtikelKalkulationsKomponente((ArtikelKalkulationsKomponente) MsSystem.getDatabase().queryCreateObject(result.getObjectId("artikelKalkulationsKomponente")));
			// result is closed whether or not every step succeeds. After an SQLException, the error is
			// printed, the object stays partly loaded, and the exception is not rethrown.
			} finally {
			result.close();
			}
		} catch (SQLException e) {
			MsSystem.println("SQLError in loadObject: " + e);
		}

	}

	@Override
	public String createUpdateString(MsObject theObject) {
		Registerblue4tter object = (Registerblue4tter) theObject;
		// Each toSqlString call renders one column under the given name, and every fragment but
		// the last is followed by a comma. A column appended after artikelKalkulationsKomponente
		// therefore needs a separator added to that line.
		String sql = "UPDATE " + name + " SET ";

		sql += SqlInteger.toSqlString(object.getId(), "id") + ", ";

		// The parent is written from getSqlParent, while loadObject resolves the parent column
		// back into an object.
		sql += SqlObjectId.toSqlString(object.getSqlParent(), "parent") + ", ";

		sql += SqlString.toSqlString(object.getName(), "name") + ", ";

		sql += SqlObjectId.toSqlString(object.getDruckverfahren(), "druckverfahren") + ", ";

		sql += SqlObjectId.toSqlString(object.getProduktEingaben(), "produktEingaben") + ", ";

		sql += SqlObjectId.toSqlString(object.getFarbEingaben(), "farbEingaben") + ", ";

		sql += SqlObjectId.toSqlString(object.getFalzBogenGruppen(), "falzBogenGruppen") + ", ";

		sql += SqlObjectId.toSqlString(object.getMaschinenBogenGruppen(), "maschinenBogenGruppen") + ", ";

		sql += SqlObjectId.toSqlString(object.getNutzenBogenGruppen(), "nutzenBogenGruppen") + ", ";

		sql += SqlObjectId.toSqlString(object.getRohBogenGruppen(), "rohBogenGruppen") + ", ";

		sql += SqlObjectId.toSqlString(object.getVorstufe(), "vorstufe") + ", ";

		sql += SqlObjectId.toSqlString(object.getFormerstellung(), "formerstellung") + ", ";

		sql += SqlObjectId.toSqlString(object.getDruckarbeiten(), "druckarbeiten") + ", ";

		sql += SqlObjectId.toSqlString(object.getWeiterverarbeitung(), "weiterverarbeitung") + ", ";

		sql += SqlProzent.toSqlString(object.getAuflageProzent(), "auflageProzent") + ", ";

		// The Fremdkosten list has no entry here, because its items point to this row through
		// their own parent column, as loadObject queries them.
		sql += SqlObjectId.toSqlString(object.getArtikelKalkulationsKomponente(), "artikelKalkulationsKomponente");

		// The row is selected by the current id, which is the same value written into the id
		// column above.
		sql += " WHERE id = '" + theObject.getId().get() + "'";
		return sql;
	}

	@Override
	public MsObject createObject(int id) {
		// Creates the domain object for the given id without reading the table. Field values
		// arrive through loadObject.
		return new Registerblue4tter(new Integer(id));
	}

	@Override
	public boolean queryParentIndex() {
		return true;
	}

	@Override
	public boolean queryStammdaten() {
		return false;
	}
}
