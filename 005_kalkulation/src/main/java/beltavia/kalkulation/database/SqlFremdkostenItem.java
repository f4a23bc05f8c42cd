/*
 * Maps FremdkostenItem objects to a table of scalar columns plus two child collections kept in
 * other tables, and upgrades that table's schema between versions. loadObject first reads the
 * item's own row, then loads avgObjects from FremdkostenBezugsObjekt and mengenUndPreise from
 * FremdkostenMengeUndPreis by their parent reference. createUpdateString writes only the scalar
 * columns, so the children are stored through their own tables. convert uses the old and new
 * version strings to decide which of convertTo134 and convertTo200 run against connection.
 */
package beltavia.kalkulation.database;

import java.sql.SQLException;

import beltavia.kalkulation.komponente.FremdkostenItem;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlAmount;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlCollection;
import beltavia.system.database.SqlExternObjectId;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlString;
import beltavia.system.database.SqlTable;

public class SqlFremdkostenItem extends SqlTable{

	public SqlFremdkostenItem(){
	}
	public SqlFremdkostenItem(MsObject parent){
		super(parent);
		name = "FremdkostenItem";
		javaClassName = "FremdkostenItem";
	}
	/**
	 * Each scalar column gets an unnamed key besides the primary key on id. The two SqlCollection
	 * entries name the child table they come from and get no key.
	 */
	public void initFields()
	{
		add (new SqlInteger(this, "id", false, false, "", ""));
		add (new SqlObjectId(this, "parent", false, false, "", ""));
		add (new SqlInteger(this, "nummer", false, false, "", ""));
		add (new SqlString(this, "begleitschema", false, false, "", ""));
		add (new SqlObjectId(this, "lieferant", false, false, "", ""));
		add (new SqlString(this, "lieferantenName", false, false, "", ""));
		add (new SqlString(this, "titel", false, false, "", ""));
		add (new SqlString(this, "bemerkungen", false, false, "", ""));
		add (new SqlString(this, "verarbeitung", false, false, "", ""));
		add (new SqlBoolean(this, "queryTransportkosten", false, false, "", ""));
		add (new SqlObjectId(this, "anfrage", false, false, "", ""));
		add (new SqlAmount(this, "fixKosten", false, false, "", ""));
		add (new SqlAmount(this, "kostenProTausend", false, false, "", ""));
		add (new SqlCollection(this, "avgObjects", "FremdkostenBezugsObjekt"));
		add (new SqlCollection(this, "mengenUndPreise", "FremdkostenMengeUndPreis"));
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "nummer");
		addKey("", "begleitschema");
		addKey("", "lieferant");
		addKey("", "lieferantenName");
		addKey("", "titel");
		addKey("", "bemerkungen");
		addKey("", "verarbeitung");
		addKey("", "queryTransportkosten");
		addKey("", "anfrage");
		addKey("", "fixKosten");
		addKey("", "kostenProTausend");
	}
	public void loadObject(MsObject object)
	{
		FremdkostenItem c = (FremdkostenItem) object;
		
		try {
			MsResultSet result = new MsResultSet(
				connection,
				"SELECT * FROM "
				+name
				+" WHERE id = '"
				+object.getId().get()
				+"'");
			try {
	
			c.setParent(getDatabase().queryCreateObject(result.getObjectId("parent")));
			c.setNummer(result.getInteger("nummer"));
			c.setBegleitschema(result.getString("begleitschema"));
			// lieferant and anfrage are kept as raw object ids, not turned into objects through
			// queryCreateObject as parent is.
			c.setLieferant(result.getObjectId("lieferant"));
			c.setLieferantenName(result.getString("lieferantenName"));
			c.setTitel(result.getString("titel"));
			c.setBemerkungen(result.getString("bemerkungen"));
			c.setVerarbeitung(result.getString("verarbeitung"));
			c.setQueryTransportkosten(result.getBoolean("queryTransportkosten"));
			c.setAnfrage(result.getObjectId("anfrage"));
			c.setFixKosten(result.getAmount("fixKosten"));
			c.setKostenProTausend(result.getAmount("kostenProTausend"));
			// Children are found by a parent value made of javaClassName, a colon and this id; for
			// example, item 42 gives parent = 'FremdkostenItem:42'. Both queries go through
			// result.createObjects before result is closed in finally.
			String query = "SELECT id FROM FremdkostenBezugsObjekt WHERE parent = '" +javaClassName +":" +object.getId().get() +"'";
			c.setAvgObjects(result.createObjects(query, "FremdkostenBezugsObjekt"));
			query = "SELECT id FROM FremdkostenMengeUndPreis WHERE parent = '" +javaClassName +":" +object.getId().get() +"'";
			c.setMengenUndPreise(result.createObjects(query, "FremdkostenMengeUndPreis"));
			} finally {
				result.close();
			}
		} catch (SQLException e) {
			// Besides the message, the stack trace is printed. The object keeps whatever was set
			// before the failure.
			MsSystem.println("FremdkostenItem::loadObject::SQLException " +e);
			MsSystem.printStackTrace(e);
		}
	}
	/**
	 * Neither avgObjects nor mengenUndPreise appears here. lieferant and anfrage are written with
	 * SqlExternObjectId.toSqlString, matching the raw ids that loadObject stores.
	 */
	public String createUpdateString(MsObject object)
	{
		FremdkostenItem c = (FremdkostenItem) object;
	
		String sql = "UPDATE " +name +" SET ";
		sql += SqlInteger.toSqlString(c.getId(), "id") +", ";
		sql += SqlObjectId.toSqlString(c.getSqlParent(), "parent") +", ";
		sql += SqlInteger.toSqlString(c.getNummer(), "nummer") +", ";
		sql += SqlString.toSqlString(c.getBegleitschema(), "begleitschema") +", ";
		sql += SqlExternObjectId.toSqlString(c.getLieferant(), "lieferant") +", ";
		sql += SqlString.toSqlString(c.getLieferantenName(), "lieferantenName") +", ";
		sql += SqlString.toSqlString(c.getTitel(), "titel") +", ";
		sql += SqlString.toSqlString(c.getBemerkungen(), "bemerkungen") +", ";
		sql += SqlString.toSqlString(c.getVerarbeitung(), "verarbeitung") +", ";
		sql += SqlBoolean.toSqlString(c.getQueryTransportkosten(), "queryTransportkosten") +", ";
		sql += SqlExternObjectId.toSqlString(c.getAnfrage(), "anfrage") +", ";
		sql += SqlAmount.toSqlString(c.getFixKosten(), "fixKosten") +", ";
		sql += SqlAmount.toSqlString(c.getKostenProTausend(), "kostenProTausend");
		sql += " WHERE id = '" +object.getId().get() +"'";
		return sql;
	}
	public MsObject createObject(int id)
	{
		return new FremdkostenItem(new Integer(id));
	}
	/**
	 * Both steps can run in one call, in ascending order, as decided by MsString's greaterOrEquals
	 * and lower. Going from 1.20 to 2.00 runs convertTo134 and then convertTo200, while going from
	 * 1.34 to 2.00 runs only convertTo200.
	 */
	public void convert(MsString newVersion, MsString oldVersion)
	{
		if (newVersion.greaterOrEquals("1.34") && oldVersion.lower("1.34"))
			convertTo134();
		if (newVersion.greaterOrEquals("2.00") && oldVersion.lower("2.00"))
			convertTo200();
	}
	/**
	 * Ergänzt die Spalten für fixKosten und kostenProTausend, falls sie fehlen.
	 */
	public void convertTo134()
	{
		if (!getFieldsFromDatabase().contains("fixKosten"))
		{
			// Each column is inserted directly after anfrage, so the last one added ends up first.
			// After anfrage the order becomes fixKostenAmount, fixKostenWährung,
			// kostenProTausendAmount, kostenProTausendWährung, with fixKosten before
			// kostenProTausend as in initFields.
			connection.executeUpdate("ALTER TABLE " + name + " ADD `kostenProTausendWährung` decimal(10,2) AFTER `anfrage`");
			connection.executeUpdate("ALTER TABLE " + name + " ADD `kostenProTausendAmount` decimal(10,2) AFTER `anfrage`");
			connection.executeUpdate("ALTER TABLE " + name + " ADD `fixKostenWährung` decimal(10,2) AFTER `anfrage`");
			connection.executeUpdate("ALTER TABLE " + name + " ADD `fixKostenAmount` decimal(10,2) AFTER `anfrage`");
		}
	}
	/**
	 * Ändert die Spaltendefinitionen von titel, bemerkungen und verarbeitung.
	 */
	public void convertTo200()
	{
		// Redefines the three text columns as fixed-width char, NOT NULL, with an empty default.
		// Unlike convertTo134 there is no guard, so each call issues all three ALTERs.
		connection.executeUpdate("ALTER TABLE " + name + " CHANGE COLUMN `titel` `titel` char(96) NOT NULL DEFAULT ''");
		connection.executeUpdate("ALTER TABLE " + name + "  CHANGE COLUMN `bemerkungen` `bemerkungen` char(255) NOT NULL DEFAULT ''");
		connection.executeUpdate("ALTER TABLE " + name + " CHANGE COLUMN `verarbeitung` `verarbeitung` char(96) NOT NULL DEFAULT ''");
	}
}
