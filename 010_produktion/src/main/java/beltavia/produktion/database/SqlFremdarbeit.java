/*
 * Maps Fremdarbeit objects onto the Fremdarbeit table through the SqlTable base class. initFields
 * declares the columns, the two child collections and the keys. loadObject reads the row whose id
 * matches the object and fills the object, turning stored object ids into referenced objects
 * through getDatabase().queryCreateObject. createUpdateString turns the object back into one
 * UPDATE for the same row. Both methods build their SQL from name and javaClassName, which only
 * the one-argument constructor sets.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Ansprechpartner;
import beltavia.produktion.komponente.Fremdarbeit;
import beltavia.produktion.komponente.FremdarbeitAbgabe;
import beltavia.produktion.komponente.FremdarbeitAnnahme;
import beltavia.produktion.komponente.Gruppe;
import beltavia.produktion.komponente.Partnerbetrieb;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlFremdarbeit extends SqlTable
{
	/**
	 * Leaves name and javaClassName as the base class has them; loadObject and createUpdateString
	 * need both, so they rely on the constructor below.
	 */
	public SqlFremdarbeit()
	{
		super();
	}//SqlFremdarbeit()

	public SqlFremdarbeit(final MsObject pObject)
	{
		super(pObject);

		// name is the table used in SELECT and UPDATE; javaClassName is the prefix that child rows
		// store in their parent column, e.g. 'Fremdarbeit:7'.
		name = "Fremdarbeit";
		javaClassName = "Fremdarbeit";
	}
	
	/**
	 * Each column name given here is repeated as a literal in loadObject and createUpdateString,
	 * so renaming a column means changing all three places.
	 */
	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlString(this, "arbeitstitel", false, false, "", ""));
		add(new SqlObjectId(this, "gruppe", false, false, "", ""));
		add(new SqlString(this, "bemerkung", false, false, "", ""));
		add(new SqlObjectId(this, "partnerbetrieb", false, false, "", ""));
		add(new SqlObjectId(this, "ansprechpartner", false, false, "", ""));
		add(new SqlObjectId(this, "fremdarbeitAbgabe", false, false, "", ""));
		add(new SqlObjectId(this, "fremdarbeitAnnahme", false, false, "", ""));
		add(new SqlObjectId(this, "anfrage", false, false, "", ""));
		add(new SqlObjectId(this, "kalkBereich", false, false, "", ""));
		
		// These collections are not columns of this table: each names a child table whose rows
		// point back here through parent, and neither is written by createUpdateString.
		add(new SqlCollection(this, "alleArbeiten", "Arbeit"));
		add(new SqlCollection(this, "alleFremdarbeitProzesse", "FremdarbeitProzess"));

		// Only id is keyed as Primary; every other scalar column gets an unnamed key, and the
		// collections get none.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "arbeitstitel");
		addKey("", "gruppe");
		addKey("", "bemerkung");
		addKey("", "partnerbetrieb");
		addKey("", "ansprechpartner");
		addKey("", "fremdarbeitAbgabe");
		addKey("", "fremdarbeitAnnahme");
		addKey("", "anfrage");
		addKey("", "kalkBereich");
	}

	/**
	 * A SQLException is only printed, so the caller gets no signal and the object keeps whatever
	 * fields were set before the failing call.
	 */
	public void loadObject(final MsObject pObject)
	{
		Fremdarbeit fremdarbeit = (Fremdarbeit) pObject;
	
		MsResultSet resultSet;
	
		try
		{
			resultSet = new MsResultSet(connection, new StringBuffer("SELECT * FROM ").append(name).append(" WHERE id = '").	
																					append((pObject.getId()).get()).append("'").toString());
			try
			{

			 //Alle primitiven KONSTRUKTORVERERBUNGSATTR
			
			fremdarbeit.setId(resultSet.getInteger("id"));
			// Object-id columns are turned into objects by queryCreateObject and cast to the
			// setter's type; anfrage and kalkBereich further down stay raw ids, matching their
			// SqlExternObjectId conversion in createUpdateString.
			fremdarbeit.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));

			//Alle primitiven VORERBENKONSTRUKTORATTR
			
			fremdarbeit.setArbeitstitel(resultSet.getString("arbeitstitel"));
			fremdarbeit.setGruppe((Gruppe) getDatabase().queryCreateObject(resultSet.getObjectId("gruppe")));
			fremdarbeit.setBemerkung(resultSet.getString("bemerkung"));

			 //Alle primitiven KONSTRUKTORATTR
			
			fremdarbeit.setPartnerbetrieb((Partnerbetrieb) getDatabase().queryCreateObject(resultSet.getObjectId("partnerbetrieb")));
			fremdarbeit.setAnsprechpartner((Ansprechpartner) getDatabase().queryCreateObject(resultSet.getObjectId("ansprechpartner")));
			fremdarbeit.setFremdarbeitAbgabe((FremdarbeitAbgabe) getDatabase().queryCreateObject(resultSet.getObjectId("fremdarbeitAbgabe")));
			fremdarbeit.setFremdarbeitAnnahme((FremdarbeitAnnahme) getDatabase().queryCreateObject(resultSet.getObjectId("fremdarbeitAnnahme")));
			fremdarbeit.setAnfrage(resultSet.getObjectId("anfrage"));
			fremdarbeit.setKalkBereich(resultSet.getObjectId("kalkBereich"));
			
			 //Alle MehrfachAttr
			
			fremdarbeit.setAlleArbeiten(resultSet.createObjects(new StringBuffer("SELECT id FROM Arbeit WHERE parent = '").append(javaClassName).															append(":").append((pObject.getId()).get()).											
																append("'").toString(), "Arbeit"));
			// Like the Arbeit query above, this selects child ids whose parent holds
			// javaClassName, a colon and this id; for id 42 the condition is parent =
			// 'Fremdarbeit:42', and createObjects builds FremdarbeitProzess objects from the ids
			// returned.
			fremdarbeit.setAlleFremdarbeitProzesse(resultSet.createObjects(new StringBuffer("SELECT id FROM FremdarbeitProzess WHERE parent = '").append(javaClassName).					append(":").append((pObject.getId()).get()).							append("'").toString(), "FremdarbeitProzess"));
	
			// Reached on success; if a query throws, the finally block below still closes the result set.
			}
			finally
			{
			resultSet.close();
			}
		}
		catch(final SQLException e)
		{
			MsSystem.println(new StringBuffer("SQLError in loadObject: ").append(e).toString());
		}
	}

	/**
	 * Appends one column = value fragment per column, each from the toSqlString of that column's
	 * Sql type, with ", " after every fragment but the last.
	 */
	public String createUpdateString(final MsObject pObject)
	{
		Fremdarbeit fremdarbeit = (Fremdarbeit) pObject;
		String sString;
		sString = new StringBuffer("UPDATE ").append(name).append(" SET ").toString();

		//Alle primitiven KONSTRUKTORVERERBUNGSATTR

		sString = new StringBuffer(sString).append(SqlInteger.toSqlString(fremdarbeit.getId(), "id")).append(", ").toString();
		// parent is written from getSqlParent, not from the object that loadObject passed to
		// setParent.
		sString = new StringBuffer(sString).append(SqlObjectId.toSqlString(fremdarbeit.getSqlParent(), "parent")).append(", ").toString();

		//Alle primitiven VORERBENKONSTRUKTORATTR
		
		sString = new StringBuffer(sString).append(SqlString.toSqlString(fremdarbeit.getArbeitstitel(), "arbeitstitel")).append(", ").toString();
		sString = new StringBuffer(sString).append(SqlObjectId.toSqlString(fremdarbeit.getGruppe(), "gruppe")).append(", ").toString();
		sString = new StringBuffer(sString).append(SqlString.toSqlString(fremdarbeit.getBemerkung(), "bemerkung")).append(", ").toString();

		//Alle primitiven KONSTRUKTORATTR
		
		sString = new StringBuffer(sString).append(SqlObjectId.toSqlString(fremdarbeit.getPartnerbetrieb(), "partnerbetrieb")).append(", ").toString();
		sString = new StringBuffer(sString).append(SqlObjectId.toSqlString(fremdarbeit.getAnsprechpartner(), "ansprechpartner")).append(", ").toString();
		sString = new StringBuffer(sString).append(SqlObjectId.toSqlString(fremdarbeit.getFremdarbeitAbgabe(), "fremdarbeitAbgabe")).append(", ").toString();
		sString = new StringBuffer(sString).append(SqlObjectId.toSqlString(fremdarbeit.getFremdarbeitAnnahme(), "fremdarbeitAnnahme")).append(", ").toString();
		sString = new StringBuffer(sString).append(SqlExternObjectId.toSqlString(fremdarbeit.getAnfrage(), "anfrage")).append(", ").toString();
		// kalkBereich is last and so has no trailing ", "; a column added after it needs the
		// separator moved, or the SET list breaks.
		sString = new StringBuffer(sString).append(SqlExternObjectId.toSqlString(fremdarbeit.getKalkBereich(), "kalkBereich")).toString();

		// The WHERE uses the same quoted id as loadObject, so only this object's row changes; id
		// is also rewritten in SET with its current value.
		return new StringBuffer(sString).append(" WHERE id = '").append((pObject.getId()).get()).append("'").toString();
	}

	public boolean queryParentIndex()
	{
		return true;
	}//queryParentIndex()

	public boolean queryStammdaten()
	{
		return false;
	}//queryStammdaten()

	/**
	 * Only the id is set here; every other field is filled by loadObject.
	 */
	public MsObject createObject(final int pId)
	{
		return new Fremdarbeit(new Integer(pId));
	}//createObject()

}//SqlFremdarbeit
