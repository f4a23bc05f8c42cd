/*
 * Maps FilmeMasseneingabe objects to the FilmeMasseneingabe table. initFields declares the columns
 * and keys, loadObject reads one row by id and copies each column onto the object, and
 * createUpdateString turns the object back into an UPDATE statement. Columns holding references
 * (parent, material item, order type, units, currency, delivery term, film) are stored as ids and
 * turned back into objects through the database's queryCreateObject, while lieferant stays a bare
 * id. The column declarations, the reads and the SET clauses follow the same column order, so a
 * new column must be added to all three.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Bestelltyp;
import beltavia.kalkulation.komponente.Film;
import beltavia.kalkulation.komponente.FilmeMasseneingabe;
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

public class SqlFilmeMasseneingabe extends SqlTable
{
	/**
	 * Does not assign name or javaClassName, so queries built from name depend on whatever the
	 * base class leaves there; the parent constructor below sets both.
	 */
	public SqlFilmeMasseneingabe()
	{
		super();
	}
	
	/**
	 * Fixes the table name used in every SELECT and UPDATE here, and the Java class name this
	 * table is paired with.
	 */
	public SqlFilmeMasseneingabe(MsObject parent)
	{
		super(parent);
		name = "FilmeMasseneingabe";
		javaClassName = "FilmeMasseneingabe";
	}

	/**
	 * Declares 27 columns, each created with the same false flags and empty strings; the column
	 * type (integer, object id, string, quantity, amount, format) decides how values are read and
	 * written.
	 */
	public void initFields()
	{
		add(new SqlInteger(this,"id", false, false, "", ""));
		add(new SqlObjectId(this,"parent", false, false, "", ""));
		add(new SqlObjectId(this,"materialItem", false, false, "", ""));
		add(new SqlObjectId(this,"lieferant", false, false, "", ""));
		add(new SqlString(this, "lieferBezeichnung", false, false, "", ""));
		add(new SqlObjectId(this,"bestellTyp", false, false, "", ""));
		add(new SqlMenge(this,"minBestand", false, false, "", ""));
		add(new SqlMenge(this,"maxBestand", false, false, "", ""));
		add(new SqlObjectId(this,"preiseinheit", false, false, "", ""));
		add(new SqlObjectId(this,"mengeneinheit", false, false, "", ""));
		add(new SqlObjectId(this,"w\u00e4hrung", false, false, "", ""));
		add(new SqlMenge(this,"mindestabnahme", false, false, "", ""));
		add(new SqlObjectId(this,"lieferfrist", false, false, "", ""));
		add(new SqlString(this, "artikelnummer", false, false, "", ""));
		// menge1 to menge5 are quantities and preis1 to preis5 are amounts, declared as five
		// numbered pairs.
		add(new SqlMenge(this,"menge1", false, false, "", ""));
		add(new SqlAmount(this,"preis1", false, false, "", ""));
		add(new SqlMenge(this,"menge2", false, false, "", ""));
		add(new SqlAmount(this,"preis2", false, false, "", ""));
		add(new SqlMenge(this,"menge3", false, false, "", ""));
		add(new SqlAmount(this,"preis3", false, false, "", ""));
		add(new SqlMenge(this,"menge4", false, false, "", ""));
		add(new SqlAmount(this,"preis4", false, false, "", ""));
		add(new SqlMenge(this,"menge5", false, false, "", ""));
		add(new SqlAmount(this,"preis5", false, false, "", ""));
		add(new SqlObjectId(this,"film", false, false, "", ""));
		add(new SqlFormat(this,"seitenformat", false, false, "", ""));
		add(new SqlFormat(this,"filmformat", false, false, "", ""));

		// Only id is registered under the key name Primary; every other column gets a key with an
		// empty name, in the same order as the field list.
		addKey("Primary","id");
		addKey("","parent");
		addKey("","materialItem");
		addKey("","lieferant");
		addKey("","lieferBezeichnung");
		addKey("","bestellTyp");
		addKey("","minBestand");
		addKey("","maxBestand");
		addKey("","preiseinheit");
		addKey("","mengeneinheit");
		addKey("","w\u00e4hrung");
		addKey("","mindestabnahme");
		addKey("","lieferfrist");
		addKey("","artikelnummer");
		addKey("","menge1");
		addKey("","preis1");
		addKey("","menge2");
		addKey("","preis2");
		addKey("","menge3");
		addKey("","preis3");
		addKey("","menge4");
		addKey("","preis4");
		addKey("","menge5");
		addKey("","preis5");
		addKey("","film");
		addKey("","seitenformat");
		addKey("","filmformat");
	}

	/**
	 * Reads the row whose id equals the element's id and writes every column onto the element,
	 * which must be a FilmeMasseneingabe or the cast throws ClassCastException.
	 */
	public void loadObject(MsObject element)
	{
		FilmeMasseneingabe filmeMasseneingabe = (FilmeMasseneingabe)element;

		try
		{
			// The id is quoted as a string literal inside the statement, matching the WHERE clause
			// built by createUpdateString.
			MsResultSet dbResult = new MsResultSet(connection, "SELECT * FROM " + name + " WHERE id = '" + element.getId().get() + "'");
			try
			{
			// The stored parent id is resolved to an object through the database before it is
			// attached.
			filmeMasseneingabe.setParent(getDatabase().queryCreateObject(dbResult.getObjectId("parent")));

			// Each referenced object is rebuilt from its id by queryCreateObject and cast to the
			// setter's type; an id that resolves to another kind of object fails the cast.
			filmeMasseneingabe.setMaterialItem((AbstractMaterialObject)getDatabase().queryCreateObject(dbResult.getObjectId("materialItem")));
			// The supplier is kept as the raw object id, unlike the other references, matching the
			// SqlExternObjectId conversion used when it is written back.
			filmeMasseneingabe.setLieferant(dbResult.getObjectId("lieferant"));
			filmeMasseneingabe.setLieferBezeichnung(dbResult.getString("lieferBezeichnung"));
			filmeMasseneingabe.setBestellTyp((Bestelltyp)getDatabase().queryCreateObject(dbResult.getObjectId("bestellTyp")));
			filmeMasseneingabe.setMinBestand(dbResult.getMenge("minBestand"));
			filmeMasseneingabe.setMaxBestand(dbResult.getMenge("maxBestand"));
			filmeMasseneingabe.setPreiseinheit((PreisEinheit)getDatabase().queryCreateObject(dbResult.getObjectId("preiseinheit")));
			filmeMasseneingabe.setMengeneinheit((MengenEinheit)getDatabase().queryCreateObject(dbResult.getObjectId("mengeneinheit")));
			filmeMasseneingabe.setWährung((Wue4hrung)getDatabase().queryCreateObject(dbResult.getObjectId("w\u00e4hrung")));
			filmeMasseneingabe.setMindestabnahme(dbResult.getMenge("mindestabnahme"));
			filmeMasseneingabe.setLieferfrist((Lieferfrist)getDatabase().queryCreateObject(dbResult.getObjectId("lieferfrist")));
			filmeMasseneingabe.setArtikelnummer(dbResult.getString("artikelnummer"));
			filmeMasseneingabe.setMenge1(dbResult.getMenge("menge1"));
			filmeMasseneingabe.setPreis1(dbResult.getAmount("preis1"));
			filmeMasseneingabe.setMenge2(dbResult.getMenge("menge2"));
			filmeMasseneingabe.setPreis2(dbResult.getAmount("preis2"));
			filmeMasseneingabe.setMenge3(dbResult.getMenge("menge3"));
			filmeMasseneingabe.setPreis3(dbResult.getAmount("preis3"));
			filmeMasseneingabe.setMenge4(dbResult.getMenge("menge4"));
			filmeMasseneingabe.setPreis4(dbResult.getAmount("preis4"));
			filmeMasseneingabe.setMenge5(dbResult.getMenge("menge5"));
			filmeMasseneingabe.setPreis5(dbResult.getAmount("preis5"));
			filmeMasseneingabe.setFilm((Film)getDatabase().queryCreateObject(dbResult.getObjectId("film")));
			filmeMasseneingabe.setSeitenformat(dbResult.getFormat("seitenformat"));
			filmeMasseneingabe.setFilmformat(dbResult.getFormat("filmformat"));
			}
			finally
			{
				// The result set is closed whether or not a getter throws.
				dbResult.close();
			}
		}
		catch (SQLException e)
		{
			// An SQLException is only logged: the method returns normally and setters that already
			// ran keep their values, so the element can be left partly loaded.
			MsSystem.println("SQLError in loadObject: " + e);
		}
	}

	/**
	 * Builds the UPDATE text for one element by appending one piece per column, each produced by
	 * the static toSqlString of the matching column type with the column name as second argument.
	 */
	public String createUpdateString(MsObject element)
	{
		FilmeMasseneingabe filmeMasseneingabe = (FilmeMasseneingabe)element;

		String updateString = "UPDATE " + name + " SET ";
		// id is written back as its own value, so the SET list covers all 27 declared columns.
		updateString = updateString + SqlInteger.toSqlString(filmeMasseneingabe.getId(),"id") + ", ";
		// The parent goes through getSqlParent rather than the parent object that loadObject sets.
		updateString = updateString + SqlObjectId.toSqlString(filmeMasseneingabe.getSqlParent(),"parent") + ", ";

		updateString = updateString + SqlObjectId.toSqlString(filmeMasseneingabe.getMaterialItem(),"materialItem") + ", ";
		updateString = updateString + SqlExternObjectId.toSqlString(filmeMasseneingabe.getLieferant(),"lieferant") + ", ";
		updateString = updateString + SqlString.toSqlString(filmeMasseneingabe.getLieferBezeichnung(),"lieferBezeichnung") + ", ";
		updateString = updateString + SqlObjectId.toSqlString(filmeMasseneingabe.getBestellTyp(),"bestellTyp") + ", ";
		updateString = updateString + SqlMenge.toSqlString(filmeMasseneingabe.getMinBestand(),"minBestand") + ", ";
		updateString = updateString + SqlMenge.toSqlString(filmeMasseneingabe.getMaxBestand(),"maxBestand") + ", ";
		updateString = updateString + SqlObjectId.toSqlString(filmeMasseneingabe.getPreiseinheit(),"preiseinheit") + ", ";
		updateString = updateString + SqlObjectId.toSqlString(filmeMasseneingabe.getMengeneinheit(),"mengeneinheit") + ", ";
		updateString = updateString + SqlObjectId.toSqlString(filmeMasseneingabe.getWährung(),"w\u00e4hrung") + ", ";
		updateString = updateString + SqlMenge.toSqlString(filmeMasseneingabe.getMindestabnahme(),"mindestabnahme") + ", ";
		updateString = updateString + SqlObjectId.toSqlString(filmeMasseneingabe.getLieferfrist(),"lieferfrist") + ", ";
		updateString = updateString + SqlString.toSqlString(filmeMasseneingabe.getArtikelnummer(),"artikelnummer") + ", ";
		updateString = updateString + SqlMenge.toSqlString(filmeMasseneingabe.getMenge1(),"menge1") + ", ";
		updateString = updateString + SqlAmount.toSqlString(filmeMasseneingabe.getPreis1(),"preis1") + ", ";
		updateString = updateString + SqlMenge.toSqlString(filmeMasseneingabe.getMenge2(),"menge2") + ", ";
		updateString = updateString + SqlAmount.toSqlString(filmeMasseneingabe.getPreis2(),"preis2") + ", ";
		updateString = updateString + SqlMenge.toSqlString(filmeMasseneingabe.getMenge3(),"menge3") + ", ";
		updateString = updateString + SqlAmount.toSqlString(filmeMasseneingabe.getPreis3(),"preis3") + ", ";
		updateString = updateString + SqlMenge.toSqlString(filmeMasseneingabe.getMenge4(),"menge4") + ", ";
		updateString = updateString + SqlAmount.toSqlString(filmeMasseneingabe.getPreis4(),"preis4") + ", ";
		updateString = updateString + SqlMenge.toSqlString(filmeMasseneingabe.getMenge5(),"menge5") + ", ";
		updateString = updateString + SqlAmount.toSqlString(filmeMasseneingabe.getPreis5(),"preis5") + ", ";
		updateString = updateString + SqlObjectId.toSqlString(filmeMasseneingabe.getFilm(),"film") + ", ";
		updateString = updateString + SqlFormat.toSqlString(filmeMasseneingabe.getSeitenformat(),"seitenformat") + ", ";
		// The last column has no trailing comma because the WHERE clause follows directly; a
		// column added after it needs the comma moved.
		updateString = updateString + SqlFormat.toSqlString(filmeMasseneingabe.getFilmformat(),"filmformat");
		// For an element with id 42, the statement ends in WHERE id = '42'.
		updateString += " WHERE id = '" + element.getId().get() + "'";
		return updateString;
	}

	/**
	 * Always answers false for this table; how that answer is used is decided by the base class.
	 */
	public boolean queryStammdaten()
	{
		return false;
	}

	/**
	 * Creates an instance carrying only the given id, boxed with new Integer; loadObject can then
	 * fill the rest, since it selects the row by that id.
	 */
	public MsObject createObject(int id)
	{
		return new FilmeMasseneingabe(new Integer(id));
	}
}
