/*
 * Maps VerkRechnungsPosition objects to the VerkRechnungsPosition table, which holds fourteen row
 * columns plus two child collections. Each collection lives in its own table, VerkFolgePosition or
 * VerkPreisMenge, and its rows are found by a parent value of the form
 * "VerkRechnungsPosition:<id>". There are two loadObject overloads. One runs its own SELECT for
 * the row, and the other reads a ResultSet the caller has already positioned. Both resolve most
 * reference columns to objects through the database and then load the collections.
 * createUpdateString writes only the row columns back, and convert applies a column change tied to
 * version 1.69.
 */
package beltavia.verkauf.database;

import java.sql.ResultSet;
import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.verkauf.komponente.TwPosStatus;
import beltavia.verkauf.komponente.TwPosition;
import beltavia.verkauf.komponente.VerkErluf6sBereich;
import beltavia.verkauf.komponente.VerkErluf6sGruppe;
import beltavia.verkauf.komponente.VerkProduktBeschreibung;
import beltavia.verkauf.komponente.VerkRechnungsPosition;

public class SqlVerkRechnungsPosition extends SqlTable{

public SqlVerkRechnungsPosition(){
}

/**
 * This constructor sets the table name and class name. javaClassName is also the prefix of the
 * parent value used to find child rows.
 */
public SqlVerkRechnungsPosition(MsObject obj){
    super(obj);
    super.name = "VerkRechnungsPosition";
    super.javaClassName = "VerkRechnungsPosition";
}

public void initFields(){
    add(new SqlInteger(this, "id", false, false, "", ""));
    add(new SqlObjectId(this, "parent", false, false, "", ""));
    add(new SqlObjectId(this, "ausgangsPosition", false, false, "", ""));
    add(new SqlInteger(this, "nummer", false, false, "", ""));
    add(new SqlObjectId(this, "status", false, false, "", ""));
    add(new SqlString(this, "bezeichnung", false, false, "", ""));
    add(new SqlObjectId(this, "beschreibung", false, false, "", ""));
    add(new SqlString(this, "fremdeNummer", false, false, "", ""));
    add(new SqlBoolean(this, "isGel\u00f6scht", false, false, "", ""));
    add(new SqlObjectId(this, "umsatzsteuer", false, false, "", ""));
    add(new SqlObjectId(this, "buchung", false, false, "", ""));
    add(new SqlObjectId(this, "erl\u00f6sGruppe", false, false, "", ""));
    add(new SqlObjectId(this, "erl\u00f6sBereich", false, false, "", ""));
    add(new SqlObjectId(this, "provisionsAbrechnung", false, false, "", ""));
    // SqlCollection entries are not columns of this row. loadObject fills them by querying the
    // named child table on its parent column.
    add(new SqlCollection(this, "folgePositionen", "VerkFolgePosition"));
    add(new SqlCollection(this, "preiseMengen", "VerkPreisMenge"));
    // Every row column, but neither collection, gets a key.
    addKey("Primary", "id");
    addKey("", "parent");
    addKey("", "ausgangsPosition");
    addKey("", "nummer");
    addKey("", "status");
    addKey("", "bezeichnung");
    addKey("", "beschreibung");
    addKey("", "fremdeNummer");
    addKey("", "isGel\u00f6scht");
    addKey("", "umsatzsteuer");
    addKey("", "buchung");
    addKey("", "erl\u00f6sGruppe");
    addKey("", "erl\u00f6sBereich");
    addKey("", "provisionsAbrechnung");
}

public void loadObject(MsObject obj){
    VerkRechnungsPosition ccObj = (VerkRechnungsPosition) obj;
    try{
        MsResultSet rs = new MsResultSet(connection, "SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
        try {
            ccObj.setId(rs.getInteger("id"));
            ccObj.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
            // Each resolved reference is cast to the setter's type, so the stored id must name an
            // object of that class or the cast throws ClassCastException.
            ccObj.setAusgangsPosition((TwPosition) getDatabase().queryCreateObject(rs.getObjectId("ausgangsPosition")));
            ccObj.setNummer(rs.getInteger("nummer"));
            ccObj.setStatus((TwPosStatus) getDatabase().queryCreateObject(rs.getObjectId("status")));
            ccObj.setBezeichnung(rs.getString("bezeichnung"));
            ccObj.setBeschreibung((VerkProduktBeschreibung) getDatabase().queryCreateObject(rs.getObjectId("beschreibung")));
            ccObj.setFremdeNummer(rs.getString("fremdeNummer"));
            ccObj.setIsGelöscht(rs.getBoolean("isGel\u00f6scht"));
            ccObj.setUmsatzsteuer((UmsatzsteuerArt) getDatabase().queryCreateObject(rs.getObjectId("umsatzsteuer")));
            // buchung and provisionsAbrechnung are kept as raw object ids without resolution.
            // createUpdateString writes them back through SqlExternObjectId instead of
            // SqlObjectId.
            ccObj.setBuchung(rs.getObjectId("buchung"));
            ccObj.setErlösGruppe((VerkErluf6sGruppe) getDatabase().queryCreateObject(rs.getObjectId("erl\u00f6sGruppe")));
            ccObj.setErlösBereich((VerkErluf6sBereich) getDatabase().queryCreateObject(rs.getObjectId("erl\u00f6sBereich")));
            ccObj.setProvisionsAbrechnung(rs.getObjectId("provisionsAbrechnung"));
            // For id 42 this selects child ids WHERE parent = 'VerkRechnungsPosition:42', so the
            // child rows must store their parent in exactly that class:id form.
            ccObj.setFolgePositionen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM VerkFolgePosition WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'", "VerkFolgePosition"));
            ccObj.setPreiseMengen(MsResultSet.createObjects(connection, getDatabase(), "SELECT id FROM VerkPreisMenge WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'", "VerkPreisMenge"));
        } finally {
        // The result set is closed even if a setter throws. Any SQLException is only printed,
        // leaving the object partly filled.
        rs.close();
        }
    }catch(SQLException e){
        MsSystem.println("SQLError in loadObject: "+e);
    }
}

public String createUpdateString(MsObject obj){
    VerkRechnungsPosition ccObj = (VerkRechnungsPosition) obj;
    String s = "UPDATE " + name + " SET ";
    s += SqlInteger.toSqlString(ccObj.getId(), "id") + ", ";
    s += SqlObjectId.toSqlString(ccObj.getSqlParent(), "parent" ) + ", ";
    // Reference getters are passed to SqlObjectId.toSqlString, which turns each referenced object
    // into its column value.
    s += SqlObjectId.toSqlString(ccObj.getAusgangsPosition(), "ausgangsPosition" ) + ", ";
    s += SqlInteger.toSqlString(ccObj.getNummer(), "nummer" ) + ", ";
    s += SqlObjectId.toSqlString(ccObj.getStatus(), "status" ) + ", ";
    s += SqlString.toSqlString(ccObj.getBezeichnung(), "bezeichnung" ) + ", ";
    s += SqlObjectId.toSqlString(ccObj.getBeschreibung(), "beschreibung" ) + ", ";
    s += SqlString.toSqlString(ccObj.getFremdeNummer(), "fremdeNummer" ) + ", ";
    s += SqlBoolean.toSqlString(ccObj.getIsGelöscht(), "isGel\u00f6scht" ) + ", ";
    s += SqlObjectId.toSqlString(ccObj.getUmsatzsteuer(), "umsatzsteuer" ) + ", ";
    s += SqlExternObjectId.toSqlString(ccObj.getBuchung(), "buchung" ) + ", ";
    s += SqlObjectId.toSqlString(ccObj.getErlösGruppe(), "erl\u00f6sGruppe" ) + ", ";
    s += SqlObjectId.toSqlString(ccObj.getErlösBereich(), "erl\u00f6sBereich" ) + ", ";
    // The last entry has no trailing comma. Neither collection appears in this UPDATE, so child
    // rows are not written by this statement.
    s += SqlExternObjectId.toSqlString(ccObj.getProvisionsAbrechnung(), "provisionsAbrechnung" );
    s += " WHERE id = '"+obj.getId().get()+"'";
    return s;
}

public MsObject createObject(int id){
    return new VerkRechnungsPosition(new Integer(id));
}

/**
 * Returns the fixed label "rechnungsposition", which differs in case from the table name.
 */
public String getImportClassname(){
    return "rechnungsposition";
}

/**
 * Reads the row from r_resultSet rather than querying by id, and never closes it, so the caller
 * owns that result set and its cursor position. The child collections are still fetched with
 * separate queries through rs.createObjects.
 */
public void loadObject(MsObject obj, ResultSet r_resultSet){
    VerkRechnungsPosition ccObj = (VerkRechnungsPosition) obj;
    try{
        MsResultSet rs = new MsResultSet(connection, r_resultSet);
            ccObj.setId(rs.getInteger("id"));
            ccObj.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
            ccObj.setAusgangsPosition((TwPosition) getDatabase().queryCreateObject(rs.getObjectId("ausgangsPosition")));
            ccObj.setNummer(rs.getInteger("nummer"));
            ccObj.setStatus((TwPosStatus) getDatabase().queryCreateObject(rs.getObjectId("status")));
            ccObj.setBezeichnung(rs.getString("bezeichnung"));
            ccObj.setBeschreibung((VerkProduktBeschreibung) getDatabase().queryCreateObject(rs.getObjectId("beschreibung")));
            ccObj.setFremdeNummer(rs.getString("fremdeNummer"));
            ccObj.setIsGelöscht(rs.getBoolean("isGel\u00f6scht"));
            ccObj.setUmsatzsteuer((UmsatzsteuerArt) getDatabase().queryCreateObject(rs.getObjectId("umsatzsteuer")));
            ccObj.setBuchung(rs.getObjectId("buchung"));
            ccObj.setErlösGruppe((VerkErluf6sGruppe) getDatabase().queryCreateObject(rs.getObjectId("erl\u00f6sGruppe")));
            ccObj.setErlösBereich((VerkErluf6sBereich) getDatabase().queryCreateObject(rs.getObjectId("erl\u00f6sBereich")));
            ccObj.setProvisionsAbrechnung(rs.getObjectId("provisionsAbrechnung"));
            // The same class:id parent filter as the querying overload, run through the wrapper's
            // createObjects instead of the static helper.
            ccObj.setFolgePositionen(rs.createObjects("SELECT id FROM VerkFolgePosition WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'", "VerkFolgePosition"));
            ccObj.setPreiseMengen(rs.createObjects("SELECT id FROM VerkPreisMenge WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'", "VerkPreisMenge"));
    }catch(SQLException e){
        // As in the other overload, an error is only printed and the fields already set are kept.
        MsSystem.println("SQLError in loadObject: "+e);
    }
}

void newMethod(){
}

/**
 * These three queries return constants that never depend on the data: true here, false in the two
 * below.
 */
public boolean queryParentIndex(){
    return true;
}

public boolean queryStammdaten(){
    return false;
}

public boolean queryReleaseWhileImporting(){
    return false;
}

public void convert(MsString r_lastVersion, MsString r_newVersion){
    // convertTo169 runs only when r_lastVersion is at least 1.69 and r_newVersion is below it. For
    // example, last "1.70" with new "1.68" runs it, while last "1.68" with new "1.70" does not.
    if(r_lastVersion.greaterOrEquals("1.69") && r_newVersion.lower("1.69")) convertTo169();

}

public void convertTo169(){
// Redefines bezeichnung as VARCHAR(64) NOT NULL on the lowercase table name, using MySQL backtick
// quoting. Existing values over 64 characters or null may be cut or rejected, depending on the
// server's SQL mode.
connection.executeUpdate("ALTER TABLE `verkrechnungsposition` CHANGE `bezeichnung` `bezeichnung` VARCHAR(64)  NOT NULL");
}
}
