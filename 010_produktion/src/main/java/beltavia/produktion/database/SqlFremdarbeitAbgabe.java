/*
 * Maps FremdarbeitAbgabe objects onto the FremdarbeitAbgabe table through SqlTable, in the same
 * way as the Fremdarbeit mapping above. initFields declares the columns, the collections and the
 * keys. loadObject fills an object from the row carrying its id, and createUpdateString writes the
 * object back as one UPDATE. Most object-id columns become objects on load, but
 * einkbestellposition and anfrageposition stay raw ids and are written with SqlExternObjectId. The
 * two collections come from child tables whose parent holds 'FremdarbeitAbgabe:' plus the id, and
 * no update writes them.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Anschrift;
import beltavia.produktion.komponente.Auslieferung;
import beltavia.produktion.komponente.Aussenbeziehungsstatus;
import beltavia.produktion.komponente.Fremdarbeit;
import beltavia.produktion.komponente.FremdarbeitAbgabe;
import beltavia.produktion.komponente.Partnerbetrieb;
import beltavia.produktion.komponente.Produktionsprozess;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlFremdarbeitAbgabe extends SqlTable
{
	/**
	 * Sets neither name nor javaClassName; the SQL in loadObject and createUpdateString is built
	 * from both, and only the constructor below sets them.
	 */
	public SqlFremdarbeitAbgabe()
	{
		super();
	}//SqlFremdarbeitAbgabe()

	public SqlFremdarbeitAbgabe(final MsObject pObject)
	{
		super(pObject);

		// With javaClassName set this way, a child of the row with id 5 stores parent =
		// 'FremdarbeitAbgabe:5'.
		name = "FremdarbeitAbgabe";
		javaClassName = "FremdarbeitAbgabe";
	}

	/**
	 * The type chosen here must match the getter in loadObject and the converter in
	 * createUpdateString: SqlBoolean pairs with getBoolean, SqlDate with getDate, SqlMenge with
	 * getMenge and SqlFormat with getFormat.
	 */
	public void initFields()
	{
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "partnerbetrieb", false, false, "", ""));
		add(new SqlObjectId(this, "status", false, false, "", ""));
		add(new SqlString(this, "bemerkung", false, false, "", ""));
		add(new SqlObjectId(this, "produktionsprozess", false, false, "", ""));
		add(new SqlBoolean(this, "queryVorher", false, false, "", ""));
		add(new SqlString(this, "verarbeitung", false, false, "", ""));
		add(new SqlString(this, "verpackung", false, false, "", ""));
		add(new SqlDate(this, "abgabedatum", false, false, "", ""));
		add(new SqlDate(this, "fertigstellungstermin", false, false, "", ""));
		add(new SqlObjectId(this, "auslieferung", false, false, "", ""));
		add(new SqlObjectId(this, "fremdarbeit", false, false, "", ""));
		add(new SqlObjectId(this, "einkbestellposition", false, false, "", ""));
		add(new SqlMenge(this, "maxFertigenMenge", false, false, "", ""));
		add(new SqlFormat(this, "maxFertigenFormat", false, false, "", ""));
		// This column name contains an umlaut and is spelled alike in initFields, loadObject and
		// createUpdateString; all three must change together.
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlObjectId(this, "anschrift", false, false, "", ""));
		add(new SqlObjectId(this, "anfrageposition", false, false, "", ""));
		
		add(new SqlCollection(this, "alleAbgabeMengen", "FremdarbeitAbgabeMenge"));
		// The field alleAnnahmeMengen reads the table FremdarbeitMenge, so the class string here
		// and the query in loadObject must both name that table.
		add(new SqlCollection(this, "alleAnnahmeMengen", "FremdarbeitMenge"));

		// Only id is keyed as Primary; each other scalar column gets an unnamed key and the
		// collections get none.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "partnerbetrieb");
		addKey("", "status");
		addKey("", "bemerkung");
		addKey("", "produktionsprozess");
		addKey("", "queryVorher");
		addKey("", "verarbeitung");
		addKey("", "verpackung");
		addKey("", "abgabedatum");
		addKey("", "fertigstellungstermin");
		addKey("", "auslieferung");
		addKey("", "fremdarbeit");
		addKey("", "einkbestellposition");
		addKey("", "maxFertigenMenge");
		addKey("", "maxFertigenFormat");
		addKey("", "isGelöscht");
		addKey("", "anschrift");
		addKey("", "anfrageposition");
	}

	/**
	 * Errors from the SELECT or from any child query are only printed, so a failure leaves the
	 * object holding just the fields set before it, and the caller is not told.
	 */
	public void loadObject(final MsObject pObject)
	{
		FremdarbeitAbgabe fabgabe = (FremdarbeitAbgabe) pObject;
	
		MsResultSet resultSet;
	
		try
		{
			//Eintrag mit gleicher OID wird aus der Tabelle gezogen
			resultSet = new MsResultSet(connection, new StringBuffer("SELECT * FROM ").append(name).append(" WHERE id = '").	
																					append((pObject.getId()).get()).append("'").toString());
			try
			{

			fabgabe.setId(resultSet.getInteger("id"));
			// Each object-id column is resolved through queryCreateObject and cast to its setter's
			// type; a stored id of another class throws a ClassCastException here, which the
			// SQLException catch does not handle.
			fabgabe.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));

			fabgabe.setPartnerbetrieb((Partnerbetrieb) getDatabase().queryCreateObject(resultSet.getObjectId("partnerbetrieb")));
			fabgabe.setStatus((Aussenbeziehungsstatus) getDatabase().queryCreateObject(resultSet.getObjectId("status")));
			fabgabe.setBemerkung(resultSet.getString("bemerkung"));
			fabgabe.setProduktionsprozess((Produktionsprozess) getDatabase().queryCreateObject(resultSet.getObjectId("produktionsprozess")));
			fabgabe.setQueryVorher(resultSet.getBoolean("queryVorher"));

			fabgabe.setVerarbeitung(resultSet.getString("verarbeitung"));
			fabgabe.setVerpackung(resultSet.getString("verpackung"));
			fabgabe.setAbgabedatum((resultSet.getDate("abgabedatum")));
			fabgabe.setFertigstellungstermin(resultSet.getDate("fertigstellungstermin"));
			fabgabe.setAuslieferung((Auslieferung) getDatabase().queryCreateObject(resultSet.getObjectId("auslieferung")));
			fabgabe.setFremdarbeit((Fremdarbeit) getDatabase().queryCreateObject(resultSet.getObjectId("fremdarbeit")));
			// einkbestellposition and anfrageposition are kept as raw object ids, not loaded
			// objects, matching the SqlExternObjectId conversion they get when written.
			fabgabe.setEinkbestellposition(resultSet.getObjectId("einkbestellposition"));
			fabgabe.setMaxFertigenMenge(resultSet.getMenge("maxFertigenMenge"));
			fabgabe.setMaxFertigenFormat(resultSet.getFormat("maxFertigenFormat"));
			fabgabe.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
			fabgabe.setAnschrift((Anschrift) getDatabase().queryCreateObject(resultSet.getObjectId("anschrift")));
			fabgabe.setAnfrageposition(resultSet.getObjectId("anfrageposition"));
			
			// Selects the ids of child rows whose parent is javaClassName, a colon and this id,
			// e.g. parent = 'FremdarbeitAbgabe:5' for id 5; createObjects builds objects of the
			// named class from them, and the next line does the same for FremdarbeitMenge.
			fabgabe.setAlleAbgabeMengen(resultSet.createObjects(new StringBuffer("SELECT id FROM FremdarbeitAbgabeMenge WHERE parent = '").append(javaClassName).																													append(":").append((pObject.getId()).get()).													append("'").toString(), "FremdarbeitAbgabeMenge"));
			fabgabe.setAlleAnnahmeMengen(resultSet.createObjects(new StringBuffer("SELECT id FROM FremdarbeitMenge WHERE parent = '").append(javaClassName).																													append(":").append((pObject.getId()).get()).													append("'").toString(), "FremdarbeitMenge"));

			// The finally block below closes the result set also when an SQLException is thrown.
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
	 * Builds UPDATE FremdarbeitAbgabe SET with one fragment per scalar column, each from the
	 * toSqlString of that column's type, and a ", " after every fragment except the last;
	 * collections are left out.
	 */
	public String createUpdateString(final MsObject pObject)
	{
		FremdarbeitAbgabe fabgabe = (FremdarbeitAbgabe) pObject;
		String sString;
		sString = new StringBuffer("UPDATE ").append(name).append(" SET ").toString();

		sString = new StringBuffer(sString).append(SqlInteger.toSqlString(fabgabe.getId(), "id")).append(", ").toString();
		// parent is written from getSqlParent rather than from the object that loadObject set with
		// setParent.
		sString = new StringBuffer(sString).append(SqlObjectId.toSqlString(fabgabe.getSqlParent(), "parent")).append(", ").toString();

		sString = new StringBuffer(sString).append(SqlObjectId.toSqlString(fabgabe.getPartnerbetrieb(), "partnerbetrieb")).append(", ").toString();
		sString = new StringBuffer(sString).append(SqlObjectId.toSqlString(fabgabe.getStatus(), "status")).append(", ").toString();
		sString = new StringBuffer(sString).append(SqlString.toSqlString(fabgabe.getBemerkung(), "bemerkung")).append(", ").toString();
		sString = new StringBuffer(sString).append(SqlObjectId.toSqlString(fabgabe.getProduktionsprozess(), "produktionsprozess")).append(", ").toString();
		sString = new StringBuffer(sString).append(SqlBoolean.toSqlString(fabgabe.getQueryVorher(), "queryVorher")).append(", ").toString();
		
		sString = new StringBuffer(sString).append(SqlString.toSqlString(fabgabe.getVerarbeitung(), "verarbeitung")).append(", ").toString();
		sString = new StringBuffer(sString).append(SqlString.toSqlString(fabgabe.getVerpackung(), "verpackung")).append(", ").toString();
		sString = new StringBuffer(sString).append(SqlDate.toSqlString(fabgabe.getAbgabedatum(), "abgabedatum")).append(", ").toString();
		sString = new StringBuffer(sString).append(SqlDate.toSqlString(fabgabe.getFertigstellungstermin(), "fertigstellungstermin")).append(", ").toString();
		sString = new StringBuffer(sString).append(SqlObjectId.toSqlString(fabgabe.getAuslieferung(), "auslieferung")).append(", ").toString();
		sString = new StringBuffer(sString).append(SqlObjectId.toSqlString(fabgabe.getFremdarbeit(), "fremdarbeit")).append(", ").toString();
		sString = new StringBuffer(sString).append(SqlExternObjectId.toSqlString(fabgabe.getEinkbestellposition(), "einkbestellposition")).append(", ").toString();
		sString = new StringBuffer(sString).append(SqlMenge.toSqlString(fabgabe.getMaxFertigenMenge(), "maxFertigenMenge")).append(", ").toString();
		sString = new StringBuffer(sString).append(SqlFormat.toSqlString(fabgabe.getMaxFertigenFormat(), "maxFertigenFormat")).append(", ").toString();
		sString = new StringBuffer(sString).append(SqlBoolean.toSqlString(fabgabe.getIsGelöscht(), "isGelöscht")).append(", ").toString();
		sString = new StringBuffer(sString).append(SqlObjectId.toSqlString(fabgabe.getAnschrift(), "anschrift")).append(", ").toString();
		// anfrageposition is last and so has no trailing ", "; a column added after it needs the
		// separator moved, or the SET list is invalid.
		sString = new StringBuffer(sString).append(SqlExternObjectId.toSqlString(fabgabe.getAnfrageposition(), "anfrageposition")).toString();

		// The WHERE matches the quoted id that loadObject selects by, so only this object's row is
		// updated.
		return new StringBuffer(sString).append(" WHERE id = '").append((pObject.getId()).get()).append("'").toString();
	}

	/**
	 * Fixed answers for this table: true for queryParentIndex and false for queryStammdaten,
	 * whatever the row holds.
	 */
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
		return new FremdarbeitAbgabe(new Integer(pId));
	}//createObject()

}//SqlFremdarbeitAbgabe
