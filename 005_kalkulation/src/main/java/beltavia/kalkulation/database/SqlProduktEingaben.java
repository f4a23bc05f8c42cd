/*
 * Maps ProduktEingaben objects to the "ProduktEingaben" table and back. initFields declares the
 * scalar columns, four child collections and the keys. loadObject reads the row with the object's
 * id into its setters, turning object-id columns into objects through
 * getDatabase().queryCreateObject, then fills each child list with its own query on a child table.
 * createUpdateString does the reverse, building one UPDATE statement from the getters. All of
 * these use the name and javaClassName fields, which only the one-argument constructor sets.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.BuBiWeiterverarbeitung;
import beltavia.kalkulation.komponente.LaufrichtungTyp;
import beltavia.kalkulation.komponente.ModellPlattenmontage;
import beltavia.kalkulation.komponente.ProduktEingaben;
import beltavia.kalkulation.komponente.Qualitue4tsStufe;
import beltavia.kalkulation.komponente.Vorprodukt;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlProduktEingaben extends SqlBereich {

	/**
	 * Sets neither name nor javaClassName, and createUpdateString and loadObject build their SQL
	 * from both, so use the one-argument constructor before calling them.
	 */
	public SqlProduktEingaben() {
	}

	/**
	 * Both names are "ProduktEingaben": name is the table in the SQL, and javaClassName is the
	 * prefix of the parent reference that loadObject uses to find child rows.
	 */
	public SqlProduktEingaben(MsObject object) {
		super(object);
		this.name = "ProduktEingaben";
		this.javaClassName = "ProduktEingaben";
	}

	/**
	 * Only the key is given here; every other field stays unset until loadObject fills it from the
	 * row.
	 */
	public MsObject createObject(int ID) {
		return new ProduktEingaben(new Integer(ID));
	}

	/**
	 * Each toSqlString call makes the fragment for one column, and the fragments are joined with
	 * ", ". The columns follow the scalar order of initFields, and the four collections are left
	 * out because they live in their own tables.
	 */
	public String createUpdateString(MsObject o) {
		ProduktEingaben produkteingaben = (ProduktEingaben) o;
		String text;
		text = "UPDATE " + name + " SET ";

		// The id is written back along with the rest, while the WHERE clause still picks the row
		// by the object's current id.
		text += SqlInteger.toSqlString(produkteingaben.getId(), "id") + ", ";
		text += SqlObjectId.toSqlString(produkteingaben.getSqlParent(),
				"parent")
				+ ", ";

		text += SqlBoolean.toSqlString(produkteingaben.getQueryActive(),
				"queryActive")
				+ ", ";
		text += SqlBoolean.toSqlString(produkteingaben.getQueryBestätigt(),
				"queryBestätigt")
				+ ", ";
		text += SqlString.toSqlString(produkteingaben.getBemerkungen(),
				"bemerkungen")
				+ ", ";

		text += SqlObjectId.toSqlString(produkteingaben.getBuBi(), "buBi")
				+ ", ";
		text += SqlInteger.toSqlString(produkteingaben.getFaktor(), "faktor")
				+ ", ";
		text += SqlObjectId.toSqlString(produkteingaben.getLaufrichtung(),
				"laufrichtung")
				+ ", ";
		text += SqlObjectId.toSqlString(produkteingaben.getPlattenmontage(),
				"plattenmontage")
				+ ", ";
		text += SqlObjectId.toSqlString(produkteingaben.getQualität(),
				"qualität")
				+ ", ";
		text += SqlObjectId.toSqlString(produkteingaben.getVorprodukt(),
				"vorprodukt")
				+ ", ";
		text += SqlBoolean.toSqlString(
				produkteingaben.getQueryAusliefernVorbelegen(),
				"queryAusliefernVorbelegen")
				+ ", ";
		text += SqlBoolean.toSqlString(produkteingaben.getQueryProofing(),
				"queryProofing")
				+ ", ";
		text += SqlBoolean.toSqlString(produkteingaben.getQueryVorfalz(),
				"queryVorfalz")
				+ ", ";
		text += SqlBoolean.toSqlString(produkteingaben.getQueryFlattermarken(),
				"queryFlattermarken")
				+ ", ";
		text += SqlInteger.toSqlString(produkteingaben.getGreiffalz(),
				"greiffalz")
				+ ", ";
		text += SqlBoolean.toSqlString(
				produkteingaben.getQueryMindestabnahme(),
				"queryMindestabnahme")
				+ ", ";
		text += SqlBoolean.toSqlString(produkteingaben.getQueryDruck(),
				"queryDruck")
				+ ", ";
		text += SqlBoolean.toSqlString(
				produkteingaben.getQueryWeiterverarbeitung(),
				"queryWeiterverarbeitung")
				+ ", ";
		text += SqlBoolean.toSqlString(produkteingaben.getQueryBuBi(),
				"queryBuBi")
				+ ", ";
		text += SqlBoolean.toSqlString(produkteingaben.getQueryVersand(),
				"queryVersand")
				+ ", ";
		// paginierung is the last column and gets no trailing ", ", so the WHERE clause follows
		// directly and leaves no dangling comma.
		text += SqlInteger
				.toSqlString(produkteingaben.getPaginierung(), "paginierung");

		// The row is matched on the id as a quoted literal, so id 7 gives "WHERE id = '7'".
		text += " WHERE id = '" + o.getId().get() + "'";
		return text;
	}

	/**
	 * The names registered here must match the column names used in createUpdateString and
	 * loadObject, or reads and writes reach the wrong or missing columns.
	 */
	public void initFields() {

		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		
		add(new SqlBoolean(this, "queryActive", false, false, "", ""));
		add(new SqlBoolean(this, "queryBestätigt", false, false, "", ""));
		add(new SqlString(this, "bemerkungen", false, false, "", ""));
		
		add(new SqlObjectId(this, "buBi", false, false, "", ""));
		add(new SqlInteger(this, "faktor", false, false, "", ""));
		add(new SqlObjectId(this, "laufrichtung", false, false, "", ""));
		add(new SqlObjectId(this, "plattenmontage", false, false, "", ""));
		add(new SqlObjectId(this, "qualität", false, false, "", ""));
		add(new SqlObjectId(this, "vorprodukt", false, false, "", ""));
		add(new SqlBoolean(this, "queryAusliefernVorbelegen", false, false, "",
				""));
		add(new SqlBoolean(this, "queryProofing", false, false, "", ""));
		add(new SqlBoolean(this, "queryVorfalz", false, false, "", ""));
		add(new SqlBoolean(this, "queryFlattermarken", false, false, "", ""));
		add(new SqlInteger(this, "greiffalz", false, false, "", ""));
		add(new SqlBoolean(this, "queryMindestabnahme", false, false, "", ""));
		add(new SqlBoolean(this, "queryDruck", false, false, "", ""));
		add(new SqlBoolean(this, "queryWeiterverarbeitung", false, false, "",
				""));
		add(new SqlBoolean(this, "queryBuBi", false, false, "", ""));
		add(new SqlBoolean(this, "queryVersand", false, false, "", ""));
		add(new SqlInteger(this, "paginierung", false, false, "", ""));

		// Each collection is named with its element type, not a scalar column; loadObject fills
		// these with separate queries on the child tables.
		add(new SqlCollection(this, "items", "AbstractBereichObjectWithIndex"));
		add(new SqlCollection(this, "fremdkosten", "FremdkostenItem"));
		add(new SqlCollection(this, "archivieren", "ArchivierenTypUsed"));
		add(new SqlCollection(this, "weiterverarbeitung",
				"WeiterverarbeitungProdukt"));

		// id is the primary key, and each of the other columns gets a single-column key with an
		// empty key name.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "queryActive");
		addKey("", "bemerkungen");
		addKey("", "buBi");
		addKey("", "faktor");
		addKey("", "laufrichtung");
		addKey("", "plattenmontage");
		addKey("", "qualität");
		addKey("", "vorprodukt");
		addKey("", "queryAusliefernVorbelegen");
		addKey("", "queryProofing");
		addKey("", "queryVorfalz");
		addKey("", "queryFlattermarken");
		addKey("", "greiffalz");
		addKey("", "queryMindestabnahme");
		addKey("", "queryDruck");
		addKey("", "queryWeiterverarbeitung");
		addKey("", "queryBuBi");
		addKey("", "queryVersand");
		addKey("", "paginierung");
	}

	public void loadObject(MsObject o) {
		ProduktEingaben produkteingaben = (ProduktEingaben) o;
		try {
			// Fetches the one row for this object's id, and every getter below reads from this
			// result set.
			MsResultSet rs = new MsResultSet(connection, "SELECT * FROM "
					+ name + " WHERE id = '" + o.getId().get() + "'"); // ins
			try {
																		// resultset
																		// holen
			produkteingaben.setId(rs.getInteger("id")); // eintragen in objekt
			// Object-id columns are not stored as raw ids; queryCreateObject turns each one into
			// an object before it is set.
			produkteingaben.setParent(getDatabase().queryCreateObject(
					rs.getObjectId("parent")));

			produkteingaben.setQueryActive(rs.getBoolean("queryActive"));
			produkteingaben
					.setQueryBestätigt(rs.getBoolean("queryBestätigt"));
			produkteingaben.setBemerkungen(rs.getString("bemerkungen"));

			// The casts assume each referenced object has the setter's type; any other type throws
			// ClassCastException, which the SQLException handler below does not catch.
			produkteingaben.setBuBi((BuBiWeiterverarbeitung) getDatabase()
					.queryCreateObject(rs.getObjectId("buBi")));
			produkteingaben.setFaktor(rs.getInteger("faktor"));
			produkteingaben.setLaufrichtung((LaufrichtungTyp) getDatabase()
					.queryCreateObject(rs.getObjectId("laufrichtung")));
			produkteingaben
					.setPlattenmontage((ModellPlattenmontage) getDatabase()
							.queryCreateObject(
									rs.getObjectId("plattenmontage")));
			produkteingaben.setQualität((Qualitue4tsStufe) getDatabase()
					.queryCreateObject(rs.getObjectId("qualität")));
			produkteingaben.setVorprodukt((Vorprodukt) getDatabase()
					.queryCreateObject(rs.getObjectId("vorprodukt")));

			produkteingaben.setQueryAusliefernVorbelegen(rs
					.getBoolean("queryAusliefernVorbelegen"));
			produkteingaben.setQueryProofing(rs.getBoolean("queryProofing"));
			produkteingaben.setQueryVorfalz(rs.getBoolean("queryVorfalz"));
			produkteingaben.setQueryFlattermarken(rs
					.getBoolean("queryFlattermarken"));
			produkteingaben.setGreiffalz((rs.getInteger("greiffalz")));
			produkteingaben.setQueryMindestabnahme(rs
					.getBoolean("queryMindestabnahme"));
			produkteingaben.setQueryDruck(rs.getBoolean("queryDruck"));
			produkteingaben.setQueryWeiterverarbeitung(rs
					.getBoolean("queryWeiterverarbeitung"));
			produkteingaben.setQueryBuBi(rs.getBoolean("queryBuBi"));
			produkteingaben.setQueryVersand(rs.getBoolean("queryVersand"));
			produkteingaben.setPaginierung(rs.getInteger("paginierung"));

			// Child rows are found by a parent column holding "javaClassName:id", for example
			// "ProduktEingaben:7"; createObjects also receives the type name as its second
			// argument.
			produkteingaben
					.setItems(rs
							.createObjects(
									"SELECT id FROM ProduktEingabe WHERE parent = '"
											+ javaClassName + ":"
											+ (o.getId().get()) + "'",
									"ProduktEingabe"));

			produkteingaben
					.setFremdkosten(rs
							.createObjects(
									"SELECT id FROM FremdkostenItem WHERE parent = '"
											+ javaClassName + ":"
											+ (o.getId().get()) + "'",
									"FremdkostenItem"));

			produkteingaben
					.setArchivieren(rs.createObjects(
							"SELECT id FROM ArchivierenTypUsed WHERE parent = '"
									+ javaClassName + ":" + (o.getId().get())
									+ "'", "ArchivierenTypUsed"));

			produkteingaben
					.setWeiterverarbeitung(rs
							.createObjects(
									"SELECT id FROM WeiterverarbeitungProdukt WHERE parent = '"
											+ javaClassName + ":"
											+ (o.getId().get()) + "'",
									"WeiterverarbeitungProdukt"));

			// Reached also if a query failed; on an SQLException the result set is closed and
			// the object is left partly filled.
			} finally {
			rs.close();
			}

		} catch (SQLException sqlexception) {
			// The error is only logged, so the caller gets no exception and cannot tell a failed
			// load from a complete one.
			MsSystem.println("ProduktEingaben - SQLError in loadObject: "
					+ sqlexception);
			sqlexception.printStackTrace();
		}
	}
}
