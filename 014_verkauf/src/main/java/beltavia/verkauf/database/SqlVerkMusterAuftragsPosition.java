/*
 * Maps VerkMusterAuftragsPosition objects to the VerkMusterAuftragsPosition table. initFields
 * declares the columns, the keys and four child collections. loadObject reads one row by id and
 * resolves the stored references through getDatabase(). createUpdateString rebuilds the scalar
 * columns as one UPDATE statement. The four collections are filled by separate queries whose
 * parent value is "VerkMusterAuftragsPosition:<id>". convert can run convertTo169, which redefines
 * the bezeichnung column.
 */
package beltavia.verkauf.database;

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
import beltavia.verkauf.komponente.VerkMusterAuftragsPosition;
import beltavia.verkauf.komponente.VerkPositionKennzeichnung;
import beltavia.verkauf.komponente.VerkProduktBeschreibung;

public class SqlVerkMusterAuftragsPosition extends SqlTable {
    public SqlVerkMusterAuftragsPosition() {
        super();
    }

    public SqlVerkMusterAuftragsPosition(MsObject parent) {
        super(parent);
        // javaClassName becomes the parent prefix of rows in VerkFolgePosition, VerkPreisMenge,
        // VerkTermin and VerkPreisliste, as loadObject shows.
        this.name = "VerkMusterAuftragsPosition";
        javaClassName = "VerkMusterAuftragsPosition";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlObjectId(this, "ausgangsPosition", false, false, "", ""));
        add(new SqlInteger(this, "nummer", false, false, "", ""));
        add(new SqlObjectId(this, "status", false, false, "", ""));
        add(new SqlString(this, "bezeichnung", false, false, "", ""));
        add(new SqlObjectId(this, "beschreibung", false, false, "", ""));
        add(new SqlString(this, "fremdeNummer", false, false, "", ""));
        add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		add(new SqlObjectId(this, "umsatzsteuer", false, false, "", ""));
        add(new SqlObjectId(this, "kennzeichnung", false, false, "", ""));
        add(new SqlObjectId(this, "erlösGruppe", false, false, "", ""));
        add(new SqlObjectId(this, "erlösBereich", false, false, "", ""));
		add(new SqlObjectId(this, "vorkalkulationsId", false, false, "", ""));
		add(new SqlBoolean(this, "queryPreisliste", false, false, "", ""));
        // The four collections have no column or key; each is loaded by its own query and left out
        // of createUpdateString.
        add(new SqlCollection(this, "folgePositionen", "VerkFolgePosition"));
		add(new SqlCollection(this, "preiseMengen", "VerkPreisMenge"));
        add(new SqlCollection(this, "termine", "VerkTermin"));
		add(new SqlCollection(this, "preislisten", "VerkPreisliste"));
        // id is the primary key, and every scalar column, bezeichnung and fremdeNummer included,
        // also gets an unnamed key.
        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "ausgangsPosition");
        addKey("", "nummer");
        addKey("", "status");
        addKey("", "bezeichnung");
        addKey("", "beschreibung");
        addKey("", "fremdeNummer");
        addKey("", "isGelöscht");
        addKey("", "umsatzsteuer");
        addKey("", "kennzeichnung");
        addKey("", "erlösGruppe");
        addKey("", "erlösBereich");
		addKey("", "vorkalkulationsId");
		addKey("", "queryPreisliste");
    }

    public void loadObject(MsObject ob) {
        VerkMusterAuftragsPosition object = (VerkMusterAuftragsPosition)ob;
        try {
            MsResultSet rs = new MsResultSet(connection, "SELECT * FROM "+name+" WHERE id = '"+ob.getId().get()+"'");
            try {
            object.setId(rs.getInteger("id"));
            // References resolve through this table's getDatabase(), unlike the order table, which
            // uses MsSystem.getDatabase() and the Teamwork database.
            object.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));
            object.setAusgangsPosition((TwPosition)getDatabase().queryCreateObject(rs.getObjectId("ausgangsPosition")));
            object.setNummer(rs.getInteger("nummer"));
            object.setStatus((TwPosStatus)getDatabase().queryCreateObject(rs.getObjectId("status")));
            object.setBezeichnung(rs.getString("bezeichnung"));
            object.setBeschreibung((VerkProduktBeschreibung)getDatabase().queryCreateObject(rs.getObjectId("beschreibung")));
            object.setFremdeNummer(rs.getString("fremdeNummer"));
            object.setIsGelöscht(rs.getBoolean("isGelöscht"));
			object.setUmsatzsteuer((UmsatzsteuerArt)getDatabase().queryCreateObject(rs.getObjectId("umsatzsteuer")));
            object.setKennzeichnung((VerkPositionKennzeichnung)getDatabase().queryCreateObject(rs.getObjectId("kennzeichnung")));
            object.setErlösGruppe((VerkErluf6sGruppe)getDatabase().queryCreateObject(rs.getObjectId("erlösGruppe")));
            object.setErlösBereich((VerkErluf6sBereich)getDatabase().queryCreateObject(rs.getObjectId("erlösBereich")));
			// vorkalkulationsId is kept as a raw id and never resolved to an object;
			// createUpdateString writes it back through SqlExternObjectId.
			object.setVorkalkulationsId(rs.getObjectId("vorkalkulationsId"));
			object.setQueryPreisliste(rs.getBoolean("queryPreisliste"));
            // For position id 7, each child query matches parent = 'VerkMusterAuftragsPosition:7'.
            // createObjects is used here, not the createObjectsWithoutGelöschte call the order
            // table uses for its positions.
            object.setFolgePositionen(rs.createObjects("SELECT id FROM VerkFolgePosition WHERE parent = '"+javaClassName+":"+ob.getId().get()+"'", "VerkFolgePosition"));
			object.setPreiseMengen(rs.createObjects("SELECT id FROM VerkPreisMenge WHERE parent = '"+javaClassName+":"+ob.getId().get()+"'", "VerkPreisMenge"));
            object.setTermine(rs.createObjects("SELECT id FROM VerkTermin WHERE parent = '"+javaClassName+":"+ob.getId().get()+"'", "VerkTermin"));
			object.setPreislisten(rs.createObjects("SELECT id FROM VerkPreisliste WHERE parent = '"+javaClassName+":"+ob.getId().get()+"'", "VerkPreisliste"));
            } finally {
            // Closed in finally, so the result set is released even when a getter or a child query
            // throws.
            rs.close();
            }
        }
        catch(SQLException ex) {
            // Failures are only printed: fields set before the error stay on the object, and the
            // method returns normally.
            MsSystem.println("SQLError in loadObject: "+ex);
        }
    }

    //INFO: UPDATE-String fuer die alle Felder der KE. 
    public String createUpdateString(MsObject ob) {
        VerkMusterAuftragsPosition object = (VerkMusterAuftragsPosition)ob;
        String ret = "UPDATE "+name+" SET ";
        ret+=SqlInteger.toSqlString(object.getId(), "id")+", ";
        // parent is written from getSqlParent(), not from the object that loadObject passes to
        // setParent.
        ret+=SqlObjectId.toSqlString(object.getSqlParent(), "parent")+", ";
        ret+=SqlObjectId.toSqlString(object.getAusgangsPosition(), "ausgangsPosition")+", ";
        ret+=SqlInteger.toSqlString(object.getNummer(), "nummer")+", ";
        ret+=SqlObjectId.toSqlString(object.getStatus(), "status")+", ";
        ret+=SqlString.toSqlString(object.getBezeichnung(), "bezeichnung")+", ";
        ret+=SqlObjectId.toSqlString(object.getBeschreibung(), "beschreibung")+", ";
        ret+=SqlString.toSqlString(object.getFremdeNummer(), "fremdeNummer")+", ";
        ret+=SqlBoolean.toSqlString(object.getIsGelöscht(), "isGelöscht")+", ";
		ret+=SqlObjectId.toSqlString(object.getUmsatzsteuer(), "umsatzsteuer")+", ";
        ret+=SqlObjectId.toSqlString(object.getKennzeichnung(), "kennzeichnung")+", ";
        ret+=SqlObjectId.toSqlString(object.getErlösGruppe(), "erlösGruppe")+", ";
        ret+=SqlObjectId.toSqlString(object.getErlösBereich(), "erlösBereich")+", ";
		ret+=SqlExternObjectId.toSqlString(object.getVorkalkulationsId(), "vorkalkulationsId")+", ";
		// queryPreisliste is the last column, so it has no trailing comma; the WHERE clause quotes
		// the row's id as loadObject does.
		ret+=SqlBoolean.toSqlString(object.getQueryPreisliste(), "queryPreisliste");
        ret+=" WHERE id = '"+ob.getId().get()+"'";
        return ret;
    }

    public MsObject createObject(int id) {
        return new VerkMusterAuftragsPosition(new Integer(id));
    }
    
    void newMethod(){
        
    }

	public boolean queryParentIndex() { return true; }
	public boolean queryStammdaten() { return false; }
	public boolean queryReleaseWhileImporting() { return false; }   

	//INFO: Tabellenanpassung beim Wechsel ueber Version 1.69
    public void convert(MsString fromVersion, MsString toVersion) {
        if(fromVersion.greaterOrEquals("1.69") && toVersion.lower("1.69")){
            convertTo169();
        }
    }

    public void convertTo169() {
        // CHANGE names the column twice, old and new, so bezeichnung keeps its name and becomes
        // VARCHAR(64) NOT NULL; the backtick quoting and the lower-case table name follow MySQL
        // syntax.
        String sql = "ALTER TABLE `verkmusterauftragsposition` CHANGE `bezeichnung` `bezeichnung` VARCHAR(64)  NOT NULL";
        // The ALTER runs directly on connection, with no handling of its result or failure in this
        // method.
        connection.executeUpdate(sql);
    }

}
