/*
 * Maps PreisEinheit objects to and from the PreisEinheit table, using the same pattern as the
 * MengenEinheit mapping but with a divisor column. initFields declares id, parent, string, divisor
 * and shortName, with a primary key on id and an unnamed key on each remaining column. loadObject
 * copies one row, selected by id, into a given object, and createUpdateString turns an object back
 * into an UPDATE. createObject creates the instance that loadObject fills. These methods list the
 * columns in one shared order, which must stay aligned when columns change.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.PreisEinheit;
import beltavia.provision.komponente.generated.PreisEinheitGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlPreisEinheit extends SqlTable {

        public SqlPreisEinheit() {
        }

        /**
         * Table name and Java class name are set only here, after SqlTable has received the
         * parent.
         */
        public SqlPreisEinheit(MsObject parent) {
                super(parent);

                name = "PreisEinheit";
                javaClassName = "PreisEinheit";
        }

        public void initFields()
        {
                add( new SqlInteger(this, "id", false, false, "", "") );
                add( new SqlObjectId(this, "parent", false, false, "", "") );
                add( new SqlString(this, "string", false, false, "", "") );
                add( new SqlInteger(this, "divisor", false, false, "", "") );
                add( new SqlString(this, "shortName", false, false, "", "") );

                // Only id gets a named primary key; divisor, parent, string and shortName each
                // receive an unnamed key.
                addKey("Primary", "id");
                addKey("", "parent");
                addKey("", "string");
                addKey("", "divisor");
                addKey("", "shortName");
        }

        public void loadObject( MsObject object )
        {
          // Any object that is not a PreisEinheit fails at this cast with ClassCastException,
          // before any query runs.
          PreisEinheit target = (PreisEinheit)object;

          try
          {
                // The object's existing id selects the row, so the id has to be set beforehand.
                String s = "SELECT *" + " FROM " + name + " WHERE id = '" + object.getId().get() + "'";
                MsResultSet result = new MsResultSet(connection, s);
                // The inner try ensures result.close runs whether the setters succeed or throw.
                try
                {

                                ((MsObject)target).setId(result.getInteger("id"));
                                ((MsObject)target).setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
                                ((MsSymbol)target).setString(result.getString("string"));

                                ((PreisEinheitGenerated)target).setDivisor(result.getInteger("divisor"));
                                ((PreisEinheitGenerated)target).setShortName(result.getString("shortName"));

                }
                finally
                {
                result.close();
                }
          } catch( SQLException e )
          {
                  // An SQLException is only printed, so the caller cannot tell a failed load from
                  // a successful one.
                  MsSystem.println("SQLError in loadObject: " + e);
          }
        }

        /**
         * The five columns are joined with ", " and no trailing comma. With an id whose get()
         * yields 12, the WHERE clause reads id = '12'.
         */
        public String createUpdateString(MsObject object) {
                PreisEinheit target = (PreisEinheit)object;

                String update = "UPDATE " + name + " SET ";
                update = update + SqlInteger.toSqlString(((MsObject)target).getId(), "id") + ", ";
                // The parent column is taken from getSqlParent, not from the object's parent
                // reference.
                update = update + SqlObjectId.toSqlString(target.getSqlParent(), "parent") + ", ";
                update = update + SqlString.toSqlString(((MsSymbol)target).getString(), "string") + ", ";
                update = update + SqlInteger.toSqlString(((PreisEinheitGenerated)target).getDivisor(), "divisor") + ", ";
                update = update + SqlString.toSqlString(((PreisEinheitGenerated)target).getShortName(), "shortName");
                update = update + " WHERE id = '" + object.getId().get() + "'";

                return update;
        }

        public MsObject createObject( int id )
        {
                // Boxes the int id for the PreisEinheit constructor; the remaining columns are set
                // later by loadObject.
                return new PreisEinheit(new Integer(id));
        }
}
