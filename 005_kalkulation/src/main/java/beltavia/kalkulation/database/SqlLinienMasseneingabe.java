/*
 * Maps LinienMasseneingabe objects to the table of the same name. initFields declares the columns
 * and keys. loadObject reads one row by id into an existing object, and createUpdateString turns
 * an object back into a single UPDATE statement. Reference columns are stored as object ids; on
 * load they are turned back into objects through the database's queryCreateObject and cast to
 * their component types. The columns appear in the same order in initFields, loadObject and
 * createUpdateString, so a new column has to be added in all three places.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Bestelltyp;
import beltavia.kalkulation.komponente.Lieferfrist;
import beltavia.kalkulation.komponente.LinienMasseneingabe;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.MengenEinheit;
import beltavia.kalkulation.komponente.PreisEinheit;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.kalkulation.komponente.Wue4hrung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlLinienMasseneingabe extends SqlTable {
	/**
	 * Assigns no table or Java class name. loadObject and createUpdateString build their SQL from
	 * name, and in this class only the one-argument constructor sets it.
	 */
	public SqlLinienMasseneingabe() {
	}

	/**
	 * Passes the owner to SqlTable and names both the table and the mapped Java class
	 * "LinienMasseneingabe", which the SELECT and UPDATE strings below use as the table name.
	 */
	public SqlLinienMasseneingabe(MsObject parent) {
		super(parent);
		this.name = "LinienMasseneingabe";
		this.javaClassName = "LinienMasseneingabe";
	}

	public void initFields() {
		// Every column here gets the same false, false, "", "" arguments, so the columns differ
		// only in type and name: SqlObjectId for references, SqlMenge for quantities, SqlAmount
		// for prices and SqlString for text.
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "materialItem", false, false, "", ""));
		add(new SqlObjectId(this, "lieferant", false, false, "", ""));
		add(new SqlString(this, "lieferBezeichnung", false, false, "", ""));
		add(new SqlObjectId(this, "bestellTyp", false, false, "", ""));
		add(new SqlMenge(this, "minBestand", false, false, "", ""));
		add(new SqlMenge(this, "maxBestand", false, false, "", ""));
		add(new SqlObjectId(this, "preiseinheit", false, false, "", ""));
		add(new SqlObjectId(this, "mengeneinheit", false, false, "", ""));
		add(new SqlObjectId(this, "währung", false, false, "", ""));
		add(new SqlMenge(this, "mindestabnahme", false, false, "", ""));
		add(new SqlObjectId(this, "lieferfrist", false, false, "", ""));
		add(new SqlString(this, "artikelnummer", false, false, "", ""));
		// menge1 to menge5 and preis1 to preis5 form five quantity and price pairs, stored as
		// separate columns in alternating order.
		add(new SqlMenge(this, "menge1", false, false, "", ""));
		add(new SqlAmount(this, "preis1", false, false, "", ""));
		add(new SqlMenge(this, "menge2", false, false, "", ""));
		add(new SqlAmount(this, "preis2", false, false, "", ""));
		add(new SqlMenge(this, "menge3", false, false, "", ""));
		add(new SqlAmount(this, "preis3", false, false, "", ""));
		add(new SqlMenge(this, "menge4", false, false, "", ""));
		add(new SqlAmount(this, "preis4", false, false, "", ""));
		add(new SqlMenge(this, "menge5", false, false, "", ""));
		add(new SqlAmount(this, "preis5", false, false, "", ""));
		add(new SqlString(this, "kurzName", false, false, "", ""));
		add(new SqlString(this, "name", false, false, "", ""));
		add(new SqlObjectId(this, "status", false, false, "", ""));
		add(new SqlObjectId(this, "prioritaet", false, false, "", ""));
		// Only id gets the key name "Primary". Every other column registers an unnamed key of its
		// own, in the same order as the fields above.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "materialItem");
		addKey("", "lieferant");
		addKey("", "lieferBezeichnung");
		addKey("", "bestellTyp");
		addKey("", "minBestand");
		addKey("", "maxBestand");
		addKey("", "preiseinheit");
		addKey("", "mengeneinheit");
		addKey("", "währung");
		addKey("", "mindestabnahme");
		addKey("", "lieferfrist");
		addKey("", "artikelnummer");
		addKey("", "menge1");
		addKey("", "preis1");
		addKey("", "menge2");
		addKey("", "preis2");
		addKey("", "menge3");
		addKey("", "preis3");
		addKey("", "menge4");
		addKey("", "preis4");
		addKey("", "menge5");
		addKey("", "preis5");
		addKey("", "kurzName");
		addKey("", "name");
		addKey("", "status");
		addKey("", "prioritaet");
	}

	public void loadObject(MsObject object) {
		MsResultSet results;

		LinienMasseneingabe linienMasseneingabe = (LinienMasseneingabe) object;

		try {
			// For an object whose id is 42, this runs SELECT * FROM LinienMasseneingabe WHERE id =
			// '42' on this table's connection.
			results =
				new MsResultSet(
					connection,
					"SELECT * FROM "
						+ name
						+ " WHERE id = '"
						+ object.getId().get()
						+ "'");
			// The inner try closes the result set in its finally block even when a setter or a
			// cast throws.
			try {

			linienMasseneingabe.setId(results.getInteger("id"));
			// Each reference column is read as an object id and handed to queryCreateObject. The
			// cast on the following lines throws ClassCastException if the object that comes back
			// is of another type.
			linienMasseneingabe.setParent(getDatabase().queryCreateObject(results.getObjectId("parent")));
			linienMasseneingabe.setMaterialItem((AbstractMaterialObject) getDatabase().queryCreateObject(results.getObjectId("materialItem")));
			// lieferant is set from the raw object id without creating an object, which matches
			// the SqlExternObjectId used for it in createUpdateString.
			linienMasseneingabe.setLieferant(results.getObjectId("lieferant"));
			linienMasseneingabe.setLieferBezeichnung(results.getString("lieferBezeichnung"));
			linienMasseneingabe.setBestellTyp((Bestelltyp) getDatabase().queryCreateObject(results.getObjectId("bestellTyp")));
			linienMasseneingabe.setMinBestand(results.getMenge("minBestand"));
			linienMasseneingabe.setMaxBestand(results.getMenge("maxBestand"));
			linienMasseneingabe.setPreiseinheit((PreisEinheit) getDatabase().queryCreateObject(results.getObjectId("preiseinheit")));
			linienMasseneingabe.setMengeneinheit((MengenEinheit) getDatabase().queryCreateObject(results.getObjectId("mengeneinheit")));
			linienMasseneingabe.setWährung((Wue4hrung) getDatabase().queryCreateObject(results.getObjectId("währung")));
			linienMasseneingabe.setMindestabnahme(results.getMenge("mindestabnahme"));
			linienMasseneingabe.setLieferfrist((Lieferfrist) getDatabase().queryCreateObject(results.getObjectId("lieferfrist")));
			linienMasseneingabe.setArtikelnummer(results.getString("artikelnummer"));
			linienMasseneingabe.setMenge1(results.getMenge("menge1"));
			linienMasseneingabe.setPreis1(results.getAmount("preis1"));
			linienMasseneingabe.setMenge2(results.getMenge("menge2"));
			linienMasseneingabe.setPreis2(results.getAmount("preis2"));
			linienMasseneingabe.setMenge3(results.getMenge("menge3"));
			linienMasseneingabe.setPreis3(results.getAmount("preis3"));
			linienMasseneingabe.setMenge4(results.getMenge("menge4"));
			linienMasseneingabe.setPreis4(results.getAmount("preis4"));
			linienMasseneingabe.setMenge5(results.getMenge("menge5"));
			linienMasseneingabe.setPreis5(results.getAmount("preis5"));
			linienMasseneingabe.setKurzName(results.getString("kurzName"));
			linienMasseneingabe.setName(results.getString("name"));
			linienMasseneingabe.setStatus((MaterialStatus) getDatabase().queryCreateObject(results.getObjectId("status")));
			linienMasseneingabe.setPrioritaet((Prioritaet) getDatabase().queryCreateObject(results.getObjectId("prioritaet")));
			} finally {
			results.close();
			}
		} catch (SQLException e) {
			// An SQLException is only printed and not rethrown, so callers get no signal, and the
			// object keeps whatever fields were set before the failure.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	public String createUpdateString(MsObject object) {
		String str;
		LinienMasseneingabe linienMasseneingabe = (LinienMasseneingabe) object;

		// Each fragment comes from the static toSqlString of the column's type, called with the
		// column name, and fragments are joined by ", ". The last one, prioritaet, has no trailing
		// separator.
		str = "UPDATE " + name + " SET ";
		str = str + SqlInteger.toSqlString(linienMasseneingabe.getId(), "id") + ", ";
		// The parent column is written from getSqlParent, while loadObject fills it through
		// setParent with an object created from the stored id.
		str = str + SqlObjectId.toSqlString(linienMasseneingabe.getSqlParent(), "parent") + ", ";
		str = str + SqlObjectId.toSqlString(linienMasseneingabe.getMaterialItem(), "materialItem") + ", ";
		str = str + SqlExternObjectId.toSqlString(linienMasseneingabe.getLieferant(), "lieferant") + ", ";
		str = str + SqlString.toSqlString(linienMasseneingabe.getLieferBezeichnung(), "lieferBezeichnung") + ", ";
		str = str + SqlObjectId.toSqlString(linienMasseneingabe.getBestellTyp(), "bestellTyp") + ", ";
		str = str + SqlMenge.toSqlString(linienMasseneingabe.getMinBestand(), "minBestand") + ", ";
		str = str + SqlMenge.toSqlString(linienMasseneingabe.getMaxBestand(), "maxBestand") + ", ";
		str = str + SqlObjectId.toSqlString(linienMasseneingabe.getPreiseinheit(), "preiseinheit") + ", ";
		str = str + SqlObjectId.toSqlString(linienMasseneingabe.getMengeneinheit(), "mengeneinheit") + ", ";
		str = str + SqlObjectId.toSqlString(linienMasseneingabe.getWährung(), "währung") + ", ";
		str = str + SqlMenge.toSqlString(linienMasseneingabe.getMindestabnahme(), "mindestabnahme") + ", ";
		str = str + SqlObjectId.toSqlString(linienMasseneingabe.getLieferfrist(), "lieferfrist") + ", ";
		str = str + SqlString.toSqlString(linienMasseneingabe.getArtikelnummer(), "artikelnummer") + ", ";
		str = str + SqlMenge.toSqlString(linienMasseneingabe.getMenge1(), "menge1") + ", ";
		str = str + SqlAmount.toSqlString(linienMasseneingabe.getPreis1(), "preis1") + ", ";
		str = str + SqlMenge.toSqlString(linienMasseneingabe.getMenge2(), "menge2") + ", ";
		str = str + SqlAmount.toSqlString(linienMasseneingabe.getPreis2(), "preis2") + ", ";
		str = str + SqlMenge.toSqlString(linienMasseneingabe.getMenge3(), "menge3") + ", ";
		str = str + SqlAmount.toSqlString(linienMasseneingabe.getPreis3(), "preis3") + ", ";
		str = str + SqlMenge.toSqlString(linienMasseneingabe.getMenge4(), "menge4") + ", ";
		str = str + SqlAmount.toSqlString(linienMasseneingabe.getPreis4(), "preis4") + ", ";
		str = str + SqlMenge.toSqlString(linienMasseneingabe.getMenge5(), "menge5") + ", ";
		str = str + SqlAmount.toSqlString(linienMasseneingabe.getPreis5(), "preis5") + ", ";
		str = str + SqlString.toSqlString(linienMasseneingabe.getKurzName(), "kurzName") + ", ";
		str = str + SqlString.toSqlString(linienMasseneingabe.getName(), "name") + ", ";
		str = str + SqlObjectId.toSqlString(linienMasseneingabe.getStatus(), "status") + ", ";
		str = str + SqlObjectId.toSqlString(linienMasseneingabe.getPrioritaet(), "prioritaet");
		// The WHERE clause uses the same quoted id form as loadObject, giving for example UPDATE
		// LinienMasseneingabe SET ... WHERE id = '42'. Because id is also in the SET list, it is
		// rewritten with its own value.
		str = str + " WHERE id = '" + object.getId().get() + "'";

		return str;
	}
	
	/**
	 * Creates a LinienMasseneingabe from the given id, boxed into an Integer, without reading the
	 * table.
	 */
	public MsObject createObject(int i) {
		return new LinienMasseneingabe(new Integer(i));
	}

	public boolean queryStammdaten() {
		return false;
	}
}
