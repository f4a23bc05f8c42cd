/*
 * Maps Druckarbeit objects to the Druckarbeit table and adjusts that table's schema between
 * versions. loadObject reads the row by id and resolves the machine-sheet group, apl and both
 * quality stages into objects through the database. It also loads two child collections, Druckform
 * and EinrichteArbeit, by their parent reference "Druckarbeit:<id>". createUpdateString writes the
 * scalar columns back in declaration order, but not the collections. convert calls convertTo162
 * for one version pair, adding the druckgänge column that both loadObject and createUpdateString
 * use.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.AbstractDruckmaschine;
import beltavia.kalkulation.komponente.Druckarbeit;
import beltavia.kalkulation.komponente.MaschinenBogenGruppe;
import beltavia.kalkulation.komponente.Qualitue4tsStufe;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.system.database.SqlZuschuss;

public class SqlDruckarbeit extends SqlTable {

    public SqlDruckarbeit() {
        super();
    }

    public SqlDruckarbeit(MsObject parent) {
        super(parent);
        name = "Druckarbeit";
        javaClassName = "Druckarbeit";
    }

    public void initFields() {
    	add(new SqlInteger(this, "id", false, false, "", ""));
    	add(new SqlObjectId(this, "parent", false, false, "", ""));
    	add(new SqlInteger(this, "nummer", false, false, "", ""));
    	add(new SqlObjectId(this, "maschinenBogenGruppe", false, false, "", ""));
    	add(new SqlObjectId(this, "apl", false, false, "", ""));
    	add(new SqlObjectId(this, "fortdruckQualitätsStufe", false, false, "", ""));
    	add(new SqlInteger(this, "plusPapier", false, false, "", ""));
    	add(new SqlInteger(this, "plusPasser", false, false, "", ""));
    	add(new SqlInteger(this, "plusStaffel", false, false, "", ""));
    	add(new SqlInteger(this, "druckgänge", false, false, "", ""));
    	add(new SqlInteger(this, "prozentDerAuflage", false, false, "", ""));
    	add(new SqlObjectId(this, "einrichteQualitätsStufe", false, false, "", ""));
    	add(new SqlZuschuss(this, "zuschuss", false, false, "", ""));
    	add(new SqlInteger(this, "einrichtebogen", false, false, "", ""));
    	// Both collections are read by parent reference in loadObject and are absent from the
    	// UPDATE text.
    	add(new SqlCollection(this, "druckformen", "Druckform"));
    	add(new SqlCollection(this, "arbeiten", "EinrichteArbeit"));
    	addKey("Primary", "id");
    	addKey("", "parent");
    	addKey("", "nummer");
    	addKey("", "maschinenBogenGruppe");
    	addKey("", "apl");
    	addKey("", "fortdruckQualitätsStufe");
    	addKey("", "plusPapier");
    	addKey("", "plusPasser");
    	addKey("", "plusStaffel");
    	addKey("", "druckgänge");
    	addKey("", "prozentDerAuflage");
    	addKey("", "einrichteQualitätsStufe");
    	addKey("", "zuschuss");
    	addKey("", "einrichtebogen");
    }

    public void loadObject(MsObject source) {
    	Druckarbeit object = (Druckarbeit) source;
    	try {
    		// This result set is opened on the table's own connection field.
    		MsResultSet resultSet= new MsResultSet(connection, "SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'");
    		try {
    		object.setParent(getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
    		object.setNummer(resultSet.getInteger("nummer"));
    		object.setMaschinenBogenGruppe((MaschinenBogenGruppe) getDatabase().queryCreateObject(resultSet.getObjectId("maschinenBogenGruppe")));
    		// apl must resolve to an AbstractDruckmaschine. Otherwise the cast throws
    		// ClassCastException, which the SQLException handler below does not catch.
    		object.setApl((AbstractDruckmaschine) getDatabase().queryCreateObject(resultSet.getObjectId("apl")));
    		// The fortdruck and einrichte stages both reference rows that must resolve to
    		// Qualitue4tsStufe objects.
    		object.setFortdruckQualitätsStufe((Qualitue4tsStufe) getDatabase().queryCreateObject(resultSet.getObjectId("fortdruckQualitätsStufe")));
    		object.setPlusPapier(resultSet.getInteger("plusPapier"));
    		object.setPlusPasser(resultSet.getInteger("plusPasser"));
    		object.setPlusStaffel(resultSet.getInteger("plusStaffel"));
    		object.setDruckgänge(resultSet.getInteger("druckgänge"));
    		object.setProzentDerAuflage(resultSet.getInteger("prozentDerAuflage"));
    		object.setEinrichteQualitätsStufe((Qualitue4tsStufe) getDatabase().queryCreateObject(resultSet.getObjectId("einrichteQualitätsStufe")));
    		// zuschuss is read and written as one composite value via getZuschuss and SqlZuschuss,
    		// not as separate columns.
    		object.setZuschuss(resultSet.getZuschuss("zuschuss"));
    		object.setEinrichtebogen(resultSet.getInteger("einrichtebogen"));
    		// For id 7 the two child queries select rows whose parent is 'Druckarbeit:7' from
    		// Druckform and from EinrichteArbeit respectively.
    		object.setDruckformen(resultSet.createObjects("SELECT id FROM Druckform WHERE parent = '"+javaClassName+":"+source.getId().get()+"'", "Druckform"));
    		object.setArbeiten(resultSet.createObjects("SELECT id FROM EinrichteArbeit WHERE parent = '"+javaClassName+":"+source.getId().get()+"'", "EinrichteArbeit"));
    		} finally {
    			resultSet.close();
    		}
    	} catch (SQLException ex) {
    		// Unlike a plain message, the stack trace is printed too. The exception is still
    		// swallowed, so the caller cannot tell a partial load from a full one.
    		MsSystem.println("Druckarbeit::loadObject::SQLException "+ex);
    		MsSystem.printStackTrace(ex);
    	}
    }

    /**
     * Shape: "UPDATE Druckarbeit SET id=..., parent=..., nummer=..., ..., einrichtebogen=... WHERE
     * id = '<id>'", with a comma after every column but the last.
     */
    public String createUpdateString(MsObject source) {
    	Druckarbeit object = (Druckarbeit) source;
    	String text="UPDATE "+name+" SET ";
    	text+=SqlInteger.toSqlString(object.getId(), "id") + ", ";
    	text+=SqlObjectId.toSqlString(object.getSqlParent(), "parent") + ", ";
    	text+=SqlInteger.toSqlString(object.getNummer(), "nummer") + ", ";
    	text+=SqlObjectId.toSqlString(object.getMaschinenBogenGruppe(), "maschinenBogenGruppe") + ", ";
    	text+=SqlObjectId.toSqlString(object.getApl(), "apl") + ", ";
    	text+=SqlObjectId.toSqlString(object.getFortdruckQualitätsStufe(), "fortdruckQualitätsStufe") + ", ";
    	text+=SqlInteger.toSqlString(object.getPlusPapier(), "plusPapier") + ", ";
    	text+=SqlInteger.toSqlString(object.getPlusPasser(), "plusPasser") + ", ";
    	text+=SqlInteger.toSqlString(object.getPlusStaffel(), "plusStaffel") + ", ";
    	// The statement names druckgänge, so the table must already have that column, which
    	// convertTo162 adds on older schemas.
    	text+=SqlInteger.toSqlString(object.getDruckgänge(), "druckgänge") + ", ";
    	text+=SqlInteger.toSqlString(object.getProzentDerAuflage(), "prozentDerAuflage") + ", ";
    	text+=SqlObjectId.toSqlString(object.getEinrichteQualitätsStufe(), "einrichteQualitätsStufe") + ", ";
    	text+=SqlZuschuss.toSqlString(object.getZuschuss(), "zuschuss") + ", ";
    	text+=SqlInteger.toSqlString(object.getEinrichtebogen(), "einrichtebogen");
    	text+=" WHERE id = '"+source.getId().get()+"'";
    	return text;
    }

    public MsObject createObject(int objectId) {
    	return new Druckarbeit(new Integer(objectId));
    }
    
    public void convert(MsString vonVersion, MsString bisVersion) {
    	// convertTo162 runs only when vonVersion.greaterOrEquals("1.62") and
    	// bisVersion.lower("1.62") both hold; every other pair leaves the table unchanged.
    	if(vonVersion.greaterOrEquals("1.62") && bisVersion.lower("1.62"))
    		convertTo162();		
    }

	// adds the druckgänge column if the table does not have it yet
	public void convertTo162() {
		// Checking the live column list makes the step repeatable: a second run finds druckgänge
		// and skips the ALTER instead of adding it twice. The backquotes let the umlaut name pass
		// as an identifier, TINYINT UNSIGNED limits values to 0–255, and AFTER `plusStaffel` puts
		// the column in the same place as in initFields.
		if(!getFieldsFromDatabase().contains("druckgänge"))
			connection.executeUpdate("ALTER TABLE "+name+" ADD `druckgänge` TINYINT UNSIGNED AFTER `plusStaffel`");
	}
}
