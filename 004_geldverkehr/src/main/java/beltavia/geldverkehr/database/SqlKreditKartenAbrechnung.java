/*
 * Maps KreditKartenAbrechnung objects to rows of the "KreditKartenAbrechnung" table and back.
 * createUpdateString writes id, parent, isGelöscht, geldBewegung and belegNummer into one UPDATE.
 * loadObject reads the row by id, resolves parent and geldBewegung through the database, and
 * collects the child movement rows whose parent key is "KreditKartenAbrechnung:<id>". initFields
 * declares the same columns plus the bewegungen collection.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.GeldBewegung;
import beltavia.geldverkehr.komponente.KreditKartenAbrechnung;
import beltavia.geldverkehr.komponente.generated.AbstractKontextGenerated;
import beltavia.geldverkehr.komponente.generated.KreditKartenAbrechnungGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlKreditKartenAbrechnung extends SqlTable {

    public SqlKreditKartenAbrechnung() {}

    /**
     * Sets name and javaClassName to "KreditKartenAbrechnung"; the load query uses javaClassName
     * as the prefix of the child parent key.
     */
    public SqlKreditKartenAbrechnung(final MsObject object) {
        super(object);

        super.name = "KreditKartenAbrechnung";
        super.javaClassName = "KreditKartenAbrechnung";
        return;
    }

    // SQL Objekt
    public MsObject createObject(final int id) {
        // Builds an object carrying only the given id, boxed as an Integer.
        return new KreditKartenAbrechnung(new Integer(id));
    }

    public boolean queryParentIndex() {
        return true;
    }

    public boolean queryStammdaten() {
        return false;
    }

    public String createUpdateString(final MsObject object) {
        KreditKartenAbrechnung sqlkreditkartenabrechnung = (KreditKartenAbrechnung)object;
        // Pieces follow initFields order and are joined by ", ", with none after belegNummer. For
        // id 3 the text ends " WHERE id = '3'". The bewegungen collection is not written.
        String querry = new StringBuffer("UPDATE ").append(super.name).append(" SET ").toString();
        querry = new StringBuffer(String.valueOf(querry)).append(SqlInteger.toSqlString(((MsObject)sqlkreditkartenabrechnung).getId(),"id")).append(", ").toString();
        querry = new StringBuffer(String.valueOf(querry)).append(SqlObjectId.toSqlString(sqlkreditkartenabrechnung.getSqlParent(),"parent")).append(", ").toString();
        querry = new StringBuffer(String.valueOf(querry)).append(SqlBoolean.toSqlString(((AbstractKontextGenerated)sqlkreditkartenabrechnung).getIsGelöscht(),"isGelöscht")).append(", ").toString();
        querry = new StringBuffer(String.valueOf(querry)).append(SqlObjectId.toSqlString(((KreditKartenAbrechnungGenerated)sqlkreditkartenabrechnung).getGeldBewegung(),"geldBewegung")).append(", ").toString();
        querry = new StringBuffer(String.valueOf(querry)).append(SqlString.toSqlString(((KreditKartenAbrechnungGenerated)sqlkreditkartenabrechnung).getBelegNummer(),"belegNummer")).toString();
        querry = new StringBuffer(String.valueOf(querry)).append(" WHERE id = '").append(object.getId().get()).append("'").toString();
        return querry;
    }

    // load object 
    public void loadObject(final MsObject object) {
        KreditKartenAbrechnung sqlkreditkartenabrechnung = (KreditKartenAbrechnung)object;
        try
        {
            // Selects the row with this id; rs is closed in the finally block whatever happens
            // inside.
            MsResultSet rs = new MsResultSet(new StringBuffer(
                    "SELECT * FROM ").append(super.name).append(" WHERE id = '").append(object.getId().get()).append("'").toString());
            try
            {
       
            // id
            ((MsObject)sqlkreditkartenabrechnung).setId(rs.getInteger("id"));
        
            //load parent
            ((MsObject)sqlkreditkartenabrechnung).setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));

            // AbstractKontext 

            ((AbstractKontextGenerated)sqlkreditkartenabrechnung).setIsGelöscht(rs.getBoolean("isGelöscht"));

            ((KreditKartenAbrechnungGenerated)sqlkreditkartenabrechnung).setGeldBewegung((GeldBewegung) MsSystem.getDatabase().queryCreateObject(rs.getObjectId("geldBewegung")));

            ((KreditKartenAbrechnungGenerated)sqlkreditkartenabrechnung).setBelegNummer(rs.getString("belegNummer"));

            ((AbstractKontextGenerated)sqlkreditkartenabrechnung).setBewegungen(rs.createObjects(new StringBuffer(
                    "SELECT id FROM geldbewegung WHERE parent = '").append(super.javaClassName).append(":").append(object.getId().get()).append("'").toString(), "geldbewegung"));

            }
            finally
            {
                rs.close();
            }
        } catch(SQLException ex) {
            // Only logs the SQLException, so the object may be left partly loaded.
            MsSystem.println(new StringBuffer("SQLError in loadObject: ").append(ex).toString());
            MsSystem.printStackTrace(ex);
        }
        return;
    }

    // init fields
    public void initFields() {
        // The column order here is the order createUpdateString writes them. The collection
        // bewegungen gets no UPDATE entry and no key.
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
        add(new SqlObjectId(this, "geldBewegung", false, false, "", ""));
        add(new SqlString(this, "belegNummer", false, false, "", ""));
        add(new SqlCollection(this, "bewegungen", "AbstractBewegung"));

        // id is the primary key; each other plain column gets an unnamed key.
        this.addKey("Primary", "id");
        this.addKey("", "parent");
        this.addKey("", "isGelöscht");
        this.addKey("", "geldBewegung");
        this.addKey("", "belegNummer");
        return;
    }
}
