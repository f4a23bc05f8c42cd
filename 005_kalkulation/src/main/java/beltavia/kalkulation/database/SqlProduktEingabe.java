/*
 * Persists ProduktEingabe objects in the ProduktEingabe table. initFields declares the row columns
 * plus a weiterverarbeitung collection backed by the WeiterverarbeitungProdukt table. loadObject
 * reads one row by id and turns the stored object ids of parent, hausPapier, papier and anschnitt
 * into objects through the database's queryCreateObject, then loads the collection with a second
 * query. createUpdateString writes the scalar and reference columns back as an UPDATE keyed by id.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractPapierFarbe;
import beltavia.kalkulation.komponente.Anschnitt;
import beltavia.kalkulation.komponente.HausPapier;
import beltavia.kalkulation.komponente.ProduktEingabe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlProduktEingabe extends SqlTable
{
	public SqlProduktEingabe() {}
	/**
	 * The names set here feed every query string below, including the parent value used to find
	 * the collection's rows.
	 */
	public SqlProduktEingabe(MsObject p) {
		super(p);
		super.name = "ProduktEingabe";
		super.javaClassName = "ProduktEingabe";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlInteger(this, "nummer", false, false, "", ""));
		add(new SqlInteger(this, "typ", false, false, "", ""));
		add(new SqlInteger(this, "firstPage", false, false, "", ""));
		add(new SqlObjectId(this, "hausPapier", false, false, "", ""));
		add(new SqlObjectId(this, "papier", false, false, "", ""));
		add(new SqlInteger(this, "blätter", false, false, "", ""));
		add(new SqlObjectId(this, "anschnitt", false, false, "", ""));
		add(new SqlFormat(this, "endFormat", false, false, "", ""));
		add(new SqlObjectId(this, "falzschema", false, false, "", ""));
		add(new SqlFormat(this, "format", false, false, "", ""));
		add(new SqlInteger(this, "seitenDesFalzschemas", false, false, "", ""));
		// Not a column of this row: the entries live in WeiterverarbeitungProdukt and are found by
		// their parent value.
		add(new SqlCollection(this, "weiterverarbeitung", "WeiterverarbeitungProdukt"));
	
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "nummer");
		addKey("", "typ");
		addKey("", "firstPage");
		addKey("", "hausPapier");
		addKey("", "papier");
		addKey("", "blätter");
		addKey("", "anschnitt");
		addKey("", "endFormat");
		addKey("", "falzschema");
		addKey("", "format");

	}
	public boolean queryParentIndex() {return true;}
	public boolean queryStammdaten() {return false;}
	/**
	 * Returns an object carrying only its id; loadObject fills in the remaining fields.
	 */
	public MsObject createObject(int id) { return new ProduktEingabe(new Integer(id)); }
	public void loadObject(final MsObject object) {
		ProduktEingabe t = (ProduktEingabe) object;
		try {
			MsResultSet rs = new MsResultSet("SELECT * FROM "
							 +super.name+" WHERE id = '"+object.getId().get()+"'");
			try {
			t.setId(rs.getInteger("id") );
			t.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
			t.setNummer(rs.getInteger("nummer") );
			t.setTyp(rs.getInteger("typ") );
			t.setFirstPage(rs.getInteger("firstPage") );
			// The stored reference is resolved to an object and cast to the setter's type, so a
			// reference to an object of another class throws ClassCastException, which the
			// SQLException handler does not catch.
			t.setHausPapier((HausPapier)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("hausPapier")));
			t.setPapier((AbstractPapierFarbe)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("papier")));
			t.setBlätter(rs.getInteger("blätter") );
			t.setAnschnitt((Anschnitt)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("anschnitt")));
			t.setEndFormat(rs.getFormat("endFormat") );
			t.setSeitenDesFalzschemas(rs.getInteger("seitenDesFalzschemas") );
			t.setFormat(rs.getFormat("format") );
			// Child rows store their parent as class name and id joined by a colon, so for object
			// id 42 the query matches parent = 'ProduktEingabe:42'.
			t.setWeiterverarbeitung(rs.createObjects("SELECT id FROM "+"WeiterverarbeitungProdukt"+" WHERE parent = '"+super.javaClassName+":"+object.getId().get()+"'", "WeiterverarbeitungProdukt"));
			} finally {
			rs.close();
			}
		} catch(SQLException e) {
			MsSystem.println("SQLError in loadObject: "+e);
		}
	}
	/**
	 * Delegates to releaseAllButDefault on the inherited objects collection.
	 */
	public void releaseAll() {
		super.objects.releaseAllButDefault();
	}
	public String createUpdateString(final MsObject object) {
		ProduktEingabe t = (ProduktEingabe) object;
		// Each toSqlString call renders one column assignment and the fragments are joined with
		// commas; the weiterverarbeitung collection is not part of this statement.
		String query = "UPDATE "+super.name+" SET " ;
		query += SqlInteger.toSqlString(t.getId(), "id")+", ";
		query += SqlObjectId.toSqlString(t.getSqlParent(), "parent")+", ";
		query += SqlInteger.toSqlString(t.getNummer(), "nummer")+", ";
		query += SqlInteger.toSqlString(t.getTyp(), "typ")+", ";
		query += SqlInteger.toSqlString(t.getFirstPage(), "firstPage")+", ";
		query += SqlObjectId.toSqlString(t.getHausPapier(), "hausPapier")+", ";
		query += SqlObjectId.toSqlString(t.getPapier(), "papier")+", ";
		query += SqlInteger.toSqlString(t.getBlätter(), "blätter")+", ";
		query += SqlObjectId.toSqlString(t.getAnschnitt(), "anschnitt")+", ";
		query += SqlFormat.toSqlString(t.getEndFormat(), "endFormat")+", ";
		query += SqlInteger.toSqlString(t.getSeitenDesFalzschemas(), "seitenDesFalzschemas")+", ";
		query += SqlFormat.toSqlString(t.getFormat(), "format");

		// For an object with id 42 this appends WHERE id = '42'.
		query+= " WHERE id = '"+object.getId().get()+"'";
		return query;
	}
}
