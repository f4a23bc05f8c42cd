/*
 * Maps KaschierfolieMasseneingabe objects onto the database table of the same name. initFields
 * declares its 25 columns and keys. loadObject reads one row by id into an existing object.
 * createUpdateString turns an object back into an UPDATE statement for that row. All three address
 * columns by the same literal names, so renaming or adding a column means changing every place.
 * Reference columns are stored as object ids and resolved to objects through the database's
 * queryCreateObject on load, except lieferant, which stays an id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Bestelltyp;
import beltavia.kalkulation.komponente.KaschierfolieMasseneingabe;
import beltavia.kalkulation.komponente.Lieferfrist;
import beltavia.kalkulation.komponente.MengenEinheit;
import beltavia.kalkulation.komponente.PreisEinheit;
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

/**
 * Relies on the inherited name and connection fields; name is the table that the SQL built below
 * targets.
 */
public class SqlKaschierfolieMasseneingabe extends SqlTable
{
/**
 * Sets neither name nor javaClassName, unlike the constructor below, although the SQL built in
 * this class uses name as its table.
 */
public SqlKaschierfolieMasseneingabe()
{
	super();
}
/**
 * Binds the table to db and sets both the table name and the Java class name to
 * KaschierfolieMasseneingabe.
 */
public SqlKaschierfolieMasseneingabe(MsObject db)
{
	super(db);
	name = "KaschierfolieMasseneingabe";
	javaClassName = "KaschierfolieMasseneingabe";
}
/**
 * Registers the columns in the same order in which createUpdateString writes them and loadObject
 * reads them; every column passes the same false, false, "", "" arguments.
 */
public void initFields()
{
	add(new SqlInteger(this,		"id",				false, false, "", ""));
	add(new SqlObjectId(this,		"parent",			false, false, "", ""));
	add(new SqlObjectId(this,		"materialItem",		false, false, "", ""));
	// Declared as an object-id column, but loadObject keeps the raw id and createUpdateString
	// writes it with SqlExternObjectId instead of SqlObjectId.
	add(new SqlObjectId(this,		"lieferant",		false, false, "", ""));
	add(new SqlString(this,			"lieferBezeichnung",false, false, "", ""));
	add(new SqlObjectId(this,		"bestellTyp",		false, false, "", ""));
	add(new SqlMenge(this,			"minBestand",		false, false, "", ""));
	add(new SqlMenge(this,			"maxBestand",		false, false, "", ""));
	add(new SqlObjectId(this,		"preiseinheit",		false, false, "", ""));
	add(new SqlObjectId(this,		"mengeneinheit",	false, false, "", ""));
	add(new SqlObjectId(this,		"währung",			false, false, "", ""));
	add(new SqlMenge(this,			"mindestabnahme",	false, false, "", ""));
	add(new SqlObjectId(this,		"lieferfrist",		false, false, "", ""));
	add(new SqlString(this,			"artikelnummer",	false, false, "", ""));
	// Five pairs follow, menge1 with preis1 through menge5 with preis5; quantities use SqlMenge
	// and prices SqlAmount.
	add(new SqlMenge(this,			"menge1",	false, false, "", ""));
	add(new SqlAmount(this,			"preis1",	false, false, "", ""));
	add(new SqlMenge(this,			"menge2",	false, false, "", ""));
	add(new SqlAmount(this,			"preis2",	false, false, "", ""));
	add(new SqlMenge(this,			"menge3",	false, false, "", ""));
	add(new SqlAmount(this,			"preis3",	false, false, "", ""));
	add(new SqlMenge(this,			"menge4",	false, false, "", ""));
	add(new SqlAmount(this,			"preis4",	false, false, "", ""));
	add(new SqlMenge(this,			"menge5",	false, false, "", ""));
	add(new SqlAmount(this,			"preis5",	false, false, "", ""));
	add(new SqlFormat(this,			"format",	false, false, "", ""));
	
	// Only id gets a named key, Primary; each of the other 24 columns gets its own key with an
	// empty name, mirroring the add calls above one for one.
	addKey("Primary",	"id");
	addKey("",			"parent");
	addKey("",			"materialItem");
	addKey("",			"lieferant");
	addKey("",			"lieferBezeichnung");
	addKey("",			"bestellTyp");
	addKey("",			"minBestand");
	addKey("",			"maxBestand");
	addKey("",			"preiseinheit");
	addKey("",			"mengeneinheit");
	addKey("",			"währung");
	addKey("",			"mindestabnahme");
	addKey("",			"lieferfrist");
	addKey("",			"artikelnummer");
	addKey("",			"menge1");
	addKey("",			"preis1");
	addKey("",			"menge2");
	addKey("",			"preis2");
	addKey("",			"menge3");
	addKey("",			"preis3");
	addKey("",			"menge4");
	addKey("",			"preis4");
	addKey("",			"menge5");
	addKey("",			"preis5");
	addKey("",			"format");
}
public void loadObject(MsObject theObject)	
{
	// Any other MsObject makes this cast throw ClassCastException, a runtime exception that the
	// SQLException handler below does not catch.
	KaschierfolieMasseneingabe masseneingabe = (KaschierfolieMasseneingabe) theObject;
	try
		{
		// The id goes in as a quoted literal: for id 42 the query is SELECT * FROM
		// KaschierfolieMasseneingabe WHERE id = '42', given the name set by the one-argument
		// constructor.
		StringBuffer sb = new StringBuffer("SELECT * FROM ").append(name).append(" WHERE id = '").append(theObject.getId().get()).append("'");
		MsResultSet rs = new MsResultSet(connection, sb.toString());
		try
			{
		masseneingabe.setId(rs.getInteger("id"));
		// Reference columns become objects through queryCreateObject; the casts here and below
		// assume the returned object fits the setter, otherwise ClassCastException escapes the
		// method.
		masseneingabe.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
		masseneingabe.setMaterialItem((AbstractMaterialObject) getDatabase().queryCreateObject(rs.getObjectId("materialItem")));
		// Kept as the stored object id, without resolving it to an object.
		masseneingabe.setLieferant(rs.getObjectId("lieferant"));
		masseneingabe.setLieferBezeichnung(rs.getString("lieferBezeichnung"));
		masseneingabe.setBestellTyp((Bestelltyp) getDatabase().queryCreateObject(rs.getObjectId("bestellTyp")));
		masseneingabe.setMinBestand(rs.getMenge("minBestand"));
		masseneingabe.setMaxBestand(rs.getMenge("maxBestand"));
		masseneingabe.setPreiseinheit((PreisEinheit) getDatabase().queryCreateObject(rs.getObjectId("preiseinheit")));
		masseneingabe.setMengeneinheit((MengenEinheit) getDatabase().queryCreateObject(rs.getObjectId("mengeneinheit")));
		masseneingabe.setWährung((Wue4hrung) getDatabase().queryCreateObject(rs.getObjectId("währung")));
		masseneingabe.setMindestabnahme(rs.getMenge("mindestabnahme"));
		masseneingabe.setLieferfrist((Lieferfrist) getDatabase().queryCreateObject(rs.getObjectId("lieferfrist")));
		masseneingabe.setArtikelnummer(rs.getString("artikelnummer"));
		masseneingabe.setMenge1(rs.getMenge("menge1"));
		masseneingabe.setPreis1(rs.getAmount("preis1"));
		masseneingabe.setMenge2(rs.getMenge("menge2"));
		masseneingabe.setPreis2(rs.getAmount("preis2"));
		masseneingabe.setMenge3(rs.getMenge("menge3"));
		masseneingabe.setPreis3(rs.getAmount("preis3"));
		masseneingabe.setMenge4(rs.getMenge("menge4"));
		masseneingabe.setPreis4(rs.getAmount("preis4"));
		masseneingabe.setMenge5(rs.getMenge("menge5"));
		masseneingabe.setPreis5(rs.getAmount("preis5"));
		masseneingabe.setFormat(rs.getFormat("format"));
			}
		finally
			{
			// If any getter throws, the result set is still closed here; the object is
			// then left partly filled with whatever setters already ran.
			rs.close();
			}
		}
	catch(SQLException e)
		{
		// The failure is only printed and the method returns normally, so callers cannot tell a
		// failed load from a successful one.
		MsSystem.println(new StringBuffer("SQLError in loadObject: ").append(e).toString());
		}
}

/**
 * Assembles one UPDATE listing all 25 columns, id included, each rendered by its column type's
 * static toSqlString; the string is only returned, not executed.
 */
public String createUpdateString(MsObject theObject)
{
	KaschierfolieMasseneingabe masseneingabe = (KaschierfolieMasseneingabe) theObject;
	String cmdString = "UPDATE " + name + " SET ";
	cmdString = cmdString + SqlInteger.toSqlString(masseneingabe.getId(), "id") + ", ";
	// Written from getSqlParent, not from the object that loadObject passes to setParent.
	cmdString = cmdString + SqlObjectId.toSqlString(masseneingabe.getSqlParent(), "parent") + ", ";
	cmdString = cmdString + SqlObjectId.toSqlString(masseneingabe.getMaterialItem(), "materialItem") + ", ";
	cmdString = cmdString + SqlExternObjectId.toSqlString(masseneingabe.getLieferant(), "lieferant") + ", ";
	cmdString = cmdString + SqlString.toSqlString(masseneingabe.getLieferBezeichnung(), "lieferBezeichnung") + ", ";
	cmdString = cmdString + SqlObjectId.toSqlString(masseneingabe.getBestellTyp(), "bestellTyp") + ", ";
	cmdString = cmdString + SqlMenge.toSqlString(masseneingabe.getMinBestand(), "minBestand") + ", ";
	cmdString = cmdString + SqlMenge.toSqlString(masseneingabe.getMaxBestand(), "maxBestand") + ", ";
	cmdString = cmdString + SqlObjectId.toSqlString(masseneingabe.getPreiseinheit(), "preiseinheit") + ", ";
	cmdString = cmdString + SqlObjectId.toSqlString(masseneingabe.getMengeneinheit(), "mengeneinheit") + ", ";
	cmdString = cmdString + SqlObjectId.toSqlString(masseneingabe.getWährung(), "währung") + ", ";
	cmdString = cmdString + SqlMenge.toSqlString(masseneingabe.getMindestabnahme(), "mindestabnahme") + ", ";
	cmdString = cmdString + SqlObjectId.toSqlString(masseneingabe.getLieferfrist(), "lieferfrist") + ", ";
	cmdString = cmdString + SqlString.toSqlString(masseneingabe.getArtikelnummer(), "artikelnummer") + ", ";
	cmdString = cmdString + SqlMenge.toSqlString(masseneingabe.getMenge1(), "menge1") + ", ";
	cmdString = cmdString + SqlAmount.toSqlString(masseneingabe.getPreis1(), "preis1") + ", ";
	cmdString = cmdString + SqlMenge.toSqlString(masseneingabe.getMenge2(), "menge2") + ", ";
	cmdString = cmdString + SqlAmount.toSqlString(masseneingabe.getPreis2(), "preis2") + ", ";
	cmdString = cmdString + SqlMenge.toSqlString(masseneingabe.getMenge3(), "menge3") + ", ";
	cmdString = cmdString + SqlAmount.toSqlString(masseneingabe.getPreis3(), "preis3") + ", ";
	cmdString = cmdString + SqlMenge.toSqlString(masseneingabe.getMenge4(), "menge4") + ", ";
	cmdString = cmdString + SqlAmount.toSqlString(masseneingabe.getPreis4(), "preis4") + ", ";
	cmdString = cmdString + SqlMenge.toSqlString(masseneingabe.getMenge5(), "menge5") + ", ";
	// Every column up to here ends with a comma; format comes last and has none, so a column added
	// after it needs a separator here.
	cmdString = cmdString + SqlAmount.toSqlString(masseneingabe.getPreis5(), "preis5") + ", ";
	cmdString = cmdString + SqlFormat.toSqlString(masseneingabe.getFormat(), "format");
	// The row is matched by the object's own id, e.g. WHERE id = '7' for id 7; id also appears in
	// the SET list with that same value.
	cmdString = cmdString + " WHERE id = '" + theObject.getId().get() + "'";
	return cmdString;
}
/**
 * Wraps the primitive id in an Integer for the constructor; no database access happens here.
 */
public MsObject createObject (int id) { return new KaschierfolieMasseneingabe(new Integer(id)); }
/**
 * Returns false for this table without consulting any state.
 */
public boolean queryStammdaten() { return false; }
}
