/*
 * Maps UserPortalTyp objects to the UserPortalTyp table. It takes the columns of its status-table
 * base class and adds a parent object-id column after them, and initialize, not the constructors,
 * sets the table and Java class names.
 */
package beltavia.applicationserver.database;

import beltavia.system.MsObject;
import beltavia.system.database.SqlTableStatus;
import beltavia.system.user.UserPortalTyp;

public class SqlUserPortalTyp extends SqlTableStatus
{

    public SqlUserPortalTyp()
    {
        super();
    }

    public SqlUserPortalTyp(MsObject msObject)
    {
        super(msObject);
    }

    public MsObject createObject(int id)
    {
        return new UserPortalTyp(id);
    }

	/** the rows belong to the Stammdaten, which loads them by parent */
	public void initFields() {
		super.initFields();
		add(new beltavia.system.database.SqlObjectId(this, "parent", false, false, "", ""));
	}

	@Override
	public void initialize() {
        name = "UserPortalTyp";
        javaClassName = "UserPortalTyp";
	}
}
