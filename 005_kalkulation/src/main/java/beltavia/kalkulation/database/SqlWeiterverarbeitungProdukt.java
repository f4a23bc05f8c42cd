/*
 * Maps the WeiterverarbeitungProdukt table, with only id, parent and typ, in the same pattern as
 * the other table classes. loadObject fills an existing object by id and resolves parent and typ
 * through queryCreateObject. createUpdateString writes all three columns back. createObject always
 * builds a plain WeiterverarbeitungProdukt without reading the row.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.WeiterverarbeitungProdukt;
import beltavia.kalkulation.komponente.WeiterverarbeitungsTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

public class SqlWeiterverarbeitungProdukt extends SqlTable
{
    public SqlWeiterverarbeitungProdukt()
    {
    }

    public SqlWeiterverarbeitungProdukt(MsObject owner)
    {
        super(owner);

        super.name = "WeiterverarbeitungProdukt";
        super.javaClassName = "WeiterverarbeitungProdukt";
    }

    public void initFields()
    {
		add(new SqlInteger(this, "id", false, false, "", "")); // 0
		add(new SqlObjectId(this, "parent", false, false, "", "")); // 1
		// typ holds an object id that loadObject casts to WeiterverarbeitungsTyp.
		add(new SqlObjectId(this, "typ", false, false, "", "")); // 2

        addKey("Primary", "id");
        addKey("", "parent");
        addKey("", "typ");
    }

    public void loadObject(MsObject object)
    {
        WeiterverarbeitungProdukt prdkt =(WeiterverarbeitungProdukt)object;

        try
        {
            MsResultSet rs = new MsResultSet("SELECT * FROM " + name + " WHERE id = '" + object.getId().get() + "'");
            try
            {

            prdkt.setId(rs.getInteger("id"));
            prdkt.setParent(MsSystem.getDatabase().queryCreateObject(rs.getObjectId("parent")));
            // A typ row of another class makes this cast throw ClassCastException, which the
            // SQLException handler does not catch.
            prdkt.setTyp((WeiterverarbeitungsTyp)MsSystem.getDatabase().queryCreateObject(rs.getObjectId("typ")));

            }
            finally
            {
            rs.close();
            }
        }
        catch(SQLException e)
        {
            // On an SQLException the error is only logged; the ResultSet is closed on that path too.
            MsSystem.println("SQLError in loadObject: " + e);
        }
    }

    public String createUpdateString(MsObject object)
    {
        WeiterverarbeitungProdukt prdkt = (WeiterverarbeitungProdukt)object;
        String sql;

        sql = "UPDATE " + name + " SET ";
        sql += SqlInteger.toSqlString(prdkt.getId(), "id") + ", "; // 0
        sql += SqlObjectId.toSqlString(prdkt.getSqlParent(), "parent") + ", "; // 1
        // No comma after the last column, since the WHERE clause follows.
        sql += SqlObjectId.toSqlString(prdkt.getTyp(), "typ"); // 2

        sql += " WHERE id = '" + object.getId().get() + "'";

        return sql;
    }

    public MsObject createObject(int classId)
    {
        // No database read happens here; the fields stay unset until loadObject runs for this id.
        return new WeiterverarbeitungProdukt(new Integer(classId));
    }

    public boolean queryParentIndex()
    {
        return true;
    }

	public boolean queryStammdaten()
	{
		return false;
	}
}
