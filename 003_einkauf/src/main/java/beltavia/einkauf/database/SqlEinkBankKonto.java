/*
 * Maps EinkBankKonto components to the EinkBankKonto table. initFields declares the six columns
 * and their keys, loadObject reads one row by id into an existing component, and
 * createUpdateString builds the matching UPDATE statement. The parent and bank columns are turned
 * back into objects through the database, while geldBankKonto stays a bare object id and is
 * written back as an external id.
 */
package beltavia.einkauf.database;

import java.sql.SQLException;

import beltavia.einkauf.komponente.EinkBankKonto;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Bank;

public class SqlEinkBankKonto extends SqlTable {


	/**
	 * The no-argument form sets neither name nor javaClassName, and the SQL built below uses name
	 * as the table name.
	 */
	public SqlEinkBankKonto() {
	}

	public SqlEinkBankKonto(MsObject parent) {
		super(parent);
		name = "EinkBankKonto";
		javaClassName = "EinkBankKonto";
	}

	public void initFields() {
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "bank", false, false, "", ""));
		add(new SqlString(this, "kontoNummer", false, false, "", ""));
		add(new SqlString(this, "inhaber", false, false, "", ""));
		add(new SqlObjectId(this, "geldBankKonto", false, false, "", ""));

		// Only id is the primary key, and each of the other five columns gets its own unnamed key.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "bank");
		addKey("", "kontoNummer");
		addKey("", "inhaber");
		addKey("", "geldBankKonto");
	}


	public void loadObject(MsObject object) {
		EinkBankKonto einkBankKonto = (EinkBankKonto)object;

		try {
			// The row is chosen by the component's own id, so the object passed in must already
			// carry its id, for example one made by createObject.
			MsResultSet rs = new MsResultSet(connection, "SELECT * FROM "+name+" WHERE id = '"+object.getId().get()+"'");
			try {

			einkBankKonto.setParent(getDatabase().queryCreateObject(rs.getObjectId("parent")));

			einkBankKonto.setBank((Bank)getDatabase().queryCreateObject(rs.getObjectId("bank")));
			einkBankKonto.setKontoNummer(rs.getString("kontoNummer"));
			einkBankKonto.setInhaber(rs.getString("inhaber"));
			// Unlike parent and bank, geldBankKonto is not resolved to an object; the raw id is
			// stored on the component.
			einkBankKonto.setGeldBankKonto(rs.getObjectId("geldBankKonto"));

			} finally {
				rs.close();
			}
		}
		catch (SQLException e) {
			MsSystem.println("EinkBankKonto::loadObject::SQLException "+e);
			MsSystem.printStackTrace(e);
		}
	}


	public String createUpdateString(MsObject object) {
		EinkBankKonto einkBankKonto = (EinkBankKonto)object;

		String s = "UPDATE ";
		s += name;
		s += " SET ";

		s += SqlInteger.toSqlString(einkBankKonto.getId(), "id");
		s += ", ";
		s += SqlObjectId.toSqlString(einkBankKonto.getSqlParent(), "parent");
		s += ", ";
		s += SqlObjectId.toSqlString(einkBankKonto.getBank(), "bank");
		s += ", ";
		s += SqlString.toSqlString(einkBankKonto.getKontoNummer(), "kontoNummer");
		s += ", ";
		s += SqlString.toSqlString(einkBankKonto.getInhaber(), "inhaber");
		s += ", ";
		// SqlExternObjectId matches the raw id that loadObject keeps for this column.
		s += SqlExternObjectId.toSqlString(einkBankKonto.getGeldBankKonto(), "geldBankKonto");


		s += " WHERE id = '"+einkBankKonto.getId().get()+"'";

		return s;
	}


	void newMethod()
	{
	}

	public MsObject createObject(int id) {
		// Only the id is set here; the other fields come from loadObject.
		return new EinkBankKonto(new Integer(id));
	}

	public String getImportClassname() {
		return getImportClassnameWithoutPrefix();
	}
}
