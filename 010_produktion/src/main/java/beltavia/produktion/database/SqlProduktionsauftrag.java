/*
 * Maps Produktionsauftrag objects to the Produktionsauftrag table. initFields declares the schema,
 * loadObject reads one row and its child collections, and createUpdateString writes the scalar
 * columns back as a single UPDATE. Object-id columns are handled in two ways. produktionsstatus
 * and netzplan are resolved into live objects on load and written from those objects.
 * kalkulationsid, abruf, nachkalkulationsid, lagerTeilId and verkartikel are kept as bare ids and
 * written through SqlExternObjectId. Child tables point back to a row through a parent value of
 * the form "Produktionsauftrag:<id>". The parent column here is also the value the
 * ProduktionsauftraegeFuerEineAuftragsposition table searches for its produktionsauftraege.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Netzplan;
import beltavia.produktion.komponente.Produktionsauftrag;
import beltavia.produktion.komponente.Produktionsstatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;

public class SqlProduktionsauftrag extends beltavia.system.database.SqlTable { 
	
	public SqlProduktionsauftrag() {}
	/**
	 * name is the SQL table and javaClassName is the prefix that child rows store in their parent
	 * column. Both must stay "Produktionsauftrag" for the queries in loadObject to match existing
	 * rows.
	 */
	public SqlProduktionsauftrag(MsObject theOwner) { super(theOwner); name = "Produktionsauftrag"; javaClassName = "Produktionsauftrag"; }
	/**
	 * The order of these entries is the column order of the schema, and each scalar column below
	 * gets a key, with id as Primary.
	 */
	public void initFields() {
		add(new SqlInteger(this,"id",false,false,"",""));
		add(new SqlObjectId(this,"parent",false,false,"",""));
		add(new SqlString(this,"auftragsnummer",false,false,"",""));
		add(new SqlString(this,"titel",false,false,"",""));
		add(new SqlString(this,"kunde",false,false,"",""));
		add(new SqlObjectId(this,"kalkulationsid",false,false,"",""));
		add(new SqlDate(this,"fertigstellungstermin",false,false,"",""));
		add(new SqlMenge(this,"sollMenge",false,false,"",""));
		add(new SqlMenge(this,"istMenge",false,false,"",""));
		add(new SqlObjectId(this,"produktionsstatus",false,false,"",""));
		add(new SqlObjectId(this,"netzplan",false,false,"",""));
		add(new SqlObjectId(this,"abruf",false,false,"",""));
		add(new SqlObjectId(this,"nachkalkulationsid",false,false,"",""));
		add(new SqlObjectId(this,"lagerTeilId",false,false,"",""));
		add(new SqlBoolean(this,"queryStorniert",false,false,"",""));
		add(new SqlDate(this,"zumLagerDatum",false,false,"",""));
		add(new SqlObjectId(this,"verkartikel",false,false,"",""));
		// The column name contains a non-ASCII letter, and the same spelling is used in
		// loadObject, createUpdateString and the key list. A change to one must be made in all of
		// them.
		add(new SqlBoolean(this,"isGelöscht",false,false,"",""));
		// The collection entries that follow are not columns of this table. Each names the child
		// table whose rows point here, and none of them gets a key or appears in
		// createUpdateString.
		add(new SqlCollection(this,"alleProduktionsprozesse","Produktionsprozess"));
		add(new SqlCollection(this,"alleGruppen","Gruppe"));
		add(new SqlCollection(this,"alleFremdarbeiten","Fremdarbeit"));
		add(new SqlCollection(this,"alleAussenbeziehungen","Aussenbeziehung"));
		add(new SqlCollection(this,"alleFremdarbeitAbgaben","FremdarbeitAbgabe"));
		add(new SqlCollection(this,"alleFremdarbeitAnnahmen","FremdarbeitAnnahme"));
		add(new SqlCollection(this,"alleKundeneingaenge","Kundeneingang"));
		add(new SqlCollection(this,"alleKundenkorrekturen","Kundenkorrektur"));
		add(new SqlCollection(this,"alleAuslieferungen","Auslieferung"));
		addKey("Primary","id");
		addKey("","parent");
		addKey("","auftragsnummer");
		addKey("","titel");
		addKey("","kunde");
		addKey("","kalkulationsid");
		addKey("","fertigstellungstermin");
		addKey("","sollMenge");
		addKey("","istMenge");
		addKey("","produktionsstatus");
		addKey("","netzplan");
		addKey("","abruf");
		addKey("","nachkalkulationsid");
		addKey("","lagerTeilId");
		addKey("","queryStorniert");
		addKey("","zumLagerDatum");
		addKey("","verkartikel");
		addKey("","isGelöscht");
	}
	/**
	 * Reads the row with a single SELECT and then fills the child collections with one query per
	 * collection, all while the first result set is still open.
	 */
	public void loadObject(MsObject theObject) { 
		Produktionsauftrag pproduktionsauftrag = (Produktionsauftrag) theObject;
		// An SQLException anywhere in this block is only printed, so the caller gets no error and
		// an object that may stop at the last field set before the failure.
		try { 
			// The id is quoted as a literal, so id 7 gives SELECT * FROM Produktionsauftrag WHERE
			// id = '7'.
			MsResultSet rs = new MsResultSet(connection,new StringBuffer("SELECT * FROM ").append(name).append(" WHERE id = '").append(theObject.getId().get()).append("'").toString());
			try {
			pproduktionsauftrag.setId(rs.getInteger("id"));
			// parent comes back from queryCreateObject as a plain object, so the parent can be any
			// type the database resolves.
			pproduktionsauftrag.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			pproduktionsauftrag.setAuftragsnummer(rs.getString("auftragsnummer"));
			pproduktionsauftrag.setTitel(rs.getString("titel"));
			pproduktionsauftrag.setKunde(rs.getString("kunde"));
			pproduktionsauftrag.setKalkulationsid(rs.getObjectId("kalkulationsid"));
			pproduktionsauftrag.setFertigstellungstermin(rs.getDate("fertigstellungstermin"));
			pproduktionsauftrag.setSollMenge(rs.getMenge("sollMenge"));
			pproduktionsauftrag.setIstMenge(rs.getMenge("istMenge"));
			// produktionsstatus and netzplan are resolved and cast to their types. A stored id of
			// another class would fail with ClassCastException, which the SQLException handler
			// does not catch, and would still close the result set through the finally block.
			pproduktionsauftrag.setProduktionsstatus((Produktionsstatus)getDatabase().queryCreateObject(rs.getObjectId("produktionsstatus")));
			pproduktionsauftrag.setNetzplan((Netzplan)getDatabase().queryCreateObject(rs.getObjectId("netzplan")));
			// abruf and the other ids below are stored as bare object ids, without loading the
			// objects they name.
			pproduktionsauftrag.setAbruf(rs.getObjectId("abruf"));
			pproduktionsauftrag.setNachkalkulationsid(rs.getObjectId("nachkalkulationsid"));
			pproduktionsauftrag.setLagerTeilId(rs.getObjectId("lagerTeilId"));
			pproduktionsauftrag.setQueryStorniert(rs.getBoolean("queryStorniert"));
			pproduktionsauftrag.setZumLagerDatum(rs.getDate("zumLagerDatum"));
			pproduktionsauftrag.setVerkartikel(rs.getObjectId("verkartikel"));
			pproduktionsauftrag.setIsGelöscht(rs.getBoolean("isGelöscht"));
			// Every child query filters on the parent value built from javaClassName, a colon and
			// this id. For id 7 this gives parent = 'Produktionsauftrag:7', and each id found is
			// created as an object of the named class.
			pproduktionsauftrag.setAlleProduktionsprozesse(rs.createObjects(new StringBuffer("SELECT id FROM Produktionsprozess WHERE parent = '").append(javaClassName).append(":").append(theObject.getId().get()).append("'").toString(),"Produktionsprozess"));
			pproduktionsauftrag.setAlleGruppen(rs.createObjects(new StringBuffer("SELECT id FROM Gruppe WHERE parent = '").append(javaClassName).append(":").append(theObject.getId().get()).append("'").toString(),"Gruppe"));
			pproduktionsauftrag.setAlleFremdarbeiten(rs.createObjects(new StringBuffer("SELECT id FROM Fremdarbeit WHERE parent = '").append(javaClassName).append(":").append(theObject.getId().get()).append("'").toString(),"Fremdarbeit"));
			pproduktionsauftrag.setAlleFremdarbeitAbgaben(rs.createObjects(new StringBuffer("SELECT id FROM FremdarbeitAbgabe WHERE parent = '").append(javaClassName).append(":").append(theObject.getId().get()).append("'").toString(),"FremdarbeitAbgabe"));
			pproduktionsauftrag.setAlleFremdarbeitAnnahmen(rs.createObjects(new StringBuffer("SELECT id FROM FremdarbeitAnnahme WHERE parent = '").append(javaClassName).append(":").append(theObject.getId().get()).append("'").toString(),"FremdarbeitAnnahme"));
			pproduktionsauftrag.setAlleKundeneingaenge(rs.createObjects(new StringBuffer("SELECT id FROM Kundeneingang WHERE parent = '").append(javaClassName).append(":").append(theObject.getId().get()).append("'").toString(),"Kundeneingang"));
			pproduktionsauftrag.setAlleKundenkorrekturen(rs.createObjects(new StringBuffer("SELECT id FROM Kundenkorrektur WHERE parent = '").append(javaClassName).append(":").append(theObject.getId().get()).append("'").toString(),"Kundenkorrektur"));
			pproduktionsauftrag.setAlleAuslieferungen(rs.createObjects(new StringBuffer("SELECT id FROM Auslieferung WHERE parent = '").append(javaClassName).append(":").append(theObject.getId().get()).append("'").toString(),"Auslieferung"));
			} finally {
			// Runs after the child queries as well, so the result set opened for the row is
			// released even if one of them throws.
			rs.close();
			}
			} catch(SQLException e) { MsSystem.println(new StringBuffer("Produktionsauftrag::loadObject::SQLException ").append(e).toString()); MsSystem.printStackTrace(e);  }
			}
	
	/**
	 * Builds a full-row UPDATE of the scalar columns in their schema order. The child collections
	 * are left out because their rows keep the link in their own parent column.
	 */
	public String createUpdateString(MsObject theObject) {
	Produktionsauftrag pproduktionsauftrag = (Produktionsauftrag) theObject;
	String s = new StringBuffer("UPDATE ").append(name).append(" SET ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlInteger.toSqlString(pproduktionsauftrag.getId(), "id")).append(", ").toString();
	// parent is written from getSqlParent, not from the object that loadObject set through
	// setParent.
	s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(pproduktionsauftrag.getSqlParent(), "parent")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlString.toSqlString(pproduktionsauftrag.getAuftragsnummer(), "auftragsnummer")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlString.toSqlString(pproduktionsauftrag.getTitel(), "titel")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlString.toSqlString(pproduktionsauftrag.getKunde(), "kunde")).append(", ").toString();
	// kalkulationsid and the other bare-id columns go through SqlExternObjectId, while
	// produktionsstatus and netzplan below go through SqlObjectId from the objects loadObject
	// resolved.
	s = new StringBuffer(String.valueOf(s)).append(SqlExternObjectId.toSqlString(pproduktionsauftrag.getKalkulationsid(), "kalkulationsid")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlDate.toSqlString(pproduktionsauftrag.getFertigstellungstermin(), "fertigstellungstermin")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlMenge.toSqlString(pproduktionsauftrag.getSollMenge(), "sollMenge")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlMenge.toSqlString(pproduktionsauftrag.getIstMenge(), "istMenge")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(pproduktionsauftrag.getProduktionsstatus(), "produktionsstatus")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(pproduktionsauftrag.getNetzplan(), "netzplan")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlExternObjectId.toSqlString(pproduktionsauftrag.getAbruf(), "abruf")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlExternObjectId.toSqlString(pproduktionsauftrag.getNachkalkulationsid(), "nachkalkulationsid")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlExternObjectId.toSqlString(pproduktionsauftrag.getLagerTeilId(), "lagerTeilId")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlBoolean.toSqlString(pproduktionsauftrag.getQueryStorniert(), "queryStorniert")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlDate.toSqlString(pproduktionsauftrag.getZumLagerDatum(), "zumLagerDatum")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlExternObjectId.toSqlString(pproduktionsauftrag.getVerkartikel(), "verkartikel")).append(", ").toString();
	// The last column has no trailing ", ", so any column added after it must also add a separator
	// to this line.
	s = new StringBuffer(String.valueOf(s)).append(SqlBoolean.toSqlString(pproduktionsauftrag.getIsGelöscht(), "isGelöscht")).toString();
	// The row is targeted by the object's current id; for id 7 the string ends with WHERE id =
	// '7'.
	s = new StringBuffer(String.valueOf(s)).append(" WHERE id = '").append(theObject.getId().get()).append("'").toString();
	return s;
	}
	/**
	 * Wraps the int id in an Integer for the constructor; loadObject fills the fields afterwards.
	 */
	public MsObject createObject(int theId) { return new Produktionsauftrag(new Integer(theId)); }
	/**
	 * These are constant answers to SqlTable. The parent index flag is true, in line with the
	 * parent key declared in initFields, and queryStammdaten is false.
	 */
	public boolean queryParentIndex() { return true; }
public boolean queryStammdaten() { return false; }
	}
