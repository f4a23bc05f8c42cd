/*
 * Maps a Produktion row, which holds only id, parent and a reference to its ProduktionsParameter,
 * and attaches many child collections drawn from other tables. loadObject reads the row and then
 * makes 18 collection lookups. Each lookup selects ids whose parent is "Produktion:" plus this id
 * and hands them to createObjects with the matching class name. createUpdateString writes only the
 * three scalar columns, because the collections are linked through their children's parent column
 * and need no write here. The object's id must be set before loading or updating, since both
 * select the row by it.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Produktion;
import beltavia.produktion.komponente.ProduktionsParameter;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;

public class SqlProduktion extends beltavia.system.database.SqlTable {

	public SqlProduktion() {
	}

	/**
	 * Both strings set here go into SQL: name as the table of this row, and javaClassName as the
	 * prefix of the parent value that child rows carry.
	 */
	public SqlProduktion(MsObject parent) {
		super(parent);
		this.name = "Produktion";
		this.javaClassName = "Produktion";
	}

	/**
	 * Each SqlCollection pairs a property name with the class whose table holds the members; only
	 * id, parent and produktionsParameter are registered as keys.
	 */
	public void initFields() {
		this.add(new SqlInteger(this, "id", false, false, "", ""));
		this.add(new SqlObjectId(this, "parent", false, false, "", ""));
		this.add(
			new SqlObjectId(this, "produktionsParameter", false, false, "", ""));
		this.add(
			new SqlCollection(
				this,
				"alleLogistikunternehmen",
				"Logistikunternehmen"));
		this.add(
			new SqlCollection(this, "allePartnerbetriebe", "Partnerbetrieb"));
		this.add(
			new SqlCollection(
				this,
				"alleProduktionsauftraegeFuerEineAuftragsposition",
				"ProduktionsauftraegeFuerEineAuftragsposition"));
		this.add(
			new SqlCollection(
				this,
				"alleTransportkostentypen",
				"Transportkostentyp"));
		this.add(
			new SqlCollection(
				this,
				"alleMaterialkategorien",
				"Materialkategorie"));
		this.add(
			new SqlCollection(
				this,
				"alleProduktionsstati",
				"Produktionsstatus"));
		this.add(
			new SqlCollection(
				this,
				"alleAussenbeziehungsstati",
				"Aussenbeziehungsstatus"));
		this.add(
			new SqlCollection(
				this,
				"alleMaterialkategorieUsed",
				"MaterialkategorieUsed"));
		this.add(new SqlCollection(this, "währungen", "Währung"));
		this.add(new SqlCollection(this, "länder", "Land"));
		this.add(
			new SqlCollection(this, "alleMaschinenKategorien", "MaschinenKategorie"));
		this.add(new SqlCollection(this, "vorkalkApls", "VorkalkApl"));
		this.add(new SqlCollection(this, "arbeitsbereichStati", "ArbeitsbereichStatus"));
		this.add(new SqlCollection(this, "alleArbeitsbereiche", "Arbeitsbereich"));
		this.add(
			new SqlCollection(
				this,
				"alleArbeitsbereichCluster",
				"ArbeitsbereichCluster"));
		this.add(new SqlCollection(this, "planlaufzeiten", "Planlaufzeit"));
		this.add(new SqlCollection(this, "abteilungen", "Abteilung"));
		this.addKey("Primary", "id");
		this.addKey("", "parent");
		this.addKey("", "produktionsParameter");
	}

	public void loadObject(MsObject object) {
		Produktion o = (Produktion) object;
		try {
			MsResultSet resultSet =
				new MsResultSet(
					this.connection,
					"SELECT * FROM " + this.name + " WHERE id = '" + object.getId().get() + "'");
			try {
			// parent is resolved into an object through queryCreateObject; the
			// produktionsParameter lookup below does the same and then narrows the result to a
			// concrete type.
			o.setParent(this.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			// A reference to an object of another type would throw ClassCastException here, which
			// the SQLException handler below does not catch.
			o.setProduktionsParameter(
				(ProduktionsParameter) this.getDatabase().queryCreateObject(resultSet.getObjectId("produktionsParameter")));
			// For id 7 this query reads SELECT id FROM Logistikunternehmen WHERE parent =
			// 'Produktion:7'. The same pattern repeats for every collection below with only the
			// table and class name changed, and each call passes the matching class name as its
			// second argument.
			o.setAlleLogistikunternehmen(
				resultSet.createObjects(
					"SELECT id FROM Logistikunternehmen WHERE parent = '"
						+ this.javaClassName
						+ ":"
						+ object.getId().get()
						+ "'",
					"Logistikunternehmen"));
			o.setAllePartnerbetriebe(
				resultSet.createObjects(
					"SELECT id FROM Partnerbetrieb WHERE parent = '"
						+ this.javaClassName
						+ ":"
						+ object.getId().get()
						+ "'",
					"Partnerbetrieb"));
			o.setAlleProduktionsauftraegeFuerEineAuftragsposition(
				resultSet.createObjects(
					"SELECT id FROM ProduktionsauftraegeFuerEineAuftragsposition WHERE parent = '"
						+ this.javaClassName
						+ ":"
						+ object.getId().get()
						+ "'",
					"ProduktionsauftraegeFuerEineAuftragsposition"));
			o.setAlleTransportkostentypen(
				resultSet.createObjects(
					"SELECT id FROM Transportkostentyp WHERE parent = '"
						+ this.javaClassName
						+ ":"
						+ object.getId().get()
						+ "'",
					"Transportkostentyp"));
			o.setAlleMaterialkategorien(
				resultSet.createObjects(
					"SELECT id FROM Materialkategorie WHERE parent = '"
						+ this.javaClassName
						+ ":"
						+ object.getId().get()
						+ "'",
					"Materialkategorie"));
			o.setAlleProduktionsstati(
				resultSet.createObjects(
					"SELECT id FROM Produktionsstatus WHERE parent = '"
						+ this.javaClassName
						+ ":"
						+ object.getId().get()
						+ "'",
					"Produktionsstatus"));
			o.setAlleAussenbeziehungsstati(
				resultSet.createObjects(
					"SELECT id FROM Aussenbeziehungsstatus WHERE parent = '"
						+ this.javaClassName
						+ ":"
						+ object.getId().get()
						+ "'",
					"Aussenbeziehungsstatus"));
			o.setAlleMaterialkategorieUsed(
				resultSet.createObjects(
					"SELECT id FROM MaterialkategorieUsed WHERE parent = '"
						+ this.javaClassName
						+ ":"
						+ object.getId().get()
						+ "'",
					"MaterialkategorieUsed"));
			o.setWährungen(
				resultSet.createObjects(
					"SELECT id FROM Währung WHERE parent = '"
						+ this.javaClassName
						+ ":"
						+ object.getId().get()
						+ "'",
					"Währung"));
			o.setLänder(
				resultSet.createObjects(
					"SELECT id FROM Land WHERE parent = '"
						+ this.javaClassName
						+ ":"
						+ object.getId().get()
						+ "'",
					"Land"));
			o.setAlleMaschinenKategorien(
				resultSet.createObjects(
					"SELECT id FROM MaschinenKategorie WHERE parent = '"
						+ this.javaClassName
						+ ":"
						+ object.getId().get()
						+ "'",
					"MaschinenKategorie"));
			o.setArbeitsbereichStati(
				resultSet.createObjects(
					"SELECT id FROM ArbeitsbereichStatus WHERE parent = '"
						+ this.javaClassName
						+ ":"
						+ object.getId().get()
						+ "'",
					"ArbeitsbereichStatus"));
			o.setAlleArbeitsbereichCluster(
				resultSet.createObjects(
					"SELECT id FROM ArbeitsbereichCluster WHERE parent = '"
						+ this.javaClassName
						+ ":"
						+ object.getId().get()
						+ "'",
					"ArbeitsbereichCluster"));
			o.setPlanlaufzeiten(
				resultSet.createObjects(
					"SELECT id FROM Planlaufzeit WHERE parent = '"
						+ this.javaClassName
						+ ":"
						+ object.getId().get()
						+ "'",
					"Planlaufzeit"));
			o.setAbteilungen(
				resultSet.createObjects(
					"SELECT id FROM Abteilung WHERE parent = '"
						+ this.javaClassName
						+ ":"
						+ object.getId().get()
						+ "'",
					"Abteilung"));
			o.setArbeitszeiten(
				resultSet.createObjects(
					"SELECT id FROM Arbeitszeit WHERE parent = '"
						+ this.javaClassName
						+ ":"
						+ object.getId().get()
						+ "'",
					"Arbeitszeit"));
			o.setAlleFeierTage(
				resultSet.createObjects(
					"SELECT id FROM FeierTage WHERE parent = '"
						+ this.javaClassName
						+ ":"
						+ object.getId().get()
						+ "'",
					"FeierTage"));
			o.setSonderschichten(
				resultSet.createObjects(
					"SELECT id FROM Sonderschicht WHERE parent = '"
						+ this.javaClassName
						+ ":"
						+ object.getId().get()
						+ "'",
					"Sonderschicht"));
			// Close also runs if an earlier query throws, because it is in a finally block.
			} finally {
			resultSet.close();
			}
		} catch (SQLException e) {
			// Message and stack trace are logged and the method returns normally; collections set
			// before the failure stay on the object.
			MsSystem.println("Produktion::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);
		}
	}

	public String createUpdateString(MsObject object) {
		Produktion o = (Produktion) object;
		String output = "UPDATE " + this.name + " SET ";
		output += SqlInteger.toSqlString(o.getId(), "id") + ", ";
		output += SqlObjectId.toSqlString(o.getSqlParent(), "parent") + ", ";
		// produktionsParameter is written through SqlObjectId like parent, and as the last
		// fragment it has no trailing comma before WHERE.
		output +=
			SqlObjectId.toSqlString(
				o.getProduktionsParameter(),
				"produktionsParameter");
		output += " WHERE id = '" + object.getId().get() + "'";
		return output;
	}

	/**
	 * Only the id is passed to the constructor; column values and collections arrive later through
	 * loadObject.
	 */
	public MsObject createObject(int id) {
		return new Produktion(new Integer(id));
	}

}
