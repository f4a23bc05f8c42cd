/*
 * Maps BogenpapiereMasseneingabe objects to a database table and back. initFields registers the
 * typed column descriptors and keys. loadObject reads one row by id into an item, turning stored
 * object ids into objects through the database. createUpdateString builds an UPDATE statement from
 * the item's getters. The query helpers run SELECT text through getItemFromSql or
 * getAllItemsFromSql, which open an MsResultSet on the inherited connection, build objects from it
 * and close it in a finally block. The same column names appear in initFields, loadObject and
 * createUpdateString, so a column change has to be made in all three.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.AbstractMaterialien;
import beltavia.kalkulation.komponente.Bestelltyp;
import beltavia.kalkulation.komponente.BogenpapiereMasseneingabe;
import beltavia.kalkulation.komponente.Laufrichtung;
import beltavia.kalkulation.komponente.Lieferfrist;
import beltavia.kalkulation.komponente.MaterialMasseneingabe;
import beltavia.kalkulation.komponente.MaterialMasseneingaben;
import beltavia.kalkulation.komponente.MengenEinheit;
import beltavia.kalkulation.komponente.PapierKategorie;
import beltavia.kalkulation.komponente.PapierSorte;
import beltavia.kalkulation.komponente.PreisEinheit;
import beltavia.kalkulation.komponente.Wue4hrung;
import beltavia.system.MsIntegers;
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
 * Container DB-Objekt fuer BogenpapiereMasseneingabe
 */
public class SqlBogenpapiereMasseneingabe extends SqlTable
{
	/**
	 * Creates an empty instance
	 */
	public SqlBogenpapiereMasseneingabe()
	{
	}


	/*
	 ***********************************
	 * SqlTable specific methods
	 ***********************************
	 */
	/**
	 * Creates a SqlBogenpapiereMasseneingabe
	 */
	public SqlBogenpapiereMasseneingabe(MsObject dbObject)
	{
		// The superclass constructor runs first, then name is set; loadObject and
		// createUpdateString put name into their SQL text as the table name.
		super(dbObject);
		this.name = "BogenpapiereMasseneingabe";
		this.javaClassName = "BogenpapiereMasseneingabe";
	}




	/**
	 * Adds all fields and forign keys to the SqlObject
	 */
	public void initFields()
	{
		// Adds all fields and foreign keys
		add(new SqlInteger(this, "id", false, false, "", ""));
		// Reference columns are SqlObjectId, and loadObject resolves most of them to objects with
		// queryCreateObject. lieferant is declared the same way, but loadObject stores its raw
		// object id and createUpdateString writes it with SqlExternObjectId.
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
		// The five menge/preis pairs are declared here, read in loadObject and written in
		// createUpdateString in the same numbered order, always as a SqlMenge followed by a
		// SqlAmount.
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
		add(new SqlObjectId(this, "kategorie", false, false, "", ""));
		add(new SqlObjectId(this, "sorte", false, false, "", ""));
		add(new SqlInteger(this, "grammatur", false, false, "", ""));
		add(new SqlString(this, "farbe", false, false, "", ""));
		add(new SqlFormat(this, "format", false, false, "", ""));
		add(new SqlObjectId(this, "laufrichtung", false, false, "", ""));


		// Set keys
		addKey("Primary", "id");
		// Only id is registered under the key name "Primary"; every other column is added with an
		// empty key name.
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
		addKey("", "kategorie");
		addKey("", "sorte");
		addKey("", "grammatur");
		addKey("", "farbe");
		addKey("", "format");
		addKey("", "laufrichtung");
	}



	/**
	 * Loads the object from the database.
	 */
	public void loadObject(MsObject object)
	{
		// The cast throws ClassCastException for any other MsObject subtype, so callers must pass
		// a BogenpapiereMasseneingabe.
		BogenpapiereMasseneingabe item = (BogenpapiereMasseneingabe)object;
		try
		{
			// The item's own id is quoted into the WHERE clause, so the row read is the one whose
			// id matches the object being filled.
			MsResultSet rs = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
			try
			{

			// Each object-id column is turned into an object by queryCreateObject. The parent is
			// set uncast, while the other references are cast to their concrete types, so a stored
			// id of another kind fails with ClassCastException at that setter.
			item.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));

			item.setMaterialItem(
				(AbstractMaterialObject)getDatabase().queryCreateObject(rs.getObjectId("materialItem")));

			// lieferant keeps the stored id as read, with no queryCreateObject call.
			item.setLieferant(rs.getObjectId("lieferant"));
			item.setLieferBezeichnung(rs.getString("lieferBezeichnung"));
			item.setBestellTyp(
				(Bestelltyp)getDatabase().queryCreateObject(rs.getObjectId("bestellTyp")));

			item.setMinBestand(rs.getMenge("minBestand"));
			item.setMaxBestand(rs.getMenge("maxBestand"));
			item.setPreiseinheit(
				(PreisEinheit)getDatabase().queryCreateObject(rs.getObjectId("preiseinheit")));

			item.setMengeneinheit(
				(MengenEinheit)getDatabase().queryCreateObject(rs.getObjectId("mengeneinheit")));

			item.setWährung(
				(Wue4hrung)getDatabase().queryCreateObject(rs.getObjectId("währung")));

			item.setMindestabnahme(rs.getMenge("mindestabnahme"));
			item.setLieferfrist(
				(Lieferfrist)getDatabase().queryCreateObject(rs.getObjectId("lieferfrist")));

			item.setArtikelnummer(rs.getString("artikelnummer"));
			item.setMenge1(rs.getMenge("menge1"));
			item.setPreis1(rs.getAmount("preis1"));
			item.setMenge2(rs.getMenge("menge2"));
			item.setPreis2(rs.getAmount("preis2"));
			item.setMenge3(rs.getMenge("menge3"));
			item.setPreis3(rs.getAmount("preis3"));
			item.setMenge4(rs.getMenge("menge4"));
			item.setPreis4(rs.getAmount("preis4"));
			item.setMenge5(rs.getMenge("menge5"));
			item.setPreis5(rs.getAmount("preis5"));
			item.setKategorie(
				(PapierKategorie)getDatabase().queryCreateObject(rs.getObjectId("kategorie")));

			item.setSorte(
				(PapierSorte)getDatabase().queryCreateObject(rs.getObjectId("sorte")));

			item.setGrammatur(rs.getInteger("grammatur"));
			item.setFarbe(rs.getString("farbe"));
			item.setFormat(rs.getFormat("format"));
			item.setLaufrichtung(
				(Laufrichtung)getDatabase().queryCreateObject(rs.getObjectId("laufrichtung")));

			}
			finally
			{
				// Closing in finally releases the result set even when a getter, setter or cast
				// throws. A ClassCastException is not an SQLException, so it passes the catch
				// below and reaches the caller.
				rs.close();
			}
		}
		catch(SQLException e)
		{
			// On SQLException only a message is printed and nothing is rethrown. Setters that ran
			// before the failure keep their values, so the item can be left partly filled.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}



	public String createUpdateString(MsObject object)
	{
		BogenpapiereMasseneingabe item = (BogenpapiereMasseneingabe)object;
		// Each column is appended as the text its descriptor type's toSqlString gives for the
		// getter value and column name, separated by ", ". The id column is written as well, and
		// parent comes from getSqlParent.
		String sqlString = "UPDATE " + name + " SET ";

		sqlString += SqlInteger.toSqlString(item.getId(), "id");
		sqlString += ", ";
 		sqlString += SqlObjectId.toSqlString(item.getSqlParent(), "parent");
		sqlString += ", ";
 		sqlString += SqlObjectId.toSqlString(item.getMaterialItem(), "materialItem");
		sqlString += ", ";
 		sqlString += SqlExternObjectId.toSqlString(item.getLieferant(), "lieferant");
		sqlString += ", ";
 		sqlString += SqlString.toSqlString(item.getLieferBezeichnung(), "lieferBezeichnung");
		sqlString += ", ";
 		sqlString += SqlObjectId.toSqlString(item.getBestellTyp(), "bestellTyp");
		sqlString += ", ";
 		sqlString += SqlMenge.toSqlString(item.getMinBestand(), "minBestand");
		sqlString += ", ";
 		sqlString += SqlMenge.toSqlString(item.getMaxBestand(), "maxBestand");
		sqlString += ", ";
 		sqlString += SqlObjectId.toSqlString(item.getPreiseinheit(), "preiseinheit");
		sqlString += ", ";
 		sqlString += SqlObjectId.toSqlString(item.getMengeneinheit(), "mengeneinheit");
		sqlString += ", ";
 		sqlString += SqlObjectId.toSqlString(item.getWährung(), "währung");
		sqlString += ", ";
 		sqlString += SqlMenge.toSqlString(item.getMindestabnahme(), "mindestabnahme");
		sqlString += ", ";
 		sqlString += SqlObjectId.toSqlString(item.getLieferfrist(), "lieferfrist");
		sqlString += ", ";
 		sqlString += SqlString.toSqlString(item.getArtikelnummer(), "artikelnummer");
		sqlString += ", ";
 		sqlString += SqlMenge.toSqlString(item.getMenge1(), "menge1");
		sqlString += ", ";
 		sqlString += SqlAmount.toSqlString(item.getPreis1(), "preis1");
		sqlString += ", ";
 		sqlString += SqlMenge.toSqlString(item.getMenge2(), "menge2");
		sqlString += ", ";
 		sqlString += SqlAmount.toSqlString(item.getPreis2(), "preis2");
		sqlString += ", ";
 		sqlString += SqlMenge.toSqlString(item.getMenge3(), "menge3");
		sqlString += ", ";
 		sqlString += SqlAmount.toSqlString(item.getPreis3(), "preis3");
		sqlString += ", ";
 		sqlString += SqlMenge.toSqlString(item.getMenge4(), "menge4");
		sqlString += ", ";
 		sqlString += SqlAmount.toSqlString(item.getPreis4(), "preis4");
		sqlString += ", ";
 		sqlString += SqlMenge.toSqlString(item.getMenge5(), "menge5");
		sqlString += ", ";
 		sqlString += SqlAmount.toSqlString(item.getPreis5(), "preis5");
		sqlString += ", ";
 		sqlString += SqlObjectId.toSqlString(item.getKategorie(), "kategorie");
		sqlString += ", ";
 		sqlString += SqlObjectId.toSqlString(item.getSorte(), "sorte");
		sqlString += ", ";
 		sqlString += SqlInteger.toSqlString(item.getGrammatur(), "grammatur");
		sqlString += ", ";
 		sqlString += SqlString.toSqlString(item.getFarbe(), "farbe");
		sqlString += ", ";
 		sqlString += SqlFormat.toSqlString(item.getFormat(), "format");
		sqlString += ", ";
 		sqlString += SqlObjectId.toSqlString(item.getLaufrichtung(), "laufrichtung");


		// Where
		sqlString += " WHERE id = '" + object.getId().get() + "'";
		return sqlString;
	}


	// create Object
	public MsObject createObject(int id)
	{
		// The int is boxed into an Integer for the BogenpapiereMasseneingabe constructor; no row
		// is read here.
		return new BogenpapiereMasseneingabe(new Integer(id));
	}




	// get all Items
	public MaterialMasseneingaben getAllItemsFromSql(String sqlString)
	{
		// The list is created before the query, so any exception leaves an empty or partly filled
		// list to return, never null.
		MaterialMasseneingaben items = new MaterialMasseneingaben();
		try
		{
			MsResultSet mrs = new MsResultSet(connection, sqlString);
			try
			{
				// createObjects gets both the SQL text and the class label
				// BogenpapiereMasseneingabe to build one object per result row.
				items.addAll(mrs.createObjects(sqlString, "BogenpapiereMasseneingabe"));
			}
			finally
			{
				mrs.close();
			}
		}
		catch (Exception e)
		{
			MsSystem.printStackTrace(e, getShortClassname()+": getAllItemsFromSql"); // NOI18N
		}
		return items;
	}

	// get single Item
	public MaterialMasseneingabe getItemFromSql(String sqlString)
	{
		// item stays null if the query or the cast throws, and callers then receive null.
		MaterialMasseneingabe item = null;
		try
		{
			MsResultSet mrs = new MsResultSet(connection, sqlString);
			try
			{
				item = (MaterialMasseneingabe) mrs.createObject(sqlString, "BogenpapiereMasseneingabe");
			}
			finally
			{
				mrs.close();
			}
		
		}
		catch (Exception e)
		{
			MsSystem.printStackTrace(e, getShortClassname()+": getAllItemsFromSql");
		}
		return item;
	}

	// get one entry per Bogenpapier id
	public MaterialMasseneingaben getItemsForIds(MsIntegers ids)
	{
		// One query runs per id. The materialItem value is built as "bogenpapier:" followed by the
		// id, so id 7 gives WHERE materialItem = 'bogenpapier:7'. Each result is passed to add as
		// it is, including null from a failed lookup.
		MaterialMasseneingaben items = new MaterialMasseneingaben();
		for (int i = 0; i < ids.size(); i++)
		{
			String sqlString = "SELECT * FROM `bogenpapieremasseneingabe` WHERE materialItem = '"+"bogenpapier"+":"+ids.get(i).get()+"'";
			items.add(getItemFromSql(sqlString));
			// A progress line with the loop index is printed for every id.
			MsSystem.println("getItemsForIds: "+i);
		}
		return items;
	}

	// get all entries of a material item
	public MaterialMasseneingaben getItemsForItem(AbstractMaterialObject item)
	{
		// All rows whose materialitem equals the item's object id are returned, through
		// getAllItemsFromSql.
		String sqlString = "SELECT * FROM `bogenpapieremasseneingabe` WHERE materialitem = '"+item.getObjectId()+"'";
		return getAllItemsFromSql(sqlString);
	
	}
	
	// get one entry per material item
	public MaterialMasseneingaben getItemsForItems(AbstractMaterialien items)
	{
		// One query runs per material, in list order. Each query selects only the id column and
		// passes it to getItemFromSql, which adds at most one entry per material.
		MaterialMasseneingaben eingaben = new MaterialMasseneingaben();
		for (int i = 0; i < items.size(); i++)
		{
			String sqlString = "SELECT id FROM `bogenpapieremasseneingabe` WHERE materialitem = '"+items.getMaterial(i).getObjectId()+"'";
			eingaben.add(getItemFromSql(sqlString));
		}
		return eingaben;
	
	}

	public MaterialMasseneingaben getItemsWithEingabe(MaterialMasseneingabe itme)
	{
		// The filter uses the object id of the given eingabe itself, not its material item, so the
		// result holds rows whose materialItem equals that id.
		String sqlString = "SELECT * FROM `bogenpapieremasseneingabe` WHERE materialItem = '"+itme.getObjectId()+"'";

		return getAllItemsFromSql(sqlString);
	
	}

 		
  	/**
  	 * Both answers are constants that depend on no row or item, so every instance answers the same
  	 * way.
  	 */
  	public boolean queryParentIndex() { return true; }

	public boolean queryStammdaten() { return false; }
}
