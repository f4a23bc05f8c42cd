/*
 * Maps Kasse objects to rows of the "Kasse" table and back. convert runs a one-time data update
 * when the schema version crosses 1.43. createUpdateString writes the plain columns of a Kasse
 * into one UPDATE, and loadObject reads the row by id. loadObject then resolves the parent and
 * Währung references through the database and loads the GeldBewegung and GVAnsprechpartner child
 * rows by parent key. initFields lists the columns, the two collections and the keys.
 */
package beltavia.geldverkehr.database;

import java.sql.SQLException;

import beltavia.geldverkehr.komponente.Kasse;
import beltavia.geldverkehr.komponente.Wue4hrung;
import beltavia.geldverkehr.komponente.generated.AbstractKontextGenerated;
import beltavia.geldverkehr.komponente.generated.KasseGenerated;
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

public class SqlKasse extends SqlTable {

    public SqlKasse() {}

    /**
     * Sets name and javaClassName to "Kasse"; loadObject uses javaClassName to build child parent
     * keys such as "Kasse:2".
     */
    public SqlKasse(final MsObject object) {
        super(object);

        super.name = "Kasse";
        super.javaClassName = "Kasse";
        return;
    }

    // do convertions
    @Override
    public void convert(final MsString newVersion, final MsString prevVersion) {
        // convert to 1.43
        if (newVersion.greaterOrEquals("1.43") && prevVersion.lower("1.43")) {
            convertTo143();
        }
        return;
    }

    public void convertTo143() {
        // Updates only the row with id 2. buhaFibuKasse gets a value in the same "class:id" form
        // the parent keys use, and bemerkung gets a single space.
        super.connection.executeUpdate(
            "UPDATE kasse SET `name`='Hauptkasse', " +
            "`buhaFibuKasse`='buhafibukasse:2', " +
            "`bemerkung`=' ' " +
            "WHERE `id`=2");
        return;
    }

    // SQL Objekt
    @Override
    public MsObject createObject(final int id) {
        // Builds a Kasse carrying only the given id, boxed as an Integer.
        return new Kasse(new Integer(id));
    }

    public boolean queryParentIndex() {
        return true;
    }

    public String createUpdateString(final MsObject object) {
        Kasse sqlkasse = (Kasse)object;
        // The columns follow initFields order, each rendered by its Sql type with its column name
        // and joined by ", ". The statement ends with " WHERE id = '<id>'", e.g. " WHERE id =
        // '2'". The collections bewegungen and ansprechPartner are not written here.
        String querry = new StringBuffer("UPDATE ").append(super.name).append(" SET ").toString();
        querry = new StringBuffer(String.valueOf(querry)).append(SqlInteger.toSqlString(((MsObject)sqlkasse).getId(),"id")).append(", ").toString();
        querry = new StringBuffer(String.valueOf(querry)).append(SqlObjectId.toSqlString(sqlkasse.getSqlParent(),"parent")).append(", ").toString();
        querry = new StringBuffer(String.valueOf(querry)).append(SqlBoolean.toSqlString(((AbstractKontextGenerated)sqlkasse).getIsGelöscht(),"isGelöscht")).append(", ").toString();
        querry = new StringBuffer(String.valueOf(querry)).append(SqlString.toSqlString(((KasseGenerated)sqlkasse).getName(),"name")).append(", ").toString();
        querry = new StringBuffer(String.valueOf(querry)).append(SqlString.toSqlString(((KasseGenerated)sqlkasse).getKurzName(),"kurzName")).append(", ").toString();
        querry = new StringBuffer(String.valueOf(querry)).append(SqlBoolean.toSqlString(((KasseGenerated)sqlkasse).getIsAktiv(),"isAktiv")).append(", ").toString();
        querry = new StringBuffer(String.valueOf(querry)).append(SqlObjectId.toSqlString(((KasseGenerated)sqlkasse).getWährung(),"währung")).append(", ").toString();
        querry = new StringBuffer(String.valueOf(querry)).append(SqlExternObjectId.toSqlString(((KasseGenerated)sqlkasse).getBuhaFibuKasse(),"buhaFibuKasse")).append(", ").toString();
        querry = new StringBuffer(String.valueOf(querry)).append(SqlString.toSqlString(((KasseGenerated)sqlkasse).getBemerkung(),"bemerkung")).toString();
        querry = new StringBuffer(String.valueOf(querry)).append(" WHERE id = '").append(object.getId().get()).append("'").toString();
        return querry;
    }

    // load object
    @Override
    public void loadObject(final MsObject object) {
        Kasse sqlkasse = (Kasse)object;
        try
        {
            // Selects the row with this id; the inner finally closes rs on both normal and
            // exceptional exit.
            MsResultSet rs = new MsResultSet(new StringBuffer(
                    "SELECT * FROM ").append(super.name).append(" WHERE id = '").append(object.getId().get()).append("'").toString());
            try
            {

            // id
            ((MsObject)sqlkasse).setId(rs.getInteger("id"));

            //load parent
            ((MsObject)sqlkasse).setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));

            // AbstractKontext

            ((AbstractKontextGenerated)sqlkasse).setIsGelöscht(rs.getBoolean("isGelöscht"));

            ((KasseGenerated)sqlkasse).setName(rs.getString("name"));

            ((KasseGenerated)sqlkasse).setKurzName(rs.getString("kurzName"));

            ((KasseGenerated)sqlkasse).setIsAktiv(rs.getBoolean("isAktiv"));

            ((KasseGenerated)sqlkasse).setWährung((Wue4hrung)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("währung")));

            ((KasseGenerated)sqlkasse).setBuhaFibuKasse(rs.getObjectId("buhaFibuKasse"));

            ((KasseGenerated)sqlkasse).setBemerkung(rs.getString("bemerkung"));

            ((AbstractKontextGenerated)sqlkasse).setBewegungen(rs.createObjects(new StringBuffer(
                    "SELECT id FROM GeldBewegung WHERE parent = '").append(super.javaClassName).append(":").append(object.getId().get()).append("'").toString(), "GeldBewegung"));

            ((KasseGenerated)sqlkasse).setAnsprechPartner(rs.createObjects(new StringBuffer(
                    "SELECT id FROM GVAnsprechpartner WHERE parent = '").append(super.javaClassName).append(":").append(object.getId().get()).append("'").toString(), "GVAnsprechpartner"));

            }
            finally
            {
                rs.close();
            }
        } catch(SQLException ex) {
            // An SQLException is logged and swallowed, so callers see a partly filled Kasse rather
            // than an exception.
            MsSystem.println(new StringBuffer("SQLError in loadObject: ").append(ex).toString());
            MsSystem.printStackTrace(ex);
        }
        return;
    }

    /**
     * Declares the plain columns in the same order createUpdateString writes them, then the two
     * collections, which get no key.
     */
    @Override
    public void initFields() {
        add(new SqlInteger(this, "id", false, false, "", ""));
        add(new SqlObjectId(this, "parent", false, false, "", ""));
        add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
        add(new SqlString(this, "name", false, false, "", ""));
        add(new SqlString(this, "kurzName", false, false, "", ""));
        add(new SqlBoolean(this, "isAktiv", false, false, "", ""));
        add(new SqlObjectId(this, "währung", false, false, "", ""));
        add(new SqlObjectId(this, "buhaFibuKasse", false, false, "", ""));
        add(new SqlString(this, "bemerkung", false, false, "", ""));
        add(new SqlCollection(this, "bewegungen", "AbstractBewegung"));
        add(new SqlCollection(this, "ansprechPartner", "GVAnsprechpartner"));

        // id is the primary key; each remaining plain column gets an unnamed key.
        this.addKey("Primary", "id");
        this.addKey("", "parent");
        this.addKey("", "isGelöscht");
        this.addKey("", "name");
        this.addKey("", "kurzName");
        this.addKey("", "isAktiv");
        this.addKey("", "währung");
        this.addKey("", "buhaFibuKasse");
        this.addKey("", "bemerkung");
        return;
    }
}
