/*
 * Maps ProviBankKonto objects to the ProviBankKonto table. initFields declares the seven columns
 * and their keys, and loadObject reads one row by id into an existing object. createUpdateString
 * builds the UPDATE that writes the object back, and createObject makes a new instance for an id.
 * Both generated statements use the table name set by the parent constructor, which the
 * no-argument constructor leaves unset.
 */
package beltavia.provision.database;

import java.sql.SQLException;

import beltavia.provision.komponente.ProviBankKonto;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Bank;

public class SqlProviBankKonto extends SqlTable{
	
	public SqlProviBankKonto(){
	}
	public SqlProviBankKonto(MsObject parent){
		super(parent);
		name = "ProviBankKonto";
		javaClassName = "ProviBankKonto";
	}
	/**
	 * Only id gets the "Primary" key; each other column gets its own key with an empty key name.
	 */
	public void initFields(){
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlObjectId(this, "bank", false, false, "", ""));
		add(new SqlString(this, "kontoNummer", false, false, "", ""));
		add(new SqlString(this, "inhaber", false, false, "", ""));
		add(new SqlObjectId(this, "geldBankKonto", false, false, "", ""));
		add(new SqlBoolean(this, "isGelöscht", false, false, "", ""));
		addKey("Primary","id");
		addKey("","parent");
		addKey("","bank");
		addKey("","kontoNummer");
		addKey("","inhaber");
		addKey("","geldBankKonto");
		addKey("","isGelöscht");
	}
	/*  Liest ein ProviBankKonto-Objekt  aus  der Datenbank  */
	public void loadObject(MsObject obj) {
		// The cast throws ClassCastException if a different MsObject subtype is passed in.
		ProviBankKonto obj_tmp = (ProviBankKonto) obj;
		try{
			MsResultSet resultSet = 
				new MsResultSet(connection, 
						"SELECT * FROM "+ name +" WHERE id = '"+obj.getId().get()+"'" );
			// The finally block closes the result set even when a column read or setter throws.
			try {
			obj_tmp.setId(resultSet.getInteger("id"));
			// Parent and bank are stored as ids and turned back into objects through
			// queryCreateObject; the bank result is cast to Bank.
			obj_tmp.setParent(MsSystem.getDatabase().queryCreateObject(resultSet.getObjectId("parent")));
			obj_tmp.setBank((Bank)getDatabase().queryCreateObject(resultSet.getObjectId("bank")));
			obj_tmp.setKontoNummer(resultSet.getString("kontoNummer"));
			obj_tmp.setInhaber(resultSet.getString("inhaber"));
			// Unlike parent and bank, geldBankKonto is kept as the raw id and not resolved to an
			// object.
			obj_tmp.setGeldBankKonto(resultSet.getObjectId("geldBankKonto"));
			obj_tmp.setIsGelöscht(resultSet.getBoolean("isGelöscht"));
			} finally {
			resultSet.close();
			}
		} catch (SQLException e) {
			// The SQLException is printed, not rethrown, so the caller keeps an object holding
			// only the fields set before the failure.
			MsSystem.println("SQLError in loadObject: "+e);
		}
	}

	/*  Speichert ein ProviBankKonto-Objekt in der Datenbank  */
	public String createUpdateString(MsObject msObject) {
		ProviBankKonto obj = (ProviBankKonto)msObject;
		// Every column, id included, is written back, and the row is matched by the object's
		// current id; for id 7 the statement ends in "WHERE id = '7'".
		String str = "UPDATE " + name + " SET ";
		str += SqlInteger.toSqlString(obj.getId(),"id") + ", ";
		str += SqlObjectId.toSqlString(obj.getSqlParent(),"parent") + ", ";
		str += SqlObjectId.toSqlString(obj.getBank(),"bank") + ", ";
		str += SqlString.toSqlString(obj.getKontoNummer(),"kontoNummer") + ", ";
		str += SqlString.toSqlString(obj.getInhaber(),"inhaber") + ", ";
		str += SqlExternObjectId.toSqlString(obj.getGeldBankKonto(),"geldBankKonto") + ", ";
		str += SqlBoolean.toSqlString(obj.getIsGelöscht(),"isGelöscht") + " WHERE id = '"+obj.getId().get()+"'";
		return str;
	}

	public MsObject createObject(int id) {
		// Only the id is set here; column values are filled in by loadObject.
		return new ProviBankKonto(new Integer(id));
	}

	void newMethod(){
	}
	
	/**
	 * Returns true for every instance, whatever the object or table state.
	 */
	public boolean queryParentIndex(){
		return true;
	}
}
