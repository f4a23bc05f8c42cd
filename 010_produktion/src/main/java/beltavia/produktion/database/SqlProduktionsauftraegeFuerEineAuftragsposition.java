/*
 * Maps ProduktionsauftraegeFuerEineAuftragsposition objects to the table of the same name,
 * declaring its columns and keys and turning rows into objects and objects into UPDATE statements.
 * initFields declares the schema. loadObject reads one row by id, then runs a second query for
 * child rows in the Produktionsauftrag table. createUpdateString writes the scalar columns back.
 * Child rows are tied to this row only through their parent column, which holds this class name, a
 * colon and the id.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.ProduktionsauftraegeFuerEineAuftragsposition;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlMenge;
import beltavia.system.database.SqlObjectId;

public class SqlProduktionsauftraegeFuerEineAuftragsposition extends beltavia.system.database.SqlTable { 
	
	public SqlProduktionsauftraegeFuerEineAuftragsposition() {}
	/**
	 * The table name and the Java class name are the same string. javaClassName is also the prefix
	 * that child rows store in their parent column, so changing it would stop the child query in
	 * loadObject from matching rows already stored with the old prefix.
	 */
	public SqlProduktionsauftraegeFuerEineAuftragsposition(MsObject theOwner) { super(theOwner); name = "ProduktionsauftraegeFuerEineAuftragsposition"; javaClassName = "ProduktionsauftraegeFuerEineAuftragsposition"; }
	/**
	 * Every scalar column gets a key, with id as Primary. The produktionsauftraege entry describes
	 * child rows held in table Produktionsauftrag and gets no key.
	 */
	public void initFields() {
		add(new SqlInteger(this,"id",false,false,"",""));
		add(new SqlObjectId(this,"parent",false,false,"",""));
		add(new SqlObjectId(this,"auftragsposition",false,false,"",""));
		add(new SqlMenge(this,"gesammteMenge",false,false,"",""));
		add(new SqlBoolean(this,"chargenrein",false,false,"",""));
		add(new SqlBoolean(this,"queryAuftragsbezogen",false,false,"",""));
		add(new SqlBoolean(this,"queryPapier",false,false,"",""));
		add(new SqlBoolean(this,"queryDruckfarben",false,false,"",""));
		add(new SqlBoolean(this,"querySonstiges",false,false,"",""));
		add(new SqlCollection(this,"produktionsauftraege","Produktionsauftrag"));
		addKey("Primary","id");
		addKey("","parent");
		addKey("","auftragsposition");
		addKey("","gesammteMenge");
		addKey("","chargenrein");
		addKey("","queryAuftragsbezogen");
		addKey("","queryPapier");
		addKey("","queryDruckfarben");
		addKey("","querySonstiges");
	}
	public void loadObject(MsObject theObject) { 
		ProduktionsauftraegeFuerEineAuftragsposition pproduktionsauftraegefuereineauftragsposition = (ProduktionsauftraegeFuerEineAuftragsposition) theObject;
		// An SQLException is only logged here, so the caller sees no error and may get back an
		// object filled only up to the failing step.
		try { 
			// The id is quoted as a string literal, so id 42 gives SELECT * FROM
			// ProduktionsauftraegeFuerEineAuftragsposition WHERE id = '42'.
			MsResultSet rs = new MsResultSet(connection,new StringBuffer("SELECT * FROM ").append(name).append(" WHERE id = '").append(theObject.getId().get()).append("'").toString());
			try {
			pproduktionsauftraegefuereineauftragsposition.setId(rs.getInteger("id"));
			// parent is resolved into an object through the database, while auftragsposition on
			// the next line is kept as a bare object id.
			pproduktionsauftraegefuereineauftragsposition.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
			pproduktionsauftraegefuereineauftragsposition.setAuftragsposition(rs.getObjectId("auftragsposition"));
			pproduktionsauftraegefuereineauftragsposition.setGesammteMenge(rs.getMenge("gesammteMenge"));
			pproduktionsauftraegefuereineauftragsposition.setChargenrein(rs.getBoolean("chargenrein"));
			pproduktionsauftraegefuereineauftragsposition.setQueryAuftragsbezogen(rs.getBoolean("queryAuftragsbezogen"));
			pproduktionsauftraegefuereineauftragsposition.setQueryPapier(rs.getBoolean("queryPapier"));
			pproduktionsauftraegefuereineauftragsposition.setQueryDruckfarben(rs.getBoolean("queryDruckfarben"));
			pproduktionsauftraegefuereineauftragsposition.setQuerySonstiges(rs.getBoolean("querySonstiges"));
			// For id 42 the child filter is parent =
			// 'ProduktionsauftraegeFuerEineAuftragsposition:42', and each id found becomes a
			// Produktionsauftrag object.
			pproduktionsauftraegefuereineauftragsposition.setProduktionsauftraege(rs.createObjects(new StringBuffer("SELECT id FROM Produktionsauftrag WHERE parent = '").append(javaClassName).append(":").append(theObject.getId().get()).append("'").toString(),"Produktionsauftrag"));
			} finally {
			// The result set is closed even when a setter or the child query throws.
			rs.close();
			}
			} catch(SQLException e) { MsSystem.println(new StringBuffer("ProduktionsauftraegeFuerEineAuftragsposition::loadObject::SQLException ").append(e).toString()); MsSystem.printStackTrace(e);  }
			}
	
	/**
	 * The produktionsauftraege collection is not written, because each child row carries the link
	 * in its own parent column.
	 */
	public String createUpdateString(MsObject theObject) {
	ProduktionsauftraegeFuerEineAuftragsposition pproduktionsauftraegefuereineauftragsposition = (ProduktionsauftraegeFuerEineAuftragsposition) theObject;
	String s = new StringBuffer("UPDATE ").append(name).append(" SET ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlInteger.toSqlString(pproduktionsauftraegefuereineauftragsposition.getId(), "id")).append(", ").toString();
	// parent is written from getSqlParent rather than from the object that loadObject set.
	s = new StringBuffer(String.valueOf(s)).append(SqlObjectId.toSqlString(pproduktionsauftraegefuereineauftragsposition.getSqlParent(), "parent")).append(", ").toString();
	// auftragsposition is written through SqlExternObjectId, the counterpart of the bare id that
	// loadObject stores.
	s = new StringBuffer(String.valueOf(s)).append(SqlExternObjectId.toSqlString(pproduktionsauftraegefuereineauftragsposition.getAuftragsposition(), "auftragsposition")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlMenge.toSqlString(pproduktionsauftraegefuereineauftragsposition.getGesammteMenge(), "gesammteMenge")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlBoolean.toSqlString(pproduktionsauftraegefuereineauftragsposition.getChargenrein(), "chargenrein")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlBoolean.toSqlString(pproduktionsauftraegefuereineauftragsposition.getQueryAuftragsbezogen(), "queryAuftragsbezogen")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlBoolean.toSqlString(pproduktionsauftraegefuereineauftragsposition.getQueryPapier(), "queryPapier")).append(", ").toString();
	s = new StringBuffer(String.valueOf(s)).append(SqlBoolean.toSqlString(pproduktionsauftraegefuereineauftragsposition.getQueryDruckfarben(), "queryDruckfarben")).append(", ").toString();
	// The last column has no trailing separator, so a column added after it must also add ", " to
	// this line.
	s = new StringBuffer(String.valueOf(s)).append(SqlBoolean.toSqlString(pproduktionsauftraegefuereineauftragsposition.getQuerySonstiges(), "querySonstiges")).toString();
	// The row is chosen by the object's current id; for id 42 the statement ends with WHERE id =
	// '42'.
	s = new StringBuffer(String.valueOf(s)).append(" WHERE id = '").append(theObject.getId().get()).append("'").toString();
	return s;
	}
	/**
	 * Wraps the int id in an Integer for the constructor; the column values come later from
	 * loadObject.
	 */
	public MsObject createObject(int theId) { return new ProduktionsauftraegeFuerEineAuftragsposition(new Integer(theId)); }
	/**
	 * These are constant answers to SqlTable. queryParentIndex is true, in line with the parent
	 * key declared in initFields, and queryStammdaten is false.
	 */
	public boolean queryParentIndex() { return true; }
public boolean queryStammdaten() { return false; }
	}
