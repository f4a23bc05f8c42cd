/*
 * Maps MengenEinheit objects to and from the MengenEinheit table. initFields declares five
 * columns, with a primary key on id and an unnamed key on each of the other columns. loadObject
 * reads one row by id into an existing object, and createUpdateString builds the UPDATE that
 * writes the same five columns back. createObject makes a new instance for a given id, which
 * loadObject can then fill. The columns appear in the same order in all three methods, so a new
 * column has to be added to each of them.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.MengenEinheit;
import beltavia.provision.komponente.generated.MengenEinheitGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlMengenEinheit extends SqlTable {

        public SqlMengenEinheit() {
        }

        /**
         * Only this constructor sets the table and Java class names; the no-argument one leaves
         * them as SqlTable initialises them.
         */
        public SqlMengenEinheit(MsObject parent) {
                super(parent);

                name = "MengenEinheit";
                javaClassName = "MengenEinheit";
        }

        public void initFields()
        {
                add( new SqlInteger(this, "id", false, false, "", "") );
                add( new SqlObjectId(this, "parent", false, false, "", "") );
                add( new SqlString(this, "string", false, false, "", "") );
                add( new SqlInteger(this, "decimalPlaces", false, false, "", "") );
                add( new SqlString(this, "shortName", false, false, "", "") );

                // id is the named primary key; every other column gets a key with an empty name.
                addKey("Primary", "id");
                addKey("", "parent");
                addKey("", "string");
                addKey("", "decimalPlaces");
                addKey("", "shortName");
        }

        public void loadObject( MsObject object )
        {
          // The cast throws ClassCastException for any other MsObject type before a query is
          // built.
          MengenEinheit target = (MengenEinheit)object;

          try
          {
                // The row is chosen by the object's current id, so the id must already be set, for
                // example by createObject.
                String s = "SELECT *" + " FROM " + name + " WHERE id = '" + object.getId().get() + "'";
                MsResultSet result = new MsResultSet(connection, s);
                // The finally block closes the result set even if a setter throws; only
                // SQLException is caught by the outer handler.
                try
                {

                                ((MsObject)target).setId(result.getInteger("id"));
                                ((MsObject)target).setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
                                ((MsSymbol)target).setString(result.getString("string"));

                                ((MengenEinheitGenerated)target).setDecimalPlaces(result.getInteger("decimalPlaces"));
                                ((MengenEinheitGenerated)target).setShortName(result.getString("shortName"));

                }
                finally
                {
                result.close();
                }
          } catch( SQLException e )
          {
                  // SQL errors are printed and swallowed, so the caller gets no signal and the
                  // target keeps any values set before the failure.
                  MsSystem.println("SQLError in loadObject: " + e);
          }
        }

        /**
         * Every assignment except the last is followed by a comma. For an id whose get() yields 7,
         * the statement ends with WHERE id = '7'.
         */
        public String createUpdateString(MsObject object) {
                MengenEinheit target = (MengenEinheit)object;

                String update = "UPDATE " + name + " SET ";
                update = update + SqlInteger.toSqlString(((MsObject)target).getId(), "id") + ", ";
                // The parent is written from getSqlParent, whereas loadObject rebuilds it through
                // queryCreateObject.
                update = update + SqlObjectId.toSqlString(target.getSqlParent(), "parent") + ", ";
                update = update + SqlString.toSqlString(((MsSymbol)target).getString(), "string") + ", ";
                update = update + SqlInteger.toSqlString(((MengenEinheitGenerated)target).getDecimalPlaces(), "decimalPlaces") + ", ";
                update = update + SqlString.toSqlString(((MengenEinheitGenerated)target).getShortName(), "shortName");
                update = update + " WHERE id = '" + object.getId().get() + "'";

                return update;
        }

        public MsObject createObject( int id )
        {
                // Wraps the int in an Integer for the MengenEinheit constructor; the other columns
                // come from a later loadObject.
                return new MengenEinheit(new Integer(id));
        }
}
