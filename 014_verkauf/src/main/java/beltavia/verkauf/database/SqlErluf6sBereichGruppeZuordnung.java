/*
 * Maps Erluf6sBereichGruppeZuordnung objects onto the table named ErlösBereichGruppeZuordnung,
 * whose rows link a VerkErluf6sBereich to a VerkErluf6sGruppe under a parent. initFields declares
 * four id columns, loadObject reads one row by id and turns each stored reference back into an
 * object through queryCreateObject, and createUpdateString writes the references out as object
 * ids.
 */
package beltavia.verkauf.database;

import java.sql.SQLException;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;
import beltavia.verkauf.komponente.Erluf6sBereichGruppeZuordnung;
import beltavia.verkauf.komponente.VerkErluf6sBereich;
import beltavia.verkauf.komponente.VerkErluf6sGruppe;
import beltavia.verkauf.komponente.generated.Erluf6sBereichGruppeZuordnungGenerated;

public class SqlErluf6sBereichGruppeZuordnung extends SqlTable {




	// Konstruktor
	public SqlErluf6sBereichGruppeZuordnung() {
	}

	// Konstruktor
	public SqlErluf6sBereichGruppeZuordnung(MsObject parent) {

		// Sets the table name and Java class name used in the generated SQL; the no-argument
		// constructor sets neither.
		super( parent );

		this.name = "ErlösBereichGruppeZuordnung";
		this.javaClassName = "ErlösBereichGruppeZuordnung";

	}


	/**
	 * Only id is keyed "Primary"; parent, bereich and gruppe each get their own key with an empty
	 * name.
	 */
	public void initFields() {
		
		add(new SqlInteger(this, "id", false, false, "", ""));



		add(new SqlObjectId(this, "parent", false, false, "", ""));




		add(new SqlObjectId(this, "bereich", false, false, "", ""));




		add(new SqlObjectId(this, "gruppe", false, false, "", ""));

		this.addKey("Primary", "id");
		this.addKey("", "parent");
		this.addKey("", "bereich");
		this.addKey("", "gruppe");

		
	}



	public void loadObject(MsObject o) {

		Erluf6sBereichGruppeZuordnung erlösbereichgruppezuordnung = (Erluf6sBereichGruppeZuordnung)o;

		try {

			String sql = "SELECT * FROM " + this.name + " WHERE id = '" + o.getId().get() + "'";
			MsResultSet resultSet = new MsResultSet(connection, sql);
			// Fields are filled in column order; bereich and gruppe are cast to VerkErluf6sBereich
			// and VerkErluf6sGruppe after lookup, and an SQLException is logged with its stack
			// trace rather than passed on, leaving earlier assignments in place.
			try {

			((MsObject)erlösbereichgruppezuordnung).setId(resultSet.getInteger("id"));

			((MsObject)erlösbereichgruppezuordnung).setParent( this.getDatabase().queryCreateObject( resultSet.getObjectId("parent") ) );

			((Erluf6sBereichGruppeZuordnungGenerated)erlösbereichgruppezuordnung).setBereich( (VerkErluf6sBereich)this.getDatabase().queryCreateObject( resultSet.getObjectId("bereich") ) );

			((Erluf6sBereichGruppeZuordnungGenerated)erlösbereichgruppezuordnung).setGruppe( (VerkErluf6sGruppe)this.getDatabase().queryCreateObject( resultSet.getObjectId("gruppe") ) );

			} finally {
			resultSet.close();
			}

		}
		catch(SQLException e) {

			MsSystem.println("ErlösBereichGruppeZuordnung::loadObject::SQLException " + e);
			MsSystem.printStackTrace(e);

		}


	}




	/**
	 * Emits id, parent, bereich and gruppe in that order with ", " between them; an object with id
	 * 5 gives a statement ending in " WHERE id = '5'".
	 */
	public String createUpdateString(MsObject o) {

		Erluf6sBereichGruppeZuordnung erlösbereichgruppezuordnung = (Erluf6sBereichGruppeZuordnung)o;

		String sqlString = "";

		sqlString += "UPDATE " + this.name + " SET ";

		sqlString += SqlInteger.toSqlString(((MsObject)erlösbereichgruppezuordnung).getId(), "id") + ", ";
		sqlString += SqlObjectId.toSqlString(erlösbereichgruppezuordnung.getSqlParent(), "parent") + ", ";
		sqlString += SqlObjectId.toSqlString(((Erluf6sBereichGruppeZuordnungGenerated)erlösbereichgruppezuordnung).getBereich(), "bereich") + ", ";
		sqlString += SqlObjectId.toSqlString(((Erluf6sBereichGruppeZuordnungGenerated)erlösbereichgruppezuordnung).getGruppe(), "gruppe");


		sqlString += " WHERE id = '" + o.getId().get() + "'";

		return sqlString;

	}



	/**
	 * Wraps the id in an Integer for an instance that loadObject fills later.
	 */
	public MsObject createObject(int id) {
		return new Erluf6sBereichGruppeZuordnung(new Integer(id));
	}


};
