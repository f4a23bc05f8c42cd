/*
 * Maps Produktionsprozess objects to rows of the table of the same name. initFields declares the
 * columns, loadObject fills an object from the row with its id and turns stored object ids into
 * live references, createUpdateString writes the scalar columns back as an UPDATE, and
 * createObject makes an empty instance for an id. Only the parent constructor sets name and
 * javaClassName, which every query here uses.
 */
package beltavia.produktion.database;

import java.sql.SQLException;

import beltavia.produktion.komponente.Arbeitsbereich;
import beltavia.produktion.komponente.Gruppe;
import beltavia.produktion.komponente.Produktionsprozess;
import beltavia.produktion.komponente.Produktionsstatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlDate;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.system.database.SqlTime;

public class SqlProduktionsprozess extends SqlTable {

    public SqlProduktionsprozess() {
    }

    public SqlProduktionsprozess(MsObject parent) {
        super(parent);

        // name is the table in SELECT and UPDATE; javaClassName is the prefix of the parent value
        // that child Arbeit rows carry, see loadObject.
        name = "Produktionsprozess";
        javaClassName = "Produktionsprozess";
    }

    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlString(this, "arbeitstitel", false, false, "", ""));
        add(new SqlObjectId(this, "gruppe", false, false, "", ""));
        add(new SqlString(this, "bemerkung", false, false, "", ""));
        add(new SqlObjectId(this, "arbeitsbereich", false, false, "", ""));
        add(new SqlDate(this, "startDatum", false, false, "", ""));
        add(new SqlTime(this, "zeitbedarfSoll", false, false, "", ""));
        add(new SqlDate(this, "endeDatum", false, false, "", ""));
        add(new SqlTime(this, "zeitbedarfIst", false, false, "", ""));
        add(new SqlObjectId(this, "status", false, false, "", ""));
        // The collection gets no addKey entry and no part in createUpdateString; loadObject fills
        // it from the Arbeit table instead.
        add(new SqlCollection(this, "alleArbeiten", "Arbeit"));


        addKey("Primary","id");
        addKey("","parent");
        addKey("","arbeitstitel");
        addKey("","gruppe");
        addKey("","bemerkung");
        addKey("","arbeitsbereich");
        addKey("","startDatum");
        addKey("","zeitbedarfSoll");
        addKey("","endeDatum");
        addKey("","zeitbedarfIst");
        addKey("","status");
    }

    public void loadObject(MsObject obj) {

        Produktionsprozess myObj = (Produktionsprozess) obj;

        try {

            MsResultSet myRs;
            // The id column is not read back, as the object already holds it.
            myRs = new MsResultSet(connection,"SELECT * FROM "+name+" WHERE id = '"+obj.getId().get()+"'");
            try {

            // Reference columns hold object ids that queryCreateObject resolves; the casts on
            // gruppe, arbeitsbereich and status throw ClassCastException if a stored id resolves
            // to another class.
            myObj.setParent(getDatabase().queryCreateObject(myRs.getObjectId("parent")));

            myObj.setArbeitstitel(myRs.getString("arbeitstitel"));
            myObj.setGruppe((Gruppe) getDatabase().queryCreateObject(myRs.getObjectId("gruppe")));
            myObj.setBemerkung(myRs.getString("bemerkung"));
            myObj.setArbeitsbereich((Arbeitsbereich) getDatabase().queryCreateObject(myRs.getObjectId("arbeitsbereich")));
            myObj.setStartDatum(myRs.getDate("startDatum"));
            myObj.setZeitbedarfSoll(myRs.getTime("zeitbedarfSoll"));
            myObj.setEndeDatum(myRs.getDate("endeDatum"));
            myObj.setZeitbedarfIst(myRs.getTime("zeitbedarfIst"));
            myObj.setStatus((Produktionsstatus) getDatabase().queryCreateObject(myRs.getObjectId("status")));

            // Child rows store their parent as class name and id joined by a colon, so for id 42
            // this matches parent = 'Produktionsprozess:42' and builds one Arbeit per matching id.
            myObj.setAlleArbeiten(myRs.createObjects("SELECT id FROM Arbeit WHERE parent = '"+javaClassName+":"+obj.getId().get()+"'","Arbeit"));

            } finally {
            // Closing in finally releases the result set even when a getter or lookup throws.
            myRs.close();
            }
        }
        catch (SQLException e) {
            MsSystem.println("Produktionsprozess::loadObject::SQLException " + e);
            MsSystem.printStackTrace(e);
        }
    }

    public String createUpdateString(MsObject obj) {

        Produktionsprozess myObj = (Produktionsprozess) obj;
        String myQuery = "UPDATE "+name+" SET ";

        // Fragments follow initFields order with a comma after each but the last, so a new column
        // needs both its fragment and a separator.
        myQuery += SqlInteger.toSqlString(myObj.getId(),"id")+", ";
        myQuery += SqlObjectId.toSqlString(myObj.getSqlParent(),"parent")+", ";
        myQuery += SqlString.toSqlString(myObj.getArbeitstitel(),"arbeitstitel")+", ";
        myQuery += SqlObjectId.toSqlString(myObj.getGruppe(),"gruppe")+", ";
        myQuery += SqlString.toSqlString(myObj.getBemerkung(),"bemerkung")+", ";
        myQuery += SqlObjectId.toSqlString(myObj.getArbeitsbereich(),"arbeitsbereich")+", ";
        myQuery += SqlDate.toSqlString(myObj.getStartDatum(),"startDatum")+", ";
        myQuery += SqlTime.toSqlString(myObj.getZeitbedarfSoll(),"zeitbedarfSoll")+", ";
        myQuery += SqlDate.toSqlString(myObj.getEndeDatum(),"endeDatum")+", ";
        myQuery += SqlTime.toSqlString(myObj.getZeitbedarfIst(),"zeitbedarfIst")+", ";
        myQuery += SqlObjectId.toSqlString(myObj.getStatus(),"status");

        return (myQuery + " WHERE id = '"+obj.getId().get()+"'");
    }

    public MsObject createObject(int id) {
        return (MsObject) (new Produktionsprozess(new Integer(id)));
    }
}
