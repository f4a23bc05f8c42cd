/*
 * Maps Dispositionsparameter objects onto a table holding an id, a parent reference and seven
 * boolean flags. initFields declares the columns and keys, loadObject copies one row selected by
 * id into the object, and createUpdateString renders all nine columns back into an UPDATE
 * statement. createObject provides the empty instance, identified only by its id, that loadObject
 * fills.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.Dispositionsparameter;
import beltavia.verkauf.komponente.generated.DispositionsparameterGenerated;

public class SqlDispositionsparameter extends SqlTable {




	// Konstruktor
	public SqlDispositionsparameter()  {
	}

	// Konstruktor
	public SqlDispositionsparameter( MsObject parent ) {

		// Sets the table name used to build the SELECT and UPDATE statements and the Java class
		// name; the no-argument constructor sets neither.
		super( parent );

		this.name = "Dispositionsparameter";
		this.javaClassName = "Dispositionsparameter";

	}



	/**
	 * The id column alone gets the key named "Primary"; parent and each of the seven flags receive
	 * their own key with an empty name.
	 */
	public void initFields() {
		
		add(new SqlInteger(this, "id", false, false, "", ""));


		add(new SqlObjectId(this, "parent", false, false, "", ""));


		add(new SqlBoolean(this, "queryFakturieren", false, false, "", ""));

		add(new SqlBoolean(this, "queryGenerieren", false, false, "", ""));

		add(new SqlBoolean(this, "queryAuftragsbezogen", false, false, "", ""));

		add(new SqlBoolean(this, "queryChargenrein", false, false, "", ""));

		add(new SqlBoolean(this, "queryPapier", false, false, "", ""));

		add(new SqlBoolean(this, "queryDruckfarben", false, false, "", ""));

		add(new SqlBoolean(this, "querySonstiges", false, false, "", ""));

		this.addKey("Primary", "id");
		this.addKey("", "parent");
		this.addKey("", "queryFakturieren");
		this.addKey("", "queryGenerieren");
		this.addKey("", "queryAuftragsbezogen");
		this.addKey("", "queryChargenrein");
		this.addKey("", "queryPapier");
		this.addKey("", "queryDruckfarben");
		this.addKey("", "querySonstiges");

		
	}



	public void loadObject(MsObject o) {

		Dispositionsparameter dispositionsparameter = (Dispositionsparameter)o;

		try {

			// Selects by the id already on the object, so the caller must set it first, as
			// createObject does; the id read from the row is then written back onto the object.
			String sql = "SELECT * FROM " + this.name + " WHERE id = '" + o.getId().get() + "'";
			MsResultSet resultSet = new MsResultSet(connection, sql);
			// Parent is resolved into an object through queryCreateObject, while the flags are
			// copied as read with getBoolean; a failure midway leaves the earlier flags assigned
			// and the later ones untouched.
			try {

			((MsObject)dispositionsparameter).setId(resultSet.getInteger("id"));

			((MsObject)dispositionsparameter).setParent( this.getDatabase().queryCreateObject( resultSet.getObjectId("parent") ) );


			((DispositionsparameterGenerated)dispositionsparameter).setQueryFakturieren(resultSet.getBoolean("queryFakturieren"));

			((DispositionsparameterGenerated)dispositionsparameter).setQueryGenerieren(resultSet.getBoolean("queryGenerieren"));

			((DispositionsparameterGenerated)dispositionsparameter).setQueryAuftragsbezogen(resultSet.getBoolean("queryAuftragsbezogen"));

			((DispositionsparameterGenerated)dispositionsparameter).setQueryChargenrein(resultSet.getBoolean("queryChargenrein"));

			((DispositionsparameterGenerated)dispositionsparameter).setQueryPapier(resultSet.getBoolean("queryPapier"));

			((DispositionsparameterGenerated)dispositionsparameter).setQueryDruckfarben(resultSet.getBoolean("queryDruckfarben"));

			((DispositionsparameterGenerated)dispositionsparameter).setQuerySonstiges(resultSet.getBoolean("querySonstiges"));

			} finally {
			resultSet.close();
			}

		}
		catch(SQLException e) {

			// The exception is logged with its stack trace and not rethrown, so the caller cannot
			// tell a failed load from a successful one.
			MsSystem.println("Dispositionsparameter::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);

		}


	}



	/**
	 * Answers true for every instance of this table.
	 */
	public boolean queryParentIndex() {
		return true;
	}










	/**
	 * Builds the SET list from nine pieces, each rendered by SqlInteger, SqlObjectId or SqlBoolean
	 * with its column name, joined by ", " with none after querySonstiges. For id 42 the result
	 * reads "UPDATE Dispositionsparameter SET " followed by the pieces and " WHERE id = '42'".
	 */
	public String createUpdateString(MsObject o) {

		Dispositionsparameter dispositionsparameter = (Dispositionsparameter)o;

		String sqlString = "";

		sqlString += "UPDATE " + this.name + " SET ";

		sqlString += SqlInteger.toSqlString(((MsObject)dispositionsparameter).getId(), "id") + ", ";
		sqlString += SqlObjectId.toSqlString(dispositionsparameter.getSqlParent(), "parent") + ", ";
		sqlString += SqlBoolean.toSqlString(((DispositionsparameterGenerated)dispositionsparameter).getQueryFakturieren(), "queryFakturieren") + ", ";
		sqlString += SqlBoolean.toSqlString(dispositionsparameter.getQueryGenerieren(), "queryGenerieren") + ", ";
		sqlString += SqlBoolean.toSqlString(((DispositionsparameterGenerated)dispositionsparameter).getQueryAuftragsbezogen(), "queryAuftragsbezogen") + ", ";
		sqlString += SqlBoolean.toSqlString(((DispositionsparameterGenerated)dispositionsparameter).getQueryChargenrein(), "queryChargenrein") + ", ";
		sqlString += SqlBoolean.toSqlString(((DispositionsparameterGenerated)dispositionsparameter).getQueryPapier(), "queryPapier") + ", ";
		sqlString += SqlBoolean.toSqlString(((DispositionsparameterGenerated)dispositionsparameter).getQueryDruckfarben(), "queryDruckfarben") + ", ";
		sqlString += SqlBoolean.toSqlString(((DispositionsparameterGenerated)dispositionsparameter).getQuerySonstiges(), "querySonstiges");


		sqlString += " WHERE id = '" + o.getId().get() + "'";

		return sqlString;

	}




	public MsObject createObject(int id) {
		// No column values are set until loadObject runs on the returned instance.
		return new Dispositionsparameter(new Integer(id));
	}



	void newMethod() {
	}





};
