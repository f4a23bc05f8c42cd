/*
 * Maps RohBogenGruppe objects to the RohBogenGruppe table. initFields declares the columns, two
 * child collections and the indexes. loadObject reads one row by id on this table's connection and
 * resolves references through getDatabase(). createUpdateString writes the plain and reference
 * columns back as one UPDATE. Child RohBogenInstance rows are found by a parent value built from
 * javaClassName and the id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractPapier;
import beltavia.kalkulation.komponente.PapierPreisTyp;
import beltavia.kalkulation.komponente.Qualitue4tsStufe;
import beltavia.kalkulation.komponente.RohBogenGruppe;
import beltavia.kalkulation.komponente.Schneidemaschine;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAnordnung;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.system.database.SqlZuschuss;

public class SqlRohBogenGruppe extends SqlTable {

	public SqlRohBogenGruppe() { }

	public SqlRohBogenGruppe(MsObject parent) {
		super(parent);
		name = "RohBogenGruppe";
		javaClassName = "RohBogenGruppe";
	}

	@Override
	public void initFields() {
		// instance and direktpreise are registered as collections over the RohBogenInstance and
		// Direktpreis tables, not as plain columns. Together with querySchmalbahn, they get no
		// index below.
		add(new SqlInteger(this, "id", false, false, "", ""));

		add(new SqlObjectId(this, "parent", false, false, "", ""));

		add(new SqlInteger(this, "nummer", false, false, "", ""));

		add(new SqlAnordnung(this, "anordnung", false, false, "", ""));

		add(new SqlObjectId(this, "lieferformat", false, false, "", ""));

		add(new SqlFormat(this, "druckbogenFormat", false, false, "", ""));

		add(new SqlBoolean(this, "querySchmalbahn", false, false, "", ""));

		add(new SqlObjectId(this, "arbeitsplatz", false, false, "", ""));

		add(new SqlObjectId(this, "qualität", false, false, "", ""));

		add(new SqlInteger(this, "rüsten", false, false, "", ""));

		add(new SqlObjectId(this, "papierPreisTyp", false, false, "", ""));

		add(new SqlInteger(this, "anzahlSchnitte", false, false, "", ""));

		add(new SqlZuschuss(this, "zuschuss", false, false, "", ""));

		add(new SqlObjectId(this, "anfrage", false, false, "", ""));

		add(new SqlCollection(this, "instance", "RohBogenInstance"));

		add(new SqlCollection(this, "direktpreise", "Direktpreis"));

		addKey("Primary", "id");

		addKey("", "parent");

		addKey("", "nummer");

		addKey("", "arbeitsplatz");

		addKey("", "anordnung");

		addKey("", "lieferformat");

		addKey("", "druckbogenFormat");

		addKey("", "qualität");

		addKey("", "rüsten");

		addKey("", "papierPreisTyp");

		addKey("", "anzahlSchnitte");

		addKey("", "zuschuss");

		addKey("", "anfrage");

	}

	@Override
	public void loadObject(MsObject theObject) {
		RohBogenGruppe object = (RohBogenGruppe) theObject;
		try {
			// The query runs on the table's connection. For id 7 the text is SELECT * FROM
			// RohBogenGruppe WHERE id = '7'.
			MsResultSet result = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + theObject.getId().get() + "'");
			try {
			object.setId(result.getInteger("id"));

			object.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));

			object.setNummer(result.getInteger("nummer"));

			// arbeitsplatz must resolve to a Schneidemaschine and lieferformat to an
			// AbstractPapier. Any other stored class throws ClassCastException, which the
			// SQLException handler does not catch.
			object.setArbeitsplatz((Schneidemaschine) getDatabase().queryCreateObject(result.getObjectId("arbeitsplatz")));

			object.setAnordnung(result.getAnordnung("anordnung"));

			object.setLieferformat((AbstractPapier) getDatabase().queryCreateObject(result.getObjectId("lieferformat")));
			// druckbogenFormat is a value column read through getFormat, not a reference like
			// lieferformat just above.
			object.setDruckbogenFormat(result.getFormat("druckbogenFormat"));

			object.setQuerySchmalbahn(result.getBoolean("querySchmalbahn"));

			object.setQualität((Qualitue4tsStufe) getDatabase().queryCreateObject(result.getObjectId("qualität")));

			object.setRüsten(result.getInteger("rüsten"));

			object.setPapierPreisTyp((PapierPreisTyp) getDatabase().queryCreateObject(result.getObjectId("papierPreisTyp")));

			object.setAnzahlSchnitte(result.getInteger("anzahlSchnitte"));

			object.setZuschuss(result.getZuschuss("zuschuss"));

			// anfrage is kept as the raw object id without being resolved. createUpdateString
			// writes it back through SqlExternObjectId rather than SqlObjectId.
			object.setAnfrage(result.getObjectId("anfrage"));

			// Children are the RohBogenInstance rows whose parent column is 'RohBogenGruppe:' plus
			// this id, for example 'RohBogenGruppe:7'.
			object.setInstance(result.createObjects("SELECT id FROM RohBogenInstance WHERE parent = '" + javaClassName + ":" + theObject.getId().get() + "'", "RohBogenInstance"));
			// The result is closed in either case. After an SQLException, the error is printed
			// and the object stays partly loaded.
			} finally {
			result.close();
			}
		} catch (SQLException e) {
			MsSystem.println("SQLError in loadObject: " + e);
		}

	}

	@Override
	public String createUpdateString(MsObject theObject) {
		RohBogenGruppe object = (RohBogenGruppe) theObject;
		// Fragments follow the order of initFields and end at anfrage without a trailing comma.
		// Neither collection is written, because their entries live in separate child rows.
		String sql = "UPDATE " + name + " SET ";

		sql += SqlInteger.toSqlString(object.getId(), "id") + ", ";

		sql += SqlObjectId.toSqlString(object.getSqlParent(), "parent") + ", ";

		sql += SqlInteger.toSqlString(object.getNummer(), "nummer") + ", ";

		sql += SqlAnordnung.toSqlString(object.getAnordnung(), "anordnung") + ", ";

		sql += SqlObjectId.toSqlString(object.getLieferformat(), "lieferformat") + ", ";

		sql += SqlFormat.toSqlString(object.getDruckbogenFormat(), "druckbogenFormat") + ", ";

		sql += SqlBoolean.toSqlString(object.getQuerySchmalbahn(), "querySchmalbahn") + ", ";

		sql += SqlObjectId.toSqlString(object.getArbeitsplatz(), "arbeitsplatz") + ", ";

		sql += SqlObjectId.toSqlString(object.getQualität(), "qualität") + ", ";

		sql += SqlInteger.toSqlString(object.getRüsten(), "rüsten") + ", ";

		sql += SqlObjectId.toSqlString(object.getPapierPreisTyp(), "papierPreisTyp") + ", ";

		sql += SqlInteger.toSqlString(object.getAnzahlSchnitte(), "anzahlSchnitte") + ", ";

		sql += SqlZuschuss.toSqlString(object.getZuschuss(), "zuschuss") + ", ";

		sql += SqlExternObjectId.toSqlString(object.getAnfrage(), "anfrage");

		sql += " WHERE id = '" + theObject.getId().get() + "'";
		return sql;
	}

	@Override
	public MsObject createObject(int id) {
		// Creates the object with its id only, and loadObject fills the remaining fields.
		return new RohBogenGruppe(new Integer(id));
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
