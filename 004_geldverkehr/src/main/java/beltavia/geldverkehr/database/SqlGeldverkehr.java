/*
 * Maps the Geldverkehr root object to its database table. initFields declares the scalar columns,
 * the child collections and the indexes. loadObject fills a Geldverkehr from its own row and then
 * from the child tables, and createUpdateString turns the scalar fields back into an UPDATE. Both
 * statement builders use the table name set in the second constructor, and the child queries also
 * use javaClassName, so that constructor has to have set them. Child rows are found through a
 * parent column holding javaClassName, a colon and this id; only the object's own scalar columns
 * are written here, never its collections.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.geldverkehr.komponente.Parameter;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlKomponentenObject;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlGeldverkehr extends SqlKomponentenObject
{
//*****************************************************
	public SqlGeldverkehr()
	{
	}
//*****************************************************
	public SqlGeldverkehr(MsObject objekt)
	{
		super(objekt);
		// name is the table used in every SELECT and UPDATE below; javaClassName is the prefix of
		// the parent reference that child rows carry.
		name = "Geldverkehr";
		javaClassName = "Geldverkehr";
	}
//*****************************************************
	public MsObject createObject(int id)
	{
		// Only the id is passed on; nothing here reads the row, which is the job of loadObject.
		return new Geldverkehr(new Integer(id));
	}
//*****************************************************
	public String createUpdateString(MsObject objekt)
	{
	Geldverkehr geldverkehr = (Geldverkehr)objekt;
	// Each toSqlString(value, column) yields one column assignment, joined by ", " with no comma
	// after the last one (parameter). The columns follow the scalar fields of initFields, and the
	// collections are skipped. For id 7 the statement ends with " WHERE id = '7'".
	String statement = "UPDATE " + name + " SET ";
		statement += SqlInteger.toSqlString(geldverkehr.getId(),"id") + ", ";
		statement += SqlObjectId.toSqlString(geldverkehr.getSqlParent(),"parent") + ", ";
		// The version fields are written from the FromDatabase getters, the same values loadObject
		// stores with the matching setters.
		statement += SqlString.toSqlString(geldverkehr.getVersionsNummerFromDatabase(),"versionsNummer") + ", ";
		statement += SqlString.toSqlString(geldverkehr.getVersionsDatumFromDatabase(),"versionsDatum") + ", ";
		statement += SqlObjectId.toSqlString(geldverkehr.getParameter(),"parameter");
		statement += " WHERE id = '" + objekt.getId().get() + "'";
	return statement;
	}
//*****************************************************
	public void initFields()
	{
		// The five scalar fields are the ones createUpdateString writes; each SqlCollection below
		// pairs a collection name with the class of its elements.
		add(new SqlInteger(this,"id",false,false,"",""));
		add(new SqlObjectId(this,"parent",false,false,"",""));
		add(new SqlString(this,"versionsNummer",false,false,"",""));
		add(new SqlString(this,"versionsDatum",false,false,"",""));
		add(new SqlObjectId(this,"parameter",false,false,"",""));
		add(new SqlCollection(this,"banken","Bank"));
		add(new SqlCollection(this,"bankKonten","BankKonto"));
		add(new SqlCollection(this,"personenKonten","AbstractPersonenKonto"));
		add(new SqlCollection(this,"kassen","Kasse"));
		add(new SqlCollection(this,"bestände","Bestand"));
		add(new SqlCollection(this,"gvCodes","GVCode"));
		add(new SqlCollection(this,"verrechnungsKontexte","VerrechnungsKontext"));
        add(new SqlCollection(this, "verlustFeststellungen", "VerlustFeststellung"));
		add(new SqlCollection(this,"aContoVereinbarungen","AContoVereinbarung"));
		add(new SqlCollection(this,"guthabenVerrechnungen","GuthabenVerrechnung"));
		add(new SqlCollection(this,"rückzahlungsVereinbarungen","RückzahlungsVereinbarung"));
		add(new SqlCollection(this,"kreditkarten","Kreditkarte"));
		add(new SqlCollection(this,"währungen","Währung"));
		add(new SqlCollection(this,"zahlungsArten","ZahlungsArt"));
		add(new SqlCollection(this,"bankVorfallCodes","BankVorfallCode"));
		add(new SqlCollection(this,"bewegungsTypen","BewegungsTyp"));
		add(new SqlCollection(this,"Notizen","Notiz"));
		add(new SqlCollection(this,"Listen","Liste"));
		// id is the primary key; parent and parameter get unnamed keys.
		addKey("Primary","id");
		addKey("","parent");
		addKey("","parameter");
	}
//*****************************************************
	public boolean isRoot()
	{
		// Returns true for every instance, so the base class treats this table as a root.
		return true;
	}
//*****************************************************
	public void loadObject(MsObject objekt)
	{
	Geldverkehr geldverkehr = (Geldverkehr)objekt;
		try
		{
		// All reads below use this one result set, closed in the finally; an SQLException skips
		// the remaining setters.
		MsResultSet resultSet = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + objekt.getId().get() + "'");
		try
		{
			// parent and parameter are stored as object ids and turned into objects by
			// queryCreateObject. parameter is cast to Parameter, so a row that points at another
			// class throws ClassCastException, which the SQLException catch below does not handle.
			geldverkehr.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			geldverkehr.setVersionsNummerFromDatabase(resultSet.getString("versionsNummer").get());
			geldverkehr.setVersionsDatumFromDatabase(resultSet.getString("versionsDatum").get());
			geldverkehr.setParameter((Parameter)MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parameter")));
			geldverkehr.setBanken(resultSet.createObjects("SELECT id FROM Bank WHERE id=1","Bank"));
			// Each child query selects the ids whose parent equals javaClassName, a colon and this
			// id; for id 5 that is parent = 'Geldverkehr:5'. createObjects then builds objects of
			// the class named in its second argument.
			geldverkehr.setBankKonten(resultSet.createObjects("SELECT id FROM BankKonto WHERE parent = '" + javaClassName + ":" + objekt.getId().get() + "'","BankKonto"));
			geldverkehr.setPersonenKonten(resultSet.createObjects("SELECT id FROM DebitorKonto WHERE parent = '" + javaClassName + ":" + objekt.getId().get() + "'","DebitorKonto"));
			// addPersonenKonten appends the kreditor accounts to the debitor accounts set on the
			// previous line, so personenKonten draws on two tables. The set call has to come
			// first.
			geldverkehr.addPersonenKonten(resultSet.createObjects("SELECT id FROM KreditorKonto WHERE parent = '" + javaClassName + ":" + objekt.getId().get() + "'","KreditorKonto"));
			geldverkehr.setKassen(resultSet.createObjects("SELECT id FROM Kasse WHERE parent = '" + javaClassName + ":" + objekt.getId().get() + "'","Kasse"));
			geldverkehr.setBestände(resultSet.createObjects("SELECT id FROM Bestand WHERE parent = '" + javaClassName + ":" + objekt.getId().get() + "'","Bestand"));
			geldverkehr.setVerrechnungsKontexte(resultSet.createObjects("SELECT id FROM VerrechnungsKontext WHERE parent = '" + javaClassName + ":" + objekt.getId().get() + "'","VerrechnungsKontext"));
			geldverkehr.setVerlustFeststellungsKontexte(resultSet.createObjects("SELECT id FROM VerlustFeststellungsKontext WHERE parent = '" + javaClassName + ":" + objekt.getId().get() + "'","VerlustFeststellungsKontext"));
			geldverkehr.setAContoVereinbarungen(resultSet.createObjects("SELECT id FROM AContoVereinbarung WHERE parent = '" + javaClassName + ":" + objekt.getId().get() + "'","AContoVereinbarung"));
			geldverkehr.setRückzahlungsVereinbarungen(resultSet.createObjects("SELECT id FROM RückzahlungsVereinbarung WHERE parent = '" + javaClassName + ":" + objekt.getId().get() + "'","RückzahlungsVereinbarung"));
			geldverkehr.setKreditkarten(resultSet.createObjects("SELECT id FROM Kreditkarte WHERE parent = '" + javaClassName + ":" + objekt.getId().get() + "'","Kreditkarte"));
			geldverkehr.setWährungen(resultSet.createObjects("SELECT id FROM Währung WHERE parent = '" + javaClassName + ":" + objekt.getId().get() + "'","Währung"));
			geldverkehr.setBankVorfallCodes(resultSet.createObjects("SELECT id FROM BankVorfallCode WHERE parent = '" + javaClassName + ":" + objekt.getId().get() + "'","BankVorfallCode"));
			geldverkehr.setZahlungsArten(resultSet.createObjects("SELECT id FROM ZahlungsArt WHERE parent = '" + javaClassName + ":" + objekt.getId().get() + "'","ZahlungsArt"));
			geldverkehr.setGvCodes(resultSet.createObjects("SELECT id FROM GVCode WHERE parent = '" + javaClassName + ":" + objekt.getId().get() + "'","GVCode"));
			geldverkehr.setBewegungsTypen(resultSet.createObjects("SELECT id FROM BewegungsTyp WHERE parent = '" + javaClassName + ":" + objekt.getId().get() + "'","BewegungsTyp"));
			geldverkehr.setNotizen(resultSet.createObjects("SELECT id FROM Notiz WHERE parent = '" + javaClassName + ":" + objekt.getId().get() + "'","Notiz"));
			geldverkehr.setListen(resultSet.createObjects("SELECT id FROM Liste WHERE parent = '" + javaClassName + ":" + objekt.getId().get() + "'","Liste"));
		}
		finally
		{
			// Closing in finally releases the result set even when a setter or a child query
			// throws.
			resultSet.close();
		}
		}
		catch (SQLException sqlerror)
		{
			// Errors are only logged. The object keeps whatever setters ran before the failure,
			// and the caller gets no exception.
			MsSystem.println("SQLError in loadObject: " + sqlerror);
			MsSystem.printStackTrace(sqlerror);
		}
	}
}
