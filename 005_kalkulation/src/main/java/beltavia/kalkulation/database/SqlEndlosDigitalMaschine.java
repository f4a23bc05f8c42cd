/*
 * Maps EndlosDigitalMaschine objects to a database table whose name is kept in the name field.
 * initFields declares the scalar columns, keys and child collections; loadObject reads one row by
 * id into an existing object; createUpdateString turns an object's current values back into an
 * UPDATE statement. Most reference columns are read as ids and turned into objects through the
 * database's queryCreateObject. The four child collections live in their own tables and are found
 * by a parent value built from javaClassName and the id. createObject supplies a new instance that
 * is given only its id.
 */
package beltavia.kalkulation.database;

public class SqlEndlosDigitalMaschine extends beltavia.system.database.SqlTable {

	/**
	 * Sets neither name nor javaClassName here, so loadObject and createUpdateString, which build
	 * their SQL from name, rely on whatever the superclass leaves in that field.
	 */
	public SqlEndlosDigitalMaschine() {
	}

	public SqlEndlosDigitalMaschine(beltavia.system.MsObject aParent) {
		super(aParent);

		// name is the table used in SELECT and UPDATE, while javaClassName is the prefix written
		// into the parent column of child rows; both happen to hold the same text.
		this.name = "EndlosDigitalMaschine";
		this.javaClassName = "EndlosDigitalMaschine";
	}

	/**
	 * Scalar columns are registered in the same order that createUpdateString writes them, and the
	 * collections come last because they are not columns of this table.
	 */
	public void initFields() {
		add(new beltavia.system.database.SqlInteger(this, "id", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "parent", false, false, "", ""));
		add(new beltavia.system.database.SqlString(this, "name", false, false, "", ""));
		add(new beltavia.system.database.SqlString(this, "kurzName", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "status", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "arbeitsbereich", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "nachkalkApl", false, false, "", ""));
		add(new beltavia.system.database.SqlAmount(this, "dmStunde", false, false, "", ""));
		add(new beltavia.system.database.SqlAmount(this, "dmStunde2", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "klasse", false, false, "", ""));
		add(new beltavia.system.database.SqlFormat(this, "minFormat", false, false, "", ""));
		add(new beltavia.system.database.SqlFormat(this, "maxFormat", false, false, "", ""));
		add(new beltavia.system.database.SqlInteger(this, "priorität", false, false, "", ""));
		add(new beltavia.system.database.SqlBoolean(this, "queryEigen", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "schwierigkeitsstufen", false, false, "", ""));
		add(new beltavia.system.database.SqlBoolean(this, "querySchwierigkeitFortdruck", false, false, "", ""));
		add(new beltavia.system.database.SqlInteger(this, "greiferkante", false, false, "", ""));
		add(new beltavia.system.database.SqlInteger(this, "kontrollstreifen", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "positivPlatte", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "negativEinseitigPlatte", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "ctpPlatte", false, false, "", ""));
		add(new beltavia.system.database.SqlFormat(this, "maxDruckformat", false, false, "", ""));
		add(new beltavia.system.database.SqlObjectId(this, "farbFächer", false, false, "", ""));
		add(new beltavia.system.database.SqlFixedDecimal(this, "rollenDurchmesser", false, false, "", ""));
		// Each SqlCollection names the field and the child table; loadObject fills the field by
		// querying that table rather than reading a column here.
		add(new beltavia.system.database.SqlCollection(this, "leistungen", "Leistung"));
		add(new beltavia.system.database.SqlCollection(this, "druckwerke", "Druckwerk"));
		add(new beltavia.system.database.SqlCollection(this, "klickPreise", "KlickPreis"));
		add(new beltavia.system.database.SqlCollection(this, "druckzeiten", "DigitalEndlosDruckzeit"));
		// Only id is registered under the key name Primary. Every other scalar column gets an
		// empty key name, and the four collections get no key at all.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "name");
		addKey("", "kurzName");
		addKey("", "status");
		addKey("", "arbeitsbereich");
		addKey("", "nachkalkApl");
		addKey("", "dmStunde");
		addKey("", "dmStunde2");
		addKey("", "klasse");
		addKey("", "minFormat");
		addKey("", "maxFormat");
		addKey("", "priorität");
		addKey("", "queryEigen");
		addKey("", "schwierigkeitsstufen");
		addKey("", "querySchwierigkeitFortdruck");
		addKey("", "greiferkante");
		addKey("", "kontrollstreifen");
		addKey("", "positivPlatte");
		addKey("", "negativEinseitigPlatte");
		addKey("", "ctpPlatte");
		addKey("", "maxDruckformat");
		addKey("", "farbFächer");
		addKey("", "rollenDurchmesser");
	} // SqlEndlosDigitalMaschine->initFields

	public void loadObject(beltavia.system.MsObject aObject) {
		// The cast throws ClassCastException if any other MsObject type is passed.
		final beltavia.kalkulation.komponente.EndlosDigitalMaschine temp = (beltavia.kalkulation.komponente.EndlosDigitalMaschine) aObject;
		try {
			// Fetches exactly the row whose id matches, with the id quoted as a string literal.
			beltavia.system.database.MsResultSet lResultSet = new beltavia.system.database.MsResultSet(connection, "SELECT * FROM " + name + " WHERE " + "id" + " = '" +
					aObject.getId().get() + "'");
			try {
			// Reference columns such as parent, status, klasse, the three plate fields and
			// farbFächer are resolved into objects through queryCreateObject, which is then cast
			// to the expected type.
			temp.setParent(getDatabase().queryCreateObject(lResultSet.getObjectId("parent")));
			temp.setName(lResultSet.getString("name"));
			temp.setKurzName(lResultSet.getString("kurzName"));
			temp.setStatus((beltavia.kalkulation.komponente.AplStatus) getDatabase().queryCreateObject(lResultSet.getObjectId("status")));
			// arbeitsbereich and nachkalkApl are stored as raw ids rather than resolved objects,
			// matching the SqlExternObjectId conversion used for them in createUpdateString.
			temp.setArbeitsbereich(lResultSet.getObjectId("arbeitsbereich"));
			temp.setNachkalkApl(lResultSet.getObjectId("nachkalkApl"));
			temp.setDmStunde(lResultSet.getAmount("dmStunde"));
			temp.setDmStunde2(lResultSet.getAmount("dmStunde2"));
			temp.setKlasse((beltavia.kalkulation.komponente.Maschinenklasse) getDatabase().queryCreateObject(lResultSet.getObjectId("klasse")));
			temp.setMinFormat(lResultSet.getFormat("minFormat"));
			temp.setMaxFormat(lResultSet.getFormat("maxFormat"));
			temp.setPriorität(lResultSet.getInteger("priorität"));
			temp.setQueryEigen(lResultSet.getBoolean("queryEigen"));
			temp.setSchwierigkeitsstufen((beltavia.kalkulation.komponente.Schwierigkeitsstufen) getDatabase().queryCreateObject(lResultSet.getObjectId("schwierigkeitsstufen")));
			temp.setQuerySchwierigkeitFortdruck(lResultSet.getBoolean("querySchwierigkeitFortdruck"));
			temp.setGreiferkante(lResultSet.getInteger("greiferkante"));
			temp.setKontrollstreifen(lResultSet.getInteger("kontrollstreifen"));
			temp.setPositivPlatte((beltavia.kalkulation.komponente.MaterialFormat) getDatabase().queryCreateObject(lResultSet.getObjectId("positivPlatte")));
			temp.setNegativEinseitigPlatte((beltavia.kalkulation.komponente.MaterialFormat) getDatabase().queryCreateObject(lResultSet.getObjectId("negativEinseitigPlatte")));
			temp.setCtpPlatte((beltavia.kalkulation.komponente.MaterialFormat) getDatabase().queryCreateObject(lResultSet.getObjectId("ctpPlatte")));
			temp.setMaxDruckformat(lResultSet.getFormat("maxDruckformat"));
			temp.setFarbFächer((beltavia.kalkulation.komponente.FarbFue4cher) getDatabase().queryCreateObject(lResultSet.getObjectId("farbFächer")));
			temp.setRollenDurchmesser(lResultSet.getFixedDecimal("rollenDurchmesser"));
			// Child rows are matched on a composite parent value of javaClassName, a colon and the
			// id; for id 42 the filter is parent = 'EndlosDigitalMaschine:42'. The same pattern is
			// used for all four collections.
			temp.setLeistungen(lResultSet.createObjects("SELECT id FROM Leistung WHERE parent = '" + javaClassName + ":" + aObject.getId().get() + "'", "Leistung"));
			temp.setDruckwerke(lResultSet.createObjects("SELECT id FROM Druckwerk WHERE parent = '" + javaClassName + ":" + aObject.getId().get() + "'", "Druckwerk"));
			temp.setKlickPreise(lResultSet.createObjects("SELECT id FROM KlickPreis WHERE parent = '" + javaClassName + ":" + aObject.getId().get() + "'", "KlickPreis"));
			temp.setDruckzeiten(lResultSet.createObjects("SELECT id FROM DigitalEndlosDruckzeit WHERE parent = '" + javaClassName + ":" + aObject.getId().get() + "'",
					"DigitalEndlosDruckzeit"));
			} finally {
				// Closed on every path, also when one of the reads above throws.
				lResultSet.close();
			}
		} catch (java.sql.SQLException e) {
			// The SQLException is logged and not rethrown, so the caller gets no signal. Fields
			// set before the failing read keep their new values, and the rest keep their old ones.
			beltavia.system.MsSystem.println("EndlosDigitalMaschine::loadObject::SQLException " + e);
			beltavia.system.MsSystem.printStackTrace(e);
		}
	} // SqlEndlosDigitalMaschine->loadObject

	/**
	 * Builds the statement as text only and does not run it; executing it is left to the caller.
	 */
	public String createUpdateString(beltavia.system.MsObject aObject) {
		final beltavia.kalkulation.komponente.EndlosDigitalMaschine temp = (beltavia.kalkulation.komponente.EndlosDigitalMaschine) aObject;
		// The SET list covers every scalar column, including id itself, but none of the four
		// collections, so child rows are not touched by this statement.
		String lUpdateString = "UPDATE " + name + " SET ";
		lUpdateString += beltavia.system.database.SqlInteger.toSqlString(temp.getId(), "id") + ", ";
		// Uses getSqlParent rather than the parent object, so the column receives whatever id form
		// that method yields.
		lUpdateString += beltavia.system.database.SqlObjectId.toSqlString(temp.getSqlParent(), "parent") + ", ";
		lUpdateString += beltavia.system.database.SqlString.toSqlString(temp.getName(), "name") + ", ";
		lUpdateString += beltavia.system.database.SqlString.toSqlString(temp.getKurzName(), "kurzName") + ", ";
		lUpdateString += beltavia.system.database.SqlObjectId.toSqlString(temp.getStatus(), "status") + ", ";
		lUpdateString += beltavia.system.database.SqlExternObjectId.toSqlString(temp.getArbeitsbereich(), "arbeitsbereich") + ", ";
		lUpdateString += beltavia.system.database.SqlExternObjectId.toSqlString(temp.getNachkalkApl(), "nachkalkApl") + ", ";
		lUpdateString += beltavia.system.database.SqlAmount.toSqlString(temp.getDmStunde(), "dmStunde") + ", ";
		lUpdateString += beltavia.system.database.SqlAmount.toSqlString(temp.getDmStunde2(), "dmStunde2") + ", ";
		lUpdateString += beltavia.system.database.SqlObjectId.toSqlString(temp.getKlasse(), "klasse") + ", ";
		lUpdateString += beltavia.system.database.SqlFormat.toSqlString(temp.getMinFormat(), "minFormat") + ", ";
		lUpdateString += beltavia.system.database.SqlFormat.toSqlString(temp.getMaxFormat(), "maxFormat") + ", ";
		lUpdateString += beltavia.system.database.SqlInteger.toSqlString(temp.getPriorität(), "priorität") + ", ";
		lUpdateString += beltavia.system.database.SqlBoolean.toSqlString(temp.getQueryEigen(), "queryEigen") + ", ";
		lUpdateString += beltavia.system.database.SqlObjectId.toSqlString(temp.getSchwierigkeitsstufen(), "schwierigkeitsstufen") + ", ";
		lUpdateString += beltavia.system.database.SqlBoolean.toSqlString(temp.getQuerySchwierigkeitFortdruck(), "querySchwierigkeitFortdruck") + ", ";
		lUpdateString += beltavia.system.database.SqlInteger.toSqlString(temp.getGreiferkante(), "greiferkante") + ", ";
		lUpdateString += beltavia.system.database.SqlInteger.toSqlString(temp.getKontrollstreifen(), "kontrollstreifen") + ", ";
		lUpdateString += beltavia.system.database.SqlObjectId.toSqlString(temp.getPositivPlatte(), "positivPlatte") + ", ";
		lUpdateString += beltavia.system.database.SqlObjectId.toSqlString(temp.getNegativEinseitigPlatte(), "negativEinseitigPlatte") + ", ";
		lUpdateString += beltavia.system.database.SqlObjectId.toSqlString(temp.getCtpPlatte(), "ctpPlatte") + ", ";
		lUpdateString += beltavia.system.database.SqlFormat.toSqlString(temp.getMaxDruckformat(), "maxDruckformat") + ", ";
		lUpdateString += beltavia.system.database.SqlObjectId.toSqlString(temp.getFarbFächer(), "farbFächer") + ", ";
		// The last assignment gets no trailing comma, so the WHERE clause can follow directly; any
		// column added after it must move the separator.
		lUpdateString += beltavia.system.database.SqlFixedDecimal.toSqlString(temp.getRollenDurchmesser(), "rollenDurchmesser");
		// Restricts the update to the object's own row by the same quoted-id comparison that
		// loadObject uses.
		return lUpdateString + " WHERE id = '" + aObject.getId().get() + "'";
	} // SqlEndlosDigitalMaschine->createUpdateString

	public beltavia.system.MsObject createObject(int anId) {
		// Boxes the int and passes only the id to the constructor; the object's other fields stay
		// as that constructor leaves them.
		return new beltavia.kalkulation.komponente.EndlosDigitalMaschine(new Integer(anId));
	}

} // SqlEndlosDigitalMaschine
