/*
 * Maps FilmDruckplatteMaterial objects to the FilmDruckplatteMaterial table. Besides id it stores
 * six scalar columns. parent and kategorie are resolved to objects on load; lagerTeil and
 * kalkMaterial stay plain object ids; name is a string and format a SqlFormat value. Three
 * collections are fetched from other tables in loadObject. createUpdateString writes only the
 * scalar columns of the row matching the object's id.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.FilmDruckplatteMaterial;
import beltavia.einkauf.komponente.Kategorie;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlFilmDruckplatteMaterial extends SqlTable
{
    public SqlFilmDruckplatteMaterial() {
    }
    
    public SqlFilmDruckplatteMaterial(final MsObject object) {
        super(object);
        super.name = "FilmDruckplatteMaterial";
        super.javaClassName = "FilmDruckplatteMaterial";
    }
    
    /**
     * Every scalar column except id gets an unnamed key next to the Primary key on id. The three
     * collections only name their child tables.
     */
    public void initFields() {
        this.add(new SqlInteger(this, "id", false, false, "", ""));
        this.add(new SqlObjectId(this, "parent", false, false, "", ""));
        this.add(new SqlString(this, "name", false, false, "", ""));
        this.add(new SqlObjectId(this, "lagerTeil", false, false, "", ""));
        this.add(new SqlObjectId(this, "kategorie", false, false, "", ""));
        this.add(new SqlObjectId(this, "kalkMaterial", false, false, "", ""));
        this.add(new SqlFormat(this, "format", false, false, "", ""));
        this.add(new SqlCollection(this, "lieferinformationen", "EinkLieferinformation"));
        this.add(new SqlCollection(this, "anfragen", "EinkAngebotsPosition"));
        this.add(new SqlCollection(this, "verwendeteAnfragen", "KalkulationFürAnfragen"));
        this.addKey("Primary", "id");
        this.addKey("", "parent");
        this.addKey("", "name");
        this.addKey("", "lagerTeil");
        this.addKey("", "kategorie");
        this.addKey("", "kalkMaterial");
        this.addKey("", "format");
    }
    
    /**
     * Example for id 5: the row comes from WHERE id = '5'. Lieferinformationen match parent =
     * 'FilmDruckplatteMaterial:5', and anfragen match the material column of EinkAngebotsPosition
     * instead of parent. verwendeteAnfragen match parent in KalkulationFürAnfragen.
     */
    public void loadObject(final MsObject obj) {
        final FilmDruckplatteMaterial filmDruckplatteMaterial = (FilmDruckplatteMaterial)obj;
        try {
            final MsResultSet msResultSet = new MsResultSet(super.connection, "SELECT * FROM " + super.name + " WHERE id = '" + obj.getId().get() + "'");
            try {
            filmDruckplatteMaterial.setParent(this.getDatabase().queryCreateObject(msResultSet.getObjectId("parent")));
            filmDruckplatteMaterial.setName(msResultSet.getString("name"));
            // lagerTeil and kalkMaterial keep the raw object id. kategorie is resolved to an
            // object, and the cast throws ClassCastException if it is not a Kategorie.
            filmDruckplatteMaterial.setLagerTeil(msResultSet.getObjectId("lagerTeil"));
            filmDruckplatteMaterial.setKategorie((Kategorie)this.getDatabase().queryCreateObject(msResultSet.getObjectId("kategorie")));
            filmDruckplatteMaterial.setKalkMaterial(msResultSet.getObjectId("kalkMaterial"));
            filmDruckplatteMaterial.setFormat(msResultSet.getFormat("format"));
            filmDruckplatteMaterial.setLieferinformationen(msResultSet.createObjectsWithoutGelöschte("SELECT id FROM EinkLieferinformation WHERE parent = '" + super.javaClassName + ":" + obj.getId().get() + "'", "EinkLieferinformation"));
            filmDruckplatteMaterial.setAnfragen(msResultSet.createObjectsWithoutGelöschte("SELECT id FROM EinkAngebotsPosition WHERE material = '" + super.javaClassName + ":" + obj.getId().get() + "'", "EinkAngebotsPosition"));
            // Uses createObjects rather than the createObjectsWithoutGelöschte call used for the
            // other two collections.
            filmDruckplatteMaterial.setVerwendeteAnfragen(msResultSet.createObjects("SELECT id FROM KalkulationFürAnfragen WHERE parent = '" + super.javaClassName + ":" + obj.getId().get() + "'", "KalkulationFürAnfragen"));
            }
            finally {
                msResultSet.close();
            }
        }
        catch (SQLException ex) {
            // The error is only logged; fields set before it stay on the object.
            MsSystem.println("FilmDruckplatteMaterial::loadObject::SQLException " + ex);
            MsSystem.printStackTrace(ex);
        }
    }
    
    /**
     * Builds seven comma-separated SET parts followed by WHERE id = '<id>'. The lagerTeil and
     * kalkMaterial ids go through SqlExternObjectId, while the kategorie object goes through
     * SqlObjectId.
     */
    public String createUpdateString(final MsObject obj) {
        final FilmDruckplatteMaterial filmDruckplatteMaterial = (FilmDruckplatteMaterial)obj;
        String sql = "UPDATE " + super.name + " SET ";
        sql = sql + SqlInteger.toSqlString(filmDruckplatteMaterial.getId(), "id") + ", ";
        sql = sql + SqlObjectId.toSqlString(filmDruckplatteMaterial.getSqlParent(), "parent") + ", ";
        sql = sql + SqlString.toSqlString(filmDruckplatteMaterial.getName(), "name") + ", ";
        sql = sql + SqlExternObjectId.toSqlString(filmDruckplatteMaterial.getLagerTeil(), "lagerTeil") + ", ";
        sql = sql + SqlObjectId.toSqlString(filmDruckplatteMaterial.getKategorie(), "kategorie") + ", ";
        sql = sql + SqlExternObjectId.toSqlString(filmDruckplatteMaterial.getKalkMaterial(), "kalkMaterial") + ", ";
        sql += SqlFormat.toSqlString(filmDruckplatteMaterial.getFormat(), "format");
        sql = sql + " WHERE id = '" + obj.getId().get() + "'";
        return sql;
    }
    
    /**
     * Only the id is passed; the remaining fields come from loadObject.
     */
    public MsObject createObject(final int i) {
        return new FilmDruckplatteMaterial(new Integer(i));
    }
    
    void newMethod() {
    }
    
    public boolean queryParentIndex() {
        return true;
    }
}
