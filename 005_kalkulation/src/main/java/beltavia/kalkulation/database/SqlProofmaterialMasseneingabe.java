/*
 * Maps ProofmaterialMasseneingabe objects to and from the table of the same name. initFields
 * declares the twenty-five columns and their keys. loadObject reads the one row selected by the
 * object's id and copies each column into the object, turning reference columns into objects
 * through the database's queryCreateObject. createUpdateString builds the matching UPDATE
 * statement in the same column order, and createObject makes a new instance for a given id. Both
 * query builders take the table name from the name field, which only the parent-taking constructor
 * sets.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Bestelltyp;
import beltavia.kalkulation.komponente.Lieferfrist;
import beltavia.kalkulation.komponente.MengenEinheit;
import beltavia.kalkulation.komponente.PreisEinheit;
import beltavia.kalkulation.komponente.ProofmaterialMasseneingabe;
import beltavia.kalkulation.komponente.Wue4hrung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlProofmaterialMasseneingabe extends SqlTable
{
	/**
	 * Sets neither name nor javaClassName, so loadObject and createUpdateString would put whatever
	 * value name inherits into their SQL.
	 */
	public SqlProofmaterialMasseneingabe()
	{
	}
	
	public SqlProofmaterialMasseneingabe(MsObject parent)
	{
		super(parent);
		// name is the table name used after FROM and UPDATE; javaClassName is given the same text.
		name = "ProofmaterialMasseneingabe";
		javaClassName = "ProofmaterialMasseneingabe";
	}
	
	public void initFields()
	{
		// The column order here matches the setter order in loadObject and the SET order in
		// createUpdateString, so a new column needs an entry in all three places and in the key
		// list below.
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "materialItem", false, false, "", ""));
		// lieferant is declared as SqlObjectId here, loaded as a raw object id, and written
		// through SqlExternObjectId in createUpdateString.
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
		add(new SqlFormat(this, "format", false, false, "", ""));
		// Only id gets a named key, Primary; every other column gets its own key with an empty
		// name, so each column appears once in the field list and once here.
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
		addKey("", "format");
	}
	
	public void loadObject(MsObject object)
	{
		ProofmaterialMasseneingabe proofmaterialMasseneingabe 
									= (ProofmaterialMasseneingabe)object;
									
		try
		{
			// Selects the row whose id equals the object's id, with the value in quotes; for id 7
			// the text is SELECT * FROM ProofmaterialMasseneingabe WHERE id = '7'.
			MsResultSet set = new MsResultSet(connection, "SELECT * FROM " + name + 
						" WHERE " + "id" + " = '" + object.getId().get() + "'");
			try
			{
	
			proofmaterialMasseneingabe.setId(set.getInteger("id"));
			// Reference columns are turned into objects by queryCreateObject and then cast to each
			// setter's type, so a stored id that resolves to another kind of object throws
			// ClassCastException at that line; parent alone is passed on without a cast.
			proofmaterialMasseneingabe.setParent(getDatabase().queryCreateObject(set.getObjectId("parent")));
			proofmaterialMasseneingabe.setMaterialItem((AbstractMaterialObject)getDatabase().queryCreateObject(set.getObjectId("materialItem")));
			// lieferant is handed over as the raw object id and is not resolved into an object.
			proofmaterialMasseneingabe.setLieferant(set.getObjectId("lieferant"));
			proofmaterialMasseneingabe.setLieferBezeichnung(set.getString("lieferBezeichnung"));
			proofmaterialMasseneingabe.setBestellTyp((Bestelltyp)getDatabase().queryCreateObject(set.getObjectId("bestellTyp")));
			proofmaterialMasseneingabe.setMinBestand(set.getMenge("minBestand"));
			proofmaterialMasseneingabe.setMaxBestand(set.getMenge("maxBestand"));
			proofmaterialMasseneingabe.setPreiseinheit((PreisEinheit)getDatabase().queryCreateObject(set.getObjectId("preiseinheit")));
			proofmaterialMasseneingabe.setMengeneinheit((MengenEinheit)getDatabase().queryCreateObject(set.getObjectId("mengeneinheit")));
			proofmaterialMasseneingabe.setWährung((Wue4hrung)getDatabase().queryCreateObject(set.getObjectId("währung")));
			proofmaterialMasseneingabe.setMindestabnahme(set.getMenge("mindestabnahme"));
			proofmaterialMasseneingabe.setLieferfrist((Lieferfrist)getDatabase().queryCreateObject(set.getObjectId("lieferfrist")));
			proofmaterialMasseneingabe.setArtikelnummer(set.getString("artikelnummer"));
			proofmaterialMasseneingabe.setMenge1(set.getMenge("menge1"));
			proofmaterialMasseneingabe.setPreis1(set.getAmount("preis1"));
			proofmaterialMasseneingabe.setMenge2(set.getMenge("menge2"));
			proofmaterialMasseneingabe.setPreis2(set.getAmount("preis2"));
			proofmaterialMasseneingabe.setMenge3(set.getMenge("menge3"));
			proofmaterialMasseneingabe.setPreis3(set.getAmount("preis3"));
			proofmaterialMasseneingabe.setMenge4(set.getMenge("menge4"));
			proofmaterialMasseneingabe.setPreis4(set.getAmount("preis4"));
			proofmaterialMasseneingabe.setMenge5(set.getMenge("menge5"));
			proofmaterialMasseneingabe.setPreis5(set.getAmount("preis5"));
			proofmaterialMasseneingabe.setFormat(set.getFormat("format"));
			}
			finally
			{
			// Closes the result set whether the setters finish or one of them throws.
			set.close();
			}
		}
		catch(SQLException exception)
		{
			// An SQLException is only printed, so the caller gets no signal, and the object keeps
			// any fields that were set before the failure.
			MsSystem.println("SQLError in loadObject: " + exception);
		}
	}
	
	/**
	 * This table always answers false.
	 */
	public boolean queryStammdaten()
	{
		return false;
	}
	
	/**
	 * Builds UPDATE name SET followed by one fragment per column, each made by that column type's
	 * static toSqlString. The fragments are joined with ", " in initFields order, and the row is
	 * chosen by the object's current id.
	 */
	public String createUpdateString(MsObject object)
	{
		ProofmaterialMasseneingabe proofmaterialMasseneingabe 
									= (ProofmaterialMasseneingabe)object;
									
		String s = new String();
		s = s + "UPDATE " + name + " SET ";
		// id is part of the SET list as well as the WHERE clause.
		s = s + SqlInteger.toSqlString(proofmaterialMasseneingabe.getId(), "id") + ", ";
		// parent is written from getSqlParent, not from the object that loadObject passes to
		// setParent.
		s = s + SqlObjectId.toSqlString(proofmaterialMasseneingabe.getSqlParent(), "parent") + ", ";
		s = s + SqlObjectId.toSqlString(proofmaterialMasseneingabe.getMaterialItem(), "materialItem") + ", ";
		s = s + SqlExternObjectId.toSqlString(proofmaterialMasseneingabe.getLieferant(), "lieferant") + ", ";
		s = s + SqlString.toSqlString(proofmaterialMasseneingabe.getLieferBezeichnung(), "lieferBezeichnung") + ", ";
		s = s + SqlObjectId.toSqlString(proofmaterialMasseneingabe.getBestellTyp(), "bestellTyp") + ", ";
		s = s + SqlMenge.toSqlString(proofmaterialMasseneingabe.getMinBestand(), "minBestand") + ", ";
		s = s + SqlMenge.toSqlString(proofmaterialMasseneingabe.getMaxBestand(), "maxBestand") + ", ";
		s = s + SqlObjectId.toSqlString(proofmaterialMasseneingabe.getPreiseinheit(), "preiseinheit") + ", ";
		s = s + SqlObjectId.toSqlString(proofmaterialMasseneingabe.getMengeneinheit(), "mengeneinheit") + ", ";
		s = s + SqlObjectId.toSqlString(proofmaterialMasseneingabe.getWährung(), "währung") + ", ";
		s = s + SqlMenge.toSqlString(proofmaterialMasseneingabe.getMindestabnahme(), "mindestabnahme") + ", ";
		s = s + SqlObjectId.toSqlString(proofmaterialMasseneingabe.getLieferfrist(), "lieferfrist") + ", ";
		s = s + SqlString.toSqlString(proofmaterialMasseneingabe.getArtikelnummer(), "artikelnummer") + ", ";
		s = s + SqlMenge.toSqlString(proofmaterialMasseneingabe.getMenge1(), "menge1") + ", ";
		s = s + SqlAmount.toSqlString(proofmaterialMasseneingabe.getPreis1(), "preis1") + ", ";
		s = s + SqlMenge.toSqlString(proofmaterialMasseneingabe.getMenge2(), "menge2") + ", ";
		s = s + SqlAmount.toSqlString(proofmaterialMasseneingabe.getPreis2(), "preis2") + ", ";
		s = s + SqlMenge.toSqlString(proofmaterialMasseneingabe.getMenge3(), "menge3") + ", ";
		s = s + SqlAmount.toSqlString(proofmaterialMasseneingabe.getPreis3(), "preis3") + ", ";
		s = s + SqlMenge.toSqlString(proofmaterialMasseneingabe.getMenge4(), "menge4") + ", ";
		s = s + SqlAmount.toSqlString(proofmaterialMasseneingabe.getPreis4(), "preis4") + ", ";
		s = s + SqlMenge.toSqlString(proofmaterialMasseneingabe.getMenge5(), "menge5") + ", ";
		s = s + SqlAmount.toSqlString(proofmaterialMasseneingabe.getPreis5(), "preis5") + ", ";
		// format is the last fragment and gets no trailing comma, so no comma stands before WHERE.
		s = s + SqlFormat.toSqlString(proofmaterialMasseneingabe.getFormat(), "format");
		// For id 7 this appends WHERE id = '7', giving UPDATE ProofmaterialMasseneingabe SET ...
		// WHERE id = '7'.
		s = s + " WHERE id = '" + object.getId().get() + "'";
		return s;
	}
	
	public MsObject createObject(int id)
	{
		// Only the id is passed, boxed as an Integer; the other fields come from loadObject.
		return new ProofmaterialMasseneingabe(new Integer(id));
	}	
}
